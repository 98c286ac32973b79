/*
 * Dagger map key that registers item viewmodel factories in a map keyed by class.
 */
package com.pelmebex.activities.presentation.di

import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.BINARY)
@MapKey
annotation class ItemFactoryKey(val value: KClass<out ItemViewModelFactory<*, *>>)
