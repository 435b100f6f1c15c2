/*
 * Compose body of a debug screen that lists navigation entry points. Each invoke either skips or
 * emits a scrollable, padded column of labelled buttons, separated by spacers and dividers. Most
 * buttons call fragment navigation callbacks picked by an index. One button acts on a remembered
 * flag that shows a camera/gallery bottom sheet. The selected menu item then renders content
 * through a callback that holds the context, the file state and the selected-item state. A
 * launched effect, keyed on the current file, combines the fragment with the file and
 * upload-origin states. Callbacks are re-created only when the fragment, or the context for the
 * file callback, changes.
 */
package com.zenvonor.hr.debugfragment;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.attachment.FileModel;

import app.search.DocumentComposables;

import kotlin.jvm.functions.Function0;

import app.util3.UiUtils;

import com.zenvonor.hr.documents.sign.signature.UploadOrigin;
import com.zenvonor.hr.model.CameraBottomSheetMenuItem;
import com.zenvonor.hr.model.GalleryBottomSheetMenuItem;
import com.zenvonor.hr.model.IBottomSheetMenuItem;

import announcement.comments.StateAction;

import app.coroutine.UnitValue;

import app.documents.SignatureSheetCallback;

import entrypoints.DebugComposables;
import entrypoints.EntryPointsNavigation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import app.layout.ModifierFactory;

import app.ui.DividerLine;

import app.utils.ComposeUtils;

import modifier.Alignment;
import modifier.Modifier2;
import modifier.ModifierCompanion;

import app.ui.compose.ContentRenderer;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;
import runtime.LocalsMap;

import scroll.ButtonKt;
import app.ui.modifier.ComposeSpacer;

import app.signature.FileSelectionCallback;

/**
 * Holds the fragment that supplies the navigation callbacks and the scroll state used by the
 * column's scroll modifier. The fragment is also the change key for most remembered callbacks.
 */
public final class EntryPointsComposable implements Function2 {
    public final EntryPointsFragment fragment;
    public final ComposeSpacer scrollState;

