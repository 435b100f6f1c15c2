/*
 * Names the two swipe directions that can approve a task.
 */
package com.zenvonor.hr.swipeconfiguration

enum class SwipeState {
  RIGHT_TO_APPROVE,
  LEFT_TO_APPROVE,
}
