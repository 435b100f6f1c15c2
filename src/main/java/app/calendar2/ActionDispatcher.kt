/*
 * Packs many unrelated zero-argument actions into one class: the caller fixes target and
 * callbackIndex at construction, and invoke() casts target to the type its branch expects and runs
 * that branch. Most branches take one of two shapes. One builds a string list through
 * UiUtils.toStringList from a fragment's view-model value, arguments or view state. The other, at
 * six indexes, clears the account manager and sets a logout event. The remaining branches forward
 * one call to the target, return it or wrap it. Instances share no state, and each call reads only
 * the two constructor values.
 */
package app.calendar2

import androidx.lifecycle.LifecycleOwner
import app.accounts.AccountHelper
import app.base.FileUiUtils
import app.pellefen.ColleagueOOODetailViewModel
import app.compose.LayoutHandles
import app.di.DocumentsSignStatusViewModel
import app.dialog.DialogLifecycleOwner
import app.dialog.LifecycleObserverAdapter
import events.Event
import app.graphics.ColorValue
import app.shr.singleline.SingleLineCellEvent
import app.toggle.ToggleHolder
import app.ui.settings.UiUtils
import app.wrap.Wrapper
import app.wrap.WrapperOwner
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import com.zenvonor.hr.company.CompanyFilterFragment
import com.zenvonor.hr.company.CompanyFragment
import com.zenvonor.hr.forms.FormFinishFragment
import com.zenvonor.hr.fulllist.FullListFragment
import com.zenvonor.hr.login.multiple.LoginSelectionFragment
import com.zenvonor.hr.login.welcome.WelcomeFragment
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.newcalendar.pellefen.PelleFenHistoryViewFragment
import com.zenvonor.hr.newcalendar.pellefen.ColleagueOOODetailFragment
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeHistoryFragment
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeViewModel
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffHistoryFragment
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel
import com.zenvonor.hr.mivitor.details.MiviTorDetailsFragment
import com.zenvonor.hr.timesheets.TimesheetsViewModel
import com.zenvonor.hr.timesheets.edit.TimesheetEditFragment
import io.intercom.android.sdk.survey.ui.models.Answer
import java.io.IOException
import okhttp3.internal.b
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

/**
 * Function0<Any?> that runs one of many unrelated bodies chosen by callbackIndex. target must be the type
 * that branch casts to, or invoke() throws ClassCastException. Any index above 28 falls to the
 * MiviTorDetailsFragment branch.
 */
class ActionDispatcher(val target: Any, val callbackIndex: Int) : Function0<Any?> {

