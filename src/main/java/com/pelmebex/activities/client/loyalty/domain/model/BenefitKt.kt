/*
 * Adds valid(), true only when appType exactly matches a known AppType string.
 */
@file:JvmName("BenefitKt")

package com.pelmebex.activities.client.loyalty.domain.model

fun Benefit.valid (): Boolean { return AppType.hasValidType(appType) }
