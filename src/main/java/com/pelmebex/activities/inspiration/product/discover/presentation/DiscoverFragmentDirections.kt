/*
 * Builds argument-free navigation actions from the discover screen; each factory returns an
 * ActionOnlyNavDirections for one action id and carries no bundle.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelmebex.activities.R

class DiscoverFragmentDirections private constructor() {
    companion object {
        fun toNavigationMenu(): NavDirections = ActionOnlyNavDirections(R.id.toNavigationMenu)
        fun toNewsletterSubscription(): NavDirections =
            ActionOnlyNavDirections(R.id.toNewsletterSubscription)
    }
}
