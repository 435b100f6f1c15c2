/*
 * Navigation direction from the main fragment to the forms screen, carrying a survey item. It
 * builds the arguments with formId and formType set to null, and stores surveyItem as Parcelable
 * or Serializable, whichever FullSurveyModel implements. Equality, hash and text depend only on
 * the survey item.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import app.animation.HashCombiner;
import androidx.navigation.NavDirections;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.FullSurveyModel;
import com.zenvonor.hr.model.SurveyType;

import java.io.Serializable;

public final class MainToFormsAction implements NavDirections {
    public final FullSurveyModel surveyItem;

    public MainToFormsAction(FullSurveyModel fullSurveyModel) {
        this.surveyItem = fullSurveyModel;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_formsFragment;
    }

    @Override
    public Bundle getArguments() {
        // The bundle is started through HashCombiner.newStringBundle with the key formId and a
        // null value.
        Bundle newStringBundle = HashCombiner.newStringBundle("formId", null);
        // The type check runs even though the stored value is null. If SurveyType is neither
        // Parcelable nor Serializable, the method throws UnsupportedOperationException instead of
        // returning a bundle.
        if (Parcelable.class.isAssignableFrom(SurveyType.class)) {
            newStringBundle.putParcelable("formType", null);
        } else if (Serializable.class.isAssignableFrom(SurveyType.class)) {
            newStringBundle.putSerializable("formType", null);
        } else {
            throw new UnsupportedOperationException(SurveyType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Unlike formType, no error is raised when FullSurveyModel is neither type; the surveyItem
        // key is then simply absent.
        if (Parcelable.class.isAssignableFrom(FullSurveyModel.class)) {
            newStringBundle.putParcelable("surveyItem", Parcelable.class.cast(this.surveyItem));
        } else if (Serializable.class.isAssignableFrom(FullSurveyModel.class)) {
            newStringBundle.putSerializable("surveyItem", Serializable.class.cast(this.surveyItem));
        }
        return newStringBundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainToFormsAction)) {
            return false;
        }
        MainToFormsAction mainToFormsAction = (MainToFormsAction) obj;
        // equals and hashCode call methods on surveyItem directly, so a null item throws
        // NullPointerException in either.
        return this.surveyItem.equals(mainToFormsAction.surveyItem);
    }

    @Override
    public int hashCode() {
        return this.surveyItem.hashCode();
    }

    @Override
    public String toString() {
        // String concatenation turns the two nulls into the text "null".
        return "ActionMainFragmentToFormsFragment(formId=" + null + ", formType=" + null + ", surveyItem=" + this.surveyItem + ")";
    }
}
