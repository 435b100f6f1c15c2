/*
 * Builds the final upload step when invoked with an l1.m_2 and an Integer of flags. It either
 * calls composerImpl.U or runs the same setup sequence twice, the second time with a modifier
 * built from j1_2 and c0.f_2.u. Inside the second block it then calls, in order,
 * SHRLinearProgressIndicator for UploadStep.FINAL, DocumentUploadFormScreensKt.SharedWithSection,
 * the acceptance-dependent content when isAcceptanceDependent is set, and NoteAndReviewSection.
 * All nineteen values are fixed at construction and read on every invocation.
 */
package app.documents.upload;

import app.animation.k0_2;

import acceptance.AcceptanceDependantContentComposables;
import acceptance.AcceptanceState;
import acceptance.SHRAcceptanceDependantContentEvents;

import app.ui.progress.SHRLinearProgressIndicatorKt;
import app.utils.ComposeUtils;

import app.ui.modifier.k1_2;

import com.zenvonor.hr.documents.upload.UploadStep;
import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection;
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption;
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent;

import app.layout.j1_2;
import app.layout.x_2;
import app.layout.z_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.a1_2;

public final class SharedWithSectionContent implements Function2 {
    /**
     * Read only when isAcceptanceDependent is true. Its enabled field seeds AcceptanceState, and
     * the object itself goes to AcceptanceDependantContent, so it must be non-null in that case or
     * reading the field throws.
     */
    public final SHRAcceptanceDependantContentContent acceptanceContent;
    public final kotlin.jvm.functions.Function0 acceptanceLabel;
    public final kotlin.jvm.functions.Function0 acceptanceProgressContent;
    /**
     * documentName, isStepUploading, acceptanceProgressContent, isStepCompleted,
     * sharedWithSubtitle and footerContent go, in that order, to NoteAndReviewSection's first six
     * parameters.
     */
    public final String documentName;
    public final SHRAcceptanceDependantContentContent footerContent;
    public final boolean isAcceptanceDependent;
    public final boolean isOptional;
    public final boolean isReadOnly;
    public final boolean isStepCompleted;
    public final boolean isStepEnabled;
    public final boolean isStepUploading;
    public final Function1 onAcceptanceChange;
    /**
     * Passed to SharedWithSection and, when isAcceptanceDependent is set, searched for
     * DocumentFormSection.ACCEPTANCE_REQUIRED, so it must be non-null for the contains call.
     */
    public final List selectedSections;
    public final DocumentUploadSharedWithOption sharedWith;
    public final kotlin.jvm.functions.Function0 sharedWithErrorMessage;
    public final List sharedWithItems;
    public final kotlin.jvm.functions.Function0 sharedWithLabel;
    public final kotlin.jvm.functions.Function0 sharedWithSubtitle;
    public final boolean useTextFieldStyleForSharedWithOption;
    
    public SharedWithSectionContent(final boolean $isStepEnabled, final boolean $isReadOnly, final boolean $useTextFieldStyleForSharedWithOption, final DocumentUploadSharedWithOption $sharedWith, final kotlin.jvm.functions.Function0 $sharedWithLabel, final boolean $isOptional, final List $sharedWithItems, final kotlin.jvm.functions.Function0 $sharedWithErrorMessage, final List $selectedSections, final boolean $isAcceptanceDependent, final SHRAcceptanceDependantContentContent $acceptanceContent, final Function1 $onAcceptanceChange, final kotlin.jvm.functions.Function0 $acceptanceLabel, final String $documentName, final boolean $isStepUploading, final kotlin.jvm.functions.Function0 $acceptanceProgressContent, final boolean $isStepCompleted, final kotlin.jvm.functions.Function0 $sharedWithSubtitle, final SHRAcceptanceDependantContentContent $footerContent) {
        this.isStepEnabled = $isStepEnabled;
        this.isReadOnly = $isReadOnly;
        this.useTextFieldStyleForSharedWithOption = $useTextFieldStyleForSharedWithOption;
        this.sharedWith = $sharedWith;
        this.sharedWithLabel = $sharedWithLabel;
        this.isOptional = $isOptional;
        this.sharedWithItems = $sharedWithItems;
        this.sharedWithErrorMessage = $sharedWithErrorMessage;
        this.selectedSections = $selectedSections;
        this.isAcceptanceDependent = $isAcceptanceDependent;
        this.acceptanceContent = $acceptanceContent;
        this.onAcceptanceChange = $onAcceptanceChange;
        this.acceptanceLabel = $acceptanceLabel;
        this.documentName = $documentName;
        this.isStepUploading = $isStepUploading;
        this.acceptanceProgressContent = $acceptanceProgressContent;
        this.isStepCompleted = $isStepCompleted;
        this.sharedWithSubtitle = $sharedWithSubtitle;
        this.footerContent = $footerContent;
    }
    
