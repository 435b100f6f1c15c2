/*
 * Bundles many small, unrelated behaviours behind one class. A constructor picks the kind number,
 * and the kind decides what the two untyped slots primary and secondary hold. Each method then
 * casts those slots to the types it expects, so it only works on an instance whose slots hold
 * those types. The general constructor leaves the slots for the caller to fill. The kind-only
 * constructor fills them itself for kinds 2, 5, 8, 10 and 16, and gives every other kind a
 * 16-entry node vector. Paired members share state through the slots: emitNext reads the pair
 * stored for kind 2, addThreshold grows the arrays of kind 5, and setState feeds both the live
 * data and the future of kind 8.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.SparseIntArray
import androidx.cardview.widget.CardView
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.node.`LayoutNode$LayoutState`
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase
import com.google.android.gms.internal.firebase_auth_api.zzaer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.GenericIdpActivity
import gw.z_2
import app.util3.t_2
import app.compose3.k2_2
import kotlin.Pair
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import ky.o0_2
import app.function.b2_2
import app.dispatch4.b0_2
import app.dispatch4.c0_2
import app.dispatch4.d0_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import p6.x_2
import qv.h0_2
import app.collections.u
import app.collections.w0_2
import app.collections.x0_2

/**
 * The kind is fixed at construction, while primary and secondary stay mutable so that the kind
 * constructor, addThreshold and clearReferences can replace them.
 */
