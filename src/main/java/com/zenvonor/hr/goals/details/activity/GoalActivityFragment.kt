/*
 * Shows the activity feed of a goal, or of one of its key results, with tabs that filter the list
 * by comment type. onCreateView sets up the toolbar and the list, and adds one tab per entry in
 * the view model's filterOptions. onViewCreated fetches the comments into the view model's
 * comments list, then applies the ALL filter. setObservers feeds filteredComments into the adapter
 * and progressVisibility into the progress bar. The view model is created by Koin with the
 * navigation arguments, and its comesFromKeyResult flag chooses which endpoint is called.
 */
package com.zenvonor.hr.goals.details.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.CommentTypeModel
import app.ui.binding.ListScreenBindingBase
import app.goals4.GoalActivityAttachmentHandler
import app.goals4.GoalActivityScrollRunnable
import app.goals4.GoalActivityViewModel
import app.goals4.GoalClickListener
import com.zenvonor.hr.BR
import app.goals4.GoalActivityFragmentArgs
import app.goals4.GoalCommentsAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.preferences.AccountPreferences
import kotlin.LazyThreadSafetyMode

class GoalActivityFragment :
    BaseViewBindingFragment<ListScreenBindingBase, GoalActivityViewModel>() {

    /**
     * This is resolved from Koin on first access. commentsAdapter's initializer reads it, so the
     * lookup happens when the fragment is constructed.
     */
    private val preferencesLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AccountPreferences>() }
    /**
     * The adapter is given the signed-in employee's id converted to an Int.
     */
    private val commentsAdapter: GoalCommentsAdapter =
        GoalCommentsAdapter(preferencesLazy.getUser { }.employee_id.toInt())
    val args: GoalActivityFragmentArgs by navArgs()
    /**
     * Koin scopes this view model to the fragment and passes the navigation args as its creation
     * parameter.
     */
    private val viewModelDelegate: GoalActivityViewModel by viewModel {
        parametersOf(args)
    }

    override val viewModel: GoalActivityViewModel
        get() = viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        val dataBinding =
            DataBindingUtil.inflate<ListScreenBindingBase>(
                inflater,
                R.layout.goals_activity_fragment,
                container, false
            )
        binding = dataBinding
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // This exposes the view model to the layout's binding expressions.
        dataBinding.setVariable(BR.viewModel, viewModel)

        // The toolbar shows the key result's title when the screen was opened from a key result,
        // and the goal's title otherwise.
        dataBinding.toolbar.title = if (args.comesFromKeyResult) args.keyResultTitle else args.goalTitle

        //Toolbar specific
        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
        dataBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        dataBinding.itemsList.layoutManager = LinearLayoutManager(context)
        // A tapped attachment opens in the image preview.
        dataBinding.itemsList.adapter = commentsAdapter.apply {
            binding = GoalActivityAttachmentHandler(this@GoalActivityFragment, 0)
        }

        // Only the first tab added is selected. Because the listener is attached afterwards, that
        // selection does not call filterComments; the initial filter is applied after loading
        // instead.
        viewModel.filterOptions.forEach { tab ->
            dataBinding.tabs.addTab(
                dataBinding.tabs.newTab().also { currentTab ->
                    currentTab.text = tab.resolve(dataBinding.tabs.resources)
                },
                dataBinding.tabs.tabCount == 0
            )
        }
        // The tabs filter the activity: all, comments, updates, attachments.
        dataBinding.tabs.addOnTabSelectedListener(object : OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position maps to a filter, so it relies on filterOptions being in this
                // order. For example, position 2 gives UPDATE, while 0, a null tab or any other
                // position gives ALL.
                viewModel.filterComments(
                    when (tab?.position) {
                        1 -> CommentTypeModel.COMMENT
                        2 -> CommentTypeModel.UPDATE
                        3 -> CommentTypeModel.ATTACHMENT
                        else -> CommentTypeModel.ALL
                    }
                )
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Tapping the tab that is already selected does nothing, so the list is not
            // refiltered.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The comment box at the bottom opens the comment screen of the goal or key result.
        dataBinding.headerLayout.setOnClickListener(GoalClickListener(this, 0))

        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // This padding replaces the layout's own padding, and the insets are passed on
            // unconsumed.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        val goalId = args.goalId
        // The progress bar is shown before the request starts and is hidden in both result
        // branches.
        viewModel.progressVisibility.value = View.VISIBLE

        // The load runs in the view model's scope, so it outlives the view. Because it starts from
        // onViewCreated, each time the view is recreated the comments are fetched again.
        viewModel.viewModelScope.launch {
            with(viewModel) {
                val resource = comments
                val progress = progressVisibility
                // The key result endpoint also needs keyResultId from the view model's own args.
                val result = if (viewModel.comesFromKeyResult){
                    repository.getGoalKeyResultComments(goalId, viewModel.args.keyResultId)
                } else {
                    repository.getGoalComments(goalId)
                }

                when (result) {
                    is RequestResult.Success -> {
                        progress.value = View.GONE
                        // Clearing before adding replaces the list, so a reload does not duplicate
                        // entries.
                        resource.clear()
                        resource.addAll(result.response)
                        // The filter is reset to ALL after every successful load.
                        filterComments(CommentTypeModel.ALL)
                    }
                    is RequestResult.Error -> {
                        progress.value = View.GONE
                        consumeError(result)
                    }
                }

            }
        }

    }

    /**
     * The observers are bound to viewLifecycleOwner, so they are dropped with the view and are not
     * stacked when the view is recreated.
     */
    override fun setObservers() {
        with(viewModel) {
            // progressVisibility holds a View visibility constant for the screen's progress bar.
            progressVisibility.observe(viewLifecycleOwner) { visible ->
                setProgressBarVisibility(visible)
            }
            // The shown activity scrolls back to the top once the list has been applied.
            filteredComments.observe(viewLifecycleOwner) { list ->
                commentsAdapter.submitList(list, GoalActivityScrollRunnable(this@GoalActivityFragment, 0))
            }
        }
    }
}
