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
import app.base.BaseFragment
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.model.P60DataModel
import com.zenvonor.hr.model.PermissionsModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import components.LoadingItem
import com.zenvonor.hr.ui.theme.AppDimens
import filepicker.FilePickerStrategy
import format.formatAmount
import goals.ToGoalDetails
import lists.AppLazyColumn
import math.MathChecks
import menu.MenuSheetData
import menu.MenuSheetListener
import okio.FileSystem
import okio.Path
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory
import p60.P60Actions
import app.permissions.Permission
import scaffold.AppScaffold
import com.zenvonor.hr.ui.theme.LocalAppDimens
import com.zenvonor.hr.ui.theme.LocalThemeColors
import com.zenvonor.hr.ui.theme.ThemeColors
import com.zenvonor.hr.ui.theme.textStyleBody
import com.zenvonor.hr.ui.theme.textStyleBodyBold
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
abstract class ComposeUtils {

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
            MathChecks.requireNonNegative(this, "a")
            MathChecks.requireNonNegative(other, "b")
            val a = this
            val b = other

            // gcd(0, 0) returns 0.
            if (a == 0L) {
                // 0 % b == 0, so b divides a, but the converse doesn't hold.
                return b
            } else if (b == 0L) {
                return a // similar logic to above
            }

            // This is the binary gcd. Shared factors of two are counted on both sides and restored
            // at the end. For example, gcd(12, 18) strips to x = 3 and y = 9, the loop ends at 3,
            // and 3 shl min(2, 1) = 6.
            val aTwos = a.countTrailingZeroBits()
            var x = a shr aTwos // divide out all 2s

            val bTwos = b.countTrailingZeroBits()

            var y = b shr bTwos // divide out all 2s

