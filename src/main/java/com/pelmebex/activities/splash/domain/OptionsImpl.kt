/*
 * Mutable holder for both resolver flags, each false unless the builder sets it.
 */
package com.pelmebex.activities.splash.domain

internal class OptionsImpl(
    override var skipInitializers: Boolean = false,
    override var disableDeepLinks: Boolean = false
) : ResolverOptions
