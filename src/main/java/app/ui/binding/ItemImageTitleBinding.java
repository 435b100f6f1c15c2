package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.hr.R;

/**
 * Has no bound expressions: J only clears the flags and R never reports a change.
 */
public final class ItemImageTitleBinding extends TextFieldContent {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.image, 1);
        viewIndexMap.put(R.id.title, 2);
    }

    @Override
    public final void J() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Any nonzero value would do here. It only makes M report a pending pass until J
            // clears it.
            dirtyFlags = 0x1L;
        }
        T();
    }

    @Override
    public final boolean R(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemImageTitleBinding(androidx.databinding.DataBindingComponent component, View view, ImageView image, LinearLayout layout, TextView title) {
        super(component, view, image, layout, title);
    }

}
