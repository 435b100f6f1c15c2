package com.zenvonor.hr.ui.compose

import kotlin.jvm.internal.Lambda

/** No-op click handler used as a default. */
internal object ToolBarEmptyLambda : Lambda<Unit>(0), () -> Unit {
    /**
     * A distinct object from ToolBarFallbackLambda even though both do nothing.
     */
    override fun invoke() {}
}
