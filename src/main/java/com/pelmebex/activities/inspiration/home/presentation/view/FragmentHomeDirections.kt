/*
 * Builds Navigation component NavDirections for the actions leaving the home screen. The private
 * constructor leaves the companion's factory methods as the only entry points. Discover and
 * navigation-menu actions use ActionOnlyNavDirections, which carry no arguments. Search and
 * more-options actions use private data classes that build a new argument Bundle each time
 * arguments is read.
 */
package com.pelmebex.activities.inspiration.home.presentation.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelmebex.activities.R
import com.pelmebex.activities.client.moreoptions.presentation.view.MoreOptsDestinations

import java.io.Serializable

class FragmentHomeDirections private constructor() {
    companion object {
        fun toDiscover(): NavDirections =
            ActionOnlyNavDirections(R.id.toDiscover)

        fun toSearch(requestSyncWithGlobal: Boolean = false): NavDirections =
            ToSearch(requestSyncWithGlobal)

        fun toNavigationMenu(): NavDirections =
            ActionOnlyNavDirections(R.id.toNavigationMenu)

        fun toMoreOptions(destination: MoreOptsDestinations? = null, isDeeplink: Boolean = false): NavDirections =
            ToMoreOptions(destination, isDeeplink)
    }

    /**
     * The receiver reads the flag under the key requestSyncWithGlobal, and toSearch() with no
     * argument stores false.
     */
    private data class ToSearch(val requestSyncWithGlobal: Boolean = false) : NavDirections {
        override val actionId: Int get() = R.id.toSearch
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("requestSyncWithGlobal", requestSyncWithGlobal)
        }
    }

    /**
     * Data class equality compares destination and isDeeplink, so two directions built with the
     * same values are equal.
     */
    private data class ToMoreOptions(val destination: MoreOptsDestinations? = null, val isDeeplink: Boolean = false) :
        NavDirections {
        override val actionId: Int get() = R.id.toMoreOptions
        override val arguments: Bundle get() = Bundle().apply {
            // The destination is stored as Parcelable when possible, otherwise as Serializable
            if (Parcelable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
                putParcelable("destination", destination as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
                putSerializable("destination", destination as Serializable?)
            }
            putBoolean("isDeeplink", isDeeplink)
        }
    }
}
