package com.zenvonor.hr.ui.compose

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.theme.AppTheme
import composable.ComposableLambdas
import layoutbase.PaddingValuesImpl
import modifier.EmptyModifier
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

internal class ToolBarBottomBarContentLambda(
    val visible: Boolean,
    val height: Float,
    val content: Function2<ComposeScope, Int, Unit>,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else if (visible) {
            // Reached only when visible is true; otherwise this lambda emits nothing, and height
            // goes unused.
            val modifier = s_2.e(EmptyModifier.INSTANCE, height)
            // The surface color is read from AppTheme on every call, not captured.
            val backgroundColor = AppTheme.colors(composer).surface
            // All four paddings are the same 0f value.
            val padding = 0f
            // content is wrapped with the full changed; ToolBarBottomAppBarLambda keeps only bits
            // 1-3.
            androidx.compose.material.h_2.b(
                modifier, backgroundColor, 0L, null, 20, PaddingValuesImpl(padding, padding, padding, padding),
                ComposableLambdas.composableLambda(composer, 1835685965, ToolBarBottomAppBarLambda(content, changed)),
                composer, 1794048, 12
            )
        }
    }
}
