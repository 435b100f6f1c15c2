/*
 * Stores the arguments of one CreatedByUserView call and repeats that call on each invoke.
 */
package com.zenvonor.hr.announcements.imageviewpager.ui

import androidx.compose.runtime.Composer
import W.k_2
import com.zenvonor.hr.model.CreatedByModel
import i0.j

internal class CreatedByUserViewComposable(
    private val model: CreatedByModel,
    private val name: String,
    private val modifier: j,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is ignored; the stored changed value with bit 0 set goes through k_2.M.
        CreatedByUserView(model, name, modifier, composer, k_2.M(changed or 1))
    }

}
