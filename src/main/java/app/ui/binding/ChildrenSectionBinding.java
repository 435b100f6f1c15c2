package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

public final class ChildrenSectionBinding extends ChildrenSectionBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Index 1 for the children section view. The table is filled once, when the class loads.
        sViewsWithIds.put(R.id.children_section, 1);
    }

    /**
     * The caller's field count goes to the base unchanged.
     */
    public ChildrenSectionBinding(View root, int localFieldCount, Object boundComponent) {
        super(root, localFieldCount, boundComponent);
    }

    @Override
    public final boolean R(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void J() {
        // Only clears the flags; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Bit 0x2 keeps M() true until the next J() clears it.
            mDirtyFlags = 0x2L;
        }
        T();
    }
}
