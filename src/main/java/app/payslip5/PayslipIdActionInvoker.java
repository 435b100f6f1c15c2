/*
 * Two-argument function like PayslipActionInvoker that also carries a payslip id. invoke casts its
 * first argument to m_2 and calls one of 21 static section functions picked by the stored
 * selector. Each call gets the model, the stored long id, that m_2 value and j_2.D(1). Every
 * branch returns q_2.a afterwards.
 */
package app.payslip5;

import com.zenvonor.hr.model.PayslipModel;

import kotlin.jvm.functions.Function2;

import app.function.j_2;
import app.function.m_2;

import app.compose5.PayslipScreensKt;
import payslipsections.PayslipSectionViews;

import app.coroutine.q_2;

public final class PayslipIdActionInvoker implements Function2 {
    /**
     * 0 to 8 go to PayslipSections, 9 to 14 to PayslipSectionViews, and 15 to 19 plus every other
     * value go to PayslipScreensKt.
     */
    public final int switching_field;
    public final PayslipModel model;
    public final long payslipId;

    /**
     * Parameter order is model, id, then two ints, and the last int is the selector; for example
     * (model, 42L, x, 5) renders PayslipSections.showNetPay for id 42.
     */
    public PayslipIdActionInvoker(PayslipModel payslipModel, long j, int i, int i2) {
        this.switching_field = i2;
        this.model = payslipModel;
        // Stored as a primitive long, so it can't be null and every branch receives the same
        // value.
        this.payslipId = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // In each call the id sits second, between the model and the m_2 value, and the
                // selector decides which class's function receives it.
                PayslipSections.showPayslipContent(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 1:
                PayslipSections.showPayslipOverview(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 2:
                PayslipSections.showEarnings(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 3:
                PayslipSections.showDeductionsWithTotals(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 4:
                PayslipSections.showTaxableBenefits(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 5:
                // Net pay has three renderers: PayslipSections.showNetPay here,
                // PayslipSectionViews.NetPaySection at case 12 and PayslipScreensKt.showNetPay at
                // case 18. Changing a selector number changes which one is drawn.
                PayslipSections.showNetPay(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 6:
                PayslipSections.showComments(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 7:
                PayslipSections.showOtherInformationWithTotals(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 8:
                PayslipSections.showAdditionsWithTotals(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 9:
                PayslipSectionViews.EarningsSection(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 10:
                PayslipSectionViews.DeductionsTotalSection(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 11:
                PayslipSectionViews.EmployeeInfoSection(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 12:
                PayslipSectionViews.NetPaySection(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 13:
                PayslipSectionViews.PayslipContent(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 14:
                PayslipSectionViews.PayDatesSection(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 15:
                PayslipScreensKt.showEmployeeAndPaymentInfo(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 16:
                PayslipScreensKt.showTotalTaxableEarnings(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 17:
                PayslipScreensKt.showOtherAmounts(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 18:
                PayslipScreensKt.showNetPay(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 19:
                PayslipScreensKt.showPayDetails(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
            default:
                // Any selector outside 0 to 19, for example 20 or -1, renders
                // PayslipScreensKt.showComments. That function differs from
                // PayslipSections.showComments, which case 6 calls.
                PayslipScreensKt.showComments(this.model, this.payslipId, (m_2) obj, j_2.D(1));
                return q_2.a;
        }
    }
}
