/*
 * Turns an adapter position into a QuickFeedbacksItemModel by passing it to adapter.e and casting
 * the result.
 */
package com.zenvonor.hr.mivitor.history.single

import com.zenvonor.hr.model.QuickFeedbacksItemModel
import kotlin.jvm.internal.Lambda

internal class MiviTorHistorySingleAdapterDecorationBuilder1(val adapter: MiviTorHistorySingleAdapter) : Lambda<QuickFeedbacksItemModel>(1), Function1<Int, QuickFeedbacksItemModel> {
    override fun invoke(position: Int): QuickFeedbacksItemModel {
        // The position is not range-checked here, and a null or differently typed result makes the
        // cast throw.
        return adapter.e(position) as QuickFeedbacksItemModel
    }
}
