/*
 * Logs one "customize_account" analytics event for a submitted personalization form. For each
 * answer it records only whether it was given, plus a one-letter gender code, as "key:value"
 * entries joined with "|" into label_1.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import kotlinx.datetime.LocalDate

internal fun AnalyticsHelper.logSubmitPersonalizationEvent(
    name: String?,
    showPostalCode: Boolean,
    postalCode: String?,
    gender: Gender?,
    showBirthday: Boolean,
    birthday: LocalDate?,
) {
    // Postcode and birthday entries appear only when those fields were shown; e.g. name given,
    // postcode hidden, birthday shown but null, MALE gives "name:si|birthday:no|gender:H".
    val personalizationEntries = buildList<String> {
        add("name:${if (name != null) "si" else "no"}")
        if (showPostalCode) {
            add("postcode:${if (postalCode != null) "si" else "no"}")
        }
        if (showBirthday) {
            add("birthday:${if (birthday != null) "si" else "no"}")
        }
        add("gender:${gender?.genderForAnalytics ?: "no"}")
    }

    logEvent("customize_account") {
        put("label_1", personalizationEntries.joinToString("|"))
    }
}

internal val Gender?.genderForAnalytics: String
    get() = when (this) {
        Gender.FEMALE -> "M"
        Gender.MALE -> "H"
        Gender.NON_BINARY -> "X"
        Gender.DONT_ANSWER, null -> "N"
    }
