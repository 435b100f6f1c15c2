/*
 * Empty click handler given to SHRSearchViewStyleLambda17's selected row.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

object SHRSearchViewStyleLambda17Click: (SHRSearchViewItem) -> Unit {

  override fun invoke(it: SHRSearchViewItem) {}
}
