package com.zenvonor.hr.payroll.payslips.list;

import androidx.lifecycle.k;

import kotlin.jvm.functions.Function0;

import gw.z_2;

import java.time.Year;

import app.coroutine.q_2;

/** Switches the payslips screen to loading and fetches the data for the current year. */
public final class PayslipsListInitializer implements Function0 {

    public final PayslipsFragment fragment;

    public PayslipsListInitializer(PayslipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PayslipsViewModel viewModel = this.fragment.getViewModel();
        viewModel.screenState.k(PayslipsScreenState.LOADING);
        Year now_year = Year.now();
        z_2.n(k.i(viewModel), null, null, new PayslipsViewModel$getInitialData$1(viewModel, now_year, null), 3);
        return q_2.a;
    }
}
