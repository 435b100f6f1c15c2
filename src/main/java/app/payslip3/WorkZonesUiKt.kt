/*
 * Collects unrelated helpers that share this package: two Compose screens pieces (a form top bar
 * and a permission-filtered account menu), a pointer-to-velocity feed, a typed Bundle builder,
 * small float math (bit packing, dot product, cube root, interpolation, least-squares quadratic
 * fit), list and set merging, and a view clipping shim. The helpers share no state except the
 * global reflectionEnabled flag, which only setClipChildrenCompat reads and writes. fitPolynomial
 * builds on dotProduct, and applyMeasurementState expects to be called for every pointer change of
 * a gesture, in arrival order, so that down and up events reset the tracker at the right moments.
 */
package app.payslip3

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.binding.ActionHandler
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import app.dispatch3.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeInfoModel
import com.zenvonor.hr.model.GeofencingZonesItemModel
import app.ui.form.FormItem
import forms.FormItemActions
import forms.FormItemTitle
import keys.NamedValue
import lists.ValidItemList
import modifiers.noRippleClickable
import scopes.ValidItem
import theme.appColors
import topbar.AppTopBar
import typography.bodyTextStyle
import typography.itemTextStyle
import typography.labelTextStyle
import typography.titleTextStyle
import java.io.Serializable
import java.util.LinkedHashSet
import kotlin.math.sqrt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.toKotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Process-wide flag read by setClipChildrenCompat; the shown code only ever sets it to false, so
 * once cleared the guarded call is skipped for the rest of the process.
 */
@JvmField
var reflectionEnabled = true

/**
 * Puts val1's raw bits in the high 32 bits and val2's in the low 32, so the two floats can be read
 * back from one Long without loss.
 */
internal fun packFloats(val1: Float, val2: Float): Long {
    val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
    val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
    // The mask is needed because a negative val2 has its sign bit set, and toLong would
    // sign-extend it, filling the upper half with ones and overwriting val1's bits.
    return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
}

/**
 * Both the title slot and the actions slot are rendered from the same FormItem, so one item drives
 * the whole bar.
 */
@Composable
fun WorkZoneTopBar(modifier: Modifier, title: FormItem, onNavigationIconClick: () -> Unit) {
    AppTopBar(
        title = { FormItemTitle(title) },
        backgroundColor = appColors().topBarColor,
        onNavigationIconClick = onNavigationIconClick,
        actions = { FormItemActions(title) }
    )
}

@Composable
fun MyAccountItem(title: Int, icon: Int, itemClick: () -> Unit) {
    Column {
        // The click area covers the whole padded row, not just the icon or text.
        Row(
            modifier = Modifier.clickable { itemClick() }.padding(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(icon), contentDescription = "")
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(start = 16.dp),
                style = itemTextStyle().copy(fontSize = 14.sp)
            )
            // The weighted spacer takes all leftover width, pushing the arrow image to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            Image(painter = painterResource(R.drawable.right_arrow), contentDescription = "")
        }
        Divider(color = appColors().listDivider, thickness = 1.dp)
    }
}

@Composable
fun MyAccountMenu(employeeInfo: EmployeeInfoModel, onMyAccountItemClick: (Int) -> Unit) {
    // Each flag is compared with true, so a null permission hides its entry just like false.
    val permissions = employeeInfo.permissions
    Column(modifier = Modifier.fillMaxWidth().background(appColors().background)) {
        if (permissions.viewEmployeeDetails == true) {
            // The numbers passed to onMyAccountItemClick are fixed per entry, not positions in the
            // list: if only bank accounts is visible, tapping it still reports 2.
            MyAccountItem(R.string.employement_details, R.drawable.ic_employment_green) { onMyAccountItemClick(0) }
        }
        if (permissions.viewPersonalDetails == true) {
            MyAccountItem(R.string.personal_information, R.drawable.ic_person_green) { onMyAccountItemClick(1) }
        }
        if (permissions.viewBankAccounts == true) {
            MyAccountItem(R.string.profile_bankaccounts_cell, R.drawable.ic_bank) { onMyAccountItemClick(2) }
        }
        if (permissions.viewEmergencyContacts == true) {
            MyAccountItem(R.string.emergency_contacts, R.drawable.ic_emergency_green) { onMyAccountItemClick(3) }
        }
        if (permissions.viewEmployeeDocuments == true) {
            MyAccountItem(R.string.documents, R.drawable.ic_file_generic) { onMyAccountItemClick(4) }
        }
    }
}

/**
 * Feeds one pointer change into the handler's tracker, whose tracker must actually be a
 * VelocityTracker or the cast throws; gravity is added to every position, shifting all samples
 * into the caller's coordinate space.
 */
