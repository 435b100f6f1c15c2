package com.zenvonor.hr.payroll.payslips.list;

import kotlin.jvm.functions.Function0;

/** Switches the payslips screen to loading and fetches the data for the current year. */
public final class PayslipsListInitializer implements Function0 {

    public final PayslipsFragment fragment;

    public PayslipsListInitializer(PayslipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PayslipsViewModel viewModel = this.fragment.getViewModel();
        // Back to LOADING, then the first load again (getInitialData for this year).
        viewModel.reload();
        return kotlin.Unit.INSTANCE;
    }
}
