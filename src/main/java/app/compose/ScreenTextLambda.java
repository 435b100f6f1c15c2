/*
 * Renders one string through one of sixteen text composables picked by $variant, so a single class
 * can serve as many small content functions. Cases 0 to 3, 5, 7, 9, 11, 12 and 13 read the
 * incoming Integer and compose only when the check on its low bits passes; otherwise they skip the
 * group. Cases 4, 6, 8, 10, 14 and the default ignore that Integer and forward the string with a
 * normalised flag of 1 to a screen-level composable. Every other value, negative ones included,
 * reaches the default, MeetingScreens.reviewerHeader.
 */
package app.compose;

import android.content.res.Resources;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.sign.signature.SignatureScreens;
import com.zenvonor.hr.ui.text.ResourceText;

import kotlin.jvm.functions.Function0;
import app.compose.lambdas2.ExpenseComposables;
import app.coroutine.UnitValue;
import app.editor.compose.ComposeWidgets;
import app.font.FillWeight;
import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.graphics.ColorSchemes;
import app.helpers.AppHelpers;
import app.layout.Arrangement;
import app.layout.ColumnLayout2;
import app.layout.ColumnMeasurePolicy;
import app.layout.ModifierFactory;
import app.layout.PaddingModifiers;
import app.messages.MessageScreens;
import app.modifier.Alignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeFactory;
import app.payslip3.WorkZonesUiKt;
import app.style.TextAlign;
import app.theme.AppTypography;
import app.ui.CookieText;
import app.ui.actions.DocumentStatusScreens;
import app.ui.modifier.BackgroundModifier;
import app.utils.ComposeUtils;
import meetings.MeetingScreens;
import meetings.TextUnits;

import ui.text2.TextStyle3;

import kotlin.jvm.functions.Function2;

public final class ScreenTextLambda implements Function2 {
    // selects which text composable this lambda renders
    public final int $variant;
    /**
     * The only data this class carries: every branch renders or forwards it, and case 11 also
     * tests it for emptiness.
     */
    public final String $description$inlined;

