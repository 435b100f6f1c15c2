/*
 * Renders the sections of a payslip detail screen as Compose UI, with each public static method
 * acting as one composable section that reads a PayslipModel and emits headings and labelled rows.
 * Every method follows the same cycle: open a restart group, compute dirty flags from whether
 * payslip changed, then either draw or skip to the group end, and finally close the group and give
 * the returned scope a block carrying the same arguments so the section can re-run alone. Sections
 * that take a backgroundColor resolve it from the theme inside a defaults block, emit a column
 * node with that background, and fill it with a title and rows. The other sections either delegate
 * to PayslipHelpers or iterate model lists into content boxes. Null text fields become "-" or ""
 * before display, and null lists are read as empty.
 */
package payslip.ui;

import androidx.compose.ui.node.d_2;

import kotlin.jvm.functions.Function0;
import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.function.ComposerScope;
import app.graphics.ColorSchemes;
import app.lambda.ComposableLambdaFactoryHelper;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import app.node.ComposeNodeFactory;
import app.payslip.AdditionsGreyColumn;
import app.payslip.DeductionsGreyColumn;
import app.payslip2.DetailsColumnContent;
import app.payslip2.SummariesColumnContent;
import app.payslip3.ComposeUtils;
import app.payslip3.PayslipHelpers;
import app.payslip3.PayslipUtils;
import app.payslip5.PayslipActionInvoker;
import app.payslip5.PayslipComposableLambda;
import app.payslip5.PayslipIdActionInvoker;
import app.resources.NavArgsUtils;
import app.ui.Alignment;
import app.ui.ComposeModifier;
import app.ui.ModifierCompanion;
import app.ui.modifier.BackgroundModifier;
import app.ui.settings.DateUtils;
import app.util3.UiUtils;
import ef.ViewUtils;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.AdditionsItemModel;
import com.zenvonor.hr.model.DeductionsItemModel;
import com.zenvonor.hr.model.DetailsItemModel;
import com.zenvonor.hr.model.PaymentsItemModel;
import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.StringText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Declared abstract and carrying only static members; all per-call state lives in the Composer
 * passed to each method, and nothing is kept between calls except the static lambda holders at the
 * end.
 */
public abstract class PayslipSections {

    /**
     * Draws nothing itself: it only resolves the background color and forwards it with the payslip
     * to DateUtils.PayslipSummarySection, so the whole layout comes from that call.
     */
    public static final void PayslipContent(PayslipModel payslip, long backgroundColor, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1277309368);
        // Value 4 marks payslip as changed and 2 as unchanged, and 0x10 fills the backgroundColor
        // slot without comparing that argument. For example, changed = 0 with an unchanged payslip
        // gives 2 | 0x10 = 0x12, while a new payslip gives 0x14.
        int dirty = (composerImpl.changed(payslip) ? 4 : 2) | changed | 0x10;

