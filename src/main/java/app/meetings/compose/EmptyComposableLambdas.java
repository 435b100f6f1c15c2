/*
 * Holds one static a_2 that wraps a ScreenContentLambda2 built with argument 8, created once at
 * class load.
 */
package app.meetings.compose;

import app.compose.ScreenContentLambda2;

public abstract class EmptyComposableLambdas {
    public static final androidx.compose.runtime.internal.a_2 lambda =
            new androidx.compose.runtime.internal.a_2(new ScreenContentLambda2(8), 1321731828, false);
}
