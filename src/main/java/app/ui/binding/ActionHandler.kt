/*
 * Implements many unrelated callback and builder interfaces in one class. Each constructor fixes
 * an integer kind and a target object, and each method casts target to the single type it needs. A
 * method therefore works only on an instance built for its role and throws on any other. Only
 * showError reads kind. The density constructor builds the a0.a0_2 state that A, x, o and B read,
 * the no-argument constructor builds the v2.b_2 that calculateVelocity reads, and k swaps in the
 * object that v logs through.
 */
package app.ui.binding

import app.sellador.CallbackDispatcher
import adapters.OnItemClickListener
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import com.zenvonor.hr.ui.text.ResourceText
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.exp
import kotlin.math.sign
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import app.attachments2.ResourceTextListener
import org.json.JSONException
import org.json.JSONObject
import app.employeeprofile.actions.EmployeeProfileCallback

/**
 * Besides target, kind is the only per-instance value, and showError treats only the value 8
 * specially.
 */
class ActionHandler(@JvmField val kind: Int) :
    OnItemClickListener,
    vt.q_2, su.p_2, ResourceTextListener, ib.b_2,
    xf.b_2, yf.a_2, a0.z_2, SuccessContinuation<hg.b_2, Void> {

    @JvmField
    var target: Any? = null

    override fun d(): Float {
        return 0f
    }


    override fun A(f: Float, f2: Float): Float {
        val calculator = target as a0.a0_2
        val b = calculator.b(f2)
        val d = (calculator.a * calculator.b).toDouble()
        // Returns f plus a signed term: exp(b × z.u.a / (z.u.a - 1)) times the product of the
        // state's a and b, with the sign of f2. When f2 is 0, the sign is 0 and f comes back
        // unchanged.
        return (sign(f2) * (exp((z.u.a / (z.u.a - 1.0)) * b) * d).toFloat()) + f
    }

    override fun a() {
    }

    override fun v(bundle: Bundle?, str: String?) {
        // A null target makes this a no-op. A null bundle still throws from bundle!!, because only
        // JSONException is caught.
        val crashlyticsWorkers = target as zf.m_2?
        if (crashlyticsWorkers != null) {
            try {
                // The payload is the literal prefix $A$: followed by toEventJson's object, for
                // example $A$:{"name":"open","parameters":{"id":5}}.
                val message = "\$A\$:" + toEventJson(bundle!!, str)
                val crashlyticsReportDataCapture = crashlyticsWorkers.a
                // The record carries the current time minus the capture object's d field, so the
                // logged time is relative to d rather than absolute.
                crashlyticsReportDataCapture.o.a.a(
                    zf.l_2(
                        crashlyticsReportDataCapture,
                        System.currentTimeMillis() - crashlyticsReportDataCapture.d,
                        message,
                        0
                    )
                )
            } catch (unused: JSONException) {
            }
        }
    }

    /**
     * This method, like every vt.q_2-returning method here, ignores its arguments and returns the
     * same handler so chained calls continue on it.
     */
    override fun q(additionalAnnotations: wt.g_2): vt.q_2 {
        return this
    }

    override fun showError(text: ResourceText?) {
        // Kind 8 routes to SendMiviTorFragment; every other kind expects a GoalCommentFragment
        // target.
        if (kind != 8) {
            val goalCommentViewModel = (target as GoalCommentFragment).viewModel
            goalCommentViewModel.error.k(text)
            return
        }
        val sendMiviTorViewModel = (target as SendMiviTorFragment).viewModel
        sendMiviTorViewModel.error.k(text)

    }

    override fun then(settings: hg.b_2?): Task<Void> {
        val controller = (target as zf.i_2).e
        // A null settings object completes at once with a null result. Otherwise the returned task
        // finishes only when both the static a_2.a task and the controller's m.p task finish, and
        // it fails if either one fails.
        return if (settings == null) {
            Tasks.forResult(null)
        } else Tasks.whenAll(
            com.google.firebase.crashlytics.internal.common.a_2.a(controller), controller.m.p(null, controller.e.a)
        )
    }


    override fun b(owner: vt.j_2): vt.q_2 {
        return this
    }

    override fun p(): vt.q_2 {
        return this
    }

    override fun x(f: Float): Long {
        // Computes exp(b(f) / (z.u.a - 1)), scales it by 1000 and truncates, then multiplies by
        // 1,000,000, the factor that o and B divide back out. For example, 0.2504 gives 250 and
        // then 250,000,000.
        return (exp((target as a0.a0_2).b(f) / (z.u.a - 1.0)) * 1000.0).toLong() * 1000000L
    }


    override fun e(name: zu.e_2?, value: Any?) {}

    override fun g(classId: zu.b_2?, name: zu.e_2?): su.p_2? {
        return null
    }

    override fun h(name: zu.e_2): su.q_2? {
        // Only a name whose b() is exactly "b" gets a visitor; any other name yields null.
        return if ("b" == name.b()) {
            tu.c_2(this, 2)
        } else null
    }

    override fun onItemClick(element: Any?) {
        val item = element as CompaniesItemModel
        val employeeProfileFragment = target as EmployeeProfileFragment
        // The all-companies row clears the selection by passing null for both email and title.
        if (item.isAllCompaniesItem) {
            employeeProfileFragment.selectCompany(null, null,
                EmployeeProfileCallback(employeeProfileFragment, 3))
        } else employeeProfileFragment.selectCompany(
            item.email,
            item.title,
            CallbackDispatcher(20, employeeProfileFragment, item)
        )
    }

    override fun k(breadcrumbHandler: zf.m_2?) {
        // Rebinds the handler so that later v calls log through this object.
        target = breadcrumbHandler
        Log.isLoggable("FirebaseCrashlytics", 3)
    }


    override fun r(name: zu.e_2): vt.q_2 {
        return this
    }

    override fun onError(drawable: Drawable?) {}
    override fun onStart(drawable: Drawable?) {
        val painter = target as coil.compose.a_2
        // A null drawable is passed on as null rather than being converted through painter.a.
        painter.b(wa.d_2(if (drawable != null) painter.a(drawable) else null))
    }

    override fun onSuccess(drawable: Drawable?) {}
    override fun t(parameters: List<zt.v_2>): vt.q_2 {
        return this
    }

    override fun c(parameters: List<zt.v_2>): vt.q_2 {
        return this
    }

    override fun n(): vt.q_2 {
        return this
    }

    override fun z(kind: Kind?): vt.q_2 = this
    override fun C(visibility: ju.n_2): vt.q_2 = this
    override fun y(): vt.q_2 = this
    override fun j(): vt.q_2 = this
    override fun E(): vt.q_2 = this
    override fun f(modality: Modality?): vt.q_2 = this
    override fun m(): vt.q_2 = this
    override fun u(v: yt.v_2?): vt.q_2 = this
    override fun w(name: zu.e_2?, value: ev.f_2?) {}
    override fun o(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val calculator = target as a0.a0_2
        // Integer division truncates to whole milliseconds, so 1,999,999 ns becomes 1 ms.
        val time = (playTimeNanos / 1000000L).toFloat()
        val stretchedTime = calculator.a(initialVelocity)
        // Progress is time / c, or 1 when c is not positive, so a zero-length curve jumps to its
        // end. The curve's a component is scaled by b, signed by the state's a field and added to
        // initialValue.
        return (sign(stretchedTime.a) * stretchedTime.b *
                z.b_2.a(if (stretchedTime.c > 0) time / stretchedTime.c.toFloat() else 1f).a) + initialValue

    }

    override fun B(playTimeNanos: Long, initialVelocity: Float): Float {
        val calculator = target as a0.a0_2
        val playTimeMillis = playTimeNanos / 1000000L
        val stretchedTime = calculator.a(initialVelocity)
        val velocity =
            z.b_2.a(if (stretchedTime.c > 0) (playTimeMillis.toFloat() / stretchedTime.c) else 1f).b
        // Progress is millis / c, so dividing the curve's slope by c makes it per millisecond, and
        // × 1000 makes it per 1000 milliseconds. The sign and b scaling match o.
        return sign(stretchedTime.a) * velocity * stretchedTime.b / stretchedTime.c * 1000f
    }

    override fun s(type: qv.w_2): vt.q_2 = this
    override fun D(name: zu.e_2?, classId: zu.b_2?, entryName: zu.e_2?) {}

    override fun build(): vt.r {
        // Returns the target itself, so build() works only when target is an sv.b_2.
        return target as sv.b_2
    }

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    constructor(view: TextView?) : this(16) {
        target = y5.g_2(view)
    }

    constructor(disableAnimations: Boolean) : this(7) {
        target = AtomicBoolean(disableAnimations)
    }

    constructor() : this(10) {
        // Kind 10 creates the v2.b_2 that calculateVelocity casts target to.
        target = v2.b_2()
    }

    constructor(density: w3.c_2) : this(18) {
        val exponentialDecay = z.a0_2.a
        val decayRate = a0.a0_2()
        decayRate.a = exponentialDecay
        val densityValue = density.a()
        val friction = z.u.a
        // b is density × 386.0878 × 160 × 0.84, so density 2.0 gives about 103,780.4.
        decayRate.b = densityValue * 386.0878f * 160.0f * 0.84f

        target = decayRate
    }

    constructor(controller: zf.i_2?, s: String?) : this(19) {
        target = controller
    }

    // Warns when either component of maximumVelocity is not positive.
    fun calculateVelocity(maximumVelocity: Long): Long {
        val velocityTracker = target as v2.b_2
        // The negated > test also warns on NaN, because NaN > 0 is false. The warning does not
        // stop the computation below.
        if (!(w3.p_2.b(maximumVelocity) > 0.0f) || !(w3.p_2.c(maximumVelocity) > 0.0f)) {
            x2.a_2.b(
                "maximumVelocity should be a positive value. You specified=" + w3.p_2.g(maximumVelocity)
            )
        }
        // Each of the two values read from maximumVelocity goes to its own tracker (a, then b),
        // and sr.d_2.d packs the two results.
        return sr.d_2.d(
            velocityTracker.a.b(w3.p_2.b(maximumVelocity)),
            velocityTracker.b.b(w3.p_2.c(maximumVelocity))
        )
    }

    fun commitAndGet(): vb.a_2? {
        val editor = target as bg.r
        val cache = editor.d as coil.disk.a_2
        // The commit and the snapshot lookup both run under the cache's monitor, so no other block
        // synchronized on that cache can run between them.
        val snapshot: ya.b_2? = synchronized(cache) {
            editor.b(true)
            cache.g((editor.b as ya.a_2).a)
        }
        // A null lookup gives null instead of a wrapper.
        if (snapshot != null) {
            return vb.a_2(snapshot, 1)
        }
        return null
    }

    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(bundle: Bundle, str: String?): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                // Every bundle key is copied. Android's org.json drops a key whose value is null,
                // and a non-finite number throws JSONException, which v catches.
                parameters.put(key, bundle.get(key))
            }
            // A null str leaves the name key out, so the result can be just {"parameters":{...}}.
            event.put("name", str)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
