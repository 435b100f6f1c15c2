/*
 * Abstract base with no views that forwards component, root and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class ChildrenSectionBindingBase extends androidx.databinding.ViewDataBinding {

    public ChildrenSectionBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
