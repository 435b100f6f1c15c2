/*
 * Builds one of the main activity's dependencies on each invoke call, chosen by an integer type
 * fixed at construction. Types 0 to 4 resolve preferences, permission, event and menu objects from
 * the Koin container. Type 5 inflates the main layout and binds its views, and any other type
 * returns the activity-scoped MainActivityViewModel. The result is typed Any?, so the caller must
 * cast it to the type that matches the number it chose. A mismatch surfaces as a
 * ClassCastException at the caller.
 */
package app.main

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.callbacks.EventListener2
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.preferences.SecurityPreferences
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import app.databinding.MainActivityBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivityProvider2(
    private val activity: MainActivity,
    private val type: Int,
) : Function0<Any?> {
    /**
     * Nothing is cached here, so each call resolves or inflates again. What Koin returns for types
     * 0 to 4 depends on how each type is defined there, while type 5 builds a new view tree and
     * binding on every call.
     */
    override fun invoke(): Any? {
        return when(type) {

        0 -> {
                // Koin's get throws if no definition for the requested type is registered.
                activity.get<AccountPreferences>()
            }
        1 -> {
                activity.get<SecurityPreferences>()
            }
        2 -> {
                activity.get<PermissionChecker>()
            }
        3 -> {
                activity.get<EventListener2>()
            }
        4 -> {
                // Resolved with plain get like types 0 to 3, not through getViewModel as the else
                // branch is.
                activity.get<MainMenuViewModel>()
            }

            5 -> {
                val layoutInflater = activity.layoutInflater
                // Inflated with no parent and attachToRoot false, so the returned view is the
                // layout's own root and is not yet attached to any window.
                val view = layoutInflater.inflate(R.layout.main_activity, null, false)
                // The cast throws ClassCastException if the layout's root is not a RelativeLayout,
                // and this same view is passed as both root arguments of the binding.
                val rootLayout = view as RelativeLayout
                // id of the last looked up view, reported when that view is missing
                var missingId = R.id.bottom_navigation
                // Each required child is looked up in turn, and the next lookup runs only when the
                // previous one was found, so the first missing id stops the chain with missingId
                // pointing at it.
                val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottom_navigation)
                if (bottomNavigation != null) {
                    missingId = R.id.composeOverlay
                    val composeOverlay = ViewBindings.findChildViewById<ComposeView>(view, R.id.composeOverlay)
                    if (composeOverlay != null) {
                        missingId = R.id.content
                        // The content layout, the navigation host and the progress bar are only
                        // checked for presence and are not passed to the binding.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content) != null) {
                            missingId = R.id.custom_toast
                            val customToast = ViewBindings.findChildViewById<CustomToastView>(view, R.id.custom_toast)
                            if (customToast != null) {
                                missingId = R.id.floating_button
                                val floatingButton = ViewBindings.findChildViewById<FloatingActionButton>(view,
                                    R.id.floating_button)
                                if (floatingButton != null) {
                                    missingId = R.id.nav_host_fragment
                                    if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) != null) {
                                        missingId = R.id.offline_status
                                        val offlineStatus = ViewBindings.findChildViewById<TextView>(view, R.id.offline_status)
                                        if (offlineStatus != null) {
                                            missingId = R.id.progress_bar
                                            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) != null) {
                                                missingId = R.id.progressBarContainer
                                                val progressBarContainer = ViewBindings.findChildViewById<ConstraintLayout>(view,
                                                    R.id.progressBarContainer)
                                                if (progressBarContainer != null) {
                                                    missingId = R.id.toolbar
                                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                                    if (toolbar != null) {
                                                        missingId = R.id.toolbar_root
                                                        val toolbarRoot = ViewBindings.findChildViewById<LinearLayout>(view,
                                                            R.id.toolbar_root)
                                                        if (toolbarRoot != null) {
                                                            missingId = R.id.toolbar_title
                                                            val toolbarTitle = ViewBindings.findChildViewById<TextView>(view,
                                                                R.id.toolbar_title)
                                                            if (toolbarTitle != null) {
                                                                // Reached only when all twelve lookups succeed, and
                                                                // the arguments follow the binding constructor's
                                                                // positional order.
                                                                return MainActivityBinding(
                                                                    rootLayout,
                                                                    rootLayout,
                                                                    bottomNavigation,
                                                                    composeOverlay,
                                                                    customToast,
                                                                    floatingButton,
                                                                    offlineStatus,
                                                                    progressBarContainer,
                                                                    toolbar,
                                                                    toolbarRoot,
                                                                    toolbarTitle
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if every view up to progressBarContainer exists but toolbar does
                // not, missingId is R.id.toolbar here and the message ends with that id's full
                // resource name in package:id/entry form.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            else -> {
                // Scoped to this activity through Koin, so repeated calls during its lifetime
                // return the same view model instance.
                activity.getViewModel<MainActivityViewModel>()
            }
        }
    }
}
