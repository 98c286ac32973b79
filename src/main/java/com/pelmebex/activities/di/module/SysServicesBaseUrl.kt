/*
 * Dagger qualifier that marks the sys services base URL binding.
 */
package com.pelmebex.activities.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SysServicesBaseUrl
