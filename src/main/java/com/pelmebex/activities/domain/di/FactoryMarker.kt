/*
 * Deprecated empty marker type bounding the classes that ContextualFactoryKey accepts as keys.
 */
package com.pelmebex.activities.domain.di

@Deprecated("To be removed")
interface FactoryMarker
