/*
 * Gathers independent static helpers in a companion object, plus abstract hooks for subclasses.
 * The helpers cover overflow-aware long arithmetic, file and raw-resource I/O through java.io, NIO
 * channels and okio, TextView text and watcher updates, pager drag offsets and Kotlin reflection
 * parameters. No method shares state with another. Only two helpers call other code here:
 * copyResourceToFile delegates stream closing to closeQuietly, and deleteContents recurses into
 * itself. The companion fields are mutable statics that none of these methods read or write.
 */
package app.utils

import android.content.ComponentCallbacks
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import filepicker.FilePickerStrategy
import format.formatAmount
import goals.ToGoalDetails
import lists.AppLazyColumn
import math.MathChecks
import menu.MenuSheetData
import menu.MenuSheetListener
import okio.FileSystem
import okio.Path
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory
import p60.P60Actions
import scaffold.AppScaffold
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

/**
 * Common composable utility helpers for the project.
 */
/**
 * Library internals that R8 had merged into ComposeUtils (see out-of-build.txt): kept for
 * reference only; the real libraries provide them.
 */
abstract class ComposeUtilsLibraryInternals {

    /**
     * Abstract hooks that a concrete subclass must implement; no method in this class calls them,
     * so their behaviour comes entirely from the subclass.
     */
    abstract fun linkNext(waiter: b4.e_2?, next: b4.e_2?)

    abstract fun assignThread(waiter: b4.e_2?, thread: Thread?)

    abstract fun describe(): String

    abstract fun compareAndSetListeners(future: b4.f_2?, expect: b4.b_2?, update: b4.b_2?): Boolean

    abstract fun compareAndSetValue(future: b4.f_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: b4.f_2?, expect: b4.e_2?, update: b4.e_2?): Boolean

