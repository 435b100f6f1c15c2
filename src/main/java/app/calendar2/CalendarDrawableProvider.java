/*
 * Builds, on each invoke call, a new GradientDrawable used as a calendar day marker, choosing its
 * fill, outline and shape from the integer type fixed at construction. Colours come from the
 * Context's resources. The outline width of the stroked variants comes from the CalendarView's
 * strokeWidth, read when invoke runs rather than when the provider is made. Implementing Function0
 * lets it be passed where a no-argument Kotlin function is expected.
 */
package app.calendar2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.newcalendar.CalendarView;

import kotlin.jvm.functions.Function0;

public final class CalendarDrawableProvider implements Function0 {

    /**
     * Fixed selector: 0 to 6 pick the cases below, and any other value, negative ones included,
     * falls to the default shift marker.
     */
    public final int type;
    public final Context context;
    public final CalendarView view;

    public CalendarDrawableProvider(Context context, CalendarView view, int type) {
        this.type = type;
        this.context = context;
        this.view = view;
    }

    // type selects which calendar marker drawable is built
    @Override
    public final Object invoke() {
        CalendarView view = this.view;
        Context context = this.context;
        switch (this.type) {
            case 0:
                {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(context.getColor(R.color.calendar_selected_fill));
                    drawable.setShape(GradientDrawable.OVAL);
                    return drawable;
                }
            case 1:
                {
                    // Types 1 and 5 are the only outlined markers; their stroke width follows
                    // view.strokeWidth at call time, so a later change to that field affects only
                    // drawables built after it.
                    int strokeWidth = view.strokeWidth;
                    GradientDrawable drawable = new GradientDrawable();
                    // A transparent fill leaves only the ring drawn with the stroke colour
                    // visible.
                    drawable.setColor(Color.TRANSPARENT);
                    drawable.setStroke(strokeWidth, context.getColor(R.color.calendar_today_stroke));
                    drawable.setShape(GradientDrawable.OVAL);
                    return drawable;
                }
            case 2:
                {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(context.getColor(R.color.calendar_public_holiday_fill));
                    drawable.setShape(GradientDrawable.OVAL);
                    return drawable;
                }
            case 3:
                {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(context.getColor(R.color.calendar_timeoff_approved_fill));
                    drawable.setShape(GradientDrawable.OVAL);
                    return drawable;
                }
            case 4:
                {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(context.getColor(R.color.calendar_timeoff_selection));
                    // Type 4 is the only rectangle; every other type yields an oval.
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    return drawable;
                }
            case 5:
                {
                    int strokeWidth = view.strokeWidth;
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(context.getColor(R.color.white_accent));
                    drawable.setStroke(strokeWidth, context.getColor(R.color.calendar_timeoff_not_approved_stroke));
                    drawable.setShape(GradientDrawable.OVAL);
                    return drawable;
                }
            case 6:
                {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(context.getColor(R.color.calendar_replacement_fill));
                    drawable.setShape(GradientDrawable.OVAL);
                    return drawable;
                }
            // Reached for type 7 and any value outside 0 to 6, so an unexpected type still gets
            // the shift fill rather than failing.
            default:
                {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(context.getColor(R.color.calendar_shift_fill));
                    drawable.setShape(GradientDrawable.OVAL);
                    return drawable;
                }
        }
    }
}
