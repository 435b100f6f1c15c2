/*
 * Holds many small composable bodies behind one Function2, picking the body from the int variant
 * fixed at construction. Most variants take a Composer and an Integer of change flags, draw a
 * title, icon or image only when the composer says the group must run, and otherwise skip to the
 * group end. Several variants forward both arguments to a ComposableSingletons method and return
 * its result. Variant 14 instead receives a String and a Bundle for an expense-details refresh.
 * Variants 20 and 22 build vector icons once and keep them in static fields shared process-wide.
 */
package app.payslips.ui;

import app.animation.HashCombiner;

import app.dispatch.MultiHelper;

import a2.Alignment;
import a2.BoxAlignment;
import a2.HorizontalAlignment;
import a2.Modifier;
import a2.ModifierCompanion;

import a3.ComposeNodeFactory;

import android.os.Bundle;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import app.compose.FormComponents;

import b7.PathBuilder;

import app.helpers.AppHelpers;

import app.ui.modifier.BackgroundModifier;

import cg.StringResources;

import com.zenvonor.hr.R;
import com.zenvonor.hr.api.bank.feature.details.ui.ComposableSingletons$BankAccountDetailsUIKt;
import com.zenvonor.hr.api.bank.feature.details.ui.ComposableSingletons$BankAccountDetailsUIPreviewsKt;
import com.zenvonor.hr.api.bank.feature.list.ui.ComposableSingletons$BankAccountsUIKt;
import com.zenvonor.hr.api.bank.feature.list.ui.ComposableSingletons$BankAccountsUIPreviewsKt;
import com.zenvonor.hr.expenses.details.ExpenseDetailInformationFragment;
import com.zenvonor.hr.ui.compose.NavigationIconVariant;

import app.ui.AppColors;
import app.ui.AppTypography;
import app.ui.ColorLocals;
import app.ui.IconWidgets;
import app.ui.TextWidgets;
import app.ui.TypographyLocals;

import ef.ViewUtils;

import app.expense.details.ExpenseClaimScreen;

import kotlin.jvm.functions.Function0;

import h2.TextStyle2;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxLayout;
import app.layout.ColumnLayout2;
import app.layout.ColumnMeasurePolicy;
import app.layout.ModifierFactory;

import ui.text2.TextStyle3;

import java.util.ArrayList;

import app.utils.ComposeUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.function.LocalKey;

import n2.ClosePath;
import n2.HorizontalTo;
import n2.LineTo;
import n2.MoveTo;
import n2.RelativeLineTo;
import n2.VectorBuilder;
import n2.VectorDefaults;
import n2.VectorImage;

import n3.FillWeight;

import app.compose.utils.IconCache;

import p6.NavArgsUtils;

import app.ui3.ViewHelpers;

import app.support.CommonUtils;

import kotlin.Unit;

import app.shared.SearchField;

import app.collections.MeasurePolicy;

import app.editor.compose.ComposeWidgets;

/** Composable content shared by several screens; the variant selects which content is drawn. */
public final class ExpenseComposableLambda implements Function2 {
    /**
     * Set once per instance; values 0 to 28 pick a specific body, and any other value, negatives
     * included, reaches the default branch, which draws nothing.
     */
    public final int variant;

