/*
 * Builds navigation destinations that open BasicWebViewActivity. basicWebView is an extension on
 * TargetDestinationHelper, so it uses the helper's appContext to build the launching Intent. It
 * then wraps that Intent in an IntentTargetDestination.
 */
package com.pelmebex.activities.common.webview

import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object WebViewDestinationsFactory {

    /**
     * A value callers can pass as pageType; it ends up in the Intent's page-type extra.
     */
    const val EDIT_PAGE_TYPE = "edit"
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.basicWebView(
        fromDeeplink: Boolean = false,
        url: String,
        overrides: DestinationOptions = DestinationOptions(),
        shareUrl: String? = "",
        titleId: Int? = null,
        requestCode: Int? = null,
        enableShare: Boolean = false,
        postId: String? = null,
        pageType: String? = null
    ): TargetDestination {
        // The default is ModalMode.None, and the caller's overrides are applied on top of that
        // default; the resulting options set both the Intent options and the destination's modal
        // mode.
        val options = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.None
        ).applyOverrides(overrides)
        
        val intent = BasicWebViewActivity.getCallingIntentWithUrl(
            context = appContext,
            fromDeeplink = fromDeeplink,
            url = url,
            postId = postId,
            shareUrl = shareUrl,
            titleWebView = titleId,
            enableShare = enableShare,
            pageType = pageType
        )
        // When requestCode is null, the destination is built without any requestCode argument,
        // rather than with a null one. A value such as 42 is passed through unchanged.
        return if (requestCode != null) {
            IntentTargetDestination(
                intent = intent.applyCommonOptions(options),
                requestCode = requestCode,
                modalMode = options.modalMode
            )
        } else {
            IntentTargetDestination(
                intent = intent.applyCommonOptions(options),
                modalMode = options.modalMode
            )
        }
    }

}
