/*
 * Shared Compose building blocks: a primary action button, a loading spinner and the icons used
 * beside form fields. PrimaryButton shows either its label or a spinner, and it disables itself
 * while loading. SHRLoader here only forwards to the spinner in the shrloader package.
 * TextFieldIcon forwards to TextFieldIconByVariant, which asks iconRes for the drawable of a
 * variant and draws nothing when that is null. An unspecified tint falls back to the surrounding
 * content colour.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.shrloader.SHRLoader as ShrLoaderAt
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme

/**
 * The screens' main action button: full width, primary colour, the [textRes] label; while
 * [isLoading] a spinner replaces the label. Disabled buttons are greyed and do not call [onClick].
 *
 * (The decompiled calls pass modifier, text, two flags, onClick and colour, with the modifier,
 * the flags and the colour defaulted.)
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
    backgroundColor: Color = AppTheme.colors.primary,
) {
    // The button is disabled while loading even if enabled is true, so taps during a pending
    // action never reach onClick. For example, enabled = true with isLoading = true gives enabled
    // = false.
    Button(
        onClick = onClick,
        enabled = enabled && !isLoading,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = AppTheme.colors.onPrimary,
        ),
    ) {
        // The spinner and the label share the onPrimary colour, so both stay readable on the same
        // background. The button keeps its fixed 48dp height in both states.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = AppTheme.colors.onPrimary,
                strokeWidth = 2.dp,
            )
        } else {
            // The label is resolved from the resource at composition and uses the shared button
            // font size, so it follows the app's locale and spacing settings.
            Text(
                text = stringResource(textRes),
                fontWeight = FontWeight.Medium,
                fontSize = AppSpacing.buttonFontSize,
            )
        }
    }
}

/** A centred loading spinner filling the available space. */
@Composable
fun SHRLoader() {
    // ShrLoaderAt is the import alias for the other package's SHRLoader. Passing a bare Modifier
    // lets that loader fill the available space and centre the spinner.
    ShrLoaderAt(Modifier)
}

/** The icon of a field kind, tinted [tint] (the content colour when unspecified). */
@Composable
fun TextFieldIcon(
    variant: TextFieldIconVariant,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // Only a forwarder: both functions take the same parameters with the same defaults.
    TextFieldIconByVariant(variant, modifier, tint)
}

/**
 * Draws the drawable of a field icon variant, with no content description, so accessibility
 * services treat it as decorative. When the variant has no drawable, nothing is emitted, so the
 * icon takes up no layout space. If tint is left Unspecified, the current LocalContentColor is
 * used, so the icon matches the text around it.
 */
@Composable
fun TextFieldIconByVariant(
    variant: TextFieldIconVariant,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // This early return is taken only for None, the one variant that iconRes maps to null.
    val icon = variant.iconRes() ?: return
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier,
        tint = if (tint == Color.Unspecified) LocalContentColor.current else tint,
    )
}

/** The drawable of each field icon kind; null for [TextFieldIconVariant.None]. */
@DrawableRes
fun TextFieldIconVariant.iconRes(): Int? = when (this) {
    TextFieldIconVariant.FolderIcon -> R.drawable.ic_folder
    TextFieldIconVariant.PersonIcon -> R.drawable.person___solid
    TextFieldIconVariant.DisputedIcon -> R.drawable.ic_feedback_error
    TextFieldIconVariant.LockedIcon -> R.drawable.ic_hide
    TextFieldIconVariant.AlertIcon -> R.drawable.ic_exclamation_red
    TextFieldIconVariant.InfoIcon -> R.drawable.ic_info_blue_24
    TextFieldIconVariant.LogoutIcon -> R.drawable.ic_logout_icon
    TextFieldIconVariant.RightArrow -> R.drawable.ic_arrow_right
    TextFieldIconVariant.PlusIcon -> R.drawable.ic_plus_icon
    // ChildIcon and People share ic_people, so replacing that drawable changes both icons.
    TextFieldIconVariant.ChildIcon -> R.drawable.ic_people
    TextFieldIconVariant.TagIcon -> R.drawable.ic_expense_tag
    TextFieldIconVariant.MultiSelectIcon -> R.drawable.ic_expense_multiselect
    TextFieldIconVariant.DropDownIcon -> R.drawable.ic_down_arrow
    TextFieldIconVariant.EmailIcon -> R.drawable.ic_expense_email
    TextFieldIconVariant.WebSiteIcon -> R.drawable.ic_expense_website
    TextFieldIconVariant.TextFieldIcon -> R.drawable.ic_expense_edit
    TextFieldIconVariant.AmountIcon -> R.drawable.ic_money_bag_new
    TextFieldIconVariant.VatIcon -> R.drawable.ic_vat_amount
    TextFieldIconVariant.PaymentTypeIcon -> R.drawable.ic_expense_paymentmode
    TextFieldIconVariant.DeclineStatus -> R.drawable.ic_cross
    TextFieldIconVariant.ApprovedStatus -> R.drawable.ic_tick_circle
    TextFieldIconVariant.AwaitingApprovaStatus -> R.drawable.ic_status_awaiting
    TextFieldIconVariant.PaidStatus -> R.drawable.ic_baseline_check_24
    TextFieldIconVariant.ExpenseDate -> R.drawable.ic_expense_calendar
    TextFieldIconVariant.DownArrow -> R.drawable.ic_arrow_down_small
    TextFieldIconVariant.UploadFile -> R.drawable.ic_expense_attach
    TextFieldIconVariant.Camera -> R.drawable.ic_expense_camera
    TextFieldIconVariant.Gallery -> R.drawable.ic_expense_gallery
    TextFieldIconVariant.Document -> R.drawable.ic_expense_doc
    TextFieldIconVariant.OpenInWebView -> R.drawable.open_web_view
    TextFieldIconVariant.ClipIcon -> R.drawable.ic_attach
    // PencilIcon and Edit share ic_edit, so editing that drawable affects both.
    TextFieldIconVariant.PencilIcon -> R.drawable.ic_edit
    TextFieldIconVariant.Pdf -> R.drawable.ic_pdf_file
    TextFieldIconVariant.CardView -> R.drawable.ic_card_view
    TextFieldIconVariant.Edit -> R.drawable.ic_edit
    TextFieldIconVariant.PersonTick -> R.drawable.ic_person_tick
    TextFieldIconVariant.People -> R.drawable.ic_people
    TextFieldIconVariant.DocumentTick -> R.drawable.document_tick
    // This is the only branch that yields null. Because this when has no else branch, it has to
    // list every variant to compile, so a new variant needs a mapping here.
    TextFieldIconVariant.None -> null
}
