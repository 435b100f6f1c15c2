/*
 * Acts as one shared Function1 whose behaviour is picked by the integer kind. Up to three captured
 * values sit in first, second and third, and each branch casts them back to the types it expects.
 * A constructor fixes kind and the captures; a later invoke(p1) runs the chosen branch on p1 and
 * returns Unit or a computed value. Kind 27 hands off to applyKeyCommand, which turns a hardware
 * key command into cursor moves, selection changes, deletions, newline or tab insertion, or undo
 * and redo. Several captures are Ref holders that branches write to, so results can depend on the
 * order of calls.
 */
package app.compose.lambdas

import accessibility.LabeledAction
import accessibility.SemanticsReceiver
import alignment.HorizontalAligner
import anchoring.DraggableOffsetNode
import anchoring.SwipeOffsetNode

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner

import callbacks.CallbackObserver

import coil3.compose.AsyncImagePainter
import coil3.compose.internal.UtilsKt

import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.payroll.payslips.list.PayslipsFragment
import com.zenvonor.hr.payroll.payslips.list.PayslipsViewModel
import com.zenvonor.hr.preferences.UserPreferences
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.compose.organisms.attachment.PermissionResult
import com.zenvonor.hr.ui.text.ResourceTextFormatted

import commands.TaggedCommandFactory
import conversions.SizeMath
import core.AnimationRun
import core.DrawHelpers
import core.SelectionMode
import dragging.AnchoredOffsetNode
import drawing.DrawArea
import drawing.DrawTransform
import drawing.DrawingScope
import drawing.FillStyle
import dropdownrows.EmployeeRowContent
import editing.CommitTextCommand
import editing.EditValue
import editing.InputSession
import editing.OffsetTranslator
import effects.EventHandler
import effects.ObserverDisposer
import geometry.Bounds
import geometry.PackedOffset
import geometry.PackedSize
import graphics.CanvasLike
import graphics.ShadowStyle

import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt
import io.intercom.android.sdk.m5.navigation.ConversationDestinationKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt

import java.util.concurrent.CancellationException

import keys.IndexedLookup

import kotlin.jvm.internal.Ref

import layout.CoordinateFunctions
import layout.MeasureContext
import layout.MeasuredPiece
import layout.NodeCoordinates
import layout.PlaceScope
import lazylist.LazyListBuilder
import lazylist.LazyListBuilderImpl
import listitems.HeaderLambda
import listitems.ItemLambda
import listitems.ListItemLambda
import listutil.ListHelpers
import lookups.ListLookup
import material.BadgeMetrics
import material.DismissAnchors
import material.IndicatorMetrics
import navigation.NavigationHelper
import nodes.NodeDrawScope
import nodes.NodeHelpers
import observers.EventObserver
import payslipitems.PayslipItem
import payslips.PayslipDetailDirection
import payslips.PayslipScreenMappings
import pointer.PointerChange
import providers.ValueProvider
import results.ResultLauncher
import runtime.DisposableScope
import runtime.MutableValue
import runtime.ReadableState
import runtime.SnapshotValue
import scrolling.ScrollConsumer
import scrolling.ScrollingHolder
import sections.ListSection
import sections.SectionCallbacks
import shapes.RectFactory
import shared.EditBuffer
import shared.HeaderContent
import singletons.DropdownSingletons
import sizing.BadgeSizes
import spacing.Paddings
import structures.ItemHandler
import structures.StackNode
import tasks.TaskHandle
import tasks.TaskScope
import text.TextSearch
import textfield.FieldState
import textfield.TextPreParedCache
import textmodel.ParagraphSet
import textmodel.SpanStyleSpec
import textmodel.StyledRange
import textmodel.TextSpanRange
import textstyle.TextDecorationStyle
import textstyle.UnspecifiedForeground
import timeselection.TimeEntry
import units.PixelDensity
import units.PixelSize
import util.Helpers

/**
 * One function object for many call sites: [kind] selects the behaviour and
 * [first], [second] and [third] hold the captured values.
 */
class TaggedLambda : Function1<Any?, Any?> {
    /**
     * Builds the kind 25 filter. The same BooleanRef is read and rewritten on every call, so one
     * instance must see the candidates in list order.
     */
    constructor(
        needsRelease: Ref.BooleanRef,
        range: StyledRange,
        style: SpanStyleSpec?,
    ) {
        // The kind is fixed here. invoke only finds the matching branch if the captures below are
        // stored in the slots that branch casts.
        this.kind = 25
        this.third = needsRelease
        this.first = range
        this.second = style
    }

    /**
     * Builds the kind 5 scroll-step callback. The delegate argument is not stored, and the job
     * goes into second where branch 5 reads it.
     */
    constructor(
        scrollableState: androidx.compose.foundation.gestures.f_2,
        delegate: androidx.compose.foundation.gestures.v_2,
        job: TaskHandle,
        flingState: ScrollingHolder,
    ) {
        // Branch 5 expects first to be the scrollable state, second the TaskHandle and third the
        // ScrollingHolder; changing this order breaks its casts.
        this.kind = 5
        this.first = scrollableState
        this.second = job
        this.third = flingState
    }

    /**
     * Takes the kind from the caller instead of a fixed value. The three captures are stored
     * untyped, so the caller must pass objects that match the casts in the branch that kind
     * selects.
     */
    constructor(
        lazyListItemInfo: Any?,
        lazyListMeasuredItem: Any?,
        state: Any?,
        `$additionalPaddingStart`: Int,
    ) {
        // Whatever Int arrives here picks the branch. A value above 28 falls through to the
        // employee dropdown branch.
        this.kind = `$additionalPaddingStart`
        first = lazyListItemInfo
        second = lazyListMeasuredItem
        third = state
    }

    /**
     * Builds the kind 6 per-frame fling callback. previousValue and velocity are Ref holders that
     * the branch updates in place, so the caller reads them back after the animation ends.
     */
    constructor(
        previousValue: Ref.FloatRef,
        consumer: ScrollConsumer,
        velocity: Ref.FloatRef,
        flingBehavior: androidx.compose.foundation.gestures.g_2,
    ) {
        this.kind = 6
        this.first = previousValue
        this.second = consumer
        this.third = velocity
    }

