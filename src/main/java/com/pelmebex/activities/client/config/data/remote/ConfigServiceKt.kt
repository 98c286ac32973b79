/*
 * Wraps a country model with its first language selected, so an empty language list throws.
 */
@file:JvmName("ConfigServiceKt")

package com.pelmebex.activities.client.config.data.remote

import com.pelmebex.activities.client.config.data.remote.model.CountryModel
import com.pelmebex.activities.client.config.domain.model.MangoCountry

fun CountryModel.wrap(): MangoCountry = ModelCountryToMangoCountryWrapper(this, 0)
