/*
 * Iterable character progression with a step fixed at 1. A helper computes its last element, and
 * each call to iterator returns a fresh iterator over first through last.
 */
package app.ranges;

import java.util.Iterator;

import markers.IndexedIterator;

import announcement.ui.AnnouncementUiKt;

public abstract class CharProgression implements Iterable, IndexedIterator {
  public final char first;
  public final char last;
  public final int step;

  public CharProgression(char start, char end) {
    this.first = start;
    this.last = (char) AnnouncementUiKt.getProgressionLast(start, end, 1);
    this.step = 1;
  }

  @Override
  public final Iterator iterator() {
    return new CharProgressionIterator(first, last, step);
  }
}
