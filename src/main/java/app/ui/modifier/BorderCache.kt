package app.ui.modifier

import app.attachments.CanvasDrawState
import app.graphics.MutablePath
import app.graphics.PaintCanvas
import app.graphics.PixelImage

// @formatter:off
data class BorderCache(
    var imageBitmap           : PixelImage?      = null,
    var canvas                : PaintCanvas?     = null,
    var canvasDrawScope       : CanvasDrawState? = null,
    var borderPath            : MutablePath?     = null
// @formatter:on
)
