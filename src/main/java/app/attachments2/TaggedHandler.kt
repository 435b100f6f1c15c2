/*
 * Acts as a single multi-purpose callback whose behaviour depends on the type of `target` and, in
 * `toString` and `onInputChanged`, on `kind`. Each constructor fixes `kind` and `target`, and each
 * method casts `target` to the one type it needs, so a method called on an instance built for
 * another purpose fails its cast. The roles include completing a future from an HTTP call, backing
 * off token refreshes, and keeping a calendar month in sync with a scrolled list. Others pick
 * property reference types by receiver count, drive an attachment grid and read-only field, and
 * update a state flow with a retry loop. It also encodes JSON and parses caption format
 * descriptors.
 */
package app.attachments2

import app.adapter.h1_2

import android.os.Handler
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.appcompat.widget.p2_2

import app.timesheet.i2_2
import app.timesheet.j1_2
import app.timesheet.y_2

import app.state.i_2

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.logging.Logger
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseNetworkException
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.model.EventItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.MiviTorFilter
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeHistoryFragment
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeHistoryViewModel
import com.zenvonor.hr.ui.views.ReadOnlyField
import com.zenvonor.hr.ui.views.inputfield.TextInputField

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.YearMonth
import java.util.Collections

import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

import ky.o0_2
import ky.x_2

import app.function.t_2

import app.calendar2.u

import m6.c0_2
import m6.m_2

import nu.o_2

import o.k

import p6.p_2

import pt.n_2
import pt.r

import app.coroutine.q_2

import retrofit2.HttpException

import app.ui.binding.e1
import app.ui.binding.f1
import app.ui.binding.h0_2
import app.ui.binding.i0_2
import app.ui.binding.o4_2
import app.ui.binding.p4_2
import app.ui.binding.t0_2

import vt.j0_2
import vt.l_2

import yt.b0_2
import yt.d0_2
import yt.k0_2
import yt.l0_2
import yt.s0_2
import yt.v_2
import yt.z_2

