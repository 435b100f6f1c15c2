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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.ui.theme.AppTheme
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentsSignSignatureFragment : BaseFragmentMigrationToCompose<DocumentsSignSignatureViewModel>() {

    private val args: DocumentsSignSignatureFragmentArgs by navArgs()

    /**
     * Koin builds the view model with args.sellaDor as its parameter, so the nav args are read
     * on first access of this lazy.
     */
    override val viewModel: DocumentsSignSignatureViewModel by viewModel {
        parametersOf(args)
    }

    override fun setObservers() {
        registerErrorObserver { onErrorToast(it) }
    }

    /** The field a picked image is for, while the picker and the crop screen are open. */
    private var pickingFor: PageField? = null

    /** Picks an image from the device; it then goes to the crop screen. */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val field = pickingFor ?: return@registerForActivityResult
        if (uri == null) return@registerForActivityResult
        findNavController().navigate(
            com.zenvonor.hr.R.id.signature_image_crop,
            Bundle().apply {
                putString("uri", uri.toString())
                putSerializable("origin", if (field.type == "initials") UploadOrigin.UPLOAD_IMAGE_INITIALS else UploadOrigin.UPLOAD_IMAGE_SIGNATURE)
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cropped image comes back from the crop screen as a file URI (Uri.EMPTY when closed).
        setFragmentResultListener("IMAGE_URI_REQUEST") { _, result ->
            @Suppress("DEPRECATION")
            val uri = result.getParcelable<Uri>("URI")
            val path = uri?.takeIf { it != Uri.EMPTY }?.path
            if (path != null) viewModel.updateField(File(path))
            pickingFor = null
        }
        // A typed signature, initials or text comes back from the type screen as (font, text, kind).
        setFragmentResultListener(FreeTextSignatureFragment::class.java.simpleName) { _, result ->
            @Suppress("DEPRECATION")
            val typed = result.getSerializable(FreeTextSignatureFragment::class.java.simpleName) as? Triple<*, *, *>
            (typed?.second as? String)?.let { text -> viewModel.fillSelectedField(text, null, "typed") }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        // A drawn signature or initials comes back from the draw screen as an image file.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<File?>("selected_file")
            ?.observe(viewLifecycleOwner) { file ->
                if (file != null) {
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("selected_file", null)
                    viewModel.updateField(file)
                }
            }
        return AppTheme.createComposeView(this, themeProvider) {
            DocumentsSignSignatureScreen(
                viewModel,
                onNavigate = { destination, arguments -> findNavController().navigate(destination, arguments) },
                onBack = { findNavController().popBackStack() },
                onPickImage = { field ->
                    pickingFor = field
                    pickImage.launch("image/*")
                },
                onSigned = {
                    onSuccessToast(getString(com.zenvonor.hr.R.string.doc_sign_success_message))
                    findNavController().popBackStack()
                },
            )
        }
    }

    companion object {

        /**
         * Handles a result carrying typed text. With no "TYPED_TEXT" value nothing changes; with
         * no selected field only the pending upload image is cleared.
         */
        fun DocumentsSignSignatureFragment.onTypedTextResult(
            selectedField: State<PageField?>,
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
                    viewModel.updateField(field.copy(filledText = text, filledImageUrl = null))
                }
                // Sent whenever text arrives; with no field selected nothing is sent.
                viewModel.updateField(null as File?)
            }
        }

        /**
         * Handles a result carrying an image Uri; with no "URI" value nothing changes. The field
         * keeps the Uri's path, while the upload gets the file resolved from it.
         */
        fun DocumentsSignSignatureFragment.onUriResult(
            context: Context,
            selectedField: State<PageField?>,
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
                val imageFile = it.path?.let { path -> File(path) }
                selectedField.value?.let { field ->
                    // An image replaces any text previously typed on the field
                    viewModel.updateField(field.copy(filledText = null, filledImageUrl = it.path))
                }
                viewModel.updateField(imageFile)
            }
        }

    }
}
