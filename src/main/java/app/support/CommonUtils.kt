/*
 * Gathers independent top-level helpers rather than one pipeline. They cover Bundle and Cursor
 * lookups that fail loudly, relocating the WorkManager database files, Kotlin metadata override
 * resolution and built-ins loading, and Compose slot writes, hit testing and layer drawing. They
 * also cover a document detail composable, snackbar theming and queuing, WAV chunk scanning, and
 * mapping payslip data into chart segments, legend rows and a trend header. Shared state is
 * limited to what the helpers touch: the class-keyed navigator-name table, the static
 * `cachedInstance` slot and the snackbar manager's lock and queue fields.
 */
package app.support

import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.InputEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.media3.common.ParserException
import app.color.ColorSchemes
import app.documents.detail.DocumentDetailContent
import app.documents.detail.DocumentDetailRecomposer
import app.documents.detail.DocumentStatusBar
import app.payslips.chart.GraphSegment
import app.payslips.chart.LegendItem
import app.payslips.chart.TrendSection
import app.tracking.TagManager
import app.util.ItemComparator
import av.t_2
import app.timesheet.h1_2
import com.google.android.material.datepicker.d0_2
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.LatestPayslipPayslipModel
import com.zenvonor.hr.model.PayslipsItemModel
import com.zenvonor.hr.payroll.payslips.list.mapper.Trend
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import h2.e0_2
import h2.h0_2
import h2.i0_2
import h2.j0_2
import h2.m0_2
import h2.p0_2
import app.layout.k2_2
import app.compose3.p5
import ui.text2.l0_2
import java.io.File
import java.io.InputStream
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.AbstractCollection
import java.util.Date
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import kotlinx.serialization.SerializationException
import app.function.u0_2
import p6.x_2
import pt.u1_2
import app.payslip3.w_2
import vt.v_2
import vw.s0_2
import x.g0_2
import yt.u

/**
 * Subclasses must supply every geometry, velocity, position and suspend registration member, since
 * none has a body here; only the two `h1_2` members are implemented.
 */
abstract class CommonUtils : h1_2 {

    /**
     * Both `h1_2` members are empty, so calling them has no effect on any subclass state.
     */
    override fun a() {}

    override fun b() {}

    abstract fun edgeOf(view: View): Int

    abstract fun innerEdgeOf(parent: CoordinatorLayout): Int

    abstract fun hiddenPosition(): Int

    abstract fun isMovingOutwards(velocity: Float): Boolean

    abstract fun isNearInnerEdge(view: View): Boolean

    abstract fun isSignificantSwipe(xVelocity: Float, yVelocity: Float): Boolean

    abstract suspend fun registerWithInputEvent(uri: Uri, inputEvent: InputEvent): Any?

    abstract suspend fun registerUri(uri: Uri): Any?

    abstract fun shouldHide(view: View, velocity: Float): Boolean

    abstract fun marginOf(params: ViewGroup.MarginLayoutParams): Int

    abstract fun slideOffsetAt(position: Int): Float

    abstract fun applyMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun applyMargins(params: ViewGroup.MarginLayoutParams, first: Int, second: Int)

    abstract fun innerMarginOf(params: ViewGroup.MarginLayoutParams): Int

    abstract fun expandedPosition(): Int

    abstract fun minPosition(): Int

    abstract fun maxPosition(): Int

    abstract suspend fun fetchStatus(): Any?

    abstract fun sheetEdge(): Int

    companion object {
        /**
         * Static mutable slot that is visible as a plain field from Java; it starts null and
         * nothing in this file assigns it.
         */
        @JvmField
        var cachedInstance: n2.e_2? = null
    }
}

/**
 * Reads the navigator name from its @Navigator.Name annotation and caches it.
 */
fun Class<*>.getNavigatorName(): String {
    // Class-keyed lookup table shared by all callers, so only the first call per class pays for
    // the annotation reflection.
    val names = s8.x0_2.b
    var name = names[this]
    if (name == null) {
        name = this.getAnnotation(s8.v0_2::class.java)?.value
        // Fails with IllegalArgumentException when the annotation is absent or its value is an
        // empty string.
        require(name != null && name.length > 0) { "No @Navigator.Name annotation found for " + this.simpleName }
        // Stored only after validation, so a class that failed is looked up reflectively again on
        // every call.
        names[this] = name
    }
    return name
}


