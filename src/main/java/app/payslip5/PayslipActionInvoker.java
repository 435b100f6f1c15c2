/*
 * Two-argument function that renders one payslip section for a single PayslipModel, picked by an
 * int stored at construction. invoke casts its first argument to m_2 and calls one of 28 static
 * section functions spread over PayslipSections, PayslipHelpers, PayslipSectionViews and
 * PayslipScreensKt. Each call gets the stored model, that m_2 value and j_2.D(1). Every branch
 * then returns q_2.a. Call sites can therefore pick a section by number while sharing one class.
 */
package app.payslip5;

import com.zenvonor.hr.model.PayslipModel;

import kotlin.jvm.functions.Function2;

import app.function.j_2;
import app.function.m_2;

import app.payslip3.PayslipHelpers;
import app.compose5.PayslipScreensKt;
import payslipsections.PayslipSectionViews;

import app.coroutine.q_2;

public final class PayslipActionInvoker implements Function2 {
    /**
     * Picks the target: 0 to 6 go to PayslipSections, 7 to 11 to PayslipHelpers, 12 to 18 to
     * PayslipSectionViews and 19 to 26 to PayslipScreensKt.
     */
    public final int switching_field;
    public final PayslipModel model;

    /**
     * The selector is the last constructor argument, not the first int; for example new
     * PayslipActionInvoker(model, x, 5) renders PayslipSections.showPayments for that model.
     */
    public PayslipActionInvoker(PayslipModel payslipModel, int i, int i2) {
        this.switching_field = i2;
        this.model = payslipModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // Every branch passes the same j_2.D(1) as its last argument and returns q_2.a, so
                // the caller's result is the same whichever section ran.
                PayslipSections.showHeaderCard(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 1:
                PayslipSections.showSummaryCard(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 2:
                PayslipSections.showDetails(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 3:
                PayslipSections.showAdditions(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 4:
                PayslipSections.showDeductions(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 5:
                PayslipSections.showPayments(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 6:
                PayslipSections.showFooterCard(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 7:
                // Same name as case 2 but a different class: case 7 reaches
                // PayslipHelpers.showDetails, while case 2 reaches PayslipSections.showDetails.
                PayslipHelpers.showDetails(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 8:
                PayslipHelpers.showSummary(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 9:
                // showDeductions appears three times: case 4 calls PayslipSections, case 9 calls
                // PayslipHelpers and case 21 calls PayslipScreensKt. Only the selector tells them
                // apart.
                PayslipHelpers.showDeductions(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 10:
                PayslipHelpers.showBenefits(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 11:
                PayslipHelpers.showPayments(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 12:
                PayslipSectionViews.YearToDateSection(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 13:
                PayslipSectionViews.SummaryCards(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 14:
                PayslipSectionViews.DetailsSection(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 15:
                PayslipSectionViews.AdditionsSection(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 16:
                PayslipSectionViews.PayslipFooter(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 17:
                PayslipSectionViews.PayslipHeader(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 18:
                PayslipSectionViews.DeductionsSection(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 19:
                PayslipScreensKt.showDetailsAndSummaries(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 20:
                PayslipScreensKt.showSummariesAndNetPay(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 21:
                PayslipScreensKt.showDeductions(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 22:
                PayslipScreensKt.showAdditions(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 23:
                PayslipScreensKt.showEmployeeDetails(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 24:
                PayslipScreensKt.showPaymentSection(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 25:
                PayslipScreensKt.showFooter(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            case 26:
                PayslipScreensKt.showSummary(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
            default:
                // Every value outside 0 to 26 lands here, for example 27 or -1, so an out-of-range
                // selector renders showLeaveSection rather than throwing.
                PayslipScreensKt.showLeaveSection(this.model, (m_2) obj, j_2.D(1));
                return q_2.a;
        }
    }
}
