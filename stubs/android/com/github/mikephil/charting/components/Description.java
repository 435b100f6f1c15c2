// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (JitPack
// only, not served here): the chart's description text, drawn in the bottom-right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
  private String text = "Description Label";

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