/**
 * A missing key or a null nested bundle both fall through to `a.a_2.B(key)`.
 */
fun Bundle.getRequiredBundle(key: String): Bundle = this.getBundle(key) ?: a.a_2.B(key)

/**
 * The element class is Bundle; newer API levels use the typed lookup `a4.h_2.f`, older ones the
 * deprecated untyped getter, and a null from either goes to `a.a_2.B(key)`.
 */
fun Bundle.getParcelableArrayListOrThrow(key: String): ArrayList<*> {
    val messageBundleClass = Bundle::class.java
    return (
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) a4.h_2.f(this, key, messageBundleClass)
        else  (
            @Suppress("DEPRECATION")
            this.getParcelableArrayList<Bundle>(key)
            )
        ) ?: a.a_2.B(key)
}


/**
 * Picks `a(offset)` when the offset shares its `paragraphs.d` value with a neighbour on either
 * side, and `g(offset)` otherwise or when the text is empty. For example, offset 0 is only
 * compared with offset 1, and offset == length only with length - 1.
 */
fun l0_2.resolveTextDirectionAt(offset: Int): ResolvedTextDirection {
    val input = this.a
    val paragraphs = this.b
    if (input.a.b.length != 0) {
        val current = paragraphs.d(offset)
        if (offset != 0 && current == paragraphs.d(offset - 1) ||
            offset != input.a.b.length && current == paragraphs.d(offset + 1)
        ) {
            return this.a(offset)
        }
    }
    return this.g(offset)
}

/**
 * The timestamp is milliseconds since the epoch, as `Date(long)` expects; the pattern is "yMMMd"
 * and the locale is read on every call, so locale changes take effect immediately.
 */
fun formatDate(timestamp: Long): String =
    d0_2.b("yMMMd", Locale.getDefault()).format(Date(timestamp))


/**
 * An absent key gives false; only a key that is present and explicitly mapped to null gives true.
 */
fun Bundle.isNullValue(key: String) = this.containsKey(key) && this[key] == null

fun lazySoft(initialValue: vt.c_2?, initializer: et.a_2): u1_2 =
    u1_2(initialValue, initializer)

/**
 * Runs only when the database exists under the default database path. It moves that file and its
 * suffix companions into the directory from `ia.a_2.a.a(context)`, keeping the same file name.
 */
fun migrateWorkDatabase(context: Context) {
    val oldDatabase = context.getDatabasePath("androidx.work.workdb")
    if (oldDatabase.exists()) {
        ha.o_2.a()
        val currentDatabase: File = context.getDatabasePath("androidx.work.workdb")
        val newDatabase = File(ia.a_2.a.a(context), "androidx.work.workdb")
        val databaseFiles: Array<String> = ia.p_2.a

        // every companion file of the database moves along with it
        val databases = databaseFiles.associate {
            // Each suffix from `ia.p_2.a` is appended to both paths; because the main pair is
            // added last, the companion files are renamed before the main file.
            File(currentDatabase.path + it) to File(newDatabase.path + it)
        } + (currentDatabase to newDatabase)

        for ((fromName, toName) in databases.entries) {
            // Missing source files are skipped, so an incomplete set of companions still moves
            // whatever exists.
            if (fromName.exists()) {
                // An existing target only triggers `ha.o_2.a()`; the rename is still attempted
                // afterwards.
                if (toName.exists()) ha.o_2.a()
                fromName.renameTo(toName)
                ha.o_2.a()
            }
        }
    }
}



/**
 * `result` is handed to the `ku.a_2` strategy passed as the last argument of `overridingUtil.h`.
 * Whatever that strategy adds is returned in insertion order, with duplicates collapsed by the
 * set.
 */
