/*
 * Sealed parent of CountryItemData and HeaderData, so a when expression over its subclasses can be
 * exhaustive.
 */
package com.pelmebex.activities.client.config.domain

sealed class CountryInfo
