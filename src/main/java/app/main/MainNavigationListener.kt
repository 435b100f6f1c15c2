/*
 * Reacts to each navigation destination change by setting the main activity's global message and
 * action bar up button for the new screen. Destinations are grouped by id. Some only hide the
 * message, nested screens hide it and enable the up button, and the main and lock screens disable
 * the buttons. Any other destination depends on the activity's isFreshLaunch and isPaused flags.
 * The listener reads and writes this shared activity state, and it consumes a pending recreate
 * request from DebugFlags before handling the destination.
 */
package app.main

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.locale.DebugFlags
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainActivity

/**
 * Runs only once added to the activity's NavController as a destination listener, and it calls the
 * activity's methods directly.
 */
class MainNavigationListener(private val activity: MainActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The flag is cleared before recreate so that the next destination change does not trigger
        // recreation again, and the when below still runs on the current activity.
        if (DebugFlags.recreatePending) {
            DebugFlags.recreatePending = false
            activity.recreate()
        }
        when (destination.id) {
            // These destinations only hide the global message and leave the action bar up and home
            // buttons as the previous destination set them.
            R.id.editDetailFragment,
            R.id.employeeProfileEmergencyContactDetailsFragment,
            R.id.employeeEditProfileDetailFragment,
            R.id.announcementsFragment,
            R.id.announcementsDetailsFragment,
            R.id.imageGalleryFragment,
            R.id.imageViewPagerFragment,
            R.id.splashFragment,
            R.id.welcomeFragment,
            R.id.norvoToFragment,
            R.id.webViewFragment,
            R.id.routingFragment,
            R.id.trackingFragment,
            R.id.trackingFragment2,
            R.id.privacyFragment,
            R.id.userAgreementFragment,
            R.id.pendingDocumentsDetailsFragment,
            R.id.documentDetailsComposeFragment,
            R.id.shareWithFragment,
            R.id.documentRequestStatusFragment,
            R.id.nav_debug_settings,
            R.id.nav_feature_flags,
            R.id.nav_debug_flags,
            R.id.nav_entry_points,
            R.id.bank_accounts,
            R.id.bank_account_details,
            R.id.workZonesFragment,
            R.id.documentsSignListFragment,
            R.id.draw_signature,
            R.id.signature_image_crop,
            R.id.type_signature,
            R.id.breakdownPayslipFragment,
            R.id.breakdownDetailPayslipFragment,
            R.id.fullPayslipFragment,
            R.id.p60DetailFragment,
            R.id.PoliciesListFragment,
            -> {
                activity.hideGlobalMessage()
            }

            // Of the listed destinations, only the main screen shows the global message.
            R.id.mainFragment -> {
                activity.showGlobalMessage()
                activity.disableActionBarButtons()
            }

            // Nested screens hide the message and enable both the up indicator and the home
            // button, so the toolbar shows a back arrow.
            R.id.fullListFragment,
            R.id.loginFragment,
            R.id.loginSelectionFragment,
            R.id.debugFragment,
            R.id.companyFragment,
            R.id.companyFilterFragment,
            R.id.expenseFragment,
            R.id.expensesHistoryFragment,
            R.id.selectableListFragment,
            R.id.expenseActionFragment,
            R.id.employeeProfileFragment,
            R.id.employeeProfileDetailsFragment,
            R.id.employeeProfileEmergencyContactsFragment,
            R.id.employeePersonalInformationFragment,
            R.id.employeeChildrenFragment,
            R.id.miviTorHistoryFragment,
            R.id.feedbackTypeSelectorFragment,
            R.id.sendMiviTorFragment,
            R.id.miviTorBehalfFragment,
            R.id.miviTorSummaryFragment,
            R.id.miviTorDetailsFragment,
            R.id.shiftFragment,
            R.id.quaviVexListFragment,
            R.id.swipeConfigurationFragment,
            R.id.newCalendarFragment,
            R.id.notificationFragment,
            R.id.mileBexManualFeedbackFragment,
            R.id.formsFragment,
            R.id.formsActionFragment,
            R.id.enableProtectionFragment,
            R.id.formFinishFragment,
            R.id.goalsFragment,
            R.id.valteLorFragment,
            R.id.goalsTeamMembersFragment,
            R.id.goalDetailsFragment,
            R.id.goalsTeamFragment,
            R.id.goalCommentFragment,
            R.id.goalActivityFragment,
            R.id.keyResultCommentFragment,
            R.id.goalImagePreviewFragment,
            R.id.goalUpdateStatusFragment,
            R.id.goalUpdateCompleteFragment,
            R.id.goalStatusUpdateDoneFragment,
            R.id.companySelectorFragment,
            R.id.documentsCategoriesFragment,
            R.id.documentsListFragment,
            R.id.timesheetsFragment,
            R.id.timesheetEditFragment,
            R.id.timesheetsSubmitFragment,
            R.id.timesheetsSubmitTotalOvertimeFragment,
            R.id.timesheetReminderFragment,
            R.id.timesheetReminderListFragment,
            R.id.employeeEditPersonalInformationFragment,
            R.id.pelleFenHistory,
            R.id.outOfOfficeDetailFragment,
            R.id.documentUploadFragment,
            R.id.documentUploadStepTwoFragment,
            R.id.SHRSearchableSelectableFragment,
            R.id.DocumentUploadStepTwoSharedWithFragment,
            R.id.RequireToAcceptFragment,
            R.id.DocumentsSignDetailsFragment,
            R.id.DocumentsSignSignatureFragment,
            R.id.DocumentsSignSignatureStatusFragment,
            R.id.SellaDorPreviewFragment,
            R.id.documentsSignShareWithFragment,
            R.id.payslipsFragment,
            R.id.timeOffSummaryFragment,
            R.id.timeOffListFragment,
            R.id.timeOffCalendarFragment,
            R.id.TimeOffMainFragment,
            R.id.DayPartFragment,
            R.id.meetingsFragment,
            R.id.meetingsCreationStepOneFragment,
            R.id.meetingsCreationStepTwoFragment,
            R.id.meetingsCreationSummaryFragment,
            R.id.meetingDetailsFragment,
            R.id.meetingSignOffFragment,
            -> {
                activity.hideGlobalMessage()
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setHomeButtonEnabled(true)
            }

            // The lock screen hides the message like the first group but also disables the action
            // bar buttons like the main screen.
            R.id.lockFragment,
            -> {
                activity.hideGlobalMessage()
                activity.disableActionBarButtons()
            }

            else -> {
                // Unlisted destinations switch on isFreshLaunch. For example, if it is false when
                // the first unlisted destination arrives, the else path sets it true and enables
                // up navigation. The next unlisted destination then takes this path and shows the
                // message instead.
                if (activity.isFreshLaunch) {
                    activity.disableActionBarButtons()
                    // The floating button animation runs only while the activity is flagged
                    // paused, and MainAnimationListener receives the animation's callbacks.
                    if (activity.isPaused) {
                        activity.getBinding().floatingButton.startAnimation(
                            AnimationUtils.loadAnimation(
                                activity,
                                if (activity.isPaused) R.anim.rotate_backward else R.anim.rotate_forward,
                            ).apply {
                                setAnimationListener(MainAnimationListener(activity))
                            },
                        )
                    }
                    activity.showGlobalMessage()
                } else {
                    // Setting the flag here means the else branch runs at most once per false
                    // value of isFreshLaunch, and later unlisted destinations take the first
                    // branch until something else resets it.
                    activity.isFreshLaunch = true
                    activity.hideGlobalMessage()
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    activity.supportActionBar?.setHomeButtonEnabled(true)
                }
            }
        }
    }
}
