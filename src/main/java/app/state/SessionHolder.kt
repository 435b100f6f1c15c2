/*
 * Holds three untyped slots and a flag whose meaning is fixed by the constructor that built the
 * instance, and each method casts the slots to the types that constructor stored. The roles are
 * building a custom-tab launch intent, guarding one cache entry edit, reporting slot activity
 * transitions, resolving a messaging auto-init setting, wrapping an extractor output so type-3
 * tracks get parser-backed outputs, and keeping one listener registered. A method must only be
 * called on an instance from its matching constructor, otherwise a cast throws ClassCastException.
 */
package app.state

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import androidx.compose.ui.layout.l_2
import androidx.lifecycle.l0_2
import av.OrientationBuffer
import app.timesheet.ActivityOptionsApi34
import c5.ActivityOptionsApi36
import c5.EventCallback
import coil.disk.a_2
import com.google.firebase.messaging.FirebaseMessaging
import e8.SubtitleParserFactory
import e8.SubtitleTrackOutput
import app.events.SessionMetadata
import h7.ExtractorOutput
import h7.SeekMap
import h7.TrackOutput
import hx.Path
import id.ColorSchemeParams
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import lb.Closeables
import m0.ActionOwner
import m0.ActionState
import p6.Clock
import p6.MeetingDetailsContentLambda
import app.support.ReportStore
import qg.Subscriber
import r8.DeferredTask
import t6.EventListener
import t6.EventReceiver
import tf.EventBus
import ya.CacheEntry

class SessionHolder : ExtractorOutput {

    /**
     * The only val slot, assigned by every constructor; secondary and extra stay null unless a
     * constructor or method fills them.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    @JvmField
    var extra: Any? = null

    /**
     * Means a different thing per role, such as closed editor, pending changes, initialized,
     * non-type-3 track seen or pending release.
     */
    @JvmField
    var flag: Boolean = false

    companion object {
        // Keeps only the rotation about the Y axis.
        @JvmStatic
        fun setOrientation(matrix: FloatArray, rotation: FloatArray) {
            // Builds a pure Y-axis rotation from the normalized X and Z entries of the input's
            // third column: for rotation[8]=0.6 and rotation[10]=0.8 the length is 1, giving
            // matrix[0]=matrix[10]=0.8, matrix[2]=0.6 and matrix[8]=-0.6. When both entries are
            // zero the divisions yield NaN.
            Matrix.setIdentityM(matrix, 0)
            val z = rotation[10]
            val x = rotation[8]
            val length = Math.sqrt((x * x + z * z).toDouble()).toFloat()
            val cosine = rotation[10] / length
            val sine = rotation[8] / length
            matrix[0] = cosine
            matrix[2] = sine
            matrix[8] = -sine
            matrix[10] = cosine
        }
    }

