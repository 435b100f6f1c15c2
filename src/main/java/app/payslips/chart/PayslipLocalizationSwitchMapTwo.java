/*
 * Static table built when the class loads, using the same numbering as
 * PayslipLocalizationSwitchMapOne. The ordinals of UK, GB, ZA, CA, US, DE, FR and IE map to 1
 * through 8 in that order.
 */
package app.payslips.chart;

import com.zenvonor.hr.model.PayslipLocalization;

public abstract class PayslipLocalizationSwitchMapTwo {
    public static final int[] $SwitchMap$com$sage$hr$model$PayslipLocalization;

    static {
        // One slot per enum constant. Constants not listed below stay at 0, which no case number
        // uses.
        int[] iArr = new int[PayslipLocalization.values().length];
        // Every entry is guarded on its own, so a NoSuchFieldError for one constant leaves its
        // slot at 0 while the rest are still filled.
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
