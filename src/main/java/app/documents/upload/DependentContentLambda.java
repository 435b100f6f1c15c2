/*
 * Holds the eight values shared by DocumentUploadFormScreensKt.SharedWithSection and
 * SharedWithDetails, and when invoked as a two-argument function it calls one of the two, chosen
 * by kind. Both branches pass the same values in the same order and differ only in which function
 * receives them. Both then return qs.q_2.a.
 */
package app.documents.upload;

import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DependentContentLambda implements Function2 {
    /**
     * Picks the target: 0 calls SharedWithSection, and any other value, such as 1 or -1, calls
     * SharedWithDetails.
     */
    public final int kind;
    public final boolean isReadOnly;
    public final boolean useTextFieldStyleForSharedWithOption;
    public final DocumentUploadSharedWithOption sharedWith;
    public final kotlin.jvm.functions.Function0 sharedWithLabel;
    public final boolean isOptional;
    public final List sharedWithItems;
    public final kotlin.jvm.functions.Function0 sharedWithErrorMessage;
    public final List selectedSections;
    /**
     * Change flags passed to the target with the lowest bit ORed in first, so 0 becomes 1 and 6
     * becomes 7 before l1.j_2.D is called.
     */
    public final int changed;

    /**
     * The parameter order differs from the field order: kind comes last here but is assigned
     * first, so callers must put it after changed.
     */
    public DependentContentLambda(boolean isReadOnly, boolean useTextFieldStyleForSharedWithOption, DocumentUploadSharedWithOption sharedWith, kotlin.jvm.functions.Function0 sharedWithLabel, boolean isOptional, List sharedWithItems, kotlin.jvm.functions.Function0 sharedWithErrorMessage, List selectedSections, int changed, int kind) {
        this.kind = kind;
        this.isReadOnly = isReadOnly;
        this.useTextFieldStyleForSharedWithOption = useTextFieldStyleForSharedWithOption;
        this.sharedWith = sharedWith;
        this.sharedWithLabel = sharedWithLabel;
        this.isOptional = isOptional;
        this.sharedWithItems = sharedWithItems;
        this.sharedWithErrorMessage = sharedWithErrorMessage;
        this.selectedSections = selectedSections;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object builder, Object condition) {
        switch (kind) {
            case 0: {
                // The getClass call makes a null second argument throw NullPointerException, and
                // the cast rejects a non-Integer. The number itself is never read, and the default
                // branch below repeats this check.
                l1.m_2 composer = (l1.m_2) builder;
                ((Integer) condition).getClass();
                int updatedChanged = l1.j_2.D(changed | 1);
                DocumentUploadFormScreensKt.SharedWithSection(isReadOnly, this.useTextFieldStyleForSharedWithOption, sharedWith, sharedWithLabel, isOptional, sharedWithItems, sharedWithErrorMessage, selectedSections, composer, updatedChanged);
                break;
            }
            default: {
                l1.m_2 composer = (l1.m_2) builder;
                ((Integer) condition).getClass();
                int updatedChanged = l1.j_2.D(changed | 1);
                DocumentUploadFormScreensKt.SharedWithDetails(isReadOnly, this.useTextFieldStyleForSharedWithOption, sharedWith, sharedWithLabel, isOptional, sharedWithItems, sharedWithErrorMessage, selectedSections, composer, updatedChanged);
                break;
            }
        }
        return qs.q_2.a;
    }
}
