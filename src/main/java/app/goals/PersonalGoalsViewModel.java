package app.goals;

import app.animation.SwitchLambda;
import app.preferences.AccountPreferences;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.model.CompanyModulesModelKt;
import com.zenvonor.hr.model.PersonalGoalsModel;
import com.zenvonor.hr.ui.views.RepositoryViewModel;

import io.ably.lib.http.a_2;

public final class PersonalGoalsViewModel extends RepositoryViewModel {
    public final MutableLiveData Label;
    public final MutableLiveData batteryReceiver;
    /**
     * Not final and left null by the constructor, unlike the other fields.
     */
    public PersonalGoalsModel existingTopics;
    public final MutableLiveData updatedMeeting;
    public final MutableLiveData avoidRecreatedAnimationOnLoading;

    /**
     * Reads company modules from preferences on every call, so a naming change shows without
     * rebuilding the view model. The naming is pluralised before being combined with the string
     * key.
     */
    public final String getEmptyTitle() {
        return a_2.l(CompanyModulesModelKt.toPlural(getPreferences().getCompanyModules(new SwitchLambda(this, 20)).getPerformanceNaming()), "ltp:goals_segment_personal_empty_title:&");
    }

    public PersonalGoalsViewModel(ISageHRRepository repository, AccountPreferences preferences) {
        super(repository, preferences);
        // Created with no initial value, while the next three start with 0, 8 and an empty string.
        MutableLiveData goals = new MutableLiveData();
        this.Label = goals;
        Integer zero = 0;
        this.batteryReceiver = new MutableLiveData(zero);
        Integer eight = 8;
        this.updatedMeeting = new MutableLiveData(eight);
        this.avoidRecreatedAnimationOnLoading = new MutableLiveData("");
    }
}