fun resolveOverrides(
    name: zu.e_2,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: Collection<*>,
    classDescriptor: vt.e_2,
    errorReporter: mv.n_2,
    overridingUtil: cv.l_2,
    forStaticMembers: Boolean,
): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>()
    overridingUtil.h(
        name,
        membersFromSupertypes,
        membersFromCurrent,
        classDescriptor,
        ku.a_2(errorReporter, result, forStaticMembers),
    )
    // Returned even when nothing was added, so callers get an empty set rather than null.
    return result
}

/**
 * Fixes `forStaticMembers` to false; the supertype members arrive as an AbstractCollection.
 */
fun resolveOverridesForNonStaticMembers(
    name: zu.e_2,
    membersFromSupertypes: AbstractCollection<*>,
    membersFromCurrent: Collection<*>,
    classDescriptor: vt.e_2,
    errorReporter: mv.n_2,
    overridingUtil: cv.l_2,
): LinkedHashSet<Any?> =
    resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)

/**
 * Fixes `forStaticMembers` to true and takes an `nu.i_2` descriptor; the current members arrive as
 * an AbstractCollection.
 */
fun resolveOverridesForStaticMembers(
    name: zu.e_2,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: AbstractCollection<*>,
    classDescriptor: nu.i_2,
    errorReporter: mv.n_2,
    overridingUtil: cv.l_2,
): LinkedHashSet<Any?> =
    resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)

/**
 * Looks up the serializer for [type], throwing [SerializationException] when none is registered.
 */
fun bd.c_2.getSerializerOrThrow(type: Type): rw.a_2 =
    (
        a.a_2.K(this, type, true)
            ?: throw SerializationException(
                s0_2.g(a.a_2.F(type).kotlin)
            )
        )


/**
 * The index is relative to the base `f - a[b - 1].c` taken from the last entry of `a`. For
 * example, f = 20, c = 5 and index 2 write `e[17]`; with b = 0 the access to `a[-1]` throws.
 */
fun m1.l0_2.setSlotValue(index: Int, value: Any?) {
    this.e[this.f - this.a[this.b - 1].c + index] = value
}

/**
 * Computes the same base once for both writes; if both indices are equal, the second value wins.
 */
fun m1.l0_2.setSlotPair(firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
    val offset = this.f - this.a[this.b - 1].c
    val slots = this.e
    slots[firstIndex + offset] = firstValue
    slots[offset + secondIndex] = secondValue
}



/**
 * Renders the detail screen through `p5.a`, with a status-bar group and a content group, and
 * registers a recomposer that can replay the call with the same arguments.
 */
