/*
 * Composable body of the announcement details screen, called with a composer and a changed-flags
 * word. It builds a full-width box that holds a vertically scrolling column, with a bottom fade
 * drawn over it. The column shows the announcement section and, when commenting is permitted, a
 * divider and the comments section. An actions dialog and a comments sheet follow, each shown by
 * its own boolean state. Callbacks passed down are wrapped in adapters kept in the composer's
 * remembered slots and rebuilt only when their source value changes.
 */
package announcement.comments;

import adapters.ActionAdapter;

import app.animation.ComposeSupportLambda;
import app.animation.HashCombiner;

import androidx.compose.ui.graphics.Color;

import com.zenvonor.hr.model.AnnouncementModel;
import com.zenvonor.hr.model.AnnouncementsConfigModel;
import com.zenvonor.hr.model.AttachmentPermissionModel;
import com.zenvonor.hr.model.CreatedByModel;

import app.ui.DividerLine;

import app.text.HeaderBinding;

import arrays.ArrayUtils;

import app.ui.modifier.BackgroundModifier;

import brushes.Gradients;

import kotlin.jvm.functions.Function0;

import zh.CommentsSectionKt;

import discussion.CommentsState;

import app.callbacks.EventListener2;

import input.TextInputValue;

import iterables.CollectionUtils;

import layout.Arrangements;
import app.layout.BoxLayout;
import layout.BoxScopeImpl;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.SizeModifiers;

import modifiers.Alignments;
import modifiers.BoxAlignment;
import modifiers.ModifierRoot;
import modifiers.UiModifier;

import sections.AnnouncementSection;

import textlayout.TextRanges;

import theme.AppTheme;

import toggles.StateToggle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.ComposeModifierState;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;
import app.function.LocalValuesMap;
import app.function.UiComposerImpl;

import app.coroutine.UnitValue;

import app.collections.LayoutPolicy;

/**
 * Holds the captured parameters of the enclosing screen. An instance is passed where a Function2
 * of composer and changed flags is expected, and invoke reads the fields each time it runs.
 */
public final class AnnouncementsDetailsContent implements Function2 {
    public final EventListener2 state;
    public final AnnouncementModel announcement;
    public final AnnouncementsConfigModel config;
    public final Function2 onPrimaryAction;
    public final Function2 onSecondaryAction;
    public final ComposeModifierState showDialog;
    public final Map extras;
    public final List commentAuthors;
    public final List createdBy;
    public final boolean $resetOnSend;
    public final Function0 $onReset;
    public final Function1 $onTextChange;
    public final ComposeModifierState $textState;
    public final Function1 $onEditField;
    public final Function1 $onEditCancel;
    public final ComposeModifierState $showEditor;
    public final List attachmentList;
    public final CommentsState commentsState;
    public final Function0 onCommentsClick;
    public final Function1 onCommentEdit;
    public final ComposeModifierState commentsTextState;