    fun buildTabIntent(): ReportStore {
        val intent = primary as Intent
        // Ensures the session key is present, with a null binder when none was attached.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(bundle)
        }
        // The intent-building constructor sets flag to true, so instant apps are enabled.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", flag)
        // Default color scheme params contribute only an empty bundle.
        (secondary as ColorSchemeParams).javaClass
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdkInt = Build.VERSION.SDK_INT
        val adjustedDefault = LocaleList.getAdjustedDefault()
        // An empty adjusted locale list gives a null tag, which skips the header step.
        val languageTag = if (adjustedDefault.size() > 0) adjustedDefault.get(0).toLanguageTag() else null
        if (!TextUtils.isEmpty(languageTag)) {
            // Reusing an existing headers bundle keeps other headers, and a caller's
            // Accept-Language is never overwritten.
            val bundleExtra = if (intent.hasExtra("com.android.browser.headers")) intent.getBundleExtra("com.android.browser.headers")!! else Bundle()
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", languageTag)
                intent.putExtra("com.android.browser.headers", bundleExtra)
            }
        }
        // Both API blocks share one lazily created ActivityOptions in extra, so on API 36 one
        // object gets both configurations.
        if (sdkInt >= 34) {
            if (extra == null) {
                extra = ActivityOptions.makeBasic()
            }
            ActivityOptionsApi34.configure(extra as ActivityOptions)
        }
        if (sdkInt >= 36) {
            if (extra == null) {
                extra = ActivityOptions.makeBasic()
            }
            val allowInteraction = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false)
            ActivityOptionsApi36.setBackgroundInteraction(extra as ActivityOptions, allowInteraction)
        }
        // Below API 34 extra stays null unless an earlier call set it, giving a null options
        // bundle.
        val activityOptions = extra as ActivityOptions?
        return ReportStore(intent, activityOptions?.toBundle())
    }

    /**
     * Closes this editor once under the cache object's lock; the completion call runs only while
     * the entry still names this holder as its editor, and a second commit throws.
     */
    fun commitEdit(success: Boolean) {
        val cache = extra as a_2
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            val entry = primary as CacheEntry
            if (entry.currentEditor == this) {
                a_2.c(cache, this, success)
            }
            flag = true
        }
    }

    /**
     * Marks slot index as written and returns its dirty path, creating an empty file by opening
     * and closing a sink if absent; with the two-element array from the cache constructor, index
     * must be 0 or 1.
     */
    fun getDirtyFile(index: Int): Path {
        val cache = extra as a_2
        return synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            (secondary as BooleanArray)[index] = true
            val file = (primary as CacheEntry).dirtyFiles[index] as Path
            val fileSystem = cache.G
            if (!fileSystem.exists(file)) {
                Closeables.closeQuietly(fileSystem.sink(file))
            }
            file
        }
    }

    // Per slot: 1 = became active, 2 = became inactive, 0 = unchanged.
    fun collectChanges(): IntArray? {
        // Returns null unless flag marks pending changes, then clears it. With counts [2, 0] and
        // previous states [false, false] the result is [1, 0] and the states become [true, false];
        // a later call with counts [0, 0] gives [2, 0].
        synchronized(this) {
            if (!flag) {
                return null
            }
            val counts = primary as LongArray
            var index = 0
            for (count in counts) {
                val active = count > 0L
                val states = secondary as BooleanArray
                if (active != states[index]) {
                    (extra as IntArray)[index] = if (active) 1 else 2
                } else {
                    (extra as IntArray)[index] = 0
                }
                states[index] = active
                index++
            }
            flag = false
            // A copy keeps callers from altering the reused buffer.
            return (extra as IntArray).clone()
        }
    }

    /**
     * Resolves the setting once; when none is stored, a handler is subscribed on the bus's default
     * executor.
     */
    @Synchronized
    fun ensureAutoInit() {
        if (flag) {
            return
        }
        secondary = readAutoInitFlag()
        if (secondary == null) {
            val handler = EventCallback(19)
            val eventBus = primary as EventBus
            eventBus.subscribe(eventBus.defaultExecutor, handler)
        }
        flag = true
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        ensureAutoInit()
        // A stored setting wins; otherwise the app's data collection default decides.
        val enabled = secondary as Boolean?
        if (enabled != null) {
            return enabled
        }
        return (extra as FirebaseMessaging).a.isDataCollectionDefaultEnabled()
    }

    fun readAutoInitFlag(): Boolean? {
        val app = (extra as FirebaseMessaging).a
        app.ensureActive()
        val context = app.applicationContext
        // Preferences take precedence over manifest meta-data, read with flag 128 (GET_META_DATA);
        // no value in either source, or an unknown package, yields null.
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val bundle = applicationInfo.metaData
                    if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
            return null
        } catch (ignored: PackageManager.NameNotFoundException) {
            return null
        }
    }

    /**
     * Forwards first, then marks every cached type-3 wrapper ended, but only if a track of another
     * type was requested.
     */
    override fun endTracks() {
        val outputs = extra as SparseArray<*>
        (primary as ExtractorOutput).endTracks()
        if (flag) {
            for (i in 0 until outputs.size()) {
                (outputs.valueAt(i) as SubtitleTrackOutput).tracksEnded = true
            }
        }
    }

    override fun seekMap(seekMap: SeekMap) {
        (primary as ExtractorOutput).seekMap(seekMap)
    }

    /**
     * Type-3 tracks get one cached wrapper per id, so track(5, 3) twice returns the same wrapper;
     * other types pass straight through and set flag.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        val outputs = extra as SparseArray<SubtitleTrackOutput>
        val output = primary as ExtractorOutput
        if (type != 3) {
            flag = true
            return output.track(id, type)
        }
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val created = SubtitleTrackOutput(output.track(id, type), secondary as SubtitleParserFactory)
        outputs.put(id, created)
        return created
    }

    /**
     * Posts the deferred task once per set flag; later calls do nothing until flag is set again.
     */
    fun release() {
        if (flag) {
            (extra as MeetingDetailsContentLambda).post(DeferredTask(this, 5))
            flag = false
        }
    }

    /**
     * Installs the listener only into an empty reference; if a value is already there it returns
     * without registering, and a failed swap on a still-null reference retries.
     */
    fun attachListener() {
        val listener = l0_2(this, 3)
        val reference = secondary as AtomicReference<Any?>
        while (!reference.compareAndSet(null, listener)) {
            if (reference.get() != null) {
                return
            }
        }
        ((extra as SessionMetadata).workers as com.google.firebase.crashlytics.internal.concurrency.a_2).b.a(listener)
    }

    constructor(context: Context, looper: Looper, looper2: Looper, listener: EventListener, clock: Clock) {
        primary = context.applicationContext
        extra = clock.createHandler(looper, null)
        secondary = EventReceiver(this, clock.createHandler(looper2, null), listener)
    }

    /**
     * z picks the args capacity, 8192 or 1024, and is kept in flag.
     */
    constructor(executor: SessionMetadata, z: Boolean) {
        extra = executor
        secondary = AtomicReference<Any?>(null)
        flag = z
        val args = PrivacyArgs(if (z) 8192 else 1024)
        primary = AtomicMarkableReference(args, false)
    }

    constructor(owner: ActionOwner, layout: l_2, actionState: ActionState) {
        primary = owner
        secondary = layout
        extra = actionState
        flag = true
    }

    /**
     * Counts, last reported states and the reused result buffer share one length.
     */
    constructor(size: Int) {
        primary = LongArray(size)
        secondary = BooleanArray(size)
        extra = IntArray(size)
    }

    /**
     * Variant 4 sets up a lock object and two lists, 8 the custom-tab intent, and any other value
     * two 4x4 matrices plus a buffer; the boolean is ignored.
     */
    constructor(variant: Int, unused: Boolean) {
        when (variant) {
            4 -> {
                primary = Any()
                secondary = ArrayList<Any?>()
                extra = ArrayList<Any?>()
                flag = true
            }
            8 -> {
                primary = Intent("android.intent.action.VIEW")
                secondary = ColorSchemeParams(24)
                flag = true
            }
            else -> {
                primary = FloatArray(16)
                secondary = FloatArray(16)
                extra = OrientationBuffer(6, 0.toByte())
            }
        }
    }

    constructor(cache: a_2, entry: CacheEntry) {
        extra = cache
        primary = entry
        secondary = BooleanArray(2)
    }

    constructor(firebaseMessaging: FirebaseMessaging, subscriber: Subscriber) {
        extra = firebaseMessaging
        primary = subscriber
    }

    constructor(backend: ExtractorOutput, timeStats: SubtitleParserFactory) {
        primary = backend
        secondary = timeStats
        extra = SparseArray<SubtitleTrackOutput>()
    }
}
