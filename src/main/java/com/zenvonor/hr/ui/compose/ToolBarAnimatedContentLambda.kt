package com.zenvonor.hr.ui.compose

import androidx.compose.animation.i_2
import androidx.compose.runtime.Composer
import composable.ComposableLambdas
import modifier.Alignments
import runtime.ComposeScope
import runtime.ComposerCompanion
import transition.TransitionState
import kotlin.jvm.internal.Lambda

internal class ToolBarAnimatedContentLambda(
    val visible: Boolean,
    val onClick: () -> Unit,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            val composerImpl = composer as Composer
            composerImpl.Z(-492369756)
            // The TransitionState is created once and stored; later calls reuse it and never
            // change its target again.
            var remembered = composerImpl.P()
            if (remembered == ComposerCompanion.Empty) {
                // Starts hidden and targets visible, so the button animates in on first composition.
                val initialState = TransitionState(false)
                remembered = initialState
                initialState.setTargetState(true)
                composerImpl.l0(remembered)
            }
            composerImpl.t(false)
            val visibleState = remembered as TransitionState
            // While visible is false nothing is emitted, but the remembered state stays with
            // target true.
            if (visible) {
                // ToolBarAnimatedVisibilityLambda gets the full changed and picks its own bits
                // from it.
                androidx.compose.animation.a_2.d(
                    visibleState, null,
                    i_2.g(null, 0.0f, 7).a(i_2.d(Alignments.centerVertically, 13)),
                    null, null,
                    ComposableLambdas.composableLambda(
                        composerImpl, 1741417515,
                        ToolBarAnimatedVisibilityLambda(
                            onClick = onClick,
                            changed = changed
                        )
                    ),
                    composerImpl, 196992, 26
                )
            }
        }
    }
}