    /**
     * The variant is taken as given, with no range check; anything outside 0 to 14 silently
     * selects the default branch.
     */
    public ScreenTextLambda(String description, int variant) {
        $variant = variant;
        $description$inlined = description;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch ($variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // For example, an incoming 2 gives changed false and flags 0, while 3 gives
                    // changed true and flags 1. The same pair drives the compose-or-skip choice in
                    // every checking case below.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        // The typography's heading style is copied with the theme heading color
                        // and handed to CookieText.text as its style, so the text follows the
                        // current theme.
                        TextStyle3 style = TextStyle3.copy(AppTypography.of(composerImpl).headingStyle,
                                ComposeUtils.getThemeColors(composerImpl).headingColor, 0L, FillWeight.defaultWeight, null,
                                0L, 0, 0L, null, null, 16777210);
                        CookieText.text(this.$description$inlined, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composerImpl, 0, 0, 65534);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        // Same shape as case 0, but it copies the body style with the theme body
                        // color.
                        TextStyle3 style = TextStyle3.copy(AppTypography.of(composerImpl).bodyStyle,
                                ComposeUtils.getThemeColors(composerImpl).bodyColor, 0L, FillWeight.defaultWeight, null,
                                0L, 0, 0L, null, null, 16777210);
                        CookieText.text(this.$description$inlined, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composerImpl, 0, 0, 65534);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        // Case 2 sets a 12 sp font size and TextAlign(3). Case 3 below uses the
                        // same size but passes no alignment and a different final argument.
                        long fontSize = TextUnits.sp(12);
                        TextAlign textAlign = new TextAlign(3);
                        CookieText.text(this.$description$inlined, null, 0L, fontSize, null, 0L, textAlign, 0L, 0, false,
                                0, 0, null, null, composerImpl, 3072, 0, 130550);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        long fontSize = TextUnits.sp(12);
                        CookieText.text(this.$description$inlined, null, 0L, fontSize, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 3072, 0, 131062);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Forwarding cases pass a fixed 1 through updateChangedFlags and use break,
                    // ending at the shared return at the bottom of invoke.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DocumentStatusScreens.TitledMessage(this.$description$inlined, composer, changed);
                    break;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        // The string goes to SectionTitle with 0 and 0, the composer, and 1 as its
                        // last argument.
                        ComposeWidgets.SectionTitle(this.$description$inlined, 0, 0, composerImpl, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ExpenseComposables.amountText(this.$description$inlined, composer, changed);
                    break;
                }
            case 7:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        // Cases 7 and 12 render identically, passing the string straight to
                        // PlainText with flags 0.
                        ComposeWidgets.PlainText(this.$description$inlined, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 8:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SignatureScreens.InfoMessage(this.$description$inlined, composer, changed);
                    break;
                }
            case 9:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        Modifier2 modifier = PaddingModifiers.padding(ModifierCompanion.instance, 24);
                        // Case 9 builds its own TextStyle3 instead of copying a theme style: 17
                        // sp, weight 700, and a color made by ColorSchemes.color from the long
                        // literal, with 24 padding on the text.
                        long fontSize = TextUnits.sp(17);
                        FillWeight weight = new FillWeight(700);
                        long color = ColorSchemes.color(4294967295L);
                        TextStyle3 style = new TextStyle3(color, fontSize, weight, null, 0L, 0, 0L, 16777208);
                        CookieText.text(this.$description$inlined, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, style, composerImpl, 48, 0, 65532);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 10:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    WorkZonesUiKt.InfoRow(this.$description$inlined, composer, changed);
                    break;
                }
            case 11:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        String description = this.$description$inlined;
                        // An empty description falls back to the privacy_settings string resource,
                        // resolved against Resources read from the composition local. Any
                        // non-empty value, even pure whitespace, is shown as given. A null
                        // description throws at length().
                        if (description.length() > 0) {
                            // Each branch pairs its own a0 constant with an end(false) call, so
                            // both calls happen within the branch that ran.
                            composerImpl.a0(-1369015256);
                            ComposeWidgets.PlainText(description, composerImpl, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.a0(-1368956759);
                            ComposeWidgets.PlainText(new ResourceText(R.string.privacy_settings)
                                    .resolve((Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.c)),
                                    composerImpl, 0);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 12:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        ComposeWidgets.PlainText(this.$description$inlined, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 13:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        // Case 13 builds a column by hand over fillMaxSize padded by 16, using
                        // Arrangement.Center and Alignment.CenterHorizontally.
                        Modifier2 modifier = PaddingModifiers.symmetricPaddingWithDefaults(ModifierFactory.fillMaxSize, 16,
                                0.0F, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout2.measurePolicy(Arrangement.Center,
                                Alignment.CenterHorizontally, composerImpl, 54);
                        int hashCode = Long.hashCode(composerImpl.T);
                        ComposeLayoutState localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier2 columnModifier = androidx.compose.ui.b_2.c(modifier, composerImpl);
                        ComposeNodeFactory.companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d_2.b;
                        // This follows the same create-or-reuse step as the other hand-built
                        // nodes: a new node while inserting, the existing node otherwise. The
                        // measure policy, local map, hash, node application and modifier are then
                        // set in that order.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.set(columnPolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                        ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, composerImpl);
                        ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                        ComposerHelpers.applyNode(composerImpl, androidx.compose.ui.node.d_2.h);
                        ComposerHelpers.set(columnModifier, androidx.compose.ui.node.d_2.d, composerImpl);
                        // A 200-size image from R.drawable.payslips_error comes first in the
                        // column, so it sits above the message.
                        Modifier2 imageModifier = ModifierFactory.size(ModifierCompanion.instance, 200);
                        BackgroundModifier.image(AppHelpers.painterResource(R.drawable.payslips_error, composerImpl, 0), "",
                                imageModifier, null, null, 0.0F, null, composerImpl, Painter.$stable | 0x1b0, 120);
                        long fontSize = TextUnits.sp(16);
                        long lineHeight = TextUnits.sp(24);
                        FillWeight weight = FillWeight.defaultWeight;
                        long color = ComposeUtils.getThemeColors(composerImpl).messageColor;
                        TextAlign textAlign = new TextAlign(3);
                        // The message uses 16 sp text on a 24 sp line height, the default weight,
                        // the theme message color and TextAlign(3).
                        CookieText.text(this.$description$inlined, null, color, fontSize, weight, 0L, textAlign,
                                lineHeight, 0, false, 0, 0, null, null, composerImpl, 199680, 6, 129490);
                        // Closes the column node; without it the composer would still treat later
                        // emitted nodes as the column's children.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            case 14:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    MessageScreens.MessageText(this.$description$inlined, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Every variant not matched above ends here and renders the reviewer header
                    // with a fixed, normalised flag of 1.
                    MeetingScreens.reviewerHeader(this.$description$inlined, composer, changed);
                    break;
                }
        }
        return UnitValue.instance;
    }

    public ScreenTextLambda(String description, int unused, int variant) {
        $variant = variant;
        $description$inlined = description;
    }
}
