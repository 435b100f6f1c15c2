/*
 * A ConstraintLayout that inflates its data-bound footer into itself, attaches a text watcher to
 * each of the two date labels, and takes new view states through the binding, then asks for a
 * redraw.
 */
package com.zenvonor.hr.ui.views.summarydates

import Wb.SummaryDateTextWatcher
import Wb.SummaryDatesViewState
import d8.SummaryDatesFooterViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import org.koin.core.component.KoinComponent

class SummaryDatesFooterView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), KoinComponent {

    val binding: SummaryDatesFooterViewBinding

    init {
        // Inflation must come first, since the watchers below read the labels from this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.summary_dates_footer_view, this, true)
        // 0 watches the start date label, 1 the end date label
        binding.startDateLabel.addTextChangedListener(SummaryDateTextWatcher(this, 0))
        binding.endDateLabel.addTextChangedListener(SummaryDateTextWatcher(this, 1))
    }

    fun setSummaryDatesViewState(summaryDatesViewState: SummaryDatesViewState) {
        // Assigning viewState gives the layout's binding expressions their new source values.
        binding.viewState = summaryDatesViewState
        invalidate()
    }
}