            while (x != y) { // both x, y are odd
                val diff = x - y
                // min(diff, 0)
                val s = (diff shr Long.SIZE_BITS - 1) and diff
                x = diff - s - s // abs(x-y)
                // This keeps y as the smaller of the two odd values. The difference of two odd
                // values is even, so the next shift always removes at least one 2.
                y += s
                x = x shr x.countTrailingZeroBits()
            }
            return x shl min(aTwos, bTwos)
        }

        /**
         * Converts a PermissionsModel into a list of module/value permissions.
         */
        @JvmStatic
        fun PermissionsModel?.toPermissionPairs(): ArrayList<Permission> {
            val permissionList = ArrayList<Permission>()

            // The order of entries follows the groups as listed, starting with "other". A null
            // model or null group adds nothing, so the result may be empty but is never null.
            this?.otherPermissions?.forEach {
                permissionList.add(Permission("other", it))
            }
            this?.corePermissions?.forEach {
                permissionList.add(Permission("core_hr", it))
            }
            this?.leaveManagementPermissions?.forEach {
                permissionList.add(Permission("leave_management", it))
            }
            this?.performancePermissions?.forEach {
                permissionList.add(Permission("performance", it))
            }
            this?.schedulingPermissions?.forEach {
                permissionList.add(Permission("scheduling", it))
            }
            this?.timesheetsPermissions?.forEach {
                permissionList.add(Permission("timesheets", it))
            }
            this?.expensesPermissions?.forEach {
                permissionList.add(Permission("expenses", it))
            }
            this?.recruitmentPermissions?.forEach {
                permissionList.add(Permission("recruitment", it))
            }

            return permissionList
        }

        @JvmStatic
        @Composable
        fun textStyleRegular13Primary(): TextStyle {
            val textStyle = LocalTextStyle.current
            // Copying LocalTextStyle keeps any other attributes the caller has in scope.
            return textStyle.copy(
                color = getThemeColors().textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }

        @JvmStatic
        @Composable
        fun textStyleRegular13Secondary(): TextStyle {
            val textStyle = LocalTextStyle.current
            return textStyle.copy(
                color = getThemeColors().textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }

        @JvmStatic
        @Composable
        fun textStyleRegular14Secondary(): TextStyle {
            val textStyle = LocalTextStyle.current
            return textStyle.copy(
                color = getThemeColors().textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }

        @JvmStatic
        @Composable
        fun textStyleRegular14Tertiary(): TextStyle {
            val textStyle = LocalTextStyle.current
            return textStyle.copy(
                color = getThemeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }

        @JvmStatic
        @Composable
        fun textStyleRegular14Normal(): TextStyle {
            val textStyle = LocalTextStyle.current
            return textStyle.copy(
                color = getThemeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }

        @JvmStatic
        @Composable
        fun textStyleRegular14Medium(): TextStyle {
            val textStyle = LocalTextStyle.current
            return textStyle.copy(
                color = getThemeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        @JvmStatic
        @Composable
        fun textStyleRegular16(): TextStyle {
            val textStyle = LocalTextStyle.current
            return textStyle.copy(
                color = getThemeColors().textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        /**
         * Returns a readable description of the given `resId`. Runtime generated IDs are returned
         * as their decimal value, XML resources as their full resource name.
         */
        @JvmStatic
        fun getResourceName2(context: x8.d_2, resId: Int): String {
            // IDs at or below 0xffffff carry no package byte, so they are shown as decimal.
            // Negative IDs are shown that way too.
            if (resId <= 0xffffff) return resId.toString()
            return try {
                context.a!!.resources.getResourceName(resId)!!
            } catch (e: Resources.NotFoundException) {
                resId.toString()
            }
        }

        /***
         * Use this method when you want to access respective theme colors in your composable components.
         *
         * @return The current theme colors.
         */
        @JvmStatic
        @Composable
        fun getThemeColors(): ThemeColors {
            return LocalThemeColors.current
        }

        /**
         * Returns this destination followed by all of its parents.
         */
        @JvmStatic
        fun NavDestination.toTreeSequence(): Sequence<NavDestination> {
            // The sequence starts with the receiver and ends at the root, whose parent is null.
            return generateSequence(this) { it.parent }
        }

        @JvmStatic
        fun getKoinScope(koinComponent: ComponentCallbacks): Scope = when (koinComponent) {
            is KoinComponent -> koinComponent.getKoin().scopeRegistry.rootScope
            else -> GlobalContext.get().scopeRegistry.rootScope
        }

        /***
         * Useful for getting a value from the previous back stack entry of the nav controller.
         * @param key The key used to get the value from the saved state handle.
         */
        @JvmStatic
        fun BaseFragment.getSavedStateValue(key: String): Any? {
            return try {
                val navController = NavHostFragment.findNavController(this)
                // This reads from the entry below the current one. It pairs with
                // setSavedStateValue, which writes to the current entry, so a screen reads what
                // the screen beneath it stored. It returns null when there is no previous entry or
                // no value.
                val previousBackStackEntry = navController.previousBackStackEntry
                val savedStateHandle = previousBackStackEntry?.savedStateHandle
                val value = savedStateHandle?.get<Any?>(key)
                value
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun List<Permission>.findPermission(permission: Permission): Permission? {
            // Only value is compared, so the module is ignored. When the same value appears under
            // two modules, the earlier entry in the list is returned.
            return this.find {
                it.value == permission.value
            }
        }

        /**
         * Gets the current destination ID of the navigation graph.
         */
        @JvmStatic
        fun Fragment.getDestinationId(): Int? {
            return try {
                NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.id
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun createFontCacheFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The pid and tid in the name keep concurrent threads and processes from racing for
            // the same file, for example ".font1234-5678-0".
            val cookie = ".font${Process.myPid()}-${Process.myTid()}-"
            // Up to 100 suffixes are tried. createNewFile returns false for an existing file, and
            // an IOException only skips that suffix. Null is returned when all of them fail.
            for (i in 0..99) {
                val file = File(cacheDir, cookie + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun TextView.getTextString(): String {
            return text.toString()
        }

        /**
         * Returns the parameters of this callable that are ordinary value parameters.
         */
        @JvmStatic
        fun KCallable<*>.valueParameters(): ArrayList<KParameter> {
            // This drops the instance and extension receiver parameters.
            return parameters.filterTo(ArrayList()) { it.kind == KParameter.Kind.VALUE }
        }

        @JvmStatic
        @Composable
        fun LazyItemScope.PagingLoadStateItem(state: LoadState, list: LazyPagingItems<*>) {
            when (state) {
                is LoadState.NotLoading -> Unit
                is LoadState.Loading -> LoadingItem()
                is LoadState.Error -> Unit
            }
        }

        /**
         * Indicates whether this pager is not scrolling forwards.
         */
        @JvmStatic
        fun PagerState.isNotScrollingForward(delta: Float): Boolean {
            // This is true whenever the chosen value is zero or negative.
            return !((if (q()) -delta else getPagerOffset(this)) > 0f)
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

                // A null descriptor, or an IOException such as FileNotFoundException, yields null.
                contentResolver.openFileDescriptor(uri, "r", null)?.use { parcelFileDescriptor ->
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->
                        val channel: FileChannel = fileInputStream.channel

                        val size: Long = channel.size()

                        // A mapped buffer stays valid after its channel and stream are closed by
                        // use, so it can be returned here.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        /**
         * Navigates to a new destination using the [NavDirections].
         */
        @JvmStatic
        fun View.navigateFromView(directions: NavDirections) {
            try {
                // navigate throws IllegalArgumentException when the directions are not valid from
                // the current destination, for example after a repeated tap. That case is ignored
                // here.
                Navigation.findNavController(this).navigate(directions)
            } catch (e: IllegalArgumentException) {
            }
        }

        /**
         * Navigates to a new destination using the [NavDirections].
         */
        @JvmStatic
        fun Fragment.navigateTo(directions: NavDirections) {
            try {
                NavHostFragment.findNavController(this).navigate(directions)
            } catch (e: IllegalArgumentException) {
            }
        }

        @JvmStatic
        fun Fragment.popBackStack() {
            try {
                NavHostFragment.findNavController(this).popBackStack()
            } catch (e: IllegalArgumentException) {
            }
        }

        /***
         * Renders the file picker of the given strategy.
         *
         * @param strategy Strategy used to render the file picker.
         * @param fileSelected Callback when a file is selected.
         * @param context The context to use for rendering the content.
         */
        @JvmStatic
        @Composable
        fun FilePickerLauncher(
            strategy: FilePickerStrategy,
            fileSelected: (Uri?) -> Unit,
            context: Context,
        ) {
            strategy.Content(fileSelected, context)
        }

        /**
         * Navigates back to a previous destination in the back stack.
         */
        @JvmStatic
        fun Fragment.navigateUp() {
            try {
                NavHostFragment.findNavController(this).navigateUp()
            } catch (e: IllegalArgumentException) {
            }
        }

        @JvmStatic
        @Composable
        fun ReviewInfo(
            photoUrl: String,
            reviewerName: String,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = photoUrl,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp).size(36.dp).clip(CircleShape),
                    placeholder = painterResource(R.drawable.person___solid)
                )
                Column {
                    Text(
                        stringResource(R.string.doc_detail_review_from),
                        style = textStyleBody().copy(color = getThemeColors().textTitle, fontSize = 14.sp)
                    )
                    Text(
                        reviewerName,
                        style = textStyleBodyBold().copy(color = getThemeColors().textTitle, fontSize = 14.sp)
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun ProvideScreenContent(
            colors: Colors,
            themeColors: ThemeColors,
            dimensions: AppDimens,
            typography: Typography,
            shapes: Shapes,
            content: @Composable () -> Unit
        ) {
            // These locals are provided outside MaterialTheme, so content sees both them and the
            // theme values.
            CompositionLocalProvider(
                LocalThemeColors provides themeColors,
                LocalAppDimens provides dimensions
            ) {
                MaterialTheme(colors = colors, typography = typography, shapes = shapes, content = content)
            }
        }

        @JvmStatic
        fun createFont(resId: Int, weight: FontWeight): Font {
            return Font(resId, weight)
        }

        @JvmStatic
        fun report(message: String) {
            System.err.println("SLF4J: $message")
        }

        @JvmStatic
        @Composable
        fun P60Screen(
            modifier: Modifier = Modifier,
            showDetails: Boolean,
            title: String?,
            model: P60DataModel,
            currencyType: Int,
            onNavigationIconClick: () -> Unit,
            onDownloadClick: () -> Unit,
            onShareClick: () -> Unit,
        ) {
            AppScaffold(
                { Text(title.orEmpty()) },
                false,
                106,
                getThemeColors().textTitle,
                null,
                false,
                true,
                null,
                false,
                onNavigationIconClick,
                null,
                null,
                { P60Actions(onShareClick, onDownloadClick) },
                { if (showDetails) P60Details(model, currencyType) }
            )
        }

        @JvmStatic
        fun <T : ViewModel> resolveViewModel(
            vmClass: KClass<T>,
            viewModelStore: ViewModelStore,
            extras: CreationExtras,
            qualifier: Qualifier?,
            scope: Scope,
            parameters: ParametersDefinition?
        ): T {
            val factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)
            val provider = ViewModelProvider.create(viewModelStore, factory, extras)
            val className = vmClass.qualifiedName
            // With a qualifier, the key combines the qualifier and class name, such as
            // "main_com.example.FooViewModel". This lets one store hold a separate instance per
            // qualifier. Without one, the provider's default key for the class is used.
            val key = if (qualifier != null) {
                qualifier.value + (className?.let { "_$it" } ?: "")
            } else {
                null
            }
            return if (key != null) provider[key, vmClass] else provider[vmClass]
        }

        @JvmStatic
        @Composable
        fun SectionTitle(modifier: Modifier, text: ResourceText) {
            val resources = LocalContext.current.resources
            Material3Text(
                text.asString(resources),
                modifier,
                style = LocalTextStyle.current.copy(
                    color = getThemeColors().textBody,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            // Each operand contributes 64 minus its significant bit count, so a sum above 65 means
            // the two widths add to at most 62 bits and the product always fits. For example, 1000
            // (10 bits) times 3 (2 bits) gives 54 + 62 = 116.
            if (leadingZeros > Long.SIZE_BITS + 1) {
                return a * b
            }
            // Long.MAX_VALUE when the signs agree, Long.MIN_VALUE otherwise
            val limit = ((a xor b) ushr Long.SIZE_BITS - 1) + Long.MAX_VALUE
            // A sum below 64 means the widths exceed 64 bits, so overflow is certain. MIN_VALUE
            // times a negative also always overflows. Everything else is multiplied and checked by
            // dividing back. For example, 2^40 times 2^30 gives 23 + 33 = 56, which returns
            // Long.MAX_VALUE.
            if (!((leadingZeros < Long.SIZE_BITS) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
                val result = a * b
                // If dividing the result by a does not give b back, the product wrapped, so the
                // saturated limit is returned.
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        @JvmStatic
        @Composable
        fun SubsectionTitle(modifier: Modifier, text: StringText) {
            Material3Text(
                text.asString(LocalContext.current.resources),
                modifier,
                style = LocalTextStyle.current.copy(
                    color = getThemeColors().textBody,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        /***
         * Sets a value on the current back stack entry of the nav controller.
         * @param key The key for the value to set in saved state handle
         * @param value The value to set in saved state handle.
         */
        @JvmStatic
        fun Fragment.setSavedStateValue(key: String, value: Any?) {
            try {
                val navController = NavHostFragment.findNavController(this)
                val currentBackStackEntry = navController.currentBackStackEntry
                val savedStateHandle = currentBackStackEntry?.savedStateHandle
                // Nothing is stored when the back stack has no current entry.
                savedStateHandle?.set(key, value)
            } catch (e: IllegalArgumentException) {
            }
        }

        @JvmStatic
        @Composable
        fun InfoCard(text: StringText, vararg elements: Pair<IText, String?>) {
            Column(
                Modifier.fillMaxWidth()
                    .background(getThemeColors().cardBackground, RectangleShape)
                    .padding(24.dp)
            ) {
                SubsectionTitle(Modifier.padding(bottom = 3.dp), text)
                // Each pair gets 7dp of space above its row, including the first one below the
                // title.
                for (pair in elements) {
                    Spacer(Modifier.height(7.dp))
                    InfoRow(element = pair)
                }
            }
        }

        /**
         * Sets the text only when it differs from the current one.
         */
        @JvmStatic
        fun setTextIfChanged(view: TextView, text: CharSequence?) {
            val oldText = view.text
            // Null is treated as equal to empty old text. Same-instance text is never reassigned.
            // Either case returns without calling setText, so TextWatchers are not notified.
            if (text === oldText || (text == null && oldText.length == 0)) {
                return
            }
            // Spanned text is compared with equals, so differences in spans alone still count as a
            // change and reassign.
            if (text is Spanned) {
                if (text == oldText) {
                    return
                }
            } else if ((text == null) == (oldText == null)) {
                if (text == null) {
                    return
                }
                // Plain text is compared character by character. Any CharSequence with the same
                // characters as the current text is left in place, spans included.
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
        @Composable
        fun P60Details(model: P60DataModel, currencyType: Int) {
            Column(Modifier.padding(24.dp)) {
                // Section titles and dividers are drawn even when their lists are null. Only the
                // other-details section is hidden when it is empty.
                SectionTitle(Modifier.padding(bottom = 20.dp), ResourceText(R.string.p60_pay_details))
                val payDetails = model.p60?.payDetails
                if (payDetails != null) {
                    for (item in payDetails) {
                        // A null title renders as an empty string instead of skipping the item.
                        SubsectionTitle(Modifier.padding(bottom = 10.dp), StringText(item.title ?: ""))
                        InfoRow(Modifier.padding(bottom = 8.dp), Pair(ResourceText(R.string.pay), item.pay))
                        InfoRow(Modifier.padding(bottom = 16.dp), Pair(ResourceText(R.string.tax_deducted), item.tax))
                    }
                }
                HorizontalDivider(Modifier.padding(top = 4.dp, bottom = 24.dp), color = getThemeColors().divider)
                SectionTitle(Modifier.padding(bottom = 20.dp), ResourceText(R.string.p60_ni_contributions))
                val niContributions = model.p60?.niContributions
                if (niContributions != null) {
                    for (item in niContributions) {
                        InfoRow(
                            Modifier.padding(bottom = 10.dp),
                            Pair(ResourceText(R.string.p60_niTableLetter), item.niTableLetter)
                        )
                        InfoRow(
                            Modifier.padding(bottom = 10.dp),
                            Pair(ResourceText(R.string.p60_earningsAtLel), formatAmount(currencyType, item.earningsAtLel))
                        )
                        InfoRow(
                            Modifier.padding(bottom = 10.dp),
                            Pair(ResourceText(R.string.p60_earningsAboveLel), formatAmount(currencyType, item.earningsAboveLel))
                        )
                        InfoRow(
                            Modifier.padding(bottom = 10.dp),
                            Pair(
                                ResourceText(R.string.p60_earningsAbovePtIncUel),
                                formatAmount(currencyType, item.earningsAbovePtIncUel)
                            )
                        )
                        InfoRow(
                            Modifier.padding(bottom = 16.dp),
                            Pair(
                                ResourceText(R.string.p60_contributionsDueAbovePt),
                                formatAmount(currencyType, item.contributionsDueAbovePt)
                            )
                        )
                    }
                }
                HorizontalDivider(Modifier.padding(top = 4.dp, bottom = 24.dp), color = getThemeColors().divider)
                SectionTitle(Modifier.padding(bottom = 20.dp), ResourceText(R.string.p60_statutory_payments))
                val statutoryPayments = model.p60?.statutoryPayments
                if (statutoryPayments != null) {
                    for (item in statutoryPayments) {
                        InfoRow(
                            Modifier.padding(bottom = 16.dp),
                            Pair(StringText(item.title ?: ""), formatAmount(currencyType, item.value))
                        )
                    }
                }
                HorizontalDivider(Modifier.padding(top = 4.dp, bottom = 24.dp), color = getThemeColors().divider)
                val otherDetails = model.p60?.otherDetails
                if (!otherDetails.isNullOrEmpty()) {
                    SectionTitle(Modifier.padding(bottom = 20.dp), ResourceText(R.string.p60_other_details))
                    for (item in otherDetails) {
                        InfoRow(
                            Modifier.padding(bottom = 10.dp),
                            Pair(StringText(item.title ?: ""), formatAmount(currencyType, item.value))
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun setTextWatcher(view: TextView, listener: n5.e_2?) {
            val newWatcher = if (listener == null) null else dr.a_2(listener, 1)
            // The view tag holds the watcher added last time, so a later call can remove it. A
            // null listener just removes the old watcher.
            val oldTag = view.getTag(R.id.textWatcher)
            view.setTag(R.id.textWatcher, newWatcher)
            val oldWatcher = oldTag as TextWatcher?
            if (oldWatcher != null) {
                view.removeTextChangedListener(oldWatcher)
            }
            if (newWatcher != null) {
                view.addTextChangedListener(newWatcher)
            }
        }

        @JvmStatic
        @Composable
        fun InfoRow(modifier: Modifier = Modifier, element: Pair<IText, String?>) {
            Row(
                modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val labelStyle = LocalTextStyle.current.copy(
                    color = getThemeColors().textBody,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
                // The label takes 70% of the row width and the value 30%. A null value shows as
                // empty.
                Material3Text(
                    element.first.asString(LocalContext.current.resources),
                    Modifier.weight(0.7f),
                    style = labelStyle
                )
                Material3Text(
                    element.second ?: "",
                    Modifier.weight(0.3f),
                    textAlign = TextAlign.End,
                    style = LocalTextStyle.current.copy(
                        color = getThemeColors().textBody,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }

        @JvmStatic
        fun getAnimationResourceId(context: Context, attr: Int): Int {
            val array: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            // -1 is returned when the attribute is absent from the platform Animation.Activity
            // style. The array is recycled before returning.
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun MenuSheet(
            data: MenuSheetData,
            style: qa.c_2,
            listener: MenuSheetListener,
        ) {
            val sheetState = rememberModalBottomSheetState()
            ModalBottomSheet(
                onDismissRequest = { listener.onDismiss() },
                sheetState = sheetState
            ) {
                MenuSheetContent(data, style, listener)
            }
        }

        @JvmStatic
        fun toAttributes(
            usage: TypeUsage,
            isForAnnotationParameter: Boolean,
            upperBound: nu.d0_2?,
            defaults: Int
        ): ou.a_2 {
            // Bit 1 of defaults forces annotationParameter to false. Bit 2 set makes isRaw false.
            // Bit 4 drops upperBound. The visited set holds only the bound that is kept, or is
            // null.
            val annotationParameter = if (defaults and 1 != 0) false else isForAnnotationParameter
            val isRaw = defaults and 2 == 0
            val bound = if (defaults and 4 != 0) null else upperBound
            val visited = if (bound != null) setOf(bound) else null
            return ou.a_2(usage, isRaw, annotationParameter, visited, 34)
        }

        @JvmStatic
        @Composable
        fun MenuSheetContent(
            data: MenuSheetData,
            style: qa.c_2,
            listener: MenuSheetListener,
        ) {
            Column(Modifier.fillMaxWidth()) {
                Row(
                    style.b as Modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two equal weights split the free space, so the title sits midway in the
                    // width the close icon leaves.
                    Spacer(Modifier.weight(0.5f))
                    Text(
                        data.title,
                        style = TextStyle(fontSize = 16.sp)
                            .copy(fontWeight = FontWeight.Medium)
                            .copy(color = getThemeColors().textTitle)
                    )
                    Spacer(Modifier.weight(0.5f))
                    Image(
                        painterResource(R.drawable.ic_cross_small),
                        null,
                        Modifier.clickable { listener.onDismiss() }
                    )
                }
                Divider()
                AppLazyColumn(userScrollEnabled = true) {
                    items(data.items) { item ->
                        BottomSheetMenuItem(item, style) { selected -> listener.onItemSelected(selected) }
                    }
                }
                // Vertical padding on both sides gives this spacer 112dp of height below the list.
                Spacer(Modifier.padding(vertical = 56.dp))
            }
        }

        @JvmStatic
        @Composable
        fun BottomSheetMenuItem(
            menuItem: IBottomSheetMenuItem,
            style: qa.c_2,
            onActionItemSelected: (IBottomSheetMenuItem) -> Unit,
        ) {
            Row(
                Modifier.fillMaxWidth()
                    .clickable { onActionItemSelected(menuItem) }
                    .padding(start = 24.dp, top = 14.dp, end = 14.dp, bottom = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(menuItem.icon), null, style.c as Modifier)
                Text(
                    menuItem.text.asString(LocalContext.current.resources),
                    style = TextStyle(fontSize = 14.sp)
                        .copy(fontWeight = FontWeight.Normal)
                        .copy(color = getThemeColors().textTitle)
                )
            }
            Divider()
        }

        @JvmStatic
        @Composable
        fun ClickableImage(
            url: String?,
            contentScale: ContentScale,
            modifier: Modifier,
            onImageClick: (String?) -> Unit,
        ) {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = modifier.clickable { onImageClick(url) }.clip(RoundedCornerShape(6)),
                contentScale = contentScale
            )
        }

        @JvmStatic
        @Composable
        fun SectionHeader(text: String) {
            Column(
                Modifier.fillMaxWidth()
                    .background(Color.e, RectangleShape)
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp)
            ) {
                // This adds to the 16dp top padding, giving 32dp above the text.
                Spacer(Modifier.height(16.dp))
                Text(
                    text,
                    style = MaterialTheme.typography.subtitle1
                        .copy(color = getThemeColors().textCaption, fontWeight = FontWeight.SemiBold)
                        .copy(fontSize = 14.sp)
                )
                Spacer(Modifier.height(16.dp))
                Divider()
            }
        }

        @JvmStatic
        fun actionToGoalDetails(goalId: String): ToGoalDetails {
            return ToGoalDetails(goalId)
        }

        @JvmStatic
        @Composable
        fun LazyItemScope.PagingFooter(list: LazyPagingItems<*>) {
            // Only the append state is passed, so the footer reflects loading of the next page,
            // not refresh or prepend.
            PagingLoadStateItem(list.loadState.append, list)
        }

        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            // Overflow needs both operands to have the same sign and the result to have the other
            // sign. For example, Long.MAX_VALUE + 1 wraps to MIN_VALUE and throws.
            if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    // Only IOException is swallowed. Other exceptions from close still propagate.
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
                // The returned policy is the previous one. It is restored in the finally block
                // after the output is closed, so disk writes are allowed only for this copy.
                val policy = StrictMode.allowThreadDiskWrites()
                var output: FileOutputStream? = null
                try {
                    // Passing false truncates any existing file content before the copy.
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
                    // A read or write failure returns false. A missing resId makes openRawResource
                    // throw instead, and the input is still closed by the outer finally.
                    return false
                } finally {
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
            // A missing directory is a no-op.
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var exception: IOException? = null
            for (child in children) {
                try {
                    // Subdirectories are emptied first so that delete can remove them.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    // Deletion continues past failures. Only the first IOException is rethrown,
                    // after every child has been tried.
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
            // Division truncates toward zero, and the remainder takes the sign of p. A zero q
            // throws ArithmeticException here. Exact quotients return before any rounding mode is
            // looked at.
            val div = p / q
            val rem = p - q * div
            if (rem == 0L) {
                return div
            }
            // -1 when p and q have different signs, 1 otherwise
            val signum = ((p xor q) shr Long.SIZE_BITS - 1).toInt() or 1
            val increment = when (mode) {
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
                    // This compares |rem| with |q| - |rem| rather than doubling rem, so the check
                    // cannot overflow. Zero means an exact half.
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0L) {
                        // For example, divide(7, 2, HALF_EVEN) has div 3 and rem 1, which is a tie
                        // with an odd div, so the result is 4. divide(-7, 2, FLOOR) has signum -1,
                        // which gives -4.
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L)
                    } else {
                        cmpRemToHalfDivisor > 0L
                    }
                }
                else -> throw AssertionError()
            }
            // Rounding away from zero moves one step in the sign of the true quotient.
            return if (increment) div + signum else div
        }
    }
}
