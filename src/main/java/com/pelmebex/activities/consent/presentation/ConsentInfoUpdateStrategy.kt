/*
 * Each strategy object flips exactly one consent section of a ConsentsInfo and returns a copy with
 * only that section changed. The private constructor limits the strategies to the four objects
 * declared here, so a caller picks the object that matches the toggled section and calls update on
 * it.
 */
package com.pelmebex.activities.consent.presentation

import com.pelmebex.activities.consent.domain.model.ConsentsInfo

sealed class ConsentInfoUpdateStrategy private constructor(
    private val updateSection: (ConsentsInfo) -> ConsentsInfo,
) {
    /**
     * Applies the lambda given by the chosen object, so the result depends only on which object is
     * used.
     */
    fun update(consentInfo: ConsentsInfo): ConsentsInfo {
        return updateSection(consentInfo)
    }

    /**
     * Only the functional section is toggled; copy carries every other section over unchanged.
     */
    data object Functional : ConsentInfoUpdateStrategy({ consentInfo ->
        consentInfo.copy(
            functionalConsentSection = consentInfo.functionalConsentSection.toggle()
        )
    })

    data object Performance : ConsentInfoUpdateStrategy({ consentInfo ->
        consentInfo.copy(
            performanceConsentSection = consentInfo.performanceConsentSection.toggle()
        )
    })

    data object Social : ConsentInfoUpdateStrategy({ consentInfo ->
        consentInfo.copy(
            socialConsentSection = consentInfo.socialConsentSection.toggle()
        )
    })

    data object Targeting : ConsentInfoUpdateStrategy({ consentInfo ->
        consentInfo.copy(
            targetingConsentSection = consentInfo.targetingConsentSection.toggle()
        )
    })
}
