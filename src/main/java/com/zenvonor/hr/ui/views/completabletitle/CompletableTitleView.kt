/*
 * Shows a key result's title with an optional checkbox. setContent writes the title and shows the
 * checkbox only for COMPLETION-type results, setEnable turns the checkbox on or off, and
 * setCheckStatus forces the checkbox into view and sets its state from a progress number.
 */
package com.zenvonor.hr.ui.views.completabletitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.KeyResultType
import com.zenvonor.hr.model.KeyResultModel
import app.ui.binding.CheckboxItemBinding

class CompletableTitleView constructor(ctx: Context, attrs: AttributeSet?) :
        ConstraintLayout(ctx, attrs, 0, 0)
{
    /** Binding references **/
    var binding: CheckboxItemBinding

    /**
     * Initializations
     */
    init
    {
        /** Set view **/
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.completable_title_view, this, true)
    }

    /**
     * Public methods
     */
    fun setContent(item: KeyResultModel)
    {
        // executePendingBindings makes the title and checkbox changes take effect at once rather
        // than on the next frame.
        binding.apply {
            // set title
            labelView.text = item.title
            // add check-box or just title?
            checkBox.isVisible = item.type == KeyResultType.COMPLETION
            // force pending bindings
            executePendingBindings()
        }
    }

    /**
     * Public methods
     */
    fun setEnable(enabled: Boolean)
    {
        binding.checkBox.isEnabled = enabled
    }

    /**
     * Only progress 1 checks the box; 0, negative values and anything above 1, such as 100, leave
     * it unchecked.
     */
    fun setCheckStatus(progress: Int) {
        binding.apply {
            // This shows the checkbox whatever type setContent saw, overriding the visibility
            // chosen there, and hides the icon.
            iconView.setVisibility(View.GONE)
            checkBox.setVisibility(View.VISIBLE)
            checkBox.isChecked = when(progress) {
                0 -> false
                1 -> true
                else -> false
            }
            // Padding on the container is cleared to zero on every side each time this runs.
            container.setPadding(0,0,0,0)
        }
    }
}
