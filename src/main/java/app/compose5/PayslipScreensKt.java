/*
 * Renders the sections of a payslip detail screen as Compose functions. Each takes a PayslipModel,
 * a Composer and a changed-flags int, and some also take a long color. Every function runs the
 * same frame: open a restart group, fold whether the model changed into the flags, then either
 * emit content or skip to the group's end, close the group and give the returned scope an invoker
 * holding the same arguments so that section can re-run alone. Column sections emit a layout node
 * by hand, then add headings, labeled values and content boxes built from the model's lists and
 * strings, with null lists read as empty and null strings shown as an empty string or a dash. Each
 * startRestartGroup, startReplaceGroup and startNode must be matched by its end before the
 * function returns.
 */
package app.compose5;

import app.animation.HashCombiner;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.function.ComposerScope;

import app.layout.Arrangement;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import app.layout.VerticalArrangement;

import app.modifier.Alignment;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierCompanion;
import app.modifier.Modifier2;

import app.navargs.NavArgsUtils;

import app.options.ContentLambda;

import app.payslip.AdditionsGreyColumn;
import app.payslip.PayslipGreyColumnContent;

import app.payslip2.DetailsColumnContent;
import app.payslip2.SummariesColumnContent;

import app.payslip3.ComposeUtils;
import app.payslip3.PayslipHelpers;
import app.payslip3.PayslipUtils;

import app.payslip5.PayslipActionInvoker;
import app.payslip5.PayslipComposableLambda;
import app.payslip5.PayslipIdActionInvoker;

import app.employeeprofile2.ProfileContentLambda;

import kotlin.jvm.functions.Function0;

import app.lambda.ComposableLambdaFactoryHelper;

import app.color.ColorScheme;
import app.color.ColorSchemes;

import app.ui.BuilderUtils;
import app.ui.modifier.BackgroundModifier;

import app.util3.UiUtils;