fun DocumentDetail(
    tagManager: TagManager,
    document: DocumentsItemModel,
    label: String?,
    predefineCustomAttributes: List<*>,
    showableCustomAttributes: List<*>,
    showDocumentActionBottomSheet: u0_2,
    onAttachmentClick: Function1<*, *>,
    onDownloadClick: et.a_2,
    onStatusClick: Function1<*, *>,
    editEnabled: Boolean,
    deleteEnabled: Boolean,
    onEditClick: et.a_2,
    onDeleteClick: et.a_2,
    composer: l1.m_2,
    changed: Int,
) {
    val composerImpl = composer as l1.q_2
    composerImpl.c0(-1354116878)
    // For each argument, the composer's `h`/`f`/`g` check selects the higher of two flags when it
    // returns true and the lower otherwise. The pairs sit three bits apart, for example 4/2 for
    // `tagManager` and 32/16 for `document`, and are OR-ed onto `changed`.
    val dirty = changed or
        (if (composerImpl.h(tagManager)) 4 else 2) or
        (if (composerImpl.h(document)) 32 else 16)
    val dirtyAll = dirty or
        (if (composerImpl.f(label)) 256 else 128) or
        (if (composerImpl.h(predefineCustomAttributes)) 2048 else 1024) or
        (if (composerImpl.h(showableCustomAttributes)) 16384 else 8192) or
        (if (composerImpl.f(showDocumentActionBottomSheet)) 131072 else 65536) or
        (if (composerImpl.h(onAttachmentClick)) 1048576 else 524288) or
        (if (composerImpl.h(onDownloadClick)) 8388608 else 4194304) or
        (if (composerImpl.h(onStatusClick)) 67108864 else 33554432) or
        (if (composerImpl.g(editEnabled)) 536870912 else 268435456)
    // The first int holds flags for ten parameters up to bit 29, so the last three get their own
    // mask starting again at 4/2.
    val dirtyExtra = (if (composerImpl.g(deleteEnabled)) 4 else 2) or
        (if (composerImpl.h(onEditClick)) 32 else 16) or
        (if (composerImpl.h(onDeleteClick)) 256 else 128)
    // When this check fails the body is skipped via `U()`, and the previously emitted content
    // stays in place.
    if (com.zenvonor.hr.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirtyExtra and 0x93) != 146)) {
        // `document` is passed twice to DocumentDetailContent; the status bar and content lambdas
        // are each wrapped by `t1.b_2.c` with their own fixed key.
        p5.a(
            k2_2.c,
            null,
            t1.b_2.c(1616407382, DocumentStatusBar(document, onStatusClick, 1), composerImpl),
            null,
            null,
            0,
            0L,
            0L,
            null,
            t1.b_2.c(
                1349656652,
                DocumentDetailContent(
                    showDocumentActionBottomSheet, document, label, document, predefineCustomAttributes,
                    showableCustomAttributes, onAttachmentClick, onDownloadClick, onEditClick, tagManager,
                    onDeleteClick, editEnabled, deleteEnabled,
                ),
                composerImpl,
            ),
            composerImpl,
            805306758,
            506,
        )
    } else {
        composerImpl.U()
    }
    // A null scope means nothing is registered for replay; otherwise the new
    // DocumentDetailRecomposer holds every argument plus the original `changed` value.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = DocumentDetailRecomposer(
            tagManager, document, label, predefineCustomAttributes, showableCustomAttributes,
            showDocumentActionBottomSheet, onAttachmentClick, onDownloadClick, onStatusClick, editEnabled,
            deleteEnabled, onEditClick, onDeleteClick, changed,
        )
    }
}


/**
 * Returns false when the node is detached or when `coordinator.t()` is false, before any geometry
 * is read.
 */
