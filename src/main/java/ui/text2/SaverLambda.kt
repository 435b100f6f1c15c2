/*
 * A single Function2 class whose id picks one of several two-argument bodies. These are savers
 * that flatten text styles, calendar, list, grid and registry state into lists or single values;
 * small Compose content bodies that draw a title, icon or label; and fold steps over KeyedElement
 * values. The arguments arrive as Any? and are cast to the types the chosen body expects, so
 * passing the wrong type makes the cast fail at call time. Saver bodies hand nested fields to
 * Savers.save with the matching saver and pass the scope through. Every Compose body returns
 * UnitValue.INSTANCE.
 */
package ui.text2

import androidx.compose.ui.graphics.Color
import com.zenvonor.hr.ui.theme.AppTheme
import app.coroutine.UnitValue
import app.coroutine2.KeyedElement
import app.editor.compose.ComposeWidgets
import androidx.compose.runtime.Composer
import app.function.ComposeStateHolder
import app.function.ComposerHelpers
import app.timeoff.ui2.TimeOffUiKt
import app.util3.UiUtils
import timeoff.policy.PolicySelectorComposables
import strings.StringResources
import calendar.CalendarState
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.OutDateStyle
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import coroutinecontext.StateContextElement
import coroutinestate.ContextState
import grid.GridItemSpan
import grid.GridSpanScope
import java.time.DayOfWeek
import java.time.YearMonth
import material.TextComponents
import registry.StateRegistry
import saveable.SaverScope
import textfont.FontWeight
import textstyle.LineBreak
import textstyle.TextAlign
import textstyle.TextAlignWrapper
import textstyle.TextMotion
import textunit.TextUnit
import com.zenvonor.hr.ui.theme.ThemeColors

/**
 * Ids 0 through 28 each have a branch, and any other id, negatives included, falls to
 * saveRegistryValues. Several ids share one body: 11, 13 and 15 use closeNavigationIcon, 12, 14
 * and 16 use saveButtonLabel, and 22 and 23 use emptyContent.
 */
