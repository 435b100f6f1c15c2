/*
 * Holds one static a_2 that wraps a ScreenContentLambda2 built with argument 9, created once when
 * the class loads.
 */
package app.meetings.compose;

import app.compose.ScreenContentLambda2;

public abstract class ComposableLambdaCache {
    public static final androidx.compose.runtime.internal.a_2 lambda =
            new androidx.compose.runtime.internal.a_2(new ScreenContentLambda2(9), -1949919271, false);
}
