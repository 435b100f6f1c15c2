/*
 * Binds the goal detail screen. It maps the layout's views, keeps four list adapters and a
 * PerformanceReviewViewModel, and pushes six LiveData values from the model into the lists,
 * headers and message text. Each setter and each LiveData change sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bits are set. The invalidate-all bit 0x800 is part of every mask, so a full
 * rebind refreshes everything. setVariable routes layout variable ids to the typed setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.goals.goaldetailkeyresult.GoalsDetailTimeLineView;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import java.util.List;

import kotlin.Pair;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import app.goals.detail.PerformanceReviewViewModel;
import company.filter.GoalListAdapter;

public final class GoalDetailsBinding6 extends GoalDetailBinding {
  /**
   * Maps layout view ids to slots 10 to 22 of the bindings array. These views carry no binding
   * expressions and are only held as plain references.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_details_type, 10);
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_details_status, 11);
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_details_visibility, 12);
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_details, 13);
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_icon_frame_layout, 14);
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_completed, 15);
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_background_circle, 16);
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_progress, 17);
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_progress_text, 18);
    sViewsWithIds.put(com.zenvonor.hr.R.id.linear_layout, 19);
    sViewsWithIds.put(com.zenvonor.hr.R.id.name, 20);
    sViewsWithIds.put(com.zenvonor.hr.R.id.description, 21);
    sViewsWithIds.put(com.zenvonor.hr.R.id.goal_details_timeline, 22);
  }
  public final TextView itemsHeader;
  public final TextView keyResultsHeader;
  public final TextView messageText;

  public GoalDetailsBinding6(android.view.View root) {
    // mapBindings walks the view tree into an array of 23 entries, one for each slot index read by
    // the private constructor.
    this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
  }
  private GoalDetailsBinding6(android.view.View root, Object[] bindings) {
    // Slots 10, 11 and 12 are included layouts. Each is wrapped in its own LabelBinding, or passed
    // as null when the layout lacks that view.
    super(null, root
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[21]
        , (ImageView) bindings[15]
        , bindings[11] != null ? LabelBinding.bind((View) bindings[11]) : null
        , (GoalsDetailTimeLineView) bindings[22]
        , bindings[10] != null ? LabelBinding.bind((View) bindings[10]) : null
        , bindings[12] != null ? LabelBinding.bind((View) bindings[12]) : null
        , (TextView) bindings[4]
        , (PieChart) bindings[17]
        , (TextView) bindings[18]
        , (ExtendedRecyclerView) bindings[9]
        , (TextView) bindings[20]
        , (RecyclerView) bindings[5]
        );
    // Clearing the tags that mapBindings used to find these views frees them for other uses.
    // setRootTag then marks the root so the binding can be found from the view.
    this.primaryList.setTag(null);
    this.secondaryList.setTag(null);
    this.subtitleText.setTag(null);
    this.extendedList.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.itemsHeader = (TextView) bindings[2];
    this.itemsHeader.setTag(null);
    this.keyResultsHeader = (TextView) bindings[6];
    this.keyResultsHeader.setTag(null);
    this.messageText = (TextView) bindings[8];
    this.messageText.setTag(null);
    this.footerList.setTag(null);
    setRootTag(root);
    // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: it replaces the all-ones starting value with only the
        // invalidate-all bit, which every mask in executeBindings includes.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit counts as pending, whichever field it stands for.
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void setItemsAdapter(GoalListAdapter itemsAdapter) {
    this.itemsAdapter = itemsAdapter;
    synchronized(this) {
        // Bit 6 (0x40) only drives the adapter of primaryList. The itemsLive list data is tracked
        // separately by bit 5.
        mDirtyFlags |= 0x40L;
    }
    // Tells listeners observing this binding that the variable changed, then schedules
    // executeBindings.
    notifyPropertyChanged(com.zenvonor.hr.BR.itemsAdapter);
    requestRebind();
  }

  @Override
  public final void setSubGoalsAdapter(GoalListAdapter subGoalsAdapter) {
    this.subGoalsAdapter = subGoalsAdapter;
    synchronized(this) {
        // Bit 7 (0x80) re-applies the adapter of footerList.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(com.zenvonor.hr.BR.subGoalsAdapter);
    requestRebind();
  }

  @Override
  public final void setMessageAdapter(GoalListAdapter messageAdapter) {
    this.messageAdapter = messageAdapter;
    synchronized(this) {
        // Bit 8 (0x100) re-applies the adapter of extendedList.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(com.zenvonor.hr.BR.messageAdapter);
    requestRebind();
  }

  @Override
  public final void setKeyResultsAdapter(GoalListAdapter keyResultsAdapter) {
    this.keyResultsAdapter = keyResultsAdapter;
    synchronized(this) {
        // Bit 9 (0x200) re-applies the adapter of secondaryList.
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(com.zenvonor.hr.BR.keyResultsAdapter);
    requestRebind();
  }

  @Override
  public final void setGoalViewModel(PerformanceReviewViewModel goalViewModel) {
    this.goalViewModel = goalViewModel;
    synchronized(this) {
        // Bit 10 (0x400) appears in every LiveData mask, 0xc01 through 0xc20, so a new model
        // re-reads and re-registers all six LiveData fields. It is not in the adapter masks, so
        // the adapters are left as they are.
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(com.zenvonor.hr.BR.goalViewModel);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 subGoals,
    // 1 state, 2 keyResults, 3 result, 4 messages, 5 itemsLive. Returning true tells the base
    // class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeGoalViewModelSubGoals((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeGoalViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeGoalViewModelKeyResults((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeGoalViewModelResult((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeGoalViewModelMessages((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeGoalViewModelItemsLive((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGoalViewModelSubGoals(androidx.lifecycle.MutableLiveData GoalViewModelSubGoals, int fieldId) {
    // fieldId 0 means the LiveData's value changed. Any other id is ignored and leaves the flags
    // untouched. In each of these handlers, the bit number equals the slot number.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGoalViewModelState(androidx.lifecycle.MutableLiveData GoalViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGoalViewModelKeyResults(androidx.lifecycle.MutableLiveData GoalViewModelKeyResults, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGoalViewModelResult(androidx.lifecycle.MutableLiveData GoalViewModelResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGoalViewModelMessages(androidx.lifecycle.MutableLiveData GoalViewModelMessages, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGoalViewModelItemsLive(androidx.lifecycle.MutableLiveData GoalViewModelItemsLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Fields are read once into locals, so the whole pass works on one consistent set even if a
    // setter runs on another thread meanwhile.
    GoalListAdapter itemsAdapter = this.itemsAdapter;
    GoalListAdapter subGoalsAdapter = this.subGoalsAdapter;
    GoalListAdapter messageAdapter = this.messageAdapter;
    GoalListAdapter keyResultsAdapter = this.keyResultsAdapter;
    PerformanceReviewViewModel goalViewModel = this.goalViewModel;
    // Each adapter mask pairs its own bit with invalidate-all. For example, 0x840 is bit 6 plus
    // 0x800, so a new itemsAdapter or a full rebind re-applies it, but a new model does not.
    long itemsAdapterDirty = 0x840L & dirtyFlags;
    long subGoalsAdapterDirty = 0x880L & dirtyFlags;
    long messageAdapterDirty = 0x900L & dirtyFlags;
    long keyResultsAdapterDirty = 0xa00L & dirtyFlags;
    List goalViewModelItemsLiveGetValue = null;
    List goalViewModelSubGoalsGetValue;
    ExtendedRecyclerView.State goalViewModelState;
    List goalViewModelKeyResultsGetValue;
    androidx.lifecycle.MutableLiveData goalViewModelResult;
    List goalViewModelMessagesGetValue;

    // 0xc3f covers bits 0 to 5, the model bit and invalidate-all. If none of these is set, no
    // LiveData is read and only adapter bits can cause work below.
    if ((dirtyFlags & 0xc3fL) != 0L) {
      if ((dirtyFlags & 0xc01L) != 0L) {
        androidx.lifecycle.LiveData goalViewModelSubGoals;
        if (goalViewModel != null) {
          goalViewModelSubGoals = goalViewModel.subGoals;
        } else {
          goalViewModelSubGoals = null;
        }
        // Registering slot 0 on each such pass moves the observer to the current model's LiveData
        // and drops the previous one. A null argument unregisters the slot.
        updateLiveDataRegistration(0, goalViewModelSubGoals);
        if (goalViewModelSubGoals != null) {
          // getValue can be null before the model posts a list. That null is passed straight to
          // the list helpers below.
          goalViewModelSubGoalsGetValue = (List) goalViewModelSubGoals.getValue();
        } else {
          goalViewModelSubGoalsGetValue = null;
        }
      } else {
        goalViewModelSubGoalsGetValue = null;
      }
      if ((dirtyFlags & 0xc02L) != 0L) {
        androidx.lifecycle.LiveData goalViewModelState1;
        if (goalViewModel != null) {
          goalViewModelState1 = goalViewModel.state;
        } else {
          goalViewModelState1 = null;
        }
        updateLiveDataRegistration(1, goalViewModelState1);
        if (goalViewModelState1 != null) {
          goalViewModelState = (ExtendedRecyclerView.State) goalViewModelState1.getValue();
        } else {
          goalViewModelState = null;
        }
      } else {
        goalViewModelState = null;
      }
      if ((dirtyFlags & 0xc04L) != 0L) {
        androidx.lifecycle.LiveData goalViewModelKeyResults;
        if (goalViewModel != null) {
          goalViewModelKeyResults = goalViewModel.keyResults;
        } else {
          goalViewModelKeyResults = null;
        }
        updateLiveDataRegistration(2, goalViewModelKeyResults);
        if (goalViewModelKeyResults != null) {
          goalViewModelKeyResultsGetValue = (List) goalViewModelKeyResults.getValue();
        } else {
          goalViewModelKeyResultsGetValue = null;
        }
      } else {
        goalViewModelKeyResultsGetValue = null;
      }
      if ((dirtyFlags & 0xc08L) != 0L) {
        if (goalViewModel != null) {
          goalViewModelResult = goalViewModel.result;
        } else {
          goalViewModelResult = null;
        }
        // The result LiveData object itself is kept, not its value, because setTextFromLiveData
        // below receives the LiveData.
        updateLiveDataRegistration(3, goalViewModelResult);
        if (goalViewModelResult != null) {
          java.lang.String goalViewModelResultGetValue = (java.lang.String) goalViewModelResult.getValue();
        }
      } else {
        goalViewModelResult = null;
      }
      if ((dirtyFlags & 0xc10L) != 0L) {
        androidx.lifecycle.LiveData goalViewModelMessages;
        if (goalViewModel != null) {
          goalViewModelMessages = goalViewModel.messages;
        } else {
          goalViewModelMessages = null;
        }
        updateLiveDataRegistration(4, goalViewModelMessages);
        // The linked goals list (GoalDetailStateHandler sets the list itself); a null observable
        // gives a null list.
        if (goalViewModelMessages != null) {
          goalViewModelMessagesGetValue = (List) goalViewModelMessages.getValue();
        } else {
          goalViewModelMessagesGetValue = null;
        }
      } else {
        goalViewModelMessagesGetValue = null;
      }
      if ((dirtyFlags & 0xc20L) != 0L) {
        androidx.lifecycle.LiveData goalViewModelItemsLive;
        if (goalViewModel != null) {
          goalViewModelItemsLive = goalViewModel.itemsLive;
        } else {
          goalViewModelItemsLive = null;
        }
        updateLiveDataRegistration(5, goalViewModelItemsLive);
        if (goalViewModelItemsLive != null) {
          goalViewModelItemsLiveGetValue = (List) goalViewModelItemsLive.getValue();
        }
      }
    } else {
      goalViewModelItemsLiveGetValue = null;
      goalViewModelMessagesGetValue = null;
      goalViewModelSubGoalsGetValue = null;
      goalViewModelState = null;
      goalViewModelKeyResultsGetValue = null;
      goalViewModelResult = null;
    }
    if (itemsAdapterDirty != 0L) {
            // primaryList's adapter is applied before its data in this pass, so when bits 6 and 5
            // are both set the data call runs after the new adapter is in place.
            BindingAdaptersKt.setAdapter2(this.primaryList, itemsAdapter);
    }
    // itemsLive's mask drives three calls with the same list value: primaryList's data, plus the
    // visibility helper of both primaryList and itemsHeader.
    if ((dirtyFlags & 0xc20L) != 0L) {
            BindingAdaptersKt.setDataAdapter(this.primaryList, goalViewModelItemsLiveGetValue);
            BindingAdaptersKt.setVisibleIfListNotEmpty(this.primaryList, goalViewModelItemsLiveGetValue);
            BindingAdaptersKt.setVisibleIfListNotEmpty(this.itemsHeader, goalViewModelItemsLiveGetValue);
    }
    if (keyResultsAdapterDirty != 0L) {
            BindingAdaptersKt.setAdapter2(this.secondaryList, keyResultsAdapter);
    }
    if ((dirtyFlags & 0xc04L) != 0L) {
            BindingAdaptersKt.setDataAdapter(this.secondaryList, goalViewModelKeyResultsGetValue);
            BindingAdaptersKt.setVisibleIfListNotEmpty(this.keyResultsHeader, goalViewModelKeyResultsGetValue);
    }
    // subGoals feeds footerList's data but controls the visibility of subtitleText, not of
    // footerList itself.
    if ((dirtyFlags & 0xc01L) != 0L) {
            BindingAdaptersKt.setVisibleIfListNotEmpty(this.subtitleText, goalViewModelSubGoalsGetValue);
            BindingAdaptersKt.setDataAdapter(this.footerList, goalViewModelSubGoalsGetValue);
    }
    if (messageAdapterDirty != 0L) {
            BindingAdaptersKt.setExtendedAdapter(this.extendedList, messageAdapter);
    }
    // messages sets extendedList's data and messageText's visibility. messageText's text comes
    // from result under 0xc08 below, so both can change in one pass.
    if ((dirtyFlags & 0xc10L) != 0L) {
            BindingAdaptersKt.setExtendedDataAdapter(this.extendedList, goalViewModelMessagesGetValue);
            BindingAdaptersKt.setVisibleIfListNotEmpty(this.messageText, goalViewModelMessagesGetValue);
    }
    if ((dirtyFlags & 0xc02L) != 0L) {
            // A null state is passed on when either the model or the LiveData's value is null.
            this.extendedList.setState(goalViewModelState);
    }
    if ((dirtyFlags & 0xc08L) != 0L) {
            BindingAdaptersKt.setTextFromLiveData(this.messageText, goalViewModelResult);
    }
    if (subGoalsAdapterDirty != 0L) {
            // footerList's adapter is applied last in this method, after its data call under 0xc01
            // above.
            BindingAdaptersKt.setAdapter2(this.footerList, subGoalsAdapter);
    }
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x800. Bit 10
   * (0x400) marks a new goalViewModel.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goalViewModel.subGoals
      flag 1 (0x2L): goalViewModel.state
      flag 2 (0x4L): goalViewModel.keyResults
      flag 3 (0x8L): goalViewModel.result
      flag 4 (0x10L): goalViewModel.messages
      flag 5 (0x20L): goalViewModel.itemsLive
      flag 6 (0x40L): itemsAdapter
      flag 7 (0x80L): subGoalsAdapter
      flag 8 (0x100L): messageAdapter
      flag 9 (0x200L): keyResultsAdapter
      flag 11 (0x800L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Each known id routes to its typed setter, so the dirty bit and the change notification both
    // happen. Returning false tells the caller the id is not a variable of this layout.
    if (com.zenvonor.hr.BR.itemsAdapter == variableId) {
      setItemsAdapter((GoalListAdapter) variable);
    } else if (com.zenvonor.hr.BR.subGoalsAdapter == variableId) {
      setSubGoalsAdapter((GoalListAdapter) variable);
    } else if (com.zenvonor.hr.BR.messageAdapter == variableId) {
      setMessageAdapter((GoalListAdapter) variable);
    } else if (com.zenvonor.hr.BR.keyResultsAdapter == variableId) {
      setKeyResultsAdapter((GoalListAdapter) variable);
    } else if (com.zenvonor.hr.BR.goalViewModel == variableId) {
      setGoalViewModel((PerformanceReviewViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