class TaskHolder(
    val kind : Int,
    var primary: Any?,
    var secondary: Any?,
) : eh.b_2, f0.e_2, t_2, Callback, b0_2, OnCompleteListener<Any?>, x1.i_2, w0_2, yo.b_2 {

    /**
     * Leaves both slots null, just as the general constructor does with null arguments.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 15 records the calling thread in secondary at construction time, so it names the thread
     * that built the holder, not any later caller.
     */
    constructor(primary: Any?) : this(15, primary, Thread.currentThread())

    /**
     * Fills the slots for the kinds listed below; kinds without a branch get a 16-entry node
     * vector in primary and keep secondary null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            2 -> {
                // The pair starts at Int.MIN_VALUE so that emitNext can add one per emission; the
                // first emission stores MIN_VALUE + 1.
                val flow = jw.u.c(Pair(Int.MIN_VALUE, null)) as kotlinx.coroutines.flow.m_2
                primary = flow
                secondary = b9.a_2(flow, 1)
            }
            5 -> {
                primary = ArrayList<Any?>()
                // Starts with room for five thresholds, all NaN until addThreshold writes a
                // position; a sixth threshold makes addThreshold copy the array to length eight.
                val thresholds = FloatArray(5)
                for (index in 0 until 5) {
                    thresholds[index] = Float.NaN
                }
                secondary = thresholds
            }
            8 -> {
                primary = MutableLiveData()
                secondary = androidx.work.impl.utils.futures.SettableFuture.create<Any?>()
                // Runs only after both slots are set, because setState casts primary to live data
                // and secondary to the future.
                setState(t_2.l)
            }
            10 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            16 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            else -> {
                primary = n1.e_2(arrayOfNulls<androidx.compose.ui.node.h_2>(16))
            }
        }
    }

    /**
     * Kind 0 pairs the database with a b_2 built from it; getLongPreference queries the database
     * directly, while insertPreference writes through b_2.
     */
    constructor(database: WorkDatabase) : this(0, database, b_2(database))

    /**
     * Kind 11 keeps the callback in primary and the call in secondary, which is the order
     * onFailure and onResponse cast them in.
     */
    constructor(call: ky.x_2, callback: ky.g_2) : this(11, callback, call)

    /**
     * Kind 17 keeps the class name in primary and the owner in secondary; addMethod adds entries
     * to the owner's map a.
     */
    constructor(owner: g6.e_2, className: String) : this(17, className, owner)

    constructor(cardView: CardView) : this(24, null, cardView)

    /**
     * Kind 14 keeps a four-byte scratch reader in primary, which b refills for each table entry.
     */
    constructor(extractor: d0_2) : this(14, f8.f_2(ByteArray(4), 4), extractor)

    /**
     * Delegates to the one-argument function stored in secondary.
     */
    override fun a(arg: Any?): Any? {
        return (secondary as Function1<Any?, Any?>).invoke(arg)
    }

    /**
     * Passes the node state to d first when one exists, then returns whatever f yields for the key
     * in secondary.
     */
    override fun apply(): x0_2 {
        val layoutState = primary as androidx.compose.ui.layout.g_2
        val state = nodeState()
        if (state != null) {
            layoutState.d(state, false)
        }
        return layoutState.f(secondary)
    }

    /**
     * Skips six bytes, then reads four-byte entries: a 16-bit program number, three skipped bits,
     * and then either a 13-bit pid or, when the program number is 0, 13 more skipped bits.
     */
    override fun b(data: p6.p_2) {
        val extractor = secondary as d0_2
        val readers = extractor.g
        val scratch = primary as f8.f_2
        if (data.t() != 0 || (data.t() and 0x80) == 0) {
            return
        }
        data.G(6)
        // Trailing bytes that do not fill a whole entry are ignored; for example, 10 remaining
        // bytes give two entries.
        val entryCount = data.a() / 4
        for (entry in 0 until entryCount) {
            data.e(0, 4, scratch.b)
            scratch.q(0)
            val programNumber = scratch.i(16)
            scratch.t(3)
            if (programNumber == 0) {
                scratch.t(13)
            } else {
                val pid = scratch.i(13)
                // Only a pid without a reader gets one and bumps the count m, so a pid listed
                // twice is registered once.
                if (readers.get(pid) == null) {
                    readers.put(pid, c0_2(c8.j_2(extractor, pid)))
                    extractor.m++
                }
            }
        }
        // Drops any reader stored under pid 0 once the loop ends.
        readers.remove(0)
    }

    // Nothing to initialize.
    override fun c(timestampAdjuster: p6.u, output: h7.q_2, idGenerator: k2_2) {}

    /**
     * Calls c only when the node state exists and has a non-null handle f.
     */
    override fun cancel() {
        val state = nodeState()
        if (state?.f != null) {
            androidx.compose.ui.layout.g_2.c(primary as androidx.compose.ui.layout.g_2, secondary)
        }
    }

    /**
     * Delegates to the two-argument function in primary, passing k and arg.
     */
    override fun d(k: x1.k, arg: Any?): Any? {
        return (primary as Function2<Any?, Any?, Any?>).invoke(k, arg)
    }

    /**
     * Returns true without calling the handle when there is no state or handle, or when the
     * handle's c() is already true.
     */
    override fun e(event: a7.d0_2): Boolean {
        val state = nodeState()
        val handle = state?.f
        if (handle != null && !handle.c()) {
            val layoutState = primary as androidx.compose.ui.layout.g_2
            // The snapshot values saved here are handed back to k in the finally block, so this
            // happens even when the handle throws.
            val snapshot = y1.m_2.e()
            val readObserver = snapshot?.e()
            val previous = y1.m_2.h(snapshot)
            val handled = try {
                val node = layoutState.a
                node.I = true
                val result = handle.e(event)
                node.I = false
                result
            } finally {
                y1.m_2.k(snapshot, previous, readObserver)
            }
            return handled
        }
        return true
    }

    /**
     * Appends the value and stores its position at the same index, copying the float array to a
     * larger one when the list outgrows it.
     */
    fun addThreshold(value: SwipeToDismissBoxValue, position: Float) {
        val list = primary as ArrayList<Any?>
        list.add(value)
        if ((secondary as FloatArray).size < list.size) {
            // Copies to the list size plus two, leaving spare room; the new slots hold 0, not NaN.
            secondary = Arrays.copyOf(secondary as FloatArray, list.size + 2)
        }
        (secondary as FloatArray)[list.size - 1] = position
    }

    fun clearReferences() {
        primary = null
        secondary = null
    }

    /**
     * Kind 4 builds an object from the application context, a scope over the dispatcher from
     * secondary, a handler and a file producer; every other kind combines the two settings values
     * read from the providers in primary and secondary.
     */
    override fun get(): Any? {
        when (this.kind) {
            4 -> {
                val appContext = (primary as c5.f_2).a as Context
                val blockingDispatcher = (secondary as ps.a_2).get() as us.g_2
                val corruptionHandler = mr.a_2(c0.j_2(8))
                val scope = z_2.b(blockingDispatcher)
                val produceFile = ch.m_2(appContext, 0)
                return ch.n_2.a(fh.f_2.a, corruptionHandler, scope, produceFile)
            }
            else -> {
                val localSettings = (primary as ps.a_2).get() as fh.g_2
                val remoteSettings = (secondary as eh.c_2).get() as fh.g_2
                return com.google.firebase.sessions.settings.b_2(localSettings, remoteSettings)
            }
        }
    }

    /**
     * Subtracts the average item size from the decay distance while keeping its sign, and never
     * crosses zero.
     */
    override fun h(velocity: Float, decayOffset: Float): Float {
        val abs = Math.abs(decayOffset)
        val layoutInfo = (primary as androidx.compose.foundation.lazy.b_2).h()
        val empty = layoutInfo.k.isEmpty()
        var averageSize = 0
        if (!empty) {
            val items = layoutInfo.k
            val size = items.size
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                averageSize += (iterator.next() as k0.n_2).p
            }
            // This is integer division: sizes 100, 120 and 130 average to 116, so a decay of -300
            // yields -184 and a decay of 50 yields 0. With no items the average stays 0 and
            // decayOffset comes back unchanged.
            averageSize /= size
        }
        val remaining = abs - averageSize
        val clamped = if (remaining < 0.0f) 0.0f else remaining
        return Math.signum(decayOffset) * clamped
    }

    /**
     * Forwards the value to primary before dismissing secondary.
     */
    override fun i(value: Any?) {
        (primary as yo.b_2).i(value)
        (secondary as yo.o_2).dismiss()
    }

    // Picks the nearest item offset on either side, or the one in the fling direction.
    override fun j(velocity: Float): Float {
        val listState = primary as androidx.compose.foundation.lazy.b_2
        val items = listState.h().k
        val snapPosition = secondary as f0.g_2
        val size = items.size
        var direction = 0
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        for (index in 0 until size) {
            val item = items.get(index) as k0.n_2
            val typedItem = item as? m0.d0_2
            // Items whose d() is true are skipped and never become snap candidates.
            if (typedItem == null || !typedItem.d()) {
                val viewportSize = ha.u.W(listState.h())
                val beforePadding = -listState.h().l
                val afterPadding = listState.h().p
                val itemSize = item.p
                val itemOffset = item.o
                val layoutPadding = listState.h().n
                // The offset is the item's distance from its snap position; lowerBound keeps the
                // closest offset at or before zero, and upperBound the closest at or after it.
                val offset = itemOffset.toFloat() - snapPosition.b(viewportSize, itemSize, beforePadding, afterPadding)
                if (offset <= 0.0f && offset > lowerBound) {
                    lowerBound = offset
                }
                if (offset >= 0.0f && offset < upperBound) {
                    upperBound = offset
                }
            }
        }
        val density = ((listState.f as b2_2).value as k0.m_2).i
        // A velocity below the threshold converted by density counts as no fling; otherwise a
        // positive velocity selects direction 1 and a negative one selects 2.
        if (!(Math.abs(velocity) < density.T(androidx.compose.foundation.gestures.snapping.b_2.a))) {
            direction = if (velocity > 0.0f) 1 else 2
        }
        if (direction == 0) {
            // With no fling, the smaller magnitude wins and ties go to upperBound: offsets -40, 25
            // and 300 give 25, a positive fling also gives 25, and a negative fling gives -40.
            if (Math.abs(upperBound) <= Math.abs(lowerBound)) {
                lowerBound = upperBound
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0f
            }
        } else {
            lowerBound = upperBound
        }
        // An infinite result means no item lay on the chosen side, so 0 is returned instead.
        if (lowerBound == Float.POSITIVE_INFINITY || lowerBound == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return lowerBound
    }

    /**
     * True when there is no state or handle; otherwise it is the handle's own c().
     */
    override fun k(): Boolean {
        val state = nodeState()
        if (state != null) {
            val handle = state.f
            if (handle != null) {
                return handle.c()
            }
        }
        return true
    }

    fun notifyListener(value: t6.f_2) {
        // Synchronizes on the value before handing it to the handler.
        synchronized(value) { }
        // Without a handler in primary, nothing is posted.
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(q4.j_2(15, this, value))
        }
    }

    /**
     * Runs block on a fresh builder, then stores its qualifiers in the owner's map a under the
     * class name, a dot and a descriptor built from the name, parameter types and return type.
     */
    fun addMethod(name: String?, variant: String?, block: (ru.o_2) -> Unit) {
        val signatures = (secondary as g6.e_2).a
        val builder = ru.o_2(this, name, variant)
        block(builder)
        val internalName = primary as String
        val parameters = builder.b
        val parameterTypes = ArrayList<String>(rs.o_2.o0(parameters, 10))
        // Parameter types and qualifiers are read from the same list in the same order, so
        // position i in each refers to the same parameter.
        for (pair in parameters as ArrayList<Pair<*, *>>) {
            parameterTypes.add(pair.first as String)
        }
        val ret = builder.c.first as String
        // Return types of one character are appended as they are; longer ones go through x_2.c
        // with ';' and "L".
        val jvmDescriptor = StringBuilder().append(name).append('(')
            .append(kotlin.collections.a_2.N0(parameterTypes, "", null, null, su.x_2.a, 30)).append(')')
            .append(if (ret.length > 1) x_2.c(';', "L", ret) else ret).toString()
        val key = internalName + "." + jvmDescriptor
        val returnQualifiers = builder.c.second as ru.p_2
        val parameterQualifiers = ArrayList<ru.p_2>(rs.o_2.o0(parameters, 10))
        for (pair in parameters as ArrayList<Pair<*, *>>) {
            parameterQualifiers.add(pair.second as ru.p_2)
        }
        signatures.put(key, ru.m_2(returnQualifiers, parameterQualifiers, builder.a))
    }

    override fun onComplete(task: Task<Any?>) {
        val activity = primary as GenericIdpActivity
        val applicationId = secondary as String?
        val sharedInstance = GenericIdpActivity.c
        val intent = Intent("android.intent.action.VIEW")
        // Checks that some activity handles a view intent before opening the result uri; when none
        // resolves, the activity and id go to zzaer.zzb instead.
        if (activity.packageManager.resolveActivity(intent, 0) != null) {
            val services: List<ResolveInfo>? = activity.packageManager
                .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
            // With a custom tabs service present, the uri opens through the intent and bundle
            // built by bg; otherwise a plain view intent carries the application id extra and two
            // flags.
            if (services != null && !services.isEmpty()) {
                val customTabsIntent = bg.r(8, false).a()
                val result = task.result as Uri?
                val viewIntent = customTabsIntent.a as Intent
                viewIntent.setData(result)
                activity.startActivity(viewIntent, customTabsIntent.b as Bundle?)
                return
            }
            val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri?)
            browserIntent.putExtra("com.android.browser.application_id", applicationId)
            browserIntent.addFlags(1073741824)
            browserIntent.addFlags(268435456)
            activity.startActivity(browserIntent)
            return
        }
        zzaer.zzb(activity, applicationId)
    }

    /**
     * Reports the failure against the stored call rather than the okhttp call, and catches
     * anything the callback throws.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (primary as ky.g_2).onFailure(secondary as ky.x_2, e)
        } catch (t: Throwable) {
            ky.y0_2.o(t)
            t.printStackTrace()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val callback = primary as ky.g_2
        val request = secondary as ky.x_2
        val result: o0_2
        try {
            // A conversion failure is sent to onFailure and onResponse is skipped, so the callback
            // receives exactly one of the two.
            result = request.c(response)
        } catch (t: Throwable) {
            ky.y0_2.o(t)
            try {
                callback.onFailure(request, t)
            } catch (tt: Throwable) {
                ky.y0_2.o(tt)
                tt.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(request, result)
        } catch (t: Throwable) {
            ky.y0_2.o(t)
            t.printStackTrace()
        }
    }

    /**
     * Hands out ids from the counter in order of first request: "a" gets 0, "b" gets 1, and "a"
     * again gets 0.
     */
    fun getOrAssignId(s:String): Int {
         // Fast path — already assigned
        val obj = primary as ConcurrentHashMap<String, Int>
        obj[s]?.let { return it }

        // Slow path — assign under a lock
         synchronized(obj) {
            // Re-reads under the lock, so two threads racing on the same new key get one id and
            // the counter moves once.
            val obj2 =obj[s]
                return obj2 ?:(secondary as AtomicInteger).getAndIncrement().also {
                obj.putIfAbsent(s, it)
            }
        }
    }

    /**
     * Returns null when no row matches or the stored value is null.
     */
    fun getLongPreference(key: String): Long? {
        val database = primary as WorkDatabase
        val query = l9.j_2.g(1, "SELECT long_value FROM Preference where `key`=?")
        query.e(1, key)
        database.b()
        val cursor = database.m(query)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // Cursor and query are released even when reading throws.
            cursor.close()
            query.release()
        }
    }

    /**
     * Finds the node stored for the key in secondary, then the state kept for that node; returns
     * null when the key has no node.
     */
    fun nodeState(): u? {
        val layoutState = primary as androidx.compose.ui.layout.g_2
        val node = layoutState.A.g(secondary) as androidx.compose.ui.node.h_2?
        if (node != null) {
            return layoutState.f.g(node) as u?
        }
        return null
    }

    /**
     * o() is reached only after f succeeds, while k() runs on every path, including a throwing
     * insert.
     */
    fun insertPreference(preference: d_2) {
        val database = primary as WorkDatabase
        database.b()
        database.c()
        try {
            (secondary as b_2).f(preference)
            database.o()
        } finally {
            database.k()
        }
    }

    /**
     * Only primary is cleared; the second array in secondary keeps its entries.
     */
    fun clearCache() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Every state reaches the live data; the future is completed with the state itself for s_2 and
     * with the state's b for q_2, and any other state leaves the future untouched.
     */
    fun setState(state: bw.d_2) {
        val future = secondary as androidx.work.impl.utils.futures.SettableFuture<Any?>
        (primary as MutableLiveData).i(state)
        if (state is ha.s_2) {
            future.i(state)
            return
        }
        if (state is ha.q_2) {
            future.j(state.b)
        }
    }

    fun emitNext(value: Any?) {
        val m_ = primary as kotlinx.coroutines.flow.m_2
        // Bumping the counter makes each stored pair differ from the previous one even when the
        // value repeats.
        val pair = Pair(((m_.value as Pair<*, *>).first as Number).toInt() + 1, value)
        m_.l(null, pair)
    }

    /**
     * Keeps the raw values in d, then applies each one plus the matching edge of c: idx 8 and top
     * 4 with c.left 2 and c.top 3 become 10 and 7.
     */
    fun setCardPadding(idx: Int, 
                       top: Int, 
                       width: Int, 
                       height: Int) {
        val cv = secondary as CardView
        cv.d.set(idx, top, width, height);
      val edle = cv.c;
   
        CardView.a(cv, idx + edle.left, top + edle.top, width + edle.right, height + edle.bottom);
    }

    companion object {

        @JvmStatic
        fun createOrEmpty(list: List<*>): h0_2 {
            // Every empty list maps to the shared h0_2.c instead of a new instance.
            if (list.isEmpty()) {
                return h0_2.c
            }
            return h0_2(list)
        }

        // Walks the node chain for nodes of kind 0x100 and notifies them, then recurses into the children.
        @JvmStatic
        fun dispatchOnPositioned(node: androidx.compose.ui.node.h_2) {
            // A node whose h0 is zero is skipped along with its whole subtree.
            if (node.h0 > 0) {
                val layoutState = node.Y.d
                val idle = `LayoutNode$LayoutState`.Idle
                // The chain is walked only for an idle node where r(), s() and i0 are false and
                // J() is true; the g0 reset and the recursion below happen regardless.
                if (layoutState == idle && !node.r() && !node.s() && !node.i0 && node.J()) {
                    val nodes = node.X
                    if (((nodes.g as a2.o_2).`getAggregateChildKindSet$ui`() and 0x100) != 0) {
                        var head = nodes.g as a2.o_2?
                        while (head != null) {
                            if ((head.`getKindSet$ui`() and 0x100) != 0) {
                                var current: a2.o_2? = head
                                var stack: n1.e_2? = null
                                while (current != null) {
                                    if (current is a3.k) {
                                        // Nodes of type a3.k are notified directly through r0.
                                        current.r0(a3.g_2.q(current, 256))
                                    } else if ((current.`getKindSet$ui`() and 0x100) != 0 && current is a3.f_2) {
                                        var child = current.b
                                        var matches = 0
                                        while (child != null) {
                                            if ((child.`getKindSet$ui`() and 0x100) != 0) {
                                                // The first matching child continues the walk
                                                // inline; later matches push current and themselves
                                                // onto a stack created lazily with 16 slots, so a
                                                // single chain needs no allocation.
                                                if (++matches == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = n1.e_2(arrayOfNulls<a2.o_2>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.`getChild$ui`()
                                        }
                                        // With exactly one match the walk continues from that
                                        // child; otherwise the next node comes from e(stack).
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    current = a3.g_2.e(stack)
                                }
                            }
                            // Stops once no node further along the chain carries the 0x100 bit.
                            if ((head.`getAggregateChildKindSet$ui`() and 0x100) == 0) {
                                break
                            }
                            head = head.`getChild$ui`()
                        }
                    }
                }
                // g0 is cleared before the children are visited.
                node.g0 = false
                val children = node.A()
                val content = children.a
                val childCount = children.c
                for (index in 0 until childCount) {
                    dispatchOnPositioned(content[index] as androidx.compose.ui.node.h_2)
                }
            }
        }

        // Counts the full groups of groupSize among count items.
        @JvmStatic
        fun countGroups(count: Int, groupSize: Int): Int {
            // For a positive groupSize this equals count / groupSize: count 7 and groupSize 3 fill
            // groups of 3 and 3 and leave 1, giving 2. For groupSize 0, every item adds a group
            // and the final check adds one more, so count 3 gives 4.
            var filled = 0
            var groups = 0
            for (index in 0 until count) {
                if (++filled == groupSize) {
                    groups++
                    filled = 0
                } else if (filled > groupSize) {
                    groups++
                    filled = 1
                }
            }
            return if (filled + 1 > groupSize) groups + 1 else groups
        }
    }
}
