/*
 * Holds two shared static a_2 wrappers, created once at class load around PayslipComposableLambda
 * instances with first arguments 2 and 3.
 */
package app.compose4;

import androidx.compose.runtime.internal.a_2;

import app.payslip5.PayslipComposableLambda;

public abstract class ComposeLambdas {
	public static final a_2 primaryLambda =
			new a_2(new PayslipComposableLambda(2, (byte) 0), 1175599628, false);

	public static final a_2 secondaryLambda =
			new a_2(new PayslipComposableLambda(3, (byte) 0), 908323088, false);
}
