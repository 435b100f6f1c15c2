/*
 * Binds a header row: a title goes into one text view, and a subtitle both fills a second text
 * view and controls whether that view and an image are shown. The constructor finds the root and
 * three children through layout tags, clears those tags, stores itself on the root and
 * invalidates. setVariable accepts the title and subtitle ids; each stores the string and calls
 * invalidateAll, which sets bit 0x4 and schedules executeBindings. Because bit 0x4 is in both
 * masks, changing either string rebinds both parts.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.ui.progress.BindingAdaptersKt;

public final class TimesheetItemBinding extends ViewDataBinding {
  /**
   * Slot 1: receives the title through setResolvedText.
   */
  public final TextView mboundView1;

  /**
   * Slot 2: shown or hidden according to the subtitle.
   */
  public final ImageView mboundView2;

  /**
   * Slot 3: receives the subtitle's text and visibility.
   */
  public final TextView mboundView3;

  public long mDirtyFlags;

  /**
   * Assigning this or subtitle directly schedules nothing; setVariable stores the value and
   * invalidates.
   */
  public String title;

  public String subtitle;

  public TimesheetItemBinding(final View _root) {
    // The 4 sets the size of the found-views array: the root and three children, read below by
    // index.
    this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, null));
  }

  // Views are looked up before the superclass is set up.
  private TimesheetItemBinding(final View _root, final Object[] _bindingComponents) {
    super(null, _root, 0);
    final ImageView _boundView2 = (ImageView) _bindingComponents[2];
    final TextView _boundView1 = (TextView) _bindingComponents[1];
    // Overwritten with 4 by the invalidateAll call at the end of the constructor.
    this.mDirtyFlags = -1L;
    this.mboundView1 = _boundView1;
    // Clears the mapping tag, which frees the view's tag for other uses.
    this.mboundView1.setTag(null);
    this.mboundView2 = _boundView2;
    this.mboundView2.setTag(null);
    final TextView _boundView3 = (TextView) _bindingComponents[3];
    this.mboundView3 = _boundView3;
    this.mboundView3.setTag(null);
    final ConstraintLayout _boundView0 = (ConstraintLayout) _bindingComponents[0];
    _boundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns it.
    setRootTag(_root);
    invalidateAll();
  }

  public static final int EMPTY = 0;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is in both mask 5 and mask 6, so a full invalidation refreshes the title and the
        // subtitle.
        this.mDirtyFlags = 4L;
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
        // Copy and clear under the lock, so a setVariable during this pass leaves a bit for the
        // next pass.
        mDirtyFlags = 0;
    }
    java.lang.String vm = this.title;
    java.lang.String vmc = this.subtitle;
    long dirtyFlags_1 = dirtyFlags;
    long dirtyFlagsSub1;
    // Mask 5 is 0x4|0x1 and selects the title part. For example, setVariable for the title with
    // "X" leaves flags of 4; 4 & 5 = 4 and 4 & 6 = 4, so both blocks run even though only the
    // title changed.
    dirtyFlagsSub1 = (dirtyFlags_1) & ((long) 5);
    long dirtyFlagsSub2;
    // Mask 6 is 0x4|0x2 and selects the subtitle part.
    dirtyFlagsSub2 = (dirtyFlags_1) & ((long) 6);
    if ((dirtyFlagsSub2) != (0)) {
      {
        // The same subtitle controls both views, so the image and the subtitle text show and hide
        // together; setVisibleIfHasValue decides what counts as having a value.
        BindingAdaptersKt.setVisibleIfHasValue(this.mboundView2, vmc);
        BindingAdaptersKt.setVisibleIfHasValue(this.mboundView3, vmc);
        TextViewBindingAdapter.setText(this.mboundView3, vmc);
      }
    }
    // The title part runs after the subtitle part; the two blocks write different views.
    if ((dirtyFlagsSub1) != (0)) {
      {
        BindingAdaptersKt.setResolvedText(this.mboundView1, vm);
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
    // A value that is not a String fails the cast with a ClassCastException; an unknown id returns
    // false and nothing is stored.
    if (com.zenvonor.hr.BR.title == variableId) {
      this.title = (String) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.subtitle == variableId) {
      this.subtitle = (String) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates list_item_header and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TimesheetItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.list_item_header, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TimesheetItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated list_item_header view. */
  public static TimesheetItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already stored on the view if there is one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
