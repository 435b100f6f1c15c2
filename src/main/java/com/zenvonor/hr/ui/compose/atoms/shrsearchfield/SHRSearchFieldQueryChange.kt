/*
 * On each text change, writes the new string into queryState.query through m_2.l, then forwards
 * the same string to onChange.onQueryChange, in that order.
 */
package com.zenvonor.hr.ui.compose.atoms.shrsearchfield

import actions.SearchFieldActions
import kotlinx.coroutines.flow.m_2
import state.SearchFieldState

private class SHRSearchFieldQueryChange(
    private val queryState: SearchFieldState,
    private val onChange: SearchFieldActions,
) : Function1<String, Unit> {
    override fun invoke(textOnChange: String) {
        (queryState.query as m_2).l(null, textOnChange)
        onChange.onQueryChange.invoke(textOnChange)
    }
}
