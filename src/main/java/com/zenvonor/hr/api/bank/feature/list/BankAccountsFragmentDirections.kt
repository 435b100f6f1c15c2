/*
 * Builds the navigation directions used when leaving the bank accounts list screen. The one local
 * action carries a BankAccount and packs it into a Bundle under the key "bankAccount", choosing
 * Parcelable or Serializable from the class type. The companion's factory functions all return
 * NavDirections. Calls that need no data wrap a bare action id in ActionOnlyNavDirections, while
 * calls with data forward their arguments unchanged to action classes from app.di2. Callers only
 * ever go through the companion, since the outer class cannot be instantiated.
 */
package com.zenvonor.hr.api.bank.feature.list

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R.id as IdRes
import com.zenvonor.hr.api.responses.BankAccount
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
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class BankAccountsFragmentDirections private constructor() {
    /**
     * Equality and hashCode compare only bankAccount, because actionId is declared in the body
     * rather than in the constructor.
     */
    data class ActionBankAccountsToDetails(
        val bankAccount: BankAccount
    ) : NavDirections {
        override val actionId: Int = IdRes.action_bank_accounts_to_details

        /**
         * A fresh Bundle is built on every read, so changes to one returned Bundle do not carry
         * over to the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class, not the runtime instance. Parcelable is
                // tested first, so a type implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BankAccount::class.java)) {
                    result.putParcelable("bankAccount", this.bankAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BankAccount::class.java)) {
                    result.putSerializable("bankAccount", this.bankAccount as Serializable)
                } else {
                    // A type implementing neither interface still constructs fine; the failure
                    // only surfaces when the navigation component reads arguments.
                    throw UnsupportedOperationException(BankAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionBankAccountsToDetails(bankAccount: BankAccount): NavDirections =
                ActionBankAccountsToDetails(bankAccount)

        fun actionGlobalCreateMeeting(meetingType: MeetingType, meetingOrigin: MeetingOrigin):
                NavDirections = CreateMeetingAction(meetingType, meetingOrigin)

        /**
         * Every parameter has a default, so a bare call is allowed; the values are forwarded
         * positionally in the same order.
         */
        fun actionGlobalDocumentUploadFragment(dashboardSource: Boolean = false, documentId: String?
                = null, documentCategoryId: String? = null, employeeId: String? = null, employeeName:
                String? = null, requestStatus: DocumentStatusModel? = null, deadline: String? =
                null): NavDirections = ActionGlobalDocumentUpload(dashboardSource, documentId,
                documentCategoryId, employeeId, employeeName, requestStatus, deadline)

        /**
         * ActionOnlyNavDirections carries only the id, so the destination receives an empty
         * arguments Bundle.
         */
        fun actionGlobalExpenseFragment(): NavDirections =
                ActionOnlyNavDirections(IdRes.action_global_expenseFragment)

        fun actionGlobalMileBex(): NavDirections =
                ActionOnlyNavDirections(IdRes.action_global_mileBex)

        fun actionGlobalFeedbackTypeSelectorFragment(): NavDirections =
                ActionOnlyNavDirections(IdRes.action_global_feedbackTypeSelectorFragment)

        fun actionGlobalFormsFragment(
            formId: String?,
            formType: SurveyType?,
            surveyItem: FullSurveyModel? = null
        ): NavDirections =
                ActionGlobalFormsFragment(formId, formType, surveyItem)

        fun actionGlobalLockFragment(): NavDirections =
                ActionOnlyNavDirections(IdRes.action_global_lockFragment)

        /**
         * employeeId is required here, while expenseId falls back to the string "0" and screenName
         * to "detail".
         */
        fun actionGlobalNotificationExpenseActionFragment(
            employeeId: String,
            expenseId: String = "0",
            screenName: String = "detail",
            expenseResponse: ExpenseClaimModel? = null
        ): NavDirections =
                ActionGlobalNotificationExpenseAction(employeeId, expenseId, screenName,
                        expenseResponse)

        /**
         * The parameter order differs from the action variant above: expenseResponse comes first
         * and employeeId last, so named arguments avoid swapping the two id strings.
         */
        fun actionGlobalNotificationExpenseDetailsFragment(
            expenseResponse:
            ExpenseClaimModel? = null, expenseId: String = "0", employeeId: String = "0"
        ):
                NavDirections = ActionGlobalNotificationExpenseDetails(expenseResponse, expenseId,
                employeeId)

        /**
         * retrievalType defaults to the literal string "NONE", not to null.
         */
        fun actionGlobalNotificationFullListFragment(retrievalType: String = "NONE"): NavDirections
                = ActionGlobalNotificationFullList(retrievalType)

        fun actionGlobalNotificationMiviTorDetailsFragment(
            model: SingleMiviTorDataModel? = null,
            feedbackId: String = "0",
            comesFromFeedbackHistory: Boolean = false
        ): NavDirections =
                ActionNotificationMiviTorDetails(model, feedbackId, comesFromFeedbackHistory)

        fun actionGlobalNotificationSettingFragment(closeOnAction: Boolean = false): NavDirections =
                NotificationSettingsAction(closeOnAction)

        /**
         * showAlert defaults to true, so callers must pass false explicitly to suppress it.
         */
        fun actionGlobalNotificationTimeOffActionFragment(
            timeOffId: String,
            title: String,
            employeeId: String,
            origin: TimeOffSummaryOrigin,
            showAlert: Boolean = true
        ):
                NavDirections = ActionNotificationTimeOffAction(timeOffId, title, employeeId, origin,
                showAlert)

        /**
         * startingTab is passed through as a plain Int with 0 as the default; no range check is
         * done here.
         */
        fun actionGlobalPayslipsFragment(startingTab: Int = 0): NavDirections =
                PayslipsAction(startingTab)

        fun actionGlobalPolicySelectorFragment(): NavDirections =
                ActionOnlyNavDirections(IdRes.action_global_policySelectorFragment)

        /**
         * isInitial defaults to true, while both PrivacyStatus values must always be supplied.
         */
        fun actionGlobalPrivacyFragment(
            tracking: PrivacyStatus,
            userAgreement: PrivacyStatus,
            isInitial: Boolean = true
        ): NavDirections = PrivacyAction(tracking, userAgreement, isInitial)

        fun actionGlobalSwipeConfiguration(): NavDirections =
                ActionOnlyNavDirections(IdRes.action_global_swipeConfiguration)

        fun actionGlobalToChrome(url: String): NavDirections = ActionToChrome(url)

        fun actionMainToTrackingFragment(): NavDirections =
                ActionOnlyNavDirections(IdRes.action_main_to_trackingFragment)

        /**
         * A null subdomain is the default and is forwarded as-is.
         */
        fun actionReturnToSplash(subdomain: String? = null): NavDirections =
                ActionReturnToSplash(subdomain)
    }
}