public class SaverLambda(
  public val id: Int,
) : Function2<Any?, Any?, Any?> {

  /**
   * marker is not stored; only id decides behaviour.
   */
  public constructor(marker: Int, id: Int) : this(id)

  // The id selects which of the merged lambda bodies runs.
  public override operator fun invoke(p0: Any?, p1: Any?): Any? = when (id) {
      0 -> saveValueAnnotation(p0 as SaverScope?, p1 as ValueAnnotation)
      1 -> saveSpanStyle(p0 as SaverScope?, p1 as SpanStyle)
      2 -> saveDrawPath(p0 as SaverScope?, p1 as DrawPath)
      3 -> savePlatformParagraphStyle(p0 as SaverScope?, p1 as PlatformParagraphStyle)
      4 -> saveHeaderBinding(p0 as SaverScope?, p1 as HeaderBinding)
      5 -> saveLineBreak(p0 as SaverScope?, p1 as LineBreak)
      6 -> saveTextMotion(p0 as SaverScope?, p1 as TextMotion)
      7 -> saveTextAlignWrapper(p0 as SaverScope?, p1 as TextAlignWrapper)
      // Unlike the other saver branches, the scope is cast to a non-null SaverScope here, so a
      // null scope fails the cast before saving starts.
      8 -> saveCalendarState(p0 as SaverScope, p1 as CalendarState)
      9 -> sharedDocumentTitle(p0, p1)
      10 -> saveLazyListState(p0 as SaverScope?, p1 as androidx.compose.foundation.lazy.b_2)
      11 -> closeNavigationIcon(p0, p1)
      12 -> saveButtonLabel(p0, p1)
      13 -> closeNavigationIcon(p0, p1)
      14 -> saveButtonLabel(p0, p1)
      15 -> closeNavigationIcon(p0, p1)
      16 -> saveButtonLabel(p0, p1)
      17 -> requestTimeOffTitle(p0, p1)
      18 -> policyEmptyState(p0, p1)
      // p0 must be a non-null Int, because the count is unboxed for the addition.
      19 -> countElements(p0 as Int, p1 as KeyedElement?)
      20 -> singleGridSpan(p0 as GridSpanScope?, p1 as Int)
      21 -> saveLazyGridState(p0 as SaverScope?, p1 as androidx.compose.foundation.lazy.grid.b_2)
      22 -> emptyContent(p0, p1)
      23 -> emptyContent(p0, p1)
      24 -> closeAlertLabel(p0, p1)
      25 -> summaryHeader(p0, p1)
      26 -> countContextElements(p0, p1 as KeyedElement?)
      27 -> findContextElement(p0 as StateContextElement?, p1 as KeyedElement?)
      28 -> keepContextState(p0 as ContextState?, p1 as KeyedElement?)
      else -> saveRegistryValues(p0 as SaverScope?, p1 as StateRegistry)
    }

  private companion object {
    /**
     * Returns only the wrapped value and ignores the scope; the same holds for the HeaderBinding,
     * LineBreak and TextAlignWrapper savers below.
     */
    private fun saveValueAnnotation(scope: SaverScope?, annotation: ValueAnnotation): Any? = annotation.value

    private fun saveSpanStyle(scope: SaverScope?, style: SpanStyle): Any? {
        // The fourteen slots have fixed positions, so the list's index order is its format.
        // Foreground and background colours are rebuilt as Color from their ULong form, and
        // fontSize and letterSpacing are wrapped in TextUnit, so that each can go through its own
        // saver.
        val values = arrayOfNulls<Any>(14)
        values[0] = Savers.save(Color(style.textForegroundStyle.color.toULong()), Savers.colorSaver, scope)
        values[1] = Savers.save(TextUnit(style.fontSize), Savers.textUnitSaver, scope)
        values[2] = Savers.save(style.fontWeight, Savers.fontWeightSaver, scope)
        values[3] = Savers.save(style.fontStyle, Savers.fontStyleSaver, scope)
        values[4] = Savers.save(style.fontSynthesis, Savers.fontSynthesisSaver, scope)
        // Slot 5 is always written as a fixed -1 marker.
        values[5] = -1
        // fontFeatureSettings is stored as is, without a saver, unlike its neighbours.
        values[6] = style.fontFeatureSettings
        values[7] = Savers.save(TextUnit(style.letterSpacing), Savers.textUnitSaver, scope)
        values[8] = Savers.save(style.baselineShift, Savers.baselineShiftSaver, scope)
        values[9] = Savers.save(style.textGeometricTransform, Savers.textGeometricTransformSaver, scope)
        values[10] = Savers.save(style.localeList, Savers.localeListSaver, scope)
        values[11] = Savers.save(Color(style.background.toULong()), Savers.colorSaver, scope)
        values[12] = Savers.save(style.textDecoration, Savers.textDecorationSaver, scope)
        values[13] = Savers.save(style.shadow, Savers.shadowSaver, scope)
        return UiUtils.arrayListOf(values)
      }

    private fun saveDrawPath(scope: SaverScope?, path: DrawPath): Any? {
        // The four span styles are saved with the same spanStyleSaver in a fixed order: normal,
        // focused, hovered, pressed.
        val values = arrayOfNulls<Any>(4)
        values[0] = Savers.save(path.style, Savers.spanStyleSaver, scope)
        values[1] = Savers.save(path.focusedStyle, Savers.spanStyleSaver, scope)
        values[2] = Savers.save(path.hoveredStyle, Savers.spanStyleSaver, scope)
        values[3] = Savers.save(path.pressedStyle, Savers.spanStyleSaver, scope)
        return UiUtils.arrayListOf(values)
      }

    private fun savePlatformParagraphStyle(scope: SaverScope?, paragraphStyle: PlatformParagraphStyle): Any? {
        val values = arrayOfNulls<Any>(2)
        // includeFontPadding goes in raw, while emojiSupportMatch is first wrapped in
        // HeaderBinding so that the value-class saver can handle it.
        values[0] = paragraphStyle.includeFontPadding
        values[1] = Savers.save(
          HeaderBinding(paragraphStyle.emojiSupportMatch),
          ValueClassSavers.headerBindingSaver,
          scope
        )
        return UiUtils.arrayListOf(values)
      }

    private fun saveHeaderBinding(scope: SaverScope?, binding: HeaderBinding): Any? = binding.value

    private fun saveLineBreak(scope: SaverScope?, lineBreak: LineBreak): Any? = lineBreak.value

    private fun saveTextMotion(scope: SaverScope?, textMotion: TextMotion): Any? {
        val values = arrayOfNulls<Any>(2)
        // linearity is wrapped in TextAlignWrapper before saving, and subpixelTextPositioning
        // follows in slot 1 unwrapped.
        values[0] = Savers.save(
          TextAlignWrapper(textMotion.linearity),
          ValueClassSavers.textAlignWrapperSaver,
          scope
        )
        values[1] = textMotion.subpixelTextPositioning
        return UiUtils.arrayListOf(values)
      }

    private fun saveTextAlignWrapper(scope: SaverScope?, wrapper: TextAlignWrapper): Any? = wrapper.value

    private fun saveCalendarState(scope: SaverScope, state: CalendarState): Any? {
        // The seven slots are written in order: start month, end month, first visible month's a,
        // first day of week, out-date style, then the two values read through listState.e. The
        // state holders are cast to ComposeStateHolder to read their current values, so a holder
        // of any other type fails the cast.
        val values = arrayOfNulls<Any>(7)
        values[0] = state.startMonth
        values[1] = (state.endMonthState as ComposeStateHolder).value as YearMonth?
        values[2] = (state.firstVisibleMonthState.value as CalendarMonth).a
        values[3] = (state.firstDayOfWeekState as ComposeStateHolder).value as DayOfWeek?
        values[4] = (state.outDateStyleState as ComposeStateHolder).value as OutDateStyle?
        val listState = state.listState
        values[5] = listState.e.a()
        values[6] = listState.e.b()
        // The result comes from UiUtils.listOf here, while the style savers above use
        // UiUtils.arrayListOf.
        return UiUtils.listOf(values)
      }

    private fun sharedDocumentTitle(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        val composerImpl = composer as Composer
        // shouldExecute receives bit 0 of changed and a flag that is false only when the low two
        // bits are exactly binary 10. Example: changed 2 gives (0, false), changed 3 gives (1,
        // true). When it declines, skipToGroupEnd runs instead of the content.
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          ComposeWidgets.SectionTitle(null, R.string.doc_detail_shared_title, 0, composerImpl, 2)
        } else {
          composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
      }

    private fun saveLazyListState(scope: SaverScope?, state: androidx.compose.foundation.lazy.b_2): Any? {
        // Stores the two Ints read through state.e in positions 0 and 1, in the order they are
        // read.
        val values = arrayOfNulls<Int>(2)
        values[0] = state.e.a()
        values[1] = state.e.b()
        return UiUtils.listOf(values)
      }

    private fun closeNavigationIcon(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        val composerImpl = composer as Composer
        // Uses the same changed-flag test as sharedDocumentTitle and draws the close-button
        // variant of NavigationIcon.
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          ComposeWidgets.NavigationIcon(NavigationIconVariant.CloseButton, 0L, composerImpl, 6)
        } else {
          composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
      }

    private fun saveButtonLabel(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        val composerImpl = composer as Composer
        // The body draws the localized save string in the theme text style with
        // FontWeight.emphasized, and it does not save any state.
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val text = StringResources.stringResource(composerImpl, R.string.save)
          val style = TextStyle.copyWith(
            ThemeColors.textStyle(composerImpl), 0L, 0L, FontWeight.emphasized, null, 0L, 0, 0L, null, null,
            16777211
          )
          AppTheme.Text(
            text, null, 0L, 0L, null, 0L, TextAlign(6), 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
            130046
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
      }

    private fun requestTimeOffTitle(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          ComposeWidgets.PlainText(
            StringResources.stringResource(composerImpl, R.string.request_time_off),
            composerImpl,
            0
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
      }

    private fun policyEmptyState(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer?
        p1 as Int
        // There is no shouldExecute check here. p1 is only cast and then dropped, so a non-Int
        // still fails the cast, and PolicyEmptyState always gets updateChangedFlags(1).
        PolicySelectorComposables.PolicyEmptyState(composer, ComposerHelpers.updateChangedFlags(1))
        return UnitValue.INSTANCE
      }

    /**
     * Adds one for each element and ignores the element itself. Example: folding three elements
     * from 0 yields 3.
     */
    private fun countElements(count: Int, element: KeyedElement?): Any? = count + 1

    /**
     * Every index gets a span of 1, whatever index or scope is passed.
     */
    private fun singleGridSpan(scope: GridSpanScope?, index: Int): Any? = GridItemSpan(1)

    private fun saveLazyGridState(scope: SaverScope?, state: androidx.compose.foundation.lazy.grid.b_2): Any? {
        // Like the list saver, but it reads state.d and keeps the same two-slot order.
        val values = arrayOfNulls<Int>(2)
        values[0] = state.d.a()
        values[1] = state.d.b()
        return UiUtils.listOf(values)
      }

    private fun emptyContent(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        val composerImpl = composer as Composer
        // Emits nothing; the only work is skipping the group when shouldExecute declines.
        if (!composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
      }

    private fun closeAlertLabel(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        val composerImpl = composer as Composer
        // This follows the save label, but uses the close string for the delete alert,
        // TextComponents.Text and a different final Int argument.
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val text = StringResources.stringResource(composerImpl, R.string.doc_delete_alert_close)
          val style = TextStyle.copyWith(
            ThemeColors.textStyle(composerImpl), 0L, 0L, FontWeight.emphasized, null, 0L, 0, 0L, null, null,
            16777211
          )
          TextComponents.Text(
            text, null, 0L, 0L, null, 0L, TextAlign(6), 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
            65022
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
      }

    private fun summaryHeader(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer?
        p1 as Int
        // Like policyEmptyState, this calls summaryHeader with updateChangedFlags(1) and performs
        // no skip check.
        TimeOffUiKt.summaryHeader(composer, ComposerHelpers.updateChangedFlags(1))
        return UnitValue.INSTANCE
      }

    // Counts state elements; a count of 0 stands for the single element found so far.
    private fun countContextElements(countOrElement: Any?, element: KeyedElement?): Any? {
        if (element is StateContextElement) {
          // Trace: an Int 0 followed by a StateContextElement returns that element. The next
          // StateContextElement finds a non-Int, defaults to 1 and returns 2. An Int 3 becomes 4.
          // Any other element passes the accumulator through unchanged.
          val count = (countOrElement as? Int) ?: 1
          return if (count == 0) element else count + 1
        }
        return countOrElement
      }

    private fun findContextElement(previous: StateContextElement?, element: KeyedElement?): Any? {
        // Once a StateContextElement has been found it is kept, so the first match in fold order
        // wins.
        if (previous != null) {
          return previous
        }
        if (element is StateContextElement) {
          return element
        }
        return null
      }

    /**
     * Returns the accumulated state unchanged, whatever element is passed.
     */
    private fun keepContextState(state: ContextState?, element: KeyedElement?): Any? = state

    private fun saveRegistryValues(scope: SaverScope?, registry: StateRegistry): Any? {
        val values = registry.saveValues()
        // An empty result becomes null, so a registry with nothing to save returns null rather
        // than an empty value.
        return if (!values.isEmpty()) values else null
      }
  }
}
