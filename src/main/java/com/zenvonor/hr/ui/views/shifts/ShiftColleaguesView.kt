/*
 * Shows up to four round colleague avatars in a row, followed by a "+N" badge when there are more,
 * for either EmployeeTinyModel or EmployeeShiftAssigneeModel lists. The shift_colleagues_view
 * layout is inflated and added as a child, and its root row is kept in a BindingHolder. Each
 * setter clears that row and rebuilds it, sizing the views from dimension resources. The two
 * setters follow identical steps and differ only in the item type whose image they load, so a
 * change to sizes or to the four-item limit must be made in both.
 */
package com.zenvonor.hr.ui.views.shifts

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeShiftAssigneeModel
import com.zenvonor.hr.model.EmployeeTinyModel
import app.ui.progress.loadImageWithTransform

class ShiftColleaguesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: BindingHolder

    init {
        // Inflated without attaching, then added explicitly, so view is the inflated root rather
        // than this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.shift_colleagues_view, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val layout = view as LinearLayout
        binding = BindingHolder(layout, 25)
    }

    @SuppressLint("SetTextI18n")
    fun setColleaguesImages(colleaguesList: List<EmployeeTinyModel>?) {
        // A null or empty list returns early and leaves any avatars from an earlier call in place.
        if (!colleaguesList.isNullOrEmpty()) {
            try {
                // container and rowContainer are the same root row. Clearing it first keeps
                // repeated calls from stacking avatars.
                val container = binding.target as LinearLayout
                val rowContainer = binding.target as LinearLayout

                container.removeAllViews()

                fun getDimension(id: Int) = resources.getDimensionPixelSize(id)
                val sizePx = getDimension(R.dimen.icon_size_normal)
                val paddingPx = getDimension(R.dimen.horizontal_spacing_tiny2)
                val marginPx = getDimension(R.dimen.college_distance_between_icons)



                // Example: with six colleagues, min(6, 4) - 1 = 3, so indices 0 to 2 get the end
                // margin and index 3 gets none; the badge then adds its own start margin. With two
                // colleagues, only index 0 gets a margin.
                colleaguesList.take(4).forEachIndexed { index, employeeBasicTiny: EmployeeTinyModel ->
                    val imageView = ImageView(context).apply {
                        val p = LinearLayout.LayoutParams(sizePx, sizePx).apply {
                            marginEnd = if (index < Math.min(colleaguesList.size, 4) - 1) marginPx else 0
                        }
                        // The padding keeps the loaded image inside the circular border
                        // background.
                        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                        layoutParams = p
                        setBackgroundResource(R.drawable.back_circle_college_image_border)

                        rowContainer.addView(this)
                    }
                    imageView.loadImageWithTransform(employeeBasicTiny.image)

                }

                if (colleaguesList.size > 4) {
                    // Example: ten colleagues give "+6", while 150 give "+103" capped to "+99".
                    val remainingColleagues = Math.min(colleaguesList.size - 4, 99)
                    val textView = TextView(context).apply {
                        // The badge is the same size as an avatar, so the row stays evenly sized.
                        val params = LinearLayout.LayoutParams(sizePx, sizePx).also {
                            it.marginStart = marginPx
                        }
                        layoutParams = params
                        setTextAppearance(R.style.ShiftIconCollegues)
                        gravity = Gravity.CENTER
                        setBackgroundResource(R.drawable.back_circle_college_image)
                        text = "+$remainingColleagues"
                        rowContainer.addView(this)
                    }
                }


            } catch (e: NoSuchElementException) {
                e.toString()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun setEmployeeShiftAssigneeImages(colleaguesList: List<EmployeeShiftAssigneeModel>?) {
        // Same rules as setColleaguesImages: early return on a null or empty list, clearing the
        // row, the four-avatar limit and the badge capped at 99.
        if (!colleaguesList.isNullOrEmpty()) {
            try {
                val container = binding.target as LinearLayout
                val rowContainer = binding.target as LinearLayout

                container.removeAllViews()

                fun getDimension(id: Int) = resources.getDimensionPixelSize(id)
                val sizePx = getDimension(R.dimen.icon_size_normal)
                val paddingPx = getDimension(R.dimen.horizontal_spacing_tiny2)
                val marginPx = getDimension(R.dimen.college_distance_between_icons)

                colleaguesList.take(4).forEachIndexed { index, image: EmployeeShiftAssigneeModel ->
                    val imageView = ImageView(context).apply {
                        val p = LinearLayout.LayoutParams(sizePx, sizePx).apply {
                            marginEnd = if (index < Math.min(colleaguesList.size, 4) - 1) marginPx else 0
                        }
                        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                        layoutParams = p
                        setBackgroundResource(R.drawable.back_circle_college_image_border)

                        rowContainer.addView(this)
                    }
                    // Loads the assignee model's own image field.
                    imageView.loadImageWithTransform(image.image)

                }

                if (colleaguesList.size > 4) {
                    val remainingColleagues = Math.min(colleaguesList.size - 4, 99)
                    val textView = TextView(context).apply {
                        val params = LinearLayout.LayoutParams(sizePx, sizePx).also {
                            it.marginStart = marginPx
                        }
                        layoutParams = params
                        setTextAppearance(R.style.ShiftIconCollegues)
                        gravity = Gravity.CENTER
                        setBackgroundResource(R.drawable.back_circle_college_image)
                        text = "+$remainingColleagues"
                        rowContainer.addView(this)
                    }
                }
            } catch (e: NoSuchElementException) {
                e.toString()
            }
        }

    }
}

/**
 * The view binding of shift_colleagues_view: [target] is its root row, where the avatars go
 * ([kind] is the R8 binding kind it had, 25).
 */
private class BindingHolder(val target: LinearLayout, val kind: Int)
