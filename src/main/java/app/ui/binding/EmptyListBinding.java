/*
 * Shows pending time-off items in an extended recycler view with an empty view whose visibility
 * comes from PendingTimeOffViewModel. setVariable stores either the view model or the
 * ColleagueTimeOffAdapter2 and forces the full-rebind bit 0x10. onFieldChange turns LiveData
 * changes into bit 0x1 or 0x2. executeBindings re-reads, re-registers and pushes only what its
 * masks select.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvonor.hr.R;
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import app.ui.progress.BindingAdaptersKt;
import app.pellefen.ColleagueTimeOffAdapter2;

import java.util.List;

/**
 * Binds the pending time-off list and its empty view from the inherited calendarState adapter and
 * pelleFen view model.
 */
public final class EmptyListBinding extends PelleFenBinding2 {

    /**
     * Filled once by the static block with the two empty-text ids at indices 3 and 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Dirty bits: 0x1 emptyVisibility, 0x2 timeOffItems, 0x4 adapter, 0x10 rebind everything.
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.empty_text_title, 3);
        viewIndexMap.put(R.id.empty_text_description, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both values are read once, before any reads, so the whole pass uses one consistent pair.
        final ColleagueTimeOffAdapter2 calendarState = this.mCalendarState;
        final PendingTimeOffViewModel pelleFen = this.mPelleFen;

        androidx.lifecycle.MutableLiveData emptyVisibility = null;
        List timeOffItemsValue = null;

        // 0x1b is every bit except the adapter bit 0x4, so a pass that only changes the adapter
        // skips both LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0L) {

            // Mask 0x19 contains 0x1 and the full-rebind 0x10, so emptyVisibility is re-read on
            // its own change or on a full pass.
            if ((dirtyFlags & 0x19L) != 0L) {

                if (pelleFen != null) {
                    // read pelleFen.emptyVisibility
                    emptyVisibility = pelleFen.getEmptyVisibility();
                }
                updateLiveDataRegistration(0, emptyVisibility);

                if (emptyVisibility != null) {
                    // read pelleFen.emptyVisibility.getValue()
                    Integer emptyVisibilityValue = (Integer) emptyVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData timeOffItems = null;
                if (pelleFen != null) {
                    // read pelleFen.timeOffItems
                    timeOffItems = pelleFen.getGroupedItems();
                }
                // Registered under local id 1, so a change to the grouped items sets 0x2 through
                // onFieldChange.
                updateLiveDataRegistration(1, timeOffItems);

                if (timeOffItems != null) {
                    // read pelleFen.timeOffItems.getValue()
                    timeOffItemsValue = (List) timeOffItems.getValue();
                }
            }
        }

        // 0x14 is the adapter bit plus 0x10. In a full pass the adapter is attached before the
        // items are passed below.
        if ((dirtyFlags & 0x14L) != 0L) {
            BindingAdaptersKt.setExtendedAdapter(this.list, calendarState);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Example: a grouped-items change leaves 0x2, which passes 0x1a but fails 0x14 and
            // 0x19, so only the list data is refreshed.
            BindingAdaptersKt.setExtendedDataAdapter(this.list, timeOffItemsValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Receives the LiveData object rather than its value, and null when pelleFen
            // is null.
            BindingAdaptersKt.setVisibilityFromLiveData(this.layout, emptyVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending 0x1, 0x2 or 0x4, but 0x10 is in every mask, so the full
            // pass covers them.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Local id 0 maps to 0x1 (emptyVisibility) and 1 to 0x2 (grouped items). Only fieldId 0
     * counts.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData emptyVisibility = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData timeOffItems = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
        }

        return false;
    }

    public EmptyListBinding(androidx.databinding.DataBindingComponent component, View view, ExtendedRecyclerView list, LinearLayout emptyView) {
        // Sets no dirty bits, so nothing binds until setVariable or invalidateAll runs.
        super(component, view, list, emptyView);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for any id other than BR.pelleFen or BR.calendarState. Each accepted
    // assignment forces a full pass.
    if (com.zenvonor.hr.BR.pelleFen == variableId) {
      this.mPelleFen = (PendingTimeOffViewModel) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.calendarState == variableId) {
      this.mCalendarState = (ColleagueTimeOffAdapter2) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
