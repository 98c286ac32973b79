package com.pelmebex.activities.core.domain.model.garment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Brand a garment belongs to.
 */
@Parcelize
data class GlobalBrand(
		val name: String,
		val isPartner: Boolean
) : Parcelable
