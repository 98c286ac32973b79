/*
 * Shows a size guide page in a web view, using the base class's layout, web view id and page type
 * hooks. onCreate calls the inherited launchUrlIfNetworkAvailable. getLoadData reads familyId and
 * line from the launching intent, asks the use case for the URL, and wraps the result as web view
 * target data. getCallingIntent is the matching entry point that writes those extras into the
 * intent.
 */
package com.pelmebex.activities.sizeguide.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.activities.sizeguide.domain.GetSizeGuideUrlUseCase
import com.pelmebex.core.util.ExtrasBundleProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class SizeGuideActivity : Hilt_SizeGuideActivity() {
    @Inject
    lateinit var getSizeGuideUrlUseCase: GetSizeGuideUrlUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchUrlIfNetworkAvailable()
    }

    override fun getLoadData(): WebViewTargetPageData {
        // runBlocking blocks the calling thread until the use case returns, so getLoadData can
        // return the URL directly.
        val url = runBlocking {
            val extras = SizeGuideExtras(ExtrasBundleProvider.intentInitializer(getIntent()))
            getSizeGuideUrlUseCase(extras.familyId, extras.line)
                .onFailure {
                    Timber.e(it, "Failed to get size guide url!")
                    finish()
                }
                .getOrNull().orEmpty()
        }

        return webViewURLUtils.buildWebViewTargetDataFromUrl(url)
    }

    override fun getLayout(): Int = R.layout.activity_webview
    override fun getWebView(): Int = R.id.webview_webview

    override fun getPageTypeExtra(): String = SIZE_GUIDE_PAGE_TYPE

    companion object {
        private const val SIZE_GUIDE_PAGE_TYPE = "sizeguide"

        fun getCallingIntent(context: Context, extras: SizeGuideExtras): Intent {
            return Intent(context, SizeGuideActivity::class.java).apply {
                extras.writeToIntent(this)
            }
        }
    }

}
