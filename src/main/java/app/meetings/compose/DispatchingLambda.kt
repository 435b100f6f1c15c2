/*
 * Wraps many unrelated zero-argument callbacks in one class, choosing the behaviour by the integer
 * kind and reading up to three stored arguments for it. When called, each branch casts its
 * arguments to the types it needs and then does one job. Jobs include building a meeting menu,
 * navigating from meeting, document and permission screens, resuming pending scroll requests, and
 * packing offsets. The rest forward their arguments to other functions and return the result. No
 * state is shared between branches, so an instance's behaviour is fixed by the kind and arguments
 * given when it was built.
 */
package app.meetings.compose

import android.app.Application
import android.content.res.Resources
import androidx.compose.foundation.gestures.f_2
import androidx.compose.foundation.gestures.v_2
import androidx.compose.foundation.lazy.layout.j_2
import androidx.compose.material3.l0_2
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.ui.node.l_2
import androidx.compose.ui.platform.ComposeView
import app.backhandler.LauncherCallback
import app.changes.ComposeRecord
import app.changes.EntryRecorder
import app.collection.GroupCountMap
import app.combine.DispatchLambdaResult
import app.combine.DispatchLambdaSource
import app.density.DensityScope
import app.density.PackedSize
import app.documents.SignDocumentDirections
import app.featureflags.FeatureFlagsHolder
import app.function.ComposeBoundary
import app.function.ComposeModifierState
import app.function.ComposeState
import androidx.compose.runtime.Composer
import app.function.CompositionMarker
import app.function.DerivedState
import app.function.SlotCursor
import app.function.SlotReader
import app.geometry.Bounds
import app.lambdas.IndexedLambda
import app.layout.PositionedNode
import app.lazy.LazyItemsHolder
import app.lazy.LazyListItems
import app.lazy.LazyListScopeData
import app.logging.Logger
import app.main.ActionMainFragmentToMeetingDetailsFragment
import app.main.MeetingsWidgetState
import app.meetings.navigation.ActionMeetingsListToCreateMeeting
import app.meetings.navigation.BottomAppBarState
import app.meetings.stepone.MeetingsStepOneToEmpSelectorAction
import app.navigation.ActionGlobalFeedbackTypeSelector
import app.paths.ListResult
import app.paths.PathEntry
import app.payslip3.ComposeStateKt
import app.payslip3.SlotPaths
import app.permissions.PermissionDenied
import app.permissions.PermissionGranted
import app.permissions.PermissionStatusSource
import app.ranges.RangeHolder
import app.scroll.BringIntoViewRequest
import app.scroll.ScrollSpec
import app.search.DocumentComposables
import app.transport.ReportTransport
import app.utils.ComposeUtils
import app.vector.ObjectVector
import app.work.PendingWork
import com.zenvonor.hr.R
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.api.responses.documentssign.SignRequestStatus
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsFragment
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadFragment
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingReviewee
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneFragment
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment
import com.zenvonor.hr.meetings.feature.list.MeetingOrigin
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.meetings.feature.list.MeetingsListFragment
import com.zenvonor.hr.ui.compose.organisms.attachment.PermissionResult
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.StringText
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import meeting.details.ui.MeetingDetailsBottomSheetMenuItem
import meeting.details.ui.MeetingDetailsBottomSheetState
import meeting.details.ui.MeetingDetailsUIModel
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import search.view.SearchViewConfig
import search.view.SearchViewContent
import search.view.SearchViewEvents

/**
 * The meaning of firstArg, secondArg and thirdArg depends on kind; invoke casts them without
 * checking, so a wrong combination fails with ClassCastException when called rather than when
 * built. Kinds 0 to 21 each have their own branch, and any other value runs the reviewee selector
 * branch.
 */
class DispatchingLambda(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val kind: Int): Function0<Any?>
{
    /**
     * Builds a kind 12 instance from the composer, record and reader; the marker parameter is
     * accepted but not stored.
     */
    constructor(composer: Composer, record: ComposeRecord, state: SlotReader, marker: CompositionMarker): this(composer, record, state,12) {}

