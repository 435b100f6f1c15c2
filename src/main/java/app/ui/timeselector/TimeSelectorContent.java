/*
 * Draws a time selector dialog in Compose through one callable with two modes chosen by variant.
 * Variant 0 draws a themed surface sized to its content and passes, as that content, a new
 * instance of this class with variant 1 and the same bounds, selection state and callbacks.
 * Variant 1 lays out a padded column holding a title, an hour and minute input fed from the shared
 * selection state, and a full-width row with the close and confirm actions. Both instances share
 * one selection state, and the input's change callback and the confirm action are built around it.
 */
package app.ui.timeselector;

import app.animation.HashCombiner;

import uicore.Alignment;
import uicore.Modifier;
import uicore.ModifierCompanion;

import androidx.compose.foundation.layout.IntrinsicSize;

import app.function.ComposeLayoutState;
import app.function.ComposeModifierState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import compose3.SignatureImageCropFragmentKt;

import lambda.ComposableLambdas;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnLayout;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import app.layout.ModifierFactory;
import app.layout.RowLayout;

import com.zenvonor.hr.ui.theme.AppTheme;
import app.ui.CookieText;
import app.ui.DividerLine;
import app.ui.modifier.BackgroundModifier;

import utils.ComposeUtils;

import app.coroutine.UnitValue;

import resources.StringResources;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitUIKt;
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import viewmodel.MainViewModel;

public final class TimeSelectorContent implements Function2 {
    /**
     * Passed unchanged, with the dismiss label, to the first action in the row.
     */
    public final Function0 onClose;
    /**
     * 0 selects the surface wrapper and any other value selects the inner content; the wrapper
     * always builds its child with 1.
     */
    public final int variant;
    /**
     * Never called here; variant 1 wraps it, together with the selection state, in a remembered
     * confirm action.
     */
    public final Function1 onConfirm;
    /**
     * Holds the current TimeSelectorModel; hours and minutes are read from it each time variant 1
     * runs.
     */
    public final ComposeModifierState selection;
    /**
     * Both bounds are passed unchanged to CustomTimeInput.
     */
    public final int hourBound;
    public final int minuteBound;

