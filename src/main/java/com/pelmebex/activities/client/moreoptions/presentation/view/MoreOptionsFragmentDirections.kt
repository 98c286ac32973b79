/*
 * Supplies argument-free navigation actions from this screen to the loyalty and inbox
 * destinations, identified by their resource ids.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelmebex.activities.R

class MoreOptionsFragmentDirections private constructor() {
  companion object {
    fun toLoyalty(): NavDirections = ActionOnlyNavDirections(R.id.toLoyalty)

    fun toInbox(): NavDirections = ActionOnlyNavDirections(R.id.toInbox)
  }
}
