/*
 * Intercepts page navigations inside a WebView and decides whether the WebView loads them itself
 * or they go elsewhere. Each request is first checked against a block list, then against path
 * segments excluded by remote config, which load normally. After that it is routed by URL shape to
 * external apps for PDF, mail, phone and WhatsApp links, or to the navigation channel for deep
 * links. Inicis payment URLs get extra query parameters, and payment, intent or market schemes are
 * handed to other apps. onPageStarted separately marks order-confirmation pages through
 * setCrossAsBack, which the UI observes alongside navigation.
 */
package com.pelmebex.activities.genesiswebviews

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import com.pelmebex.activities.deeplink.domain.model.DeepLinkMatcher
import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository
import com.pelmebex.core.util.PhoneUtils
import com.pelmebex.core.util.RemoteConfigManager
import java.net.URISyntaxException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class GenesisWebViewClient @Inject constructor(
    private val signifydRepository: SignifydRepository,
    private val remoteConfigManager: RemoteConfigManager,
) : WebViewClient() {

    /**
     * Buffered so that the blocking send in overrideUrlLoading normally returns at once;
     * receiveAsFlow hands each URI to one collector only.
     */
    private val _navigation = Channel<Uri>(Channel.BUFFERED)
    val navigation: Flow<Uri> = _navigation.receiveAsFlow()

    /**
     * Set to true once a confirmation URL is seen and never reset by this class.
     */
    val setCrossAsBack: MutableState<Boolean> = mutableStateOf(false)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.e("onPageStarted - url: %s", url)
        // Check if it's an order confirmation URL
        if (url?.contains(CONFIRMATION_PATH_SEGMENT) == true) {
            setCrossAsBack.value = true
            signifydRepository.updateSessionId()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("shouldOverrideUrlLoading(WebView view, WebResourceRequest request)")
        val url = request!!.url
        // The block list is checked first and short-circuits; returning true stops the WebView
        // from loading the URL, so blocked links do nothing.
        return checkUrlBlackList(url.toString()) || overrideUrlLoading(view, url)
    }

    private fun overrideUrlLoading(
        view: WebView?,
        uri: Uri,
    ): Boolean {

        val url = uri.toString()
        val excludedPathSegments = remoteConfigManager.getExcludedPathSegments()
        // Returning false lets the WebView load these URLs itself, skipping every branch below.
        if (uri.pathSegments?.any { it in excludedPathSegments } == true) {
            return false
        }

        Timber.d("overrideUrlLoading - url: %s", url)
        val context = view?.context

        return when {
            url.endsWith(PDF_EXTENSION) -> {
                handlePdfUrl(context, url)
            }

            url.startsWith(MAIL_PREFIX) -> {
                handleMailtoUrl(context, url)
            }

            url.startsWith(PHONE_PREFIX) -> {
                handleTelUrl(context, url)
            }

            // The host must equal "wa.me" exactly; api.whatsapp.com links are already caught by
            // the block list.
            uri.host == WHATSAPP_MESSAGE -> {
                handleWhatsappUrl(context, uri)
            }

            // Opaque URIs such as "sms:123" are not hierarchical and skip deep-link matching.
            uri.isHierarchical && DeepLinkMatcher.matchesAnyDeepLinksFor(uri) -> {
                // Blocks the WebView callback thread only if the channel buffer is full; true
                // keeps the WebView from loading the deep link.
                runBlocking { _navigation.send(uri) }
                true
            }

            else -> {
                // The rewritten URL, not the original, goes to the scheme check and to the base
                // implementation, which lets the WebView load it.
                val anotherUrl = checkAppParamsInicisSouthKorea(view, url)

                Timber.d("overrideUrlLoading - south korea url: %s", anotherUrl)
                val isHandled = checkAppInstalledSouthKorea(
                    view,
                    anotherUrl,
                ) || super.shouldOverrideUrlLoading(view, anotherUrl)
                Timber.d("Result of override \"%s\": %s", anotherUrl, isHandled)
                return isHandled
            }
        }
    }

    private fun handleWhatsappUrl(context: Context?, uri: Uri): Boolean {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = uri
            context?.startActivity(i)
        } catch (e: ActivityNotFoundException) {
            Timber.e("Error loading whatsapp: ${e.message}")
        }
        // Returns true even when the context is null or no app handles the link, so the WebView
        // never loads it.
        return true
    }

    private fun handleTelUrl(context: Context?, url: String): Boolean {
        // Takes the text after the first colon: "tel:+34123" gives "+34123".
        context?.let { PhoneUtils.openPhoneDialerScreen(it, url.split(":")[1]) }
        return true
    }

    private fun handleMailtoUrl(context: Context?, url: String): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The bare "mailto:" data restricts the chooser to email apps; recipients travel in
            // EXTRA_EMAIL instead.
            data = "mailto:".toUri()
            val emails = MailTo.parse(url).to
            if (emails.isNotEmpty()) {
                val cleanList = emails.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                putExtra(Intent.EXTRA_EMAIL, cleanList)
            }
        }
        try {
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("Error loading mail: ${e.message}")
        }
        return true
    }

    private fun handlePdfUrl(context: Context?, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = url.toUri()
        }
        // Null when the context is null or no installed app can view the PDF; both paths return
        // true, so PDFs never open in the WebView.
        val resolveActivity = context?.packageManager?.let { intent.resolveActivity(it) }
        return if (resolveActivity == null) {
            true
        } else {
            context?.startActivity(intent)
            val isHandled = true
            Timber.d("Result of override \"%s\": %s", url, isHandled)

            isHandled
        }
    }

    private fun checkAppParamsInicisSouthKorea(
        webView: WebView?,
        url: String,
    ): String {
        // Only URLs containing "inicis.com" are rewritten; others pass through unchanged.
        if (!url.contains("inicis.com")) return url

        val urlBuilder = StringBuilder(url)

        // Each missing flag is appended to the end, so "…?a=1" becomes
        // "…?a=1&apprun_check=Y&block_isp=Y&twotrs_isp=Y&twotrs_isp_noti=N".
        if (!url.contains(InicisParams.APPRUN_CHECK)) urlBuilder.append("${InicisParams.APPRUN_CHECK}${ParamValues.YES}")
        if (!url.contains(InicisParams.BLOCK_ISP)) urlBuilder.append("${InicisParams.BLOCK_ISP}${ParamValues.YES}")
        if (!url.contains(InicisParams.TWOTRS_ISP)) urlBuilder.append("${InicisParams.TWOTRS_ISP}${ParamValues.YES}")
        if (!url.contains(InicisParams.TWOTRS_ISP_NOTI)) urlBuilder.append("${InicisParams.TWOTRS_ISP_NOTI}${ParamValues.NO}")

        val modifiedUrl = urlBuilder.toString()
        val uri = modifiedUrl.toUri()
        val nextUrl = uri.getQueryParameter(InicisParams.NEXT_URL)

        // Without a P_NEXT_URL value longer than five characters, the WebView settings are left
        // untouched.
        if (nextUrl.isNullOrEmpty() || TextUtils.isEmpty(nextUrl) || nextUrl.length <= 5) return modifiedUrl

        val isNonSecureMode = !nextUrl.substring(0, 5).equals("https", ignoreCase = true)
        webView?.settings?.let {
            it.mixedContentMode = if (isNonSecureMode) {
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            } else {
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }

        // CookieManager is a process-wide singleton, so accepting cookies applies to every WebView
        // in the app; third-party cookies are enabled only for this one.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        return modifiedUrl
    }

    /**
     * Helper method to open the app targeted by a payment app, intent or market URL, falling back
     * to its market page when the app is not installed.
     *
     * @return Whether the URL uses one of those schemes and was handled here
     */
    private fun checkAppInstalledSouthKorea(
        view: WebView?,
        url: String,
    ): Boolean {
        if (TextUtils.isEmpty(url)) return  false

        if ((url.startsWith(KOREA_PAYMENT_APP_SCHEMA) || url.startsWith(KOREA_PAYMENT_ANTIVIRUS)) || url.startsWith(
                MARKET_SCHEME
            )
        ) {
            var marketPackageName = ""

            var intent: Intent? =
                null
            val context = view?.context

            try {
                // Only the data string of the parsed intent is launched as a plain VIEW intent;
                // its package is kept solely for the market fallback.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                marketPackageName = intent.`package`.orEmpty()
                val dataUri = Uri.parse(intent.dataString)
                context?.startActivity(Intent(Intent.ACTION_VIEW, dataUri))
            } catch (e: ActivityNotFoundException) {
                if (!TextUtils.isEmpty(marketPackageName)) {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = ("market://details?id=$marketPackageName").toUri()

                    view?.stopLoading()

                    context?.startActivity(intent)
                }
            } catch (e: URISyntaxException) {
                Timber.e(e)
            }
            // Any URL with these schemes counts as handled, even when nothing was launched.
            return true
        }
        return false
    }

    private fun checkUrlBlackList(url: String): Boolean {
        for (element in urlBlackList) {
            // Substring match anywhere, so a URL whose query embeds a blocked address is blocked
            // too.
            if (url.contains(element)) return true
        }
        return false
    }

    companion object {
        private const val CONFIRMATION_PATH_SEGMENT = "confirmation"
        private const val PDF_EXTENSION = ".pdf"
        private const val MAIL_PREFIX = "mailto"
        private const val PHONE_PREFIX = "tel:"
        private const val MARKET_SCHEME = "market://"
        private const val KOREA_PAYMENT_APP_SCHEMA = "ispmobile://"
        private const val KOREA_PAYMENT_ANTIVIRUS = "intent://"
        private const val WHATSAPP_MESSAGE = "wa.me"
        const val MANGO_DOMAIN = "pelmebex.com"

        private val urlBlackList = listOf(
            "https://www.youtube.com",
            "https://api.whatsapp.com",
        )

        /**
         * Each name starts with "&" and is appended straight after the existing URL text.
         */
        object InicisParams {
            const val APPRUN_CHECK = "&apprun_check"
            const val BLOCK_ISP = "&block_isp"
            const val TWOTRS_ISP = "&twotrs_isp"
            const val TWOTRS_ISP_NOTI = "&twotrs_isp_noti"
            const val NEXT_URL = "P_NEXT_URL"
        }

        object ParamValues {
            const val YES = "=Y"
            const val NO = "=N"
        }
    }

}
