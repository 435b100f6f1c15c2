/*
 * Represents one entry of a form built from a payslip, where an integer section picks the entry's
 * label, its content renderer and its visibility rule. getText gives the label as a string
 * resource, and bind draws that same label through ViewUtils.renderDescription together with the
 * caller's action. update draws the section's content by passing the stored PayslipModel to a
 * renderer chosen per section, and isVisible decides whether the entry applies to this payslip.
 * The drawing paths share one shape: cast the composer to q_2, call c0 with a per-branch constant,
 * derive a dirty mask, then either render or call U, and finally attach a new object built from
 * this item to the result of t(). Any section value outside 0 to 9 falls to the default branch in
 * every switch.
 */
package app.payslip;

import kotlin.jvm.functions.Function0;
import app.animation.ComposableRefreshAction;
import app.announcements.SwitchLambda;
import ef.ViewUtils;
import app.compose5.PayslipScreensKt;
import app.dispatch2.ComposeLambdaDispatcher;
import app.main.LambdaDispatcher;
import app.payslip2.PayslipSectionsKt;
import app.payslips.PayslipViewKt;
import app.lanvodex.ComposeLambda;
import app.lanvodex.ContentRecomposeLambda;
import app.lanvodex.SummaryFooterKt;
import app.recompose.RecomposeLambda;
import app.statement.PayStatementKt;
import app.ui.form.DefaultFormItem;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.ui.text.EmptyString;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.ResourceText;
import app.function.e1;
import app.function.m_2;
import app.function.q_2;
import payslip.ui.ListLambda;
import payslip.ui.SummaryCardsKt;

// One section of the payslip detail screen, selected by the section index.
public final class PayslipDetailItem implements DefaultFormItem {
    /**
     * Selects the branch in each of the four switches. Values 0 to 9 have their own branches, and
     * every other value, negative ones included, takes the default branch: the pay details label,
     * the summaries-and-net-pay renderer, and always visible.
     */
    public final int section;
    /**
     * Passed unchanged to the content renderer in update and read by isVisible. The sections whose
     * visibility depends on it call its getters, so a null value would throw NullPointerException
     * there.
     */
    public final PayslipModel payslip;

    /**
     * No validation is done here. An out-of-range section is accepted and handled by the default
     * branches, and payslip is stored as given.
     */
    public PayslipDetailItem(PayslipModel payslip, int section) {
        this.section = section;
        this.payslip = payslip;
    }

    /**
     * Returns a new ResourceText on each call. The resource chosen for each section is the same
     * one bind passes to renderDescription, so a label change for a section has to be made in both
     * switches to keep them in step. Sections 1 to 4, 6, 7 and 9 share the other-amounts string.
     */
    @Override
    public final IText getText() {
        // The default branch covers section values below 0 and above 9, not only 10.
        switch (this.section) {
            case 0:
                return new ResourceText(R.string.payslip_other_details);
            case 1:
                return new ResourceText(R.string.payslip_detail_other_amounts);
            case 2:
                return new ResourceText(R.string.payslip_detail_other_amounts);
            case 3:
                return new ResourceText(R.string.payslip_detail_other_amounts);
            case 4:
                return new ResourceText(R.string.payslip_detail_other_amounts);
            case 5:
                return new ResourceText(R.string.payslip_pay_statement_details);
            case 6:
                return new ResourceText(R.string.payslip_detail_other_amounts);
            case 7:
                return new ResourceText(R.string.payslip_detail_other_amounts);
            case 8:
                return new ResourceText(R.string.payslip_detail_payslip_information);
            case 9:
                return new ResourceText(R.string.payslip_detail_other_amounts);
            default:
                return new ResourceText(R.string.payslip_detail_pay_details);
        }
    }

