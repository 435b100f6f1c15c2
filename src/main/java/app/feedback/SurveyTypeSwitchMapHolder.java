/*
 * Builds, once on class load, a static table indexed by SurveyType ordinal in which SURVEY is 1,
 * FEEDBACK is 2 and every other constant stays 0.
 */
package app.feedback;

import com.zenvonor.hr.model.SurveyType;

public abstract class SurveyTypeSwitchMapHolder
{
    public static final int[] $SwitchMap$com$sage$hr$model$SurveyType;

    static
    {
        // Each write is guarded alone, so one missing constant only leaves its own slot at 0.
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
    }

    public SurveyTypeSwitchMapHolder()
    {
    }
}