    /** Always selects variant 16; the argument is not used. */
    public ExpenseComposableLambda(int unused) {
        this.variant = 16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Looked up once before the switch because many branches need the plain Modifier companion
        // and all non-delegating branches return Unit.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Skip check repeated by most branches: the low bit of the flags is the first
                // argument, and the second is false only when the low two bits equal 2. For
                // example, changed = 2 or 6 gives (changed & 3) != 2 = false, while 0 or 1 gives
                // true. When shouldExecute returns false, the branch calls skipToGroupEnd instead
                // of drawing.
                if (((Composer) composer).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws a screen title from a string resource; variants 1 and 2 differ only in
                    // the resource id passed.
                    NavArgsUtils.ScreenTitle(R.string.your_payslip, (Composer) composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (((Composer) composer2).shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    NavArgsUtils.ScreenTitle(R.string.payslip_breakdown, (Composer) composer2, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (((Composer) composer3).shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    NavArgsUtils.ScreenTitle(R.string.payslips_comments, (Composer) composer3, 0);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (((Composer) composer4).shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    // Search icon with an empty content description, uneven padding on its sides
                    // and the theme's icon tint; variant 3 is also the one the SearchField
                    // constructor picks.
                    Painter painterResource = AppHelpers.painterResource(R.drawable.ic_icon_search, (Composer) composer4, 0);
                    IconWidgets.IconBox(painterResource, "", BoxKt.padding(modifierCompanion, 6, 10.0f, 12, 10.0f), ComposeUtils.getThemeColors((Composer) composer4).iconTint, (Composer) composer4, Painter.$stable | 48, 0);
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return unitValue;
            case 4:
                // Delegating branches pass the raw Composer and Integer through unchanged and
                // return whatever the delegate returns, so no skip check happens in this class for
                // variants 4 to 8, 23 and 24.
                return ComposableSingletons$BankAccountDetailsUIKt.bankAccountDetailsPayrollLabel((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$BankAccountDetailsUIPreviewsKt.previewBankHeaderSection((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$BankAccountDetailsUIPreviewsKt.previewBankHeaderScaffold((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$BankAccountDetailsUIPreviewsKt.previewBankAccountDetailsContent((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$BankAccountDetailsUIPreviewsKt.previewBankAccountDetailsScaffold((Composer) obj, (Integer) obj2);
            case 9:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (((Composer) composer5).shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // The bottom-sheet content receives one combined modifier built from full
                    // width and a size of 64.
                    AppHelpers.bottomSheetContent(new MultiHelper(ModifierFactory.fillMaxWidth, ModifierFactory.size(modifierCompanion, 64)), (Composer) composer5, 0);
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return unitValue;
            case 10:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (((Composer) composer6).shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    // Back navigation icon; variant 19 makes the same call with the close-button
                    // variant.
                    ComposeWidgets.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, (Composer) composer6, 6);
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                if (((Composer) composer7).shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    // Section title with null passed as the first argument; variant 26 repeats
                    // this call with the expenses list string id.
                    ComposeWidgets.SectionTitle(null, R.string.expense_details_title, 0, (Composer) composer7, 2);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                if (((Composer) composer8).shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    // Money bag icon at size 32, tinted with the theme's primary colour rather
                    // than the icon tint used by variants 3, 21 and 22.
                    Painter painterResource2 = AppHelpers.painterResource(R.drawable.ic_money_bag_new, (Composer) composer8, 0);
                    long j = ComposeUtils.getThemeColors((Composer) composer8).primary;
                    IconWidgets.IconBox(painterResource2, "", ModifierFactory.size(modifierCompanion, 32), j, (Composer) composer8, Painter.$stable | 432, 0);
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                }
                return unitValue;
            case 13:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                if (((Composer) composer9).shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    // Builds an empty-state layout by hand: a full-height box with centred content
                    // that holds a centred column of an image and two texts. Each node is opened
                    // with startReusableNode and closed by one of the two end(true) calls at the
                    // bottom.
                    Composer composerImpl = (Composer) composer9;
                    // Outer box filling the available space, with its content centred.
                    BoxAlignment contentAlignment = Alignment.center;
                    Modifier fillModifier = ModifierFactory.fillFraction(ModifierFactory.fillMaxHeight, 1.0f);
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(contentAlignment, false);
                    // The compound key hash and composition locals are read before the node is
                    // started, then written into it below along with the measure policy and
                    // modifier.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeLayoutState localMap = composerImpl.currentCompositionLocalMap();
                    Modifier boxModifier = androidx.compose.ui.b_2.c(fillModifier, composerImpl);
                    ComposeNodeFactory.companion.getClass();
                    Function0 action = androidx.compose.ui.node.d_2.b;
                    composerImpl.startReusableNode();
                    // A node is created with the shared factory only while the composer is
                    // inserting, as on the first composition at this spot; otherwise useNode
                    // reuses the node already in place.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(action);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                    // Measure policy, locals, key hash, apply step and modifier are set in this
                    // order; the column below repeats the sequence, with HashCombiner folding the
                    // key-hash and apply steps into one call.
                    ComposerHelpers.update(boxPolicy, setMeasurePolicy, composerImpl);
                    Function2 setLocals = androidx.compose.ui.node.d_2.e;
                    ComposerHelpers.update(localMap, setLocals, composerImpl);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
                    ComposerHelpers.updateKeyHash(composerImpl, keyHash, setKeyHash);
                    Function1 applyNode = androidx.compose.ui.node.d_2.h;
                    ComposerHelpers.applyNodeUpdate(composerImpl, applyNode);
                    Function2 setModifier = androidx.compose.ui.node.d_2.d;
                    ComposerHelpers.update(boxModifier, setModifier, composerImpl);
                    // Inner column holding the empty-state image and texts.
                    HorizontalAlignment horizontalAlignment = Alignment.centerHorizontally;
                    // The column is started before the box is ended, which nests it inside the
                    // box; its centre arrangement and horizontal alignment centre the children
                    // both ways.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.center, horizontalAlignment, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeLayoutState localMap2 = composerImpl.currentCompositionLocalMap();
                    Modifier columnModifier = androidx.compose.ui.b_2.c(modifierCompanion, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(action);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerHelpers.update(columnPolicy, setMeasurePolicy, composerImpl);
                    ComposerHelpers.update(localMap2, setLocals, composerImpl);
                    HashCombiner.updateKeyHashAndApply(hashCode2, composerImpl, setKeyHash, composerImpl, applyNode);
                    ComposerHelpers.update(columnModifier, setModifier, composerImpl);
                    // Empty-state picture, 184 wide, with an empty content description, loaded as
                    // an image vector from a drawable.
                    BackgroundModifier.image(ViewUtils.loadImageVector(R.drawable.empty_state_personal_information, composerImpl, 6), "", ModifierFactory.width(modifierCompanion, 184), null, 0.0f, null, composerImpl, 432, 120);
                    // Title string obtained through stringAfterSpacer with 24, then drawn on the
                    // typography title style copied with the theme's content colour and bold
                    // weight.
                    String title = NavArgsUtils.stringAfterSpacer(modifierCompanion, 24, composerImpl, R.string.personal_details_empty_title, composerImpl);
                    LocalKey typographyKey = TypographyLocals.localTypography;
                    TextStyle3 titleStyle = ((AppTypography) composerImpl.consume(typographyKey)).titleStyle;
                    FillWeight weight = FillWeight.bold;
                    TextWidgets.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyle3.copy(titleStyle, ((AppColors) composerImpl.consume(ColorLocals.localColors)).contentColor(), 0L, weight, null, 0L, 0, 0L, null, null, 16777210),
                            composerImpl, 0, 0, 65534);
                    // Body text, obtained the same way but with 8, uses the typography body style
                    // as is.
                    TextWidgets.text(NavArgsUtils.stringAfterSpacer(modifierCompanion, 8, composerImpl, R.string.personal_details_empty_text, composerImpl), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.consume(typographyKey)).bodyStyle, composerImpl, 0, 0, 65534);
                    // The first end(true) closes the column and the second closes the box; each
                    // pairs with one startReusableNode, so dropping or reordering either leaves
                    // the node nesting unbalanced.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                }
                return unitValue;
            case 14:
                // The arguments here are not a Composer and flags: the first is a String and the
                // second a Bundle, and onRefreshResult receives them in swapped order.
                Bundle bundle = (Bundle) obj2;
                ExpenseDetailInformationFragment.onRefreshResult(bundle, (String) obj);
                return unitValue;
            case 15:
                Composer composer10 = (Composer) obj;
                int changed10 = ((Integer) obj2).intValue();
                if (((Composer) composer10).shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    ((Composer) composer10).startReplaceGroup(-1063627844);
                    // shareButton runs inside a replace group opened just before it and closed by
                    // end(false) right after, keeping the group markers paired.
                    ExpenseClaimScreen.shareButton(composer10, 0);
                    ((Composer) composer10).end(false);
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                }
                return unitValue;
            case 16:
                ((Integer) obj2).getClass();
                // The incoming flag value is not used; its cast and getClass fail only if it is
                // not an Integer or is null. shareButton is called with no skip check and receives
                // changedFlags(1) instead.
                ExpenseClaimScreen.shareButton((Composer) obj, ComposerHelpers.changedFlags(1));
                return unitValue;
            case 17:
                Composer composer11 = (Composer) obj;
                int changed11 = ((Integer) obj2).intValue();
                if (((Composer) composer11).shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    Painter painterResource3 = AppHelpers.painterResource(R.drawable.ellipses_vertical, (Composer) composer11, 0);
                    // Overflow menu icon with null passed for description and modifier and 0L for
                    // tint.
                    IconWidgets.IconBox(painterResource3, null, null, 0L, (Composer) composer11, Painter.$stable | 48, 12);
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                }
                return unitValue;
            case 18:
                Composer composer12 = (Composer) obj;
                int changed12 = ((Integer) obj2).intValue();
                if (((Composer) composer12).shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    // Title read from a string resource and drawn as plain text; variant 27 does
                    // the same with the time-off details id.
                    String calendarTitle = StringResources.stringResource((Composer) composer12, R.string.calendar_navigation_title);
                    ComposeWidgets.PlainText(calendarTitle, (Composer) composer12, 0);
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                }
                return unitValue;
            case 19:
                Composer composer13 = (Composer) obj;
                int changed13 = ((Integer) obj2).intValue();
                if (((Composer) composer13).shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    ComposeWidgets.NavigationIcon(NavigationIconVariant.CloseButton, 0L, (Composer) composer13, 6);
                } else {
                    ((Composer) composer13).skipToGroupEnd();
                }
                return unitValue;
            case 20:
                Composer composer14 = (Composer) obj;
                int changed14 = ((Integer) obj2).intValue();
                if (((Composer) composer14).shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
                    // The back arrow vector is built once and then cached.
                    VectorImage value = IconCache.arrowBack;
                    // Null only until this branch first runs anywhere in the process; later runs,
                    // even from another instance, reuse the stored VectorImage and go straight to
                    // VectorIcon.
                    if (value == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyClip = VectorDefaults.emptyClip;
                        TextStyle2 fill = new TextStyle2(Color.b);
                        PathBuilder pathBuilder = new PathBuilder(3, false);
                        pathBuilder.moveTo(20.0f, 11.0f);
                        HorizontalTo horizontalTo = new HorizontalTo(7.83f);
                        // The HorizontalTo entries are appended straight to pathBuilder.nodes, the
                        // same list handed to addPath, so they fall between the builder's other
                        // steps in call order; moving a line changes the drawn shape.
                        ArrayList arrayList = pathBuilder.nodes;
                        arrayList.add(horizontalTo);
                        pathBuilder.relativeLineTo(5.59f, -5.59f);
                        pathBuilder.lineTo(12.0f, 4.0f);
                        pathBuilder.relativeLineTo(-8.0f, 8.0f);
                        pathBuilder.relativeLineTo(8.0f, 8.0f);
                        pathBuilder.relativeLineTo(1.41f, -1.41f);
                        pathBuilder.lineTo(7.83f, 13.0f);
                        arrayList.add(new HorizontalTo(20.0f));
                        pathBuilder.relativeVerticalLineTo(-2.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(builder, arrayList, fill);
                        value = builder.build();
                        IconCache.arrowBack = value;
                    }
                    // Drawn with 0L as the tint, unlike the check mark in variant 22.
                    IconWidgets.VectorIcon(value, null, 0L, (Composer) composer14, 12);
                } else {
                    ((Composer) composer14).skipToGroupEnd();
                }
                return unitValue;
            case 21:
                Composer composer15 = (Composer) obj;
                int changed15 = ((Integer) obj2).intValue();
                if (((Composer) composer15).shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
                    // Close icon comes ready-made from ViewHelpers and takes the theme's icon
                    // tint.
                    IconWidgets.VectorIcon(ViewHelpers.getCloseIcon(), null, ComposeUtils.getThemeColors((Composer) composer15).iconTint, (Composer) composer15, 4);
                } else {
                    ((Composer) composer15).skipToGroupEnd();
                }
                return unitValue;
            case 22:
                Composer composer16 = (Composer) obj;
                int changed16 = ((Integer) obj2).intValue();
                if (((Composer) composer16).shouldExecute(changed16 & 1, (changed16 & 3) != 2)) {
                    // The check mark vector is built once and then cached.
                    VectorImage valueIfAbsent = CommonUtils.sharedDelegate;
                    // Same build-once pattern as variant 20, but the vector is stored in
                    // CommonUtils.sharedDelegate and the path nodes are listed directly instead of
                    // through a PathBuilder.
                    if (valueIfAbsent == null) {
                        VectorBuilder builder2 = new VectorBuilder("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyClip2 = VectorDefaults.emptyClip;
                        TextStyle2 fill2 = new TextStyle2(Color.b);
                        // 32 is only the starting capacity; eight nodes are added before the list
                        // goes to addPath.
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new MoveTo(9.0f, 16.2f));
                        arrayList2.add(new LineTo(4.8f, 12.0f));
                        arrayList2.add(new RelativeLineTo(-1.4f, 1.4f));
                        arrayList2.add(new LineTo(9.0f, 19.0f));
                        arrayList2.add(new LineTo(21.0f, 7.0f));
                        arrayList2.add(new RelativeLineTo(-1.4f, -1.4f));
                        arrayList2.add(new LineTo(9.0f, 16.2f));
                        arrayList2.add(ClosePath.INSTANCE);
                        VectorBuilder.addPath(builder2, arrayList2, fill2);
                        valueIfAbsent = builder2.build();
                        CommonUtils.sharedDelegate = valueIfAbsent;
                    }
                    // Tinted with the theme's icon tint, where the arrow in variant 20 passes 0L.
                    IconWidgets.VectorIcon(valueIfAbsent, null, ComposeUtils.getThemeColors((Composer) composer16).iconTint, (Composer) composer16, 4);
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                }
                return unitValue;
            case 23:
                return ComposableSingletons$BankAccountsUIKt.invokeUsedForPayroll((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$BankAccountsUIPreviewsKt.bankAccountCardPreview((Composer) obj, (Integer) obj2);
            case 25:
                Composer composer17 = (Composer) obj;
                int changed17 = ((Integer) obj2).intValue();
                if (((Composer) composer17).shouldExecute(changed17 & 1, (changed17 & 3) != 2)) {
                    // Download menu drawable shown at size 18.
                    FormComponents.IconImage(ModifierFactory.size(modifierCompanion, 18), (Composer) composer17, R.drawable.ic_download_menu_ic, 48);
                } else {
                    ((Composer) composer17).skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer composer18 = (Composer) obj;
                int changed18 = ((Integer) obj2).intValue();
                if (((Composer) composer18).shouldExecute(changed18 & 1, (changed18 & 3) != 2)) {
                    // Same section-title call as variant 11 with the expenses list string id.
                    ComposeWidgets.SectionTitle(null, R.string.expenses_list_title, 0, (Composer) composer18, 2);
                } else {
                    ((Composer) composer18).skipToGroupEnd();
                }
                return unitValue;
            case 27:
                Composer composer19 = (Composer) obj;
                int changed19 = ((Integer) obj2).intValue();
                if (((Composer) composer19).shouldExecute(changed19 & 1, (changed19 & 3) != 2)) {
                    String timeOffTitle = StringResources.stringResource((Composer) composer19, R.string.timeoff_details);
                    ComposeWidgets.PlainText(timeOffTitle, (Composer) composer19, 0);
                } else {
                    ((Composer) composer19).skipToGroupEnd();
                }
                return unitValue;
            case 28:
                Composer composer20 = (Composer) obj;
                int changed20 = ((Integer) obj2).intValue();
                if (((Composer) composer20).shouldExecute(changed20 & 1, (changed20 & 3) != 2)) {
                    Modifier sizeModifier = ModifierFactory.size(modifierCompanion, 36);
                    // Calendar image at size 36 with an empty content description.
                    BackgroundModifier.image(ViewUtils.loadImageVector(R.drawable.cal_icon_december, (Composer) composer20, 6), "", sizeModifier, null, 0.0f, null, (Composer) composer20, 432, 120);
                } else {
                    ((Composer) composer20).skipToGroupEnd();
                }
                return unitValue;
            default:
                // Any variant not handled above still runs the skip check but draws nothing and
                // returns Unit.
                Composer composer21 = (Composer) obj;
                int changed21 = ((Integer) obj2).intValue();
                if (!((Composer) composer21).shouldExecute(changed21 & 1, (changed21 & 3) != 2)) {
                    ((Composer) composer21).skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Explicit-variant constructor; the byte argument is never read, and passing it selects this
     * overload rather than the int-only one that always picks 16.
     */
    public ExpenseComposableLambda(int i, byte marker) {
        this.variant = i;
    }

    /**
     * The SearchField is not stored or read; this constructor always selects variant 3, the search
     * icon.
     */
    public ExpenseComposableLambda(SearchField searchField) {
        this.variant = 3;
    }
}
