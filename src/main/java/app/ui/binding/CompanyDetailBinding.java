/*
 * Connects a company employee list screen to CompanyViewModel. Five LiveData fields of the view
 * model drive a count badge's and a content layout's visibility, two text views and the item list.
 * The adapter variable sets the list's adapter, and a reset button clears the filters and reloads.
 * onFieldChange marks one dirty bit per LiveData change, and requestRebind asks the base class for
 * a later pass that runs executeBindings. That pass re-reads only the LiveData whose bit or the
 * full-rebind bit 0x80 is set, re-registers observers, then writes to the views. All dirty-flag
 * reads and writes are synchronized on the binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.company.CompanyViewModel;
import com.zenvonor.hr.model.FilterModelKt;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import app.ui.progress.BindingAdaptersKt;
import com.zenvonor.hr.generated.callback.OnClickListener;
import company.filter.EmployeeListAdapter;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that resetClickListener can route the reset button's
 * clicks to _internalCallbackOnClick.
 */
public final class CompanyDetailBinding extends androidx.databinding.ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null until setVariable assigns it. Every read in executeBindings and in the click callback
     * checks for null, so with no view model the views get null values and clicks do nothing.
     */
    public CompanyViewModel companyViewModel;
    /**
     * Pushed to itemsList only under mask 0xa0 (its own bit 0x20 or a full pass). setVariable
     * still forces a full pass when it changes.
     */
    public EmployeeListAdapter adapter;
    public final TextView countBadge;
    public final ConstraintLayout contentLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final DatedRecyclerView itemsList;
    // Dirty bits: 0x1-0x10 view model LiveData, 0x20 adapter, 0x80 rebind everything.
    public long dirtyFlags;
    public final TextView resetButton;
    public final OnClickListener resetClickListener;

    public CompanyDetailBinding(View view) {
        // mapBindings finds the 7 tagged views of the layout. The private constructor then picks
        // them out by index, with the root ConstraintLayout at index 0.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private CompanyDetailBinding(View view, Object[] bindings) {
        // The 5 matches the local field ids 0 to 4 handled in onFieldChange and passed to updateLiveDataRegistration in executeBindings.
        super(null, view, 5);
        // Index 4 is resetButton and index 6 the item list. The casts assume the layout's view
        // types at these positions.
        this.countBadge = (TextView) bindings[5];
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.primaryText = (TextView) bindings[3];
        this.secondaryText = (TextView) bindings[2];
        this.itemsList = (DatedRecyclerView) bindings[6];

        // Setting -1 sets every bit. invalidateAll() at the end replaces the value with 0x80
        // before any pass can read it.
        this.dirtyFlags = -1L;
        this.countBadge.setTag(null);
        this.contentLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.itemsList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resetButton = (TextView) bindings[4];
        this.resetButton.setTag(null);

        // Records this binding on the root view, where the library looks up an existing binding
        // for a view.
        setRootTag(view);
        // Created before invalidateAll() marks the full rebind (0x80), which is the only pass that attaches it
        // to resetButton.
        this.resetClickListener = new OnClickListener(this, 1);
        // Requests the first full pass. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Maps each local field id, as registered through updateLiveDataRegistration in
     * executeBindings, to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10. Only fieldId
     * 0, a change of the whole value, marks the bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData filterSummary = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData noResultsVisibility = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData filteredEmployees = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData emptyStateVisibility = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            }
            case 4 : {
                androidx.lifecycle.MutableLiveData resultCountText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            }
        }

        // An unknown local id, or a fieldId other than 0, lands here, and false means no new pass
        // is requested for it.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock onFieldChange takes, so changes that arrive while binding set
        // their bits again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final EmployeeListAdapter adapter = this.adapter;
        final CompanyViewModel companyViewModel = this.companyViewModel;

        String resultCountTextValue = null;
        String filterSummaryValue = null;
        androidx.lifecycle.MutableLiveData noResultsVisibility = null;
        List filteredEmployeesValue = null;
        androidx.lifecycle.MutableLiveData emptyStateVisibility = null;

        // 0xdf is every bit except the adapter bit 0x20. A pass with only 0x20 set (0x20 & 0xdf =
        // 0) skips every LiveData read and only reassigns the adapter.
        if ((dirtyFlags & 0xdfL) != 0L) {

            // Each mask is 0xc0 plus one LiveData bit: 0xc1 filterSummary, 0xc2
            // noResultsVisibility, 0xc4 filteredEmployees, 0xc8 emptyStateVisibility, 0xd0
            // resultCountText. Bit 0x40 re-reads all five.
            if ((dirtyFlags & 0xc1L) != 0L) {
                androidx.lifecycle.LiveData filterSummary = null;
                if (companyViewModel != null) {
                    // read companyViewModel.filterSummary
                    filterSummary = companyViewModel.filterSummary;
                }
                // Re-registering on each read moves the observer to the LiveData the view model
                // holds now, or drops it when there is none. Later changes to it then reach
                // onFieldChange as id 0.
                updateLiveDataRegistration(0, filterSummary);

                if (filterSummary != null) {
                    // read companyViewModel.filterSummary.getValue()
                    filterSummaryValue = (String) filterSummary.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0L) {

                if (companyViewModel != null) {
                    // read companyViewModel.noResultsVisibility
                    noResultsVisibility = companyViewModel.noResultsVisibility;
                }
                // The LiveData object itself, not its value, is what the contentLayout visibility
                // adapter receives below.
                updateLiveDataRegistration(1, noResultsVisibility);

                if (noResultsVisibility != null) {
                    // read companyViewModel.noResultsVisibility.getValue()
                    Integer noResultsVisibilityValue = (Integer) noResultsVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                androidx.lifecycle.LiveData filteredEmployees = null;
                if (companyViewModel != null) {
                    // read companyViewModel.filteredEmployees
                    filteredEmployees = companyViewModel.filteredEmployees;
                }
                // Registered under id 2, so a new list posted to filteredEmployees sets 0x4 and
                // refreshes only the list data.
                updateLiveDataRegistration(2, filteredEmployees);

                if (filteredEmployees != null) {
                    // read companyViewModel.filteredEmployees.getValue()
                    filteredEmployeesValue = (List) filteredEmployees.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {

                if (companyViewModel != null) {
                    // read companyViewModel.emptyStateVisibility
                    emptyStateVisibility = companyViewModel.emptyStateVisibility;
                }
                // Kept as a LiveData object for countBadge's visibility adapter, the same way
                // noResultsVisibility is handled above.
                updateLiveDataRegistration(3, emptyStateVisibility);

                if (emptyStateVisibility != null) {
                    // read companyViewModel.emptyStateVisibility.getValue()
                    Integer emptyStateVisibilityValue = (Integer) emptyStateVisibility.getValue();
                }
            }
            // Example: with dirtyFlags 0x10 only this block runs, because 0x10 & 0xd0 is nonzero
            // while 0x10 & 0xc1, 0xc2, 0xc4 and 0xc8 are all zero.
            if ((dirtyFlags & 0xd0L) != 0L) {
                androidx.lifecycle.LiveData resultCountText = null;
                if (companyViewModel != null) {
                    // read companyViewModel.resultCountText
                    resultCountText = companyViewModel.resultCountText;
                }
                updateLiveDataRegistration(4, resultCountText);

                if (resultCountText != null) {
                    // read companyViewModel.resultCountText.getValue()
                    resultCountTextValue = (String) resultCountText.getValue();
                }
            }
        }

        // Each view update reuses the mask of the read that feeds it, so a view is written only
        // when its source was read in this same pass.
        if ((dirtyFlags & 0xc8L) != 0L) {
            BindingAdaptersKt.setVisibilityFromLiveData(this.countBadge, emptyStateVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingAdaptersKt.setVisibilityFromLiveData(this.contentLayout, noResultsVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, resultCountTextValue);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, filterSummaryValue);
        }
        // 0xa0 is the adapter bit 0x20 plus the full-rebind bit 0x80. LiveData changes never
        // reassign the adapter.
        if ((dirtyFlags & 0xa0L) != 0L) {
            // In a full pass the adapter is set before the list data below, so the data is passed
            // to a list that already has its adapter.
            BindingAdaptersKt.setAdapter2(this.itemsList, adapter);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdaptersKt.setDataAdapter(this.itemsList, filteredEmployeesValue);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            this.resetButton.setOnClickListener(this.resetClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        final CompanyViewModel companyViewModel = this.companyViewModel;

        if (companyViewModel != null) {
            // clear every filter and load the employees again
            FilterModelKt.reset(companyViewModel.departments);
            FilterModelKt.reset(companyViewModel.headers);
            FilterModelKt.reset(companyViewModel.sections);
            // The three filter models and totalPages are all reset before loadEmployees runs, so
            // the reload starts from the cleared state.
            companyViewModel.totalPages = 0;
            companyViewModel.loadEmployees();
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
            // Assigns rather than ORs, which drops any pending LiveData bits. That loses nothing,
            // since 0x80 is in every read and write mask and the full pass re-reads all five.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

  /**
   * Returns true for the two known BR ids and false for any other. Either assignment forces a full
   * pass, even when only the adapter changed.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.companyViewModel == variableId) {
      this.companyViewModel = (CompanyViewModel) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.adapter == variableId) {
      this.adapter = (EmployeeListAdapter) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates company_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CompanyDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.company_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CompanyDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated company_fragment view. */
  public static CompanyDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
