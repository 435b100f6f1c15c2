/*
 * Shows the stored accounts in a list, with a button below for adding another. The view model
 * drives the screen: it supplies the button text, the validated accounts for the adapter and the
 * navigation directions, each observed in setObservers. A tap on a list item asks it to switch to
 * that account, and a tap on the button asks it to add one.
 */
package com.zenvonor.hr.accountswitching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import app.ui.binding.ButtonRecyclerBinding
import extensions.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSelectorFragment :
    BaseViewBindingFragment<ButtonRecyclerBinding, AccountSelectorViewModel>() {

    override val viewModel: AccountSelectorViewModel by viewModel()

    /**
     * Created with the fragment rather than the view, so a recreated view gets this same adapter
     * attached again in onCreateView.
     */
    private val adapter = AccountSelectorAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.account_selector_fragment,
            container,
            false
        )

        // Local copy, so the item click lambda below captures this view model.
        val viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner

        with(binding!!.listView) {
            layoutManager = LinearLayoutManager(this@AccountSelectorFragment.context)
            adapter = this@AccountSelectorFragment.adapter
        }

        adapter.onItemClick = { account ->
            viewModel.switchAccount(account)
        }

        // Pads the root so the end of the list clears the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding changes; the insets are returned unconsumed, so child views
            // still receive them.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
            insets
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            actionButton.setOnSafeClickListener {
                this@AccountSelectorFragment.viewModel.addAccount()
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        with(viewModel) {
            // The text is resolved against this fragment's resources before it is set on the
            // button.
            callToAction.consumeObserve { text ->
                binding!!.actionButton.text = text.resolve(resources)
            }

            validationStates.consumeObserve { validatedAccounts ->
                adapter.updateList(validatedAccounts)
            }

            // After a switch (or to add an account) the start-up chain runs again from the splash.
            bus.consumeObserve { directions ->
                findNavController().navigate(directions)
            }
        }
    }

}
