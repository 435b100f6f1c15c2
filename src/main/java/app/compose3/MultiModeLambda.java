/*
 * Packs the arguments of one of three composable calls into shared generic fields and replays that
 * call when invoked with a composer. Each constructor fixes the mode and decides what firstArg
 * through fourthArg hold. invoke then casts the fields back to the types that constructor stored.
 * Mode 0 renders ScreenContent, mode 1 calls MotionSpecs.showContent, and mode 2 forwards to
 * MessageComposerKt.p.
 */
package app.compose3;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.modifier.Modifier2;
import app.transcription.TranscriptionSpec;

import io.intercom.android.sdk.m5.conversation.states.VoiceTranscriptionState;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import kotlin.jvm.functions.Function2;

public final class MultiModeLambda implements Function2 {
    /**
     * Set only in the constructors, so it always matches the field layout they wrote. The casts in
     * invoke rely on that pairing.
     */
    public final int mode;
    public final Object firstArg;
    public final long longArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int intArg;

    public MultiModeLambda(final Function0 action, long longArg, ScreenState screenState, androidx.compose.animation.core.a_2 motionConfig, androidx.compose.runtime.internal.a_2 content, int intArg) {
        this.mode = 1;
        this.firstArg = action;
        this.longArg = longArg;
        this.secondArg = screenState;
        this.thirdArg = motionConfig;
        this.fourthArg = content;
        this.intArg = intArg;
    }

    /**
     * secondArg holds a boxed Long here, so it may be null, and invoke passes it on as a Long
     * without unboxing.
     */
    public MultiModeLambda(ScreenContent screenContent, Long value, int intArg, ResourceBundle resourceBundle, Modifier2 modifier2, long longArg, int flags) {
        this.mode = 0;
        this.firstArg = screenContent;
        this.secondArg = value;
        this.intArg = intArg;
        this.thirdArg = resourceBundle;
        this.fourthArg = modifier2;
        this.longArg = longArg;
    }

    public MultiModeLambda(VoiceTranscriptionState voiceTranscriptionState, TranscriptionSpec transcriptionSpec, long longArg, Function0 action, Function0 action2, int intArg) {
        this.mode = 2;
        this.firstArg = voiceTranscriptionState;
        this.secondArg = transcriptionSpec;
        this.longArg = longArg;
        this.thirdArg = action;
        this.fourthArg = action2;
        this.intArg = intArg;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        switch (mode) {
            case 0:
                // The incoming int is only type-checked. The key comes from the constant 199681
                // rather than from intArg, which this mode passes as a plain argument instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((ScreenContent) this.firstArg).render((Long) second, this.intArg, (ResourceBundle) third, (Modifier2) fourth, this.longArg, composer, ComposerHelpers.keyFor(199681));
                return UnitValue.instance;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here intArg serves as the change flags, with bit 0 set before keyFor.
                MotionSpecs.showContent((Function0) this.firstArg, this.longArg, (ScreenState) second, (androidx.compose.animation.core.a_2) third, (androidx.compose.runtime.internal.a_2) fourth, composer2, ComposerHelpers.keyFor(this.intArg | 1));
                return UnitValue.instance;
            default:
                // Only this branch hands the caller's int on directly, alongside intArg.
                return MessageComposerKt.p((VoiceTranscriptionState) this.firstArg, (TranscriptionSpec) second, this.longArg, (Function0) third, (Function0) fourth, this.intArg, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
