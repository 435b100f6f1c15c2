/*
 * Supplies one payslip form item in six layouts, chosen by an integer variant: a title, a
 * link-style row showing the formatted net pay, and a full breakdown built from a fixed sequence
 * of section calls. getText, bind and update each switch on the same variant field, and any value
 * other than 0 through 5 takes the default branch. bind and update follow one pattern. Each merges
 * change flags for its inputs with the caller's flags, renders only when R accepts those flags,
 * then stores in the scope returned by t() a lambda that captures this item and the caller's
 * original flags. createLabel ignores the variant and always returns the same kind of navigation
 * direction carrying its argument.
 */
package app.payslip;

import app.animation.ComposableRefreshAction;
import app.announcements.SwitchLambda;
import payslip.breakdown.navigation.ActionBreakdownPayslipFragmentToFullPayslipFragment;
import app.compose.ItemVariant;
import app.compose5.PayslipScreensKt;
import dispatch.ComposeLambdaDispatcher;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.function.ComposerScope;
import app.function.ComposeLayoutState;
import app.layout.Arrangement;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import main.LambdaDispatcher;
import app.payslip2.PayslipSectionsKt;
import app.lanvodex.ComposeLambda;
import payslip.ui.ListLambda;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.ui.text.CombinedResourceWithString;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.ResourceText;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.d_2;
import app.ui.form.FormItem;
import androidx.navigation.NavDirections;
import entrypoints.Alignment;
import entrypoints.Modifier2;
import entrypoints.ModifierCompanion;
import ef.ViewUtils;

/**
 * Both fields are final and public, so an instance does not change after construction and callers
 * read variant and model directly. The variant is not range-checked, so an out-of-range value
 * renders the default branch of each switch.
 */
public final class PayslipScreen implements FormItem {

    /**
     * Selects the branch in every switch below. Values 0 through 5 have their own cases; anything
     * else, negatives included, goes to default. For getText that matches case 5, but bind and
     * update give default its own group key, lambda tag and section list.
     */
    public final int variant;
    /**
     * Source of the net-pay string in bind and the argument passed to every section call in
     * update.
     */
    public final PayslipModel model;

    /**
     * The model comes first and the variant second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public PayslipScreen(PayslipModel model, int i) {
        this.variant = i;
        this.model = model;
    }

    /**
     * Builds the navigation action to the full payslip screen with str passed through unchanged. A
     * new object is returned on each call, and it depends on neither the variant nor the model.
     */
    @Override
    public NavDirections createLabel(String str) {
        return new ActionBreakdownPayslipFragmentToFullPayslipFragment(str);
    }

    /**
     * Maps the variant to a title resource: 2 and 4 use the pay-statement title, while 0, 1, 3, 5
     * and every out-of-range value use the payslip title. For example, variant 7 reaches default
     * and gets the payslip title. A new ResourceText is created on each call.
     */
    @Override
    public final IText getText() {
        switch (this.variant) {
            case 0:
                return new ResourceText(R.string.full_payslip_title);
            case 1:
                return new ResourceText(R.string.full_payslip_title);
            case 2:
                return new ResourceText(R.string.full_pay_statement_title);
            case 3:
                return new ResourceText(R.string.full_payslip_title);
            case 4:
                return new ResourceText(R.string.full_pay_statement_title);
            // Case 5 has no body of its own and falls through into default, so it shares the
            // payslip title.
            case 5:
            default:
                return new ResourceText(R.string.full_payslip_title);
        }
    }

