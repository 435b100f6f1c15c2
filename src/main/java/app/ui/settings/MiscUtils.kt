/*
 * Collects unrelated helpers that share no state. Two composables show remote images in a
 * horizontal pager: the pager works out each page's distance from the current page and passes a
 * shrink factor down to the image. Other functions convert values between types, look up a system
 * emoji font provider through the package manager, wrap coroutine intrinsics, pick a shift icon
 * from the hour of a time, test integer bit patterns and format floats.
 */
package app.ui.settings

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.zenvonor.hr.model.ShiftIcon
import com.zenvonor.hr.timesheets.model.DayModel
import java.text.DecimalFormat
import java.time.LocalDateTime
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.absoluteValue
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation

@Composable
fun showAsyncImage(size: Float, modifier: Modifier, imageUrl: String) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.fillMaxSize().graphicsLayer {
            // Scaling in the graphics layer shrinks only the drawn image, so the page keeps its
            // measured size and the pager's spacing is unchanged.
            scaleX = size
            scaleY = size
        },
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun showPager(list: List<String>, pagerState: PagerState, modifier: Modifier) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        pageSpacing = 10.dp,
    ) { page ->
        // Pages further from the current one are drawn slightly smaller
        val pageOffset = (pagerState.currentPage - page + pagerState.currentPageOffsetFraction).absoluteValue
        // With currentPage 2, an offset fraction of 0.3 and page 3, the distance is |2 - 3 + 0.3|
        // = 0.7 and the scale is 1 - 0.07 = 0.93; clamping to 1 means no page is drawn below 0.9.
        showAsyncImage(1f - 0.1f * pageOffset.coerceIn(0f, 1f), modifier, list[page])
    }
}

/**
 * Copies each element's int a and long b into a new Bundle under event_type and event_timestamp,
 * keeping the input order; an empty list yields an empty list.
 */
fun toEventBundles(events: ArrayList<ye.m_2>): ArrayList<Bundle> {
        val arrayList = ArrayList<Bundle>()
        events.forEach {
            val bundle = Bundle()
            bundle.putInt("event_type", it.a)
            bundle.putLong("event_timestamp", it.b)
            arrayList.add(bundle)
        }
        return arrayList


}

/**
 * The when has no else branch, so a new Variance constant stops this from compiling until it is
 * mapped.
 */
fun Variance.toTypeVariance(): TypeVariance = when (this) {
    Variance.INVARIANT -> TypeVariance.INV
    Variance.IN_VARIANCE -> TypeVariance.IN
    Variance.OUT_VARIANCE -> TypeVariance.OUT
}

/**
 * Builds an emoji font config backed by the first system emoji font provider,
 * or returns null when no such provider is found.
 *
 * @param context Context used to query the package manager and load the font.
 */
 fun createEmojiConfig(
    context: Context
): w5.q_2? {
    // On API 28 and above a w5.b_2 is used instead of ia.b_2; both get the same argument, and the
    // chosen object later supplies the provider package's signatures.
    val metadataRepoLoader: ia.b_2
    if (Build.VERSION.SDK_INT >= 28) {
        metadataRepoLoader = w5.b_2(27)
    } else {
        metadataRepoLoader = ia.b_2(27)
    }
    val packageManager = context.packageManager
    a.a_2.k(
        packageManager,
        "Package manager required to locate emoji font provider"
    )
    val providerQuery = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // Finds every content provider that handles the emoji font action; the result is scanned below
    // in the order the package manager returns it.
    val resolveInfos = packageManager.queryIntentContentProviders(providerQuery, 0)
    var providerInfo: ProviderInfo? = null
    for (resolveInfo in resolveInfos) {
        val providerInfo2 = resolveInfo.providerInfo ?: continue
        val applicationInfo = providerInfo2.applicationInfo
        // Entries without provider info, and providers whose application lacks FLAG_SYSTEM, are
        // skipped, so the first system provider found wins.
        if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            providerInfo = providerInfo2
            break
        }
    }
    var emojiFontProviderConfig: y4.c_2? = null
    // When no system provider was found, the config stays null and the function returns null.
    if (providerInfo != null) {
        try {
            val authority = providerInfo.authority
            val packageName = providerInfo.packageName
            val signaturesArray = metadataRepoLoader.n(
                packageManager, packageName
            )
            // Each signature becomes a byte array, and the whole list is wrapped as a single set
            // in singletonList.
            val signatures = ArrayList<ByteArray>()
            for (signature in signaturesArray) {
                signatures.add(signature.toByteArray())
            }
            emojiFontProviderConfig = y4.c_2(
                authority,
                packageName,
                "emojicompat-emoji-font",
                java.util.Collections.singletonList(signatures),
                null,
                null
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that cannot be found is only logged; the config stays null, so the caller
            // gets null instead of an exception.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }
    }
    return emojiFontProviderConfig?.let { config ->
        w5.q_2(
            w5.p_2(context, config)
        )
    }
}
 fun toVersionRequirements(table: ProtoBuf.VersionRequirementTable): wu.l_2 {
    // An empty table returns the shared wu.l_2.b value instead of building a new one.
    if (table.requirementCount == 0) return wu.l_2.b

    return wu.l_2(table.requirementList)
}

/**
 * Creates a coroutine from this function without starting or intercepting it.
 */
fun <R, T> (suspend R.() -> T).createUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)


