/*
 * Describes one titled section of a payslip detail form, with the integer kind picking the title,
 * the list the section checks for visibility, and the body renderer. The constructor reads the
 * list that matches the kind (others, deductions or details) from the payslip, with a null list
 * turned into an empty list. isVisible tests either that list or the payslip's formatted
 * deductions total. getText and bind use the same title resource for each kind, so the item's
 * title and its header stay in step. update draws the section body through a separate helper
 * chosen by kind and passes it the payslip.
 */
package app.payslip;

import kotlin.jvm.functions.Function0;
import app.animation.ComposableRefreshAction;
import app.announcements.SwitchLambda;
import app.compose5.PayslipScreensKt;
import app.dispatch2.ComposeLambdaDispatcher;
import app.payslip2.PayslipSectionsKt;
import app.payslips.ui.PayslipContentSections;
import app.payslipsections.PayslipSections5;
import app.lanvodex.ComposeLambda;
import app.lanvodex.LambdaDispatcher;
import app.lanvodex.LanvoDexSections;
import app.shared.ActionLambda;
import app.timesheet.ui.RecomposeLambda;
import app.ui.form.DefaultFormItem;
import ef.ViewUtils;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.DeductionsItemModel;
import com.zenvonor.hr.model.DetailsItemModel;
import com.zenvonor.hr.model.OtherInformationItemModel;
import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.ui.text.CombinedResourceWithString;
import com.zenvonor.hr.ui.text.EmptyString;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.ResourceText;

import java.util.List;

import kotlin.collections.EmptyList;

import app.function.e1;
import app.function.m_2;
import app.function.q_2;

import payslip.ui.ListLambda;
import payslip.ui.PayslipListSections;

/**
 * Every member switches on kind, and all of them give kinds 0 through 18 their own case. Any other
 * value, including 19, negatives and anything above 19, falls to the default branch. A new kind
 * therefore needs a matching case in the constructor, getText, update, bind and isVisible, or it
 * silently takes each method's default.
 */
public final class PayslipDetailSection implements DefaultFormItem {
    // Selects which payslip section variant (deductions, details or others) this item renders
    public final int kind;
    /**
     * Raw list chosen by the constructor from the payslip, based on kind. It is never null after
     * construction, because a null getter result is replaced with the Kotlin EmptyList singleton.
     * Only isVisible reads it, through isEmpty.
     */
    public final List items;
    /**
     * Held only so that update, bind and isVisible can read the payslip later. A null payslipModel
     * never reaches this field successfully, because each constructor branch calls a getter on it
     * and would throw a NullPointerException first.
     */
    public final PayslipModel payslip;

    /**
     * The title follows kind modulo 3, with two exceptions. A remainder of 1 gives the "others"
     * string, a remainder of 2 the deductions string, and a remainder of 0 the other-details
     * string. Kind 0 instead gives deductions, and kind 14 gives the statutory deductions string.
     * For example, kind 7 has remainder 1 and so gets payslip_detail_others. The bind header for
     * the same kind uses the same resource.
     */
    @Override
    public final IText getText() {
        switch (this.kind) {
            // Kind 0 breaks the modulo pattern. It is titled as deductions, which matches the
            // deductions list the constructor's default branch loads for it.
            case 0:
                return new ResourceText(R.string.payslip_detail_deductions);
            case 1:
                return new ResourceText(R.string.payslip_detail_others);
            case 2:
                return new ResourceText(R.string.payslip_detail_deductions);
            case 3:
                return new ResourceText(R.string.payslip_other_details);
            case 4:
                return new ResourceText(R.string.payslip_detail_others);
            case 5:
                return new ResourceText(R.string.payslip_detail_deductions);
            case 6:
                return new ResourceText(R.string.payslip_other_details);
            case 7:
                return new ResourceText(R.string.payslip_detail_others);
            case 8:
                return new ResourceText(R.string.payslip_detail_deductions);
            case 9:
                return new ResourceText(R.string.payslip_other_details);
            case 10:
                return new ResourceText(R.string.payslip_detail_others);
            case 11:
                return new ResourceText(R.string.payslip_detail_deductions);
            case 12:
                return new ResourceText(R.string.payslip_other_details);
            case 13:
                return new ResourceText(R.string.payslip_detail_others);
            // This is the only kind that uses the statutory deductions title. bind's case 14 uses
            // the same resource for its header.
            case 14:
                return new ResourceText(R.string.statutory_deductions);
            case 15:
                return new ResourceText(R.string.payslip_other_details);
            case 16:
                return new ResourceText(R.string.payslip_detail_others);
            case 17:
                return new ResourceText(R.string.payslip_detail_deductions);
            case 18:
                return new ResourceText(R.string.payslip_other_details);
            // This branch covers kind 19 and every unlisted value, all titled as "others". For
            // kinds above 19, the constructor loads the deductions list, so the title and the data
            // no longer match by the modulo rule.
            default:
                return new ResourceText(R.string.payslip_detail_others);
        }
    }

