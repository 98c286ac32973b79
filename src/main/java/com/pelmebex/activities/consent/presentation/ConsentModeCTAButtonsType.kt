/*
 * Maps the numeric code of a consent button layout to its type.
 */
package com.pelmebex.activities.consent.presentation

enum class ConsentModeCTAButtonsType(val code: Int) {
    DECLINE_SECONDARY_BUTTON(1),
    DECLINE_PRIMARY_BUTTON(2),
    DECLINE_LINK_BUTTON(3),
    NO_DECLINE_BUTTON(4);

    companion object {
        private val map = ConsentModeCTAButtonsType.entries.associateBy(
            ConsentModeCTAButtonsType::code
        )

        /**
         * Unknown codes fall back to DECLINE_SECONDARY_BUTTON, so fromCode(0) or fromCode(7)
         * returns it instead of failing.
         */
        fun fromCode(code: Int): ConsentModeCTAButtonsType = map[code] ?: DECLINE_SECONDARY_BUTTON
    }
}
