package com.zenvonor.hr.goals.details.keyresults.comment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import app.ui.binding.TitledInputBaseBinding
import keyresultcomment.CommentPostedEvent
import keyresultcomment.KeyResultCommentArgs
import keyresultcomment.KeyResultCommentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KeyResultCommentFragment :
    BaseViewBindingFragment<TitledInputBaseBinding, KeyResultCommentViewModel>() {
    private val commentArgs: KeyResultCommentArgs by navArgs()

    /**
     * The nav arguments are passed into the ViewModel, so it knows which goal and key result the
     * comment is for.
     */
    override val viewModel: KeyResultCommentViewModel by viewModel { parametersOf(commentArgs) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This screen uses the toolbar from its own layout instead of the shared one.
        hideToolbar()

        binding =
            DataBindingUtil.inflate(inflater, R.layout.key_result_comment_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.subtitleText.text = commentArgs.keyResultTitle
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit copies the whole text, so commentText always matches the field when
                // posting. A null Editable would become the string "null".
                viewModel.commentText = s.toString()
            }
        })
        // Multi-line input that still shows a "done" action
        binding.inputField.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // The text wraps within the field instead of scrolling sideways, and the field can
            // grow to any number of lines.
            setHorizontallyScrolling(false)
            maxLines = Int.MAX_VALUE
        }
        // Tapping the title closes the keyboard.
        binding.titleText.setOnClickListener { hideKeyboard() }

        // The bottom padding follows the system window inset so the input stays above the
        // keyboard. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.updatePadding(bottom = insets.systemWindowInsetBottom)
            insets
        }

        return binding.root
    }

    override fun setObservers() {
        consumeObserve(viewModel.comments) { events ->
            when (events) {
                // Once the comment is posted, the screen closes.
                CommentPostedEvent -> findNavController().popBackStack()
            }
        }
    }
}
