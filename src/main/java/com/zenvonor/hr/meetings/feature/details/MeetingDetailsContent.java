/*
 * Builds the meeting details screen in one composable pass. It starts a one-time effect and an
 * effect keyed on the current event. It installs a back handler and a permission launcher, and
 * runs an attachment effect keyed on the pending attachment source. Animated content that switches
 * on the screen state renders the main body. A titled bottom-sheet dialog and a confirmation
 * dialog follow, shown when their view model states ask for them, and the fragment's message
 * content comes last. Every callback and effect block lives in the composer's remembered slots.
 * Each is rebuilt only when the instances it captures change.
 */
package com.zenvonor.hr.meetings.feature.details;

import app.ui.alert.AlertDialogState;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.e1;

import app.animation.ActionRunnable;
import app.animation.VectorConverterFunction;

import app.attachment.AttachmentSource;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.attachments.DownloadAction;
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement;

import app.function.ComposeStateHolder;
import app.function.ComposerEmpty;
import composition.Effects;
import app.function.EmptyMarker;
import composition.UiComposer;
import composition.UiComposerImpl;

import app.employee.edit.ContentState;

import app.coroutine.UnitValue;

import meeting.details.ui.MeetingDetailsBottomSheetState;
import meeting.details.ui.MeetingDetailsUIModel;

import app.meetings.compose.BannerState;
import detailsui.DialogContentDispatcher;
import app.meetings.compose.MeetingDetailsCallback;
import app.meetings.compose.MeetingDismissHandler;
import app.meetings.compose.MeetingNoteActionInvoker;

import app.dispatch2.ComposeLambdaDispatcher;

import events.Event;

import app.compose.FormComponents;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import app.menu.ActionMenus;

import app.overtime.UiUtilsKt;

import app.compose.utils.ComposeUtils;

import app.backhandler.LauncherCallback;

import app.ui.modifier.BackgroundModifier;
import scrolling.ScrollPosition;

public final class MeetingDetailsContent implements Function2 {
    public final MeetingDetailsFragment fragment;

