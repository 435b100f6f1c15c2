/*
 * Shows a payroll document chosen by the navigation arguments, asks the view model to load it, and
 * renders its title, menu, detail rows, document rows and an optional Compose banner from the view
 * model's LiveData. When the view model emits a document URL, the fragment builds an attachment,
 * registers a fresh download-complete receiver and starts the download, requesting storage
 * permission first below Android 11. When the download finishes, the receiver callback queries
 * DownloadManager and turns the local file into a URI other apps can read. Depending on the view
 * model's download action, it then opens the file in a viewer or offers it through a share
 * chooser. The receiver is unregistered whenever a new URL arrives and when the view is destroyed.
 */
package com.zenvonor.hr.payroll.payslips.detail

import O0.q
import adapters.PayslipItemsAdapter
import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.a0_2
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.DownloadAction
import com.zenvonor.hr.attachments.FileAction
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.payroll.payslips.detail.entities.DocType
import com.zenvonor.hr.ui.compose.atoms.InfoCard
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragment
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import databinding.PayslipDetailFragmentBinding
import downloads.downloadAttachment
import helpers.BackPressedCallback
import helpers.onTaxDocumentOpened
import org.koin.androidx.viewmodel.ext.android.viewModel
import payslips.PayslipButtonClickListener
import payslips.PayslipDetailFragmentArgs
import receivers.DownloadCompleteReceiver
import java.io.File
import java.net.URL

class PayslipDetailFragment : BaseFragment<PayslipDetailFragmentBinding, PayslipDetailViewModel>() {
    /**
     * Assigned in the documentUrl observer before any download or permission request starts, so
     * permissionResultListener can read it without hitting an uninitialized lateinit.
     */
    lateinit var selectedAttachment: AttachmentModel
    /**
     * Set to OPEN while the completion callback handles a finished file and reset to DOWNLOAD
     * afterwards and before each new download.
     */
    private var pendingFileAction: FileAction = FileAction.DOWNLOAD
    /**
     * Holds at most one registered receiver; the previous one is unregistered before a replacement
     * is created.
     */
    var attachmentDownloader: DownloadCompleteReceiver? = null

    override val viewModel: PayslipDetailViewModel by viewModel()
    val navArg: PayslipDetailFragmentArgs by navArgs()
    private val detailAdapter = PayslipItemsAdapter(1)
    private val documentAdapter = PayslipItemsAdapter(1)

    /**
     * The result callback ignores the value it receives and checks the permission again in
     * permissionResultListener.
     */
    private val permissionLauncher =
        registerForActivityResult(
            a0_2(4)
        ) { permissionResultListener() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as MainActivity).apply {
            // Clears the toolbar title here; the real title arrives later through the title
            // observer.
            supportActionBar?.s()
            mainBinding.toolbarTitle.text = ""
        }

        // The binding is stored untyped in the base class, so every use below casts it to
        // PayslipDetailFragmentBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.payslip_detail_fragment, container, false)
        (binding as PayslipDetailFragmentBinding).lifecycleOwner = viewLifecycleOwner
        (binding as PayslipDetailFragmentBinding).run { vm = viewModel }

        val employeeId = navArg.employeeId
        val docType = navArg.documentType
        val docId = navArg.documentId

