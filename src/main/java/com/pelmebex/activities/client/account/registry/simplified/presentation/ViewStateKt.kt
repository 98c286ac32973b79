/*
 * Declares file-private default values for an input type and a maximum length.
 */
@file:JvmName("ViewStateKt")

package com.pelmebex.activities.client.account.registry.simplified.presentation

private const val INPUT_TYPE_DEFAULT = 1

private const val MAX_LENGTH_DEFAULT = 100
