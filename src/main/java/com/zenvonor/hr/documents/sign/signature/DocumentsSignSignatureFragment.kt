package com.zenvonor.hr.documents.sign.signature

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import app.signature.DocumentsSignSignatureFragmentArgs
import app.sellador.SelectedField
import app.compose.utils.composeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.compose.getFileFromUri

class DocumentsSignSignatureFragment : BaseFragmentMigrationToCompose<DocumentsSignSignatureViewModel>() {

    private val args: DocumentsSignSignatureFragmentArgs by navArgs()

    /**
     * Koin builds the view model with args.sellaDor as its parameter, so the nav args are read
     * on first access of this lazy.
     */
    private val signatureViewModelLazy = viewModel<DocumentsSignSignatureViewModel> {
        parametersOf(args.sellaDor)
    }

    override fun setObservers() {
        registerErrorObserver { onErrorToast(it) }
    }

    override fun getViewModel(): DocumentsSignSignatureViewModel {
        return signatureViewModelLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        return composeView(themeProvider) {
            SellaDorFlow()
        }
    }

    companion object {

        /**
         * Handles a result carrying typed text. With no "TYPED_TEXT" value nothing changes; with
         * no selected field only the pending upload image is cleared.
         */
        fun DocumentsSignSignatureFragment.onTypedTextResult(
            selectedField: State<SelectedField?>,
            requestKey: String,
            result: Bundle
        ) {
            val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                result.getParcelable("TYPED_TEXT", String::class.java)
            else
                @Suppress("DEPRECATION")
                result.get("TYPED_TEXT") as? String
            text?.let {
                selectedField.value?.let { field ->
                    // Typed text replaces any image previously set on the field
                    getViewModel().setSelectedPageField(
                        field.copy(pageField = field.pageField.copy(text = text, imagePath = null))
                    )
                }
                // Cleared whenever text arrives, even when no field is selected.
                getViewModel().setUploadImageField(null)
            }
        }

        /**
         * Handles a result carrying an image Uri; with no "URI" value nothing changes. The field
         * keeps the Uri's path, while the upload gets the file resolved from it.
         */
        fun DocumentsSignSignatureFragment.onUriResult(
            context: Context,
            selectedField: State<SelectedField?>,
            requestKey: String,
            result: Bundle
        ) {
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                result.getParcelable("URI", Uri::class.java)
            else
                @Suppress("DEPRECATION")
                result.get("URI") as? Uri
            uri?.let {
                // Resolved before the selected field is checked, so the file is set for upload
                // even when no field is selected.
                val imageFile = getFileFromUri(context, uri)
                selectedField.value?.let { field ->
                    // An image replaces any text previously typed on the field
                    getViewModel().setSelectedPageField(
                        field.copy(pageField = field.pageField.copy(text = null, imagePath = it.path))
                    )
                }
                getViewModel().setUploadImageField(imageFile)
            }
        }

    }
}
