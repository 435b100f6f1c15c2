/*
 * Renders, as a composable lambda, one of two things chosen by the mode set in the constructor:
 * mode 0 draws the action area for an expense claim, and mode 1 forwards the stored arguments to
 * SwitchWidget.render. Both constructors write into the same nine fields, so what a field holds
 * depends on the mode, and invoke casts each field back to match. In mode 0, isCompact together
 * with showActions picks between a view-all / add-another pair and a set of submit, decline and
 * approve-or-pay buttons driven by the claim's permissions. Claim-action callbacks are wrapped in
 * remembered ExpenseClaimAction objects, which are rebuilt only when the claim or the callback
 * changes.
 */
package app.expense.details;

import kotlin.jvm.functions.Function0;
import app.animation.HashCombiner;

import app.compose.FormComponents;

import app.compose.ui.Alignment;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.VerticalAlignment;

import app.compose3.SwitchColors;
import app.compose3.SwitchWidget;

import app.coroutine.FunctionType;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.CompositionLocalMap;
import app.function.EmptyMarker;

import app.graphics.TextStyle;

import app.groups.GroupHelpers;

import app.interaction.InteractionState;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.MeasurePolicy;
import app.layout.Paddings;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.RowScope;
import app.layout.SizeModifiers;
import app.layout.VerticalArrangement;

import app.theme.TextStyles;

import app.utils.ComposeUtils;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.ExpenseClaimModel;
import com.zenvonor.hr.model.ExpensePermissionModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.text2.TextStyle3;

/**
 * Mode 0 lays out the expense action buttons, mode 1 forwards to the switch widget.
 */
public final class ExpenseActionsContent implements Function2 {
    /**
     * In mode 0 both buttons share one row only when this and showActions are both true. In mode 1
     * it is passed straight to SwitchWidget.render as the second argument.
     */
    public final boolean isCompact;
    /**
     * In mode 0 this is the Function0 run by the view-all button. In mode 1 it is the SwitchColors
     * for the switch.
     */
    public final Object onAction;
    /**
     * In mode 0 this is the Function1 given to the decline action. In mode 1 it is the TextStyle
     * passed to the switch.
     */
    public final Object onDecline;
    /**
     * In mode 0 this is the Function0 run by the add-another button. In mode 1 it is the
     * thumb-content Function2.
     */
    public final FunctionType onSecondaryAction;
    /**
     * In mode 0 this Function1 is shared by the submit action (case 0) and the approve-or-pay
     * action (case 2). In mode 1 it is the InteractionState.
     */
    public final Object onSubmit;
    /**
     * Mode 0 uses this as the label of the approve-or-pay button, in the position where the other
     * buttons pass an R.string id. Mode 1 ORs it with 1 to build the switch's changed flags.
     */
    public final int index;
    /**
     * Only the constructors set this: 0 for the claim-actions constructor and 1 for the switch
     * constructor. invoke sends every value other than 0 to the switch branch.
     */
    public final int mode;
    /**
     * In mode 0 this is the ExpenseClaimModel, which may be null. In mode 1 it is the switch's
     * Modifier2.
     */
    public final Object target;
    /**
     * In mode 0 this works together with isCompact to pick the layout. In mode 1 it is the third
     * argument of SwitchWidget.render.
     */
    public final boolean showActions;

    /**
     * The claim may be null. In that case the non-compact layout shows no submit, decline or
     * approve-or-pay button.
     */
    public ExpenseActionsContent(boolean isCompact, boolean showActions, ExpenseClaimModel claim, Function0 onAction, Function0 onSecondaryAction, Function1 onSubmit, Function1 onDecline, int index) {
        this.mode = 0;
        this.isCompact = isCompact;
        this.showActions = showActions;
        this.target = claim;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onSubmit = onSubmit;
        this.onDecline = onDecline;
        this.index = index;
    }

    /**
     * Fills the same fields with switch arguments, so the field names do not describe these
     * values. Read them through the mode 1 branch of invoke instead.
     */
    public ExpenseActionsContent(Modifier2 modifier, boolean isCompact, boolean showActions, SwitchColors colors, Function2 thumbContent, InteractionState interactionState, TextStyle style, int index) {
        this.mode = 1;
        this.target = modifier;
        this.isCompact = isCompact;
        this.showActions = showActions;
        this.onAction = colors;
        this.onSecondaryAction = thumbContent;
        this.onSubmit = interactionState;
        this.onDecline = style;
        this.index = index;
    }

