package com.zenvonor.hr.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseFragment

import binding.DebugBinding

import com.zenvonor.hr.ui.views.DebugViewModel

import onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class DebugFragment : BaseFragment<DebugBinding, OnboardingViewModel>() {

  /**
   * Koin's viewModel delegate returns a Lazy, so the view model is resolved on the first call to
   * provideViewModel, not when the fragment is constructed.
   */
  private val viewModelLazy = viewModel<OnboardingViewModel>()

  override fun provideViewModel(): DebugViewModel = viewModelLazy.value

  // This screen inflates no layout of its own.
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return null
  }

  override fun initialize() {
  }

}
