/*
 * Hosts the What's New screen edge to edge and turns its two callbacks into navigation. goToHome
 * and goToDiscover each ask targetDestinationHelper, inside DeeplinkDestinationsFactory scope, for
 * a non-deeplink destination. They then navigate to it through the navigator for this context and
 * finish the activity. goToHome first records the later-click day, and the back button also runs
 * it.
 */
package com.pelmebex.activities.whatsnew.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.domain.model.DiscoverTarget
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.ui.modifiers.background
import com.pelmebex.core.ui.theme.ColorSpec
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class WhatsNewActivity : Hilt_WhatsNewActivity() {
	@Inject
	lateinit var targetDestinationHelper: TargetDestinationHelper

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		WindowCompat.setDecorFitsSystemWindows(window, false)
		setContent {
			WhatsNewScreen(
				modifier =
					Modifier
						.fillMaxSize()
						.background(ColorSpec.Background4),
				goToHome = ::goToHome,
				goToDiscover = ::goToDiscover,
			)
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()
		goToHome()
	}

	private fun goToDiscover() {
		// If createTargetDestination returns null, the elvis return leaves before navigateTo and
		// before finish, so the activity stays open.
		getNavigator(context = this).navigateTo(
			destination =
				with(DeeplinkDestinationsFactory) { targetDestinationHelper.createTargetDestination(
					target = DiscoverTarget(),
					fromDeeplink = false,
				) } ?: return,
		)
		finish()
	}

	private fun goToHome() {
		// This runs before the destination is built, so the day is saved even when a null
		// destination skips navigation and finish.
		preferencesHelper.setWhatsNewLaterClickDay()
		getNavigator(context = this).navigateTo(
			destination =
				with(DeeplinkDestinationsFactory) { targetDestinationHelper.createTargetDestination(
					target = Default(),
					fromDeeplink = false,
				) } ?: return,
		)
		finish()
	}

	companion object {
		fun getCallingIntentWithVideoURL(context: Context): Intent {
			return Intent(context, WhatsNewActivity::class.java)
		}
	}
}
