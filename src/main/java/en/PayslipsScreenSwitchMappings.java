/*
 * Builds three ordinal tables in one static block: one for AvailableScreens, one for
 * PayslipLocalization with UK as 1 and GB as 2, and one for PayslipsScreenState numbered 1 to 3.
 * The public field is set to the localization table.
 */
package en;

import com.zenvonor.hr.model.PayslipLocalization;
import com.zenvonor.hr.payroll.payslips.list.AvailableScreens;
import com.zenvonor.hr.payroll.payslips.list.PayslipsScreenState;

import kotlin.enums.EnumEntries;

public abstract class PayslipsScreenSwitchMappings {
    public static final int[] $SwitchMap$com$sage$hr$payroll$payslips$list$AvailableScreens;

    static {
        // Slots are filled by the fixed indices 0 and 1, so AvailableScreens needs at least two
        // constants or an ArrayIndexOutOfBoundsException escapes, since only NoSuchFieldError is
        // caught.
        int[] screenMap = new int[AvailableScreens.values().length];
        try {
            screenMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AvailableScreens.getEntries();
            screenMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] localizationMap = new int[PayslipLocalization.values().length];
        try {
            localizationMap[PayslipLocalization.UK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            localizationMap[PayslipLocalization.GB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$payroll$payslips$list$AvailableScreens = localizationMap;
        // In the same way, indices 0, 1 and 2 require at least three PayslipsScreenState
        // constants.
        int[] stateMap = new int[PayslipsScreenState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PayslipsScreenState state = PayslipsScreenState.LOADING;
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PayslipsScreenState state = PayslipsScreenState.LOADING;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
