/*
 * Routes one kind of push notification by overriding the hooks of PushNotificationHandler. The
 * hooks pick a notification channel, a navigation destination, an optional type label and the
 * argument Bundle for that destination. The kind given at construction selects the branch in every
 * member, so one instance serves exactly one notification type. Extras come from the RemoteMessage
 * data map, and item ids come through getItemId, which only the announcement kinds override. The
 * document signing kind first tries to read its document id as JSON and falls back to a plain
 * number.
 */
package app.notification.routing

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.notifications.types.DocumentJsonFromPush
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import notifications.PushNotificationHandler

/**
 * The channel, destination and extras tables all use this same kind index. A value outside 0–17
 * falls to the else branch of each, so it always behaves as the timesheet route.
 */
class PushNotificationRoute(private val kind: Int) : PushNotificationHandler() {
    /**
     * Several kinds share a channel; for example, kinds 2 through 5 all post to documents_channel.
     */
    override val channelId: String
        get() {
            when (kind) {
                0 -> return "announcement_channel"
                1 -> return "announcement_channel"
                2 -> return "documents_channel"
                3 -> return "documents_channel"
                4 -> return "documents_channel"
                5 -> return "documents_channel"
                6 -> return "expenses_channel"
                7 -> return "performance_channel"
                8 -> return "goals_channel"
                9 -> return "expenses_channel"
                10 -> return "payroll_channel"
                11 -> return "payroll_channel"
                12 -> return "feedbacks_channel"
                13 -> return "replacements_channel"
                14 -> return "performance_channel"
                15 -> return "time_offs_channel"
                16 -> return "time_offs_channel"
                17 -> return "time_offs_channel"
                else -> return "timesheet_channel"
            }
        }

    /**
     * The destination for a kind must accept the keys that buildExtras produces for that kind. For
     * example, kind 12 opens miviTorDetailsFragment with a feedbackId key, which
     * MiviTorDetailsFragmentArgs.fromBundle reads.
     */
    override val fragmentId: Int
        get() {
            when (kind) {
                0 -> return R.id.announcementsFragment
                1 -> return R.id.announcementsFragment
                2 -> return R.id.documentsListFragment
                3 -> return R.id.documentDetailsComposeFragment
                4 -> return R.id.pendingDocumentsDetailsFragment
                5 -> return R.id.DocumentsSignDetailsFragment
                6 -> return R.id.expenseActionFragment
                7 -> return R.id.formsActionFragment
                8 -> return R.id.goalDetailsFragment
                9 -> return R.id.expenseActionFragment
                10 -> return R.id.payslipsFragment
                11 -> return R.id.payslipsFragment
                12 -> return R.id.miviTorDetailsFragment
                13 -> return R.id.fullListFragment
                14 -> return R.id.formsActionFragment
                15 -> return R.id.timeOffSummaryFragment
                16 -> return R.id.timeOffSummaryFragment
                17 -> return R.id.mainFragment
                else -> return R.id.timesheetsFragment
            }
        }

    /**
     * Only the two announcement kinds have fixed labels; every other kind defers to the base
     * handler.
     */
    override fun getTypeLabel(message: RemoteMessage): String? {
        when (kind) {
            0 -> return "Announcement mention"
            1 -> return "Announcement"
            else -> return super.getTypeLabel(message)
        }
    }

