/*
 * Hosts the store availability screen by setting Compose content that wraps StoreAvailabilityRoute
 * in MangoTheme.
 */
package com.pelmebex.activities.storeavailability.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.pelmebex.ui.bindings.setContent
import com.pelmebex.ui.theme.MangoTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marks the activity as a Hilt injection target.
 */
@AndroidEntryPoint
class StoreAvailabilityActivity : ComponentActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			MangoTheme {
				// The route closes itself through the navigator's goBack.
				StoreAvailabilityRoute()
			}
		}
	}

}
