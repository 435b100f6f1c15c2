/*
 * Builds, once at class load, an int array sized to the number of FreezeState values. FREEZE is
 * read and slot 0 is set to 1, while every other slot stays 0. A NoSuchFieldError at that step is
 * caught, so the array is still assigned.
 */
package com.zenvonor.hr.ui.bottomsheet;

public abstract class BottomSheetFreezeStateSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$ui$bottomsheet$BottomSheetFreezeUnfreezeView$FreezeState;

    static {
        int[] map = new int[BottomSheetFreezeUnfreezeView.FreezeState.values().length];
        try {
            BottomSheetFreezeUnfreezeView.FreezeState state = BottomSheetFreezeUnfreezeView.FreezeState.FREEZE;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$ui$bottomsheet$BottomSheetFreezeUnfreezeView$FreezeState = map;
    }
}
