/*
 * Runs one of many small actions chosen by the integer kind, treating first and second as that
 * action's two arguments and casting them to the types the chosen branch expects. A mismatched
 * argument type fails with a ClassCastException when invoked. The action is performed only when
 * invoke is called, not when the object is built. Most branches return Unit, kind 1 returns a
 * Boolean, and kinds 11 to 22 and 27 return whatever the called helper returns. The two filter
 * branches change the checked flags of the item list held by the adapter in place, then call the
 * adapter's own methods with that same list.
 */
package app.filter

import android.view.accessibility.AccessibilityManager

import androidx.compose.runtime.internal.AtomicInt

import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.documents.sign.signature.DrawSignatureFragment
import com.zenvonor.hr.documents.sign.signature.SignatureImageCropFragment
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.feature.signoff.DoSignOffAction
import com.zenvonor.hr.meetings.feature.signoff.SignOffFragment
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode

import app.ui.alert.AlertDialogState
import callbacks.CallbackDispatcher
import databinding.ItemTeamFilterLayoutBinding
import databinding.ItemTeamFilterSectionLayoutBinding
import app.meeting.MeetingUiModel
import menu.MenuItem
import app.ui.compose.AttachmentSourceOption
import app.ui.compose.SizeLimitedFilePicker

import kotlin.NoWhenBranchMatchedException

/**
 * Built with a kind and two arguments and stored as a no-argument function; the kind is checked
 * only at invoke time, and any kind outside 0 to 28, including a negative one, falls into the
 * final table-scan branch.
 */
class DispatchAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val binding = first as ItemTeamFilterSectionLayoutBinding
            val adapter = second as MiviTorHistoryAdapter
            val sessionHolder = adapter.sessionHolder
            val filter = binding.item
            // A binding with no item does nothing and the branch still returns Unit.
            filter?.let { f: FilterItemModel ->
                val listHolder = adapter.d
                // Id 0 is handled on its own: it leaves checked only the entry at index 0 and
                // clears every other entry, whatever the selection mode.
                if (f.id == 0) {
                    listHolder.f.forEachIndexed { idx, t -> t.checked = idx == 0 }
                    adapter.s(listHolder.f)
                    adapter.h()
                } else {
                    when (adapter.argument as MultiSelectListMode) {
                        // In single mode, tapping the checked item unchecks it, and tapping
                        // another item checks that item and clears the rest, so at most one
                        // matching item stays checked.
                        MultiSelectListMode.SINGLE -> {
                            val list = listHolder.f
                            list.forEach {
                                if (it.id == f.id) it.checked = !it.checked else it.checked = false
                            }
                            val headAll = kotlin.collections.a_2.G0(list) as FilterItemModel
                            // The value is computed after the toggle, so if the tap left nothing
                            // checked the head entry becomes checked again.
                            headAll.checked = list.none { it.checked }
                            adapter.s(list)
                        }
                        MultiSelectListMode.MULTI -> {
                            val list = listHolder.f
                            // Throws NoSuchElementException if no list entry has the tapped id.
                            val target = list.first { it.id == f.id }
                            target.checked = !target.checked
                            val headAll = kotlin.collections.a_2.G0(list) as FilterItemModel
                            headAll.checked = list.none { it.checked }
                            adapter.s(list)
                        }
                    }
                    adapter.h()
                }
                // Logs an analytics event only for the teams, locations and status sections; any
                // other section, or one that is not a ResourceText, logs nothing.
                when (f.section as? com.zenvonor.hr.ui.text.ResourceText) {
                    com.zenvonor.hr.ui.text.ResourceText(com.zenvonor.hr.R.string.teams) ->
                        sessionHolder.value.onBundleEnd(null, "companyFilter_teams_tap")
                    com.zenvonor.hr.ui.text.ResourceText(com.zenvonor.hr.R.string.locations) ->
                        sessionHolder.value.onBundleEnd(null, "companyFilter_locations_tap")
                    com.zenvonor.hr.ui.text.ResourceText(com.zenvonor.hr.R.string.status) ->
                        sessionHolder.value.onBundleEnd(null, "companyFilter_status_tap")
                }
            }
            Unit
        }
        1 -> {
            val binding = first as ItemTeamFilterLayoutBinding
            val adapter = second as FilterListAdapter
            val filter = binding.filterItem
            // Returns false without touching the list when the row has no bound item; in every
            // other case the Boolean reports whether the selection changed.
            if (filter == null) {
                false
            } else {
                val listHolder = adapter.d
                when (adapter.mode) {
                    MultiSelectListMode.SINGLE -> {
                        val list = listHolder.f
                        list.forEach {
                            if (it.id == filter.id) it.checked = !it.checked else it.checked = false
                        }
                        adapter.s(list)
                        adapter.h()
                        // The selection listener is optional and receives the updated list only
                        // after the adapter calls.
                        adapter.selectionState?.invoke(listHolder.f)
                        true
                    }
                    MultiSelectListMode.MULTI -> {
                        val list = listHolder.f
                        val target = list.first { it.id == filter.id }
                        var selectedCount = list.count { it.checked }
                        val max = adapter.spanCount
                        // a limit of 0 allows any number of selected items
                        if (max == 0 || (max > 0 && selectedCount < max) || target.checked) {
                            target.checked = !target.checked
                            adapter.s(list)
                            adapter.h()
                            adapter.selectionState?.invoke(listHolder.f)
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val cb = first as Function1<SignableDocument, kotlin.Unit>
            // Kinds 2 to 5, 9 and 10 all forward second to a typed callback held in first and
            // return Unit, not the callback's result.
            cb.invoke(second as SignableDocument)
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val cb = first as Function1<Any?, kotlin.Unit>
            cb.invoke(second)
            Unit
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val cb = first as Function1<PoliciesItemModel, kotlin.Unit>
            cb.invoke(second as PoliciesItemModel)
            Unit
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val cb = first as Function1<TimeOffModel, kotlin.Unit>
            cb.invoke(second as TimeOffModel)
            Unit
        }
        6 -> {
            val item = first as MenuItem
            val handler = second as () -> Any?
            item.onClick()
            handler()
            Unit
        }
        7 -> {
            val newValue = first as i1.b6_2
            val holder = second as i1.h3_2
            // The change is applied only when the new value differs from the held one, so
            // repeating the same value does no work.
            if (newValue != holder.a) {
                val value = holder.b
                kotlin.collections.a_2.a1(value, LambdaDispatcher(newValue, 11))
                val cleanup = holder.c
                cleanup?.c()
            }
            Unit
        }
        8 -> {
            val fragment = first as SignOffFragment
            val meeting = second as MeetingUiModel
            val vm = fragment.viewModel
            // The alert title names the employee when the meeting type is THEIRS and the reviewer
            // in every other case.
            val title = fragment.resources.getString(
                com.zenvonor.hr.R.string.meeting_signoff_alert_title,
                meeting.title,
                if (meeting.meetingType == com.zenvonor.hr.meetings.feature.details.dataui.MeetingType.THEIRS) meeting.employeeName else meeting.reviewerName
            )
            val description = fragment.resources.getString(com.zenvonor.hr.R.string.meeting_signoff_alert_description)
            val okButton = fragment.resources.getString(com.zenvonor.hr.R.string.confirm)
            val cancelButton = fragment.resources.getString(com.zenvonor.hr.R.string.cancel)
            // Confirming runs DoSignOffAction on the view model. The dialog is shown by placing
            // this state into the view model's form state rather than by opening it directly.
            val dialogState = AlertDialogState(true, title, description, okButton, cancelButton, 
                DoSignOffAction(vm),
                CallbackDispatcher(vm, 17))
            (vm.formState as l1.b2_2).setValue(dialogState)
            Unit
        }
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val cb = first as Function1<IEditableField.Text, kotlin.Unit>
            cb.invoke(second as IEditableField.Text)
            Unit
        }
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val cb = first as Function1<IEditableField.Dropdown, kotlin.Unit>
            cb.invoke(second as IEditableField.Dropdown)
            Unit
        }
        // Kinds 11 to 22 pass both arguments straight to helpers from the chat and help-center SDK
        // and return their result unchanged.
        11 -> { io.intercom.android.sdk.blocks.ConversationRatingCard.a(first as io.intercom.android.sdk.blocks.ConversationRatingCard, second as android.content.Context) }
        12 -> { @Suppress("UNCHECKED_CAST") io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt.d(first as Function0<kotlin.Unit>, second as l1.u0_2<Boolean>) }
        13 -> { @Suppress("UNCHECKED_CAST") io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt.c(first as android.content.Context, second as l1.u0_2<Boolean>) }
        14 -> { @Suppress("UNCHECKED_CAST") io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt.a(first as Function1<io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow.ArticleResultRow, kotlin.Unit>, second as io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow.ArticleResultRow) }
        15 -> { @Suppress("UNCHECKED_CAST") io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt.a(first as Function1<io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow.ArticleRow, kotlin.Unit>, second as io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow.ArticleRow) }
        16 -> { @Suppress("UNCHECKED_CAST") io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt.a(first as Function1<io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData, kotlin.Unit>, second as io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData) }
        17 -> { io.intercom.android.sdk.m5.home.ui.HomeScreenKt.d(first as android.view.Window, second as l1.h2_2) }
        18 -> { io.intercom.android.sdk.m5.home.ui.HomeScreenKt.b(first as io.intercom.android.sdk.models.PoweredBy, second as android.content.Context) }
        19 -> { @Suppress("UNCHECKED_CAST") io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt.b(first as Function1<io.intercom.android.sdk.survey.model.SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption, kotlin.Unit>, second as io.intercom.android.sdk.survey.model.SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption) }
        20 -> { io.intercom.android.sdk.ui.coil.PdfDecoder.a(first as io.intercom.android.sdk.ui.coil.PdfDecoder, second as kotlin.jvm.internal.Ref.BooleanRef) }
        21 -> { @Suppress("UNCHECKED_CAST") io.intercom.android.sdk.ui.component.MediaPickerButtonKt.c(first as Function0<kotlin.Unit>, second as d.k) }
        22 -> { io.intercom.android.sdk.views.compose.TextAttributeCollectorKt.e(first as io.intercom.android.sdk.m5.conversation.states.AttributeData, second as io.intercom.android.sdk.models.CountryAreaCode) }
        23 -> {
            (first as j1.d0_2).h(second as AccessibilityManager)
            Unit
        }
        24 -> {
            @Suppress("UNCHECKED_CAST")
            val reset = first as l1.u0_2<Boolean>
            val fragment = second as DrawSignatureFragment
            // The flag is cleared before the fragment call, so it is already false when that call
            // runs.
            reset.value = false
            su.c_2.K(fragment).g()
            Unit
        }
        25 -> {
            val origin = first as com.zenvonor.hr.documents.sign.signature.UploadOrigin
            @Suppress("UNCHECKED_CAST")
            val holder = second as l1.u0_2<Any?>
            // Ordinals 0 and 1 pick AttachmentSourceOption(0), and ordinals 2 and 3 pick the
            // size-limited picker. Any further enum constant throws rather than leaving the holder
            // unchanged.
            holder.value = when (origin.ordinal) {
                0 -> AttachmentSourceOption(0)
                1 -> AttachmentSourceOption(0)
                // 200 MB size limit
                2 -> SizeLimitedFilePicker(209715200)
                3 -> SizeLimitedFilePicker(209715200)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        26 -> {
            @Suppress("UNCHECKED_CAST")
            val reset = first as l1.u0_2<Boolean>
            val fragment = second as SignatureImageCropFragment
            reset.value = false
            su.c_2.K(fragment).g()
            Unit
        }
        27 -> {
            val holder = first as l1.c0_2
            val beyondBoundsInfo = second as androidx.compose.foundation.lazy.grid.b_2
            val gridState = holder.value as l0.g_2
            val beyondBounds = androidx.compose.foundation.lazy.layout.j_2(beyondBoundsInfo.d.f.value as lt.g_2, gridState)
            // Unlike most branches, this returns the result of the final call instead of Unit.
            l0.h_2(beyondBoundsInfo, gridState, beyondBounds)
        }
        28 -> {
            val holder = first as a3.h_2
            val callback = second as l1.f1
            // The callback runs only while the atomic counter reads exactly 0; any other count
            // skips it.
            if ((holder.b as AtomicInt).get() == 0) {
                callback.invoke()
            }
            Unit
        }
        else -> {
            // Walks a table whose status array packs eight one-byte slot markers into each Long,
            // passing every entry whose marker is below 128 to the handler.
            val iterator = first as x.g0_2
            val forEach = second as l1.w_2
            val table = iterator.b
            val status = iterator.a
            // The scan stops at index size - 2, so the last Long in the status array is never
            // read.
            val last = status.size - 2
            if (last >= 0) {
                var i = 0
                while (true) {
                    val slot = status[i]
                    // A group is skipped only when every byte has its high bit set and its low bit
                    // clear; if any byte differs, each slot in the group is checked on its own.
                    if (slot.inv().shl(7).and(slot).and(0x8080_8080_8080_8080uL.toLong()) != 0x8080_8080_8080_8080uL.toLong()) {
                        // every group holds eight slots except the final one, which holds seven
                        val m = 8 - (i - last).inv().ushr(31)
                        var j = 0
                        while (j < m) {
                            // Byte j sits j * 8 bits up the Long, so j = 3 reads bits 24 to 31.
                            val current = (slot ushr (j shl 3)).and(255)
                            if (current < 128) {
                                // Group i, byte j maps to table index i * 8 + j, so group 2, byte
                                // 3 visits table[19].
                                val idx = (i shl 3) + j
                                forEach.z(table[idx])
                            }
                            j++
                        }
                        // A short group occurs only when i equals last, so this ends the scan
                        // after the final group.
                        if (m != 8) {
                            break
                        }
                    }
                    if (i != last) {
                        i++
                    } else {
                        break
                    }
                }
            }
            Unit
        }
    }
}
