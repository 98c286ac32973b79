/*
 * Bridges a WebView's navigation and load callbacks to the rest of the app. Each navigation goes
 * through a fixed chain of checks: blacklist, PDF, mail and phone links, then Inicis payment URL
 * rewriting, payment-app launching, preload subscribers and finally the default WebView behavior.
 * Page start, finish and main-frame errors are published on serialized RxJava subjects that
 * callers subscribe to through the public event methods. A shared progress dialog is shown when a
 * page starts and hidden on first visible content, page finish or main-frame error.
 */
package com.pelmebex.activities.presentation.webviews

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pelmebex.activities.domain.helpers.ProgressDialogHelper
import com.pelmebex.core.util.PhoneUtils

import java.net.URISyntaxException

import rx.Observable
import rx.subjects.PublishSubject
import rx.subjects.Subject

import timber.log.Timber

/**
 * A URL that contains any of these entries anywhere is swallowed by shouldOverrideUrlLoading, so
 * the WebView never navigates to it.
 */
private val urlBlackList = listOf<String>("https://www.youtube.com")

class ExtendedWebViewClient : WebViewClient() {

    // Wrapping each subject with toSerialized lets onNext be called from any thread without
    // breaking the Rx contract for subscribers.
    private val preLoadSubject: Subject<PreloadUrlEvent, PreloadUrlEvent> =
            PublishSubject.create<PreloadUrlEvent>().toSerialized()
    private val loadStartedSubject: Subject<UrlEvent, UrlEvent> =
            PublishSubject.create<UrlEvent>().toSerialized()
    private val pageFinishedSubject: Subject<UrlEvent, UrlEvent> =
            PublishSubject.create<UrlEvent>().toSerialized()
    private val errorInLoadSubject: Subject<ErrorUrlEvent, ErrorUrlEvent> =
            PublishSubject.create<ErrorUrlEvent>().toSerialized()

    // Only logs the error, then leaves the decision to the default WebViewClient handling.
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Timber.e("onReceivedSslError - error: %s", error)
        super.onReceivedSslError(view, handler, error)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("onPageStarted - url: %s", url)

        // The progress dialog appears only for URLs that pass WebViewController.isMangoUrlOk, but
        // the start event is published for every URL.
        if(WebViewController.isMangoUrlOk(url))
            showProgressDialog(view)

