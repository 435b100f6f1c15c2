package com.zenvonor.hr.mivitor.sendfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.e1
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.valtelor.handlers.ObserverFunctionWrapper
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import com.zenvonor.hr.model.ListWidgetItem
import app.listeners2.FieldTextWatcher
import app.utils.ComposeUtils
import app.base.BaseViewBindingFragment
import app.overtime.setHighlightBackground
import app.support.CommonUtils
import dialogs.AttachmentDialogListener
import s8.DocumentDetailsViewModelState
import app.ui.binding.AttachmentErrorForwarder
import app.ui.binding.AttachmentEventCallback
import app.ui.binding.AttachmentsFieldBinding
import announcement.comments.ViewModelFactory
import app.feedback.nav.AttachmentsResultCallback
import app.feedback.nav.FragmentArgumentsProvider
import app.feedback.nav.MiviTorAttachmentListener
import app.feedback.nav.MiviTorClickListener
import app.feedback.nav.MiviTorLazyProvider
import app.feedback.nav.MiviTorUiUpdater
import app.feedback.nav.SendMiviTorFragmentArgs
import app.feedback.nav.SendMiviTorViewModel

class SendMiviTorFragment : BaseViewBindingFragment<AttachmentsFieldBinding, SendMiviTorViewModel>(),
    AttachmentDialogListener, LifecycleObserver {
    /**
     * Created on first access with no locking, so it must only be read from the main thread.
     */
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentArgumentsProvider(this, 1), MiviTorLazyProvider(this, 0), 2)
    )
    override val viewModel: SendMiviTorViewModel
        get() = viewModelLazy.value as SendMiviTorViewModel

    private val args = DocumentDetailsViewModelState(
        SendMiviTorFragmentArgs::class,
        FragmentArgumentsProvider(this, 0)
    )
    private val deferredValue = lazy(MiviTorLazyProvider(this, 1))

    /**
     * Runs when the view lifecycle is destroyed. The next onCreateView adds the observer again
     * without it being registered twice.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Suppress("unused")
    fun cleanObservers() {
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    private var attachmentsView: AttachmentsUploadView? = null
    /**
     * registerForActivityResult must run before the fragment reaches CREATED, so both launchers
     * are property initializers.
     */
    private val attachmentPicker = registerForActivityResult(e1(5), AttachmentsResultCallback(this, 0))

    private val permissionRequester = registerForActivityResult(e1(3), AttachmentsResultCallback(this, 1))

    override fun onAttachmentDialogShown(dialogId: String) {
        attachmentsView?.onDialogCancelled(dialogId)
    }

    override fun onAttachmentDialogDismissed(dialogId: String) {
        attachmentsView?.onDialogConfirmed(dialogId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showToolbar(R.string.send_feedback_title)

        binding = DataBindingUtil.inflate(inflater, R.layout.send_quick_feedback_fragment, container, false)
        // Ties binding LiveData updates to the view, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The keyboard pans the window instead of resizing it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding.feedbackName.setHighlightBackground(true)
        binding.feedbackDescription.setHighlightBackground(true)

        binding.secondarySelectable.setOnClickListener(MiviTorClickListener(this, 0))
        // Registers handleComeBack on the view lifecycle, so it runs on every resume of this view.
        viewLifecycleOwner.lifecycle.addObserver(this)
        binding.viewModel = viewModel
        return binding.root
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Suppress("unused")
    fun handleComeBack() {
        // Applies a picked item only when both "item_id" and "item" were saved and the id is
        // empty. A null item title throws at the !! below.
        ComposeUtils.getSavedStateValue<String>(this, "item_id")?.let { itemId ->
            ComposeUtils.getSavedStateValue<ListWidgetItem>(this, "item")?.let { item ->
                if (itemId == "") {
                    viewModel.itemTitle.value = item.title
                    viewModel.itemImageUri.value = item.imageUri
                    viewModel.titleAndBehalf.value = Pair<String?, Boolean?>(
                        item.title!!,
                        viewModel.wrapped.value ?: false
                    )
                    viewModel.requestConfiguration.revieweeId = item.itemId
                    viewModel.itemChanged = false
                    binding.details.isFocusableInTouchMode = true
                    binding.details.requestFocus()
                    CommonUtils.showKeyboard(requireContext(), binding.details)
                }
            }
        }

        // The error style is used only when the flag is false, no reviewee is chosen and the field
        // is required. Otherwise the normal style is restored.
        ComposeUtils.getSavedStateValue<Boolean>(this, "item_not_selected")?.let { hasErrors ->
            binding.selectableView.labelStyle = if (
                !hasErrors &&
                viewModel.requestConfiguration.revieweeId == null &&
                binding.selectableView.required
            ) {
                R.style.SmallListItemTextError
            } else R.style.SmallListItemText
        }

        // The behalf choice is written to the view model, the request and the label so all three
        // agree.
        ComposeUtils.getSavedStateValue<String>(this, "item_behalf")?.let { itemTitle ->
            viewModel.behalfOf.value = itemTitle
            viewModel.requestConfiguration.onBehalfOf = itemTitle
            binding.secondarySelectable.itemTitle = itemTitle
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // attachmentsView may be null, and then the result is not forwarded.
        attachmentsView?.onPermissionsResult(requestCode, permissions)
    }

    private var savedFirstIndex = 0
    private var savedSecondIndex = 0

    override fun onResume() {
        super.onResume()

        viewModel.selectedType.value

        // Clears any earlier submitting flag each time the screen resumes.
        viewModel.submitting.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.selectableView.setOnClickListener(MiviTorClickListener(this, 1))

        binding.details.observers.add(FieldTextWatcher(this, 5))

        binding.secondaryButton.setOnClickListener(MiviTorClickListener(this, 2))

        binding.primaryButton.setOnClickListener(SendFeedbackClickListener(this))

        binding.attachments.apply {
            currentContext = this@SendMiviTorFragment
            activityForResultListener = MiviTorAttachmentListener(this@SendMiviTorFragment)
            // Uses the fragment's scope, not the view's, so attachment work is cancelled only when
            // the fragment is destroyed.
            scope = this@SendMiviTorFragment.lifecycleScope
            errorListener = AttachmentErrorForwarder(this@SendMiviTorFragment, 8)
            attachmentEventHandler = AttachmentEventCallback(this@SendMiviTorFragment, 10)
            attachmentsChangedListener = MiviTorAttachmentListener(this@SendMiviTorFragment)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Set observers for the view model LiveData
     */
    override fun setObservers() {
        viewModel.titleAndBehalf.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 6), 18)
        )

        viewModel.employeeSelectionState.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 7), 18)
        )

        viewModel.validationState.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 0), 18)
        )

        viewModel.sendResult.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 1), 18)
        )
        registerErrorObserver(MiviTorUiUpdater(this, 2))

        viewModel.progressVisibility.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 3), 18)
        )

        viewModel.wrapped.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 4), 18)
        )
    }
}
