/*
 * Shows a single-field screen for writing a comment on a key result, with the key result's title
 * as the subtitle. Typed text is copied into the view model as it changes. The title button hides
 * the keyboard and hands the click to KeyResultCommentClickListener. setObservers pops the screen
 * when the view model emits CommentPostedEvent. The view model is built from the navigation
 * arguments, so those arguments must be present when it is first accessed.
 */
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
import app.goals.comment.CommentPostedEvent
import app.goals.comment.KeyResultCommentFragmentArgs
import app.goals.comment.KeyResultCommentViewModel
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.zenvonor.hr.BR
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KeyResultCommentFragment :
    BaseViewBindingFragment<TitledInputBaseBinding, KeyResultCommentViewModel>() {
    private val commentArgs: KeyResultCommentFragmentArgs by navArgs()

    /**
     * Koin passes the navigation arguments in as a constructor parameter when the view model is
     * first accessed.
     */
    override val viewModel: KeyResultCommentViewModel by viewModel { parametersOf(commentArgs) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        binding =
            DataBindingUtil.inflate(inflater, R.layout.key_result_comment_fragment, container, false)
        // Lets LiveData bindings in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setVariable(BR.viewModel, viewModel)

        binding!!.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.subtitleText.text = commentArgs.keyResultTitle
        binding!!.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit overwrites commentText, so a post reads the text as it stands at the
                // moment of the click.
                viewModel.commentText = s.toString()
            }
        })
        // Multi-line input that still shows a "done" action
        binding!!.inputField.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // Together with an unlimited maxLines, this makes long text wrap onto new lines rather
            // than scroll sideways.
            setHorizontallyScrolling(false)
            maxLines = Int.MAX_VALUE
        }
        // The save button closes the keyboard and posts the comment.
        binding!!.titleText.setOnClickListener { view ->
            hideKeyboard()
            KeyResultCommentClickListener(this).onClick(view)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.ime() or androidx.core.view.WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        return binding!!.root
    }

    override fun setObservers() {
        viewModel.comments.observe(viewLifecycleOwner) { events ->
            when (events) {
                CommentPostedEvent -> findNavController().popBackStack()
            }
        }
    }

    private fun hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so the method
        // does nothing.
        val view = requireActivity().currentFocus ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
