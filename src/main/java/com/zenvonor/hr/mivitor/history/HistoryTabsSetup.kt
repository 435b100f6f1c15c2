package com.zenvonor.hr.mivitor.history

import app.feedback.ui.MiviTorYearsPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Posted on the history screen's tab layout once it is attached (ViewPostTask kind 4): one page
 * per year of the history, newest first, each tab labelled with its year.
 */
internal class HistoryTabsSetup(private val fragment: MiviTorHistoryFragment) : Runnable {

    override fun run() {
        val binding = fragment.binding ?: return
        val adapter = MiviTorYearsPagerAdapter(fragment.viewModel.years as List<Any>, fragment)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager, adapter).attach()
    }
}
