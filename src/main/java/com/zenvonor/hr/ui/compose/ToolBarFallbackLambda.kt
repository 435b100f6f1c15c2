package com.zenvonor.hr.ui.compose

import kotlin.jvm.internal.Lambda

/** No-op click handler used as a default. */
internal object ToolBarFallbackLambda : Lambda<Unit>(0), () -> Unit {
    /**
     * Same empty body as ToolBarEmptyLambda, but a distinct singleton, so the two never compare
     * equal.
     */
    override fun invoke() {}
}
