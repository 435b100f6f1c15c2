/*
 * Holds the three shared-user strings and the caller's changed flags so that SharedWithUserView
 * can be called again later with the same values, through a two-argument function that takes a
 * scope and an int.
 */
package com.zenvonor.hr.employeeprofile.documents.details.sharewith.ui

import kotlin.jvm.internal.Lambda
import runtime.ComposeScope
import runtime.ComposerKt

// Re-runs SharedWithUserView with the captured arguments when its scope is recomposed.
internal class SharedWithUserViewLambda(
    private val sharedUserName: String,
    private val sharedUserEmail: String,
    private val sharedUserId: String,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    /**
     * The int argument is never used. Only the captured changed value is passed on, with its
     * lowest bit set by or 1.
     */
    override fun invoke(composer: ComposeScope, force: Int) {
        SharedWithUserView(
            sharedUserName,
            sharedUserEmail,
            sharedUserId,
            composer,
            ComposerKt.updateChangedFlags(changed or 1)
        )
    }
}
