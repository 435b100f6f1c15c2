/*
 * Holds java.time's seven weekdays as a Kotlin EnumEntries list, built once.
 */
package app.time;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class DayOfWeekEntries {
  public static final EnumEntries entries = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
