package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.web.AuthWebView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with a single view and no observed fields. onFieldChange always returns false, and executeBindings only clears the
 * flags.
 */
public final class WebViewBinding extends WebViewBindingBase {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    public long dirtyFlags;

    static {
        // The web view sits at slot 1.
        VIEW_IDS.put(R.id.webView, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags makes hasPendingBindings() return false until invalidateAll() sets
            // 0x1 again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root, AuthWebView webView) {
        super(bindingComponent, root, webView );
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
