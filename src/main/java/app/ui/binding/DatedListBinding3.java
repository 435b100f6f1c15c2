/*
 * Holds a DatedRecyclerView named list and a title TextView for the radio_question_type_view
 * layout, plus a RadioQuestionViewModel slot. The class is abstract, so a subclass does the actual
 * binding work and fills mViewModel. Inflation and binding both go through DataBindingUtil, which
 * picks the concrete subclass mapped to this layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.survey.RadioQuestionViewModel;

public abstract class DatedListBinding3 extends ViewDataBinding {
    /**
     * No code in this class writes it, so it is null until a subclass assigns a model.
     */
    public RadioQuestionViewModel mViewModel;
    public final DatedRecyclerView list;
    public final TextView title;

    public DatedListBinding3(DataBindingComponent component, View root
        , DatedRecyclerView list
        , TextView title
    ) {
        // One observable-field slot is reserved, which lets a subclass watch a single LiveData or
        // observable with id 0.
        super(component, root, 1);
        this.list = list;
        this.title = title;
    }

  /** Inflates radio_question_type_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DatedListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.radio_question_type_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DatedListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated radio_question_type_view view. */
  public static DatedListBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
