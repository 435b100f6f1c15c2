/*
 * Lookup table with one slot per SignOffCallState constant, used by switches: slot 0 holds 1 for
 * SUCCESS and the rest hold 0. A NoSuchFieldError for SUCCESS leaves every slot 0.
 */
package app.meetings.signoff;

import com.zenvonor.hr.meetings.feature.signoff.SignOffCallState;

public abstract class SignOffWhenMappings {
    public static final int[] $SwitchMap$com$sage$hr$meetings$feature$signoff$SignOffCallState;

    static {
        int[] mapping = new int[SignOffCallState.values().length];
        try {
            SignOffCallState state = SignOffCallState.SUCCESS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$meetings$feature$signoff$SignOffCallState = mapping;
    }
}
