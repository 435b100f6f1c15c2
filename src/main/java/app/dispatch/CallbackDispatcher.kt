/*
 * Wraps a receiver object and a fixed integer kind into one single-argument function, so one class
 * can stand in for many different callbacks. Each call to invoke casts the receiver and the
 * argument to the types its kind expects and runs that branch. A receiver or argument of the wrong
 * type fails with a ClassCastException. Because kind is a val, every call on one instance takes
 * the same branch. Lookup branches return a value, and side-effect branches return Unit.
 */
package app.dispatch

import android.os.Bundle
import androidx.compose.foundation.BorderCache
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.gestures.t_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shrink
import androidx.compose.foundation.text.selection.f_2
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.navigation.fragment.findNavController
import banner.BannerEvent
import coil3.disk.DiskLruCache
import coil3.request.ImageRequestsKt
import coil3.transform.Transformation
import com.zenvonor.hr.api.bank.feature.details.BankAccountDetailsFragment
import com.zenvonor.hr.api.bank.feature.list.BankAccountsFragment
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.documents.list.DocumentsListFragment
import com.zenvonor.hr.documents.sign.details.preview.SellaDorPreviewFragment
import com.zenvonor.hr.expenses.history.ExpenseHistoryListFragment
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.swipeconfiguration.SwipeConfigurationFragment
import com.zenvonor.hr.swipeconfiguration.SwipeState
import com.zenvonor.hr.timeoff.daypart.DayPartFragment
import com.zenvonor.hr.timeoff.list.TimeOffListFragment
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import app.documents.list.ActionToDocumentDetails
import events.Event
import app.compose.lambdas2.ExpenseDetailsNavAction
import app.goals.GoalsAdapter
import groupedlist.GroupHeader
import groupedlist.GroupItem
import initiatives.InitiativeAdapter
import app.filter.MultiSelectListAdapter
import app.filter.MultiTypeListAdapter
import app.filter.MiviTorHistoryAdapter
import app.utils.ComposeUtils.Companion.navigateTo
import prefetch.PagingHandle
import prefs.PreferenceStore
import search.SearchHolder
import selection.SelectionAdjustments
import selection.SelectionGestureObserver
import obvavel.DocumentPage
import storage.StoredData
import storage.StoredDataSerializer
import app.approval.PreferencesLogoutAction
import app.goals2.GoalsTeamSelectionAdapter
import thresholds.DefaultThresholds
import thresholds.StateThresholds
import thresholds.ThresholdState
import app.documents.TimeOffSummaryAction

import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

/**
 * Dispatches a lambda by the kind it was created with.
 */
