/*
 * Runs the time-off request details form. onCreateView inflates the binding, gives it the view
 * model and registers the fragment on its own view lifecycle; onViewCreated then wires the
 * replacement, partial-day and attachment widgets. bindObservers subscribes to the view model's
 * LiveData streams with the view lifecycle owner. Each time the view lifecycle resumes,
 * handleComeBack reads results left by another screen under "item_id", "item" and
 * "item_not_selected" and passes them to the view model or restyles labels. Dialog callbacks go to
 * the attachments view when one is set.
 */
package com.zenvonor.hr.timeoff.creation.details

import observers.FunctionObserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.b0_2
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import binding.BindingInflater

import clicks.FragmentClickListener

import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.ui.SelectableView

import databinding.DetailsFragmentBinding

import dialogs.DialogListener

import errors.AttachmentErrorListener

import base.BaseFragment
import base.FragmentUtils
import base.ReadOnlyField
import base.ViewModelObserverAction

import navigation.NavigationHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

import results.ActivityResultRequester

import timepicker.TimeChangeListener

import widgets.ReadOnlyFieldView

/**
 * Because the fragment is added to the view lifecycle in onCreateView, the OnLifecycleEvent
 * methods below fire on the view's events, not the fragment's.
 */
class DetailsFragment : BaseFragment<DetailsFragmentBinding, DetailsViewModel>(), DialogListener, LifecycleObserver {
    /**
     * Koin resolves the view model lazily, with parameters supplied by a FragmentValueProvider
     * bound to this fragment.
     */
    private val detailsViewModel: DetailsViewModel by viewModel(parameters = FragmentValueProvider(this, 0))
    private val navArgs: DetailsFragmentArgs by navArgs()
    private val providedValue by lazy(FragmentValueProvider(this, 1))
    /**
     * Result launchers must be registered before the fragment reaches CREATED, which is why they
     * are created in field initializers rather than in a lifecycle method.
     */
    private val filePickerLauncher = registerForActivityResult(b0_2(5), ActivityResultHandler(this, 0))
    private val cameraLauncher = registerForActivityResult(b0_2(3), ActivityResultHandler(this, 1))
    var navigationHelper: NavigationHelper? = null
    var attachmentsView: AttachmentsUploadView? = null
    var retryCount = 0
    var requestCode = 0

    /**
     * getViewLifecycleOwner throws when there is no view, so this must run between onCreateView
     * and onDestroyView. Observers tied to it are dropped with each view and are attached again
     * for the next one.
     */
    override fun bindObservers() {
        val viewModel = getViewModel()
        observeCommonEvents(DetailsObserverAction(this, 9))
        viewModel.timeOffCreated.observe(viewLifecycleOwner, FunctionObserver(DetailsObserverAction(this, 0), 19))
        viewModel.formState.observe(viewLifecycleOwner, FunctionObserver(ViewModelObserverAction(5, this, viewModel), 19))
        viewModel.validationEvent.observe(viewLifecycleOwner, FunctionObserver(DetailsObserverAction(this, 1), 19))
        viewModel.dialogEvent.observe(viewLifecycleOwner, FunctionObserver(DetailsObserverAction(this, 2), 19))
        viewModel.navigationEvent.observe(viewLifecycleOwner, FunctionObserver(DetailsObserverAction(this, 3), 19))
        viewModel.replacements.observe(viewLifecycleOwner, FunctionObserver(DetailsObserverAction(this, 4), 19))
        viewModel.loadingVisibility.observe(viewLifecycleOwner, FunctionObserver(DetailsObserverAction(this, 5), 19))
        viewModel.messageEvent.observe(viewLifecycleOwner, FunctionObserver(DetailsObserverAction(this, 6), 19))
        viewModel.attachmentsEvent.observe(viewLifecycleOwner, FunctionObserver(DetailsObserverAction(this, 7), 19))
    }

    override fun getViewModel(): DetailsViewModel = detailsViewModel

    /**
     * If attachmentsView is null, dialog results are silently ignored.
     */
    override fun onDialogDismissed(dialogId: String) {
        attachmentsView?.handleDialogDismissed(dialogId)
    }

    override fun onDialogConfirmed(dialogId: String) {
        attachmentsView?.handleDialogConfirmed(dialogId)
    }

    private fun selectedStyle(textWidget: SelectableView): Int {
        return if (textWidget.isError) R.style.SmallListItemTextError else R.style.SmallListItemText
    }

