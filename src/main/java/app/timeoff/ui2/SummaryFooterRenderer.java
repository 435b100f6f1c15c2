/*
 * Re-renders the details block by passing thirteen captured values, in the order they are stored,
 * to TimeOffUiKt.timeOffDetails.
 */
package app.timeoff.ui2;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SummaryFooterRenderer implements Function2 {
    public final boolean showLoading;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String extraLabel;
    public final String hint;
    public final String footnote;
    public final String detail;
    public final Function1 onAction;
    public final List items;
    public final List attachments;

    /**
     * The trailing changed argument is not stored; invoke always passes updateChangedFlags(1),
     * whatever value was given here.
     */
    public SummaryFooterRenderer(boolean showLoading, String title, String subtitle, String description, String primaryLabel, String secondaryLabel, String extraLabel, String hint, String footnote, String detail, Function1 onAction, List items, List attachments, int changed) {
        this.showLoading = showLoading;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.extraLabel = extraLabel;
        this.hint = hint;
        this.footnote = footnote;
        this.detail = detail;
        this.onAction = onAction;
        this.items = items;
        this.attachments = attachments;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The incoming flag argument is unboxed and discarded, and a null there would throw
        // NullPointerException.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Arguments are positional, and nine of them are Strings, so the field names here do not
        // decide meaning: title lands where SummaryContent passes primaryText, subtitle where it
        // passes secondaryText, description where it passes dateRange, and so on. A swapped pair
        // would still compile.
        TimeOffUiKt.timeOffDetails(this.showLoading, this.title, this.subtitle, this.description, this.primaryLabel, this.secondaryLabel, this.extraLabel, this.hint, this.footnote, this.detail, this.onAction, this.items, this.attachments, composer, ComposerHelpers.updateChangedFlags(1));
        return UnitValue.instance;
    }
}
