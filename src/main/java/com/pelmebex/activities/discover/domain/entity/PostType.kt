/*
 * Each subtype wraps its data string in a fixed PostMode and type label: Article opens it as a
 * webview URL, and the other two pass it on as a native content id.
 */
package com.pelmebex.activities.discover.domain.entity

sealed class PostType : ModeProvider {

    class Article(data: String) : PostType() {
        override val mode = PostMode.WebviewContent(data)
        override val type = "article"
    }

    class ThisOrThat(data: String) : PostType() {
        override val mode = PostMode.NativeContent(data)
        override val type = "this_or_that"
    }

    class MangoMatch(data: String) : PostType() {
        override val mode = PostMode.NativeContent(data)
        override val type = "mango_match"
    }
}
