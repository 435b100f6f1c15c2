package com.zenvonor.hr.payroll.payslips.list.mapper

import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.PayslipsItemModel
import com.zenvonor.hr.ui.text.StringText
import en.PayslipsItemUiModel

/**
 * One row of the payslips list (written from its callers, GetInitialData and
 * UpdatePayslipsByYearRequest): the processing date as title, the net pay as subtitle, and the
 * payslip id that opens its breakdown. The server formats both texts for the payslip's
 * localization, so [localization] only needs to be the one the list is shown in.
 */
fun PayslipsItemModel.toPayslipListItem(localization: PayslipLocalization): PayslipsItemUiModel =
    PayslipsItemUiModel(
        title = StringText(processedAtFormatted),
        subtitle = StringText(netPayFormatted),
        id = id,
    )
