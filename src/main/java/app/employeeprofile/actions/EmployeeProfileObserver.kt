/*
 * Reacts to values emitted for the employee profile screen, with each instance bound to one id
 * that fixes both the type of the value and the response. Responses cover error toasts and
 * snackbars, the multi-company logout dialog, navigation to the privacy, swipe, notification,
 * splash, My Account and work zone screens, and logging out. Event-wrapped values act only when
 * their content has not yet been taken and equals true. Setting taps do not navigate directly;
 * they write events and selection flags into the fragment's profileSettings, and the logout
 * setting builds the company list from stored account sessions.
 */
package app.employeeprofile.actions

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import com.zenvonor.hr.accountswitching.AccountManager
import app.bottomsheet.BottomSheetMenuDialog
import app.di2.ActionReturnToSplash
import app.di2.NotificationSettingsAction
import app.di2.PrivacyAction
import events.Event
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import storage.PreferenceHelper
import app.utils.FragmentExtensions
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.employeeprofile.EmployeeSettings
import com.zenvonor.hr.employeeprofile.LogoutAdapter
import com.zenvonor.hr.employeeprofile.MyAccountItems
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.AccountSessionModel
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.model.CompaniesModel
import com.zenvonor.hr.preferences.PreferenceDataException
import com.zenvonor.hr.privacy.PrivacyStatus
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ITextJsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair

