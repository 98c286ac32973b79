package com.pelmebex.core.analytic

import javax.inject.Inject
import javax.inject.Provider

/**
 * This factories provides an [AnalyticHelper] associated to a key defined on [AnalyticHelpersFactoryModule]
 * To define a new [AnalyticHelper], create a new module class or update existing one with the new
 * definition
 */
class AnalyticHelpersFactory @Inject constructor(
    private val factoryProviders: @JvmSuppressWildcards Map<String, Provider<AnalyticHelper>>
) {

    /**
     * Obtain an [AnalyticHelper]
     * @param forKey the key associated to the service defined on [AnalyticHelpersFactoryModule]
     * @return The [AnalyticHelper] if exists for the [forKey] value
     */
    fun <T : AnalyticHelper> obtainAnalyticHelper(forKey: String): T {

        // An unregistered key throws IllegalArgumentException instead of returning null.
        val provider = factoryProviders[forKey] ?: throw IllegalArgumentException(
            "Key $forKey is not registered as analytic helper, please define provision within dagger modules"
        )
        // T is erased at runtime, so a wrong type fails with ClassCastException where the caller
        // uses the result, not here.
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }

}
