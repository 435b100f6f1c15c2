/*
 * Packs several unrelated one-argument callbacks into a single Function1, and the integer kind
 * picks which branch runs on each invoke. The target, source and offset given at construction are
 * cast to whatever types that branch needs, so pairing a kind with the wrong objects throws
 * ClassCastException only when the lambda is called. Kinds 0 and 3 place measured content at an
 * offset derived from scrolling. Kind 1 builds a numbered policy line, kind 2 prunes stale entries
 * from a tracked-instance table, kind 4 turns typed text into a bounded integer, and every other
 * kind records an overtime selection. Kind 1 returns the built text and the rest return
 * UnitValue.instance.
 */
package app.ui.modifier

import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import app.collection.ObjectIntTable
import app.collections.ScrollMeasureScope
import app.collections.ScrollOffsets
import app.coroutine.UnitValue
import app.font.FillWeight
import app.function.ComposeModifierState
import app.function.ComposerScope
import app.function.CompositionRef
import app.function.CompositionState
import app.function.DerivedValue
import app.helper.ActivityHelper
import app.overtime.OvertimeSelection
import app.text.StringReplacer
import app.text.field.CursorHelper
import app.text.field.LayoutResultHolder
import app.text.field.VerticalScrollLayout
import app.timesheet.TimesheetFormatter
import app.util.RangeHelper
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.timesheets.model.OvertimeEntry
import com.zenvonor.hr.timesheets.model.OvertimeSplit
import com.zenvonor.hr.ui.text.IText
import ui.text2.StyledTextBuilder
import ui.text2.TextStyle2

/**
 * offset, target and source are fixed for the lifetime of the lambda and read by every branch,
 * while value is the per-call argument whose expected type also depends on kind.
 */
