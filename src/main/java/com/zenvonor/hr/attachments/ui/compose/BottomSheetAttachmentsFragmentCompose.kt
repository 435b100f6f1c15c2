/*
 * Shows the attachment options as a Compose bottom sheet inside a fragment and relays the chosen
 * option to the hosting context. onAttach keeps the host as the listener only when it implements
 * AttachmentsListener. onCreateView then builds the sheet, and the sheet's own listener forwards
 * each of its four callbacks to that kept listener. The sheet's state sets whether it skips the
 * partially expanded state, and the fragment dismisses itself once the sheet is hidden.
 */
package com.zenvonor.hr.attachments.ui.compose

import attachmentpicker.AttachmentsListener
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import bottomsheet.BaseBottomSheetFragment
import java.io.File
import kotlin.collections.b_2
import org.koin.android.ext.android.inject
import com.zenvonor.hr.ui.theme.ThemeSettings

/**
 * A bottom sheet fragment offering the attachment options.
 * The hosting context is expected to implement [AttachmentsListener] to receive the selected option.
 */
class BottomSheetAttachmentsFragmentCompose() : BaseBottomSheetFragment() {

    /**
     * Stays null when the host does not implement AttachmentsListener, and then every option the
     * user picks is dropped without error.
     */
    private var listener: AttachmentsListener? = null

    private val startUpTracker: ThemeSettings by inject()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? AttachmentsListener)?.let {
            listener = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("param_layout")
    }


    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return b_2.C(this, startUpTracker) {
            // Set from onStateChange below, and each change recomposes the sheet with the new
            // skipPartiallyExpanded value.
            var expandBottomSheet by remember { mutableStateOf(false) }
            BottomSheetNavigator(
                enableSwipeToDismiss = false,
                onStateChange = { state, _ ->
                    expandBottomSheet = state == SheetValue.Expanded
                    if (!state.isVisible) {
                        // A sheet state that is not visible, such as Hidden, dismisses the
                        // fragment so it does not outlive its sheet.
                        dismiss()
                    }
                },
            ) {
                AttachmentsBottomSheet(
                    listener = object : AttachmentsListener {
                        override fun onAttachEmailClicked() {
                            listener?.onAttachEmailClicked()
                        }

                        override fun onAttachPDFClicked() {
                            listener?.onAttachPDFClicked()
                        }

                        override fun onTakePhotoClicked(file: File) {
                            listener?.onTakePhotoClicked(file)
                        }

                        override fun onAttachPhotoClicked() {
                            listener?.onAttachPhotoClicked()
                        }

                    },
                    skipPartiallyExpanded = expandBottomSheet,
                )
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
    }
}
