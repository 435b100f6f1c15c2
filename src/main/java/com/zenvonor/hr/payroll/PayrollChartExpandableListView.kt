/*
 * Provides a payroll chart panel that inflates its own layout, shows chart detail rows through a
 * PayrollChartAdapter and adds top and bottom dividers to that list. It also shows an underlined
 * info line whose click handler is supplied by the caller. The expand button is visible only while
 * the adapter holds items. Callers replace the rows through setItems, which rechecks that
 * visibility.
 */
package com.zenvonor.hr.payroll

import adapters.PayrollChartAdapter
import utils.ViewUtils
import databinding.PayrollChartBinding
import listeners.ToolbarNavClick
import io.sentry.hints.h_2
import decorations.SpacingDecoration
import compat.ResourceCompat

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvonor.hr.R
import com.zenvonor.hr.model.LatestPayslipChartDetailsItemModel
import com.zenvonor.hr.ui.views.recyclerviews.itemdecoration.OptionalListDivider

class PayrollChartExpandableListView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var expanded: Boolean = false
    private val binding: PayrollChartBinding
    private val adapter: PayrollChartAdapter

    /**
     * Inflating with attachToRoot true adds the layout straight to this ConstraintLayout. The
     * adapter must be set before the decorations and the visibility check below use it.
     */
    init {
        binding = PayrollChartBinding.inflate(LayoutInflater.from(context), this@PayrollChartExpandableListView, true)
        adapter = PayrollChartAdapter(1)
        binding.listView.setAdapter(adapter)
        // Both dividers share one style and are inset by the default horizontal spacing
        val dividerStyle = h_2(28)
        // The dimension is truncated to whole pixels and used for both the left and right insets.
        val horizontalInset = binding.listView.context.resources.getDimension(R.dimen.horizontal_spacing_default).toInt()
        val decoration = SpacingDecoration(
            dividerStyle,
            binding.listView.resources.getDimension(R.dimen.vertical_separator_small),
            ResourceCompat.getColor(binding.listView.context, R.color.light_grey_surface),
            OptionalListDivider.Position.BOTTOM,
            Rect(horizontalInset, 0, horizontalInset, 0))
        binding.listView.addItemDecoration(decoration, binding.listView.childCount)
        // This is built like the bottom divider but with the TOP position, so rows get a separator
        // on both edges.
        val topDecoration = SpacingDecoration(
            dividerStyle,
            binding.listView.resources.getDimension(R.dimen.vertical_separator_small),
            ResourceCompat.getColor(binding.listView.context, R.color.light_grey_surface),
            OptionalListDivider.Position.TOP,
            Rect(horizontalInset, 0, horizontalInset, 0))
        binding.listView.addItemDecoration(topDecoration, -1)
        binding.buttonExpandableListView.setOnClickListener(ToolbarNavClick(this@PayrollChartExpandableListView, 17))
        // The initial check only reflects whatever items the adapter was created with, so setItems
        // repeats it after every replacement.
        ViewUtils.setVisible(binding.buttonExpandableListView, adapter.items.isNotEmpty())
    }

    fun setInfoClickListener(l: View.OnClickListener) {
        binding.infoSection.setOnClickListener(l)
    }

    /**
     * The string resource is resolved first, then read back and wrapped so an UnderlineSpan can
     * cover its whole length. For an empty string the span is 0 to 0 and nothing is underlined.
     */
    fun setInfoText(stringRes: Int) {
        binding.infoText.setText(stringRes)
        val str = SpannableString(binding.infoText.text.toString())
        str.setSpan(UnderlineSpan(), 0, str.length, 0)
        binding.infoText.text = str
    }

    /**
     * The whole list is swapped and every row is redrawn, since notifyDataSetChanged reports no
     * finer change. The button visibility is then recomputed from the new list.
     */
    fun setItems(items: List<LatestPayslipChartDetailsItemModel>) {
        adapter.items = items
        adapter.notifyDataSetChanged()
        ViewUtils.setVisible(binding.buttonExpandableListView, adapter.items.isNotEmpty())
    }
}
