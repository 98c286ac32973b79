/*
 * Gives the navigation actions out of the create-account screen; each function wraps one action id
 * in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelmebex.activities.R

/**
 * The private constructor allows no instances, so only the companion functions are used.
 */
class CreateAccountFragmentDirections private constructor() {
  companion object {
    fun actionToChoosePhonePrefixFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_choose_phone_prefix_fragment)

    fun actionToSubscriptionLinesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_subscription_lines_fragment)

    fun actionToAccountPersonalizationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_account_personalization_fragment)
  }
}
