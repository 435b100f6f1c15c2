// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData (JitPack only, not
// served here): the single data set a PieChart draws.
package com.github.mikephil.charting.data;

public class PieData {
  private PieDataSet dataSet;

  public PieData() {
  }

  public PieData(PieDataSet dataSet) {
    this.dataSet = dataSet;
  }

  public PieDataSet getDataSet() {
    return dataSet;
  }

  public void setDataSet(PieDataSet dataSet) {
    this.dataSet = dataSet;
  }

  public int getEntryCount() {
    return dataSet == null ? 0 : dataSet.getEntryCount();
  }

  public float getYValueSum() {
    return dataSet == null ? 0f : dataSet.getYValueSum();
  }
}
