/*
 * Checks each stored account session that has a token by asking the repository for its linked
 * companies, in a coroutine on the given scope, then passes the callback one list of triples:
 * session, companies or an empty list, and whether the request succeeded.
 */
package com.zenvonor.hr.accountswitching

import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.AccountSessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun AccountManager.runValidation(
    coroutineScope: CoroutineScope,
    onValidated: (List<Triple<AccountSessionModel, Any, Boolean>>) -> Unit
) {
    coroutineScope.launch {
        val results = mutableListOf<Triple<AccountSessionModel, Any, Boolean>>()

        sessionStore.getAccountSessions().forEach { accountSessionModel ->
            val tkn = accountSessionModel.tkn
            if (tkn == null) {
                // Sessions without a token get no entry, so the list can be shorter than the
                // stored sessions.
                return@forEach
            } else {
                when (val companiesResponse = repository.getLinkedCompaniesWithTkn(tkn)) {
                    is RequestResult.Success -> {
                        results.add(Triple(accountSessionModel, companiesResponse.response.companies, true))
                    }

                    is RequestResult.Error -> {
                        results.add(Triple(accountSessionModel, emptyList<Any>(), false))
                    }
                }
            }
        }
        // Called once, after the loop has gone through every session.
        onValidated.invoke(results)
    }
}