    public TimeSelectorContent(int hourBound, int minuteBound, ComposeModifierState selection, Function0 onClose, Function1 onConfirm, int variant) {
        this.variant = variant;
        this.hourBound = hourBound;
        this.minuteBound = minuteBound;
        this.selection = selection;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Surface that hosts the selector content (variant 1)
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldRun is false only when the two low bits of changed equal 2. For example, 6
                // & 3 = 2 gives false, while 7 & 3 = 3 gives true. The low bit is passed to
                // shouldExecute separately.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    MainViewModel shape = AppTheme.current(composerImpl).shape;
                    long surfaceColor = ComposeUtils.colors(composerImpl).surface;
                    IntrinsicSize size = IntrinsicSize.Min;
                    // Width and height are both set to IntrinsicSize.Min.
                    Modifier modifier = BoxKt.intrinsicHeight(BoxKt.intrinsicWidth(ModifierCompanion.INSTANCE, size), size);
                    MainViewModel backgroundShape = AppTheme.current(composerImpl).shape;
                    // The theme's shape and surface color go both into the background modifier and
                    // into DividerLine.render. The content is a composable lambda wrapping a fresh
                    // variant-1 instance.
                    DividerLine.render(BackgroundModifier.background(modifier, ComposeUtils.colors(composerImpl).surface, backgroundShape), shape, surfaceColor, 0L, null, 6,
                            ComposableLambdas.composableLambda(180471294, new TimeSelectorContent(this.hourBound, this.minuteBound, this.selection, this.onClose, this.onConfirm, 1), composerImpl), composerImpl, 1769472, 24);
                } else {
                    // When the body does not run, the composer skips past the whole group.
                    composerImpl.skipToGroupEnd();
                }
                // Both variants return the shared Unit value; the callback works only through what
                // it emits into the composer.
                return UnitValue.instance;
            }
            default: {
                // Title, time input and the row of dismiss / confirm buttons
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier padded = BoxKt.padding(modifierCompanion, 24);
                    ColumnLayout2 columnPolicy = ColumnLayout.measurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composerImpl, 0);
                    // The compound key hash, the current local map and the column modifier are
                    // captured before the node starts, then written into it after it is created or
                    // reused.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeLayoutState localMap = composerImpl.currentLocalMap();
                    Modifier columnModifier = androidx.compose.ui.b_2.c(padded, composerImpl);
                    Function0 action = androidx.compose.ui.node.d_2.b;
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing one is reused. The updates below apply to whichever node is
                    // current, so they must follow this step.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(action);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 function2 = androidx.compose.ui.node.d_2.f;
                    // The column's measure policy, local map, key hash and modifier are then
                    // written to the node through ComposerHelpers.
                    ComposerHelpers.update(columnPolicy, function2, composerImpl);
                    Function2 function22 = androidx.compose.ui.node.d_2.e;
                    ComposerHelpers.update(localMap, function22, composerImpl);
                    Function2 function23 = androidx.compose.ui.node.d_2.g;
                    ComposerHelpers.updateKeyHash(composerImpl, Integer.valueOf(hashCode), function23);
                    Function1 function12 = androidx.compose.ui.node.d_2.h;
                    ComposerHelpers.applyUpdate(composerImpl, function12);
                    Function2 function24 = androidx.compose.ui.node.d_2.d;
                    ComposerHelpers.update(columnModifier, function24, composerImpl);
                    // The title text is loaded from the time_selector_title string resource.
                    CookieText.text(StringResources.stringResource(composerImpl, R.string.time_selector_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, null, composerImpl, 0, 0, 131070);
                    ComposeModifierState selectionState = this.selection;
                    // Hours and minutes come from the current selection value each time this body
                    // runs.
                    int hours = ((TimeSelectorModel) selectionState.getValue()).hours;
                    int minutes = ((TimeSelectorModel) selectionState.getValue()).minutes;
                    // The change callback is built on first composition and kept in the remembered
                    // slot. The EMPTY marker shows that the slot has not been filled yet, and
                    // later runs reuse the stored callback.
                    Object onTimeChanged = composerImpl.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    if (onTimeChanged == empty) {
                        onTimeChanged = new SignatureImageCropFragmentKt(selectionState, 2);
                        composerImpl.updateRememberedValue(onTimeChanged);
                    }
                    TimesheetsSubmitUIKt.CustomTimeInput(hours, minutes, this.hourBound, this.minuteBound, (Function2) onTimeChanged, composerImpl, 24576);
                    // The action row fills the full width and repeats the column's node setup,
                    // reusing the create action and the update functions captured above.
                    Modifier rowModifier = ModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.rowArrangement, Alignment.rowAlignment, composerImpl, 6);
                    int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeLayoutState rowLocalMap = composerImpl.currentLocalMap();
                    Modifier rowContentModifier = androidx.compose.ui.b_2.c(rowModifier, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(action);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerHelpers.update(rowPolicy, function2, composerImpl);
                    ComposerHelpers.update(rowLocalMap, function22, composerImpl);
                    // HashCombiner.updateKeyHash takes the key-hash and apply functions in one
                    // call, where the column used two ComposerHelpers calls.
                    HashCombiner.updateKeyHash(rowHashCode, composerImpl, function23, composerImpl, function12);
                    ComposerHelpers.update(rowContentModifier, function24, composerImpl);
                    androidx.compose.runtime.internal.a_2 dismissLabel = ClockInOutManager.dismissLabel;
                    // The close callback is passed as is, with the dismiss label from
                    // ClockInOutManager.
                    androidx.compose.material.b_2.d(this.onClose, null, dismissLabel, composerImpl, 510);
                    Function1 confirm = this.onConfirm;
                    // Unlike the change callback, the confirm action is rebuilt whenever onConfirm
                    // differs from the previous run, so a new confirm callback is never shadowed
                    // by an older remembered one.
                    boolean confirmChanged = composerImpl.changed(confirm);
                    Object onConfirmClick = composerImpl.rememberedValue();
                    if (confirmChanged || onConfirmClick == empty) {
                        onConfirmClick = new io.intercom.android.sdk.survey.ui.questiontype.choice.f_2(confirm, selectionState, 1);
                        composerImpl.updateRememberedValue(onConfirmClick);
                    }
                    androidx.compose.material.b_2.d((Function0) onConfirmClick, null, ClockInOutManager.confirmLabel, composerImpl, 510);
                    // Two endNode calls close the row and then the column, matching the two
                    // startReusableNode calls above; dropping one would leave the column open.
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }
}
