/*
 * Pairs a garment with an optional reusable id that Java callers may omit.
 */
package com.pelmebex.activities.data.local

import com.pelmebex.core.domain.model.garment.ExtendedGarment

data class ReusableInsertion @JvmOverloads constructor(val garment: ExtendedGarment, val reusableId: String? = null)
