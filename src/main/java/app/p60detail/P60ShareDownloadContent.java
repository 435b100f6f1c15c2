/*
 * Composable content lambda, called with a Composer and an Integer of change flags. It emits a box
 * padded by 24 that holds a row filled with fraction 1.0. The row holds two weighted buttons with
 * a 16-wide spacer between them: share through LabeledFieldValue, then download through
 * ShowFieldContent. Both kind branches build the same tree and differ only in the class that wraps
 * each click callback. Each wrapper is kept in the composer and rebuilt only when its callback
 * changes or nothing is stored yet. Nodes are opened and closed in nested order: box, then row.
 */
package app.p60detail;

import app.animation.HashCombiner;

import entrypoints.Alignment;
import entrypoints.ModifierCompanion;
import entrypoints.Modifier2;

import node.ComposeNodeFactory;

import app.compose.FormComponents;

import layout.LayoutSpacing;
import app.layout.RowLayout;
import app.layout.ColumnLayout;
import app.layout.WeightModifier;
import app.layout.Arrangement;
import app.layout.ModifierFactory;
import app.layout.BoxLayout;

import checks.Preconditions2;

import com.zenvonor.hr.R;

import app.collections.MeasurePolicy;

import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import androidx.compose.runtime.Composer;
import app.function.EmptyMarker;
import runtime.LocalsMap;

import app.signature.SwitchedAction;

import meetings.questions.ClickActionCallback;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Share and download buttons side by side inside a padded box.
public final class P60ShareDownloadContent implements Function2 {
    /**
     * Kind 0 wraps clicks in ClickActionCallback, and any other kind uses SwitchedAction. The
     * layout is the same either way.
     */
    public final int kind;
    /**
     * Invoked, through its wrapper, by the first button in the row, which is labelled
     * R.string.share.
     */
    public final Function0 onShare;
    /**
     * Invoked, through its wrapper, by the second button, which is labelled R.string.download.
     */
    public final Function0 onDownload;

