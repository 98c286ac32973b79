/*
 * Dagger map key annotation that keys multibound map entries by a FactoryMarker subclass.
 */
package com.pelmebex.activities.domain.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.BINARY)
annotation class ContextualFactoryKey(val value: KClass<out FactoryMarker>)
