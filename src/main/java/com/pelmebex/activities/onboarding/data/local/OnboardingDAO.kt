/*
 * Reads and writes whether the onboarding should be shown.
 */
package com.pelmebex.activities.onboarding.data.local

interface OnboardingDAO {

    fun showOnboarding(value: Boolean)

    fun showOnboarding(): Boolean
}
