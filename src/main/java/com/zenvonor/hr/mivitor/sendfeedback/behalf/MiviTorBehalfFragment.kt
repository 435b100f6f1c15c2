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
import app.ui.binding.EditFieldBinding
import app.ui.search.FeedbackBehalfClickListener
import app.ui.search.RepositorySearchView
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class MiviTorBehalfFragment : BaseViewBindingFragment<EditFieldBinding, RepositorySearchView>() {

    override val viewModel by viewModel<RepositorySearchView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        showToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.quick_feedback_behalf_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.footerLayout.setOnClickListener(FeedbackBehalfClickListener(this, 0))
        binding!!.inputField.setOnClickListener(FeedbackBehalfClickListener(this, 1))
        // Losing focus on the input field closes the screen, so any focus change away from this
        // field navigates up.
        binding!!.inputField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) findNavController().navigateUp()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // (The behalf branch of the R8-merged activity.back.CallbackAdapter.) Back only leaves
        // when nothing was typed or a name was: the typed name goes back to the send screen as
        // "item_behalf", first letter capitalised; a field typed in and emptied keeps the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val state = viewModel
                    if (!state.expanded || !state.label.isNullOrEmpty()) {
                        state.label?.takeIf { it.isNotEmpty() }?.let { name ->
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "item_behalf",
                                name.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                            )
                        }
                        findNavController().navigateUp()
                    }
                }
            }
        )
        // This watcher is attached in onViewCreated, before the base class setup runs, so it is in
        // place when super.onViewCreated is called.
        binding!!.inputField.addTextChangedListener(BehalfNameWatcher(this))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        // Not used on this screen.
    }
}
