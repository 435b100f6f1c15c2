// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (JitPack only, not
// served here): the slices of a pie with their colours and the draw-values switch.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
  private final List<PieEntry> entries;
  private final String label;
  private List<Integer> colors = new ArrayList<>();
  private boolean drawValues = true;

  public PieDataSet(List<PieEntry> yVals, String label) {
    this.entries = yVals != null ? yVals : new ArrayList<>();
    this.label = label;
    colors.add(Color.rgb(140, 234, 255));
  }

  public List<PieEntry> getEntries() {
    return entries;
  }

  public int getEntryCount() {
    return entries.size();
  }

  public PieEntry getEntryForIndex(int index) {
    return entries.get(index);
  }

  public String getLabel() {
    return label;
  }

  public List<Integer> getColors() {
    return colors;
  }

  public void setColors(List<Integer> colors) {
    this.colors = colors;
  }

  public void setColors(int... colors) {
    List<Integer> list = new ArrayList<>();
    for (int c : colors) {
      list.add(c);
    }
    this.colors = list;
  }

  /** The colour of slice index, cycling through the colour list as the library does. */
  public int getColor(int index) {
    if (colors == null || colors.isEmpty()) {
      return Color.BLACK;
    }
    return colors.get(index % colors.size());
  }

  public void setDrawValues(boolean enabled) {
    this.drawValues = enabled;
  }

  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  /** The sum of all slice values. */
  public float getYValueSum() {
    float sum = 0f;
    for (PieEntry e : entries) {
      sum += Math.abs(e.getValue());
    }
    return sum;
  }
}