class ActionLambda private constructor(
    val kind: Int,
    val offset: Int,
    val target: Any?,
    val source: Any?
) : Function1<Any?, Any?> {
    /**
     * The three secondary constructors take the same four values in different argument orders and
     * all forward to the private one; only this one demands a ComposeModifierState source, which
     * is the type kind 4 and the fallback branch cast source to.
     */
    constructor(offset: Int, target: Any?, source: ComposeModifierState, kind: Int) : this(kind, offset, target, source)
    constructor(target: Any?, offset: Int, source: Any?, kind: Int) : this(kind, offset, target, source)
    constructor(target: Any?, source: Any?, offset: Int, kind: Int) : this(kind, offset, target, source)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val layoutState = target as ScrollingLayout
                val state = source as ScrollOffsets
                val measure = value as ScrollMeasureScope

                // keep the scroll position within [0, offset]
                val offsetPx = layoutState.scrollerState.position().coerceAtLeast(0).coerceAtMost(offset)
                // Reversed layouts shift by offsetPx - offset and others by -offsetPx; with offset
                // 100 and scroller position 30, reversed gives -70 and normal gives -30, while a
                // position of 150 is first clamped to 100 and gives 0 or -100.
                val signedOffsetPx = if (layoutState.isReversed) offsetPx - offset else -offsetPx
                // Only the axis that matches isVertical receives the shift; the other coordinate
                // stays 0.
                val horizontal = if (layoutState.isVertical) 0 else signedOffsetPx
                val vertical = if (layoutState.isVertical) signedOffsetPx else 0

                // withFrameOfReference is raised only around the placeRelative call and lowered
                // right after, so later placements in the same scope do not inherit it.
                measure.withFrameOfReference = true
                ScrollMeasureScope.placeRelative(measure, state, horizontal, vertical)
                measure.withFrameOfReference = false
                UnitValue.instance
            }
            1 -> {
                // offset is a zero-based position printed one higher, so offset 2 yields the bold
                // prefix "3. name: ".
                val item = target as PoliciesItemModel
                val context = source as Context

                val builder = StyledTextBuilder()
                val styleIndex = builder.pushStyle(
                    TextStyle2(0L, 0L, FillWeight.Bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                )
                try {
                    builder.append("${offset + 1}. ${item.name}: ")
                } finally {
                    builder.pop(styleIndex)
                }
                val text: IText = item.generateBCEAAvailabilitySubtitle()
                builder.append(text.resolve(context.resources))
                builder.build()
            }
            2 -> {
                val k = target as ComposerScope
                val v = source as ObjectIntTable
                val event = value as CompositionRef
                // Kind 2 does nothing unless the scope's current token equals offset, the table
                // equals the scope's trackedInstances and the event is a CompositionState.
                if (k.currentToken == offset && v == k.trackedInstances && event is CompositionState) {
                    val metadata = v.metadata
                    // lastIndex is the last metadata word the walk visits; with fewer than two
                    // words it is negative and the walk is skipped entirely.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // skip groups of eight slots that hold no entry
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // count is 8 while i is below lastIndex, because the negative
                                // difference inverts to a non-negative number whose top bit shifts
                                // down to 0; at i == lastIndex the difference 0 inverts to -1,
                                // which shifts down to 1 and gives 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // Only slots whose low byte is below 128 are examined; the
                                    // shift at the end of each pass brings the next slot's byte
                                    // into the low position.
                                    if ((slot and 0xffL) < 128L) {
                                        // index = i * 8 + j maps a byte position to the keys and
                                        // values arrays: word 2, slot 5 reads index 21.
                                        val index = (i shl 3) + j
                                        val key = v.keys[index]
                                        // An entry is stale when its stored value differs from
                                        // offset, which by the check above equals the scope's
                                        // current token.
                                        val stale = v.values[index] != offset
                                        if (stale) {
                                            val observations = event.observations
                                            ActivityHelper.removeMapping(observations, key, k)
                                            // For a DerivedValue key, it is recorded in
                                            // derivedObservations once no observation still maps
                                            // it, and it is dropped from trackedDependencies
                                            // whenever that set exists.
                                            if (key is DerivedValue) {
                                                if (!observations.contains(key)) {
                                                    ActivityHelper.recordEntry(event.derivedObservations, key)
                                                }
                                                k.trackedDependencies?.remove(key)
                                            }
                                        }
                                        if (stale) {
                                            // The table entry itself is removed only after its
                                            // observation bookkeeping above has run.
                                            v.removeValueAt(index)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // A group of 7 is the final one, so the walk ends here instead of
                                // reaching the i == lastIndex check.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                UnitValue.instance
            }
            3 -> {
                val content = target as VerticalScrollLayout
                val state = source as ScrollOffsets
                val measure = value as ScrollMeasureScope

                // textLayoutProvider may yield null, and then the cursor rectangle is computed
                // without a layout value.
                val scrollerPosition = content.scrollerPosition
                val layoutResult = content.textLayoutProvider.invoke() as LayoutResultHolder?
                val cursorRect = CursorHelper.cursorRect(
                    measure,
                    content.cursorOffset,
                    content.transformedText,
                    layoutResult?.value,
                    false,
                    state.width
                )
                // The cursor rectangle, offset and measured height feed the scroller first; the
                // content is then placed at minus the rounded scroller offset, so an offset of
                // 12.6 places it at y = -13.
                scrollerPosition.update(Orientation.Vertical, cursorRect, offset, state.height)
                ScrollMeasureScope.place(measure, state, 0, Math.round(-scrollerPosition.offset()))
                UnitValue.instance
            }
            4 -> {
                val lambda = target as Function1<Int, Any?>
                val mutableState = source as ComposeModifierState
                val newValue = value as String
                // Text that fails to parse, or a null from RangeHelper.clamp, sets the state to ""
                // and skips the lambda; otherwise the value bounded by 0 and offset is stored as a
                // string and then passed to the lambda.
                StringReplacer.parseIntOrNull(newValue)
                    ?.let { RangeHelper.clamp(it, 0, offset) }
                    ?.also { clamped ->
                        mutableState.setValue(clamped.toString())
                        lambda(clamped)
                    }
                    ?: mutableState.setValue("")

                UnitValue.instance
            }
            else -> {
                // Any kind other than 0 to 4 lands here: value indexes overtimeSplits, and the
                // stored selection pairs offset and that index with the split's withLeave seconds
                // converted to a time selector.
                val model = target as OvertimeEntry
                val mutableState = source as ComposeModifierState
                val index = value as Int

                val entry = model.overtimeSplits[index] as OvertimeSplit
                val timeSelector = TimesheetFormatter.timeSelectorFromSeconds(entry.withLeave)
                mutableState.setValue(OvertimeSelection(offset, index, timeSelector))
                UnitValue.instance
            }
        }
    }
}
