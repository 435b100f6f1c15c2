/*
 * Fills a static table indexed by SurveyType ordinal once on class load: SURVEY reads 1, FEEDBACK
 * reads 2 and any other constant reads 0.
 */
package app.feedback;

import com.zenvonor.hr.model.SurveyType;

public abstract class SurveyTypeSwitchMap
{
    public static final int[] $SwitchMap$com$sage$hr$model$SurveyType;

    static
    {
        // A NoSuchFieldError on either constant leaves its slot at 0.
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

    public SurveyTypeSwitchMap()
    {
    }
}
