/*
 * Name of the preference file that holds the legacy country settings.
 */
package com.pelmebex.activities.client.choosecountry.data.local

internal const val LEGACY_COUNTRY_PREF_FILE_NAME = "uc.p"
