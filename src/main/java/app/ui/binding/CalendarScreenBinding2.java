/*
 * Binds the calendar screen layout. setVariable stores the view model or the adapter and calls
 * invalidateAll, which sets bit 0x100 and schedules executeBindings. Each pass snapshots
 * mDirtyFlags, reads every LiveData whose own bit, the view model bit or the full bit is set,
 * registers it in a numbered observer slot and pushes its value to the matching view through
 * BindingAdaptersKt. When a registered LiveData changes, onFieldChange maps the slot back to its
 * flag bit, so the next pass redoes only that part. Every access to mDirtyFlags in this class is
 * synchronized on the binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.calendar2.CalendarAdapter;
import app.ui.progress.BindingAdaptersKt;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.newcalendar.CalendarView;
import com.zenvonor.hr.newcalendar.NewCalendarViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import java.util.List;

/**
 * Binds the calendar screen. Six LiveData fields read from newCalendarViewModel drive header, month,
 * progress, list and footer visibility and the events list. The adapter held in eventsAdapter
 * is given to the events list.
 */
public final class CalendarScreenBinding2 extends CalendarScreenBinding {

    /**
     * Pairs eight layout ids with slots 7 to 14; none of these views is written by
     * executeBindings.
     */
    public static final SparseIntArray CLOCK_VIEW_IDS;

