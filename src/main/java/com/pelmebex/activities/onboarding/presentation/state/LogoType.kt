/*
 * Pairs an onboarding logo drawable resource with the test identifier used to locate it.
 */
package com.pelmebex.activities.onboarding.presentation.state

import com.pelmebex.activities.R

enum class LogoType(var logo: Int, var testId: String ) {
    MNG(R.drawable.logo_mng, "mngLogo"),
    MANGO(R.drawable.logo_mango, "mangoLogo")
}
