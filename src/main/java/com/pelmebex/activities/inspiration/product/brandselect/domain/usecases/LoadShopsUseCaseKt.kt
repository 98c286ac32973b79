/*
 * Named getters for the pair LoadShopsUseCase returns, letting callers write shops for second and
 * countryKey for first.
 */
@file:JvmName("LoadShopsUseCaseKt")

package com.pelmebex.activities.inspiration.product.brandselect.domain.usecases

import com.pelmebex.activities.client.config.data.remote.model.CountryKey
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily

import kotlin.Pair

val Pair<CountryKey, List<ShopAndBrandFamily>>.shops get() = second

val Pair<CountryKey, List<ShopAndBrandFamily>>.countryKey get() = first
