/*
 * Shows a goal's attached image on a full screen, with its file name as the title. The toolbar
 * back arrow and the action button both use GoalPreviewClickListener and differ only in the number
 * passed to it. The view model receives the navigation arguments. setObservers is empty because
 * nothing here watches the view model.
 */
package com.zenvonor.hr.goals.details.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import app.ui.binding.ToolbarBinding
import app.viewmodels.GoalImagePreviewFragmentArgs
import app.viewmodels.GoalPreviewViewModel
import app.viewmodels.GoalPreviewClickListener
import com.zenvonor.hr.BR
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GoalImagePreviewFragment : BaseViewBindingFragment<ToolbarBinding, GoalPreviewViewModel>() {
    private val previewArgs: GoalImagePreviewFragmentArgs by navArgs()

    override val viewModel: GoalPreviewViewModel by viewModel { parametersOf(previewArgs) }

    override fun setObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        binding =
            DataBindingUtil.inflate(inflater, R.layout.goal_image_preview_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setVariable(BR.viewModel, viewModel)
        binding!!.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
        binding!!.toolbar.setNavigationOnClickListener(GoalPreviewClickListener(this, 1))

        // File name: last path segment of the URL without its query
        binding!!.title.text = previewArgs.imageUrl.split("?")[0].split("/").last().toString()

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button shares the image's address.
        binding!!.button.setOnClickListener(GoalPreviewClickListener(this, 0))
    }
}
