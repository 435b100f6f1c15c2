/*
 * Reacts to changes of a SurveyQuestionViewModel source and holds the h0_2 it updates. Indices 0,
 * 1 and 2 cast the delivered value to Integer, SurveyStatus or String and call
 * SurveyQuestionViewModel.validate with that h0_2 and the view model; any other index passes k
 * whether the view model's currentIndex is non-zero. Every call returns UnitValue.INSTANCE.
 */
package app.feedback;

import androidx.lifecycle.h0_2;

import com.zenvonor.hr.forms.SurveyQuestionViewModel;
import com.zenvonor.hr.forms.questiontypes.SurveyStatus;

import kotlin.jvm.functions.Function1;

import app.coroutine.UnitValue;

public final class FormsLiveDataObserver implements Function1
{
    public final int index;

    public final h0_2 liveData;

    public final SurveyQuestionViewModel viewModel;

    public FormsLiveDataObserver(h0_2 liveData, SurveyQuestionViewModel viewModel, int index)
    {
        this.index = index;
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value)
    {
        switch (this.index)
        {
            case 0:
                Integer newIndex = (Integer) value;
                SurveyQuestionViewModel.validate(this.liveData, this.viewModel);
                break;
            case 1:
                SurveyStatus newStatus = (SurveyStatus) value;
                SurveyQuestionViewModel.validate(this.liveData, this.viewModel);
                break;
            case 2:
                String newComment = (String) value;
                SurveyQuestionViewModel.validate(this.liveData, this.viewModel);
                break;
            default:
                Integer changedIndex = (Integer) value;
                // True once the user has moved past the first question.
                Boolean notFirst = this.viewModel.currentIndex != 0;
                this.liveData.k(notFirst);
        }

        return UnitValue.INSTANCE;
    }
}
