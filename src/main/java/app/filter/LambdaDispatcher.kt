/*
 * Packs many unrelated one-argument callbacks into one Function1. Each instance stores a captured
 * value and an integer kind. invoke picks the branch for that kind, then casts the captured value
 * and the argument to the types the branch expects. A wrong pairing of kind and value fails with
 * ClassCastException only when the callback runs, not when it is built. Any kind without its own
 * branch falls to the last one, which treats the argument as a Float.
 */
package app.filter

import android.app.Dialog
import android.content.Context
import androidx.compose.material3.v_2
import androidx.compose.runtime.`Recomposer$State`
import b3.d1_2
import com.google.android.gms.maps.model.Marker
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.OutDateStyle
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.documents.sign.list.DocumentsSignListFragment
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureFragment
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailFragment
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timeoff.policieslist.PoliciesListFragment
import com.zenvonor.hr.ui.text.IText
import h2.m0_2
import h2.p0_2
import h3.u
import app.dispatch3.l0_2
import app.dispatch3.l_2
import hx.e0_2
import hx.p_2
import app.layout.v1_2
import app.compose3.b6_2
import app.compose3.d4_2
import app.compose3.g3_2
import app.compose3.t5_2
import app.compose3.u5_2
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation
import java.time.DayOfWeek
import java.util.concurrent.CancellationException
import k1.x_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KVariance
import app.function.b2_2
import app.function.g1_2
import app.function.u1_2
import links.UrlFieldModel
import m0.k
import reflect.y_2
import navigation.TimeOffRequestArgs
import policies.PoliciesListState
import state.DocumentNavigationState
import state.ListItem
import app.collections.f0_2
import app.collections.q0_2

/**
 * Merged single-argument lambdas: [kind] selects the body to run and [self] is the value it captured.
 */