    public EntryPointsComposable(EntryPointsFragment entryPointsFragment, ComposeSpacer composeSpacer) {
        this.fragment = entryPointsFragment;
        this.scrollState = composeSpacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object selectedItemValue;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composerImpl = (Composer) composer;
        // Skips the body when nothing changed since the last composition.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            EntryPointsFragment entryPointsFragment = this.fragment;
            // Each rememberedValue call reads the next slot in order. The remember blocks must
            // therefore run in the same sequence on every composition, or one state would receive
            // another's stored value.
            Object sheetVisibleValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (sheetVisibleValue == empty) {
                // The sheet visibility flag starts false, so the bottom sheet is hidden on first
                // composition.
                sheetVisibleValue = androidx.compose.runtime.f_2.j(Boolean.FALSE);
                composerImpl.updateRememberedValue(sheetVisibleValue);
            }
            ComposeLayoutState sheetVisible = (ComposeLayoutState) sheetVisibleValue;
            Object fileValue = composerImpl.rememberedValue();
            if (fileValue == empty) {
                // The file state starts null, meaning no file yet.
                fileValue = androidx.compose.runtime.f_2.j((Object) null);
                composerImpl.updateRememberedValue(fileValue);
            }
            ComposeLayoutState composeLayoutState = (ComposeLayoutState) fileValue;
            Object originValue = composerImpl.rememberedValue();
            if (originValue == empty) {
                // The upload origin defaults to UPLOAD_IMAGE_SIGNATURE until something replaces
                // it.
                originValue = androidx.compose.runtime.f_2.j(UploadOrigin.UPLOAD_IMAGE_SIGNATURE);
                composerImpl.updateRememberedValue(originValue);
            }
            ComposeLayoutState composeLayoutState2 = (ComposeLayoutState) originValue;
            // This read subscribes the composition to the file state, and the value becomes the
            // launched effect's key.
            FileModel fileModel = (FileModel) composeLayoutState.getValue();
            boolean changed = composerImpl.changed(entryPointsFragment);
            Object effect = composerImpl.rememberedValue();
            // The effect block is built on first composition and rebuilt only when a different
            // fragment instance arrives; otherwise the stored block is reused. The same pattern
            // guards every fragment-based callback below.
            if (changed || effect == empty) {
                effect = new EntryPointsFragment$EntryPointsContent$1$1$1(entryPointsFragment, composeLayoutState, composeLayoutState2, null);
                composerImpl.updateRememberedValue(effect);
            }
            ComposerHelpers.launchedEffect(fileModel, (Function2) effect, composerImpl);
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            // The column scrolls with scrollState and gets 16 padding applied after the scroll
            // modifier in the chain.
            Modifier2 modifier = BoxKt.padding(ButtonKt.scrollable(modifierCompanion, this.scrollState, false, true, true), 16);
            // Children stack from the top and are centred horizontally.
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.Top, Alignment.centerHorizontally, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap currentLocalMap = composerImpl.currentLocalMap();
            Modifier2 materialized = androidx.compose.ui.b_2.c(modifier, composerImpl);
            Function0 factory = androidx.compose.ui.node.d_2.b;
            // Emits the column layout node.
            composerImpl.startNode();
            // On first insertion the node is built through the factory; on recomposition the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // These calls push the measure policy, composition locals, key hash and materialized
            // modifier into the node before any child is emitted.
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.set(currentLocalMap, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.setInt(composerImpl, keyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.apply(composerImpl, androidx.compose.ui.node.d_2.h);
            ComposerHelpers.set(materialized, androidx.compose.ui.node.d_2.d, composerImpl);
            boolean changed1 = composerImpl.changed(entryPointsFragment);
            Object onBankAccounts = composerImpl.rememberedValue();
            if (changed1 || onBankAccounts == empty) {
                // This button's label pairs with index 6. The other buttons use 7, 8, 0, 1, 2, 3
                // and 4, so the index, not the screen order, picks each target.
                onBankAccounts = new EntryPointsNavigation(entryPointsFragment, 6);
                composerImpl.updateRememberedValue(onBankAccounts);
            }
            DebugComposables.entryPointButton("Bank Accounts Entry Point", (Function0) onBankAccounts, composerImpl, 6);
            // An 8 gap sits above and below each divider in the earlier sections.
            float spacing = (float) 8;
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            DividerLine.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            boolean changed2 = composerImpl.changed(entryPointsFragment);
            Object onDocumentsSign = composerImpl.rememberedValue();
            if (changed2 || onDocumentsSign == empty) {
                onDocumentsSign = new EntryPointsNavigation(entryPointsFragment, 7);
                composerImpl.updateRememberedValue(onDocumentsSign);
            }
            DebugComposables.entryPointButton("Documents Sign Details Entry Point", (Function0) onDocumentsSign, composerImpl, 6);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            DividerLine.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            boolean changed3 = composerImpl.changed(entryPointsFragment);
            Object onDrawSignature = composerImpl.rememberedValue();
            if (changed3 || onDrawSignature == empty) {
                onDrawSignature = new EntryPointsNavigation(entryPointsFragment, 8);
                composerImpl.updateRememberedValue(onDrawSignature);
            }
            DebugComposables.entryPointButton("Draw signature entry point", (Function0) onDrawSignature, composerImpl, 6);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            DividerLine.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            boolean changed4 = composerImpl.changed(entryPointsFragment);
            Object onDrawInitials = composerImpl.rememberedValue();
            if (changed4 || onDrawInitials == empty) {
                onDrawInitials = new EntryPointsNavigation(entryPointsFragment, 0);
                composerImpl.updateRememberedValue(onDrawInitials);
            }
            DebugComposables.entryPointButton("Draw initials entry point", (Function0) onDrawInitials, composerImpl, 6);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            DividerLine.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            // This callback captures only the visibility flag, which lives for the whole
            // composition. It is therefore built once, with no fragment change check.
            Object onSignatureCrop = composerImpl.rememberedValue();
            if (onSignatureCrop == empty) {
                onSignatureCrop = new StateAction(sheetVisible, 2);
                composerImpl.updateRememberedValue(onSignatureCrop);
            }
            DebugComposables.entryPointButton("Signature image crop", (Function0) onSignatureCrop, composerImpl, 54);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            DividerLine.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            boolean changed5 = composerImpl.changed(entryPointsFragment);
            Object onPayslips = composerImpl.rememberedValue();
            if (changed5 || onPayslips == empty) {
                onPayslips = new EntryPointsNavigation(entryPointsFragment, 1);
                composerImpl.updateRememberedValue(onPayslips);
            }
            DebugComposables.entryPointButton("Payslips Fragment", (Function0) onPayslips, composerImpl, 6);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            DividerLine.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            boolean changed6 = composerImpl.changed(entryPointsFragment);
            Object onTimeOffCalendar = composerImpl.rememberedValue();
            if (changed6 || onTimeOffCalendar == empty) {
                onTimeOffCalendar = new EntryPointsNavigation(entryPointsFragment, 2);
                composerImpl.updateRememberedValue(onTimeOffCalendar);
            }
            DebugComposables.entryPointButton("TimeOff Calendar Entry Point", (Function0) onTimeOffCalendar, composerImpl, 6);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            DividerLine.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
            // Unlike earlier sections, no spacer follows the preceding divider, so this button
            // sits directly under it; the next section repeats that layout.
            boolean changed7 = composerImpl.changed(entryPointsFragment);
            Object onEditTextWithFile = composerImpl.rememberedValue();
            if (changed7 || onEditTextWithFile == empty) {
                onEditTextWithFile = new EntryPointsNavigation(entryPointsFragment, 3);
                composerImpl.updateRememberedValue(onEditTextWithFile);
            }
            DebugComposables.entryPointButton("Edit Text With File Entry Point", (Function0) onEditTextWithFile, composerImpl, 6);
            BoxKt.spacer(ModifierFactory.height(modifierCompanion, spacing), composerImpl);
            DividerLine.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
            boolean changed8 = composerImpl.changed(entryPointsFragment);
            Object onEditDetails = composerImpl.rememberedValue();
            if (changed8 || onEditDetails == empty) {
                onEditDetails = new EntryPointsNavigation(entryPointsFragment, 4);
                composerImpl.updateRememberedValue(onEditDetails);
            }
            DebugComposables.entryPointButton("Edit Details with attach ment", (Function0) onEditDetails, composerImpl, 6);
            // The menu list is rebuilt on every composition rather than remembered, and it holds a
            // camera item followed by a gallery item.
            List menuItems = UiUtils.listOf(new IBottomSheetMenuItem[]{new CameraBottomSheetMenuItem(), new GalleryBottomSheetMenuItem()});
            // The selected-item state starts null, so no content renders until the sheet reports a
            // choice.
            Object menuItemValue = composerImpl.rememberedValue();
            if (menuItemValue == empty) {
                selectedItemValue = androidx.compose.runtime.f_2.j((Object) null);
                composerImpl.updateRememberedValue(selectedItemValue);
            } else {
                selectedItemValue = menuItemValue;
            }
            ComposeLayoutState composeLayoutState3 = (ComposeLayoutState) selectedItemValue;
            // The sheet is emitted only while the flag is true. The two replace groups with
            // distinct keys keep the slot layout consistent when the flag toggles.
            if (((Boolean) sheetVisible.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1194981752);
                Object onMenuItemSelected = composerImpl.rememberedValue();
                if (onMenuItemSelected == empty) {
                    // Built once, since both captured states are remembered for the composition's
                    // lifetime.
                    onMenuItemSelected = new SignatureSheetCallback(composeLayoutState3, composeLayoutState2, 4);
                    composerImpl.updateRememberedValue(onMenuItemSelected);
                }
                Function1 function1 = (Function1) onMenuItemSelected;
                Object onDismiss = composerImpl.rememberedValue();
                // The dismiss callback also works on the visibility flag, using a different index
                // than the crop button's callback.
                if (onDismiss == empty) {
                    onDismiss = new StateAction(sheetVisible, 3);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                DocumentComposables.bottomSheetMenu(menuItems, function1, (Function0) onDismiss, composerImpl, 432);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1196105161);
                composerImpl.endGroup(false);
            }
            // Reads the Android Context from the composition local so the file callback can use
            // it.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            ContentRenderer contentRenderer = (ContentRenderer) composeLayoutState3.getValue();
            // With no selected item, an empty group is emitted and nothing renders.
            if (contentRenderer == null) {
                composerImpl.startReplaceGroup(1196222805);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1196222806);
                boolean changed9 = composerImpl.changed(context);
                Object onFileSelected = composerImpl.rememberedValue();
                // Rebuilt when the Context changes, because the callback holds it along with the
                // file and selected-item states.
                if (changed9 || onFileSelected == empty) {
                    onFileSelected = new FileSelectionCallback(context, composeLayoutState, composeLayoutState3, 1);
                    composerImpl.updateRememberedValue(onFileSelected);
                }
                ComposeUtils.show(contentRenderer, (Function1) onFileSelected, context, composerImpl, 0);
                composerImpl.endGroup(false);
            }
            // Closes what startNode opened, so the sheet and renderer calls above are emitted
            // inside the column.
            composerImpl.endGroup(true);
        } else {
            // When shouldExecute returns false, the stored output of the last composition is kept
            // as is.
            composerImpl.skipToGroupEnd();
        }
        // Compose content lambdas return Unit.
        return UnitValue.instance;
    }
}