    /**
     * Bits 0x1 to 0x20 mark LiveData slots 0 to 5, 0x40 the adapter, 0x80 the view model and 0x100
     * a full rebind. The onChange handlers OR bits in, and executeBindings clears them all at
     * once.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // The flags are taken and zeroed in one locked step, so a change reported during the pass
        // sets fresh bits for the following pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Both variables are copied to locals once, so every block of this pass sees the same view
        // model and adapter even if setVariable replaces the fields meanwhile.
        CalendarAdapter calendarAdapter = eventsAdapter;
        NewCalendarViewModel viewModel = newCalendarViewModel;
        // 0x140 is eventsAdapter (0x40) or a full rebind (0x100). The adapter is set again
        // only then.
        long adapterFlags = dirtyFlags & 0x140L;
        List eventsList;
        MutableLiveData<Integer> viewModelHeaderVisibility;
        MutableLiveData<Integer> viewModelProgressVisibility;
        MutableLiveData<Integer> viewModelMonthVisibility;
        MutableLiveData<Integer> viewModelListVisibility;
        boolean footerVisible;
        Boolean subtitleVisible;
        // 0x1bf is every LiveData bit plus newCalendarViewModel (0x80) and 0x100. Each inner mask is
        // one field bit plus 0x80 plus 0x100, for example 0x1 | 0x80 | 0x100 = 0x181 for events.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Example: a change to the events LiveData sets 0x1. Because 0x1 & 0x181 is nonzero,
            // this block and the list data update at the end run, while 0x1 & 0x182 is zero, so
            // the visibility blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                // A null view model gives a null LiveData, and the list handed on is then null.
                LiveData<?> viewModelEvents = ((viewModel != null) ? viewModel.getGroupedItems() : null);
                // Registering slot 0 makes later value changes arrive in onFieldChange with
                // localFieldId 0. Registering null drops the observer held in that slot.
                updateLiveDataRegistration(0, viewModelEvents);
                eventsList = ((viewModelEvents != null) ? (List) viewModelEvents.getValue() : null);
            } else {
                eventsList = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                viewModelHeaderVisibility = ((viewModel != null) ? viewModel.getEmptyStateVisibility() : null);
                updateLiveDataRegistration(1, viewModelHeaderVisibility);
                // The value is read here, but the view adapter below receives the LiveData object
                // itself.
                if (viewModelHeaderVisibility != null) {
                    Integer viewModelHeaderVisibilityValue = viewModelHeaderVisibility.getValue();
                }
            } else {
                viewModelHeaderVisibility = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                viewModelProgressVisibility = ((viewModel != null) ? viewModel.getProgressVisibility() : null);
                updateLiveDataRegistration(2, viewModelProgressVisibility);
                if (viewModelProgressVisibility != null) {
                    Integer viewModelProgressVisibilityValue = viewModelProgressVisibility.getValue();
                }
            } else {
                viewModelProgressVisibility = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                viewModelMonthVisibility = ((viewModel != null) ? viewModel.getContentVisibility() : null);
                updateLiveDataRegistration(3, viewModelMonthVisibility);
                if (viewModelMonthVisibility != null) {
                    Integer viewModelMonthVisibilityValue = viewModelMonthVisibility.getValue();
                }
            } else {
                viewModelMonthVisibility = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // Uses the same getter as the month block, registered under slot 4 and marked by
                // bit 0x10.
                viewModelListVisibility = ((viewModel != null) ? viewModel.getContentVisibility() : null);
                updateLiveDataRegistration(4, viewModelListVisibility);
                if (viewModelListVisibility != null) {
                    Integer viewModelListVisibilityValue = viewModelListVisibility.getValue();
                }
            } else {
                viewModelListVisibility = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // Slot 5 drives two views: the subtitle text gets the Boolean itself and the
                // footer layout gets its negation.
                LiveData<Boolean> viewModelSubtitleVisible = ((viewModel != null) ? viewModel.getCalendarIsRefresh() : null);
                updateLiveDataRegistration(5, viewModelSubtitleVisible);
                subtitleVisible = ((viewModelSubtitleVisible != null) ? viewModelSubtitleVisible.getValue() : null);
                // the footer layout is shown only while the subtitle is not
                footerVisible = !safeUnbox(subtitleVisible);
            } else {
                footerVisible = false;
                subtitleVisible = null;
            }
        } else {
            // None of the bits read above is set, so these defaults reach no view. Every view
            // update below except the adapter is gated by a mask inside 0x1bf, and the adapter
            // uses its own local.
            footerVisible = false;
            viewModelHeaderVisibility = null;
            viewModelProgressVisibility = null;
            eventsList = null;
            viewModelMonthVisibility = null;
            viewModelListVisibility = null;
            subtitleVisible = null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdaptersKt.setVisibilityFromLiveData(headerLayout, viewModelHeaderVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdaptersKt.setVisibilityFromLiveData(monthContainer, viewModelMonthVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdaptersKt.setVisibilityFromLiveData(loadingAnimation, viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdaptersKt.setVisibilityFromLiveData(eventsRecyclerView, viewModelListVisibility);
        }
        // On a full rebind (0x100), both this call and the data call below run, with the adapter
        // set first.
        if (adapterFlags != 0) {
            BindingAdaptersKt.setExtendedAdapter(eventsRecyclerView, calendarAdapter);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdaptersKt.setExtendedDataAdapter(eventsRecyclerView, eventsList);
        }
        // Both footer views depend on slot 5 only, so they update together whenever 0x20, 0x80 or
        // 0x100 is set.
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdaptersKt.setVisibleIf(footerLayout, footerVisible);
            BindingAdaptersKt.setVisibleIf(footerSubtitleText, subtitleVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which is included in every mask of executeBindings, so the next pass
            // re-reads every LiveData and sets the adapter again.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNewCalendarViewModelEvents((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeNewCalendarViewModelHeaderVisibility((MutableLiveData<?>) object, fieldId);
            case 2 :
                return onChangeNewCalendarViewModelProgressVisibility((MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeNewCalendarViewModelMonthVisibility((MutableLiveData<?>) object, fieldId);
            case 4 :
                return onChangeNewCalendarViewModelListVisibility((MutableLiveData<?>) object, fieldId);
            case 5 :
                return onChangeNewCalendarViewModelSubtitleVisible((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewCalendarViewModelEvents(MutableLiveData<?> newCalendarViewModelEvents, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true makes the base class schedule a rebind,
        // while any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCalendarViewModelHeaderVisibility(MutableLiveData<?> newCalendarViewModelHeaderVisibility, int fieldId) {
        // Same pattern for slot 1 and bit 0x2, read by the header block.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCalendarViewModelProgressVisibility(MutableLiveData<?> newCalendarViewModelProgressVisibility, int fieldId) {
        // Slot 2 and bit 0x4, read by the progress block.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCalendarViewModelMonthVisibility(MutableLiveData<?> newCalendarViewModelMonthVisibility, int fieldId) {
        // Slot 3 and bit 0x8, read by the month block.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCalendarViewModelListVisibility(MutableLiveData<?> newCalendarViewModelListVisibility, int fieldId) {
        // Slot 4 and bit 0x10, read by the list visibility block.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCalendarViewModelSubtitleVisible(MutableLiveData<?> newCalendarViewModelSubtitleVisible, int fieldId) {
        // Slot 5 and bit 0x20, read by the footer block.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): newCalendarViewModel.events
        flag 1 (0x2L): newCalendarViewModel.headerVisibility
        flag 2 (0x4L): newCalendarViewModel.progressVisibility
        flag 3 (0x8L): newCalendarViewModel.monthVisibility
        flag 4 (0x10L): newCalendarViewModel.listVisibility
        flag 5 (0x20L): newCalendarViewModel.subtitleVisible
        flag 6 (0x40L): eventsAdapter
        flag 7 (0x80L): newCalendarViewModel
        flag 8 (0x100L): null
    flag mapping end*/
    public CalendarScreenBinding2(DataBindingComponent bindingComponent, View root, LinearLayout headerLayout, FrameLayout monthContainer, MotionLayout calendarMotionLayout, CalendarView calendarView, TextView toolbarMonthTitle, LottieAnimationView progressBar, ExtendedRecyclerView eventsRecyclerView, Toolbar calendarActionBar, LinearLayout footerLayout, TextView footerTitleText, TextView footerSubtitleText) {
        // Passes the root and the eleven views to CalendarScreenBinding; this class keeps no view
        // fields of its own.
        super(bindingComponent, root, headerLayout, monthContainer, calendarMotionLayout, calendarView, toolbarMonthTitle, progressBar, eventsRecyclerView, calendarActionBar, footerLayout, footerTitleText, footerSubtitleText);
    }
    static {
        CLOCK_VIEW_IDS = new SparseIntArray();
        CLOCK_VIEW_IDS.put(R.id.toolbar, 7);
        CLOCK_VIEW_IDS.put(R.id.toolbar_month_title, 8);
        CLOCK_VIEW_IDS.put(R.id.calendar_motion_layout, 9);
        CLOCK_VIEW_IDS.put(R.id.calendar_view, 10);
        CLOCK_VIEW_IDS.put(R.id.barrier, 11);
        CLOCK_VIEW_IDS.put(R.id.empty_text_title, 12);
        CLOCK_VIEW_IDS.put(R.id.empty_text_description, 13);
        CLOCK_VIEW_IDS.put(R.id.clear_filter_option, 14);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // The id calendarDayBinder stores the view model and calendarViewModel stores the adapter.
    // Either one triggers a full rebind through invalidateAll rather than only bit 0x80 or 0x40,
    // and any other id returns false.
    if (com.zenvonor.hr.BR.calendarDayBinder == variableId) {
      this.newCalendarViewModel = (NewCalendarViewModel) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.calendarViewModel == variableId) {
      this.eventsAdapter = (CalendarAdapter) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
