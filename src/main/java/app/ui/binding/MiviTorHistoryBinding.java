package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.MiviTorHistoryAdapter;

import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

/**
 * Holds the history list view plus a view model and adapter that subclasses set.
 */
public abstract class MiviTorHistoryBinding extends ViewDataBinding {

    public final ExtendedRecyclerView historyRecyclerView;

    public MiviTorHistorySingleViewModel feedbackViewModel;

    public MiviTorHistoryAdapter feedbackAdapter;

    public MiviTorHistoryBinding(DataBindingComponent bindingComponent, View root
        , ExtendedRecyclerView historyRecyclerView
    ) {
        // 2 is the number of local fields the base class reserves for observation.
        super(bindingComponent, root, 2);
        this.historyRecyclerView = historyRecyclerView;
    }
}
