/*
 * Builds a table from PayslipLocalization ordinals to case numbers in the order DE, UK, GB, ZA,
 * CA, US, FR, IE, numbered 1 through 8.
 */
package en;

import com.zenvonor.hr.model.PayslipLocalization;

public abstract class PayslipLocalizationOrderSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$model$PayslipLocalization;

    static {
        // Sized to the enum's constant count so every ordinal indexes safely; any constant not
        // listed below keeps 0.
        int[] map = new int[PayslipLocalization.values().length];
        try {
            // For example, map[DE.ordinal()] reads 1 and map[IE.ordinal()] reads 8; a
            // NoSuchFieldError leaves that slot at 0 instead of failing class loading.
            map[PayslipLocalization.DE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.UK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.GB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.ZA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.CA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.US.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.FR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayslipLocalization.IE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$PayslipLocalization = map;
    }
}
