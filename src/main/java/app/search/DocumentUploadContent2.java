/*
 * Composable body of the first document upload step, run as a Function2 that takes a Composer and
 * change flags. It emits a column with the theme background that holds a weighted, vertically
 * scrolling inner column. The inner column gets a stepper at UploadStep.FIRST, the document fields
 * and the attachment row. It also gets an attachment bottom-sheet menu while attachmentState is
 * true, and a file picker when sizeError is present. Callbacks handed to children are cached in
 * the composer's slots and rebuilt only when the values they capture change.
 */
package app.search;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.animation.CallbackFunction;
import app.animation.HashCombiner;
import app.cookies.ProfileMenuAction;
import app.coroutine.UnitValue;
import app.function.ActionState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;
import app.function.SlotTable;
import app.layout.Arrangement;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.VerticalArrangement;
import app.layout.WeightModifier;
import app.overtime.UiUtilsKt;
import app.signature.SignatureStateAction;
import app.ui.compose.ContentRenderer;
import app.ui.modifier.BackgroundModifier;
import app.ui.modifier.ScrollState;
import app.utils.ComposeUtils;

import checks.Preconditions2;

import compose.Alignment;
import compose.Modifier2;
import compose.ModifierCompanion;
import compose.VerticalAlignment;

import node.ComposeNodeFactory;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.upload.UploadStep;
import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection;
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem;

import kotlin.jvm.functions.Function0;

import stepper.StepperKt;

import text.StringResources;

import theme.ColorScheme;
import theme.ColorSchemes;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are captured once in the constructor and read on each composition. fileUri, sections
 * and attachmentState are dereferenced without null checks, so they must be non-null.
 */
public final class DocumentUploadContent2 implements Function2 {
    public final boolean isLoading;
    public final List sections;
    public final SHRSearchViewItem primaryItem;
    public final
    boolean isEnabled;
    public final SHRSearchViewItem secondaryItem;
    public final List selectedSections;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 onSectionChange;
    public final String title;
    public final String subtitle;
    public final Function1 onFileSelected;
    public final String errorText;
    public final Uri fileUri;
    public final ActionState attachmentState;
    public final String statusText;
    public final Function1 onAttachmentRemoved;
    public final List attachments;
    public final Function1 onAttachmentAdded;
    public final ContentRenderer sizeError;

