/*
 * Items that can also hand out a child Items for an index.
 */
package app.collect;

public interface IndexedSource extends Items {
    Items childAt(int index);
}
