/*
 * An Entry that also exposes a title string.
 */
package app.data.list;

import model.Entry;

public interface ListItem extends Entry {
    String getTitle();
}
