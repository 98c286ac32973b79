/*
 * Private defaults equal to TextFieldAttributes' input type and length values.
 */
@file:JvmName("ViewStateKt")

package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation

private const val INPUT_TYPE_DEFAULT = 1
private const val MAX_LENGTH_DEFAULT = 100
