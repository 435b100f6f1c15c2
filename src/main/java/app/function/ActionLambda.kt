/*
 * Packs many unrelated callbacks into one function object: invoke casts the stored target and its
 * single argument to the types the kind expects, then runs that kind's branch. Branches either
 * update state (int state, view models, scroll positions), forward to a callback, adapter or
 * fragment, or build and return a value such as a list item, an index, a styled string, a debug
 * line or a consumed scroll amount. Branches that return nothing give Unit. The only state a call
 * can rely on is the target fixed at construction. The final branch loads the Koin modules, the
 * Android Context module first and then the app modules.
 */
package app.function

import android.app.DownloadManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerScrollHandler
import com.kizitonwose.calendar.core.CalendarMonth
import com.zenvonor.hr.R
import com.zenvonor.hr.SageHRApplication
import com.zenvonor.hr.api.adapter.ChangelogObject
import com.zenvonor.hr.biometrics.LockFragment
import com.zenvonor.hr.company.CompanyFilterFragment
import com.zenvonor.hr.documents.sign.signaturestatus.DocumentsSignSignatureStatusFragment
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.newcalendar.CalendarView
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.privacy.PrivacyViewModel
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditCommentView
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.ui.text.IText
import app.base.BaseFragment
import app.calendar2.CalendarAdapter
import app.collection.ProgressListener
import app.ui.binding.CalendarScreenBinding
import app.di2.ActionReturnToSplash
import app.di2.ThemeStyles
import events.Event
import app.download.FileDownloader
import app.effects.DisposeAction
import app.feedback.ui.MiviTorCallbacks
import app.font.FillWeightHolder
import app.font.FillWeightItem
import company.filter.GoalListAdapter
import app.koin.ContextModule
import app.lazygrid.MeasureResult
import app.lazylayout.ItemProviderHolder
import app.lazylayout.PinnableItem
import app.lazylayout.SaveableItemHolder
import app.lazylayout.ScopeInvalidator
import app.function.ComposeModifierState
import app.rx.SharedRxHolder
import app.snapshots.StateObjectImpl
import app.textinput.CommitTextCommand
import app.textinput.DeleteAllCommand
import app.textinput.DeleteSurroundingTextCommand
import app.textinput.DeleteSurroundingTextInCodePointsCommand
import app.textinput.EditCommandBase
import app.textinput.FinishComposingTextCommand
import app.textinput.SetComposingRegionCommand
import app.textinput.SetComposingTextCommand
import app.textinput.SetSelectionCommand
import app.pellefen.ColleagueTimeOffAdapter
import app.timeoff.TimeOffListAdapter
import app.timesheet.TimesheetFormatter
import app.timesheet2.ChangelogAdapter
import app.bottomsheet.TimesheetCommentHolder
import transitions.Transition
import app.ui.settings.NameFormatter
import app.util3.UiUtils
import app.utils.ComposeUtils
import java.net.URLDecoder
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.sync.Mutex
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

