/*
 * Builds the payslip screen's sections as Compose UI, each method reading one PayslipModel and
 * emitting titles, value rows, cards and dividers through the ComposeUtils helpers. Every method
 * has the same shape: it builds a dirty mask from changed and impl.h(model), then either draws or
 * calls impl.U(). It then stores a PayslipSectionUpdate or PayslipColoredSectionUpdate on the
 * scope returned by impl.t(), with the same arguments. Methods taking a backgroundColor usually
 * swap it for a theme colour before drawing, and four of them draw nothing unless a model check
 * passes. Null lists become empty lists and null strings become empty text, or a dash in the
 * summary rows, so missing data gives blank rows rather than exceptions.
 */
package app.payslip;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.AdditionsItemModel;
import com.zenvonor.hr.model.BenefitsItemModel;
import com.zenvonor.hr.model.DeductionsItemModel;
import com.zenvonor.hr.model.OtherInformationItemModel;
import com.zenvonor.hr.model.PaymentsItemModel;
import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.model.SummariesItemModel;
import com.zenvonor.hr.ui.text.EmptyString;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.StringText;

import announcements.ui.ScreenContentLambda;

import app.payslip3.ComposeUtils;
import app.payslip3.PayslipHelpers;
import app.payslip3.PayslipUtils;

import app.text.NavArgsUtils;

import app.ui.BuilderUtils;

import h2.p0_2;

import app.util3.u;

import app.layout.x_2;
import app.layout.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import app.function.a1_2;
import app.function.e1;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly;
 * callers use its fields and methods through the class name.
 */
public abstract class PayslipSections {
    /**
     * These three fields are set once in the static block below. Each pairs a ScreenContentLambda
     * with a fixed int key and false, and every reader of a field shares that single instance.
     */
    public static final androidx.compose.runtime.internal.a_2 lambdaOne;
    public static final androidx.compose.runtime.internal.a_2 lambdaTwo;
    public static final androidx.compose.runtime.internal.a_2 lambdaThree;

    static {
        // The three ScreenContentLambda objects differ only in their first argument (6, 7 and 8)
        // and all take byte 0, so each field wraps a distinct variant.
        ScreenContentLambda firstContent = new ScreenContentLambda(6, (byte) 0);
        lambdaOne = new androidx.compose.runtime.internal.a_2(firstContent, -1741996059, false);
        ScreenContentLambda secondContent = new ScreenContentLambda(7, (byte) 0);
        lambdaTwo = new androidx.compose.runtime.internal.a_2(secondContent, -202473970, false);
        ScreenContentLambda thirdContent = new ScreenContentLambda(8, (byte) 0);
        lambdaThree = new androidx.compose.runtime.internal.a_2(thirdContent, 1398692077, false);
    }

