/*
 * A no-argument action that hands url to onValueChange and does nothing when url is null.
 */
package com.zenvonor.hr.ui.compose.atoms

private class WebSiteCustomUrlAction(
    private val url: String?,
    private val onValueChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        url?.let(onValueChange)
    }
}