    override fun invoke(): Any?
    {
        when (kind) {
            // Fetches every label up front, then adds one menu item per permission the loaded
            // details grant. With no permissions the sheet opens with an empty list.
            0 -> { // MeetingDetailsFragment
                val fragment = firstArg as MeetingDetailsFragment
                val resources = secondArg as Resources
                val model = thirdArg as MeetingDetailsUIModel
                val viewModel = fragment.viewModel
                val inputHandler = MeetingInputHandler(fragment, 3)
                val menuTitle = resources.getString(R.string.meeting_admin_title)
                val title = resources.getString(R.string.meeting_admin_edit)
                val title2 = resources.getString(R.string.meeting_admin_cancel)
                val title3 = resources.getString(R.string.meeting_admin_delete)
                val cancelTitle = resources.getString(R.string.meeting_cancel_title, model.title, model.assigneeName)
                val deleteTitle = resources.getString(R.string.meeting_delete_title, model.title, model.assigneeName)
                val cancelText = resources.getString(R.string.meeting_cancel_text)
                val deleteText = resources.getString(R.string.meeting_delete_text)
                val cancelButton = resources.getString(R.string.meetings_close_dialog_cancel_button)
                val deleteButton = resources.getString(R.string.meeting_delete_button)
                val closeButton = resources.getString(R.string.close)
                val items = buildList {
                    if (viewModel.details.permissions.canEdit)
                        add(MeetingDetailsBottomSheetMenuItem(IndexedLambda(2, inputHandler, viewModel), title, null, R.drawable.ic_edit))
                    if (viewModel.details.permissions.canCancel)
                        // The cancel and delete items share MeetingDialogAction and differ only in
                        // their texts and the last argument, 0 for cancel and 1 for delete.
                        add(MeetingDetailsBottomSheetMenuItem(MeetingDialogAction(viewModel, cancelTitle, cancelText, cancelButton, closeButton, 0), title2, null, R.drawable.ic_cross_circle_cancel))
                    if (viewModel.details.permissions.canDelete)
                        add(MeetingDetailsBottomSheetMenuItem(MeetingDialogAction(viewModel, deleteTitle, deleteText, deleteButton, closeButton, 1), title3, null, R.drawable.ic_delete_bin_green))
                }
                // Assigning the sheet replaces any sheet already shown, so each call opens a
                // freshly built menu.
                viewModel.sheet = MeetingDetailsBottomSheetState.Menu(menuTitle, items, MeetingDetailsActions(viewModel, 4) ,8)
                return Unit
            }
            1 -> {
                // Clears both text states before notifying the callback, so by the time it sees
                // the empty string both fields already read empty.
                val firstState = firstArg as ComposeModifierState
                val secondState = secondArg as ComposeModifierState
                val function = thirdArg as Function1<String, Any?>
                firstState.value = ""
                secondState.value = ""
                function.invoke("")
                return Unit
            }
            2 -> {
                val node = firstArg as f_2
                val animationState = secondArg as v_2
                val spec = thirdArg as ScrollSpec
                val holder = node.f
                // Resumes pending requests from the newest one while their bounds are already visible.
                while (true) {
                    val requests = holder.vector as ObjectVector
                    if (requests.size == 0) break
                    val size = requests.size
                    val request = if (size == 0) throw NoSuchElementException("MutableVector is empty.") else requests.content[size - 1] as BringIntoViewRequest
                    val bounds = (request.currentBounds.invoke()) as Bounds?
                    if (bounds == null || f_2.w0(node, bounds, 0L, 0L, 3)) {
                        val pendingRequests = holder.vector as ObjectVector
                        val pending = pendingRequests.removeAt(pendingRequests.size - 1) as BringIntoViewRequest
                        pending.continuation.resume(Unit)
                    }
                    else break
                }
                if (node.x) {
                    val currentBounds = node.e.invoke() as Bounds?
                    if (currentBounds != null) {
                        val visible = f_2.w0(node, currentBounds, 0L, 0L, 3)
                        if (visible) {
                            node.x = false
                        }
                    }
                }
                // The value computed here is written into the animation state after the queue is
                // drained, so it is based on the requests still waiting.
                val calculated = f_2.u0(node, spec, 0L)
                animationState.e = calculated
                return Unit
            }
            3 -> {
                val fragment = firstArg as DocumentsSignDetailsFragment
                val statusState = secondArg as ComposeState
                val deadLineState = thirdArg as ComposeState
                // The request id, the current status and the deadline string are read when the
                // click happens, so navigation carries the latest state values.
                val navigationEventsCollector = fragment.detailsViewModel.requestId
                val status = statusState.value as SignRequestStatus
                val id = deadLineState.value as String
                ComposeUtils.navigateTo(fragment, SignDocumentDirections(navigationEventsCollector, status, id))
                return Unit
            }
            4 -> {
                val fragment = firstArg as MeetingsListFragment
                val state = secondArg as ComposeModifierState
                val result = thirdArg as ComposeModifierState
                // The flags are read from the bottom bar state at click time, not when the lambda
                // was built.
                val canBook = state.value as BottomAppBarState

                // Both meeting types are possible: let the user choose first.
                if (canBook.canBookMeetingWithLeader && canBook.canBookMeetingWithSubordinate) {
                    result.value = true
                    return Unit
                }
                // Navigate to creation
                val meetingType = if ((state.value as BottomAppBarState).canBookMeetingWithSubordinate)
                    MeetingType.WITH_SUBORDINATE else MeetingType.WITH_LEADER
                val origin = MeetingOrigin.MAIN_FRAGMENT
                val action = ActionMeetingsListToCreateMeeting(meetingType)
                ComposeStateKt.findNavController(fragment).navigate(action)
                return Unit
            }
            5 -> {
                // Both callbacks receive the same part of day, the first one before the second.
                val function = firstArg as Function1<TimeOffRequestPartOfDay, Unit>
                val day = secondArg as TimeOffRequestPartOfDay
                val function2 = thirdArg as Function1<TimeOffRequestPartOfDay, Unit>
                function.invoke(day)
                function2.invoke(day)
                return Unit
            }
            6 -> {
                val source = firstArg as DispatchLambdaSource
                val function = secondArg as Function2<Any?, Any?, Any?>
                // Packages the source's current value with the function and the raw third argument
                // without invoking the function.
                return DispatchLambdaResult(source.value, function, thirdArg)
            }
            7 -> {
                var node = firstArg as PositionedNode
                var density = secondArg as DensityScope
                var boundsState = thirdArg as ComposeModifierState
                // The packed long holds two floats, the first in the upper 32 bits and the second
                // in the lower 32. Each half is converted to Dp and then packed back in the same
                // layout.
                val rectangle = l0_2.q(node)
                val t = (rectangle shr 32)
                val tOffset = density.toDp(Float.fromBits(t.toInt()))
                val l = rectangle and 0xffffffffL
                val lOffset = density.toDp(Float.fromBits(l.toInt()))
                // The lower half is masked so its sign bits cannot spill into the upper half. For
                // example, raw bits 0xBF800000 for -1.0 stay confined to the low word.
                val withOffset = (tOffset.toRawBits().toLong() shl 32) or (lOffset.toRawBits().toLong() and 0xFFFFFFFFL)
                val offset = (boundsState.value as Bounds)
                val value = offset.contains(withOffset)
                return value
            }
            // Kinds 8 to 10 cast the three arguments, pass them in order to static helpers, and
            // return the helpers' results unchanged.
            8 -> return AppIdentityInjector.c(firstArg as String, secondArg as String, thirdArg as Application)
            9 -> return AppIdentityInjector.b(firstArg as String, secondArg as AppIdentityInjector, thirdArg as Application)
            10 -> return ConversationKebabKt.g(firstArg as Function1<Any?, Any?>, secondArg as HeaderMenuItem, thirdArg as Function1<Any?, Any?>)
            11 -> {
                var derived = firstArg as DerivedState
                var lazyState = secondArg as androidx.compose.foundation.lazy.b_2
                var scopeData = thirdArg as LazyListScopeData
                // Reads the derived state's current list and bundles it with the lazy state and
                // scope data into a new holder each time this runs.
                var list = derived.value as LazyListItems
                val jlist = j_2(lazyState.e.f.value as RangeHolder, list)
                return LazyItemsHolder(lazyState, list, scopeData, jlist)
            }
            12 -> {
                val composer = firstArg as Composer
                val record = secondArg as ComposeRecord
                val newState = thirdArg as SlotReader
                val holder = composer.changes
                val previousRecord = holder.record
                var savedReader: SlotReader
                var savedCounts: IntArray?
                var savedCountMap: GroupCountMap?
                // Swaps in the given record and reader; every swapped value is put back even when the block fails.
                try {
                    holder.record = record
                    savedReader = composer.reader
                    savedCounts = composer.groupCounts
                    savedCountMap = composer.groupCountMap
                    composer.groupCounts = null
                    composer.groupCountMap = null
                    try {
                        composer.reader = newState
                        val previousEnabled = holder.enabled
                        try {
                            // Disabling the holder happens innermost, so the previous enabled flag
                            // is restored before the reader and counts are.
                            holder.enabled = false
                            throw NullPointerException()
                        } finally {
                            holder.enabled = previousEnabled
                        }
                    } finally {
                        composer.reader = savedReader
                        composer.groupCounts = savedCounts
                        composer.groupCountMap = savedCountMap
                    }
                } finally {
                    holder.record = previousRecord
                }
            }
            13 -> {
                val anchor = firstArg as ComposeBoundary?
                val cursor = secondArg as SlotCursor
                val recorder = thirdArg as EntryRecorder
                // Moves the cursor forward by the distance from its current position to the
                // anchor. For example, position 4 and anchor at index 9 gives advance(5). A null
                // anchor leaves the cursor where it is.
                if (anchor != null) cursor.advance(cursor.indexOf(anchor) - cursor.position)
                val input = SlotPaths.collect(cursor, null, cursor.position, null)
                val last = kotlin.collections.a_2.Q0(input) as PathEntry?
                val key = last?.key
                // The recorder is asked for entries even when the key is null; only the rewrite
                // below is skipped in that case.
                var entries: List<*> = recorder.entriesFor(key)
                // The first recorded entry takes over the key of the collected path.
                if (key != null && entries.isNotEmpty()) {
                    val head = kotlin.collections.a_2.G0(entries) as PathEntry
                    val rest = kotlin.collections.a_2.B0(1, entries)
                    entries = kotlin.collections.a_2.Y0(listOf(PathEntry(head.index, null, key)), rest)
                }
                // The result lists the collected path first and the recorded entries after it.
                return ListResult(kotlin.collections.a_2.Y0(input, entries))
            }
            14 -> {
                val fragment = firstArg as DocumentUploadFragment
                val state = secondArg as ComposeState
                val loading = thirdArg as ComposeState
                // Uses the loaded document types if present, or an empty array while loading has
                // produced no data. The currently chosen item's id, if any, is passed as the
                // preselection.
                val current = (loading.value) as LoadingState<*>
                val data = current.data as List<SHRSearchViewItem>?
                ComposeUtils.navigateTo(fragment, DocumentComposables.createDocumentFormState(
                    R.string.select_doc_type,
                    (data?.toTypedArray() ?: emptyArray()),
                    false,
                    (state.value as SHRSearchViewItem?)?.id,
                    null,
                    948))
                return Unit
            }
            15 -> {
                val pinner = firstArg as CertificatePinner
                val handshake = secondArg as Handshake
                val address = thirdArg as Address
                val planConstant = ConnectPlan.N
                // The non-null assertion makes this throw NullPointerException when the pinner's
                // field is null instead of returning a result.
                val cleaner = pinner.b!!
                return cleaner.a(address.i.d, handshake.a())
            }
            16 -> {
                val requester = firstArg as androidx.compose.foundation.relocation.b_2
                val bounds = androidx.compose.foundation.relocation.b_2.u0(requester, secondArg as l_2, thirdArg as Function0<Any?>)
                if (bounds != null) {
                    val node = requester.a
                    // The condition only triggers a log entry; the translation below still runs.
                    if (PackedSize.isEqual(node.y, 0L)) {
                        Logger.error("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bit of both packed floats negates the offset.
                    return bounds.translate((node.y0(bounds, node.y, 0L) xor -0x7FFFFFFF80000000L))
                }
                // Returns null when no bounds are produced, leaving the caller with nothing to
                // bring into view.
                return null
            }
            17 -> {
                val fragment = firstArg as MainFragment
                val view = secondArg as ComposeView
                val widgetState = thirdArg as MeetingsWidgetState
                // The shared flags are read on each click, so toggling the feature flag changes
                // the destination without rebuilding the lambda.
                val flagsHolder = fragment.sharedStateLazy.value as FeatureFlagsHolder
                if (flagsHolder.flags.isEnabled(FeatureFlag.VIEW_DETAILS_MEETING)) {
                    val navigationName = widgetState.nextMeeting
                    // Missing meeting, assignee or reviewer data turn into empty id strings rather
                    // than stopping navigation.
                    val meetingId = navigationName?.id ?: ""
                    val assignee = navigationName?.assignee
                    val assigneeId = assignee?.id ?: ""
                    val reviewerId = navigationName?.reviewer?.id ?: ""
                    ComposeUtils.navigateFromView(view, ActionMainFragmentToMeetingDetailsFragment(meetingId, assigneeId, reviewerId))
                } else {
                    // With the flag off, the global feedback selector action is used, carrying the
                    // action id for the meetings fragment as its argument.
                    ComposeUtils.navigateFromView(
                        view,
                        ActionGlobalFeedbackTypeSelector(R.id.action_mainFragment_to_meetingsFragment))
                }
                return Unit
            }
            18 -> {
                val permissionState = firstArg as PermissionStatusSource
                val function = secondArg as Function1<PermissionResult, Unit>
                val launcher = thirdArg as LauncherCallback
                var shouldShowRationale = false
                // Granted status launches the camera request directly. Denied with rationale
                // reports SHOULD_SHOW_RATIONALE through the callback instead of launching. Denied
                // without rationale launches the request again.
                if (permissionState.status != PermissionGranted) {
                    val status = permissionState.status
                    if (status != PermissionGranted) {
                        if (status !is PermissionDenied)
                            // Any status that is neither granted nor denied ends in
                            // NoWhenBranchMatchedException.
                            throw NoWhenBranchMatchedException()
                        shouldShowRationale = status.shouldShowRationale
                    }
                    if (shouldShowRationale)
                        function.invoke(PermissionResult.SHOULD_SHOW_RATIONALE)
                    else launcher.launch("android.permission.CAMERA")
                } else launcher.launch("android.permission.CAMERA")
                return Unit
            }
            19 -> {
                val work = firstArg as PendingWork
                val transport = secondArg as ReportTransport
                val ref = thirdArg as Ref.IntRef
                // The work runs before the counter is touched, so the decrement only happens after
                // it finishes without throwing.
                work.perform()
                val atomicInt = transport.counter as AtomicInt
                val a3 = ref.element
                // Decrements the counter only while bits 27..30 still hold the expected value.
                var current: Int
                do {
                    current = atomicInt.get()
                } while (!atomicInt.compareAndSet(current, if (((current ushr 27) and 0xf) == a3) current - 1 else current))
                return Unit
            }
            20 -> {
                val function = firstArg as Function2<String, String, Any?>
                val s = secondArg as String
                val s2 = thirdArg as String
                // Forwards the two stored strings in their stored order and drops the callback's
                // result.
                function.invoke(s, s2)
                return Unit
            }
            21 -> {
                val config = firstArg as SearchViewConfig
                val events = secondArg as SearchViewEvents
                val content = thirdArg as SearchViewContent

                // Single select passes the first selected item, or null when nothing is selected.
                // Multi select passes every selected item, which may be an empty list.
                if (config.isMultiSelect.not()) {
                    events.onSingleSelectNavigationIconClick.invoke(content.items.firstOrNull { it.isSelected })
                    return Unit
                }
                events.onMultiSelectNavigationIconClick.invoke(content.items.filter { it.isSelected })
                return Unit
            }
            else -> {
                val fragment = firstArg as MeetingsCreationStepOneFragment
                val state = secondArg as ComposeState
                val state2 = thirdArg as ComposeModifierState

                // Each reviewee becomes a selector item, with a null id or name replaced by an
                // empty string. A null list yields an empty array.
                val mutableList = state.value as List<MeetingReviewee>?
                val array = mutableList?.map {
                    SHRSearchViewItem(it.id ?: "", StringText(it.fullName ?: ""), null, it.image, false, 36)
                } ?: emptyList()
                val action = array.toTypedArray()
                // The currently chosen reviewee's id is passed along so the selector can mark it;
                // it is null when nobody is chosen.
                val reviewee = state2.value as MeetingReviewee?
                ComposeStateKt.findNavController(fragment).navigate(MeetingsStepOneToEmpSelectorAction(action, reviewee?.id))
                return Unit
            }
        }
    }

}
