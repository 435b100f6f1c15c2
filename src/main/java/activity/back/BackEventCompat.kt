/*
 * Immutable snapshot of a back gesture's touch point, progress, swipe edge and frame time, built
 * from either a platform BackEvent or a NavigationEvent. It is not a data class, so two instances
 * with equal fields are still not equal.
 */
package activity.back

import android.os.Build
import android.window.BackEvent
import navigationevent.NavigationEvent

class BackEventCompat(
    val touchX: Float,
    val touchY: Float,
    val progress: Float,
    val swipeEdge: Int,
    val frameTimeMillis: Long)
{

    // The frame time is only available on API 36 and later.
    constructor(backEvent: BackEvent) : this(
        touchX = backEvent.touchX,
        touchY = backEvent.touchY,
        progress = backEvent.progress,
        swipeEdge = backEvent.swipeEdge,
        frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) backEvent.frameTimeMillis else 0L
    )

    /**
     * Copies all five fields directly, frame time included, with no API level check.
     */
    constructor(
        navigationEvent: NavigationEvent) : this(
        touchX = navigationEvent.touchX,
        touchY = navigationEvent.touchY,
        progress = navigationEvent.progress,
        swipeEdge = navigationEvent.swipeEdge,
        frameTimeMillis = navigationEvent.frameTimeMillis)

    override fun toString(): String =
        "BackEventCompat(touchX=$touchX, touchY=$touchY, progress=$progress, swipeEdge=$swipeEdge, frameTimeMillis=$frameTimeMillis)"

}
