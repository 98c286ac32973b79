/*
 * Read-only view that forwards both flags to the wrapped options while hiding their setters.
 */
package com.pelmebex.activities.splash.domain

internal class ROOptionsImpl(delegate: ResolverOptions) : ResolverOptions by delegate
