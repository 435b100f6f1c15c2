/*
 * Provides three shared three-argument composable lambdas for a time picker: one that emits
 * nothing, one that shows the PM label and one that shows the AM label. kind picks the branch in
 * invoke, where the second argument is the composer and the third the changed mask; the first
 * argument is not read. Each branch runs the same mask test and calls composer.U() when it fails.
 */
package app.compose3;

import com.zenvonor.hr.R;

public final class TimePickerLabelLambda implements et.m_2 {
    public static final TimePickerLabelLambda amLabel;
    public static final TimePickerLabelLambda emptyContent;
    public static final TimePickerLabelLambda pmLabel;
    public final int kind;

    static {
        // The instances are built once here: kind 0 as emptyContent, 1 as pmLabel and 2 as
        // amLabel.
        final TimePickerLabelLambda timePickerLabelLambda = new TimePickerLabelLambda(0);
        emptyContent = timePickerLabelLambda;
        final TimePickerLabelLambda timePickerLabelLambda2 = new TimePickerLabelLambda(1);
        pmLabel = timePickerLabelLambda2;
        final TimePickerLabelLambda timePickerLabelLambda3 = new TimePickerLabelLambda(2);
        amLabel = timePickerLabelLambda3;
    }

    public TimePickerLabelLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final int intValue = ((Number)o3).intValue();
                final l1.q_2 composer = (l1.q_2)o2;
                // The test passes when the 0x11 bits of the mask are not exactly 0x10. A mask of
                // 0x10 yields false, while 0x11 or 0x01 yields true.
                if (!composer.R(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final int intValue2 = ((Number)o3).intValue();
                final l1.q_2 composer = (l1.q_2)o2;
                if (composer.R(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    LocalTextStyle.Text(j1.t_2.l(composer, R.string.m3c_time_picker_pm), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 reaches the AM label.
            default: {
                final int intValue3 = ((Number)o3).intValue();
                final l1.q_2 composer = (l1.q_2)o2;
                if (composer.R(intValue3 & 0x1, (intValue3 & 0x11) != 0x10)) {
                    LocalTextStyle.Text(j1.t_2.l(composer, R.string.m3c_time_picker_am), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
