/*
 * Declares a Dagger qualifier annotation that is kept in compiled classes but is not visible
 * through runtime reflection.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class CategoryAnalytic
