/*
 * Makes a GarmentTechnology parcelable by wrapping it, with Parcelize handing that field to
 * GarmentTechnologyParceler.
 */
package com.pelmebex.activities.technologies.presentation

import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import android.os.Parcelable

@Parcelize
@TypeParceler<GarmentTechnology, GarmentTechnologyParceler>
class TechnologyWrapper(val technology: GarmentTechnology) : Parcelable
