/*
 * Fluent builder that sets resolver flags on one mutable holder and returns a read-only view of
 * it.
 */
package com.pelmebex.activities.splash.domain

class OptionsBuilder {
    private val options = OptionsImpl()

    fun disableUniversalLinks(): OptionsBuilder {
        options.disableDeepLinks = true
        return this
    }

    fun disableInitializers(): OptionsBuilder {
        options.skipInitializers = true
        return this
    }

    /**
     * The view delegates to the same holder, so builder calls made after build still change it.
     */
    fun build(): ResolverOptions = ROOptionsImpl(options)
}
