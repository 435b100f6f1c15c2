/*
 * Smallest contract for a sequence: it can only hand out an Iterator.
 */
package app.collect;

import java.util.Iterator;

public interface Items {
    Iterator iterator();
}
