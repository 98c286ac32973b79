package com.pelmebex.activities.data.remote.responses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Defines an analytics action item from an endpoint response */
@Parcelize
data class AnalyticActionEvent(
		val category: String,
		val action: String,
		val label: String
) : Parcelable {
	companion object {
		@JvmField
		val EMPTY = AnalyticActionEvent("", "", "")
	}
}
