/*
 * Stateless singleton implementing the banner events interface; it overrides only the three click
 * methods, so loading and counter reset keep the interface's empty defaults.
 */
package com.pelmebex.activities.search.menu.presentation.manager

import com.pelmebex.core.navigator.TargetDestination

object EmptyCustomerBannerEvents : CustomerAcquisitionBannerEvents {
    override fun onJoinMangoLikesYouClick(bannerId: String): TargetDestination {
        TODO("Not yet implemented")
    }

    override fun onDiscoverMangoLikesYouClick(userLoggedIn: Boolean, bannerId: String): TargetDestination {
        TODO("Not yet implemented")
    }

    override fun onSubscribeClick(bannerId: String): TargetDestination {
        TODO("Not yet implemented")
    }
}
