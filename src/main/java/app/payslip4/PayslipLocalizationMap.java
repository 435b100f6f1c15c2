/*
 * Maps PayslipLocalization ordinals to case numbers 1 to 8 in the order UK, GB, ZA, CA, US, DE,
 * FR, IE, and any other constant keeps 0. The array is sized from values(), so every ordinal has a
 * slot.
 */
package app.payslip4;

import com.zenvonor.hr.model.PayslipLocalization;

public abstract class PayslipLocalizationMap {
    public static final int[] $SwitchMap$com$sage$hr$model$PayslipLocalization;

    static {
        int[] ordinals = new int[PayslipLocalization.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0 while the rest are still filled.
        try {
            ordinals[PayslipLocalization.UK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PayslipLocalization.GB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PayslipLocalization.ZA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PayslipLocalization.CA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PayslipLocalization.US.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PayslipLocalization.DE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PayslipLocalization.FR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PayslipLocalization.IE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$PayslipLocalization = ordinals;
    }
}
