// Members of the R8-merged ComposeUtils companion that need classes that are out of the build
// (file picker, P60 screens, menu sheets, goal directions), so they are out too (out-of-build.txt).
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
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.model.P60DataModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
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
 * Builds a bottom-sheet menu and a section header in Compose, and wraps a file-picker strategy and
 * a goal-details direction. MenuSheet puts MenuSheetContent inside a ModalBottomSheet, and that
 * content lays out a title row with a close icon, a divider, and a lazy list with one
 * BottomSheetMenuItem row per item. Both the sheet's dismiss request and the close icon call
 * listener.onDismiss, while a tap on a row reaches listener.onItemSelected through the
 * onActionItemSelected lambda. The style argument supplies the modifiers for the title row and the
 * item icons. The only state held here is the sheet state that MenuSheet remembers.
 */
object ComposeUtilsPartMembers {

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
            // All rendering is delegated to the strategy, which decides how the picker appears and
            // when fileSelected runs. The Uri it passes may be null.
            strategy.Content(fileSelected, context)
        }

        @JvmStatic
        @Composable
        fun MenuSheet(
            data: MenuSheetData,
            style: qa.c_2,
            listener: MenuSheetListener,
        ) {
            // The remembered state survives recomposition of MenuSheet, so the sheet is not reset
            // each time its caller recomposes.
            val sheetState = rememberModalBottomSheetState()
            ModalBottomSheet(
                onDismissRequest = { listener.onDismiss() },
                sheetState = sheetState
            ) {
                // The content composable is public on its own, so the same layout can also be
                // shown without the sheet wrapper.
                MenuSheetContent(data, style, listener)
            }
        }


        @JvmStatic
        @Composable
        fun MenuSheetContent(
            data: MenuSheetData,
            style: qa.c_2,
            listener: MenuSheetListener,
        ) {
            Column(Modifier.fillMaxWidth()) {
                // style.b is cast with as, so it must be a Modifier. Any other value throws
                // ClassCastException during composition.
                Row(
                    style.b as Modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two equal weights split the free space, so the title sits midway in the
                    // width the close icon leaves.
                    Spacer(Modifier.weight(0.5f))
                    // The title is drawn at 16sp, medium weight, in the textTitle colour from
                    // getThemeColors.
                    Text(
                        data.title,
                        style = TextStyle(fontSize = 16.sp)
                            .copy(fontWeight = FontWeight.Medium)
                            .copy(color = getThemeColors().textTitle)
                    )
                    Spacer(Modifier.weight(0.5f))
                    // Tapping this icon calls the same onDismiss as the sheet's own dismiss
                    // request, so the listener cannot tell the two apart.
                    Image(
                        painterResource(R.drawable.ic_cross_small),
                        null,
                        Modifier.clickable { listener.onDismiss() }
                    )
                }
                // This divider separates the header row from the scrolling list of items.
                Divider()
                AppLazyColumn(userScrollEnabled = true) {
                    // No key is passed, so rows are identified by their position in data.items.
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
            // clickable comes before padding in the chain, so the whole padded area is the tap
            // target, not just the icon and text. The padding is 24dp at the start and 14dp on the
            // other sides.
            Row(
                Modifier.fillMaxWidth()
                    .clickable { onActionItemSelected(menuItem) }
                    .padding(start = 24.dp, top = 14.dp, end = 14.dp, bottom = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // style.c is cast to Modifier in the same way as style.b in the title row, with
                // the same requirement on its type.
                Image(painterResource(menuItem.icon), null, style.c as Modifier)
                // resolve is given the Resources of LocalContext, so the text is looked up again
                // on each composition against the current configuration.
                Text(
                    menuItem.text.resolve(LocalContext.current.resources),
                    style = TextStyle(fontSize = 14.sp)
                        .copy(fontWeight = FontWeight.Normal)
                        .copy(color = getThemeColors().textTitle)
                )
            }
            // This divider sits outside the Row, so every item, the last one included, is followed
            // by a divider.
            Divider()
        }

        @JvmStatic
        @Composable
        fun SectionHeader(text: String) {
            // background comes before padding, so the fill also covers the padded area. There is
            // no bottom padding, so the divider sits on the bottom edge.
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
                // This gives 16dp between the text and the closing divider, matching the spacer
                // above the text.
                Spacer(Modifier.height(16.dp))
                Divider()
            }
        }

        @JvmStatic
        fun actionToGoalDetails(goalId: String): ToGoalDetails {
            // goalId is passed through unchanged with no check, so an empty id still produces a
            // direction.
            return ToGoalDetails(goalId)
        }
}
