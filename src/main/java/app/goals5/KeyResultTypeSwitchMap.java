/*
 * Holds a table from KeyResultType ordinals to switch labels in which only COMPLETION gets 1.
 */
package app.goals5;

import com.zenvonor.hr.api.responses.KeyResultType;

public abstract class KeyResultTypeSwitchMap {
    // Maps KeyResultType ordinals to switch case labels.
    public static final int[] $SwitchMap$com$sage$hr$api$responses$KeyResultType;

    static {
        int[] is = new int[KeyResultType.values().length];
        try {
            is[KeyResultType.COMPLETION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$api$responses$KeyResultType = is;
    }
}
