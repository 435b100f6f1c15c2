package app.debug;

import androidx.compose.runtime.internal.a_2;

import app.emergencycontacts.ui.ContentLambdas;

/**
 * secondLambda is the button content in ErrorMessage; firstLambda is the button content in
 * MultiSelectScreen.
 */
public abstract class FormComposableSingletons {
   public static final a_2 firstLambda;
   public static final a_2 secondLambda;

   static {
      firstLambda = new a_2(new ContentLambdas(1), -1928827256, false);
      secondLambda = new a_2(new ContentLambdas(2), -208178963, false);
   }
}