    /**
     * Branch selector for invoke. It is set once per constructor and never changes.
     */
    val kind: Int
    /**
     * The three capture slots are typed Any?, so their meaning depends on kind and every branch
     * must cast them.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    override fun invoke(p1: Any?): Any? {
        // Each branch first casts the captures and p1, so a mismatch between kind and the stored
        // objects surfaces as a ClassCastException here rather than at construction.
        when (kind) {
            // Pointer handler for text selection. When the manager's checks pass, it updates the
            // selection from the change's uptime, consumes the event and raises needsRelease.
            0 -> {
                val `$lastMotionEvent` = first as SelectionGestureHandler
                val layoutInfo = second as SelectionMode
                val needsRelease = third as Ref.BooleanRef
                val pointerInputChange = p1 as PointerChange
                val uptimeMillis = pointerInputChange.uptimeMillis
                val currentSelection =
                    `$lastMotionEvent`.selectionManager as androidx.compose.foundation.text.selection.f_2
                // Stays false unless every condition holds. These are: the manager passes n(), the
                // text from q() is non-empty, and d has a layout result. Empty text never starts a
                // selection.
                var canBeSelected = false
                if (currentSelection.n() && currentSelection.q().text.content.isNotEmpty() &&
                    currentSelection.d != null && currentSelection.d!!.layoutResult() != null
                ) {
                    `$lastMotionEvent`.updateSelection(currentSelection.q(), uptimeMillis, false, layoutInfo)
                    canBeSelected = true
                }

                // The change is consumed only when the selection was updated, so other handlers
                // still see pointer events that did not select anything.
                if (canBeSelected) {
                    pointerInputChange.consume()
                    // needsRelease is shared with the caller through the BooleanRef and stays true
                    // after this call, so a later step can tell that this gesture did start a
                    // selection.
                    needsRelease.element = true
                }

                return Unit
            }

            // Fills a lazy list with one header item, then one item per entry of the captured
            // list.
            1 -> {
                val `$sortedBoundsInfo` = first as ArrayList<*>
                val `$xDimens` = second as Function1<Any?, Any?>
                val `$receiver` = third as Function1<Any?, Any?>
                val `$this$composable` = p1 as LazyListBuilder
                // The header goes in first through LazyListBuilder.item, so it always appears
                // above the rows even when the list is empty.
                val header = HeaderLambda(`$xDimens`, 0)
                LazyListBuilder.item(
                    `$this$composable`,
                    null,
                    androidx.compose.runtime.internal.a_2(header, -382225929, true),
                    3,
                )
                val size = `$sortedBoundsInfo`.size
                // Keys come from IndexedLookup over the same list, so each key is tied to its
                // position in that list.
                val key = IndexedLookup(1, `$sortedBoundsInfo`)
                val itemContent = ListItemLambda(`$sortedBoundsInfo`, `$receiver`, 0)
                val content = androidx.compose.runtime.internal.a_2(itemContent, 802480018, true)
                (`$this$composable` as LazyListBuilderImpl).items(size, null, key, content)

                return Unit
            }

            // Adds one lazy item per list entry, with no header. Both captured functions go to
            // ItemLambda for each row.
            2 -> {
                val list = first as List<*>
                val function = second as Function1<Any?, Any?>
                val function1 = third as Function1<Any?, Any?>
                val scope = p1 as LazyListBuilder
                val size = list.size
                val key = ListLookup(list, 3)
                val itemContent = ItemLambda(list, function, function1, 0)
                val content = androidx.compose.runtime.internal.a_2(itemContent, 802480018, true)
                (scope as LazyListBuilderImpl).items(size, null, key, content)
                return Unit
            }

            // Forwards the three captured painters and the image load state p1 to UtilsKt.a and
            // returns whatever it picks.
            3 -> return UtilsKt.a(
                first as androidx.compose.ui.graphics.painter.a_2,
                second as androidx.compose.ui.graphics.painter.a_2,
                third as androidx.compose.ui.graphics.painter.a_2,
                p1 as AsyncImagePainter.State,
            )

            // Places the measured child along the node's orientation at the anchored offset. The
            // cross axis always stays at zero.
            4 -> {
                val scope = first as MeasureContext
                val node = second as AnchoredOffsetNode
                val placeable = third as MeasuredPiece
                val placementScope = p1 as PlaceScope
                // During lookahead the child is placed at the target anchor's position, so
                // lookahead layout sees where the drag will settle. Otherwise requireOffset gives
                // the live offset.
                val offset = if (scope.isLookingAhead()) {
                    node.state.anchors().positionOf(node.state.targetValue.getValue())
                } else {
                    node.state.requireOffset()
                }
                val orientation = node.orientation
                // Only one axis moves. For example, an offset of 40.6 on a horizontal node places
                // the child at x = 41, y = 0 after rounding.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                PlaceScope.placeAt(placementScope, placeable, Helpers.roundToInt(x), Helpers.roundToInt(y))
                return Unit
            }

            // One step of a scroll animation. It feeds the step into the scroll logic and cancels
            // the running job when the step was not fully consumed.
            5 -> {
                val scrollableState = first as androidx.compose.foundation.gestures.f_2
                val job = second as TaskHandle
                val flingState = third as ScrollingHolder
                val floatValue = p1 as Float
                // The sign mirrors the delta when scrollableState.c is false, and the consumed
                // amount is multiplied by the same sign. Both values therefore end up in the
                // caller's direction.
                val sign = if (scrollableState.c) 1.0f else -1.0f
                val delta = sign * floatValue
                val logic = scrollableState.b
                val offset = logic.e(logic.h(delta))
                val holderLogic = flingState.logic
                val consumed = logic.g(logic.e(holderLogic.c(holderLogic.k, offset, 1))) * sign
                // Magnitudes are compared, so the direction does not matter. Asking for 10 and
                // consuming 4 cancels the job; consuming 10 lets the animation continue.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" +
                        consumed + " < " + floatValue + ")"
                    val exception = CancellationException(message)
                    // The cause is set to null so the CancellationException carries only the
                    // message about the unconsumed amount.
                    exception.initCause(null)
                    job.cancel(exception)
                }
                return Unit
            }

            // Per-frame fling callback. Each frame passes only the change since the previous frame
            // to the consumer and records the velocity.
            6 -> {
                val previousValue = first as Ref.FloatRef
                val consumer = second as ScrollConsumer
                val velocity = third as Ref.FloatRef
                val animation = p1 as AnimationRun
                // The delta is measured against the last value seen. If the animation is at 130
                // and the previous value was 100, the consumer is asked for 30.
                val delta = ((animation.valueState as SnapshotValue).getValue() as Number).toFloat() -
                    previousValue.element
                val consumed = consumer.consume(delta)
                // Stores the current value, so the next frame's delta starts from here even if
                // part of this step was unused.
                previousValue.element = ((animation.valueState as SnapshotValue).getValue() as Number).toFloat()
                // The velocity is written into the shared FloatRef on every frame, so after
                // cancellation the caller still has the speed at the moment the fling stopped.
                velocity.element = (animation.velocity() as Number).toFloat()
                // Stop when the scroll could not use the whole step
                if (Math.abs(delta - consumed) > 0.5f) {
                    // Example: asking for 30 and consuming 20 leaves 10 unused, which is more than
                    // 0.5, so the animation is cancelled. A leftover of 0.5 or less is treated as
                    // rounding and the fling goes on.
                    animation.cancel()
                }
                return Unit
            }

            // Registers a lifecycle observer and returns the object that removes it. The empty
            // ObjectRef is shared by the observer and the disposer, so both refer to the same
            // holder.
            7 -> {
                val owner = first as LifecycleOwner
                val handler = second as EventHandler
                val function = third as Function1<Any?, Any?>
                val ref = Ref.ObjectRef<Any?>()
                val observer = EventObserver(handler, ref, function, 1)
                // Registration happens when this runs. The returned ObserverDisposer holds the
                // owner and observer, so it has what it needs to undo this.
                owner.lifecycle.a(observer)
                return ObserverDisposer(owner, observer, ref, 0)
            }

            // Click handler for a payslip document id. The screen type read from the localisation
            // state decides whether to open an in-app detail screen or to open the document
            // directly.
            8 -> {
                val fragment = first as PayslipsFragment
                val localizationState = second as ReadableState
                val payslipsState = third as ReadableState
                val docId = p1 as String
                val value = localizationState.getValue() as PayslipLocalization
                // The switch map turns the enum ordinal into a case number. Cases 1 and 2 go to
                // the detail screen; every other screen type falls to the else branch.
                when (PayslipScreenMappings.`$SwitchMap$com$sage$hr$payroll$payslips$list$AvailableScreens`[value.ordinal]) {
                    1, 2 -> {
                        val fileAction = fragment.viewModel.fileActionFlow
                        val action = PayslipsViewModel.FileAction.NONE
                        // Both branches first hand FileAction.NONE to the fragment's
                        // fileActionFlow before acting.
                        fileAction.l(null, action)
                        val payslip = (payslipsState.getValue() as List<*>)
                            .firstOrNull { (it as PayslipItem).id == docId } as PayslipItem?
                        if (payslip != null) {
                            val title = payslip.title
                            val resources = fragment.requireContext().resources
                            // The detail title is a formatted string resource whose single
                            // argument is the payslip's own title, resolved against the fragment's
                            // resources.
                            val formatted = ResourceTextFormatted(
                                R.string.p60_detail_title,
                                arrayOf(title.resolve(resources)),
                            )
                            val user = ((fragment.preferencesLazy as Lazy<*>).value as UserPreferences)
                                .currentUser().getOrNull() as UserModel?
                            val employeeId = user?.employee_id ?: ""
                            val id = payslip.id
                            val resources1 = fragment.requireContext().resources
                            val detailTitle = formatted.resolve(resources1)
                            // requireContext is called before this point, so the fragment must be
                            // attached when the click arrives or an exception is thrown.
                            NavigationHelper.navigate(fragment, PayslipDetailDirection(employeeId, id, detailTitle))
                        }
                    }

                    else -> {
                        val fileAction = fragment.viewModel.fileActionFlow
                        val action = PayslipsViewModel.FileAction.NONE
                        fileAction.l(null, action)
                        // Other screen types open the document by id through the view model; null
                        // is passed as the second argument.
                        fragment.viewModel.openDocument(docId, null)
                    }
                }
                return Unit
            }

            // Places a badge over its anchor. The anchor goes at the origin, and the badge is
            // pushed toward the anchor's top end, using a different offset when it is wider than
            // the plain badge size.
            9 -> {
                val badge = first as MeasuredPiece
                val density: PixelDensity = second as MeasureContext
                val anchor = third as MeasuredPiece
                val placementScope = p1 as PlaceScope
                // The badge counts as having content only when it is wider than the plain badge
                // size in pixels. A badge exactly that wide still uses the plain offsets.
                val hasContent = badge.width > density.roundToPx(BadgeSizes.size)
                val horizontalOffset =
                    if (hasContent) BadgeMetrics.contentHorizontalOffset else BadgeMetrics.plainOffset
                val verticalOffset =
                    if (hasContent) BadgeMetrics.contentVerticalOffset else BadgeMetrics.plainOffset
                // The anchor is placed first at 0,0, and the badge position below is computed from
                // the anchor's width.
                PlaceScope.placeRelativeAt(placementScope, anchor, 0, 0)
                // Example: anchor width 48 and a horizontal offset of 12 px give 36. If
                // alignmentLineOr returns the POSITIVE_INFINITY default, toInt gives
                // Int.MAX_VALUE, so the first term wins. A real end line keeps the badge's end at
                // or before that line.
                val x = Math.min(
                    anchor.width - density.roundToPx(horizontalOffset),
                    placementScope.alignmentLineOr(BadgeMetrics.endLine, Float.POSITIVE_INFINITY).toInt() - badge.width,
                )
                // The badge sits above its vertical offset by its full height. An offset of 6 px
                // with a 16 px badge gives y = -10, unless the top line is larger, in which case
                // max picks it.
                val negativeHeight = -badge.height
                PlaceScope.placeRelativeAt(
                    placementScope,
                    badge,
                    x,
                    Math.max(
                        density.roundToPx(verticalOffset) + negativeHeight,
                        placementScope.alignmentLineOr(BadgeMetrics.topLine, Float.NEGATIVE_INFINITY).toInt(),
                    ),
                )
                return Unit
            }

            // Clips drawn content to a horizontal band around an item of the provided size plus a
            // gap, when that size has positive width. With zero or negative width the content is
            // drawn without clipping.
            10 -> {
                val sizeProvider = first as ValueProvider
                val padding = second as Paddings
                val aligner = third as HorizontalAligner
                val drawingScope = p1 as DrawingScope
                // The packed size keeps width as float bits in the upper 32 bits and height in the
                // lower 32 bits. That is why the two are taken with shr 32 and with the 0xffffffff
                // mask.
                val packedSize = (sizeProvider.invoke() as PackedSize).packedValue
                val width = Float.fromBits((packedSize shr 32).toInt())
                if (width > 0.0f) {
                    val gap = IndicatorMetrics.extraPadding
                    val nodeScope = drawingScope as NodeDrawScope
                    val gapPx = nodeScope.toPx(gap)
                    val area = nodeScope.drawArea
                    val startPx = nodeScope.toPx(padding.startPadding(nodeScope.layoutDirection))
                    val endPx = nodeScope.toPx(padding.endPadding(nodeScope.layoutDirection))
                    // The aligner places the item inside the drawing width less start and end
                    // padding, and the start padding is then added back. Example: area 300,
                    // padding 16 each side and item 100 give an available width of 268.
                    val start = aligner.align(
                        Helpers.roundToInt(width),
                        Helpers.roundToInt(Float.fromBits((area.size() shr 32).toInt()) - startPx - endPx),
                        nodeScope.layoutDirection,
                    ) + startPx
                    val two = 2f
                    val halfWidth = width / two
                    val center = start + halfWidth
                    // Example: start 16, width 100 and gap 4 px give center 66, left 12 and right
                    // 120. Left is clamped at 0 and right at the area width, so the clip never
                    // leaves the drawing area.
                    val left = center - halfWidth - gapPx
                    val clipLeft = if (left < 0.0f) 0.0f else left
                    val right = center + halfWidth + gapPx
                    val areaWidth = Float.fromBits((area.size() shr 32).toInt())
                    val clipRight = if (right > areaWidth) areaWidth else right
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The band is centered vertically on y = 0, running from minus half to plus
                    // half the height.
                    val top = -height / two
                    val bottom = height / two
                    val context = nodeScope.drawContext()
                    val previousSize = context.size()
                    // The canvas is saved before the clip and restored in finally, so an exception
                    // inside drawContent does not leave the clip in place for later drawing.
                    context.canvas().save()
                    try {
                        (context.transform as DrawTransform).clipRect(clipLeft, top, clipRight, bottom, 0)
                        nodeScope.drawContent()
                    } finally {
                        DrawHelpers.restoreAfterTransform(context, previousSize)
                    }
                } else {
                    (drawingScope as NodeDrawScope).drawContent()
                }
                return Unit
            }

            // Builds the swipe-to-dismiss anchors for the given box value from the captured
            // density and the two functions.
            11 -> {
                val density = first as PixelDensity
                val function = second as Function1<Any?, Any?>
                val function1 = third as Function1<Any?, Any?>
                val value = p1 as SwipeToDismissBoxValue
                return DismissAnchors(value, density, function, function1)
            }

            // Layout callback that publishes the parent's size, the window bounds and their origin
            // into three mutable states.
            12 -> {
                val parentSizeState = first as MutableValue
                val boundsState = second as MutableValue
                val originState = third as MutableValue
                val coordinates = p1 as NodeCoordinates
                val parent = coordinates.parentCoordinates()
                // A node without parent coordinates reports a packed size of 0.
                val parentSize = if (parent != null) SizeMath.toIntSize(parent.size()) else 0L
                parentSizeState.setValue(PixelSize(parentSize))
                boundsState.setValue(CoordinateFunctions.boundsInWindow(coordinates))
                // The origin is read back from boundsState after it is written, so originState
                // always matches the bounds stored just above.
                val origin = (boundsState.getValue() as Bounds).origin()
                originState.setValue(PackedOffset(origin))
                return Unit
            }

            // Kinds 13 to 16 only cast the captures and p1 and forward them to a library function,
            // returning its result.
            13 -> return HelpCenterCollectionDetailsScreenKt.b(
                first as ReadableState,
                second as Function1<Any?, Any?>,
                third as Function1<Any?, Any?>,
                p1 as LazyListBuilder,
            )

            14 -> return ConversationDestinationKt.b(
                first as LifecycleOwner,
                second as ConversationViewModel,
                third as Context,
                p1 as DisposableScope,
            )

            15 -> return MultipleChoiceQuestionKt.a(
                first as Answer,
                second as Function1<Any?, Any?>,
                third as String,
                p1 as String,
            )

            16 -> return TextAttributeCollectorKt.c(
                first as AttributeData,
                second as MutableValue,
                third as MutableValue,
                p1 as String,
            )

            // Registers a CallbackObserver on the owner's lifecycle and returns a disposer that
            // keeps the provider, owner and observer needed to remove it later.
            17 -> {
                val owner = first as LifecycleOwner
                val function = second as Function1<Any?, Any?>
                val provider = third as ValueProvider
                val observer = CallbackObserver(function, 1)
                owner.lifecycle.a(observer)
                return ObserverDisposer(provider, owner, observer)
            }

            // Adds a labelled semantics action to p1 under the key a_2.c. The action is built from
            // the task scope and the sheet state.
            18 -> {
                val label = first as String
                val scope = second as TaskScope
                val sheetState = third as androidx.compose.material3.m0_2
                val receiver = p1 as SemanticsReceiver
                val action = androidx.compose.material3.internal.e_2(scope, sheetState)
                receiver.set(androidx.compose.ui.semantics.a_2.c, LabeledAction(label, action))
                return Unit
            }

            // Places a draggable child along its orientation. Lookahead uses the target anchor's
            // offset; otherwise the live offset is used.
            19 -> {
                val scope = first as MeasureContext
                val node = second as DraggableOffsetNode
                val placeable = third as MeasuredPiece
                val placementScope = p1 as PlaceScope
                val offset = if (scope.isLookingAhead()) {
                    node.state.anchors().offsetOf(node.state.targetValue.getValue())
                } else {
                    node.state.requireOffset()
                }
                val orientation = node.orientation
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                // placingInMotionFrame is raised only around this place call and lowered right
                // after, so later placements in the same scope are not marked.
                placementScope.placingInMotionFrame = true
                placementScope.place(placeable, Helpers.roundToInt(x), Helpers.roundToInt(y), 0.0f)
                placementScope.placingInMotionFrame = false
                return Unit
            }

            // Like the draggable placement, but the anchor data comes from the swipe state, and
            // offsetOrZero gives 0 when no offset is known yet.
            20 -> {
                val scope = first as MeasureContext
                val node = second as SwipeOffsetNode
                val placeable = third as MeasuredPiece
                val placementScope = p1 as PlaceScope
                val offset = if (scope.isLookingAhead()) {
                    node.state.anchorSet().positionOf(node.state.currentTarget.getValue())
                } else {
                    node.state.offsetOrZero()
                }
                // Horizontal offsets are mirrored in right-to-left layouts
                val direction = if (NodeHelpers.requireLayoutNode(node).layoutDirection == LayoutDirection.Rtl &&
                    node.orientation == Orientation.Horizontal
                ) -1.0f else 1.0f
                val orientation = node.orientation
                // In a right-to-left layout a horizontal offset of 40 becomes x = -40. Vertical
                // offsets are never mirrored.
                val x = if (orientation == Orientation.Horizontal) direction * offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                placementScope.placingInMotionFrame = true
                placementScope.place(placeable, Helpers.roundToInt(x), Helpers.roundToInt(y), 0.0f)
                placementScope.placingInMotionFrame = false
                return Unit
            }

            // Adds one lazy item per entry of the section's items, passing the item handler and
            // the section callbacks to every row.
            21 -> {
                val section = first as ListSection
                val handler = second as ItemHandler
                val callbacks = third as SectionCallbacks
                val scope = p1 as LazyListBuilder
                val items = section.items
                val size = items.size
                val key = ListLookup(items, 14)
                val itemContent = ItemLambda(items, handler, callbacks, 1)
                val content = androidx.compose.runtime.internal.a_2(itemContent, 802480018, true)
                (scope as LazyListBuilderImpl).items(size, null, key, content)
                return Unit
            }

            // Reacts to a permission result. Ordinal 0 launches the captured launcher with the
            // uri, ordinal 2 opens the app's system settings, and any other ordinal does nothing.
            22 -> {
                val launcher = first as ResultLauncher
                val uri = second as Uri?
                val context = third as Context
                val result = p1 as PermissionResult
                val ordinal = result.ordinal
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        // Send the user to the app's system settings page
                        val settingsUri = Uri.fromParts("package", context.packageName, null)
                        context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", settingsUri))
                    }
                } else {
                    // The uri must be non-null for ordinal 0; a null uri throws here.
                    launcher.launch(uri!!)
                }
                return Unit
            }

            // Stores a new edit value and forwards the text to the callback only when the text
            // itself changed.
            23 -> {
                // The let block returns first, so function is the first capture; second is used
                // below as the value state.
                val function = second.let { first } as Function1<Any?, Any?>
                val valueState = second as MutableValue
                val textState = third as MutableValue
                val value = p1 as EditValue
                valueState.setValue(value)
                // The comparison uses the text state from before this call. Example: text stays
                // "ab" while only the selection moves, so the state is updated but the callback is
                // not called.
                val unchanged = (textState.getValue() as String?) == value.text.content
                val text = value.text
                textState.setValue(text.content)
                if (!unchanged) {
                    function.invoke(text.content)
                }
                return Unit
            }

            // Draws a text field: one highlight, then the paragraphs. Nothing is drawn while the
            // state has no layout result.
            24 -> {
                val state = first as FieldState
                val value = second as EditValue
                val offsetMapping = third as OffsetTranslator
                val drawArea = p1 as DrawArea
                val proxy = state.layoutResult()
                if (proxy != null) {
                    val canvas = drawArea.drawContext().canvas()
                    val selectionPreview =
                        ((state.selectionPreviewRange as SnapshotValue).getValue() as TextSpanRange).packedValue
                    val deletionPreview =
                        ((state.deletionPreviewRange as SnapshotValue).getValue() as TextSpanRange).packedValue
                    val layoutResult = proxy.layout
                    val input = layoutResult.input
                    val paragraphs = layoutResult.paragraphs
                    val paint = state.highlightPaint
                    val selectionBackground = state.selectionBackgroundColor
                    // Only one highlight is drawn, in this order of priority: a selection preview,
                    // then a deletion preview, then the value's own selection. Collapsed ranges
                    // are skipped.
                    if (!TextSpanRange.isCollapsed(selectionPreview)) {
                        paint.setColor(selectionBackground)
                        // Offsets are mapped through the OffsetTranslator before the path is
                        // built, because the layout holds transformed text. A range whose mapped
                        // ends meet draws nothing.
                        val start = offsetMapping.toTransformed(TextSpanRange.min(selectionPreview))
                        val end = offsetMapping.toTransformed(TextSpanRange.max(selectionPreview))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!TextSpanRange.isCollapsed(deletionPreview)) {
                        val styleColor = input.style.color()
                        var color: Color? = Color(styleColor)
                        // A style colour of 16L is treated as absent, and the fallback Color.b is
                        // used instead.
                        if (styleColor == 16L) {
                            color = null
                        }
                        val textColor = if (color != null) color.a else Color.b
                        // The deletion highlight reuses the text colour with the factor 0.2
                        // applied to Color.d of it, so it stays tied to the text colour instead of
                        // the selection colour.
                        paint.setColor(Color.b(textColor, Color.d(textColor) * 0.2f))
                        val start = offsetMapping.toTransformed(TextSpanRange.min(deletionPreview))
                        val end = offsetMapping.toTransformed(TextSpanRange.max(deletionPreview))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!TextSpanRange.isCollapsed(value.selection)) {
                        paint.setColor(selectionBackground)
                        val selection = value.selection
                        val start = offsetMapping.toTransformed(TextSpanRange.min(selection))
                        val end = offsetMapping.toTransformed(TextSpanRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    }

                    // Clip the text when it overflows its layout bounds
                    val size = layoutResult.size
                    // Clipping is needed when the layout is narrower or shorter than its
                    // paragraphs, or when the line limit was exceeded. It is skipped whenever the
                    // overflow setting equals 3.
                    val clip = ((size shr 32).toInt() < paragraphs.width || paragraphs.didExceedMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height) && input.overflow != 3
                    if (clip) {
                        // The integer size is split into width and height, converted to floats and
                        // packed again as float bits. A 200 by 40 layout gives a rect from 0,0
                        // with size 200f by 40f.
                        val bounds = RectFactory.fromOffsetAndSize(
                            0L,
                            ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL),
                        )
                        // The save happens only when clipping, and the finally block restores only
                        // in the same case, so save and restore calls always stay paired.
                        canvas.save()
                        CanvasLike.clipRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    // Missing decoration, shadow and draw style fall back to the none and fill
                    // defaults, so painting always gets a value for each.
                    val decoration = spanStyle.decoration ?: TextDecorationStyle.none
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: ShadowStyle.none
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.instance
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.instance
                        // A brush foreground paints with the brush and its alpha; a plain colour
                        // paints with that colour. When the foreground is the unspecified
                        // instance, alpha 1.0 or the fallback Color.b is used.
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha else 1.0f,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            val textColor = if (foreground !== unspecified) foreground.color() else Color.b
                            ParagraphSet.paintWithColor(paragraphs, canvas, textColor, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }

            // Replaces a span style entry when the entry before it in the same pass was exactly
            // the captured range. The flag moves through the BooleanRef from one call to the next.
            25 -> {
                val needsRelease = third as Ref.BooleanRef
                val range = first as StyledRange
                val style = second as SpanStyleSpec?
                val candidate = p1 as StyledRange
                val result: StyledRange
                if (needsRelease.element) {
                    val item = candidate.item
                    val end = candidate.end
                    val start = candidate.start
                    // A replacement needs the same start and end as the range and a SpanStyleSpec
                    // item. A null style becomes an empty SpanStyleSpec.
                    result = if (item is SpanStyleSpec && start == range.start && end == range.end) {
                        StyledRange(style ?: SpanStyleSpec(), start, end)
                    } else {
                        candidate
                    }
                } else {
                    result = candidate
                }
                // Example: with [range, span with the same bounds, other], the first call returns
                // range and sets the flag. The second returns the new style and clears the flag.
                // The third returns its candidate unchanged.
                needsRelease.element = range == candidate
                return result
            }

            // Applies a list of edit commands to the buffer. It pushes the new value to the input
            // session if one is open, then reports it through the callback.
            26 -> {
                val buffer = first as EditBuffer
                val function = second as Function1<Any?, Any?>
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = p1 as List<*>
                val session = sessionRef.element as InputSession?
                val newValue = buffer.applyCommands(commands)
                // The session is read from the ObjectRef at call time, so a session opened or
                // closed after this lambda was built is still seen. When none is open, the update
                // is skipped.
                session?.updateState(null, newValue)
                function.invoke(newValue)
                return Unit
            }

            27 -> return applyKeyCommand(p1)

            // Clears the pending selection state, then reports a new TimeEntry that keeps the old
            // index and position with the chosen model.
            28 -> {
                val function = first as Function1<Any?, Any?>
                val entry = second as TimeEntry
                val pendingState = third as MutableValue
                val model = p1 as TimeSelectorModel
                pendingState.setValue(null)
                val index = entry.index
                val position = entry.position
                function.invoke(TimeEntry(index, position, model))
                return Unit
            }

            else -> {
                val dropdown = first as IEditableField.EmployeesDropdown
                val query: ReadableState = second as MutableValue
                val function = third as Function1<Any?, Any?>
                val scope = p1 as LazyListBuilder
                if (dropdown.title != null) {
                    val header = HeaderContent(dropdown, 21)
                    LazyListBuilder.item(
                        scope,
                        null,
                        androidx.compose.runtime.internal.a_2(header, -1732088128, true),
                        3,
                    )
                }
                val matching = ArrayList<Any?>()
                // The query is read from the state for each employee, and employees are kept in
                // their original order. An empty result still shows the header and the spacer.
                for (employee in dropdown.employees) {
                    if (TextSearch.contains(
                            (employee as EmployeesItemModel).fullName,
                            query.getValue() as CharSequence,
                            true,
                        )
                    ) {
                        matching.add(employee)
                    }
                }
                val row = EmployeeRowContent(function, dropdown, 1)
                // Each matching employee is shown with the same EmployeeRowContent, which holds
                // the selection callback and the dropdown.
                Helpers.itemsOf(scope, matching, androidx.compose.runtime.internal.a_2(row, 1425858680, true))
                LazyListBuilder.item(scope, null, DropdownSingletons.bottomSpacer, 3)
                return Unit
            }
        }
    }

    /** Applies a hardware key command to the prepared selection. */
    private fun applyKeyCommand(state: Any?): Any {
        val command = first as KeyCommand
        val layoutCache = second as TextPreParedCache
        val cursorBlinkJob = third as Ref.BooleanRef

        val state1 = state as PreparedSelection
        var restoredValue: EditValue? = null
        when (command.ordinal) {
            // Moving left with a collapsed cursor steps one position. With a range, the cursor
            // collapses to its left edge: the minimum in left-to-right text and the maximum in
            // right-to-left text.
            0 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (TextSpanRange.isCollapsed(state1.selection)) {
                        state1.moveCursorLeft()
                    } else if (state1.isLtr()) {
                        state1.setSelection(
                            TextSpanRange.min(state1.selection),
                            TextSpanRange.min(state1.selection),
                        )
                    } else {
                        state1.setSelection(
                            TextSpanRange.max(state1.selection),
                            TextSpanRange.max(state1.selection),
                        )
                    }
                }
            }