import app.utils.ThemeUtils;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.AdditionsItemModel;
import com.zenvonor.hr.model.DetailsItemModel;
import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.model.SummariesItemModel;
import com.zenvonor.hr.model.TotalTaxableEarningsModel;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.StringText;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PayslipScreensKt {

    /**
     * Three values built once when the class initialises, each from a lambda object, its own
     * integer key and a false flag.
     */
    public static final androidx.compose.runtime.internal.a_2 sectionContent1;
    public static final androidx.compose.runtime.internal.a_2 sectionContent2;
    public static final androidx.compose.runtime.internal.a_2 sectionContent3;

    static {
        sectionContent1 = new androidx.compose.runtime.internal.a_2(new PayslipComposableLambda(29, (byte) 0), 2016301461, false);
        sectionContent2 = new androidx.compose.runtime.internal.a_2(new ComposableContentLambda(0, (byte) 0), -739143746, false);
        sectionContent3 = new androidx.compose.runtime.internal.a_2(new ComposableContentLambda(1, (byte) 0), 862022301, false);
    }

    /**
     * Lists each addition as a text heading over a content box, all stacked in one top-aligned,
     * start-aligned column that ends with a vertical spacer; with no additions only the empty
     * column and the spacer are emitted.
     */
    public static final void showAdditions(PayslipModel model, Composer composer, int changed) {
        String description;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1503536136);
        // Bits 1–3 describe the model argument: 4 when the composer reports the model as different
        // from last time, 2 when it reports it as the same. Bit 0 comes from the caller's changed
        // value. For example, changed 0 with an unchanged model gives 2, and with a changed model
        // gives 4.
        int changedFlags = (composer2.changed(model) ? 4 : 2) | changed;
        // The second argument is false only when the low two bits equal 2, meaning the model
        // compared equal and bit 0 is clear. With 2 the body may be skipped, while 4 (0b100 & 3 =
        // 0) or 3 forces the check to true.
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            List additions = model.getAdditions();
            if (additions == null) {
                // A null list becomes the shared empty list, so the loop below runs zero times
                // instead of failing.
                additions = EmptyList.INSTANCE;
            }
            // The measure policy, key hash, locals and modifier are all read before startNode and
            // only applied to the node after it exists.
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low halves.
            // For example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeLayoutState locals = composer2.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composer2);
            Function0 constructor = androidx.compose.ui.node.d_2.b;
            composer2.startNode();
            // During first composition the composer is inserting, so a fresh node is built from
            // the constructor. On recomposition the existing node at this position is reused
            // instead.
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // The measure policy, the composition locals and the key hash are pushed into the node
            // in this order, then the init step runs. These must come after createNode or useNode,
            // because they act on the node now current.
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer2);
            ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, composer2);
            ComposerHelpers.setCompositeKeyHash(composer2, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.init(composer2, androidx.compose.ui.node.d_2.h);
            Iterator i = io.ably.lib.http.a_2.y(composer2, modifier, androidx.compose.ui.node.d_2.d, -861486892, additions);
            while (i.hasNext()) {
                // The list must hold AdditionsItemModel entries, or this cast throws
                // ClassCastException.
                AdditionsItemModel item = (AdditionsItemModel) i.next();

                description = item.getDescription();
                if (description == null) {
                    // A missing description still emits an empty heading, so each addition always
                    // keeps its box below a heading slot.
                    description = "";
                }
                ComposeUtils.TextBlock(new StringText(description), composer2, 0);
                // The integer key is fixed for this call site, and the item is captured in the
                // lambda, so each box draws the data of the addition it sits under.
                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.composableLambda(-2055741050, new AdditionsGreyColumn(item, 6), composer2), composer2, 6);
            }
            // end(false) closes a plain group and end(true) below closes the column node from
            // startNode. The spacer between them lands inside the column, after the last addition.
            composer2.end(false);
            ComposeUtils.VerticalSpacer(6, 0, composer2, true);
            composer2.end(true);
        } else {
            // When skipping, the composer keeps what it emitted last time for this group.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to keep, in which case no restart
        // block is stored.
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The caller's original changed value is stored, not the computed flags, so a restart
            // compares the model afresh.
            scope.updateBlock = new PayslipActionInvoker(model, changed, 22);
        }
    }

    /**
     * Delegates the benefits section to PayslipHelpers.showBenefits inside its own restart group,
     * so it can be skipped or re-run apart from its caller.
     */
    public static final void showBenefits(PayslipModel model, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1259057567);
        int dirty = (composer2.changed(model) ? 4 : 2) | changed;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Masking with 14 (0b1110) passes only the model's bits on. For example, flags 5
            // (forced plus changed) become 4, so bit 0 is not handed down.
            PayslipHelpers.showBenefits(model, composer2, dirty & 14);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipActionInvoker(model, changed, 26);
        }
    }

    /**
     * Shows the payslip comments, with the resolved color, only when PayslipUtils.hasComments
     * reports that the model has some. Otherwise it emits an empty group.
     */
    public static final void showSummary(PayslipModel model, long colorIn, Composer composer, int changed) {

        long color;
        color = colorIn;

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1968632933);

        // 0x10 is always set in the bits for the color parameter, so the check below depends only
        // on the model. An unchanged model with changed 0 gives 0x12, and 0x12 & 0x13 = 18, which
        // allows a skip. A changed model gives 0x14, and 0x14 & 0x13 = 0x10, which forces the
        // body.
        int dirty = changed | (composer2.changed(model) ? 4 : 2) | 0x10;
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer2.startDefaults();
            // If bit 0 was set and the defaults are still valid, the stored default group is
            // skipped and the incoming color is kept. Otherwise the color is replaced by the
            // theme's surface color.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                color = ThemeUtils.getThemeColors(composer2).surfaceColor;
            }
            composer2.endDefaults();
            if (PayslipUtils.hasComments(model)) {
                // Each branch opens a replace group with its own key, so switching between having
                // and not having comments swaps the content rather than merging slots.
                composer2.startReplaceGroup(-234545562);

                String commentText;
                commentText = model.getComments();
                if (commentText == null) {
                    // hasComments decides the branch, but getComments is still checked here, and a
                    // null becomes an empty string.
                    commentText = "";
                }
                ComposeUtils.CommentsSection(new StringText(commentText), color, composer2, 0);

                composer2.end(false);
            } else {
                // The empty group keeps the group structure the same shape in both branches.
                composer2.startReplaceGroup(-234400451);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The color resolved above, not colorIn, goes into the restart invoker along with the
            // original changed value.
            scope.updateBlock = new PayslipIdActionInvoker(model, color, changed, 20);
        }
    }

    /**
     * Delegates the deductions section to PayslipHelpers.showDeductions, passing only the model's
     * change bits.
     */
    public static final void showDeductions(PayslipModel model, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-527510931);
        int dirty = (composer2.changed(model) ? 4 : 2) | changed;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PayslipHelpers.showDeductions(model, composer2, dirty & 14);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipActionInvoker(model, changed, 21);
        }
    }

    /**
     * Emits a heading and content box per detail item, then, when there are summaries, two more
     * heading-and-box pairs, all in one column.
     */
    public static final void showDetailsAndSummaries(PayslipModel model, Composer composer, int changed) {
        String title;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-368005747);
        int changed2 = (composer2.changed(model) ? 4 : 2) | changed;
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
            // Both lists are read once up front. Nulls become the empty list, so the detail loop
            // can run zero times and the summary block can be skipped.
            List details = model.getDetails();
            if (details == null) {
                details = EmptyList.INSTANCE;
            }
            List summaries = model.getSummaries();
            if (summaries == null) {
                summaries = EmptyList.INSTANCE;
            }
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeLayoutState locals = composer2.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composer2);
            Function0 constructor = androidx.compose.ui.node.d_2.b;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer2);
            ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, composer2);
            ComposerHelpers.setCompositeKeyHash(composer2, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.init(composer2, androidx.compose.ui.node.d_2.h);
            Iterator i = io.ably.lib.http.a_2.y(composer2, modifier, androidx.compose.ui.node.d_2.d, 1551518245, details);
            while (i.hasNext()) {
                // Each entry must be a DetailsItemModel, or the cast throws.
                DetailsItemModel item = (DetailsItemModel) i.next();

                title = item.getTitle();
                // A null title shows as an empty heading.
                if (title == null) {
                    title = "";
                }
                ComposeUtils.TextBlock(new StringText(title), composer2, 0);
                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.composableLambda(-708656858, new DetailsColumnContent(item, 5), composer2), composer2, 6);
            }
            composer2.end(false);
            // Only a non-empty summaries list adds the period and year-to-date blocks; the other
            // branch opens and closes an empty group under a different key.
            if (!summaries.isEmpty()) {
                composer2.startReplaceGroup(852936562);
                ComposeUtils.TextBlock(new ResourceText(R.string.payslip_detail_this_period), composer2, 0);
                // The same summaries list feeds two content lambdas that differ only in their
                // integer argument and their call-site key. One sits under the this-period heading
                // and the other under the year-to-date heading.
                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.composableLambda(-717568454, new SummariesColumnContent(summaries, 10), composer2), composer2, 6);
                ComposeUtils.TextBlock(new ResourceText(R.string.payslip_detail_year_to_date), composer2, 0);
                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.composableLambda(-1587858525, new SummariesColumnContent(summaries, 11), composer2), composer2, 6);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(853852395);
                composer2.end(false);
            }
            // Closes the column node last, after the detail group and the summaries replace group
            // have been ended.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipActionInvoker(model, changed, 19);
        }
    }

    /**
     * Shows two fixed headings, each over a content box whose lambda captures the whole model.
     * This function reads no model field itself.
     */
    public static final void showEmployeeDetails(PayslipModel model, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1843918745);
        int dirty = (composer2.changed(model) ? 4 : 2) | changed;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeLayoutState locals = composer2.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composer2);
            Function0 constructor = androidx.compose.ui.node.d_2.b;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer2);
            ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, composer2);
            ComposerHelpers.setCompositeKeyHash(composer2, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.init(composer2, androidx.compose.ui.node.d_2.h);
            // setModifierAndText receives the composed modifier, the node setter and the heading's
            // string id, and its result is the text of the first heading.
            ComposeUtils.TextBlock(NavArgsUtils.setModifierAndText(composer2, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_employee_detais), composer2, 0);
            ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.composableLambda(-218220735, new PayslipGreyColumnContent(model, 10), composer2), composer2, 6);
            ComposeUtils.TextBlock(new ResourceText(R.string.payslip_detail_payslip_information), composer2, 0);
            // Both boxes take the same model and differ only in the lambda's integer argument and
            // key.
            ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.composableLambda(1169368938, new PayslipGreyColumnContent(model, 11), composer2), composer2, 6);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipActionInvoker(model, changed, 23);
        }
    }

    /**
     * Emits two sibling columns. The first lists the employee number and names on the theme's
     * surface color, and the second lists the payment date, period, method and frequency on the
     * theme's background color.
     */
    public static final void showEmployeeAndPaymentInfo(PayslipModel model, long colorIn, Composer composer, int changed) {

        long color;
        color = colorIn;

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1572004158);
        // Unlike the other color functions, 0x10 is not added here and the skip check looks only
        // at the two model bits. For example, an unchanged model with changed 0 gives 2, which
        // allows a skip.
        int dirty = changed | (composer2.changed(model) ? 4 : 2);
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                // Resolved as in the other color functions, but the two columns below take their
                // colors straight from the theme. The resolved value only reaches the restart
                // invoker.
                color = ThemeUtils.getThemeColors(composer2).backgroundColor;
            }
            composer2.endDefaults();
            long backgroundColor = ThemeUtils.getThemeColors(composer2).surfaceColor;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // One shape value serves both columns' backgrounds.
            ColorScheme shape = ColorSchemes.DEFAULT;
            Modifier2 background = BackgroundModifier.background(companion, backgroundColor, shape);
            VerticalArrangement vertical = Arrangement.top;
            HorizontalAlignment horizontal = Alignment.start;
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(vertical, horizontal, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeLayoutState locals = composer2.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(background, composer2);
            Function0 constructor = androidx.compose.ui.node.d_2.b;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // The node setters are kept in locals so the second column below can reuse the same
            // ones.
            Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
            ComposerHelpers.set(measurePolicy, setMeasurePolicy, composer2);
            Function2 setLocals = androidx.compose.ui.node.d_2.e;
            ComposerHelpers.set(locals, setLocals, composer2);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
            ComposerHelpers.setCompositeKeyHash(composer2, keyHash, setKeyHash);
            Function1 init = androidx.compose.ui.node.d_2.h;
            ComposerHelpers.init(composer2, init);
            Function2 setModifier = androidx.compose.ui.node.d_2.d;

            ComposeUtils.TextBlock(NavArgsUtils.setModifierAndText(composer2, modifier, setModifier, R.string.payslip_detail_employee_detais), composer2, 0);

            ResourceText refLabel = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_employee_number);
            String ref = model.getRef();
            // A missing employee number shows as an empty string, while missing first and last
            // names show as a dash.
            if (ref == null) {
                ref = "";
            }
            ComposeUtils.LabeledText(refLabel, new StringText(ref), false, false, null, composer2, 0, 60);

            ResourceText firstNameLabel = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_employee_first_name);
            String employeeFirstName = model.getEmployeeFirstName();
            if (employeeFirstName == null) {
                employeeFirstName = "-";
            }
            ComposeUtils.LabeledText(firstNameLabel, new StringText(employeeFirstName), false, false, null, composer2, 0, 60);

            ResourceText lastNameLabel = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_employee_last_name);
            String employeeLastName = model.getEmployeeLastName();
            if (employeeLastName == null) {
                employeeLastName = "-";
            }
            ComposeUtils.LabeledText(lastNameLabel, new StringText(employeeLastName), false, false, null, composer2, 0, 60);

            ComposeUtils.VerticalSpacer(6, 0, composer2, true);
            // The first column's node is closed here, before the second starts, so the two columns
            // are siblings rather than nested.
            composer2.end(true);

            // Payslip information section, drawn on the theme's background color
            Modifier2 background2 = BackgroundModifier.background(companion, ThemeUtils.getThemeColors(composer2).backgroundColor, shape);
            // The second column reuses the first column's arrangement, alignment and constructor,
            // but reads a fresh key hash and locals after the first node has been closed.
            MeasurePolicy measurePolicy2 = ColumnLayout2.columnMeasurePolicy(vertical, horizontal, composer2, 0);
            int compositeKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
            ComposeLayoutState locals2 = composer2.currentCompositionLocalMap();
            Modifier2 modifier2 = androidx.compose.ui.b_2.c(background2, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.set(measurePolicy2, setMeasurePolicy, composer2);
            ComposerHelpers.set(locals2, setLocals, composer2);
            // The key hash and init step for the second node go through one HashCombiner call,
            // made after the measure policy and locals are set as in the first column.
            HashCombiner.setKeyHashAndInit(compositeKeyHash2, composer2, setKeyHash, composer2, init);

            ComposeUtils.TextBlock(NavArgsUtils.setModifierAndText(composer2, modifier2, setModifier, R.string.payslip_detail_payslip_information), composer2, 0);

            String payDate = model.getPayDate();
            // Payment date and pay period fall back to an empty string, while method and frequency
            // below fall back to a dash.
            if (payDate == null) {
                payDate = "";
            }
            ComposeUtils.LabeledText(new ResourceText(R.string.payslip_detail_paymentDate), new StringText(payDate), false, false, null, composer2, 0, 60);

            ResourceText payPeriodLabel = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_payments_period);
            String payPeriod = model.getPayPeriod();
            if (payPeriod == null) {
                payPeriod = "";
            }
            ComposeUtils.LabeledText(payPeriodLabel, new StringText(payPeriod), false, false, null, composer2, 0, 60);

            ResourceText paymentMethodLabel = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_payment_method);
            String paymentMethod = model.getPaymentMethod();
            if (paymentMethod == null) {
                paymentMethod = "-";
            }
            ComposeUtils.LabeledText(paymentMethodLabel, new StringText(paymentMethod), false, false, null, composer2, 0, 60);

            ResourceText paymentFrequencyLabel = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_payFrequency);
            String paymentFrequency = model.getPaymentFrequency();
            if (paymentFrequency == null) {
                paymentFrequency = "-";
            }
            ComposeUtils.LabeledText(paymentFrequencyLabel, new StringText(paymentFrequency), false, false, null, composer2, 0, 60);

            ComposeUtils.VerticalSpacer(6, 0, composer2, true);

            // Closes the second column's node. No group wraps the two columns besides the restart
            // group.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }

        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipIdActionInvoker(model, color, changed, 15);
        }
    }

    /**
     * Shows the net pay for this period and year to date in one column, drawn on the resolved
     * color. That color defaults to the theme's accent color when the default branch runs.
     */
    public static final void showNetPay(PayslipModel model, long colorIn, Composer composer, int changed) {

        long color;
        color = colorIn;

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(891227388);

        int dirty = changed | (composer2.changed(model) ? 4 : 2) | 0x10;
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                color = ThemeUtils.getThemeColors(composer2).accentColor;
            }
            composer2.endDefaults();
            // The resolved color is used as the column's background, so a skipped default group
            // keeps the color that was passed in.
            Modifier2 background = BackgroundModifier.background(ModifierCompanion.INSTANCE, color, ColorSchemes.DEFAULT);
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeLayoutState locals = composer2.currentCompositionLocalMap();
            Modifier2 composedModifier = androidx.compose.ui.b_2.c(background, composer2);
            Function0 constructor = androidx.compose.ui.node.d_2.b;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer2);
            ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, composer2);
            ComposerHelpers.setCompositeKeyHash(composer2, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.init(composer2, androidx.compose.ui.node.d_2.h);
            ComposeUtils.TextBlock(NavArgsUtils.setModifierAndText(composer2, composedModifier, androidx.compose.ui.node.d_2.d, R.string.header_title_net), composer2, 0);

            String netPayFormatted = model.getNetPayFormatted();
            // Null net pay strings show as empty values, not dashes.
            if (netPayFormatted == null) {
                netPayFormatted = "";
            }
            ComposeUtils.LabeledText(new ResourceText(R.string.payslip_detail_this_period), new StringText(netPayFormatted), false, false, null, composer2, 0, 60);
            ResourceText text1 = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_year_to_date);

            String netPayTdFormatted;
            netPayTdFormatted = model.getNetPayTdFormatted();
            if (netPayTdFormatted == null) {
                netPayTdFormatted = "";
            }
            ComposeUtils.LabeledText(text1, new StringText(netPayTdFormatted), false, false, null, composer2, 0, 60);
            ComposeUtils.VerticalSpacer(6, 0, composer2, true);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipIdActionInvoker(model, color, changed, 18);
        }
    }

    /**
     * Delegates the payments section to PayslipHelpers.showPayments with only the model's change
     * bits.
     */
    public static final void showPaymentSection(PayslipModel model, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1549128784);
        int dirty = (composer2.changed(model) ? 4 : 2) | changed;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PayslipHelpers.showPayments(model, composer2, dirty & 14);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipActionInvoker(model, changed, 24);
        }
    }

    /**
     * Shows an other-amounts heading and then, only for values the model provides, the total hours
     * and the net social amount, each as a labeled number.
     */
    public static final void showOtherAmounts(PayslipModel model, long colorIn, Composer composer, int changed) {

        long color;
        color = colorIn;

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2088211868);

        int dirty = changed | (composer2.changed(model) ? 4 : 2) | 0x10;
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                color = ThemeUtils.getThemeColors(composer2).backgroundColor;
            }
            composer2.endDefaults();
            Modifier2 background = BackgroundModifier.background(ModifierCompanion.INSTANCE, color, ColorSchemes.DEFAULT);
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeLayoutState locals = composer2.currentCompositionLocalMap();
            Modifier2 composedModifier = androidx.compose.ui.b_2.c(background, composer2);
            Function0 constructor = androidx.compose.ui.node.d_2.b;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer2);
            ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, composer2);
            ComposerHelpers.setCompositeKeyHash(composer2, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.init(composer2, androidx.compose.ui.node.d_2.h);
            ComposeUtils.TextBlock(NavArgsUtils.setModifierAndText(composer2, composedModifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_other_amounts), composer2, 0);

            Number totalHours = model.getTotalHours();
            // A null total hours leaves an empty group. The two branch keys differ by one, which
            // keeps the present and absent layouts distinct.
            if (totalHours == null) {
                composer2.startReplaceGroup(-1060035119);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1060035118);
                // The value is turned into a double and printed by String.valueOf. For example, 40
                // shows as "40.0", 7.5 as "7.5", and 12000000 as "1.2E7", since doubles of 10^7 or
                // more print in scientific form.
                double totalHoursDouble = totalHours.doubleValue();
                ComposeUtils.LabeledText(NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_total_hours), new StringText(String.valueOf(totalHoursDouble)), false, false, null, composer2, 0, 60);
                composer2.end(false);
            }

            Number netSocialAmount = model.getNetSocialAmount();
            // Same pattern as total hours: no row at all when the amount is null, instead of a
            // placeholder.
            if (netSocialAmount == null) {
                composer2.startReplaceGroup(-1059795861);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1059795860);
                double netSocialAmountDouble = netSocialAmount.doubleValue();
                ComposeUtils.LabeledText(NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_net_social_amount), new StringText(String.valueOf(netSocialAmountDouble)), false, false, null, composer2, 0, 60);
                composer2.end(false);
            }
            // The spacer follows whichever rows were shown, so it is always the column's last
            // child.
            ComposeUtils.VerticalSpacer(6, 0, composer2, true);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipIdActionInvoker(model, color, changed, 17);
        }
    }

    /**
     * Delegates the other-information section to PayslipHelpers.showOtherInformation under its own
     * restart group.
     */
    public static final void showOtherInformation(PayslipModel model, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1930176088);
        int dirty = (composer2.changed(model) ? 4 : 2) | changed;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PayslipHelpers.showOtherInformation(model, composer2, dirty & 14);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipActionInvoker(model, changed, 27);
        }
    }

    /**
     * Delegates the footer to PayslipHelpers.showFooter, passing the model's change bits masked by
     * 14.
     */
    public static final void showFooter(PayslipModel model, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1003226034);
        int dirty = (composer2.changed(model) ? 4 : 2) | changed;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PayslipHelpers.showFooter(model, composer2, dirty & 14);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipActionInvoker(model, changed, 25);
        }
    }

    /**
     * When PayslipUtils.hasSummaries holds, shows a pay-details column on the resolved color. Each
     * summary appears as a title followed by its this-period and year-to-date totals and a spacer.
     */
    public static final void showPayDetails(PayslipModel model, long colorIn, Composer composer, int changed) {

        long color;
        color = colorIn;

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1226296477);

        int dirty = changed | (composer2.changed(model) ? 4 : 2) | 0x10;
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                // Defaults to the theme's surface color when the default branch runs.
                color = ThemeUtils.getThemeColors(composer2).surfaceColor;
            }
            composer2.endDefaults();
            // The list is read before the hasSummaries check, and a null becomes empty, so the
            // loop is always given a non-null list.
            List collection = model.getSummaries();
            if (collection == null) {
                collection = EmptyList.INSTANCE;
            }
            if (PayslipUtils.hasSummaries(model)) {
                composer2.startReplaceGroup(393722277);
                // The background, node and list group exist only in this branch; otherwise an
                // empty group with a different key is emitted.
                Modifier2 background = BackgroundModifier.background(ModifierCompanion.INSTANCE, color, ColorSchemes.DEFAULT);
                MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
                int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                ComposeLayoutState locals = composer2.currentCompositionLocalMap();
                Modifier2 composedModifier = androidx.compose.ui.b_2.c(background, composer2);
                Function0 constructor = androidx.compose.ui.node.d_2.b;
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer2);
                ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, composer2);
                ComposerHelpers.setCompositeKeyHash(composer2, compositeKeyHash, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.init(composer2, androidx.compose.ui.node.d_2.h);
                ComposeUtils.TextBlock(NavArgsUtils.setModifierAndText(composer2, composedModifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_pay_details), composer2, 0);

                composer2.startReplaceGroup(-1126848367);
                int index = 0;
                for (Object item : collection) {
                    int next = index + 1;
                    // The index only goes negative if it wraps past Integer.MAX_VALUE entries; the
                    // overflow call then fails, and the throw after it ends the branch.
                    if (index < 0) {
                        UiUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Entries must be SummariesItemModel, or the cast throws.
                    SummariesItemModel summary = (SummariesItemModel) item;

                    String description;
                    description = summary.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    // Every entry after the first gets a divider above its title
                    ComposeUtils.SectionTitle(new StringText(description), index != 0, composer2, 0);
                    // Both totals fall back to a dash when missing.
                    ResourceText text = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_this_period);
                    String total;
                    total = summary.getTotal();
                    if (total == null) {
                        total = "-";
                    }
                    ComposeUtils.LabeledText(text, new StringText(total), false, false, null, composer2, 0, 60);
                    ResourceText text1 = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_year_to_date);

                    String totalToDate;
                    totalToDate = summary.getTotalToDate();
                    if (totalToDate == null) {
                        totalToDate = "-";
                    }
                    ComposeUtils.LabeledText(text1, new StringText(totalToDate), false, false, null, composer2, 0, 60);
                    // Each entry ends with its own spacer, so three summaries give three spacers,
                    // one after each pair of totals.
                    ComposeUtils.VerticalSpacer(6, 0, composer2, true);
                    index = next;
                }
                // This single call must balance all three groups opened in this branch: the outer
                // replace group, the column node and the list's replace group.
                BuilderUtils.endScope(composer2, false, true, false);
            } else {
                composer2.startReplaceGroup(394577567);
                composer2.end(false);
            }

        } else {
            composer2.skipToGroupEnd();
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipIdActionInvoker(model, color, changed, 19);
        }
    }

    /**
     * Lists each summary as a heading over a content box, then adds a net-pay heading and box when
     * the formatted net pay is present, all in one column.
     */
    public static final void showSummariesAndNetPay(PayslipModel model, Composer composer, int changed) {
        String netPayFormatted;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-2085804645);
        int changed2 = (composer2.changed(model) ? 4 : 2) | changed;
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
            // A null summaries list becomes empty, so the loop emits nothing and only the net-pay
            // part may appear.
            List summaries = model.getSummaries();
            if (summaries == null) {
                summaries = EmptyList.INSTANCE;
            }
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeLayoutState locals = composer2.currentCompositionLocalMap();
            Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composer2);
            Function0 constructor = androidx.compose.ui.node.d_2.b;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer2);
            ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, composer2);
            ComposerHelpers.setCompositeKeyHash(composer2, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.init(composer2, androidx.compose.ui.node.d_2.h);
            Iterator i = io.ably.lib.http.a_2.y(composer2, modifier, androidx.compose.ui.node.d_2.d, -516160804, summaries);
            while (i.hasNext()) {
                SummariesItemModel item = (SummariesItemModel) i.next();
                String description = item.getDescription();
                if (description == null) {
                    description = "";
                }
                ComposeUtils.TextBlock(new StringText(description), composer2, 0);
                // The box lambda captures the summary item, so each box belongs to the heading
                // above it.
                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.composableLambda(-193622154, new ProfileContentLambda(item, 1), composer2), composer2, 6);
            }
            composer2.end(false);
            netPayFormatted = model.getNetPayFormatted();
            // Only a null hides the net-pay block; an empty string still shows the heading and
            // box.
            if (netPayFormatted == null) {
                composer2.startReplaceGroup(1179610684);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1179610685);
                ComposeUtils.TextBlock(new ResourceText(R.string.payslip_detail_net_pay), composer2, 0);
                // The content lambda gets both the formatted net pay and the model.
                ComposeUtils.ContentBox(ComposableLambdaFactoryHelper.composableLambda(1389684101, new ContentLambda(13, netPayFormatted, model), composer2), composer2, 6);
                composer2.end(false);
            }
            // Closes the column node after both the summary group and the net-pay replace group
            // are ended.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }

        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PayslipActionInvoker(model, changed, 20);
        }
    }

    /**
     * Shows total taxable earnings for this period and year to date, on the resolved color, only
     * when the model has a TotalTaxableEarningsModel. Otherwise it emits an empty group.
     */
    public static final void showTotalTaxableEarnings(PayslipModel model, long colorIn, Composer composer, int changed) {

        long color;
        color = colorIn;

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(243429131);

        int dirty = changed | (composer2.changed(model) ? 4 : 2) | 0x10;
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                // Defaults to the theme's background color when the default branch runs.
                color = ThemeUtils.getThemeColors(composer2).backgroundColor;
            }
            composer2.endDefaults();

            // The getter is called here and twice more below, and each of the later reads checks
            // for null again, so none of them depends on this check.
            if (model.getTotalTaxableEarnings() != null) {
                composer2.startReplaceGroup(2092650575);

                Modifier2 background = BackgroundModifier.background(ModifierCompanion.INSTANCE, color, ColorSchemes.DEFAULT);
                MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
                int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                ComposeLayoutState locals = composer2.currentCompositionLocalMap();
                Modifier2 composedModifier = androidx.compose.ui.b_2.c(background, composer2);
                Function0 constructor = androidx.compose.ui.node.d_2.b;
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer2);
                ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, composer2);
                ComposerHelpers.setCompositeKeyHash(composer2, compositeKeyHash, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.init(composer2, androidx.compose.ui.node.d_2.h);
                ComposeUtils.TextBlock(NavArgsUtils.setModifierAndText(composer2, composedModifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_total_taxable_earnings), composer2, 0);

                ResourceText text = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_this_period);
                TotalTaxableEarningsModel totalTaxableEarnings = model.getTotalTaxableEarnings();
                // The year-to-date value starts as a dash and is replaced only if both the model
                // object and its date value are non-null.
                String totalToDate = "-";
                String total;
                // The short-circuit assigns total only when the model object exists; a null object
                // or a null total both give a dash.
                if (totalTaxableEarnings == null || (total = totalTaxableEarnings.getTotal()) == null) {
                    total = "-";
                }
                ComposeUtils.LabeledText(text, new StringText(total), false, false, null, composer2, 0, 60);

                ResourceText text1 = NavArgsUtils.resourceText(false, composer2, 0, 1, R.string.payslip_detail_year_to_date);
                TotalTaxableEarningsModel totalTaxableEarnings1 = model.getTotalTaxableEarnings();
                if (totalTaxableEarnings1 != null) {
                    String earningsToDate = totalTaxableEarnings1.getTotalToDate();
                    if (earningsToDate != null) {
                        totalToDate = earningsToDate;
                    }
                }
                ComposeUtils.LabeledText(text1, new StringText(totalToDate), false, false, null, composer2, 0, 60);
                ComposeUtils.VerticalSpacer(6, 0, composer2, true);
                // end(true) closes the column node before end(false) closes the replace group
                // around it. Reversing them would close the groups in the wrong order.
                composer2.end(true);

                composer2.end(false);
            } else {
                composer2.startReplaceGroup(2093304055);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }

        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // As in every color section, the invoker keeps the resolved color with the original
            // changed value.
            scope.updateBlock = new PayslipIdActionInvoker(model, color, changed, 16);
        }
    }
}
