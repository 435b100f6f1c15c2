/*
 * Holds one week's DaySize and its day list, plus a mutable container that stays null until
 * something assigns it.
 */
package app.calendar.ui;

import com.kizitonwose.calendar.view.DaySize;

import java.util.ArrayList;

public final class WeekData {
  public WeekLayout container;

  public final DaySize daySize;

  public final ArrayList days;

  public WeekData(DaySize daySize, ArrayList days) {
    this.daySize = daySize;
    this.days = days;
  }
}
