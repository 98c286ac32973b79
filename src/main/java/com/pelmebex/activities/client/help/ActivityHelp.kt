/*
 * Shows a help or privacy-policy web page chosen by a UrlField passed in the intent extras, on top
 * of a web view base activity. getCallingIntentWithUrlField writes the field and a page type into
 * the bundle. getLoadData later reads the field, resolves it to a URL through GetUrlUseCase and
 * appends the analytics client id. Each resume sends a screen event picked from the same field,
 * and the page type falls back to help when absent.
 */
package com.pelmebex.activities.client.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.UrlField
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import timber.log.Timber

@AndroidEntryPoint
class ActivityHelp : Hilt_ActivityHelp() {

    @Inject
    lateinit var accountAnalytics: AccountAnalytics

    @Inject
    lateinit var getUrlUseCase: GetUrlUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchUrlIfNetworkAvailable()
    }

    override fun onResume() {
        super.onResume()
        sendScreenTracking()
    }

    override fun initializeToolbar() {
        super.initializeToolbar()
        setBackAsCross()
    }

    /**
     * Builds the web view target from whatever getUrl returns, including the empty string when
     * resolution failed.
     */
    override fun getLoadData(): WebViewTargetPageData {
            val url = getUrl()
            return webViewURLUtils.buildWebViewTargetDataFromUrl(url)
        }

    // Resolves the URL for the requested field synchronously and appends the analytics client id
    private fun getUrl(): String {
        // Stays empty when the extra is missing or the use case fails; finish() is then called,
        // but the empty string is still returned.
        var url = ""
        intent.extras?.getUrlField()?.let { urlField ->
            runBlocking {
                // runBlocking holds the calling thread until the use case returns, so the URL is
                // ready before getLoadData builds the target.
                getUrlUseCase(GetUrlUseCase.Params(urlField)).onSuccess {
                    // Existing query parameters are kept, and clientId is appended after them with
                    // its value encoded by the Uri builder.
                    url = Uri.parse(it).buildUpon()
                        .appendQueryParameter("clientId", analyticsClientId)
                        .toString()
                }.onFailure {
                    Timber.e(NoSuchElementException("No url found for field $urlField"))
                    finish()
                }
            }
        } ?: run {
            Timber.e(IllegalArgumentException("Mandatory url field not provided"))
            finish()
        }

        Timber.d(" url=$url")
        return url
    }

    override fun getLayout(): Int = R.layout.activity_webview

    override fun getWebView(): Int = R.id.webview_webview

    private fun sendScreenTracking() {
        intent.extras?.let { bundle ->
            bundle.getUrlField()?.let {
                // Only PrivacyPolicyUrl sends the privacy event; any other field, FaqUrl included,
                // sends the help event, and a missing field sends nothing.
                if (it == PrivacyPolicyUrl) {
                    accountAnalytics.onPrivacyPolicyScreenEvent()
                } else {
                    accountAnalytics.onHelpScreenEvent()
                }
            }
        }
    }

    /**
     * Reads the same literal key that getCallingIntentWithUrlField writes, so the two must change
     * together.
     */
    override fun getPageTypeExtra(): String =
        intent.getStringExtra("EXTRA_WEB_VIEW_PAGE_TYPE") ?: HELP_PAGE_TYPE

    companion object {
        private const val EXTRA_URL_FIELD = "extraUrlField"
        private const val HELP_PAGE_TYPE = "help"

        private fun Bundle.getUrlField(): UrlField? = getParcelable(EXTRA_URL_FIELD)
        private fun Bundle.setUrlField(value: UrlField) = putParcelable(EXTRA_URL_FIELD, value)

        fun getCallingIntentWithUrlField(
            context: Context,
            urlField: UrlField,
            pageType: String = HELP_PAGE_TYPE
        ): Intent {
            val intent = Intent(context, ActivityHelp::class.java)
            val bundle = Bundle().apply {
                setUrlField(urlField)
                putString("EXTRA_WEB_VIEW_PAGE_TYPE", pageType)
            }
            intent.putExtras(bundle)
            return intent
        }
    }
}
