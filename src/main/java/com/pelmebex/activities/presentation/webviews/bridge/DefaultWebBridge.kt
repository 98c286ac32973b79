/*
 * Bridges JavaScript in a WebView to native screens. Each @JavascriptInterface method takes a call
 * from page script, usually decodes a JSON string with the injected Json, logs any failure with
 * Timber, and on success hands the model to one of the assisted listeners. The two analytics entry
 * points run asynchronously: they build a key/value map from settings, environment, tracker, user
 * and brand data on the work dispatcher, then answer the page through the JSExecutor by running
 * `callbackName.callback(ok, payload)`. setJavascriptExecutor must be called before those answers
 * can reach the page.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import android.content.Context
import android.webkit.JavascriptInterface

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisViewModel
import com.pelmebex.activities.genesiswebviews.editorials.model.AddCartData
import com.pelmebex.activities.genesiswebviews.editorials.model.ProductListNavigationData
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.AnalyticsWebListener
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import timber.log.Timber

class DefaultWebBridge @AssistedInject constructor(
    @Assisted private val navigationlistener: NavigationWebListener,
    @Assisted private val editorialWebViewGenesisManager: EditorialWebviewGenesisViewModel?,
    @Assisted private val googlePayWebListener: GooglePayWebListener?,
    @Assisted private val actionWebListener: ActionWebListener,
    @Assisted private val analyticsWebListener: AnalyticsWebListener,
    @Assisted pageType: String?,
    @ApplicationContext private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val mangoTracker: MangoTracker,
    private val appThreadingModel: AppThreadingModel,
    private val environment: Environment,
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
    private val json: Json
) : NavigationWebBridge, ActionWebBridge {

    // The factory may pass a null page type; it falls back to "webview".
    val pageType: String = pageType ?: "webview"

    /**
     * Lets the bridge run script in the page without holding a WebView reference.
     */
    interface JSExecutor {
        fun executeJSCode(code: String)
    }

    /**
     * Stays null until setJavascriptExecutor runs; until then the `executor?.` calls skip any
     * analytics callback.
     */
    private var executor: JSExecutor? = null

    fun setJavascriptExecutor(executor: JSExecutor) {
        this.executor = executor
    }

    @JavascriptInterface
    override fun navigateToSection(jsonData: String) {
        Timber.d("Bridge to section")

        // Decode JSON data for section
        val result: Result<Unit> = runCatching {
            json.decodeFromString(SectionItem.serializer(), jsonData)
        }.mapCatching { item: SectionItem ->
            val catalogId: String = requireNotNull(item.catalogId) { "Failed to navigate to ${item.sectionUUID}" }
            // A null catalogId makes requireNotNull throw inside mapCatching, so the listener is
            // not called and the error reaches onFailure. An exception thrown by the listener is
            // caught and logged there too, under the same decode message.
            navigationlistener.onNavigateToSection(catalogId)
        }

        // Report any exception
        result.onFailure { exception: Throwable ->
            Timber.e(exception, "Couldn't decode JSON data as SectionItem. data=$jsonData")
        }
    }

    @JavascriptInterface
    override fun navigateToDetails(jsonData: String) {
        Timber.d("Bridge to product details")

        // Decode JSON data for GoToDetailItem
        val result: Result<GoToDetailItem> = runCatching {
            json.decodeFromString(GoToDetailItem.serializer(), jsonData)
        }
        result.onFailure { exception: Throwable ->
            Timber.e(exception, "Couldn't decode JSON data as GoToDetailItem. data=$jsonData")
        }
        if (result.isSuccess) {
            // Cannot throw here, because isSuccess was checked on the line above.
            val detailItem = result.getOrThrow()
            navigationlistener.onNavigateToDetails(detailItem.items, detailItem.listNameAnalytics)
        }
    }

    @JavascriptInterface
    override fun navigateToDetails(jsonData: String, analytics: String) {
        Timber.d("Bridge to product details")

        // Decode JSON data for list of DetailItem
        val result: Result<List<DetailItem>> = runCatching {
            json.decodeFromString(ListSerializer(DetailItem.serializer()), jsonData)
        }
        result.onFailure { exception: Throwable ->
            Timber.e(exception, "Couldn't decode JSON data as list of DetailItem. data=$jsonData")
        }
        if (result.isSuccess) {
            navigationlistener.onNavigateToDetails(result.getOrThrow(), analytics)
        }
    }

    @JavascriptInterface
    override fun navigateToShops() {
        navigationlistener.onNavigateToShops()
    }

    @JavascriptInterface
    override fun navigateToChatbot() {
        // JavascriptInterface methods are called by WebView on a background thread, so this hops
        // to the UI dispatcher before the listener opens the chatbot.
        GlobalScope.launch {
            withContext(appThreadingModel.uiDispatcher) {
                navigationlistener.onNavigateToChatbot()
            }
        }
    }

    @JavascriptInterface
    override fun navigateToMyAccount() {
        navigationlistener.onNavigateToMyAccount()
    }

    @JavascriptInterface
    override fun navigateToUniversalLink(url: String) {
        navigationlistener.onNavigateToDeeplink(url)
    }

    @JavascriptInterface
    override fun navigateToPreviousNativeView() {
        navigationlistener.onNavigateToPreviousView()
    }

    @JavascriptInterface
    override fun navigateToConsentConfiguration() {
        navigationlistener.onNavigateToConsentConfiguration()
    }

    @JavascriptInterface
    override fun initNativeGooglePayPurchaseWithData(jsonData: String) {
        Timber.d("Bridge to Google Pay Sheet")

        // Decode JSON data for GooglePayRequestData
        val result: Result<GooglePayRequestData> = runCatching {
            json.decodeFromString(GooglePayRequestData.serializer(), jsonData)
        }
        result.onFailure { exception: Throwable ->
            Timber.tag("GooglePayManager")
                .e(exception, "Couldn't decode JSON data as GooglePayRequestData. data=$jsonData")
        }
        if (result.isSuccess) {
            // If no Google Pay listener was supplied, the decoded request is discarded after
            // decoding succeeds.
            googlePayWebListener?.onNavigateToGooglePaySheet(result.getOrThrow())
        }
    }

    @JavascriptInterface
    override fun masterData(callbackName: String) {
        // masterData and loadAnalyticsInfo take the same path, so both receive identical data.
        loadAnalyticData(callbackName = callbackName)
    }

    @JavascriptInterface
    override fun loadAnalyticsInfo(callbackName: String) {
        loadAnalyticData(callbackName = callbackName)
    }

    private fun loadAnalyticData(callbackName: String) {
        GlobalScope.launch {
            /**
             * Generate analytic data from settings and environment, execute this on the work dispatcher
             */
            val result: Result<Map<String, JsonElement>> = try {
                Result.success(
                    withContext(appThreadingModel.workDispatcher) {
                        analyticData()
                    }
                )
            } catch (exception: CancellationException) {
                // Coroutine cancellation must propagate rather than be turned into a failure
                // callback. Every other Throwable becomes Result.failure.
                throw exception
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            result.onFailure { exception: Throwable ->
                Timber.e(exception, "Error generating analytic data for $callbackName")
                // The message is placed inside a single-quoted JS string, so apostrophes are
                // escaped; for example "can't" becomes "can\'t". A null message becomes an empty
                // string.
                executor?.executeJSCode("$callbackName.callback(false, '${exception.message.escaped()}');")
            }
            result.onSuccess { analyticData: Map<String, JsonElement> ->
                Timber.d("Analytic data for $callbackName: ${analyticData}")
                val jsonObjectAnalyticData = JsonObject(analyticData)
                val serializedJson: String = json.encodeToString(JsonObject.serializer(), jsonObjectAnalyticData)
                // For example, `cb.callback(true, '{"os":"android",...}');` gives the page the
                // serialized object as its second argument.
                executor?.executeJSCode("$callbackName.callback(true, '$serializedJson');")
            }
        }
    }

    /**
     * A missing country/language setting makes requireNotNull throw. loadAnalyticData catches that
     * and reports it as a false callback.
     */
    private suspend fun analyticData(): Map<String, JsonElement> {
        return buildMap {
            /**
             * Settings info
             */
            val settings = requireNotNull(settingsRepository.getOrNull()) {
                "You shouldn't be able to reach this point, if no country is selected"
            }
            // Locale.ROOT keeps case conversion independent of the device locale. For example,
            // "ES" becomes "es" here, and "es" becomes "ES" on the next line.
            put("languageISO", JsonPrimitive(settings.language.isoCode.lowercase(Locale.ROOT)))
            put("countryISO", JsonPrimitive(settings.country.isoCode.uppercase(Locale.ROOT)))

            /**
             * Environment info
             */
            put("os", JsonPrimitive("android"))
            put("clientId", JsonPrimitive(mangoTracker.getAnalyticClientId()))
            put("environment", JsonPrimitive(environment.alias()))
            // The device value is "tablet" when BaseUtils.isTabletEnabled says so and "mobile"
            // otherwise.
            put("device", JsonPrimitive(if (BaseUtils.isTabletEnabled(context)) "tablet" else "mobile"))

            /**
             * User & tracking data
             */
            val user = userRepository.getSnapshotUser()
            put("logged", JsonPrimitive(user.isLogged))
            put("pageType", JsonPrimitive(pageType))
            // externalId is omitted entirely, rather than sent empty, when the user has none.
            if (user.externalIdOrEmpty.isNotEmpty()) {
                put("externalId", JsonPrimitive(user.externalIdOrEmpty))
            }

            val selectedBrand = preferencesHelper.getSelectedBrand()
            // The brand id comes from the shopId extension applied to the stored selected brand.
            put("brandId", JsonPrimitive(selectedBrand.shopId))
        }
    }

    private fun String?.escaped(): String {
        // Only single quotes are escaped, which matches the single-quoted strings built in
        // loadAnalyticData.
        return this?.replace("'", "\\'") ?: ""
    }

    @JavascriptInterface
    override fun share(data: String) {
        Timber.d("Web bridge share")

        // Decode JSON data for SharingData
        val result: Result<SharingData> = runCatching {
            json.decodeFromString(SharingData.serializer(), data)
        }
        result.onFailure { exception: Throwable ->
            Timber.e(exception, "Couldn't decode JSON data as SharingData. data=$data")
        }
        if (result.isSuccess) {
            val sharingData: SharingData = result.getOrThrow()
            // Decoded sharing data goes to the action listener only when decoding succeeded.
            actionWebListener.share(sharingData = sharingData)
        }
    }

    @JavascriptInterface
    override fun fullScreenOn() {
        // fullScreenOn and fullScreenOff differ only in the flag passed to the action listener.
        actionWebListener.fullScreen(true)
    }

    @JavascriptInterface
    override fun fullScreenOff() {
        actionWebListener.fullScreen(false)
    }

    @JavascriptInterface
    fun logEvent(jsonParams: String) {
        analyticsWebListener.logWebViewEvent(jsonParams)
    }

    @JavascriptInterface
    override fun navigateToProducts(jsonData: String) {
        Timber.d("Bridge to product list")

        // Decode JSON data for ProductListNavigationData
        val result: Result<ProductListNavigationData> = runCatching {
            json.decodeFromString(ProductListNavigationData.serializer(), jsonData)
        }
        result.onFailure { exception: Throwable ->
            Timber.e(exception, "Couldn't decode JSON data as ProductListNavigationData. data=$jsonData")
        }
        if (result.isSuccess) {
            // When no editorial manager was supplied, a successfully decoded product-list request
            // is dropped.
            editorialWebViewGenesisManager?.onNavigateToProductList(result.getOrThrow())
        }
    }

    @JavascriptInterface
    override fun addToCart(jsonData: String) {
        Timber.d("Bridge to add to cart")

        // Decode JSON data for AddCartData
        val result: Result<AddCartData> = runCatching {
            json.decodeFromString(AddCartData.serializer(), jsonData)
        }
        result.onFailure { exception: Throwable ->
            Timber.e(exception, "Couldn't decode JSON data as AddCartData. data=$jsonData")
        }
        if (result.isSuccess) {
            // As with product-list navigation, the decoded cart data is ignored when the editorial
            // manager is null.
            editorialWebViewGenesisManager?.onAddToCart(result.getOrThrow())
        }
    }
}
