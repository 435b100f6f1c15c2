package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import animationbase.AnimatedVisibilityScope
import graphics.BoxedColor
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

internal class ToolBarAnimatedVisibilityLambda(
    val onClick: () -> Unit,
    val changed: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, ComposeScope, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: ComposeScope, changedFlags: Int) {
        val localContentColor = androidx.compose.material.m_2.a
        // The cast assumes the value read is a BoxedColor; any other type throws
        // ClassCastException.
        val currentContentColor = ((composer as Composer).m(localContentColor) as BoxedColor).unbox()
        val elevation = io.sentry.config.a_2.l(5, composer, 14)
        val content = ComposableSingletons.floatingButtonContent
        // Bits 25-27 of changed move to bits 1-3, plus 0xc00000, e.g. changed = 0x4000000 gives
        // 0xc00004.
        val flags = changed shr 24 and 0xe or 0xc00000
        androidx.compose.material.y_2.a(
            onClick, null, null, null, currentContentColor, 0L, elevation, content, composer, flags, 46
        )
    }
}
