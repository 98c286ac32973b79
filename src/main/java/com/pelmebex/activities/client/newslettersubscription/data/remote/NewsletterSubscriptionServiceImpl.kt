/*
 * Implements the newsletter subscription service by sending one subscription request through the
 * Retrofit API and suspending until the call completes. It first builds a user-agent header from
 * device and build data. It then reuses that header's device type and its string form inside the
 * request's navigation block.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote

import android.os.Build
import com.pelmebex.activities.BuildConfig
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionOrigin
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionService
import com.pelmebex.core.network.await
import com.pelmebex.core.network.interceptors.UserAgentHeader
import javax.inject.Inject

class NewsletterSubscriptionServiceImpl @Inject constructor(
    private val newsletterSubscriptionAPI: NewsletterSubscriptionAPI,
    private val tabletMode: Boolean
) :
    NewsletterSubscriptionService {
    override suspend fun subscribe(
        email: String,
        countryId: String,
        languageIsoCode: String,
        shopId: String,
        origin: NewsletterSubscriptionOrigin,
        campaignId: String?
    ) {
        // Version, flavor and build type come from BuildConfig. Only the OS version and tablet mode
        // vary.
        val userAgentHeader = UserAgentHeader(
            isTablet = tabletMode,
            systemVersion = Build.VERSION.RELEASE,
            appVersion = BuildConfig.VERSION_NAME,
            buildFlavor = BuildConfig.FLAVOR,
            buildType = BuildConfig.BUILD_TYPE
        )

        // One UserAgentHeader supplies both deviceType and raw, so the structured user agent and
        // the raw one in the body describe the same client. The channel and the OS family are
        // fixed strings here, and campaignId may be null and is passed on unchanged.
        newsletterSubscriptionAPI.subscription(
            SubscriptionRequest(
                email = email,
                countryId = countryId,
                languageIso = languageIsoCode,
                subscriptionOrigin = origin.value,
                customerAcquisitionCampaign = campaignId,
                navigation = Navigation(
                    channel = "shop",
                    storeId = shopId,
                    userAgent = UserAgent(
                        operatingSystemFamily = "android",
                        deviceType = userAgentHeader.deviceType,
                        raw = userAgentHeader.toString(),
                        appView = true
                    )
                )
            )
        ).await()
    }
}
