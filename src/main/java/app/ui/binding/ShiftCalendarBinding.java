/*
 * Binds a shift calendar cell. Three Integer variables set the visibility of two dividers and a
 * container, and an EmployeeShiftMonthlyShiftsItemModel supplies the day, day number, area image,
 * title and period text. setVariable stores any of the four and calls invalidateAll, whose 0x10
 * lies in every mask, so each update rewrites every view. The masks 0x11, 0x12, 0x14 and 0x18 each
 * pair 0x10 with one per-variable bit, and executeBindings writes only the views whose mask
 * matches.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.progress.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel;
import androidx.databinding.ViewDataBinding;

public final class ShiftCalendarBinding extends ShiftBinding {

    public long dirtyFlags;

    public final View cardDivider;

    public final TextView dayText;

    public final TextView dayNumberText;

    public final ImageView areaImage;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.new_calendar_card, 9);
        VIEW_IDS.put(R.id.new_calendar_card_title, 10);
    }

    public ShiftCalendarBinding(View root) {
        // 11 slots: VIEW_IDS fills indexes 9 and 10, and the other indexes are filled from binding
        // tags in the layout.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, VIEW_IDS));
    }

    private ShiftCalendarBinding(View root, Object[] views) {
        super(
                null,
                root,
                (View) views[5],
                (TextView) views[7],
                (TextView) views[6],
                (LinearLayout) views[2]
        );
        MaterialCardView calendarCard = (MaterialCardView) views[9];
        TextView calendarCardTitle = (TextView) views[10];

        // All bits are set until invalidateAll below narrows the flags to 0x10.
        dirtyFlags = -1L;
        mDivider.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        cardDivider = (View) views[1];
        cardDivider.setTag(null);
        dayText = (TextView) views[3];
        dayText.setTag(null);
        dayNumberText = (TextView) views[4];
        dayNumberText.setTag(null);
        areaImage = (ImageView) views[8];
        areaImage.setTag(null);
        mTitle.setTag(null);
        mSubtitle.setTag(null);
        mContainer.setTag(null);
        setRootTag(root);
        // Last step, so the first pass runs with every field assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer breakTime = mBreakTime;
        EmployeeShiftMonthlyShiftsItemModel shift = mShift;
        Integer startTime = mStartTime;
        Integer endTime = mEndTime;

        // safeUnbox turns a null Integer into 0, which setVisibility treats as View.VISIBLE. A
        // non-null value is passed through as a visibility constant, for example 8 (View.GONE)
        // hides cardDivider.
        int breakDaTextVisibility = (0x11L & dirtyFlags) != 0L
                ? ViewDataBinding.safeUnbox(breakTime)
                : 0;

        String areaImageImage = null;
        String mTitleArea = null;
        String dayText1DayText = null;
        String dayNumberTextDayNumber = null;
        String subtitlePeriod = null;

        // A null shift leaves all five strings null, so the day texts and subtitle are set to null
        // on this pass instead of keeping another cell's values.
        if ((0x12L & dirtyFlags) != 0L && shift != null) {
            areaImageImage = shift.getImage();
            mTitleArea = shift.getArea();
            dayText1DayText = shift.getDayText();
            dayNumberTextDayNumber = shift.getDayNumber();
            subtitlePeriod = shift.getPeriodText();
        }

        int startTimeVisibility = (0x14L & dirtyFlags) != 0L
                ? ViewDataBinding.safeUnbox(startTime)
                : 0;
        int endTimeVisibility = (0x18L & dirtyFlags) != 0L
                ? ViewDataBinding.safeUnbox(endTime)
                : 0;

        // Pairing follows the masks: endTime (0x18) drives mDivider, breakTime (0x11) drives
        // cardDivider, and startTime (0x14) drives mContainer.
        if ((0x18L & dirtyFlags) != 0L) {
            mDivider.setVisibility(endTimeVisibility);
        }
        if ((0x11L & dirtyFlags) != 0L) {
            cardDivider.setVisibility(breakDaTextVisibility);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(dayText,dayText1DayText);
            TextViewBindingAdapter.setText(dayNumberText,dayNumberTextDayNumber);
            BindingAdaptersKt.loadImage(areaImage,areaImageImage);
            BindingAdaptersKt.setResolvedText(mTitle, mTitleArea);
            // The title's text and its visibility are both derived from the same area string.
            BindingAdaptersKt.setVisibleIfHasValue(mTitle, mTitleArea);
            TextViewBindingAdapter.setText(mSubtitle, subtitlePeriod);
        }
        if ((0x14L & dirtyFlags) != 0L) {
            mContainer.setVisibility(startTimeVisibility);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Each branch calls invalidateAll instead of setting a per-variable bit, so changing one
    // Integer also rewrites the shift texts and image.
    if (com.zenvonor.hr.BR.startTime == variableId) {
      this.mStartTime = (Integer) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.endTime == variableId) {
      this.mEndTime = (Integer) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.breakTime == variableId) {
      this.mBreakTime = (Integer) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.shift == variableId) {
      this.mShift = (EmployeeShiftMonthlyShiftsItemModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
