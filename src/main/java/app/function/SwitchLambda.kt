/*
 * Packs many unrelated one-argument callbacks into a single Function1. The integer kind picks a
 * branch of invoke, and first and second hold the two values that branch captured, cast back to
 * their real types only when it runs. A caller builds an instance from a kind and its captured
 * pair, then hands it to an API that expects a one-argument lambda. That API supplies p1, whose
 * type also depends on the branch. The branches cover composition write tracking, recomposer
 * shutdown, lazy layout state and pinning, link styling and clipping, placement, navigation
 * options, attachment results and fragment event handling. Most branches return Unit, while a few
 * return a created object, null or a back stack entry.
 */
package app.function

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import attachment.AttachmentResult
import attachment.CameraRequest
import attachment.FileRequest
import bundle.BundleUtils
import collection.LruCache
import collection.MutableScatterSet
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.multiple.LoginSelectionFragment
import com.zenvonor.hr.login.routing.RoutingFragment
import com.zenvonor.hr.login.routing.RoutingViewModel
import com.zenvonor.hr.model.CameraBottomSheetMenuItem
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.model.GalleryBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.newcalendar.NewCalendarController
import com.zenvonor.hr.newcalendar.NewCalendarViewModel.FinishType
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.timesheets.reminders.TimesheetReminderFragment
import com.zenvonor.hr.ui.bottomsheet.LanguageAdapter
import com.zenvonor.hr.ui.compose.organisms.attachment.IAttachmentPickerSource.ErrorType
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import drawscope.DrawScopeDefaults
import effects.DisposeCallbacks
import events.Event
import filter.FilterBottomSheet
import font.TypefaceRequest
import font.TypefaceResult
import fontcache.TypefaceRequestCache
import foundation.IndicationState
import foundation.InlineContentMeasure
import foundation.LinkState
import foundation.LinkStyleScope
import foundation.PathShape
import graphics.Brush
import graphics.GraphicsLayerScope
import graphics.Path
import interaction.Interaction
import lambdas.LinkStyleLambda
import lambdas.PlacementLambda
import language.LanguageSwitcher
import language.Languages
import layout.Placeable
import layout.PlacementScope
import lazylayout.ContinuationHolder
import lazylayout.LazySaveableStateHolder
import lazylayout.PinnedHandleHolder
import app.login.LoginViewModel
import app.login2.LoginSelectionViewModel
import navigation.NavBackStackEntry
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavLambda
import navigation.NavOptions
import navigation.NavOptionsBuilder
import navigation.Navigator
import navutils.NavigationUtils
import node.LayoutNodeDrawScope
import platform.SynchronizedObject
import preferences.PreferencesStore
import profile.LanguageSelectedHandler
import result.ResultHolder
import saveable.SaveableStateHolder
import saveable.SaveableStateRegistry
import sheets.ListBottomSheet
import strings.StringUtils
import text.AnnotatedRange
import text.LinkAnnotation
import text.SpanStyle
import text.TextLayoutResult
import textinput.TextFieldValue
import textlayout.LayoutResultHolder
import toggle.ToggleState
import unit.IntOffset
import util.ActivityExtensions
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.math.min

