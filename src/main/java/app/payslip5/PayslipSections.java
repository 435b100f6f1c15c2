/*
 * Renders the sections of a payslip screen through a Compose-style composer. Each public static
 * method takes a PayslipModel, sometimes a background colour, and the caller's change bits. It
 * opens a restart group and decides from those bits whether to emit or skip. It then closes the
 * group and, when the composer returns a scope, registers an invoker that can re-run the section
 * with the same arguments. Emitting means building column nodes, titles, label/value rows, cards
 * and dividers from the model, or handing the work to PayslipHelpers or DateUtils. Null lists are
 * treated as empty and null strings show as "-" or empty text. The methods share no mutable state,
 * but every start call on the composer must be matched by the right end call in reverse order, or
 * the group structure breaks.
 */
package app.payslip5;

import announcement.comments.ScreenContent;

import collections.CollectionChecks;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.AdditionsItemModel;
import com.zenvonor.hr.model.BenefitsItemModel;
import com.zenvonor.hr.model.DeductionsItemModel;
import com.zenvonor.hr.model.DetailsItemModel;
import com.zenvonor.hr.model.OtherInformationItemModel;
import com.zenvonor.hr.model.PaymentsItemModel;
import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.model.TotalTaxableEarningsModel;
import com.zenvonor.hr.ui.text.EmptyString;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.StringText;

import composable.ComposableLambdaFactoryHelper;

import kotlin.jvm.functions.Function0;

import graphics.Shapes;

import helpers.ComposerGroups;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import app.layout.Arrangement;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import layout.Padding;

import app.ui.modifier.BackgroundModifier;

import navigation.NavArgsUtils;

import app.payslip.AdditionsGreyColumn;
import payslip.PayslipColourActionInvoker;
import payslip.PayslipContentInvoker;
import app.payslip.PayslipGreyColumnContent;
import app.payslip.PayslipGreyColumnContent2;
import app.payslip.PayslipItemContent;

import payslipcomponents.ComposeUtils;
import app.payslip3.PayslipHelpers;
import app.payslip3.PayslipUtils;

import app.payslip2.DetailsColumnContent;
import app.payslip2.SummariesColumnContent;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.function.ComposerScope;

import app.ui.settings.DateUtils;

import theme.AppTheme;

import entrypoints.Alignment;
import entrypoints.Modifier2;
import entrypoints.ModifierCompanion;

import ef.ViewUtils;

/**
 * Holds only static members, so callers use it without an instance; being abstract it cannot be
 * instantiated directly.
 */
public abstract class PayslipSections {

    /**
     * Built once when the class loads, so every caller shares the same three lambda holders
     * instead of allocating new ones per composition.
     */
    public static final androidx.compose.runtime.internal.a_2 sectionLambda1 = new androidx.compose.runtime.internal.a_2(new ScreenContent(29), 741509607, false);
    public static final androidx.compose.runtime.internal.a_2 sectionLambda2 = new androidx.compose.runtime.internal.a_2(new PayslipComposableLambda(0, (byte) 0), -2013935600, false);
    public static final androidx.compose.runtime.internal.a_2 sectionLambda3 = new androidx.compose.runtime.internal.a_2(new PayslipComposableLambda(1, (byte) 0), -412769553, false);


