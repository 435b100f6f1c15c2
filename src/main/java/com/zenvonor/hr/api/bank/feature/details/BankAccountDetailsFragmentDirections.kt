/*
 * Lists the navigation actions that can be taken from the bank account details screen, each as a
 * companion factory returning a NavDirections for NavController.navigate. The private constructor
 * prevents instances, so callers use the companion functions directly. Actions without arguments
 * pass only their R.id action to a_2. Actions with arguments pass them, in parameter order, to a
 * named action class such as PrivacyAction. The default values set here decide what the
 * destination receives when a caller leaves an argument out.
 */
package com.zenvonor.hr.api.bank.feature.details

import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.list.MeetingOrigin
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.model.DocumentStatusModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.privacy.PrivacyStatus
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import app.di2.ActionGlobalDocumentUpload
import app.di2.ActionGlobalFormsFragment
import app.di2.ActionGlobalNotificationExpenseAction
import app.di2.ActionGlobalNotificationExpenseDetails
import app.di2.ActionGlobalNotificationFullList
import app.di2.ActionNotificationMiviTorDetails
import app.di2.ActionNotificationTimeOffAction
import app.di2.ActionReturnToSplash
import app.di2.ActionToChrome
import app.di2.CreateMeetingAction
import app.di2.NotificationSettingsAction
import app.di2.PayslipsAction
import app.di2.PrivacyAction
import s8.a_2
import androidx.navigation.NavDirections

class BankAccountDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPolicySelectorFragment(): NavDirections =
                a_2(R.id.action_global_policySelectorFragment)

        fun actionMainToTrackingFragment(): NavDirections =
                a_2(R.id.action_main_to_trackingFragment)

        fun actionGlobalPrivacyFragment(tracking: PrivacyStatus, userAgreement: PrivacyStatus, isInitial: Boolean = true): NavDirections =
                PrivacyAction(tracking, userAgreement, isInitial)

        /**
         * subdomain defaults to null, so calling actionReturnToSplash() with no argument builds
         * the action with no subdomain.
         */
        fun actionReturnToSplash(subdomain: String? = null): NavDirections =
                ActionReturnToSplash(subdomain)

        /**
         * retrievalType is a free string that defaults to "NONE"; nothing here checks it against a
         * set of allowed values.
         */
        fun actionGlobalNotificationFullListFragment(retrievalType: String = "NONE"): NavDirections =
                ActionGlobalNotificationFullList(retrievalType)

        /**
         * Both ids are strings, so their default is the text "0". A call with no arguments sends a
         * null expenseResponse with expenseId "0" and employeeId "0".
         */
        fun actionGlobalNotificationExpenseDetailsFragment(expenseResponse: ExpenseClaimModel? = null, expenseId: String = "0", employeeId: String = "0"): NavDirections =
                ActionGlobalNotificationExpenseDetails(expenseResponse, expenseId, employeeId)

        /**
         * Only employeeId is required here. The parameter order differs from the details action
         * above, with employeeId first and expenseResponse last, so positional calls to the two
         * are not interchangeable.
         */
        fun actionGlobalNotificationExpenseActionFragment(employeeId: String, expenseId: String = "0", screenName: String = "detail", expenseResponse: ExpenseClaimModel? = null): NavDirections =
                ActionGlobalNotificationExpenseAction(employeeId, expenseId, screenName, expenseResponse)

        fun actionGlobalMileBex(): NavDirections =
                a_2(R.id.action_global_mileBex)

        /**
         * With no arguments, model is null, feedbackId is "0" and comesFromFeedbackHistory is
         * false.
         */
        fun actionGlobalNotificationMiviTorDetailsFragment(model: SingleMiviTorDataModel? = null, feedbackId: String = "0", comesFromFeedbackHistory: Boolean = false): NavDirections =
                ActionNotificationMiviTorDetails(model, feedbackId, comesFromFeedbackHistory)

        fun actionGlobalFeedbackTypeSelectorFragment(): NavDirections =
                a_2(R.id.action_global_feedbackTypeSelectorFragment)

        fun actionGlobalNotificationSettingFragment(closeOnAction: Boolean = false): NavDirections =
                NotificationSettingsAction(closeOnAction)

        fun actionGlobalExpenseFragment(): NavDirections =
                a_2(R.id.action_global_expenseFragment)

        /**
         * The url is forwarded as given, with no format check at this point.
         */
        fun actionGlobalToChrome(url: String): NavDirections =
                ActionToChrome(url)

        fun actionGlobalNotificationTimeOffActionFragment(timeOffId: String, title: String, employeeId: String, origin: TimeOffSummaryOrigin, showAlert: Boolean = true): NavDirections =
                ActionNotificationTimeOffAction(timeOffId, title, employeeId, origin, showAlert)

        fun actionGlobalSwipeConfiguration(): NavDirections =
                a_2(R.id.action_global_swipeConfiguration)

        fun actionGlobalLockFragment(): NavDirections =
                a_2(R.id.action_global_lockFragment)

        /**
         * formId and formType are nullable but have no default, so callers must pass them
         * explicitly, even when the value is null.
         */
        fun actionGlobalFormsFragment(formId: String?, formType: SurveyType?, surveyItem: FullSurveyModel? = null): NavDirections =
                ActionGlobalFormsFragment(formId, formType, surveyItem)

        fun actionGlobalPayslipsFragment(startingTab: Int = 0): NavDirections =
                PayslipsAction(startingTab)

        /**
         * All seven parameters have defaults, so calling actionGlobalDocumentUploadFragment() with
         * no arguments is valid. The values reach ActionGlobalDocumentUpload in the order declared
         * here.
         */
        fun actionGlobalDocumentUploadFragment(dashboardSource: Boolean = false, documentId: String? = null, documentCategoryId: String? = null, employeeId: String? = null, employeeName: String? = null, requestStatus: DocumentStatusModel? = null, deadline: String? = null): NavDirections =
                ActionGlobalDocumentUpload(dashboardSource, documentId, documentCategoryId, employeeId, employeeName, requestStatus, deadline)

        /**
         * Both meeting values are required; neither has a default.
         */
        fun actionGlobalCreateMeeting(meetingType: MeetingType, meetingOrigin: MeetingOrigin): NavDirections =
                CreateMeetingAction(meetingType, meetingOrigin)
    }
}