fun containsPosition(modifierNode: d2.e_2, position: Long): Boolean {
    if (modifierNode.node.isAttached) {
        val coordinator = a3.g_2.s(modifierNode).X.d
        if (coordinator.t()) {
            // Both the origin and `position` pack x as float bits in the high 32 bits and y in the
            // low 32, while the size `c` packs integer width and height the same way.
            val origin = coordinator.r0(0L)
            val left = Float.fromBits((origin shr 32).toInt())
            val top = Float.fromBits((origin and 0xffffffffL).toInt())
            val size = modifierNode.c
            val bottom = (size and 0xffffffffL).toInt() + top
            val pointX = Float.fromBits((position shr 32).toInt())
            // Bounds are inclusive on all sides. For example, an origin (10, 20) and a size of 100
            // x 50 accept x in [10, 110] and y in [20, 70].
            if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                val pointY = Float.fromBits((position and 0xffffffffL).toInt())
                if (top <= pointY && pointY <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}


/**
 * Colors the bar and its message text from resources, then hands this snackbar's callback and
 * duration to the manager returned by `qa.n_2.g()`.
 */
fun ne.i_2.showThemedSnackbar() {
    val colorSchemes = sr.d_2.v(ColorSchemes::class.java)
    val snackbarView = this.i
    val backgroundContext = this.h
    (colorSchemes.value as ColorSchemes).current()
    snackbarView.setBackgroundColor(backgroundContext.getColor(R.color.surface_inverted))
    val textContext = this.h
    (colorSchemes.value as ColorSchemes).current()
    val color = textContext.getColor(R.color.on_primary_text)
    (this.i.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(color)
    val manager = qa.n_2.g()
    val duration = this.g()
    val callback = this.s
    // queue the snackbar, or refresh the duration of the one already showing
    synchronized(manager.a) {
        if (!manager.k(callback)) {
            // A pending entry with the same callback only gets its duration updated; any other
            // pending entry is replaced by a new `ne.k`.
            val next = manager.d as ne.k?
            if (next != null && next.a.get() === callback) {
                (manager.d as ne.k).b = duration
            } else {
                manager.d = ne.k(duration, callback)
            }
            val current = manager.c as ne.k?
            if (current != null && manager.f(current, 4)) {
                return
            }
            manager.c = null
            manager.p()
            return
        }
        // This path is taken when `k(callback)` is true: the current entry gets the new duration,
        // its handler messages are dropped by token, and `n` is invoked on it.
        val current = manager.c as ne.k
        current.b = duration
        (manager.b as Handler).removeCallbacksAndMessages(current)
        manager.n(manager.c as ne.k)
    }
}

/**
 * Reads one chunk header into an 8-byte scratch and accepts only two chunk ids. The next four
 * bytes are copied into `scratch.a` and read back via `F(0)` and `g()`, and any other form type is
 * reported through `p6.a_2.n` and gives false.
 */
fun isWaveFile(input: h7.p_2): Boolean {
    val scratch = p6.p_2(8)
    val chunkId = d7.i_2.a(input, scratch).a
    if (chunkId != 1380533830 && chunkId != 1380333108) {
        return false
    }
    input.a(0, 4, scratch.a)
    scratch.F(0)
    val formType = scratch.g()
    if (formType != 1463899717) {
        p6.a_2.n("Unsupported form type: $formType")
        return false
    }
    return true
}

/**
 * Walks headers in stream order and returns the first whose id matches, so everything before it is
 * consumed.
 */
fun skipToChunk(chunkId: Int, input: h7.p_2, scratch: p6.p_2): d7.i_2 {
    var header = d7.i_2.a(input, scratch)
    var id: Int
    while (true) {
        id = header.a
        if (id == chunkId) {
            return header
        }
        x_2.B(id, "Ignoring unknown WAV chunk: ")
        val size = header.b
        // chunks are padded to an even size
        var bytesToSkip = 8L + size
        if (size % 2L != 0L) {
            bytesToSkip = 9L + size
        }
        // `input.o` takes an Int, so a skip above Int.MAX_VALUE ends the loop. For example, size
        // 2147483640 needs 2147483648 bytes and leads to the ParserException naming that chunk's
        // id.
        if (bytesToSkip > 2147483647L) {
            break
        }
        input.o(bytesToSkip.toInt())
        header = d7.i_2.a(input, scratch)
    }
    throw ParserException.b("Chunk is too large (~2GB+) to skip; id: $id")
}

/**
 * The stream is closed by `use` before any failure is thrown; a version mismatch yields
 * UnsupportedOperationException, and a bad body yields InvalidProtocolBufferException.
 */
fun createBuiltInsPackageFragment(
    fqName: zu.c_2,
    storage: pv.i_2,
    module: v_2,
    inputStream: InputStream,
): nv.b_2 {
    val version: vu.a_2
    val ourVersion: wu.a_2
    val fragment: ProtoBuf.PackageFragment?
    inputStream.use { stream ->
        version = sr.h_2.o(stream)
        ourVersion = vu.a_2.f
        val minor = version.c
        val ourMinor = ourVersion.c
        val ourMajor = ourVersion.b
        val major = version.b
        // a major version of 0 only matches the exact same version
        val compatible = if (major == 0) ourMajor == 0 && minor == ourMinor else major == ourMajor && minor <= ourMinor
        fragment = if (compatible) {
            val registry = av.i_2()
            // Extensions must be registered on the registry before parsing so that `parser.a` can
            // resolve them.
            vu.b_2.a(registry)
            val parser: t_2 = ProtoBuf.PackageFragment.B
            val codedInput = av.f_2(stream)
            val message = parser.a(codedInput, registry) as av.b_2
            try {
                codedInput.a(0)
            } catch (e: InvalidProtocolBufferException) {
                // The partly parsed message is attached to the exception before rethrowing, so
                // callers can inspect what was read.
                e.a = message
                throw e
            }
            // A message for which `a()` is false fails with the uninitialized-message text, again
            // with the message attached.
            if (!message.a()) {
                val e = InvalidProtocolBufferException(UninitializedMessageException().message)
                e.a = message
                throw e
            }
            message as ProtoBuf.PackageFragment
        } else {
            null
        }
    }
    if (fragment == null) {
        throw UnsupportedOperationException(
            "Kotlin built-in definition format version is not supported: expected " +
                ourVersion + ", actual " + version + ". Please update Kotlin"
        )
    }
    // `version` is stored with the fragment, so its compatibility has already been checked at this
    // point.
    return nv.b_2(fqName, storage, module, fragment, version)
}


/**
 * Does nothing when `layer.s` is true. Otherwise it draws the layer onto the scope's canvas and
 * records the layer as a dependency of the layer currently set on the scope.
 */
fun drawLayer(drawScope: j2.f_2, layer: androidx.compose.ui.graphics.layer.a_2) {
    val canvas = drawScope.V().q()
    val parentLayer = drawScope.V().c as androidx.compose.ui.graphics.layer.a_2?
    val impl = layer.a
    if (!layer.s) {
        layer.a()
        if (!impl.l()) {
            try {
                layer.a.C(layer.b, layer.c, layer, layer.e)
            } catch (e: Throwable) {
                // ignored
            }
        }
        val zEnabled = impl.I() > 0.0f
        // A positive `I()` brackets the whole draw with `canvas.s()` and `canvas.j()`, which runs
        // at the very end.
        if (zEnabled) {
            canvas.s()
        }
        val androidCanvas = h2.d_2.a(canvas)
        val hardwareAccelerated = androidCanvas.isHardwareAccelerated
        // Only a non-accelerated canvas needs manual bounds, save/saveLayer, translation and the
        // `G()` matrix; the offset `t` and size `u` pack integer x/width high and y/height low.
        if (!hardwareAccelerated) {
            val offset = layer.t
            val left = (offset shr 32).toInt().toFloat()
            val top = (offset and 0xffffffffL).toInt().toFloat()
            val size = layer.u
            val right = (size shr 32).toInt() + left
            val bottom = (size and 0xffffffffL).toInt() + top
            val alpha = impl.alpha
            val colorFilter = impl.colorFilter
            val blendMode = impl.K()
            // A plain `save()` is used only for alpha of at least 1, blend mode value 3, no color
            // filter and `g() != 1`; any other case needs an offscreen layer painted with those
            // settings.
            if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && impl.g() != 1) {
                androidCanvas.save()
            } else {
                // The paint is created once and cached in `layer.p`, then reconfigured on each
                // draw.
                var paint = layer.p
                if (paint == null) {
                    paint = p0_2.g()
                    layer.p = paint
                }
                paint.c(alpha)
                paint.d(blendMode)
                paint.f(colorFilter)
                androidCanvas.saveLayer(left, top, right, bottom, paint.a)
            }
            androidCanvas.translate(left, top)
            androidCanvas.concat(impl.G())
        }
        // Clipping applies only on the software path with `layer.w` set, and `canvas.i()` here is
        // balanced by `canvas.r()` after drawing.
        val clip = !hardwareAccelerated && layer.w
        if (clip) {
            canvas.i()
            when (val outline = layer.d()) {
                is i0_2 -> h2.r.a(canvas, outline.a)
                is j0_2 -> {
                    // The path is cached in `layer.m` and rewound before reuse instead of being
                    // reallocated each frame.
                    var path = layer.m
                    if (path != null) {
                        path.a.rewind()
                    } else {
                        path = h2.m_2.a()
                        layer.m = path
                    }
                    m0_2.b(path, outline.a)
                    canvas.h(path)
                }
                is h0_2 -> canvas.h(outline.a)
            }
        }
        // `tracker.a` must be set, or `e0_2.a` is called. One dependency is kept in `b`, and a
        // second promotes both into the set `d` and clears `b`.
        if (parentLayer != null) {
            val tracker = parentLayer.r
            if (!tracker.a) {
                e0_2.a("Only add dependencies during a tracking")
            }
            val dependencies = tracker.d as g0_2?
            if (dependencies != null) {
                dependencies.d(layer)
            } else if (tracker.b != null) {
                val set = g0_2()
                set.d(tracker.b as androidx.compose.ui.graphics.layer.a_2)
                set.d(layer)
                tracker.d = set
                tracker.b = null
            } else {
                tracker.b = layer
            }
            val oldDependencies = tracker.e as g0_2?
            val isNewDependency: Boolean
            // The layer counts as new when `oldDependencies.l(layer)` is false. Without an old
            // set, it counts as new unless it is `tracker.c`, which is then cleared, and only new
            // dependencies raise `layer.q`.
            if (oldDependencies != null) {
                isNewDependency = !oldDependencies.l(layer)
            } else if (tracker.c !== layer) {
                isNewDependency = true
            } else {
                tracker.c = null
                isNewDependency = false
            }
            if (isNewDependency) {
                layer.q++
            }
        }
        // The scope's density, direction, canvas, size and current layer are swapped for the
        // layer's own, and `c = layer` makes this layer the parent seen at the top of nested
        // calls.
        if (!h2.d_2.a(canvas).isHardwareAccelerated) {
            // software canvas: draw the layer content through its own draw scope
            var softwareScope = layer.o
            if (softwareScope == null) {
                softwareScope = j2.b_2()
                layer.o = softwareScope
            }
            val drawContext = softwareScope.b
            val density = layer.b
            val layoutDirection = layer.c
            val contentSize = w_2.v(layer.u)
            val previousParams = (drawContext.d as j2.b_2).a
            val previousDensity = previousParams.a
            val previousLayoutDirection = previousParams.b
            val previousCanvas = drawContext.q()
            val previousSize = drawContext.w()
            val previousLayer = drawContext.c as androidx.compose.ui.graphics.layer.a_2?
            drawContext.N(density)
            drawContext.O(layoutDirection)
            drawContext.M(canvas)
            drawContext.P(contentSize)
            drawContext.c = layer
            canvas.i()
            try {
                layer.c(softwareScope)
            } finally {
                canvas.r()
                drawContext.N(previousDensity)
                drawContext.O(previousLayoutDirection)
                drawContext.M(previousCanvas)
                drawContext.P(previousSize)
                drawContext.c = previousLayer
            }
        } else {
            impl.i(canvas)
        }
        if (clip) {
            canvas.r()
        }
        if (zEnabled) {
            canvas.j()
        }
        // Matches the `save()` or `saveLayer()` made on the software path; the accelerated path
        // made neither.
        if (!hardwareAccelerated) {
            androidCanvas.restore()
        }
    }
}

/**
 * Drops "gross_pay" rows and rows whose cents are null or not positive, and colors that don't
 * resolve fall back to `Color.c`. For example, gross_pay 5000, tax 1200 and fee 0 yield one
 * segment of 1200f; null `chartDetails` yields an empty list.
 */
fun LatestPayslipPayslipModel.toGraphSegments(): List<GraphSegment> {
    val list = this.chartDetails
        ?.filter { it.type != "gross_pay" }
        ?.filter { (it.cents ?: 0) > 0 }
        ?.map { detail ->
            val amount = detail.cents?.toFloat() ?: 0.0f
            val color = detail.color?.let { ef.b_2.b0(it) }?.a ?: Color.c
            GraphSegment(color, amount)
        }
    return list ?: emptyList()
}


/**
 * Rows are sorted by `ItemComparator(9)` before mapping. "gross_pay" takes `Color.j` as fill and
 * its own color as border, other rows use `color` and `border`, and missing titles and values
 * become empty strings.
 */
fun LatestPayslipPayslipModel.toLegendItems(): List<LegendItem> {
    val list = this.chartDetails?.sortedWith(ItemComparator(9))?.map { detail ->
        val title = detail.title ?: ""
        val value = detail.value ?: ""
        val color = if (detail.type == "gross_pay") {
            Color.j
        } else {
            detail.color?.let { ef.b_2.b0(it) }?.a ?: Color.j
        }
        val borderColor = if (detail.type == "gross_pay") {
            detail.color?.let { ef.b_2.b0(it) }?.a ?: Color.j
        } else {
            detail.border?.let { ef.b_2.b0(it) }?.a ?: Color.j
        }
        // The last flag is true only for the "take_home_pay" row.
        LegendItem(StringText(title), StringText(value), color, borderColor, detail.type == "take_home_pay")
    }
    return list ?: emptyList()
}






/**
 * Needs at least two payslips and always compares against the one at index 1; if either amount
 * fails to parse, the result is null.
 */
fun LatestPayslipPayslipModel.toTrendSection(payslips: List<PayslipsItemModel>): TrendSection? {
    val size = payslips.size
    if (size != 0 && size != 1) {
        val previous = payslips[1]
        val netPayFormatted = this.netPayFormatted
        val current = parseAmount(netPayFormatted ?: "", this.localization)
        val previousAmount = parseAmount(previous.netPayFormatted, this.localization)
        if (current != null && previousAmount != null) {
            // For example, a current 2500 against a previous 2300 gives UP with 200 formatted in
            // the localization's currency; DOWN works the same way with the absolute difference.
            if (current > previousAmount) {
                val difference = Math.abs(current - previousAmount)
                val localization = this.localization
                val formatted = NumberFormat.getCurrencyInstance(localization.locale).format(difference)
                return TrendSection(
                    Trend.UP,
                    StringText(formatted),
                    StringText(previous.processedAtFormatted),
                    ResourceText(R.string.header_evolution_up),
                )
            }
            if (current < previousAmount) {
                val difference = Math.abs(current - previousAmount)
                val localization = this.localization
                val formatted = NumberFormat.getCurrencyInstance(localization.locale).format(difference)
                return TrendSection(
                    Trend.DOWN,
                    StringText(formatted),
                    StringText(previous.processedAtFormatted),
                    ResourceText(R.string.header_evolution_down),
                )
            }
            // Equal amounts carry no difference text, only the date of the compared payslip and
            // the equal label.
            return TrendSection(
                Trend.SAME,
                null,
                StringText(previous.processedAtFormatted),
                ResourceText(R.string.header_evolution_equal),
            )
        }
    }
    return null
}

/**
 * Only an annotation class with exactly one constructor is searched; zero or several constructors
 * give null, and the first parameter with a matching name wins.
 */
fun getAnnotationParameterByName(name: zu.e_2, annotationClass: vt.e_2): yt.s0_2? {
    val constructors = annotationClass.k()
    if (constructors.size != 1) {
        return null
    }
    for (parameter in (constructors.iterator().next() as u).X()) {
        if (parameter.name == name) {
            return parameter
        }
    }
    return null
}

fun wu.f_2.getClassId(index: Int): zu.b_2 = su.t_2.n(this.a(index), this.b(index))

/**
 * Tries the bare name first, then the name wrapped in backticks. For example, a cursor exposing
 * only "`id`" still resolves "id".
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    var columnIndex = c.getColumnIndex(name)
    if (columnIndex < 0) {
        columnIndex = c.getColumnIndex("`$name`")
        if (columnIndex < 0) {
            columnIndex = -1
        }
    }
    if (columnIndex >= 0) {
        return columnIndex
    }
    // If reading the column names throws, the error message falls back to "unknown" instead of
    // replacing the original problem.
    var availableColumns = "unknown"
    try {
        availableColumns = c.columnNames.joinToString()
    } catch (e: Exception) {
        // keep the placeholder when the column names can't be read
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

fun Bundle.getRequiredInt(key: String): Int {
    // For example, a key stored as MIN_VALUE reads MIN_VALUE on the first call and MIN_VALUE again
    // on the second, so it is returned; only an absent key reaches `a.a_2.B(key)`.
    val value = this.getInt(key, Int.MIN_VALUE)
    // MIN_VALUE may be a stored value, so a second read with another default tells them apart
    if (value == Int.MIN_VALUE && this.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        a.a_2.B(key)
    }
    return value
}

/**
 * The string at `index` is passed through `zu.e_2.d` without any check, so an invalid index
 * surfaces from `getString`.
 */
fun wu.f_2.getName(index: Int): zu.e_2 = zu.e_2.d(this.getString(index))
