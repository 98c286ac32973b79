/*
 * Serializable route keys: a landing route and two detail routes that share a string id.
 */
package com.pelmebex.activities.client.myaccount.presentation.view

import kotlinx.serialization.Serializable

@Serializable
data object StyleClubGraph {
	@Serializable
	data object Landing

	/**
	 * The interface itself is not marked Serializable; each of its two implementations is.
	 */
	sealed interface Detail {
		val id: String

		@Serializable
		data class BenefitDetail(override val id: String): Detail

		@Serializable
		data class VoucherDetail(override val id: String): Detail
	}
}
