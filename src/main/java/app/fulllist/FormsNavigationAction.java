/*
 * Navigates from the full list to the forms screen, carrying only a survey item; formId and
 * formType are always written as null. getArguments picks a Bundle put method for each typed
 * argument through runtime Parcelable and Serializable checks. Equality and hashing depend on
 * surveyItem alone.
 */
package app.fulllist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.FullSurveyModel;
import com.zenvonor.hr.model.SurveyType;

import java.io.Serializable;

public final class FormsNavigationAction implements NavDirections {
  public final FullSurveyModel surveyItem;

  public FormsNavigationAction(FullSurveyModel surveyItem) {
    this.surveyItem = surveyItem;
  }

  @Override // androidx.navigation.NavDirections
  public int getActionId() {
    return R.id.action_fullListFragment_to_formsFragment;
  }

  @Override // androidx.navigation.NavDirections
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("formId", null);
    // The type check runs even though the value is null, so a SurveyType that is neither
    // Parcelable nor Serializable makes getArguments throw although nothing would be stored.
    if (Parcelable.class.isAssignableFrom(SurveyType.class)) {
      result.putParcelable("formType", null);
    } else if (Serializable.class.isAssignableFrom(SurveyType.class)) {
      result.putSerializable("formType", null);
    } else {
      throw new UnsupportedOperationException(SurveyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    if (Parcelable.class.isAssignableFrom(FullSurveyModel.class)) {
      result.putParcelable("surveyItem", this.surveyItem);
    } else if (Serializable.class.isAssignableFrom(FullSurveyModel.class)) {
      result.putSerializable("surveyItem", (Serializable) (Object) this.surveyItem);
    }
    return result;
  }

  @Override
  public String toString() {
    return "ActionFullListFragmentToFormsFragment(formId=" + null + ", formType=" + null + ", surveyItem=" + this.surveyItem + ')';
  }

  @Override
  public int hashCode() {
    // Starting at 0, the two null slots keep the hash at 0 (0*31 = 0), so the result equals
    // surveyItem.hashCode().
    int hash = 0;
    // formId and formType are always null
    hash = (hash * 31);
    hash = (hash * 31);
    hash = (hash * 31) + this.surveyItem.hashCode();
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FormsNavigationAction)) return false;
    FormsNavigationAction other = (FormsNavigationAction) obj;
    // surveyItem must be non-null, since both this check and hashCode call its methods.
    if (!this.surveyItem.equals(other.surveyItem)) return false;
    return true;
  }
}
