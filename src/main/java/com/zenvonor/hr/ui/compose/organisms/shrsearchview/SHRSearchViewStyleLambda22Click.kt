/*
 * SHRSearchViewStyleLambda22's icon row gets this handler, which does nothing.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

object SHRSearchViewStyleLambda22Click: (SHRSearchViewItem) -> Unit {

  override fun invoke(it: SHRSearchViewItem) {}
}