internal fun applyMeasurementState(handler: ActionHandler, evt: PointerInputChange, gravity: Offset) {
    val state = handler.tracker as VelocityTracker
    val currentTimeMillis = evt.uptimeMillis

    // A new press starts a fresh gesture, so samples from the previous gesture are discarded.
    if (evt.changedToDownIgnoreConsumed()) {
        state.resetTracking()
    }

    if (!evt.changedToUpIgnoreConsumed()) {
        // Historical points are added before the current one so samples stay in time order.
        evt.historical.forEach { anchor ->
            state.addPosition(anchor.uptimeMillis, anchor.position + gravity)
        }
        state.addPosition(currentTimeMillis, evt.position + gravity)
    }

    // A release long after the last move restarts the tracking
    if (evt.changedToUpIgnoreConsumed() && currentTimeMillis - state.lastMoveEventTimeStamp > 40) {
        state.resetTracking()
    }

    // Updated for every event, including the release, so the next comparison measures from this
    // event.
    state.lastMoveEventTimeStamp = currentTimeMillis
}

/**
 * Each value's runtime type picks the matching Bundle setter; the order of checks matters because
 * Bundle is Parcelable, String is a CharSequence and arrays are Serializable, so the more specific
 * cases come first.
 */
internal fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        when (value) {
            // A null value cannot be typed, so it is stored under the key as a null String.
            null -> putString(key, null) // Any nullable type
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)
            is Array<*> -> {
                // Array classes always report a component type, so the non-null assertion holds
                // here.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // Tested before CharSequence so String arrays keep their dedicated setter.
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        // The whole array is stored as one Serializable object, not element by
                        // element.
                        putSerializable(key, value as Serializable)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\""
                        )
                    }
                }
            }
            is Serializable -> putSerializable(key, value)
            is IBinder -> putBinder(key, value)
            is Size -> putSize(key, value)
            is SizeF -> putSizeF(key, value)
            else -> {
                // Any type not matched above fails the whole build, naming the offending class and
                // key.
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}

/**
 * Returns the receiver untouched when the argument is empty and the argument itself when the
 * receiver is null; otherwise the result is set-like, so duplicates collapse, e.g. [1, 2] merged
 * with [2, 3] gives {1, 2, 3}.
 */
internal fun Collection<*>?.mergeCollections(collection: Collection<*>): Collection<*>? {
    if (collection.isEmpty()) {
        return this
    }
    if (this == null) {
        return collection
    }
    // A LinkedHashSet receiver is modified in place and returned, so callers holding it see the
    // added items.
    if (this is LinkedHashSet<*>) {
        @Suppress("UNCHECKED_CAST")
        (this as LinkedHashSet<Any?>).addAll(collection)
        return this
    }
    // Any other receiver is copied into a new mutable set, leaving the original collection
    // unchanged.
    return this.toMutableSet().apply { addAll(collection) }
}

/**
 * Loops over the receiver's length, so other must have at least as many elements or indexing
 * throws; extra elements in other are ignored.
 */
internal fun FloatArray.dotProduct(other: FloatArray): Float {
    var result = 0f
    for (i in indices) {
        result += this[i] * other[i]
    }
    return result
}

/**
 * Builds a first guess from the float's raw bits, then refines it with two Newton steps of x = x -
 * (x - a / x²) / 3, which converge towards the cube root of a.
 */
internal fun Float.cubeRoot(): Float {
    val bitsIntoExponent = (java.lang.Float.floatToRawIntBits(this).toLong() and 0x1ffffffffL) / 3
    val initialRootBits = 0x2a510554 + bitsIntoExponent
    var x = java.lang.Float.intBitsToFloat(initialRootBits.toInt())
    x -= (x - this / (x * x)) * 0.33333334f
    x -= (x - this / (x * x)) * 0.33333334f
    return x
}

/**
 * Yields null when the finder has no result for the class id; otherwise the result is converted,
 * and that conversion may itself give null.
 */
fun KotlinClassFinder.findKotlinClass(classId: ClassId, metadataVersion: MetadataVersion): KotlinJvmBinaryClass? =
    findKotlinClassOrContent(classId, metadataVersion)?.toKotlinJvmBinaryClass()

/**
 * Fraction 0 gives the receiver and 1 gives stopValue; for example 10f.lerp(20f, 0.25f) is 0.75 ×
 * 10 + 0.25 × 20 = 12.5.
 */
internal fun Float.lerp(stopValue: Float, fraction: Float) = (1 - fraction) * this + fraction * stopValue

