package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextOnlyBindingImpl extends androidx.databinding.ViewDataBinding {
    public long dirtyFlags;
    public final TextView textView;

    public TextOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 1);
        this.textView = textView;
    }

    @Override
    public void executeBindings() {
        long dirtyStateSnapshot;
        // Snapshot and clear under the lock, then work outside it, so bits onFieldChange() sets meanwhile wait
        // for the next pass.
        synchronized (this) {
            dirtyStateSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        // Masks bits 1, 2 and 4: after invalidateAll(), 4 & 7 = 4, so both steps below run.
        long dirty = dirtyStateSnapshot & 7;
        if (dirty != 0) {
            updateLiveDataRegistration(0, null);
        }

        if (dirty != 0) {
            app.ui.progress.BindingAdaptersKt.setTextFromLiveData(this.textView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int subIndex) {
        switch (index) {
            case 0:
                // the observed field must be of the live data type
                androidx.lifecycle.MutableLiveData textLiveData = (androidx.lifecycle.MutableLiveData) obj;
                // Only subIndex 0 marks bit 1 and reports a change.
                if (subIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /** Inflates expenses_history_currencies_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TextOnlyBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.expenses_history_currencies_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TextOnlyBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated expenses_history_currencies_fragment view. */
  public static TextOnlyBindingImpl bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
