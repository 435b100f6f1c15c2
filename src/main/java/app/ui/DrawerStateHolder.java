/*
 * Builds a drawer state object at construction from the given initial value and confirmStateChange
 * function. It wires in two callbacks bound to this holder and the shared
 * DrawerDefaults.animationSpec tween.
 */
package app.ui;

import androidx.compose.material.DrawerValue;

import app.animation.SwitchLambda;
import app.animation.TweenSpec;
import app.dispatch.CallbackDispatcher;

import ui.density.DensityScope;

import kotlin.jvm.functions.Function1;

public final class DrawerStateHolder {
   public final androidx.compose.material.d_2 drawerState;

   public DrawerStateHolder(DrawerValue value, Function1 confirmStateChange) {
      TweenSpec animationSpec = DrawerDefaults.animationSpec;
      this.drawerState = new androidx.compose.material.d_2(value, new CallbackDispatcher(this, 16), new SwitchLambda(this, 28), animationSpec, confirmStateChange);
   }

   /**
    * Always throws IllegalArgumentException, with a message that embeds this holder's toString; it
    * never returns a DensityScope.
    */
   public final DensityScope requireDensity() {
      StringBuilder message = new StringBuilder("The density on DrawerState (");
      message.append(this);
      message.append(") was not set. Did you use DrawerState with the Drawer composable?");
      throw new IllegalArgumentException(message.toString().toString());
   }
}
