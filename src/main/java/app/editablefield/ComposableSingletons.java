/*
 * Creates two shared a_2 holders once at class load, each wrapping a ScreenContent with a
 * different argument, so callers reuse these instances.
 */
package app.editablefield;

import androidx.compose.runtime.internal.a_2;

import announcement.comments.ScreenContent;

public abstract class ComposableSingletons {
   public static final a_2 firstComposable;
   public static final a_2 secondComposable;

   static {
      firstComposable = new a_2(new ScreenContent(10), -2143315627, false);
      secondComposable = new a_2(new ScreenContent(11), -1297564975, false);
   }
}
