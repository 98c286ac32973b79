/*
 * Wraps an ExtendedGarment with a localId and delegates every interface member to it.
 */
package com.pelmebex.activities.core.domain.model.garment.impl

import com.pelmebex.activities.core.domain.model.garment.ExtendedGarment

class PersistedExtendedGarment (
    val localId: String,
    private val wrappedGarment: ExtendedGarment
): ExtendedGarment by wrappedGarment
