/*
 * Feeds three lists of CompanyFilterViewModel2 (teams, locations and status) into three
 * DatedRecyclerViews through setDataAdapter. The public constructor maps the inflated views, and
 * the private one stores them and requests a full pass. onFieldChange marks one bit per list.
 * executeBindings re-reads, re-registers and pushes only the lists whose own bit or the
 * full-rebind bit 0x10 is set. setVariable swaps the view model and forces a full pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import app.ui.progress.BindingAdaptersKt;
import company.filter.CompanyFilterViewModel2;

import java.util.List;

public final class ScheduleListsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until setVariable assigns it. With no view model, every list receives null.
     */
    public CompanyFilterViewModel2 viewModel;
    public final DatedRecyclerView locationsView;
    public final DatedRecyclerView statusView;
    public final DatedRecyclerView teamsView;
    // Dirty bits: 0x1 teams, 0x2 locations, 0x4 status, 0x10 rebind everything.
    public long dirtyFlags;

    public ScheduleListsBinding(View view) {
        // Finds the 4 tagged views: the root NestedScrollView at index 0 and the three lists at
        // indices 1 to 3.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private ScheduleListsBinding(View view, Object[] bindings) {
        // The 3 matches the local field ids 0 to 2 handled in onFieldChange and passed to updateLiveDataRegistration in executeBindings.
        super(null, view, 3);
        // Indices do not follow field order: teams is 1, locations 2 and status 3.
        this.locationsView = (DatedRecyclerView) bindings[2];
        this.statusView = (DatedRecyclerView) bindings[3];
        this.teamsView = (DatedRecyclerView) bindings[1];

        // All bits set; invalidateAll() below replaces this with 0x10.
        this.dirtyFlags = -1L;
        this.locationsView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.statusView.setTag(null);
        this.teamsView.setTag(null);

        // Records this binding on the root view, where the library looks up an existing binding
        // for a view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Local id 0 maps to teams (0x1), 1 to locations (0x2) and 2 to status (0x4). Only fieldId 0
     * marks the bit, and anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData teams = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData locations = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData status = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Read and cleared under the same lock onFieldChange uses, so a change that arrives during a pass sets
        // its bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final CompanyFilterViewModel2 viewModel = this.viewModel;

        List teamsValue = null;
        List locationsValue = null;
        List statusValue = null;

        if ((dirtyFlags & 0x1fL) != 0L) {

            // Masks 0x19, 0x1a and 0x1c each combine one list bit with 0x18. For example, a
            // locations change leaves 0x2, which passes only 0x1a, so only locations is re-read.
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.lifecycle.LiveData teams = null;
                if (viewModel != null) {
                    // read viewModel.teams
                    teams = viewModel.teams;
                }
                // Re-registering moves the observer to the view model's current LiveData, or drops
                // it when there is none, so a replaced view model stops triggering passes.
                updateLiveDataRegistration(0, teams);

                if (teams != null) {
                    // read viewModel.teams.getValue()
                    teamsValue = (List) teams.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData locations = null;
                if (viewModel != null) {
                    // read viewModel.locations
                    locations = viewModel.locations;
                }
                updateLiveDataRegistration(1, locations);

                if (locations != null) {
                    // read viewModel.locations.getValue()
                    locationsValue = (List) locations.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                androidx.lifecycle.LiveData status = null;
                if (viewModel != null) {
                    // read viewModel.status
                    status = viewModel.status;
                }
                updateLiveDataRegistration(2, status);

                if (status != null) {
                    // read viewModel.status.getValue()
                    statusValue = (List) status.getValue();
                }
            }
        }

        // Each view is written under the same mask as the read that feeds it, so an unchanged list
        // is not handed to its view again. Each call touches a different view, so their order does
        // not matter.
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdaptersKt.setDataAdapter(this.locationsView, locationsValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            BindingAdaptersKt.setDataAdapter(this.statusView, statusValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdaptersKt.setDataAdapter(this.teamsView, teamsValue);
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
            // Assignment drops pending list bits, but 0x10 is in every mask, so the full pass
            // re-reads all three lists.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Accepts only BR.viewModel and returns false for any other id. A new view model forces a full
    // pass that re-registers all three LiveData.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (CompanyFilterViewModel2) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates company_filter_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ScheduleListsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.company_filter_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ScheduleListsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated company_filter_fragment view. */
  public static ScheduleListsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