    override fun buildExtras(
        context: Context?,
        message: RemoteMessage
    ): Bundle {
        when (kind) {
            // Kinds 0 and 1 build identical extras and differ only in their type label.
            0 -> {
                // The key is looked up with exactly this spelling. Unlike getItemId, a missing key
                // here is not replaced by "-1" and puts a null announcementId into the Bundle.
                val mentionId = message.data["annnouncement_id"]
                val mentionEmployeeId = message.data["company_user_id"]

                return bundleOf(
                    "announcementId" to mentionId,
                    "company_user_id" to mentionEmployeeId
                )
            }
            1 -> {
                val mentionId = message.data["annnouncement_id"]
                val mentionEmployeeId = message.data["company_user_id"]

                return bundleOf(
                    "announcementId" to mentionId,
                    "company_user_id" to mentionEmployeeId
                )
            }
            // Missing ids become empty strings rather than null, unlike the announcement and
            // expense branches.
            2 -> {
                val categoryId = message.data["category_id"]
                val employeeId = message.data["company_user_id"]

                return bundleOf(
                    "categoryId" to (categoryId ?: ""),
                    "employeeId" to (employeeId ?: "")
                )
            }
            3 -> {
                val documentId = message.data["document_id"]
                val categoryId = message.data["category_id"]
                val employeeId = message.data["company_user_id"]

                // A missing or non-numeric id becomes 0.
                return bundleOf(
                    "document_id" to parseId(documentId),
                    "category_id" to parseId(categoryId),
                    "employeeId" to (employeeId ?: "")
                )
            }
            // Parses the ids the same way as kind 3, but carries no employee id.
            4 -> {
                val categoryId = message.data["category_id"]
                val documentId = message.data["document_id"]

                return bundleOf(
                    "document_id" to parseId(documentId),
                    "category_id" to parseId(categoryId)
                )
            }
            5 -> {
                val documentId = message.data["document_id"] ?: ""
                val employeeId = message.data["company_user_id"] ?: ""
                val origin = DocumentsSignOrigin.DOCUMENT_TASK

                // buildDocumentBundle expects document_id to hold a JSON object. If parsing throws
                // for any reason, the fallback parses the raw value directly. For example, a bare
                // "42" is not an object, so the fallback yields documentId 42. Both paths produce
                // the same four keys.
                return try {
                    buildDocumentBundle(documentId, employeeId, origin)
                } catch (e: Exception) {
                    bundleOf(
                        "documentId" to parseId(documentId),
                        "employeeId" to employeeId,
                        "employeeIdForSignatureStatus" to employeeId,
                        "origin" to origin
                    )
                }
            }
            // The expense id comes from the base getItemId, since only kinds 0 and 1 override it.
            // Kind 6 takes the employee from company_user_id, while kind 9 uses requester_id.
            6 -> {
                val requesterId = message.data["company_user_id"]
                val expenseId = getItemId(message)

                return bundleOf(
                    "expenseId" to expenseId,
                    "employeeId" to requesterId
                )
            }
            // Kinds 7 and 14 open the same form screen and differ only in formType.
            7 -> {
                val formId = getItemId(message)

                return bundleOf("formId" to formId, "formType" to SurveyType.FEEDBACK)
            }
            8 -> {
                val requesterId = message.data["company_user_id"]
                val goalId = getItemId(message)

                return bundleOf("goalId" to goalId, "employeeId" to requesterId)
            }
            9 -> {
                val requesterId = message.data["requester_id"]
                val expenseId = getItemId(message)

                return bundleOf(
                    "expenseId" to expenseId,
                    "employeeId" to requesterId
                )
            }
            // The two payroll kinds open the payslips screen on different tabs: 1 here and 0 for
            // kind 11.
            10 -> {
                return bundleOf("startingTab" to 1)
            }
            11 -> {
                return bundleOf("startingTab" to 0)
            }
            // MiviTorDetailsFragmentArgs.fromBundle accepts an absent feedbackId but throws on a
            // present null one. A null item id here puts the key in the Bundle with a null value.
            12 -> {
                val feedbackId = getItemId(message)

                return bundleOf("feedbackId" to feedbackId)
            }
            // Opens the full list screen in task mode without reading any payload field.
            13 -> {
                return bundleOf("retrievalType" to "TASKS")
            }
            14 -> {
                val formId = getItemId(message)

                return bundleOf("formId" to formId, "formType" to SurveyType.SURVEY)
            }
            // Kinds 15 and 16 share the time-off screen. The notification kind reads
            // company_user_id with origin NOTIFICATION, and the task kind reads requester_id with
            // origin TASK.
            15 -> {
                val requesterId = message.data["company_user_id"]
                val timeOffId = getItemId(message)

                return bundleOf(
                    "timeOffId" to timeOffId,
                    "title" to "",
                    "employeeId" to requesterId,
                    "origin" to TimeOffSummaryOrigin.NOTIFICATION
                )
            }
            16 -> {
                val requesterId = message.data["requester_id"]
                val timeOffId = getItemId(message)

                return bundleOf(
                    "timeOffId" to timeOffId,
                    "title" to "",
                    "employeeId" to requesterId,
                    "origin" to TimeOffSummaryOrigin.TASK
                )
            }
            // Kind 17 opens the main screen with no arguments.
            17 -> {
                return bundleOf()
            }
            else -> {
                // The timesheet kind passes the raw message body through unparsed as dateRange.
                val dateRange = message.data["body"]

                return bundleOf("dateRange" to dateRange)
            }
        }
    }

    /**
     * The announcement kinds return "-1" when the id key is missing. Other kinds rely on the base
     * handler, which the expense, form, goal, feedback and time-off extras use for their ids.
     */
    override fun getItemId(message: RemoteMessage): String? {
        when (kind) {
            0 -> return message.data["annnouncement_id"] ?: "-1"
            1 -> return message.data["annnouncement_id"] ?: "-1"
            else -> return super.getItemId(message)
        }
    }
    companion object {
        /** A document id from the push as a number; 0 when it is missing or not a number. */
        private fun parseId(id: String?): Int = id?.trim()?.toIntOrNull() ?: 0

        /**
         * Parses documentId as a DocumentJsonFromPush and stores its id through parseId. A JSON id
         * of " 7 " becomes 7, while a missing id or a JSON null document becomes 0. Moshi also
         * throws the unchecked JsonDataException for JSON of the wrong shape, and the caller
         * catches every Exception, so both failures reach its fallback.
         */
        @Throws(IOException::class)
        private fun buildDocumentBundle(
            documentId: String?,
            employeeId: String?,
            origin: DocumentsSignOrigin
        ): Bundle {
            // The push payload carries the document as JSON
            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            val parsedDocument = moshi.adapter<DocumentJsonFromPush>(DocumentJsonFromPush::class.java)
                .fromJson(documentId)
            // The keys and values match the fallback in kind 5, so the destination sees the same
            // shape either way. The employee id is stored under two keys.
            return Bundle().apply {
                putInt("documentId", parseId(parsedDocument?.id))
                putString("employeeId", employeeId)
                putString("employeeIdForSignatureStatus", employeeId)
                putSerializable(
                    "origin",
                    origin
                )
            }
        }
    }
}
