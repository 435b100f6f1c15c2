package app.ui.binding;

import android.view.View;

import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

/**
 * Holds a single DatedRecyclerView, fixed at construction.
 */
public abstract class DatedListBinding4 extends androidx.databinding.ViewDataBinding {
    public final DatedRecyclerView list;

    public DatedListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, DatedRecyclerView list) {
        super(bindingComponent, root, 0);
        this.list = list;
    }
}
