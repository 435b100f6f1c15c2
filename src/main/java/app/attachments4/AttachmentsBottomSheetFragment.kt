/*
 * Bottom sheet fragment that shows the attachment options as a Compose view, themed with injected
 * ThemeSettings. Its listener comes from the host context in onAttach or is set from outside. Each
 * sheet callback is an AttachmentItemClickHandler bound to this fragment, which closes the sheet
 * and passes the picked item on to that listener.
 */
package app.attachments4

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.attachments.ui.compose.BottomSheetAttachmentsFragmentCompose
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.inject
import ui.sheet.ExpandedBottomSheetFragment

class AttachmentsBottomSheetFragment : ExpandedBottomSheetFragment() {

    companion object {

        private const val PARAM_LAYOUT = "param_layout"
    }

    /**
     * A null listener makes the click handlers skip forwarding, though the sheet is still
     * dismissed.
     */
    var listener: AttachmentsHost? = null

    /**
     * Resolved through Koin on first access, which happens in onCreateView when the themed view is
     * built.
     */
    private val theme: ThemeSettings by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only replaces the listener when the context provides one
        (context as? AttachmentsHost)?.let { listener = it }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Nothing to do here.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getInt(PARAM_LAYOUT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return AppTheme.createComposeView(this, theme) {
            // The click and the cancel callbacks each get their own handler, with caseIndex 0 and
            // 1.
            BottomSheetAttachmentsFragmentCompose(
                listener = BottomSheetAttachmentsFragmentCompose.Listener(onSheetItemClicked = AttachmentItemClickHandler(fragment = this@AttachmentsBottomSheetFragment, caseIndex = 0), onSheetSelectionCancelled = AttachmentItemClickHandler(fragment = this@AttachmentsBottomSheetFragment, caseIndex = 1))
            )
        }
    }
}
