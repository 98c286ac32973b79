package com.pelmebex.navigator

import android.app.Activity
import android.content.Intent

/**
 * Navigates to the activity [A], letting [setup] configure the launching intent.
 */
inline fun <reified A : Activity> Navigator.activity(
    noinline setup: Intent.() -> Unit = {}
) = activity(A::class, setup)