            // Mirror of the left move: a collapsed cursor steps right, and a range collapses to
            // its right edge for the text direction.
            1 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (TextSpanRange.isCollapsed(state1.selection)) {
                        state1.moveCursorRight()
                    } else if (state1.isLtr()) {
                        state1.setSelection(
                            TextSpanRange.max(state1.selection),
                            TextSpanRange.max(state1.selection),
                        )
                    } else {
                        state1.setSelection(
                            TextSpanRange.min(state1.selection),
                            TextSpanRange.min(state1.selection),
                        )
                    }
                }
            }

            // Word move to the right: the next word boundary in left-to-right text, the previous
            // one in right-to-left. When no word offset is returned, the selection is left as it
            // is.
            2 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (state1.isLtr()) {
                        state1.positionCache.cachedX = null
                        if (state1.text.content.isNotEmpty()) {
                            state1.nextWordOffset()?.let { state1.setSelection(it, it) }
                        }
                    } else {
                        state1.positionCache.cachedX = null
                        if (state1.text.content.isNotEmpty()) {
                            state1.previousWordOffset()?.let { state1.setSelection(it, it) }
                        }
                    }
                }
            }

            // Word move to the left, with the direction rule reversed from the previous case.
            3 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (state1.isLtr()) {
                        state1.positionCache.cachedX = null
                        if (state1.text.content.isNotEmpty()) {
                            state1.previousWordOffset()?.let { state1.setSelection(it, it) }
                        }
                    } else {
                        state1.positionCache.cachedX = null
                        if (state1.text.content.isNotEmpty()) {
                            state1.nextWordOffset()?.let { state1.setSelection(it, it) }
                        }
                    }
                }
            }

            // Paragraph and line moves are delegated whole to PreparedSelection, including any
            // empty text handling.
            4 -> {
                state1.moveCursorNextByParagraph()
            }

            5 -> {
                state1.moveCursorPrevByParagraph()
            }

            6 -> {
                state1.moveCursorToLineStart()
            }

            7 -> {
                state1.moveCursorToLineEnd()
            }

            // Line start and line end are swapped in right-to-left text, so this command always
            // goes toward the visual left.
            8 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (state1.isLtr()) {
                        state1.moveCursorToLineStart()
                    } else {
                        state1.moveCursorToLineEnd()
                    }
                }
            }

            9 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (state1.isLtr()) {
                        state1.moveCursorToLineEnd()
                    } else {
                        state1.moveCursorToLineStart()
                    }
                }
            }

            // Vertical line and page jumps do not clear cachedX, unlike the horizontal moves. They
            // need a layout result and non-empty text, and otherwise do nothing.
            10 -> {
                if (state1.text.content.isNotEmpty()) {
                    state1.layoutResult?.let { v ->
                        val offset = state1.jumpByLinesOffset(v, -1)
                        state1.setSelection(offset, offset)
                    }
                }
            }

            11 -> {
                if (state1.text.content.isNotEmpty()) {
                    state1.layoutResult?.let { v ->
                        val offset = state1.jumpByLinesOffset(v, 1)
                        state1.setSelection(offset, offset)
                    }
                }
            }

            // Ordinals 12 and 48 are accepted with no effect.
            12, 48 -> {

                /* Do nothing */
            }

            13 -> {
                if (state1.text.content.isNotEmpty()) {
                    state1.layoutResultProxy?.let { v ->
                        val offset = state1.jumpByPagesOffset(v, -1)
                        state1.setSelection(offset, offset)
                    }
                }
            }

            14 -> {
                if (state1.text.content.isNotEmpty()) {
                    state1.layoutResultProxy?.let { v ->
                        val offset = state1.jumpByPagesOffset(v, 1)
                        state1.setSelection(offset, offset)
                    }
                }
            }

            // Jumps to offset 0 and 16 to the text length; empty text leaves the selection
            // unchanged.
            15 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    val offset = 0
                    state1.setSelection(offset, offset)
                }
            }

            16 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    val offset = state1.text.content.length
                    state1.setSelection(offset, offset)
                }
            }

            17 -> {
                // Ordinals 17 to 19 are passed to the selection manager's one-letter methods
                // without touching the prepared selection.
                layoutCache.selectionManager.f(false)
            }

            18 -> {
                layoutCache.selectionManager.s()
            }

            19 -> {
                layoutCache.selectionManager.h()
            }

            20 -> {
                // Ordinals 20 to 25 each build delete commands through a different
                // TaggedCommandFactory variant. When deleteIfSelectedOr yields null, nothing runs.
                val list = state1.deleteIfSelectedOr(TaggedCommandFactory(19))
                if (list != null) {
                    layoutCache.runCommands(list)
                }
            }

            21 -> {
                val list = state1.deleteIfSelectedOr(TaggedCommandFactory(20))
                if (list != null) {
                    layoutCache.runCommands(list)
                }
            }

            22 -> {
                val list = state1.deleteIfSelectedOr(TaggedCommandFactory(21))
                if (list != null) {
                    layoutCache.runCommands(list)
                }
            }

            23 -> {
                val list = state1.deleteIfSelectedOr(TaggedCommandFactory(22))
                if (list != null) {
                    layoutCache.runCommands(list)
                }
            }

            24 -> {
                val list = state1.deleteIfSelectedOr(TaggedCommandFactory(23))
                if (list != null) {
                    layoutCache.runCommands(list)
                }
            }

            25 -> {
                val list = state1.deleteIfSelectedOr(TaggedCommandFactory(24))
                if (list != null) {
                    layoutCache.runCommands(list)
                }
            }

            // Selects the whole text, from 0 to its length. Empty text selects nothing.
            26 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    state1.setSelection(
                        0,
                        state1.text.content.length,
                    )
                }
            }

            // Ordinals 27 to 42 repeat the plain moves above and then call selectMovement, so the
            // move extends the selection instead of only moving the cursor.
            27 -> {
                state1.moveCursorLeft()
                state1.selectMovement()
            }

            28 -> {
                state1.moveCursorRight()
                state1.selectMovement()
            }

            29 -> {
                if (state1.text.content.isNotEmpty()) {
                    state1.layoutResult?.let { v ->
                        val offset = state1.jumpByLinesOffset(v, -1)
                        state1.setSelection(offset, offset)
                    }
                }
                // selectMovement runs even when the text is empty or there is no layout, unlike
                // the jump itself.
                state1.selectMovement()
            }

            30 -> {
                if (state1.text.content.isNotEmpty()) {
                    state1.layoutResult?.let { v ->
                        val offset = state1.jumpByLinesOffset(v, 1)
                        state1.setSelection(offset, offset)
                    }
                }
                state1.selectMovement()
            }

            31 -> {
                if (state1.text.content.isNotEmpty()) {
                    state1.layoutResultProxy?.let { v ->
                        val offset = state1.jumpByPagesOffset(v, -1)
                        state1.setSelection(offset, offset)
                    }
                }
                state1.selectMovement()
            }

            32 -> {
                if (state1.text.content.isNotEmpty()) {
                    state1.layoutResultProxy?.let { v ->
                        val offset = state1.jumpByPagesOffset(v, 1)
                        state1.setSelection(offset, offset)
                    }
                }
                state1.selectMovement()
            }

            33 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    val offset = 0
                    state1.setSelection(offset, offset)
                }
                state1.selectMovement()
            }

            34 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    val offset = state1.text.content.length
                    state1.setSelection(offset, offset)
                }
                state1.selectMovement()
            }

            // Selecting word move to the left, with the same direction rule as the plain left word
            // move.
            35 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (state1.isLtr()) {
                        state1.positionCache.cachedX = null
                        if (state1.text.content.isNotEmpty()) {
                            state1.previousWordOffset()?.let { state1.setSelection(it, it) }
                        }
                    } else {
                        state1.positionCache.cachedX = null
                        if (state1.text.content.isNotEmpty()) {
                            state1.nextWordOffset()?.let { state1.setSelection(it, it) }
                        }
                    }
                }

                state1.selectMovement()
            }

            36 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (state1.isLtr()) {
                        state1.positionCache.cachedX = null
                        if (state1.text.content.isNotEmpty()) {
                            state1.nextWordOffset()?.let { state1.setSelection(it, it) }
                        }
                    } else {
                        state1.positionCache.cachedX = null
                        if (state1.text.content.isNotEmpty()) {
                            state1.previousWordOffset()?.let { state1.setSelection(it, it) }
                        }
                    }
                }

                state1.selectMovement()
            }

            37 -> {
                state1.moveCursorNextByParagraph()
                state1.selectMovement()
            }

            38 -> {
                state1.moveCursorPrevByParagraph()
                state1.selectMovement()
            }

            39 -> {
                state1.moveCursorToLineStart()
                state1.selectMovement()
            }

            40 -> {
                state1.moveCursorToLineEnd()
                state1.selectMovement()
            }

            41 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (state1.isLtr()) {
                        state1.moveCursorToLineStart()
                    } else {
                        state1.moveCursorToLineEnd()
                    }
                }
                state1.selectMovement()
            }

            42 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    if (state1.isLtr()) {
                        state1.moveCursorToLineEnd()
                    } else {
                        state1.moveCursorToLineStart()
                    }
                }
                state1.selectMovement()
            }

            // Removes the selection by collapsing it onto its end, without moving past it.
            43 -> {

                // Reset the cached horizontal position
                state1.positionCache.cachedX = null
                if (state1.text.content.isNotEmpty()) {
                    // Collapse the selection onto its end
                    val end = (state1.selection and 0xffffffffL).toInt()
                    state1.setSelection(end, end)
                }
            }

            // In multi-line fields this inserts a newline. In single-line fields it performs the
            // IME action instead and stores whether the handler took it in the BooleanRef.
            44 -> {
                if (!layoutCache.singleLine) {
                    layoutCache.runCommands(ListHelpers.listOfOne(CommitTextCommand("\n", 1)))
                } else {
                    val runner = layoutCache.state.keyboardActionRunner
                    val imeAction = layoutCache.imeAction
                    cursorBlinkJob.element = runner.owner.handler.perform(imeAction)
                }
            }

            // A tab is inserted only in multi-line fields. In single-line fields the ref is set to
            // false so the caller knows the key was not used.
            45 -> {
                if (!layoutCache.singleLine) {
                    layoutCache.runCommands(ListHelpers.listOfOne(CommitTextCommand("\t", 1)))
                } else {
                    cursorBlinkJob.element = false
                }
            }

            46 -> {
                // Store the current value, then step back in the undo history
                val undoManager = layoutCache.undoManager
                // The current text and selection are pushed as a snapshot before stepping back, so
                // undo starts from what is on screen right now.
                undoManager?.makeSnapshot(state1.value.copy(state1.text, state1.selection))
                val manager = layoutCache.undoManager
                if (manager != null) {
                    val top = manager.undoStack
                    if (top != null) {
                        // Undo needs at least two entries: the top, which is the current value,
                        // and the one below it. Example: stack [c, b, a] becomes [b, a], c goes
                        // onto the redo stack, and b is restored.
                        val next = top.next as StackNode?
                        if (next != null) {
                            manager.undoStack = next
                            // storedCharacters drops by the length of the popped text, keeping the
                            // count in line with the texts still on the undo stack.
                            manager.storedCharacters -= (top.value as EditValue).text.content.length
                            val current = top.value as EditValue
                            val redo = manager.redoStack
                            manager.redoStack = StackNode(redo, current)
                            restoredValue = next.value as EditValue
                        }
                    }
                    if (restoredValue != null) {
                        // The restored value reaches the field only through onValueChange; when
                        // nothing was restored, no callback is made.
                        layoutCache.onValueChange.invoke(restoredValue)
                    }
                }
            }

            47 -> {
                // Step forward in the undo history
                val manager = layoutCache.undoManager
                if (manager != null) {
                    val top = manager.redoStack
                    if (top != null) {
                        // Redo pops the newest redo entry, pushes it back onto the undo stack and
                        // adds its text length to storedCharacters. This is the reverse of the
                        // undo bookkeeping.
                        manager.redoStack = top.next as StackNode?
                        val restored = top.value as EditValue
                        val undo = manager.undoStack
                        manager.undoStack = StackNode(undo, restored)
                        val stored = manager.storedCharacters
                        manager.storedCharacters = restored.text.content.length + stored
                        restoredValue = top.value as EditValue
                    }
                    if (restoredValue != null) {
                        layoutCache.onValueChange.invoke(restoredValue)
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Every command returns Unit. Commands that report a result do so through the BooleanRef
        // captured in third.
        return Unit

    }
}
