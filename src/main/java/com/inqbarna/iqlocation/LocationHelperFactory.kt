package com.inqbarna.iqlocation

/**
 * Three presets that differ in update interval and accuracy. The default implementation builds a
 * fresh helper on every call.
 */
interface LocationHelperFactory {

    /**
     * Creates a [LocationHelper] configured with a intermediate precision and updates interval compatible with a smooth path drawing
     */
    fun createIntermediateLocationHelper(): LocationHelper

    /**
     * Creates a [LocationHelper] using the default location configuration
     */
    fun createBatterySaverLocationHelper(): LocationHelper

    /**
     * Creates a [LocationHelper] configured with a high precision and fast updates interval
     */
    fun createFastLocationHelper(): LocationHelper
}
