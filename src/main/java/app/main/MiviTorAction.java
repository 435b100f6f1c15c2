/*
 * Navigation direction from the main fragment to the MiviTor details screen. It carries the model
 * and a feedback id, with comesFromFeedbackHistory fixed at false in the arguments, the hash and
 * the text.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import app.animation.HashCombiner;
import androidx.navigation.NavDirections;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.SingleMiviTorDataModel;

import java.io.Serializable;

public final class MiviTorAction implements NavDirections {

    public final SingleMiviTorDataModel model;

    public final String feedbackId;

    public MiviTorAction(SingleMiviTorDataModel singleMiviTorDataModel, String feedbackId) {
        this.model = singleMiviTorDataModel;
        this.feedbackId = feedbackId;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_miviTorDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The model goes in as Parcelable or Serializable, depending on what
        // SingleMiviTorDataModel implements. If it is neither, the model key is left out and no
        // error is raised.
        if (Parcelable.class.isAssignableFrom(SingleMiviTorDataModel.class)) {
            bundle.putParcelable("model", Parcelable.class.cast(this.model));
        } else if (Serializable.class.isAssignableFrom(SingleMiviTorDataModel.class)) {
            bundle.putSerializable("model", Serializable.class.cast(this.model));
        }
        // The bundle accepts a null feedbackId, but equals and hashCode below call methods on it,
        // so a null id throws NullPointerException there.
        bundle.putString("feedbackId", this.feedbackId);
        bundle.putBoolean("comesFromFeedbackHistory", false);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiviTorAction)) {
            return false;
        }
        MiviTorAction miviTorAction = (MiviTorAction) obj;
        // Both fields must be equal. The fixed false flag is the same for every instance and so is
        // not compared.
        return this.model.equals(miviTorAction.model) && this.feedbackId.equals(miviTorAction.feedbackId);
    }

    @Override
    public int hashCode() {
        // The model hash times 31 is passed with feedbackId and 31 to HashCombiner.hashString, and
        // then Boolean.hashCode(false), which is 1237, is added.
        return Boolean.hashCode(false) + HashCombiner.hashString(this.model.hashCode() * 31, 31, this.feedbackId);
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToMiviTorDetailsFragment(model=" + this.model + ", feedbackId=" + this.feedbackId + ", comesFromFeedbackHistory=false)";
    }
}
