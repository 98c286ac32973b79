/*
 * Describes a three-part date input through string resources and date limits.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation

import androidx.annotation.StringRes
import org.threeten.bp.LocalDate

/**
 * Each part has a resting label and an in-use label. minDate and maxDate are required, and the
 * other texts are optional.
 */
data class DateFieldAttributes(
    @StringRes val dayLabel: Int,
    @StringRes val dayLabelInUse: Int,
    @StringRes val monthLabel: Int,
    @StringRes val monthLabelInUse: Int,
    @StringRes val yearLabel: Int,
    @StringRes val yearLabelInUse: Int,
    @StringRes val placeholder: Int? = null,
    @StringRes val helpMessage: Int? = null,
    @StringRes val errorMessage: Int? = null,
    val required: Boolean = false,
    val minDate: LocalDate,
    val maxDate: LocalDate,
)
