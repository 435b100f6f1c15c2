/*
 * Describes the navigation from the upload step-two screen to the searchable selectable list. Only
 * the item array varies. The other values are fixed: the title resource, multi-select on, search,
 * sticky headers and select-all off, and every preselection or id entry null. getArguments writes
 * these fixed values, and hashCode and toString echo them.
 */
package app.documents.upload;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem;

import java.util.Arrays;

import androidx.navigation.NavDirections;

public final class ActionDocumentUploadStepTwoToSearchable implements NavDirections {
    public final SHRSearchViewItem[] items;

    public ActionDocumentUploadStepTwoToSearchable(SHRSearchViewItem[] sHRSearchViewItemArr) {
        this.items = sHRSearchViewItemArr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionDocumentUploadStepTwoToSearchable.class != obj.getClass()) {
            return false;
        }
        ActionDocumentUploadStepTwoToSearchable actionDocumentUploadStepTwoToSearchable = (ActionDocumentUploadStepTwoToSearchable) obj;
        if (this.items.equals(actionDocumentUploadStepTwoToSearchable.items)) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_DocumentUploadStepTwoFragment_to_SHRSearchableSelectableFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("titleResId", R.string.doc_create_share_with_also);
        bundle.putBoolean("isMultiSelect", true);
        bundle.putBoolean("isSearchable", false);
        bundle.putBoolean("hasStickyHeaders", false);
        bundle.putString("idSelected", null);
        bundle.putString("preselectedItemId", null);
        bundle.putString("screenName", null);
        bundle.putStringArray("preselectedItemsIds", null);
        // The receiving screen reads the list from the "items" key as a Parcelable array. The null
        // string entries above mean nothing is preselected.
        bundle.putParcelableArray("items", (Parcelable[]) this.items);
        bundle.putBoolean("selectAllEnabled", false);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Folds the title id, the array contents and each fixed flag, in argument order, using the
        // usual 31 multiplier. Arrays.hashCode gives 0 for a null array. The last flag's hash is
        // added afterwards.
        int combine = (((((Integer.hashCode(R.string.doc_create_share_with_also) * 31 + Arrays.hashCode(this.items)) * 31 + Boolean.hashCode(true)) * 31 + Boolean.hashCode(false)) * 31 + Boolean.hashCode(false)) * 28629151);
        return Boolean.hashCode(false) + combine;
    }

    @Override
    public String toString() {
        return "ActionDocumentUploadStepTwoFragmentToSHRSearchableSelectableFragment(titleResId=2132017589, items="
                + Arrays.toString(this.items)
                + ", isMultiSelect=true, isSearchable=false, hasStickyHeaders=false, idSelected=null, preselectedItemId=null, screenName=null, preselectedItemsIds="
                + Arrays.toString((Object[]) null) + ", selectAllEnabled=false)";
    }
}
