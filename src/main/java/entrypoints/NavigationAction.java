package entrypoints;

import com.zenvonor.hr.R;
import com.zenvonor.hr.debugfragment.DebugSettingsFragment;

/**
 * Click handler for the debug screens. Variant 0 calls g() on what su.c_2.K returns for the
 * fragment. Variants 1 and 2 pass their action id to e(), and any other value takes the default
 * id.
 */
public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final DebugSettingsFragment fragment;

    public NavigationAction(DebugSettingsFragment debugSettingsFragment, int i) {
        this.variant = i;
        this.fragment = debugSettingsFragment;
    }

    @Override
    public final Object invoke() {
        final int currentVariant = variant;
        switch (currentVariant) {
            case 0:
                su.c_2.K(fragment).g();
                break;
            case 1:
                s8.a_2 action = new s8.a_2(R.id.action_debug_settings_to_feature_flags);
                su.c_2.K(fragment).e(action);
                break;
            case 2:
                s8.a_2 navAction = new s8.a_2(R.id.action_debug_settings_to_entry_points);
                su.c_2.K(fragment).e(navAction);
                break;
            default:
                s8.a_2 navAction2 = new s8.a_2(R.id.action_debug_settings_to_debuf_flags);
                su.c_2.K(fragment).e(navAction2);
                break;
        }
        return qs.q_2.a;
    }
}