    /**
     * Renders the section body. Each case casts composer to q_2, so any other implementation of
     * m_2 causes a ClassCastException. Each case then builds a flag word from i and from h(this).
     * Depending on that word, it either calls the kind's body helper with the payslip and a
     * literal 0, or calls U. Finally, when t() returns non-null, it stores an object built from
     * this item, the incoming i and a per-case integer in that result's d field.
     */
    @Override
    public final void update(m_2 composer, int i) {
        switch (this.kind) {
            case 0:
                q_2 composerImpl = (q_2) composer;
                // Each case passes its own distinct integer literal here. Keep each value unique
                // to its case when adding or copying cases, rather than reusing another case's
                // value.
                composerImpl.c0(1048591107);
                // Change flags: bit 2 set when this item changed since the last composition
                int dirty = (composerImpl.h(this) ? 4 : 2) | i;
                // The second argument is false only when the low two bits of dirty are exactly 2.
                // Trace: with i = 0 and h(this) false, dirty = 2 and 2 & 3 = 2, giving false. With
                // h(this) true, dirty = 4 and 4 & 3 = 0, giving true. Bit 0 of i is passed on
                // separately as the first argument.
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 3) != 2)) {
                    // The body helper receives only the payslip, not items. Any filtering or
                    // empty-list handling for the body is therefore up to that helper, not this
                    // class.
                    PayslipSections.deductionsSection(this.payslip, composerImpl, 0);
                } else {
                    // This is the branch taken when the flag test above is false. The body helper
                    // is not called at all on this path.
                    composerImpl.U();
                }
                // The object stored below captures the original i, not the combined dirty value. A
                // null result from t() skips the store, and both paths simply return.
                e1 t = composerImpl.t();
                if (t != null) {
                    // The third constructor argument is a per-case integer that differs between
                    // cases sharing the same class. It must be kept paired with this case when
                    // cases are reordered.
                    t.d = new ComposableRefreshAction(this, i, 3);
                    return;
                }
                return;
            case 1:
                q_2 composerImpl2 = (q_2) composer;
                composerImpl2.c0(-659774034);
                int dirty2 = (composerImpl2.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty2 & 1, (dirty2 & 3) != 2)) {
                    PayslipSections.othersSection(this.payslip, composerImpl2, 0);
                } else {
                    composerImpl2.U();
                }
                e1 t2 = composerImpl2.t();
                if (t2 != null) {
                    t2.d = new ComposableRefreshAction(this, i, 7);
                    return;
                }
                return;
            case 2:
                q_2 composerImpl3 = (q_2) composer;
                composerImpl3.c0(-1598592171);
                int dirty3 = (composerImpl3.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty3 & 1, (dirty3 & 3) != 2)) {
                    PayslipSectionsKt.deductionsItems(this.payslip, composerImpl3, 0);
                } else {
                    composerImpl3.U();
                }
                e1 t3 = composerImpl3.t();
                if (t3 != null) {
                    t3.d = new ComposableRefreshAction(this, i, 13);
                    return;
                }
                return;
            case 3:
                q_2 composerImpl4 = (q_2) composer;
                composerImpl4.c0(1795120023);
                int dirty4 = (composerImpl4.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty4 & 1, (dirty4 & 3) != 2)) {
                    PayslipSectionsKt.detailsSection(this.payslip, composerImpl4, 0);
                } else {
                    composerImpl4.U();
                }
                e1 t4 = composerImpl4.t();
                if (t4 != null) {
                    t4.d = new ComposableRefreshAction(this, i, 14);
                    return;
                }
                return;
            // Although this kind is titled "others", its body is drawn by a net pay summary
            // helper. The body helper is not tied to the title or visibility rule.
            case 4:
                q_2 composerImpl5 = (q_2) composer;
                composerImpl5.c0(314255616);
                int dirty5 = (composerImpl5.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty5 & 1, (dirty5 & 3) != 2)) {
                    PayslipSectionsKt.netPaySummary(this.payslip, composerImpl5, 0);
                } else {
                    composerImpl5.U();
                }
                e1 t5 = composerImpl5.t();
                if (t5 != null) {
                    t5.d = new ComposableRefreshAction(this, i, 17);
                    return;
                }
                return;
            case 5:
                q_2 composerImpl6 = (q_2) composer;
                composerImpl6.c0(1481390653);
                int dirty6 = (composerImpl6.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty6 & 1, (dirty6 & 3) != 2)) {
                    LanvoDexSections.showSummaryBottom(this.payslip, composerImpl6, 0);
                } else {
                    composerImpl6.U();
                }
                e1 t6 = composerImpl6.t();
                if (t6 != null) {
                    t6.d = new ComposableRefreshAction(this, i, 27);
                    return;
                }
                return;
            case 6:
                q_2 composerImpl7 = (q_2) composer;
                composerImpl7.c0(-706292849);
                int dirty7 = (composerImpl7.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty7 & 1, (dirty7 & 3) != 2)) {
                    LanvoDexSections.showDetails(this.payslip, composerImpl7, 0);
                } else {
                    composerImpl7.U();
                }
                e1 t7 = composerImpl7.t();
                if (t7 != null) {
                    t7.d = new ComposableRefreshAction(this, i, 28);
                    return;
                }
                return;
            case 7:
                q_2 composerImpl8 = (q_2) composer;
                composerImpl8.c0(198521832);
                int dirty8 = (composerImpl8.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty8 & 1, (dirty8 & 3) != 2)) {
                    LanvoDexSections.showOthers(this.payslip, composerImpl8, 0);
                } else {
                    composerImpl8.U();
                }
                e1 t8 = composerImpl8.t();
                if (t8 != null) {
                    // From this case on, different kinds store different holder classes:
                    // LambdaDispatcher here, then RecomposeLambda, then ListLambda. All of them
                    // are built with the same (this, i, tag) shape.
                    t8.d = new LambdaDispatcher(this, i, 1);
                    return;
                }
                return;
            case 8:
                q_2 composerImpl9 = (q_2) composer;
                composerImpl9.c0(-534736510);
                int dirty9 = (composerImpl9.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty9 & 1, (dirty9 & 3) != 2)) {
                    PayslipContentSections.showDeductions(this.payslip, composerImpl9, 0);
                } else {
                    composerImpl9.U();
                }
                e1 t9 = composerImpl9.t();
                if (t9 != null) {
                    t9.d = new LambdaDispatcher(this, i, 7);
                    return;
                }
                return;
            case 9:
                q_2 composerImpl10 = (q_2) composer;
                composerImpl10.c0(1017297414);
                int dirty10 = (composerImpl10.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty10 & 1, (dirty10 & 3) != 2)) {
                    PayslipContentSections.showDetails(this.payslip, composerImpl10, 0);
                } else {
                    composerImpl10.U();
                }
                e1 t10 = composerImpl10.t();
                if (t10 != null) {
                    t10.d = new LambdaDispatcher(this, i, 8);
                    return;
                }
                return;
            case 10:
                q_2 composerImpl11 = (q_2) composer;
                composerImpl11.c0(1437806253);
                int dirty11 = (composerImpl11.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty11 & 1, (dirty11 & 3) != 2)) {
                    PayslipContentSections.showOtherInformation(this.payslip, composerImpl11, 0);
                } else {
                    composerImpl11.U();
                }
                e1 t11 = composerImpl11.t();
                if (t11 != null) {
                    t11.d = new LambdaDispatcher(this, i, 11);
                    return;
                }
                return;
            case 11:
                q_2 composerImpl12 = (q_2) composer;
                composerImpl12.c0(-1234040579);
                int dirty12 = (composerImpl12.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty12 & 1, (dirty12 & 3) != 2)) {
                    PayslipSections5.showFooterCard(this.payslip, composerImpl12, 0);
                } else {
                    composerImpl12.U();
                }
                e1 t12 = composerImpl12.t();
                if (t12 != null) {
                    t12.d = new RecomposeLambda(this, i, 9);
                    return;
                }
                return;
            case 12:
                q_2 composerImpl13 = (q_2) composer;
                composerImpl13.c0(-993192497);
                int dirty13 = (composerImpl13.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty13 & 1, (dirty13 & 3) != 2)) {
                    PayslipSections5.showDetails(this.payslip, composerImpl13, 0);
                } else {
                    composerImpl13.U();
                }
                e1 t13 = composerImpl13.t();
                if (t13 != null) {
                    t13.d = new RecomposeLambda(this, i, 10);
                    return;
                }
                return;
            case 13:
                q_2 composerImpl14 = (q_2) composer;
                composerImpl14.c0(-58580312);
                int dirty14 = (composerImpl14.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty14 & 1, (dirty14 & 3) != 2)) {
                    PayslipSections5.showOtherInformation(this.payslip, composerImpl14, 0);
                } else {
                    composerImpl14.U();
                }
                e1 t14 = composerImpl14.t();
                if (t14 != null) {
                    t14.d = new RecomposeLambda(this, i, 14);
                    return;
                }
                return;
            case 14:
                q_2 composerImpl15 = (q_2) composer;
                composerImpl15.c0(-1717759436);
                int dirty15 = (composerImpl15.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty15 & 1, (dirty15 & 3) != 2)) {
                    PayslipListSections.DeductionsSection(this.payslip, composerImpl15, 0);
                } else {
                    composerImpl15.U();
                }
                e1 t15 = composerImpl15.t();
                if (t15 != null) {
                    t15.d = new ListLambda(this, i, 2);
                    return;
                }
                return;
            case 15:
                q_2 composerImpl16 = (q_2) composer;
                composerImpl16.c0(1484898988);
                int dirty16 = (composerImpl16.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty16 & 1, (dirty16 & 3) != 2)) {
                    PayslipListSections.DetailsSection(this.payslip, composerImpl16, 0);
                } else {
                    composerImpl16.U();
                }
                e1 t16 = composerImpl16.t();
                if (t16 != null) {
                    t16.d = new ListLambda(this, i, 3);
                    return;
                }
                return;
            case 16:
                q_2 composerImpl17 = (q_2) composer;
                composerImpl17.c0(508826207);
                int dirty17 = (composerImpl17.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty17 & 1, (dirty17 & 3) != 2)) {
                    // Kind 16 is titled "others" and shown only when the others list is non-empty,
                    // yet its body comes from a year-to-date helper.
                    PayslipListSections.YearToDateSection(this.payslip, composerImpl17, 0);
                } else {
                    composerImpl17.U();
                }
                e1 t17 = composerImpl17.t();
                if (t17 != null) {
                    t17.d = new ListLambda(this, i, 6);
                    return;
                }
                return;
            case 17:
                q_2 composerImpl18 = (q_2) composer;
                composerImpl18.c0(313533939);
                int dirty18 = (composerImpl18.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty18 & 1, (dirty18 & 3) != 2)) {
                    PayslipScreensKt.showDeductions(this.payslip, composerImpl18, 0);
                } else {
                    composerImpl18.U();
                }
                e1 t18 = composerImpl18.t();
                if (t18 != null) {
                    t18.d = new ListLambda(this, i, 12);
                    return;
                }
                return;
            case 18:
                q_2 composerImpl19 = (q_2) composer;
                composerImpl19.c0(45860705);
                int dirty19 = (composerImpl19.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty19 & 1, (dirty19 & 3) != 2)) {
                    PayslipScreensKt.showDetailsAndSummaries(this.payslip, composerImpl19, 0);
                } else {
                    composerImpl19.U();
                }
                e1 t19 = composerImpl19.t();
                if (t19 != null) {
                    t19.d = new ListLambda(this, i, 13);
                    return;
                }
                return;
            // This is the default body path for kind 19 and any unlisted kind. It uses the leave
            // section helper.
            default:
                q_2 composerImpl20 = (q_2) composer;
                composerImpl20.c0(497563806);
                int dirty20 = (composerImpl20.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty20 & 1, (dirty20 & 3) != 2)) {
                    PayslipScreensKt.showLeaveSection(this.payslip, composerImpl20, 0);
                } else {
                    composerImpl20.U();
                }
                e1 t20 = composerImpl20.t();
                if (t20 != null) {
                    t20.d = new ListLambda(this, i, 17);
                    return;
                }
                return;
        }
    }

    /**
     * Draws the section header. action is forwarded to ViewUtils.sectionHeader. Kinds whose title
     * is a deductions title add a total line built from the formatted deductions total. All other
     * kinds pass EmptyString as the second header argument. As in update, the composer must be a
     * q_2, and the final store captures action and the incoming i, not the computed flags.
     */
    @Override
    public final void bind(final Function0 action, m_2 composer, final int i) {
        switch (this.kind) {
            case 0:
                q_2 composerImpl = (q_2) composer;
                composerImpl.c0(1845196779);
                // Deduction-titled kinds build two flag groups. The low group (2 or 4) comes from
                // h(action), and the group at 16 or 32 comes from h(this). For example, with i =
                // 0, h(action) false and h(this) true, dirty = 2 | 32 = 34.
                int dirty = (composerImpl.h(action) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
                // The mask 19 keeps bits 0, 1 and 4. The test is false only when those bits equal
                // 18, meaning both h calls were false and bit 0 of i is clear. Trace: 2 | 16 = 18
                // gives false, while 4 | 16 = 20 has 20 & 19 = 16 and gives true. The 32 from
                // h(this) alone also gives true, since 34 & 19 = 2.
                if (com.zenvonor.hr.R(dirty & 1, (dirty & 19) != 18)) {
                    // A null total becomes an empty string before it reaches
                    // CombinedResourceWithString. That object also receives the total-deductions
                    // resource and a single space.
                    String deductionsTotalFormatted = this.payslip.getDeductionsTotalFormatted();
                    // Shifting left by 9 and masking with 7168 moves bits 1 to 3 of dirty into
                    // bits 10 to 12. For example, dirty = 4 becomes 2048, and dirty = 2 becomes
                    // 1024. The 16 and 32 flags shift past the mask and are dropped. The trailing
                    // 4 is passed unchanged in every case.
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_deductions), new CombinedResourceWithString(R.string.payslip_total_deductions, deductionsTotalFormatted == null ? "" : deductionsTotalFormatted, " "), null, action, composerImpl, (dirty << 9) & 7168, 4);
                } else {
                    composerImpl.U();
                }
                e1 t = composerImpl.t();
                if (t != null) {
                    t.d = new ComposeLambdaDispatcher(this, action, i, 5);
                    return;
                }
                return;
            case 1:
                q_2 composerImpl2 = (q_2) composer;
                composerImpl2.c0(601527958);
                // Kinds without a total only check h(action), so changes to this item alone do not
                // set any bit here. The test then reduces to the same low-two-bits rule used in
                // update.
                int dirty2 = (composerImpl2.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty2 & 1, (dirty2 & 3) != 2)) {
                    // The flag word here carries a constant 48 ORed on top of the shifted action
                    // bits, which the total-bearing cases do not add. Both sides of the OR must
                    // stay as they are when editing a case.
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_others), EmptyString.INSTANCE, null, action, composerImpl2, ((dirty2 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl2.U();
                }
                e1 t2 = composerImpl2.t();
                if (t2 != null) {
                    t2.d = new ComposeLambdaDispatcher(this, action, i, 9);
                    return;
                }
                return;
            case 2:
                q_2 composerImpl3 = (q_2) composer;
                composerImpl3.c0(-801986499);
                int dirty3 = (composerImpl3.h(action) ? 4 : 2) | i | (composerImpl3.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(dirty3 & 1, (dirty3 & 19) != 18)) {
                    String deductionsTotalFormatted = this.payslip.getDeductionsTotalFormatted();
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_deductions), new CombinedResourceWithString(R.string.payslip_total_deductions, deductionsTotalFormatted == null ? "" : deductionsTotalFormatted, " "), null, action, composerImpl3, (dirty3 << 9) & 7168, 4);
                } else {
                    composerImpl3.U();
                }
                e1 t3 = composerImpl3.t();
                if (t3 != null) {
                    t3.d = new ComposeLambdaDispatcher(this, action, i, 17);
                    return;
                }
                return;
            case 3:
                q_2 composerImpl4 = (q_2) composer;
                composerImpl4.c0(-2054191185);
                int dirty4 = (composerImpl4.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty4 & 1, (dirty4 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_other_details), EmptyString.INSTANCE, null, action, composerImpl4, ((dirty4 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl4.U();
                }
                e1 t4 = composerImpl4.t();
                if (t4 != null) {
                    t4.d = new ComposeLambdaDispatcher(this, action, i, 18);
                    return;
                }
                return;
            case 4:
                q_2 composerImpl5 = (q_2) composer;
                composerImpl5.c0(1575557608);
                int dirty5 = (composerImpl5.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty5 & 1, (dirty5 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_others), EmptyString.INSTANCE, null, action, composerImpl5, ((dirty5 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl5.U();
                }
                e1 t5 = composerImpl5.t();
                if (t5 != null) {
                    t5.d = new ComposeLambdaDispatcher(this, action, i, 21);
                    return;
                }
                return;
            case 5:
                q_2 composerImpl6 = (q_2) composer;
                composerImpl6.c0(-2016970971);
                int dirty6 = (composerImpl6.h(action) ? 4 : 2) | i | (composerImpl6.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(dirty6 & 1, (dirty6 & 19) != 18)) {
                    String deductionsTotalFormatted = this.payslip.getDeductionsTotalFormatted();
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_deductions), new CombinedResourceWithString(R.string.payslip_total_deductions, deductionsTotalFormatted == null ? "" : deductionsTotalFormatted, " "), null, action, composerImpl6, (dirty6 << 9) & 7168, 4);
                } else {
                    composerImpl6.U();
                }
                e1 t6 = composerImpl6.t();
                if (t6 != null) {
                    t6.d = new ComposeLambdaDispatcher(this, action, i, 28);
                    return;
                }
                return;
            case 6:
                q_2 composerImpl7 = (q_2) composer;
                composerImpl7.c0(-260636761);
                int dirty7 = (composerImpl7.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty7 & 1, (dirty7 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_other_details), EmptyString.INSTANCE, null, action, composerImpl7, ((dirty7 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl7.U();
                }
                e1 t7 = composerImpl7.t();
                if (t7 != null) {
                    t7.d = new ComposeLambdaDispatcher(this, action, i, 29);
                    return;
                }
                return;
            case 7:
                q_2 composerImpl8 = (q_2) composer;
                composerImpl8.c0(1459823824);
                int dirty8 = (composerImpl8.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty8 & 1, (dirty8 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_others), EmptyString.INSTANCE, null, action, composerImpl8, ((dirty8 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl8.U();
                }
                e1 t8 = composerImpl8.t();
                if (t8 != null) {
                    // Kinds 7 through 10 store a ComposeLambda holder. Kinds 0 through 6 used
                    // ComposeLambdaDispatcher, with the same (this, action, i, tag) arguments.
                    t8.d = new ComposeLambda(this, action, i, 2);
                    return;
                }
                return;
            case 8:
                q_2 composerImpl9 = (q_2) composer;
                composerImpl9.c0(261869162);
                int dirty9 = (composerImpl9.h(action) ? 4 : 2) | i | (composerImpl9.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(dirty9 & 1, (dirty9 & 19) != 18)) {
                    String deductionsTotalFormatted = this.payslip.getDeductionsTotalFormatted();
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_deductions), new CombinedResourceWithString(R.string.payslip_total_deductions, deductionsTotalFormatted == null ? "" : deductionsTotalFormatted, " "), null, action, composerImpl9, (dirty9 << 9) & 7168, 4);
                } else {
                    composerImpl9.U();
                }
                e1 t9 = composerImpl9.t();
                if (t9 != null) {
                    t9.d = new ComposeLambda(this, action, i, 17);
                    return;
                }
                return;
            case 9:
                q_2 composerImpl10 = (q_2) composer;
                composerImpl10.c0(1462953502);
                int dirty10 = (composerImpl10.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty10 & 1, (dirty10 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_other_details), EmptyString.INSTANCE, null, action, composerImpl10, ((dirty10 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl10.U();
                }
                e1 t10 = composerImpl10.t();
                if (t10 != null) {
                    t10.d = new ComposeLambda(this, action, i, 18);
                    return;
                }
                return;
            case 10:
                q_2 composerImpl11 = (q_2) composer;
                composerImpl11.c0(-1595859051);
                int dirty11 = (composerImpl11.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty11 & 1, (dirty11 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_others), EmptyString.INSTANCE, null, action, composerImpl11, ((dirty11 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl11.U();
                }
                e1 t11 = composerImpl11.t();
                if (t11 != null) {
                    t11.d = new ComposeLambda(this, action, i, 21);
                    return;
                }
                return;
            case 11:
                q_2 composerImpl12 = (q_2) composer;
                composerImpl12.c0(-437434907);
                int dirty12 = (composerImpl12.h(action) ? 4 : 2) | i | (composerImpl12.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(dirty12 & 1, (dirty12 & 19) != 18)) {
                    String deductionsTotalFormatted = this.payslip.getDeductionsTotalFormatted();
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_deductions), new CombinedResourceWithString(R.string.payslip_total_deductions, deductionsTotalFormatted == null ? "" : deductionsTotalFormatted, " "), null, action, composerImpl12, (dirty12 << 9) & 7168, 4);
                } else {
                    composerImpl12.U();
                }
                e1 t12 = composerImpl12.t();
                if (t12 != null) {
                    // Kinds 11 to 13 use ActionLambda as the stored holder, and kinds 14 to 19 use
                    // SwitchLambda. Only the holder class and its tag differ from the earlier
                    // cases.
                    t12.d = new ActionLambda(this, action, i, 14);
                    return;
                }
                return;
            case 12:
                q_2 composerImpl13 = (q_2) composer;
                composerImpl13.c0(-547536409);
                int dirty13 = (composerImpl13.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty13 & 1, (dirty13 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_other_details), EmptyString.INSTANCE, null, action, composerImpl13, ((dirty13 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl13.U();
                }
                e1 t13 = composerImpl13.t();
                if (t13 != null) {
                    t13.d = new ActionLambda(this, action, i, 15);
                    return;
                }
                return;
            case 13:
                q_2 composerImpl14 = (q_2) composer;
                composerImpl14.c0(1202721680);
                int dirty14 = (composerImpl14.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty14 & 1, (dirty14 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_others), EmptyString.INSTANCE, null, action, composerImpl14, ((dirty14 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl14.U();
                }
                e1 t14 = composerImpl14.t();
                if (t14 != null) {
                    t14.d = new ActionLambda(this, action, i, 19);
                    return;
                }
                return;
            case 14:
                q_2 composerImpl15 = (q_2) composer;
                composerImpl15.c0(-921153764);
                int dirty15 = (composerImpl15.h(action) ? 4 : 2) | i | (composerImpl15.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(dirty15 & 1, (dirty15 & 19) != 18)) {
                    String deductionsTotalFormatted = this.payslip.getDeductionsTotalFormatted();
                    // This is the only header that uses the statutory deductions title. Its total
                    // line still uses the generic total-deductions resource, like the other
                    // deduction-titled kinds.
                    ViewUtils.sectionHeader(new ResourceText(R.string.statutory_deductions), new CombinedResourceWithString(R.string.payslip_total_deductions, deductionsTotalFormatted == null ? "" : deductionsTotalFormatted, " "), null, action, composerImpl15, (dirty15 << 9) & 7168, 4);
                } else {
                    composerImpl15.U();
                }
                e1 t15 = composerImpl15.t();
                if (t15 != null) {
                    t15.d = new SwitchLambda(this, action, i, 5);
                    return;
                }
                return;
            case 15:
                q_2 composerImpl16 = (q_2) composer;
                composerImpl16.c0(1930555076);
                int dirty16 = (composerImpl16.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty16 & 1, (dirty16 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_other_details), EmptyString.INSTANCE, null, action, composerImpl16, ((dirty16 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl16.U();
                }
                e1 t16 = composerImpl16.t();
                if (t16 != null) {
                    t16.d = new SwitchLambda(this, action, i, 6);
                    return;
                }
                return;
            case 16:
                q_2 composerImpl17 = (q_2) composer;
                composerImpl17.c0(1770128199);
                int dirty17 = (composerImpl17.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty17 & 1, (dirty17 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_others), EmptyString.INSTANCE, null, action, composerImpl17, ((dirty17 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl17.U();
                }
                e1 t17 = composerImpl17.t();
                if (t17 != null) {
                    t17.d = new SwitchLambda(this, action, i, 9);
                    return;
                }
                return;
            case 17:
                q_2 composerImpl18 = (q_2) composer;
                composerImpl18.c0(1110139611);
                int dirty18 = (composerImpl18.h(action) ? 4 : 2) | i | (composerImpl18.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(dirty18 & 1, (dirty18 & 19) != 18)) {
                    String deductionsTotalFormatted = this.payslip.getDeductionsTotalFormatted();
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_deductions), new CombinedResourceWithString(R.string.payslip_total_deductions, deductionsTotalFormatted == null ? "" : deductionsTotalFormatted, " "), null, action, composerImpl18, (dirty18 << 9) & 7168, 4);
                } else {
                    composerImpl18.U();
                }
                e1 t18 = composerImpl18.t();
                if (t18 != null) {
                    t18.d = new SwitchLambda(this, action, i, 19);
                    return;
                }
                return;
            case 18:
                q_2 composerImpl19 = (q_2) composer;
                composerImpl19.c0(491516793);
                int dirty19 = (composerImpl19.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty19 & 1, (dirty19 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_other_details), EmptyString.INSTANCE, null, action, composerImpl19, ((dirty19 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl19.U();
                }
                e1 t19 = composerImpl19.t();
                if (t19 != null) {
                    t19.d = new SwitchLambda(this, action, i, 20);
                    return;
                }
                return;
            // This is the default header for kind 19 and any unlisted value. It has the "others"
            // title and no total line, regardless of which list the constructor loaded.
            default:
                q_2 composerImpl20 = (q_2) composer;
                composerImpl20.c0(1758865798);
                int dirty20 = (composerImpl20.h(action) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(dirty20 & 1, (dirty20 & 3) != 2)) {
                    ViewUtils.sectionHeader(new ResourceText(R.string.payslip_detail_others), EmptyString.INSTANCE, null, action, composerImpl20, ((dirty20 << 9) & 7168) | 48, 4);
                } else {
                    composerImpl20.U();
                }
                e1 t20 = composerImpl20.t();
                if (t20 != null) {
                    t20.d = new SwitchLambda(this, action, i, 24);
                    return;
                }
                return;
        }
    }

    /**
     * Deduction-titled kinds are shown only when the payslip's formatted deductions total is
     * non-null. They ignore their items list, so a payslip with deduction rows but a null total
     * hides the section. Every other kind is shown only when its items list is non-empty. Because
     * items is never null, isEmpty cannot throw here.
     */
    @Override
    public final boolean isVisible() {
        switch (this.kind) {
            case 0:
                // Kind 0 checks the total, which matches its deductions title. It does not test
                // the deductions list the constructor stored for it.
                return this.payslip.getDeductionsTotalFormatted() != null;
            case 1:
                // Kind 1 holds the others list. An empty list, or a null list replaced by
                // EmptyList, hides the section.
                return !this.items.isEmpty();
            case 2:
                return this.payslip.getDeductionsTotalFormatted() != null;
            case 3:
                return !this.items.isEmpty();
            case 4:
                return !this.items.isEmpty();
            case 5:
                return this.payslip.getDeductionsTotalFormatted() != null;
            case 6:
                return !this.items.isEmpty();
            case 7:
                return !this.items.isEmpty();
            case 8:
                return this.payslip.getDeductionsTotalFormatted() != null;
            case 9:
                return !this.items.isEmpty();
            case 10:
                return !this.items.isEmpty();
            case 11:
                return this.payslip.getDeductionsTotalFormatted() != null;
            case 12:
                return !this.items.isEmpty();
            case 13:
                return !this.items.isEmpty();
            case 14:
                // Kind 14, the statutory variant, follows the same total-based rule as the other
                // deduction-titled kinds.
                return this.payslip.getDeductionsTotalFormatted() != null;
            case 15:
                return !this.items.isEmpty();
            case 16:
                return !this.items.isEmpty();
            case 17:
                return this.payslip.getDeductionsTotalFormatted() != null;
            case 18:
                return !this.items.isEmpty();
            // Kind 19 and any unlisted kind are visible only when items is non-empty. For kinds
            // above 19, items holds the deductions list, so visibility then depends on deduction
            // rows rather than the total.
            default:
                return !this.items.isEmpty();
        }
    }

    /**
     * kind is assigned before the switch, so it holds the raw argument even when the default
     * branch is taken. The list choice follows kind modulo 3: remainder 1 reads getOthers,
     * remainder 2 reads getDeductions, and remainder 0 reads getDetails. Kind 0 and any value
     * outside 1 to 19 fall to the deductions default.
     */
    public PayslipDetailSection(PayslipModel payslipModel, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.payslip = payslipModel;
                List<OtherInformationItemModel> others = payslipModel.getOthers();
                // The null check turns a missing others list into EmptyList.INSTANCE. This keeps
                // the items field non-null, which isVisible relies on.
                this.items = others == null ? EmptyList.INSTANCE : others;
                return;
            case 2:
                this.payslip = payslipModel;
                List<DeductionsItemModel> deductions = payslipModel.getDeductions();
                // Deduction kinds store their list too, even though isVisible checks the total
                // instead. items here is therefore read by nothing in this class.
                this.items = deductions == null ? EmptyList.INSTANCE : deductions;
                return;
            case 3:
                this.payslip = payslipModel;
                List<DetailsItemModel> details = payslipModel.getDetails();
                // Kind 3 is the first details kind. The same getDetails call repeats for kinds 6,
                // 9, 12, 15 and 18.
                this.items = details == null ? EmptyList.INSTANCE : details;
                return;
            case 4:
                this.payslip = payslipModel;
                List<OtherInformationItemModel> others2 = payslipModel.getOthers();
                this.items = others2 == null ? EmptyList.INSTANCE : others2;
                return;
            case 5:
                this.payslip = payslipModel;
                List<DeductionsItemModel> deductions2 = payslipModel.getDeductions();
                this.items = deductions2 == null ? EmptyList.INSTANCE : deductions2;
                return;
            case 6:
                this.payslip = payslipModel;
                List<DetailsItemModel> details2 = payslipModel.getDetails();
                this.items = details2 == null ? EmptyList.INSTANCE : details2;
                return;
            case 7:
                this.payslip = payslipModel;
                List<OtherInformationItemModel> others3 = payslipModel.getOthers();
                this.items = others3 == null ? EmptyList.INSTANCE : others3;
                return;
            case 8:
                this.payslip = payslipModel;
                List<DeductionsItemModel> deductions3 = payslipModel.getDeductions();
                this.items = deductions3 == null ? EmptyList.INSTANCE : deductions3;
                return;
            case 9:
                this.payslip = payslipModel;
                List<DetailsItemModel> details3 = payslipModel.getDetails();
                this.items = details3 == null ? EmptyList.INSTANCE : details3;
                return;
            case 10:
                this.payslip = payslipModel;
                List<OtherInformationItemModel> others4 = payslipModel.getOthers();
                this.items = others4 == null ? EmptyList.INSTANCE : others4;
                return;
            case 11:
                this.payslip = payslipModel;
                List<DeductionsItemModel> deductions4 = payslipModel.getDeductions();
                this.items = deductions4 == null ? EmptyList.INSTANCE : deductions4;
                return;
            case 12:
                this.payslip = payslipModel;
                List<DetailsItemModel> details4 = payslipModel.getDetails();
                this.items = details4 == null ? EmptyList.INSTANCE : details4;
                return;
            case 13:
                this.payslip = payslipModel;
                List<OtherInformationItemModel> others5 = payslipModel.getOthers();
                this.items = others5 == null ? EmptyList.INSTANCE : others5;
                return;
            case 14:
                this.payslip = payslipModel;
                List<DeductionsItemModel> deductions5 = payslipModel.getDeductions();
                this.items = deductions5 == null ? EmptyList.INSTANCE : deductions5;
                return;
            case 15:
                this.payslip = payslipModel;
                List<DetailsItemModel> details5 = payslipModel.getDetails();
                this.items = details5 == null ? EmptyList.INSTANCE : details5;
                return;
            case 16:
                this.payslip = payslipModel;
                List<OtherInformationItemModel> others6 = payslipModel.getOthers();
                this.items = others6 == null ? EmptyList.INSTANCE : others6;
                return;
            case 17:
                this.payslip = payslipModel;
                List<DeductionsItemModel> deductions6 = payslipModel.getDeductions();
                this.items = deductions6 == null ? EmptyList.INSTANCE : deductions6;
                return;
            case 18:
                this.payslip = payslipModel;
                List<DetailsItemModel> details6 = payslipModel.getDetails();
                this.items = details6 == null ? EmptyList.INSTANCE : details6;
                return;
            // Kind 19 has an explicit case here but not in the other methods. There it reaches
            // their default branches, which agree with it: "others" title and non-empty
            // visibility.
            case 19:
                this.payslip = payslipModel;
                List<OtherInformationItemModel> others7 = payslipModel.getOthers();
                this.items = others7 == null ? EmptyList.INSTANCE : others7;
                return;
            // This branch handles kind 0, negatives and values above 19. All of them get the
            // deductions list with the same null-to-empty fallback.
            default:
                this.payslip = payslipModel;
                List<DeductionsItemModel> deductions7 = payslipModel.getDeductions();
                this.items = deductions7 == null ? EmptyList.INSTANCE : deductions7;
                return;
        }
    }
}
