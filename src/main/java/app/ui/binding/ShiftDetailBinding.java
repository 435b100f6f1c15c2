/*
 * Keeps the shift detail screen in step with a ShiftViewModel. executeBindings reads ten LiveData
 * fields of the model and pushes their values into text fields, images, visibility and the
 * colleagues view. A long of dirty bits ties the parts together. Bits 1 to 512 are set by
 * onFieldChange when an observed LiveData changes, bit 1024 by setShiftViewModel and bit 2048 by
 * invalidateAll. A group of views is rebuilt only when its mask overlaps the flags taken at the
 * start of executeBindings. The constructor maps the inflated views, clears their tags and ends
 * with invalidateAll, so the first pass sets every view, including the fixed labels.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.EmployeeShiftAssigneeModel;
import com.zenvonor.hr.shift.ShiftViewModel;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.views.ReadOnlyField;
import com.zenvonor.hr.ui.views.shifts.ShiftColleaguesView;

import app.ui.progress.BindingAdaptersKt;
import app.ui.settings.UiUtils;

import java.util.List;

public final class ShiftDetailBinding extends ShiftDetailsBinding {
    /**
     * Views listed here are found by their id rather than by a binding tag. They land in slots 19
     * to 23 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll(), which overwrites it with 2048.
     * It is read and cleared only under the instance lock.
     */
    public long dirtyFlags = -1;
    /**
     * These three containers are kept in this class because the super call receives no argument
     * for slots 10, 14 and 7. executeBindings toggles their visibility.
     */
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout assigneeLayout;
    public final ConstraintLayout areaLayout;

    static {
        VIEW_IDS.put(R.id.constraint_shift, 19);
        VIEW_IDS.put(R.id.separator, 20);
        VIEW_IDS.put(R.id.constraint_shift_working, 21);
        VIEW_IDS.put(R.id.separator_working, 22);
        VIEW_IDS.put(R.id.barrier, 23);
    }

    public ShiftDetailBinding(View view) {
        // 24 is the array size, slots 0 to 23. Slot 0 is the NestedScrollView root, and slots 19
        // to 23 come from VIEW_IDS.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 24, null, VIEW_IDS));
    }

    // Receives the views found in the layout, indexed by their binding position.
    private ShiftDetailBinding(View view, Object[] bindings) {
        // Each cast must match the kind of view at that slot in the layout. A mismatched index
        // throws ClassCastException while the binding is being built.
        super(null, view, (View) bindings[12], (ReadOnlyField) bindings[13], (ImageView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (View) bindings[18], (ConstraintLayout) bindings[21], (ImageView) bindings[6], (View) bindings[20], (View) bindings[22], (ReadOnlyField) bindings[11], (TextView) bindings[2], (ImageView) bindings[3], (ShiftColleaguesView) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (ReadOnlyField) bindings[8], (View) bindings[9]);
        Barrier barrier = (Barrier) bindings[23];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[19];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        // After this, the views' tags hold nothing from the binding.
        this.areaDivider.setTag(null);
        this.assigneeField.setTag(null);
        this.assigneeImage.setTag(null);
        this.assigneeTitleText.setTag(null);
        this.assigneePositionText.setTag(null);
        this.assigneeDivider.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Assigned only after the super call returns, because a final field of this class cannot
        // be set before the base constructor.
        this.titleLayout = (ConstraintLayout) bindings[10];
        this.titleLayout.setTag(null);
        this.assigneeLayout = (ConstraintLayout) bindings[14];
        this.assigneeLayout.setTag(null);
        this.areaLayout = (ConstraintLayout) bindings[7];
        this.areaLayout.setTag(null);
        this.colleaguesIcon.setTag(null);
        this.areaField.setTag(null);
        this.shiftDateText.setTag(null);
        this.shiftIconImage.setTag(null);
        this.colleaguesView.setTag(null);
        this.shiftTimeText.setTag(null);
        this.overlappingShiftsText.setTag(null);
        this.breakField.setTag(null);
        this.breakDivider.setTag(null);
        // Runs only after every field is assigned, so the pass started by invalidateAll() sees all views.
        setRootTag(view);
        invalidateAll();
    }

    // Each dirty bit stands for one observed LiveData of the view model; bit 2048 forces a full rebind.
    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock. A LiveData change that arrives during
        // this pass therefore sets a bit for the next pass instead of being wiped out.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShiftViewModel shiftViewModel = this.mShiftViewModel;
        Resources resources;
        // 3208 is 2048 | 1024 | 128 | 8. Resources are fetched only when breakText (bit 8) or
        // overlappingShiftsMessage (bit 128) may need IText.resolve, which takes the Resources. In
        // every other pass the variable stays null.
        if ((3208 & flags) != 0) {
            resources = getRoot().getContext().getResources();
        } else {
            resources = null;
        }
        androidx.lifecycle.MutableLiveData overlappingVisibility;
        IText breakText;
        String breakTextValue;
        List overlappingShifts;
        EmployeeShiftAssigneeModel assignee;
        String assigneeImageUri;
        String shiftDate;
        String area;
        String shiftEnd;
        String assigneePosition;
        String shiftStart;
        String shiftIcon;
        String assigneeTitle;
        IText overlappingShiftsMessage;
        String overlappingShiftsMessageText;
        // 4095 covers all twelve bits, so any set bit leads into the loading branch. The else
        // branch, which nulls every value, is reached only when the flags are 0, and then nothing
        // below is written.
        if ((4095 & flags) != 0) {
            // 3585 is 2048 | 1024 | 512 | 1. The time range needs both shiftEnd (bit 1) and
            // shiftStart (bit 512), so a change to either one re-reads both.
            if ((flags & 3585) != 0) {
                androidx.lifecycle.LiveData shiftEndData;
                androidx.lifecycle.LiveData shiftStartData;
                // A null view model gives null LiveData. updateLiveDataRegistration then drops any
                // earlier observer for that id, and the bound views receive null values.
                if (shiftViewModel != null) {
                    shiftEndData = shiftViewModel.shiftEnd;
                    shiftStartData = shiftViewModel.shiftStart;
                } else {
                    shiftStartData = null;
                    shiftEndData = null;
                }
                // The first argument is the local field id. It must match the case in onFieldChange that sets
                // bit 1 << id, e.g. 0 gives 1 and 9 gives 512.
                updateLiveDataRegistration(0, shiftEndData);
                updateLiveDataRegistration(9, shiftStartData);
                if (shiftEndData != null) {
                    shiftEnd = (String) shiftEndData.getValue();
                } else {
                    shiftEnd = null;
                }
                if (shiftStartData != null) {
                    shiftStart = (String) shiftStartData.getValue();
                } else {
                    shiftStart = null;
                }
            } else {
                shiftStart = null;
                shiftEnd = null;
            }
            // 3074 adds bit 2 to the shared base of 1024 | 2048. Every mask below carries the same
            // base, so setting the model or invalidating reloads each value.
            if ((flags & 3074) != 0) {
                if (shiftViewModel != null) {
                    overlappingVisibility = shiftViewModel.overlappingVisibility;
                } else {
                    overlappingVisibility = null;
                }
                updateLiveDataRegistration(1, overlappingVisibility);
                if (overlappingVisibility != null) {
                    Integer overlappingVisibilityValue = (Integer) overlappingVisibility.getValue();
                }
            } else {
                overlappingVisibility = null;
            }
            if ((flags & 3076) != 0) {
                androidx.lifecycle.LiveData shiftDateData;
                if (shiftViewModel != null) {
                    shiftDateData = shiftViewModel.shiftDate;
                } else {
                    shiftDateData = null;
                }
                updateLiveDataRegistration(2, shiftDateData);
                if (shiftDateData != null) {
                    shiftDate = (String) shiftDateData.getValue();
                } else {
                    shiftDate = null;
                }
            } else {
                shiftDate = null;
            }
            // Bit 8 tracks breakText. The IText is kept alongside its resolved string because the
            // break divider's visibility checks the IText, while the field shows the string.
            if ((flags & 3080) != 0) {
                androidx.lifecycle.LiveData breakTextData;
                if (shiftViewModel != null) {
                    breakTextData = shiftViewModel.breakText;
                } else {
                    breakTextData = null;
                }
                updateLiveDataRegistration(3, breakTextData);
                if (breakTextData != null) {
                    breakText = (IText) breakTextData.getValue();
                } else {
                    breakText = null;
                }
                if (breakText != null) {
                    breakTextValue = breakText.resolve(resources);
                } else {
                    breakTextValue = null;
                }
            } else {
                breakText = null;
                breakTextValue = null;
            }
            // Bit 16 tracks the list of overlapping shifts. One list feeds both the colleagues
            // icon and the colleagues view.
            if ((flags & 3088) != 0) {
                androidx.lifecycle.LiveData overlappingShiftsData;
                if (shiftViewModel != null) {
                    overlappingShiftsData = shiftViewModel.overlappingShifts;
                } else {
                    overlappingShiftsData = null;
                }
                updateLiveDataRegistration(4, overlappingShiftsData);
                if (overlappingShiftsData != null) {
                    overlappingShifts = (List) overlappingShiftsData.getValue();
                } else {
                    overlappingShifts = null;
                }
            } else {
                overlappingShifts = null;
            }
            if ((flags & 3104) != 0) {
                androidx.lifecycle.LiveData areaData;
                if (shiftViewModel != null) {
                    areaData = shiftViewModel.area;
                } else {
                    areaData = null;
                }
                updateLiveDataRegistration(5, areaData);
                if (areaData != null) {
                    area = (String) areaData.getValue();
                } else {
                    area = null;
                }
            } else {
                area = null;
            }
            // Bit 64 tracks the assignee. A single object supplies the image URI, title and
            // position, so a null assignee nulls all three.
            if ((flags & 3136) != 0) {
                androidx.lifecycle.LiveData assigneeData;
                if (shiftViewModel != null) {
                    assigneeData = shiftViewModel.assignee;
                } else {
                    assigneeData = null;
                }
                updateLiveDataRegistration(6, assigneeData);
                if (assigneeData != null) {
                    assignee = (EmployeeShiftAssigneeModel) assigneeData.getValue();
                } else {
                    assignee = null;
                }
                if (assignee != null) {
                    assigneeImageUri = assignee.getImageUri();
                    assigneeTitle = assignee.getTitle();
                    assigneePosition = assignee.getPosition();
                } else {
                    assigneeImageUri = null;
                    assigneeTitle = null;
                    assigneePosition = null;
                }
            } else {
                assignee = null;
                assigneeImageUri = null;
                assigneeTitle = null;
                assigneePosition = null;
            }
            // Bit 128 tracks the overlapping-shifts message. Its text is resolved with the
            // Resources fetched through mask 3208.
            if ((flags & 3200) != 0) {
                androidx.lifecycle.LiveData overlappingShiftsMessageData;
                if (shiftViewModel != null) {
                    overlappingShiftsMessageData = shiftViewModel.overlappingShiftsMessage;
                } else {
                    overlappingShiftsMessageData = null;
                }
                updateLiveDataRegistration(7, overlappingShiftsMessageData);
                if (overlappingShiftsMessageData != null) {
                    overlappingShiftsMessage = (IText) overlappingShiftsMessageData.getValue();
                } else {
                    overlappingShiftsMessage = null;
                }
                if (overlappingShiftsMessage != null) {
                    overlappingShiftsMessageText = overlappingShiftsMessage.resolve(resources);
                } else {
                    overlappingShiftsMessageText = null;
                }
            } else {
                overlappingShiftsMessage = null;
                overlappingShiftsMessageText = null;
            }
            // 3328 is 2048 | 1024 | 256, which is the shift icon's bit.
            if ((flags & 3328) != 0) {
                androidx.lifecycle.LiveData shiftIconData;
                if (shiftViewModel != null) {
                    shiftIconData = shiftViewModel.shiftIcon;
                } else {
                    shiftIconData = null;
                }
                updateLiveDataRegistration(8, shiftIconData);
                if (shiftIconData != null) {
                    shiftIcon = (String) shiftIconData.getValue();
                } else {
                    shiftIcon = null;
                }
            } else {
                shiftIcon = null;
            }
        } else {
            assigneeTitle = null;
            assigneePosition = null;
            shiftDate = null;
            shiftIcon = null;
            shiftStart = null;
            shiftEnd = null;
            area = null;
            overlappingVisibility = null;
            breakText = null;
            breakTextValue = null;
            overlappingShifts = null;
            overlappingShiftsMessageText = null;
            assignee = null;
            assigneeImageUri = null;
            overlappingShiftsMessage = null;
        }
        // From here on views are written. Each block uses the same mask that loaded its values
        // above, so a value that was not computed in this pass is never written over a view.
        if ((flags & 3104) != 0) {
            BindingAdaptersKt.setVisibleIfHasValue(this.areaDivider, area);
            BindingAdaptersKt.setVisibleIfHasValue(this.titleLayout, area);
            this.areaField.setText(area);
        }
        // The labels come from string resources and depend on no LiveData. Only bit 2048 from
        // invalidateAll sets them; bit 1024 from setShiftViewModel leaves them as they are.
        if ((flags & 2048) != 0) {
            ReadOnlyField readOnlyField = this.assigneeField;
            readOnlyField.setLabel(readOnlyField.getResources().getString(R.string.shit_detail_assignee));
            ReadOnlyField readOnlyField2 = this.areaField;
            readOnlyField2.setLabel(readOnlyField2.getResources().getString(R.string.shift_detail_area_title));
            ReadOnlyField readOnlyField3 = this.breakField;
            readOnlyField3.setLabel(readOnlyField3.getResources().getString(R.string.shift_detail_unpaid_break_title));
        }
        // The image's visibility is decided by its URI. The visibility of the field, the divider
        // and the layout is decided by the assignee object itself.
        if ((flags & 3136) != 0) {
            BindingAdaptersKt.setVisibleIfHasValue(this.assigneeField, assignee);
            BindingAdaptersKt.loadImageWithTransform(this.assigneeImage, assigneeImageUri);
            BindingAdaptersKt.setVisibleIfHasValue(this.assigneeImage, assigneeImageUri);
            BindingAdaptersKt.setResolvedText(this.assigneeTitleText, assigneeTitle);
            BindingAdaptersKt.setResolvedText(this.assigneePositionText, assigneePosition);
            BindingAdaptersKt.setVisibleIfHasValue(this.assigneeDivider, assignee);
            BindingAdaptersKt.setVisibleIfHasValue(this.assigneeLayout, assignee);
        }
        if ((flags & 3080) != 0) {
            BindingAdaptersKt.setVisibleIfHasValue(this.areaLayout, breakText);
            this.breakField.setText(breakTextValue);
            BindingAdaptersKt.setVisibleIfHasValue(this.breakDivider, breakText);
        }
        // Both the icon's visibility and the images in the colleagues view come from the same list
        // read through bit 16.
        if ((flags & 3088) != 0) {
            BindingAdaptersKt.setVisibleIfListNotEmpty(this.colleaguesIcon, overlappingShifts);
            this.colleaguesView.setEmployeeShiftAssigneeImages(overlappingShifts);
        }
        if ((flags & 3076) != 0) {
            TextViewBindingAdapter.setText(this.shiftDateText, shiftDate);
        }
        if ((flags & 3328) != 0) {
            BindingAdaptersKt.loadImage(this.shiftIconImage, shiftIcon);
        }
        // The colleagues view's visibility is handed the LiveData object itself, not the value
        // read from it.
        if ((flags & 3074) != 0) {
            BindingAdaptersKt.setVisibilityFromLiveData(this.colleaguesView, overlappingVisibility);
        }
        // Example: only shiftStart changes, so onFieldChange sets 512. 3585 & 512 is nonzero, so
        // both times are re-read and passed together to setRangeTitle.
        if ((flags & 3585) != 0) {
            UiUtils.INSTANCE.setRangeTitle(this.shiftTimeText, shiftStart, shiftEnd);
        }
        if ((flags & 3200) != 0) {
            TextViewBindingAdapter.setText(this.overlappingShiftsText, overlappingShiftsMessageText);
            BindingAdaptersKt.setVisibleIfHasValue(this.overlappingShiftsText, overlappingShiftsMessage);
        }
    }

    /**
     * Returns true while any bit is set, including the 2048 left by the constructor's
     * invalidateAll before the first pass runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 replaces the flags instead of being ORed in. Pending single bits are still
            // served, because 2048 is part of every mask.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration, and each case sets bit 1 << id.
     * Example: a new value in overlappingShifts arrives as id 4, sets 16, and the next pass
     * reloads the list through mask 3088. Returning true makes the base class request a rebind. A
     * nonzero fieldId or an unknown id returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

  @Override
  public final void setShiftViewModel(@androidx.annotation.Nullable ShiftViewModel shiftViewModel) {
    // The model is stored before bit 1024 is set, so a pass that sees the bit also sees the new
    // model. Every value mask contains 1024, so each LiveData is registered again against the new
    // model.
    this.mShiftViewModel = shiftViewModel;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(com.zenvonor.hr.BR.shiftViewModel);
    requestRebind();
  }

  /**
   * Returns true only for the shiftViewModel id. A value of any other type makes the cast throw
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.shiftViewModel == variableId) {
      setShiftViewModel((ShiftViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
