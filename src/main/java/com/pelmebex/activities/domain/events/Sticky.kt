/*
 * Marks an event property whose latest event is replayed to new subscribers; it is read at runtime
 * through reflection.
 */
package com.pelmebex.activities.domain.events

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
annotation class Sticky
