/*
 * On each chronometer tick, replaces the chronometer's text with a formatted duration: the time
 * elapsed since its base plus the view's start time.
 */
package app.base;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.zenvonor.hr.ui.views.ClockInOutView;

public final class ClockTickListener implements Chronometer.OnChronometerTickListener {

  public final ClockInOutView view;
  
  public ClockTickListener(ClockInOutView view) {
    this.view = view;
  }

  @Override
  public final void onChronometerTick(Chronometer chronometer) {
    // Elapsed milliseconds since the base plus view.startTime; for example, 5000 + 60000 gives
    // 65000.
    String formatted = ClockInOutView.formatDuration(
      SystemClock.elapsedRealtime() - chronometer.getBase() + view.startTime
    );
    chronometer.setText(formatted);
  }
}
