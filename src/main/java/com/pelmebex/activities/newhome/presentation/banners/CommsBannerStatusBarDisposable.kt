/*
 * Runs when a disposable effect leaves composition: it sets isAppearanceLightStatusBars to false,
 * so status bar icons are drawn for a dark background, then reapplies the activity's custom
 * edge-to-edge setup.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat

import com.pelmebex.core.util.compose.enableCustomEdgeToEdge

internal class CommsBannerStatusBarDisposable(
    private val insets: WindowInsetsControllerCompat,
    private val activity: AppCompatActivity,
) : DisposableEffectResult {
    override fun dispose() {
        insets.isAppearanceLightStatusBars = false
        activity.enableCustomEdgeToEdge()
    }
}
