/*
 * Navigation action from the history screen to the details screen, carrying a data model and a
 * feedback id. getArguments packs both into a Bundle together with a fixed flag set to true.
 * equals, hashCode and toString treat that flag as a constant.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.SingleMiviTorDataModel;

import java.io.Serializable;

public final class ActionToMiviTorDetails implements androidx.navigation.NavDirections {

  public final SingleMiviTorDataModel model;
  public final String feedbackId;
  public ActionToMiviTorDetails(SingleMiviTorDataModel model, String feedbackId) {
    this.model = model;
    this.feedbackId = feedbackId;
  }

  @Override
  public final int getActionId() {
    return R.id.action_miviTorHistoryFragment_to_miviTorDetailsFragment;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // The class check tries Parcelable first, then Serializable. If the model type is neither, no
    // model goes into the Bundle.
    if (Parcelable.class.isAssignableFrom(SingleMiviTorDataModel.class)) {
      __result.putParcelable("model", this.model);
    } else if (Serializable.class.isAssignableFrom(SingleMiviTorDataModel.class)) {
      __result.putSerializable("model", (Serializable) (Object) this.model);
    }
    __result.putString("feedbackId", this.feedbackId);
    // The flag has no field and is true for every instance.
    __result.putBoolean("comesFromFeedbackHistory", true);
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object instanceof ActionToMiviTorDetails) {
      ActionToMiviTorDetails that = (ActionToMiviTorDetails) object;
      // Two actions are equal when both model and feedbackId are equal by equals, and the constant
      // flag adds nothing.
      if (this.model.equals(that.model) && this.feedbackId.equals(that.feedbackId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For example, a model hash of 1 and an id hash of 2 give (1*31+2)*31 = 1023. Adding
    // Boolean.hashCode(true), which is 1231, gives 2254.
    int result = (model.hashCode() * 31 + feedbackId.hashCode()) * 31;
    return java.lang.Boolean.hashCode(true) + result;
  }

  @Override
  public final String toString() {
    return "ActionMiviTorHistoryFragmentToMiviTorDetailsFragment(model=" + model + ", feedbackId=" + feedbackId + ", comesFromFeedbackHistory=true)";
  }
}