    /**
     * The composer calls this with itself and its changed flags. Both branches return Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ExpenseClaimModel claim = (ExpenseClaimModel) this.target;
                Function0 onViewAll = (Function0) this.onAction;
                Function0 onAddAnother = (Function0) this.onSecondaryAction;
                Function1 onSubmit = (Function1) this.onSubmit;
                Function1 onDecline = (Function1) this.onDecline;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                VerticalAlignment centerVertically = Alignment.centerVertically;
                // The low two bits decide whether to skip. With flags 2, (2 & 3) == 2, so
                // shouldRun is false and the composer may skip. Flags 0 or 3 make shouldRun true.
                // Bit 0 is passed separately as the force flag.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                // When the composer does skip, the else branch calls skipToGroupEnd so the earlier
                // output stays in place.
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The outer box has padding 24 and top-start alignment, and every row drawn
                    // below sits inside it.
                    Modifier2 paddedModifier = Paddings.padding(modifier, 24);
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
                    Modifier2 materialized = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
                    Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                    // Every layout node here follows the same sequence. It starts a reusable node,
                    // creates it while the composer is inserting or reuses the existing one
                    // otherwise, and then sets the measure policy, composition locals, key hash
                    // and modifier through the setter functions read above.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                    ComposerHelpers.update(boxPolicy, setMeasurePolicy, composerImpl);
                    Function2 setLocals = androidx.compose.ui.node.d_2.e;
                    ComposerHelpers.update(localMap, setLocals, composerImpl);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
                    ComposerHelpers.updateKeyHash(composerImpl, keyHashValue, setKeyHash);
                    Function1 nodeHook = androidx.compose.ui.node.d_2.h;
                    ComposerHelpers.applyNodeHook(composerImpl, nodeHook);
                    Function2 setModifier = androidx.compose.ui.node.d_2.d;
                    ComposerHelpers.update(materialized, setModifier, composerImpl);
                    boolean compact = this.isCompact;
                    RowScope rowScope = RowScope.INSTANCE;
                    // This compact-with-actions case draws a single row of two half-width columns.
                    // Any other combination, whether not compact or compact without actions, takes
                    // the permission-driven branch.
                    if (compact && this.showActions) {
                        // Each branch opens a replace group under its own key. Switching between
                        // the compact and full layouts therefore replaces the group's content
                        // instead of reusing the other branch's slots.
                        composerImpl.startReplaceGroup(-798137184);
                        Modifier2 rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // spaceBetween with both columns weighted 0.5 and fill set to true splits
                        // the row in half. For example, a row 360 wide gives each column 180.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spaceBetween, centerVertically, composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalScope();
                        Modifier2 rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.update(rowPolicy, setMeasurePolicy, composerImpl);
                        ComposerHelpers.update(rowLocals, setLocals, composerImpl);
                        HashCombiner.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                        ComposerHelpers.update(rowMaterialized, setModifier, composerImpl);
                        Modifier2 startColumnModifier = rowScope.weight(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.5F, true);
                        VerticalArrangement top = Arrangement.top;
                        ColumnMeasurePolicy startColumnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composerImpl, 0);
                        int startColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap startColumnLocals = composerImpl.currentCompositionLocalScope();
                        Modifier2 startColumnMaterialized = androidx.compose.ui.b_2.c(startColumnModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.update(startColumnPolicy, setMeasurePolicy, composerImpl);
                        ComposerHelpers.update(startColumnLocals, setLocals, composerImpl);
                        HashCombiner.applyKeyHash(startColumnKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                        ComposerHelpers.update(startColumnMaterialized, setModifier, composerImpl);
                        // The view-all text button receives the theme surface and primary colours
                        // and runs onViewAll when tapped.
                        long buttonBackground = ComposeUtils.getThemeColors(composerImpl).surface;
                        FormComponents.textButton(null, R.string.expense_view_all, TextStyles.current(composerImpl), null, onViewAll, buttonBackground, ComposeUtils.getThemeColors(composerImpl).primary, composerImpl, 0,
                                9);
                        // Closes the start column before the end column opens, so the two columns
                        // are siblings in the row.
                        composerImpl.end(true);
                        // The end column takes the same half weight and then applies
                        // paddingSymmetric with 5 and 0 inside that share.
                        Modifier2 endColumnModifier = Paddings.paddingSymmetric(rowScope.weight(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.5F, true), 5, 0.0F, 2);
                        ColumnMeasurePolicy endColumnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composerImpl, 0);
                        int endColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap endColumnLocals = composerImpl.currentCompositionLocalScope();
                        Modifier2 endColumnMaterialized = androidx.compose.ui.b_2.c(endColumnModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.update(endColumnPolicy, setMeasurePolicy, composerImpl);
                        ComposerHelpers.update(endColumnLocals, setLocals, composerImpl);
                        HashCombiner.applyKeyHash(endColumnKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                        ComposerHelpers.update(endColumnMaterialized, setModifier, composerImpl);
                        // This filled button shows the summary_add_another string and runs
                        // onAddAnother.
                        FormComponents.filledButton(null, R.string.summary_add_another, null, null, null, onAddAnother, 0L, composerImpl, 0, 93);
                        GroupHelpers.endNodes(composerImpl, true, true, false);
                    } else {
                        composerImpl.startReplaceGroup(-796603986);
                        // empty is the composer's marker for a slot that has never been written.
                        // Comparing rememberedValue with it detects the first composition.
                        EmptyMarker empty = ComposerEmpty.empty;
                        ExpensePermissionModel permissions;
                        // The submit row appears only when the claim and its permissions are
                        // non-null and getSubmit() is true. A null claim or null permissions hides
                        // the row.
                        if (claim != null && (permissions = claim.getPermissions()) != null && permissions.getSubmit()) {
                            composerImpl.startReplaceGroup(-796602839);
                            RowMeasurePolicy submitRowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 0);
                            int submitRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap submitRowLocals = composerImpl.currentCompositionLocalScope();
                            Modifier2 submitRowMaterialized = androidx.compose.ui.b_2.c(modifier, composerImpl);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerHelpers.update(submitRowPolicy, setMeasurePolicy, composerImpl);
                            ComposerHelpers.update(submitRowLocals, setLocals, composerImpl);
                            HashCombiner.applyKeyHash(submitRowKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                            ComposerHelpers.update(submitRowMaterialized, setModifier, composerImpl);
                            ColumnMeasurePolicy submitColumnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, centerHorizontally, composerImpl, 0);
                            int submitColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap submitColumnLocals = composerImpl.currentCompositionLocalScope();
                            Modifier2 submitColumnMaterialized = androidx.compose.ui.b_2.c(modifier, composerImpl);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerHelpers.update(submitColumnPolicy, setMeasurePolicy, composerImpl);
                            ComposerHelpers.update(submitColumnLocals, setLocals, composerImpl);
                            HashCombiner.applyKeyHash(submitColumnKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                            ComposerHelpers.update(submitColumnMaterialized, setModifier, composerImpl);
                            Integer submitLabel = R.string.submit_expense;
                            // Uses | rather than || so both change checks always run. The composer
                            // records each compared value in order, and skipping one would shift
                            // the slots that follow.
                            boolean submitChanged = composerImpl.changed(claim) | composerImpl.changedInstance(onSubmit);
                            Object submitAction = composerImpl.rememberedValue();
                            if (submitChanged || submitAction == empty) {
                                // Case 0 of ExpenseClaimAction pairs the claim with onSubmit.
                                // Because the object is remembered, recomposition keeps the same
                                // callback until the claim or onSubmit changes.
                                submitAction = new ExpenseClaimAction(claim, onSubmit, 0);
                                composerImpl.updateRememberedValue(submitAction);
                            }
                            FormComponents.filledButton(null, submitLabel, null, null, null, (Function0) submitAction, 0L, composerImpl, 0, 93);
                            GroupHelpers.endNodes(composerImpl, true, true, false);
                        } else {
                            // This empty group under its own key means both outcomes of the submit
                            // check open a group.
                            composerImpl.startReplaceGroup(-796031044);
                            composerImpl.end(false);
                        }
                        // The non-compact branch always draws this row, whatever the submit
                        // permission. It sits below the submit row when that row exists.
                        Modifier2 rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spaceBetween, centerVertically, composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalScope();
                        Modifier2 rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.update(rowPolicy, setMeasurePolicy, composerImpl);
                        ComposerHelpers.update(rowLocals, setLocals, composerImpl);
                        HashCombiner.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                        ComposerHelpers.update(rowMaterialized, setModifier, composerImpl);
                        Modifier2 startColumnModifier = rowScope.weight(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.5F, true);
                        VerticalArrangement top = Arrangement.top;
                        ColumnMeasurePolicy startColumnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composerImpl, 0);
                        int startColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap startColumnLocals = composerImpl.currentCompositionLocalScope();
                        Modifier2 startColumnMaterialized = androidx.compose.ui.b_2.c(startColumnModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.update(startColumnPolicy, setMeasurePolicy, composerImpl);
                        ComposerHelpers.update(startColumnLocals, setLocals, composerImpl);
                        HashCombiner.applyKeyHash(startColumnKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                        ComposerHelpers.update(startColumnMaterialized, setModifier, composerImpl);
                        ExpensePermissionModel declinePermissions;
                        // The decline button appears only when getDecline() is true. Otherwise the
                        // start column stays empty but still takes half of the row.
                        if (claim != null && (declinePermissions = claim.getPermissions()) != null && declinePermissions.getDecline()) {
                            composerImpl.startReplaceGroup(-971045660);
                            long declineBackground = ComposeUtils.getThemeColors(composerImpl).surface;
                            TextStyle3 declineStyle = TextStyles.current(composerImpl);
                            // The decline button uses the theme error colour where view-all uses
                            // primary, on the same surface background.
                            long declineColor = ComposeUtils.getThemeColors(composerImpl).error;
                            boolean claimChanged = composerImpl.changed(claim);
                            // Follows the same pattern as submit: the claim and onDecline are
                            // checked together, and the case-1 action is rebuilt only when either
                            // one changed.
                            boolean declineChanged = composerImpl.changedInstance(onDecline) | claimChanged;
                            Object declineAction = composerImpl.rememberedValue();
                            if (declineChanged || declineAction == empty) {
                                declineAction = new ExpenseClaimAction(claim, onDecline, 1);
                                composerImpl.updateRememberedValue(declineAction);
                            }
                            FormComponents.textButton(null, R.string.decline, declineStyle, null, (Function0) declineAction, declineBackground, declineColor, composerImpl, 0, 9);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-970375874);
                            composerImpl.end(false);
                        }
                        // Closes the start column before the end column is opened.
                        composerImpl.end(true);
                        Modifier2 endColumnModifier = Paddings.paddingSymmetric(rowScope.weight(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.5F, true), 5, 0.0F, 2);
                        ColumnMeasurePolicy endColumnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composerImpl, 0);
                        int endColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap endColumnLocals = composerImpl.currentCompositionLocalScope();
                        Modifier2 endColumnMaterialized = androidx.compose.ui.b_2.c(endColumnModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.update(endColumnPolicy, setMeasurePolicy, composerImpl);
                        ComposerHelpers.update(endColumnLocals, setLocals, composerImpl);
                        HashCombiner.applyKeyHash(endColumnKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                        ComposerHelpers.update(endColumnMaterialized, setModifier, composerImpl);
                        ExpensePermissionModel approvePermissions;
                        ExpensePermissionModel payPermissions;
                        // The button is hidden only when neither approve nor pay is allowed. For
                        // example, with approve false and pay true, the second clause is false, so
                        // the else branch draws the button. With both false, or a null claim or
                        // null permissions, the empty group is taken.
                        if ((claim == null || (approvePermissions = claim.getPermissions()) == null || !approvePermissions.getApprove())
                                && (claim == null || (payPermissions = claim.getPermissions()) == null
                                || !payPermissions.getPay())) {
                            composerImpl.startReplaceGroup(-1025288249);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1025627482);
                            // The label comes from index, so the caller chooses the text of this
                            // button.
                            Integer approveLabel = this.index;
                            boolean approveChanged = composerImpl.changed(claim) | composerImpl.changedInstance(onSubmit);
                            Object approveAction = composerImpl.rememberedValue();
                            if (approveChanged || approveAction == empty) {
                                // Case 2 reuses onSubmit with the same claim. The case value tells
                                // it apart from the submit button's case 0.
                                approveAction = new ExpenseClaimAction(claim, onSubmit, 2);
                                composerImpl.updateRememberedValue(approveAction);
                            }
                            FormComponents.filledButton(null, approveLabel, null, null, null, (Function0) approveAction, 0L, composerImpl, 0, 93);
                            composerImpl.end(false);
                        }
                        GroupHelpers.endNodes(composerImpl, true, true, false);
                    }
                    // Closes the outer box node opened at the start of this branch.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here, and only the second constructor sets the mode,
            // to 1.
            default: {
                Modifier2 modifier = (Modifier2) this.target;
                SwitchColors colors = (SwitchColors) this.onAction;
                Function2 thumbContent = (Function2) this.onSecondaryAction;
                InteractionState interactionState = (InteractionState) this.onSubmit;
                TextStyle style = (TextStyle) this.onDecline;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing with 1 sets bit 0, the same bit that mode 0 reads as forceFlag, before
                // updateChangedFlags converts the value for the switch call.
                int changedFlags = ComposerHelpers.updateChangedFlags(this.index | 1);
                SwitchWidget.render(modifier, this.isCompact, this.showActions, colors, thumbContent, interactionState, style, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
