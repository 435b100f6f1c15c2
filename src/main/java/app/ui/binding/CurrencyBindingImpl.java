/*
 * Concrete binding for the simple currency history row. Its constructor forwards the root view and
 * two more values to ChildrenSectionBindingBase unchanged, and a static table maps the single
 * currency text ID to index 1. Static inflate and bind methods return this exact type through
 * DataBindingUtil, and the only state is one dirtyFlags word guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

/**
 * Binds no variables: executeBindings() only clears the flags, invalidateAll() sets flag 1, and onFieldChange() never reports a change.
 */
public final class CurrencyBindingImpl extends ChildrenSectionBindingBase {
    /**
     * Holds one entry, filled by the static block when the class is first loaded; a lookup for any
     * other view ID returns the SparseIntArray default of 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public CurrencyBindingImpl(View root, int appProgressBar, Object appLogo) {
        super(root, appProgressBar, appLogo);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    static {
        viewIds.put(R.id.currency_text, 1);
    }

    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() sets it to 1;
     * executeBindings() returns it to 0.
     */
    public long dirtyFlags;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /** Inflates expenses_history_currencies_simple and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CurrencyBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.expenses_history_currencies_simple, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CurrencyBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated expenses_history_currencies_simple view. */
  public static CurrencyBindingImpl bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
