package com.zenvonor.hr.login.norvoto

import android.view.View
import androidx.lifecycle.viewModelScope
import app.callbacks.EventListener2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import kotlinx.coroutines.launch

/**
 * Handles the Continue button. It validates the typed domain before starting company lookup.
 */
class DomainContinueClickListener(private val fragment: NorvoToFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        (fragment.analyticsLazy.value as EventListener2).onBundleEnd(null, "workspace_continuebutton_tap")

        val domain = fragment.binding!!.inputField.text.toString()
        // Accepts one alphanumeric character, or a value that starts and ends with one. "acme-hr"
        // passes; "", "-acme" and "acme-" fail.
        if ("^[a-zA-Z0-9](.*[a-zA-Z0-9])?$".toRegex().matches(domain)) {
            val norvoToViewModel = fragment.viewModel
            // The lookup uses the view model's subdomainInput. When it is null, nothing is
            // launched.
            norvoToViewModel.subdomainInput.value?.let { domain ->
                    norvoToViewModel.navigationEvents.value = true
                    norvoToViewModel.loading.value = true
                    norvoToViewModel.viewModelScope.launch {
                        loadCompaniesCoroutine(domain, norvoToViewModel)
                    }
                }
        } else {
            fragment.showToast(
                CustomToastView.Type.ERROR,
                CustomToastView.Align.TOP,
                fragment.resources.getString(R.string.onboarding_invalid_domain)
            )
        }
    }
}
