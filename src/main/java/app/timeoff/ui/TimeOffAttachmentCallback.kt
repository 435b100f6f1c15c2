/*
 * Reacts to one attachment event from the time-off form, where the event value is a pair of a
 * field id and a content URI, and [onType] picks which list the event changes. Every branch first
 * copies the URI into the cache through AttachmentFiles.copyToCache, and nothing changes if that
 * returns null. It then edits two places in the fragment's view model that have to stay in step: a
 * UI-facing list of the raw pairs, and the request copy's attachment data, which holds the cached
 * files. Some branches also refresh the singleDayFields configuration so that field validity
 * follows the new attachment state.
 */
package app.timeoff.ui

import android.content.Context
import android.net.Uri
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsFragment
import app.ui.compose.AttachmentFiles
import app.timeoff.fieldconfig.FieldConfigurations
import kotlinx.coroutines.flow.update

/**
 * Handles file attachment callbacks for time-off request form.
 *
 * Handles different types of attachment operations:
 * - Adding/removing attachments
 * - Additional fields attachments
 * - Field-specific attachments
 *
 * @param context Android context for file operations
 * @param fragment Fragment containing the time-off flow
 * @param onType Type of attachment operation (see companion object constants)
 */
class TimeOffAttachmentCallback(
    val context: Context,
    val fragment: TimeOffMainDetailsFragment,
    val onType: Int,
) : (Any?) -> Unit {
    companion object {
        /**
         * Attachment operation types. Any value not listed here is handled
         * like [ADDITIONAL_FIELD_ADD].
         */
        const val ADDITIONAL_ATTACHMENT_REMOVE = 0
        const val ADDITIONAL_ATTACHMENT_ADD = 1
        const val ATTACHMENT_ADD = 2
        const val ATTACHMENT_REMOVE = 3
        const val ADDITIONAL_FIELD_REMOVE = 4
        const val ADDITIONAL_FIELD_ADD = 5
    }

    /**
     * Processes attachment operations and updates state accordingly.
     *
     * Handles:
     * - Copying files to cache
     * - Updating attachment lists
     * - Managing attachment relationships
     *
     * @param it Pair whose second element is the attachment URI
     */
    override fun invoke(it: Any?) {
        // The cast only checks that the value is a Pair; erased generics mean the String and Uri
        // element types are checked only when first and second are used, so any other value throws
        // ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val simpleAttachment = it as Pair<String, Uri>
        // Removal branches also copy the URI to cache, because the cached file is what identifies
        // the entry to drop from the request copy's attachment data.
        when (onType) {
            ADDITIONAL_ATTACHMENT_REMOVE ->
                AttachmentFiles.copyToCache(context, simpleAttachment.second)?.let { file ->
                    with(fragment.viewModel) {
                        // A null list is kept null: the value is reassigned to null and, since
                        // also does not run on null, the request copy is left untouched.
                        val pairs = additionalAttachmentPairs.value?.toMutableList()
                        if (pairs != null) {
                            // Only the first pair equal to the incoming one is removed, so a
                            // duplicate pair added twice needs two remove events.
                            pairs.remove(pairs.find { it == simpleAttachment })
                        }
                        // The request's attachment data is filtered by equality against the (field
                        // id, cached file) pair, so only entries matching both the id and the file
                        // are dropped.
                        additionalAttachmentPairs.value = pairs?.also {
                            requestCopy.additionalFieldsAttachments =
                                requestCopy.additionalFieldsAttachments?.filterNot { it == (simpleAttachment.first to file) }
                        }
                    }
                }

            ADDITIONAL_ATTACHMENT_ADD ->
                AttachmentFiles.copyToCache(context, simpleAttachment.second)?.let { file ->
                    with(fragment.viewModel) {
                        val pairs = additionalAttachmentPairs.value?.toMutableList()
                        // The pair is appended without a duplicate check; orEmpty below lets the
                        // first attachment start the request's list even when it was null.
                        pairs?.add(simpleAttachment)
                        additionalAttachmentPairs.value = pairs?.also {
                            requestCopy.additionalFieldsAttachments =
                                requestCopy.additionalFieldsAttachments.orEmpty() + (simpleAttachment.first to file)
                        }
                    }
                }

            ATTACHMENT_ADD ->
                AttachmentFiles.copyToCache(context, simpleAttachment.second)?.let { file ->
                    with(fragment.viewModel) {
                        val files = attachmentFiles.value?.toMutableList()
                        files?.add(simpleAttachment)
                        attachmentFiles.value = files?.also {
                            // Unlike the additional-field branches, this uses a safe call, so a
                            // null attachments list on the request stays null and the new file is
                            // not recorded there.
                            requestCopy.attachments =
                                requestCopy.attachments?.plus(file)
                        }
                        // The whole pair's string form is passed as the details value, so the
                        // details field counts as having data whenever an attachment is added.
                        FieldConfigurations.updateDetailsId(
                            singleDayFields,
                            simpleAttachment.toString(),
                        ).details.let {
                            // An enabled details field is valid only with non-empty data; a
                            // disabled one is always valid. For example, enabled with data ""
                            // gives false, and disabled with any data gives true.
                            it.isValid = if (it.enabled) {
                                !it.data.isNullOrEmpty()
                            } else {
                                true
                            }
                        }
                    }
                }

            ATTACHMENT_REMOVE ->
                AttachmentFiles.copyToCache(context, simpleAttachment.second)?.let { file ->
                    with(fragment.viewModel) {
                        val files = attachmentFiles.value?.toMutableList()
                        if (files != null) {
                            files.remove(files.find { it == simpleAttachment })
                        }
                        // The request copy's attachments drop every entry equal to the cached
                        // file, not only the first.
                        attachmentFiles.value = files?.also {
                            requestCopy
                                .apply {
                                    attachments = attachments?.filterNot { it == file }
                                }
                        }
                        // This reads the list just assigned, so removing the last of one file
                        // gives an empty list and passes null, while any remaining file passes
                        // "hasData".
                        FieldConfigurations.updateDetailsId(
                            singleDayFields,
                            if (!attachmentFiles.value.isNullOrEmpty()) {
                                "hasData"
                            } else {
                                null
                            },
                        )
                    }
                }

            ADDITIONAL_FIELD_REMOVE ->
                AttachmentFiles.copyToCache(context, simpleAttachment.second)?.let { file ->
                    with(fragment.viewModel) {
                        val pairs = additionalFieldPairs.value?.toMutableList()
                        if (pairs != null) {
                            pairs.remove(pairs.find { it == simpleAttachment })
                        }
                        additionalFieldPairs.value = pairs?.also {
                            requestCopy.additionalFieldsAttachments = requestCopy
                                .additionalFieldsAttachments
                                ?.filterNot { it == (simpleAttachment.first to file) }

                            // Only an additional field whose id matches and which is an Attachment
                            // is reset; its value is cleared to an empty string.
                            val attachment = (
                                singleDayFields.value.additionalFieldsConfiguration.additionalFields
                                    ?.find {
                                        it.field.fieldId == simpleAttachment.first &&
                                            it.field is IEditableField.Attachment
                                    }?.field as? IEditableField.Attachment
                                )?.copyWithValue("")
                            // The cleared field is written back into the configuration before its
                            // validity is recomputed, so validity is checked against the empty
                            // value.
                            if (attachment != null) {
                                FieldConfigurations.updateAdditionalFields(singleDayFields, attachment)
                                singleDayFields.value.updateFieldValidity(attachment)
                            }
                        }
                    }
                }

            else ->
                AttachmentFiles.copyToCache(context, simpleAttachment.second)?.let { file ->
                    with(fragment.viewModel) {
                        val fieldId = simpleAttachment.first
                        val pairs = additionalFieldPairs.value?.toMutableList()
                        // The pair is appended without a duplicate check, in the same way as
                        // ADDITIONAL_ATTACHMENT_ADD, but into the additional-field list.
                        pairs?.add(simpleAttachment)
                        additionalFieldPairs.value = pairs?.also {
                            requestCopy.additionalFieldsAttachments =
                                requestCopy.additionalFieldsAttachments.orEmpty() + (simpleAttachment.first to file)
                        }

                        // The matching attachment field takes the field id as its value
                        val value: String? = fieldId
                        // Only Attachment fields with the matching id get a copy carrying the
                        // field id as value and hasValue true; all other items are passed through
                        // unchanged. A null field list stays null.
                        val fields = singleDayFields.value.additionalFieldsConfiguration.additionalFields
                            ?.map { item ->
                                val field = item.field
                                if (field is IEditableField.Attachment && field.fieldId == fieldId) {
                                    item.copy(
                                        field = field.copyWithValue(value ?: "data"),
                                        hasValue = value != null,
                                    )
                                } else {
                                    item
                                }
                            }?.toMutableList()
                        // The new field list replaces additionalFields inside the current
                        // configuration, keeping the rest of the state as it is.
                        singleDayFields.update { state ->
                            state.copy(
                                additionalFieldsConfiguration = singleDayFields.value
                                    .additionalFieldsConfiguration
                                    .copy(additionalFields = fields),
                            )
                        }

                        // The state is read again after the update, so the validity check sees the
                        // field as it now stands with its value.
                        val configuration = singleDayFields.value
                        val attachment = configuration.additionalFieldsConfiguration.additionalFields
                            ?.find { it.field.fieldId == fieldId }
                            ?.field as? IEditableField.Attachment
                        if (attachment != null) {
                            configuration.updateFieldValidity(attachment)
                        }
                    }
                }
        }
    }
}