    public P60ShareDownloadContent(Function0 action, Function0 action2, int i) {
        this.kind = i;
        this.onShare = action;
        this.onDownload = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only the low two bits decide. For changed = 2 the body is skipped; for changed =
                // 0, 1 or 3 it runs. For example, 3 & 3 = 3, which is not 2, so it composes with
                // forceFlag 1.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When com.zenvonor.hr.R returns false, none of the box, row or buttons are emitted
                // and only composerImpl.U() runs.
                if (com.zenvonor.hr.R(forceFlag, shouldCompose)) {
                    ModifierCompanion companionModifier = ModifierCompanion.a;
                    // This padding of 24 wraps the whole row, so both buttons sit inset from the
                    // box edges.
                    Modifier2 paddedModifier = LayoutSpacing.B(companionModifier, 24);
                    MeasurePolicy measurePolicy = BoxLayout.d(Alignment.a, false);
                    // The composer's long T is folded to an int. Long.hashCode XORs the high and
                    // low 32 bits, so T = 0x100000002 gives 1 ^ 2 = 3.
                    int boxHash = Long.hashCode(composerImpl.T);
                    LocalsMap boxLocals = composerImpl.l();
                    // The locals and the modifier are read before the node is opened, because they
                    // are written into it only after e0.
                    Modifier2 boxModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
                    ComposeNodeFactory.g.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.d_2.b;
                    // After e0, a true S builds a new node with nodeConstructor; otherwise o0 runs
                    // instead. Both paths must be followed by the same setter calls.
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                    // The setters run in a fixed order: measure policy, locals, hash, update, then
                    // modifier. The row below repeats this order.
                    ComposerHelpers.A(measurePolicy, setMeasurePolicy, composerImpl);
                    Function2 setLocals = androidx.compose.ui.node.d_2.e;
                    ComposerHelpers.A(boxLocals, setLocals, composerImpl);
                    Integer boxHashValue = boxHash;
                    Function2 setHash = androidx.compose.ui.node.d_2.g;
                    ComposerHelpers.t(composerImpl, boxHashValue, setHash);
                    Function1 nodeUpdate = androidx.compose.ui.node.d_2.h;
                    ComposerHelpers.x(composerImpl, nodeUpdate);
                    Function2 setModifier = androidx.compose.ui.node.d_2.d;
                    ComposerHelpers.A(boxModifier, setModifier, composerImpl);
                    // Both buttons get this same weight of 1.0 with the fill flag true.
                    float weight = 1.0f;
                    Modifier2 rowFill = ModifierFactory.c(companionModifier, 1.0f);
                    ColumnLayout rowPolicy = RowLayout.a(Arrangement.g, Alignment.A, composerImpl, 6);
                    // The row takes its own hash from T, read after the box node was opened.
                    int rowHash = Long.hashCode(composerImpl.T);
                    LocalsMap rowLocals = composerImpl.l();
                    Modifier2 rowModifier = androidx.compose.ui.b_2.c(rowFill, composerImpl);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    ComposerHelpers.A(rowPolicy, setMeasurePolicy, composerImpl);
                    ComposerHelpers.A(rowLocals, setLocals, composerImpl);
                    // One call takes the same hash setter and update function that t and x apply
                    // to the box separately.
                    HashCombiner.r(rowHash, composerImpl, setHash, composerImpl, nodeUpdate);
                    ComposerHelpers.A(rowModifier, setModifier, composerImpl);
                    // The weight is the literal 1.0, so this test is always false and
                    // Preconditions2.a is never reached here.
                    if (!(1.0f > 0.0)) {
                        Preconditions2.a("invalid weight; must be greater than zero");
                    }
                    // The ternary caps the weight at Float.MAX_VALUE, and 1.0 passes through
                    // unchanged.
                    WeightModifier shareWeight = new WeightModifier(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f);
                    Function0 shareCallback = this.onShare;
                    // f reports whether the callback differs from the one seen last time. O
                    // returns the stored value, or the ComposerEmpty marker on first composition.
                    boolean shareChanged = composerImpl.f(shareCallback);
                    Object shareClick = composerImpl.O();
                    EmptyMarker empty = ComposerEmpty.a;
                    if (shareChanged || shareClick == empty) {
                        // The new wrapper is stored with l0, so later recompositions reuse it
                        // until onShare changes.
                        shareClick = new ClickActionCallback(shareCallback, 15);
                        composerImpl.l0(shareClick);
                    }
                    // The share button passes the cached wrapper, not onShare itself, as its click
                    // action.
                    FormComponents.LabeledFieldValue(shareWeight, R.string.share, null, null, (Function0) shareClick, 0L, 0L, composerImpl, 0, 108);
                    // A spacer of width 16 sits between the two weighted buttons, so the buttons
                    // share the remaining width.
                    LayoutSpacing.g(ModifierFactory.p(companionModifier, 16), composerImpl);
                    if (!(1.0f > 0.0)) {
                        Preconditions2.a("invalid weight; must be greater than zero");
                    }
                    // weight holds 1.0 here too, so the download button matches the share button's
                    // weight.
                    WeightModifier downloadWeight = new WeightModifier(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight);
                    Integer downloadLabel = R.string.download;
                    Function0 downloadCallback = this.onDownload;
                    boolean downloadChanged = composerImpl.f(downloadCallback);
                    Object downloadClick = composerImpl.O();
                    if (downloadChanged || downloadClick == empty) {
                        // The download callback gets its own cached wrapper, built the same way as
                        // the share one but with tag 16.
                        downloadClick = new ClickActionCallback(downloadCallback, 16);
                        composerImpl.l0(downloadClick);
                    }
                    // Download is drawn with ShowFieldContent rather than LabeledFieldValue, with
                    // one more null argument before the click action.
                    FormComponents.ShowFieldContent(downloadWeight, downloadLabel, null, null, null, (Function0) downloadClick, 0L, composerImpl, 0, 92);
                    // The two p(true) calls pair with the two e0 calls, closing the row first and
                    // then the box. Dropping one would leave a node open.
                    composerImpl.p(true);
                    composerImpl.p(true);
                } else {
                    // On a skipped frame, U() runs in place of the whole tree.
                    composerImpl.U();
                }
                return UnitValue.instance;
            }
            // Same box, row and button tree as kind 0, built with the same sizes and call order.
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                boolean shouldCompose2 = (changed2 & 3) != 2;
                int forceFlag2 = changed2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                // The same bit test as kind 0 decides whether anything is emitted.
                if (com.zenvonor.hr.R(forceFlag2, shouldCompose2)) {
                    ModifierCompanion companionModifier2 = ModifierCompanion.a;
                    Modifier2 paddedModifier2 = LayoutSpacing.B(companionModifier2, 24);
                    MeasurePolicy measurePolicy2 = BoxLayout.d(Alignment.a, false);
                    int boxHash2 = Long.hashCode(composerImpl2.T);
                    LocalsMap boxLocals2 = composerImpl2.l();
                    Modifier2 boxModifier2 = androidx.compose.ui.b_2.c(paddedModifier2, composerImpl2);
                    ComposeNodeFactory.g.getClass();
                    Function0 nodeConstructor2 = androidx.compose.ui.node.d_2.b;
                    composerImpl2.e0();
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeConstructor2);
                    } else {
                        composerImpl2.o0();
                    }
                    Function2 setMeasurePolicy2 = androidx.compose.ui.node.d_2.f;
                    ComposerHelpers.A(measurePolicy2, setMeasurePolicy2, composerImpl2);
                    Function2 setLocals2 = androidx.compose.ui.node.d_2.e;
                    ComposerHelpers.A(boxLocals2, setLocals2, composerImpl2);
                    Integer boxHashValue2 = boxHash2;
                    Function2 setHash2 = androidx.compose.ui.node.d_2.g;
                    ComposerHelpers.t(composerImpl2, boxHashValue2, setHash2);
                    Function1 nodeUpdate2 = androidx.compose.ui.node.d_2.h;
                    ComposerHelpers.x(composerImpl2, nodeUpdate2);
                    Function2 setModifier2 = androidx.compose.ui.node.d_2.d;
                    ComposerHelpers.A(boxModifier2, setModifier2, composerImpl2);
                    float weight2 = 1.0f;
                    Modifier2 rowFill2 = ModifierFactory.c(companionModifier2, 1.0f);
                    ColumnLayout rowPolicy2 = RowLayout.a(Arrangement.g, Alignment.A, composerImpl2, 6);
                    int rowHash2 = Long.hashCode(composerImpl2.T);
                    LocalsMap rowLocals2 = composerImpl2.l();
                    Modifier2 rowModifier2 = androidx.compose.ui.b_2.c(rowFill2, composerImpl2);
                    composerImpl2.e0();
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeConstructor2);
                    } else {
                        composerImpl2.o0();
                    }
                    ComposerHelpers.A(rowPolicy2, setMeasurePolicy2, composerImpl2);
                    ComposerHelpers.A(rowLocals2, setLocals2, composerImpl2);
                    HashCombiner.r(rowHash2, composerImpl2, setHash2, composerImpl2, nodeUpdate2);
                    ComposerHelpers.A(rowModifier2, setModifier2, composerImpl2);
                    if (!(1.0f > 0.0)) {
                        Preconditions2.a("invalid weight; must be greater than zero");
                    }
                    WeightModifier shareWeight2 = new WeightModifier(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f);
                    Function0 shareCallback2 = this.onShare;
                    boolean shareChanged2 = composerImpl2.f(shareCallback2);
                    Object shareClick2 = composerImpl2.O();
                    EmptyMarker empty2 = ComposerEmpty.a;
                    if (shareChanged2 || shareClick2 == empty2) {
                        // SwitchedAction with tag 19 replaces ClickActionCallback 15, and it is
                        // cached under the same changed-or-empty rule.
                        shareClick2 = new SwitchedAction(shareCallback2, 19);
                        composerImpl2.l0(shareClick2);
                    }
                    FormComponents.LabeledFieldValue(shareWeight2, R.string.share, null, null, (Function0) shareClick2, 0L, 0L, composerImpl2, 0, 108);
                    LayoutSpacing.g(ModifierFactory.p(companionModifier2, 16), composerImpl2);
                    if (!(1.0f > 0.0)) {
                        Preconditions2.a("invalid weight; must be greater than zero");
                    }
                    WeightModifier downloadWeight2 = new WeightModifier(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight2);
                    Integer downloadLabel2 = R.string.download;
                    Function0 downloadCallback2 = this.onDownload;
                    boolean downloadChanged2 = composerImpl2.f(downloadCallback2);
                    Object downloadClick2 = composerImpl2.O();
                    if (downloadChanged2 || downloadClick2 == empty2) {
                        // SwitchedAction with tag 20 wraps onDownload, and it is rebuilt only when
                        // that callback changes.
                        downloadClick2 = new SwitchedAction(downloadCallback2, 20);
                        composerImpl2.l0(downloadClick2);
                    }
                    FormComponents.ShowFieldContent(downloadWeight2, downloadLabel2, null, null, null, (Function0) downloadClick2, 0L, composerImpl2, 0, 92);
                    // These close the row, then the box, in the same nested order as kind 0.
                    composerImpl2.p(true);
                    composerImpl2.p(true);
                } else {
                    // Skipped frames here also emit nothing beyond U().
                    composerImpl2.U();
                }
                return UnitValue.instance;
            }
        }
    }
}
