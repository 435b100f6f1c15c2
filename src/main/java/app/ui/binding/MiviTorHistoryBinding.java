/*
 * Abstract holder for the quick_feedback_history_single_fragment layout: a history recycler view
 * plus two binding variables, a single-history view model and an adapter. The static helpers
 * inflate or bind through DataBindingUtil and return the binding typed as this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.MiviTorHistoryAdapter;

import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

public abstract class MiviTorHistoryBinding extends ViewDataBinding {

    public final ExtendedRecyclerView historyRecyclerView;

    public MiviTorHistorySingleViewModel feedbackViewModel;

    public MiviTorHistoryAdapter feedbackAdapter;

    public MiviTorHistoryBinding(DataBindingComponent bindingComponent, View root
        , ExtendedRecyclerView historyRecyclerView
    ) {
        // Two observable slots are reserved for LiveData that a subclass registers.
        super(bindingComponent, root, 2);
        this.historyRecyclerView = historyRecyclerView;
    }

  /** Inflates quick_feedback_history_single_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static MiviTorHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.quick_feedback_history_single_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static MiviTorHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and attachToRoot false, so the view is returned without being added to a
    // container.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated quick_feedback_history_single_fragment view. */
  public static MiviTorHistoryBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
