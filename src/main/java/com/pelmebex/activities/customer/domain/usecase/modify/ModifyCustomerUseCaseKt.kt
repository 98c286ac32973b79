/*
 * True when every argument is null, including when none are passed.
 */
@file:JvmName("ModifyCustomerUseCaseKt")

package com.pelmebex.activities.customer.domain.usecase.modify

fun <T> allNull(vararg elements: T) = elements.all { it == null }