    /**
     * Draws the section's label as a description row carrying the caller's action. It then
     * attaches a new object built from this item, the action and the incoming changed value to the
     * object returned by t(). The branches differ only in the c0 constant, the label resource, and
     * the class and integer tag of that attached object. Everything else is repeated per branch,
     * so a change to the pattern has to be copied into all eleven.
     */
    @Override
    public final void bind(Function0 action, m_2 composer, int changed) {
        switch (this.section) {
            case 0: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(1247191849);
                // The result of h(action) is reduced to one of two flags: 4 when it returns true,
                // 2 otherwise. OR-ing the flag into changed keeps any bits the caller already set.
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                // Whether the label is rendered depends on com.zenvonor.hr.R applied to the lowest
                // bit of dirty and to whether the two lowest bits differ from 2. For example,
                // changed 0 and h true gives dirty 4, low bits 0, so the second argument is true.
                // Changed 0 and h false gives dirty 2, so the second argument is false.
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // The flags argument moves bits 1 to 3 of dirty up to bits 10 to 12 and always
                    // sets bits 4 and 5. For dirty 4: 4 << 9 is 2048, masking with 7168 keeps
                    // 2048, and OR 48 gives 2096. The subtitle is EmptyString.INSTANCE, the third
                    // argument is null and the last is 4 in every section.
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_other_details), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    // Taken when the R call returns false. renderDescription is skipped and U is
                    // called instead.
                    composerImpl.U();
                }
                // t() is called on both paths, after rendering or after skipping. When it yields
                // null, no object is attached and the method simply returns.
                e1 scope = composerImpl.t();
                if (scope != null) {
                    // The attached object gets this item, the original action and the original
                    // changed value rather than dirty, plus tag 6. The other branches vary only
                    // the class and the tag.
                    scope.d = new ComposeLambdaDispatcher(this, action, changed, 6);
                    return;
                }
                return;
            }
            case 1: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(442440142);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_detail_other_amounts), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ComposeLambdaDispatcher(this, action, changed, 8);
                    return;
                }
                return;
            }
            case 2: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(980103328);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_detail_other_amounts), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ComposeLambdaDispatcher(this, action, changed, 20);
                    return;
                }
                return;
            }
            case 3: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(2014093704);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_detail_other_amounts), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    // Sections 0 to 2 attach ComposeLambdaDispatcher, sections 3 and 4
                    // ComposeLambda, sections 5 and 6 LambdaDispatcher, and sections 7, 8, 9 and
                    // the default SwitchLambda. Each section pairs its class with its own tag.
                    scope.d = new ComposeLambda(this, action, changed, 1);
                    return;
                }
                return;
            }
            case 4: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(-143044851);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_detail_other_amounts), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ComposeLambda(this, action, changed, 20);
                    return;
                }
                return;
            }
            case 5: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(-147430285);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Section 5 labels the row with the pay statement details string, matching
                    // getText for the same section.
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_pay_statement_details), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new LambdaDispatcher(this, action, changed, 17);
                    return;
                }
                return;
            }
            case 6: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(581230664);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_detail_other_amounts), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new LambdaDispatcher(this, action, changed, 18);
                    return;
                }
                return;
            }
            case 7: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(1346842175);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_detail_other_amounts), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new SwitchLambda(this, action, changed, 8);
                    return;
                }
                return;
            }
            case 8: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(1561194245);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Section 8 uses the payslip information string, the only section with that
                    // label in either switch.
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_detail_payslip_information), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new SwitchLambda(this, action, changed, 22);
                    return;
                }
                return;
            }
            case 9: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(-1307529026);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_detail_other_amounts), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new SwitchLambda(this, action, changed, 23);
                    return;
                }
                return;
            }
            default: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(1746504327);
                int changedInstance = composerImpl.h(action) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Reached for any section outside 0 to 9, labelling the row with the pay
                    // details string.
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_detail_pay_details), EmptyString.INSTANCE, null, action, composerImpl, ((dirty << 9) & 7168) | 48, 4);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new SwitchLambda(this, action, changed, 27);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Draws the section's content rather than its label, using the same q_2, c0, dirty and R
     * pattern as bind. Here h is asked about this item instead of an action. The stored payslip
     * goes to the section's renderer with 0 as its last argument, and the object attached to t()'s
     * result is built from this item and changed only, without an action.
     */
    @Override
    public final void update(m_2 composer, int changed) {
        switch (this.section) {
            case 0: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(801535761);
                // The flag comes from h(this): 4 if it returns true, else 2, OR-ed into the
                // caller's changed bits.
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Sections 0 and 1 call detailsSection and infoSection on PayslipSections. The
                    // later sections call top-level renderers from the various Kt classes.
                    PayslipSections.detailsSection(this.payslip, composerImpl, 0);
                } else {
                    // When the R call returns false, no renderer runs and U is called instead,
                    // exactly as in bind.
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    // Update branches attach ComposableRefreshAction for sections 0 to 2,
                    // ContentRecomposeLambda for 3 and 4, RecomposeLambda for 5 and 6, and
                    // ListLambda for 7 to 9 and the default. Each carries a branch-specific tag,
                    // and the original changed value rather than dirty.
                    scope.d = new ComposableRefreshAction(this, changed, 4);
                    return;
                }
                return;
            }
            case 1: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(-591431962);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    PayslipSections.infoSection(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ComposableRefreshAction(this, changed, 6);
                    return;
                }
                return;
            }
            case 2: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(-53768776);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    PayslipSectionsKt.summarySection(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ComposableRefreshAction(this, changed, 16);
                    return;
                }
                return;
            }
            case 3: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(980221600);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Section 3 shows the summary footer, even though its label is the shared
                    // other-amounts string.
                    SummaryFooterKt.showSummaryFooter(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ContentRecomposeLambda(this, changed, 0);
                    return;
                }
                return;
            }
            case 4: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(-1176916955);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Section 4 passes the whole payslip to showPayslip and is hidden by isVisible
                    // when both checked amounts are null.
                    PayslipViewKt.showPayslip(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ContentRecomposeLambda(this, changed, 10);
                    return;
                }
                return;
            }
            case 5: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(927597659);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Section 5 shows pay statement details and, like sections 0 and 8, is visible
                    // for every payslip.
                    PayStatementKt.showPayStatementDetails(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new RecomposeLambda(this, changed, 12);
                    return;
                }
                return;
            }
            case 6: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(-452641440);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    PayStatementKt.showSummaryCard(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new RecomposeLambda(this, changed, 13);
                    return;
                }
                return;
            }
            case 7: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(312970071);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Section 7 renders SummaryCards, the only renderer here whose name starts
                    // with a capital letter.
                    SummaryCardsKt.SummaryCards(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ListLambda(this, changed, 5);
                    return;
                }
                return;
            }
            case 8: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(-1658745107);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Section 8 shows employee details and pairs with the payslip information
                    // label from getText and bind.
                    PayslipScreensKt.showEmployeeDetails(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ListLambda(this, changed, 15);
                    return;
                }
                return;
            }
            case 9: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(1953566166);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    PayslipScreensKt.showPaymentSection(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ListLambda(this, changed, 16);
                    return;
                }
                return;
            }
            default: {
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(-1473435025);
                int changedInstance = composerImpl.h(this) ? 4 : 2;
                int dirty = changed | changedInstance;
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // Any section not in 0 to 9 shows showSummariesAndNetPay, matching the pay
                    // details label and the always-visible default in isVisible.
                    PayslipScreensKt.showSummariesAndNetPay(this.payslip, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                e1 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ListLambda(this, changed, 19);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Sections 0, 5, 8 and every unlisted value are always visible. Sections 1 to 4, 6, 7 and 9
     * are shown only when the payslip has a net social amount or total hours. For example, both
     * getters returning null hides section 3, while a non-null total hours alone shows it.
     */
    @Override
    public final boolean isVisible() {
        switch (this.section) {
            case 0:
                // Visible without reading anything from payslip, so no getter is called for this
                // section.
                return true;
            case 1: {
                PayslipModel payslipModel = this.payslip;
                // The ternary equals the negation of both getters being null. It is false only
                // when net social amount and total hours are both null, and true when at least one
                // of them is present.
                return (payslipModel.getNetSocialAmount() == null && payslipModel.getTotalHours() == null) ? false : true;
            }
            case 2: {
                PayslipModel payslipModel = this.payslip;
                return (payslipModel.getNetSocialAmount() == null && payslipModel.getTotalHours() == null) ? false : true;
            }
            case 3: {
                PayslipModel payslipModel = this.payslip;
                return (payslipModel.getNetSocialAmount() == null && payslipModel.getTotalHours() == null) ? false : true;
            }
            case 4: {
                PayslipModel payslipModel = this.payslip;
                return (payslipModel.getNetSocialAmount() == null && payslipModel.getTotalHours() == null) ? false : true;
            }
            case 5:
                // Section 5 is always visible, matching its pay statement content, which is drawn
                // regardless of the amounts checked elsewhere.
                return true;
            case 6: {
                PayslipModel payslipModel = this.payslip;
                return (payslipModel.getNetSocialAmount() == null && payslipModel.getTotalHours() == null) ? false : true;
            }
            case 7: {
                PayslipModel payslipModel = this.payslip;
                return (payslipModel.getNetSocialAmount() == null && payslipModel.getTotalHours() == null) ? false : true;
            }
            case 8:
                // Section 8 is always visible and reads nothing from payslip here.
                return true;
            case 9: {
                PayslipModel payslipModel = this.payslip;
                // Same rule as sections 1 to 4, 6 and 7: hidden only when both getters return
                // null.
                return (payslipModel.getNetSocialAmount() == null && payslipModel.getTotalHours() == null) ? false : true;
            }
            default:
                // Covers every section value outside 0 to 9, so an unexpected value yields a
                // visible entry rather than a hidden one.
                return true;
        }
    }
}
