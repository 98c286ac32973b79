/*
 * Declares the analytics events the landing flow can report, one method per event.
 */
package com.pelmebex.activities.client.acquisition.landing.domain

interface AcquisitionLandingAnalytics {
    fun onSkipClick()
    fun onPrivacyPolicyClick()
    fun sendScreenName()
    fun onPassError()
    fun onFormLoaded()
}
