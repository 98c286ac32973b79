package com.pelmebex.core.migrations.old

/**
 * Marker handed to [com.pelmebex.activities.domain.helpers.PreferencesHelper.openPrefs]
 * when the migrations open the regular prefs.
 */
class SecurePrefsExtractorMarker
