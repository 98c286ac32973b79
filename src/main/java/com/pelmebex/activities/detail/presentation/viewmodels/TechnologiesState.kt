/*
 * Either holds a list of garment technologies or marks none as set.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.technologies.domain.model.GarmentTechnology

sealed class TechnologiesState {
    class Set(val items: List<GarmentTechnology>) : TechnologiesState()
    object Unset: TechnologiesState()
}
