/*
 * Hosts the inbox detail screen. Callers build the launch intent with getCallingIntent, which
 * stores an InboxDetailData parcelable in the extras. getFragmentInstance reads that data back and
 * creates InboxDetailFragment with it. If the data is missing, the activity logs an error and
 * finishes.
 */
package com.pelmebex.activities.inboxnotifications.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.inboxnotifications.domain.model.InboxDetailData
import com.pelmebex.activities.presentation.fragments.BaseFragment
import com.pelmebex.core.presentation.BaseActivityWithFragment
import timber.log.Timber

class InboxDetailActivity : BaseActivityWithFragment() {

    override var owner: LifecycleOwner = this

    override var fragmentTag: String = InboxDetailFragment.TAG

    override fun getFragmentInstance(savedInstanceState: Bundle?): BaseFragment {
        intent.extras?.let {
            // return@let only leaves the lambda, so missing data falls through to the error path
            // below, as do absent extras.
            val inboxDetailData = it.getInboxDetail() ?: return@let
            return InboxDetailFragment.newInstance(inboxDetail = inboxDetailData)
        }
        Timber.e("Illegal opening, we need to open with inboxDetail")
        finish()
        // A placeholder fragment is still returned because the result type is non-null; finish()
        // has already been requested.
        return BaseFragment()
    }

    companion object {
        /**
         * setInboxDetail and getInboxDetail both use this key; the fragment keeps its own constant
         * with the same string.
         */
        private const val EXTRA_INBOX_DETAIL =
            "com.pelmebex.inboxDetail.inboxdetail"

        /**
         * Returns a configured intent, allowing you to open
         * Inbox Detail Activity screen.
         */
        @JvmStatic
        fun getCallingIntent(
            context: Context,
            inboxDetail: InboxDetailData
        ): Intent {
            val intent = Intent(context, InboxDetailActivity::class.java)
            val bundle = Bundle()
            bundle.setInboxDetail(inboxDetail)
            intent.putExtras(bundle)
            return intent
        }

        private fun Bundle.setInboxDetail(inboxDetailData: InboxDetailData) =
            putParcelable(EXTRA_INBOX_DETAIL, inboxDetailData)

        private fun Bundle.getInboxDetail(): InboxDetailData? =
            getParcelable(EXTRA_INBOX_DETAIL)
    }
}
