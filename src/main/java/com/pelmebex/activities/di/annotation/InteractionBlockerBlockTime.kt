/*
 * Dagger qualifier that tells apart the interaction-blocker block-time binding.
 */
package com.pelmebex.activities.di.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InteractionBlockerBlockTime
