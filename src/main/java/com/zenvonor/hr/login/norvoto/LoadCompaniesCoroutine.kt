package com.zenvonor.hr.login.norvoto

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.norvoto.nav.ActionNorvoToToLogin
import app.norvoto.nav.ActionNorvoToToLoginSelection
import app.norvoto.nav.ActionNorvoToToWebView
import com.zenvonor.hr.login.ErrorAction
import app.norvoto.nav.NorvoToViewModel
import events.Event
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.CompanyModel
import com.zenvonor.hr.ui.text.ResourceText
import kotlinx.coroutines.launch
import ui.text2.FilterPredicate

/**
 * Picks one login route for the domain in a fixed priority order: Google, SAML, Cloud ID, password
 * login, signInUrl, then a generic error. At most one routing event is published, at the end.
 */
suspend fun loadCompaniesCoroutine(
    domainInput: String,
    viewModel: NorvoToViewModel
) {
    val discoveryRepository = viewModel.discoveryRepository
    val routingEvent = when (val result = viewModel.repository.getCompany(viewModel.backendManager.getCompanyURL(domainInput))) {
        is RequestResult.Success<CompanyModel> -> {
            viewModel.navigationEvents.value = false

            viewModel.analytics.onBundleEnd(Bundle().apply {
                putString("result", "success")
            }, "domain_discovery")

            val model = result.response
            // A provider counts only when enabled. SAML also needs a non-empty url, so saml.url!!
            // below cannot throw.
            val google =    // Google OAuth
                model.google?.let {
                    if (it.enabled) model.google else null
                }
            val saml =  // SAML
                model.saml?.let {
                    if (it.enabled && !it.url.isNullOrEmpty()) model.saml else null
                }

            if (google != null) {
                // The elvis also catches the null from the inner else. So errorEvents fires when
                // loginModel is missing, when Google is not flexible, or when loginModel is
                // disabled.
                model.loginModel?.let {
                    if (google.flexible && it.enabled) {
                        ActionNorvoToToLoginSelection(model, domainInput)
                    } else {
                        null
                    }
                } ?: run {
                    viewModel.errorEvents.value = Event(true)
                    null
                }
            } else if (saml != null) {
                if (saml.flexible && model.loginModel?.enabled == true) {
                    ActionNorvoToToLoginSelection(model, domainInput)
                } else {
                    ActionNorvoToToWebView(saml.url!!, 1, true)
                }
            } else if (model.cloudIDModel?.enabled == true) { // Cloud ID
                // navigationEvents is set back to true because it was cleared above. A null
                // subdomainInput leaves it false and starts nothing.
                viewModel.subdomainInput.value?.let { domain ->
                    val tenant = viewModel.tenantState.value ?: ""
                    viewModel.navigationEvents.value = true
                    viewModel.viewModelScope.launch {
                        getCloudIdInfoCoroutine(viewModel, domain, tenant)
                    }
                }
                // Null, because getCloudIdInfoCoroutine publishes its own outcome.
                null
            } else if (model.loginModel?.enabled == true) {
                ActionNorvoToToLogin(domainInput)
            } else if (model.signInUrl?.isEmpty() == false) {
                ActionNorvoToToWebView(
                    url = model.signInUrl!!,
                    webViewType = 2,
                    finishOnBack = true
                )
            } else {
                viewModel.analytics.onBundleEnd(Bundle().apply {
                    putString("result", "failure")
                    putString("reason", "no_method_enable")
                }, "domain_discovery")
                discoveryRepository.setCallback(FilterPredicate(12))
                viewModel.error.value = ResourceText(R.string.generic_error_message)
                null
            }
        }
        is RequestResult.Error -> {
            viewModel.navigationEvents.value = false
            viewModel.analytics.onBundleEnd(Bundle().apply {
                putString("result", "failure")
                putString("reason", result.error.toString())
            }, "domain_discovery")
            discoveryRepository.setCallback(ErrorAction(result, 2))
            viewModel.consumeError(result)
            null
        }
    }
    // A null route means the branch already reported an error or launched follow-up work.
    routingEvent?.let { viewModel.successEvents.value = Event(it) }
}
