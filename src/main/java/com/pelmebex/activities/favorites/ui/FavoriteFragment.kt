/*
 * Hosts the favorites navigation graph in a fragment whose view is a ComposeView showing
 * FavoritesNavHost inside MangoThemeProviders.
 */
package com.pelmebex.activities.favorites.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.pelmebex.activities.favorites.navigation.FavoritesNavHost
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = setContent {
        // The providers wrap the nav host, so every screen it shows reads the same theme.
        MangoThemeProviders {
            FavoritesNavHost()
        }
    }
}