/**
 * Returns the result of interpolating between [start] and [stop] via [fraction], rounded to the
 * nearest integer.
 */
internal fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()

/**
 * Keeps the original order and drops both null entries and the NONE marker, appending the rest
 * through ValidItemList's += operator.
 */
internal fun filterValid(list: ArrayList<ValidItem?>): ValidItemList {
    val tempList = ValidItemList()
    for (item in list) {
        if (item != null && item != ValidItem.NONE)
            tempList += item
    }
    return tempList
}

/**
 * Fits a polynomial of degree two (or lower, when fewer than three points are given) to the first
 * [size] x and y values and stores its coefficients in [resultCoefficients].
 */
internal fun fitPolynomial(x: FloatArray, y: FloatArray, size: Int, resultCoefficients: FloatArray) {
    // The highest degree fitted; fewer points lower it, as there must be at least one more point
    // than the degree.
    val numParams = 2
    if (size == 0) {
        throw IllegalArgumentException("At least one point must be provided")
    }
    // Example: size 1 gives degree 0, a constant; size 2 gives degree 1, a line; any size from 3
    // up gives degree 2.
    val degree = if (numParams >= size) size - 1 else numParams
    val numCoefficients = degree + 1

    val xVals = Array(numCoefficients) { FloatArray(size) }

    // Build the vandermonde matrix in xVals
    for (i in 0 until size) {
        xVals[0][i] = 1f
        for (j in 1 until numCoefficients) {
            // Row j holds x to the power j, so a point with x = 2 fills column i with 1, 2 and 4.
            xVals[j][i] = xVals[j - 1][i] * x[i]
        }
    }

    val q = Array(numCoefficients) { FloatArray(size) }
    val r = Array(numCoefficients) { FloatArray(numCoefficients) }

    // QR decomposition by modified Gram-Schmidt: the rows of q are orthonormalized,
    // r receives the upper triangular factor.
    for (i in 0 until numCoefficients) {
        val rv = q[i]
        System.arraycopy(xVals[i], 0, rv, 0, size)

        // Gram/Schmidt N^2. Subtract proj_u(i) from rv for all previous vectors u.
        for (j in 0 until i) {
            val qj = q[j]
            val dot = rv.dotProduct(qj)
            for (k in rv.indices) {
                rv[k] -= qj[k] * dot
            }
        }

        // Near-zero norms arise when a column is almost a combination of earlier ones, for
        // instance when repeated x values make the powers collinear.
        var norm = sqrt(rv.dotProduct(rv).toDouble()).toFloat()

        // Due to numeric representation issues in floating point numbers,
        // we may end up with values very close to zero. This can cause us to end up
        // with inf in our QR decomposition.
        if (norm < 0.000001f) {
            norm = 0.000001f
        }

        // Normalize
        for (c in rv.indices) {
            rv[c] = rv[c] * (1f / norm)
        }

        // Find QR factors for rv
        val ri = r[i]
        for (j in 0 until numCoefficients) {
            // Only entries from the diagonal rightwards are filled, which keeps r upper triangular
            // for the back substitution below.
            ri[j] = if (j < i) 0f else rv.dotProduct(xVals[j])
        }
    }

    // Solve c = R^(-1) Q^T y by back substitution into coefficients
    for (j in degree downTo 0) {
        // Iterates over the q row, so only the first size values of y are used.
        var value = q[j].dotProduct(y)
        val ri = r[j]
        // Higher coefficients are solved first, so their values are already in resultCoefficients
        // when subtracted here.
        for (k in degree downTo j + 1) {
            value -= ri[k] * resultCoefficients[k]
        }
        // Coefficients are stored lowest power first, so y ≈ c[0] + c[1]·x + c[2]·x², and
        // resultCoefficients needs at least degree + 1 slots.
        resultCoefficients[j] = value / ri[j]
    }
}

/**
 * The value type T is fixed at the call site, since only the name is passed at run time.
 */
inline fun <T> createNamedValue(name: String) = NamedValue<T>(name)

fun ViewGroup.setClipChildrenCompat(clipChildren: Boolean) {
    // From API 29 the call is made directly with no guard.
    if (Build.VERSION.SDK_INT >= 29) {
        com.google.firebase.messaging.s_2.t(this, clipChildren)
    } else {
        // Older platforms only have the hidden method; stop trying once it is missing
        if (reflectionEnabled) {
            // A NoSuchMethodError switches the shared flag off, so later calls below API 29 skip
            // this branch instead of failing again.
            try {
                com.google.firebase.messaging.s_2.t(this, clipChildren)
            } catch (_: NoSuchMethodError) {
                reflectionEnabled = false
            }
        }
    }
}
