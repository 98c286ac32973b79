/*
 * Shows one web page in a bottom sheet whose address is worked out at runtime. onCreateView builds
 * the sheet's only content, a WebView that fills its parent with JavaScript turned on.
 * onViewCreated then starts a coroutine in the view's lifecycle scope that waits for
 * computeTargetUrl before loading. That scope ends with the view, so destroying the view cancels a
 * pending computation and nothing is loaded into a destroyed WebView.
 */
package com.pelmebex.activities.moreinfo.shippingandrefunds.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Bottom sheet that shows one web page. Subclasses compute its URL; a null URL closes the sheet.
 */
abstract class UrlBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * lifecycleScope runs on the main thread, so blocking work inside an override must switch
     * dispatchers.
     */
    protected abstract suspend fun computeTargetUrl(): String?

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WebView(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        settings.javaScriptEnabled = true
        // Links open inside the sheet instead of an outside browser.
        webViewClient = WebViewClient()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val url = computeTargetUrl()
            // The cast relies on onCreateView returning the WebView; a subclass that overrides
            // onCreateView with another view fails here with ClassCastException.
            if (url == null) dismiss() else (view as WebView).loadUrl(url)
        }
    }
}
