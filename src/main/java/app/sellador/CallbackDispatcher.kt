/*
 * Runs one of thirty numbered branches, chosen by callbackId, on the two captured values, casting
 * each value to the type that branch expects. Many branches only pass the second value to a
 * function held in the first. Others update list selection, hand over or reconfigure HTTP/2
 * streams, open or act on a text link, trim a list held in a state object, or set up an observer.
 * Branch 8 schedules a new dispatcher with selector 9, which reports the merged settings later on
 * the connection's task queue. Branches without their own return end by returning q_2.a.
 */
package app.sellador

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.layout.j_2
import androidx.lifecycle.h0_2
import app.employee.edit.ContentState
import app.employee.edit.DismissAction
import b3.d0_2
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsFragment
import com.zenvonor.hr.attachments.ui.compose.BottomSheetAttachmentsFragmentCompose
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment
import com.zenvonor.hr.documents.DocumentCreationFieldResourceProvider
import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoFragment
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsFragment
import com.zenvonor.hr.employeeprofile.details.FieldItemModelNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.model.AnnouncementDetailModel
import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.timesheets.model.Overtime
import databinding.TimelineModel
import dialogs.ModalModel
import app.documents.upload.ActionDocumentUploadStepTwoToEditDetail
import handlers.ResultHandler
import ui.text2.l_2
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.function.c0_2
import app.function.h2_2
import app.function.u0_2
import app.ui.callbacks.LambdaDispatcher
import m0.f0_2
import m0.r0_2
import n0.d_2
import o3.t_2
import app.goals.FunctionObserver
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import p6.x_2
import app.coroutine.q_2
import s8.n_2
import state.StateHolder
import timeline.TimelineMenuToolbarAdapter
import app.ui.form.FormItem