    /**
     * The Integer carries flags. When its low two bits equal 2, changed is false; otherwise it is
     * true. Its lowest bit becomes forced. For example, 2 gives changed false and forced 0, 3
     * gives true and 1, and 6 gives false and 0. composerImpl.R takes both, and its answer decides
     * between building the content and calling U.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final l1.m_2 composer = (l1.m_2) p1;
        final int intValue = (Integer) p2;
        final boolean changed = (intValue & 3) != 2;
        final int forced = intValue & 1;
        final l1.q_2 composerImpl = (l1.q_2) composer;
        if (composerImpl.R(forced, changed)) {
            // Created with the arguments 0, composerImpl and 1 on each run of the true branch, and
            // used only in the inner modifier built below.
            final k1_2 scrollState = c0.f_2.t(0, composerImpl, 1);
            // top and horizontalAlignment are used by both x_2.a calls, so the outer and inner
            // blocks get their measure policies from the same arguments.
            final i0.f_2 top = i0.k.c;
            final a2.i_2 horizontalAlignment = a2.d_2.D;
            final z_2 columnMeasurePolicy = x_2.a(top, horizontalAlignment, composerImpl, 0);
            // The key hash is read from composerImpl.T before the modifier and the constructor
            // steps, and is applied later through setCompositeKeyHash.
            final int hash = Long.hashCode(composerImpl.T);
            final a1_2 compositeLocals = composerImpl.l();
            final androidx.compose.ui.Modifier modifier = androidx.compose.ui.b_2.c(a2.m_2.a, composerImpl);
            a3.c_2.g.getClass();
            final kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.d_2.b;
            // Each block follows the same order: e0, then k with the constructor when S is true or
            // o0 otherwise, then measure policy, locals, key hash and modifier. The inner block
            // passes the hash and both key functions to k0_2.r in a single call instead of the t
            // and x pair.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            }
            else {
                composerImpl.o0();
            }
            final Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
            l1.j_2.A(columnMeasurePolicy, setMeasurePolicy, composerImpl);
            final Function2 setCompositionLocals = androidx.compose.ui.node.d_2.e;
            l1.j_2.A(compositeLocals, setCompositionLocals, composerImpl);
            final Integer boxedHash = hash;
            final Function2 setCompositeKeyHash = androidx.compose.ui.node.d_2.g;
            l1.j_2.t(composerImpl, boxedHash, setCompositeKeyHash);
            final Function1 applyCompositeKeyHash = androidx.compose.ui.node.d_2.h;
            l1.j_2.x(composerImpl, applyCompositeKeyHash);
            final Function2 setModifier = androidx.compose.ui.node.d_2.d;
            l1.j_2.A(modifier, setModifier, composerImpl);
            // Inlined weight validation; the weight here is always 1
            if (!(1.0F > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero");
            }
            // Wraps j1_2(false, 1.0F) with c0.f_2.u, passing the state from c0.f_2.t and the flags
            // false, true and true. The resulting modifier goes only to the inner block.
            final androidx.compose.ui.Modifier scrollModifier = c0.f_2.u(new j1_2(false, 1.0F), scrollState, false, true, true);
            final z_2 columnMeasurePolicy2 = x_2.a(top, horizontalAlignment, composerImpl, 0);
            final int i = Long.hashCode(composerImpl.T);
            final a1_2 compositeLocals2 = composerImpl.l();
            final androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.b_2.c(scrollModifier, composerImpl);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            }
            else {
                composerImpl.o0();
            }
            l1.j_2.A(columnMeasurePolicy2, setMeasurePolicy, composerImpl);
            l1.j_2.A(compositeLocals2, setCompositionLocals, composerImpl);
            k0_2.r(i, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash);
            l1.j_2.A(modifier2, setModifier, composerImpl);
            // 54 is the flags argument for SHRLinearProgressIndicator, and isStepEnabled is its
            // only value that changes between instances.
            SHRLinearProgressIndicatorKt.SHRLinearProgressIndicator(UploadStep.FINAL, this.isStepEnabled, composerImpl, 54);
            // Fields are copied to locals and passed by position with 0 as the flags argument,
            // unlike the lambdas in this package that OR 1 into stored flags.
            final boolean isReadOnly = this.isReadOnly;
            final boolean useTextFieldStyleForSharedWithOption = this.useTextFieldStyleForSharedWithOption;
            final DocumentUploadSharedWithOption sharedWith = this.sharedWith;
            final kotlin.jvm.functions.Function0 sharedWithLabel = this.sharedWithLabel;
            final boolean isOptional = this.isOptional;
            final List sharedWithItems = this.sharedWithItems;
            final kotlin.jvm.functions.Function0 sharedWithErrorMessage = this.sharedWithErrorMessage;
            final List selectedSections = this.selectedSections;
            DocumentUploadFormScreensKt.SharedWithSection(isReadOnly, useTextFieldStyleForSharedWithOption, sharedWith, sharedWithLabel, isOptional, sharedWithItems, sharedWithErrorMessage, selectedSections, composerImpl, 0);
            // On every path through this if/else, each a0 call with its own key is followed by
            // exactly one p(false). Keep that pairing when editing a branch.
            if (this.isAcceptanceDependent) {
                composerImpl.a0(-1198174528);
                // Whether selectedSections contains ACCEPTANCE_REQUIRED sets the second
                // AcceptanceState argument. For example, a list holding only that section gives
                // AcceptanceState(acceptanceContent.enabled, true, accentGreen), and an empty list
                // gives the same with false.
                final boolean contains = selectedSections.contains(DocumentFormSection.ACCEPTANCE_REQUIRED);
                final SHRAcceptanceDependantContentContent acceptanceContent = this.acceptanceContent;
                AcceptanceState acceptanceState;
                if (contains) {
                    composerImpl.a0(-1197967014);
                    final boolean enabled = acceptanceContent.enabled;
                    // Both branches read accentGreen through ComposeUtils.getThemeColors, so the
                    // two states carry the same colour and differ only in the middle flag.
                    final long accentGreen = ComposeUtils.getThemeColors(composerImpl).accentGreen;
                    acceptanceState = new AcceptanceState(enabled, true, accentGreen);
                    composerImpl.p(false);
                }
                else {
                    composerImpl.a0(-1197646536);
                    final boolean enabled = acceptanceContent.enabled;
                    final long accentGreen = ComposeUtils.getThemeColors(composerImpl).accentGreen;
                    acceptanceState = new AcceptanceState(enabled, false, accentGreen);
                    composerImpl.p(false);
                }
                // acceptanceLabel and onAcceptanceChange are bundled into a new
                // SHRAcceptanceDependantContentEvents on every run, then passed with the chosen
                // state.
                AcceptanceDependantContentComposables.AcceptanceDependantContent(acceptanceContent, acceptanceState, new SHRAcceptanceDependantContentEvents(this.acceptanceLabel, this.onAcceptanceChange), composerImpl, 0);
                composerImpl.p(false);
            }
            else {
                composerImpl.a0(-1197045353);
                composerImpl.p(false);
            }
            // Always called last, after the optional acceptance content, whether or not
            // isAcceptanceDependent is set.
            DocumentUploadFormScreensKt.NoteAndReviewSection(this.documentName, this.isStepUploading, this.acceptanceProgressContent, this.isStepCompleted, this.sharedWithSubtitle, this.footerContent, composerImpl, 0);
            // Two p(true) calls end the true branch, one for each of the two e0 calls above.
            composerImpl.p(true);
            composerImpl.p(true);
        }
        else {
            // Reached when composerImpl.R returns false. None of the section functions are called,
            // and the method still returns qs.q_2.a.
            composerImpl.U();
        }
        return qs.q_2.a;
    }
}
