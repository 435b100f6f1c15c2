@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.helpers

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.ResourceResolutionException
import androidx.lifecycle.Lifecycle
import com.google.android.datatransport.Priority
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.reporting.MessagingClientEvent
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.CreatedBy
import com.zenvonor.hr.api.responses.documentssign.Signatory
import com.zenvonor.hr.api.responses.documentssign.SignatoryStatus
import com.zenvonor.hr.documents.sign.model.MappedSignatory
import com.zenvonor.hr.documents.sign.model.MappedSignatoryStatus
import com.zenvonor.hr.api.responses.documentssign.SignatureStatus
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.model.TimeUnitModel
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.ui.text.AnnotatedAdvancedText
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import java.lang.ref.WeakReference
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Arrays
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import org.xmlpull.v1.XmlPullParserException

/**
 * Members R8 merged into [AppHelpers] that no app code calls in this form: Firebase Messaging
 * analytics, Guava AbstractFuture atomics, constraintlayout curve fitting, biometric callbacks,
 * Room cursor readers, navigation Bundle equality, Compose painter/lazy-layout/shape internals,
 * coroutines and stdlib helpers; the decompiled bodies of painterResource (the Compose library's
 * own; AppHelpers.painterResource now calls it) and monthTitle (rewritten in AppHelpers); and app
 * composables and helpers with no caller (calendar week header and day cell, lazy grid, permission
 * effect, progress box, description field, loading container, time-off footer, calendar section,
 * toMappedSignatory) that do not compile without their minified Compose and project names.
 */
abstract class AppHelpersLibraryInternals {
    /**
     * Any concrete subclass must implement every abstract member. The put and cas group works on
     * sa.f_2, sa.g_2 and sa.b_2 values, and each cas member returns a Boolean to its caller.
     */
    abstract fun putNext(p0: sa.f_2, p1: sa.f_2)
    abstract fun putThread(p0: sa.f_2, p1: Thread)
    abstract fun casListeners(p0: sa.g_2, p1: sa.b_2, p2: sa.b_2): Boolean
    abstract fun casValue(p0: sa.g_2, p1: Any?, p2: Any?): Boolean
    abstract fun casWaiters(p0: sa.g_2, p1: sa.f_2, p2: sa.f_2): Boolean
    /**
     * The two getValues overloads differ only in the output array type, DoubleArray or FloatArray,
     * and both take a Double first.
     */
    abstract fun getValues(p0: Double, p1: DoubleArray)
    abstract fun getTimePoints(): DoubleArray
    abstract fun getValue(p0: Double): Double
    abstract fun getSlopes(p0: Double, p1: DoubleArray)
    abstract fun getValues(p0: Double, p1: FloatArray)
    /**
     * The authentication callbacks are open with empty bodies, so a subclass overrides only the
     * ones it needs and the rest do nothing.
     */
    open fun onAuthenticationError(i: Int, textRange: CharSequence) {}
    open fun onAuthenticationFailed() {}
    open fun onAuthenticationSucceeded(e: s.l_2) {}

    companion object {
        @JvmField
        var cachedInstance: qa.c_2? = null

        /**
         * The property argument p is not read: the value is whatever invoke() on the receiver
         * returns, and it is obtained again on every access.
         */
        @JvmStatic
        fun pv.j_2.getValue(p: mt.v_2): Any? = invoke()

        /**
         * Reports one delivered message in two independent steps. First it logs the "_nr"
         * analytics event when the extras mark the message for export. Then, only for a non-null
         * intent that is not a direct-boot receive and only when export is enabled, it builds a
         * client event from the extras and sends it through the value read from
         * FirebaseMessaging.l. The first step runs even when the second is skipped.
         */
        @JvmStatic
        fun logMessagingEvent(intent: Intent?) {
            if (isExportedMessage(intent)) {
                logAnalyticsEvent(intent?.extras, "_nr")
            }
            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action || !isExportToBigQueryEnabled()) {
                return
            }
            // A null value ends the method here, so no event is built or sent; the analytics step
            // above has already run by then.
            val transport = FirebaseMessaging.l.get() as tc.e_2?
            if (transport == null) {
                return
            }
            val extras = intent.extras ?: Bundle.EMPTY
            // google.ttl may arrive as an Int or as a String. 3600 and "3600" both give 3600,
            // while "abc", a missing key or any other type gives 0.
            val ttlVal = extras.get("google.ttl")
            val ttl = if (ttlVal is Int) {
                ttlVal
            } else if (ttlVal is String) {
                try {
                    ttlVal.toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            } else {
                0
            }
            // When google.to is missing or empty, the id is obtained by awaiting a task on the
            // calling thread. A failed or interrupted wait is rethrown as RuntimeException and
            // leaves this method, unlike a failure in the sending block further down.
            var fcmSenderId = extras.getString("google.to")
            if (TextUtils.isEmpty(fcmSenderId)) {
                try {
                    val installationsApp = ff.g_2.d()
                    ug.c_2.m
                    Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                    fcmSenderId = Tasks.await((installationsApp.b(ug.d_2::class.java) as ug.c_2).c()) as String?
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                }
            }
            val app = ff.g_2.d()
            app.a()
            val packageName = app.a.packageName
            // The same ah.c_2.y call on the extras picks "display" or "data" in logAnalyticsEvent,
            // so both reports classify a message alike.
            val messageType = if (ah.c_2.y(extras)) MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION else MessagingClientEvent.MessageType.DATA_MESSAGE
            var priorityVal = extras.getString("google.delivered_priority")
            val p: Int
            // The priority code p is set as follows. A missing delivered priority together with
            // google.priority_reduced "1" gives 2. Otherwise the delivered priority, or else
            // google.priority, maps "high" to 1, "normal" to 2 and anything else, null included,
            // to 0.
            if (priorityVal == null && "1" == extras.getString("google.priority_reduced")) {
                p = 2
            } else {
                if (priorityVal == null) {
                    priorityVal = extras.getString("google.priority")
                }
                p = if ("high" == priorityVal) {
                    1
                } else if ("normal" == priorityVal) {
                    2
                } else {
                    0
                }
            }
            // The code is then turned into the reported value: 2 becomes 5, 1 becomes 10 and 0
            // stays 0. A reduced-priority message therefore reports 5, the same as "normal".
            val priority = if (p == 2) {
                5
            } else if (p == 1) {
                10
            } else {
                0
            }
            // google.message_id wins and message_id is only the fallback; when both are missing
            // the event receives an empty string.
            var messageId = extras.getString("google.message_id")
            if (messageId == null) {
                messageId = extras.getString("message_id")
            }
            val from = extras.getString("from")
            // Only a from value starting with "/topics/" counts as a topic, and it is kept whole,
            // prefix included; any other sender in from gives an empty topic.
            val topic = if (from != null && from.startsWith("/topics/")) from else null
            // A missing collapse key or label becomes an empty string, whereas fcmSenderId is
            // passed on exactly as found above.
            val collapseKey = extras.getString("collapse_key") ?: ""
            val messageLabel = extras.getString("google.c.a.m_l") ?: ""
            val composerLabel = extras.getString("google.c.a.c_l") ?: ""
            // Sender id, then the GCM sender id of the app options, then the project number inside the app id
            val senderNumber: Long = run {
                // The first source that parses as a Long wins. A present but non-numeric
                // google.c.sender.id falls through to the next source instead of failing.
                if (extras.containsKey("google.c.sender.id")) {
                    try {
                        return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                    } catch (e: NumberFormatException) {
                    }
                }
                val t = ff.g_2.d()
                val options = t.c
                t.a()
                val gcmSenderId = options.e
                if (gcmSenderId != null) {
                    try {
                        return@run java.lang.Long.parseLong(gcmSenderId)
                    } catch (e: NumberFormatException) {
                    }
                }
                t.a()
                val appId = options.b
                // An app id such as "1:1234567890:android:abc" yields 1234567890 from its second
                // colon-separated part. An id without the "1:" prefix is parsed whole, and an
                // unparsable whole id, an empty part or a missing part gives 0.
                if (!appId.startsWith("1:")) {
                    try {
                        java.lang.Long.parseLong(appId)
                    } catch (e: NumberFormatException) {
                        0L
                    }
                } else {
                    val split = appId.split(":")
                    if (split.size >= 2) {
                        val number = split[1]
                        if (!number.isEmpty()) {
                            try {
                                java.lang.Long.parseLong(number)
                            } catch (e: NumberFormatException) {
                                0L
                            }
                        } else {
                            0L
                        }
                    } else {
                        0L
                    }
                }
            }
            // Zero and negative numbers are both reported as 0.
            val projectNumber = if (senderNumber > 0L) senderNumber else 0L
            // The argument order is fixed by zg.a_2's constructor. Several arguments are Strings,
            // so swapping two of them would still compile but would fill the wrong fields.
            val clientEvent = zg.a_2(
                projectNumber,
                messageId ?: "",
                fcmSenderId,
                messageType,
                packageName,
                collapseKey,
                priority,
                ttl,
                topic ?: "",
                messageLabel,
                composerLabel
            )
            // A RuntimeException while building or sending the event is swallowed here, so a
            // failed send does not propagate to the caller.
            try {
                // When the intent has no google.product_id extra, the fixed default written in
                // this call is used.
                val product = intent.getIntExtra("google.product_id", 111881503)
                val productData = tc.b_2(product)
                val encoding = tc.c_2("proto")
                val transformer = c5.b_2(20)
                // The event stream is requested under the name FCM_CLIENT_EVENT_LOGGING with
                // "proto" encoding. The event is converted by zg.b_2 and handed over with
                // Priority.DEFAULT and the product data.
                val eventTransport = (transport as wc.o_2).a("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                eventTransport.B(tc.a_2(zg.b_2(clientEvent), Priority.DEFAULT, productData), u6.d_2(29))
            } catch (e: RuntimeException) {
            }
        }

        /**
         * Copies the known message extras into a new Bundle under short analytics keys and logs it
         * under "fcm" with the given event name. It returns without logging when ff.g_2.d() throws
         * IllegalStateException, and a null bundle is read as an empty one.
         */
        @JvmStatic
        fun logAnalyticsEvent(bundle: Bundle?, logEvent: String) {
            try {
                ff.g_2.d()
            } catch (e: IllegalStateException) {
                return
            }
            val bundle2 = bundle ?: Bundle()
            val fcmAnalyticsData = Bundle()
            // The extras map to keys as follows: google.c.a.c_id goes to _nmid, google.c.a.c_l to
            // _nmn, google.c.a.m_l to label, google.c.a.m_c to message_channel, and a topic from
            // "from" to _nt. The id and composer label are copied even when empty; label and
            // message_channel are copied only when non-empty.
            val messageId = bundle2.getString("google.c.a.c_id")
            if (messageId != null) {
                fcmAnalyticsData.putString("_nmid", messageId)
            }
            val composerLabel = bundle2.getString("google.c.a.c_l")
            if (composerLabel != null) {
                fcmAnalyticsData.putString("_nmn", composerLabel)
            }
            val messageLabel = bundle2.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) {
                fcmAnalyticsData.putString("label", messageLabel)
            }
            val messageChannel = bundle2.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                fcmAnalyticsData.putString("message_channel", messageChannel)
            }
            val from = bundle2.getString("from")
            val topicName = if (from != null && from.startsWith("/topics/")) from else null
            if (topicName != null) {
                fcmAnalyticsData.putString("_nt", topicName)
            }
            // The send time and google.c.a.udt are copied only when they parse as Int. "12ab", and
            // "3000000000" as well because it exceeds the Int range, are dropped without failing
            // the event.
            val timestamp = bundle2.getString("google.c.a.ts")
            if (timestamp != null) {
                try {
                    val intVal = timestamp.toInt()
                    fcmAnalyticsData.putInt("_nmt", intVal)
                } catch (e: NumberFormatException) {
                }
            }
            val stampVal = if (bundle2.containsKey("google.c.a.udt")) {
                bundle2.getString("google.c.a.udt")
            } else {
                null
            }
            val dDlyStamp = stampVal
            if (dDlyStamp != null) {
                try {
                    val intVal = dDlyStamp.toInt()
                    fcmAnalyticsData.putInt("_ndt", intVal)
                } catch (e: NumberFormatException) {
                }
            }
            val messageType = if (ah.c_2.y(bundle2)) "display" else "data"
            // The message type is attached only for the "_nr" and "_nf" events; any other event
            // name is logged without _nmc.
            if ("_nr" == logEvent || "_nf" == logEvent) {
                fcmAnalyticsData.putString("_nmc", messageType)
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                fcmAnalyticsData.toString()
            }
            // When no hf.a_2 component is registered, the event is dropped without an error.
            val analytics = ff.g_2.d().b(hf.a_2::class.java) as hf.a_2?
            if (analytics != null) {
                (analytics as hf.b_2).a("fcm", logEvent, fcmAnalyticsData)
            }
        }