// Runs one of several small callbacks, chosen by callbackId, on the two captured values.
class CallbackDispatcher(val callbackId: Int, val listener1: Any?, val listener2: Any?) : Function0 {
    /**
     * A captured value of the wrong type for the selected branch makes its cast throw
     * ClassCastException before the callback runs.
     */
    override fun invoke(): Any? {
        when (this.callbackId) {
            0 -> {
                val onSelect = (listener1 as (PageFieldItem) -> Unit?)
                    onSelect?.invoke(listener2 as PageFieldItem)
            }
            1 -> {
                val dataSource = (listener1 as x1.e_2)
                val success = listener2 as x1.b_2
                // Unlike most branches, this one returns the result of r0_2 instead of the shared
                // q_2.a value.
                return r0_2(dataSource, kotlin.collections.b_2.l0(), success)
            }
            2 -> {
                val onItemSelected = (listener1 as (IBottomSheetMenuItem?) -> Unit?)
                onItemSelected?.invoke(listener2 as IBottomSheetMenuItem?)
            }
            3 -> {
                val currentOffset = (listener1 as c0_2)
                val scope = listener2 as androidx.compose.foundation.lazy.staggeredgrid.d_2
                val value = currentOffset.value as d_2
                val keyIndexMap = j_2((scope.c.h as f0_2).value as lt.g_2, value)
                // Returns the value built by n0.e_2 to the caller instead of q_2.a.
                return n0.e_2(scope, value, keyIndexMap)
            }
            4 -> {
                val itemClicked = (listener1 as (BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID) -> Unit?)
                itemClicked?.invoke(listener2 as BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID)
            }
            5 -> {
                val selectedTimelineModel = listener1 as TimelineModel
                val timelineMenuToolbarAdapter = listener2 as TimelineMenuToolbarAdapter
                // Nothing happens when the model has no selected item.
                val newSelectedTimelineModel = selectedTimelineModel.selectedItem
                if (newSelectedTimelineModel != null) {
                    val selectedKpis =
                        timelineMenuToolbarAdapter.currentList
                    // Toggles the matching item and clears all others, so at most one item stays
                    // selected; with ids 1, 2, 3 and item 2 already selected, a click on 2 leaves
                    // none selected.
                    selectedKpis.forEach {
                        if (it.id == newSelectedTimelineModel.id) {
                            it.isSelected = !it.isSelected
                        } else {
                            it.isSelected = false
                        }
                    }
                    // The items were changed in place, so the same list is submitted again and
                    // notifyDataSetChanged at the end redraws every row.
                    timelineMenuToolbarAdapter.submitList(selectedKpis)
                    val onViewToggled = timelineMenuToolbarAdapter.onViewToggled
                    // The flag is true only while some item is still selected after the toggle, so
                    // in the example above it is false.
                    onViewToggled?.invoke(
                        newSelectedTimelineModel,
                        selectedKpis.isNotEmpty() && selectedKpis.any { it.isSelected }
                    )
                    timelineMenuToolbarAdapter.notifyDataSetChanged()
                }
            }
            6 -> {
                val currentOffset = (listener1 as c0_2)
                val scope = listener2 as androidx.compose.foundation.pager.e_2
                val value = currentOffset.value as o0.k
                val keyIndexMap = j_2((scope.d.f as f0_2).value as lt.g_2, value)
                // Returns the value built by o0.m_2 to the caller instead of q_2.a.
                return o0.m_2(scope, value, keyIndexMap)
            }
            7 -> {
                val stream = listener1 as Http2Connection
                val newStream = listener2 as Http2Stream
                try {
                    // If passing the new stream to stream.a.c throws IOException, the failure is
                    // logged at level 4 with the connection name, then PROTOCOL_ERROR and the
                    // exception go to newStream.e. Any second IOException is dropped.
                    stream.a.c(newStream)
                } catch (e: IOException) {
                    Platform.b.j(
                        4,
                        "Http2Connection.Listener failure for " + stream.c,
                        e
                    )
                    try {
                        newStream.e(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
            8 -> {
                // Merges the peer settings and widens or narrows the send window of the open streams.
                val reader = this.listener1 as Http2Connection.ReaderRunnable
                val peerSettings = this.listener2 as Settings
                // The merged settings sit in a shared reference so that the selector-9 dispatcher
                // queued below can read the same object.
                val result = Ref.ObjectRef<Settings>()
                val connection = reader.`this$0`
                var streamsToNotify: Array<Http2Stream>? = null
                var delta: Long = 0
                // Locks are taken in a fixed order, connection.N first and then the connection.
                // The write to connection.N happens after the inner lock is released but while N
                // is still held.
                synchronized(connection.N) {
                    synchronized(connection) {
                        val settings = connection.I
                        val merged = Settings()
                        merged.b(settings)
                        merged.b(peerSettings)
                        result.element = merged
                        // Example: if the old settings give 100 from a() and the merged ones give
                        // 150, delta is 50 and each open stream's e grows by 50; going from 150 to
                        // 100 gives -50.
                        delta = merged.a().toLong() - settings.a()
                        // No stream list is copied when the value is unchanged or no streams are
                        // open, so the loop below is skipped.
                        streamsToNotify = if (delta == 0L || connection.b.isEmpty()) {
                            null
                        } else {
                            // The streams are copied while the lock is held, so the loop below
                            // works on a fixed array after all connection locks are released.
                            connection.b.values.toTypedArray()
                        }
                        val srcSettings = result.element
                        connection.I = srcSettings
                        // Queues a selector-9 dispatcher on connection.A, named after connection.c
                        // plus " onSettings", with zero delay.
                        TaskQueue.b(connection.A, connection.c + " onSettings", 0L,
                            CallbackDispatcher(9, connection, result), 6
                        )
                    }
                    try {
                        // If this write throws IOException, connection.c is called with
                        // PROTOCOL_ERROR as both codes.
                        connection.N.c(result.element)
                    } catch (e: IOException) {
                        connection.c(
                            ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR,
                            e
                        )
                    }
                }
                streamsToNotify?.let { streams ->
                    for (stream in streams) {
                        // Each stream is changed under its own lock, after the connection locks
                        // are released.
                        synchronized(stream) {
                            stream.e += delta
                            // Threads waiting on a stream are woken only when its value grew.
                            if (delta > 0) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
            }
            9 -> {
                val caller = this.listener1 as Http2Connection
                val result = this.listener2 as Ref.ObjectRef<Settings>
                // Runs from the task queue and hands the connection and the merged settings stored
                // by branch 8 to caller.a.a.
                caller.a.a(caller, result.element)
            }
            10 -> {
                val viewModel = listener1 as DocumentUploadStepTwoFragment
                val rawNote = listener2 as h2_2
                // Wraps the current note, cast to String, in a text field keyed noteField and
                // navigates to the edit-detail destination with it.
                val field = IEditableField.Text(
                    "noteField",
                    FieldItemModelNameProvider(
                        DocumentCreationFieldResourceProvider(),
                            "noteField"),
                    true,
                    null,
                    rawNote.value as String,
                    false
                )
                val directions =
                    ActionDocumentUploadStepTwoToEditDetail(
                        field
                    )
                su.c_2.K(viewModel).e(directions)
            }
            11 -> {
                val viewModel = listener1 as MainFragment
                val clockType = listener2 as ClockType?
                val binding = viewModel.binding
                // When the fragment has no binding, nothing changes.
                binding?.clockInOut?.setClockinDisable(clockType)
            }
            12 -> {
                val launchCallback = listener1 as ((Uri) -> Unit?)?
                launchCallback?.invoke(listener2 as Uri)
            }
            13 -> {
                val onTabSelected = listener1 as (Pair<Int, Any>) -> Unit?
                onTabSelected?.invoke(listener2 as Pair<Int, Any>)
            }
            14 -> {
                val onOptionSelected = listener1 as (DocumentUploadSharedWithOption?) -> Unit?
                onOptionSelected?.invoke(listener2 as DocumentUploadSharedWithOption?)
            }
            15 -> {
                val workflowItemSelected = listener1 as ((FormItem) -> Unit?)?
                workflowItemSelected?.invoke(listener2 as FormItem)
            }
            16 -> {
                val target = listener1 as t_2
                val linkConfiguration = listener2 as u0_2
                val value = (linkConfiguration.value as t_2)
                // The held value is replaced only when b differs by j3.o0_2.b or c differs, so an
                // equal target leaves it untouched.
                if (!j3.o0_2.b(
                        target.b, value.b
                    ) || target.c != value.c
                ) {
                    linkConfiguration.value = target
                }
            }
            17 -> {
                val annotatedString1 = listener1 as androidx.compose.foundation.text.h_2?
                val textLayoutLink = listener2 as j3.g_2?
                if (annotatedString1 == null) {
                    // With no first value, the second one is returned unchanged.
                    return textLayoutLink
                } else {
                    val originalString = annotatedString1.c
                    // When c is empty the stored b is kept. Otherwise each entry of c runs on a
                    // builder seeded with b, and the builder's result replaces b.
                    val newStyle: j3.g_2? =
                        if (originalString.isEmpty()) {
                            annotatedString1.b
                        } else {
                            val builder = s0.o0_2(annotatedString1.b)
                            for (i in originalString.indices) {
                                originalString[i].invoke(builder)
                            }
                            builder.b
                        }
                    annotatedString1.b = newStyle
                    // Falls back to the second value when the computed result is null.
                    return newStyle ?: textLayoutLink
                }
            }
            18 -> {
                val linkInteractionListener = listener1 as j3.e_2
                val context = listener2 as d0_2
                val link = linkInteractionListener.a as j3.m_2
                // An l_2 link opens its URI through ACTION_VIEW. A j3.k link runs its action c if
                // it has one. Any other link type does nothing.
                if (link is l_2) {
                    try {
                        val uri = link.a
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        try {
                            context.a.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // A missing activity is rethrown as IllegalArgumentException, which
                            // the outer catch drops, so the click then has no effect.
                            throw IllegalArgumentException(
                                x_2.c('.', "Can't open ", uri),
                                e
                            )
                        }
                    } catch (ignored: IllegalArgumentException) {
                    }
                } else if (link is j3.k) {
                    val action = link.c
                    action?.a(link)
                }
            }
            19 -> {
                val removeEdge = listener1 as s8.q_2
                val entityNodesEdges = listener2 as n_2
                synchronized(removeEdge.a) {
                    val stateFlow = removeEdge.b
                    // Keeps only the entries that come before the given one.
                    val list = ArrayList<Any?>()
                    for (entry in stateFlow.value as Iterable<*>) {
                        if (entry == entityNodesEdges) {
                            break
                        }
                        list.add(entry)
                    }
                    // Example: a value of [A, B, C] with entry B gives [A]. An entry not in the
                    // list keeps all three. The new list is passed to stateFlow.l with null, still
                    // under the lock on removeEdge.a.
                    stateFlow.l(null, list)
                }
            }
            20 -> {
                val viewModel = listener1 as EmployeeProfileFragment
                val selectedCompany = listener2 as CompaniesItemModel?
                viewModel.getSettingsViewModel().selectCompany(selectedCompany)
            }
            21 -> {
                val itemClickedListener = (listener1 as (Overtime) -> Unit?)
                itemClickedListener.invoke(listener2 as Overtime)
            }
            22 -> {
                val selectSubordinate = (listener1 as (String) -> Unit?)
                // Passes only the employee's full name, not the model.
                selectSubordinate.invoke((listener2 as EmployeesItemModel).fullName)
            }
            23 -> {
                val onItemSelected = (listener1 as (ListWidgetItem) -> Unit?)
                onItemSelected.invoke(listener2 as ListWidgetItem)
            }
            24 -> {
                val context = listener1 as EmployeeEditProfileDetailsFragment
                // A non-null modal runs its confirm action with the hosting activity. Either way,
                // the loading flag is then set to false.
                val modalOrError = (listener2 as u0_2).value as ModalModel?
                if (modalOrError != null) {
                    val action = modalOrError.confirmAction
                    action.invoke(context.requireActivity())
                }
                context.getViewModel().isLoading.k(false)
            }
            25 -> {
                val source = listener1 as u8.m_2
                val entityNodesEdges = listener2 as n_2
                source.i(entityNodesEdges, false)
            }
            26 -> {
                val fragment = this.listener1 as AnnouncementsDetailsFragment
                val announcementDetailModel = this.listener2 as AnnouncementDetailModel
                val link = announcementDetailModel.announcement.url
                // A missing URL is copied as an empty string.
                fragment.copyUrl(link ?: "")
            }
            27 -> {
                val dataSetAction = (listener1 as (EmployeeEmergencyContactsFieldsModel) -> Unit?)
                dataSetAction?.invoke(listener2 as EmployeeEmergencyContactsFieldsModel)
            }
            28 -> {
                val state1 = this.listener1 as StateHolder
                val handler = this.listener2 as ResultHandler
                // Registers state1.liveData on a new h0_2 with an observer that wraps a selector-9
                // LambdaDispatcher bound to the handler and the h0_2, then returns that h0_2.
                val merger = h0_2()
                val state0 = state1.liveData
                val dispatcher = LambdaDispatcher(9, handler, merger)
                merger.l(state0, FunctionObserver(dispatcher, 9))
                return merger
            }
            else -> {
                // Every selector outside 0 to 28 lands here. If the state is already DismissAction
                // it navigates with g(); otherwise it only sets the state to DismissAction.
                val value = this.listener1 as ContentState?
                val fragmentValue = this.listener2 as EditTextWithFileFragment
                val toDismissAction = DismissAction
                if (value == toDismissAction) {
                    su.c_2.K(fragmentValue).g()
                } else {
                    val viewModel = fragmentValue.viewModel
                    viewModel.setUiState(
                        toDismissAction
                    )
                }
            }
        }
        // Shared result for every branch that does not return its own value.
        return q_2.a
    }

    /**
     * Builds a selector-18 dispatcher from the link listener and the d_2 holder.
     */
    constructor(
        linkScope: androidx.compose.foundation.text.h_2?,
        linkInteractionListener: j3.e_2,
        uriHandler: d0_2
    ) : this(18, linkInteractionListener, uriHandler)

    /**
     * Builds a selector-19 dispatcher from the q_2 holder and the entry.
     */
    constructor(navigatorState: s8.q_2, entry: n_2, flag: Boolean) : this(19, navigatorState, entry)
}
