// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (JitPack only, not
// served here): a View that draws the slices of its PieData as a ring (the hole is a percentage of
// the radius), the no-data text when it has no data, and optionally the entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
  private PieData mData;
  private String mNoDataText = "No chart data available.";
  private boolean mDrawEntryLabels = true;
  private boolean mTouchEnabled = true;
  private boolean mDrawHole = true;
  private float mHoleRadiusPercent = 50f;
  private float mRotationAngle = 270f;
  private int mHoleColor = Color.WHITE;
  private final Description mDescription = new Description();
  private final Legend mLegend = new Legend();
  protected final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
  private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF mCircleBox = new RectF();

  public PieChart(Context context) {
    super(context);
    init();
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PieChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    mSlicePaint.setStyle(Paint.Style.FILL);
    mHolePaint.setStyle(Paint.Style.FILL);
    mTextPaint.setTextAlign(Paint.Align.CENTER);
    // Labels and the description share this no-data colour here; the library draws entry labels in
    // white by default.
    mTextPaint.setColor(Color.rgb(247, 189, 51));
    mTextPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
  }

  public void setData(PieData data) {
    mData = data;
    invalidate();
  }

  public PieData getData() {
    return mData;
  }

  public void clear() {
    mData = null;
    invalidate();
  }

  public void setNoDataText(String text) {
    mNoDataText = text;
  }

  public void setDrawEntryLabels(boolean enabled) {
    mDrawEntryLabels = enabled;
  }

  public boolean isDrawEntryLabelsEnabled() {
    return mDrawEntryLabels;
  }

  public Description getDescription() {
    return mDescription;
  }

  public Legend getLegend() {
    return mLegend;
  }

  public ChartAnimator getAnimator() {
    return mAnimator;
  }

  public void animateY(int durationMillis) {
    mAnimator.animateY(durationMillis);
  }

  public void setHoleRadius(float percent) {
    mHoleRadiusPercent = percent;
  }

  public float getHoleRadius() {
    return mHoleRadiusPercent;
  }

  public void setDrawHoleEnabled(boolean enabled) {
    mDrawHole = enabled;
  }

  public boolean isDrawHoleEnabled() {
    return mDrawHole;
  }

  public void setHoleColor(int color) {
    mHoleColor = color;
  }

  public void setRotationAngle(float angle) {
    mRotationAngle = angle;
  }

  public float getRotationAngle() {
    return mRotationAngle;
  }

  /**
   * The flag is only stored, because no touch handling exists here; the library's chart rotates
   * and highlights slices on touch.
   */
  public void setTouchEnabled(boolean enabled) {
    mTouchEnabled = enabled;
  }

  public boolean isTouchEnabled() {
    return mTouchEnabled;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    PieDataSet set = mData == null ? null : mData.getDataSet();
    if (set == null || set.getEntryCount() == 0) {
      if (mNoDataText != null && !mNoDataText.isEmpty()) {
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
      }
      return;
    }
    float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
        getHeight() - getPaddingTop() - getPaddingBottom());
    if (size <= 0f) {
      return;
    }
    float radius = size / 2f;
    float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    float sum = set.getYValueSum();
    float phase = mAnimator.getPhaseY();
    float angle = mRotationAngle;
    boolean clearHole = mDrawHole && mHoleRadiusPercent > 0f && Color.alpha(mHoleColor) == 0;
    // A transparent hole is cut out of the slices on a layer of its own.
    int layer = clearHole ? canvas.saveLayer(mCircleBox, null) : -1;
    for (int i = 0; i < set.getEntryCount(); i++) {
      float value = Math.abs(set.getEntryForIndex(i).getValue());
      float sweep = sum == 0f ? 0f : value / sum * 360f * phase;
      mSlicePaint.setColor(set.getColor(i));
      canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
      if (mDrawEntryLabels && set.getEntryForIndex(i).getLabel() != null && sweep > 0f) {
        double mid = Math.toRadians(angle + sweep / 2f);
        float r = radius * (1f + mHoleRadiusPercent / 100f) / 2f;
        canvas.drawText(set.getEntryForIndex(i).getLabel(),
            cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)), mTextPaint);
      }
      angle += sweep;
    }
    // Slice values, centre text and the legend are never drawn here, even when enabled; the
    // library draws them.
    if (mDrawHole && mHoleRadiusPercent > 0f) {
      mHolePaint.setColor(mHoleColor);
      mHolePaint.setXfermode(clearHole
          ? new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR) : null);
      canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mHolePaint);
    }
    if (layer != -1) {
      canvas.restoreToCount(layer);
    }
    if (mDescription.isEnabled() && mDescription.getText() != null) {
      canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - mTextPaint.measureText(mDescription.getText()) / 2f,
          getHeight() - getPaddingBottom() - 4f, mTextPaint);
    }
  }
}