class TaggedHandler : AttachmentGridAdapter, ky.g_2<Any?, Any?>, ky.f_2<Any?>, mh.c_2, kr.b_2, y_2, p2_2, pd.a_2,
    l_2<Any?, Any?>, rc.c_2, OnFailureListener, Continuation<Any?, Any?>, n5.e_2, yo.b_2, j0_2, cl.a_2 {

    /**
     * Chosen by the constructor and never changed; it selects the branch in `toString` and
     * `onInputChanged`.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object that every method casts to its own expected type.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes `kind` at 15 and keeps the container that the descriptor visitor methods below cast
     * `target` to.
     */
    constructor(container: kotlin.reflect.jvm.internal.d_2) {
        kind = 15
        target = container
    }

    /**
     * Fills `target` based on `kind`: kind 6 gets a fresh `i_2`, kind 18 gets null, and kind 20
     * keeps the null default. Any other kind wraps a 16-slot array of nulls.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> target = i_2()
            16 -> target = jw.u.c(q5.m_2.b)
            18 -> target = null
            20 -> {
            }
            else -> target = n1.e_2(arrayOfNulls<m0.i_2>(16))
        }
    }

    constructor(status: rc.f_2) {
        kind = 17
        target = status
    }

    /**
     * The future comes from `target`; it gets the response body when `response.a.H` is true and
     * otherwise fails with an `HttpException` built from the response.
     */
    override fun onResponse(call: ky.d_2<Any?>, response: o0_2<Any?>) {
        val future = target as ky.h_2<Any?>
        if (response.a.H) {
            future.complete(response.b)
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: ky.d_2<Any?>, t: Throwable) {
        (target as ky.h_2<Any?>).completeExceptionally(t)
    }

    /**
     * Wraps the call in a `ky.h_2` promise and enqueues it with a `k9.b_2` callback. The promise
     * is returned at once and completes later.
     */
    override fun adapt(call: ky.d_2<Any?>): Any {
        val realCall = call as x_2<Any?>
        val promise = ky.h_2<Any?>(realCall)
        realCall.enqueue(k9.b_2(promise, 5))
        return promise
    }

    override fun responseType(): Type {
        return target as Type
    }

    /**
     * Only kind 28 gets a custom text: the object followed by the key set of the map read from it,
     * for example "obj: [a, b]".
     */
    override fun toString(): String {
        return when (kind) {
            28 -> {
                val thiz = target as o_2
                val map = bw.d_2.C(thiz.A, o_2.E[0]) as Map<*, *>
                "$thiz: ${map.keys}"
            }

            else -> return super.toString()
        }
    }

    /**
     * Only network failures schedule a retry; all other exceptions are ignored here.
     */
    override fun onFailure(e: Exception) {
        if (e is FirebaseNetworkException) {
            val logger: Logger = sf.d_2.e
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val returnType = (target as ef.d_2).c as sf.d_2
            // Worked values: 30 becomes 60 and 480 becomes 960. A delay already at 960 stays at
            // 960, and any value outside the sequence, such as 45, drops back to 30.
            val delay = returnType.b.toInt()
            // Double the delay up to 960 seconds, otherwise restart from 30
            returnType.b = if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                if (delay != 960) 30L else 960L
            } else {
                2L * returnType.b
            }
            val now: Long = DefaultClock.getInstance().currentTimeMillis()
            // Stores the absolute due time in milliseconds, which is now plus the new delay in
            // seconds times 1000, before posting the refresh with the same delay.
            returnType.a = returnType.b * 1000L + now
            logger.v(io.ably.lib.http.a_2.n(returnType.a, "Scheduling refresh for "))
            returnType.c.postDelayed(returnType.d, returnType.b * 1000L)
        }
    }

    /**
     * A failed task still yields a result, built from the fixed "NO_RECAPTCHA" token instead of
     * the task result.
     */
    override fun then(task: Task<Any?>): Any? {
        val returnType = this.target as ef.b_2
        if (!task.isSuccessful) {
            Preconditions.checkNotNull(task.exception).message
            return returnType.k0("NO_RECAPTCHA")
        }
        return returnType.k0(task.result as String?)
    }

    /**
     * Keeps the view model's selected month in step with the scrolled list. Nothing happens while
     * `jb.d()` is not false, while the list is null, or when the row is not an event.
     */
    override fun onVisibleItemChanged(position: Int) {
        val vm = (target as OutOfOfficeHistoryFragment).d as qs.f_2<*>
        val thiz = vm.value as OutOfOfficeHistoryViewModel
        val selectedMonth = thiz.B
        val mb = thiz.z
        val jb = thiz.A
        if (jb.d() == false) {
            val list = mb.d() as List<*>? ?: return
            val item = list[position] as ListWidgetItem?
            if (item is EventItemModel) {
                val current = selectedMonth.d() as YearMonth?
                val dayDate: LocalDate? = item.getDayDate()
                val eventsMonth = dayDate?.let(ef.b_2::J)
                // Writes only on a change, so scrolling within one month leaves `selectedMonth`
                // untouched.
                if (current != eventsMonth) {
                    val eventDay = item.getDayDate()
                        ?.let(ef.b_2::J)
                    selectedMonth.k(eventDay)
                }
            }
        }
    }

    /**
     * Only selections forward the index; deselections (`b` false) are ignored.
     */
    fun onSelectionChanged(i: Int, b: Boolean) {
        val target = target as i_2

        if (b) {
            target.b(i)
        }
    }

    override fun a(data: Any?, descriptor: b0_2): Any? {
        return null
    }

    /**
     * `f`, `t` and `E` delegate here, so all three produce a `pt.l_2` bound to the container from
     * `target`.
     */
    override fun z(method: vt.r, data: Any?): Any {
        data as q_2?

        return pt.l_2(
            target as kotlin.reflect.jvm.internal.d_2,
            method
        )
    }

    override fun u(descriptor: yt.j0_2, data: Any?): Any {
        data as q_2?
        val container = target as kotlin.reflect.jvm.internal.d_2
        val contextReceivers = descriptor.l0()
        // -1 marks context receivers, otherwise the number of dispatch and extension receivers
        val receiverCount = if (!contextReceivers.isEmpty()) {
            -1
        } else {
            (if (descriptor.L != null) 1 else 0) + (if (descriptor.M != null) 1 else 0)
        }
        // For example, with no context receivers, `L` set and `M` null, the count is 1. That gives
        // `pt.p_2` when `descriptor.x` is true and `pt.i_2` otherwise.
        if (descriptor.x) {
            when (receiverCount) {
                -1 -> return pt.t_2(container, descriptor)
                0 -> return n_2(container, descriptor)
                1 -> return pt.p_2(container, descriptor)
                2 -> return r(container, descriptor)
            }
        } else {
            when (receiverCount) {
                -1 -> return pt.o0_2(container, descriptor)
                0 -> return pt.f0_2(container, descriptor)
                1 -> return pt.i0_2(container, descriptor)
                2 -> return pt.l0_2(container, descriptor)
            }
        }
        // Reached only when the count is none of -1, 0, 1 or 2.
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * Clears every pending callback on the handler first, so only the most recent call's post
     * survives.
     */
    override fun v(mapping: k, item: o.m_2) {
        val pendingHandler = target as o.e_2
        val handler: Handler = pendingHandler.f
        handler.removeCallbacksAndMessages(null)
        val pending = pendingHandler.y
        // Finds the pending entry whose `b` is this same `mapping` instance, compared by identity
        // rather than by equality.
        val index = pending.indexOfFirst { (it as o.d_2).b === mapping }
        if (index != -1) {
            // Takes the entry after the match; when the match is last in the list, this is null.
            val show = pending.getOrNull(index + 1) as o.d_2?
            handler.postAtTime(
                j1_2(this, show, item, mapping, 1),
                mapping,
                SystemClock.uptimeMillis() + 200L
            )
        }
    }

    /**
     * Copies the three inset values into `target`, lets it react through `f()`, and returns the
     * insets unconsumed.
     */
    override fun e(view: View, insets_: i2_2): i2_2 {
        val target = target as ne.g_2
        target.l = insets_.a()
        target.m = insets_.b()
        target.n = insets_.c()
        target.f()
        return insets_
    }

    /**
     * Cancels only the callbacks posted with this token, such as the delayed post that `v` made
     * with `mapping` as its token.
     */
    override fun d(k1: k, item: MenuItem) {
        (target as o.e_2)
            .f
            .removeCallbacksAndMessages(k1)
    }

    override fun f(method: k0_2, data: Any?): Any {
        return z(method, data)
    }

    override fun t(method: yt.j_2, data: Any?): Any {
        return z(method, data)
    }

    override fun q(type: z_2, data: Any?): Any? {
        return null
    }

    override fun m(klass: yt.i_2, data: Any?): Any? {
        return null
    }

    override fun j(descriptor: d0_2, data: Any?): Any? {
        return null
    }

    /**
     * Calls `d0` on the grid with `true` before the holder receives the attachment.
     */
    override fun bindItem(holder: AttachmentGridListItemView, attachment: Attachment) {
        qa.f_2.d0((target as qa.e_2).c as GridLayout, true)
        holder.setAttachment(attachment)
    }

    override fun findItemView(itemView: View): AttachmentGridListItemView {
        val result: View = itemView
            .findViewById<View>(R.id.attachmentGridListItemView)
        return result as AttachmentGridListItemView
    }

    /**
     * Inflates with no parent; the caller adds the view to the grid from `getContainer`.
     */
    override fun createItemView(): View {
        val itemView: View = View.inflate(
            ((target as qa.e_2).c as GridLayout).context,
            R.layout.attachment_grid_list_item_view,
            null
        )
        return itemView
    }

    override fun getContainer(): ViewGroup {
        val attachmentsGridList: GridLayout = (target as qa.e_2).c as GridLayout
        return attachmentsGridList
    }

    override fun setFieldEnabled(status: Boolean) {
        ((target as qa.e_2).b as ReadOnlyField).setEnabled(status)
    }

    /**
     * Wraps the listener in `TaggedClickListener` with tag 1 before attaching it to the read-only
     * field.
     */
    override fun setOnClickAction(listener: u) {
        ((target as qa.e_2).b as ReadOnlyField)
            .setOnClickListener(TaggedClickListener(listener, 1))
    }

    override fun setLabel(field: String) {
        ((target as qa.e_2).b as ReadOnlyField).setLabel(field)
    }

    override fun setValue(value: String) {
        // do nothing by default
    }

    override fun setRequired(status: Boolean) {
        // do nothing by default
    }

    override fun getStatus(): rc.f_2 {
        return target as rc.f_2
    }

    override fun clear() {
        // do nothing by default
    }

    override fun onItemSelected(itemId: String) {
        jy.c_2.Y(target as tk.d_2, jy.c_2.p(itemId))
    }

    /**
     * Kinds 21 and 23 push a value into a nullable observable chain, and nothing is emitted when
     * any link is null. Every kind other than 21, 22 and 23 casts `target` to `p4_2`.
     */
    override fun onInputChanged() {
        when (kind) {
            21 -> {
                val thiz: h0_2 = target as i0_2
                val result = jy.c_2.S(thiz.v)
                thiz.A?.z?.k(result)
            }

            22 -> {
                val textInputField: TextInputField = (target as t0_2).w
                textInputField.getText()
            }

            23 -> {
                val target: e1 = target as f1
                val textInputField: TextInputField = target.w
                val typedEvent = textInputField.getText()
                target.M
                    ?.C?.k(typedEvent)
            }

            else -> {
                val thiz: o4_2 = target as p4_2
                val result = jy.c_2.S(thiz.E)
                thiz.F?.f?.k(result)
            }
        }
    }

    /**
     * Logs an analytics event only for the sent, received and requested filters. It then always
     * posts the pair of `target.x` and the filter to `target.y`, even for filters that were not
     * logged.
     */
    override fun onElementSelected(element: Any) {
        val filter = element as MiviTorFilter
        val target = target as sn.i_2
        val analytics = target.a
        val res = filter.getStringId()
        when (res) {
            R.string.quick_feedback_sent -> {
                analytics.e(null, "miviTor_sentFilter_tap")
            }

            R.string.quick_feedback_received -> {
                analytics.e(null, "miviTor_receivedFilter_tap")
            }

            R.string.quick_feedback_filter_requested -> {
                analytics.e(null, "miviTor_requestedFilter_tap")
            }
        }
        target.y.k(Pair(target.x, filter))
    }

    override fun w(method: s0_2, data: Any?): Any? {
        return null
    }

    override fun isValid() = true

    override fun B(method: v_2, data: Any?): Any? {
        return null
    }

    fun currentState(): q5.l_2 {
        return (target as kotlinx.coroutines.flow.m_2<Any?>).value as q5.l_2
    }

    /**
     * Retries until `j` accepts the pair (`oldState`, `update`), so concurrent writers cannot lose
     * an update. An `h_2` state or `m_2.b` is always replaced. A `b_2` state is replaced only by a
     * higher `a`: with `state.a` at 5, a new `a` of 3 is skipped and 7 replaces it. A `d_2` state
     * is never replaced.
     */
    fun updateState(newState: q5.l_2) {
        val mutableStateFlow = target as kotlinx.coroutines.flow.m_2<Any?>
        do {
            val oldState = mutableStateFlow.value
            val state = oldState as q5.l_2
            // A skipped update writes the current state back unchanged
            var update: q5.l_2 = state
            if (state is q5.h_2 || state == q5.m_2.b) {
                update = newState
            } else {
                if (state is q5.b_2) {
                    if (newState.a <= state.a) {
                        // In a do-while loop, `continue` jumps to the condition, so `j` is still
                        // called, with `update` equal to `oldState`.
                        continue
                    } else {
                        update = newState
                    }
                } else {
                    if (state is q5.d_2) continue
                    // Any other state type ends the update with an exception.
                    throw NoWhenBranchMatchedException()
                }
            }
        } while (!mutableStateFlow.j(oldState, update))
    }

    override fun D(statement: yt.g_2, data: Any?): Any? {
        return null
    }

    override fun h(method: yt.x_2, data: Any?): Any? {
        return null
    }

    override fun E(hierarchy: l0_2, data: Any?): Any {
        return z(hierarchy, data)
    }

    /**
     * On an `IOException`, returns whatever text was written before the failure, which may be
     * empty.
     */
    fun encodeToString(value: Any?): String {
        val stringWriter: StringWriter = StringWriter()

        try {
            val lf = target as og.d_2
            val json: og.e_2 = og.e_2(stringWriter, lf.a, lf.b, lf.c, lf.d)
            json.h(value)
            json.j()
            json.b.flush()
        } catch (_: IOException) {
        }

        return stringWriter.toString()
    }

    /**
     * Starts from the formats in `target`, so a descriptor with no caption entry returns that list
     * unchanged. When several caption entries appear, the last one wins.
     */
    fun parseCaptionFormats(descriptor: h1_2): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        var formats = target as List<Any?>
        val reader = p_2(descriptor.d as ByteArray)
        while (reader.a() > 0) {
            val tag = reader.t()
            val length = reader.t()
            // Each entry is a tag byte, a length byte and a body; `end` is where the next entry
            // starts.
            val end = reader.b + length
            // Caption service descriptor
            if (tag == 134) {
                val list = ArrayList<Any?>()
                // Only the low five bits hold the service count, so at most 31 services are read.
                val count = reader.t() and 0x1f
                for (index in 0 until count) {
                    val language = reader.r(3, StandardCharsets.UTF_8)
                    val flags = reader.t()
                    // For example, a flags byte of 0x85 has the top bit set, so it gives CEA-708
                    // on channel 5. CEA-608 services always use channel 1.
                    val isCea708 = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isCea708) {
                        channel = flags and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val flagsByte = reader.t().toByte()
                    // Skips one byte that is not used.
                    reader.G(1)
                    val initData: List<ByteArray>?
                    if (isCea708) {
                        // Bit 0x40 of the third byte sets the single init-data byte to 1, and its
                        // absence sets it to 0.
                        val isWideAspect = (flagsByte.toInt() and 0x40) != 0
                        initData = Collections.singletonList(if (isWideAspect) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        initData = null
                    }
                    val builder = m_2()
                    builder.m = c0_2.m(mimeType)
                    builder.d = language
                    builder.H = channel
                    builder.p = initData
                    list.add(androidx.media3.common.b_2(builder))
                }
                formats = list
            }
            // Jumps to the entry end whatever was read, so unknown tags and unread bytes are
            // skipped.
            reader.F(end)
        }
        return formats
    }

    /**
     * Negative indexes and indexes at or beyond `entries.b` return false without reading an entry.
     */
    fun isActiveAt(index: Int): Boolean {
        if (index >= 0) {
            val entries = target as h1_2
            if (index < entries.b) {
                return entries.m(index).c is n0.c_2
            }
        }
        return false
    }

    fun checkTarget() {
        target as t_2
    }
}
