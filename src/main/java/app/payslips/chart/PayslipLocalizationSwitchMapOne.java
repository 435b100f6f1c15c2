/*
 * Static table, filled once when the class loads, that turns each PayslipLocalization constant's
 * ordinal into a case number. UK is 1, GB 2, ZA 3, CA 4, US 5, DE 6, FR 7 and IE 8.
 */
package app.payslips.chart;

import com.zenvonor.hr.model.PayslipLocalization;

public abstract class PayslipLocalizationSwitchMapOne {
    public static final int[] $SwitchMap$com$sage$hr$model$PayslipLocalization;

    static {
        // The array is sized to the enum's constant count, so any constant not listed keeps the
        // default 0, which matches none of the numbers 1 to 8.
        int[] iArr = new int[PayslipLocalization.values().length];
        // Each entry has its own try block, so a NoSuchFieldError for a missing constant skips
        // only that entry.
        try {
            iArr[PayslipLocalization.UK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PayslipLocalization.GB.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PayslipLocalization.ZA.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PayslipLocalization.CA.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PayslipLocalization.US.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PayslipLocalization.DE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PayslipLocalization.FR.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PayslipLocalization.IE.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$model$PayslipLocalization = iArr;
    }
}
