package com.zenvonor.hr.goals.statusupdate.updatetype

import app.filter.MultiTypeListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.e1
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import app.ui.binding.AttachmentsFormBinding
import app.attachments4.AttachmentsHost
import goalupdate.GoalStatusUpdateTypeFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class GoalStatusUpdateTypeFragment :
    BaseViewBindingFragment<AttachmentsFormBinding, GoalStatusUpdateTypeViewModel>(), AttachmentsHost {
    private val args by navArgs<GoalStatusUpdateTypeFragmentArgs>()

    private val viewModelLazy = viewModel<GoalStatusUpdateTypeViewModel> { parametersOf(args) }

    override val viewModel: GoalStatusUpdateTypeViewModel get() = viewModelLazy.value
    private var pendingRequestCode = 0
    private var selectedPosition = 0

    private var attachmentsView: AttachmentsUploadView? = null

    /**
     * Dialog results are passed on only while attachmentsView is set; otherwise they are dropped.
     */
    override fun onDialogCancelled(dialogId: String) {
        attachmentsView?.onDialogCancelled(dialogId)
    }

    override fun onDialogConfirmed(dialogId: String) {
        attachmentsView?.onDialogConfirmed(dialogId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.goal_status_update_type_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getViewModel()

        adapter.itemClickListener = {

        }
        binding.detailsRecyclerView.adapter = adapter

        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        return binding.root
    }

    /**
     * Base handling runs first, then the result goes to the attachments view, if one is set.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        attachmentsView?.onPermissionsResult(requestCode, permissions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The upload view is wired up before super.onViewCreated, so its listeners already exist
        // when the base setup runs.
        val uploadView = binding.attachmentsView
        uploadView.setCurrentContext(this)
        // Keeps the request code of the last activity the upload view asked to start.
        uploadView.setActivityForResultListener { _, requestCode ->
            pendingRequestCode = requestCode
        }
        // Work started by the upload view follows the fragment's lifecycle, not the view's, so it
        // is cancelled only when the fragment itself is destroyed.
        uploadView.setScope(lifecycleScope)

        uploadView.setErrorListener {

        }

        uploadView.setAttachmentEventHandler {

        }

        uploadView.setAttachmentsChangedListener {

        }

        binding.descriptionField.addObserver {

        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        consumeObserve(getViewModel().progressLiveData) { progress ->

        }

        consumeObserve(getViewModel().updateResult) { result ->

        }
    }
    /**
     * Launchers are registered as property initializers because AndroidX requires registration
     * before the fragment is created; a later call throws.
     */
    private val imageLauncher = registerForActivityResult(e1(5)) { result ->

    }

    private val documentLauncher = registerForActivityResult(e1(3)) { result ->

    }
    /**
     * Initialized at construction, in declaration order, so it is ready before onCreateView
     * assigns it.
     */
    private val adapter = MultiTypeListAdapter()

}
