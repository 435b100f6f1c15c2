/*
 * Draws the sections of a payslip detail screen as Compose UI, one static method per section. Each
 * method takes the PayslipModel, the Composer and a changed bitmask, and some also take a
 * background colour. Each one opens a restart group and folds whether the payslip changed into a
 * dirty mask. It then runs the body or skips to the group end, and finally registers an update
 * block so the runtime can call the section again. Bodies read lists or strings from the model,
 * swap null for an empty list or a placeholder string, and pass titles, rows, grey columns and
 * dividers to ComposeUtils inside a column node. Sections with optional content give each branch a
 * replace group with its own key, so the group structure stays balanced whether or not content
 * shows.
 */
package app.lanvodex;

import a2.Alignment;
import a2.Modifier2;
import a2.ModifierCompanion;

import app.payslip.AdditionsGreyColumn;
import app.payslip.PayslipColorUpdateLambda;
import app.payslip.PayslipGreyColumnContent;
import app.payslip.PayslipGreyColumnContent2;
import app.payslip.PayslipItemContent;
import app.payslip.PayslipUpdateLambda;

import app.payslip2.DetailsColumnContent;
import app.payslip2.SummariesColumnContent;

import app.ui.modifier.BackgroundModifier;

import app.cookies.ComposableScreenLambda;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.AdditionsItemModel;
import com.zenvonor.hr.model.BenefitsItemModel;
import com.zenvonor.hr.model.DeductionsItemModel;
import com.zenvonor.hr.model.DetailsItemModel;
import com.zenvonor.hr.model.OtherInformationItemModel;
import com.zenvonor.hr.model.PaymentsItemModel;
import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.ui.text.EmptyString;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.StringText;

import app.ui.GroupHelpers;

import ef.ViewUtils;

import kotlin.jvm.functions.Function0;

import h2.ColorSchemes;

import app.util3.CollectionUtils;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.utils.ThemeUtils;

import kotlin.collections.EmptyList;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.function.ComposerScope;

import p6.NavArgsUtils;

import app.ui.settings.PayslipContent;

import app.payslip3.ComposeUtils;
import app.payslip3.PayslipHelpers;
import app.payslip3.PayslipUtils;

import t1.ComposableLambdaFactoryHelper;

/**
 * Has only static members, so it is used through the class and never instantiated.
 */
public abstract class PayslipSections {
    /**
     * Three wrapper values built once during class initialisation, each around a different
     * ComposableScreenLambda variant.
     */
    public static final androidx.compose.runtime.internal.a_2 sectionLambda5;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda6;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda7;

    static {
        // Variants 5, 6 and 7 are each paired with their own fixed integer key and the flag false,
        // so the three fields hold distinct entries even though they share one wrapper type.
        ComposableScreenLambda screenLambda5 = new ComposableScreenLambda(5);
        sectionLambda5 = new androidx.compose.runtime.internal.a_2(screenLambda5, -548428761, false);
        ComposableScreenLambda screenLambda6 = new ComposableScreenLambda(6);
        sectionLambda6 = new androidx.compose.runtime.internal.a_2(screenLambda6, 991093328, false);
        ComposableScreenLambda screenLambda7 = new ComposableScreenLambda(7);
        sectionLambda7 = new androidx.compose.runtime.internal.a_2(screenLambda7, -1702707921, false);
    }

