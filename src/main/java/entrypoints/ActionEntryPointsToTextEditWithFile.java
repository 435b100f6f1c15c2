/*
 * Navigates to the text-with-file editing screen, passing the fixed text Sample Text under the
 * prefiledText key. The class is stateless, so any two instances are equal and hashCode returns
 * one constant.
 */
package entrypoints;


import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;

public final class ActionEntryPointsToTextEditWithFile implements NavDirections {

    public boolean equals(Object obj) {
        return this == obj || obj instanceof ActionEntryPointsToTextEditWithFile;
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_entry_points_to_text_edit_with_file;
    }

    @Override // NavDirections
    public Bundle getArguments() {
        // bundleOf builds a new Bundle on each call holding that single pair.
        return androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("prefiledText", "Sample Text"));
    }

    public int hashCode() {
        return 1761990115;
    }

    public String toString() {
        return "ActionEntryPointsToTextEditWithFile(prefiledText=Sample Text)";
    }
}
