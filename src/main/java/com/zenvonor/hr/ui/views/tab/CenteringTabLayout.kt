/*
 * Keeps the tab layout in scrollable mode, pads its tab strip after each changed layout so the
 * first tab's custom view can sit in the middle, and answers touch down and up itself instead of
 * passing them to TabLayout.
 */
package com.zenvonor.hr.ui.views.tab

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout

class CenteringTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {

  init {
    tabMode = MODE_SCROLLABLE
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // Padding is recomputed only on a layout whose size or position changed.
    if (tabMode != MODE_SCROLLABLE || !changed) return

    val parentWidthAfterReverse = width / 2

    // A missing first tab view counts as zero width
    val tabWidth = getTabAt(0)?.customView?.width ?: 0
    // Example: a width of 1080 and a 200 px first tab give 540 - 100 = 440 px on both ends; zero
    // or less leaves the padding as it was.
    val padding = parentWidthAfterReverse - tabWidth / 2
    if (padding > 0) {
      getChildAt(0).setPaddingRelative(padding, 0, padding, 0)
    }
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // In scrollable mode, down and up are consumed here and never reach TabLayout; other actions,
    // and every action in other modes, go to super.
    if (tabMode == MODE_SCROLLABLE) {
      return when (event?.action) {
        MotionEvent.ACTION_DOWN -> true
        MotionEvent.ACTION_UP -> true
        else -> super.onTouchEvent(event)
      }
    }
    return super.onTouchEvent(event)
  }

}