    /**
     * Renders one titled grey column per addition item inside a single column node, and ends the
     * column with a divider. A null additions list is handled like an empty one: the column node
     * and the trailing divider are still emitted, and only the loop body is skipped.
     */
    public static final void showAdditions(PayslipModel payslip, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1119780134);
        // Bits 1 to 3 carry the payslip's state: 4 when the composer reports it changed and 2 when
        // not, with the caller's changed bits merged in. With changed 0 and an unchanged payslip,
        // dirty is 2 and dirty & 3 equals 2, so the body may be skipped. A changed payslip gives
        // 4, and 4 & 3 is 0, so the body runs. Bit 0 set by the caller gives 3, which also runs.
        int $dirty = ($composer.changed(payslip) ? 4 : 2) | changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            List additions = payslip.getAdditions();
            // Replacing null with EmptyList means the loop below can iterate without a null check,
            // and the section still renders its column.
            if (additions == null) {
                additions = EmptyList.INSTANCE;
            }
            // Column node
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
            // The composer's compound key hash identifies this position in the composition. It is
            // narrowed from long to int with Long.hashCode before it is written to the node.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, $composer);
            Function0 factory = androidx.compose.ui.node.d_2.b;
            // startReusableNode opens the node scope that end(true) later closes. On first
            // composition (inserting), a new node is built from the factory; otherwise the node
            // already at this slot is reused.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // These writes must come after createNode or useNode, because they target the node
            // just created or reused. They also come before any child is emitted.
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
            ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
            ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
            // The loop walks the iterator this call returns and casts each element to
            // AdditionsItemModel, so the list must hold only that type or the cast fails.
            Iterator iterator = io.ably.lib.http.a_2.y($composer, modifier, androidx.compose.ui.node.d_2.d, -1000354153, additions);
            while (iterator.hasNext()) {
                AdditionsItemModel addition = (AdditionsItemModel) iterator.next();
                String description = addition.getDescription();
                // A null description becomes an empty title rather than a dash, unlike most value
                // rows in this class.
                ComposeUtils.sectionTitle(new StringText(description == null ? "" : description), $composer, 0);
                // The addition's fields go into a grey column whose content lambda is remembered
                // under key 567575220, built from AdditionsGreyColumn with the item and variant 2.
                ComposeUtils.greyColumn(ComposableLambdaFactoryHelper.rememberComposableLambda(567575220, new AdditionsGreyColumn(addition, 2), $composer), $composer, 6);
            }
            // end(false) closes the inner group first. The divider is emitted before end(true)
            // closes the node opened by startReusableNode, so it becomes the column's last child.
            $composer.end(false);
            ComposeUtils.divider(6, 0, $composer, true);
            $composer.end(true);
        } else {
            // skipToGroupEnd keeps what the previous run emitted for this group, so no child of
            // the section is rebuilt.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is kept, and then nothing is
        // registered. Otherwise the update block lets the runtime call this section again with the
        // same payslip and the caller's original changed bits, not the dirty mask.
        ComposerScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The last argument, 16 here, is different in each method that uses
            // PayslipUpdateLambda, so each registers its own variant.
            scope.updateBlock = new PayslipUpdateLambda(payslip, changed, 16);
        }
    }

    /**
     * Renders the summary-top section by delegating to PayslipHelpers.summaryTop, adding only the
     * restart and skip handling around the call.
     */
    public static final void showSummaryTop(PayslipModel payslip, Composer composer, int changed) {
        Composer $composer = (Composer) composer;

        $composer.startRestartGroup(-594170391);
        int $dirty = ($composer.changed(payslip) ? 4 : 2) | changed;

        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // dirty & 0xe forwards only the payslip's three state bits. With a changed payslip the
            // helper receives 4, and with an unchanged one 2; bit 0 and any higher bits are
            // dropped.
            PayslipHelpers.summaryTop(payslip, $composer, $dirty & 0xe);
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // Tag 17 registers this wrapper's rerun with the caller's original changed value.
            scope.updateBlock = new PayslipUpdateLambda(payslip, changed, 17);
        }

    }

    /**
     * Renders the taxable benefits block: a titled column with a coloured background, one row per
     * benefit and an optional total row. When PayslipUtils.hasTaxableBenefits is false it renders
     * nothing. iconsColor paints the column, and whenever defaults are recomputed it is replaced
     * by the theme's sectionBackground.
     */
    public static final void showTaxableBenefits(PayslipModel payslip, long iconsColor, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1093785635);
        // Bit 0x10 is always set, which marks the colour parameter as unchanged, so only the
        // payslip bits and the force bit decide skipping. The mask 0x13 keeps bits 0, 1 and 4.
        // With changed 0 and an unchanged payslip, dirty is 0x12, which equals 18, so the body may
        // be skipped. A changed payslip gives 0x14, masked to 0x10, so the body runs.
        int $dirty = changed | ($composer.changed(payslip) ? 4 : 2) | 0x10;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The defaults block decides iconsColor. When bit 0 of changed is set and the
            // composer's defaults are still valid, the block is skipped and the colour stays as
            // passed. Otherwise the theme's sectionBackground replaces the argument, even when the
            // caller passed a colour.
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                iconsColor = ThemeUtils.getThemeColors($composer).sectionBackground;
            }
            $composer.endDefaults();

            // The list is built before the visibility check, so it is computed even when the
            // section stays empty.
            ArrayList taxableBenefits = PayslipUtils.taxableBenefits(payslip);

            // The visible and hidden branches open replace groups with different keys, so
            // switching between them replaces the section's slots instead of reusing the other
            // branch's.
            if (PayslipUtils.hasTaxableBenefits(payslip)) {
                $composer.startReplaceGroup(-948777379);
                // iconsColor paints a rectangular background behind the whole column, including
                // the title and all rows.
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.INSTANCE, iconsColor, ColorSchemes.RECTANGLE_SHAPE);
                MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
                int keyHash = Long.hashCode($composer.compoundKeyHash);
                ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
                Modifier2 modifier = androidx.compose.ui.b_2.c(background, $composer);
                Function0 factory = androidx.compose.ui.node.d_2.b;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
                ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
                ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
                // In the shown code, the modifier carrying the background reaches the column only
                // through this call, which also receives the taxable benefits title resource.
                ComposeUtils.sectionTitle(NavArgsUtils.modifierAndResourceText($composer, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_taxable_benefits),
                        $composer, 0);
                // A divider with arguments 0, 1 and false follows the title and each benefit row.
                // The section's final divider uses 6, 0 and true instead.
                ComposeUtils.divider(0, 1, $composer, false);
                // The loop group keyed -2105149936 is closed by the end(false) right after the
                // loop, before the total row's group opens.
                $composer.startReplaceGroup(-2105149936);
                Iterator iterator = taxableBenefits.iterator();
                while (iterator.hasNext()) {
                    BenefitsItemModel benefit = (BenefitsItemModel) iterator.next();
                    String description = benefit.getDescription();
                    String total = benefit.getTotal();
                    // A missing description becomes a dash, but a missing total becomes an empty
                    // string, so a benefit with no amount shows a blank value.
                    ComposeUtils.labelValueRow(new StringText(description != null ? description : "-"),
                            new StringText(total == null ? "" : total), false, false, null, $composer, 0, 60);
                    ComposeUtils.divider(0, 1, $composer, false);
                }
                $composer.end(false);
                // The total row is optional. A null total item still opens and closes an empty
                // replace group keyed -834868007, which keeps the group layout parallel to the
                // other branch's key -834868006.
                BenefitsItemModel totalItem = PayslipUtils.taxableBenefitsTotal(payslip);
                if (totalItem == null) {
                    $composer.startReplaceGroup(-834868007);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-834868006);
                    String description = totalItem.getDescription();
                    String total = totalItem.getTotal();
                    // Unlike item rows, both label and value here fall back to a dash. The two
                    // true flags and the different trailing integers set this row apart from the
                    // item rows.
                    ComposeUtils.labelValueRow(new StringText(description == null ? "-" : description),
                            new StringText(total == null ? "-" : total), true, true, null, $composer, 3456, 48);
                    // The closing divider follows only a present total row. With no total, the
                    // last item's divider ends the section.
                    ComposeUtils.divider(6, 0, $composer, true);
                    $composer.end(false);
                }
                // end(true) closes the column node, then end(false) closes the replace group keyed
                // -948777379. Swapping the two calls would close the groups out of order.
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-948006657);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // The block captures iconsColor after the defaults step, so a rerun receives the
            // colour that was actually used, together with the caller's original changed bits. Tag
            // 19 sets this method apart among PayslipColorUpdateLambda users.
            scope.updateBlock = new PayslipColorUpdateLambda(payslip, iconsColor, changed, 19);
        }
    }

    /**
     * Shows the payslip comments in a comments box tinted with iconsColor, or only an empty
     * replace group when PayslipUtils.hasComments is false. Mask handling and colour defaulting
     * match the other coloured sections, with sectionBackground as the theme fallback.
     */
    public static final void showComments(PayslipModel payslip, long iconsColor, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1198438053);
        // Same mask scheme as the taxable benefits section. The operands are only ordered
        // differently, and bitwise OR gives the same value either way: 0x12 for an unchanged
        // payslip with changed 0.
        int $dirty = ($composer.changed(payslip) ? 4 : 2) | changed | 0x10;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                iconsColor = ThemeUtils.getThemeColors($composer).sectionBackground;
            }
            $composer.endDefaults();

            // Keys 1395269040 and 1395414151 keep the shown and hidden branches in separate
            // replace groups.
            if (PayslipUtils.hasComments(payslip)) {
                $composer.startReplaceGroup(1395269040);
                String comments = payslip.getComments();
                // Even though hasComments gated this branch, a null comment string still becomes
                // empty text here instead of failing.
                ComposeUtils.commentsBox(new StringText(comments == null ? "" : comments), iconsColor, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1395414151);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            scope.updateBlock = new PayslipColorUpdateLambda(payslip, iconsColor, changed, 20);
        }
    }

    /**
     * Renders the summary-bottom section through PayslipHelpers.summaryBottom, adding restart and
     * skip handling and forwarding only the payslip bits of the dirty mask (dirty & 0xe).
     */
    public static final void showSummaryBottom(PayslipModel payslip, Composer composer, int changed) {
        Composer $composer = (Composer) composer;

        $composer.startRestartGroup(-865244361);
        int $dirty = ($composer.changed(payslip) ? 4 : 2) | changed;

        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            PayslipHelpers.summaryBottom(payslip, $composer, $dirty & 0xe);
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // Tag 15 registers this method's rerun, using the caller's changed value, not dirty.
            scope.updateBlock = new PayslipUpdateLambda(payslip, changed, 15);
        }
    }

    /**
     * Renders the deductions block: a titled column tinted with iconsColor in which each deduction
     * gets an item title, a this-period row and a year-to-date row, followed by a divider. A null
     * or empty deductions list emits only an empty replace group, so no title appears.
     */
    public static final void showDeductions(PayslipModel payslip, long iconsColor, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-617195883);
        int $dirty = changed | ($composer.changed(payslip) ? 4 : 2) | 0x10;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                iconsColor = ThemeUtils.getThemeColors($composer).sectionBackground;
            }
            $composer.endDefaults();

            // A null list is mapped to EmptyList so that the isEmpty check below decides
            // visibility for both null and empty data.
            List deductions = payslip.getDeductions();
            if (deductions == null) {
                deductions = EmptyList.INSTANCE;
            }

            if (!deductions.isEmpty()) {
                $composer.startReplaceGroup(-127312429);
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.INSTANCE, iconsColor, ColorSchemes.RECTANGLE_SHAPE);
                MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
                int keyHash = Long.hashCode($composer.compoundKeyHash);
                ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
                Modifier2 modifier = androidx.compose.ui.b_2.c(background, $composer);
                Function0 factory = androidx.compose.ui.node.d_2.b;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
                ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
                ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.modifierAndResourceText($composer, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_deductions), $composer, 0);
                // Items are walked with a manual index so that the first item can be told apart
                // from the rest.
                $composer.startReplaceGroup(-1188837887);
                Iterator iterator = deductions.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // The index is an int counted up once per item. If it wraps past
                    // Integer.MAX_VALUE it turns negative, and CollectionUtils.throwIndexOverflow
                    // is called; the throw null after it is reached only if that call returns.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    DeductionsItemModel deduction = (DeductionsItemModel) element;
                    String description = deduction.getDescription();
                    // index != 0 is false only for the first deduction. With three deductions, the
                    // flags passed are false, true, true.
                    ComposeUtils.itemTitle(new StringText(description == null ? "" : description), index != 0, $composer, 0);
                    String total = deduction.getTotal();
                    // Both amount rows use fixed labels from string resources and fall back to a
                    // dash for a missing value.
                    ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_this_period),
                            new StringText(total == null ? "-" : total), false, false, null, $composer, 0, 60);
                    String totalToDate = deduction.getTotalToDate();
                    ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_year_to_date),
                            new StringText(totalToDate == null ? "-" : totalToDate), false, false, null, $composer, 0, 60);
                    // Each deduction ends with a divider, including the last, so the section
                    // closes on one.
                    ComposeUtils.divider(6, 0, $composer, true);
                    index = nextIndex;
                }
                // The three flags close the groups still open here, innermost first: the loop
                // group, the column node and the outer replace group keyed -127312429. This
                // matches the end(false), end(true), end(false) sequence in the taxable benefits
                // section.
                GroupHelpers.endGroups($composer, false, true, false);
            } else {
                // The hidden branch uses key -126457139, so showing and hiding the section swap
                // groups instead of reusing slots.
                $composer.startReplaceGroup(-126457139);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // Tag 22 identifies this method's rerun; the block captures the resolved colour and
            // the caller's changed bits.
            scope.updateBlock = new PayslipColorUpdateLambda(payslip, iconsColor, changed, 22);
        }

    }

    /**
     * Renders the details block, all inside one column node. It starts with a heading and a grey
     * column built by PayslipItemContent from the whole payslip, then one titled grey column per
     * detail item. Only when summaries exist does it add this-period and year-to-date grey columns
     * over the summaries list. Null details or summaries are handled as empty lists.
     */
    public static final void showDetails(PayslipModel payslip, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1811449029);
        int $dirty = ($composer.changed(payslip) ? 4 : 2) | changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // details is only looped over, so Iterable is enough; summaries needs isEmpty for the
            // branch below, so it stays a List.
            Iterable details = payslip.getDetails();
            if (details == null) {
                details = EmptyList.INSTANCE;
            }
            List summaries = payslip.getSummaries();
            if (summaries == null) {
                summaries = EmptyList.INSTANCE;
            }
            // The column node is emitted even with no details or summaries, so the heading and
            // first grey column always show.
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, $composer);
            Function0 factory = androidx.compose.ui.node.d_2.b;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
            ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
            ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
            ComposeUtils.sectionTitle(NavArgsUtils.modifierAndResourceText($composer, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_details), $composer, 0);
            // The content lambda is remembered under key 1514131171 with PayslipItemContent
            // variant 5. The divider after it separates this first block from the per-item
            // sections.
            ComposeUtils.greyColumn(ComposableLambdaFactoryHelper.rememberComposableLambda(1514131171, new PayslipItemContent(payslip, 5), $composer), $composer, 6);
            ComposeUtils.divider(6, 0, $composer, true);
            $composer.startReplaceGroup(1677013619);
            // A null detail title becomes an empty heading. Each detail's fields are laid out by
            // DetailsColumnContent variant 1, remembered under key 2142867156.
            for (DetailsItemModel detail : (Iterable<DetailsItemModel>) details) {
                String title = detail.getTitle();
                ComposeUtils.sectionTitle(new StringText(title == null ? "" : title), $composer, 0);
                ComposeUtils.greyColumn(ComposableLambdaFactoryHelper.rememberComposableLambda(2142867156, new DetailsColumnContent(detail, 1), $composer), $composer, 6);
            }
            // Closes the loop group keyed 1677013619 before the summaries branch opens its own
            // replace group.
            $composer.end(false);
            // Both summary columns receive the same list and differ only in their heading resource
            // and their SummariesColumnContent variant, 2 for this period and 3 for year to date.
            if (!summaries.isEmpty()) {
                $composer.startReplaceGroup(448325860);
                ComposeUtils.sectionTitle(new ResourceText(R.string.payslip_detail_this_period), $composer, 0);
                ComposeUtils.greyColumn(ComposableLambdaFactoryHelper.rememberComposableLambda(2133955560, new SummariesColumnContent(summaries, 2), $composer), $composer, 6);
                ComposeUtils.sectionTitle(new ResourceText(R.string.payslip_detail_year_to_date), $composer, 0);
                ComposeUtils.greyColumn(ComposableLambdaFactoryHelper.rememberComposableLambda(1263665489, new SummariesColumnContent(summaries, 3), $composer), $composer, 6);
                $composer.end(false);
            } else {
                // With no summaries, an empty replace group keyed 449241693 takes the place of the
                // two summary sections.
                $composer.startReplaceGroup(449241693);
                $composer.end(false);
            }
            // end(true) closes the column node after the optional summaries group, so the summary
            // sections also sit inside the column.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            scope.updateBlock = new PayslipUpdateLambda(payslip, changed, 19);
        }

    }

    /**
     * Lists the employee's identifying and payment fields as label and value rows under the
     * details heading, inside a column tinted with iconsColor. When defaults are recomputed, the
     * colour falls back to the theme's sectionBackground. Unlike the list sections, this one has
     * no empty case: the column is always emitted, and each missing field shows a dash.
     */
    public static final void showEmployeeInfo(PayslipModel payslip, long iconsColor, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1069277876);
        int $dirty = changed | ($composer.changed(payslip) ? 4 : 2) | 0x10;

        // The same 0x13 mask and 18 comparison as the other coloured sections decide whether the
        // rows are rebuilt or the previous output is kept.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();

            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                iconsColor = ThemeUtils.getThemeColors($composer).sectionBackground;
            }
            $composer.endDefaults();

            Modifier2 background = BackgroundModifier.background(ModifierCompanion.INSTANCE, iconsColor, ColorSchemes.RECTANGLE_SHAPE);
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(background, $composer);
            Function0 factory = androidx.compose.ui.node.d_2.b;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
            ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
            ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
            // The heading uses the same details string resource as showDetails.
            ComposeUtils.sectionTitle(NavArgsUtils.modifierAndResourceText($composer, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_details), $composer, 0);
            String employeeName = payslip.getEmployeeName();
            ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_employee_name),
                    new StringText(employeeName == null ? "-" : employeeName), false, false,
                    null, $composer, 0, 60);
            // The value from getRef fills the row labelled with the employee id resource.
            String ref = payslip.getRef();
            ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_employee_id),
                    new StringText(ref == null ? "-" : ref), false, false, null, $composer, 0, 60);
            String socialSecurityNumber = payslip.getSocialSecurityNumber();
            ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_social_security_number),
                    new StringText(socialSecurityNumber == null ? "-" : socialSecurityNumber), false, false, null, $composer, 0, 60);
            String payDate = payslip.getPayDate();
            ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_payDate),
                    new StringText(payDate == null ? "-" : payDate), false, false, null, $composer, 0, 60);
            String paymentFrequency = payslip.getPaymentFrequency();
            ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_payFrequency),
                    new StringText(paymentFrequency == null ? "-" : paymentFrequency),
                    false, false, null, $composer, 0, 60);
            String paymentMethod = payslip.getPaymentMethod();
            ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_payment_method),
                    new StringText(paymentMethod == null ? "-" : paymentMethod), false,
                    false, null, $composer, 0, 60);
            String payPeriod = payslip.getPayPeriod();
            ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_pay_period),
                    new StringText(payPeriod != null ? payPeriod : "-"), false, false, null,
                    $composer, 0, 60);
            // The closing divider comes before end(true), so it is the last child of the tinted
            // column.
            ComposeUtils.divider(6, 0, $composer, true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            scope.updateBlock = new PayslipColorUpdateLambda(payslip, iconsColor, changed, 16);
        }
    }

    /**
     * Shows the net pay as one styled label and value row in a padded column tinted with
     * iconsColor. When defaults are recomputed, the colour falls back to the theme's
     * netPayBackground.
     */
    public static final void showNetPay(PayslipModel payslip, long iconsColor, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(388501106);
        int $dirty = changed | ($composer.changed(payslip) ? 4 : 2) | 0x10;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                // This is the only section in this class that falls back to netPayBackground
                // rather than sectionBackground or contentBackground.
                iconsColor = ThemeUtils.getThemeColors($composer).netPayBackground;
            }
            $composer.endDefaults();

            // The padding is chained after the background, so the colour covers the whole padded
            // area and only the row inside is inset.
            Modifier2 background = BoxKt.padding(BackgroundModifier.background(ModifierCompanion.INSTANCE, iconsColor, ColorSchemes.RECTANGLE_SHAPE), 0.0F, 8, 1);
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(background, $composer);
            Function0 factory = androidx.compose.ui.node.d_2.b;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
            ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
            ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
            String netPayFormatted = payslip.getNetPayFormatted();
            // A null net pay shows as empty text rather than a dash. The row style comes from
            // ViewUtils.netPayRowStyle instead of null, and the trailing integers differ from the
            // other rows'.
            ComposeUtils.labelValueRow(NavArgsUtils.modifierAndResourceText($composer, modifier, androidx.compose.ui.node.d_2.d, R.string.header_title_net),
                    new StringText(netPayFormatted == null ? "" : netPayFormatted),
                    false, false, ViewUtils.netPayRowStyle($composer), $composer, 0, 28);
            // The divider follows end(true), so it sits outside the tinted column, unlike
            // showAdditions, where it is the column's last child.
            $composer.end(true);
            ComposeUtils.divider(6, 0, $composer, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // Tag 15 identifies this method among PayslipColorUpdateLambda users; the block keeps
            // the resolved colour.
            scope.updateBlock = new PayslipColorUpdateLambda(payslip, iconsColor, changed, 15);
        }
    }

    /**
     * Renders the summary footer through PayslipHelpers.summaryFooter, with the same restart and
     * skip handling as the other summary wrappers and dirty & 0xe forwarded.
     */
    public static final void showSummaryFooter(PayslipModel payslip, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1607723418);
        int $dirty = ($composer.changed(payslip) ? 4 : 2) | changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            PayslipHelpers.summaryFooter(payslip, $composer, $dirty & 0xe);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // Tag 14 identifies this wrapper's rerun variant.
            scope.updateBlock = new PayslipUpdateLambda(payslip, changed, 14);
        }
    }

    /**
     * Renders one titled grey column per other-information item inside a column node, with no
     * trailing divider. A null list yields an empty column node.
     */
    public static final void showOthers(PayslipModel payslip, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-54237662);
        int $dirty = ($composer.changed(payslip) ? 4 : 2) | changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            List others = payslip.getOthers();
            if (others == null) {
                others = EmptyList.INSTANCE;
            }
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, $composer);
            Function0 factory = androidx.compose.ui.node.d_2.b;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
            ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
            ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
            // The loop walks the returned iterator and casts each element to
            // OtherInformationItemModel, so the list must hold only that type.
            Iterator iterator = io.ably.lib.http.a_2.y($composer, modifier, androidx.compose.ui.node.d_2.d, 1038582283, others);
            while (iterator.hasNext()) {
                OtherInformationItemModel other = (OtherInformationItemModel) iterator.next();
                String description = other.getDescription();
                ComposeUtils.sectionTitle(new StringText(description == null ? "" : description), $composer, 0);
                // Each item's grey column is filled by PayslipGreyColumnContent2 variant 1,
                // remembered under key 997736157.
                ComposeUtils.greyColumn(ComposableLambdaFactoryHelper.rememberComposableLambda(997736157, new PayslipGreyColumnContent2(other, 1), $composer), $composer, 6);
            }
            // end(false) closes the inner group, and end(true) closes the node. With nothing
            // emitted between them, the column ends on its last grey column.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            scope.updateBlock = new PayslipUpdateLambda(payslip, changed, 20);
        }
    }

    /**
     * Renders the others block with this-period and year-to-date rows per item in a column tinted
     * with iconsColor, which falls back to the theme's contentBackground. When getOthers returns
     * null or an empty collection, only an empty replace group is emitted.
     */
    public static final void showOthersTotals(PayslipModel payslip, long iconsColor, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1508966902);
        int $dirty = changed | ($composer.changed(payslip) ? 4 : 2) | 0x10;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                iconsColor = ThemeUtils.getThemeColors($composer).contentBackground;
            }
            $composer.endDefaults();

            // getOthers is read twice. This copy, with null swapped for an empty list, is the one
            // looped over, while the second read below decides whether the section shows.
            Iterable others = payslip.getOthers();
            if (others == null) {
                others = EmptyList.INSTANCE;
            }

            Collection currentOthers = payslip.getOthers();

            // Both null and empty take the else branch; a non-empty collection opens the group
            // keyed 1789949382.
            if (currentOthers != null && !currentOthers.isEmpty()) {
                $composer.startReplaceGroup(1789949382);
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.INSTANCE, iconsColor, ColorSchemes.RECTANGLE_SHAPE);
                MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
                int keyHash = Long.hashCode($composer.compoundKeyHash);
                ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
                Modifier2 modifier = androidx.compose.ui.b_2.c(background, $composer);
                Function0 factory = androidx.compose.ui.node.d_2.b;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
                ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
                ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.modifierAndResourceText($composer, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_others), $composer, 0);
                $composer.startReplaceGroup(1321534134);
                int index = 0;
                for (Object element : others) {
                    int nextIndex = index + 1;
                    // The index wrapping negative after Integer.MAX_VALUE items is the only way
                    // into this branch, the same guard as in the deductions loop.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    OtherInformationItemModel other = (OtherInformationItemModel) element;
                    String description = other.getDescription();
                    // As in the deductions loop, the first item gets false and every later item
                    // true.
                    ComposeUtils.itemTitle(new StringText(description == null ? "" : description), index != 0, $composer, 0);
                    String total = other.getTotal();
                    ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_this_period),
                            new StringText(total == null ? "-" : total), false, false, null, $composer, 0, 60);
                    String totalToDate = other.getTotalToDate();
                    ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_year_to_date),
                            new StringText(totalToDate == null ? "-" : totalToDate), false, false, null, $composer, 0, 60);
                    ComposeUtils.divider(6, 0, $composer, true);
                    index = nextIndex;
                }
                // Closes, innermost first, the loop group keyed 1321534134, the column node and
                // the replace group keyed 1789949382.
                GroupHelpers.endGroups($composer, false, true, false);
            } else {
                $composer.startReplaceGroup(1790796984);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            scope.updateBlock = new PayslipColorUpdateLambda(payslip, iconsColor, changed, 17);
        }
    }

    /**
     * Renders one titled grey column per payment item inside a column node, with no trailing
     * divider. A null payments list yields an empty column node.
     */
    public static final void showPayments(PayslipModel payslip, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1438513304);
        int $dirty = ($composer.changed(payslip) ? 4 : 2) | changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            List payments = payslip.getPayments();
            if (payments == null) {
                payments = EmptyList.INSTANCE;
            }
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, $composer);
            Function0 factory = androidx.compose.ui.node.d_2.b;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
            ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
            ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
            // Each element of the returned iterator is cast to PaymentsItemModel, so the payments
            // list must hold only that type.
            Iterator iterator = io.ably.lib.http.a_2.y($composer, modifier, androidx.compose.ui.node.d_2.d, -1508086884, payments);
            while (iterator.hasNext()) {
                PaymentsItemModel payment = (PaymentsItemModel) iterator.next();
                String description = payment.getDescription();
                ComposeUtils.sectionTitle(new StringText(description == null ? "" : description), $composer, 0);
                // Each payment's grey column is filled by PayslipGreyColumnContent variant 1,
                // remembered under key -73623038.
                ComposeUtils.greyColumn(ComposableLambdaFactoryHelper.rememberComposableLambda(-73623038, new PayslipGreyColumnContent(payment, 1), $composer), $composer, 6);
            }
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            scope.updateBlock = new PayslipUpdateLambda(payslip, changed, 18);
        }
    }

    /**
     * Renders the earnings block: a titled column tinted with iconsColor, which falls back to the
     * theme's contentBackground. Each earning shows hours, rate and this-period rows, and an
     * optional total row follows. PayslipUtils.hasEarnings decides visibility, and
     * PayslipUtils.earnings supplies the items as PaymentsItemModel objects.
     */
    public static final void showEarnings(PayslipModel payslip, long iconsColor, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(109421652);
        int $dirty = changed | ($composer.changed(payslip) ? 4 : 2) | 0x10;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                iconsColor = ThemeUtils.getThemeColors($composer).contentBackground;
            }
            $composer.endDefaults();

            // The list is built before the hasEarnings check, so it is computed even when nothing
            // is shown.
            ArrayList earnings = PayslipUtils.earnings(payslip);

            if (PayslipUtils.hasEarnings(payslip)) {
                $composer.startReplaceGroup(-99477446);
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.INSTANCE, iconsColor, ColorSchemes.RECTANGLE_SHAPE);
                MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $composer, 0);
                int keyHash = Long.hashCode($composer.compoundKeyHash);
                ComposeLayoutState localMap = $composer.currentCompositionLocalMap();
                Modifier2 modifier = androidx.compose.ui.b_2.c(background, $composer);
                Function0 factory = androidx.compose.ui.node.d_2.b;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, $composer);
                ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, $composer);
                ComposerHelpers.setCompositeKeyHash($composer, keyHash, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyUpdate($composer, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.modifierAndResourceText($composer, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_earnings), $composer, 0);
                $composer.startReplaceGroup(1108834328);
                Iterator iterator = earnings.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // The same negative-index guard as the other indexed loops in this class.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    PaymentsItemModel earning = (PaymentsItemModel) element;
                    String description = earning.getDescription();
                    // A missing description uses EmptyString.INSTANCE rather than an empty
                    // StringText; it is the only title in this class that does so.
                    ComposeUtils.itemTitle(description != null ? new StringText(description) : EmptyString.INSTANCE, index != 0, $composer, 0);
                    // Hours, rate and total each fall back to a dash when missing, and each row
                    // takes its label from a string resource.
                    String hours = earning.getHours();
                    ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_hours),
                            new StringText(hours == null ? "-" : hours), false, false, null, $composer, 0, 60);
                    String rate = earning.getRate();
                    ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_rate),
                            new StringText(rate == null ? "-" : rate), false, false, null, $composer, 0, 60);
                    String total = earning.getTotal();
                    ComposeUtils.labelValueRow(NavArgsUtils.resourceText(false, $composer, 0, 1, R.string.payslip_detail_this_period),
                            new StringText(total != null ? total : "-"), false, false, null, $composer, 0, 60);
                    // A divider closes each earning. Unlike taxable benefits, there is no divider
                    // between the title and the first row.
                    ComposeUtils.divider(6, 0, $composer, true);
                    index = nextIndex;
                }
                $composer.end(false);
                // The optional total row follows the taxable benefits pattern: keys 15064264 and
                // 15064265 mark the absent and present branches.
                PaymentsItemModel totalItem = PayslipUtils.earningsTotal(payslip);
                if (totalItem == null) {
                    $composer.startReplaceGroup(15064264);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(15064265);
                    String description = totalItem.getDescription();
                    String total = totalItem.getTotal();
                    // Both label and value fall back to a dash, and the true flags and trailing
                    // integers match the taxable benefits total row.
                    ComposeUtils.labelValueRow(new StringText(description == null ? "-" : description),
                            new StringText(total != null ? total : "-"), true, true, null, $composer, 3456, 48);
                    ComposeUtils.divider(6, 0, $composer, true);
                    $composer.end(false);
                }
                // end(true) closes the column node, then end(false) closes the outer replace group
                // keyed -99477446.
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-98074386);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ComposerScope scope = $composer.endRestartGroup();

        if (scope != null) {
            scope.updateBlock = new PayslipColorUpdateLambda(payslip, iconsColor, changed, 21);
        }
    }

    /**
     * Resolves the content colour, falling back to the theme's contentBackground when defaults are
     * recomputed, and passes the payslip and colour on to PayslipContent.show.
     */
    public static final void showContent(PayslipModel payslip, long iconsColor, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1543159669);
        int $dirty = ($composer.changed(payslip) ? 4 : 2) | changed | 0x10;

        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                iconsColor = ThemeUtils.getThemeColors($composer).contentBackground;
            }
            // The colour is resolved here, so its changed bits are dropped
            int contentDirty = $dirty & ~0x70;
            $composer.endDefaults();
            // Worked example: changed 0 with an unchanged payslip gives dirty 0x12. Clearing 0x70
            // leaves 0x02, and & 0x7e keeps it, so PayslipContent.show learns that the payslip is
            // unchanged and receives no state bits for the colour.
            PayslipContent.show(payslip, iconsColor, $composer, contentDirty & 0x7e);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposerScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Tag 18 identifies this method's rerun; the block carries the colour after defaulting
            // and the caller's changed bits.
            scope.updateBlock = new PayslipColorUpdateLambda(payslip, iconsColor, changed, 18);
        }
    }
}
