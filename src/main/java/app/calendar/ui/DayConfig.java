/*
 * Bundles a DaySize, a day view resource id and a MeetingDetailsStyles into one value with
 * equality, hashing and a readable string form. equals and hashCode both read all three fields, so
 * two configs built from equal parts compare equal and hash alike.
 */
package app.calendar.ui;

import app.animation.HashCombiner;

import app.theme.MeetingDetailsStyles;

import com.kizitonwose.calendar.view.DaySize;

public final class DayConfig {
  public final DaySize daySize;

  public final int dayViewRes;

  public final MeetingDetailsStyles dayBinder;

  public DayConfig(DaySize daySize, int dayViewRes, MeetingDetailsStyles dayBinder) {
    this.daySize = daySize;
    this.dayViewRes = dayViewRes;
    this.dayBinder = dayBinder;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;
    // The same reference is equal at once; otherwise daySize is compared by reference, dayViewRes
    // by value and dayBinder through its own equals, so dayBinder must not be null.
    if (this != other) {
      matched: {
        if (other instanceof DayConfig) {
          if (this.daySize == ((DayConfig) other).daySize
              && this.dayViewRes == ((DayConfig) other).dayViewRes
        && this.dayBinder.equals(((DayConfig) other).dayBinder))
          {
            // Breaking out of the labeled block skips the false return and falls through to the
            // true result.
            break matched;
          }
        }

        result = false;
        return result;
      }
    }

    result = true;
    return result;
  }

  @Override
  public final int hashCode() {
    int result = this.daySize.hashCode() * 31;
    int combined = HashCombiner.hashInt(this.dayViewRes, result, 31);
    return combined + this.dayBinder.hashCode();
  }

  @Override
  public final String toString() {
    return "DayConfig(daySize="
        + this.daySize
        + ", dayViewRes="
        + this.dayViewRes
        + ", dayBinder="
        + this.dayBinder
        + ")";
  }
}
