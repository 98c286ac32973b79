/*
 * Hosts the recovery result fragment and passes it the email address carried as an intent extra.
 * getCallingIntent writes the email into the extras bundle, and getFragmentInstance reads it back
 * under the same key. Both sides go through the private Bundle helpers, so the key stays in one
 * place.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.presentation.fragments.BaseFragment
import com.pelmebex.core.presentation.BaseActivityWithFragment
import timber.log.Timber

class RecoverPasswordResultActivity: BaseActivityWithFragment() {
    companion object {
        private const val EXTRA_EMAIL = "com.pelmebex.EXTRA_EMAIL"

        @JvmStatic
        fun getCallingIntent(context: Context, email: String) =
            Intent(context, RecoverPasswordResultActivity::class.java).apply {
                putExtras(Bundle().apply {
                    setEmail(email)
                })
            }

        /**
         * Yields null when the extra is absent, which sends getFragmentInstance into its closing
         * branch.
         */
        private fun Bundle.getEmail(): String? = getString(EXTRA_EMAIL, null)
        private fun Bundle.setEmail(value: String) = this.putString(EXTRA_EMAIL, value)
    }

    override var fragmentTag: String = "recover-password-result-fragment"
    override var owner: LifecycleOwner = this

    override fun getFragmentInstance(savedInstanceState: Bundle?): BaseFragment {
        // Without an email the screen cannot be shown, so it closes itself
        val email = intent.extras?.getEmail() ?: let {
            Timber.e("Illegal opening, we need to open with email")
            finish()
            ""
        }

        // A fragment must still be returned after finish(), so it gets the empty fallback email
        // while the activity closes.
        return RecoverPasswordResultFragment.newInstance(email)
    }
}
