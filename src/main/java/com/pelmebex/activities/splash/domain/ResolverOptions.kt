/*
 * Flags set through the builder: skipInitializers makes the factory build the light resolver, and
 * disableDeepLinks is set by disableUniversalLinks.
 */
package com.pelmebex.activities.splash.domain

interface ResolverOptions {
    val skipInitializers: Boolean

    val disableDeepLinks: Boolean
}