    public MeetingDetailsContent(MeetingDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposerImpl $composer = (UiComposerImpl) (UiComposer) p0;
        int $changed = (Integer) p1;
        // Skipping happens only when the composer allows it. The second argument is false exactly
        // when the low two bits of $changed equal 2.
        if (!$composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            $composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        boolean changedInstance = $composer.changedInstance(this.fragment);
        Object remembered = $composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.marker;
        if (changedInstance || remembered == empty) {
            remembered = new MeetingDetailsFragment$onCreateView$1$1$1(this.fragment, null);
            $composer.updateRememberedValue(remembered);
        }
        // The Unit key never changes, so this effect runs once per entry into composition.
        Effects.launchedEffect(UnitValue.INSTANCE, (Function2) remembered, $composer);
        // The context and resources come from composition locals. They are used only by the
        // animated content built further down.
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
        Resources resources = (Resources) $composer.consume(AndroidCompositionLocals_androidKt.c);
        LocalDateTime nowState = (LocalDateTime) ((ComposeStateHolder) this.fragment.getViewModel().now).getValue();
        MeetingDetailsUIModel details = this.fragment.getViewModel().getDetails();
        ContentState screenState = (ContentState) ((ComposeStateHolder) this.fragment.getViewModel().screenState).getValue();
        CheckElement selectedElement = (CheckElement) ((ComposeStateHolder) this.fragment.getViewModel().selectedElement).getValue();
        MeetingDetailsBottomSheetState sheetState = (MeetingDetailsBottomSheetState) ((ComposeStateHolder) this.fragment.getViewModel().sheetState).getValue();
        AlertDialogState dialogState = (AlertDialogState) ((ComposeStateHolder) this.fragment.getViewModel().dialogState).getValue();
        AttachmentSource pendingState = (AttachmentSource) ((ComposeStateHolder) this.fragment.getViewModel().attachmentSource).getValue();
        BannerState bannerState = (BannerState) ((ComposeStateHolder) this.fragment.getViewModel().bannerState).getValue();
        DownloadAction confirmState = (DownloadAction) ((ComposeStateHolder) this.fragment.getViewModel().downloadAction).getValue();
        List itemsState = (List) ((ComposeStateHolder) this.fragment.getViewModel().items).getValue();
        NoteType noteType = (NoteType) ((ComposeStateHolder) this.fragment.getViewModel().noteType).getValue();
        Event event = (Event) ((ComposeStateHolder) this.fragment.getViewModel().event).getValue();
        // Both the event and the fragment feed the rebuild check. The effect itself is keyed on
        // the event alone, so a new event value restarts it.
        changedInstance = $composer.changedInstance(event) | $composer.changedInstance(this.fragment);
        remembered = $composer.rememberedValue();
        if (changedInstance || remembered == empty) {
            remembered = new MeetingDetailsFragment$onCreateView$1$2$1(event, this.fragment, null);
            $composer.updateRememberedValue(remembered);
        }
        Effects.launchedEffect(event, (Function2) remembered, $composer);
        // The scroll position is remembered in this scope, not inside the animated content, and is
        // passed into that content.
        ScrollPosition scrollState = BackgroundModifier.rememberScrollPosition(0, $composer, 1);
        changedInstance = $composer.changedInstance(screenState) | $composer.changedInstance(this.fragment);
        remembered = $composer.rememberedValue();
        if (changedInstance || remembered == empty) {
            // The back callback captures the screen state, so it is rebuilt whenever that instance
            // changes and always acts on the current state.
            remembered = new MeetingDismissHandler(screenState, this.fragment, 0);
            $composer.updateRememberedValue(remembered);
        }
        UiUtilsKt.BackHandler(0, 1, (Function0) remembered, $composer, false);
        e1 contract = new e1(5);
        remembered = $composer.rememberedValue();
        if (remembered == empty) {
            // The permission result callback is built once and never rebuilt, because it captures
            // nothing from this pass.
            remembered = new VectorConverterFunction(25);
            $composer.updateRememberedValue(remembered);
        }
        LauncherCallback launcher = ComposeUtils.rememberPermissionLauncher(contract, (Function1) remembered, $composer, 48);
        // A null download action maps to -1, which no ordinal can equal. Null and the first
        // constant therefore count as different values.
        changedInstance = $composer.changedInstance(pendingState) | $composer.changedInt(confirmState == null ? -1 : confirmState.ordinal()) | $composer.changedInstance(this.fragment) | $composer.changedInstance(launcher);
        remembered = $composer.rememberedValue();
        if (changedInstance || remembered == empty) {
            remembered = new MeetingDetailsFragment$onCreateView$1$4$1(pendingState, confirmState, this.fragment, launcher, null);
            $composer.updateRememberedValue(remembered);
        }
        // Only the pending attachment source is the effect key. The other captured values cause a
        // rebuild of the block without being keys.
        Effects.launchedEffect(pendingState, (Function2) remembered, $composer);
        remembered = $composer.rememberedValue();
        if (remembered == empty) {
            remembered = new VectorConverterFunction(26);
            $composer.updateRememberedValue(remembered);
        }
        Function1 transitionSpec = (Function1) remembered;
        // The content lambda captures eleven values read in this pass, including the context and
        // resources.
        androidx.compose.runtime.internal.a_2 content = ComposableLambdas.rememberLambda(-465312636, new DialogContentDispatcher(itemsState, details, bannerState, scrollState, this.fragment, nowState, context, screenState, resources, selectedElement, noteType), $composer);
        // The content is animated across changes of the screen state, using the transition spec
        // remembered just above.
        androidx.compose.animation.a_2.b(screenState, null, transitionSpec, null, null, null, content, $composer, 1573248, 58);
        // sheetState and dialogState are read without null checks, so both holders must always
        // hold a value. Each branch opens its own keyed replace group, which keeps the sheet's
        // remembered slots apart from the hidden case.
        if (sheetState.showModal) {
            $composer.startReplaceGroup(-1819866759);
            changedInstance = $composer.changedInstance(this.fragment);
            remembered = $composer.rememberedValue();
            if (changedInstance || remembered == empty) {
                remembered = new MeetingDetailsCallback(this.fragment, 9);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            String title = sheetState.title;
            androidx.compose.runtime.internal.a_2 content2 = ComposableLambdas.rememberLambda(2010556347, new ComposeLambdaDispatcher(13, sheetState, onDismiss), $composer);
            // onDismiss is compared with changed (equality), not by instance identity. The
            // runnable is rebuilt when either it or the sheet state differs.
            changedInstance = $composer.changed(onDismiss) | $composer.changedInstance(sheetState);
            remembered = $composer.rememberedValue();
            if (changedInstance || remembered == empty) {
                remembered = new ActionRunnable(1, onDismiss, sheetState);
                $composer.updateRememberedValue(remembered);
            }
            ActionMenus.showTitledDialog(null, title, content2, (Function0) remembered, $composer, 3072);
            $composer.end(false);
        } else {
            $composer.startReplaceGroup(-1819205591);
            $composer.end(false);
        }
        if (dialogState.showDialog) {
            $composer.startReplaceGroup(-1819139220);
            String title2 = dialogState.title;
            String description = dialogState.description;
            String confirm = dialogState.confirmText;
            String dismiss = dialogState.dismissText;
            changedInstance = $composer.changedInstance(dialogState) | $composer.changedInstance(this.fragment);
            remembered = $composer.rememberedValue();
            if (changedInstance || remembered == empty) {
                // Confirm and dismiss both use MeetingNoteActionInvoker over the same dialog state
                // and fragment. They differ only by the trailing int, 1 for confirm and 0 for
                // dismiss.
                remembered = new MeetingNoteActionInvoker(dialogState, this.fragment, 1);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onConfirm = (Function0) remembered;
            changedInstance = $composer.changedInstance(dialogState) | $composer.changedInstance(this.fragment);
            remembered = $composer.rememberedValue();
            if (changedInstance || remembered == empty) {
                remembered = new MeetingNoteActionInvoker(dialogState, this.fragment, 0);
                $composer.updateRememberedValue(remembered);
            }
            FormComponents.ToggleField(false, title2, description, confirm, dismiss, onConfirm, (Function0) remembered, null, $composer, 0, 129);
            $composer.end(false);
        } else {
            $composer.startReplaceGroup(-1818527063);
            $composer.end(false);
        }
        // Message content is emitted last on every executed pass.
        this.fragment.MessageContent($composer, 0);
        return UnitValue.INSTANCE;
    }
}
