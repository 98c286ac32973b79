/*
 * Extension functions on AnalyticsHelper log personal data events; the add, edit and update events
 * each put the given field name under label_1, while the privacy policy click is logged without
 * parameters.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

/**
 * A field name meant for the field argument of the logging functions below.
 */
internal const val BIRTHDATE_LABEL = "birthdate"

internal fun AnalyticsHelper.logAddPersonalData(field: String) = logEvent("add_personal_info") { put("label_1", field) }

internal fun AnalyticsHelper.logEditPersonalData(field: String) =
    logEvent("edit_personal_info") { put("label_1", field) }

internal fun AnalyticsHelper.logUpdatedPersonalData(field: String) =
    logEvent("update_personal_info") { put("label_1", field) }

internal fun AnalyticsHelper.logPersonalDataPrivacyPolicy() = logEvent("click_privacy_policy")
