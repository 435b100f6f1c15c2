/*
 * Supplies either the arguments Bundle of a FullListFragment or the fragment itself, chosen by the
 * variant fixed at construction.
 */
package app.fulllist;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.fulllist.FullListFragment;

public final class FullListArguments implements Function0 {
  public final FullListFragment fragment;
  public final int variant;

  public FullListArguments(FullListFragment fullListFragment, int variant) {
    this.variant = variant;
    this.fragment = fullListFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // variant 0 returns the fragment arguments, any other variant the fragment itself
    switch (this.variant) {
      case 0:
        // getArguments can return null, and case 0 then throws an IllegalStateException naming the
        // fragment instead of returning null.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
          return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      // Every variant other than 0 lands here.
      default:
        return this.fragment;
    }
  }
}