    /**
     * Draws one titled card per addition. For each item the description becomes the title and an
     * AdditionsItemContent bound to that item fills the card. A single divider follows the whole
     * list, so an empty or null list still emits the column and that divider.
     */
    public static final void additionsSection(PayslipModel model, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(845452200);
        // The model bit is 4 when impl.h(model) is true and 2 otherwise, ORed into changed.
        // Example: changed 0 with h false gives 2, so dirty & 3 equals 2 and the second test
        // argument is false; with h true it gives 4, dirty & 3 is 0, and the argument is true.
        int dirty = (impl.h(model) ? 4 : 2) | changed;
        // Drawing happens only when com.zenvonor.hr.R returns true for bit 0 of dirty and the
        // comparison above; otherwise the else branch calls impl.U() and nothing below runs.
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
            List additions = model.getAdditions();
            // A null list is swapped for EmptyList.INSTANCE, so the iterator below always has a
            // list to walk; with no items the loop body never runs.
            if (additions == null) {
                additions = EmptyList.INSTANCE;
            }
            // Column layout node holding one titled card per item
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            // Long.hashCode folds the 64-bit value into an int by XORing its high and low halves;
            // for example T = 0x100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(a2.m_2.a, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            // The policy, local map, hash and modifier computed above feed the l1.j_2 calls after
            // this branch, so they must stay ahead of impl.e0(). The same setup block recurs in
            // every column-drawing method in this class, so a change to one copy usually needs
            // matching changes in the others.
            impl.e0();
            // Exactly one of impl.k(factory) and impl.o0() runs, chosen by impl.S; factory is the
            // d_2.b value read just above.
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            // The additions list goes in with the column modifier and a fixed key. The loop casts
            // every element it yields to AdditionsItemModel, so an element of another type would
            // throw ClassCastException.
            Iterator iterator = io.ably.lib.http.a_2.y(impl, modifier, androidx.compose.ui.node.d_2.d, 1658473604, additions);
            while (iterator.hasNext()) {
                AdditionsItemModel item = (AdditionsItemModel) iterator.next();
                String description = item.getDescription();
                // A null description is shown as an empty StringText, so each card keeps its title
                // slot even without a description.
                ComposeUtils.sectionTitle(new StringText(description == null ? "" : description), impl, 0);
                // The card body is an AdditionsItemContent for this item with second argument 0,
                // passed through t1.b_2.c with a constant key; the other per-item sections follow
                // the same pattern with their own content classes and keys.
                ComposeUtils.sectionCard(t1.b_2.c(293247286, new AdditionsItemContent(item, 0), impl), impl, 6);
            }
            // impl.p(false) and the divider come after the loop, so the divider is drawn once per
            // section, not once per item; impl.p(true) then follows it.
            impl.p(false);
            ComposeUtils.divider(6, 0, impl, true);
            impl.p(true);
        } else {
            impl.U();
        }
        // Restart callback used on recomposition
        e1 scope = impl.t();
        // impl.t() can return null, and then no update is stored. The stored PayslipSectionUpdate
        // keeps the original changed value, not dirty, plus 4, a third argument that no other
        // PayslipSectionUpdate in this class uses.
        if (scope != null) {
            scope.d = new PayslipSectionUpdate(model, changed, 4);
        }
    }

    /**
     * Same flow as additionsSection but over getBenefits() with BenefitsItemContent: a null list
     * draws no cards, and one divider follows all cards.
     */
    public static final void benefitsSection(PayslipModel model, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(-2063726929);
        // Same mask as in additionsSection: 4 or 2 from impl.h(model) ORed into changed, tested on
        // the low two bits against 2.
        int dirty = (impl.h(model) ? 4 : 2) | changed;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
            List benefits = model.getBenefits();
            if (benefits == null) {
                benefits = EmptyList.INSTANCE;
            }
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(a2.m_2.a, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            impl.e0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            Iterator iterator = io.ably.lib.http.a_2.y(impl, modifier, androidx.compose.ui.node.d_2.d, 93408677, benefits);
            while (iterator.hasNext()) {
                // Each element is cast to BenefitsItemModel; the description, blank when null,
                // titles its card.
                BenefitsItemModel item = (BenefitsItemModel) iterator.next();
                String description = item.getDescription();
                ComposeUtils.sectionTitle(new StringText(description == null ? "" : description), impl, 0);
                ComposeUtils.sectionCard(t1.b_2.c(1126744298, new BenefitsItemContent(item, 0), impl), impl, 6);
            }
            impl.p(false);
            ComposeUtils.divider(6, 0, impl, true);
            impl.p(true);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // The third argument 1 is distinct from the ones in the other PayslipSectionUpdate
            // registrations here.
            scope.d = new PayslipSectionUpdate(model, changed, 1);
        }
    }

    /**
     * Draws a column painted with the resolved background colour, holding a title and a single row
     * for getBikToDate(), followed by a divider.
     */
    public static final void bikSection(PayslipModel model, long backgroundColor, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(-1886580707);
        // 0x10 is ORed in unconditionally, so under the mask 0x13 only bits 0 and 1 vary against
        // 18 (0b10010). Example: changed 0 with h false gives 0x12, which masks to 18, so the
        // second argument is false; h true gives 0x14, which masks to 16, so it is true.
        int dirty = changed | (impl.h(model) ? 4 : 2) | 0x10;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 0x13) != 18)) {
            impl.W();
            // The backgroundColor argument is kept only when bit 0 of changed is set and impl.A()
            // is false. Otherwise it is overwritten with the theme's primaryBackground, so in that
            // branch a caller-supplied colour is not what gets drawn.
            if ((changed & 1) != 0 && !impl.A()) {
                impl.U();
            } else {
                backgroundColor = app.utils.ComposeUtils.getThemeColors(impl).primaryBackground;
            }
            impl.q();
            // The background modifier combines the resolved colour with p0_2.a and becomes the
            // base of the column modifier built a few lines below.
            androidx.compose.ui.Modifier background = c0.f_2.g(a2.m_2.a, backgroundColor, p0_2.a);
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(background, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            impl.e0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            // The column modifier built above is passed only to this titleText call, so changes to
            // the column's styling flow through here.
            ComposeUtils.sectionTitle(NavArgsUtils.titleText(impl, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_ie_bik_title), impl, 0);
            String bikToDate = model.getBikToDate();
            // The label comes from a string resource and the value from the model; a null
            // bikToDate shows as an empty value rather than skipping the row.
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_bik_to_date),
                    new StringText(bikToDate == null ? "" : bikToDate), false, false, null, impl, 0, 60);
            ComposeUtils.divider(6, 0, impl, true);
            impl.p(true);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // backgroundColor may already hold the theme colour chosen above, so the update stores
            // the resolved colour rather than the caller's, with third argument 0.
            scope.d = new PayslipColoredSectionUpdate(model, backgroundColor, changed, 0);
        }
    }

    /**
     * Shows the payslip message in a messageCard on the resolved colour only when
     * getPayslipMessage() is non-null. An empty but non-null message still produces a card.
     */
    public static final void payslipMessage(PayslipModel model, long backgroundColor, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(116162901);
        // Same mask as bikSection: the fixed 0x10 means only the model bit and changed decide the
        // 0x13 test.
        int dirty = (impl.h(model) ? 4 : 2) | changed | 0x10;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 0x13) != 18)) {
            impl.W();
            if ((changed & 1) != 0 && !impl.A()) {
                impl.U();
            } else {
                // When the argument is replaced, this section uses secondaryBackground, not
                // primaryBackground.
                backgroundColor = app.utils.ComposeUtils.getThemeColors(impl).secondaryBackground;
            }
            impl.q();
            String message = model.getPayslipMessage();
            // Both branches call impl.a0 with a different constant and then impl.p(false), so the
            // message and no-message paths each get their own key and close the same way.
            if (message == null) {
                impl.a0(-1134494258);
                impl.p(false);
            } else {
                impl.a0(-1134494257);
                ComposeUtils.messageCard(new StringText(message), backgroundColor, impl, 0);
                impl.p(false);
            }
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // The third argument 2 ties this registration to payslipMessage among the
            // PayslipColoredSectionUpdate calls, whose values run 0 to 7 with none repeated.
            scope.d = new PayslipColoredSectionUpdate(model, backgroundColor, changed, 2);
        }
    }

    /**
     * Draws a titled column of five to-date rows from the model, each blank when null, followed by
     * a divider, on the resolved background colour.
     */
    public static final void cumulativeDetails(PayslipModel model, long backgroundColor, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(-1138218476);
        int dirty = changed | (impl.h(model) ? 4 : 2) | 0x10;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 0x13) != 18)) {
            impl.W();
            if ((changed & 1) != 0 && !impl.A()) {
                impl.U();
            } else {
                // Falls back to primaryBackground under the same bit-0 and impl.A() rule as
                // bikSection.
                backgroundColor = app.utils.ComposeUtils.getThemeColors(impl).primaryBackground;
            }
            impl.q();
            androidx.compose.ui.Modifier background = c0.f_2.g(a2.m_2.a, backgroundColor, p0_2.a);
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(background, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            impl.e0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            // As in bikSection, the column modifier is used only by this title call.
            ComposeUtils.sectionTitle(NavArgsUtils.titleText(impl, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_ie_cumulative_details), impl, 0);
            String totalGrossToDate = model.getTotalGrossToDate();
            // The rows appear in source order: gross to date, non-tax deductions, tax credit,
            // standard cut-off, then getTotalTaxablePayToDate() under the tax-paid label.
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.gross_pay),
                    new StringText(totalGrossToDate == null ? "" : totalGrossToDate), false, false, null, impl, 0, 60);
            String totalNonTaxDeductionsToDate = model.getTotalNonTaxDeductionsToDate();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_non_tax_deductions),
                    new StringText(totalNonTaxDeductionsToDate == null ? "" : totalNonTaxDeductionsToDate), false,
                    false, null, impl, 0, 60);
            String taxCreditToDate = model.getTaxCreditToDate();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_tax_credit_to_date),
                    new StringText(taxCreditToDate == null ? "" : taxCreditToDate), false, false, null, impl, 0, 60);
            String stdCutOffTd = model.getStdCutOffTd();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_cut_off_to_date),
                    new StringText(stdCutOffTd == null ? "" : stdCutOffTd), false, false, null, impl, 0, 60);
            String totalTaxablePayToDate = model.getTotalTaxablePayToDate();
            // The ternary is written the other way round from its neighbours but has the same
            // effect: null becomes an empty string.
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_tax_paid_td),
                    new StringText(totalTaxablePayToDate != null ? totalTaxablePayToDate : ""), false, false, null,
                    impl, 0, 60);
            ComposeUtils.divider(6, 0, impl, true);
            impl.p(true);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // The stored update carries the resolved colour and third argument 6.
            scope.d = new PayslipColoredSectionUpdate(model, backgroundColor, changed, 6);
        }
    }

    /**
     * Same per-item card flow as additionsSection over getDeductions() with DeductionsItemContent,
     * but no divider is drawn after the list.
     */
    public static final void deductionsSection(PayslipModel model, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(1552776061);
        int dirty = (impl.h(model) ? 4 : 2) | changed;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
            List deductions = model.getDeductions();
            if (deductions == null) {
                // A null deductions list is replaced by EmptyList.INSTANCE, so a model without
                // deductions gives an empty column rather than an exception.
                deductions = EmptyList.INSTANCE;
            }
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(a2.m_2.a, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            impl.e0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            Iterator iterator = io.ably.lib.http.a_2.y(impl, modifier, androidx.compose.ui.node.d_2.d, 558907973, deductions);
            while (iterator.hasNext()) {
                // Each element is cast to DeductionsItemModel, and a null description gives an
                // empty title.
                DeductionsItemModel item = (DeductionsItemModel) iterator.next();
                String description = item.getDescription();
                ComposeUtils.sectionTitle(new StringText(description == null ? "" : description), impl, 0);
                ComposeUtils.sectionCard(t1.b_2.c(-1160585978, new DeductionsItemContent(item, 0), impl), impl, 6);
            }
            // Only the two impl.p calls follow the loop here; there is no divider call between
            // them as there is in additionsSection.
            impl.p(false);
            impl.p(true);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            scope.d = new PayslipSectionUpdate(model, changed, 2);
        }
    }

    /**
     * Lists every deduction with its taxable, this-period and to-date values inside a titled
     * column on the resolved colour. It draws this only when PayslipUtils.hasDeductions(model) is
     * true.
     */
    public static final void deductionsDetails(PayslipModel model, long backgroundColor, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(-1781446897);
        int dirty = changed | (impl.h(model) ? 4 : 2) | 0x10;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 0x13) != 18)) {
            impl.W();
            if ((changed & 1) != 0 && !impl.A()) {
                impl.U();
            } else {
                backgroundColor = app.utils.ComposeUtils.getThemeColors(impl).primaryBackground;
            }
            impl.q();
            // The list is built before the check, so PayslipUtils.deductionItems runs even when
            // the section then draws nothing.
            ArrayList list = PayslipUtils.deductionItems(model);
            // When this check is false, the else branch emits only impl.a0 with another constant
            // and impl.p(false), so no title, divider or rows appear.
            if (PayslipUtils.hasDeductions(model)) {
                impl.a0(1826633755);
                androidx.compose.ui.Modifier background = c0.f_2.g(a2.m_2.a, backgroundColor, p0_2.a);
                z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
                int compositeKeyHash = Long.hashCode(impl.T);
                a1_2 localMap = impl.l();
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(background, impl);
                a3.c_2.g.getClass();
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
                impl.e0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.o0();
                }
                l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
                l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
                l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
                l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.titleText(impl, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_deductions), impl, 0);
                // This divider call passes (0, 1, false), unlike the (6, 0, true) call that ends
                // each item.
                ComposeUtils.divider(0, 1, impl, false);
                impl.a0(952403132);
                // index counts items from 0 and is used only to tell the first item from the later
                // ones.
                int index = 0;
                for (Object element : list) {
                    int next = index + 1;
                    // index only grows from 0, so this branch is reached only if it wraps past
                    // Integer.MAX_VALUE. It then calls u.i0() and executes throw null, which
                    // raises NullPointerException.
                    if (index < 0) {
                        u.i0();
                        throw null;
                    }
                    DeductionsItemModel item = (DeductionsItemModel) element;
                    String description = item.getDescription();
                    // index != 0 passes false for the first item and true for every later one;
                    // with three deductions the calls get false, true, true. A null description
                    // uses EmptyString.INSTANCE rather than an empty StringText.
                    ComposeUtils.itemTitle(description != null ? new StringText(description) : EmptyString.INSTANCE, index != 0, impl, 0);
                    String taxable = item.getTaxable();
                    ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_taxable_label),
                            new StringText(taxable == null ? "" : taxable), false, false, null, impl, 0, 60);
                    String total = item.getTotal();
                    ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_detail_this_period),
                            new StringText(total == null ? "" : total), false, false, null, impl, 0, 60);
                    String totalToDate = item.getTotalToDate();
                    // The to-date row is the only one in each item that passes true for both
                    // flags, with 3456 and 48 where the other rows pass 0 and 60.
                    ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.total),
                            new StringText(totalToDate == null ? "" : totalToDate), true, true, null, impl, 3456, 48);
                    // Each item ends with its own divider, so n deductions produce n trailing
                    // dividers and no extra one after the loop.
                    ComposeUtils.divider(6, 0, impl, true);
                    index = next;
                }
                // The branch ends through BuilderUtils.closeGroups with fixed flags, instead of
                // the direct impl.p calls that summariesSection makes at the same point.
                BuilderUtils.closeGroups(impl, false, true, false);
            } else {
                impl.a0(1827794643);
                impl.p(false);
            }
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            scope.d = new PayslipColoredSectionUpdate(model, backgroundColor, changed, 3);
        }
    }

    /**
     * Draws four titled cards in a fixed order: details, cumulative details, tax details and the
     * bik title. Each card is filled by a PayslipGreyColumnContent for the same model, with second
     * arguments 1, 2, 3 and 0.
     */
    public static final void detailsSection(PayslipModel model, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(-1795540675);
        int dirty = (impl.h(model) ? 4 : 2) | changed;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(a2.m_2.a, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            impl.e0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            // Only the first title goes through NavArgsUtils.titleText with the column modifier;
            // the next three use ResourceText directly.
            ComposeUtils.sectionTitle(NavArgsUtils.titleText(impl, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_details), impl, 0);
            ComposeUtils.sectionCard(t1.b_2.c(1530039525, new PayslipGreyColumnContent(model, 1), impl), impl, 6);
            ComposeUtils.sectionTitle(new ResourceText(R.string.payslip_ie_cumulative_details), impl, 0);
            // Each card gets its own constant key in t1.b_2.c; copying a card without changing its
            // key would give two cards the same key.
            ComposeUtils.sectionCard(t1.b_2.c(-114296434, new PayslipGreyColumnContent(model, 2), impl), impl, 6);
            ComposeUtils.sectionTitle(new ResourceText(R.string.payslip_ie_tax_details), impl, 0);
            ComposeUtils.sectionCard(t1.b_2.c(-798526739, new PayslipGreyColumnContent(model, 3), impl), impl, 6);
            ComposeUtils.sectionTitle(new ResourceText(R.string.payslip_ie_bik_title), impl, 0);
            ComposeUtils.sectionCard(t1.b_2.c(-1482757044, new PayslipGreyColumnContent(model, 0), impl), impl, 6);
            impl.p(true);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // Registered with third argument 0, which no other PayslipSectionUpdate in this class
            // uses.
            scope.d = new PayslipSectionUpdate(model, changed, 0);
        }
    }

    /**
     * Draws a titled column of seven rows on the resolved colour, each blank when null, ending in
     * a divider.
     */
    public static final void payDetails(PayslipModel model, long backgroundColor, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(-62701010);
        int dirty = changed | (impl.h(model) ? 4 : 2) | 0x10;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 0x13) != 18)) {
            impl.W();
            if ((changed & 1) != 0 && !impl.A()) {
                impl.U();
            } else {
                // Falls back to primaryBackground under the same bit-0 and impl.A() rule as the
                // other coloured sections.
                backgroundColor = app.utils.ComposeUtils.getThemeColors(impl).primaryBackground;
            }
            impl.q();
            androidx.compose.ui.Modifier background = c0.f_2.g(a2.m_2.a, backgroundColor, p0_2.a);
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(background, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            impl.e0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            ComposeUtils.sectionTitle(NavArgsUtils.titleText(impl, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_details), impl, 0);
            String payDate = model.getPayDate();
            // The rows follow this source order: pay date, frequency, pay period, PPS number,
            // payment method, employee name, then getRef() under the employee-number label.
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_payment_date),
                    new StringText(payDate == null ? "" : payDate), false, false, null, impl, 0, 60);
            String paymentFrequency = model.getPaymentFrequency();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_detail_payFrequency),
                    new StringText(paymentFrequency == null ? "" : paymentFrequency), false, false, null, impl, 0, 60);
            String paymentWeek = model.getPaymentWeek();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_detail_pay_period),
                    new StringText(paymentWeek == null ? "" : paymentWeek), false, false, null, impl, 0, 60);
            String ppsNumber = model.getPpsNumber();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_pps_number),
                    new StringText(ppsNumber == null ? "" : ppsNumber), false, false, null, impl, 0, 60);
            String paymentMethod = model.getPaymentMethod();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_pay_method),
                    new StringText(paymentMethod == null ? "" : paymentMethod), false, false, null, impl, 0, 60);
            String employeeName = model.getEmployeeName();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_detail_employee_name),
                    new StringText(employeeName == null ? "" : employeeName), false, false, null, impl, 0, 60);
            String ref = model.getRef();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_detail_employee_number),
                    new StringText(ref != null ? ref : ""), false, false, null, impl, 0, 60);
            ComposeUtils.divider(6, 0, impl, true);
            impl.p(true);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // The stored update carries the resolved colour and third argument 7, the highest
            // value used with PayslipColoredSectionUpdate here.
            scope.d = new PayslipColoredSectionUpdate(model, backgroundColor, changed, 7);
        }
    }

    /**
     * Delegates all drawing to PayslipHelpers.infoContent; this method adds only the dirty test
     * and the update registration.
     */
    public static final void infoSection(PayslipModel model, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(-929312416);
        int dirty = (impl.h(model) ? 4 : 2) | changed;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 0xe keeps bits 1 to 3 and drops bit 0. For example, changed 1 with h true
            // gives dirty 5, and 4 is passed on.
            PayslipHelpers.infoContent(model, impl, dirty & 0xe);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            scope.d = new PayslipSectionUpdate(model, changed, 5);
        }
    }

    /**
     * Per-item cards over getOthers() with OtherInformationItemContent. A null list is treated as
     * empty, and no divider follows the cards.
     */
    public static final void othersSection(PayslipModel model, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(1810704232);
        int dirty = (impl.h(model) ? 4 : 2) | changed;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
            List others = model.getOthers();
            if (others == null) {
                others = EmptyList.INSTANCE;
            }
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(a2.m_2.a, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            impl.e0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            Iterator iterator = io.ably.lib.http.a_2.y(impl, modifier, androidx.compose.ui.node.d_2.d, -2048587381, others);
            while (iterator.hasNext()) {
                // Each element is cast to OtherInformationItemModel, and a null description
                // becomes an empty title.
                OtherInformationItemModel item = (OtherInformationItemModel) iterator.next();
                String description = item.getDescription();
                ComposeUtils.sectionTitle(new StringText(description == null ? "" : description), impl, 0);
                ComposeUtils.sectionCard(t1.b_2.c(-1432289245, new OtherInformationItemContent(item, 0), impl), impl, 6);
            }
            impl.p(false);
            impl.p(true);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // The third argument 6 is the highest used with PayslipSectionUpdate in this class.
            scope.d = new PayslipSectionUpdate(model, changed, 6);
        }
    }

    /**
     * Per-item cards over getPayments() with PaymentsItemContent, built like deductionsSection and
     * likewise without a trailing divider.
     */
    public static final void paymentsSection(PayslipModel model, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(-31043234);
        int dirty = (impl.h(model) ? 4 : 2) | changed;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
            List payments = model.getPayments();
            if (payments == null) {
                payments = EmptyList.INSTANCE;
            }
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(a2.m_2.a, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            impl.e0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            Iterator iterator = io.ably.lib.http.a_2.y(impl, modifier, androidx.compose.ui.node.d_2.d, -707679946, payments);
            while (iterator.hasNext()) {
                // Each element is cast to PaymentsItemModel; its description, blank when null,
                // titles the card.
                PaymentsItemModel item = (PaymentsItemModel) iterator.next();
                String description = item.getDescription();
                ComposeUtils.sectionTitle(new StringText(description == null ? "" : description), impl, 0);
                ComposeUtils.sectionCard(t1.b_2.c(-1543179576, new PaymentsItemContent(item, 0), impl), impl, 6);
            }
            impl.p(false);
            impl.p(true);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // Registered with third argument 3.
            scope.d = new PayslipSectionUpdate(model, changed, 3);
        }
    }

    /**
     * Mirrors deductionsDetails for payments. Each item gets a title, then taxable, hours and
     * value rows, then a divider. All of it is gated by PayslipUtils.hasPayments(model), and
     * secondaryBackground is the replacement colour.
     */
    public static final void paymentsDetails(PayslipModel model, long backgroundColor, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(1424022606);
        int dirty = changed | (impl.h(model) ? 4 : 2) | 0x10;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 0x13) != 18)) {
            impl.W();
            if ((changed & 1) != 0 && !impl.A()) {
                impl.U();
            } else {
                backgroundColor = app.utils.ComposeUtils.getThemeColors(impl).secondaryBackground;
            }
            impl.q();
            // As in deductionsDetails, the list is built before the has-check, so
            // PayslipUtils.paymentItems runs even when nothing is drawn.
            ArrayList list = PayslipUtils.paymentItems(model);
            if (PayslipUtils.hasPayments(model)) {
                impl.a0(1665729281);
                androidx.compose.ui.Modifier background = c0.f_2.g(a2.m_2.a, backgroundColor, p0_2.a);
                z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
                int compositeKeyHash = Long.hashCode(impl.T);
                a1_2 localMap = impl.l();
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(background, impl);
                a3.c_2.g.getClass();
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
                impl.e0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.o0();
                }
                l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
                l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
                l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
                l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
                // Unlike deductionsDetails, no divider call sits between the section title and the
                // first item.
                ComposeUtils.sectionTitle(NavArgsUtils.titleText(impl, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_payments), impl, 0);
                impl.a0(1719966167);
                int index = 0;
                for (Object element : list) {
                    int next = index + 1;
                    // Reachable only after index wraps past Integer.MAX_VALUE; u.i0() is called
                    // and throw null raises NullPointerException.
                    if (index < 0) {
                        u.i0();
                        throw null;
                    }
                    PaymentsItemModel item = (PaymentsItemModel) element;
                    String description = item.getDescription();
                    // The first payment's title gets false and every later one true, the same
                    // first-item rule as in deductionsDetails.
                    ComposeUtils.itemTitle(description != null ? new StringText(description) : EmptyString.INSTANCE, index != 0, impl, 0);
                    String taxable = item.getTaxable();
                    ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_taxable_label),
                            new StringText(taxable == null ? "" : taxable), false, false, null, impl, 0, 60);
                    String hours = item.getHours();
                    ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_detail_hours),
                            new StringText(hours == null ? "" : hours), false, false, null, impl, 0, 60);
                    String total = item.getTotal();
                    // The value row is the one per item with both flags true and the 3456 and 48
                    // values, matching the total row in deductionsDetails.
                    ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_value),
                            new StringText(total == null ? "" : total), true, true, null, impl, 3456, 48);
                    ComposeUtils.divider(6, 0, impl, true);
                    index = next;
                }
                BuilderUtils.closeGroups(impl, false, true, false);
            } else {
                impl.a0(1666854612);
                impl.p(false);
            }
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // The stored update carries the resolved colour and third argument 4.
            scope.d = new PayslipColoredSectionUpdate(model, backgroundColor, changed, 4);
        }
    }

    /**
     * When PayslipUtils.hasSummaries(model) is true, draws a titled column on the resolved colour
     * with one description-and-total row per summary, each preceded by a divider call. A net pay
     * row and a closing divider follow.
     */
    public static final void summariesSection(PayslipModel model, long backgroundColor, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(1829813683);
        int dirty = changed | (impl.h(model) ? 4 : 2) | 0x10;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 0x13) != 18)) {
            impl.W();
            if ((changed & 1) != 0 && !impl.A()) {
                impl.U();
            } else {
                // The replacement colour here is summaryBackground, distinct from the primary and
                // secondary backgrounds used by the other sections.
                backgroundColor = app.utils.ComposeUtils.getThemeColors(impl).summaryBackground;
            }
            impl.q();
            Iterable summaries = model.getSummaries();
            // The null check runs before hasSummaries, so the loop below always has something to
            // iterate.
            if (summaries == null) {
                summaries = EmptyList.INSTANCE;
            }
            if (PayslipUtils.hasSummaries(model)) {
                impl.a0(254747162);
                androidx.compose.ui.Modifier background = c0.f_2.g(a2.m_2.a, backgroundColor, p0_2.a);
                z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
                int compositeKeyHash = Long.hashCode(impl.T);
                a1_2 localMap = impl.l();
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(background, impl);
                a3.c_2.g.getClass();
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
                impl.e0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.o0();
                }
                l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
                l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
                l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
                l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
                ComposeUtils.sectionTitle(NavArgsUtils.titleText(impl, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_detail_summary), impl, 0);
                impl.a0(-1962615678);
                // The cast to Iterable<SummariesItemModel> is unchecked, so an element of another
                // type fails with ClassCastException only when the loop reaches it.
                for (SummariesItemModel item : (Iterable<SummariesItemModel>) summaries) {
                    ComposeUtils.divider(0, 1, impl, false);
                    String description = item.getDescription();
                    String total = item.getTotal();
                    // A missing total shows as "-" rather than an empty string, unlike the other
                    // sections, while a missing description still shows empty.
                    ComposeUtils.valueRow(new StringText(description == null ? "" : description),
                            new StringText(total == null ? "-" : total), false, false, null, impl, 0, 60);
                }
                impl.p(false);
                // The net pay row is drawn once after the loop and also falls back to "-". It uses
                // the same true flags and 3456 and 48 values as the detail totals.
                String netPayFormatted = model.getNetPayFormatted();
                ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.header_title_net),
                        new StringText(netPayFormatted == null ? "-" : netPayFormatted), true, true, null, impl, 3456,
                        48);
                ComposeUtils.divider(6, 0, impl, true);
                // The closing calls are impl.p(true) then impl.p(false), made directly rather than
                // through BuilderUtils.closeGroups.
                impl.p(true);
                impl.p(false);
            } else {
                // With no summaries only this impl.a0 call and impl.p(false) run, so neither the
                // title nor the net pay row appears.
                impl.a0(255443887);
                impl.p(false);
            }
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            scope.d = new PayslipColoredSectionUpdate(model, backgroundColor, changed, 5);
        }
    }

    /**
     * Draws a titled column on the resolved colour with seven rows read from the model:
     * taxUscStatus, emerStartPer, taxCreditThisPeriod, prsiCode, totalInsWk, emperPrsiThisPeriod
     * and emperPrsiToDate. Each row is blank when its value is null, and a divider follows.
     */
    public static final void taxDetails(PayslipModel model, long backgroundColor, l1.m_2 composer, int changed) {
        l1.q_2 impl = (l1.q_2) composer;
        impl.c0(-64039048);
        int dirty = changed | (impl.h(model) ? 4 : 2) | 0x10;
        if (com.zenvonor.hr.R(dirty & 1, (dirty & 0x13) != 18)) {
            impl.W();
            if ((changed & 1) != 0 && !impl.A()) {
                impl.U();
            } else {
                // Falls back to secondaryBackground when the caller's colour is not kept.
                backgroundColor = app.utils.ComposeUtils.getThemeColors(impl).secondaryBackground;
            }
            impl.q();
            androidx.compose.ui.Modifier background = c0.f_2.g(a2.m_2.a, backgroundColor, p0_2.a);
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            a1_2 localMap = impl.l();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(background, impl);
            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;
            impl.e0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl);
            l1.j_2.t(impl, compositeKeyHash, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(impl, androidx.compose.ui.node.d_2.h);
            // The column modifier is passed only to this title call, as in the other titled
            // columns.
            ComposeUtils.sectionTitle(NavArgsUtils.titleText(impl, modifier, androidx.compose.ui.node.d_2.d, R.string.payslip_ie_tax_details), impl, 0);
            String taxUscStatus = model.getTaxUscStatus();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_tax_usc_status),
                    new StringText(taxUscStatus == null ? "" : taxUscStatus), false, false, null, impl, 0, 60);
            String emerStartPer = model.getEmerStartPer();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_emer_start_per),
                    new StringText(emerStartPer == null ? "" : emerStartPer), false, false, null, impl, 0, 60);
            String taxCreditThisPeriod = model.getTaxCreditThisPeriod();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_tax_credit_period),
                    new StringText(taxCreditThisPeriod == null ? "" : taxCreditThisPeriod), false, false, null, impl,
                    0, 60);
            String prsiCode = model.getPrsiCode();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_prsi_code),
                    new StringText(prsiCode == null ? "" : prsiCode), false, false, null, impl, 0, 60);
            String totalInsWk = model.getTotalInsWk();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_total_ins_wk),
                    new StringText(totalInsWk == null ? "" : totalInsWk), false, false, null, impl, 0, 60);
            String emperPrsiThisPeriod = model.getEmperPrsiThisPeriod();
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_emper_prsi_period),
                    new StringText(emperPrsiThisPeriod == null ? "" : emperPrsiThisPeriod), false, false, null, impl,
                    0, 60);
            String emperPrsiToDate = model.getEmperPrsiToDate();
            // The reversed ternary has the same effect as its neighbours: null becomes an empty
            // string.
            ComposeUtils.valueRow(NavArgsUtils.labelText(false, impl, 0, 1, R.string.payslip_ie_emper_prsi_to_date),
                    new StringText(emperPrsiToDate != null ? emperPrsiToDate : ""), false, false, null, impl, 0, 60);
            ComposeUtils.divider(6, 0, impl, true);
            impl.p(true);
        } else {
            impl.U();
        }
        e1 scope = impl.t();
        if (scope != null) {
            // The stored update carries the resolved colour and third argument 1.
            scope.d = new PayslipColoredSectionUpdate(model, backgroundColor, changed, 1);
        }
    }
}
