package com.zenvonor.hr.payroll.payslips.breakdown

import app.payslip.IELanvoDex
import app.payslip2.UKLanvoDex
import app.payslip5.CALanvoDex
import app.payslips.ui.ZALanvoDex
import app.ui.form.FormRenderer
import app.ui.form.UnsupportedPayslip
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.PayslipModel
import payslip.ui.DELanvoDex

/** The breakdown layout of a payslip's payroll country (one FormRenderer per localization). */
fun PayslipModel.toFormRenderer(): FormRenderer = when (localization) {
    PayslipLocalization.UK, PayslipLocalization.GB -> UKLanvoDex(this)
    PayslipLocalization.ZA -> ZALanvoDex(this)
    PayslipLocalization.CA, PayslipLocalization.US -> CALanvoDex(this)
    PayslipLocalization.IE -> IELanvoDex(this)
    PayslipLocalization.DE -> DELanvoDex(this)
    else -> UnsupportedPayslip(this)
}