        @JvmStatic
        fun ulongToDouble(bits: Long): Double {
            return (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)
        }

        /**
         * Maps an API signatory to the screen model. The employee and attachment pass through
         * unchanged. The status code is matched against each SignatureStatus apiName, and a code
         * that matches none falls back to PENDING. The status text is wrapped in StringText, and
         * updatedAt goes through sr.d_2.P.
         */
        @JvmStatic
        fun toMappedSignatory(item: Signatory): MappedSignatory {
            val employee: CreatedBy = item.employee
            val status: SignatoryStatus = item.status
            val statusCode = SignatureStatus.values().find { it.apiName == status.userSignatureStatusCode }
                ?: SignatureStatus.PENDING
            val mappedStatus = MappedSignatoryStatus(
                statusCode,
                StringText(status.userSignatureStatus),
                sr.d_2.P(status.updatedAt)
            )
            return MappedSignatory(employee, mappedStatus, item.attachment)
        }

        @JvmStatic
        fun logFormatted(tag: String, format: String, arg1: Any?) {
            if (Log.isLoggable("TRuntime.$tag", 3)) {
                String.format(format, arg1)
            }
        }

        /**
         * Formats a Long as an unsigned number in the given radix. Non-negative values go straight
         * to Long.toString. A negative value is split into a quotient and a last digit without
         * overflow: shift right unsigned by one, divide, shift back, then correct the remainder
         * once.
         */
        @JvmStatic
        fun toUnsignedRadixString(radix: Int, value: Long): String {
            if (value >= 0) {
                ff.b_2.n(radix)
                return java.lang.Long.toString(value, radix)
            } else {
                // Worked example for value -1 and radix 10. ushr 1 gives 9223372036854775807;
                // dividing by 10 and shifting left gives 1844674407370955160. The remainder wraps
                // to 15, which is not below 10, so the pair becomes 1844674407370955161 and 5,
                // printed as 18446744073709551615.
                val quot = (value ushr 1) / radix shl 1
                val rem = value - quot * radix
                // The shifted quotient is at most one below the true quotient, so a single
                // subtraction of radix brings the remainder into 0 through radix − 1.
                val (rq, rr) = if (rem >= radix) {
                    Pair(quot + 1, rem - radix)
                } else {
                    Pair(quot, rem)
                }
                // ff.b_2.n(radix) runs before each conversion. Because rr is below radix, the
                // second part is always exactly one digit, which keeps the concatenation correct.
                ff.b_2.n(radix)
                val str1 = java.lang.Long.toString(rq, radix)
                ff.b_2.n(radix)
                val str2 = java.lang.Long.toString(rr, radix)
                return str1 + str2
            }
        }

        /**
         * Chooses the curve object by type. A single time point always forces type 2, which keeps
         * only x[0] and vlw[0]. Type 0 builds d4.h_2 from all points, and any other type builds
         * d4.g_2 with its d array sized to the width of vlw[0]. Outside type 0, vlw[0] is read, so
         * an empty vlw throws there.
         */
        @JvmStatic
        fun createInterpolator(type: Int, x: DoubleArray, vlw: Array<DoubleArray>): AppHelpers {
            var action = type
            if (x.size == 1) {
                action = 2
            }
            if (action == 2) {
                val linear = d4.c_2()
                linear.b = x[0]
                linear.c = vlw[0]
                return linear
            } else if (action != 0) {
                val mono = d4.g_2()
                val dim = vlw[0].size
                mono.d = DoubleArray(dim)
                mono.b = x
                mono.c = vlw
                var dist0 = 0.0
                if (dim > 2) {
                    var i = 0
                    while (i < x.size) {
                        val dist1 = vlw[i][0]
                        if (i > 0) {
                            Math.hypot(dist1 - dist0, dist1 - dist0)
                        }
                        i++
                        dist0 = dist1
                    }
                }
                return mono
            } else {
                return d4.h_2(x, vlw)
            }
        }

        /**
         * initialize is false, so this lookup does not run the class's static initializers. Only
         * ClassNotFoundException becomes null; other errors such as LinkageError still propagate.
         */
        @JvmStatic
        fun loadClassOrNull(fqName: String, classLoader: ClassLoader?): Class<*>? {
            return try {
                Class.forName(fqName, false, classLoader)
            } catch (_: ClassNotFoundException) {
                null
            }
        }