class CallbackDispatcher(@JvmField val receiver: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    /** Dispatches [arg] by the lambda kind; call it to invoke the lambda. */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kind 0 forwards the argument as a BannerEvent to the receiver's handle method and
        // discards any result.
        0 -> { (receiver as MeetingDetailsTopBannerLambda).handle(arg as BannerEvent); Unit }
        // Kind 1 maps the toggle to a swipe state, updates the view model, logs the change, and
        // then stores the state name as a preference. The order means analytics and storage both
        // see the state that was just set.
        1 -> {
            val fragment = receiver as SwipeConfigurationFragment
            // false selects LEFT_TO_APPROVE and true selects RIGHT_TO_APPROVE. Any non-Boolean
            // argument throws at the cast.
            val state = if (!(arg as Boolean)) SwipeState.LEFT_TO_APPROVE else SwipeState.RIGHT_TO_APPROVE
            val viewModel = fragment.viewModel
            val analytics = viewModel.analytics
            // The state is updated before the event is logged or stored, so observers of
            // swipeState see the new value first.
            viewModel.swipeState.update(state)
            // the first constant is reported as "right", the second as "left"
            val behavior = when (state.ordinal) {
                // The label is chosen from the ordinal rather than the constant, so reordering
                // SwipeState's constants changes which label is logged.
                0 -> "right"
                1 -> "left"
                else -> throw NoWhenBranchMatchedException()
            }
            val bundle = Bundle()
            bundle.putString("swipe_behavior", behavior)
            // The event goes out under the name "swipeBehavior_toggle_tap", with a single
            // "swipe_behavior" extra.
            analytics.logEvent(bundle, "swipeBehavior_toggle_tap")
            val preferences = viewModel.preferences
            // The employee id is read from the stored user; a PreferencesLogoutAction built from
            // this view model is passed into that lookup.
            val employeeId = viewModel.preferences.getUser(PreferencesLogoutAction(viewModel, 0)).employee_id
            val context = preferences.context
            val stateName = state.name
            // An empty employee id means no user-specific store, so the state goes to the shared
            // preference store under the same key.
            if (employeeId.isEmpty()) {
                PreferenceStore.putString(context, "ghiluhliugjbsgfjh", stateName)
            } else {
                // With a known employee, the value is written to that employee's own preferences,
                // so each user keeps a separate swipe setting.
                PreferenceStore.userPreferences(context, employeeId).edit().putString("ghiluhliugjbsgfjh", stateName).commit()
            }
            Unit
        }
        // Kind 2 passes null to a call on the receiver and returns Unit.
        2 -> { (receiver as androidx.paging.c_2).b.d(null); Unit }
        // Kind 3 completes the paging handle with null and returns Unit.
        3 -> { (receiver as PagingHandle).complete(null); Unit }
        // Kind 4 returns the InitiativeAdapter item at the given position. An argument that is not
        // an Int throws at the cast.
        4 -> (receiver as InitiativeAdapter).itemAt(arg as Int) as Any?
        5 -> {
            // Kind 5 builds a cached border drawing for a BorderModifierNode. It picks one of
            // three strategies by outline type, and every strategy draws the content first and the
            // border on top.
            val node = receiver as BorderModifierNode
            val cacheDrawScope = arg as CacheDrawScope
            val drawResult: DrawResult
            // A border is drawn only for a non-negative width and a non-empty size. Otherwise the
            // else branch draws just the content.
            if (cacheDrawScope.density * node.width.value >= 0f && cacheDrawScope.size.minDimension > 0f) {
                // Hairline is always one pixel. Other widths are rounded up, so 1.5dp at density 2
                // gives 3px.
                val strokeWidth = if (node.width == Dp.Hairline) 1f else ceil(cacheDrawScope.density * node.width.value)
                // The stroke is capped at half the smaller side, rounded up. For a 100x40 size, a
                // 30px request becomes 20px.
                val strokeWidthPx = min(strokeWidth, ceil(cacheDrawScope.size.minDimension / 2f))
                val halfStroke = strokeWidthPx / 2f
                val topLeft = Offset(halfStroke, halfStroke)
                // The border is inset by half the stroke on each side. With a 6px stroke in
                // 100x40, topLeft is (3,3) and borderSize is 94x34.
                val borderSize = Size(cacheDrawScope.size.width - strokeWidthPx, cacheDrawScope.size.height - strokeWidthPx)
                // a stroke this wide covers the whole shape, so the shape is filled instead
                val fillArea = strokeWidthPx * 2f > cacheDrawScope.size.minDimension
                // The outline is created for the current size and layout direction, so the border
                // follows right-to-left shapes too.
                val outline = node.shape.createOutline(cacheDrawScope.size, cacheDrawScope.layoutDirection, cacheDrawScope)
                drawResult = when (outline) {
                    is Outline.Generic -> {
                        val brush = node.brush
                        val path = outline.path
                        // When the stroke covers the shape, the path is filled directly and no
                        // bitmap is used.
                        if (fillArea) {
                            cacheDrawScope.onDrawWithContent {
                                drawContent()
                                drawPath(outline.path, brush)
                            }
                        } else {
                            val config: ImageBitmapConfig
                            val colorFilter: ColorFilter?
                            if (brush is SolidColor) {
                                colorFilter = BlendModeColorFilter(brush.value.copy(alpha = 1f), BlendMode.SrcIn)
                                config = ImageBitmapConfig.Alpha8
                            } else {
                                config = ImageBitmapConfig.Argb8888
                                colorFilter = null
                            }
                            val pathBounds = path.getBounds()
                            // The cache is created lazily and kept on the node, so later size or
                            // shape changes can reuse its path, bitmap and canvas.
                            if (node.borderCache == null) {
                                node.borderCache = BorderCache()
                            }
                            val borderCache = node.borderCache!!
                            val borderPath = borderCache.borderPath ?: Path().also { borderCache.borderPath = it }
                            borderPath.reset()
                            borderPath.addRect(pathBounds)
                            // The shape is subtracted from its bounding rectangle, so borderPath
                            // covers only the area outside the shape.
                            borderPath.op(borderPath, path, PathOperation.Difference)
                            var cachedBitmap: ImageBitmap? = null
                            // The bitmap is sized to the path bounds rounded up. Bounds of 10.2 by
                            // 20.7 give 11 by 21 pixels.
                            val bitmapSize = IntSize(
                                ceil(pathBounds.right - pathBounds.left).toInt(),
                                ceil(pathBounds.bottom - pathBounds.top).toInt()
                            )
                            val cache = node.borderCache!!
                            val currentBitmap = cache.imageBitmap
                            val currentCanvas = cache.canvas
                            // An ARGB bitmap can hold either kind of content. Any other cached
                            // config is reusable only if it matches the requested one.
                            val compatibleConfig = currentBitmap?.config == ImageBitmapConfig.Argb8888 ||
                                currentBitmap?.config == config
                            val targetBitmap: ImageBitmap
                            val targetCanvas: Canvas
                            // reuse the cached bitmap only while it is large enough and has a usable config
                            if (currentBitmap != null && currentCanvas != null &&
                                !(bitmapSize.width > currentBitmap.width) &&
                                !(bitmapSize.height > currentBitmap.height) && compatibleConfig
                            ) {
                                targetBitmap = currentBitmap
                                targetCanvas = currentCanvas
                            } else {
                                // A new bitmap and canvas replace the cached ones, so the cache
                                // grows to the largest size that has been needed.
                                targetBitmap = ImageBitmap(bitmapSize.width, bitmapSize.height, config)
                                cache.imageBitmap = targetBitmap
                                targetCanvas = Canvas(targetBitmap)
                                cache.canvas = targetCanvas
                            }
                            val canvasDrawScope = cache.canvasDrawScope ?: CanvasDrawScope().also { cache.canvasDrawScope = it }
                            val drawSize = bitmapSize.toSize()
                            canvasDrawScope.draw(cacheDrawScope, cacheDrawScope.layoutDirection, targetCanvas, drawSize) {
                                // The bitmap is cleared first, because a reused bitmap may still
                                // hold an older, larger border.
                                drawRect(color = Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                                translate(-pathBounds.left, -pathBounds.top) {
                                    // The path is stroked at twice the width, centred on the
                                    // outline, so half of that stroke lies inside the shape.
                                    drawPath(path = outline.path, brush = brush, style = Stroke(strokeWidthPx * 2))
                                    // Scaling by (size + 1) / size enlarges the outside region by
                                    // about one pixel, so the clear also removes antialiased
                                    // stroke just past the edge.
                                    scale(scaleX = (size.width + 1) / size.width, scaleY = (size.height + 1) / size.height) {
                                        // Clearing the outside region leaves only the inner half
                                        // of the doubled stroke, which is strokeWidthPx wide
                                        // inside the shape.
                                        drawPath(path = borderPath, brush = brush, blendMode = BlendMode.Clear)
                                    }
                                }
                            }
                            targetBitmap.prepareToDraw()
                            cachedBitmap = targetBitmap
                            cacheDrawScope.onDrawWithContent {
                                drawContent()
                                // The bitmap was drawn shifted by minus the bounds' top-left
                                // corner, so it is shifted back to line up with the shape.
                                translate(pathBounds.left, pathBounds.top) {
                                    drawImage(image = cachedBitmap!!, srcSize = bitmapSize, colorFilter = colorFilter)
                                }
                            }
                        }
                    }
                    is Outline.Rounded -> {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // When all four corners share one radius, the top-left corner radius
                        // stands for every corner.
                        if (roundRect.isSimple) {
                            val cornerRadius = roundRect.topLeftCornerRadius
                            val stroke = Stroke(strokeWidthPx)
                            cacheDrawScope.onDrawWithContent {
                                drawContent()
                                when {
                                    fillArea -> drawRoundRect(brush = brush, cornerRadius = cornerRadius)
                                    // If the corner radius is smaller than half the stroke, an
                                    // inset stroke would leave the corners unevenly covered. A
                                    // filled round rect is clipped to exclude the inner rectangle
                                    // instead, which gives square inner corners.
                                    cornerRadius.x < halfStroke -> clipRect(
                                        strokeWidthPx,
                                        strokeWidthPx,
                                        size.width - strokeWidthPx,
                                        size.height - strokeWidthPx,
                                        ClipOp.Difference
                                    ) {
                                        drawRoundRect(brush = brush, cornerRadius = cornerRadius)
                                    }
                                    else -> drawRoundRect(
                                        brush = brush,
                                        topLeft = topLeft,
                                        size = borderSize,
                                        cornerRadius = cornerRadius.shrink(halfStroke),
                                        style = stroke
                                    )
                                }
                            }
                        } else {
                            // Rounded rects with mixed corners share the same lazily created
                            // border cache and its reusable path.
                            if (node.borderCache == null) {
                                node.borderCache = BorderCache()
                            }
                            val borderCache = node.borderCache!!
                            val borderPath = borderCache.borderPath ?: Path().also { borderCache.borderPath = it }
                            borderPath.reset()
                            borderPath.addRoundRect(roundRect)
                            if (!fillArea) {
                                val innerPath = Path()
                                // The inner round rect is inset by the full stroke width, and each
                                // corner radius is shrunk by that width.
                                innerPath.addRoundRect(
                                    RoundRect(
                                        strokeWidthPx,
                                        strokeWidthPx,
                                        roundRect.width - strokeWidthPx,
                                        roundRect.height - strokeWidthPx,
                                        roundRect.topLeftCornerRadius.shrink(strokeWidthPx),
                                        roundRect.topRightCornerRadius.shrink(strokeWidthPx),
                                        roundRect.bottomRightCornerRadius.shrink(strokeWidthPx),
                                        roundRect.bottomLeftCornerRadius.shrink(strokeWidthPx)
                                    )
                                )
                                // Outer minus inner leaves a ring strokeWidthPx wide. When
                                // fillArea is true, the subtraction is skipped and the whole round
                                // rect is filled.
                                borderPath.op(borderPath, innerPath, PathOperation.Difference)
                            }
                            cacheDrawScope.onDrawWithContent {
                                drawContent()
                                drawPath(borderPath, brush)
                            }
                        }
                    }
                    is Outline.Rectangle -> {
                        val brush = node.brush
                        // A rectangle either fills the full size from the origin or strokes the
                        // half-stroke inset, so the stroke's outer edge meets the bounds.
                        val rectTopLeft = if (fillArea) Offset.Zero else topLeft
                        val rectSize = if (fillArea) cacheDrawScope.size else borderSize
                        val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidthPx)
                        cacheDrawScope.onDrawWithContent {
                            drawContent()
                            drawRect(brush = brush, topLeft = rectTopLeft, size = rectSize, style = style)
                        }
                    }
                }
            } else {
                drawResult = cacheDrawScope.onDrawWithContent { drawContent() }
            }
            drawResult
        }
        6 -> {
            // Kind 6 folds an enabled flag from each visited scrollable node into a shared
            // BooleanRef.
            val foundScrollable = receiver as Ref.BooleanRef
            // The flag only moves from false to true, so once an enabled node has been seen, later
            // disabled nodes cannot reset it.
            foundScrollable.element = foundScrollable.element || (arg as ScrollableContainerNode).enabled
            // The result stays true while no enabled node has been found and becomes false from
            // the first enabled one on.
            !foundScrollable.element
        }
        7 -> {
            // Kind 7 applies a scroll delta to a ScrollState. The position is kept as an integer,
            // and the fractional remainder is carried into the next delta.
            val scrollState = receiver as ScrollState
            val delta = arg as Float
            val absolute = scrollState.value + delta + scrollState.accumulator
            // The target is clamped to 0..maxValue. For example, value 98, delta 5, accumulator 0
            // and max 100 give 100, so the clamp changes the target.
            val newValue = absolute.coerceIn(0f, scrollState.maxValue.toFloat())
            val changed = absolute != newValue
            val consumed = newValue - scrollState.value
            // Rounding decides the integer step. For value 10, delta 2.6 and accumulator 0.3,
            // consumed is 2.9 and the position becomes 13.
            val consumedInt = Math.round(consumed)
            scrollState._value.intValue = scrollState.value + consumedInt
            // keep the fractional remainder for the next scroll
            scrollState.accumulator = consumed - consumedInt
            // Only a clamped scroll reports the consumed amount, such as 2 in the 98-to-100 case.
            // An unclamped scroll reports the full delta as used.
            if (changed) consumed else delta
        }
        8 -> {
            // Kind 8 extends an existing selection to the pointer position during a drag.
            val observer = receiver as SelectionGestureObserver
            val change = arg as PointerInputChange
            val position = change.position
            val manager = observer.manager as f_2
            var handled = false
            // The selection is extended only when both checks on the manager pass. Otherwise the
            // change is left unconsumed for other handlers.
            if (manager.n() && manager.q().a.b.length != 0) {
                val state = manager.d
                if (state != null && state.d() != null) {
                    observer.updateSelection(manager.q(), position, false, SelectionAdjustments.extend)
                    handled = true
                }
            }
            if (handled) {
                // A handled change is consumed, so other pointer handlers do not also react to it.
                change.consume()
            }
            Unit
        }
        9 -> {
            val serializer = receiver as StoredDataSerializer
            // Kind 9 builds fresh stored data from the serializer's defaults, with both remaining
            // fields set to null.
            StoredData(serializer.defaults.create(null), null, null)
        }
        10 -> {
            // Kind 10 emits one header item followed by one item per entry for each group. Groups
            // appear in the map's iteration order.
            val groups = receiver as Map<*, *>
            val scope = arg as LazyListScope
            for ((key, value) in groups) {
                val groupKey = key as String
                // Keys must be Strings and values must be Lists, or the casts throw partway
                // through building the list.
                val groupItems = value as List<*>
                scope.item { GroupHeader(groupItems) }
                scope.items(groupItems) { item -> GroupItem(item, groupKey) }
            }
            Unit
        }
        // Kind 11 returns the GoalsAdapter item at the given position.
        11 -> (receiver as GoalsAdapter).itemAt(arg as Int) as Any?
        12 -> DiskLruCache.c(receiver as DiskLruCache, arg as IOException)
        // Kind 13 passes an IntRef and a Transformation to a static call on ImageRequestsKt and
        // returns its result.
        13 -> ImageRequestsKt.a(receiver as Ref.IntRef, arg as Transformation)
        // Kind 14 forwards the entered text to the bank account details fragment.
        14 -> BankAccountDetailsFragment.onTextEntered(receiver as BankAccountDetailsFragment, arg as String)
        // Kind 15 forwards the clicked bank account to the accounts fragment.
        15 -> BankAccountsFragment.onAccountClicked(receiver as BankAccountsFragment, arg as BankAccount)
        16 -> {
            val thresholdState = receiver as ThresholdState
            // Kind 16 converts the state threshold distance to pixels using the density held by
            // the threshold state. That call fails if no density is available.
            with(thresholdState.requireDensity()) { StateThresholds.distance.toPx() }
        }
        // Kind 17 converts the default threshold distance to pixels using the receiver as the
        // density.
        17 -> with(receiver as Density) { DefaultThresholds.distance.toPx() }
        // Kind 18 returns the SearchHolder item at the given position, without the explicit cast
        // used by other lookups.
        18 -> (receiver as SearchHolder).itemAt(arg as Int)
        19 -> {
            val dragLogic = receiver as t_2
            // Kind 19 passes the offset, together with two of the receiver's own values, to a call
            // on the receiver.
            dragLogic.c(dragLogic.k, arg as Offset, dragLogic.j)
        }
        20 -> {
            val fragment = receiver as DocumentsListFragment
            val model = arg as DocumentsItemModel
            // Kind 20 opens document details using the first folder id. An empty folder id list
            // gives -1.
            val folderId = fragment.args.folderIds.firstOrNull() ?: -1
            // The document id is converted to Int for the navigation action.
            val documentId = model.id.toInt()
            val folderName = fragment.args.folderName
            val folderType = fragment.args.folderType
            fragment.navigateTo(ActionToDocumentDetails(folderId, documentId, folderName, folderType))
            Unit
        }
        21 -> {
            val fragment = receiver as ExpenseHistoryListFragment
            // Kind 21 navigates only when the event yields unhandled content, so a delivery that
            // yields null does nothing.
            val model = (arg as Event<*>).getContentIfNotHandled() as ExpenseClaimModel?
            if (model != null) {
                val employeeId = fragment.viewModel.user.employee_id
                // Expense details are opened for the current user's employee id, with the fixed
                // values "0" and "detail".
                fragment.navigateTo(ExpenseDetailsNavAction(employeeId, "0", "detail", model))
            }
            Unit
        }
        22 -> {
            val fragment = receiver as DayPartFragment
            val option = arg as TimeOffRequestPartOfDay
            val viewModel = fragment.viewModel
            // Kind 22 replaces the time-off time with a copy carrying the chosen part of day,
            // writing through the mutable backing state.
            viewModel._timeOffTime.value = viewModel.timeOffTime.value.copy(option)
            Unit
        }
        23 -> {
            (receiver as okhttp3.internal.cache.DiskLruCache).hasJournalErrors = true
            Unit
        }
        24 -> {
            val fragment = receiver as SellaDorPreviewFragment
            val scope = arg as LazyListScope
            val pages = fragment.args.pages
            // Kind 24 adds one lazy list item per page from the preview fragment's arguments.
            scope.items(pages) { page -> DocumentPage(page) }
            Unit
        }
        // Kind 25 returns the GoalsTeamSelectionAdapter item at the given position.
        25 -> (receiver as GoalsTeamSelectionAdapter).itemAt(arg as Int) as Any?
        26 -> {
            val fragment = receiver as TimeOffListFragment
            val timeOff = arg as TimeOffModel
            val id = timeOff.id
            // Kind 26 opens the time-off summary for this employee. A missing time-off id becomes
            // an empty string.
            val timeOffId = id ?: ""
            val employeeId = fragment.viewModel.employeeId
            val origin = TimeOffSummaryOrigin.TASK
            fragment.findNavController().navigate(TimeOffSummaryAction(timeOffId, employeeId))
            Unit
        }
        // Kind 27 returns the MultiSelectListAdapter item at the given position.
        27 -> (receiver as MultiSelectListAdapter).itemAt(arg as Int) as Any?
        28 -> (receiver as MultiTypeListAdapter).itemAt(arg as Int) as Any?
        else -> (receiver as MiviTorHistoryAdapter).itemAt(arg as Int) as Any?
    }
}
