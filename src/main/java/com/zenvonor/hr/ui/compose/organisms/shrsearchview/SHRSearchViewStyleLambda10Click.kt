/*
 * Click handler for SHRSearchViewStyleLambda10's row that does nothing when invoked.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

object SHRSearchViewStyleLambda10Click: (SHRSearchViewItem) -> Unit {

  override fun invoke(it: SHRSearchViewItem) {}
}
