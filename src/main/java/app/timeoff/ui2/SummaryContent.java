/*
 * Draws the body of the time-off summary: a fixed-size placeholder when showEmpty is set,
 * otherwise a scrolling, padded, themed column holding an optional banner header, an optional
 * review header and the details block. All nineteen values are captured at construction, and
 * invoke must be called with a Composer and a boxed Integer of change flags.
 */
package app.timeoff.ui2;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import app.ui.modifier.BackgroundModifier;
import app.dispatch.MultiHelper;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.function.ComposeLayoutState;
import app.helpers.AppHelpers;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import app.layout.ModifierFactory;
import modifier.Alignment;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import node.ComposeNodeFactory;
import theme.ColorSchemes;
import app.utils.ComposeUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SummaryContent implements Function2 {
    /**
     * When true, the other eighteen values are ignored and only the placeholder is drawn.
     */
    public final boolean showEmpty;
    public final boolean showBanner;
    public final boolean showNote;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final boolean showLoading;
    public final String primaryText;
    public final String secondaryText;
    public final String dateRange;
    public final String duration;
    public final String startDate;
    public final String endDate;
    public final String reason;
    public final String comment;
    public final String approver;
    public final Function1 onSelect;
    public final List items;
    public final List attachments;

    public SummaryContent(boolean showEmpty, boolean showBanner, boolean showNote, String title, String subtitle, boolean highlighted, boolean showLoading, String primaryText, String secondaryText, String dateRange, String duration, String startDate, String endDate, String reason, String comment, String approver, Function1 onSelect, List items, List attachments) {
        this.showEmpty = showEmpty;
        this.showBanner = showBanner;
        this.showNote = showNote;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.showLoading = showLoading;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dateRange = dateRange;
        this.duration = duration;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reason = reason;
        this.comment = comment;
        this.approver = approver;
        this.onSelect = onSelect;
        this.items = items;
        this.attachments = attachments;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // The low two bits decide whether work is needed: a value of 2 (binary 10) means nothing
        // changed, while 0, 1 and 3 count as changed. Bit 0 on its own is passed as the force
        // flag, so a value of 3 both forces and marks changed.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composerImpl = (Composer) composer;
        // When shouldExecute declines, skipToGroupEnd keeps what was drawn before, and no part of
        // the body runs.
        if (composerImpl.shouldExecute(forceFlag, changed)) {
            if (this.showEmpty) {
                composerImpl.startReplaceGroup(-980181983);
                // The placeholder combines the fill modifier with a size of 64 and passes 0 as its
                // flags.
                AppHelpers.bottomSheetContent(new MultiHelper(ModifierFactory.fillModifier, ModifierFactory.sized(ModifierCompanion.instance, 64)), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-980076397);
                // The chain is built inside out: fill first, then the theme's background color
                // under the default shape, then padding whose first value is 24, then scrolling
                // with a fresh scroll state that starts at 0.
                Modifier2 modifier = BackgroundModifier.scroll(BoxKt.padding(BackgroundModifier.background(ModifierFactory.fillModifier, ComposeUtils.theme(composerImpl).backgroundColor, ColorSchemes.defaultShape), 24, 0.0f, 0.0f, 0.0f, 14), BackgroundModifier.scrollState(0, composerImpl, 1), false, true, true);
                MeasurePolicy measurePolicy = ColumnLayout2.measurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
                // The key hash, the current locals and the materialized modifier are all taken
                // before the node is started, and they are written onto it right after it is
                // created or reused.
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState locals = composerImpl.getCurrentLocals();
                Modifier2 materialized = androidx.compose.ui.b_2.c(modifier, composerImpl);
                ComposeNodeFactory.companion.getClass();
                Function0 action = androidx.compose.ui.node.d_2.b;
                composerImpl.startReusableNode();
                // A new node is created only while the composer is inserting; on other passes the
                // existing node is reused. Either way, the set calls that follow apply to that
                // node, so they must come after this step.
                if (composerImpl.inserting) {
                    composerImpl.createNode(action);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, composerImpl);
                ComposerHelpers.setKeyHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.invokeSetter(composerImpl, androidx.compose.ui.node.d_2.h);
                ComposerHelpers.set(materialized, androidx.compose.ui.node.d_2.d, composerImpl);
                // Both branches open a group under a distinct key, the off branch an empty one, so
                // this position holds a group whichever way the flag goes; the same holds for
                // showNote below.
                if (this.showBanner) {
                    composerImpl.startReplaceGroup(439100352);
                    TimeOffUiKt.summaryHeader(composerImpl, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(439152246);
                    composerImpl.endGroup(false);
                }
                if (this.showNote) {
                    composerImpl.startReplaceGroup(439202993);
                    TimeOffUiKt.reviewHeader(this.title, this.subtitle, this.highlighted, composerImpl, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(439453814);
                    composerImpl.endGroup(false);
                }
                // The details block is always drawn beneath the optional headers and is passed 0
                // as its flags.
                TimeOffUiKt.timeOffDetails(this.showLoading, this.primaryText, this.secondaryText, this.dateRange, this.duration, this.startDate, this.endDate, this.reason, this.comment, this.approver, this.onSelect, this.items, this.attachments, composerImpl, 0);
                // The first end closes the column node opened by startReusableNode, and the second
                // closes the replace group opened for the non-empty branch; dropping or swapping
                // either leaves the composer's groups unbalanced.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
