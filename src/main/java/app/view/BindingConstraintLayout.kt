/*
 * Extends ConstraintLayout with a lateinit DashboardBinding slot; reading binding before it is
 * assigned throws UninitializedPropertyAccessException.
 */
package app.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.DashboardBinding

class BindingConstraintLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
    : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    lateinit var binding: DashboardBinding
}