    public DocumentUploadContent2(boolean z, List list, SHRSearchViewItem sHRSearchViewItem, boolean z2, SHRSearchViewItem sHRSearchViewItem2, List list2, Function0 onPrimaryClick, Function0 onSecondaryClick, Function1 onSectionChange, String title, String subtitle, Function1 onFileSelected, String str, Uri uri, ActionState actionState, String str2, Function1 onAttachmentRemoved, List list3, Function1 onAttachmentAdded, ContentRenderer contentRenderer) {
        this.isLoading = z;
        this.sections = list;
        this.primaryItem = sHRSearchViewItem;
        this.isEnabled = z2;
        this.secondaryItem = sHRSearchViewItem2;
        this.selectedSections = list2;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onSectionChange = onSectionChange;
        this.title = title;
        this.subtitle = subtitle;
        this.onFileSelected = onFileSelected;
        this.errorText = str;
        this.fileUri = uri;
        this.attachmentState = actionState;
        this.statusText = str2;
        this.onAttachmentRemoved = onAttachmentRemoved;
        this.attachments = list3;
        this.onAttachmentAdded = onAttachmentAdded;
        this.sizeError = contentRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags decide whether to skip. For example 2 gives shouldCompose
        // false and forceFlag 0, so unless shouldExecute still asks for work the body is skipped
        // through skipToGroupEnd. Values 0 or 3 give shouldCompose true.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            // The scroll state is remembered from position 0, so scrolling survives recomposition;
            // it feeds the inner column's scroll modifier below.
            ScrollState scrollState = BackgroundModifier.rememberScrollState(0, composerImpl, 1);
            // The Android Context comes from composition locals; it is later passed to
            // DocumentFields and to the file-selection handler.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            long backgroundColor = ComposeUtils.getThemeColors(composerImpl).background;
            ColorScheme colorScheme = ColorSchemes.DEFAULT;
            Modifier2 backgroundModifier = BackgroundModifier.background(ModifierCompanion.INSTANCE, backgroundColor, colorScheme);
            VerticalArrangement arrangement = Arrangement.top;
            VerticalAlignment alignment = Alignment.start;
            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable slotTable = composerImpl.currentCompositionLocalMap();
            Modifier2 composedModifier = androidx.compose.ui.b_2.c(backgroundModifier, composerImpl);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
            // Emitting a layout node: on first composition (inserting) a new node is created from
            // the factory, otherwise the existing one is reused. Then the measure policy,
            // composition locals, key hash and modifier are written into it, in the same order
            // used for the inner node below.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
            ComposerHelpers.set(measurePolicy, setMeasurePolicy, composerImpl);
            Function2 setLocals = androidx.compose.ui.node.d_2.e;
            ComposerHelpers.set(slotTable, setLocals, composerImpl);
            Integer keyHash = hashCode;
            Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
            ComposerHelpers.setCompositeKeyHash(composerImpl, keyHash, setKeyHash);
            Function1 applyUpdate = androidx.compose.ui.node.d_2.h;
            ComposerHelpers.applyUpdate(composerImpl, applyUpdate);
            Function2 setModifier = androidx.compose.ui.node.d_2.d;
            ComposerHelpers.set(composedModifier, setModifier, composerImpl);
            if (!(1.0F > 0.0)) {
                Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The inner column takes weight 1 inside the outer one, fills it and scrolls
            // vertically with the remembered state, so only the inner content moves when scrolled.
            Modifier2 modifier2 = BackgroundModifier.scroll(new WeightModifier(false, 1.0F).then(SizeModifiers.fill), scrollState, false, true, true);
            MeasurePolicy measurePolicy2 = ColumnLayout2.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable slotTable2 = composerImpl.currentCompositionLocalMap();
            Modifier2 composedModifier2 = androidx.compose.ui.b_2.c(modifier2, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.set(measurePolicy2, setMeasurePolicy, composerImpl);
            ComposerHelpers.set(slotTable2, setLocals, composerImpl);
            HashCombiner.setKeyHashAndApply(hashCode2, composerImpl, setKeyHash, composerImpl, applyUpdate);
            ComposerHelpers.set(composedModifier2, setModifier, composerImpl);
            StepperKt.Stepper(UploadStep.FIRST, this.isLoading, composerImpl, 54);
            DocumentFormSection section = DocumentFormSection.CATEGORY;
            List sections = this.sections;
            // hasCategory is true only when the caller's sections include CATEGORY; it is passed
            // to DocumentFields alongside the full sections list.
            boolean hasCategory = sections.contains(section);
            DocumentComposables.DocumentFields(context, this.primaryItem, this.isEnabled, this.secondaryItem, this.selectedSections, hasCategory, sections, this.onPrimaryClick, this.onSecondaryClick, this.onSectionChange, this.title, this.subtitle, this.onFileSelected, this.errorText, composerImpl, 0);
            // A fileUri equal to Uri.EMPTY means no file is chosen yet. Only then does the
            // attachment row get a click action, built around attachmentState and remembered until
            // that state object changes; with a file present the action is null.
            Uri empty = Uri.EMPTY;
            Uri fileUri = this.fileUri;
            boolean isEmpty = fileUri.equals(empty);
            ActionState attachmentState = this.attachmentState;
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            Function0 action;
            if (isEmpty) {
                // Each branch here and below opens its own replace group with a distinct key, even
                // when the group is empty. This keeps the slot table's groups matching when the
                // branch taken switches between compositions.
                composerImpl.startReplaceGroup(975910163);
                boolean stateChanged = composerImpl.changed(attachmentState);
                Object remembered = composerImpl.rememberedValue();
                if (stateChanged || remembered == emptyMarker) {
                    remembered = new SignatureStateAction(attachmentState, 16);
                    composerImpl.updateRememberedValue(remembered);
                }
                action = (Function0) remembered;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(975988841);
                composerImpl.end(false);
                action = null;
            }
            boolean hasAttachment = sections.contains(DocumentFormSection.ATTACHMENT);
            Function1 onAttachmentRemoved = this.onAttachmentRemoved;
            // The remove callback wraps onAttachmentRemoved. It is rebuilt only when that function
            // instance changes, or on the first pass when the slot still holds the empty marker.
            boolean removedChanged = composerImpl.changed(onAttachmentRemoved);
            Object removeAction = composerImpl.rememberedValue();
            if (removedChanged || removeAction == emptyMarker) {
                removeAction = new ProfileMenuAction(onAttachmentRemoved, 20);
                composerImpl.updateRememberedValue(removeAction);
            }
            UiUtilsKt.AttachmentItem(null, this.statusText, fileUri, hasAttachment, action, (Function0) removeAction, composerImpl, 0);
            // attachmentState must hold a Boolean. While it is true, the bottom-sheet menu of
            // attachments is shown with an add callback that wraps onAttachmentAdded and a dismiss
            // action built on attachmentState, each cached the same way.
            boolean showMenu = (Boolean) attachmentState.getValue();
            Function1 onAttachmentAdded = this.onAttachmentAdded;
            if (showMenu) {
                composerImpl.startReplaceGroup(976493614);
                boolean addedChanged = composerImpl.changed(onAttachmentAdded);
                Object addCallback = composerImpl.rememberedValue();
                if (addedChanged || addCallback == emptyMarker) {
                    addCallback = new CallbackFunction(onAttachmentAdded, 22);
                    composerImpl.updateRememberedValue(addCallback);
                }
                Function1 function1 = (Function1) addCallback;
                boolean menuStateChanged = composerImpl.changed(attachmentState);
                Object dismissAction = composerImpl.rememberedValue();
                if (menuStateChanged || dismissAction == emptyMarker) {
                    dismissAction = new SignatureStateAction(attachmentState, 15);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                DocumentComposables.showBottomSheetMenu(this.attachments, function1, (Function0) dismissAction, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(977553597);
                composerImpl.end(false);
            }
            ContentRenderer sizeError = this.sizeError;
            // The file picker is composed only when sizeError is present. Its message is the
            // attachment_size_exceeded string formatted with 25, and its handler is rebuilt if the
            // context instance, that message or either attachment callback changes.
            if (sizeError != null) {
                composerImpl.startReplaceGroup(977627222);
                String message = StringResources.stringResource(R.string.attachment_size_exceeded, new Object[]{25}, composerImpl);
                boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changed(message) | composerImpl.changed(onAttachmentRemoved) | composerImpl.changed(onAttachmentAdded);
                Object handler = composerImpl.rememberedValue();
                if (inputsChanged || handler == emptyMarker) {
                    FileSelectedHandler fileSelectedHandler = new FileSelectedHandler(context, message, onAttachmentRemoved, onAttachmentAdded, 0);
                    composerImpl.updateRememberedValue(fileSelectedHandler);
                    handler = fileSelectedHandler;
                }
                ComposeUtils.FilePickerLauncher(sizeError, (Function1) handler, context, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(978556509);
                composerImpl.end(false);
            }
            // Closes the inner column node, then the outer one, matching the two startReusableNode
            // calls; dropping either end would leave the composer's groups unbalanced.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Unit is returned whether the body was composed or skipped.
        return UnitValue.instance;
    }
}
