package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.progress.BindingAdaptersKt;
import app.goals.company.CompanyGoalsViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.views.goals.overview.GoalsOverviewView;

import androidx.databinding.ViewDataBinding;

public final class CompanyGoalsBinding extends CompanyGoalsBindingBase {
  /**
   * 13 must equal the view count given to mapBindings and cover binding indexes 0 to 12 read by the
   * constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  public static final SparseIntArray sViewsWithIds;
  static {
    // the top layout is included into view 4 and bound at index 5
    String[] includedLayoutNames = {"goal_company_top_layout"};
    int[] includedIndexes = {5};
    int[] includedLayoutIds = {R.layout.goal_company_top_layout};
    sIncludes.setIncludes(4, includedLayoutNames, includedIndexes, includedLayoutIds);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_company_goals_animation, 6);
    sViewsWithIds.put(R.id.no_company_goals_subtitle, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.overview_flag, 9);
    sViewsWithIds.put(R.id.goals_overview_title, 10);
    sViewsWithIds.put(R.id.company_goals_overview, 11);
    sViewsWithIds.put(R.id.company_goals_list, 12);
  }
  /**
   * Starts with every bit set; the constructor's call to invalidateAll() overwrites it with 0x80.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final NestedScrollView mboundView3;

  public CompanyGoalsBinding(View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 13, sIncludes, sViewsWithIds));
  }

  /**
   * The views are cast by fixed index. The order of arguments here must match the base
   * constructor's parameter order. invalidateAll() at the end sets 0x80 for the first full pass.
   */
  private CompanyGoalsBinding(View _root, Object[] bindings) {
    super(null, _root
        , (RecyclerView) bindings[12]
        , (GoalsOverviewView) bindings[11]
        , (View) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (ImageTextBinding) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        );
    // These three views are looked up but not stored, so nothing binds them later.
    LottieAnimationView noCompanyGoalsAnimation = (LottieAnimationView) bindings[6];
    TextView noCompanyGoalsSubtitle = (TextView) bindings[7];
    ImageView overviewFlag = (ImageView) bindings[9];
    this.goalsCompanyViewLayout.setTag(null);
    setContainedBinding(this.topLayout);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView3 = (NestedScrollView) bindings[3];
    this.mboundView3.setTag(null);
    ((ConstraintLayout) bindings[4]).setTag(null);
    this.tvSubtitleCompany.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }
  /**
   * Passes the same argument on to the included top layout, so both use one owner.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topLayout.setLifecycleOwner(lifecycleOwner);
  }
  // Applies the pending bindings selected by the dirty flags.
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompanyGoalsViewModel viewModel = mViewModel;
    // 0xd0 = 0x10 | 0x40 | 0x80. Resources are fetched only when the empty text will be resolved,
    // and stay null otherwise.
    long emptyTextDirtyFlags = dirtyFlags & 0xd0L;
    Resources resources = emptyTextDirtyFlags != 0 ? getRoot().getContext().getResources() : null;
    String viewModelTitleGetValue = null;
    String viewModelLogoGetValue = null;
    MutableLiveData viewModelEmptyVisibility = null;
    String viewModelEmptyTextResolved = null;
    MutableLiveData viewModelContentVisibility = null;

    // 0xfd is every bit except 0x2, so a change reported by the top layout alone runs none of
    // these reads.
    if ((dirtyFlags & 0xfdL) != 0) {
      // Each mask pairs one field bit with 0x40 and 0x80: 0xc1 title, 0xc4 logo, 0xc8 empty
      // visibility, 0xe0 content visibility. The updateLiveDataRegistration indexes match the local field ids in onFieldChange, with 1
      // left for the top layout.
      if ((dirtyFlags & 0xc1L) != 0) {
          LiveData viewModelTitle = null;
          if (viewModel != null) {
            viewModelTitle = viewModel.title;
          }
          updateLiveDataRegistration(0, viewModelTitle);


          if (viewModelTitle != null) {
            viewModelTitleGetValue = (String) viewModelTitle.getValue();
          }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
          LiveData viewModelLogo = null;
          if (viewModel != null) {
            viewModelLogo = viewModel.logo;
          }
          updateLiveDataRegistration(2, viewModelLogo);


          if (viewModelLogo != null) {
            viewModelLogoGetValue = (String) viewModelLogo.getValue();
          }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
          if (viewModel != null) {
            viewModelEmptyVisibility = viewModel.emptyVisibility;
          }
          updateLiveDataRegistration(3, viewModelEmptyVisibility);


          if (viewModelEmptyVisibility != null) {
            Integer viewModelEmptyVisibilityGetValue = (Integer) viewModelEmptyVisibility.getValue();
          }
      }
      if (emptyTextDirtyFlags != 0) {
          LiveData viewModelEmptyText = null;
          if (viewModel != null) {
            viewModelEmptyText = viewModel.emptyText;
          }
          updateLiveDataRegistration(4, viewModelEmptyText);


          IText viewModelEmptyTextGetValue = null;
          if (viewModelEmptyText != null) {
            viewModelEmptyTextGetValue = (IText) viewModelEmptyText.getValue();
          }
          // With no view model or no value, the resolved text stays null and null is handed to
          // setGoalsEmptyText.
          if (viewModelEmptyTextGetValue != null) {
            viewModelEmptyTextResolved = viewModelEmptyTextGetValue.resolve(resources);
          }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
          if (viewModel != null) {
            viewModelContentVisibility = viewModel.contentVisibility;
          }
          updateLiveDataRegistration(5, viewModelContentVisibility);


          if (viewModelContentVisibility != null) {
            Integer viewModelContentVisibilityGetValue = (Integer) viewModelContentVisibility.getValue();
          }
      }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // Empty visibility drives goalsCompanyViewLayout, while content visibility drives
      // mboundView3.
      BindingAdaptersKt.setVisibilityFromLiveData(this.goalsCompanyViewLayout, viewModelEmptyVisibility);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      // Title and logo reach the include by writing its fields and setting its own dirty bits 0x1
      // and 0x2 under its lock. This binding's lock is not held at that point, so the two locks
      // never nest.
      this.topLayout.setText(viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      this.topLayout.setImageUrl(viewModelLogoGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      BindingAdaptersKt.setVisibilityFromLiveData(this.mboundView3, viewModelContentVisibility);
    }
    if (emptyTextDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.tvSubtitleCompany, viewModelEmptyTextResolved);
    }
    executeBindingsOn(this.topLayout);
  }
  // Whether this binding or the included top layout has pending bindings.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, so hasPendingBindings stays true until both are clean.
    if (topLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  // Marks everything dirty, also in the included top layout, and requests a rebind.
  @Override
  public final void invalidateAll() {
    // 0x80 selects every branch in executeBindings. The include is marked separately because its flags are its
    // own.
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    topLayout.invalidateAll();
    requestRebind();
  }
  // Handles a change of an observed field.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeTopLayout((ImageTextBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLogo((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelEmptyVisibility((MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelEmptyText((MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelContentVisibility((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopLayout(ImageTextBinding TopLayout, int fieldId) {
    // Bit 0x2 is in no mask of executeBindings, so it only makes hasPendingBindings report pending work.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLogo(MutableLiveData ViewModelLogo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyVisibility(MutableLiveData ViewModelEmptyVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyText(MutableLiveData ViewModelEmptyText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentVisibility(MutableLiveData ViewModelContentVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.mViewModel = (CompanyGoalsViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