        // The second test is false only when dirty & 0x13 equals 18 (0x12), meaning the payslip is
        // unchanged and the low bit is clear. For a new payslip, 0x14 & 0x13 = 0x10, so the test
        // holds and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            // When bit 1 of changed is set and the stored defaults are still valid, the defaults
            // group is skipped and the passed backgroundColor is kept. Otherwise the theme color
            // is written into backgroundColor, replacing whatever the caller supplied.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // primaryBackground from the current theme colors becomes the section background
                // on this path.
                backgroundColor = app.utils.compose.ComposeUtils.getThemeColors(composerImpl).primaryBackground;
            }
            // Clears bits 4 to 6, the backgroundColor slot, before forwarding. With the later &
            // 0x7e, only the payslip bits reach the callee; for example 0x14 becomes 0x04.
            int maskedDirty = dirty & ~0x70;
            composerImpl.endDefaults();
            DateUtils.PayslipSummarySection(payslip, backgroundColor, composerImpl, maskedDirty & 0x7e);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // The block is installed only when a scope is returned. It receives the resolved
        // backgroundColor and the caller's original changed flags, not dirty, so a restart
        // recomputes the flags itself.
        ComposerScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            scope.block = new PayslipIdActionInvoker(payslip, backgroundColor, changed, 13);
        }
    }

    /**
     * Delegates the whole section to PayslipHelpers.showBenefits, so only a change in payslip
     * decides whether this part redraws.
     */
    public static final void PayslipHeader(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1262976544);
        int dirty = (composerImpl.changed(payslip) ? 4 : 2) | changed;

        // (dirty & 3) != 2 is false only for an unchanged payslip with the low bit clear: dirty 2
        // skips, while dirty 4 runs the helper.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 0xe forwards bits 1 to 3, the payslip slot, so the helper sees 2 or 4 there
            // along with any matching caller bits.
            PayslipHelpers.showBenefits(payslip, composerImpl, dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            // The restart block gets the payslip and the caller's unmodified changed value; there
            // is no color to carry for this section.
            scope.block = new PayslipActionInvoker(payslip, changed, 17);
        }
    }

    /**
     * Draws a background column with a details heading and two rows, pay date then pay period,
     * each showing "-" when the model value is null. The node must be opened, given its
     * properties, filled with children and then closed with end(true), in that order.
     */
    public static final void PayDatesSection(PayslipModel payslip, long backgroundColor, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-116685219);
        int dirty = changed | (composerImpl.changed(payslip) ? 4 : 2) | 0x10;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Same theme fallback as PayslipContent: primaryBackground replaces the argument
                // unless the defaults group was skipped.
                backgroundColor = app.utils.compose.ComposeUtils.getThemeColors(composerImpl).primaryBackground;
            }
            composerImpl.endDefaults();
            // The background uses the shared default shape. The composed result, ccomposed, is
            // later handed to NavArgsUtils.setModifierWithTitle together with the heading resource
            // rather than being applied here.
            ComposeModifier modifier = BackgroundModifier.background(ModifierCompanion.INSTANCE, backgroundColor, ColorSchemes.DEFAULT_SHAPE);
            // Top arrangement and start alignment stack the children vertically from the column's
            // top-start corner.
            MeasurePolicy columnMeasurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
            // Read before the node starts so that the value later written through
            // setCompositeKeyHash reflects this call's position in the composition.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentLayoutState();
            ComposeModifier ccomposed = androidx.compose.ui.b_2.c(modifier, composerImpl);

            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = d_2.b;

            // Emit the column node, reusing the existing one when not inserting
            composerImpl.startReusableNode();

            // inserting is true when this part of the tree is being built for the first time, so a
            // new node comes from constructor; otherwise the node already in place is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            // These writes come after the node is created or reused and before any child is
            // emitted, so the children are placed using the current measure policy and layout
            // state.
            ComposerHelpers.set(columnMeasurePolicy, d_2.f, composerImpl);
            ComposerHelpers.set(layoutState, d_2.e, composerImpl);
            ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, d_2.g);
            ComposerHelpers.applyNodeUpdate(composerImpl, d_2.h);

            // The heading is produced from ccomposed and the details string resource; it is the
            // column's first child.
            ComposeUtils.TextBlock(NavArgsUtils.setModifierWithTitle(composerImpl, ccomposed, d_2.d, R.string.payslip_detail_details), composerImpl, 0);

            String processDate;
            // Plain rows pass false, false, null and the trailing 0 and 60; a null process date is
            // shown as "-".
            ComposeUtils.LabeledText(NavArgsUtils.resourceText(false, composerImpl, 0, 1, R.string.payslip_detail_payDate),
                    new StringText((processDate = payslip.getProcessDate()) != null ? processDate : "-"), false, false, null, composerImpl, 0, 60);

            String payPeriod;
            ComposeUtils.LabeledText(NavArgsUtils.resourceText(false, composerImpl, 0, 1, R.string.payslip_detail_pay_period),
                    new StringText((payPeriod = payslip.getPayPeriod()) != null ? payPeriod : "-"), false, false, null, composerImpl, 0, 60);

            // This spacer is the column's last child, because it comes before end(true) closes the
            // node opened by startReusableNode.
            ComposeUtils.VerticalSpacer(6, 0, composerImpl, true);
            composerImpl.end(true);

        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scopeU = composerImpl.endRestartGroup();

        if (scopeU != null) {
            // Same restart shape as PayslipContent, but with a different final constructor
            // argument passed to PayslipIdActionInvoker.
            scopeU.block = new PayslipIdActionInvoker(payslip, backgroundColor, changed, 14);
        }
    }

    /**
     * Shows the earnings card only when PayslipUtils.hasPayments is true. The card holds a
     * heading, then a block per payment item with units, rate and total rows, then an optional
     * total row taken from PayslipUtils.getTotalPayment.
     */
    public static final void EarningsSection(PayslipModel payslip, long backgroundColor, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1697703107);
        int dirty = changed | (composerImpl.changed(payslip) ? 4 : 2) | 0x10;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                backgroundColor = app.utils.compose.ComposeUtils.getThemeColors(composerImpl).primaryBackground;
            }
            composerImpl.endDefaults();

            // The item list is fetched before the hasPayments check, so it is built on every
            // execution, even when the card stays hidden.
            ArrayList payments = PayslipUtils.getPaymentItems(payslip);

            boolean hasPayments = PayslipUtils.hasPayments(payslip);

            // Both branches open a replace group with a distinct key and close it. The group key
            // therefore records which branch was shown, and switching branches replaces the card
            // instead of reusing mismatched slots.
            if (hasPayments) {
                composerImpl.startReplaceGroup(1261881243);
                ComposeModifier modifier = BackgroundModifier.background(ModifierCompanion.INSTANCE, backgroundColor, ColorSchemes.DEFAULT_SHAPE);
                MeasurePolicy columnMeasurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState = composerImpl.currentLayoutState();
                ComposeModifier ccomposed = androidx.compose.ui.b_2.c(modifier, composerImpl);

                ComposeNodeFactory.Companion.getClass();
                Function0 constructor = d_2.b;

                composerImpl.startReusableNode();

                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }

                ComposerHelpers.set(columnMeasurePolicy, d_2.f, composerImpl);
                ComposerHelpers.set(layoutState, d_2.e, composerImpl);
                ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, d_2.g);
                ComposerHelpers.applyNodeUpdate(composerImpl, d_2.h);

                ComposeUtils.TextBlock(NavArgsUtils.setModifierWithTitle(composerImpl, ccomposed, d_2.d, R.string.payslip_detail_earnings), composerImpl, 0);
                // This group wraps the loop, so a change in the number of payments is confined
                // inside it.
                composerImpl.startReplaceGroup(-371271529);

                int index = 0;
                for (Object element : payments) {
                    // index only becomes negative after the counter wraps past Integer.MAX_VALUE
                    // items. throw null follows the helper so that this path cannot continue into
                    // the body.
                    if (index < 0) {
                        UiUtils.throwIndexOverflow();
                        throw null;
                    }

                    PaymentsItemModel payment = (PaymentsItemModel) element;
                    String description = payment.getDescription();
                    // A missing description becomes an empty title, while missing hours, rate and
                    // total are shown as "-".
                    StringText desc = new StringText(description != null ? description : "");

                    // The flag is index != 0. For three payments it is false, true, true, so only
                    // the first title is drawn differently from the rest.
                    ComposeUtils.SectionTitle(desc, index != 0, composerImpl, 0);

                    String hours;
                    ComposeUtils.LabeledText(NavArgsUtils.resourceText(false, composerImpl, 0, 1, R.string.payslip_detail_units),
                            new StringText((hours = payment.getHours()) != null ? hours : "-"), false, false, null, composerImpl, 0, 60);

                    String rate;
                    ComposeUtils.LabeledText(NavArgsUtils.resourceText(false, composerImpl, 0, 1, R.string.payslip_detail_rate),
                            new StringText((rate = payment.getRate()) != null ? rate : "-"), false, false, null, composerImpl, 0, 60);

                    String total;
                    ComposeUtils.LabeledText(NavArgsUtils.resourceText(false, composerImpl, 0, 1, R.string.total),
                            new StringText((total = payment.getTotal()) != null ? total : "-"), false, false, null, composerImpl, 0, 60);
                    // Each payment block ends with a (6, 0, true) spacer before the counter
                    // advances.
                    ComposeUtils.VerticalSpacer(6, 0, composerImpl, true);
                    index++;
                }
                // end(false) closes the loop's group; the column node stays open so that the total
                // row can still join it.
                composerImpl.end(false);

                PaymentsItemModel totalPayment = PayslipUtils.getTotalPayment(payslip);

                // When there is no total payment, an empty group with its own key is opened and
                // closed, so both outcomes keep exactly one group at this position.
                if (totalPayment == null) {

                    composerImpl.startReplaceGroup(1376382591);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1376382592);

                    String description = totalPayment.getDescription();
                    // The total row falls back to "-" for both its title and its value, unlike the
                    // item titles above, which fall back to "".
                    StringText title = new StringText(description != null ? description : "-");
                    String total = totalPayment.getTotal();
                    StringText value = new StringText(total != null ? total : "-");

                    // Passes true for both flags and the arguments 3456 and 48, where ordinary
                    // rows pass false, false, 0 and 60.
                    ComposeUtils.LabeledText(title, value, true, true, null, composerImpl, 3456, 48);
                    ComposeUtils.VerticalSpacer(6, 0, composerImpl, true);
                    composerImpl.end(false);
                }
                // The closing order matters: end(true) closes the column node, then end(false)
                // closes the hasPayments replace group that was opened before it.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                // With no payments, only an empty keyed group is emitted, so nothing is drawn and
                // the section takes no space.
                composerImpl.startReplaceGroup(1263243941);
                composerImpl.end(false);
            }

        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scopeU = composerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.block = new PayslipIdActionInvoker(payslip, backgroundColor, changed, 9);
        }
    }

    /**
     * Draws a column on the theme's secondaryBackground with an employee-information heading and a
     * single personal-number row showing payslip.getRef(), or "-" when it is null.
     */
    public static final void EmployeeInfoSection(PayslipModel payslip, long backgroundColor, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1652300638);
        int dirty = changed | (composerImpl.changed(payslip) ? 4 : 2) | 0x10;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // This section defaults to secondaryBackground rather than primaryBackground.
                backgroundColor = app.utils.compose.ComposeUtils.getThemeColors(composerImpl).secondaryBackground;
            }
            composerImpl.endDefaults();
            ComposeModifier modifier = BackgroundModifier.background(ModifierCompanion.INSTANCE, backgroundColor, ColorSchemes.DEFAULT_SHAPE);
            MeasurePolicy columnMeasurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentLayoutState();
            ComposeModifier ccomposed = androidx.compose.ui.b_2.c(modifier, composerImpl);

            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = d_2.b;

            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposerHelpers.set(columnMeasurePolicy, d_2.f, composerImpl);
            ComposerHelpers.set(layoutState, d_2.e, composerImpl);
            ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, d_2.g);
            ComposerHelpers.applyNodeUpdate(composerImpl, d_2.h);

            ComposeUtils.TextBlock(NavArgsUtils.setModifierWithTitle(composerImpl, ccomposed, d_2.d, R.string.payslip_employee_information), composerImpl, 0);

            String ref;
            ComposeUtils.LabeledText(NavArgsUtils.resourceText(false, composerImpl, 0, 1, R.string.personal_number),
                    new StringText((ref = payslip.getRef()) != null ? ref : "-"), false, false, null, composerImpl, 0, 60);

            // The closing spacer sits inside the column, just before end(true).
            ComposeUtils.VerticalSpacer(6, 0, composerImpl, true);
            composerImpl.end(true);

        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scopeU = composerImpl.endRestartGroup();

        if (scopeU != null) {
            scopeU.block = new PayslipIdActionInvoker(payslip, backgroundColor, changed, 11);
        }
    }

    /**
     * Draws the net pay as a single labelled row on highlightBackground. The label comes from the
     * header_title_net resource through setModifierWithTitle, and a null formatted value shows as
     * an empty string rather than "-".
     */
    public static final void NetPaySection(PayslipModel payslip, long backgroundColor, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-797461989);
        int dirty = changed | (composerImpl.changed(payslip) ? 4 : 2) | 0x10;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                backgroundColor = app.utils.compose.ComposeUtils.getThemeColors(composerImpl).highlightBackground;
            }
            composerImpl.endDefaults();

            // Unlike the other card columns, the background modifier is wrapped in a BoxKt.padding
            // call before being composed.
            ComposeModifier modifier = BoxKt.padding(BackgroundModifier.background(ModifierCompanion.INSTANCE, backgroundColor, ColorSchemes.DEFAULT_SHAPE), 0.0f, 8, 1);
            MeasurePolicy columnMeasurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentLayoutState();
            ComposeModifier ccomposed = androidx.compose.ui.b_2.c(modifier, composerImpl);

            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = d_2.b;

            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposerHelpers.set(columnMeasurePolicy, d_2.f, composerImpl);
            ComposerHelpers.set(layoutState, d_2.e, composerImpl);
            ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, d_2.g);
            ComposerHelpers.applyNodeUpdate(composerImpl, d_2.h);

            String netPayFormatted;
            // The value uses ViewUtils.overtimeTextStyles, and the trailing argument is 28 instead
            // of the 60 used by plain rows; no separate TextBlock heading is drawn.
            ComposeUtils.LabeledText(NavArgsUtils.setModifierWithTitle(composerImpl, ccomposed, d_2.d, R.string.header_title_net),
                    new StringText((netPayFormatted = payslip.getNetPayFormatted()) != null ? netPayFormatted : ""),
                    false, false, ViewUtils.overtimeTextStyles(composerImpl), composerImpl, 0, 28);
            composerImpl.end(true);
            // This spacer comes after end(true), so it is emitted after the column node rather
            // than inside it, unlike the other card sections.
            ComposeUtils.VerticalSpacer(6, 0, composerImpl, true);

        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scopeU = composerImpl.endRestartGroup();

        if (scopeU != null) {
            scopeU.block = new PayslipIdActionInvoker(payslip, backgroundColor, changed, 12);
        }
    }

    /**
     * Follows the same structure as EarningsSection, but for deductions on secondaryBackground. It
     * stays hidden unless PayslipUtils.hasDeductions is true; otherwise it draws a heading, one
     * description/total row per deduction, and an optional total row from getTotalDeduction.
     */
    public static final void DeductionsTotalSection(PayslipModel payslip, long backgroundColor, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1934741694);
        int dirty = changed | (composerImpl.changed(payslip) ? 4 : 2) | 0x10;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                backgroundColor = app.utils.compose.ComposeUtils.getThemeColors(composerImpl).secondaryBackground;
            }
            composerImpl.endDefaults();

            ArrayList deductions = PayslipUtils.getDeductionItems(payslip);
            boolean hasDeductions = PayslipUtils.hasDeductions(payslip);

            if (hasDeductions) {
                composerImpl.startReplaceGroup(-571053404);
                ComposeModifier modifier = BackgroundModifier.background(ModifierCompanion.INSTANCE, backgroundColor, ColorSchemes.DEFAULT_SHAPE);
                MeasurePolicy columnMeasurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState = composerImpl.currentLayoutState();
                ComposeModifier ccomposed = androidx.compose.ui.b_2.c(modifier, composerImpl);

                ComposeNodeFactory.Companion.getClass();
                Function0 constructor = d_2.b;


                composerImpl.startReusableNode();

                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }

                ComposerHelpers.set(columnMeasurePolicy, d_2.f, composerImpl);
                ComposerHelpers.set(layoutState, d_2.e, composerImpl);
                ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, d_2.g);
                ComposerHelpers.applyNodeUpdate(composerImpl, d_2.h);

                ComposeUtils.TextBlock(NavArgsUtils.setModifierWithTitle(composerImpl, ccomposed, d_2.d, R.string.payslip_detail_deductions), composerImpl, 0);
                // A (0, 1, false) spacer follows the heading and each row, in contrast to the (6,
                // 0, true) spacer that ends the card.
                ComposeUtils.VerticalSpacer(0, 1, composerImpl, false);
                composerImpl.startReplaceGroup(-1203151957);

                // No index is kept here, because every deduction row is drawn the same way.
                for (Object element : deductions) {
                    DeductionsItemModel deduction = (DeductionsItemModel) element;
                    String description = deduction.getDescription();
                    StringText title = new StringText(description != null ? description : "");

                    String total = deduction.getTotal();
                    StringText value = new StringText(total != null ? total : "-");

                    ComposeUtils.LabeledText(title, value, false, false, null, composerImpl, 0, 60);
                    ComposeUtils.VerticalSpacer(0, 1, composerImpl, false);
                }
                composerImpl.end(false);

                DeductionsItemModel totalDeduction = PayslipUtils.getTotalDeduction(payslip);

                // When there is no total, an empty keyed group stands in, so the group count is
                // the same whether or not a total exists.
                if (totalDeduction == null) {
                    composerImpl.startReplaceGroup(1357267550);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1357267551);

                    String description = totalDeduction.getDescription();
                    StringText title = new StringText(description != null ? description : "-");
                    String total = totalDeduction.getTotal();
                    StringText value = new StringText(total != null ? total : "-");

                    ComposeUtils.LabeledText(title, value, true, true, null, composerImpl, 3456, 48); // 0xd80
                    ComposeUtils.VerticalSpacer(6, 0, composerImpl, true);
                    composerImpl.end(false);
                }
                // end(true) closes the column node, and then the hasDeductions group is closed.
                composerImpl.end(true);

                composerImpl.end(false);

            } else {
                // With no deductions, the section emits only this empty group.
                composerImpl.startReplaceGroup(-570284604);
                composerImpl.end(false);
            }

        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scopeU = composerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.block = new PayslipIdActionInvoker(payslip, backgroundColor, changed, 10);
        }
    }

    /**
     * Delegates to PayslipHelpers.showPayments and redraws only when payslip changes; the flags
     * are handled the same way as in PayslipHeader.
     */
    public static final void PayslipFooter(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(769707151);
        int dirty = (composerImpl.changed(payslip) ? 4 : 2) | changed;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PayslipHelpers.showPayments(payslip, composerImpl, dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            scope.block = new PayslipActionInvoker(payslip, changed, 16);
        }
    }

    /**
     * Delegates to PayslipHelpers.showOtherInformation, forwarding only the payslip bits of dirty.
     */
    public static final void YearToDateSection(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1179044519);
        int dirty = (composerImpl.changed(payslip) ? 4 : 2) | changed;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PayslipHelpers.showOtherInformation(payslip, composerImpl, dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            scope.block = new PayslipActionInvoker(payslip, changed, 12);
        }
    }

    /**
     * Delegates to PayslipHelpers.showOtherAmounts, forwarding only the payslip bits of dirty.
     */
    public static final void SummaryCards(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1456748305);
        int dirty = (composerImpl.changed(payslip) ? 4 : 2) | changed;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PayslipHelpers.showOtherAmounts(payslip, composerImpl, dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            scope.block = new PayslipActionInvoker(payslip, changed, 13);
        }
    }

    /**
     * Lists each addition as a title followed by a content box whose body is an
     * AdditionsGreyColumn for that item. There is no background and no theme lookup, so only
     * payslip drives skipping.
     */
    public static final void AdditionsSection(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;

        composerImpl.startRestartGroup(-1289793597);
        int dirty = (composerImpl.changed(payslip) ? 4 : 2) | changed;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {

            List<AdditionsItemModel> additions = payslip.getAdditions();
            // A null list is read as empty, so the loop emits no items while the column, the list
            // group and the spacer are still opened and closed.
            if (additions == null) {
                additions = EmptyList.INSTANCE;
            }

            MeasurePolicy columnMeasurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentLayoutState();
            // Only the plain modifier companion is composed here, so this column has no background
            // of its own.
            ComposeModifier ccomposed = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);

            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = d_2.b;

            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposerHelpers.set(columnMeasurePolicy, d_2.f, composerImpl);
            ComposerHelpers.set(layoutState, d_2.e, composerImpl);
            ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, d_2.g);
            ComposerHelpers.applyNodeUpdate(composerImpl, d_2.h);

            // Applies the modifier, opens the list group and iterates the items
            Iterator iterator = io.ably.lib.http.a_2.y(composerImpl, ccomposed, d_2.d, -1613337121, additions);
            while (iterator.hasNext()) {
                AdditionsItemModel addition = (AdditionsItemModel) iterator.next();

                String description = addition.getDescription();
                StringText desc = new StringText(description != null ? description : "");
                ComposeUtils.TextBlock(desc, composerImpl, 0);
                // Each item is captured in a new AdditionsGreyColumn, wrapped with a fixed lambda
                // key and passed to ContentBox with flags 6.
                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.rememberComposableLambda(-1841998511, new AdditionsGreyColumn(addition, 5), composerImpl), composerImpl, 6);

            }

            // end(false) closes the list group opened together with the iterator. The spacer then
            // goes inside the column, and end(true) closes the node last.
            composerImpl.end(false);
            ComposeUtils.VerticalSpacer(6, 0, composerImpl, true);
            composerImpl.end(true);

        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scopeU = composerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.block = new PayslipActionInvoker(payslip, changed, 15);
        }
    }

    /**
     * Uses the same layout as AdditionsSection, but for deductions, with DeductionsGreyColumn
     * bodies and no closing spacer.
     */
    public static final void DeductionsSection(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;

        composerImpl.startRestartGroup(-1404038162);
        int dirty = (composerImpl.changed(payslip) ? 4 : 2) | changed;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {

            List<DeductionsItemModel> deductions = payslip.getDeductions();
            // A null deduction list becomes empty, so the section shows an empty column.
            if (deductions == null) {
                deductions = EmptyList.INSTANCE;
            }

            MeasurePolicy columnMeasurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentLayoutState();
            ComposeModifier ccomposed = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);

            ComposeNodeFactory.Companion.getClass();

            Function0 constructor = d_2.b;

            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposerHelpers.set(columnMeasurePolicy, d_2.f, composerImpl);
            ComposerHelpers.set(layoutState, d_2.e, composerImpl);
            ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, d_2.g);
            ComposerHelpers.applyNodeUpdate(composerImpl, d_2.h);

            Iterator iterator = io.ably.lib.http.a_2.y(composerImpl, ccomposed, d_2.d, -1966177726, deductions);
            while (iterator.hasNext()) {
                DeductionsItemModel deduction = (DeductionsItemModel) iterator.next();

                String description = deduction.getDescription();
                StringText desc = new StringText(description != null ? description : "");
                ComposeUtils.TextBlock(desc, composerImpl, 0);

                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.rememberComposableLambda(177567095, new DeductionsGreyColumn(deduction, 4), composerImpl), composerImpl, 6);
            }
            // The groups close in the same order as the additions list: first the list group, then
            // the column node.
            composerImpl.end(false);
            composerImpl.end(true);

        } else {
            composerImpl.skipToGroupEnd();
        }

        ComposerScope scopeU = composerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.block = new PayslipActionInvoker(payslip, changed, 18);
        }
    }

    /**
     * Lists each detail item as a title followed by a DetailsColumnContent box. When summaries
     * exist, it then adds a this-period heading and a year-to-date heading, each followed by a
     * SummariesColumnContent box.
     */
    public static final void DetailsSection(PayslipModel payslip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1177175400);
        int dirty = (composerImpl.changed(payslip) ? 4 : 2) | changed;

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List<DetailsItemModel> details = payslip.getDetails();
            if (details == null) {
                details = EmptyList.INSTANCE;
            }

            // Kept as a raw List; a null value becomes empty so that the isEmpty check below never
            // dereferences null.
            List summaries = payslip.getSummaries();
            if (summaries == null) {
                summaries = EmptyList.INSTANCE;
            }

            MeasurePolicy columnMeasurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.currentLayoutState();
            ComposeModifier ccomposed = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);

            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = d_2.b;


            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposerHelpers.set(columnMeasurePolicy, d_2.f, composerImpl);
            ComposerHelpers.set(layoutState, d_2.e, composerImpl);
            ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, d_2.g);
            ComposerHelpers.applyNodeUpdate(composerImpl, d_2.h);

            Iterator iterator = io.ably.lib.http.a_2.y(composerImpl, ccomposed, d_2.d, 1328562288, details);
            while (iterator.hasNext()) {
                DetailsItemModel detail = (DetailsItemModel) iterator.next();

                String detailTitle = detail.getTitle();
                // A null detail title is shown as an empty string.
                StringText title = new StringText(detailTitle != null ? detailTitle : "");
                ComposeUtils.TextBlock(title, composerImpl, 0);
                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.rememberComposableLambda(-1517826511, new DetailsColumnContent(detail, 4), composerImpl), composerImpl, 6);

            }
            // This closes only the details list group; the column node stays open for the
            // summaries block.
            composerImpl.end(false);


            // The summaries block has its own replace group, and the empty branch opens and closes
            // a group with a different key, so the two outcomes keep distinct structures.
            if (!summaries.isEmpty()) {
                composerImpl.startReplaceGroup(-1763730809);

                ResourceText thisPeriod = new ResourceText(R.string.payslip_detail_this_period);
                ComposeUtils.TextBlock(thisPeriod, composerImpl, 0);

                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.rememberComposableLambda(-1526738107, new SummariesColumnContent(summaries, 8), composerImpl), composerImpl, 6);

                ResourceText yearToDate = new ResourceText(R.string.payslip_detail_year_to_date);

                ComposeUtils.TextBlock(yearToDate, composerImpl, 0);

                // Both summary boxes get the same summaries list; only the second constructor
                // argument (8 or 9) and the lambda key differ between them.
                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.rememberComposableLambda(1897939118, new SummariesColumnContent(summaries, 9), composerImpl), composerImpl, 6);

                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1762814976);
                composerImpl.end(false);
            }
            // end(true) closes the column node after both the details and the summaries.
            composerImpl.end(true);

        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope scopeU2 = composerImpl.endRestartGroup();

        if (scopeU2 != null) {
            scopeU2.block = new PayslipActionInvoker(payslip, changed, 14);
        }
    }


    /**
     * These static final holders are built once when the class loads and shared by every use. Each
     * wraps a PayslipComposableLambda with its own selector and key, and the false flag is passed
     * at construction.
     */
    public static final androidx.compose.runtime.internal.a_2 composableLambda22 = new androidx.compose.runtime.internal.a_2(new PayslipComposableLambda(22, (byte) 0), -1976487382, false);
    public static final androidx.compose.runtime.internal.a_2 composableLambda23 = new androidx.compose.runtime.internal.a_2(new PayslipComposableLambda(23, (byte) 0), -436965293, false);
    public static final androidx.compose.runtime.internal.a_2 composableLambda24 = new androidx.compose.runtime.internal.a_2(new PayslipComposableLambda(24, (byte) 0), 1164200754, false);

}
