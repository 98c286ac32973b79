/*
 * Five Int codes, 0 to 4, named as item statuses, and a marker annotation for values that hold one
 * of them; SOURCE retention discards the annotation before runtime, so nothing checks those values
 * when the app runs.
 */
package com.pelmebex.activities.checkout.bag.domain.entities

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

const val ItemStatusRegular = 0
const val ItemStatusAutoDisabled = 1
const val ItemStatusAutoEnabled = 2
const val ItemStatusUserEditEnabled = 3
const val ItemStatusUndefined = 4


@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.EXPRESSION, AnnotationTarget.PROPERTY, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class BagStatus
