/*
 * Extension that returns a throwable's direct cause cast to T, or null if the cast fails.
 */
@file:JvmName("MangoErrorExceptionKt")

package com.pelmebex.activities.core.error

inline fun <reified T> Throwable.getOriginalCauseIfInstance(): T? = cause as? T
