/*
 * Shows a loyalty page in a web view, using the URL from the intent or else the loyalty landing
 * URL. getLoadData builds the target page data from that URL together with the headers from
 * getHeaders. Building the headers blocks the calling thread twice: once to fetch an access token
 * and once to read the snapshot user.
 */
package com.pelmebex.activities.client.loyalty.presentation

import android.content.Context
import android.content.Intent
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.network.Constants
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class LoyaltyWebViewActivity : Hilt_LoyaltyWebViewActivity() {

    companion object {
        fun getCallingIntentWithUrl(context: Context, benefitUrl: String?): Intent {
            val calling = Intent(context, LoyaltyWebViewActivity::class.java)
            // benefitUrl may be null; getLoadData then falls back to the landing URL.
            calling.putExtra(EXTRA_LOYALTY_URL, benefitUrl)
            return calling
        }

        private const val EXTRA_LOYALTY_URL = "loyaltyWebViewUrl"
        private const val LOYALTY_INFO_PAGE_TYPE = "loyaltyinfo"
    }

    override suspend fun getLoadData(): WebViewTargetPageData =
        webViewURLUtils.buildWebViewTargetDataFromUrl(
            intent.getStringExtra(EXTRA_LOYALTY_URL) ?: webViewURLUtils.buildLoyaltyLandingUrl(),
            getHeaders()
        )

    private fun getHeaders(): Map<String, String> {
        // The map can end up empty if there is no token and no logged-in user.
        val map = HashMap<String, String>()
        val token = getAuthToken()
        // The Authorization header is only added when a token is returned.
        token?.also {
            map[Constants.HEADER_AUTHORIZATION] = token
        }
        // Blocks until the repository returns the user; only a LoggedUser adds the X-AppClient
        // header.
        runBlocking {
            when (val user = userRepository.getSnapshotUser()) {
                is LoggedUser -> {
                    map["X-AppClient"] = user.getStaticAppTokenOrEmpty()
                }

                else -> {
                    // NOTHING
                }
            }
        }
        return map
    }

    private fun getAuthToken(): String? {
        return runBlocking {
            // Passes a 60-minute duration to the use case and returns its result unchanged,
            // including null.
            getAccessTokenUseCase(60.toDuration(DurationUnit.MINUTES))
        }
    }

    override fun getPageTypeExtra(): String = LOYALTY_INFO_PAGE_TYPE
}
