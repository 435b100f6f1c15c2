/*
 * Forwards captured arguments, together with adjusted change flags, to one of four composables
 * chosen by kind, acting as a Compose content callback. The fields first and second hold
 * differently typed values for each kind and are cast back inside invoke, so a kind that does not
 * match the stored types throws ClassCastException. Kinds 0 and 1 and the default use the incoming
 * Integer only as a null check and return Unit. Kind 2 passes it through and returns the callee's
 * result.
 */
package app.ui.composables2;

import com.zenvonor.hr.ui.text.IText;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.coroutine.UnitValue;

public final class ComposeParamLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls with the captured arguments.
    public final int kind;
    /**
     * index, mask and flagsValue are passed to the callee by position, and their role depends on
     * kind. For example, mask feeds the changed flags for kinds 0 and 1 but is an ordinary
     * argument in the default branch.
     */
    public final int index;
    public final int mask;
    public final Object first;
    public final Object second;
    public final int flagsValue;

    public ComposeParamLambda(int index, int mask, Object first, Object second, int flagsValue, int kind) {
        this.kind = kind;
        this.index = index;
        this.mask = mask;
        this.first = first;
        this.second = second;
        this.flagsValue = flagsValue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                java.util.List first = (java.util.List) this.first;
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) this.second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Bit 0 is forced on before updateChangedFlags, for example mask 6 gives 6 | 1 =
                // 7. flagsValue goes to the callee's last parameter.
                int changedBits = app.function.ComposerHelpers.updateChangedFlags(mask | 1);
                ReactionsKt.reactionTabs(first, index, second, composer, changedBits, flagsValue);
                return UnitValue.instance;
            }
            case 1: {
                com.zenvonor.hr.ui.text.IText first = (com.zenvonor.hr.ui.text.IText) this.first;
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) this.second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Same flag derivation as kind 0: mask with bit 0 set. index and flagsValue go to
                // DetailRow together with the text and callback.
                int changedBits = app.function.ComposerHelpers.updateChangedFlags(mask | 1);
                ui.text.SignDocumentDetailKt.DetailRow(index, first, second, composer, changedBits, flagsValue);
                return UnitValue.instance;
            }
            case 2: {
                io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionData.QuestionSubType first = (io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionData.QuestionSubType) this.first;
                io.intercom.android.sdk.survey.ui.models.Answer second = (io.intercom.android.sdk.survey.ui.models.Answer) this.second;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // The only branch that uses the caller's Integer value and returns the callee's
                // result instead of Unit.
                return io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt.b(index, mask, first, second, flagsValue, composer, intValue);
            }
            default: {
                kotlin.jvm.functions.Function1 first = (kotlin.jvm.functions.Function1) this.first;
                String second = (String) this.second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // In this branch flagsValue, not mask, supplies the changed flags, and mask is
                // passed as an ordinary argument after index.
                int changedBits = app.function.ComposerHelpers.updateChangedFlags(flagsValue | 1);
                com.zenvonor.hr.timesheets.submit.TimesheetsSubmitUIKt.TimeValueField(index, mask, first, second, composer, changedBits);
                return UnitValue.instance;
            }
        }
    }

    /**
     * Fixes kind to 1, the DetailRow branch, storing an IText as first and a callback as second.
     */
    public ComposeParamLambda(int index, IText first, kotlin.jvm.functions.Function0 second, int mask, int flagsValue) {
        this.kind = 1;
        this.index = index;
        this.first = first;
        this.second = second;
        this.mask = mask;
        this.flagsValue = flagsValue;
    }

    /**
     * Fixes kind to 0, the reactionTabs branch, storing a list as first and a callback as second.
     */
    public ComposeParamLambda(List first, int index, kotlin.jvm.functions.Function0 second, int mask, int flagsValue) {
        this.kind = 0;
        this.first = first;
        this.index = index;
        this.second = second;
        this.mask = mask;
        this.flagsValue = flagsValue;
    }
}
