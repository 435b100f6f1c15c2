/*
 * Binds one workspace list item: it shows the model's image, name and accessibility text, and
 * turns a tap on the row into tap events and navigation from the hosting fragment. The dirty flags
 * use bit 0 for fragment, bit 1 for model and bit 2 for a full rebind. Each setter ORs in its bit
 * and requests a rebind; executeBindings clears the flags under the lock and updates views only
 * when bit 1 or bit 2 is set. The fragment is read only when a click arrives, and the click
 * listener is attached once, on the full-rebind pass.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvonor.hr.generated.callback.OnClickListener
import com.zenvonor.hr.R
import com.zenvonor.hr.model.WorkspaceModel
import com.zenvonor.hr.model.WorkspaceTypeModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.workspace.WorkspaceFragment
import events.Event

class WorkspaceItemBinding private constructor(root: View, bindings: Array<Any?>) :
    androidx.databinding.ViewDataBinding(null as androidx.databinding.DataBindingComponent?, root, 0),
    OnClickListener.Listener {

    /**
     * With no id map, mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the image
     * and 2 the name.
     */
    constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null))

    @JvmField
    val mImageView: ImageView

    /**
     * The flags start all-ones, but init immediately resets them to the full-rebind bit 4.
     */
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val mRootLayout: ConstraintLayout

    /**
     * Set through setFragment and read only in _internalCallbackOnClick, never in executeBindings.
     */
    @JvmField
    var mFragment: WorkspaceFragment? = null

    @JvmField
    var mModel: WorkspaceModel? = null

    @JvmField
    val mItemClickListener = OnClickListener(this, 1)

    @JvmField
    val mNameView: TextView

    init {
        mImageView = bindings[1] as ImageView
        mNameView = bindings[2] as TextView
        mRootLayout = bindings[0] as ConstraintLayout
        mRootLayout.setTag(null)
        mImageView.setTag(null)
        mNameView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val model = mModel
        var description: String? = null

        var imageRes = 0
        // Mask 6 matches a model change (2) or a rebind (4). A null model leaves image resource 0,
        // a null description and null text.
        val text = if (flags and 6L != 0L) {
            val resources = root.context.resources
            var name: IText? = null

            if (model != null) {
                imageRes = model.image
                description = model.accessibilityId
                name = model.name
            }
            // name is an IText and needs the resources to become a string; a null name gives null
            // text.
            name?.resolve(resources)
        } else {
            null
        }
        if (flags and 6L != 0L) {

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                mRootLayout.setContentDescription(description)
            }
            mImageView.setImageResource(imageRes)
            TextViewBindingAdapter.setText(mNameView, text)
        }
        // Only the full-rebind bit attaches the listener, so model changes keep the one already
        // set.
        if (flags and 4L != 0L) {
            mRootLayout.setOnClickListener(mItemClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * This overwrites the flags with bit 2, which both mask 6 and mask 4 contain.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable sources are registered, so no change is ever marked here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Nothing happens without a fragment. With a fragment the model is required, and the !! throws
     * if it is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val fragment = mFragment
        val model = mModel
        if (fragment != null) {
            // lazyDependency is a Lazy, resolved by the first value access inside a tap.
            val navigator = fragment.lazyDependency
            if (model!!.type ==
                    WorkspaceTypeModel.TIMESHEETS) {
                navigator.value.onBundleEnd(null, "workspace_timesheets_tap")
            }
            // HELP logs its tap, posts helpTarget wrapped in an Event to helpEvent, and returns
            // before any navigation or error.
            if (model.type == WorkspaceTypeModel.HELP) {
                navigator.value.onBundleEnd(null, "workspace_help_tap")
                val helpViewModel = fragment.viewModel
                helpViewModel.helpEvent.setValue(Event(helpViewModel.helpTarget))
                return
            }
            val viewModel = fragment.viewModel
            val tracker = viewModel.eventListener
            val type = model.type
            // Branch index per workspace type (the compiler's switch map, written out), -1 when no
            // type is set. The tap events name the types; TIMESHEETS (its tap is logged above) is
            // taken as branch 1 and PAYSLISPS_P60S as branch 8, the two branches without an event.
            val action = when (type) {
                null -> -1
                WorkspaceTypeModel.TIMESHEETS -> 1
                WorkspaceTypeModel.COMPANY -> 2
                WorkspaceTypeModel.QUICK_FEEDBACK -> 3
                WorkspaceTypeModel.TIME_OFF -> 4
                WorkspaceTypeModel.EXPENSES -> 5
                WorkspaceTypeModel.CALENDAR -> 7
                WorkspaceTypeModel.PAYSLISPS_P60S -> 8
                WorkspaceTypeModel.MY_PROFILE -> 9
                WorkspaceTypeModel.GOALS -> 10
                WorkspaceTypeModel.ANNOUNCEMENTS -> 11
                WorkspaceTypeModel.DOCUMENTS -> 12
                WorkspaceTypeModel.MEETINGS -> 13
                else -> 6
            }
            // For example, MY_PROFILE maps to 9, logs workspace_myProfile_tap and builds
            // ActionToProfile with the employee id. TIMESHEETS maps to 1 and, with its tap already
            // logged, gets ActionToWorkspaceItem.
            var directions: androidx.navigation.NavDirections? = null

            // Cases 1, 8 and 13 navigate without a tap event (directions in WorkspaceDirections.kt). Case 6, unmapped types and a null
            // type post an error and leave directions null.
            when (action) {
                1 -> {
                    directions = ActionToWorkspaceItem()
                }
                2 -> {
                    tracker.onBundleEnd(null, "workspace_company_tap")
                    directions = androidx.navigation.ActionOnlyNavDirections(R.id.action_workspaceFragment_to_companyFragment)
                }
                3 -> {
                    tracker.onBundleEnd(null, "workspace_miviTor_tap")
                    directions = androidx.navigation.ActionOnlyNavDirections(R.id.action_workspaceFragment_to_miviTorHistoryFragment)
                }
                4 -> {
                    tracker.onBundleEnd(null, "workspace_timeoff_tap")
                    directions = androidx.navigation.ActionOnlyNavDirections(R.id.action_workspaceFragment_to_timeOffListFragment)
                }
                5 -> {
                    tracker.onBundleEnd(null, "workspace_expenses_tap")
                    directions = androidx.navigation.ActionOnlyNavDirections(R.id.action_workspaceFragment_to_expensesHistoryFragment)
                }
                6 -> {
                    viewModel.error.setValue(StringText("Not implemented"))
                }
                7 -> {
                    tracker.onBundleEnd(null, "workspace_calendar_tap")
                    directions = androidx.navigation.ActionOnlyNavDirections(R.id.action_workspaceFragment_to_newCalendarFragment)
                }
                8 -> {
                    directions = ActionToWorkspaceDetail()
                }
                9 -> {
                    tracker.onBundleEnd(null, "workspace_myProfile_tap")
                    directions = ActionToProfile(viewModel.employeeId)
                }
                10 -> {
                    tracker.onBundleEnd(null, "workspace_goals_tap")
                    directions = ActionToGoals(viewModel.employeeId)
                }
                11 -> {
                    tracker.onBundleEnd(null, "workspace_announcements_tap")
                    directions = androidx.navigation.ActionOnlyNavDirections(R.id.action_workspaceFragment_to_announcementsFragment)
                }
                12 -> {
                    tracker.onBundleEnd(null, "workspace_documents_tap")
                    directions = ActionToDocuments(viewModel.employeeId, viewModel.documentsArgument)
                }
                13 -> {
                    directions = androidx.navigation.ActionOnlyNavDirections(R.id.action_workspaceFragment_to_meetingsFragment)
                }
                else -> {
                    viewModel.error.setValue(StringText("Not implemented"))
                }
            }

            // Navigation runs only when a branch set directions; the error branches leave it null
            // and stay on this screen.
            if (directions != null) {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions)
            }
        }
    }

    /**
     * Bit 0 is in no mask of executeBindings, so this rebind updates no view. It only stores the
     * fragment for clicks and notifies observers of BR.fragment.
     */
    fun setFragment(fragment: WorkspaceFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(com.zenvonor.hr.BR.fragment)
        super.requestRebind()
    }

    /**
     * Bit 1 falls in mask 6, so the next pass redraws the image, name and content description.
     */
    fun setModel(model: WorkspaceModel?) {
        mModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(com.zenvonor.hr.BR.model)
        super.requestRebind()
    }

    /**
     * Returns true for the fragment and model ids. Any other id returns false and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.zenvonor.hr.BR.fragment -> setFragment(variable as WorkspaceFragment?)
            com.zenvonor.hr.BR.model -> setModel(variable as WorkspaceModel?)
            else -> return false
        }
        return true
    }

    companion object {
        /** Inflates list_item_workspace and returns its binding (DataBindingUtil finds it through the mapper). */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): WorkspaceItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_workspace, root, attachToRoot)

        /**
         * Inflates with no parent and without attaching, so the root's layout params are not
         * generated for any container.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): WorkspaceItemBinding = inflate(inflater, null, false)

        /** The binding of an inflated list_item_workspace view. */
        @JvmStatic
        fun bind(view: android.view.View): WorkspaceItemBinding = androidx.databinding.DataBindingUtil.bind<WorkspaceItemBinding>(view)!!


        @JvmField
        val sReserved = 0

    }
}
