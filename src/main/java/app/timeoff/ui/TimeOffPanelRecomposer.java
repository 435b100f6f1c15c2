/*
 * Replays a call to TimeOffPanelComposables.TimeOffRequestRecordsPanel with the fifteen values
 * captured at construction. invoke ignores the mask it receives, passes the stored masks instead
 * and returns Unit.
 */
package app.timeoff.ui;

import android.content.Context;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.ui.compose.ContentRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeOffPanelRecomposer implements Function2 {
    public final String $title;
    public final List $records;
    public final int $editText;
    public final Function1 $attachmentMenuOpen;
    public final List $selectedFiles;
    public final String $linkMenuOpen;
    public final Function1 $onRefresh;
    public final ContentRenderer $this_AttachmentsSection;
    public final Context $context;
    public final Function1 $onSelect;
    public final Function1 $onDismiss;
    public final boolean $onMoreInfoClick;
    /**
     * The only mask that gets bit 0 set when the call is replayed.
     */
    public final int $$changed;
    /**
     * Passed through updateChangedFlags without any bit added.
     */
    public final int $$changed1;
    /**
     * The defaults mask, handed to the callee as it is, without going through updateChangedFlags.
     */
    public final int $$default;

    /**
     * Each parameter is stored in its own field, and invoke passes the fields in this same order.
     * The callee binds them by position, so reordering parameters here or in invoke changes which
     * value each one receives.
     */
    public TimeOffPanelRecomposer(String title, List records, int editText, Function1 attachmentMenuOpen, List selectedFiles, String linkMenuOpen, Function1 onRefresh, ContentRenderer attachmentsSection, Context context, Function1 onSelect, Function1 onDismiss, boolean onMoreInfoClick, int changed, int changed1, int defaults) {
        this.$title = title;
        this.$records = records;
        this.$editText = editText;
        this.$attachmentMenuOpen = attachmentMenuOpen;
        this.$selectedFiles = selectedFiles;
        this.$linkMenuOpen = linkMenuOpen;
        this.$onRefresh = onRefresh;
        this.$this_AttachmentsSection = attachmentsSection;
        this.$context = context;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onMoreInfoClick = onMoreInfoClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The three masks are treated differently. The first gets bit 0 and goes through
        // updateChangedFlags, the second goes through updateChangedFlags unchanged, and the
        // defaults mask is passed raw.
        TimeOffPanelComposables.TimeOffRequestRecordsPanel(this.$title, this.$records, this.$editText, this.$attachmentMenuOpen, this.$selectedFiles, this.$linkMenuOpen, this.$onRefresh, this.$this_AttachmentsSection, this.$context, this.$onSelect, this.$onDismiss, this.$onMoreInfoClick, (Composer) composer, ComposerHelpers.updateChangedFlags(this.$$changed | 1), ComposerHelpers.updateChangedFlags(this.$$changed1), this.$$default);
        return UnitValue.INSTANCE;
    }
}