// Runs one of several small actions picked by kind; any kind past 28 runs the Koin start-up block.
class ActionLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Secondary form taking kind before target; it forwards both to the primary constructor.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * Picks the branch by kind and casts target and p1 to that branch's types, so a mismatched
     * pairing throws ClassCastException; branches without their own return fall through to Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val b1 = target
        when (kind) {
            // Setter handed out by MutableIntStateImpl.component2: writes p1 into the int state.
            0 -> (b1 as MutableIntStateImpl).intValue = p1 as Int
            1 -> (b1 as LoadingMarker).update(p1 as Long)
            2 -> (b1 as ComposeStateHolder).setValue(p1)
            3 -> {
                val g = b1 as ProgressListener
                // State objects get recordReadIn(4) before being added; any other value is added
                // unchanged.
                if (p1 is StateObjectImpl) {
                    p1.recordReadIn(4)
                }
                g.add(p1)
            }
            4 -> {
                val view = b1 as CalendarView
                val month = p1 as CalendarMonth
                val a2: YearMonth = month.yearMonth
                var displayName =
                    a2.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
                // Some locales give a numeric standalone month name; use the full form then.
                try {
                    Integer.parseInt(displayName)
                    displayName = a2.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                } catch (e1: NumberFormatException) {
                    // Not a number: keep the standalone name.
                }
                // Title is the capitalized month name, a space, then the year; the same string
                // goes to the month header and to the fragment toolbar.
                val s = NameFormatter.capitalize(displayName) + " " + a2.year
                view.binding.monthTitle.text = s
                val c1 = view.listener
                if (c1 != null) {
                    val viewModel = (c1 as NewCalendarFragment).viewModel
                    val date: LocalDate = a2.atDay(1)
                    // Loading starts only when the flag holds exactly true, so null or false skips
                    // it; the request uses the first day of the shown month.
                    if (viewModel.monthLoadingEnabled.value == true) {
                        viewModel.loadMonth(date, Function1Impl(3, viewModel, date))
                    }
                }
                val c2 = view.listener
                if (c2 != null) {
                    val c3: BaseFragment = c2 as NewCalendarFragment
                    // The fragment's binding must exist here; !! throws if it is null.
                    val binding = c3.binding!!
                    (binding as CalendarScreenBinding).toolbarTitle.text = s
                }
            }
            5 -> return (b1 as CalendarAdapter).itemAt(p1 as Int)
            6 -> {
                val localDate: LocalDate?
                val b = b1 as NewCalendarViewModel
                // Selects today's date from the system clock in the default time zone; p1 is not
                // read.
                localDate = LocalDate.now()
                b.selectDate(localDate)
            }
            7 -> (b1 as PrivacyViewModel).onConsentChanged(p1 as Boolean)
            8 -> {
                val c = b1 as BaseFragment
                val a = p1 as Event
                c.performLogout(a)
            }
            9 -> {
                val f = b1 as MiviTorCallbacks
                val s = p1 as String
                f.invoke(s)
            }
            // Returns a DisposeAction wrapping the target; nothing is disposed by this call
            // itself.
            10 -> return DisposeAction(b1 as PinnableItem, 7)
            11 -> return DisposeAction(b1 as SaveableItemHolder, 9)
            12 -> {
                var i1 = 0
                // Linear search over the current provider's keys: returns the first index whose
                // key equals p1 by ==, or -1 when none matches or there are no items; e.g. keys
                // [a, b, c] with p1 b give 1.
                val h = (b1 as ItemProviderHolder).itemProvider.invoke()
                val a2 = h.itemCount()
                while (i1 < a2) {
                    if (h.getKey(i1) == p1) {
                        return i1
                    }
                    i1++
                }
                return -1
            }
            13 -> {
                // A null predicate accepts every value, so the result is true; otherwise the
                // predicate decides.
                val lambda = b1 as ComposeModifierState?
                return if (lambda != null) lambda.test(p1) else true
            }
            14 -> {
                val fragment = b1 as DocumentsSignSignatureStatusFragment
                val s = p1 as String
                val value = fragment.viewModelLazy.value
                val value2 = value.downloader
                // The file name is the last path segment without its query, URL-decoded:
                // .../files/My%20Doc.pdf?sig=x gives My Doc.pdf and s2 becomes pdf; a string with
                // no slash keeps the whole string, and a name with no dot gives an empty
                // extension.
                val s1 = URLDecoder.decode(s.substringAfterLast("/", s).substringBefore("?"), "UTF-8")
                val s2 = s1.substringAfterLast(".", "")
                // Any exception while building or enqueuing the request becomes -1, which shows
                // the failure toast; a successful enqueue shows no message.
                val downloadId = runCatching {
                    val request =
                        DownloadManager.Request(Uri.parse(s)).setMimeType(FileDownloader.mimeTypeFor(s2))
                            .setNotificationVisibility(1)
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                s1
                            )
                            .setTitle(s1)
                    val downloadManager = value2.downloadManager
                    downloadManager.enqueue(request)
                }.getOrElse { -1L }
                if (downloadId == -1L) {
                    Toast.makeText(fragment.requireContext(), "Download failed", Toast.LENGTH_SHORT).show()
                }
            }
            15 -> return (b1 as ColleagueTimeOffAdapter).itemAt(p1 as Int)
            16 -> return (b1 as TimeOffListAdapter).itemAt(p1 as Int)
            17 -> {
                // Scroll handler: consumes as much of the negated delta as the layout can take.
                val d_ = b1 as LazyStaggeredGridState
                // p1 is negated on entry and the consumed amount is negated again on return, so
                // the layout works in the opposite sign to the caller.
                var f1 = -(p1 as Float)
                val d = d_.layoutInfoState
                var f = 0.0f
                // Scrolling is refused, returning 0, when the layout cannot move in the delta's
                // direction: a negative delta needs canScrollForward, a positive one needs
                // canScrollBackward.
                if ((!(f1 < 0.0f) || d_.canScrollForward) && (!(f1 > 0.0f) || d_.canScrollBackward)) {
                    check(abs(d_.scrollToBeConsumed) <= 0.5f) { "entered drag with non-zero pending scroll" }
                    d_.scrollToBeConsumed += f1
                    if (abs(d_.scrollToBeConsumed) > 0.5f) {
                        val o2 = d_.scrollToBeConsumed
                        // Pending scroll is rounded to whole pixels before shifting, e.g. -3.7
                        // becomes -4.
                        val i2 = o2.roundToInt()
                        val b2 = d as ComposeStateHolder
                        var m: MeasureResult? = null
                        // Fast path: shift the existing measure result by the delta without a new
                        // measure; it counts only if the approach layout, when present, can be
                        // shifted as well.
                        val m1 = (b2.getValue() as MeasureResult).copyWithScrollDelta(i2, !d_.hasLookaheadOccurred)
                        if (m1 != null) {
                            val approach = d_.approachLayoutInfo
                            if (approach != null) {
                                val m3 = approach.copyWithScrollDelta(i2, true)
                                if (m3 != null) {
                                    d_.approachLayoutInfo = m3
                                    m = m1
                                }
                            } else {
                                m = m1
                            }
                        }
                        if (m != null) {
                            d_.applyMeasureResult(m, d_.hasLookaheadOccurred, true)
                            ScopeInvalidator.invalidateScope(d_.placementScopeInvalidator)
                            // o2 minus what is still pending is the amount consumed in this pass,
                            // which is what prefetch is told.
                            d_.notifyPrefetchOnScroll(o2 - d_.scrollToBeConsumed, m)
                        } else {
                            // When the fast path fails, a full remeasure is requested and prefetch
                            // is told using the current measure result.
                            d_.remeasurement?.forceRemeasure()
                            d_.notifyPrefetchOnScroll(o2 - d_.scrollToBeConsumed, b2.getValue() as MeasureResult)
                        }
                    }
                    // Pending scroll left over was not consumed: it is taken off the reported
                    // amount and cleared, e.g. f1 of -3.7 with -1.2 left reports -2.5, returned as
                    // 2.5.
                    if (!(abs(d_.scrollToBeConsumed) <= 0.5f)) {
                        f1 -= d_.scrollToBeConsumed
                        d_.scrollToBeConsumed = 0.0f
                    }
                    f = f1
                }
                return -f
            }
            18 -> {
                val i = b1 as FillWeightHolder
                val p = p1 as FillWeightItem
                // Resolves a copy of the item with its family cleared and weight, style, synthesis
                // and cache key kept, then returns the resolved value.
                val fillWeightHolderClassForInnerValues =
                    i.resolve(
                        FillWeightItem(
                            family = null,
                            weight = p.weight,
                            style = p.style,
                            synthesis = p.synthesis,
                            cacheKey = p.cacheKey,
                        )
                    )
                return fillWeightHolderClassForInnerValues.value
            }
            19 -> {
                val d = b1 as ChangelogAdapter
                val item = p1 as ChangelogObject
                val e1 = d.onItemClick
                // Clicks are dropped when no handler is set.
                if (e1 != null) {
                    e1.invoke(item)
                }
            }
            20 -> {
                val f = b1 as PagerScrollHandler
                val floatValue = p1 as Float
                val b2 = f.state
                val i = b2.pageSizeWithSpacing
                // Converts the drag distance into whole pages by rounding: 650 px with 400 px
                // pages gives 1.625, so 2 pages; a zero page size means no page change. The target
                // is the current page plus that count, kept within the pager's range.
                val ii2 = if (i != 0) floatValue / i else 0.0f
                val i2 = ii2.roundToInt()
                val k1 = b2.coerceInPageRange(b2.scrollPosition.currentPage + i2)
                val composeState = b2.targetPageState
                val cs = composeState as MutableIntStateImpl
                cs.intValue = k1
            }
            21 -> {
                val e = b1 as EditCommandBase
                val e1 = p1 as EditCommandBase
                // The entry matching by identity (===) gets " > " and every other entry three
                // spaces, so the lines align.
                val builder = StringBuilder(if (e === e1) " > " else "   ")
                val s =
                    if (e1 is CommitTextCommand) {
                        // Text commands report only the text length and cursor position, not the
                        // text; e.g. five characters at cursor 1 give
                        // CommitTextCommand(text.length=5, newCursorPosition=1).
                        val builder1 = StringBuilder("CommitTextCommand(text.length=")
                        builder1.append(e1.annotatedString.text.length)
                        builder1.append(", newCursorPosition=")
                        builder1.append(e1.newCursorPosition)
                        builder1.append(')')
                        builder1.toString()
                    } else if (e1 is SetComposingTextCommand) {
                        val builder1 = StringBuilder("SetComposingTextCommand(text.length=")
                        builder1.append(e1.annotatedString.text.length)
                        builder1.append(", newCursorPosition=")
                        builder1.append(e1.newCursorPosition)
                        builder1.append(')')
                        builder1.toString()
                    } else if (e1 is SetComposingRegionCommand) {
                        e1.toString()
                    } else if (e1 is DeleteSurroundingTextCommand) {
                        e1.toString()
                    } else if (e1 is DeleteSurroundingTextInCodePointsCommand) {
                        e1.toString()
                    } else if (e1 is SetSelectionCommand) {
                        e1.toString()
                    } else if (e1 is FinishComposingTextCommand) {
                        "FinishComposingTextCommand()"
                    } else if (e1 is DeleteAllCommand) {
                        "DeleteAllCommand()"
                    } else {
                        // Classes without a qualified name, such as anonymous ones, get a
                        // placeholder label.
                        val s1 = e1.javaClass.kotlin.qualifiedName
                        "Unknown EditCommand: " + (s1 ?: "{anonymous EditCommand}")
                    }
                return builder.append(s).toString()
            }
            22 -> {
                val b = b1 as Transition
                val intValue = p1 as Int
                // Returns the value of the state built for the given index from the transition's
                // items, scope and config.
                return UiUtils.stateAt(b.items, intValue, b.scope, b.config).value
            }
            23 -> {
                val h = b1 as LockFragment
                val event = p1 as Event
                // Acts only when the event yields a pair whose first element is true; null content
                // or false does nothing.
                val pair = event.getContentIfNotHandled() as Pair<*, *>?
                if (pair != null && pair.first as Boolean) {
                    val m0 = h.requireActivity()
                    val bin = m0 as MainActivity
                    // The unlock is handed to the activity first, then navigation back to the
                    // splash screen runs; the host activity must be MainActivity or the cast
                    // throws.
                    bin.handleUnlock(pair.second as String)
                    val composeUtils = ComposeUtils
                    val returnToSplash: ActionReturnToSplash = ActionReturnToSplash(null)
                    composeUtils.navigate(h, returnToSplash)
                }
            }
            24 -> {
                val view = b1 as TimesheetEditCommentView
                val item = p1 as ChangelogObject
                val b2 = view.listener
                if (b2 != null) {
                    val a = (b2 as TimesheetCommentHolder).fragment
                    val viewModel = a.viewModel
                    (viewModel.comments as MutableCollection<ChangelogObject>).remove(item)
                    viewModel.refreshComments()
                }
            }
            25 -> return (b1 as GoalListAdapter).itemAt(p1 as Int)
            26 -> {
                val c: BaseFragment = b1 as CompanyFilterFragment
                val text = p1 as IText
                // Shows the given text as an error snackbar on the company filter screen.
                c.onErrorSnackBar(text)
            }
            27 -> {
                val model = b1 as WorkdayModel
                val resources = p1 as Resources
                // Builds the label, a space and the formatted hours, then " / " and the expected
                // hours only when expected is above zero; e.g. 7.5 worked of 8 expected shows
                // both, while 0 expected shows only the worked hours.
                val builder = SpannableStringBuilder()
                val hours = model.hours
                builder.append(resources.getString(R.string.total_timesheets_label))
                builder.append(" ")
                builder.append(TimesheetFormatter.formatHours(hours))
                val f1 = model.expectedHours
                if (f1 > 0.0) {
                    builder.append(" / ")
                    // The expected part carries a color span with flag 33
                    // (SPAN_EXCLUSIVE_EXCLUSIVE), so text added at its edges is not colored.
                    builder.append(
                        TimesheetFormatter.formatHours(f1),
                        ForegroundColorSpan(Color.parseColor("#A6000000")),
                        33
                    )
                }
                return builder
            }
            28 -> {
                val a = b1 as Mutex
                // Releases the mutex with no owner token.
                a.unlock(null)
            }
            else -> {
                val application = b1 as SageHRApplication
                val b = p1 as KoinApplication
                val a3 = b.koin
                val logger = a3.logger
                val level = Level.INFO
                val level1 = Level.NONE
                if (level1.compareTo(level) <= 0) {
                    logger.display(level, "[init] declare Android Context")
                }
                // The Android Context module is built into its own Module and loaded with
                // overrides allowed, ahead of the app modules.
                val a = ContextModule(application, 0)
                val a_ = Module()
                a.invoke(a_)
                a3.loadModules(listOf(a_), true)
                val module = listOf(
                    ThemeStyles.networkModule,
                    ThemeStyles.repositoryModule,
                    SharedRxHolder.module,
                    ThemeStyles.useCaseModule,
                    ThemeStyles.appModule,
                    ThemeStyles.viewModelModule,
                    ThemeStyles.databaseModule,
                )
                // The app modules are loaded with the application's own allowOverride setting.
                val b2 = b.allowOverride
                // In the logging branch the load is timed: elapsed microseconds divided by 1000
                // give milliseconds, e.g. 2500 becomes 2.5; both branches load the same modules
                // with the same override flag.
                if (level1.compareTo(level) <= 0) {
                    val b3 = TimeSource.Monotonic.markNow()
                    a3.loadModules(module, b2)
                    val a6 = b3.elapsedNow()
                    val builder = StringBuilder("Started ")
                    val size = a3.instanceRegistry.instances.size
                    builder.append(size)
                    builder.append(" definitions in ")
                    val durationA6 = a6.toDouble(DurationUnit.MICROSECONDS)
                    val d2d = durationA6 / 1000.0
                    builder.append(d2d)
                    builder.append(" ms")
                    val msg = builder.toString()
                } else {
                    a3.loadModules(module, b2)
                }
            }
        }
        // Reached by every branch that does not return its own value.
        return Unit
    }
}
