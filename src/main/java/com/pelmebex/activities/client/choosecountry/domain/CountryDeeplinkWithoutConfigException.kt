package com.pelmebex.activities.client.choosecountry.domain

/** When trying to redirect to other Country, but no country configuration was provided */
object CountryDeeplinkWithoutConfigException : Throwable()
