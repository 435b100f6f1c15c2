/*
 * Stores every value passed to DocumentUploadFormScreensKt.DocumentFormContent and repeats that
 * call when invoked as a two-argument function, passing the first argument as an l1.m_2 followed
 * by three flag ints. The twenty-three stored values go out in constructor order, so field and
 * parameter positions must stay aligned with DocumentFormContent's signature. Reordering either
 * side still compiles when the swapped values share a type, such as the several Function0
 * callbacks or the boolean flags, and would quietly pass the wrong one.
 */
package app.documents.upload;

import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption;
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SharedWithSectionWrapper implements Function2 {
    public final String title;
    public final String documentName;
    public final boolean isStepEnabled;
    public final boolean isReadOnly;
    public final List sharedWithItems;
    public final DocumentUploadSharedWithOption sharedWith;
    public final boolean isOptional;
    public final List selectedSections;
    public final boolean isAcceptanceDependent;
    /**
     * onBackClick, onCloseClick and onNextClick are only forwarded to DocumentFormContent; this
     * class never invokes them itself.
     */
    public final kotlin.jvm.functions.Function0 onBackClick;
    public final boolean isStepUploading;
    public final kotlin.jvm.functions.Function0 onCloseClick;
    public final kotlin.jvm.functions.Function0 onNextClick;
    public final kotlin.jvm.functions.Function0 sharedWithLabel;
    public final kotlin.jvm.functions.Function0 sharedWithErrorMessage;
    public final kotlin.jvm.functions.Function0 acceptanceLabel;
    public final kotlin.jvm.functions.Function0 acceptanceProgressContent;
    public final Function1 onAcceptanceChange;
    public final boolean isStepCompleted;
    public final kotlin.jvm.functions.Function0 sharedWithSubtitle;
    public final SHRAcceptanceDependantContentContent acceptanceContent;
    public final SHRAcceptanceDependantContentContent footerContent;
    public final boolean useTextFieldStyleForSharedWithOption;
    /**
     * changed, changed1 and changed2 are three flag words. Only changed has its lowest bit ORed in
     * before l1.j_2.D, so a changed of 0 becomes 1, while a changed1 of 0 is passed to D as 0.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public SharedWithSectionWrapper(String title, String documentName, boolean isStepEnabled, boolean isReadOnly, List sharedWithItems, DocumentUploadSharedWithOption sharedWith, boolean isOptional, List selectedSections, boolean isAcceptanceDependent, kotlin.jvm.functions.Function0 onBackClick, boolean isStepUploading, kotlin.jvm.functions.Function0 onCloseClick, kotlin.jvm.functions.Function0 onNextClick, kotlin.jvm.functions.Function0 sharedWithLabel, kotlin.jvm.functions.Function0 sharedWithErrorMessage, kotlin.jvm.functions.Function0 acceptanceLabel, kotlin.jvm.functions.Function0 acceptanceProgressContent, Function1 onAcceptanceChange, boolean isStepCompleted, kotlin.jvm.functions.Function0 sharedWithSubtitle, SHRAcceptanceDependantContentContent acceptanceContent, SHRAcceptanceDependantContentContent footerContent, boolean useTextFieldStyleForSharedWithOption, int changed, int changed1, int changed2) {
        this.title = title;
        this.documentName = documentName;
        this.isStepEnabled = isStepEnabled;
        this.isReadOnly = isReadOnly;
        this.sharedWithItems = sharedWithItems;
        this.sharedWith = sharedWith;
        this.isOptional = isOptional;
        this.selectedSections = selectedSections;
        this.isAcceptanceDependent = isAcceptanceDependent;
        this.onBackClick = onBackClick;
        this.isStepUploading = isStepUploading;
        this.onCloseClick = onCloseClick;
        this.onNextClick = onNextClick;
        this.sharedWithLabel = sharedWithLabel;
        this.sharedWithErrorMessage = sharedWithErrorMessage;
        this.acceptanceLabel = acceptanceLabel;
        this.acceptanceProgressContent = acceptanceProgressContent;
        this.onAcceptanceChange = onAcceptanceChange;
        this.isStepCompleted = isStepCompleted;
        this.sharedWithSubtitle = sharedWithSubtitle;
        this.acceptanceContent = acceptanceContent;
        this.footerContent = footerContent;
        this.useTextFieldStyleForSharedWithOption = useTextFieldStyleForSharedWithOption;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The second argument must be a non-null Integer, because getClass on null throws, but its
     * value is never read. Each flag word goes through l1.j_2.D again on every call; the results
     * are not cached.
     */
    @Override
    public final Object invoke(Object composerObject, Object data) {
        l1.m_2 composer = (l1.m_2) composerObject;
        ((Integer) data).getClass();
        int updatedChanged = l1.j_2.D(changed | 1);
        int updatedChanged1 = l1.j_2.D(changed1);
        int updatedChanged2 = l1.j_2.D(changed2);
        DocumentUploadFormScreensKt.DocumentFormContent(title, documentName, this.isStepEnabled, isReadOnly, sharedWithItems, sharedWith, isOptional, selectedSections, isAcceptanceDependent, onBackClick, isStepUploading, onCloseClick, onNextClick, sharedWithLabel, sharedWithErrorMessage, acceptanceLabel, acceptanceProgressContent, onAcceptanceChange, isStepCompleted, sharedWithSubtitle, acceptanceContent, footerContent, useTextFieldStyleForSharedWithOption, composer, updatedChanged, updatedChanged1, updatedChanged2);
        return qs.q_2.a;
    }
}
