// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.ChartAnimator (JitPack
// only, not served here): the Y phase (0..1) a chart is drawn at, animated with an ObjectAnimator
// whose updates redraw the chart.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator {
  private final ValueAnimator.AnimatorUpdateListener mListener;
  protected float mPhaseY = 1f;
  protected float mPhaseX = 1f;

  public ChartAnimator() {
    mListener = null;
  }

  public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
    mListener = listener;
  }

  public void animateY(int durationMillis) {
    // A null easing leaves ObjectAnimator's default accelerate-decelerate interpolator, whereas
    // the library animates linearly in this overload.
    animateY(durationMillis, null);
  }

  public void animateY(int durationMillis, TimeInterpolator easing) {
    ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
    if (easing != null) {
      animatorY.setInterpolator(easing);
    }
    animatorY.setDuration(durationMillis);
    if (mListener != null) {
      animatorY.addUpdateListener(mListener);
    }
    animatorY.start();
  }

  public float getPhaseY() {
    return mPhaseY;
  }

  public void setPhaseY(float phase) {
    mPhaseY = Math.max(0f, Math.min(1f, phase));
  }

  public float getPhaseX() {
    return mPhaseX;
  }

  public void setPhaseX(float phase) {
    mPhaseX = Math.max(0f, Math.min(1f, phase));
  }
}