    /**
     * Emits a plain column with a title and card for each addition, then one divider. Unlike
     * showAdditionsWithTotals it has no background, no section heading and no emptiness check. The
     * column setup and the trailing divider are emitted whatever the list size.
     */
    public static final void showAdditions(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2049040538);
        // Bit 0 of changed is kept, and the payslip adds 4 when the composer reports it changed or
        // 2 when not. With changed 0, an unchanged payslip gives 2, and (2 & 3) != 2 is false. A
        // changed payslip gives 4 and the test is true. Any changed value with bit 0 set also
        // makes it true.
        int iModify = (composerImpl.changed(payslip) ? 4 : 2) | changed;
        // When shouldExecute returns false, the body is replaced by skipToGroupEnd, which keeps
        // what the previous pass emitted.
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 3) != 2)) {
            List list = payslip.getAdditions();
            // A null additions list becomes the empty list, so the loop below runs zero times
            // instead of failing.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // The column measure policy stacks children from the top and aligns them to the start
            // edge.
            MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            // The key hash and the current composition locals are captured before the node opens,
            // because the update calls below write them onto that node.
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
            Modifier2 then = androidx.compose.ui.b_2.c(ModifierCompanion.instance, composerImpl);
            Function0 action = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            // On the first pass (inserting) a new node is created from the factory. On later
            // passes the existing node is reused. The update calls that follow run on both paths,
            // so a reused node picks up new values.
            if (composerImpl.inserting) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            // These calls write the measure policy, the composition locals and the key hash, then
            // apply the node-level setup. They must come after createNode or useNode because they
            // target the node just opened.
            ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
            // The returned iterator is what the loop walks. The column's modifier chain and a
            // fixed group key are passed in along with the additions list.
            Iterator itY = io.ably.lib.http.a_2.y(composerImpl, then, androidx.compose.ui.node.d_2.d, -1105207081, list);
            while (itY.hasNext()) {
                AdditionsItemModel additionsItemModel = (AdditionsItemModel) itY.next();
                String description = additionsItemModel.getDescription();
                // A missing description shows as an empty title instead of stopping the section.
                if (description == null) {
                    description = "";
                }
                ComposeUtils.sectionTitle(new StringText(description), composerImpl, 0);
                // Each card's content is a composable lambda that captures the current item under
                // a fixed key, so the composer can match it with the same card on the next pass.
                ComposeUtils.sectionCard(ComposableLambdaFactoryHelper.composableLambda(1693721844, new AdditionsGreyColumn(additionsItemModel, 4), composerImpl), composerImpl, 6);
            }
            // The end(false) comes before the divider, so the divider is emitted after that group
            // closes but still inside the column node, which end(true) then closes.
            composerImpl.end(false);
            ComposeUtils.divider(6, 0, composerImpl, true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup yields no scope there is nothing to register. Otherwise the scope's
        // block gets an invoker holding the payslip and the caller's original changed bits, not
        // the combined iModify.
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipActionInvoker(payslip, changed, 5);
    }

    /**
     * Draws the additions on a coloured background under the other-amounts heading. Each item has
     * a title plus this-period and year-to-date rows, followed by a divider. When the list is null
     * or empty, only an empty group is emitted.
     */
    public static final void showAdditionsWithTotals(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-725145274);
        // The value 16 is always ORed in for the colour parameter, so within mask 19 (bits 0, 1
        // and 4) the result equals 18 only when bit 0 is clear and bit 1 is set. For example,
        // changed 0 with an unchanged payslip gives 18 and the test is false; a changed payslip
        // gives 20, masked to 16, and the test is true.
        int iModify = changed | (composerImpl.changed(payslip) ? 4 : 2) | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            // Fall back to the theme colour unless the caller's defaults are still valid
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // The colour argument is kept only when bit 0 of changed is set and the composer's
                // defaults are still valid. Otherwise the theme's secondary background replaces
                // it, and that resolved value is the one the recompose block captures at the end.
                backgroundColour = AppTheme.colors(composerImpl).secondaryBackground;
            }
            composerImpl.endDefaults();
            Iterable additions = payslip.getAdditions();
            if (additions == null) {
                additions = EmptyList.INSTANCE;
            }
            Collection additionsCollection = payslip.getAdditions();
            // The list is read a second time for the visibility test. The section is drawn only
            // when that read is non-null and has at least one element.
            if (additionsCollection != null && !additionsCollection.isEmpty()) {
                // The drawn branch and the empty branch use different group keys, so the composer
                // can tell them apart when the list goes from empty to filled or back.
                composerImpl.startReplaceGroup(882893984);
                // The background uses the resolved colour and the default shape, and it becomes
                // the base of the column's modifier chain.
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.instance, backgroundColour, Shapes.defaultShape);
                MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
                int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
                Modifier2 then = androidx.compose.ui.b_2.c(background, composerImpl);
                Function0 action = androidx.compose.ui.node.d_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(action);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
                ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
                ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
                // The heading comes from the other-amounts string resource, and the column's
                // modifier chain and a node value are handed to the same call.
                ComposeUtils.sectionTitle(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_other_amounts), composerImpl, 0);
                // The loop runs inside its own group so the number of items can change between
                // passes without shifting the groups that follow.
                composerImpl.startReplaceGroup(-966164044);
                int index = 0;
                for (Object item : additions) {
                    // nextIndex is taken before the check, so index can only be negative after int
                    // overflow past Integer.MAX_VALUE items. throwIndexOverflow is expected to
                    // throw, and throw null raises a NullPointerException if it returns, so the
                    // loop never goes on with a bad index.
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    AdditionsItemModel additionsItemModel = (AdditionsItemModel) item;
                    String description = additionsItemModel.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    // The flag passed with the title is false only for the first item. With three
                    // additions it goes false, true, true.
                    ComposeUtils.itemTitle(new StringText(description), index != 0, composerImpl, 0);
                    String total;
                    // Each item has two rows, the this-period total and the year-to-date total. A
                    // null value shows "-" instead of an empty cell.
                    ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period),
                            new StringText((total = additionsItemModel.getTotal()) == null ? "-" : total), false, false, null, composerImpl, 0, 60);
                    String totalToDate;
                    ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date),
                            new StringText((totalToDate = additionsItemModel.getTotalToDate()) == null ? "-" : totalToDate), false, false, null, composerImpl, 0, 60);
                    // A divider follows every item, the last one included, so the section ends on
                    // a divider.
                    ComposeUtils.divider(6, 0, composerImpl, true);
                    index = nextIndex;
                }
                // The three flags match the explicit end(false), end(true), end(false) sequence in
                // showTaxableBenefits: the loop group, the column node and the drawn-branch group.
                ComposerGroups.closeSection(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(883751196);
                // The empty branch still opens and closes a group, which keeps the group count
                // stable whichever branch is taken.
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        // The invoker captures backgroundColour after default resolution, together with the
        // caller's original changed bits.
        composerScopeT.block = new PayslipIdActionInvoker(payslip, backgroundColour, changed, 6);
    }

    /**
     * Thin wrapper whose drawing is done entirely by PayslipHelpers.headerCard. It exists so the
     * header gets its own restart group and can be recomposed alone.
     */
    public static final void showHeaderCard(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(996048041);
        int iModify = (composerImpl.changed(payslip) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 3) != 2)) {
            // iModify & 14 forwards bits 1 to 3 (the payslip's change state) and drops bit 0. For
            // example, iModify 5 forwards 4.
            PayslipHelpers.headerCard(payslip, composerImpl, iModify & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipActionInvoker(payslip, changed, 3);
    }

    /**
     * Draws the taxable benefits on a coloured background: a heading, one label/value row per
     * benefit, and an optional bold total row. The section appears only when
     * PayslipUtils.hasBenefits reports benefits; otherwise only an empty group is emitted.
     */
    public static final void showTaxableBenefits(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-171318941);
        int iModify = changed | (composerImpl.changed(payslip) ? 4 : 2) | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // When defaults apply, the colour falls back to the theme's secondary background,
                // the same default used by the additions and other-information sections.
                backgroundColour = AppTheme.colors(composerImpl).secondaryBackground;
            }
            composerImpl.endDefaults();
            // The rows come from benefitItems, visibility comes from hasBenefits and the closing
            // row from benefitsTotal, all computed from the same payslip. The item list is built
            // even when the section ends up hidden.
            ArrayList list = PayslipUtils.benefitItems(payslip);
            if (PayslipUtils.hasBenefits(payslip)) {
                composerImpl.startReplaceGroup(-1341178595);
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.instance, backgroundColour, Shapes.defaultShape);
                MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
                int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
                Modifier2 then = androidx.compose.ui.b_2.c(background, composerImpl);
                Function0 action = androidx.compose.ui.node.d_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(action);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
                ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
                ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_taxable_benefits), composerImpl, 0);
                // A divider with a different argument set opens the list and separates each row.
                // The argument set used by the other sections (6, 0, true) appears here only after
                // the total row.
                ComposeUtils.divider(0, 1, composerImpl, false);
                composerImpl.startReplaceGroup(1900064592);
                // Rows are drawn in the iteration order of the list returned by benefitItems,
                // inside their own group.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    BenefitsItemModel benefitsItemModel = (BenefitsItemModel) iterator.next();
                    String description;
                    String total;
                    // A missing description shows "-", but a missing total shows empty text. This
                    // differs from the total row below, where both fall back to "-".
                    ComposeUtils.labelValueRow(new StringText((description = benefitsItemModel.getDescription()) != null ? description : "-"),
                            new StringText((total = benefitsItemModel.getTotal()) == null ? "" : total), false, false, null, composerImpl, 0, 60);
                    ComposeUtils.divider(0, 1, composerImpl, false);
                }
                composerImpl.end(false);
                BenefitsItemModel benefitsTotal = PayslipUtils.benefitsTotal(payslip);
                // A null total skips the closing row and its divider, but still opens and closes a
                // group under its own key.
                if (benefitsTotal == null) {
                    composerImpl.startReplaceGroup(-1227269223);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1227269222);
                    String description;
                    String total;
                    // The total row passes true for both boolean flags and different trailing
                    // integers than the item rows. Its divider is emitted only when this row is
                    // drawn.
                    ComposeUtils.labelValueRow(new StringText((description = benefitsTotal.getDescription()) == null ? "-" : description),
                            new StringText((total = benefitsTotal.getTotal()) == null ? "-" : total), true, true, null, composerImpl, 3456, 48);
                    ComposeUtils.divider(6, 0, composerImpl, true);
                    composerImpl.end(false);
                }
                // These two calls close the column node and then the drawn-branch group, in the
                // reverse of the order they were opened.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1340407873);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipIdActionInvoker(payslip, backgroundColour, changed, 2);
    }

    /**
     * Shows the payslip comments in a box drawn with the resolved colour, which defaults to the
     * theme's primary background. When PayslipUtils.hasComments is false, only an empty group is
     * emitted.
     */
    public static final void showComments(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1831424667);
        int iModify = changed | (composerImpl.changed(payslip) ? 4 : 2) | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                backgroundColour = AppTheme.colors(composerImpl).primaryBackground;
            }
            composerImpl.endDefaults();
            // Visibility depends on hasComments, not on the comments string itself, so the two
            // checks can disagree.
            if (PayslipUtils.hasComments(payslip)) {
                composerImpl.startReplaceGroup(1002867824);
                String comments2 = payslip.getComments();
                // Even after the hasComments check passes, a null comments string is replaced by
                // empty text before the box is built.
                if (comments2 == null) {
                    comments2 = "";
                }
                ComposeUtils.commentsBox(new StringText(comments2), backgroundColour, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1003012935);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        // This section's colour default differs from the section above, so the invoker must
        // capture the resolved colour to redraw the same box.
        composerScopeT.block = new PayslipIdActionInvoker(payslip, backgroundColour, changed, 0);
    }


    /**
     * Thin wrapper around PayslipHelpers.footerCard, giving the footer its own restart group. The
     * payslip's change bits are forwarded with bit 0 removed.
     */
    public static final void showFooterCard(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1240421897);
        int iModify = (composerImpl.changed(payslip) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 3) != 2)) {
            PayslipHelpers.footerCard(payslip, composerImpl, iModify & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipActionInvoker(payslip, changed, 0);
    }

    /**
     * Draws the deductions on a coloured background under the deductions heading. Each item has a
     * title, this-period and year-to-date rows, and a divider. A null or empty list gives only an
     * empty group.
     */
    public static final void showDeductions(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1798180907);
        int iModify = changed | (composerImpl.changed(payslip) ? 4 : 2) | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Unlike the additions section, deductions default to the theme's primary
                // background.
                backgroundColour = AppTheme.colors(composerImpl).primaryBackground;
            }
            composerImpl.endDefaults();
            List deductions = payslip.getDeductions();
            if (deductions == null) {
                deductions = EmptyList.INSTANCE;
            }
            // The null fallback and the emptiness test use a single read of the list, so a null
            // list takes the empty branch.
            if (!deductions.isEmpty()) {
                composerImpl.startReplaceGroup(1519926419);
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.instance, backgroundColour, Shapes.defaultShape);
                MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
                int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
                Modifier2 then = androidx.compose.ui.b_2.c(background, composerImpl);
                Function0 action = androidx.compose.ui.node.d_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(action);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
                ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
                ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_deductions), composerImpl, 0);
                // Wraps the item loop in a group so the number of deductions can change between
                // passes.
                composerImpl.startReplaceGroup(2050887489);
                Iterator iterator = deductions.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // Guards against the index wrapping negative after Integer.MAX_VALUE items,
                    // and throws instead of drawing.
                    if (index < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    DeductionsItemModel deductionsItemModel = (DeductionsItemModel) item;
                    String description = deductionsItemModel.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    // Only the first deduction gets false for the title flag, and every later one
                    // gets true.
                    ComposeUtils.itemTitle(new StringText(description), index != 0, composerImpl, 0);
                    String total;
                    // A missing this-period or year-to-date amount shows "-", so each item always
                    // has two rows.
                    ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period),
                            new StringText((total = deductionsItemModel.getTotal()) == null ? "-" : total), false, false, null, composerImpl, 0, 60);
                    String totalToDate;
                    ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date),
                            new StringText((totalToDate = deductionsItemModel.getTotalToDate()) == null ? "-" : totalToDate), false, false, null, composerImpl, 0, 60);
                    ComposeUtils.divider(6, 0, composerImpl, true);
                    index = nextIndex;
                }
                // One call closes the loop group, the column node and the drawn-branch group. Its
                // flags match those used by the additions and other-information sections.
                ComposerGroups.closeSection(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(1520781709);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipIdActionInvoker(payslip, backgroundColour, changed, 4);
    }

    /**
     * Builds the details column: a heading, a card drawn from the whole payslip, a divider, a
     * title and card for each detail entry, and, when there are summaries, a this-period card and
     * a year-to-date card.
     */
    public static final void showDetails(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1594854779);
        int iModify = (composerImpl.changed(payslip) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 3) != 2)) {
            // Null details and null summaries both become empty lists, so the loop and the summary
            // check below never see null.
            Iterable details = payslip.getDetails();
            if (details == null) {
                details = EmptyList.INSTANCE;
            }
            List summaries = payslip.getSummaries();
            if (summaries == null) {
                summaries = EmptyList.INSTANCE;
            }
            MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
            Modifier2 then = androidx.compose.ui.b_2.c(ModifierCompanion.instance, composerImpl);
            Function0 action = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
            ComposeUtils.sectionTitle(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_details), composerImpl, 0);
            // The payslip-wide card and its divider come before any detail entries and are emitted
            // even when details and summaries are both empty.
            ComposeUtils.sectionCard(ComposableLambdaFactoryHelper.composableLambda(625467683, new PayslipGreyColumnContent(payslip, 7), composerImpl), composerImpl, 6);
            ComposeUtils.divider(6, 0, composerImpl, true);
            composerImpl.startReplaceGroup(-1925086285);
            // Each detail entry gets a section title from getTitle, shown empty when null, and a
            // card built by DetailsColumnContent from that entry.
            for (DetailsItemModel detailsItemModel : (Iterable<DetailsItemModel>) details) {
                String title = detailsItemModel.getTitle();
                if (title == null) {
                    title = "";
                }
                ComposeUtils.sectionTitle(new StringText(title), composerImpl, 0);
                ComposeUtils.sectionCard(ComposableLambdaFactoryHelper.composableLambda(1254203668, new DetailsColumnContent(detailsItemModel, 3), composerImpl), composerImpl, 6);
            }
            composerImpl.end(false);
            // Empty summaries take a separate empty group. Otherwise both summary cards are drawn
            // under their own group key.
            if (summaries.isEmpty()) {
                composerImpl.startReplaceGroup(453294365);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(452378532);
                ComposeUtils.sectionTitle(new ResourceText(R.string.payslip_detail_this_period), composerImpl, 0);
                // Both cards get the same summaries list and differ only in the integer passed to
                // SummariesColumnContent, under the this-period and year-to-date headings
                // respectively.
                ComposeUtils.sectionCard(ComposableLambdaFactoryHelper.composableLambda(1245292072, new SummariesColumnContent(summaries, 6), composerImpl), composerImpl, 6);
                ComposeUtils.sectionTitle(new ResourceText(R.string.payslip_detail_year_to_date), composerImpl, 0);
                ComposeUtils.sectionCard(ComposableLambdaFactoryHelper.composableLambda(375002001, new SummariesColumnContent(summaries, 7), composerImpl), composerImpl, 6);
                composerImpl.end(false);
            }
            // Closes the column node after the summary branch has closed its own group.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipActionInvoker(payslip, changed, 6);
    }

    /**
     * Draws the pay statement details heading and one card built by PayslipGreyColumnContent from
     * the whole payslip, with a different integer than the card in showDetails. No divider
     * follows.
     */
    public static final void showPayStatementDetails(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(236371591);
        int iModify = (composerImpl.changed(payslip) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 3) != 2)) {
            MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
            Modifier2 then = androidx.compose.ui.b_2.c(ModifierCompanion.instance, composerImpl);
            Function0 action = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
            // The heading comes from its own string resource, and the column's modifier chain is
            // passed into the same call.
            ComposeUtils.sectionTitle(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d, R.string.payslip_pay_statement_details), composerImpl, 0);
            ComposeUtils.sectionCard(ComposableLambdaFactoryHelper.composableLambda(-1825767889, new PayslipGreyColumnContent(payslip, 8), composerImpl), composerImpl, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        // Unlike the other payslip-only sections, this one registers PayslipContentInvoker for
        // recomposition.
        composerScopeT.block = new PayslipContentInvoker(payslip, changed, 29);
    }

    /**
     * Draws the employee details block on a coloured background under the details heading. It
     * always has six label/value rows and closes with a divider inside the column.
     */
    public static final void showEmployeeDetails(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1672240116);
        int iModify = changed | (composerImpl.changed(payslip) ? 4 : 2) | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // The default colour is the theme's secondary background, chosen only when the
                // caller's defaults are not kept.
                backgroundColour = AppTheme.colors(composerImpl).secondaryBackground;
            }
            composerImpl.endDefaults();
            Modifier2 background = BackgroundModifier.background(ModifierCompanion.instance, backgroundColour, Shapes.defaultShape);
            MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
            Modifier2 then = androidx.compose.ui.b_2.c(background, composerImpl);
            Function0 action = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
            ComposeUtils.sectionTitle(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_details), composerImpl, 0);
            String employeeName;
            // The rows come in a fixed order: employee name, employee id from getRef, pay date,
            // pay frequency, payment method and pay period. Each shows "-" when its getter returns
            // null, so the block keeps its full height.
            ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_employee_name),
                    new StringText((employeeName = payslip.getEmployeeName()) == null ? "-" : employeeName), false, false, null, composerImpl, 0, 60);
            String ref;
            ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_employee_id),
                    new StringText((ref = payslip.getRef()) == null ? "-" : ref), false, false, null, composerImpl, 0, 60);
            String payDate;
            ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_payDate),
                    new StringText((payDate = payslip.getPayDate()) == null ? "-" : payDate), false, false, null, composerImpl, 0, 60);
            String paymentFrequency;
            ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_payFrequency),
                    new StringText((paymentFrequency = payslip.getPaymentFrequency()) == null ? "-" : paymentFrequency), false, false, null, composerImpl, 0, 60);
            String paymentMethod;
            ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_payment_method),
                    new StringText((paymentMethod = payslip.getPaymentMethod()) == null ? "-" : paymentMethod), false, false, null, composerImpl, 0, 60);
            String payPeriod;
            ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_pay_period),
                    new StringText((payPeriod = payslip.getPayPeriod()) != null ? payPeriod : "-"), false, false, null, composerImpl, 0, 60);
            // The divider is emitted before end(true), so it belongs to the employee column and
            // shares its background.
            ComposeUtils.divider(6, 0, composerImpl, true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipIdActionInvoker(payslip, backgroundColour, changed, 7);
    }

    /**
     * Draws a single highlighted net pay row on a padded, coloured background, followed by a
     * divider outside that background.
     */
    public static final void showNetPay(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(991463346);
        int iModify = changed | (composerImpl.changed(payslip) ? 4 : 2) | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // The default colour here is the theme's highlight background, unlike every other
                // coloured section in this class.
                backgroundColour = AppTheme.colors(composerImpl).highlightBackground;
            }
            composerImpl.endDefaults();
            // The padding wraps the background modifier, and the padded result becomes the
            // column's modifier chain.
            Modifier2 padded = Padding.padding(BackgroundModifier.background(ModifierCompanion.instance, backgroundColour, Shapes.defaultShape), 0.0F, 8, 1);
            MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
            Modifier2 then = androidx.compose.ui.b_2.c(padded, composerImpl);
            Function0 action = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
            String netPayFormatted;
            // The row's label is the net title resource and its value the preformatted net pay. A
            // missing value shows as empty text, not "-". A value style from ViewUtils is passed
            // where the other rows pass null.
            ComposeUtils.labelValueRow(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d, R.string.header_title_net),
                    new StringText((netPayFormatted = payslip.getNetPayFormatted()) == null ? "" : netPayFormatted),
                    false, false, ViewUtils.valueStyle(composerImpl), composerImpl, 0, 28);
            // The column is closed before the divider, so the divider is drawn outside the
            // highlighted background.
            composerImpl.end(true);
            ComposeUtils.divider(6, 0, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipIdActionInvoker(payslip, backgroundColour, changed, 1);
    }


    /**
     * Thin wrapper around PayslipHelpers.summaryCard, giving the summary card its own restart
     * group. Only the payslip's change bits are forwarded.
     */
    public static final void showSummaryCard(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2022336422);
        int iModify = (composerImpl.changed(payslip) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 3) != 2)) {
            PayslipHelpers.summaryCard(payslip, composerImpl, iModify & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipActionInvoker(payslip, changed, 1);
    }

    /**
     * Emits a plain column with a title and card for each other-information item. Unlike
     * showOtherInformationWithTotals there is no heading, no background and no closing divider.
     */
    public static final void showOtherInformation(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-53033758);
        int iModify = (composerImpl.changed(payslip) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 3) != 2)) {
            List list = payslip.getOthers();
            // A null list becomes the empty list, so the column is still emitted, just with no
            // entries.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
            Modifier2 then = androidx.compose.ui.b_2.c(ModifierCompanion.instance, composerImpl);
            Function0 action = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
            // The iterator comes back with the column's modifier chain and a fixed group key
            // passed in, and drives one title and card per item.
            Iterator itY = io.ably.lib.http.a_2.y(composerImpl, then, androidx.compose.ui.node.d_2.d, -2099433327, list);
            while (itY.hasNext()) {
                OtherInformationItemModel otherInformationItemModel = (OtherInformationItemModel) itY.next();
                String description = otherInformationItemModel.getDescription();
                if (description == null) {
                    description = "";
                }
                ComposeUtils.sectionTitle(new StringText(description), composerImpl, 0);
                // Each card is a composable lambda capturing one item through
                // PayslipGreyColumnContent2, keyed so the composer can match it across passes.
                ComposeUtils.sectionCard(ComposableLambdaFactoryHelper.composableLambda(998940061, new PayslipGreyColumnContent2(otherInformationItemModel, 3), composerImpl), composerImpl, 6);
            }
            // Closes the group before the column node is closed with end(true).
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipActionInvoker(payslip, changed, 4);
    }

    /**
     * Same layout as the additions-with-totals section, built from getOthers under the others
     * heading. The section appears only when getOthers returns a non-empty list.
     */
    public static final void showOtherInformationWithTotals(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-906004662);
        int iModify = changed | (composerImpl.changed(payslip) ? 4 : 2) | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                backgroundColour = AppTheme.colors(composerImpl).secondaryBackground;
            }
            composerImpl.endDefaults();
            Iterable others = payslip.getOthers();
            if (others == null) {
                others = EmptyList.INSTANCE;
            }
            Collection othersCollection = payslip.getOthers();
            // The emptiness check reads getOthers again and shows the section only when that read
            // is non-null and non-empty.
            if (othersCollection != null && !othersCollection.isEmpty()) {
                composerImpl.startReplaceGroup(-1210157946);
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.instance, backgroundColour, Shapes.defaultShape);
                MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
                int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
                Modifier2 then = androidx.compose.ui.b_2.c(background, composerImpl);
                Function0 action = androidx.compose.ui.node.d_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(action);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
                ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
                ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_others), composerImpl, 0);
                composerImpl.startReplaceGroup(947661814);
                int index = 0;
                // The index only feeds the title flag and the overflow guard. For example, with
                // two items the flags are false then true.
                for (Object item : others) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    OtherInformationItemModel otherInformationItemModel = (OtherInformationItemModel) item;
                    String description = otherInformationItemModel.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    ComposeUtils.itemTitle(new StringText(description), index != 0, composerImpl, 0);
                    String total;
                    ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period),
                            new StringText((total = otherInformationItemModel.getTotal()) == null ? "-" : total), false, false, null, composerImpl, 0, 60);
                    String totalToDate;
                    ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date),
                            new StringText((totalToDate = otherInformationItemModel.getTotalToDate()) == null ? "-" : totalToDate), false, false, null, composerImpl, 0, 60);
                    ComposeUtils.divider(6, 0, composerImpl, true);
                    index = nextIndex;
                }
                // Closes the loop group, the column node and the drawn-branch group in that order,
                // matching the three opens above.
                ComposerGroups.closeSection(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(-1209310344);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipIdActionInvoker(payslip, backgroundColour, changed, 5);
    }

    /**
     * Emits a plain column with a title and a card built by PayslipItemContent for each payment,
     * then one divider inside the column.
     */
    public static final void showPayments(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1266235560);
        int iModify = (composerImpl.changed(payslip) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 3) != 2)) {
            List list = payslip.getPayments();
            if (list == null) {
                // A null payments list is drawn as an empty column plus the divider, with no
                // cards.
                list = EmptyList.INSTANCE;
            }
            MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
            Modifier2 then = androidx.compose.ui.b_2.c(ModifierCompanion.instance, composerImpl);
            Function0 action = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
            Iterator itY = io.ably.lib.http.a_2.y(composerImpl, then, androidx.compose.ui.node.d_2.d, 1978436144, list);
            while (itY.hasNext()) {
                PaymentsItemModel paymentsItemModel = (PaymentsItemModel) itY.next();
                String description = paymentsItemModel.getDescription();
                if (description == null) {
                    description = "";
                }
                ComposeUtils.sectionTitle(new StringText(description), composerImpl, 0);
                ComposeUtils.sectionCard(ComposableLambdaFactoryHelper.composableLambda(1516595394, new PayslipItemContent(paymentsItemModel, 3), composerImpl), composerImpl, 6);
            }
            composerImpl.end(false);
            // The divider comes after the group closes but before end(true), so it stays inside
            // the payments column.
            ComposeUtils.divider(6, 0, composerImpl, true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipActionInvoker(payslip, changed, 2);
    }

    /**
     * Draws the earnings on a coloured background. Each payment has a title, hours, rate and
     * this-period rows with no year-to-date row, followed by an optional bold total row.
     */
    public static final void showEarnings(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1155682924);
        int iModify = changed | (composerImpl.changed(payslip) ? 4 : 2) | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // The default colour is the theme's primary background, the same as for deductions
                // and total taxable earnings.
                backgroundColour = AppTheme.colors(composerImpl).primaryBackground;
            }
            composerImpl.endDefaults();
            // The rows come from paymentItems, visibility comes from hasPayments and the total row
            // from paymentsTotal, all derived from the same payslip. The list is built even when
            // the section is hidden.
            ArrayList list = PayslipUtils.paymentItems(payslip);
            if (PayslipUtils.hasPayments(payslip)) {
                composerImpl.startReplaceGroup(-491878631);
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.instance, backgroundColour, Shapes.defaultShape);
                MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
                int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
                Modifier2 then = androidx.compose.ui.b_2.c(background, composerImpl);
                Function0 action = androidx.compose.ui.node.d_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(action);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
                ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
                ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_earnings), composerImpl, 0);
                composerImpl.startReplaceGroup(819081561);
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    PaymentsItemModel paymentsItemModel = (PaymentsItemModel) item;
                    String description = paymentsItemModel.getDescription();
                    // A null description gives the shared EmptyString text, not a new StringText,
                    // so the title is empty either way.
                    ComposeUtils.itemTitle(description != null ? new StringText(description) : EmptyString.INSTANCE, index != 0, composerImpl, 0);
                    String hours;
                    ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_hours),
                            new StringText((hours = paymentsItemModel.getHours()) == null ? "-" : hours), false, false, null, composerImpl, 0, 60);
                    String rate;
                    ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_rate),
                            new StringText((rate = paymentsItemModel.getRate()) == null ? "-" : rate), false, false, null, composerImpl, 0, 60);
                    String total;
                    ComposeUtils.labelValueRow(NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period),
                            new StringText((total = paymentsItemModel.getTotal()) != null ? total : "-"), false, false, null, composerImpl, 0, 60);
                    ComposeUtils.divider(6, 0, composerImpl, true);
                    index = nextIndex;
                }
                composerImpl.end(false);
                // The total row and its divider appear only when paymentsTotal returns a value. A
                // null total still opens and closes its own group key.
                PaymentsItemModel paymentsTotal = PayslipUtils.paymentsTotal(payslip);
                if (paymentsTotal == null) {
                    composerImpl.startReplaceGroup(-377335960);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-377335959);
                    String description;
                    String total;
                    ComposeUtils.labelValueRow(new StringText((description = paymentsTotal.getDescription()) == null ? "-" : description),
                            new StringText((total = paymentsTotal.getTotal()) != null ? total : "-"), true, true, null, composerImpl, 3456, 48);
                    ComposeUtils.divider(6, 0, composerImpl, true);
                    composerImpl.end(false);
                }
                // Closes the column node, then the drawn-branch group, the reverse of their
                // opening order.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-490474610);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipIdActionInvoker(payslip, backgroundColour, changed, 8);
    }

    /**
     * Resolves the background colour and hands the whole payslip summary to
     * DateUtils.PayslipSummarySection, which does all the drawing.
     */
    public static final void showPayslipContent(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1014002997);
        int iModify = (composerImpl.changed(payslip) ? 4 : 2) | changed | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                backgroundColour = AppTheme.colors(composerImpl).secondaryBackground;
            }
            // Clearing mask 112 (bits 4 to 6) drops the colour's change state, because the colour
            // may have just been replaced by the theme default. With iModify 20, i becomes 4.
            int i = iModify & ~112;
            composerImpl.endDefaults();
            // Masking with 126 forwards bits 1 to 6. Because the colour bits were cleared above,
            // only the payslip's state is forwarded; for example, 4 stays 4.
            DateUtils.PayslipSummarySection(payslip, backgroundColour, composerImpl, i & 126);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        composerScopeT.block = new PayslipIdActionInvoker(payslip, backgroundColour, changed, 3);
    }

    /**
     * Draws total taxable earnings on a coloured background with this-period and year-to-date rows
     * and a divider. It is shown only when getTotalTaxableEarnings is non-null.
     */
    public static final void showTotalTaxableEarnings(PayslipModel payslip, long backgroundColour, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-166583587);
        int iModify = changed | (composerImpl.changed(payslip) ? 4 : 2) | 16;
        if (composerImpl.shouldExecute(iModify & 1, (iModify & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                backgroundColour = AppTheme.colors(composerImpl).primaryBackground;
            }
            composerImpl.endDefaults();
            // The model is checked here but read again twice below, each read with its own null
            // check.
            if (payslip.getTotalTaxableEarnings() != null) {
                composerImpl.startReplaceGroup(-2004208835);
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.instance, backgroundColour, Shapes.defaultShape);
                MeasurePolicy measurePolicyA = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
                int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState = composerImpl.currentCompositionLocalMap();
                Modifier2 then = androidx.compose.ui.b_2.c(background, composerImpl);
                Function0 action = androidx.compose.ui.node.d_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(action);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.update(measurePolicyA, androidx.compose.ui.node.d_2.f, composerImpl);
                ComposerHelpers.update(layoutState, androidx.compose.ui.node.d_2.e, composerImpl);
                ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyToNode(composerImpl, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.titleText(composerImpl, then, androidx.compose.ui.node.d_2.d,
                        R.string.payslip_detail_total_taxable_earnings), composerImpl, 0);
                // Both labels are built before their rows, in the same call order as the rows, so
                // the composer sees the same sequence of calls on every pass.
                ResourceText thisPeriodLabel = NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period);
                TotalTaxableEarningsModel totalTaxableEarnings = payslip.getTotalTaxableEarnings();
                // totalToDateText starts as "-" and is replaced only when the model and its
                // year-to-date value are both present. For example, a total of "1,200.00" with a
                // null year-to-date shows "1,200.00" and "-".
                String totalToDateText = "-";
                String total;
                // Either a null model or a null total falls back to "-", so the this-period row is
                // always drawn.
                if (totalTaxableEarnings == null || (total = totalTaxableEarnings.getTotal()) == null) {
                    total = "-";
                }
                ComposeUtils.labelValueRow(thisPeriodLabel, new StringText(total), false, false, null, composerImpl, 0, 60);
                ResourceText yearToDateLabel = NavArgsUtils.labelText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date);
                TotalTaxableEarningsModel totalTaxableEarningsAgain = payslip.getTotalTaxableEarnings();
                if (totalTaxableEarningsAgain != null) {
                    String totalToDate = totalTaxableEarningsAgain.getTotalToDate();
                    if (totalToDate != null) {
                        totalToDateText = totalToDate;
                    }
                }
                ComposeUtils.labelValueRow(yearToDateLabel, new StringText(totalToDateText), false, false, null, composerImpl, 0, 60);
                ComposeUtils.divider(6, 0, composerImpl, true);
                // Closes the column node and then the drawn-branch group, after the divider.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2003555355);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeT = composerImpl.endRestartGroup();
        if (composerScopeT == null) {
            return;
        }
        // This section registers PayslipColourActionInvoker, which holds the resolved colour and
        // the caller's original changed bits.
        composerScopeT.block = new PayslipColourActionInvoker(payslip, backgroundColour, changed, 29);
    }

}
