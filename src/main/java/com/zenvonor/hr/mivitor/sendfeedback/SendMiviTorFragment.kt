/*
 * Hosts the send-feedback form. It inflates the data-bound layout, wires the selectable rows, text
 * field, buttons and attachments view to helper listeners, and observes the view model's LiveData
 * to update the screen. Screens opened from here return their results through the current back
 * stack entry's saved state, and those results are applied on resume. The fragment adds itself as
 * an observer of the view lifecycle in onCreateView, so handleComeBack runs on resume and
 * cleanObservers detaches it on destroy. Dialog and permission results go to the attachments view
 * once onViewCreated has stored it.
 */
package com.zenvonor.hr.mivitor.sendfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.valtelor.handlers.ObserverFunctionWrapper
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import com.zenvonor.hr.model.ListWidgetItem
import androidx.navigation.fragment.findNavController
import app.base.BaseViewBindingFragment
import app.overtime.setHighlightBackground
import app.support.showKeyboard
import dialogs.ActionDialogListener
import app.ui.binding.AttachmentErrorForwarder
import app.ui.binding.AttachmentEventCallback
import app.ui.binding.AttachmentsFieldBinding
import app.feedback.nav.AttachmentsResultCallback
import app.feedback.nav.MiviTorAttachmentListener
import app.feedback.nav.MiviTorClickListener
import app.feedback.nav.MiviTorLazyProvider
import app.feedback.nav.FeedbackDescriptionWatcher
import app.context.ContextHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.feedback.nav.MiviTorUiUpdater
import app.feedback.nav.SendMiviTorFragmentArgs
import app.feedback.nav.SendMiviTorViewModel