        (binding as PayslipDetailFragmentBinding).detailsList.adapter = detailAdapter
        // Registering with viewLifecycleOwner removes the callback automatically when this view is
        // destroyed.
        val callback = BackPressedCallback(this, 6)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        return (binding as PayslipDetailFragmentBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val employeeId = navArg.employeeId
        val docType = navArg.documentType
        val docId = navArg.documentId
        val payrollPeriodId = navArg.payrollPeriodId
        try {
            viewModel.run {
                // valueOf throws IllegalArgumentException for a string that names no DocType, and
                // the surrounding catch swallows it. In that case nothing is loaded. Enum values
                // not listed here also load nothing.
                when(DocType.valueOf(docType)) {
                    DocType.PAY_SLIP -> getPayslip(employeeId, docId)
                    DocType.P60 -> getP60(employeeId, docId)
                    DocType.TAX_DOCS -> {
                        // A tax document gets its title from the payroll period id, but only when
                        // one was passed.
                        payrollPeriodId?.let {
                            title.k(it)
                        }
                        loadDocument(employeeId, docId, null)
                    }
                    else -> {}
                }
            }
        } catch (exception: Exception) {
            // failures while requesting the document are ignored
        }


        (binding as PayslipDetailFragmentBinding).run {
            // Both buttons share one listener class, told apart only by the integer argument.
            downloadButton.setOnClickListener(PayslipButtonClickListener(this@PayslipDetailFragment, 0))
            shareButton.setOnClickListener(PayslipButtonClickListener(this@PayslipDetailFragment, 1))
        }
        // The base implementation runs only after the load request and both click listeners are in
        // place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        viewModel.run {
            title.observe(
                viewLifecycleOwner,
                Observer { title ->
                    setTitle(if (title != null) title else getString(R.string.payslip_detail))
                },
            )
            documentUrl.observe(
                viewLifecycleOwner,
                Observer { url ->
                    val urlObj = URL(url)
                    val fullPath = urlObj.path
                    val lastSlash = fullPath.lastIndexOf("/")
                    val fileName = if (lastSlash != -1) fullPath.substring(lastSlash + 1) else fullPath

                    val attachment = AttachmentModel(fileName, url)
                    selectedAttachment = attachment
                    // Drops the receiver from any earlier URL so a single download completion is
                    // not handled twice.
                    attachmentDownloader?.unregister(requireContext())
                    val onDl = { context: Context?, downloadId: Long ->
                        val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val query = DownloadManager.Query()
                        query.setFilterById(downloadId)
                        val cursor: Cursor = downloadManager.query(query)
                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws if DownloadManager omits the column
                            // rather than returning -1.
                            val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                            val uriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                            val status = cursor.getInt(statusIndex)
                            val uriString = cursor.getString(uriIndex)

                            // Acts only when the download succeeded and has a local URI. Any other
                            // status just falls through to closing the cursor.
                            if (status == DownloadManager.STATUS_SUCCESSFUL && !uriString.isNullOrEmpty()) {
                                pendingFileAction = FileAction.OPEN
                                val fileUri = Uri.parse(uriString)
                                fileUri?.let {
                                    val file = File(it.path!!)
                                    val uri =
                                        if (it.scheme == ContentResolver.SCHEME_FILE) {
                                            FileProvider.getUriForFile(
                                                context,
                                                resources.getString(R.string.file_provider_uri),
                                                file
                                            )
                                        } else {
                                            it
                                        }
                                    // The content resolver answers first. If it knows no type, the
                                    // type is guessed from the extension, e.g. "slip.pdf" gives
                                    // "pdf" and then "application/pdf". The type stays null if
                                    // both fail.
                                    var mimeType = context.contentResolver.getType(uri)
                                    if (mimeType == null) {
                                        var extension = MimeTypeMap.getFileExtensionFromUrl(uri.path)
                                        if (extension != null) {
                                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                                        }
                                    }

                                    when (pendingFileAction) {
                                        FileAction.OPEN -> {
                                            // The view model's downloadAction decides whether the
                                            // finished file is viewed or shared. Any other value
                                            // does nothing.
                                            if (viewModel.downloadAction == DownloadAction.DOWNLOAD) {
                                                val intent = Intent(Intent.ACTION_VIEW)
                                                intent.setDataAndType(uri, mimeType)
                                                // Lets the receiving app read the content URI
                                                // without holding storage permission itself.
                                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                try {
                                                    requireActivity().startActivity(intent)
                                                    // Compares against the raw navigation string rather
                                                    // than the parsed DocType.
                                                    if (navArg.documentType == "TAX_DOCS") {
                                                        onTaxDocumentOpened(this@PayslipDetailFragment)
                                                    }
                                                } catch (e: ActivityNotFoundException) {
                                                    showToast(
                                                        CustomToastView.Type.ERROR,
                                                        CustomToastView.Align.TOP,
                                                        context.getString(R.string.message_couldnt_show_file)
                                                    )
                                                }
                                            } else if (viewModel.downloadAction == DownloadAction.SHARE) {
                                                val intent = Intent(Intent.ACTION_SEND)
                                                intent.setDataAndType(uri, mimeType)
                                                intent.putExtra(Intent.EXTRA_STREAM, uri)
                                                intent.putExtra(Intent.EXTRA_SUBJECT, file.name)
                                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                                                try {
                                                    // A chooser makes the user pick a target each time
                                                    // instead of reusing a default share app.
                                                    val chooser = Intent.createChooser(intent, "Share File")
                                                    requireActivity().startActivity(chooser)
                                                } catch (e: ActivityNotFoundException) {
                                                    showToast(
                                                        CustomToastView.Type.ERROR,
                                                        CustomToastView.Align.TOP,
                                                        context.getString(R.string.message_couldnt_show_file)
                                                    )
                                                }
                                            }
                                        }
                                        else -> {}
                                    }
                                    // Restores the default so the next completion starts from
                                    // DOWNLOAD again.
                                    pendingFileAction = FileAction.DOWNLOAD
                                }
                            }
                        }
                        cursor.close()
                    }
                    // The receiver gets the callback plus the single attachment it should react
                    // to, and must be registered before the download starts so the completion is
                    // not missed.
                    attachmentDownloader = DownloadCompleteReceiver(onDl, listOf(selectedAttachment))
                    attachmentDownloader!!.register(requireContext())
                    // From Android 11 onward, no WRITE_EXTERNAL_STORAGE request is made before
                    // downloading.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        pendingFileAction = FileAction.DOWNLOAD

                        downloadAttachment(requireContext(), selectedAttachment)
                    } else { // below Android 11 the storage permission is requested before downloading
                        permissionLauncher.launch(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                },
            )

            menuRes.observe(
                viewLifecycleOwner,
                Observer { menuResId ->
                    setMenu(menuResId)
                    // Forces the activity to rebuild its options menu so the newly set menu
                    // resource takes effect.
                    activity?.invalidateOptionsMenu()
                },
            )

            banner.observe(
                viewLifecycleOwner,
                Observer { bannerField ->
                    val margin = resources.getDimensionPixelSize(R.dimen.horizontal_spacing_large)
                    // With a banner the list's top padding becomes 0, so the banner sits directly
                    // above the rows. Without one, all four sides use the same large spacing.
                    val topMargin = if (bannerField != null) 0 else margin

                    (binding as PayslipDetailFragmentBinding).detailsList.setPadding(margin, topMargin, margin, margin)
                    // Compose content is set only for a non-null banner value. A null value
                    // changes just the padding.
                    bannerField?.let {
                        (binding as PayslipDetailFragmentBinding).bannerView.setContent {
                            AppTheme {
                                // The outer box adds 24dp on three sides and 20dp at the bottom
                                // around the info card.
                                Box(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 20.dp)) {
                                    InfoCard(AppTheme.colors.bannerBackground) {
                                        Column {
                                            Text(
                                                text = stringResource(R.string.payslip_detail_banner_title),
                                                style = TextStyle(fontSize = 14.sp, fontWeight = q.c, lineHeight = 21.sp),
                                            )
                                            Spacer(modifier = Modifier.height(4.dp))
                                            Text(
                                                text = stringResource(R.string.payslip_detail_banner_text),
                                                style = TextStyle(fontSize = 13.sp, fontWeight = q.b, lineHeight = 21.sp),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                },
            )

            details.observe(
                viewLifecycleOwner,
                Observer { items ->
                    detailAdapter.submitList(items)
                },
            )

            // Unlike the details list, whose adapter is attached once in onCreateView, the
            // documents adapter is attached on every emission, after the list is submitted.
            documents.observe(
                viewLifecycleOwner,
                Observer { items ->
                    documentAdapter.submitList(items)
                    (binding as PayslipDetailFragmentBinding).documentsList.adapter = documentAdapter
                },
            )
        }
        // Error messages from the base view model are shown through the base fragment's showError.
        observeErrors { errorMessage ->
            showError(errorMessage)
        }
    }

    /**
     * Downloads only if the permission is now granted. A denial leaves the attachment
     * undownloaded, with no message.
     */
    private fun permissionResultListener() {
        if(ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            pendingFileAction = FileAction.DOWNLOAD
            downloadAttachment(requireContext(), selectedAttachment)
        }
    }

    override fun onDestroyView() {
        // Unregistering here stops completion broadcasts from reaching a fragment whose view and
        // binding are gone.
        attachmentDownloader?.unregister(requireContext())
        super.onDestroyView()
    }
}
