/*
 * Defines the activity for the bag screen. It gives its base class a fragment with back navigation
 * enabled, a fixed fragment tag, and itself as the lifecycle owner.
 */
package com.pelmebex.activities.checkout.bag.presentation.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.presentation.fragments.BaseFragment
import com.pelmebex.core.presentation.BaseActivityWithFragment

/**
 * Activity hosting the [BagFragment].
 */
class BagActivity: BaseActivityWithFragment() {

    companion object {
        @JvmStatic
        fun getCallingIntentFlagClearTop(context: Context): Intent =
            Intent(context, BagActivity::class.java).apply {
                // With CLEAR_TOP, if a bag activity already exists in the task, the activities
                // above it are finished and that activity comes to the top instead of a new one
                // being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    }

    override var fragmentTag: String = "com.pelmebex.BagScreen"
    override var owner: LifecycleOwner = this

    /**
     * Creates the bag fragment shown by this activity.
     */
    override fun getFragmentInstance(savedInstanceState: Bundle?): BaseFragment =
        BagFragment.newInstance(navigationBack = true)
}