        /**
         * Returns a painter for a resource id. The resolved TypedValue is cached per id in
         * valueCache. A path ending in ".xml" is parsed as a vector and cached per theme and id;
         * anything else is loaded as a bitmap that is remembered in the composition. Each branch
         * starts with composerImpl.a0 and calls composerImpl.p(false) before it returns.
         */
        @JvmStatic
        fun painterResource(id: Int, composer: l1.m_2, changed: Int): androidx.compose.ui.graphics.painter.a_2 {
            val composerImpl = composer as l1.q_2
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            val resources = composerImpl.j(AndroidCompositionLocals_androidKt.c) as Resources
            val valueCache = composerImpl.j(AndroidCompositionLocals_androidKt.e) as f3.d_2
            // The lookup and insert share one synchronized block on the cache, so two callers
            // resolving the same id at once cannot both insert. resources.getValue with
            // resolveRefs true follows references to the final value before it is stored.
            var cachedValue: TypedValue?
            synchronized(valueCache) {
                cachedValue = valueCache.a.b(id) as TypedValue?
                if (cachedValue == null) {
                    val newValue = TypedValue()
                    resources.getValue(id, newValue, true)
                    val map = valueCache.a
                    val index = map.d(id)
                    map.b[index] = id
                    map.c[index] = newValue
                    cachedValue = newValue
                }
            }
            val typedValue = cachedValue!!
            val path = typedValue.string
            // A TypedValue with a null string takes the bitmap branch, and its error message then
            // shows "null" as the path.
            if (path != null && path.endsWith(".xml")) {
                composerImpl.a0(-1771798434)
                val theme = context.theme
                val changingConfigurations = typedValue.changingConfigurations
                val vectorCache = composerImpl.j(AndroidCompositionLocals_androidKt.d) as f3.c_2
                val key = f3.b_2(theme, id)
                // Entries are held through WeakReference, so a collected entry reads as null and
                // the XML is parsed again. The key combines theme and id, so the same vector used
                // under two themes is cached twice.
                var vectorEntry = (vectorCache.a.get(key) as WeakReference<*>?)?.get() as f3.a_2?
                if (vectorEntry == null) {
                    val parser = resources.getXml(id)
                    try {
                        // The loop skips to the first START_TAG (2) or END_DOCUMENT (1); reaching
                        // the end first means there is no element, and that throws. The root tag
                        // must be vector; any other root, for example shape, throws
                        // IllegalArgumentException.
                        var type = parser.next()
                        while (type != 2 && type != 1) {
                            type = parser.next()
                        }
                        if (type != 2) {
                            throw XmlPullParserException("No start tag found")
                        }
                        if (parser.name != "vector") {
                            throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                        }
                        vectorEntry = ef.a_2.Q(theme, resources, parser, changingConfigurations)
                    } finally {
                        parser.close()
                    }
                    vectorCache.a.put(key, WeakReference(vectorEntry))
                }
                val vectorPainter = n2.b_2.d(vectorEntry!!.a, composerImpl)
                composerImpl.p(false)
                return vectorPainter
            }
            composerImpl.a0(-1771643000)
            val theme = context.theme
            // The bitmap is loaded again when composerImpl.f reports path or theme as changed, or
            // when the id test on the changed bits and composerImpl.d passes. Otherwise the value
            // remembered in this slot is reused.
            val invalid = composerImpl.f(path) or
                ((((changed and 0xe) xor 6) > 4 && composerImpl.d(id)) || (changed and 6) == 4) or
                composerImpl.f(theme)
            var remembered = composerImpl.O()
            if (invalid || remembered === l1.l_2.a) {
                try {
                    // Only BitmapDrawable resources work here. Any other drawable fails the cast,
                    // and that failure, like any other load error, is rethrown as
                    // ResourceResolutionException naming the path.
                    val drawable = resources.getDrawable(id, null)
                    remembered = h2.g_2((drawable as BitmapDrawable).bitmap)
                } catch (e: Exception) {
                    throw ResourceResolutionException("Error attempting to load resource: $path", e)
                }
                composerImpl.l0(remembered)
            }
            val imageBitmap = remembered as h2.g_2
            // The size is packed with width in the high 32 bits and height in the low 32 bits: a
            // 100 × 50 bitmap gives 0x0000006400000032.
            val bitmapPainter = m2.a_2(
                imageBitmap,
                (imageBitmap.a.width.toLong() shl 32) or (imageBitmap.a.height.toLong() and 0xffffffffL)
            )
            composerImpl.p(false)
            return bitmapPainter
        }

        /**
         * Uses the same width and height packing as painterResource, and writes filterQuality into
         * painter.c before returning.
         */
        @JvmStatic
        fun createBitmapPainter(image: h2.g_2, filterQuality: Int): m2.a_2 {
            val bitmap = image.a
            val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
            val painter = m2.a_2(image, size)
            painter.c = filterQuality
            return painter
        }

        /**
         * Runs block immediately on the current thread with receiver and coroutine as its
         * arguments, then hands the outcome to coroutine.M. A suspended block returns
         * COROUTINE_SUSPENDED unchanged. A thrown error is wrapped in gw.s_2 and handled like a
         * result, except DispatchException: its cause is passed to coroutine.L wrapped, then
         * rethrown.
         */
        @JvmStatic
        fun runUndispatched(
            coroutine: lw.p_2,
            alwaysRethrow: Boolean,
            receiver: lw.p_2,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            var blockResult: Any?
            try {
                // Blocks that are not BaseContinuationImpl go through sr.f_2.p with the same
                // receiver and coroutine; continuation-based blocks are invoked directly.
                blockResult = if (block !is BaseContinuationImpl) {
                    sr.f_2.p(block, receiver, coroutine)
                } else {
                    block.invoke(receiver, coroutine)
                }
            } catch (e: DispatchException) {
                val cause = e.a
                coroutine.L(gw.s_2(cause, false))
                throw cause
            } catch (error: Throwable) {
                blockResult = gw.s_2(error, false)
            }
            if (blockResult !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                val finalResult = coroutine.M(blockResult)
                // When coroutine.M returns gw.z_2.e, control falls through to COROUTINE_SUSPENDED.
                // Otherwise coroutine.c0() runs before the final result is inspected.
                if (finalResult !== gw.z_2.e) {
                    coroutine.c0()
                    // A gw.s_2 final result is rethrown with the error it holds, apart from the
                    // case handled just below. Any other final result is unwrapped with gw.z_2.t
                    // and returned.
                    if (finalResult is gw.s_2) {
                        if (!alwaysRethrow) {
                            val completionException = finalResult.a
                            // Our own timeout is not rethrown: the block's own result is returned instead
                            if (completionException is TimeoutCancellationException && completionException.a === coroutine) {
                                // In that case, if the block itself had failed, the block's own
                                // error is thrown rather than the timeout; a normal block result
                                // is returned as it is.
                                if (blockResult is gw.s_2) {
                                    throw blockResult.a
                                }
                                return blockResult
                            }
                        }
                        throw finalResult.a
                    }
                    return gw.z_2.t(finalResult)
                }
            }
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }

        /**
         * Returns true only for a non-null intent that is not a direct-boot receive, has extras,
         * and whose google.c.a.e extra is exactly the String "1". A value of "true", or an Int 1
         * under that key, gives false.
         */
        @JvmStatic
        fun isExportedMessage(intent: Intent?): Boolean {
            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
                return false
            }
            val extras = intent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        }

        /**
         * Equal bounds pass, and only an end strictly below start fails. The failure is an
         * IllegalStateException from error(): start 5 with end 3 gives "start: 5 is greater than
         * end: 3".
         */
        @JvmStatic
        fun <T : Comparable<T>> checkRangeOrdered(start: T, end: T) {
            if (end < start) {
                error("start: $start is greater than end: $end")
            }
        }

        /**
         * Reads the setting in order: a stored export_to_big_query preference wins, then the
         * manifest meta-data flag delivery_metrics_exported_to_big_query_enabled. The result is
         * false when neither exists or when ff.g_2.d() throws IllegalStateException.
         */
        @JvmStatic
        fun isExportToBigQueryEnabled(): Boolean {
            try {
                ff.g_2.d()
            } catch (e: IllegalStateException) {
                return false
            }
            val app = ff.g_2.d()
            app.a()
            val appContext = app.a
            val sharedPreferences = appContext.getSharedPreferences("com.google.firebase.messaging", 0)
            if (sharedPreferences.contains("export_to_big_query")) {
                return sharedPreferences.getBoolean("export_to_big_query", false)
            }
            try {
                val packageManager = appContext.getPackageManager()
                val applicationInfo: ApplicationInfo? = if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, which asks for the manifest meta-data
                    // bundle. A missing package is caught and treated as the flag not being set.
                    packageManager.getApplicationInfo(appContext.getPackageName(), 128)
                } else {
                    null
                }
                if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return false
        }

        /**
         * Splits cornerRadius into an x radius in the high 32 bits and a y radius in the low 32
         * bits, each as float bits. It repacks them in the same layout and gives all four corners
         * that one value.
         */
        @JvmStatic
        fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): g2.d_2 {
            val radiusX = java.lang.Float.intBitsToFloat((cornerRadius shr 32).toInt())
            val radiusY = java.lang.Float.intBitsToFloat((cornerRadius and 0xffffffffL).toInt())
            val radius = (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32) or
                (0xffffffffL and java.lang.Float.floatToRawIntBits(radiusY).toLong())
            return g2.d_2(left, top, right, bottom, radius, radius, radius, radius)
        }

        /**
         * Resolves names through itemsMap. With no destination, null items give null, one name
         * returns that map entry itself (null when the name is missing), and two or more names
         * create a new k8.f_2 and pass each entry to its a. With a destination, each entry is
         * passed to destination.a. An empty array changes nothing, so a null destination stays
         * null.
         */
        @JvmStatic
        fun combineByNames(
            destination: k8.f_2?,
            items: Array<String>?,
            itemsMap: Map<String, k8.f_2>
        ): k8.f_2? {
            var destination = destination
            if (destination == null) {
                when {
                    items == null -> return null
                    items.size == 1 -> return itemsMap[items[0]]
                    items.size > 1 -> {
                        destination = k8.f_2()
                        for (item in items) {
                            destination.a(itemsMap[item])
                        }
                    }
                }
            } else if (items?.size == 1) {
                destination.a(itemsMap[items[0]])
            } else if (items != null && items.size > 1) {
                for (item in items) {
                    destination.a(itemsMap[item])
                }
            }
            return destination
        }

        /**
         * Turns a function name that starts with classPrefix into a new name, or returns null. Bit
         * 4 of defaultsMask turns on prefix removal, and bit 8 discards decapitalizeExtFuncPrefix.
         * A name qualifies only if functionName.b is false, it is longer than the prefix, and the
         * character after the prefix is not a to z: with prefix "get", "getName" qualifies and
         * "getter" does not.
         */
        @JvmStatic
        fun stripPrefixAndDecapitalize(
            functionName: zu.e_2,
            classPrefix: String,
            decapitalizeExtFuncPrefix: String?,
            defaultsMask: Int
        ): zu.e_2? {
            val removePrefix = (defaultsMask and 4) != 0
            var addPrefix = decapitalizeExtFuncPrefix
            if ((defaultsMask and 8) != 0) {
                addPrefix = null
            }
            if (!functionName.b) {
                val identifier = functionName.c()
                if (identifier.startsWith(classPrefix, false) && identifier.length != classPrefix.length) {
                    val charAfterPrefix = identifier[classPrefix.length]
                    if ('a' > charAfterPrefix || charAfterPrefix >= '{') {
                        // A kept decapitalizeExtFuncPrefix replaces the class prefix with no
                        // change of case: prefix "get" and decapitalizeExtFuncPrefix "with" pass
                        // "withName" on from "getName".
                        if (addPrefix != null) {
                            return zu.e_2.e(addPrefix + identifier.removePrefix(classPrefix))
                        }
                        // Without removal and without a replacement prefix, the original
                        // functionName object is returned unchanged.
                        if (!removePrefix) {
                            return functionName
                        }
                        var name = identifier.removePrefix(classPrefix)
                        if (name.length != 0 && st.f_2.F(0, name)) {
                            if (name.length != 1 && st.f_2.F(1, name)) {
                                // Lower the leading run of capitals, keeping the last one that starts the next word
                                val firstNotUpper = name.indices.firstOrNull { !st.f_2.F(it, name) }
                                // For "URLValue" the first index not flagged is 4, so end is 3 and
                                // the split is "URL" + "Value". When every character is flagged,
                                // the whole name goes through st.f_2.K.
                                if (firstNotUpper != null) {
                                    val end = firstNotUpper - 1
                                    name = st.f_2.K(name.substring(0, end)) + name.substring(end)
                                } else {
                                    name = st.f_2.K(name)
                                }
                            } else if (name.length != 0) {
                                // This branch lowers only an ASCII capital A to Z, since '[' is
                                // the character after 'Z'. "Name" becomes "name", while a
                                // non-ASCII first letter is kept.
                                val first = name[0]
                                if ('A' <= first && first < '[') {
                                    name = Character.toLowerCase(first).toString() + name.substring(1)
                                }
                            }
                        }
                        // The final name is returned only when zu.e_2.f accepts it; otherwise the
                        // result is null.
                        if (zu.e_2.f(name)) {
                            return zu.e_2.e(name)
                        }
                    }
                }
            }
            return null
        }

        /**
         * Reads every row from the cursor's current position onward, taking id, seq, from and to
         * by column name, and returns the items sorted by their own ordering. The cursor is
         * advanced to its end but not closed, so the caller keeps ownership of it.
         */
        @JvmStatic
        fun readForeignKeyFieldMappings(cursor: Cursor): List<n9.c_2> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            return buildList {
                while (cursor.moveToNext()) {
                    add(
                        n9.c_2(
                            cursor.getInt(idColumnIndex),
                            cursor.getInt(seqColumnIndex),
                            cursor.getString(fromColumnIndex),
                            cursor.getString(toColumnIndex)
                        )
                    )
                }
            }.sorted()
        }

        /**
         * Compares two Bundles key by key. The same instance or equal values pass, nested Bundles
         * are compared recursively, object arrays go through rs.n_2.a0, and primitive arrays go
         * through Arrays.equals. Two bundles holding different IntArray(1, 2) instances under one
         * key are therefore equal. Bundles of different size are never equal.
         */
        @JvmStatic
        fun bundlesEqual(a: Bundle, b: Bundle): Boolean {
            if (a === b) return true
            if (a.size() != b.size()) return false
            for (key in a.keySet()) {
                val va = a.get(key)
                val vb = b.get(key)
                if (va === vb || va == vb) continue
                // A null on only one side means the entries differ.
                if (va == null || vb == null) {
                    return false
                } else if (va is Bundle && vb is Bundle) {
                    if (!bundlesEqual(va, vb)) return false
                } else if (va is Array<*> && vb is Array<*>) {
                    if (!rs.n_2.a0(va, vb)) return false
                } else if (va is ByteArray && vb is ByteArray) {
                    if (!Arrays.equals(va, vb)) return false
                } else if (va is ShortArray && vb is ShortArray) {
                    if (!Arrays.equals(va, vb)) return false
                } else if (va is IntArray && vb is IntArray) {
                    if (!Arrays.equals(va, vb)) return false
                } else if (va is LongArray && vb is LongArray) {
                    if (!Arrays.equals(va, vb)) return false
                } else if (va is FloatArray && vb is FloatArray) {
                    if (!Arrays.equals(va, vb)) return false
                } else if (va is DoubleArray && vb is DoubleArray) {
                    if (!Arrays.equals(va, vb)) return false
                } else if (va is CharArray && vb is CharArray) {
                    if (!Arrays.equals(va, vb)) return false
                } else if (va is BooleanArray && vb is BooleanArray) {
                    if (!Arrays.equals(va, vb)) return false
                } else if (va != vb) {
                    return false
                }
            }
            return true
        }

        /**
         * Combines per-key hashes as 31 × result + hash, starting from 1, in keySet order. Arrays
         * and nested Bundles hash by content, so separately built arrays with equal elements
         * contribute the same value. Keys are not hashed, and a null value adds 0.
         */
        @JvmStatic
        fun bundleHashCode(bundle: Bundle): Int {
            var result = 1
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                val hash = when (value) {
                    is Bundle -> bundleHashCode(value)
                    is Array<*> -> value.contentDeepHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is BooleanArray -> value.contentHashCode()
                    else -> value?.hashCode() ?: 0
                }
                result = 31 * result + hash
            }
            return result
        }

        /**
         * visibleArea.e() holds two 32-bit halves. Vertical orientation takes the low half and any
         * other orientation the high half, so 0x0000012C000001F4 gives 500 vertically and 300
         * horizontally.
         */
        @JvmStatic
        fun mainAxisSize(visibleArea: o0.o_2): Int {
            return (if (visibleArea.e == Orientation.Vertical) {
                visibleArea.e() and 0xFFFFFFFFL
            } else {
                visibleArea.e() shr 32
            }).toInt()
        }

        /**
         * True only when the x and y halves of roundRect.e are bit-identical and f, g and h hold
         * exactly the same packed value.
         */
        @JvmStatic
        fun allComponentsEqual(roundRect: g2.d_2): Boolean {
            val radius = roundRect.e
            return (radius ushr 32) == (radius and 0xffffffffL) &&
                    radius == roundRect.f &&
                    radius == roundRect.g &&
                    radius == roundRect.h
        }

        /**
         * Maps a single-bit flag from 1 to 512 to its bit position: 1 gives 0, 64 gives 6 and 512
         * gives 9. Combined flags such as 3, zero, and any higher bit throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun flagToIndex(flag: Int): Int = when (flag) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException(
                "type needs to be >= FIRST and <= LAST, type=$flag"
            )
        }

        @JvmStatic
        fun readIndexInfo(
            db: androidx.sqlite.db.framework.a_2,
            tableName: String,
            unique: Boolean
        ): n9.d_2? {
            db.z("PRAGMA index_xinfo(`$tableName`)").use { cursor ->
                val seqnoColumn = cursor.getColumnIndex("seqno")
                val cidColumn = cursor.getColumnIndex("cid")
                val nameColumn = cursor.getColumnIndex("name")
                val descColumn = cursor.getColumnIndex("desc")
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    return null
                }
                // Both maps are keyed by seqno, so names and orders stay aligned and come out
                // sorted by position in the index, whatever order the rows arrive in.
                val columns = TreeMap<Int, String>()
                val orders = TreeMap<Int, String>()

                while (cursor.moveToNext()) {
                    val columnId = cursor.getInt(cidColumn)
                    // Rows with a negative cid are skipped; index_xinfo reports -1 for the rowid
                    // and -2 for an expression column.
                    if (columnId < 0) {
                        continue
                    }
                    val seqno = cursor.getInt(seqnoColumn)
                    val columnName = cursor.getString(nameColumn)
                    // A desc value above 0 gives DESC, and anything else gives ASC.
                    val order = if (cursor.getInt(descColumn) > 0) "DESC" else "ASC"
                    columns[seqno] = columnName
                    orders[seqno] = order
                }
                val columnNames = columns.values.toList()
                val columnOrders = orders.values.toList()
                return n9.d_2(tableName, unique, columnNames, columnOrders)
            }
        }

        @JvmStatic
        fun mt.d_2.collectAncestors(): List<*> {
            return kotlin.sequences.a_2.j0(kotlin.sequences.a_2.b0(kotlin.sequences.a_2.e0(c_2.b, this), c_2.c))
        }

        /**
         * Draws one row of weekday labels inside two nested full-width columns, in the order the
         * days list gives. When the dirty check says to skip, composerImpl.U() runs instead and no
         * nodes are emitted. The lambda in scope.d then carries the caller's modifier; otherwise
         * it carries the plain companion modifier.
         */
        @JvmStatic
        fun calendarWeekHeader(
            modifier: androidx.compose.ui.Modifier,
            date: LocalDate,
            days: List<DayOfWeek>,
            selection: eo.e_2,
            onClick: Function0,
            composer: l1.m_2,
            changed: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(426851686)
            // date and days add their own bits from composerImpl.h, modifier is always marked by
            // the fixed 6, and selection and onClick add no bits here.
            val dirty = changed or 6 or (if (composerImpl.h(date)) 32 else 16) or (if (composerImpl.h(days)) 256 else 128)
            val finalModifier: androidx.compose.ui.Modifier
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x93) != 146)) {
                val companion = a2.m_2.a
                val outerModifier = i0.k2_2.c(companion, 1.0f)
                val verticalArrangement = i0.k.c
                val horizontalAlignment = a2.d_2.D
                val outerPolicy = i0.x_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
                val outerHash = composerImpl.T.hashCode()
                val outerLocals = composerImpl.l()
                val outerMaterialized = androidx.compose.ui.b_2.c(outerModifier, composerImpl)
                val constructor = androidx.compose.ui.node.d_2.b
                composerImpl.e0()
                // composerImpl.S chooses between composerImpl.k(constructor) and composerImpl.o0()
                // before the node's policy, locals, hash and modifier are set. The same pattern
                // repeats for every node emitted in these functions.
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                l1.j_2.A(outerPolicy, setMeasurePolicy, composerImpl)
                val setLocals = androidx.compose.ui.node.d_2.e
                l1.j_2.A(outerLocals, setLocals, composerImpl)
                val setHash = androidx.compose.ui.node.d_2.g
                l1.j_2.t(composerImpl, outerHash, setHash)
                val applyHash = androidx.compose.ui.node.d_2.h
                l1.j_2.x(composerImpl, applyHash)
                val setModifier = androidx.compose.ui.node.d_2.d
                l1.j_2.A(outerMaterialized, setModifier, composerImpl)

                val innerModifier = i0.k2_2.c(companion, 1.0f)
                val innerPolicy = i0.x_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
                val innerHash = composerImpl.T.hashCode()
                val innerLocals = composerImpl.l()
                val innerMaterialized = androidx.compose.ui.b_2.c(innerModifier, composerImpl)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(innerPolicy, setMeasurePolicy, composerImpl)
                l1.j_2.A(innerLocals, setLocals, composerImpl)
                a0.k0_2.r(innerHash, composerImpl, setHash, composerImpl, applyHash)
                l1.j_2.A(innerMaterialized, setModifier, composerImpl)

                val rowModifier = i0.e_2.D(i0.k2_2.c(companion, 1.0f), 0.0f, 20f, 1)
                val rowPolicy = i0.e2_2.a(i0.k.a, a2.d_2.B, composerImpl, 48)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composerImpl)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(rowPolicy, setMeasurePolicy, composerImpl)
                l1.j_2.A(rowLocals, setLocals, composerImpl)
                a0.k0_2.r(rowHash, composerImpl, setHash, composerImpl, applyHash)
                // The iterator walks days, so the labels follow that list's order rather than
                // DayOfWeek's own order.
                val iterator = io.ably.lib.http.a_2.y(composerImpl, rowMaterialized, setModifier, -486470982, days)
                while (iterator.hasNext()) {
                    val dayOfWeek = iterator.next() as DayOfWeek
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = i0.j1_2(true, 1.0f)
                    val color: Long
                    // The selected date's weekday is highlighted
                    if (dayOfWeek == date.dayOfWeek) {
                        composerImpl.a0(-1270205294)
                        color = jy.c_2.L(composerImpl).P
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(-1270094190)
                        color = jy.c_2.L(composerImpl).R
                        composerImpl.p(false)
                    }
                    // Labels are fixed to English and upper case, so MONDAY shows as MON whatever
                    // the device language is.
                    val locale = Locale.ENGLISH
                    val label = dayOfWeek.getDisplayName(TextStyle.SHORT, locale).uppercase(locale)
                    d1.a5_2.b(
                        label, weightModifier, color, su.z_2.q(13), n3.r.c, 0L, u3.j_2(3), 0L, 0, false, 0, 0, null, null,
                        composerImpl, 199680, 0, 130512
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
                i1.i5_2.g(null, 0.0f, 0L, composerImpl, 0, 7)
                composerImpl.p(true)
                composerImpl.p(true)
                finalModifier = companion
            } else {
                composerImpl.U()
                finalModifier = modifier
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The stored lambda receives the original changed value together with the same
                // date, days, selection and onClick.
                scope.d = am.b_2(finalModifier, date, days, selection, onClick, changed)
            }
        }

        /**
         * Draws one calendar day as a box holding its day-of-month number. Each parameter adds its
         * changed bit from composerImpl only when the caller left that part of changed at zero.
         * The cell then reuses remembered slot values for the booking info and the click lambda.
         */
        @JvmStatic
        fun calendarDayCell(
            day: CalendarDay,
            today: LocalDate,
            selection: eo.e_2,
            bookingInfo: BookingInfoModel,
            onClick: Function1<*, *>,
            composer: l1.m_2,
            changed: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(1282841017)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(day)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(today)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(selection)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(bookingInfo)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 16384 else 8192)
            }
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                val empty = l1.l_2.a
                var rememberedInfo = composerImpl.O()
                // The slot keeps the bookingInfo of the first composition. It is written only
                // while empty, so a different bookingInfo passed later does not replace it.
                if (rememberedInfo === empty) {
                    composerImpl.l0(bookingInfo)
                    rememberedInfo = bookingInfo
                }
                val visibleBookingInfo = rememberedInfo as BookingInfoModel
                val dayLabelTextColor = Ref.LongRef()
                dayLabelTextColor.a = Color.j
                val baseModifier = i0.e_2.k()
                val isMonthDate = day.position == DayPosition.MonthDate
                // The click lambda is rebuilt only when the day or onClick bits are flagged as
                // changed; it captures both onClick and this cell's day.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384)
                var onDayClick = composerImpl.O()
                if (invalid || onDayClick === empty) {
                    onDayClick = a0.c_2(18, onClick, day)
                    composerImpl.l0(onDayClick)
                }
                // isMonthDate goes to a.a_2.m together with the click lambda. It is true only for
                // DayPosition.MonthDate, not for the in- and out-dates of neighbouring months.
                val clickableModifier = a.a_2.m(baseModifier, isMonthDate, onDayClick as Function0, 12)
                val g1 = jy.c_2.L(composerImpl).g1
                val h1 = jy.c_2.L(composerImpl).h1
                val p1 = jy.c_2.L(composerImpl).p1
                val q1 = jy.c_2.L(composerImpl).q1
                val s1 = jy.c_2.L(composerImpl).s1
                val r1 = jy.c_2.L(composerImpl).r1
                val t1 = jy.c_2.L(composerImpl).t1
                // dayLabelTextColor starts at Color.j and is handed through bu.i_2 to the
                // highlight element. The label below reads dayLabelTextColor.a, so whatever is
                // stored there by then becomes the number's color.
                val setTextColor = bu.i_2(dayLabelTextColor, 2)
                val highlightElement = eo.k(day, today, visibleBookingInfo, selection, g1, h1, p1, q1, s1, r1, t1, setTextColor)
                val highlightModifier = androidx.compose.ui.b_2.a(clickableModifier, androidx.compose.ui.platform.o_2.a, highlightElement)
                val boxPolicy = i0.q_2.d(a2.d_2.e, false)
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.l()
                val boxMaterialized = androidx.compose.ui.b_2.c(highlightModifier, composerImpl)
                val constructor = androidx.compose.ui.node.d_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, composerImpl)
                l1.j_2.t(composerImpl, boxHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(boxMaterialized, androidx.compose.ui.node.d_2.d, composerImpl)
                // The label is the plain day number, 1 to 31, with no leading zero.
                d1.a5_2.b(
                    day.date.dayOfMonth.toString(), null, dayLabelTextColor.a, su.z_2.q(14), n3.r.b, 0L, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 199680, 0, 131026
                )
                composerImpl.p(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = a0.r1_2(day, today, selection, bookingInfo, onClick, changed, 4)
            }
        }

        /**
         * Resolves defaults and remembered objects, then forwards everything to
         * androidx.compose.foundation.lazy.grid.a_2.a. When bit 1 of changed is set and
         * composerImpl.A() is false, the caller's padding, fling and overscroll are kept.
         * Otherwise they become zero padding, a remembered fling and c0.z0_2.a(composerImpl), and
         * scrolling is forced on.
         */
        @JvmStatic
        fun lazyGrid(
            columns: l0.a_2,
            modifier: androidx.compose.ui.Modifier,
            state: androidx.compose.foundation.lazy.grid.b_2,
            contentPadding: i0.v1_2,
            verticalArrangement: i0.j_2,
            horizontalArrangement: androidx.compose.ui.Modifier,
            flingBehavior: e0.y_2,
            userScrollEnabled: Boolean,
            overscrollEffect: androidx.compose.foundation.c_2,
            content: Function1<*, *>,
            composer: l1.m_2,
            changed: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-2072102870)
            val dirty = changed or (if (composerImpl.f(columns)) 4 else 2) or (if (composerImpl.f(modifier)) 32 else 16) or
                (if (composerImpl.h(state)) 256 else 128).let { if (composerImpl.f(state)) 256 else 128 } or 0x16406c00
            val dirty1 = if (composerImpl.h(content)) 4 else 2
            var finalPadding: i0.v1_2
            var finalOverscroll: androidx.compose.foundation.c_2
            var finalFling: e0.y_2
            var scrollEnabled = userScrollEnabled
            if (com.zenvonor.hr.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                composerImpl.W()
                val empty = l1.l_2.a
                val masked: Int
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.U()
                    finalPadding = contentPadding
                    finalOverscroll = overscrollEffect
                    masked = dirty and 0x8e3fffff.toInt()
                    finalFling = flingBehavior
                } else {
                    // Defaults: no padding, the platform fling decay and overscroll, scrolling enabled
                    val zero = 0f
                    finalPadding = i0.z1_2(zero, zero, zero, zero)
                    val decay = z.a0_2.a(composerImpl)
                    val decayChanged = composerImpl.f(decay)
                    var rememberedFling = composerImpl.O()
                    // The fling object is rebuilt only when the decay is reported changed, so
                    // recompositions keep the same instance.
                    if (decayChanged || rememberedFling === empty) {
                        rememberedFling = androidx.compose.foundation.gestures.g_2(decay)
                        composerImpl.l0(rememberedFling)
                    }
                    val defaultFling = rememberedFling as androidx.compose.foundation.gestures.g_2
                    finalOverscroll = c0.z0_2.a(composerImpl)
                    finalFling = defaultFling
                    masked = dirty and 0x8e3fffff.toInt()
                    scrollEnabled = true
                }
                composerImpl.q()
                val columnsDirty = (masked and 0xe) or 0x30
                val invalid = (((columnsDirty and 0xe) xor 6) > 4 && composerImpl.f(columns)) || (columnsDirty and 6) == 4
                var cells = composerImpl.O()
                // The cells combine columns with horizontalArrangement and are rebuilt when
                // columns is flagged as changed. A change of horizontalArrangement alone keeps the
                // old cells.
                if (invalid || cells === empty) {
                    cells = l0.c_2(i1.q6_2(columns, horizontalArrangement))
                    composerImpl.l0(cells)
                }
                val gridCells = cells as l0.c_2
                val shifted = masked shr 3
                androidx.compose.foundation.lazy.grid.a_2.a(
                    modifier, state, gridCells, finalPadding, finalFling, scrollEnabled, finalOverscroll,
                    verticalArrangement, horizontalArrangement, content, composerImpl,
                    (shifted and 0x70) or ((shifted and 0xe) or 0x30000) or 0x30c06c00,
                    6 or ((dirty1 shl 3) and 0x70)
                )
            } else {
                composerImpl.U()
                finalPadding = contentPadding
                finalFling = flingBehavior
                finalOverscroll = overscrollEffect
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = l0.e_2(
                    columns, modifier, state, finalPadding, verticalArrangement, horizontalArrangement, finalFling,
                    scrollEnabled, finalOverscroll, content, changed
                )
            }
        }

        /**
         * Draws the month's full English name, a space and its year in a padded full-width box,
         * for example "March" followed by the year. The title does not follow the device language.
         */
        @JvmStatic
        fun monthTitle(month: CalendarMonth, composer: l1.m_2, changed: Int) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(2099393498)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(month)) 4 else 2) or changed
            } else {
                changed
            }
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 3) != 2)) {
                val fillWidth = i0.k2_2.c(a2.m_2.a, 1.0f)
                val horizontal = 16f
                val padded = i0.e_2.E(fillWidth, horizontal, 12f, horizontal, 8f)
                val boxPolicy = i0.q_2.d(a2.d_2.a, false)
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.l()
                val boxMaterialized = androidx.compose.ui.b_2.c(padded, composerImpl)
                val constructor = androidx.compose.ui.node.d_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, composerImpl)
                l1.j_2.t(composerImpl, boxHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(boxMaterialized, androidx.compose.ui.node.d_2.d, composerImpl)
                val yearMonth: YearMonth = month.yearMonth
                val monthName = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                d1.a5_2.b(
                    "$monthName ${yearMonth.year}", null, 0L, su.z_2.q(20), n3.r.e, 0L, u3.j_2(3), 0L, 0, false, 0, 0,
                    null, null, composerImpl, 199680, 0, 130518
                )
                composerImpl.p(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = ap.e_2(month, changed, 4)
            }
        }

        /**
         * Builds an observer from the event and permissionState and passes it, with the current
         * lifecycle from e6.d_2.a and a remembered lambda, to l1.j_2.c.
         */
        @JvmStatic
        fun permissionLifecycleEffect(
            permissionState: rc.a_2,
            lifeCycleEvent: Lifecycle.Event,
            composer: l1.m_2,
            changed: Int
        ) {
            var event = lifeCycleEvent
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-1770945943)
            val dirty = (if (composerImpl.f(permissionState)) 4 else 2) or changed or 0x30
            if ((dirty and 0x13) == 18 && composerImpl.D()) {
                composerImpl.U()
            } else {
                // In this branch the observer is always built for ON_RESUME. The passed
                // lifeCycleEvent reaches the stored scope lambda only when the skip branch runs.
                event = Lifecycle.Event.ON_RESUME
                composerImpl.a0(-2101357749)
                val invalid = (dirty and 0xe) == 4
                val empty = l1.l_2.a
                var rememberedObserver = composerImpl.O()
                // The observer is rebuilt only when permissionState is flagged as changed. The
                // lambda given to l1.j_2.c is rebuilt when either the lifecycle or the observer
                // instance changes.
                if (invalid || rememberedObserver === empty) {
                    rememberedObserver = b5.p_2(2, event, permissionState)
                    composerImpl.l0(rememberedObserver)
                }
                val observer = rememberedObserver as androidx.lifecycle.u
                composerImpl.p(false)
                val lifecycle = (composerImpl.j(e6.d_2.a) as androidx.lifecycle.LifecycleOwner).lifecycle
                composerImpl.a0(-2101338711)
                val effectChanged = composerImpl.h(lifecycle) or composerImpl.h(observer)
                var effect = composerImpl.O()
                if (effectChanged || effect === empty) {
                    effect = l1.g1_2(17, lifecycle, observer)
                    composerImpl.l0(effect)
                }
                composerImpl.p(false)
                l1.j_2.c(lifecycle, observer, effect as Function1<Any?, Any?>, composerImpl)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = pl.q_2(permissionState, event, changed, 1)
            }
        }

        /**
         * Draws a box using modifiers.a, with d1.p2_2.a inside it receiving modifiers.b. Both
         * fields are cast to Modifier, so each must hold one or the cast throws.
         */
        @JvmStatic
        fun progressBox(modifiers: a1.m_2, composer: l1.m_2, changed: Int) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(379199184)
            val dirty = (if (composerImpl.f(modifiers)) 4 else 2) or changed
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 3) != 2)) {
                val alignment = a2.d_2.e
                val boxModifier = modifiers.a as androidx.compose.ui.Modifier
                val boxPolicy = i0.q_2.d(alignment, false)
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.l()
                val boxMaterialized = androidx.compose.ui.b_2.c(boxModifier, composerImpl)
                val constructor = androidx.compose.ui.node.d_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, composerImpl)
                l1.j_2.t(composerImpl, boxHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(boxMaterialized, androidx.compose.ui.node.d_2.d, composerImpl)
                d1.p2_2.a(modifiers.b as androidx.compose.ui.Modifier, 0L, 0.0f, 0L, composerImpl, 0, 0)
                composerImpl.p(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = a0.e0_2(modifiers, changed, 19)
            }
        }

        /**
         * Shows a text field whose value comes from fieldState.d and whose edits go to a lambda
         * that captures fieldState and onEvent. The cursor and the focused text share one theme
         * color, and three color slots are left as Color.j.
         */
        @JvmStatic
        fun descriptionField(
            fieldState: a7.h1_2,
            label: rg.d_2,
            onEvent: dp.a_2,
            composer: l1.m_2,
            changed: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-1598634842)
            val dirty = changed or (if (composerImpl.h(fieldState)) 4 else 2) or (if (composerImpl.f(label)) 32 else 16) or
                (if (composerImpl.f(onEvent)) 256 else 128)
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x93) != 146)) {
                // The cast requires the state to hold a non-null String; any other value throws
                // here.
                val value = androidx.compose.runtime.f_2.b(fieldState.d as jw.q_2, composerImpl, 0).value as String
                val focusedText = jy.c_2.L(composerImpl).o
                val unfocusedText = jy.c_2.L(composerImpl).A
                val placeholderColor = jy.c_2.L(composerImpl).C
                val cursorColor = jy.c_2.L(composerImpl).o
                val unspecified = Color.j
                val colors = d1.h4_2.f(
                    focusedText, unfocusedText, cursorColor, unspecified, unspecified, unspecified, placeholderColor,
                    composerImpl, 1572626
                )
                val shape = r0.g_2.b(8f)
                val fieldModifier = i0.k2_2.c(i0.e_2.B(a2.m_2.a, 16f), 1.0f)
                // The edit lambda is rebuilt when composerImpl.h reports fieldState as changed or
                // when onEvent is flagged in dirty.
                val invalid = composerImpl.h(fieldState) or ((dirty and 0x380) == 256)
                var onValueChange = composerImpl.O()
                if (invalid || onValueChange === l1.l_2.a) {
                    onValueChange = a0.i0_2(21, fieldState, onEvent)
                    composerImpl.l0(onValueChange)
                }
                d1.s4_2.a(
                    value, onValueChange as Function1<String, Unit>, fieldModifier, false, null,
                    t1.b_2.c(-1176747999, cn.c_2(fieldState, 13), composerImpl),
                    t1.b_2.c(-1592074816, dn.a_2(label), composerImpl),
                    null, null, null, true, 0, 0, shape, colors, composerImpl, 113246208, 24576, 245368
                )
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = aj.d_2(fieldState, label, onEvent, changed, 15)
            }
        }

        /**
         * Wraps content in a box laid out by c1.d0_2.a. That policy is stored in the slot once and
         * never rebuilt, and only modifier adds changed bits of its own.
         */
        @JvmStatic
        fun loadingContainer(
            modifier: androidx.compose.ui.Modifier,
            content: androidx.compose.runtime.internal.a_2,
            composer: l1.m_2,
            changed: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-1854833411)
            val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x13) != 18)) {
                var rememberedPolicy = composerImpl.O()
                if (rememberedPolicy === l1.l_2.a) {
                    rememberedPolicy = c1.d0_2.a
                    composerImpl.l0(rememberedPolicy)
                }
                val boxPolicy = rememberedPolicy as y2.e0_2
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.l()
                val boxMaterialized = androidx.compose.ui.b_2.c(modifier, composerImpl)
                val constructor = androidx.compose.ui.node.d_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, composerImpl)
                l1.j_2.t(composerImpl, boxHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(boxMaterialized, androidx.compose.ui.node.d_2.d, composerImpl)
                d1.h2_2.r(6, content, composerImpl, true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = aj.b_2(modifier, content, changed, 24)
            }
        }

        /**
         * Shows the time-off footer: a headline for the current date selection, a guidance line
         * and an apply button. The headline asks for dates while no start is chosen. Otherwise it
         * shows annotated text from eo.c_2, built with 2 for a start alone and with 3 for a full
         * range.
         */
        @JvmStatic
        fun timeOffFooter(
            modifier: androidx.compose.ui.Modifier,
            onApplyClick: Function0,
            bookingInfo: BookingInfoModel,
            dateSelection: eo.e_2,
            timeOffConfiguration: TimeOffRequestConfiguration,
            composer: l1.m_2,
            changed: Int
        ) {
            val endDate = dateSelection.b
            val startDate = dateSelection.a
            val composerImpl = composer as l1.q_2
            composerImpl.c0(1570526665)
            val dirty = changed or (if (composerImpl.h(onApplyClick)) 32 else 16) or (if (composerImpl.h(bookingInfo)) 256 else 128) or
                (if (composerImpl.h(dateSelection)) 2048 else 1024) or (if (composerImpl.h(timeOffConfiguration)) 16384 else 8192)
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x2491) != 9360)) {
                val horizontal = 24f
                val spacing = 16f
                val companion = a2.m_2.a
                val columnModifier = i0.k2_2.c(i0.e_2.E(companion, horizontal, spacing, horizontal, horizontal), 1.0f)
                val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.E, composerImpl, 48)
                val columnHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.l()
                val columnMaterialized = androidx.compose.ui.b_2.c(columnModifier, composerImpl)
                val constructor = androidx.compose.ui.node.d_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(columnPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                l1.j_2.A(columnLocals, androidx.compose.ui.node.d_2.e, composerImpl)
                l1.j_2.t(composerImpl, columnHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(columnMaterialized, androidx.compose.ui.node.d_2.d, composerImpl)
                val body: IText
                if (startDate == null) {
                    body = ResourceText(R.string.select_time_off_dates)
                } else if (endDate == null) {
                    val startText = p6.x_2.h(sr.d_2.n(startDate, "EEE dd MMM"), "   \u27f6   ")
                    StringText(startText)
                    body = AnnotatedAdvancedText(eo.c_2(dateSelection, 2))
                } else {
                    body = AnnotatedAdvancedText(eo.c_2(dateSelection, 3))
                }
                val localContext = AndroidCompositionLocals_androidKt.b
                val bodyText = d1.h2_2.e(composerImpl.j(localContext) as Context, "getResources(...)", body)
                val localTextStyle = d1.a5_2.a
                val bodyStyle = j3.p0_2.a(
                    composerImpl.j(localTextStyle) as j3.p0_2, jy.c_2.L(composerImpl).P, su.z_2.q(16), n3.r.e, null, 0L, 0,
                    su.z_2.q(19), null, null, 16646136
                )
                d1.a5_2.b(bodyText, null, 0L, 0L, null, 0L, u3.j_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65022)
                i0.e_2.g(i0.k2_2.d(companion, 8f), composerImpl)
                val decimals = 2
                val minimumDaysInAdvance = timeOffConfiguration.C
                val timeUnit = timeOffConfiguration.c
                val showUsed = timeOffConfiguration.f
                // Checks run in order, and the first match wins. Balance text comes while no start
                // date is chosen, then the advance-notice error, then the minimum-length error,
                // then a prompt for the end date or a confirmation. After the first two branches,
                // startDate is known to be non-null.
                val descFollow: IText = run {
                    if (startDate == null && showUsed) {
                        // The balance shows used time when showUsed is set and remaining time
                        // otherwise, in hours or days by the configured unit, with 2 decimals.
                        val resId = if (timeUnit == TimeUnitModel.HOURS) R.string.hours_used else R.string.days_used
                        return@run ResourceTextFormatted(resId, arrayOf(sr.e_2.r(timeOffConfiguration.b, decimals)))
                    } else if (startDate == null && !showUsed) {
                        val resId = if (timeUnit == TimeUnitModel.HOURS) R.string.timeoff_remaining_hours_before
                        else R.string.timeoff_remaining_before
                        return@run ResourceTextFormatted(resId, arrayOf(sr.e_2.r(timeOffConfiguration.a, decimals)))
                    }
                    // The advance-notice check runs only when timeOffConfiguration.D is true.
                    if (timeOffConfiguration.D) {
                        val daysInAdvance = minimumDaysInAdvance.toLong()
                        // With minimumDaysInAdvance at 3, a start up to today plus 3 days fails,
                        // and the message names today plus 4 as the earliest allowed start. A
                        // start on today plus 4 passes.
                        if (LocalDate.now().plusDays(daysInAdvance).compareTo(startDate) >= 0) {
                            val earliestDate = LocalDate.now().plusDays(daysInAdvance + 1L)
                            return@run ResourceTextFormatted(
                                R.string.minimum_days_advance_error,
                                arrayOf(sr.d_2.n(earliestDate, "EEE dd MMM"))
                            )
                        }
                    }
                    if (timeOffConfiguration.F) {
                        // This check runs only when timeOffConfiguration.F is true. The selected
                        // count comes from px.c_2.i over the configuration, the selection and the
                        // booking info. A count below minimumDays gives the error, with
                        // minimumDays as its argument.
                        val selectedDays = px.c_2.i(timeOffConfiguration, dateSelection, bookingInfo)
                        val minimumDays = timeOffConfiguration.G
                        if (selectedDays < minimumDays) {
                            return@run ResourceTextFormatted(R.string.minimum_days_selected_error, arrayOf(minimumDays))
                        }
                    }
                    if (endDate == null) ResourceText(R.string.timeoff_end_date_select)
                    else ResourceText(R.string.timeoff_date_select_confirm)
                }
                val descText = d1.h2_2.e(composerImpl.j(localContext) as Context, "getResources(...)", descFollow)
                val descStyle = j3.p0_2.a(
                    composerImpl.j(localTextStyle) as j3.p0_2, jy.c_2.L(composerImpl).P, su.z_2.q(14), n3.r.b, null, 0L, 0,
                    su.z_2.q(17), null, null, 16646136
                )
                d1.a5_2.b(descText, null, 0L, 0L, null, 0L, u3.j_2(3), 0L, 0, false, 0, 0, null, descStyle, composerImpl, 0, 0, 65022)
                i0.e_2.g(i0.k2_2.d(companion, spacing), composerImpl)
                val applyLabel: Int? = R.string.apply
                // The apply lambda is rebuilt only when onApplyClick is flagged as changed in
                // dirty.
                val invalid = (dirty and 0x70) == 32
                var onApplyClickLambda = composerImpl.O()
                if (invalid || onApplyClickLambda === l1.l_2.a) {
                    onApplyClickLambda = em.b_2(onApplyClick, 2)
                    composerImpl.l0(onApplyClickLambda)
                }
                ap.i_2.a(null, applyLabel, null, null, null, onApplyClickLambda as Function0, 0L, composerImpl, 0, 93)
                composerImpl.p(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = am.b_2(modifier, onApplyClick, bookingInfo, dateSelection, timeOffConfiguration, changed)
            }
        }

        /**
         * Shows a sheet built by zo.a_2.f with a calendar lambda, a footer lambda and onDismiss.
         * On first composition the current month, the month range, today, the selection state, the
         * weekday order and the booking info are each stored once, then reused on later passes.
         */
        @JvmStatic
        fun calendarSection(
            modifier: androidx.compose.ui.Modifier,
            onDismiss: Function0,
            selection: eo.e_2,
            content: Function2<*, *, *>,
            bookingInfoModel: BookingInfoModel,
            timeOffConfiguration: TimeOffRequestConfiguration,
            composer: l1.m_2,
            changed: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(479302855)
            val dirty0 = (if ((changed and 0x30) == 0) (if (composerImpl.h(onDismiss)) 32 else 16) or changed else changed) or
                (if (composerImpl.h(selection)) 256 else 128)
            val dirty = (if ((changed and 0xc00) == 0) dirty0 or (if (composerImpl.h(content)) 2048 else 1024) else dirty0) or
                (if (composerImpl.h(bookingInfoModel)) 16384 else 8192) or
                (if (composerImpl.h(timeOffConfiguration)) 131072 else 65536)
            val finalModifier: androidx.compose.ui.Modifier
            if (com.zenvonor.hr.R(dirty and 1, (0x12491 and dirty) != 74896)) {
                val empty = l1.l_2.a
                var rememberedMonth = composerImpl.O()
                if (rememberedMonth === empty) {
                    rememberedMonth = YearMonth.now()
                    composerImpl.l0(rememberedMonth)
                }
                val currentMonth = rememberedMonth as YearMonth
                var rememberedStart = composerImpl.O()
                if (rememberedStart === empty) {
                    // The range runs from two months before the current month to December of the
                    // following year: a current month of June in year Y gives April Y to December
                    // Y+1.
                    rememberedStart = currentMonth.minusMonths(2L)
                    composerImpl.l0(rememberedStart)
                }
                val startMonth = rememberedStart as YearMonth
                var rememberedEnd = composerImpl.O()
                if (rememberedEnd === empty) {
                    rememberedEnd = currentMonth.plusYears(1L).withMonth(12)
                    composerImpl.l0(rememberedEnd)
                }
                val endMonth = rememberedEnd as YearMonth
                var rememberedToday = composerImpl.O()
                if (rememberedToday === empty) {
                    // today is stored at first composition, so it keeps its first value for as
                    // long as this composition lives.
                    rememberedToday = LocalDate.now()
                    composerImpl.l0(rememberedToday)
                }
                val today = rememberedToday as LocalDate
                var rememberedSelection = composerImpl.O()
                if (rememberedSelection === empty) {
                    // The selection state starts from the selection passed at first composition;
                    // later values of selection do not reset it.
                    rememberedSelection = androidx.compose.runtime.f_2.j(selection)
                    composerImpl.l0(rememberedSelection)
                }
                val selectionState = rememberedSelection as l1.u0_2
                var rememberedDays = composerImpl.O()
                if (rememberedDays === empty) {
                    // Week days rotated to start at the locale's first day of the week
                    val pivot = 7 - ef.b_2.s().ordinal
                    // When ef.b_2.s() returns MONDAY (ordinal 0), pivot is 7, so takeLast takes
                    // all seven days and dropLast drops them all. With SUNDAY (ordinal 6), pivot
                    // is 1, giving SUNDAY first, then MONDAY to SATURDAY.
                    val daysOfWeek = DayOfWeek.entries
                    rememberedDays = daysOfWeek.takeLast(pivot) + daysOfWeek.dropLast(pivot)
                    composerImpl.l0(rememberedDays)
                }
                val days = rememberedDays as List<*>
                var rememberedInfo = composerImpl.O()
                if (rememberedInfo === empty) {
                    // As in the day cell, bookingInfoModel is written only while the slot is
                    // empty, so later values do not replace it.
                    composerImpl.l0(bookingInfoModel)
                    rememberedInfo = bookingInfoModel
                }
                val visibleBookingInfo = rememberedInfo as BookingInfoModel
                val background = jy.c_2.L(composerImpl).O
                // The footer and calendar lambdas both receive the same selectionState instance,
                // so a selection written through one is the selection the other reads.
                val footerContent = t1.b_2.c(
                    -86093731,
                    ap.f0_2(content, visibleBookingInfo, timeOffConfiguration, selectionState, 8),
                    composerImpl
                )
                val calendarContent = t1.b_2.c(
                    -1123210308,
                    eo.l_2(startMonth, endMonth, currentMonth, days, today, selectionState, visibleBookingInfo, 0),
                    composerImpl
                )
                zo.a_2.f(
                    eo.b_2.a, false, 157, background, eo.b_2.b, false, true, null, false, onDismiss, null, null,
                    footerContent, calendarContent, composerImpl, 14180742, ((dirty shr 3) and 0xe) or 0x6c00, 6946
                )
                finalModifier = a2.m_2.a
            } else {
                composerImpl.U()
                finalModifier = modifier
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = ai.b_2(finalModifier, onDismiss, selection, content, bookingInfoModel, timeOffConfiguration, changed)
            }
        }
    }
}
