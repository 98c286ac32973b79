package com.pelmebex.activities.core.domain.model.garment

/**
 * Conceptual type to refer to any extension for a [Garment]
 *
 * Integrations can benefit from the extension point from here by adding extra attributes
 *
 * @see Garment
 * @see ExtensionHolder
 * @see buildGarmentExtensions
 */
interface GarmentExtension : ModelExtension
