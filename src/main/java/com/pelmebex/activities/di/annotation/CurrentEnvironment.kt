package com.pelmebex.activities.di.annotation

import javax.inject.Qualifier

/**
 * Project qualifier definitions.
 */

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CurrentEnvironment