        loadStartedSubject.onNext(RegularUrlEvent(url))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("shouldOverrideUrlLoading(WebView view, WebResourceRequest request)")
        with(request!!.url.toString()) {
            return checkUrlBlackList(this) || overrideUrlLoading(view, this)
        }
    }

    private fun overrideUrlLoading(view: WebView?, url: String): Boolean {
        Timber.d("overrideUrlLoading - url: %s", url)
        val context = view?.context

        // Open PDFs with an external viewer app
        if (url.endsWith(PDF_EXTENSION)) {
            val pdfIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // The PDF is handed off only when some app can resolve the intent; otherwise control
            // falls through to the payment and preload checks below.
            if (context?.packageManager?.let { pdfIntent.resolveActivity(it) } != null) {
                context?.startActivity(pdfIntent)
                val result = true

                Timber.d("Result of override \"%s\": %s", url, result)
                return result
            }
        }
        else if (url.startsWith("mailto")) {
            val i = Intent(Intent.ACTION_SENDTO)

            i.data = Uri.parse("mailto:")
            val email = MailTo.parse(url)
            email.to!!.run {
                if (isNotEmpty()) {
                    i.putExtra(Intent.EXTRA_EMAIL, split(";").dropLastWhile { it.isEmpty() }.toTypedArray())
                }
            }

            try {
                context?.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
            return true
        }
        else if (url.startsWith("tel:")) {
            // For "tel:12345" the part after the colon, "12345", is passed to the dialer.
            context?.let { PhoneUtils.openPhoneDialerScreen(it, url.split(":")[1]) }
            return true
        }

        // The possibly rewritten Inicis URL is what the remaining checks receive; they run left to
        // right and stop at the first one that returns true.
        return checkAppParamsInicisSouthKorea(view, url)
            .apply { Timber.d("overrideUrlLoading - south korea url: %s", this) }
            .run {
                (checkAppInstalledSouthKorea(view, this)
                        || checkOverloadChainForUrl(this)
                        || super.shouldOverrideUrlLoading(view, this))
                    .also { Timber.d("Result of override \"%s\": %s", this, it) }
            }
    }

    private fun checkUrlBlackList(url: String) : Boolean {
        return urlBlackList.any {
            url.contains(it)
        }
    }

    fun preloadEvents(): Observable<PreloadUrlEvent> {
        return preLoadSubject.asObservable()
    }

    fun loadResourceStartEvents(): Observable<UrlEvent> {
        return loadStartedSubject.asObservable()
    }

    fun loadFinishedEvents(): Observable<UrlEvent> {
        return pageFinishedSubject.asObservable()
    }

    fun errorEvents(): Observable<ErrorUrlEvent> {
        return errorInLoadSubject.asObservable()
    }

    // Subscribers receive the event during onNext, so a cancel they set on it is already visible
    // when shallCancel is read on the next line.
    private fun checkOverloadChainForUrl(url: String): Boolean {
        val event = PreloadUrlEventImpl(url)
        preLoadSubject.onNext(event)
        return event.shallCancel()
    }

    private fun checkAppParamsInicisSouthKorea(webView: WebView?, url: String) : String {
        var url = url

        if (url.contains("inicis.com")) {
            // Append the Inicis payment parameters that are still missing
            if (!url.contains("&apprun_check")) {
                url = "$url&apprun_check=Y"
            }

            if (!url.contains("&block_isp")) {
                url = "$url&block_isp=Y"
            }

            if (!url.contains("&twotrs_isp")) {
                url = "$url&twotrs_isp=Y"
            }

            if (!url.contains("&twotrs_isp_noti")) {
                url = "$url&twotrs_isp_noti=N"
            }

            val settings : WebSettings? = webView?.settings

            val uri = Uri.parse(url)
            val returnUri = uri.getQueryParameter("P_NEXT_URL")
            if (!TextUtils.isEmpty(returnUri)) {
                val returnUrl: String = returnUri!!
                if (returnUrl.length > 5) {
                    val result = returnUrl.substring(0, 5)
                            .equals("https", true)

                    settings?.mixedContentMode =
                            if(result) WebSettings.MIXED_CONTENT_NEVER_ALLOW
                            else WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                    // Cookies, including third-party ones for this WebView, are enabled only when
                    // a return URL longer than five characters is present.
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)
                    cookieManager.setAcceptThirdPartyCookies(webView, true)
                }
            }
        }

        return url
    }

    /**
     * Handles ISP, intent and market urls by launching the matching app,
     * or its store page when the app is missing
     *
     * @param view
     * @param url
     *
     * @return true if the url was handled here, false otherwise
     */
    private fun checkAppInstalledSouthKorea(view: WebView?, url: String): Boolean {
        if (!TextUtils.isEmpty(url)
                && (url.startsWith(KOREA_PAYMENT_APP_SCHEMA) || url.startsWith(KOREA_PAYMENT_ANTIVIRUS))
                || url.startsWith(MARKET_SCHEME)) {

            val context = view?.context

            var packageName = ""
            try {
                // The URL is parsed as an intent URI only to read its package and data. What gets
                // launched is a plain ACTION_VIEW of the data string.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                packageName = intent.`package` ?: ""
                val dataUri = Uri.parse(intent.dataString)
                context?.startActivity(Intent(Intent.ACTION_VIEW, dataUri))
            } catch (e: ActivityNotFoundException) {
                if (!TextUtils.isEmpty(packageName)) {
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data = Uri.parse(MARKET_SCHEME + "details?id=" + packageName)

                    view?.stopLoading()
                    context?.startActivity(marketIntent)
                }
            } catch (e: URISyntaxException) {
                Timber.e(e)
            }

            // Every URL that matched a prefix counts as handled, even when launching failed.
            return true
        }
        return false
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        Timber.d("onPageCommitVisible - url: %s", url)
        // Hiding on first visible content as well as on finish dismisses the dialog at whichever
        // of the two callbacks comes first.
        hideProgressDialog()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.d("onPageFinished - url: %s", url)

        hideProgressDialog()
        pageFinishedSubject.onNext(RegularUrlEvent(url))
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only a failed page load is reported; failed sub-resources (images, scripts) are not.
        if (request?.isForMainFrame == true) {
            hideProgressDialog()
            // When error is null, the event carries code 0 and a null description.
            errorInLoadSubject.onNext(ErrorUrlEvent(request.url.toString(), error?.errorCode ?: 0, error?.description?.toString()))
        }
    }

    // Pass-through override; it adds no behavior beyond the base class.
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    private fun showProgressDialog(view:WebView?) {
        Timber.i("showProgressDialog")
        ProgressDialogHelper.getInstance().showProgressDialog(view?.context, true)
    }

    private fun hideProgressDialog() {
        Timber.i("hideProgressDialog")
        ProgressDialogHelper.getInstance().hideProgressDialog()
    }

    companion object {
        private const val MARKET_SCHEME = "market://"
        private const val KOREA_PAYMENT_APP_SCHEMA = "ispmobile://"
        private const val KOREA_PAYMENT_ANTIVIRUS = "intent://"
        private const val PDF_EXTENSION = ".pdf"
    }
}
