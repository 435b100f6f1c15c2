/*
 * Payroll history screen that reads its starting page and header visibility from navigation
 * arguments and hands them to PayrollParentFragment through overrides. onCreateView logs a debug
 * event, sets showHeader and calls prepareView before the parent builds the view. setObservers
 * logs, runs the parent's observers, then copies each title emitted by the view model into
 * MainActivity's title.
 */
package com.zenvonor.hr.payroll.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.firebase.messaging.k_2
import com.zenvonor.hr.main.MainActivity
import logging.DebugLogger
import navargs.PayrollArgs

class PayrollMainFragment : PayrollParentFragment() {

    private val args by navArgs<PayrollArgs>()
    override val initialPage: Int get() = args.initialPage
    override val isHeaderVisible: Boolean get() = args.isHeaderVisible

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bundle holding the debug_action and debug_screen entries of the debug event
        val debugBundle = k_2.d("debug_action", "ON_CREATE_VIEW", "debug_screen", "PAYSLIPS_H_MAIN")
        DebugLogger.getInstance().log(debugBundle, "debug")
        showHeader = args.isHeaderVisible
        prepareView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setObservers() {
        DebugLogger.log(k_2.d("debug_action", "SET_OBSERVERS", "debug_screen", "PAYSLIPS_H_MAIN"), "debug")
        super.setObservers()
        observe(viewModel().title) {
            // Assumes the host is MainActivity; the as cast throws otherwise.
            val activity = (activity as MainActivity)
            activity.updateTitle(it)
        }
    }

}