class SendMiviTorFragment : BaseViewBindingFragment<AttachmentsFieldBinding, SendMiviTorViewModel>(),
    ActionDialogListener, LifecycleObserver {
    /**
     * Creating the view model reads args and forces deferredValue, so the first access needs the
     * fragment's arguments to be set.
     */
    private val viewModelLazy = viewModel<SendMiviTorViewModel> { parametersOf(args, deferredValue.value) }
    override val viewModel: SendMiviTorViewModel
        get() = viewModelLazy.value as SendMiviTorViewModel

    val args by navArgs<SendMiviTorFragmentArgs>()
    val deferredValue = lazy(MiviTorLazyProvider(this, 1) as () -> ContextHolder)

    /**
     * This pairs with the addObserver call in onCreateView and detaches the fragment when that
     * view lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Suppress("unused")
    fun cleanObservers() {
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * This is set in onViewCreated; the null-safe calls below ignore results that arrive before
     * then.
     */
    var attachmentsView: AttachmentsUploadView? = null
    /**
     * Launchers must be registered before the fragment is created, so both are registered as
     * fields. The picker passes 0 to AttachmentsResultCallback and the permission request passes
     * 1.
     */
    val attachmentPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AttachmentsResultCallback(this, 0)::onActivityResult)

    val permissionRequester = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), AttachmentsResultCallback(this, 1)::onActivityResult)

    override fun onNegativeAction(dialogId: String) {
        attachmentsView?.onDialogCancelled(dialogId)
    }

    override fun onPositiveAction(dialogId: String) {
        attachmentsView?.onDialogConfirmed(dialogId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showToolbar(R.string.send_feedback_title)

        binding = DataBindingUtil.inflate(inflater, R.layout.send_quick_feedback_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        // ADJUST_PAN pans the window to keep the focused input visible above the keyboard without
        // resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding!!.primaryValue.setHighlightBackground(true)
        binding!!.primaryLabel.setHighlightBackground(true)

        binding!!.secondarySelectable.setOnClickListener(MiviTorClickListener(this, 0))
        // Because of this, handleComeBack fires on every resume of this view, including returns
        // from the selection screens.
        viewLifecycleOwner.lifecycle.addObserver(this)
        binding!!.setViewModel(viewModel)
        return binding!!.root
    }

    /**
     * A result the screen opened from here left on this screen's back stack entry (the selectable
     * list writes "item"/"item_id" to the entry below it, i.e. this one), or null.
     */
    private fun navigationResult(key: String): Any? =
        findNavController().currentBackStackEntry?.savedStateHandle?.get<Any?>(key)

    /**
     * The reviewee is applied only when both "item_id" and "item" are present and item_id is the
     * empty string. The name label pairs the title with the current wrapped flag, or false if that
     * is unset, and focus moves to the input with the keyboard shown. The values stay in the saved
     * state handle, so later resumes apply them again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Suppress("unused")
    fun handleComeBack() {
        (navigationResult("item_id") as String?)?.let { itemId ->
            (navigationResult("item") as ListWidgetItem?)?.let { item ->
                if (itemId == "") {
                    viewModel.itemTitle.value = item.title
                    viewModel.itemImageUri.value = item.imageUri
                    viewModel.nameLabel.value = Pair<String?, Boolean>(
                        item.title!!,
                        viewModel.wrapped.value ?: false
                    )
                    // The error-style check below tests revieweeId for null.
                    viewModel.requestConfiguration.revieweeId = item.itemId
                    viewModel.isNameEmpty = false
                    binding!!.inputField.isFocusableInTouchMode = true
                    binding!!.inputField.requestFocus()
                    requireContext().showKeyboard(binding!!.inputField)
                }
            }
        }

        (navigationResult("item_not_selected") as Boolean?)?.let { hasErrors ->
            binding!!.primarySelectable.setLabelStyle(if (
                !hasErrors &&
                viewModel.requestConfiguration.revieweeId == null &&
                binding!!.primarySelectable.required
            ) {
                // The error style is used only when the result is false, no reviewee is set and
                // the row is required. For example, false with revieweeId null on a required row
                // gives SmallListItemTextError, while a true result gives the normal style.
                R.style.SmallListItemTextError
            } else R.style.SmallListItemText)
        }

        (navigationResult("item_behalf") as String?)?.let { itemTitle ->
            viewModel.behalfOf.value = itemTitle
            // This keeps the LiveData, the request and the row title in step;
            // SendFeedbackClickListener reads behalfOf again at submit.
            viewModel.requestConfiguration.onBehalfOf = itemTitle
            binding!!.secondarySelectable.itemTitle = itemTitle
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        attachmentsView?.onPermissionsResult(requestCode, permissions)
    }

    var savedFirstIndex = 0
    var savedSecondIndex = 0

    override fun onResume() {
        super.onResume()

        viewModel.feedbackType

        viewModel.submitting.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.primarySelectable.setOnClickListener(MiviTorClickListener(this, 1))

        binding!!.inputField.editText.addTextChangedListener(FeedbackDescriptionWatcher(this))

        binding!!.negativeButton.setOnClickListener(MiviTorClickListener(this, 2))

        binding!!.positiveButton.setOnClickListener(SendFeedbackClickListener(this))

        // Gives the attachments view this fragment as its context, the lifecycle scope for its
        // work and callbacks into this fragment, then stores it in attachmentsView.
        binding!!.attachmentsUpload.apply {
            currentContext = this@SendMiviTorFragment
            activityForResultListener = MiviTorAttachmentListener(this@SendMiviTorFragment)
            scope = this@SendMiviTorFragment.lifecycleScope
            errorListener = AttachmentErrorForwarder(this@SendMiviTorFragment, 8)
            attachmentEventHandler = AttachmentEventCallback(this@SendMiviTorFragment, 10)
            attachmentsChangedListener = MiviTorAttachmentListener(this@SendMiviTorFragment)
            this@SendMiviTorFragment.attachmentsView = this
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Set observers for the view model LiveData
     */
    override fun setObservers() {
        // Each observe call wraps MiviTorUiUpdater with a different second argument and is bound
        // to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.nameLabel.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 6), 18)
        )

        viewModel.descriptionLabel.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 7), 18)
        )

        viewModel.attachments.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 0), 18)
        )

        viewModel.sendResult.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(MiviTorUiUpdater(this, 1), 18)
        )
        // Errors go through the base class's registerErrorObserver rather than a direct observe
        // call.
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
