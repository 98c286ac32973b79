/*
 * Dagger map key for provider functions that keys multibound entries by ViewModel class.
 */
package com.pelmebex.activities.di.annotation

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
