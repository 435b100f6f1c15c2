/*
 * Compose content lambda with two bodies picked by kind, which the constructor fixes: the (state,
 * header, body) constructor gives kind 0 and the other gives kind 1. Kind 0 remembers a
 * DualCallback of kind 1 for the dialog state and passes it, with a CalendarTextButtonContent
 * lambda, to b_2.d. Kind 1 forwards all three fields to UiUtils.ScreenSection.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import composable.ComposableLambdaFactoryHelper;

import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;

import app.util3.UiUtils;

public final class ContentComposable implements Function2 {
    public final int kind;
    public final CalendarContent header;
    public final AnnouncementsConfigState body;
    public final CalendarDialogState state;

    public ContentComposable(CalendarContent header, AnnouncementsConfigState body, CalendarDialogState state, int variant) {
        // This constructor always builds the section variant; the index argument is ignored
        this.kind = 1;
        this.header = header;
        this.body = body;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Compose calls this with the composer first and the changed bitmask, boxed as an Integer,
        // second.
        ComposeContext composer = (ComposeContext) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0:
                int changedValue = changed;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // The second argument is false only when the low two bits of changed equal 2:
                // changed=2 gives 2&3=2, so the composer may take the skipToGroupEnd branch
                // instead of running the body.
                if (composerImpl.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
                    CalendarDialogState dialogState = this.state;
                    // The callback is rebuilt only when the dialog state changes or nothing has
                    // been remembered yet. This gives the button the same Function0 across
                    // recompositions.
                    boolean stateChanged = composerImpl.changed(dialogState);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == ComposerEmpty.instance) {
                        // DualCallback kind 1 sends a null date to onDateSelected and then calls
                        // onDismiss, so this is what the remembered callback does when invoked.
                        remembered = new DualCallback(dialogState, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    androidx.compose.material.b_2.d((Function0) remembered, null, ComposableLambdaFactoryHelper.create(-927529115, new CalendarTextButtonContent(this.header, this.body, 1), composerImpl), composerImpl, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                // The caller's changed bits are not forwarded; changedFlags(1) builds fresh flags
                // for ScreenSection.
                int flags = ComposerHelpers.changedFlags(1);
                UiUtils.ScreenSection(this.header, this.body, this.state, composer, flags);
                return UnitValue.instance;
        }
    }

    public ContentComposable(CalendarDialogState state, CalendarContent header, AnnouncementsConfigState body) {
        this.kind = 0;
        this.state = state;
        this.header = header;
        this.body = body;
    }
}
