/*
 * On each invoke, reads the current list in highlightsState and passes every item in order to
 * e_2.w0, together with highlightColor and the fixed values h_2.a, null and 52.
 */
package com.zenvonor.hr.announcements.ui.comments

import W.K_2
import kotlin.jvm.internal.Lambda
import q0.e_2
import q0.h_2

internal class SingleCommentHighlightDrawLambda(
    private val highlightsState: K_2<List<o0.K_2>>,
    private val highlightColor: Long
) : Lambda<Unit>(1), Function1<e_2, Unit> {
    override fun invoke(drawScope: e_2) {
        for (item in highlightsState.value) {
            e_2.w0(drawScope, item, highlightColor, h_2.a, null, 52)
        }
    }
}