    /**
     * Undoes the addObserver call in onCreateView when the view lifecycle ends, so the fragment is
     * not left registered on a destroyed lifecycle.
     */
    @OnLifecycleEvent(Event.ON_DESTROY)
    fun cleanObservers() {
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * This also fires when coming back from a picker screen, which is when navigation results are
     * waiting to be read.
     */
    @OnLifecycleEvent(Event.ON_RESUME)
    fun handleComeBack() {
        // If no "item_id" result is present, the code skips straight to the "item_not_selected"
        // check.
        val itemId = FragmentUtils.getNavigationResult(this@DetailsFragment, "item_id") as Int?
        if (itemId != null) {
            val item = FragmentUtils.getNavigationResult(this@DetailsFragment, "item") as ListWidgetItem?
            if (item != null) {
                val title = item.title
                // Item id -99 identifies the replacement selection
                if (itemId == -99) {
                    // Setting timeOffData.request.replacementId as well as the displayed fields
                    // means a later SubmitTimeOffContinuation sends the chosen replacement.
                    with(getViewModel()) {
                        replacementName.value = item.title
                        replacementImageUri.value = item.imageUri
                        replacementId.value = item.itemId
                        timeOffData.request.replacementId = item.itemId
                    }
                } else if (title != null) {
                    getViewModel().selectItem(itemId, title)
                }
            } else {
                // When an id arrives without an item, the only effect is to refresh the label
                // style of the form field tagged with that id, according to its error state.
                val view = binding!!.formContainer.findViewWithTag<View>(itemId)
                if (view is ReadOnlyField) {
                    val field = view as ReadOnlyFieldView
                    val style =
                        if (field.isError) R.style.SmallListItemTextError else R.style.SmallListItemText
                    val label: TextView = field.binding.readOnlyFieldLabel
                    label.setTextAppearance(style)
                }
            }
        }
        // This check runs whether or not "item_id" was present.
        val itemNotSelected = FragmentUtils.getNavigationResult(this@DetailsFragment, "item_not_selected")
        if (itemNotSelected != null) {
            val invalid = itemNotSelected as Boolean
            val replacement = binding!!.replacement
            val isError =
                selectedStyle(replacement)
            // The variable isError holds a style resource, not a boolean. For example,
            // invalid=false with no replacementId gives the selectedStyle result, which is the
            // error style only if the widget is in error. invalid=true, or an id that is already
            // set, gives the normal style.
            replacement.setLabelStyle(if (!invalid && getViewModel().timeOffData.request.replacementId == null) isError else R.style.SmallListItemText)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setToolbarTitle(R.string.request_time_off)

        (requireActivity() as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding = BindingInflater.inflate(container, inflater, false, R.layout.details_fragment)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.actionView.setOnClickListener(FragmentClickListener(this, 13))
        getViewLifecycleOwner().lifecycle.addObserver(this)
        binding!!.viewModel = getViewModel()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Hides the keyboard opened in onViewCreated. This is skipped when the fragment has no
        // context.
        context?.let {
            FragmentUtils.hideKeyboard(it, binding!!.root)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel()
        val updatedMessage = viewModel.statusMessage.value
        // Hides the status message on every resume.
        viewModel.statusVisible.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Making the view focusable in touch mode lets requestFocus succeed on a touch device, so
        // the keyboard shown next targets this field.
        binding!!.details.isFocusableInTouchMode = true
        binding!!.details.requestFocus()

        FragmentUtils.showKeyboard(requireContext(), binding!!.details)

        binding!!.replacement.setOnClickListener(DetailsClickListener(this, 0))
        binding!!.donePartialDay.setOnClickListener(DetailsClickListener(this, 1))
        binding!!.partialDayTimes.setOnTimeChangeListener(TimeChangeListener(this, 13))

        val uploadView = binding!!.attachmentsView
        uploadView.setCurrentContext(this)
        uploadView.setActivityForResultListener(ActivityResultRequester(this, 10))
        // lifecycleScope belongs to the fragment, not the view, so work started by the upload view
        // is cancelled only when the fragment is destroyed.
        uploadView.setScope(lifecycleScope)
        uploadView.setErrorListener(AttachmentErrorListener(19, this, uploadView))
        uploadView.setAttachmentEventHandler(AttachmentEventHandler(this))
        uploadView.setAttachmentsChangedListener(AttachmentsChangedListener(this))

        // The base class is called only after all widgets are wired.
        super.onViewCreated(view, savedInstanceState)
    }
}
