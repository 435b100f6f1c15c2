/*
 * Fetches the selected employee's latest payslip and, when the response holds a payslip and
 * payslip localization is loaded, publishes a payslip widget built from the localized strings and
 * then makes that section visible; an error result changes nothing.
 */
package com.zenvonor.hr.main

import android.view.View
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.LatestPayslipDataModel
import com.zenvonor.hr.model.toStringsConfig
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import app.main.PayslipWidget

internal suspend fun MainViewModel.loadPayslip() {
    when (val result = repository.getLatestPayslip(selectedEmployeeId)) {
        is RequestResult.Success -> {
            (result.response as LatestPayslipDataModel?)?.let { model ->
                feedbackState.value = model
                // The model is stored even without a payslip; if either the payslip or the
                // localization config is missing, the widget and visibility keep their previous
                // values.
                model.payslip?.let {
                    payslipLocalization.value?.toStringsConfig()?.let {
                        // A missing process date is formatted as an empty string.
                        documentState.value = PayslipWidget(
                            ResourceText(it.payslipTabTitle),
                            ResourceText(it.homeWidgetText),
                            ResourceTextFormatted(
                                it.latestPayslipText,
                                model.payslip.processDate ?: ""
                            )
                        )
                        surveysVisibility.value = View.VISIBLE
                    }
                }
            }
        }
        is RequestResult.Error -> {
        }
    }
}
