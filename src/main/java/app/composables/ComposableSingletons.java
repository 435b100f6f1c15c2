/*
 * Builds two shared a_2 wrappers once, when the class loads. Each wraps a PayslipComposableLambda
 * with its own integer argument and a fixed int key, and both get the false flag.
 */
package app.composables;

import androidx.compose.runtime.internal.a_2;

import app.payslip5.PayslipComposableLambda;

public abstract class ComposableSingletons {

    public static final a_2 contentLambda;
    public static final a_2 headerLambda;

    static {
        PayslipComposableLambda payslipComposableLambda = new PayslipComposableLambda(18, (byte) 0);
        int i = -876405413;
        boolean z = false;
        contentLambda = new a_2(payslipComposableLambda, i, z);
        PayslipComposableLambda payslipComposableLambda2 = new PayslipComposableLambda(19, (byte) 0);
        int i2 = 979465140;
        headerLambda = new a_2(payslipComposableLambda2, i2, z);
    }
}
