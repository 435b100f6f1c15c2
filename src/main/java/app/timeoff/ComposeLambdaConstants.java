/*
 * Holds three shared static a_2 instances, each built once at class load from a lambda object, a
 * fixed integer key and a false flag, for reuse wherever they are referenced.
 */
package app.timeoff;

import androidx.compose.runtime.internal.a_2;

import app.payslips.ui.ExpenseComposableLambda;

import lambdas.CountedLambda;

public abstract class ComposeLambdaConstants {
    public static final a_2 lambdaA = new a_2(
            new ExpenseComposableLambda(18, (byte) 0),
            1311650039, false);
    public static final a_2 lambdaB = new a_2(
            new ExpenseComposableLambda(19, (byte) 0),
            1458151027, false);
    public static final a_2 lambdaC = new a_2(
            new CountedLambda(0x1),
            -1844367771, false);
}
