/*
 * A closed set of Parcelable destinations that can be passed inside a Bundle; only the loyalty
 * destination carries data.
 */
package com.pelmebex.activities.client.myaccount.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MoreOptsDestinations : Parcelable {
	@Parcelize
	data object InboxDestination : MoreOptsDestinations()

	@Parcelize
	data object SubscriptionDestination : MoreOptsDestinations()

	@Parcelize
	data object PersonalDataDestination : MoreOptsDestinations()

	/**
	 * If no tab is given, initialTab is 0.
	 */
	@Parcelize
	data class LoyaltyDestination(
		val initialTab: Int = 0
	) : MoreOptsDestinations()
}
