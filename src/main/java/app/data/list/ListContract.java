/*
 * Combines the Element and ListScreenContract contracts into one type that adds no members of its
 * own.
 */
package app.data.list;

import model.Element;

public interface ListContract extends Element, ListScreenContract {
}