class LambdaDispatcher(
    val self: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Wraps a function reference under kind 16. That branch calls it with an Int and reads a of
     * the CalendarMonth it returns.
     */
    constructor(function: Function1<*, *>) : this(function as FunctionReferenceImpl, 16)

    /**
     * Branches that run only for their effect end with Unit, so every call returns a value.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (self as FilterListAdapter).r(p1 as Int) as ListItem
        1 -> {
            // Kind 1 returns the first element of y that is an l0_2 whose b equals the marker, or
            // null when none matches.
            val marker = p1 as Marker
            (self as l_2).y.firstOrNull { it is l0_2 && it.b == marker } as l0_2?
        }
        2 -> {
            val f = self as DocumentsSignListFragment
            val document = p1 as SignableDocument
            val viewModel = f.viewModel

            // Kind 2 prefers the shared employee whose id matches currentEmployeeId and otherwise
            // falls back to the first shared employee.
            val employee = document.sharedWith.employees
                ?.firstOrNull { viewModel.currentEmployeeId == it.id.toString() }
            val employeeId = if (employee != null) {
                employee.id.toString()
            } else {
                document.sharedWith.employees?.firstOrNull()?.id.toString()
            }

            // The new state does not depend on the old one. Each failed j therefore only needs a
            // fresh read, and the loop ends as soon as j returns true.
            while (true) {
                val old = viewModel.navigationState.value
                val new = DocumentNavigationState(Pair(employeeId, document.id))
                if (viewModel.navigationState.j(old, new)) break
            }
            Unit
        }
        3 -> { self as P60DetailFragment; self.onErrorToast(p1 as IText); Unit }
        4 -> (self as p_2).onPathResult(p1 as e0_2, "listRecursively")
        5 -> {
            self as n1.e_2
            p1 as q0_2
            val content = self.a
            // Kind 5 calls a() on the first c entries of a only; entries at index c and beyond are
            // left alone.
            for (i in 0 until self.c) {
                (content[i] as f0_2).a()
            }
            Unit
        }
        6 -> {
            self as v1_2
            val scope = p1 as d1_2
            // Kind 6 writes the fixed name "padding" into the scope and registers self under
            // "paddingValues".
            scope.a = "padding"
            scope.c.b(self, "paddingValues")
            Unit
        }
        7 -> {
            self as Pair<*, *>
            androidx.compose.ui.semantics.f_2.g(self.first as String, p1 as u)
            Unit
        }
        8 -> {
            self as androidx.compose.material3.p_2
            val drawScope = p1 as androidx.compose.ui.draw.b_2
            val ratio = (self.D.d() as w3.f_2).a
            // Kind 8 scales the draw scope's a() by ratio; for example 2 times 1.5 gives a
            // strokeWidth of 3.
            val strokeWidth = drawScope.a() * ratio

            val path = h2.m_2.a()
            p0_2.j(
                path,
                (self.C ?: u5_2.a(
                    a3.g_2.h(self, u5_2.a) as t5_2,
                    x_2.d,
                )).createOutline_Pq9zytI(drawScope.a.c(), drawScope.a.getLayoutDirection(), drawScope),
            )

            val scrollMaxOffset = h2.m_2.a()
            // c() is a packed long, with one float in the high 32 bits and one in the low 32 bits.
            // The values passed are 0, low minus strokeWidth, high and low. For high 100, low 40
            // and stroke 3 they are 0, 37, 100, 40: a band strokeWidth deep ending at the low
            // value.
            m0_2.c(
                scrollMaxOffset,
                g2.c_2(
                    0.0f,
                    java.lang.Float.intBitsToFloat((drawScope.a.c() and 0xffffffffL).toInt()) - strokeWidth,
                    java.lang.Float.intBitsToFloat((drawScope.a.c() shr 32).toInt()),
                    java.lang.Float.intBitsToFloat((drawScope.a.c() and 0xffffffffL).toInt()),
                ),
            )

            val clippedPath = h2.m_2.a()
            clippedPath.i(scrollMaxOffset, path, 1)

            drawScope.d(
                fl.h_2(
                    16,
                    clippedPath,
                    self,
                ),
            )
        }
        9 -> {
            self as androidx.compose.animation.core.a_2
            val animScope = p1 as h2.q0_2
            // Kind 9 divides startX by startY and uses 1 when startY is 0, so a zero never reaches
            // the division; for example 4 and 2 give 2.
            val animRatio = (self.d() as Number).toFloat()
            val startX = v_2.d(animScope, animRatio)
            val startY = v_2.e(animScope, animRatio)
            animScope.m(if (startY == 0.0f) 1.0f else startX / startY)
            animScope.v(v_2.c)
            Unit
        }
        10 -> {
            val dialog: Dialog = self as d4_2
            p1 as l1.f0_2
            // Kind 10 shows the dialog before passing it to a4.a_2.
            dialog.show()
            a4.a_2(dialog, 5)
        }
        11 -> {
            self as b6_2
            (p1 as g3_2).a == self
        }
        12 -> CardWebView.a(self as CardWebView, p1 as IntercomEvent)
        13 -> IntercomNotificationHandler.b(self as IntercomPushConversation, p1 as IntercomPushConversation)
        14 -> {
            self as androidx.compose.material3.m0_2
            p1 as l1.f0_2
            a4.a_2(self, 6)
        }
        15 -> {
            self as com.google.firebase.datastorage.a_2
            val context = p1 as Context
            val sharedPreferencesName = self.a
            // Kind 15 builds a migration from the context, the preferences name in self.a and the
            // key set and predicate from b_2, then hands it to ha.u.a0.
            val keysToMigrate = androidx.datastore.preferences.b_2.a
            val migrate = androidx.datastore.preferences.b_2.b(keysToMigrate)
            val shouldRunMigration = androidx.datastore.preferences.b_2.a()

            ha.u.a0(androidx.datastore.migrations.a_2(context, sharedPreferencesName, migrate, shouldRunMigration))
        }
        16 -> ((self as Function1<Any?, Any?>).invoke(p1 as Int) as CalendarMonth).a
        17 -> {
            self as jh.c_2

            a.a_2.t(
                self.f(),
                p1 as Int,
                (self.c as b2_2<*>).value as DayOfWeek,
                (self.d as b2_2<*>).value as OutDateStyle,
            ).g
        }
        // Kind 18 only checks that the argument is an Int and returns self for every index.
        18 -> { p1 as Int; self }
        19 -> (self as k0.j_2).g1(p1 as Int, self.e)
        20 -> {
            self as androidx.compose.foundation.lazy.b_2

            // Kind 20 negates the drag amount. If it moves toward a side where d() or c() reports
            // no room, nothing is consumed and 0 is returned.
            var scrollDelta = -(p1 as Float)

            if (scrollDelta < 0 && !self.d() || scrollDelta > 0 && !self.c()) {
                scrollDelta = 0.0f
            } else {
                // Pending scroll h should be within half a unit on entry; otherwise h0.a_2.c is
                // called with a message before continuing.
                if (!(Math.abs(self.h) <= 0.5f)) {
                    h0.a_2.c("entered drag with non-zero pending scroll")
                }
                self.d = true
                self.h += scrollDelta
                if (Math.abs(self.h) > 0.5f) {
                    val updatePending = self.h
                    // Math.round takes h to the nearest whole value, so 2.6 becomes 3 and -2.6
                    // becomes -3.
                    val resolvedUpdatePending = Math.round(updatePending)
                    var currentFocusedChild =
                        ((self.f as b2_2<*>).value as k0.m_2).d(resolvedUpdatePending, !self.b)
                    if (currentFocusedChild != null) {
                        val pendingFocusedChild = self.c
                        // A pending child c must also resolve for the same amount. If it does not,
                        // currentFocusedChild is dropped and the else path runs instead.
                        if (pendingFocusedChild != null) {
                            val resolvedChild = pendingFocusedChild.d(resolvedUpdatePending, true)
                            if (resolvedChild != null) {
                                self.c = resolvedChild
                            } else {
                                currentFocusedChild = null
                            }
                        }
                    }
                    if (currentFocusedChild != null) {
                        self.g(currentFocusedChild, self.b, true)
                        k.j(self.v)
                        self.i(
                            updatePending - self.h,
                            currentFocusedChild,
                        )
                    } else {
                        self.k_2?.let { (it as androidx.compose.ui.node.h_2).l() }
                        self.i(updatePending - self.h, self.h())
                    }
                }
                // Any h still beyond half a unit counts as unconsumed and is taken off the delta
                // before h is cleared. A delta of 3 with 1 left over returns -2.
                if (!(Math.abs(self.h) <= 0.5f)) {
                    scrollDelta -= self.h
                    self.h = 0f
                }
            }
            -scrollDelta
        }
        21 -> { self as DocumentsSignSignatureFragment; self.onErrorToast(p1 as IText); Unit }
        22 -> {
            with(self as UrlFieldModel) {
                val url = p1 as String?
                if (url?.isNotEmpty() == true) "" else strings.getString(R.string.your_url)
            }
        }
        23 -> {
            self as PoliciesListFragment

            val policyId = p1 as String
            val viewModel = self.viewModel
            val policies = viewModel.policies
            // Kind 23 looks up the tapped policy and the sequence group containing its id.
            val policiesItem = policies.value.firstOrNull { it.id == policyId }

            val policyConfig = policiesItem?.extraData as TimeOffRequestConfiguration
            val timeOffRequest = TimeOffRequest(sourcePolicy = policyId)

            val sequenceGroup = viewModel.sequenceGroups.value.firstOrNull { sequence ->
                sequence.sequences!!.any { it.id == policyId }
            }

            // orderById maps each sequence id in the group to its order. Policies in the group are
            // then sorted by it: A with order 2 and B with order 1 give [B, A].
            val orderById = sequenceGroup?.sequences.orEmpty().associate { it.id to it.order }
            val sequences = policies.value.filter {
                orderById.containsKey(it.id)
            }.sortedWith(compareBy { orderById[it.id] })

            val bceaConfiguration = BCEAConfiguration(
                sequenceGroup != null,
                sequences,
            )
            val requestArgs = TimeOffRequestArgs(timeOffRequest, policyConfig, bceaConfiguration)

            while (true) {
                val old = viewModel.state.value
                val new = PoliciesListState(requestArgs, true)
                if (viewModel.state.j(old, new)) break
            }

            Unit
        }
        24 -> {
            self as kotlin.jvm.internal.l_2
            val projection = p1 as y_2
            val variance = projection.a
            val type = projection.b

            // Kind 24 renders a null variance as "*". Otherwise it adds "in " or "out " before the
            // type name, or nothing for invariant, so IN with String gives "in String".
            if (variance == null) {
                "*"
            } else {
                // Types of kind l_2 are named through f(true); any other type uses toString.
                val typeName = (type as? kotlin.jvm.internal.l_2)?.f(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeName
                    KVariance.IN -> "in $typeName"
                    KVariance.OUT -> "out $typeName"
                }
            }
        }

        25 -> (self as c8.j_2).G(p1 as Int)

        // Kind 26 runs the same drag algorithm as kind 20 on grid fields g, e, c, f, h and j. It
        // rounds through gt.a_2.L and does not set a d flag first.
        26 -> {
            self as androidx.compose.foundation.lazy.grid.b_2

            var scrollDelta = -(p1 as Float)

            if (scrollDelta < 0 && !self.d() || scrollDelta > 0 && !self.c()) {
                scrollDelta = 0.0f
            } else {
                if (!(Math.abs(self.g) <= 0.5f)) {
                    h0.a_2.c("entered drag with non-zero pending scroll")
                }
                self.g += scrollDelta
                if (Math.abs(self.g) > 0.5f) {
                    val updatePending = self.g
                    val resolvedUpdatePending = gt.a_2.L(updatePending)
                    var currentFocusedChild =
                        ((self.e as b2_2<*>).value as l0.m_2).d(resolvedUpdatePending, !self.b)
                    if (currentFocusedChild != null) {
                        val pendingFocusedChild = self.c
                        if (pendingFocusedChild != null) {
                            val resolvedChild = pendingFocusedChild.d(resolvedUpdatePending, true)
                            if (resolvedChild != null) {
                                self.c = resolvedChild
                            } else {
                                currentFocusedChild = null
                            }
                        }
                    }
                    if (currentFocusedChild != null) {
                        self.f(currentFocusedChild, self.b, true)
                        k.j(self.r)
                        self.h(
                            updatePending - self.g,
                            currentFocusedChild,
                        )
                    } else {
                        self.j?.let { (it as androidx.compose.ui.node.h_2).l() }
                        self.h(
                            updatePending - self.g,
                            self.g(),
                        )
                    }
                }
                // As in kind 20, a leftover beyond half a unit is removed from the delta, so only
                // the consumed part is returned.
                if (!(Math.abs(self.g) <= 0.5f)) {
                    scrollDelta -= self.g
                    self.g = 0f
                }
            }
            -scrollDelta
        }

        27 -> { (self as l1.w_2).y(p1); Unit }
        28 -> {
            self as androidx.compose.runtime.i_2

            // Kind 28 wraps the completion cause, which may be null, in a CancellationException
            // used for shutdown.
            val throwable = p1 as Throwable?
            val cancellationException = CancellationException("Recomposer effect job completed")
            cancellationException.initCause(throwable)

            // The state change and child-job handling happen together while holding self.c. With a
            // child job, the state becomes ShuttingDown, the job is cancelled, r_2 is cleared and
            // a completion handler is added. Without one, the exception is kept in e and the state
            // becomes ShutDown directly.
            synchronized(self.c) {
                val childJob = self.d
                if (childJob != null) {
                    self.u_2.l(
                        null,
                        `Recomposer$State`.ShuttingDown,
                    )
                    childJob.cancel(cancellationException)
                    self.r_2 = null
                    childJob.invokeOnCompletion(g1_2(1, self, throwable))
                } else {
                    self.e = cancellationException
                    self.u_2.l(
                        null,
                        `Recomposer$State`.ShutDown,
                    )
                }
            }

            Unit
        }
        else -> { (self as u1_2).l(p1 as Float); Unit }
    }
}
