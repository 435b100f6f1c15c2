/*
 * Binds the summary_dates_footer_view layout, which has several root views, to seven views found
 * by mapBindings. It has no binding variables: every pass writes null text to four labels and null
 * visibility sources to four views. The constructor runs invalidateAll, so a first pass is
 * scheduled when the binding is created.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.progress.BindingAdaptersKt;

public final class SummaryCardBinding extends ViewDataBinding {

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayoutCompat summaryLayout;

    public final TextView primaryLabel;

    public final TextView secondaryLabel;

    public final ImageView primaryIcon;

    public final TextView valueLabel;

    public final ImageView trailingIcon;

    public final TextView footerLabel;

    public SummaryCardBinding(View[] roots) {
        // The null id map means mapBindings uses no VIEW_IDS table here.
        this(roots, mapBindings(null, roots, 7, null, null));
    }

    private SummaryCardBinding(View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view; setRootTag below tags all of them.
        super(null, roots[0], 0);
        // Slots map as 0 layout, 1 footer label, 2 trailing icon, 3 secondary label, 4 primary
        // icon, 5 value label and 6 primary label.
        this.summaryLayout = (LinearLayoutCompat) bindings[0];
        this.summaryLayout.setTag(null);
        this.primaryLabel = (TextView) bindings[6];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (TextView) bindings[3];
        this.secondaryLabel.setTag(null);
        this.primaryIcon = (ImageView) bindings[4];
        this.primaryIcon.setTag(null);
        this.valueLabel = (TextView) bindings[5];
        this.valueLabel.setTag(null);
        this.trailingIcon = (ImageView) bindings[2];
        this.trailingIcon.setTag(null);
        this.footerLabel = (TextView) bindings[1];
        this.footerLabel.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask of executeBindings, so the scheduled pass rewrites
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Either bit triggers the block. invalidateAll sets 0x2, so every pass it schedules
        // rewrites all eight properties.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, null);
            TextViewBindingAdapter.setText(this.secondaryLabel, null);
            // A null LiveData is handed to the visibility adapter; what that does to the view is
            // decided inside BindingAdaptersKt.
            BindingAdaptersKt.setVisibilityFromLiveData(this.secondaryLabel, null);
            BindingAdaptersKt.setVisibilityFromLiveData(this.primaryIcon, null);
            TextViewBindingAdapter.setText(this.valueLabel, null);
            BindingAdaptersKt.setVisibilityFromLiveData(this.valueLabel, null);
            BindingAdaptersKt.setVisibilityFromLiveData(this.trailingIcon, null);
            TextViewBindingAdapter.setText(this.footerLabel, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variables are declared, so every id returns false.
    return false;
  }

  /** Inflates summary_dates_footer_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static SummaryCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.summary_dates_footer_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static SummaryCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and attachToRoot false, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated summary_dates_footer_view view. */
  public static SummaryCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
