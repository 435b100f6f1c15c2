/*
 * Lays out a row of day views whose height can be tied to its width, and rejects any child hidden
 * with View.GONE after each layout pass.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.timesheet.ViewChildIterator;

import java.util.Iterator;

public final class WeekLayout extends LinearLayout {
  public int columns;

  public WeekLayout(Context context) {
    super(context);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    Iterator iterator = new ViewChildIterator(this, 0);

    while (true) {
      if (iterator.hasNext()) {
        View child = (View) iterator.next();
        // Visible and invisible children pass; the first GONE child throws, after super.onLayout
        // has already placed the children.
        if (child.getVisibility() != View.GONE) {
          continue;
        }

        throw new IllegalStateException(
            "Use `View.INVISIBLE` to hide any unneeded day content instead of `View.GONE`");
      }

      return;
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Columns of 0 or less keep the given height spec and avoid dividing by zero; a width of 700
    // with 7 columns gives an exact height of 100.
    if (this.columns > 0) {
      // Each day cell is as tall as it is wide.
      int cellHeightSpec = MeasureSpec.makeMeasureSpec(
          MeasureSpec.getSize(widthMeasureSpec) / this.columns, MeasureSpec.EXACTLY);
      heightMeasureSpec = cellHeightSpec;
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
