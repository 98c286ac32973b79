/*
 * Qualifier kept at runtime that tags the activity-bound ViewModelProvider binding.
 */
package com.pelmebex.activities.di.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityVMProvider
