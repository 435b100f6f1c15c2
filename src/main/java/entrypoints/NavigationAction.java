/*
 * Zero-argument click action bound to a DebugSettingsFragment. invoke finds the fragment's
 * NavController and, depending on variant, either navigates up or follows one of three action-only
 * directions. DebugSettingsLambda creates variant 0 as the scaffold's action.
 */
package entrypoints;

import com.zenvonor.hr.R;
import com.zenvonor.hr.debugfragment.DebugSettingsFragment;

/**
 * Click handler for the debug screens. Variant 0 navigates up from the fragment. Variants 1 and
 * 2 navigate by their action id, and any other value takes the default id.
 */
public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final DebugSettingsFragment fragment;

    public NavigationAction(DebugSettingsFragment debugSettingsFragment, int variant) {
        this.variant = variant;
        this.fragment = debugSettingsFragment;
    }

    @Override
    public final Object invoke() {
        final int currentVariant = variant;
        switch (currentVariant) {
            case 0:
                // Used by DebugSettingsLambda for the scaffold's action.
                androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigateUp();
                break;
            case 1:
                // ActionOnlyNavDirections carries just the action id, with no arguments.
                androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(R.id.action_debug_settings_to_feature_flags);
                androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(action);
                break;
            case 2:
                androidx.navigation.ActionOnlyNavDirections navAction = new androidx.navigation.ActionOnlyNavDirections(R.id.action_debug_settings_to_entry_points);
                androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(navAction);
                break;
            default:
                // Any variant other than 0, 1 or 2, negative ones included, ends here.
                androidx.navigation.ActionOnlyNavDirections navAction2 = new androidx.navigation.ActionOnlyNavDirections(R.id.action_debug_settings_to_debuf_flags);
                androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(navAction2);
                break;
        }
        // Function0 must return an object, so Unit is returned after navigating.
        return kotlin.Unit.INSTANCE;
    }
}
