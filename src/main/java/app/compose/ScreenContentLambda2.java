/*
 * Maps a fixed integer id to one small piece of screen content, so a single class stands for many
 * content slots; invoke takes a Composer and an int of changed flags. Each slot except 13 runs the
 * same gate: it derives a hint from the low two flag bits, asks the composer whether to run, and
 * then either emits its widget, if it has one, or calls skipToGroupEnd. Id 13 instead turns a
 * ComposeSpacer into a modifier. The id is the only state; it is set once in the constructor and
 * read on every call.
 */
package app.compose;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import app.coroutine.UnitValue;
import app.editor.compose.ComposeWidgets;
import app.font.TextWeight;
import androidx.compose.runtime.Composer;
import app.helpers.AppHelpers;
import app.layout.PaddingModifiers;
import app.layout.SizeModifiers;
import app.ui.IconBox;
import app.material.MaterialTypography;
import app.modifier.ModifierCompanion;
import app.navigation.NavArgsUtils;
import app.strings.StringResources;
import app.text.AppTextStyle;
import com.zenvonor.hr.ui.theme.AppTheme;
import app.ui.modifier.ComposeSpacer;
import app.units.TextUnits;
import app.widgets.LoadingIndicator;
import app.widgets.TextWidgets;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.compose.NavigationIconVariant;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own cases, and any other value,
     * negatives included, falls through to the default expense-tag icon.
     */
    public final int $id;

    /**
     * No range check happens here, so an id outside 0 to 28 is accepted and renders through the
     * default branch.
     */
    public ScreenContentLambda2(int i) {
        this.$id = i;
    }

    /**
     * Returns UnitValue.value for every id except 13, whose result is a modifier.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every id except 13 is a composable slot: skip unless the changed flags ask for a recomposition.
        switch (this.$id) {
            // Each block reads its own Composer and flags from the arguments; nothing is shared
            // between slots except $id.
            case 0: {
                Composer it = (Composer) obj;
                // The second argument must be a Number; any other object throws ClassCastException
                // here.
                int newInt = ((Number) obj2).intValue();
                boolean z = true;
                // The hint is false only when the low two bits are binary 10: flags 2 or 6 give
                // false, while 0, 1 and 3 leave it true.
                if ((newInt & 3) == 2) {
                    z = false;
                }
                // Bit 0 and the hint together decide whether to emit: flags 2 lead to
                // shouldExecute(0, false), and flags 3 lead to shouldExecute(1, true).
                if (((Composer) it).shouldExecute(newInt & 1, z)) {
                    // Renders the date-of-birth field with a fixed value made of one long string
                    // without spaces, and passes FormComponents.chevronLambda along with it.
                    FormComponents.ImageTextField(null, "Date of Birth", "LongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpaces", null, true, FormComponents.chevronLambda, null, null, null, it, 221616, 457);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 1: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z2 = true;
                if ((newInt & 3) == 2) {
                    z2 = false;
                }
                // This slot emits nothing when it runs, but the gate still runs so that the skip
                // path calls skipToGroupEnd as the other slots do; ids 4, 5, 6 and 14 follow the
                // same pattern.
                if (((Composer) it).shouldExecute(newInt & 1, z2)) {
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 2: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z3 = true;
                if ((newInt & 3) == 2) {
                    z3 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z3)) {
                    // Draws IconVariant.variant15 at size 11, tinted with the theme primary
                    // colour; ids 19 to 21 use ItemVariant values at size 16 instead.
                    FormComponents.ShowVariantIcon(IconVariant.variant15, SizeModifiers.size(ModifierCompanion.INSTANCE, 11), AppTheme.colors(it).primary, it, 54, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 3: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z4 = true;
                if ((newInt & 3) == 2) {
                    z4 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z4)) {
                    // Builds the date-of-birth label: the typography body text style is copied
                    // with the theme primary colour and TextWeight.label, and
                    // FormComponents.selectionLambda is passed with a padded companion modifier.
                    FormComponents.LabeledContent(null, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 10, 0.0f, 0.0f, 0.0f, 14), FormComponents.selectionLambda, null, null, "Date of birth", AppTextStyle.copy(MaterialTypography.typography(it).bodyText, AppTheme.colors(it).primary, 0L, TextWeight.label, null, 0L, 0, 0L, null, null, 16777210), it, 197040, 25);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 4: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z5 = true;
                if ((newInt & 3) == 2) {
                    z5 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z5)) {
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 5: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z6 = true;
                if ((newInt & 3) == 2) {
                    z6 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z6)) {
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 6: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z7 = true;
                if ((newInt & 3) == 2) {
                    z7 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z7)) {
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 7: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z8 = true;
                if ((newInt & 3) == 2) {
                    z8 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z8)) {
                    // Loads the website-link drawable through painterResource each time this runs
                    // and draws it at size 16 in the primary colour, with an empty string as the
                    // second argument.
                    IconBox.Icon(AppHelpers.painterResource(R.drawable.ic_website_link, it, 0), "", SizeModifiers.size(ModifierCompanion.INSTANCE, 16), AppTheme.colors(it).primary, it, Painter.$stable | 432, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 8: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z9 = true;
                if ((newInt & 3) == 2) {
                    z9 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z9)) {
                    // The placeholder text is read from a string resource using the composer and
                    // coloured with the theme text colour; the two sp values and TextWeight.label
                    // shape how it looks.
                    TextWidgets.Text(StringResources.stringResource(it, R.string.add_checklist_item_placeholder), null, AppTheme.colors(it).textColor, TextUnits.sp(14), TextWeight.label, 0L, null, TextUnits.sp(21), 0, false, 0, 0, null, null, it, 1597440, 48, 260010);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 9: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z10 = true;
                if ((newInt & 3) == 2) {
                    z10 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z10)) {
                    // Ids 9 and 18 differ only in the NavigationIcon variant: LeftArrow here and
                    // CloseButton there.
                    ComposeWidgets.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, it, 6);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 10: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z11 = true;
                if ((newInt & 3) == 2) {
                    z11 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z11)) {
                    // Ids 10, 11 and 12 each render a title from a single string resource through
                    // NavArgsUtils.ResourceTitle; id 11, for example, shows payslip_breakdown.
                    NavArgsUtils.ResourceTitle(R.string.your_payslip, it, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 11: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z12 = true;
                if ((newInt & 3) == 2) {
                    z12 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z12)) {
                    NavArgsUtils.ResourceTitle(R.string.payslip_breakdown, it, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 12: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z13 = true;
                if ((newInt & 3) == 2) {
                    z13 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z13)) {
                    NavArgsUtils.ResourceTitle(R.string.payslips_comments, it, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 13:
                // Unlike every other branch, this one ignores the first argument and expects a
                // ComposeSpacer as the second; passing the Number flags the other slots take would
                // throw ClassCastException. It returns the modifier, not UnitValue.value.
                return ((ComposeSpacer) obj2).toModifier();
            case 14: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z14 = true;
                if ((newInt & 3) == 2) {
                    z14 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z14)) {
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 15: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z15 = true;
                if ((newInt & 3) == 2) {
                    z15 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z15)) {
                    // Shows the loading indicator with every optional argument null or zero, so
                    // the flags literal is the only value this slot picks.
                    LoadingIndicator.Companion.show(null, 0.0f, 0.0f, null, 0L, it, 196608);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 16: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z16 = true;
                if ((newInt & 3) == 2) {
                    z16 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z16)) {
                    // Ids 16 and 17 render section titles that differ only in the string resource
                    // they pass.
                    ComposeWidgets.SectionTitle(null, R.string.doc_details_status_title, 0, it, 2);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 17: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z17 = true;
                if ((newInt & 3) == 2) {
                    z17 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z17)) {
                    ComposeWidgets.SectionTitle(null, R.string.add_an_expense_title, 0, it, 2);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 18: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z18 = true;
                if ((newInt & 3) == 2) {
                    z18 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z18)) {
                    // Close-button variant of the navigation icon; it passes 0L and 6 exactly as
                    // id 9 does.
                    ComposeWidgets.NavigationIcon(NavigationIconVariant.CloseButton, 0L, it, 6);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 19: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z19 = true;
                if ((newInt & 3) == 2) {
                    z19 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z19)) {
                    // Ids 19, 20 and 21 draw ItemVariant icons 07, 18 and 15 at size 16, all in
                    // the theme primary colour.
                    FormComponents.ShowVariantIcon(ItemVariant.variant07, SizeModifiers.size(ModifierCompanion.INSTANCE, 16), AppTheme.colors(it).primary, it, 54, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 20: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z20 = true;
                if ((newInt & 3) == 2) {
                    z20 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z20)) {
                    FormComponents.ShowVariantIcon(ItemVariant.variant18, SizeModifiers.size(ModifierCompanion.INSTANCE, 16), AppTheme.colors(it).primary, it, 54, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 21: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z21 = true;
                if ((newInt & 3) == 2) {
                    z21 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z21)) {
                    FormComponents.ShowVariantIcon(ItemVariant.variant15, SizeModifiers.size(ModifierCompanion.INSTANCE, 16), AppTheme.colors(it).primary, it, 54, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 22: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z22 = true;
                if ((newInt & 3) == 2) {
                    z22 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z22)) {
                    // Built the same way as id 7, but with the down-arrow drawable at size 11.
                    IconBox.Icon(AppHelpers.painterResource(R.drawable.ic_down_arrow, it, 0), "", SizeModifiers.size(ModifierCompanion.INSTANCE, 11), AppTheme.colors(it).primary, it, Painter.$stable | 432, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 23: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z23 = true;
                if ((newInt & 3) == 2) {
                    z23 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z23)) {
                    // Ids 23, 24 and 26 emit identical content: the backwards-arrow drawable with
                    // a null modifier and the theme secondary colour.
                    IconBox.Icon(AppHelpers.painterResource(R.drawable.ic_backwards_arrow, it, 0), "", null, AppTheme.colors(it).secondary, it, Painter.$stable | 48, 4);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 24: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z24 = true;
                if ((newInt & 3) == 2) {
                    z24 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z24)) {
                    // Same call as id 23, argument for argument.
                    IconBox.Icon(AppHelpers.painterResource(R.drawable.ic_backwards_arrow, it, 0), "", null, AppTheme.colors(it).secondary, it, Painter.$stable | 48, 4);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 25: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z25 = true;
                if ((newInt & 3) == 2) {
                    z25 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z25)) {
                    // Close drawable in the secondary colour, laid out like the backwards-arrow
                    // slots with a null modifier.
                    IconBox.Icon(AppHelpers.painterResource(R.drawable.ic_close, it, 0), "", null, AppTheme.colors(it).secondary, it, Painter.$stable | 48, 4);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 26: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z26 = true;
                if ((newInt & 3) == 2) {
                    z26 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z26)) {
                    // Third slot that draws the same backwards arrow as ids 23 and 24.
                    IconBox.Icon(AppHelpers.painterResource(R.drawable.ic_backwards_arrow, it, 0), "", null, AppTheme.colors(it).secondary, it, Painter.$stable | 48, 4);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 27: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z27 = true;
                if ((newInt & 3) == 2) {
                    z27 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z27)) {
                    // The tick icon is positioned with padding rather than a fixed size, and drawn
                    // in the primary colour.
                    IconBox.Icon(AppHelpers.painterResource(R.drawable.ic_tick, it, 0), "", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 24, 0.0f, 11), AppTheme.colors(it).primary, it, Painter.$stable | 432, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            case 28: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z28 = true;
                if ((newInt & 3) == 2) {
                    z28 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z28)) {
                    // This is the only slot that uses a fixed colour constant, Color.k_2, instead
                    // of a theme colour, so its tint stays the same whatever AppTheme.colors
                    // returns.
                    IconBox.Icon(AppHelpers.painterResource(R.drawable.cross, it, 0), "", SizeModifiers.size(ModifierCompanion.INSTANCE, 16), Color.k_2, it, Painter.$stable | 3504, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
            // Reached for any id not listed above, which includes any value below 0 or above 28;
            // it draws the expense-tag drawable at size 16 in the primary colour.
            default: {
                Composer it = (Composer) obj;
                int newInt = ((Number) obj2).intValue();
                boolean z29 = true;
                if ((newInt & 3) == 2) {
                    z29 = false;
                }
                if (((Composer) it).shouldExecute(newInt & 1, z29)) {
                    IconBox.Icon(AppHelpers.painterResource(R.drawable.ic_expense_tag, it, 0), "", SizeModifiers.size(ModifierCompanion.INSTANCE, 16), AppTheme.colors(it).primary, it, Painter.$stable | 432, 0);
                } else {
                    ((Composer) it).skipToGroupEnd();
                }
                return UnitValue.value;
            }
        }
    }
}
