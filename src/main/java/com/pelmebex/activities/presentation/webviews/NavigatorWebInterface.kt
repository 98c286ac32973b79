/*
 * Exposes methods that JavaScript in a WebView can call, turns their raw arguments into typed
 * values and forwards them to a WebViewNavigationListener. The WebView invokes these methods on
 * its own bridge thread, not the main thread.
 */
package com.pelmebex.activities.presentation.webviews

import android.webkit.JavascriptInterface

import com.google.gson.GsonBuilder

import org.json.JSONArray

import timber.log.Timber

class NavigatorWebInterface(private val listener: WebViewNavigationListener) {
    @JavascriptInterface
    fun navigateToSection(sectionUUId: String?, sectionFilterName: String?, sectionTitle: String?) {
        Timber.d("Bridge to section: title $sectionTitle, sectionUUId $sectionUUId, filterName $sectionFilterName")
        // A null UUID throws IllegalArgumentException. A null filter name or title becomes an
        // empty string.
        listener.onNavigateToSection(requireNotNull(sectionUUId), sectionFilterName ?: "", sectionTitle ?: "")
    }

    @JavascriptInterface
    fun navigateToDetails(jsonData: String, analytics: String) {

        Timber.d("Bridge to garment details")
        val itemList = mutableListOf<BridgeItem>()

        // Invalid JSON or a non-object element throws JSONException. Each element is serialized
        // back to a string and mapped by Gson onto BridgeItem field names.
        val mainArray = JSONArray(jsonData)

        for (i in 0  until mainArray.length()) {
            val bridgeItem = GsonBuilder()
                .create()
                .fromJson(mainArray.getJSONObject(i).toString(), BridgeItem::class.java)
            itemList.add(bridgeItem)
        }

        listener.onNavigateToDetails(itemList, analytics)
    }

    /**
     * Property names must match the JSON keys that Gson reads.
     */
    data class BridgeItem(val garmentId: String, val colorId: String)

    interface WebViewNavigationListener {
        fun onNavigateToSection(sectionUUId: String, sectionFilterName: String, title: String)

        fun onNavigateToDetails(items: List<BridgeItem>, analytics:String)
    }
}
