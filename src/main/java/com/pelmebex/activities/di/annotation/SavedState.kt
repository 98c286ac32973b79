package com.pelmebex.activities.di.annotation

import javax.inject.Qualifier

/**
 * Qualifier for saved-state dependencies.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SavedState
