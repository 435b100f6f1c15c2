/*
 * BaseWrapper subclass that only passes its node to the superclass constructor.
 */
package app.wrapper;

import app.base.BaseWrapper;
import app.base.WrappedNode;

public final class ChildWrapper extends BaseWrapper {
    public ChildWrapper(WrappedNode node) {
        super(node);
    }
}
