/*
 * Builds the navigation action to the consent screen. The private constructor leaves the companion
 * factory as the only entry point.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelmebex.activities.R

class AccountPersonalizationFragmentDirections private constructor() {
  companion object {
    fun actionToConsentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ConsentFragment)
  }
}
