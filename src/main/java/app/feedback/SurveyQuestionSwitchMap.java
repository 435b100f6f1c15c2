/*
 * Builds two static lookup tables on class load, indexed by enum ordinal: SurveyType maps SURVEY
 * to 1 and FEEDBACK to 2, and QuestionTypeModel maps COMMENT_ONLY, RADIO, CHECKBOX and STARS to 1
 * through 4. Constants not listed read 0.
 */
package app.feedback;

import com.zenvonor.hr.model.QuestionTypeModel;
import com.zenvonor.hr.model.SurveyType;

public abstract class SurveyQuestionSwitchMap
{
    public static final int[] $SwitchMap$com$sage$hr$model$SurveyType;
    public static final int[] $SwitchMap$com$sage$hr$model$QuestionTypeModel;

    /**
     * Each write has its own NoSuchFieldError handler, so a constant missing at run time leaves
     * only its own slot at 0 instead of failing class loading.
     */
    static
    {
        int[] surveyTypes = new int[SurveyType.values().length];
        try
        {
            surveyTypes[SurveyType.SURVEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try
        {
            surveyTypes[SurveyType.FEEDBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$SurveyType = surveyTypes;
        int[] questionTypes = new int[QuestionTypeModel.values().length];
        try
        {
            questionTypes[QuestionTypeModel.COMMENT_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try
        {
            questionTypes[QuestionTypeModel.RADIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try
        {
            questionTypes[QuestionTypeModel.CHECKBOX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try
        {
            questionTypes[QuestionTypeModel.STARS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$QuestionTypeModel = questionTypes;
    }

    public SurveyQuestionSwitchMap()
    {
    }
}
