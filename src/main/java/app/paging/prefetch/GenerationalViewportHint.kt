package app.paging.prefetch

import app.paging.prefetch.b1_2

/**
 * Viewport hint tagged with the generation it belongs to.
 */
data class GenerationalViewportHint(
    val generationId: Int,
    val hint: b1_2,
)
