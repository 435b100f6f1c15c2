/*
 * Shows a payroll history screen that reads its payroll type from navigation arguments and
 * otherwise uses PayrollParentFragment. It logs a debug analytics event before setting observers
 * and before creating its view.
 */
package com.zenvonor.hr.payroll.history

import navargs.PayrollArgs
import analytics.DebugAnalytics
import com.google.firebase.messaging.j

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

class PayrollFragment : PayrollParentFragment() {

    /**
     * The arguments are read lazily on first access, so getPayrollType only works once the
     * fragment has its arguments.
     */
    private val navArgs by navArgs<PayrollArgs>()

    override fun setObservers() {
        DebugAnalytics.shared.logEvent(j.e("debug_action", "SET_OBSERVERS", "debug_screen", "PAYSLIPS_H"), "debug")
        super.setObservers()
    }

    override fun getPayrollType(): Int = navArgs.payrollType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DebugAnalytics.getInstance().logEvent(j.e("debug_action", "ON_CREATE_VIEW", "debug_screen", "PAYSLIPS_H"), "debug")
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
