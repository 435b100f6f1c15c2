// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (JitPack only,
// not served here): only its enabled switch is used; the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
