/*
 * Inflates the login info layout with data binding and gives it the injected LoginInfoVM. The view
 * model's loginCallback is pointed at dismiss, so when the view model invokes it, the sheet closes
 * itself. The model is injected before onCreateView runs, which is why it can be used directly
 * here.
 */
package com.pelmebex.activities.client.account.login.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM
import com.pelmebex.activities.databinding.FragmentLoginInfoBinding
import com.pelmebex.activities.presentation.ViewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LoginBottomSheetFragment : Hilt_LoginBottomSheetFragment() {
  private lateinit var binding: FragmentLoginInfoBinding
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  @Inject
  lateinit var model: LoginInfoVM

  companion object {
    const val TAG = "login_info_bottom_sheet"
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Set on every view creation, so the callback always targets this fragment instance.
    model.loginCallback = this::dismiss
    // Passes false for attachToRoot because the fragment framework attaches the returned view
    // itself.
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_login_info,
      container, false, bindingComponent()
    )
    binding.model = model
    return binding.root
  }

}
