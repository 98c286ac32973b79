/*
 * Hosts the match flow in a Compose nav host, picks its first screen from the selected brand, and
 * decides what happens when the flow closes. Each creation of the activity first records that the
 * match feature was seen.
 */
package com.pelmebex.activities.match.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import com.pelmebex.activities.match.presentation.feedback.openMatchFeedback
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.localNavigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.shopId
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MatchActivity : Hilt_MatchActivity() {

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so recreating the activity marks it seen again.
        preferencesHelper.setMangoMatchSeen()
        setContent {
            MangoThemeProviders {
                val shopId = preferencesHelper.getSelectedBrand().shopId
                // Teen shops start on SubBrandSelector so that a sub-brand is picked first, and
                // every other shop goes straight to Match.
                val destination = when (shopId) {
                    Brand.Id.Teen.id -> SubBrandSelector::class
                    else -> Match::class
                }
                val navigator = localNavigator.current
                // The close lambda is remembered against the activity and navigator, so
                // recompositions reuse the same instance.
                MatchNavHost(
                    startDestination = destination,
                    close = remember(this, navigator) {
                        {
                            // Only the She brand is sent to the feedback screen; finish() then
                            // runs for every brand.
                            if (preferencesHelper.getSelectedBrand() == Brand.Id.She) {
                                navigator.openMatchFeedback()
                            }
                            finish()
                        }
                    },
                )
            }
        }
    }

    companion object {
        /**
         * Bare explicit intent with no extras, because the brand and start screen are chosen
         * inside onCreate.
         */
        fun getCallingIntent(
            context: Context,
        ): Intent = Intent(context, MatchActivity::class.java)
    }
}
