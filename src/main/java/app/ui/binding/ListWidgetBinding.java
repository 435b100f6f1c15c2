/*
 * Feeds a ListWidget from a FullListViewModel. The view model's listData LiveData is observed in
 * local slot 0. A change to that data, a new view model or invalidateAll each lead to
 * executeBindings. That pass reads the current list value and, when it is null, substitutes the
 * view model's emptyItems, then hands the chosen list to setListItems. Bits 0x8 and 0x10 are set
 * only inside the pass, to choose between those two sources.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.fulllist.FullListViewModel;
import com.zenvonor.hr.ui.views.listWidget.ListWidget;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListWidgetBinding extends ViewDataBinding {
  /**
   * Replaced only through setVariable, which calls invalidateAll.
   */
  public FullListViewModel mFullListModel;

  public long mDirtyFlags;

  public final ListWidget listWidget;

  public ListWidgetBinding(DataBindingComponent component, View root, ListWidget listWidget) {
    // Reserves one observer slot, which executeBindings uses for listData.
    super(component, root, 1);
    this.listWidget = listWidget;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in the 0x7 mask, so a full refresh re-reads listData and re-registers its
        // observer.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only slot that executeBindings registers, and it holds listData.
            return onChangeFullListModelListData((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFullListModelListData(
      MutableLiveData fullListModelListData, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FullListViewModel fullListModel = mFullListModel;
    List fullListModelEmptyItems = null;
    List fullListModelListData = null;
    LiveData fullListModelListData1 = null;
    boolean fullListModelListDataNull = false;
    List fullListModelListItems = null;

    // 0x7 is listData (0x1), fullListModel (0x2) and full refresh (0x4).
    if ((dirtyFlags & 0x7L) != 0) {
        if (fullListModel != null) {
            // read fullListModel.listData
            fullListModelListData1 = fullListModel.listData;
        }

        // Re-registered on each pass so the observer follows the current view model. With a null
        // view model the slot gets null, which drops any earlier registration.
        updateLiveDataRegistration(0, fullListModelListData1);

        if (fullListModelListData1 != null) {
            // read fullListModel.listData.getValue()
            fullListModelListData = (List) fullListModelListData1.getValue();
        }

        // The local dirtyFlags copy gains 0x10 or 0x8 here, so the next block reads emptyItems
        // only when the list value is null.
        fullListModelListDataNull = fullListModelListData == null;
        if (fullListModelListDataNull) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
    }
    // For example, if listData holds null, dirtyFlags gains 0x10 and emptyItems goes to the
    // widget. If it holds a list of 3 items, 0x8 is set and those 3 items are passed. With a null
    // view model both sources are null, so setListItems receives null.
    if ((dirtyFlags & 0x10L) != 0 && fullListModel != null) {
        // read fullListModel.emptyItems
        fullListModelEmptyItems = fullListModel.emptyItems;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        fullListModelListItems = fullListModelListDataNull ? fullListModelEmptyItems : fullListModelListData;
        this.listWidget.setListItems(fullListModelListItems);
    }
  }
  /* flag mapping
      flag 0 (0x1L): fullListModel.listData
      flag 1 (0x2L): fullListModel
      flag 2 (0x4L): null
      flag 3 (0x8L): fullListModel.listData value is not null
      flag 4 (0x10L): fullListModel.listData value is null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any other id returns false.
    if (com.zenvonor.hr.BR.fullListModel == variableId) {
      this.mFullListModel = (FullListViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates full_list_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ListWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.full_list_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ListWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated full_list_fragment view. */
  public static ListWidgetBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
