/*
 * Binds a monthly calendar shift card from four variables: a shift item model and three Integers.
 * The shift model fills the day, day-number, title and subtitle texts and the icon. The Integers
 * are used directly as visibility values: shiftPosition for accentBar, shiftStart for
 * shiftsContainer and shiftEnd for indicator. setShift and setShiftPosition mark only bits 2 and
 * 1, so only their views are rewritten. shiftStart and shiftEnd are stored and followed by
 * invalidateAll, which sets 16, a bit that every mask contains. executeBindings takes and clears
 * the flags under the lock, computes values for the matching masks, then writes only the views
 * whose mask is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;

public final class ShiftCalendarCardBinding extends ShiftItemBinding2 {

    /**
     * Only the card (slot 9) and its title (slot 10) are found by id; slots 0 to 8 are not listed
     * here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.new_calendar_card, 9);
        VIEW_IDS.put(R.id.new_calendar_card_title, 10);
    }

    @NonNull
    public final View accentBar;

    @NonNull
    public final TextView dayNumberText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final ImageView iconView;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1L;

    public ShiftCalendarCardBinding(@NonNull View root) {
        // Uses eleven slots: 0 root, 1 accent bar, 2 shifts container, 3 day text, 4 day number, 5
        // indicator, 6 subtitle, 7 title, 8 icon, 9 card and 10 card title.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, VIEW_IDS));
    }

    private ShiftCalendarCardBinding(@NonNull View root, Object[] bindings) {
        // The base receives the indicator, title, subtitle and shifts container from slots 5, 7, 6
        // and 2.
        super(null, root, (View) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[2]);
        View indicator = (View) bindings[5];
        MaterialCardView calendarCard = (MaterialCardView) bindings[9];
        TextView title = (TextView) bindings[7];
        TextView subtitle = (TextView) bindings[6];
        TextView newCalendarCardTitle = (TextView) bindings[10];
        indicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.accentBar = (View) bindings[1];
        this.accentBar.setTag(null);
        this.dayText = (TextView) bindings[3];
        this.dayText.setTag(null);
        this.dayNumberText = (TextView) bindings[4];
        this.dayNumberText.setTag(null);
        this.iconView = (ImageView) bindings[8];
        this.iconView.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        shiftsContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 16 lies in masks 17, 18, 20 and 24, so any pending bits it
            // replaces are still covered.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are used here, so the variable setters are the only path to a
        // rebind.
        return false;
    }

    /**
     * Sets bit 2 only, so the next pass rewrites the texts and the icon (mask 18) and leaves every
     * visibility alone; notifyPropertyChanged informs observers of this binding.
     */
    @Override
    public final void setShift(@Nullable EmployeeShiftMonthlyShiftsItemModel value) {
        this.mShift = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setShiftPosition(@Nullable Integer value) {
        // The value is stored in shiftPosition, which sets the accent bar's visibility under mask 17
        // (1 | 16).
        this.mShiftPosition = value;
        synchronized (this) {
            // With flags of 1, masks 18, 20 and 24 all give 0, so no view other than the accent
            // bar is rewritten.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsValue;
        synchronized (this) {
            dirtyFlagsValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        Integer position = this.mShiftPosition;
        EmployeeShiftMonthlyShiftsItemModel item = this.mShift;
        Integer start = this.mShiftStart;
        Integer end = this.mShiftEnd;
        String dayLabel = null;
        // Locals default to 0, which is View.VISIBLE, and to null. A view is written only when its
        // mask matches, so a default reaches a view only when the matching value is absent.
        int accentVisibility = 0;
        int accentButton = 0;
        String accentLabel = null;
        String monthLabel = null;
        String areaName = null;
        String iconUrl = null;
        int containerVisibility = 0;
        if ((dirtyFlagsValue & 17L) != 0L) {
            // safeUnbox turns a null Integer into 0, so a null shiftPosition makes the accent bar
            // visible.
            accentButton = safeUnbox(position);
        }
        // For example, setShift leaves flags at 2, and 2 & 18 = 2, so the five item values are
        // read. If the item is null they stay null and are written as null.
        if ((dirtyFlagsValue & 18L) != 0L && item != null) {
            dayLabel = item.getDayText();
            monthLabel = item.getPeriodText();
            iconUrl = item.getImage();
            areaName = item.getArea();
            accentLabel = item.getDayNumber();
        }
        if ((dirtyFlagsValue & 20L) != 0L) {
            // shiftStart becomes the container's visibility; mask 20 is 4 | 16.
            containerVisibility = safeUnbox(start);
        }
        if ((dirtyFlagsValue & 24L) != 0L) {
            // shiftEnd becomes the indicator's visibility; mask 24 is 8 | 16.
            accentVisibility = safeUnbox(end);
        }
        if ((dirtyFlagsValue & 24L) != 0L) {
            indicator.setVisibility(accentVisibility);
        }
        if ((dirtyFlagsValue & 17L) != 0L) {
            accentBar.setVisibility(accentButton);
        }
        if ((dirtyFlagsValue & 18L) != 0L) {
            TextViewBindingAdapter.setText(dayText, dayLabel);
            TextViewBindingAdapter.setText(dayNumberText, accentLabel);
            // The image URL is null when the item is null, and loadImage receives it unchanged.
            BindingAdaptersKt.loadImage(iconView, iconUrl);
            // The area name goes through setResolvedText rather than the plain text adapter used
            // for the other texts.
            BindingAdaptersKt.setResolvedText(title, areaName);
            TextViewBindingAdapter.setText(subtitle, monthLabel);
        }
        if ((dirtyFlagsValue & 20L) != 0L) {
            shiftsContainer.setVisibility(containerVisibility);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // shift and shiftPosition go through their setters, so only their bit is marked; shiftStart
    // and shiftEnd are stored directly and force a full rebind.
    if (com.zenvonor.hr.BR.shift == variableId) {
      setShift((EmployeeShiftMonthlyShiftsItemModel) variable);
    } else if (com.zenvonor.hr.BR.shiftPosition == variableId) {
      setShiftPosition((Integer) variable);
    } else if (com.zenvonor.hr.BR.shiftStart == variableId) {
      this.mShiftStart = (Integer) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.shiftEnd == variableId) {
      this.mShiftEnd = (Integer) variable;
      invalidateAll();
    } else {
      // Unknown variable ids are rejected with false.
      return false;
    }
    return true;
  }
}
