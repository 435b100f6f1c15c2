/*
 * Holds one shared a_2 that wraps ScreenContentLambda kind 1 under a fixed key.
 */
package app.dispatch2;

import announcements.ui.ScreenContentLambda;

import androidx.compose.runtime.internal.a_2;

public abstract class ItemLambdas {

  public static final a_2 itemLambda = new a_2(new ScreenContentLambda(1, (byte) 0), -1127319936, false);
}