    companion object {

        @JvmField
        var atomicHelper: AtomicHelper? = null

        @JvmField
        var initialized: Boolean = false

        @JvmField
        var cachedBitmap: h2.g_2? = null

        @JvmField
        var cachedCanvas: h2.c_2? = null

        @JvmField
        var cachedDrawScope: j2.b_2? = null

        @JvmField
        var cachedImageVector: n2.e_2? = null

        /***
         * Returns the drag delta of the pager along its orientation.
         */
        @JvmStatic
        fun getPagerOffset(state: PagerState): Float {
            // The pager's layout orientation picks the axis: x for horizontal pagers and y for
            // vertical ones, so the result is a signed delta on a single axis.
            return if (state.layoutInfo.orientation == Orientation.Horizontal) {
                state.upDownDifference.x
            } else {
                state.upDownDifference.y
            }
        }

        /**
         * Returns the greatest common divisor of the receiver and [other].
         */
        @JvmStatic
        fun Long.gcd(other: Long): Long {
            // Both checks run before any bit work, because the shift-based loop below assumes
            // non-negative inputs.
            MathChecks.requireNonNegative(this, "a")
            MathChecks.requireNonNegative(other, "b")
            val a = this
            val b = other

            // gcd(0, b) is b and gcd(a, 0) is a, so a zero input returns the other value
            // unchanged, and gcd(0, 0) returns 0.
            if (a == 0L) {
                // 0 % b == 0, so b divides a, but the converse doesn't hold.
                return b
            } else if (b == 0L) {
                return a // similar logic to above
            }

            // Binary gcd: the shared power of two is min(aTwos, bTwos) and is restored by the
            // final shift. For example, a=12 and b=18 give aTwos=2, x=3, bTwos=1 and y=9.
            val aTwos = a.countTrailingZeroBits()
            var x = a shr aTwos // divide out all 2s

            val bTwos = b.countTrailingZeroBits()

            var y = b shr bTwos // divide out all 2s

            while (x != y) { // both x, y are odd
                // The sign bit smeared across the word gives s = diff when diff is negative,
                // otherwise 0. With x=3 and y=9, diff=-6, so x becomes 6 and then 3 after
                // stripping twos, and y becomes 3; the loop ends and returns 3 shl 1 = 6.
                val diff = x - y
                // min(diff, 0)
                val s = (diff shr Long.SIZE_BITS - 1) and diff
                x = diff - s - s // abs(x-y)
                y += s
                x = x shr x.countTrailingZeroBits()
            }
            // The loop only ever holds odd values, so x equals the odd part of the gcd, and
            // shifting by the smaller trailing-zero count puts back the common factor of two.
            return x shl min(aTwos, bTwos)
        }

        /**
         * Returns a readable description of the given `resId`. Runtime generated IDs are returned
         * as their decimal value, XML resources as their full resource name.
         */
        @JvmStatic
        fun getResourceName2(context: x8.d_2, resId: Int): String {
            // Any value up to 0xffffff, including zero and negatives, has no package byte, so it
            // is printed as a decimal and no resource lookup is made.
            if (resId <= 0xffffff) return resId.toString()
            return try {
                // The !! asserts that both the argument's a property and the resolved name are
                // non-null. Only Resources.NotFoundException falls back to the decimal form; any
                // other exception propagates.
                context.a!!.resources.getResourceName(resId)!!
            } catch (e: Resources.NotFoundException) {
                resId.toString()
            }
        }

        @JvmStatic
        fun createFontCacheFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The process and thread IDs make the name prefix unique to the calling thread, and
            // the numeric suffix lets up to 100 names be tried in the cache directory.
            val cookie = ".font${Process.myPid()}-${Process.myTid()}-"
            for (i in 0..99) {
                val file = File(cacheDir, cookie + i)
                try {
                    // createNewFile returns false when the name already exists, so the loop moves
                    // on to the next suffix. An IOException on one name is swallowed and the next
                    // suffix is tried; null means all 100 attempts failed or there is no cache
                    // directory.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        /**
         * Returns the parameters of this callable that are ordinary value parameters.
         */
        @JvmStatic
        fun KCallable<*>.valueParameters(): ArrayList<KParameter> {
            // Instance, extension-receiver and context parameters are dropped, leaving only VALUE
            // parameters in declaration order in a new mutable list.
            return parameters.filterTo(ArrayList()) { it.kind == KParameter.Kind.VALUE }
        }

        /**
         * Maps a file to a buffer using its URI.
         *
         * @param context The context to resolve the URI
         * @param uri The URI of the file to map
         * @return MappedByteBuffer containing the file content or null if operation fails
         */
        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                val contentResolver: ContentResolver = context.contentResolver

                // A null descriptor from the resolver makes the whole call return null. Both the
                // descriptor and the stream are closed by use, and the buffer returned from map is
                // what escapes the block.
                contentResolver.openFileDescriptor(uri, "r", null)?.use { parcelFileDescriptor ->
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->
                        val channel: FileChannel = fileInputStream.channel

                        // The whole file is mapped read-only from offset 0; a zero-length file
                        // yields an empty buffer.
                        val size: Long = channel.size()

                        channel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            } catch (e: IOException) {
                // Only IOException, including FileNotFoundException, becomes null; other
                // exceptions from the resolver propagate to the caller.
                null
            }
        }

        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // The sum of leading-zero counts of each value and its complement measures how many
            // significant bits the two factors use together. Above 65 the product cannot overflow;
            // for example, 3 and 4 give 62+0+61+0 = 123, so 12 is returned directly.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > Long.SIZE_BITS + 1) {
                return a * b
            }
            // Long.MAX_VALUE when the signs agree, Long.MIN_VALUE otherwise
            val limit = ((a xor b) ushr Long.SIZE_BITS - 1) + Long.MAX_VALUE
            // Fewer than 64 combined leading zeros means certain overflow, and so does a negative
            // a times Long.MIN_VALUE. Otherwise the product is checked by dividing back. For
            // example, 2^32 times 2^32 scores 31+0+31+0 = 62 and returns Long.MAX_VALUE.
            if (!((leadingZeros < Long.SIZE_BITS) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
                val result = a * b
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            // Overflow is only possible when a and b share a sign and the result's sign differs
            // from theirs. For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws.
            if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // Null is ignored and only IOException from close is swallowed; runtime exceptions
            // still propagate to the caller.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
            var input: InputStream? = null
            try {
                input = resources.openRawResource(resId)
                // The previous thread policy is saved so the finally block can restore it even
                // when copying fails, letting disk writes happen on the calling thread in between.
                val policy = StrictMode.allowThreadDiskWrites()
                var output: FileOutputStream? = null
                try {
                    // The false flag truncates any existing file content, and the resource is
                    // copied in 1024-byte chunks until read returns -1.
                    output = FileOutputStream(file, false)
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                    return true
                } catch (e: IOException) {
                    e.message
                    // An IOException while writing reports false, but a missing resource ID throws
                    // from openRawResource before this inner try block is entered.
                    return false
                } finally {
                    // The inner finally closes the output and restores the policy, and the outer
                    // finally closes the input, so every stream opened here is closed whether the
                    // copy succeeds or fails.
                    closeQuietly(output)
                    StrictMode.setThreadPolicy(policy)
                }
            } finally {
                closeQuietly(input)
            }
        }

        /**
         * Deletes everything inside [directory], keeping the directory itself.
         */
        @JvmStatic
        fun deleteContents(fileSystem: FileSystem, directory: Path) {
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                // A directory that does not exist counts as already empty, so the method returns
                // without an error.
                return
            }
            var exception: IOException? = null
            for (child in children) {
                try {
                    // Subdirectories are emptied depth-first before fileSystem.delete is called on
                    // them, so each delete targets either a file or a directory that is now empty.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    // A failure on one child does not stop the loop. Only the first IOException is
                    // kept, and it is rethrown after every child has been attempted.
                    if (exception == null) {
                        exception = e
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        @JvmStatic
        fun divide(p: Long, q: Long, mode: RoundingMode): Long {
            // The quotient truncates toward zero and the remainder takes the sign of p, so an
            // exact division returns immediately in every mode. A q of zero throws
            // ArithmeticException from the division.
            val div = p / q
            val rem = p - q * div
            if (rem == 0L) {
                return div
            }
            // -1 when p and q have different signs, 1 otherwise
            val signum = ((p xor q) shr Long.SIZE_BITS - 1).toInt() or 1
            // signum is the direction away from zero. For example, p=-7, q=2 and FLOOR give
            // div=-3, rem=-1 and signum=-1, so the result is incremented to -4.
            val increment = when (mode) {
                // This branch is only reached when rem is non-zero, so UNNECESSARY always throws
                // here.
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0L) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = abs(rem)
                    // This value is negative, zero or positive as the remainder is below, at or
                    // above half the divisor. For p=7, q=2 and HALF_EVEN, it is 1-(2-1) = 0, a
                    // tie, and the odd div of 3 rounds to 4.
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0L) {
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L)
                    } else {
                        cmpRemToHalfDivisor > 0L
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        /**
         * Sets the text only when it differs from the current one.
         */
        @JvmStatic
        fun setTextIfChanged(view: TextView, text: CharSequence?) {
            val oldText = view.text
            // The same instance, or a null target over empty text, leaves the view untouched.
            if (text === oldText || (text == null && oldText.length == 0)) {
                return
            }
            // Spanned text is compared with equals so that span changes are detected. Plain text
            // is compared character by character, so an equal string held in a different instance
            // does not reset the view.
            if (text is Spanned) {
                if (text == oldText) {
                    return
                }
            } else if ((text == null) == (oldText == null)) {
                if (text == null) {
                    return
                }
                // Only equal lengths are scanned; the first differing character breaks out to the
                // assignment, and a full match returns without touching the view.
                val length = text.length
                if (length == oldText.length) {
                    var index = 0
                    while (true) {
                        if (index >= length) {
                            return
                        }
                        if (text[index] != oldText[index]) {
                            break
                        }
                        index++
                    }
                }
            }
            view.text = text
        }

        @JvmStatic
        fun setTextWatcher(view: TextView, listener: n5.e_2?) {
            // The view tag under R.id.textWatcher holds the watcher added by the previous call,
            // which is how that watcher can be found and removed here. A null listener just
            // removes the old watcher.
            val newWatcher = if (listener == null) null else dr.a_2(listener, 1)
            val oldTag = view.getTag(R.id.textWatcher)
            view.setTag(R.id.textWatcher, newWatcher)
            // The cast throws if another value has been stored under that tag ID.
            val oldWatcher = oldTag as TextWatcher?
            if (oldWatcher != null) {
                view.removeTextChangedListener(oldWatcher)
            }
            if (newWatcher != null) {
                view.addTextChangedListener(newWatcher)
            }
        }

        @JvmStatic
        fun getAnimationResourceId(context: Context, attr: Int): Int {
            // The attribute is read from the platform Animation_Activity style. When the style
            // does not define it, -1 is returned.
            val array: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            // The TypedArray is recycled only after the ID has been read, since values cannot be
            // read from it once it is recycled.
            array.recycle()
            return resourceId
        }

        /**
         * Indicates whether this pager is not scrolling forwards.
         */
        @JvmStatic
        fun PagerState.isNotScrollingForward(delta: Float): Boolean {
            // When q() is true, the negated delta is tested; otherwise the pager's own drag offset
            // is tested. The result is true for any value that is not above zero, including zero
            // and NaN.
            return !((if (q()) -delta else getPagerOffset(this)) > 0f)
        }

        @JvmStatic
        fun toAttributes(
            usage: TypeUsage,
            isForAnnotationParameter: Boolean,
            upperBound: nu.d0_2?,
            defaults: Int
        ): ou.a_2 {
            // defaults is a bitmask: bit 1 forces isForAnnotationParameter to false, bit 2 set
            // makes isRaw false, and bit 4 drops upperBound. For example, defaults=0 keeps both
            // arguments and sets isRaw to true.
            val annotationParameter = if (defaults and 1 != 0) false else isForAnnotationParameter
            val isRaw = defaults and 2 == 0
            val bound = if (defaults and 4 != 0) null else upperBound
            // A non-null bound is passed on as a one-element set; otherwise null is passed.
            val visited = if (bound != null) setOf(bound) else null
            return ou.a_2(usage, isRaw, annotationParameter, visited, 34)
        }
    }
}
