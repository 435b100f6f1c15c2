/*
 * Builds two composable lambdas once at class load, each wrapping a ContentLambdas with a
 * different argument; FormFieldsKt passes them as button content.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.emergencycontacts.ui.ContentLambdas;

public abstract class FormComposableSingletons {
   public static final ComposableLambdaImpl firstLambda;
   public static final ComposableLambdaImpl secondLambda;

   static {
      firstLambda = new ComposableLambdaImpl(-1928827256, false, new ContentLambdas(1));
      secondLambda = new ComposableLambdaImpl(-208178963, false, new ContentLambdas(2));
   }
}
