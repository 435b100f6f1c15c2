/*
 * Applies observed values to the send-feedback screen, with kind deciding how the untyped input is
 * cast and used. Kinds 0, 4 and 6 and the default branch work on the fragment's binding cast to
 * AttachmentsFieldBinding, so they throw if binding is null. Kinds 1 to 3 hand off to navigation,
 * the error snackbar or the progress bar. Kind 5 turns a message into an error toast. A kind whose
 * input has the wrong type fails with a cast exception.
 */
package app.feedback.nav

import app.overtime.setHighlightBackground
import app.ui.binding.AttachmentsFieldBinding
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.R
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import events.Event

class MiviTorUiUpdater(
    private val fragment: SendMiviTorFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val attachments = input as List<Attachment>
                val binding = fragment.binding!! as AttachmentsFieldBinding
                val attachmentsView = binding.attachmentsUpload
                attachmentsView.setAttachments(attachments)
                val resources = attachmentsView.resources
                val size = attachments.size
                // The count is passed twice: once to select the quantity form of the plural
                // resource and once as the format argument filled into that form.
                val label = resources.getQuantityString(R.plurals.attachments_string_android_only, size, attachments.size)
                attachmentsView.setTitle(label)
            }
            1 -> {
                // When getContentIfNotHandled returns null, the screen does not navigate.
                val event = (input as Event<*>).getContentIfNotHandled() as SingleMiviTorDataModel?
                if (event != null) {
                    val action = ActionSendMiviTorFragmentToMiviTorSummaryFragment(event)
                    fragment.navigateTo(action)
                }
            }
            2 -> {
                val text = input as IText
                fragment.onErrorSnackBar(text)
            }
            3 -> {
                val value = input as Int
                fragment.setProgressBarVisibility(value)
            }
            4 -> {
                val expanded = input as Boolean
                val binding = fragment.binding!! as AttachmentsFieldBinding
                // Expanding makes the button offer unwrap and shows the wrapped-feedback text, and
                // highlights empty fields. Collapsing restores the feedback type's title and
                // clears those highlights. Highlights are only touched for fields whose state
                // reports them empty, so a filled field keeps whatever highlight it already has.
                if (expanded) {
                    binding.negativeButton.text = fragment.resources.getString(R.string.quick_feedback_unwrap)
                    binding.secondaryLabel.text = fragment.resources.getString(R.string.quick_feedback_wrapped_feedback)
                    // attachmentState must be bound to the layout, or the !! throws here.
                    if (binding.attachmentState!!.isNameEmpty) {
                        binding.primaryValue.setHighlightBackground(true)
                    }
                    if (binding.attachmentState!!.isDescriptionEmpty) {
                        binding.primaryLabel.setHighlightBackground(true)
                    }
                } else {
                    binding.negativeButton.text = fragment.resources.getString(R.string.quick_feedback_wrap)
                    val hintView = binding.secondaryLabel
                    val state = binding.attachmentState!!
                    hintView.text = state.feedbackType.title
                    if (binding.attachmentState!!.isNameEmpty) {
                        binding.primaryValue.setHighlightBackground(false)
                    }
                    if (binding.attachmentState!!.isDescriptionEmpty) {
                        binding.primaryLabel.setHighlightBackground(false)
                    }
                }
            }
            // This kind is the callback MiviTorLazyProvider passes to ContextHolder.
            5 -> {
                val message = input as String
                // An empty message shows no toast.
                if (message.length > 0) {
                    val type = CustomToastView.Type.ERROR
                    val align = CustomToastView.Align.TOP
                    fragment.showToast(type, align, message)
                }
            }
            // Only the pair's second element is read, as the highlight flag for primaryValue. The
            // default branch does the same for primaryLabel, so kind 7 or any other unlisted kind
            // behaves like it.
            6 -> {
                val pair = input as Pair<*, *>
                val binding = fragment.binding!! as AttachmentsFieldBinding
                val view = binding.primaryValue
                val highlight = pair.second as Boolean
                view.setHighlightBackground(highlight)
            }
            else -> {
                val pair = input as Pair<*, *>
                val binding = fragment.binding!! as AttachmentsFieldBinding
                val view = binding.primaryLabel
                val highlight = pair.second as Boolean
                view.setHighlightBackground(highlight)
            }
        }
    }
}