    public AnnouncementsDetailsContent(EventListener2 state, AnnouncementModel announcement, AnnouncementsConfigModel config, Function2 onPrimaryAction, Function2 onSecondaryAction, ComposeModifierState showDialog, Map extras, List commentAuthors, List createdBy, boolean $resetOnSend, Function0 $onReset, Function1 $onTextChange, ComposeModifierState $textState, Function1 $onEditField, Function1 $onEditCancel, ComposeModifierState $showEditor, List attachmentList, CommentsState commentsState, Function0 onCommentsClick, Function1 onCommentEdit, ComposeModifierState commentsTextState) {
        this.state = state;
        this.announcement = announcement;
        this.config = config;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.showDialog = showDialog;
        this.extras = extras;
        this.commentAuthors = commentAuthors;
        this.createdBy = createdBy;
        this.$resetOnSend = $resetOnSend;
        this.$onReset = $onReset;
        this.$onTextChange = $onTextChange;
        this.$textState = $textState;
        this.$onEditField = $onEditField;
        this.$onEditCancel = $onEditCancel;
        this.$showEditor = $showEditor;
        this.attachmentList = attachmentList;
        this.commentsState = commentsState;
        this.onCommentsClick = onCommentsClick;
        this.onCommentEdit = onCommentEdit;
        this.commentsTextState = commentsTextState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed = (Integer) p2;
        UiComposerImpl composer = (UiComposerImpl) p1;
        // Bit 0 and the low two bits of changed decide whether the body runs. When the composer
        // reports that it may skip, only skipToGroupEnd runs and the previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierRoot root = ModifierRoot.INSTANCE;

            // Outer box that fills the width and hosts the scrolling column and the bottom fade.
            UiModifier boxModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = androidx.compose.ui.b_2.c(boxModifier, composer);
            Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
            // A layout node is created on first insertion and reused on recomposition. The setters
            // below must follow this step, since they write into the node just started.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = androidx.compose.ui.node.d_2.f;
            // Policy, locals, key hash, init and modifier are applied to the current node in this
            // order. The same setter functions are reused for the column below.
            ComposerHelpers.set(boxPolicy, setPolicy, composer);
            Function2 setLocals = androidx.compose.ui.node.d_2.e;
            ComposerHelpers.set(boxLocals, setLocals, composer);
            Integer boxKey = boxKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
            ComposerHelpers.setKeyHash(composer, boxKey, setKeyHash);
            Function1 initNode = androidx.compose.ui.node.d_2.h;
            ComposerHelpers.applyNodeInit(composer, initNode);
            Function2 setModifier = androidx.compose.ui.node.d_2.d;
            ComposerHelpers.set(boxMaterialized, setModifier, composer);

            // Scrolling column with the announcement body and the comments.
            UiModifier columnModifier = BackgroundModifier.verticalScroll(BackgroundModifier.background(SizeModifiers.FILL_MAX_SIZE, AppTheme.colors(composer).backgroundColor, HeaderBinding.DEFAULT_SHAPE), BackgroundModifier.rememberScroll(0, composer, 1), false, true, true);
            // The column stacks its children from the top, aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = androidx.compose.ui.b_2.c(columnModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(columnPolicy, setPolicy, composer);
            ComposerHelpers.set(columnLocals, setLocals, composer);
            // Unlike the box, the column's key hash goes through HashCombiner, which receives both
            // the key setter and the init function.
            HashCombiner.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            ComposerHelpers.set(columnMaterialized, setModifier, composer);

            // Each handler below reads one remembered slot in call order, so adding, removing or
            // reordering these reads shifts which value each later read gets. A new adapter is
            // stored only when its source changed or the slot is still empty.
            Function2 primaryAction = this.onPrimaryAction;
            boolean primaryChanged = composer.changed(primaryAction);
            Object primaryHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (primaryChanged || primaryHandler == empty) {
                primaryHandler = new ActionAdapter(primaryAction, 11, (byte) 0);
                composer.updateRememberedValue(primaryHandler);
            }
            Function2 primaryCallback = (Function2) primaryHandler;
            Function2 secondaryAction = this.onSecondaryAction;
            boolean secondaryChanged = composer.changed(secondaryAction);
            Object secondaryHandler = composer.rememberedValue();
            if (secondaryChanged || secondaryHandler == empty) {
                secondaryHandler = new ActionAdapter(secondaryAction, 12, (byte) 0);
                composer.updateRememberedValue(secondaryHandler);
            }
            Function2 secondaryCallback = (Function2) secondaryHandler;
            ComposeModifierState dialogState = this.showDialog;
            boolean dialogChanged = composer.changed(dialogState);
            Object dialogHandler = composer.rememberedValue();
            ComposeModifierState commentsText = this.commentsTextState;
            // The toggle is rebuilt only when the dialog state changes, although it also captures
            // the comments text state.
            if (dialogChanged || dialogHandler == empty) {
                dialogHandler = new StateToggle(commentsText, dialogState, 3);
                composer.updateRememberedValue(dialogHandler);
            }
            Function1 dialogToggle = (Function1) dialogHandler;
            AnnouncementModel announcementModel = this.announcement;
            // The announcement section receives the wrapped primary and secondary callbacks and
            // the dialog toggle, so its actions reach the screen callbacks through the adapters
            // above.
            AnnouncementSection.show(this.state, announcementModel, this.config, primaryCallback, secondaryCallback, dialogToggle, null, this.extras, composer, 48);
            AttachmentPermissionModel permissions = announcementModel.getPermissions();
            // The text callback and the text state are read here because both the reset step and
            // the comments sheet use them.
            Function1 textChange = this.$onTextChange;
            ComposeModifierState textState = this.$textState;
            // Comments appear only when the announcement carries permissions and those permissions
            // allow commenting; a null permissions object hides them just as a false flag does.
            // Each branch opens its own replace group with a distinct key so the composer can tell
            // the two outcomes apart.
            if (permissions != null && permissions.getComment()) {
                composer.startReplaceGroup(1035588791);
                DividerLine.show(null, AppTheme.colors(composer).dividerColor, 1, 0.0F, composer, 384, 9);
                Iterable createdByList = this.createdBy;
                // Maps each creator to its full name, turning a null name into an empty string, so
                // names keeps one entry per creator in the same order.
                ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(createdByList, 10));
                for (Object item : createdByList) {
                    String fullName = ((CreatedByModel) item).getFull_name();
                    names.add(fullName != null ? fullName : "");
                }
                CommentsSectionKt.show(this.commentAuthors, names, composer, 0);
                // While resetOnSend is true, this runs on every recomposition of this body. It
                // calls onReset, sends an empty string to onTextChange and replaces the text state
                // with an empty input value.
                if (this.$resetOnSend) {
                    this.$onReset.invoke();
                    textChange.invoke("");
                    textState.setValue(new TextInputValue("", TextRanges.ZERO, 4));
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1036323956);
                composer.end(false);
            }
            // The actions dialog shows while the dialog state holds true. Its edit and cancel
            // handlers each pair their callback with the comments text state, and dismiss is a
            // HideAction built on the dialog state.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(1036386700);
                Function1 editField = this.$onEditField;
                boolean editChanged = composer.changed(editField);
                Object editHandler = composer.rememberedValue();
                if (editChanged || editHandler == empty) {
                    editHandler = new io.intercom.android.sdk.survey.ui.questiontype.choice.f_2(editField, commentsText, 2);
                    composer.updateRememberedValue(editHandler);
                }
                Function0 editAction = (Function0) editHandler;
                Function1 editCancel = this.$onEditCancel;
                boolean cancelChanged = composer.changed(editCancel);
                Object cancelHandler = composer.rememberedValue();
                if (cancelChanged || cancelHandler == empty) {
                    cancelHandler = new io.intercom.android.sdk.survey.ui.questiontype.choice.f_2(editCancel, commentsText, 3);
                    composer.updateRememberedValue(cancelHandler);
                }
                Function0 cancelAction = (Function0) cancelHandler;
                // This handler is keyed on the same dialog state as the toggle above, but it reads
                // its own slot, so it is a separate remembered value.
                boolean dismissChanged = composer.changed(dialogState);
                Object dismissHandler = composer.rememberedValue();
                if (dismissChanged || dismissHandler == empty) {
                    dismissHandler = new HideAction(dialogState, 0);
                    composer.updateRememberedValue(dismissHandler);
                }
                AnnouncementsDetailsUi.actionsDialog(editAction, cancelAction, (Function0) dismissHandler, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1036824916);
                composer.end(false);
            }
            ComposeModifierState editorState = this.$showEditor;
            // The comments sheet shows while the editor state holds true. It receives the screen
            // text state, the comments state, the text-change and comments-click callbacks, the
            // wrapped edit callback and a hide action.
            if ((Boolean) editorState.getValue()) {
                composer.startReplaceGroup(1036900184);
                Function1 commentEdit = this.onCommentEdit;
                boolean commentEditChanged = composer.changed(commentEdit);
                Object commentEditHandler = composer.rememberedValue();
                if (commentEditChanged || commentEditHandler == empty) {
                    commentEditHandler = new ComposeSupportLambda(commentEdit, 29);
                    composer.updateRememberedValue(commentEditHandler);
                }
                Function1 commentEditCallback = (Function1) commentEditHandler;
                // This slot has no change key, so the HideAction for the editor state is built
                // once, on first composition, and kept afterwards.
                Object hideHandler = composer.rememberedValue();
                if (hideHandler == empty) {
                    hideHandler = new HideAction(editorState, 1);
                    composer.updateRememberedValue(hideHandler);
                }
                Function0 hideAction = (Function0) hideHandler;
                com.zenvonor.hr.announcements.ui.comments.CommentsSheet.show(this.attachmentList, textState, this.commentsState, textChange, this.onCommentsClick, commentEditCallback, hideAction, composer, 1572864);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1037542132);
                composer.end(false);
            }
            // Closes the column node, so the fade below becomes a sibling of the column inside the
            // box.
            composer.end(true);

            // Fade at the bottom of the box, drawn over the scrolling content.
            UiModifier fadeModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(root, 36), 1.0F);
            // The fade is a full-width strip 36 tall with a vertical gradient from Color.j to the
            // theme overlay colour, aligned to the bottom centre of the box. Because it comes
            // after the column, it is drawn over the lower edge of the content.
            Color[] colors = new Color[2];
            long startColor = Color.j;
            colors[0] = new Color(startColor);
            long endColor = AppTheme.colors(composer).overlayColor;
            colors[1] = new Color(endColor);
            UiModifier fadeBackground = BackgroundModifier.brushBackground(fadeModifier, Gradients.vertical(ArrayUtils.toList(colors)));
            BoxAlignment bottom = Alignments.BOTTOM_CENTER;
            BoxLayout.box(BoxScopeImpl.INSTANCE.align(fadeBackground, bottom), composer, 0);
            // Closes the outer box node opened at the start.
            composer.end(true);
        } else {
            // Skip path: the composer keeps the previously emitted group unchanged.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
