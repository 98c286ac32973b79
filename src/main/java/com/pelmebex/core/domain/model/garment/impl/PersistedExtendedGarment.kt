/*
 * Adds a local id to an ExtendedGarment and passes every interface member through to the wrapped
 * instance.
 */
package com.pelmebex.core.domain.model.garment.impl

import com.pelmebex.core.domain.model.garment.ExtendedGarment

class PersistedExtendedGarment(val localId: String, private val wrappedGarment: ExtendedGarment) :
    ExtendedGarment by wrappedGarment