/**
 * The kind must match the types stored in first and second, or the first cast in the branch throws
 * ClassCastException. Every value outside 0 to 28 falls into the else branch, so any unknown kind
 * is handled as the employee profile menu handler.
 */
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Shortcut for kind 23 that stores the range as first and the link state as second, the pair
     * that branch reads.
     */
    constructor(controller: androidx.compose.foundation.text.h_2, range: AnnotatedRange, state: LinkState) :
        this(23, range, state)

    /**
     * The single entry point: the branch chosen by kind decides how first, second and p1 are cast
     * and what is returned.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // This is a write observer: it records that p1 was written in the composition, then
            // adds p1 to the modified set. When no set was captured, the add is skipped.
            0 -> {
                val composition = first as Composition
                val modifiedValues = second as MutableScatterSet<Any?>?
                composition.recordWriteOf(p1)
                modifiedValues?.add(p1)
                Unit
            }
            // Completion handler for recomposer shutdown. It runs under the recomposer's state
            // lock so that the cause and the state change together.
            1 -> {
                val recomposer = first as Recomposer
                val cause = second as Throwable?
                val throwable = p1 as Throwable?
                synchronized(recomposer.stateLock) {
                    // The completion throwable is kept as suppressed only when both it and the
                    // cause exist and it is not a cancellation, so ordinary cancellation does not
                    // clutter the cause.
                    if (cause != null && throwable != null && throwable !is CancellationException) {
                        cause.addSuppressed(throwable)
                    }
                    // closeCause is written even when cause is null, so a clean shutdown records
                    // no cause.
                    recomposer.closeCause = cause
                    recomposer._state.value = Recomposer.State.ShutDown
                }
                Unit
            }
            2 -> {
                val fragment = first as LoginFragment
                val viewModel = second as LoginViewModel
                // Any non-null content, true or false, launches the target. A null event content
                // or an already handled event launches nothing.
                if ((p1 as Event<*>).getContentIfNotHandled() as Boolean? != null) {
                    ActivityExtensions.launch(fragment.requireActivity(), viewModel.target)
                }
                Unit
            }
            3 -> {
                val controller = first as NewCalendarController
                val selectedDate = second as LocalDate
                // Whatever the finish type is, the controller selects the date captured when the
                // callback was built.
                p1 as FinishType
                controller.selectDate(selectedDate)
                Unit
            }
            4 -> {
                val holder = first as ResultHolder
                val callback = second as (Any?) -> Any?
                holder.value!!
                callback(p1)
                Unit
            }
            5 -> {
                // Releases the pinned handle if there is one and resumes any waiting continuation.
                // Both holders are cleared, so a second call does nothing instead of resuming the
                // same continuation twice, which would throw.
                val handleHolder = first as PinnedHandleHolder
                val continuationHolder = second as ContinuationHolder
                handleHolder.handle?.release()
                handleHolder.handle = null
                continuationHolder.continuation?.resume(Unit)
                continuationHolder.continuation = null
                Unit
            }
            6 -> {
                // Effect entry for a saveable key. It drops the key from the previously composed
                // set and returns a DisposeCallbacks built with kind 9, the holder and the key.
                val holder = first as LazySaveableStateHolder
                val key = second
                holder.previouslyComposedKeys.remove(key)
                DisposeCallbacks(9, holder, key)
            }
            7 -> {
                // Restorer: builds a LazySaveableStateHolder from the parent registry in first,
                // the restored map p1 and the wrapped holder in second.
                val state = p1 as Map<*, *>
                val stateHolder = second as SaveableStateHolder
                LazySaveableStateHolder(first as SaveableStateRegistry, state, stateHolder)
            }
            8 -> {
                val fragment = first as LoginSelectionFragment
                val viewModel = second as LoginSelectionViewModel
                val error = p1 as IText
                // Resolves the error text against the fragment's resources. Blank or null text
                // counts as no error, so nothing is shown and the sign-in client is left alone.
                val message = StringUtils.nullIfBlank(error.resolve(fragment.resources))
                if (message != null) {
                    fragment.showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, message)
                    // Hiding the error after the toast keeps the same error from showing again,
                    // and signing out means the next sign-in starts signed out.
                    viewModel.hideError()
                    fragment.googleSignInClient.signOut()
                }
                Unit
            }
            9 -> {
                val cache = first as TypefaceRequestCache
                val request = second as TypefaceRequest
                val result = p1 as TypefaceResult
                // Under the cache lock, a cacheable result is stored for its request, while a
                // non-cacheable one evicts any earlier entry. A later lookup therefore does not
                // return an older result for that request.
                synchronized(cache.lock as SynchronizedObject) {
                    if (result.cacheable) {
                        (cache.resultCache as LruCache<TypefaceRequest, TypefaceResult>).put(request, result)
                    } else {
                        (cache.resultCache as LruCache<TypefaceRequest, TypefaceResult>).remove(request)
                    }
                }
                Unit
            }
            10 -> {
                val viewModel = first as RoutingViewModel
                val fragment = second as RoutingFragment
                val event = p1 as Event<*>?
                if (event != null) {
                    // Only content that is both non-null and true applies the language. A null
                    // event, already handled content or false does nothing.
                    val ready = event.getContentIfNotHandled() as Boolean?
                    if (ready != null && ready) {
                        LanguageSwitcher.applyLanguage(
                            viewModel.preferences,
                            fragment.requireActivity(),
                            fragment.settingsViewModel
                        )
                    }
                }
                Unit
            }
            11 -> {
                val state = first as MutableState<*>
                val placements = second as ArrayList<*>
                val scope = p1 as PlacementScope
                // PlacementLambda of kind 1 places the captured list. The frame-of-reference flag
                // is set only around that call and reset afterwards, so later placements in the
                // same scope are unaffected.
                val block = PlacementLambda(1, placements)
                // places the children in the motion frame of reference
                scope.motionFrameOfReferencePlacement = true
                block.invoke(scope)
                scope.motionFrameOfReferencePlacement = false
                // read so that placement observes the state
                state.value
                Unit
            }
            12 -> {
                val sheet = first as FilterBottomSheet
                val onApply = second as (Any?, Any?) -> Any?
                val list = p1 as List<*>
                // The checked ids come from the adapter's current list rather than from p1. Items
                // not marked checked are left out.
                val selectedIds = sheet.filterAdapter.currentList
                    .filter { (it as FilterItemModel).checked }
                    .map { (it as FilterItemModel).id }
                sheet.viewModel.updateSelection(list, selectedIds)
                // updateSelection runs first so that currentFilters reflects the new selection
                // before onApply receives it together with p1.
                onApply(sheet.viewModel.currentFilters(), list)
                Unit
            }
            13 -> {
                val fragment = first as TimesheetReminderFragment
                val alarm = second as Alarm
                p1 as View
                val groupId = alarm.groupId
                val store = fragment.viewModel.alarmStore
                // For each alarm in the group, the loop cancels it, reads the stored list afresh,
                // removes the alarm and saves the list back. Once every alarm in the group is
                // handled, the fragment navigates back.
                for (groupAlarm in store.alarmsInGroup(groupId) as ArrayList<Alarm>) {
                    store.cancel(groupAlarm)
                    val alarms = store.storedAlarms()
                    alarms.remove(groupAlarm)
                    store.saveAlarms(alarms)
                }
                NavigationUtils.navigateBack(fragment)
                Unit
            }
            14 -> {
                val callback = first as (Any?) -> Any?
                val uri = second as Uri?
                if (p1 as Boolean) {
                    callback(AttachmentResult(uri!!))
                } else {
                    callback(AttachmentResult(Uri.EMPTY))
                }
                Unit
            }
            15 -> {
                val context = first as Context
                val callback = second as (Any?) -> Any?
                val file = p1 as Uri?
                if (file != null) {
                    // The size is read from a descriptor opened read-only, and use closes it. A
                    // null descriptor gives 0, which passes the limit. openFileDescriptor throws
                    // FileNotFoundException for an unopenable uri, and that exception propagates.
                    val fileSize = context.contentResolver.openFileDescriptor(file, "r").use { it?.statSize } ?: 0L
                    // files larger than 25 MiB are rejected
                    if (fileSize <= 26214400L) {
                        // For example, 30,000,000 bytes exceeds 26,214,400 and takes the
                        // FILE_MAX_SIZE path, while exactly 26,214,400 is still accepted.
                        callback(AttachmentResult(file))
                    } else {
                        callback(AttachmentResult(Uri.EMPTY, ErrorType.FILE_MAX_SIZE))
                    }
                } else {
                    // A null uri produces an empty result without an error type, unlike the
                    // oversize case.
                    callback(AttachmentResult(Uri.EMPTY))
                }
                Unit
            }
            16 -> {
                val toggle = first as ToggleState
                val callback = second as (Any?) -> Any?
                val isError = p1 as Boolean
                (toggle.state as SnapshotMutableStateImpl<Any?>).value = toggle.currentValue()
                callback(isError)
                Unit
            }
            17 -> {
                val lifecycle = first as Lifecycle
                val observer = second as androidx.lifecycle.u
                p1 as DisposableEffectScope
                // Adds the observer when the effect starts. It returns a DisposeCallbacks of kind
                // 10 holding the same lifecycle and observer as the effect's disposal result.
                lifecycle.addObserver(observer)
                DisposeCallbacks(10, lifecycle, observer)
            }
            18 -> {
                val store = first as PreferencesStore
                val value = second as String
                val preferences = p1 as MutablePreferences
                // Edit block for a preferences update. It writes the string under SELECTED_KEY,
                // then passes the same mutable preferences and value to onValueSaved, and returns
                // null as the block's result.
                preferences[PreferencesStore.SELECTED_KEY] = value
                store.onValueSaved(preferences, value)
                null
            }
            19 -> {
                val current = first as TextFieldValue?
                val onValueChange = second as (Any?) -> Any?
                val newValue = p1 as TextFieldValue?
                if (current != newValue) {
                    onValueChange(newValue)
                }
                Unit
            }
            20 -> {
                val state = first as IndicationState
                val brush = second as Brush
                val drawScope = p1 as LayoutNodeDrawScope
                // Content is drawn first so that the brush rectangle lies over it. The overlay
                // appears when either the pressed state or the hovered state is true.
                drawScope.drawContent()
                if ((state.isPressed as SnapshotMutableStateImpl<*>).value as Boolean ||
                    (state.isHovered as SnapshotMutableStateImpl<*>).value as Boolean
                ) {
                    DrawScopeDefaults.drawRect(drawScope, brush, 0L, 0L, 0F, null, 126)
                }
                Unit
            }
            21 -> {
                val measurables = first as List<*>?
                val holder = second as LayoutResultHolder
                val scope = p1 as PlacementScope
                // Measures the inline content through the holder's provider, and a null result
                // places nothing. Each pair holds a placeable and an optional offset lambda that
                // is read at placement time.
                val placeables = InlineContentMeasure.measure(measurables, holder.measureProvider as () -> Any?)
                if (placeables != null) {
                    for (index in 0 until placeables.size) {
                        val pair = placeables[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as (() -> Any?)?
                        scope.place(placeable, if (offset != null) (offset.invoke() as IntOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            22 -> {
                val state = first as MutableState<*>
                val interaction = second as Interaction
                // Nothing happens on entry and p1 is ignored. The returned DisposeCallbacks of
                // kind 11 carries the state and the interaction for disposal.
                DisposeCallbacks(11, state, interaction)
            }
            23 -> {
                val range = first as AnnotatedRange
                val flags = (second as LinkState).interactionFlags
                val scope = p1 as LinkStyleScope
                val link = range.item as LinkAnnotation
                val baseStyle = link.styles?.style
                // Builds the style in layers: the base style, then focus (bit 1), hover (bit 2)
                // and press (bit 4). Each layer is merged over the previous non-null style, so
                // later states override earlier ones. For example, flags 6 with a base style gives
                // base, merged with hoveredStyle, then with pressedStyle.
                var withFocus: SpanStyle? =
                    if (((flags as SnapshotMutableIntStateImpl).intValue and 1) != 0) link.styles?.focusedStyle else null
                if (baseStyle != null) {
                    withFocus = baseStyle.merge(withFocus)
                }
                var withHover: SpanStyle? =
                    if (((flags as SnapshotMutableIntStateImpl).intValue and 2) != 0) link.styles?.hoveredStyle else null
                if (withFocus != null) {
                    withHover = withFocus.merge(withHover)
                }
                var withPress: SpanStyle? = null
                if (((flags as SnapshotMutableIntStateImpl).intValue and 4) != 0) {
                    withPress = link.styles?.pressedStyle
                }
                if (withHover != null) {
                    withPress = withHover.merge(withPress)
                }
                // A fresh BooleanRef is passed with the range and the merged style, and the
                // transformed text replaces styledText in the scope.
                scope.styledText = scope.text.transform(LinkStyleLambda(BooleanRef(), range, withPress))
                Unit
            }
            24 -> {
                val controller = first as androidx.compose.foundation.text.h_2
                val range = second as AnnotatedRange
                val layerScope = p1 as GraphicsLayerScope
                val text = controller.b
                val layoutState = controller.a
                val layoutText =
                    ((layoutState as SnapshotMutableStateImpl<*>).value as TextLayoutResult?)?.layoutInput?.text
                var path: Path? = null
                // The clip path is built only when the current layout was made from this text.
                // Otherwise the layer stays unclipped rather than using offsets from a layout of
                // other text.
                if (text == layoutText) {
                    val layout = (layoutState as SnapshotMutableStateImpl<*>).value as TextLayoutResult?
                    if (layout != null) {
                        val paragraph = layout.multiParagraph
                        val clipped = androidx.compose.foundation.text.h_2.c(range, layout)
                        if (clipped != null) {
                            val end = clipped.end
                            val start = clipped.start
                            path = layout.getPathForRange(start, end)
                            val startBox = layout.getBoundingBox(start)
                            // end is exclusive, so end - 1 is the last character inside the range.
                            val endBox = layout.getBoundingBox(end - 1)
                            // When the range starts and ends on one line, left is the smaller of
                            // the two box lefts. Across several lines it is 0, so the path keeps
                            // its horizontal origin.
                            val left = if (paragraph.getLineForOffset(start) == paragraph.getLineForOffset(end - 1)) {
                                min(endBox.left, startBox.left)
                            } else {
                                0F
                            }
                            val top = startBox.top
                            // moves the path by (-left, -top), both floats packed into one long
                            path.translate(
                                ((top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)) xor
                                    -0x7fffffff80000000L
                            )
                        }
                    }
                }
                // Only a built path sets the shape and turns clipping on. Otherwise the layer's
                // shape and clip are not touched.
                if (path != null) {
                    layerScope.shape = PathShape(path)
                    layerScope.clip = true
                }
                Unit
            }
            25 -> {
                val placed = first as List<*>?
                val offsetPlaced = second as List<*>?
                val scope = p1 as PlacementScope
                // Pairs with fixed offsets are placed first, then pairs whose offset lambda is
                // read now, with a null lambda meaning 0L. Either list may be null.
                if (placed != null) {
                    for (index in 0 until placed.size) {
                        val pair = placed[index] as Pair<*, *>
                        scope.place(pair.first as Placeable, (pair.second as IntOffset).packedValue)
                    }
                }
                if (offsetPlaced != null) {
                    for (index in 0 until offsetPlaced.size) {
                        val pair = offsetPlaced[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as (() -> Any?)?
                        scope.place(placeable, if (offset != null) (offset.invoke() as IntOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            26 -> {
                val destination = first as NavDestination
                val controller = (second as NavController).impl
                val builder = p1 as NavOptionsBuilder
                val anim = builder.anim
                // Zero for both enter and exit turns off the animations for this navigation.
                anim.enter = 0
                anim.exit = 0
                // pops up to the start destination unless the current destination's parent is in this graph's hierarchy
                if (destination is NavGraph &&
                    NavigationUtils.hierarchy(destination).none { it == controller.currentDestination?.parent }
                ) {
                    val graph = controller.graph
                    // Pops back to the destination computed from the controller's graph. inclusive
                    // false keeps that destination on the stack, and saveState keeps the state of
                    // the popped entries.
                    builder.popUpToId =
                        (kotlin.sequences.a_2.f0(kotlin.sequences.a_2.e0(NavLambda(4), graph)) as NavDestination).impl.id
                    builder.inclusive = false
                    builder.saveState = true
                }
                Unit
            }
            27 -> {
                val navigator = first as Navigator
                val navOptions = second as NavOptions?
                val backStackEntry = p1 as NavBackStackEntry
                // Navigates the entry's destination through the navigator with the entry's
                // arguments and the captured options.
                val entryImpl = backStackEntry.impl
                val destination = backStackEntry.destination
                var result: Any? = null
                if (destination != null) {
                    val newDestination = navigator.navigate(destination, entryImpl.arguments(), navOptions)
                    if (newDestination != null) {
                        // Returns the same entry when the navigator stays on its destination, and
                        // a new entry with default arguments merged in when it moves elsewhere.
                        // The result is null when there is no destination or the navigator returns
                        // null.
                        result = if (newDestination == destination) {
                            backStackEntry
                        } else {
                            navigator.state().createBackStackEntry(
                                newDestination,
                                newDestination.addInDefaultArgs(entryImpl.arguments())
                            )
                        }
                    }
                }
                result
            }
            28 -> {
                val fragment = first as EmployeeProfileFragment
                val viewModel = second as EmployeeProfileViewModel
                val showLanguages = (p1 as Event<*>).getContentIfNotHandled() as Boolean?
                if (showLanguages != null && showLanguages) {
                    val languages = Languages.supported
                    val currentSheet = fragment.languageSheet
                    // The sheet is created once and kept on the fragment. An existing sheet is
                    // dismissed first and then reused, so only one language sheet is shown at a
                    // time.
                    if (currentSheet == null) {
                        val title = fragment.getString(R.string.language_switcher)
                        val adapter = LanguageAdapter(languages, Locale.getDefault())
                        val sheet = ListBottomSheet<Any?>()
                        sheet.arguments = BundleUtils.bundleOf(
                            arrayOf<Pair<String, Any?>>(Pair("title", title), Pair("adapter", adapter))
                        )
                        fragment.languageSheet = sheet
                    } else {
                        currentSheet.dismissAllowingStateLoss()
                    }
                    val sheet = fragment.languageSheet
                    if (sheet != null) {
                        // The listener is attached on every open, since the sheet may be a reused
                        // instance.
                        sheet.setOnItemSelectedListener(LanguageSelectedHandler(viewModel, 4))
                        // When the reused sheet is still added, it goes through a transaction on
                        // the parent manager before show is called again.
                        if (sheet.isAdded) {
                            val transaction = androidx.fragment.app.a_2(fragment.parentFragmentManager)
                            transaction.k(sheet)
                            transaction.g()
                        }
                        sheet.show(fragment.parentFragmentManager, sheet.tag)
                    }
                }
                Unit
            }
            else -> {
                val fragment = first as EmployeeProfileFragment
                val sheetVisible = second as MutableState<Any?>
                val item = p1 as IBottomSheetMenuItem
                // Camera and gallery items each post a request to the view model and hide the
                // sheet. Any other item type leaves both unchanged.
                when (item) {
                    is CameraBottomSheetMenuItem -> {
                        fragment.viewModel.attachmentRequests.value = CameraRequest(0)
                        sheetVisible.value = false
                    }
                    is GalleryBottomSheetMenuItem -> {
                        fragment.viewModel.attachmentRequests.value = FileRequest(209715200)
                        sheetVisible.value = false
                    }
                }
                Unit
            }
        }
    }
}
