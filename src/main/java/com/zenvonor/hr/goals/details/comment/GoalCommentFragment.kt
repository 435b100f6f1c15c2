/*
 * Screen for writing a comment on a goal, optionally with an attachment, and sending it. The view
 * model holds the comment text, and the text field updates it on every edit. The attachments box
 * is given the fragment, its lifecycle scope and its listeners, and picker and permission results
 * come back through launchers or callbacks that are forwarded to it. Tapping save hands off to
 * SendCommentClickListener. The observers then lock the button during the request and, once title
 * emits, show a success toast and go back.
 */
package com.zenvonor.hr.goals.details.comment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.EventListener2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import app.timesheet.reminders.ClickDispatcher
import com.zenvonor.hr.R
import com.zenvonor.hr.BR
import androidx.core.widget.doAfterTextChanged
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import com.zenvonor.hr.attachments.ui.AttachmentViewEvent
import app.attachments2.ResourceTextListener
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import app.ui.binding.CommentAttachmentsBaseBinding
import app.util4.CommentResultHandler
import app.util4.GoalCommentFragmentArgs
import app.util4.GoalCommentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GoalCommentFragment : BaseViewBindingFragment<CommentAttachmentsBaseBinding, GoalCommentViewModel>() {

    var maxAttachments = 0
    var attachmentCount = 0
    var attachmentsView: AttachmentsUploadView? = null
    /** The request codes of the last picker and permission request the attachments box made. */
    var requestCode = 0
    var permissionRequestCode = 0

    private val args by navArgs<GoalCommentFragmentArgs>()

    override val viewModel: GoalCommentViewModel by viewModel { parametersOf(args) }
    val analytics: EventListener2 by inject()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. Results go to CommentResultHandler with 0 here and with
     * 1 for the permission launcher.
     */
    val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> CommentResultHandler(0, this).onActivityResult(result) }

    val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> CommentResultHandler(1, this).onActivityResult(result) }


    /**
     * Relays a dialog answer to the attachments box by id. It does nothing if the view has not
     * been created yet, because attachmentsView is set only in onViewCreated.
     */
    fun onDialogConfirm(dialogId: String) {
        attachmentsView?.onDialogConfirmed(dialogId)
    }

    fun onDialogCancel(dialogId: String) {
        attachmentsView?.onDialogCancelled(dialogId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.goals_comment_fragment, container, false)
        // Ties the binding to the view lifecycle, so LiveData in the layout stops updating once
        // the view is destroyed, even if the fragment itself lives on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setVariable(BR.viewModel, viewModel)
        binding!!.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
        binding!!.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 2))
        binding!!.titleText.text = args.goalTitle
        return binding!!.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and permissions are passed on, and the attachments box is not
        // given grantResults.
        attachmentsView?.onPermissionsResult(requestCode, permissions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.attachmentsView.apply {
            currentContext = this@GoalCommentFragment
            activityForResultListener = AttachmentsViewListener(this@GoalCommentFragment)
            scope = lifecycleScope
            // Null error text is dropped instead of showing an empty toast.
            errorListener = ResourceTextListener { text -> text?.let { onErrorToast(it) } }
            // Files come from the system picker: photos as images, everything else as any file.
            attachmentEventHandler = {
                when (it) {
                    AttachmentViewEvent.ATTACH_CAMERA_CLICK -> openFilePicker(imagesOnly = true)
                    AttachmentViewEvent.ATTACH_FILES_CLICK -> openFilePicker()
                    AttachmentViewEvent.ATTACH_PHOTOS_CLICK -> openFilePicker(imagesOnly = true)
                }
            }
            attachmentsChangedListener = AttachmentsViewListener(this@GoalCommentFragment)
            // Kept so that dialog and permission callbacks can reach the box outside this block.
            attachmentsView = this
        }

        // Keeps viewModel.commentText in step with every edit, so the click listener reads the
        // latest text without touching the view.
        binding!!.commentArea.doAfterTextChanged { text ->
            viewModel.commentText = text.toString()
        }
        // Multi-line text with no line limit that wraps instead of scrolling sideways, while the
        // keyboard shows a Done action.
        binding!!.commentArea.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setHorizontallyScrolling(false)
            maxLines = Int.MAX_VALUE
        }
        binding!!.saveButton.setOnClickListener(SendCommentClickListener(this))
        // Called only after the views are wired, so whatever the base class does here sees the
        // listeners in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        // While progress is VISIBLE the save button is both deactivated and disabled, which blocks
        // a second send during a request. Any other value, such as GONE after the post ends,
        // enables it again.
        viewModel.progressVisibility.observe(viewLifecycleOwner) {
            binding!!.saveButton.isActivated = it != VISIBLE
            binding!!.saveButton.isEnabled = it != VISIBLE
        }
        // Any value on title counts as success, whatever text it holds: the screen shows a toast
        // and then leaves.
        viewModel.title.observe(viewLifecycleOwner) {
            showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, getString(R.string.goal_comment_added_success))
            findNavController().navigateUp()
        }
    }


}
