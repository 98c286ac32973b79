/*
 * Routes a deep-link Uri to one of a set of caller-registered suspend callbacks, chosen by the
 * Uri's authority, and returns what that callback produces. A caller passes a registration lambda
 * to processUri, and that lambda runs against a fresh MatcherScopeImpl. Each on… method stores its
 * callback in a nullable field. The scope's own processUri then switches on the authority, pulls
 * the first path segment and named query parameters out of the Uri, and invokes the matching
 * callback. The value is kept in result and read back by the outer method. Unknown authorities,
 * unregistered callbacks and missing required Uri parts all end in a null result with a Timber
 * error.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import android.net.Uri
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.core.domain.model.garment.ClothingRef
import timber.log.Timber

class LocalUriMatcher {
    /**
     * These authority strings are matched in processUri alongside inline literals for the other
     * authorities, so renaming one changes which deep links are recognised.
     */
    companion object {
        const val SIMILAR_ITEMS = "similaritems"
        const val DETAIL = "detail"
        const val AUTHORITY_PURCHASE_DETAIL = "purchasedetail"
        const val AUTHORITY_SHOPPINGBAG = "shoppingbag"
        const val AUTHORITY_MY_PURCHASES = "mypurchases"
    }

    /**
     * Registration, matching and reading the result must happen in that order. The registration
     * lambda is not suspending, but the matched callback may suspend, so the whole call must run
     * in a coroutine.
     */
    suspend fun <T> processUri(
        uri: Uri,
        registerCallbacks: MatcherScope<T>.() -> Unit
    ): T? {
        // A new scope per call keeps callbacks and result from one Uri from leaking into the next.
        val matcherScope = MatcherScopeImpl<T>()
        // Registering the same hook twice keeps only the last callback, because each on… method
        // plainly assigns its field.
        matcherScope.apply(registerCallbacks)
        matcherScope.processUri(uri)
        return matcherScope.result
    }

    inner class MatcherScopeImpl<T> : MatcherScope<T> {
        /**
         * Each …Gen field stays null until its on… method is called, and processUri treats a null
         * field the same as a callback that returned null.
         */
        private var homeGen: (suspend (sectionId: String?, sectionFilter: String?) -> T?)? = null
        private var similarItemsGen: (suspend (ClothingRef, List<ClothingRef>) -> T?)? = null
        private var searchGen: (suspend (query: String?, sectionId: String?, open: String?) -> T?)? = null
        private var detailGen: (suspend (productId: String, colorId: String?, sectionId: String?, sizeId: String?, lookId: String?) -> T?)? =
            null
        private var favouritesGen: (suspend () -> T?)? = null
        private var bagGen: (suspend () -> T?)? = null
        private var myAccountGen: (suspend () -> T?)? = null
        private var inboxGen: (suspend () -> T?)? = null
        private var helpGen: (suspend () -> T?)? = null
        private var storesGen: (suspend () -> T?)? = null
        private var loyaltyGen: (suspend () -> T?)? = null
        private var chatbotGen: (suspend () -> T?)? = null
        private var catalogGen: (suspend (id: String) -> T?)? = null
        private var sectionGen: (suspend (id: String, filter: String?) -> T?)? = null
        private var moreOptionsTabGen: (suspend () -> T?)? = null
        private var loginGen: (suspend () -> T?)? = null
        private var registerGen: (suspend () -> T?)? = null
        private var myPurchasesGen: (suspend () -> T?)? = null
        private var purchaseDetailGen: (suspend (id: String) -> T?)? = null
        private var webViewGen: (suspend (url: String, tab: BottomBarVM.NavigationTab) -> T?)? = null
        private var discoverByMangoGen: (suspend (id: String?, subBrand: String?, outfitId: String?, type: String?, queryUrl: String?) -> T?)? =
            null
        private var countrySelectorGen: (suspend () -> T?)? = null

        /**
         * This stays null when the authority is unknown, because that branch returns before the
         * assignment below runs.
         */
        internal var result: T? = null
        /**
         * Logs the authority next to the full Uri so the error shows which branch had no usable
         * callback.
         */
        private fun logDefaultNoCallbackMessage(uri: Uri): T? {
            return logMessage("Uri '%s' didn't have proper callback registered for '%s'", uri, uri.authority)
        }

        /**
         * Authorities are compared as exact strings. Optional values come from getQueryParameter
         * and are passed as null when absent, while required ids come from the first path segment.
         */
        internal suspend fun processUri(uri: Uri) {
            // A missing callback or a null callback result falls back to the default log message
            result = when (uri.authority) {
                "home" -> homeGen?.invoke(
                    uri.pathSegments.firstOrNull(),
                    uri.getQueryParameter("subBrandId")
                )

                // For example, path segment "12_3_4" gives ClothingRef("12", "3", 4). A segment
                // with only two parts, or a third part that is not an Int, makes productPart null.
                SIMILAR_ITEMS -> similarItemsGen?.let { cb ->
                    // Product reference has the form "<id>_<color>_<size>", items are "<id>_<color>" separated by commas
                    val productPart =
                        uri.pathSegments
                            .firstOrNull()
                            ?.split("_")
                            ?.let { parts ->
                                parts.getOrNull(2)?.toIntOrNull()?.let { size -> ClothingRef(parts[0], parts[1], size) }
                            }
                    // Every similar item is built with the product's size, so the items inherit it
                    // rather than carrying their own.
                    val sizeId = productPart?.sizeId
                    // Given items "a_1,b_2_x,c", "a_1" and "b_2_x" become refs from their first
                    // two pieces and "c" is dropped. Pieces past the second are ignored.
                    val items = uri.getQueryParameter("items")
                        ?.split(",")
                        ?.mapNotNull { itemReferenceStr ->
                            itemReferenceStr.split("_")
                                .takeIf { it.size >= 2 }
                                ?.let { ClothingRef(it[0], it[1], sizeId) }
                        }

                    // An items list that ends up empty after filtering is rejected like a missing
                    // one. The null returned here also triggers the default no-callback log, so
                    // two errors are written.
                    if (productPart == null || items.isNullOrEmpty()) {
                        return@let logMessage("Product or similar items not present in uri: %s", uri)
                    }

                    // The callback always receives a parsed product and at least one item.
                    cb(productPart, items)
                }

                "search" -> searchGen?.invoke(
                    uri.pathSegments.firstOrNull(),
                    uri.getQueryParameter("subBrandId"),
                    uri.getQueryParameter("open")
                )

                "discoverbymango" -> discoverByMangoGen?.invoke(
                    uri.pathSegments.firstOrNull(),
                    uri.getQueryParameter("subBrandId"),
                    uri.getQueryParameter("id"),
                    uri.getQueryParameter("type"),
                    uri.getQueryParameter("url")
                )

                // Only the product id is mandatory; colour, section, size and look ids are passed
                // through as null when their query parameters are absent.
                DETAIL -> detailGen?.let { cb ->
                    val productId = uri.pathSegments.firstOrNull() ?: return@let logMessage(
                        "We need garment id to open detail, but it's not present in uri: %s",
                        uri
                    )

                    cb(
                        productId,
                        uri.getQueryParameter("colorId"),
                        uri.getQueryParameter("sectionId"),
                        uri.getQueryParameter("sizeId"),
                        uri.getQueryParameter("lookId")
                    )
                }

                "favorites" -> favouritesGen?.invoke()
                // These no-argument authorities ignore any path or query content and simply invoke
                // their callback.
                AUTHORITY_SHOPPINGBAG -> bagGen?.invoke()
                "myaccount" -> myAccountGen?.invoke()
                "inbox" -> inboxGen?.invoke()
                "help" -> helpGen?.invoke()
                "stores" -> storesGen?.invoke()
                "mangolikesyou" -> loyaltyGen?.invoke()
                "fashionassistant" -> chatbotGen?.invoke()
                "catalogue" -> catalogGen?.let { cb ->
                    val catalogId = uri.pathSegments.firstOrNull() ?: return@let logMessage(
                        "We need catalog ID to open catalog, but it's missing in '%s'",
                        uri
                    )

                    // The catalog id is the first path segment taken verbatim, with no further
                    // parsing.
                    cb(catalogId)
                }

                "section" -> sectionGen?.let { cb ->
                    val sectionId = uri.pathSegments.firstOrNull() ?: return@let logMessage(
                        "We need section id to open section, but it's not present in uri: %s",
                        uri
                    )

                    // The filter is optional, so a section Uri without sectionFilter still opens
                    // with a null filter.
                    cb(sectionId, uri.getQueryParameter("sectionFilter"))
                }

                "moreoptions" -> moreOptionsTabGen?.invoke()
                "login" -> loginGen?.invoke()
                "register" -> registerGen?.invoke()
                // Purchase list and purchase detail use separate authorities and separate
                // callbacks.
                AUTHORITY_MY_PURCHASES -> myPurchasesGen?.invoke()
                // A purchase detail Uri with no path segment logs and yields null instead of
                // opening the list.
                AUTHORITY_PURCHASE_DETAIL -> purchaseDetailGen?.let { cb ->
                    val purchaseId = uri.pathSegments.firstOrNull() ?: return@let logMessage(
                        "We need purchaseId to open purchase detail, but it's not present in uri: %s",
                        uri
                    )

                    cb(purchaseId)
                }

                "landingwebview" -> webViewGen?.let { cb ->
                    if (uri.getQueryParameter("url") == null) {
                        return@let logMessage("We need url to open webview, but it's not present in uri: %s", uri)
                    }
                    // Both webview authorities share webViewGen and differ only in the tab passed,
                    // TAB_SEARCH here.
                    cb(uri.toString(), BottomBarVM.NavigationTab.TAB_SEARCH)
                }

                "homewebview" -> webViewGen?.let { cb ->
                    if (uri.getQueryParameter("url") == null) {
                        return@let logMessage("We need url to open webview, but it's not present in uri: %s", uri)
                    }
                    // homewebview opens the webview on the TAB_DISCOVER tab.
                    cb(uri.toString(), BottomBarVM.NavigationTab.TAB_DISCOVER)
                }

                "countryselector" -> countrySelectorGen?.invoke()

                else -> {
                    // This returns from processUri directly, which skips both the result
                    // assignment and the default no-callback log.
                    Timber.e("Cannot match uri '%s' authority '%s' is unknown", uri, uri.authority)
                    return
                }
            } ?: logDefaultNoCallbackMessage(uri)
        }

        /**
         * The return type is T? so the helper can serve as a branch value via return@let, logging
         * and yielding null in one expression.
         */
        private fun logMessage(fmt: String, vararg args: Any?): T? {
            Timber.e(fmt, *args)
            return null
        }

        /**
         * Each on… method only stores its callback; nothing runs until processUri matches the
         * corresponding authority.
         */
        override fun onHome(gen: suspend (sectionId: String?, sectionFilter: String?) -> T?) {
            homeGen = gen
        }

        override fun onDiscoverByMango(gen: suspend (id: String?, subBrand: String?, outfitId: String?, type: String?, queryUrl: String?) -> T?) {
            discoverByMangoGen = gen
        }

        override fun onSearch(gen: suspend (query: String?, sectionId: String?, open: String?) -> T?) {
            searchGen = gen
        }

        override fun onFavourites(gen: suspend () -> T?) {
            favouritesGen = gen
        }

        override fun onShoppingBag(gen: suspend () -> T?) {
            bagGen = gen
        }

        override fun onMyAccount(gen: suspend () -> T?) {
            myAccountGen = gen
        }

        override fun onInbox(gen: suspend () -> T?) {
            inboxGen = gen
        }

        override fun onHelp(gen: suspend () -> T?) {
            helpGen = gen
        }

        override fun onStores(gen: suspend () -> T?) {
            storesGen = gen
        }

        override fun onLoyalty(gen: suspend () -> T?) {
            loyaltyGen = gen
        }

        override fun onChatbot(gen: suspend () -> T?) {
            chatbotGen = gen
        }

        /**
         * The catalog callback is only reached with a non-null id taken from the path.
         */
        override fun onCatalog(gen: suspend (id: String) -> T?) {
            catalogGen = gen
        }

        override fun onSection(gen: suspend (id: String, filter: String?) -> T?) {
            sectionGen = gen
        }

        /**
         * The detail callback's first argument is guaranteed non-null, while the other four may
         * each be null.
         */
        override fun onDetail(gen: suspend (productId: String, colorId: String?, sectionId: String?, sizeId: String?, lookId: String?) -> T?) {
            detailGen = gen
        }

        override fun onMoreOptions(gen: suspend () -> T?) {
            moreOptionsTabGen = gen
        }

        override fun onLogin(gen: suspend () -> T?) {
            loginGen = gen
        }

        override fun onRegister(gen: suspend () -> T?) {
            registerGen = gen
        }

        override fun onMyPurchases(gen: suspend () -> T?) {
            myPurchasesGen = gen
        }

        override fun onPurchaseDetail(gen: suspend (id: String) -> T?) {
            purchaseDetailGen = gen
        }

        /**
         * One callback serves both landingwebview and homewebview, so it must use the tab argument
         * to tell them apart.
         */
        override fun onWebView(gen: suspend (url: String, tab: BottomBarVM.NavigationTab) -> T?) {
            webViewGen = gen
        }

        /**
         * Products here are built only from well-formed references whose size parses as an Int.
         */
        override fun onSimilarItems(gen: suspend (product: ClothingRef, similarItemsList: List<ClothingRef>) -> T?) {
            similarItemsGen = gen
        }

        /**
         * Like the other no-argument hooks, this callback is invoked with nothing parsed from the
         * Uri.
         */
        override fun onCountrySelector(gen: suspend () -> T?) {
            countrySelectorGen = gen
        }
    }
}
