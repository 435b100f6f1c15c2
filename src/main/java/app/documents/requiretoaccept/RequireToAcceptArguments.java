/*
 * Supplies one of two values tied to a RequireToAcceptFragment, as a Kotlin no-argument function;
 * which one is chosen by the variant fixed at construction.
 */
package app.documents.requiretoaccept;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.documents.upload.steptwo.requiretoaccept.RequireToAcceptFragment;

public final class RequireToAcceptArguments implements Function0 {
  public final RequireToAcceptFragment fragment;
  public final int variant;

  public RequireToAcceptArguments(RequireToAcceptFragment requireToAcceptFragment, int variant) {
    this.variant = variant;
    this.fragment = requireToAcceptFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // variant 0 returns the fragment arguments, any other variant the fragment itself
    switch (this.variant) {
      case 0:
        // getArguments can return null, and case 0 then fails fast with an IllegalStateException
        // naming the fragment instead of returning null.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
          return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      // Every variant other than 0, negatives included, lands here.
      default:
        return this.fragment;
    }
  }
}
