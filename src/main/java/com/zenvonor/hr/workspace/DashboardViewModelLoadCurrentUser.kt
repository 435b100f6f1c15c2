/*
 * Fetches the current user and, on success, stores their employee id and full name, may set the
 * support options and publishes a dashboard tile list to filteredEvents. The list is built in a
 * fixed order from the company's leave flag, permission strings in several groups, the payslip
 * state and country, and a feature flag; the base tile and help are always added. On an error
 * nothing but progress changes, so filteredEvents keeps what the caller put there first.
 */
package com.zenvonor.hr.workspace

import android.view.View
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.PayslipState
import com.zenvonor.hr.model.SupportOptionMenuModel
import com.zenvonor.hr.model.SupportOptionMenuType
import com.zenvonor.hr.model.WorkspaceModel
import com.zenvonor.hr.model.WorkspaceTypeModel
import com.zenvonor.hr.model.toPayslipLocation
import com.zenvonor.hr.model.toPlural
import com.zenvonor.hr.model.toStringsConfig
import com.zenvonor.hr.ui.text.PluralText
import com.zenvonor.hr.ui.text.ResourceText

suspend fun DashboardViewModel.loadCurrentUser() {
  when (val currentUser = repository.getCurrentUser()) {
    is RequestResult.Success -> {
      currentUser.response.toString()

      val permissions = currentUser.response.permissions
      val payslipLocation = currentUser.response.company.country.toPayslipLocation()
      val payslipConfView = payslipLocation.toStringsConfig()
      val intercomVisibility = currentUser.response.user.intercom
      // Assigned before the tiles are built, because the profile check at the end reads
      // employeeId.
      employeeId = currentUser.response.user.employee_id
      fullName = currentUser.response.user.full_name

      // Only an explicit false sets the options; a null intercom object, a null flag or true
      // leaves supportOptions at its previous value.
      if (intercomVisibility?.visuallyHidden == false) {
        val items = listOf(
          SupportOptionMenuModel(
            R.string.support,
            SupportOptionMenuType.SUPPORT,
            R.drawable.ic_support
          ),
          SupportOptionMenuModel(
            R.string.knowledge_base,
            SupportOptionMenuType.KNOWLEDGE_BASE,
            R.drawable.ic_knowledge
          )
        )
        supportOptions = items
      }


      // Tiles show in insertion order: base, time off, expenses, calendar, timesheets, payroll,
      // quick feedback, goals, announcements, documents, meetings, help, profile. Example: leave
      // management on, only expenses:view, state OTHER and an empty employee id give base, time
      // off, expenses, calendar and help.
      val viewItems = mutableListOf<WorkspaceModel>()

      viewItems.add(baseWorkspace)


      if (currentUser.response.company.leaveManagement) {
        viewItems.add(
          WorkspaceModel(
            ResourceText(R.string.timeoffs),
            R.drawable.ic_time_off_palm_tree,
            WorkspaceTypeModel.TIME_OFF,
            "aut_workspace_time_off"
          )
        )
      }


      // Each permission check is an exact string match against one group's list.
      if (permissions.expensesPermissions.contains("expenses:view")) {
        viewItems.add(
          WorkspaceModel(
            ResourceText(R.string.expenses_string),
            R.drawable.ic_expense,
            WorkspaceTypeModel.EXPENSES,
            "aut_workspace_expenses"
          )
        )
      }


      // The calendar needs leave management.
      if (currentUser.response.company.leaveManagement) {
        viewItems.add(
          WorkspaceModel(
            ResourceText(R.string.your_calendar),
            R.drawable.ic_calendar_icon,
            WorkspaceTypeModel.CALENDAR,
            "aut_workspace_calendar"
          )
        )
      }

      if (permissions.timesheetsPermissions.contains("timesheets:view")) {
        viewItems.add(
          WorkspaceModel(
            ResourceText(R.string.workspace_timesheets),
            R.drawable.ic_timesheet,
            WorkspaceTypeModel.TIMESHEETS,
            "aut_workspace_timesheet"
          )
        )
      }

      // OTHER adds no payroll tile. PAYSLIP_AND_P60 uses the statements-and-tax title and any other state
      // the statements title; both skip countries that map to NONE.
      when (permissions.payslipsAndP60State) {
        PayslipState.OTHER -> {
        }
        PayslipState.PAYSLIP_AND_P60 -> {
          if (payslipLocation != PayslipLocalization.NONE) {
            viewItems.add(
              WorkspaceModel(
                ResourceText(payslipConfView.payStatementsAndTaxWorkspaceTile),
                R.drawable.ic_pay_slip,
                WorkspaceTypeModel.PAYSLISPS_P60S,
                "aut_workspace_payroll"
              )
            )
          }
        }
        else -> if (payslipLocation != PayslipLocalization.NONE) {
          viewItems.add(
            WorkspaceModel(
              ResourceText(payslipConfView.payStatementsWorkspaceTile),
              R.drawable.ic_pay_slip,
              WorkspaceTypeModel.PAYSLISPS_P60S,
              "aut_workspace_payroll"
            )
          )
        }
      }

      if (permissions.performancePermissions.contains("quick_feedbacks:create")) {
        viewItems.add(
          WorkspaceModel(
            ResourceText(R.string.workspace_quick_feedbacks),
            R.drawable.ic_feedback,
            WorkspaceTypeModel.QUICK_FEEDBACK,
            "aut_workspace_quick_feedback"
          )
        )
      }

      if (permissions.performancePermissions.contains("goals:view")) {
        viewItems.add(
          WorkspaceModel(
            PluralText(
              R.plurals.goals_title,
              number = performanceNamingProvider.loadPerformanceNaming().toPlural()
            ),
            R.drawable.ic_target,
            WorkspaceTypeModel.GOALS,
            "aut_workspace_goals"
          )
        )
      }

      if (permissions.otherPermissions.contains("announcements:view")) {

        // The tile needs both the permission and the enabled ANNOUNCEMENTS_FEATURE flag.
        if (featureFlags.isEnabled(FeatureFlag.ANNOUNCEMENTS_FEATURE)) {
          viewItems.add(
            WorkspaceModel(
              ResourceText(R.string.workspace_announcements),
              R.drawable.ic_announcment,
              WorkspaceTypeModel.ANNOUNCEMENTS,
              "aut_workspace_announcements"
            )
          )
        }
      }

      // Either document permission is enough.
      if (
        permissions.corePermissions.contains("documents:access") ||
        permissions.corePermissions.contains("signable_documents:access")
      ) {
        viewItems.add(
          WorkspaceModel(
            ResourceText(R.string.documents),
            R.drawable.ic_documents,
            WorkspaceTypeModel.DOCUMENTS,
            "aut_workspace_documents"
          )
        )
      }

      if (permissions.performancePermissions.contains("meetings:access")) {
        viewItems.add(
          WorkspaceModel(
            ResourceText(R.string.workspace_meetings),
            R.drawable.ic_meetings,
            WorkspaceTypeModel.MEETINGS,
            "aut_workspace_meetings"
          )
        )
      }

      // Help is added for every user.
      viewItems.add(
        WorkspaceModel(
          ResourceText(R.string.help),
          R.drawable.ic_help,
          WorkspaceTypeModel.HELP,
          "aut_workspace_help"
        )
      )

      if (employeeId.isNotEmpty()) {
        viewItems.add(
          WorkspaceModel(
            ResourceText(R.string.my_profile),
            R.drawable.ic_person_icon,
            WorkspaceTypeModel.MY_PROFILE,
            "aut_workspace_my_profile"
          )
        )
      }

      // The whole list is replaced in one assignment, after every tile is collected.
      filteredEvents.value = viewItems
    }
    is RequestResult.Error -> {

    }
  }
  // Outside the when, so progress hides after both success and error.
  progressVisibility.value = View.GONE
}