    /**
     * The result is whatever the chosen branch evaluates to. Branches that only cause side effects
     * end in Unit, so the non-null Any return type holds.
     */
    override operator fun invoke(): Any {
        // Negative indexes also miss every listed case and reach else, so they too require a
        // MiviTorDetailsFragment target.
        return when (callbackIndex) {
            // After the first cast in the argument list, target is smart-cast to
            // NewCalendarFragment, so the second argument needs no cast. Arguments run left to
            // right, so the view-model value is read before the view state.
            0 -> UiUtils.toStringList((target as NewCalendarFragment).viewModelDelegate.value, FileUiUtils.fragmentViewState(target))
            1 -> {
                val viewModel = target as NewCalendarViewModel
                // The account is cleared before the logout event is set. Indexes 4, 7, 10, 12 and
                // 13 repeat this order on other view model types that expose accountManager and
                // logout.
                AccountHelper.clear(viewModel.accountManager)
                viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
                Unit
            }
            // LayoutHandles.release runs only when the looked-up value is non-null. A null value
            // makes this branch a no-op that still returns Unit.
            2 -> {
                (target as androidx.compose.foundation.lazy.layout.e_2).j?.let { LayoutHandles.release(it) }
                Unit
            }
            3 -> {
                (target as AttachmentsUploadView).showAddAttachmentSheet()
                Unit
            }
            4 -> {
                val viewModel = target as DocumentsSignStatusViewModel
                AccountHelper.clear(viewModel.accountManager)
                viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
                Unit
            }
            5 -> UiUtils.toStringList((target as LoginSelectionFragment).viewModelHolder.value)
            6 -> UiUtils.toStringList(FileUiUtils.fragmentViewState(target as PelleFenHistoryViewFragment))
            7 -> {
                val viewModel = target as ColleagueOOODetailViewModel
                AccountHelper.clear(viewModel.accountManager)
                viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
                Unit
            }
            8 -> UiUtils.toStringList(FileUiUtils.fragmentViewState(target as ColleagueOOODetailFragment))
            // requireArguments() throws IllegalStateException when the fragment has no arguments.
            // A missing "selected_date" key gives null, which is passed on unchanged. Index 11
            // does the same for PendingTimeOffHistoryFragment.
            9 -> UiUtils.toStringList((target as OutOfOfficeHistoryFragment).requireArguments().getString("selected_date"), FileUiUtils.fragmentViewState(target))
            10 -> {
                val viewModel = target as OutOfOfficeViewModel
                AccountHelper.clear(viewModel.accountManager)
                viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
                Unit
            }
            11 -> UiUtils.toStringList((target as PendingTimeOffHistoryFragment).requireArguments().getString("selected_date"), FileUiUtils.fragmentViewState(target))
            12 -> {
                val viewModel = target as PendingTimeOffViewModel
                AccountHelper.clear(viewModel.accountManager)
                viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
                Unit
            }
            13 -> {
                val viewModel = target as TimesheetsViewModel
                AccountHelper.clear(viewModel.accountManager)
                viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
                Unit
            }
            14 -> Answer.MediaAnswer.MediaItem.a(target as Answer.MediaAnswer.MediaItem)
            15 -> UiUtils.toStringList((target as FormFinishFragment).viewModelDelegate.value, FileUiUtils.fragmentViewState(target))
            16 -> UiUtils.toStringList((target as TimesheetEditFragment).activityViewModel.value, FileUiUtils.fragmentViewState(target))
            17 -> {
                (target as SingleLineCellEvent).onClick()
                Unit
            }
            18 -> {
                val owner: LifecycleOwner = target as DialogLifecycleOwner<*>
                // The adapter is given the same owner whose lifecycle it observes.
                owner.lifecycle.addObserver(LifecycleObserverAdapter(owner, 0))
                Unit
            }
            19 -> {
                val connection = target as Http2Connection
                // An IOException from this call does not leave invoke(). It is passed to the
                // connection with PROTOCOL_ERROR as both code arguments, and the branch then
                // returns Unit as usual.
                try {
                    connection.N.t(2, false, 0)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.c(code, code, e)
                }
                Unit
            }
            20 -> {
                (target as RealWebSocket).cancel()
                Unit
            }
            21 -> {
                b(target as WebSocketWriter)
                Unit
            }
            22 -> UiUtils.toStringList((target as WelcomeFragment).viewModelDelegate.value)
            // Returns the cast target itself with no other effect.
            23 -> target as ColorValue
            24 -> UiUtils.toStringList((target as CompanyFilterFragment).viewModelDelegate.value)
            // Two casts must succeed: the fragment, and its activity as MainActivity. A detached
            // fragment has a null activity, which also makes the cast throw.
            25 -> UiUtils.toStringList(((target as CompanyFragment).activity as MainActivity).getViewStateHelper())
            // The value passed is the opposite of the current enabled flag, read through the
            // smart-cast target. For example, enabled true gives onToggle(false).
            26 -> {
                (target as ToggleHolder).onToggle(!target.enabled)
                Unit
            }
            // A new Wrapper is built on every call and nothing is cached, so two invokes return
            // two distinct instances.
            27 -> Wrapper(target as WrapperOwner, 0)
            28 -> UiUtils.toStringList((target as FullListFragment).navArgs.value)
            else -> UiUtils.toStringList((target as MiviTorDetailsFragment).viewModelProvider.value)
        }
    }
}
