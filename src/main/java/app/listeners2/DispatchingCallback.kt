/*
 * Collects many small callbacks, each a no-argument function, into one class, chosen by an integer
 * index. Several branches build Koin parameters from a fragment's lazily loaded args or view
 * model. Others log the user out by removing accounts and posting a one-shot logout event,
 * navigate back, or run a stored callback. One branch scans the classpath for plain directories
 * and jar files. Each branch casts the receiver to the type it expects, so the receiver and index
 * must be paired when the instance is created.
 */
package app.listeners2

import org.koin.core.parameter.parametersOf
import androidx.compose.material3.y_2
import androidx.compose.runtime.f_2

import app.accounts.AccountUtils
import app.base.BaseActivity
import events.Event
import goals.args.GoalStatusUpdateDoneViewModel
import app.list.adapter.ListViewModel
import app.meetings.signoff.SignOffViewModel
import app.nav.NavControllers
import app.utils.ComposeUtils
import app.shr.cell.SHRDualLineCellEvent
import app.timeoff.DateSelection
import app.transport.util.SchedulingHelper

import archives.ClasspathResources
import archives.ZipArchives

import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.documents.sign.details.preview.SellaDorPreviewFragment
import com.zenvonor.hr.documents.sign.sharedwith.DocumentsSignSharedWithFragment
import com.zenvonor.hr.documents.sign.signature.SignatureImageCropFragment
import com.zenvonor.hr.expenses.history.ExpensesHistoryViewModel
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteFragment
import com.zenvonor.hr.goals.statusupdate.updatedone.GoalStatusUpdateDoneFragment
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment
import com.zenvonor.hr.goals.team.members.GoalsTeamMembersFragment
import com.zenvonor.hr.login.norvoto.NorvoToFragment
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.meetings.feature.list.MeetingsListFragment
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailsViewModel
import com.zenvonor.hr.timeoff.daypart.DayPartFragment
import com.zenvonor.hr.timeoff.policieslist.PoliciesListFragment
import com.zenvonor.hr.ui.selectablelist.SelectableListFragment
import com.zenvonor.hr.ui.views.listWidget.ListWidget

import components.CallbackHolder
import components.DismissHandler
import components.IndexedFunction

import host.HostContext

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel

import java.io.File
import java.net.URI
import java.time.temporal.ChronoUnit
import java.util.Collections

import paths.PathFactory

import state.StateMapper
import state.StateSource

import text.StringMatching
import text.StringSearching

