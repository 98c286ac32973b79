/*
 * Hosts the store favourites fragment. getCallingIntent packs a store id and two flags into the
 * Intent's extras under private keys, and getFragmentInstance reads them back to build
 * StoreFavouritesFragment. Each key is read and written only through its paired Bundle extensions,
 * so the writer and the reader stay in step. When the intent has no extras at all, the activity
 * logs an error, finishes and returns a plain BaseFragment.
 */
package com.pelmebex.activities.storefences.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.core.presentation.BaseActivityWithFragment
import com.pelmebex.activities.presentation.fragments.BaseFragment
import timber.log.Timber

class StoreFavouritesActivity : BaseActivityWithFragment() {
    override var owner: LifecycleOwner = this
    override var fragmentTag: String = "store-favourites-fragment"
    override fun getFragmentInstance(savedInstanceState: Bundle?): BaseFragment = intent.extras.let {
        if (it == null) {
            Timber.e("Illegal opening, we need to open with storeId")
            // finish() does not end this call, so a fragment still has to be returned.
            finish()
            BaseFragment()
        } else {
            // The two flags are read from intent.extras again. Each is false when its key is
            // absent, because getBoolean defaults to false.
            StoreFavouritesFragment.newInstance(it.getStoreId(),
                    intent.extras?.let { extras -> extras.getShowUpdateMessage() } ?: false,
                    intent.extras?.let { extras -> extras.getComeFromInbox() } ?: false)
        }
    }

    companion object {
        private const val EXTRA_STORE = "com.pelmebex.EXTRA_STORE"
        private const val EXTRA_SHOW_UPDATE_MESSAGE = "com.pelmebex.EXTRA_SHOW_UPDATE_MESSAGE"
        private const val EXTRA_COME_FROM_INBOX = "com.pelmebex.EXTRA_COME_FROM_INBOX"
        @JvmStatic
         fun getCallingIntent(context: Context, storeId: String, showUpdateMessage: Boolean, fromInbox: Boolean): Intent {
            return Intent(context, StoreFavouritesActivity::class.java).apply {
                // The values go into a separate Bundle first, which is then copied into the Intent
                // with putExtras.
                Bundle().apply {
                    setStoreId(storeId)
                    setShowUpdateMessage(showUpdateMessage)
                    setComeFromInbox(fromInbox)
                }.also { putExtras(it) }
            }
        }

        private fun Bundle.getStoreId(): String = getString(EXTRA_STORE, null)

        private fun Bundle.setStoreId(value: String) = putString(EXTRA_STORE, value)

        private fun Bundle.getShowUpdateMessage() = getBoolean(EXTRA_SHOW_UPDATE_MESSAGE)

        private fun Bundle.setShowUpdateMessage(value: Boolean) = putBoolean(EXTRA_SHOW_UPDATE_MESSAGE, value)

        private fun Bundle.getComeFromInbox() = getBoolean(EXTRA_COME_FROM_INBOX)
        private fun Bundle.setComeFromInbox(value: Boolean) = putBoolean(EXTRA_COME_FROM_INBOX, value)

    }
}
