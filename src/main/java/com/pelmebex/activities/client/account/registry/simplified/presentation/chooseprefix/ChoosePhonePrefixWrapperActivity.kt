/*
 * Hosts the prefix-picking fragment inside its own screen and turns the fragment's result into a
 * return to the caller. When a fragment result arrives under "result_phone_prefixes", the prefix
 * is read with the fragment's Bundle.phonePrefix and handed back through the navigator. Callers
 * build the launch intent with getCallingIntent and read the chosen prefix from the result with
 * Intent.phonePrefix.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.chooseprefix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.phoneprefixes.presentation.view.ChoosePhonePrefixFragment.Companion.phonePrefix
import com.pelmebex.activities.databinding.ActivityChoosePrefixWrapperBinding
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.navigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChoosePhonePrefixWrapperActivity : Hilt_ChoosePhonePrefixWrapperActivity() {

  private lateinit var binding: ActivityChoosePrefixWrapperBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityChoosePrefixWrapperBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The listener lasts only as long as the lifecycle owner that MangoContext returns for this
    // activity.
    supportFragmentManager.setFragmentResultListener(
      "result_phone_prefixes",
      MangoContext.getLifecycleOwner(this)
    ) { _, bundle ->
      binding.root.navigator.navigateTo(GoBackDestinationWithExtras(true, bundle.phonePrefix))
    }
  }

  companion object {

    private const val EXTRA_PHONE_PREFIX = "extra_phone_prefix"

    @JvmStatic
    fun getCallingIntent(context: Context) = Intent(context, ChoosePhonePrefixWrapperActivity::class.java)

    /**
     * Reads and writes the parcelable extra under EXTRA_PHONE_PREFIX. The getter yields null when
     * the intent carries no such extra.
     */
    @get:JvmStatic
    @set:JvmStatic
    var Intent.phonePrefix: PhonePrefixModel?
      get() = getParcelableExtra(EXTRA_PHONE_PREFIX)
      set(value) {
        putExtra(EXTRA_PHONE_PREFIX, value)
      }
  }
}
