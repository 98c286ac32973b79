/*
 * CountryInfo variant holding only a TextDefinition label, with no country fields.
 */
package com.pelmebex.activities.client.config.domain

import com.pelmebex.core.bindingadapter.TextDefinition

data class HeaderData(val label: TextDefinition) : CountryInfo()