/** Runs the action selected by [index] against [receiver]. */
class DispatchingCallback(
    val receiver: Any,
    val index: Int,
) : Function0<Any?> {

    /**
     * The host context is not stored. The index is fixed at 14, so invoking this instance runs the
     * dismiss handler and returns true.
     */
    constructor(handler: DismissHandler, hostContext: HostContext) : this(handler, 14)

    /**
     * A receiver of the wrong type for its index makes the cast throw ClassCastException. Branches
     * that only cause side effects return Unit so that every path yields a value.
     */
    override fun invoke(): Any? {
        return when (index) {
            // Reading argsLazy.value starts the lazy load of the args if it has not run yet. The
            // args then become the single injection parameter.
            0 -> parametersOf((receiver as GoalStatusUpdateCompleteFragment).argsLazy.value)
            1 -> StateMapper.map((receiver as StateSource).current())
            2 -> parametersOf((receiver as GoalStatusUpdateDoneFragment).argsLazy.value)
            // Accounts are removed before the logout event is posted, so observers never see
            // accounts still present. Branches 5 and 13 repeat the same steps for other view
            // models.
            3 -> {
                val viewModel = receiver as GoalStatusUpdateDoneViewModel
                AccountUtils.removeAccounts(viewModel.accountManager)
                viewModel.logout.k(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
                Unit
            }
            // Gives the whole days from start to end, for example 3 when the end is three days
            // after the start. The result is negative if the end is earlier, and null when either
            // date is missing.
            4 -> {
                val selection = receiver as DateSelection
                val startDate = selection.startDate
                var days: Long? = null
                if (startDate != null) {
                    val endDate = selection.endDate
                    if (endDate != null) {
                        days = ChronoUnit.DAYS.between(startDate, endDate)
                    }
                }
                days
            }
            5 -> {
                val viewModel = receiver as ExpensesHistoryViewModel
                AccountUtils.removeAccounts(viewModel.accountManager)
                viewModel.logout.k(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
                Unit
            }
            6 -> parametersOf((receiver as GoalStatusUpdateTypeFragment).argsLazy.value)
            7 -> {
                // Any value returned by the navigation call is dropped.
                NavControllers.findNavController(receiver as MeetingsListFragment).g()
                Unit
            }
            8 -> {
                val argsLazy = (receiver as DayPartFragment).argsLazy
                // Koin parameters are positional, so the order date, day part, policy id must
                // match the order the consumer expects.
                parametersOf(
                    argsLazy.value.date,
                    argsLazy.value.dayPart,
                    argsLazy.value.policyId
                )
            }
            9 -> {
                val widget = receiver as ListWidget
                val rootScope = widget.getKoin().c.d
                // The widget's model is passed as the injection parameter when ListViewModel is
                // requested.
                rootScope.b(ListViewModel::class, parametersOf(widget.model), null)
            }
            10 -> {
                ComposeUtils.navigateBack(receiver as SellaDorPreviewFragment)
                Unit
            }
            11 -> {
                SchedulingHelper.schedule(receiver as BaseActivity)
                Unit
            }
            12 -> parametersOf((receiver as GoalsTeamMembersFragment).argsLazy.value)
            13 -> {
                val viewModel = receiver as P60DetailsViewModel
                AccountUtils.removeAccounts(viewModel.accountManager)
                viewModel.logout.k(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
                Unit
            }
            // This is the only branch that returns true instead of Unit after running its action.
            14 -> {
                (receiver as DismissHandler).invoke()
                true
            }
            15 -> {
                (receiver as CallbackHolder).callback.invoke()
                Unit
            }
            16 -> (receiver as y_2).c
            17 -> {
                (receiver as SignOffViewModel).resetFormState()
                Unit
            }
            18 -> HelpCenterViewModel.a(receiver as HelpCenterViewModel)
            19 -> InboxViewModel.a(receiver as InboxViewModel)
            20 -> QuestionState.a(receiver as QuestionState)
            21 -> TicketsScreenViewModel.a(receiver as TicketRepository)
            // Only the items list from the args is passed, not the whole args object.
            22 -> parametersOf((receiver as SelectableListFragment).argsLazy.value.items)
            23 -> {
                val resources = receiver as ClasspathResources
                val classLoader = resources.classLoader
                val fileSystem = resources.fileSystem
                // Plain directories on the classpath.
                val list = ArrayList<Pair<*, *>>()
                // Asking the class loader for the empty resource name lists the classpath roots.
                // Only roots with the file protocol are kept; others, such as entries inside jars,
                // are skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val pair = if (url.protocol != "file") {
                        null
                    } else {
                        val uri = url.toURI()
                        Pair(fileSystem, PathFactory.fromFile(File(uri)))
                    }
                    if (pair != null) {
                        list.add(pair)
                    }
                }
                // Jar files on the classpath, found through their manifests.
                val list1 = ArrayList<Pair<*, *>>()
                // Every jar on the classpath with a manifest gives a URL of the form
                // jar:file:/dir/lib.jar!/META-INF/MANIFEST.MF. This is how the jar files
                // themselves are found.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val s = url.toString()
                    var pair: Pair<*, *>? = null
                    if (StringMatching.startsWith(s, "jar:file:", false)) {
                        val separatorIndex = StringSearching.find(s, "!", 0, 6)
                        if (separatorIndex != -1) {
                            // Cutting from index 4 up to the '!' drops the leading "jar:" and the
                            // entry path. In the example this leaves file:/dir/lib.jar, which is
                            // turned into a File. A URL with no '!' is skipped.
                            val uri = URI.create(s.substring(4, separatorIndex))
                            val zip = ZipArchives.open(
                                PathFactory.fromFile(File(uri)),
                                fileSystem,
                                IndexedFunction(23)
                            )
                            // Each opened archive is paired with the shared root path, while each
                            // directory entry above is paired with the file system.
                            pair = Pair(zip, ClasspathResources.root)
                        }
                    }
                    if (pair != null) {
                        list1.add(pair)
                    }
                }
                // Directory roots come first in the result, then jar archives, each in the order
                // the class loader listed them.
                list + list1
            }
            24 -> {
                NavControllers.findNavController(receiver as DocumentsSignSharedWithFragment).g()
                Unit
            }
            25 -> {
                val action = (receiver as SHRDualLineCellEvent).onClickAction
                // A cell with no click action is a no-op.
                if (action != null) {
                    action.invoke()
                }
                Unit
            }
            26 -> f_2.j((receiver as SignatureImageCropFragment).cropLeft.value.initialValue)
            27 -> {
                val fragment = receiver as NorvoToFragment
                // The fragment must be attached to a MainActivity. If the activity is null or of
                // another type, the cast throws.
                val activity = fragment.activity
                parametersOf(
                    (activity as MainActivity).getNavController(),
                    fragment.viewModelLazy.value
                )
            }
            28 -> {
                ComposeUtils.navigateBack(receiver as PoliciesListFragment)
                Unit
            }
            else -> {
                // This branch handles index 29 and any index not matched above, negative ones
                // included. The parameter order is the reverse of branch 27, with the view model
                // first and the nav controller second.
                val fragment = receiver as LoginFragment
                val args = fragment.viewModelLazy.value
                val activity = fragment.activity
                parametersOf(args, (activity as MainActivity).getNavController())
            }
        }
    }
}
