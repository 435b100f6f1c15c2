/*
 * Builds a second PayslipLocalization table with UK, GB, ZA, CA, US and DE numbered 1 to 6; FR and
 * IE are not listed, so their entries stay 0.
 */
package en;

import com.zenvonor.hr.model.PayslipLocalization;

public abstract class PayslipLocalizationSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$model$PayslipLocalization;

    static {
        // The same constant gets a different number here than in the order map: DE is 6 here and 1
        // there, so the two tables cannot be swapped.
        int[] map = new int[PayslipLocalization.values().length];
        try {
            map[PayslipLocalization.UK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.GB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.ZA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.CA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.US.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.DE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$PayslipLocalization = map;
    }
}
