/*
 * Immutable bundle of display settings: visibility and clickability flags, three text styles,
 * three long timing values, grid columns, rows and spacing, a scale factor and a shape modifier.
 */
package app.config2;

import modifiers.Modifier2;

import ui.text2.TextStyle3;

public final class TransitionSpec {
  public final boolean visible;
  public final boolean clickable;
  public final TextStyle3 primaryColor;
  public final TextStyle3 secondaryColor;
  public final TextStyle3 accentColor;
  public final long durationMillis;
  public final long delayMillis;
  public final long timeoutMillis;
  public final int columns;
  public final int rows;
  public final int spacing;
  public final float scale;
  public final Modifier2 shape;

  /**
   * Stores each argument in its matching field as given, in declaration order, and checks no
   * ranges or nulls.
   */
  public TransitionSpec(
      boolean visible, boolean clickable, TextStyle3 primaryColor, TextStyle3 secondaryColor, TextStyle3 accentColor,
      long durationMillis, long delayMillis, long timeoutMillis,
      int columns, int rows, int spacing,
      float scale, Modifier2 shape) {
    this.visible = visible;
    this.clickable = clickable;
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.accentColor = accentColor;
    this.durationMillis = durationMillis;
    this.delayMillis = delayMillis;
    this.timeoutMillis = timeoutMillis;
    this.columns = columns;
    this.rows = rows;
    this.spacing = spacing;
    this.scale = scale;
    this.shape = shape;
  }

}