    /**
     * Draws the single row that opens the full view: a title resource and a label combined with
     * the formatted net pay, styled as ItemVariant.LINK, with action passed through to
     * renderDescription. The cases differ only in the group key given to c0, the title or label
     * resource, and the lambda class and int tag stored in the scope. Variant 1 uses the
     * take_home_pay label, and variants 2 and 4 use the pay_statement_view_full title.
     */
    @Override
    public final void bind(Function0 action, Composer composer, int i) {
        switch (this.variant) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(1441228202);
                // Change flags for the action and this item, merged with the caller's flags
                int changed = (composerImpl.h(action) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
                // R receives the low bit of changed and a test that is false only when bits 1 and
                // 4 are set and bit 0 is clear. Example: with both h checks false and i = 0,
                // changed is 2 | 0 | 16 = 18, and 18 & 19 = 18, so the test is false. If h(action)
                // is true, changed is 4 | 16 = 20, 20 & 19 = 16, and the test is true.
                if (com.zenvonor.hr.R(changed & 1, (changed & 19) != 18)) {
                    String netPayFormatted;
                    // A null net pay becomes an empty string, so the combined text never holds
                    // null. The flag argument moves bits 1 to 3 of changed into bits 10 to 12 and
                    // adds 384. For changed = 20: 20 << 9 = 10240, masked by 7168 that leaves
                    // 2048, and the argument is 2432.
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_view_full), new CombinedResourceWithString(R.string.payslip_detail_net_pay, (netPayFormatted = this.model.getNetPayFormatted()) == null ? "" : netPayFormatted, " "), ItemVariant.LINK, action, composerImpl, ((changed << 9) & 7168) | 384, 0);
                } else {
                    // Taken when R returns false; renderDescription is not called in this pass.
                    composerImpl.U();
                }
                // t() may return null, and then no lambda is stored and the method just returns.
                // The stored lambda captures this item, the action and the caller's original i,
                // not the merged changed value.
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new ComposeLambdaDispatcher(this, action, i, 7);
                    return;
                }
                return;
            }
            case 1: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(819077756);
                int changed = (composerImpl.h(action) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(changed & 1, (changed & 19) != 18)) {
                    String netPayFormatted;
                    // Same as case 0 except that the second text uses the take_home_pay label
                    // instead of payslip_detail_net_pay.
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_view_full), new CombinedResourceWithString(R.string.take_home_pay, (netPayFormatted = this.model.getNetPayFormatted()) == null ? "" : netPayFormatted, " "), ItemVariant.LINK, action, composerImpl, ((changed << 9) & 7168) | 384, 0);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new ComposeLambdaDispatcher(this, action, i, 19);
                    return;
                }
                return;
            }
            case 2: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(2101218148);
                int changed = (composerImpl.h(action) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(changed & 1, (changed & 19) != 18)) {
                    String netPayFormatted;
                    // Variants 2 and 4 title the row with pay_statement_view_full, the same
                    // variants for which getText returns the pay-statement title.
                    ViewUtils.renderDescription(new ResourceText(R.string.pay_statement_view_full), new CombinedResourceWithString(R.string.payslip_detail_net_pay, (netPayFormatted = this.model.getNetPayFormatted()) == null ? "" : netPayFormatted, " "), ItemVariant.LINK, action, composerImpl, ((changed << 9) & 7168) | 384, 0);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new ComposeLambda(this, action, i, 0);
                    return;
                }
                return;
            }
            case 3: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(2046164969);
                int changed = (composerImpl.h(action) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(changed & 1, (changed & 19) != 18)) {
                    String netPayFormatted;
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_view_full), new CombinedResourceWithString(R.string.payslip_detail_net_pay, (netPayFormatted = this.model.getNetPayFormatted()) == null ? "" : netPayFormatted, " "), ItemVariant.LINK, action, composerImpl, ((changed << 9) & 7168) | 384, 0);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new ComposeLambda(this, action, i, 19);
                    return;
                }
                return;
            }
            case 4: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(-18576860);
                int changed = (composerImpl.h(action) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(changed & 1, (changed & 19) != 18)) {
                    String netPayFormatted;
                    ViewUtils.renderDescription(new ResourceText(R.string.pay_statement_view_full), new CombinedResourceWithString(R.string.payslip_detail_net_pay, (netPayFormatted = this.model.getNetPayFormatted()) == null ? "" : netPayFormatted, " "), ItemVariant.LINK, action, composerImpl, ((changed << 9) & 7168) | 384, 0);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    // Case 4 stores a LambdaDispatcher from the main package with tag 16, while
                    // the other cases use ComposeLambdaDispatcher, ComposeLambda or SwitchLambda.
                    scope.block = new LambdaDispatcher(this, action, i, 16);
                    return;
                }
                return;
            }
            case 5: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(-314792677);
                int changed = (composerImpl.h(action) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(changed & 1, (changed & 19) != 18)) {
                    String netPayFormatted;
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_view_full), new CombinedResourceWithString(R.string.payslip_detail_net_pay, (netPayFormatted = this.model.getNetPayFormatted()) == null ? "" : netPayFormatted, " "), ItemVariant.LINK, action, composerImpl, ((changed << 9) & 7168) | 384, 0);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new SwitchLambda(this, action, i, 7);
                    return;
                }
                return;
            }
            // Renders exactly like case 5, but passes a different group key to c0 and stores
            // SwitchLambda with tag 21 instead of 7.
            default: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(1504726170);
                int changed = (composerImpl.h(action) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
                if (com.zenvonor.hr.R(changed & 1, (changed & 19) != 18)) {
                    String netPayFormatted;
                    ViewUtils.renderDescription(new ResourceText(R.string.payslip_view_full), new CombinedResourceWithString(R.string.payslip_detail_net_pay, (netPayFormatted = this.model.getNetPayFormatted()) == null ? "" : netPayFormatted, " "), ItemVariant.LINK, action, composerImpl, ((changed << 9) & 7168) | 384, 0);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new SwitchLambda(this, action, i, 21);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Builds the full payslip breakdown as one layout node, set up with a measure policy from
     * ColumnLayout2, the map from l(), a key hash and a modifier; the section calls for the
     * variant follow in order. Variant 0 has eight sections, including employer contributions.
     * Variant 1 drops employer contributions, and variant 2 puts benefits in its place. Variant 3
     * matches variant 1 but calls HeaderSection without the 0L argument. Variant 4 has ten
     * sections, adding benefits, employer contributions and leave. Variant 5 and default have six
     * and no payment details. Each branch draws its sections from a different class.
     */
    @Override
    public final void update(Composer composer, int i) {
        switch (this.variant) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(228743874);
                // Change flag for this item, merged with the caller's flags
                int changed = (composerImpl.h(this) ? 4 : 2) | i;
                // Only two bits are tested here: the test is false when bit 1 is set and bit 0 is
                // clear. With h(this) false and i = 0, changed is 2 and 2 & 3 = 2, so the test is
                // false. With h(this) true, changed is 4 and 4 & 3 = 0, so the test is true.
                if (com.zenvonor.hr.R(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = ColumnLayout2.measurePolicy(Arrangement.c, Alignment.D, composerImpl, 0);
                    // The key hash comes from the composer's T value, read before e0() is called,
                    // and is later passed to setCompositeKeyHash.
                    int keyHash = Long.hashCode(composerImpl.T);
                    ComposeLayoutState localMap = composerImpl.l();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);
                    Function0 nodeFactory = d_2.b;
                    // Setup runs in a fixed order: e0(), then k(nodeFactory) or o0(), then the
                    // property writes, then the section calls, then p(true). The section calls are
                    // placed after the writes and before p(true).
                    composerImpl.e0();
                    // S decides which of two calls runs: k with the factory from d_2.b when S is
                    // set, or o0() when it is not. Exactly one of the two runs.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    // Each write pairs a value with a d_2 member: the measure policy with f, the
                    // map from l() with e, the key hash with g and the modifier with d.
                    // applyUpdate with d_2.h runs between the key-hash write and the modifier
                    // write.
                    ComposerHelpers.set(measurePolicy, d_2.f, composerImpl);
                    ComposerHelpers.set(localMap, d_2.e, composerImpl);
                    ComposerHelpers.setCompositeKeyHash(composerImpl, keyHash, d_2.g);
                    ComposerHelpers.applyUpdate(composerImpl, d_2.h);
                    ComposerHelpers.set(modifier, d_2.d, composerImpl);
                    // Every section gets the same model, 0L and flags 0, and the sections are
                    // called in the order listed, from header to notes.
                    PayslipModel payslipModel = this.model;
                    PayslipSections.HeaderSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSections.EarningsSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSections.DeductionsSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSections.TaxesSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSections.EmployerContributionsSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSections.YearToDateSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSections.PaymentDetailsSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSections.NotesSection(payslipModel, 0L, composerImpl, 0);
                    // Paired with e0() above. Both run only inside the rendering branch, so
                    // neither runs when U() is taken.
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                // As in bind, a null scope skips the lambda, and the lambda captures this item and
                // the caller's original i rather than changed.
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new ComposableRefreshAction(this, i, 5);
                    return;
                }
                return;
            }
            case 1: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(-393406572);
                int changed = (composerImpl.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = ColumnLayout2.measurePolicy(Arrangement.c, Alignment.D, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ComposeLayoutState localMap = composerImpl.l();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);
                    Function0 nodeFactory = d_2.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposerHelpers.set(measurePolicy, d_2.f, composerImpl);
                    ComposerHelpers.set(localMap, d_2.e, composerImpl);
                    ComposerHelpers.setCompositeKeyHash(composerImpl, keyHash, d_2.g);
                    ComposerHelpers.applyUpdate(composerImpl, d_2.h);
                    ComposerHelpers.set(modifier, d_2.d, composerImpl);
                    PayslipModel payslipModel = this.model;
                    // Variant 1 follows variant 0's order but has no EmployerContributionsSection.
                    PayslipSectionsKt.HeaderSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSectionsKt.EarningsSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSectionsKt.DeductionsSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSectionsKt.TaxesSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSectionsKt.YearToDateSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSectionsKt.PaymentDetailsSection(payslipModel, 0L, composerImpl, 0);
                    PayslipSectionsKt.NotesSection(payslipModel, 0L, composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new ComposableRefreshAction(this, i, 15);
                    return;
                }
                return;
            }
            case 2: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(888733820);
                int changed = (composerImpl.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = ColumnLayout2.measurePolicy(Arrangement.c, Alignment.D, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ComposeLayoutState localMap = composerImpl.l();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);
                    Function0 nodeFactory = d_2.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposerHelpers.set(measurePolicy, d_2.f, composerImpl);
                    ComposerHelpers.set(localMap, d_2.e, composerImpl);
                    ComposerHelpers.setCompositeKeyHash(composerImpl, keyHash, d_2.g);
                    ComposerHelpers.applyUpdate(composerImpl, d_2.h);
                    ComposerHelpers.set(modifier, d_2.d, composerImpl);
                    PayslipModel payslipModel = this.model;
                    lanvodex.PayslipSections.HeaderSection(payslipModel, 0L, composerImpl, 0);
                    lanvodex.PayslipSections.EarningsSection(payslipModel, 0L, composerImpl, 0);
                    lanvodex.PayslipSections.DeductionsSection(payslipModel, 0L, composerImpl, 0);
                    lanvodex.PayslipSections.TaxesSection(payslipModel, 0L, composerImpl, 0);
                    // In variant 2, BenefitsSection sits between taxes and year-to-date, where
                    // variant 0 has employer contributions.
                    lanvodex.PayslipSections.BenefitsSection(payslipModel, 0L, composerImpl, 0);
                    lanvodex.PayslipSections.YearToDateSection(payslipModel, 0L, composerImpl, 0);
                    lanvodex.PayslipSections.PaymentDetailsSection(payslipModel, 0L, composerImpl, 0);
                    lanvodex.PayslipSections.NotesSection(payslipModel, 0L, composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new ComposableRefreshAction(this, i, 29);
                    return;
                }
                return;
            }
            case 3: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(833680641);
                int changed = (composerImpl.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = ColumnLayout2.measurePolicy(Arrangement.c, Alignment.D, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ComposeLayoutState localMap = composerImpl.l();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);
                    Function0 nodeFactory = d_2.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposerHelpers.set(measurePolicy, d_2.f, composerImpl);
                    ComposerHelpers.set(localMap, d_2.e, composerImpl);
                    ComposerHelpers.setCompositeKeyHash(composerImpl, keyHash, d_2.g);
                    ComposerHelpers.applyUpdate(composerImpl, d_2.h);
                    ComposerHelpers.set(modifier, d_2.d, composerImpl);
                    PayslipModel payslipModel = this.model;
                    // This HeaderSection call takes no 0L argument, unlike every other section
                    // call in this class.
                    payslip4.PayslipSections.HeaderSection(payslipModel, composerImpl, 0);
                    payslip4.PayslipSections.EarningsSection(payslipModel, 0L, composerImpl, 0);
                    payslip4.PayslipSections.DeductionsSection(payslipModel, 0L, composerImpl, 0);
                    payslip4.PayslipSections.TaxesSection(payslipModel, 0L, composerImpl, 0);
                    payslip4.PayslipSections.YearToDateSection(payslipModel, 0L, composerImpl, 0);
                    payslip4.PayslipSections.PaymentDetailsSection(payslipModel, 0L, composerImpl, 0);
                    payslip4.PayslipSections.NotesSection(payslipModel, 0L, composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    // Variant 3 stores a LambdaDispatcher from the lanvodex package with tag 9,
                    // without an action because update receives none.
                    scope.block = new lanvodex.LambdaDispatcher(this, i, 9);
                    return;
                }
                return;
            }
            case 4: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(-1231061188);
                int changed = (composerImpl.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = ColumnLayout2.measurePolicy(Arrangement.c, Alignment.D, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ComposeLayoutState localMap = composerImpl.l();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);
                    Function0 nodeFactory = d_2.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposerHelpers.set(measurePolicy, d_2.f, composerImpl);
                    ComposerHelpers.set(localMap, d_2.e, composerImpl);
                    ComposerHelpers.setCompositeKeyHash(composerImpl, keyHash, d_2.g);
                    ComposerHelpers.applyUpdate(composerImpl, d_2.h);
                    ComposerHelpers.set(modifier, d_2.d, composerImpl);
                    PayslipModel payslipModel = this.model;
                    // Variant 4 has the longest list: benefits, employer contributions and leave
                    // all come between taxes and year-to-date.
                    payslip5.PayslipSections.HeaderSection(payslipModel, 0L, composerImpl, 0);
                    payslip5.PayslipSections.EarningsSection(payslipModel, 0L, composerImpl, 0);
                    payslip5.PayslipSections.DeductionsSection(payslipModel, 0L, composerImpl, 0);
                    payslip5.PayslipSections.TaxesSection(payslipModel, 0L, composerImpl, 0);
                    payslip5.PayslipSections.BenefitsSection(payslipModel, 0L, composerImpl, 0);
                    payslip5.PayslipSections.EmployerContributionsSection(payslipModel, 0L, composerImpl, 0);
                    payslip5.PayslipSections.LeaveSection(payslipModel, 0L, composerImpl, 0);
                    payslip5.PayslipSections.YearToDateSection(payslipModel, 0L, composerImpl, 0);
                    payslip5.PayslipSections.PaymentDetailsSection(payslipModel, 0L, composerImpl, 0);
                    payslip5.PayslipSections.NotesSection(payslipModel, 0L, composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    // Variant 4 stores the timesheet package's ComposeLambdaDispatcher with tag
                    // 11, a different class from the one bind uses for variant 0.
                    scope.block = new timesheet.ComposeLambdaDispatcher(this, i, 11);
                    return;
                }
                return;
            }
            case 5: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(-1527277005);
                int changed = (composerImpl.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = ColumnLayout2.measurePolicy(Arrangement.c, Alignment.D, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ComposeLayoutState localMap = composerImpl.l();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);
                    Function0 nodeFactory = d_2.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposerHelpers.set(measurePolicy, d_2.f, composerImpl);
                    ComposerHelpers.set(localMap, d_2.e, composerImpl);
                    ComposerHelpers.setCompositeKeyHash(composerImpl, keyHash, d_2.g);
                    ComposerHelpers.applyUpdate(composerImpl, d_2.h);
                    ComposerHelpers.set(modifier, d_2.d, composerImpl);
                    PayslipModel payslipModel = this.model;
                    // Variant 5 goes from taxes straight to year-to-date and notes, with no
                    // payment-details section.
                    payslipview.PayslipSections.HeaderSection(payslipModel, 0L, composerImpl, 0);
                    payslipview.PayslipSections.EarningsSection(payslipModel, 0L, composerImpl, 0);
                    payslipview.PayslipSections.DeductionsSection(payslipModel, 0L, composerImpl, 0);
                    payslipview.PayslipSections.TaxesSection(payslipModel, 0L, composerImpl, 0);
                    payslipview.PayslipSections.YearToDateSection(payslipModel, 0L, composerImpl, 0);
                    payslipview.PayslipSections.NotesSection(payslipModel, 0L, composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    // Variant 5 and default both store ListLambda and differ only in the tag, 4
                    // here and 14 below.
                    scope.block = new ListLambda(this, i, 4);
                    return;
                }
                return;
            }
            default: {
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(292241842);
                int changed = (composerImpl.h(this) ? 4 : 2) | i;
                if (com.zenvonor.hr.R(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = ColumnLayout2.measurePolicy(Arrangement.c, Alignment.D, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ComposeLayoutState localMap = composerImpl.l();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(ModifierCompanion.INSTANCE, composerImpl);
                    Function0 nodeFactory = d_2.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposerHelpers.set(measurePolicy, d_2.f, composerImpl);
                    ComposerHelpers.set(localMap, d_2.e, composerImpl);
                    ComposerHelpers.setCompositeKeyHash(composerImpl, keyHash, d_2.g);
                    ComposerHelpers.applyUpdate(composerImpl, d_2.h);
                    ComposerHelpers.set(modifier, d_2.d, composerImpl);
                    PayslipModel payslipModel = this.model;
                    // The default list has the same six sections as variant 5 but draws them from
                    // PayslipScreensKt, under its own group key.
                    PayslipScreensKt.HeaderSection(payslipModel, 0L, composerImpl, 0);
                    PayslipScreensKt.EarningsSection(payslipModel, 0L, composerImpl, 0);
                    PayslipScreensKt.DeductionsSection(payslipModel, 0L, composerImpl, 0);
                    PayslipScreensKt.TaxesSection(payslipModel, 0L, composerImpl, 0);
                    PayslipScreensKt.YearToDateSection(payslipModel, 0L, composerImpl, 0);
                    PayslipScreensKt.NotesSection(payslipModel, 0L, composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                ComposerScope scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new ListLambda(this, i, 14);
                    return;
                }
                return;
            }
        }
    }
}
