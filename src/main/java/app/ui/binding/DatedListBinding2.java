/*
 * Binds the also_working_list_fragment layout to a view model by handing the model's shift adapter
 * to the dated list. The constructor finds the root and the list through their layout tags, clears
 * those tags, stores this binding on the root and calls invalidateAll. setVariable accepts only
 * the viewModel id; it stores the model and invalidates, which sets bit 0x2 and schedules
 * executeBindings. That pass reads shiftAdapter and passes it to BindingAdaptersKt.setAdapter2.
 * onFieldChange always returns false, so a later change to shiftAdapter is seen only after the
 * next invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import androidx.databinding.ViewDataBinding;
import quavivex.ShiftColleaguesAdapter;
import app.ui.progress.BindingAdaptersKt;
import quavivex.QuaviVexViewModel;

public final class DatedListBinding2 extends ViewDataBinding {
  /**
   * Assigning this field directly schedules nothing; setVariable assigns it and calls
   * invalidateAll so the adapter gets pushed.
   */
  public QuaviVexViewModel viewModel;

  public final DatedRecyclerView list;

  public long mDirtyFlags;

  public DatedListBinding2(final View _root) {
    // The 2 sets the size of the found-views array: slot 0 holds the root and slot 1 the list, as
    // the casts below read them.
    this(_root, ViewDataBinding.mapBindings(null, _root, 2, null, null));
  }

  // Views are looked up before the superclass is set up.
  private DatedListBinding2(final View _root, final Object[] _bindingComponents) {
    super(null, _root, 0);
    final DatedRecyclerView _boundList = (DatedRecyclerView) _bindingComponents[1];
    this.list = _boundList;
    // Clears the tag that was used to find the view during mapping, which frees the view's tag for
    // other uses.
    this.list.setTag(null);
    // This value is overwritten with 0x2 by the invalidateAll call at the end of the constructor.
    this.mDirtyFlags = -1L;
    final ConstraintLayout _boundView0 = (ConstraintLayout) _bindingComponents[0];
    _boundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns it.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @androidx.annotation.Nullable final Object variable,
      final int localFieldId_1) {
    return false ;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copy and clear under the lock: an invalidation that arrives during this pass sets new
        // bits, and those bits stay for the next pass.
        mDirtyFlags = 0;
    }
    final QuaviVexViewModel viewModel = this.viewModel;
    ShiftColleaguesAdapter viewModelShiftAdapter = null;
    long dirtyFlags_1 = dirtyFlags;
    long dirtyFlagsSub1;
    // Mask 3 covers bits 0x1 and 0x2. After invalidateAll the flags are 0x2, and 0x2 & 3 = 2, so
    // the adapter is rebound.
    dirtyFlagsSub1 = (dirtyFlags_1) & ((long) 3);
    if ((dirtyFlagsSub1) != (0)) {
      {
        // With no view model the adapter stays null, and null is still passed to setAdapter2.
        if (viewModel != null) {
          {
            viewModelShiftAdapter = viewModel.shiftAdapter;
          }
        }
      }
    }
    if ((dirtyFlagsSub1) != (0)) {
      {
        BindingAdaptersKt.setAdapter2(this.list, viewModelShiftAdapter);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any other id returns false, which tells the caller that this binding has no such variable.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (QuaviVexViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates also_working_list_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DatedListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.also_working_list_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DatedListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated also_working_list_fragment view. */
  public static DatedListBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
