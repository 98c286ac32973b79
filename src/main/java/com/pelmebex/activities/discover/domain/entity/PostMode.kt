/*
 * How a post opens: natively by content id, or in a webview by URL.
 */
package com.pelmebex.activities.discover.domain.entity

sealed class PostMode {
    class NativeContent(val contentId: String) : PostMode()
    class WebviewContent(val url: String) : PostMode()
}
