package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.progress.BindingAdaptersKt;
import app.ui.listitem.ListItemViewModel;

import com.daimajia.swipe.SwipeLayout;
import com.zenvonor.hr.R;

/**
 * Concrete binding that shows a ListItemViewModel in a swipeable list row and keeps it current
 * through eleven LiveData fields. setItem records the item and requests a rebind. executeBindings
 * then re-registers an observer on each LiveData whose own bit, or the item or full-rebind bit, is
 * set, reads its current value and hands it to the matching binding adapter. When an observed
 * LiveData changes, onFieldChange sets only that field's bit, so the next pass touches only the
 * views that depend on it. mDirtyFlags is the shared state, and it is read and written only under
 * this object's lock.
 */
public final class SwipeItemBinding2 extends SwipeItemBinding {
    /**
     * Maps child ids to view-array slots 6 to 14. Slots 0 to 5 hold the bound views, which
     * mapBindings fills without this map and whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    // Bits 0-10 mark changed LiveData fields, bit 11 a new item, bit 12 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * These two text views are kept in this class rather than the superclass, and they come from
     * slots 2 and 5 of the view array.
     */
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        VIEW_INDEX_MAP.put(R.id.rightSwipe, 6);
        VIEW_INDEX_MAP.put(R.id.rightSwipeChild, 7);
        VIEW_INDEX_MAP.put(R.id.right_swipe_text, 8);
        VIEW_INDEX_MAP.put(R.id.leftSwipe, 9);
        VIEW_INDEX_MAP.put(R.id.leftSwipeChild, 10);
        VIEW_INDEX_MAP.put(R.id.left_swipe_text, 11);
        VIEW_INDEX_MAP.put(R.id.barrier, 12);
        VIEW_INDEX_MAP.put(R.id.text_container, 13);
        VIEW_INDEX_MAP.put(R.id.bottom_barrier, 14);
    }

    public SwipeItemBinding2(View view) {
        // 15 is the size of the view array: slots 0 to 14, matching the highest index in
        // VIEW_INDEX_MAP.
        this(view, mapBindings(null, view, 15, null, VIEW_INDEX_MAP));
    }

    // Takes the views found in the layout, indexed as in VIEW_INDEX_MAP.
    private SwipeItemBinding2(View view, Object[] bindings) {
        // Slot 0, the SwipeLayout, is the root. Each cast must match the type of the view in that
        // slot, or construction fails with a ClassCastException.
        super(null, view, (ImageView) bindings[1], (AppCompatImageView) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (SwipeLayout) bindings[0]);
        Barrier barrier = (Barrier) bindings[12];
        Barrier bottomBarrier = (Barrier) bindings[14];
        LinearLayout textContainer = (LinearLayout) bindings[13];
        // Each bound view's tag is reset to null now that the view array holds a reference to it.
        this.iconView.setTag(null);
        this.avatarView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.subtitleView.setTag(null);
        this.swipeLayout.setTag(null);
        // Links the root view to this binding so that DataBindingUtil can later find the binding
        // from the view.
        setRootTag(view);
        // Sets bit 12 and schedules the first bind. If no item has been set yet, every adapter
        // receives null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a LiveData change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The item is read once, so every step of this pass works on the same item.
        ListItemViewModel listItemViewModel = this.mItem;
        LiveData<Integer> titleVisibility;
        LiveData<Integer> imageVisibility;
        LiveData<Integer> deadlineIconVisibility;
        String imageUri;
        LiveData<Integer> deadlineVisibility;
        String title;
        LiveData<Integer> nameVisibility;
        String info;
        Integer iconRes;
        String name;
        String subtitle;
        // 0x1fff covers bits 0 to 12. If none of them is set, every local stays null and no
        // adapter below runs.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Each mask pairs one LiveData bit with bits 11 and 12. For example, 0x1801 is bits 0,
            // 11 and 12, so title visibility is re-read when it changes, when the item changes, or
            // on a full rebind.
            if ((dirtyFlags & 0x1801L) != 0L) {
                if (listItemViewModel != null) {
                    titleVisibility = listItemViewModel.titleVisibility;
                } else {
                    titleVisibility = null;
                }
                // Moves the slot-0 observer onto this LiveData, or drops it when the LiveData is
                // null, so that later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, titleVisibility);
                if (titleVisibility != null) {
                    Integer value = titleVisibility.getValue();
                }
            } else {
                titleVisibility = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                if (listItemViewModel != null) {
                    imageVisibility = listItemViewModel.imageVisibility;
                } else {
                    imageVisibility = null;
                }
                updateLiveDataRegistration(1, imageVisibility);
                if (imageVisibility != null) {
                    Integer value = imageVisibility.getValue();
                }
            } else {
                imageVisibility = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                if (listItemViewModel != null) {
                    deadlineIconVisibility = listItemViewModel.deadlineIconVisibility;
                } else {
                    deadlineIconVisibility = null;
                }
                updateLiveDataRegistration(2, deadlineIconVisibility);
                if (deadlineIconVisibility != null) {
                    Integer value = deadlineIconVisibility.getValue();
                }
            } else {
                deadlineIconVisibility = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                MutableLiveData<String> imageUriData;
                if (listItemViewModel != null) {
                    imageUriData = listItemViewModel.imageUri;
                } else {
                    imageUriData = null;
                }
                // A null LiveData, as with a null item, passes a null uri to the image adapter.
                updateLiveDataRegistration(3, imageUriData);
                if (imageUriData != null) {
                    imageUri = imageUriData.getValue();
                } else {
                    imageUri = null;
                }
            } else {
                imageUri = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                if (listItemViewModel != null) {
                    deadlineVisibility = listItemViewModel.deadlineVisibility;
                } else {
                    deadlineVisibility = null;
                }
                updateLiveDataRegistration(4, deadlineVisibility);
                if (deadlineVisibility != null) {
                    Integer value = deadlineVisibility.getValue();
                }
            } else {
                deadlineVisibility = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                MutableLiveData<String> titleData;
                if (listItemViewModel != null) {
                    titleData = listItemViewModel.titleText;
                } else {
                    titleData = null;
                }
                // Slot 5 watches titleText; a change there sets bit 32 and refreshes only the
                // title text.
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                if (listItemViewModel != null) {
                    nameVisibility = listItemViewModel.nameVisibility;
                } else {
                    nameVisibility = null;
                }
                updateLiveDataRegistration(6, nameVisibility);
                if (nameVisibility != null) {
                    Integer value = nameVisibility.getValue();
                }
            } else {
                nameVisibility = null;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                MutableLiveData<String> infoData;
                if (listItemViewModel != null) {
                    infoData = listItemViewModel.infoText;
                } else {
                    infoData = null;
                }
                updateLiveDataRegistration(7, infoData);
                if (infoData != null) {
                    info = infoData.getValue();
                } else {
                    info = null;
                }
            } else {
                info = null;
            }
            // 0x1f00 joins bits 8, 9 and 10 with bits 11 and 12. A change to any one of iconRes,
            // nameText or subtitleText re-reads all three, because a single adapter call takes
            // them together.
            if ((dirtyFlags & 0x1f00L) != 0L) {
                MutableLiveData<Integer> iconResData;
                MutableLiveData<String> nameData;
                MutableLiveData<String> subtitleData;
                if (listItemViewModel != null) {
                    iconResData = listItemViewModel.iconRes;
                    nameData = listItemViewModel.nameText;
                    subtitleData = listItemViewModel.subtitleText;
                } else {
                    subtitleData = null;
                    iconResData = null;
                    nameData = null;
                }
                // All three observers are re-registered together, even when only one of the values
                // changed.
                updateLiveDataRegistration(8, iconResData);
                updateLiveDataRegistration(9, nameData);
                updateLiveDataRegistration(10, subtitleData);
                iconRes = iconResData != null ? iconResData.getValue() : null;
                name = nameData != null ? nameData.getValue() : null;
                subtitle = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitle = null;
                iconRes = null;
                name = null;
            }
        } else {
            subtitle = null;
            imageVisibility = null;
            deadlineIconVisibility = null;
            titleVisibility = null;
            imageUri = null;
            deadlineVisibility = null;
            title = null;
            nameVisibility = null;
            info = null;
            iconRes = null;
            name = null;
        }
        // Views are written only for set bits, so a pass started by a single LiveData leaves every
        // other view as it is.
        if ((dirtyFlags & 0x1802L) != 0L) {
            BindingAdaptersKt.setVisibilityFromLiveData(this.iconView, imageVisibility);
        }
        // In a full pass iconView is written twice: its visibility above and its image here, each
        // under its own bit.
        if ((dirtyFlags & 0x1808L) != 0L) {
            BindingAdaptersKt.loadImageWithTransform(this.iconView, imageUri);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            BindingAdaptersKt.setVisibilityFromLiveData(this.avatarView, deadlineIconVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            BindingAdaptersKt.setResolvedText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            BindingAdaptersKt.setVisibilityFromLiveData(this.titleText, titleVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            // subtitleText shows infoText but takes its visibility from deadlineVisibility. The
            // pairings follow the masks, not the names.
            BindingAdaptersKt.setResolvedText(this.subtitleText, info);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            BindingAdaptersKt.setVisibilityFromLiveData(this.subtitleText, deadlineVisibility);
        }
        // subtitleView takes its visibility from nameVisibility, under bit 6.
        if ((dirtyFlags & 0x1840L) != 0L) {
            BindingAdaptersKt.setVisibilityFromLiveData(this.subtitleView, nameVisibility);
        }
        if ((dirtyFlags & 0x1f00L) != 0L) {
            // Worked case: iconRes changes, so onFieldChange sets 0x100. 0x100 & 0x1f00 is
            // nonzero, so this call runs with all three current values, while every other mask
            // tests zero.
            BindingAdaptersKt.setTextWithHighlight(this.subtitleView, subtitle, name, iconRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the -1 start value and the bit 12 that invalidateAll
            // sets.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 12 alone. That bit is in every mask, so the next pass re-reads and
            // rewrites everything.
            this.mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Slot n sets bit
        // n, which is the value 1 << n.
        switch (localFieldId) {
            case 0: {
                LiveData<?> liveData = (LiveData<?>) object;
                // Only field id 0 marks the bit; any other id falls through to return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            }
            case 5: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            }
            case 6: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            }
            case 7: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            }
            // Slot 8 is iconRes. Its bit, 256, lies inside 0x1f00, so a change to it refreshes the
            // highlighted text as a whole.
            case 8: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                break;
            }
            case 9: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return true;
                }
                break;
            }
            case 10: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        // Unknown slots and other field ids report no change, so no rebind is requested.
        return false;
    }

    @Override
    public final void setItem(ListItemViewModel item) {
        // The item is stored before the flag is raised, so the pass that sees bit 11 reads the new
        // item.
        this.mItem = item;
        synchronized (this) {
            // Bit 11 is in every mask, so the next pass moves all eleven observers onto the new
            // item's LiveData and rewrites every view.
            this.mDirtyFlags |= 2048;
        }
        // Notifies this binding's property listeners that a variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(29);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.item == variableId) {
      // The value is cast without a check, so a value of another type throws ClassCastException
      // here.
      setItem((ListItemViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
