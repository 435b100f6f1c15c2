package com.zenvonor.hr.mivitor.sendfeedback.behalf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.R
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.app.databinding.BehalfBinding
import app.listeners2.FieldTextWatcher
import app.ui.search.FeedbackBehalfClickListener
import com.zenvonor.hr.mivitor.sendfeedback.behalf.internal.MiviTorBehalfViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MiviTorBehalfFragment : BaseViewBindingFragment<BehalfBinding, MiviTorBehalfViewModel>() {

    override val viewModel by viewModel<MiviTorBehalfViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        showToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.quick_feedback_behalf_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.footerLayout.setOnClickListener(FeedbackBehalfClickListener(this, 0))
        binding.inputField.setOnClickListener(FeedbackBehalfClickListener(this, 1))
        // Losing focus on the input field closes the screen, so any focus change away from this
        // field navigates up.
        binding.inputField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While the view exists, back always navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
        // This watcher is attached in onViewCreated, before the base class setup runs, so it is in
        // place when super.onViewCreated is called.
        binding.behalfOtherText.addTextChangedListener(FieldTextWatcher(this, 6))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        // Not used on this screen.
    }
}
