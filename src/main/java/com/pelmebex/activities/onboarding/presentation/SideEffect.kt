/*
 * One-shot navigation events that OnboardingVM emits for its screen to act on.
 */
package com.pelmebex.activities.onboarding.presentation

sealed class SideEffect {

    data object Close : SideEffect()
    data object OpenHome : SideEffect()
    data object OpenLogin : SideEffect()

    class OpenChooseCountry(val cancellable: Boolean = true) : SideEffect()
}
