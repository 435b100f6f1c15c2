/*
 * Holds two static int lookup tables filled once when the class loads: one for
 * FormsViewModel$UIValidationError and one indexed by SurveyType ordinal. Each table has one slot
 * per enum constant, starts at 0 and gets small case numbers in selected slots.
 */
package app.feedback;

import com.zenvonor.hr.forms.FormsViewModel$UIValidationError;
import com.zenvonor.hr.model.QuestionTypeModel;
import com.zenvonor.hr.model.SurveyType;

public abstract class FormsSwitchMaps
{
    public static final int[] $SwitchMap$com$sage$hr$forms$FormsViewModel$UIValidationError;
    public static final int[] $SwitchMap$com$sage$hr$model$SurveyType;

    /**
     * Each write sits in its own try, so a NoSuchFieldError from a constant absent at run time
     * skips only that entry and leaves it 0.
     */
    static
    {
        int[] validationErrors = new int[FormsViewModel$UIValidationError.values().length];
        try
        {
            // Positions 0 to 3 are written directly, so the enum needs at least four constants;
            // fewer would throw ArrayIndexOutOfBoundsException, which these handlers do not catch.
            validationErrors[0] = 1;
        } catch (NoSuchFieldError e) {}
        try
        {
            FormsViewModel$UIValidationError e = FormsViewModel$UIValidationError.CHECKBOX_AT_LEAST;
            validationErrors[2] = 2;
        } catch (NoSuchFieldError e) {}
        try
        {
            FormsViewModel$UIValidationError e = FormsViewModel$UIValidationError.CHECKBOX_AT_LEAST;
            validationErrors[1] = 3;
        } catch (NoSuchFieldError e) {}
        try
        {
            FormsViewModel$UIValidationError e = FormsViewModel$UIValidationError.CHECKBOX_AT_LEAST;
            validationErrors[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] questionTypes = new int[QuestionTypeModel.values().length];
        try
        {
            questionTypes[QuestionTypeModel.STARS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try
        {
            questionTypes[QuestionTypeModel.COMMENT_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try
        {
            questionTypes[QuestionTypeModel.RADIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try
        {
            questionTypes[QuestionTypeModel.CHECKBOX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$forms$FormsViewModel$UIValidationError = validationErrors;
        // Only SURVEY gets a number here, so every other SurveyType ordinal reads 0.
        int[] surveyTypes = new int[SurveyType.values().length];
        try
        {
            surveyTypes[SurveyType.SURVEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$SurveyType = surveyTypes;
    }

    public FormsSwitchMaps()
    {
    }
}
