/*
 * Binds a PersonalGoalsViewModel to the personal goals overview. Two LiveData values drive the
 * visibility of the root layout and the scroll view, and a third supplies the subtitle text.
 * executeBindings re-reads only the LiveData whose bits are dirty and registers each one at a
 * fixed local index (0, 1, 2) so the base class observes it; onFieldChange maps a change at that
 * index back to bit 0x1, 0x2 or 0x4. Flag 0x10 stands for the model itself, so setting a new model
 * through setVariable refreshes all three views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.goals.PersonalGoalsViewModel;
import app.ui.progress.BindingAdaptersKt;
import com.airbnb.lottie.LottieAnimationView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.goals.overview.GoalsOverviewView;
import androidx.databinding.ViewDataBinding;

public final class GoalsOverviewBinding2 extends GoalsOverviewBinding {
    public long mDirtyFlags;

    public final NestedScrollView scrollView;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.no_personal_goals_animation, 4);
        VIEW_IDS.put(R.id.no_personal_goals_subtitle, 5);
        VIEW_IDS.put(R.id.overview_flag, 6);
        VIEW_IDS.put(R.id.goals_overview_title, 7);
        VIEW_IDS.put(R.id.personal_goals_overview, 8);
        VIEW_IDS.put(R.id.personal_goals_list, 9);
    }

    public GoalsOverviewBinding2(View root) {
        // mapBindings walks the tree and fills an array of 10 slots: tagged views at their tag
        // index and the views listed in VIEW_IDS at the index given there.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, VIEW_IDS ));
    }

    private GoalsOverviewBinding2(View root, Object[] views) {
        super(
                null,
                root,
                (ConstraintLayout) views[1],
                (TextView) views[7],
                (TextView) views[2],
                (RecyclerView) views[9],
                (GoalsOverviewView) views[8]
        );
        LottieAnimationView noGoalsAnimation = (LottieAnimationView) views[4];
        TextView noGoalsSubtitle = (TextView) views[5];
        ImageView overviewFlag = (ImageView) views[6];
        // Starts with all bits set; invalidateAll() then narrows this to 0x10.
        mDirtyFlags = -1L;
        // The binding tags that mapBindings matched on are removed once the views are captured.
        mRootLayout.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        this.scrollView = (NestedScrollView) views[3];
        this.scrollView.setTag(null);
        mSubtitle.setTag(null);
        // Marks the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask in executeBindings, so all three views are rewritten on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        // Indexes match the registrations in executeBindings: 0 is contentVisibility, 1 is
        // emptyText, 2 is emptyStateVisibility.
        if (localFieldId == 0) {
            MutableLiveData observable = (MutableLiveData) variable;
            // Only id 0 sets the bit and returns true; any other id returns false, and nothing is
            // marked dirty.
            if (bindingComponentId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            return false;
        } else if (localFieldId == 1) {
            MutableLiveData observable = (MutableLiveData) variable;
            if (bindingComponentId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        } else if (localFieldId == 2) {
            MutableLiveData observable = (MutableLiveData) variable;
            if (bindingComponentId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PersonalGoalsViewModel viewModel = mViewModel;
        MutableLiveData contentVisibility = null;
        MutableLiveData emptyStateVisibility = null;
        String emptyText = null;

        // 0x1f is the union of every bit used below, so all lookups are skipped when nothing
        // relevant is dirty.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 includes the model bit 0x10 and contentVisibility's bit 0x1. For example, a
            // pass with only 0x2 set gives 0x2 & 0x19 = 0, so this lookup is skipped.
            if ((dirtyFlags & 0x19L) != 0L) {
                contentVisibility = viewModel != null ? viewModel.contentVisibility : null;
                // Re-registering at index 0 replaces the observer on any earlier LiveData, so only
                // the current model's value can set 0x1; a null model leaves nothing observed
                // here.
                updateLiveDataRegistration(0, contentVisibility);

                if (contentVisibility != null) {
                    Integer contentVisibilityValue = (Integer) contentVisibility.getValue();
                }
            }

            // 0x1a covers the model bit and emptyText's 0x2. For example, dirtyFlags 0x2 gives 0x2
            // & 0x1a = 0x2, so only the subtitle path runs.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData emptyText0 = viewModel != null ? viewModel.emptyText : null;
                updateLiveDataRegistration(1, emptyText0);

                if (emptyText0 != null) {
                    emptyText = (String) emptyText0.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                emptyStateVisibility = viewModel != null ? viewModel.emptyStateVisibility : null;
                updateLiveDataRegistration(2, emptyStateVisibility);

                if (emptyStateVisibility != null) {
                    Integer emptyStateVisibilityValue = (Integer) emptyStateVisibility.getValue();
                }
            }
        }

        // View writes happen after all lookups and outside the lock. Each uses the same mask as
        // its lookup, so a view changes only when its own source or the model changed.
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdaptersKt.setVisibilityFromLiveData(mRootLayout, contentVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            BindingAdaptersKt.setVisibilityFromLiveData(scrollView, emptyStateVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdaptersKt.setResolvedText(mSubtitle, emptyText);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // A new model re-runs every binding, because invalidateAll sets 0x10 instead of a single
    // source bit.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.mViewModel = (PersonalGoalsViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