/**
 * A null leaves list counts as empty, so only a holiday makes such a day return true.
 */
fun DayModel.hasShifts(): Boolean = holiday || !leaves.isNullOrEmpty()








/**
 * Only the children are searched: a view that is not a ViewGroup gives null even if its own id
 * matches, and the first child whose subtree holds the id wins.
 */
fun findViewByIdRecursive(view: View, id: Int): View? {
    if (view !is ViewGroup) return null
    for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        val result = child.findViewById<View>(id)
        if (result != null) return result
    }
    return null
}



fun checkCoroutineSuspended() {
        COROUTINE_SUSPENDED
}

/**
 * Hours 5 to 11 give MORNING, 12 to 17 give DAY, and 18 to 23 or 0 to 4 give NIGHT; at 05:30 the
 * first branch matches, so the result is MORNING.
 */
fun getShiftIcon(time: LocalDateTime): ShiftIcon {
    val hour = time.hour
    return when {
        hour in 5..11 -> ShiftIcon.MORNING
        hour in 12..17 -> ShiftIcon.DAY
        hour in 18..24 || hour in 0..5 -> ShiftIcon.NIGHT
        else -> ShiftIcon.DAY
    }
}
val <T> Continuation<T>.intercepted: Continuation<T>
    get() = interceptedContinuation()

/**
 * True only when bit 15 is set: 0x8001 gives true, 0x7FFF gives false.
 */
fun Int.isFlagSet(): Boolean = this and 0x8000 != 0

fun Int.isApiCompatible(): Boolean {
    // Clears bit 16 before matching, so 0x18000 is handled the same way as 0x8000 and needs API 30
    // or above.
    val major = this and 0x1_0000.inv()
    return when (major) {
        0 -> true
        0x00FF -> true
        0x000F -> true
        0x8000 -> Build.VERSION.SDK_INT >=  30
        // True on every API level except 28 and 29; any value not listed returns false.
        0x800F -> Build.VERSION.SDK_INT <  28 || Build.VERSION.SDK_INT > 29
        0x80FF -> true
        else -> false
    }
}
fun Float?.formatFloat(): String? {
    return try {
        // Null is formatted as 0 and gives "0"; otherwise at most two decimals are kept and
        // trailing zeros are dropped, so 2.0 gives "2" and 3.456 gives "3.46", using the default
        // locale's decimal separator.
        DecimalFormat("#.##").format(this ?: 0.0)
    } catch (e: Throwable) {
        null
    }
}

/**
 * Runs this function without interception; returns COROUTINE_SUSPENDED if it suspended.
 */
fun <R, T> (suspend R.() -> T).runSuspend(receiver: R, completion: Continuation<T>): Any? =
    startCoroutineUninterceptedOrReturn(receiver, completion)
