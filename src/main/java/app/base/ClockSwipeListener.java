/*
 * Holds a clock-in view behind the swipe-action marker type and exposes it through a public final
 * field.
 */
package app.base;

import com.zenvonor.hr.ui.views.ClockInOutView;

import com.zenvonor.hr.ui.views.swipeaction.SwipeActionMarker;

public final class ClockSwipeListener implements SwipeActionMarker {

  public final ClockInOutView clockInView;

  public ClockSwipeListener(ClockInOutView clockInView) {
    this.clockInView = clockInView;
  }
}
