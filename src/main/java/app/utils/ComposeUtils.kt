/*
 * Holds stateless UI, navigation and dependency helpers in the companion of an abstract class,
 * where @JvmStatic also exposes them as static methods to Java callers. The text-style functions
 * and the small card, title and review composables read colors from LocalThemeColors and base
 * styles from the Material 2 LocalTextStyle. They therefore belong inside content wrapped by
 * ProvideScreenContent, or under another provider of those locals. The navigation wrappers locate
 * a NavController and drop any IllegalArgumentException, so a failed call does nothing or returns
 * null. setSavedStateValue and getSavedStateValue pass results through back stack entries, and
 * resolveViewModel builds ViewModels through Koin.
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
import app.base.BaseFragment
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import components.LoadingItem
import com.zenvonor.hr.ui.theme.AppDimens
import okio.FileSystem
import okio.Path
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory
import app.permissions.Permission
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

    // (The decompiled class also held library internals merged in by R8: Guava's AbstractFuture
    // atomic helper members, Compose graphics caches, Guava LongMath, okio/okhttp file helpers,
    // androidx.core font/resource helpers, kotlin-reflect and pager internals. Nothing in the app
    // calls them; they are kept in ComposeUtilsLibraryInternals.kt, which is out of the build.)


    companion object {




        /**
         * Copies the ambient LocalTextStyle, so font family, line height and other fields come
         * from the enclosing theme. Only color (textPrimary), size (13sp) and weight (Normal) are
         * overridden.
         */
        @JvmStatic
        @Composable
        fun textStyleRegular13Primary(): TextStyle {
            val textStyle = LocalTextStyle.current
            return textStyle.copy(
                color = getThemeColors().textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }

        /**
         * Uses the same textPrimary color and 13sp size as textStyleRegular13Primary, and differs
         * from it only in the Medium weight.
         */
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

        /**
         * Of these text-style helpers, this is the only one that takes its color from
         * textSecondary, at 14sp and Normal weight.
         */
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

        /**
         * Has the same size and weight as textStyleRegular14Secondary and differs from it only in
         * the textPrimary color.
         */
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

        /**
         * The weight here is Medium, one step heavier than the Normal weight used by
         * textStyleRegular14Tertiary.
         */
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

        /**
         * Uses textPrimary at 14sp with SemiBold weight, the heaviest of the 14sp styles in this
         * group.
         */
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

        /**
         * Uses textPrimary at 16sp with Bold weight, so ambient size and weight are both replaced.
         */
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


        /***
         * Use this method when you want to access respective theme colors in your composable components.
         *
         * @return The current theme colors.
         */
        @JvmStatic
        @Composable
        fun getThemeColors(): ThemeColors {
            // Returns whatever the nearest LocalThemeColors provider above the call site supplies.
            // Callers that read it are recomposed when that provided value changes.
            return LocalThemeColors.current
        }

        /**
         * Returns this destination followed by all of its parents.
         */
        @JvmStatic
        fun NavDestination.toTreeSequence(): Sequence<NavDestination> {
            // The sequence is lazy and ends once parent returns null, at the root graph. For a
            // destination D inside nested graph N inside root R, it yields D, N, R.
            return generateSequence(this) { it.parent }
        }

        /**
         * A component that also implements KoinComponent supplies its own Koin instance. Any other
         * component falls back to the globally started Koin, and GlobalContext.get() throws if
         * Koin has not been started.
         */
        @JvmStatic
        @OptIn(KoinInternalApi::class)
        fun getKoinScope(koinComponent: ComponentCallbacks): Scope = when (koinComponent) {
            is KoinComponent -> koinComponent.getKoin().scopeRegistry.rootScope
            else -> GlobalContext.get().scopeRegistry.rootScope
        }

        /***
         * Useful for getting a value from the current back stack entry of the nav controller.
         * @param key The key used to get the value from the saved state handle.
         */
        @JvmStatic
        fun BaseFragment.getSavedStateValue(key: String): Any? {
            // Only IllegalArgumentException is turned into null; any other exception from the
            // lookup propagates to the caller.
            return try {
                val navController = NavHostFragment.findNavController(this)
                // This reads from the current entry. It pairs with setSavedStateValue, which
                // writes to the entry below the writer, so a screen reads what the screen above it
                // stored before navigating up. It returns null when there is no current entry or
                // no value.
                val currentBackStackEntry = navController.currentBackStackEntry
                val savedStateHandle = currentBackStackEntry?.savedStateHandle
                // The value comes back untyped, so the caller must cast it to the type that
                // setSavedStateValue stored under the same key.
                val value = savedStateHandle?.get<Any?>(key)
                value
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /**
         * Matches on the value property rather than on equality of the objects, and returns the
         * first match. An empty list or no match gives null.
         */
        @JvmStatic
        fun List<Permission>.findPermission(permission: Permission): Permission? {
            return this.find {
                it.value == permission.value
            }
        }

        /**
         * Gets the current destination ID of the navigation graph.
         */
        @JvmStatic
        fun Fragment.getDestinationId(): Int? {
            // Returns null when the back stack has no current entry or when an
            // IllegalArgumentException is raised.
            return try {
                NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.id
            } catch (e: IllegalArgumentException) {
                null
            }
        }


        @JvmStatic
        fun TextView.getTextString(): String {
            // The text is a CharSequence, so any spans on it are lost in the returned String.
            return text.toString()
        }


        /**
         * Only the Loading state draws something, a LoadingItem. NotLoading and Error render
         * nothing, so failures get no visible footer here.
         */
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
         * Navigates to a new destination using the [NavDirections].
         */
        @JvmStatic
        fun View.navigateFromView(directions: NavDirections) {
            // Navigation.findNavController searches this view and its parents for a controller.
            // navigate throws IllegalArgumentException when the current destination has no such
            // action. That exception is dropped here, so a second tap after the screen has already
            // left the source destination does nothing.
            try {
                Navigation.findNavController(this).navigate(directions)
            } catch (e: IllegalArgumentException) {
            }
        }

        /**
         * Navigates to a new destination using the [NavDirections].
         */
        @JvmStatic
        fun Fragment.navigateTo(directions: NavDirections) {
            // Behaves like navigateFromView, but finds the controller from the fragment's
            // NavHostFragment instead of from a view.
            try {
                NavHostFragment.findNavController(this).navigate(directions)
            } catch (e: IllegalArgumentException) {
            }
        }

        @JvmStatic
        fun Fragment.popBackStack() {
            try {
                // popBackStack reports false when nothing was popped, and that result is
                // discarded.
                NavHostFragment.findNavController(this).popBackStack()
            } catch (e: IllegalArgumentException) {
            }
        }

        /**
         * Navigates back to a previous destination in the back stack.
         */
        @JvmStatic
        fun Fragment.navigateUp() {
            try {
                // The Boolean result of navigateUp is discarded, so callers cannot tell whether an
                // up navigation happened.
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
                // The modifier order matters here. Padding comes first, so the footprint is 16dp +
                // 36dp = 52dp wide, and only the inner 36dp square is clipped to a circle. The
                // placeholder drawable shows while the photo is loading.
                AsyncImage(
                    model = photoUrl,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp).size(36.dp).clip(CircleShape),
                    placeholder = painterResource(R.drawable.person___solid)
                )
                Column {
                    // A fixed label from string resources sits above the reviewer's name. Both
                    // lines use 14sp in the textTitle color, and only the weight differs between
                    // the body and bold base styles.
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
            // The app-specific locals are provided outside MaterialTheme, so content sees both the
            // app values and the Material 2 colors, typography and shapes. MaterialTheme also sets
            // the Material 2 LocalTextStyle that the style helpers in this class copy.
            CompositionLocalProvider(
                LocalThemeColors provides themeColors,
                LocalAppDimens provides dimensions
            ) {
                MaterialTheme(colors = colors, typography = typography, shapes = shapes, content = content)
            }
        }

        @JvmStatic
        fun createFont(resId: Int, weight: FontWeight): Font {
            // Wraps a font resource with its weight. The result can be combined with others into a
            // FontFamily so that each weight maps to its own file.
            return Font(resId, weight)
        }

        @JvmStatic
        fun report(message: String) {
            // Writes straight to standard error with a fixed prefix, bypassing any logger. On
            // Android this output appears in logcat under the System.err tag.
            System.err.println("SLF4J: $message")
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
            // The factory asks Koin, inside the given scope, to build the ViewModel with the
            // qualifier and parameters. ViewModelProvider calls the factory only when the store
            // holds no instance under the key, so the parameters affect only the first creation.
            val factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)
            val provider = ViewModelProvider.create(viewModelStore, factory, extras)
            val className = vmClass.qualifiedName
            // With a qualifier, the key is the qualifier value, then an underscore, then the
            // class's qualified name. For example, qualifier "main" with class a.b.VM gives
            // "main_a.b.VM". When the class has no qualified name, as with a local or anonymous
            // class, the key is just "main". Without a qualifier, the provider's default key for
            // the class is used, so qualified and unqualified requests get separate instances.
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
            // The ResourceText is resolved against the current Context's resources at composition
            // time. The title is drawn in textBody at 18sp Bold.
            val resources = LocalContext.current.resources
            Material3Text(
                text.resolve(resources),
                modifier,
                style = LocalTextStyle.current.copy(
                    color = getThemeColors().textBody,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }


        @JvmStatic
        @Composable
        fun SubsectionTitle(modifier: Modifier, text: StringText) {
            // Same layout as SectionTitle but for a StringText, at 16sp. InfoCard uses it as its
            // header.
            Material3Text(
                text.resolve(LocalContext.current.resources),
                modifier,
                style = LocalTextStyle.current.copy(
                    color = getThemeColors().textBody,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        /***
         * Sets a value on the previous back stack entry of the nav controller, for the screen
         * beneath to read from its own entry once this one navigates up.
         * @param key The key for the value to set in saved state handle
         * @param value The value to set in saved state handle.
         */
        @JvmStatic
        fun Fragment.setSavedStateValue(key: String, value: Any?) {
            try {
                // Only IllegalArgumentException is dropped, so in that case the value is silently
                // not stored.
                val navController = NavHostFragment.findNavController(this)
                val previousBackStackEntry = navController.previousBackStackEntry
                val savedStateHandle = previousBackStackEntry?.savedStateHandle
                // Nothing is stored when the back stack has no previous entry.
                savedStateHandle?.set(key, value)
            } catch (e: IllegalArgumentException) {
            }
        }

        @JvmStatic
        @Composable
        fun InfoCard(text: StringText, vararg elements: Pair<IText, String?>) {
            // Lays out a full-width card with a rectangle background and 24dp padding, with the
            // title first. Each pair adds a 7dp spacer and then a row. Two pairs give title, 3dp,
            // 7dp, row, 7dp, row. An empty vararg shows only the title.
            Column(
                Modifier.fillMaxWidth()
                    .background(getThemeColors().cardBackground, RectangleShape)
                    .padding(24.dp)
            ) {
                SubsectionTitle(Modifier.padding(bottom = 3.dp), text)
                for (pair in elements) {
                    Spacer(Modifier.height(7.dp))
                    InfoRow(element = pair)
                }
            }
        }


        @JvmStatic
        @Composable
        fun InfoRow(modifier: Modifier = Modifier, element: Pair<IText, String?>) {
            // Both children are weighted and so take all of the width, which leaves SpaceBetween
            // no free space to distribute. In a 300dp row, the label gets 210dp and the value gets
            // 90dp.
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
                Material3Text(
                    element.first.resolve(LocalContext.current.resources),
                    Modifier.weight(0.7f),
                    style = labelStyle
                )
                // A null value shows as an empty string, so the label still appears and the row
                // keeps its height. The value is right-aligned within its 30% share.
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


        @OptIn(ExperimentalMaterial3Api::class)

        @JvmStatic
        @Composable
        fun ClickableImage(
            url: String?,
            contentScale: ContentScale,
            modifier: Modifier,
            onImageClick: (String?) -> Unit,
        ) {
            // clickable is applied before clip, so the touch area and its indication cover the
            // unclipped rectangle. The image itself is cut to corners of 6 percent. The click
            // callback receives the url as given, which may be null.
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = modifier.clickable { onImageClick(url) }.clip(RoundedCornerShape(6)),
                contentScale = contentScale
            )
        }

        @JvmStatic
        @Composable
        fun LazyItemScope.PagingFooter(list: LazyPagingItems<*>) {
            // Watches only the append state, so the spinner shows only while the next page loads
            // at the end of the list. Refresh and prepend loads show nothing here.
            PagingLoadStateItem(list.loadState.append, list)
        }





    }
}
