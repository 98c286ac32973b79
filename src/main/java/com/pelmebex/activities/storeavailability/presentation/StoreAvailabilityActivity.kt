package com.pelmebex.activities.storeavailability.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.pelmebex.ui.bindings.setContent
import com.pelmebex.ui.theme.MangoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreAvailabilityActivity : ComponentActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			MangoTheme {
				// Passing finish lets the route close this activity itself once it is done.
				StoreAvailabilityRoute(
					requestFinish = ::finish
				)
			}
		}
	}

}
