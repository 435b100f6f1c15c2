package app.goals.detail;

import app.ui.binding.SwipeItemBinding;

import app.ui.listitem.b_2;

import app.core.l1_2;

public final class HostViewModel extends l1_2 {
    public final SwipeItemBinding dependencies;
    public final b_2 helper;

    public HostViewModel(SwipeItemBinding swipeItemBinding) {
        // The superclass gets the binding's root view. The binding itself stays available as
        // dependencies.
        super(swipeItemBinding.root);
        this.dependencies = swipeItemBinding;
        this.helper = new b_2();
    }
}
