package com.pelmebex.core.domain.model.garment

/** Garment-level model extension */
sealed interface GarmentExtension : ModelExtension
