/*
 * Binds the feedback_type_selector_fragment list. Setting viewModel through setVariable triggers a
 * full refresh, and executeBindings then passes the view model's FeedbackTypesAdapter, or null
 * when there is no model, to the DatedRecyclerView through setAdapter2. No LiveData is observed,
 * so the adapter is pushed again only after a new viewModel or another invalidateAll.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import app.ui.progress.BindingAdaptersKt;
import mivitor.navigation.FeedbackTypesAdapter;
import mivitor.navigation.DetailsViewModel;

public final class DatedRecyclerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final DatedRecyclerView recyclerView;
    @Nullable
    public DetailsViewModel viewModel;

    /**
     * Bits 0x1 and 0x2 both count for the adapter, and invalidateAll sets 0x2.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full refresh always pushes the
            // adapter.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public final boolean onFieldChange(int index, @Nullable Object list, int length) {
        // No local fields are registered, because the super call passes 0, so there is nothing to
        // react to.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared in one locked step, so a concurrent invalidateAll
            // sets a bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DetailsViewModel viewModel = this.viewModel;
        FeedbackTypesAdapter adapter = null;

        // Example: after setVariable, 0x2 & 0x3 = 0x2. With a model, its adapter is read; without
        // one, the adapter stays null.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            adapter = viewModel.getAdapter();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is passed on even when it is null, and setAdapter2 decides what null
            // means for the list.
            BindingAdaptersKt.setAdapter2(this.recyclerView, adapter);
        }
    }

    public DatedRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @NonNull android.view.View view, @NonNull DatedRecyclerView recyclerView) {
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (DetailsViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates feedback_type_selector_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DatedRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.feedback_type_selector_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DatedRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated feedback_type_selector_fragment view. */
  public static DatedRecyclerBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
