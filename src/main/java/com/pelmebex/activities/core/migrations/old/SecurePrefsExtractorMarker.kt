package com.pelmebex.activities.core.migrations.old

/**
 * Marker passed to [com.pelmebex.activities.domain.helpers.PreferencesHelper.openPrefs] to obtain the shared prefs
 * that contain the available user data, if there's any.
 */
class SecurePrefsExtractorMarker
