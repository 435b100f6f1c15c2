/*
 * SHRSearchViewStyleLambda12 passes this handler, which ignores the clicked item.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

object SHRSearchViewStyleLambda12Click: (SHRSearchViewItem) -> Unit {

  override fun invoke(it: SHRSearchViewItem) {}
}
