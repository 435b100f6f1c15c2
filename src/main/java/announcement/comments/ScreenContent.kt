/*
 * Packs many small behaviours into one two-argument callable, choosing among them by an integer
 * kind fixed at construction, so an instance always takes the same branch. Most kinds ignore both
 * arguments, emit one piece of Compose UI and return Unit. Kinds 8 and 9 instead cast their
 * arguments and return a value, acting as a step in a fold over coroutine context elements. The
 * same class can therefore fill a composable lambda slot or serve as a fold operation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package announcement.comments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.ScreenTitle
import app.compose.FormComponents
import app.compose.IconVariant
import app.compose.ItemVariant
import app.editor.compose.ComposeWidgets
import app.emergencycontacts.ui.EmergencyContactsScreens
import app.employeeprofile2.emptyPreview
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Any kind outside 0 through 28, negatives included, reaches the else branch and shows ScreenTitle
 * with the your_paystatement string.
 */
class ScreenContent(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded and only kind is kept, so ScreenContent(7, 5) behaves
     * exactly like ScreenContent(5).
     */
    constructor(unused: Int, kind: Int) : this(kind)

    // kind selects which body runs; most render content, 8 and 9 fold coroutine contexts
    @Composable
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when is used as a statement, so content branches act only through composition and
        // control then falls through to the final Unit return.
        when (kind) {
            0 -> CommentsContent()
            1 -> Text("Debug Flags")
            2 -> Text("Debug Screen")
            3 -> Text("Entry Points")
            4 -> Text("Feature Flags")
            // Kinds 5, 10, 12 and 24 differ only in the string resource passed to SectionTitle,
            // each with title set to 0.
            5 -> ComposeWidgets.SectionTitle(title = 0, titleStringRes = R.string.emergency_contacts)
            // Kinds 6, 14 and 27 emit identical three-dots icons padded 24dp at the end and tinted
            // with the theme's onSurface colour.
            6 -> FormComponents.ShowVariantIcon(
                variant = IconVariant.ThreeDots,
                modifier = Modifier.padding(end = 24.dp),
                color = ComposeUtils.getThemeColors().onSurface,
            )

            7 -> emptyPreview()
            // Builds a comma-separated list one element at a time: from acc "" and element A the
            // result is "A", then from "A" and B it is "A, B". A wrong argument type throws
            // ClassCastException.
            8 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            9 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Adds the element while keeping the interceptor outermost
                val removed = acc.minusKey(element.key)
                // When acc held nothing but an element with that key, the new element alone is the
                // whole result.
                if (removed === EmptyCoroutineContext) return element
                val interceptor = removed[ContinuationInterceptor]
                // With no interceptor present, the element is simply appended on the right of what
                // remains.
                if (interceptor == null) return CombinedContext(removed, element)
                val left = removed.minusKey(ContinuationInterceptor)
                if (left === EmptyCoroutineContext) return CombinedContext(element, interceptor)
                return CombinedContext(CombinedContext(left, element), interceptor)
            }

            10 -> ComposeWidgets.SectionTitle(title = 0, titleStringRes = R.string.announ_detail_gallery)
            // Kinds 11 and 22 emit the same close-button navigation icon on a transparent
            // background.
            11 -> ComposeWidgets.NavigationIcon(NavigationIconVariant.CloseButton, Color.Transparent)
            12 -> ComposeWidgets.SectionTitle(title = 0, titleStringRes = R.string.profile_edit_title)
            13 -> Icon(
                painter = painterResource(R.drawable.cross),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = ComposeUtils.getThemeColors().contentVisibility,
            )

            14 -> FormComponents.ShowVariantIcon(
                variant = IconVariant.ThreeDots,
                modifier = Modifier.padding(end = 24.dp),
                color = ComposeUtils.getThemeColors().onSurface,
            )

            // Kinds 15 and 23 emit the same small 11dp icon tinted with the theme's
            // viewStateHelper colour.
            15 -> FormComponents.ShowVariantIcon(
                variant = IconVariant.Small,
                modifier = Modifier.size(11.dp),
                color = ComposeUtils.getThemeColors().viewStateHelper,
            )

            16 -> Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "",
                tint = ComposeUtils.getThemeColors().surface,
            )

            17 -> Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "",
                tint = ComposeUtils.getThemeColors().surface,
            )

            // Kinds 18, 20 and 21 emit the same backwards-arrow icon tinted with the theme's
            // surface colour, and kinds 16 and 17 do the same with the close icon.
            18 -> Icon(
                painter = painterResource(R.drawable.ic_backwards_arrow),
                contentDescription = "",
                tint = ComposeUtils.getThemeColors().surface,
            )

            19 -> Icon(
                painter = painterResource(R.drawable.ic_tick),
                contentDescription = "",
                tint = ComposeUtils.getThemeColors().viewStateHelper,
                modifier = Modifier.padding(end = 24.dp),
            )

            20 -> Icon(
                painter = painterResource(R.drawable.ic_backwards_arrow),
                contentDescription = "",
                tint = ComposeUtils.getThemeColors().surface,
            )

            21 -> Icon(
                painter = painterResource(R.drawable.ic_backwards_arrow),
                contentDescription = "",
                tint = ComposeUtils.getThemeColors().surface,
            )

            22 -> ComposeWidgets.NavigationIcon(NavigationIconVariant.CloseButton, Color.Transparent)
            23 -> FormComponents.ShowVariantIcon(
                variant = IconVariant.Small,
                modifier = Modifier.size(11.dp),
                color = ComposeUtils.getThemeColors().viewStateHelper,
            )

            24 -> ComposeWidgets.SectionTitle(title = 0, titleStringRes = R.string.personal_information)
            // Lays out an empty state pinned to the top-start of a full-size box: a 184dp-wide
            // image, a 24dp gap, a semibold title, an 8dp gap and body text, all centred
            // horizontally in the column.
            25 ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.empty_state_personal_information),
                            contentDescription = "",
                            modifier = Modifier.width(184.dp)
                        )
                        Spacer(Modifier.height(24.dp))
                        Text(
                            text = stringResource(R.string.personal_details_empty_title),
                            style = MaterialTheme.typography.titleMedium.copy(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold,
                            )
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.personal_details_empty_text),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

            26 -> FormComponents.ShowVariantIcon(ItemVariant.Default)
            27 -> FormComponents.ShowVariantIcon(
                variant = IconVariant.ThreeDots,
                modifier = Modifier.padding(end = 24.dp),
                color = ComposeUtils.getThemeColors().onSurface,
            )

            28 -> EmergencyContactsScreens.EmptyContactsState()
            else -> ScreenTitle(R.string.your_paystatement)
        }
        // Every branch except kinds 8 and 9 reaches this line, so their callers get Unit back.
        return Unit
    }
}