class EmployeeProfileObserver(private val fragment: EmployeeProfileFragment, private val id: Int) :
  Function1<Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    // Each branch casts value to the type its source emits, so an observer registered with the
    // wrong id fails with a ClassCastException.
    when (id) {
      0 -> {
        fragment.onErrorToast(value as IText)
      }
      1 -> {
        val companies = value as List<CompaniesItemModel>
        // Lists that arrive while the screen is not resumed are dropped, not kept for later.
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
          // The list built in the logout setting branch below starts with one "all companies"
          // entry, so two entries mean one company, which is logged out directly; three or more
          // (two or more companies) open the chooser dialog.
          if (companies.size > 2) {
            val current = fragment.logoutDialog
            // Each emission builds a new dialog with the new list, since a dialog reads its
            // adapter once, and dismisses the shown copy first.
            current?.dismissAllowingStateLoss()
            val title = fragment.getString(R.string.logout)
            val adapter = LogoutAdapter(companies, null)
            fragment.logoutDialog = BottomSheetMenuDialog<CompaniesItemModel>().apply {
              arguments = bundleOf("title" to title, "adapter" to adapter)
            }
            val dialog = fragment.logoutDialog
            if (dialog != null) {
              // The listener is attached before the dialog is shown, so a selection cannot happen
              // without it.
              dialog.setListener(LogoutCompanySelected(fragment, 1))
              // Remove a still attached instance before showing it again
              if (dialog.isAdded) {
                fragment.parentFragmentManager.beginTransaction().remove(dialog).commit()
              }
              dialog.show(fragment.parentFragmentManager, dialog.tag)
            }
          } else {
            fragment.profileSettings.logoutCurrentCompany()
          }
        }
      }
      2 -> {
        // A null result (content already taken) or false both do nothing, so one event navigates
        // at most once.
        val handled = (value as Event<*>).getContentIfNotHandled() as Boolean?
        if (handled != null && handled) {
          // The same UNDEFINED status is passed for both status arguments, together with false.
          val status = PrivacyStatus.UNDEFINED
          FragmentExtensions.navigate(fragment, PrivacyAction(status, status, false))
        }
      }
      3 -> {
        val handled = (value as Event<*>).getContentIfNotHandled() as Boolean?
        if (handled != null && handled) {
          FragmentExtensions.navigate(fragment, ActionOnlyNavDirections(R.id.action_global_swipeConfiguration))
        }
      }
      4 -> {
        val handled = (value as Event<*>).getContentIfNotHandled() as Boolean?
        if (handled != null && handled) {
          val context = fragment.requireContext()
          // When notifications are enabled, this opens the system's per-app notification settings
          // for this package; when they are off, it navigates to the in-app notification screen
          // with true.
          if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            val intent = Intent()
            // This action string and the extra key below are the platform's
            // app-notification-settings action and app-package extra.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().packageName)
            fragment.requireContext().startActivity(intent)
          } else {
            FragmentExtensions.navigate(fragment, NotificationSettingsAction(true))
          }
        }
      }
      5 -> {
        // The pair holds a Boolean flag and a String that is passed to logout2; the logout runs
        // before returning to the splash screen.
        val pair = (value as Event<*>).getContentIfNotHandled() as Pair<*, *>?
        if (pair != null && pair.first as Boolean) {
          (fragment.requireActivity() as MainActivity).logout2(pair.second as String)
          FragmentExtensions.navigate(fragment, ActionReturnToSplash(null))
        }
      }
      6 -> {
        val handled = (value as Event<*>).getContentIfNotHandled() as Boolean?
        if (handled != null && handled) {
          // Returns to the splash screen without calling logout2.
          FragmentExtensions.navigate(fragment, ActionReturnToSplash(null))
        }
      }
      7 -> {
        fragment.onErrorSnackBar(value as IText)
      }
      8 -> {
        val item = value as MyAccountItems
        // Destinations follow the declaration order of MyAccountItems, so reordering that enum
        // changes where each item leads; ordinals above 5 throw.
        when (item.ordinal) {
          0 -> {
            val employeeId = fragment.viewModel.employeeId
            FragmentExtensions.navigate(fragment, ActionEmployeeProfileToProfileDetails(employeeId))
          }
          1 -> {
            val employeeId = fragment.viewModel.employeeId
            FragmentExtensions.navigate(fragment, ActionEmployeeProfileToPersonalInformation(employeeId))
          }
          2 -> {
            val employeeId = fragment.viewModel.employeeId
            FragmentExtensions.navigate(fragment, ActionEmployeeProfileToBankAccounts(employeeId))
          }
          3 -> {
            val employeeId = fragment.viewModel.employeeId
            FragmentExtensions.navigate(fragment, ActionEmployeeProfileToEmergencyContacts(employeeId))
          }
          4 -> {
            val employeeId = fragment.viewModel.employeeId
            // A null name becomes an empty string, so the documents screen never receives null
            // here even though the action allows it.
            val employeeName = fragment.viewModel.employeeName.value as String?
            FragmentExtensions.navigate(
              fragment,
              ActionEmployeeProfileToDocumentsCategories(employeeId, employeeName ?: "")
            )
          }
          5 -> {
            FragmentExtensions.navigate(
              fragment,
              ActionOnlyNavDirections(R.id.action_employeeProfileFragment_to_workZonesFragment)
            )
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      else -> {
        val setting = value as EmployeeSettings
        // Keyed by EmployeeSettings declaration order. Payslip, privacy and notifications (0 to 2)
        // set their selected flag to false, emit the event, then set it to true, so a flag
        // observer always sees a change.
        when (setting.ordinal) {
          0 -> {
            val settingsViewModel = fragment.profileSettings
            val selected = settingsViewModel.payslipSettingsSelected
            // Reset first so that observers see the change again
            selected.setValue(false)
            settingsViewModel.payslipSettingsEvent.setValue(Event(true))
            selected.setValue(true)
          }
          1 -> {
            val settingsViewModel = fragment.profileSettings
            val selected = settingsViewModel.privacySelected
            selected.setValue(false)
            settingsViewModel.privacyEvent.setValue(Event(true))
            selected.setValue(true)
          }
          2 -> {
            val settingsViewModel = fragment.profileSettings
            // The analytics call is made only for the notifications setting.
            settingsViewModel.analytics.onBundleEnd(null, "myProfile_notifications_tap")
            val selected = settingsViewModel.notificationsSelected
            selected.setValue(false)
            settingsViewModel.notificationsEvent.setValue(Event(true))
            selected.setValue(true)
          }
          3 -> {
            // Swipe behaviour and language only emit an event, without the reset around it.
            fragment.profileSettings.swipeEvent.setValue(Event(true))
          }
          4 -> {
            fragment.profileSettings.languageEvent.setValue(Event(true))
          }
          5 -> {
            // Nothing happens if no logout listener is set.
            val listener = fragment.profileSettings.logoutListener
            if (listener != null) {
              // Reads sessions and posts the result through the listener's fragment view model,
              // which need not be this observer's fragment.
              val settingsViewModel = (listener.fragment as EmployeeProfileFragment).profileSettings
              val companies = ArrayList<CompaniesItemModel>()
              // Looks up one cached company list per stored account session.
              for (session in settingsViewModel.preferences.getAccountSessions() as List<AccountSessionModel>) {
                val preferences = settingsViewModel.preferences
                val userId = session.user_id
                val employeeId = session.employee_id
                val context = preferences.context
                val crashReporter = settingsViewModel.crashReporter
                // The cache key combines a fixed prefix with the session's user id and employee
                // id.
                val key = "fhiisfd" + userId + employeeId
                val json = PreferenceHelper.getPreferences(context).getString(key, "")
                val companiesModel = try {
                  Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .add(ITextJsonAdapter())
                    .build()
                    .adapter(CompaniesModel::class.java)
                    .fromJson(json)!!
                } catch (e: IOException) {
                  // On a read or parse failure, the failure is reported, all accounts are cleared
                  // and an inconsistency logout is posted, and then the loop goes on with an empty
                  // model. That session adds no company, and each further failing session repeats
                  // these steps.
                  crashReporter.onError(PreferenceDataException("Company data ioexception", e))
                  AccountManager.clearAccounts(settingsViewModel.accountManager)
                  settingsViewModel.logout.setValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
                  CompaniesModel()
                } catch (e: JsonDataException) {
                  crashReporter.onError(PreferenceDataException("Company data ioexception", e))
                  AccountManager.clearAccounts(settingsViewModel.accountManager)
                  settingsViewModel.logout.setValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
                  CompaniesModel()
                }
                // A session adds only the first company whose user and employee ids both match it;
                // a session with no match adds nothing.
                val match = companiesModel.companies.firstOrNull {
                  it.user_id == session.user_id && it.employee_id == session.employee_id
                }
                if (match != null) {
                  companies.add(match)
                }
              }
              val title = settingsViewModel.resources.getString(R.string.logout_all_companies)
              // The first entry logs out of every company at once
              val items = arrayListOf(
                CompaniesItemModel(image = "ic_squares", user_id = "-1", employee_id = "-1", title = title)
              )
              items.addAll(companies)
              // The posted list always has at least the "all companies" entry. For example, two
              // matched sessions give three entries, which makes the first branch show the chooser
              // dialog.
              settingsViewModel.logoutCompanies.setValue(items)
            }
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }
}
