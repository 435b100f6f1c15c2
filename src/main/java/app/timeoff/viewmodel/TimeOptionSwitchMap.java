/*
 * Builds, once at class load, an int table indexed by DayPartViewModel$TimeOption ordinal, which
 * DayPartContentLambda switches on. Entries 0, 1 and 2 hold 1, 2 and 3. Any other entry stays 0,
 * which that switch treats as its fallback.
 */
package app.timeoff.viewmodel;

import com.zenvonor.hr.timeoff.daypart.DayPartViewModel$TimeOption;

public abstract class TimeOptionSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$timeoff$daypart$DayPartViewModel$TimeOption;

    static {
        int[] mapping = new int[DayPartViewModel$TimeOption.values().length];
        // A NoSuchFieldError while resolving the constant leaves that entry at 0 instead of
        // failing class initialisation.
        try {
            DayPartViewModel$TimeOption option = DayPartViewModel$TimeOption.NUMBER_OF_HOURS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DayPartViewModel$TimeOption option = DayPartViewModel$TimeOption.NUMBER_OF_HOURS;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DayPartViewModel$TimeOption option = DayPartViewModel$TimeOption.NUMBER_OF_HOURS;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$timeoff$daypart$DayPartViewModel$TimeOption = mapping;
    }
}
