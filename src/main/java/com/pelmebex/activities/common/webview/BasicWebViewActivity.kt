/*
 * Shows a web page in a generic web view screen whose URL and optional title resource arrive as
 * Intent extras. Callers build the launching Intent with getCallingIntentWithUrl, which finalizes
 * the URL with OS and device parameters when needed. Loading starts from onCreate through
 * launchUrlIfNetworkAvailable, and getLoadData reads the stored URL back and turns it into the
 * page data to load. onStart replaces the title only when a title resource was passed.
 */
package com.pelmebex.activities.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.activities.utils.WebViewURLUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BasicWebViewActivity : Hilt_BasicWebViewActivity() {

    override fun initializeToolbar() {
        super.initializeToolbar()
        setBackAsCross()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchUrlIfNetworkAvailable()
    }

    override fun onStart() {
        super.onStart()
        // An absent or null title reads back as 0, and 0 is never a valid resource id, so the
        // existing title is kept in that case.
        val inferredTitleId = intent.getIntExtra(EXTRA_BASIC_WEB_VIEW_TITLE, 0)
        if (inferredTitleId != 0) {
            title = getStringResource(inferredTitleId)
        }
    }

    override suspend fun getLoadData(): WebViewTargetPageData {
        // requireNotNull throws IllegalArgumentException when the activity is started without the
        // URL extra, for example by an Intent that getCallingIntentWithUrl did not build.
        val url = requireNotNull(intent.getStringExtra(EXTRA_BASIC_WEB_VIEW_URL))
        return webViewURLUtils.buildWebViewTargetDataFromUrl(url)
    }

    companion object {

        /**
         * Only the URL and title keys are read in this class; the deeplink, post id, share URL,
         * share flag and page type extras are only written here.
         */
        private const val EXTRA_BASIC_WEB_VIEW_URL = "extraBasicWebViewUrl"
        private const val EXTRA_BASIC_WEB_VIEW_TITLE = "extraBasicWebViewTitle"
        private const val EXTRA_BASIC_WEB_VIEW_FROM_DEEPLINK = "fromDeeplink"
        private const val EXTRA_BASIC_WEB_VIEW_POST_ID = "EXTRA_BASIC_WEB_VIEW_POST_ID"
        private const val EXTRA_BASIC_WEB_VIEW_SHARE_URL = "EXTRA_BASIC_WEB_VIEW_SHARE_URL"
        private const val EXTRA_BASIC_WEB_VIEW_ENABLE_SHARE = "EXTRA_BASIC_WEB_VIEW_ENABLE_SHARE"

        fun getCallingIntentWithUrl(
            context: Context,
            fromDeeplink: Boolean = false,
            url: String,
            postId: String? = null,
            shareUrl: String? = null,
            titleWebView: Int?,
            enableShare: Boolean = false,
            pageType: String? = null
        ): Intent {
            return Intent(context, BasicWebViewActivity::class.java).apply {
                putExtra(EXTRA_BASIC_WEB_VIEW_FROM_DEEPLINK, fromDeeplink)
                // The URL is finalized when the Intent is built, so getLoadData receives the
                // already extended URL and adds nothing itself.
                val finalUrl = WebViewURLUtils.appendOsAndDeviceParamsIfNecessary(context, url)
                putExtra(EXTRA_BASIC_WEB_VIEW_URL, finalUrl)
                putExtra(EXTRA_BASIC_WEB_VIEW_TITLE, titleWebView)
                putExtra(EXTRA_BASIC_WEB_VIEW_POST_ID, postId)
                putExtra(EXTRA_BASIC_WEB_VIEW_SHARE_URL, shareUrl)
                putExtra(EXTRA_BASIC_WEB_VIEW_ENABLE_SHARE, enableShare)
                // This key is a literal rather than a companion constant, so anything reading it
                // must use exactly the same string.
                putExtra("EXTRA_WEB_VIEW_PAGE_TYPE", pageType)
            }
        }

    }

}
