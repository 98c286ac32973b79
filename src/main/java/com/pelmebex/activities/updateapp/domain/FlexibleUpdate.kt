/*
 * Dagger qualifier that picks out the flexible update policy binding.
 */
package com.pelmebex.activities.updateapp.domain

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlexibleUpdate
