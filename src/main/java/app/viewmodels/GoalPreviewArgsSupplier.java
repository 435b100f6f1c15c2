/*
 * Supplies a value from a GoalImagePreviewFragment. Kind 0 returns the fragment's argument Bundle
 * and throws IllegalStateException when it has none; any other kind returns the fragment itself.
 */
package app.viewmodels;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.goals.details.preview.GoalImagePreviewFragment;

public final class GoalPreviewArgsSupplier implements Function0 {

  public final int kind;

  public final GoalImagePreviewFragment fragment;

  public GoalPreviewArgsSupplier(GoalImagePreviewFragment fragment, int kind){
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(){

    switch (kind){

      case 0 : {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Missing arguments are a hard failure, and the message includes the fragment's string
        // form.
        if (arguments == null) {
          throw new IllegalStateException("Fragment ".concat((""+fragment)+" has null arguments"));
        }
        return arguments;
      }

      default :

        return fragment;
    }

  }
}
