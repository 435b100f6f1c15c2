/*
 * Draws a background beneath a node's content. For the rectangle shape it paints the color and the
 * brush directly as rectangles. For any other shape it obtains an outline, fills it with the color
 * and then the brush, and draws the content last. An outline is reused while canvas size, layout
 * direction and shape match what the previous draw recorded. Otherwise a new one is produced under
 * read observation and handed over through the outline field, and onReset clears the recorded keys
 * so the next draw rebuilds.
 */
package app.ui.modifier

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import app.animation.ActionRunnable
import app.attachments.ContentPaintScope
import app.attachments.PaintScope
import app.geometry.SizeValue
import app.graphics.ColorSchemes
import app.graphics.OutlineShape
import app.graphics.PaintBrush
import app.graphics.ShapeOutline
import app.semantics.SemanticsBuilder
import app.ui.core.ModifierNode
import app.ui.node.DrawingNode
import app.ui.node.LayoutNodeHelper
import app.ui.node.NodePaintScope
import app.ui.node.ObservingNode
import app.ui.node.SemanticsProvider

class BackgroundNode : ModifierNode(), DrawingNode, ObservingNode, SemanticsProvider {
    var color: Long = 0L
    var brush: PaintBrush? = null
    var alpha: Float = 0f
    var shape: OutlineShape? = null
    /**
     * size, layoutDirection and lastShape record what cachedOutline was built for; draw compares
     * them with the current canvas before reusing it.
     */
    var size: Long = 0L
    var layoutDirection: LayoutDirection? = null
    var cachedOutline: ShapeOutline? = null
    var lastShape: OutlineShape? = null

    /**
     * Handoff slot: draw takes the outline left here during the observed read and clears it
     * immediately.
     */
    var outline: ShapeOutline? = null

    override fun draw(d: ContentPaintScope) {

        // Identity check: only the exact rectangleShape instance takes the direct rectangle path,
        // and any other shape goes through an outline.
        if (shape === ColorSchemes.rectangleShape) {
            if (!Color.c(color, Color.k_2)) {
                PaintScope.drawRectWithColor(d, color, 0L, 0L, 0f, 126)
            }

            brush?.let { PaintScope.drawRectWithBrush(d, it, 0L, 0L, alpha, null, 118) }
        } else {
            d as NodePaintScope
            val bitmapCache = d.canvasScope
            val outline =
                /* optimization: cached outline */
                if (
                    SizeValue.isEqual(bitmapCache.size(), size) &&
                    d.layoutDirection == layoutDirection &&
                    lastShape == shape
                ) {
                    // lastShape is null after create and onReset, so with a non-null shape the
                    // first draw always rebuilds and this !! only ever sees an outline stored by
                    // an earlier draw.
                    cachedOutline!!
                } else {
                    // observeReads runs an ActionRunnable holding this node and the paint scope;
                    // checkNotNull below throws IllegalStateException if no outline was left in
                    // the handoff slot.
                    LayoutNodeHelper.observeReads(this, ActionRunnable(3, this, d))
                    this.outline.also {
                        this.outline = null
                    }
                }

            // The cache keys are updated after every outline draw so the next draw can compare
            // against them.
            cachedOutline = outline
            size = bitmapCache.size()
            layoutDirection = d.layoutDirection
            lastShape = shape
            checkNotNull(outline)

            if (!Color.c(color, Color.k_2)) {
                ColorSchemes.drawOutlineColor(d, outline, color)
            }
            brush?.let { myBrush ->
                ColorSchemes.drawOutlineBrush(d, outline, myBrush, alpha)
            }
        }

        (d as NodePaintScope).drawContent()
    }

    override fun applySemantics(builder: SemanticsBuilder) {
        androidx.compose.ui.semantics.f_2.o(builder, shape)
    }

    override fun isImportantForBounds() = false

    override fun onReset() {
        size = 9205357640488583168L
        layoutDirection = null
        cachedOutline = null
        lastShape = null
        LayoutNodeHelper.invalidateDraw(this)
    }
}
