/*
 * Iterator over ints from start toward end by step. It tracks whether values remain and stops
 * after it returns end.
 */
package app.ranges;

import java.util.NoSuchElementException;

import iteration.IntIterator;

public final class IntProgressionIterator extends IntIterator {
  public boolean inProgress;
  public final int end;
  public final int step;
  public int next;

  public IntProgressionIterator(int start, int end, int step) {
    this.step = step;
    this.end = end;

    if (step > 0) {        
      inProgress = start <= end;
    } else {
      inProgress = start >= end;
    }

    // For an empty progression, next is set to end; for example, start 5, end 3, step 1 yields no
    // values.
    if (inProgress) {
      next = start;
    } else {
      next = end;
    }
  }

  @Override
  public final boolean hasNext() {
    return inProgress;
  }

  @Override
  public final int nextInt() {
    int value = next;
    // Returning end clears inProgress, so hasNext becomes false, and any further call throws.
    if (value == end) {
      if (inProgress) {
        inProgress = false;
      } else {
        throw new NoSuchElementException();
      }
    } else {
      next = value + step;
    }
    return value;
  }
}
