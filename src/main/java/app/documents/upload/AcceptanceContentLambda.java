/*
 * Holds the six values passed to DocumentUploadFormScreensKt.NoteAndReviewSection plus an int of
 * change flags, and repeats that call whenever it is invoked as a two-argument function. The
 * values are passed in constructor order, so text, enabled, header, the subtitle error flag, the
 * subtitle transformation and content match NoteAndReviewSection's first six parameters.
 */
package app.documents.upload;

import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent;

import kotlin.jvm.functions.Function2;

public final class AcceptanceContentLambda implements Function2 {
    public final int $$changed;
    public final SHRAcceptanceDependantContentContent content;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 header;
    public final boolean sharedWithSubtitleIsError;
    public final kotlin.jvm.functions.Function0 sharedWithSubtitleOutputTransformation;
    public final String text;
    
    public AcceptanceContentLambda(final String $text, final boolean $enabled, final kotlin.jvm.functions.Function0 $header, final boolean $sharedWithSubtitleIsError, final kotlin.jvm.functions.Function0 $sharedWithSubtitleOutputTransformation, final SHRAcceptanceDependantContentContent $content, final int $$changed) {
        this.text = $text;
        this.enabled = $enabled;
        this.header = $header;
        this.sharedWithSubtitleIsError = $sharedWithSubtitleIsError;
        this.sharedWithSubtitleOutputTransformation = $sharedWithSubtitleOutputTransformation;
        this.content = $content;
        this.$$changed = $$changed;
    }
    
    /**
     * The first argument is cast to l1.m_2. The second must be a non-null Integer, because
     * unboxing null or casting another type throws, but its value is never used. The lowest bit is
     * ORed into $$changed before l1.j_2.D is called, so 4 becomes 5.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final l1.m_2 composer = (l1.m_2)p1;
        ((Integer)p2).intValue();
        DocumentUploadFormScreensKt.NoteAndReviewSection(this.text, this.enabled, this.header, this.sharedWithSubtitleIsError, this.sharedWithSubtitleOutputTransformation, this.content, composer, l1.j_2.D(this.$$changed | 0x1));
        return qs.q_2.a;
    }
}
