/*
 * Holds the state of a paged evaluation form on top of BaseViewModel: a template and evaluation
 * item, a question list, the page number and page size, and visibility values for a rating row.
 */
package app.evaluation.ui;

import androidx.lifecycle.MutableLiveData;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.forms.questiontypes.SurveyStatus;
import com.zenvonor.hr.model.EvaluationsItemModel;
import com.zenvonor.hr.model.TemplateModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import java.util.ArrayList;

public final class EvaluationFormViewModel extends BaseViewModel {
    public TemplateModel template;
    public EvaluationsItemModel evaluationItem;
    /**
     * Starts as NOT_OK and changes only when other code assigns it.
     */
    public SurveyStatus surveyStatus = SurveyStatus.NOT_OK;
    public final MutableLiveData pageNumberLiveData = new MutableLiveData();
    public final ArrayList questions = new ArrayList<>();
    /**
     * Pages count from 1. pageNumberLiveData starts with no value, while pageSizeLiveData starts
     * at 8.
     */
    public int pageNumber = 1;
    public final MutableLiveData pageSizeLiveData = new MutableLiveData(Integer.valueOf(8));
    /** Read by the star rating row's binding (EvaluationRateBinding): the score's and the rating's visibility. */
    public final MutableLiveData<Integer> scoreVisibility = new MutableLiveData<>();
    public final MutableLiveData<Integer> ratingVisibility = new MutableLiveData<>();

    public EvaluationFormViewModel(ISageHRRepository repository, AccountPreferences preferences) {
        super(repository, preferences);
    }
}
