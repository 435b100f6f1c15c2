// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (JitPack
// only, not served here): the enabled switch shared by chart components.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
  protected boolean mEnabled = true;

  public boolean isEnabled() {
    return mEnabled;
  }

  public void setEnabled(boolean enabled) {
    mEnabled = enabled;
  }
}
