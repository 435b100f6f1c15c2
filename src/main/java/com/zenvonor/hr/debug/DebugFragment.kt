package com.zenvonor.hr.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseViewBindingFragment

import androidx.databinding.ViewDataBinding

import app.ui4.RepositoryViewModel


import org.koin.androidx.viewmodel.ext.android.viewModel

class DebugFragment : BaseViewBindingFragment<ViewDataBinding, RepositoryViewModel>() {

  /**
   * Koin's viewModel delegate returns a Lazy, so the view model is resolved on the first call to
   * viewModel, not when the fragment is constructed.
   */
  private val viewModelLazy = viewModel<RepositoryViewModel>()

  override val viewModel: RepositoryViewModel get() = viewModelLazy.value

  // This screen inflates no layout of its own.
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return null
  }

  override fun setObservers() {
  }

}
