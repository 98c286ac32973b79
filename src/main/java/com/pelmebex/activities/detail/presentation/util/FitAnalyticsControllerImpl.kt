package com.pelmebex.activities.detail.presentation.util

import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.fitanalytics.webwidget.FITAWebWidget
import com.fitanalytics.webwidget.FITAWebWidgetHandler
import com.fitanalytics.webwidget.WidgetOptions
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.util.Options.Companion.updateLoadItemData
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultMangoLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Real implementation of [FitAnalyticsController].
 * It basically wraps the use of [FITAWebWidget], so it retrieves recommendations from a WebView.
 */
class FitAnalyticsControllerImpl(
    private val webViewParent: ViewGroup,
    private val createOptions: Options,
) : FitAnalyticsController {

    private val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("FitA", true)

    private var widgetHandler: FITAWebWidgetHandler = CustomWidgetHandler(createOptions)

    private val webView = WebView(webViewParent.context).apply {
        webChromeClient = object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Console output only affects state during initialization. Afterwards it goes to
                // the default handling.
                if (!initializing) {
                    return super.onConsoleMessage(consoleMessage)
                }

                // A SyntaxError while loading fails initialization, and awaiting callers are
                // resumed with false.
                if (isFatalError(consoleMessage)) {
                    logger.log { error("Fatal console error: ${consoleMessage.message()}") }
                    setInitialized(false, consoleMessage.message())
                    return true
                }

                // Log the remaining errors raised while initializing
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    logger.log { error("Console error: ${consoleMessage.message()}") }
                }
                return super.onConsoleMessage(consoleMessage)
            }

            /**
             * A [ConsoleMessage] is considered a fatal error if it is an ERROR message whose
             * content contains "SyntaxError".
             */
            private fun isFatalError(consoleMessage: ConsoleMessage): Boolean {
                return consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR &&
                        consoleMessage.message().contains("SyntaxError")
            }
        }
    }

    // This is a variable, so it can be replaced when the widget is reinitialized
    private var webWidget = FITAWebWidget(webView, widgetHandler)

    /**
     * Whether the widget has been initialized. This will only be set after [doInitialize].
     * null means that it's not initialized yet.
     */
    private var initialized: Boolean? = null

    /**
     * Whether the widget is currently being initialized.
     */
    private var initializing = false

    /**
     * Initialization continuation, used when [initialized] is not defined. After initialization is
     * finished, will be used and resumed with the result.
     */
    private var initializationContinuation: Continuation<Boolean>? = null

    /**
     * The real state of the widget relating to product loading. Even if initialized, there may not
     * be a product loaded (it's not necessary). When creating, this variable may have to await the
     * loading of the product for it to be finished.
     */
    private var productState: ProductState = ProductState.NoneLoad

    /**
     * Product load continuation, which will be used when [productState] is put to
     * [ProductState.Loading].
     */
    private var productStateContinuation: Continuation<ProductState>? = null

    /**
     * Continuation awaiting the result of [FITAWebWidget.recommend].
     */
    private var recommendationContinuation: Continuation<Recommendation>? = null

    /**
     * Widget open continuation, resumed with a [Recommendation] when the opened widget is closed.
     */
    private var openContinuation: Continuation<Recommendation>? = null

    init {
        val container = webViewParent.apply {
            addView(
                webView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // The container stays hidden until open shows it. A close callback or a failed open
            // hides it again.
            visibility = View.GONE
        }
        // Stores this controller as a tag on the container under fit_analytics_container.
        container.setTag(R.id.fit_analytics_container, this)
        // Loading starts as soon as the controller is constructed.
        doInitialize()
    }

    private fun setInitialized(success: Boolean, errorMsg: String? = null) {
        // Only the first outcome counts. Later calls do nothing until reinitializeWidget or
        // doInitialize starts a new round.
        if (initializing) {
            // Mark this so we only access this part of the code once
            initializing = false
            initialized = success
            initializationContinuation?.resume(success)
            initializationContinuation = null
        }
    }

    private fun doInitialize() {
        if (!initializing && initialized == null) {
            logger.log { debug("Initializing widget") }
            initializing = true
            webWidget.load()
        }
    }

    /**
     * Sets the product state to [productState], and resumes whichever continuation there might
     * exist.
     */
    private fun setProductState(state: ProductState) {
        // Only the terminal states Loaded and FailedLoad are accepted. Passing Loading or NoneLoad
        // throws IllegalStateException.
        check(state != ProductState.Loading && state != ProductState.NoneLoad)
        productState = state
        // When a preloaded product holds back initialization, the product load result also decides
        // the initialization outcome: Loaded means success, FailedLoad means failure.
        if (initializing) {
            // The state must be set to either "Loaded" or "FailedLoad"
            setInitialized(
                state is ProductState.Loaded,
                errorMsg = (state as? ProductState.FailedLoad)?.errorDescription,
            )
        }
        // The continuation is cleared after resuming, so a late widget callback cannot resume it a
        // second time.
        productStateContinuation?.resume(state)
        productStateContinuation = null
    }

    override suspend fun awaitInitialized(): Boolean {
        return suspendCancellableCoroutine {
            // If the outcome is already known, resume at once. Otherwise the continuation is kept
            // until setInitialized.
            initialized?.let { result ->
                it.resume(result)
                return@suspendCancellableCoroutine
            }
            initializationContinuation = it
        }
    }

    override suspend fun reinitializeWidget(ref: ClothingRef, options: Options): Recommendation {
        // This should set-up initializing to true again.
        initialized = null
        // Both flags are reset so that doInitialize passes its guard and loads the widget again.
        initializing = false

        // The new handler carries ref as its preload item, so initialization here ends only when
        // that product loads or fails.
        widgetHandler = CustomWidgetHandler(
            createOptions.updateLoadItemData(options.withPreloadItem(ref))
        )
        webWidget = FITAWebWidget(webView, widgetHandler)
        doInitialize()
        // This waits for the new initialization, so it returns a recommendation for ref, or an
        // error if the load failed.
        return getRecommendation()
    }

    override suspend fun loadItem(ref: ClothingRef, options: Options): ProductState {
        // Await initialization before doing anything with the product
        if (!awaitInitialized()) {
            // TODO - localize
            return ProductState.FailedLoad("Product not initialized successfully")
        }

        return suspendCancellableCoroutine { continuation ->
            // If initialization failed, can't do anything
            if (initialized != true) {
                continuation.resume(ProductState.FailedLoad("Widget is not loaded!!"))
                return@suspendCancellableCoroutine
            }

            val resolvedState = productState
            // Only one productStateContinuation is held, so a second concurrent load is refused
            // rather than overwriting the pending one.
            if (resolvedState is ProductState.Loading) {
                // Don't want this, because we can't resume the other pending call
                continuation.resume(ProductState.FailedLoad("Cannot load while already loading"))
                return@suspendCancellableCoroutine
            }

            // For example, reference "123" with colorId "45" gives "mango-123_45". When that id is
            // already Loaded, the widget is not reconfigured.
            val newFitRef = ref.toFitRef()
            // Ensure we only reload the state if needed
            if (resolvedState is ProductState.Loaded && resolvedState.ref == newFitRef) {
                // Push and finish instantly
                continuation.resume(resolvedState)
                return@suspendCancellableCoroutine
            }

            // Otherwise, start a new load
            productState = ProductState.Loading
            // Resumed by setProductState from onWebWidgetProductLoad or
            // onWebWidgetProductLoadError.
            productStateContinuation = continuation

            val newOptions = createOptions.updateLoadItemData(options)

            // This widget will load a new product
            webWidget.reconfigure(newFitRef, newOptions.toWidgetOptions())
        }
    }

    override suspend fun getRecommendation(): Recommendation {
        if (!awaitInitialized()) {
            // TODO - localize
            return Recommendation.RecommendationError("Product not initialized successfully")
        }

        return suspendCancellableCoroutine { continuation ->
            val resolvedState = productState
            // A recommendation needs a loaded product id to pass to the widget.
            if (resolvedState !is ProductState.Loaded) {
                // We can't recommend anything from here
                continuation.resume(Recommendation.RecommendationError("There's no item loaded, cannot give recommendation"))
                return@suspendCancellableCoroutine
            }

            recommendationContinuation = continuation
            webWidget.recommend(resolvedState.ref)
        }
    }

    override suspend fun open(): Recommendation {
        if (!awaitInitialized()) {
            // TODO - localize
            return Recommendation.RecommendationError("Product not initialized successfully")
        }

        // Shown before suspending so the widget UI is visible while open is pending.
        webViewParent.visibility = View.VISIBLE
        return suspendCancellableCoroutine { continuation ->
            val resolvedState = productState
            if (resolvedState !is ProductState.Loaded) {
                // We can't open anything from here
                continuation.resume(Recommendation.RecommendationError("There's no item loaded, cannot give recommendation"))
                webViewParent.visibility = View.GONE
                return@suspendCancellableCoroutine
            }

            // Resumed by onWebWidgetClose or onWebWidgetAddToCart through dispatchCloseResult.
            openContinuation = continuation
            webWidget.open(resolvedState.ref)
        }
    }

    /**
     * This is false both before initialization finishes and after it fails.
     */
    override val isInitialized: Boolean
        get() = initialized == true

    inner class CustomWidgetHandler(private val options: Options) : FITAWebWidgetHandler {

        val preloadedRef = options.preloadItem?.toFitRef()

        override fun onWebWidgetReady(widget: FITAWebWidget) {
            logger.log { debug("Widget ready, preloading $preloadedRef") }
            // To mark that the widget is created while we're loading a product.

            if (preloadedRef != null) {
                // From here, we know for sure there's a sku already loading
                productState = ProductState.Loading
            }

            // create receives null when there is nothing to preload. With a ref, productState is
            // already Loading, so onWebWidgetInit does not finish initialization and
            // setProductState does it when the product result arrives.
            widget.create(preloadedRef, options.toWidgetOptions())
        }

        override fun onWebWidgetInit(widget: FITAWebWidget) {
            logger.log { debug("Widget initialized") }
            // If it had any error, it would trigger onWebWidgetLoadError
            if (productState != ProductState.Loading) {
                // Skipped while a preloaded product is loading, so awaitInitialized only returns
                // true once that product has actually loaded.
                setInitialized(true)
            }
        }

        override fun onWebWidgetLoadError(widget: FITAWebWidget, description: String?) {
            logger.log { error("Widget load error: $description") }
            // Could not load the WebWidget, this is fatal
            productState = ProductState.NoneLoad
            // A widget load failure ends initialization with false and drops any pending preload
            // state.
            setInitialized(false, description)
        }

        override fun onWebWidgetProductLoad(
            widget: FITAWebWidget,
            productId: String,
            details: JSONObject
        ) {
            logger.log { debug("Product loaded: $productId $details") }
            setProductState(ProductState.Loaded(productId))
        }

        override fun onWebWidgetProductLoadError(
            widget: FITAWebWidget,
            productId: String,
            details: JSONObject
        ) {
            logger.log { error("Product load error: $productId $details") }
            // TODO - localize
            setProductState(ProductState.FailedLoad("Failed to load $productId"))
        }

        override fun onWebWidgetOpen(widget: FITAWebWidget, productId: String) {
            logger.log { debug("Widget opened: $productId") }
            // The open response will be tracked through onWebWidgetClose
        }

        override fun onWebWidgetClose(
            widget: FITAWebWidget,
            productId: String,
            size: String?,
            details: JSONObject
        ) {
            logger.log { debug("Widget closed: $productId $size $details") }
            dispatchCloseResult(size, productId) { ref, sizeLabel ->
                Recommendation.TakeAction.SelectSize(ref, sizeLabel)
            }
        }

        private fun dispatchCloseResult(
            sizeLabel: String?,
            productId: String,
            takeActionBuilder: (ref: String, sizeLabel: String) -> Recommendation.TakeAction
        ) {
            // The widget can report the size as the literal text "null", which is treated the same
            // as a missing size.
            openContinuation?.let { continuation ->
                if (sizeLabel == null || sizeLabel == "null") {
                    // Recommendation could not be done
                    // TODO - localize
                    continuation.resume(Recommendation.RecommendationError("There is no recommendation available"))
                } else {
                    // For example, "mango-123_45" becomes "123_45". Every "mango-" occurrence is
                    // removed, not only the leading one.
                    continuation.resume(
                        takeActionBuilder(
                            productId.stripFitPrefix(),
                            sizeLabel
                        )
                    )
                }
            }

            // To close the widget
            webViewParent.visibility = View.GONE
            openContinuation = null
        }

        override fun onWebWidgetAddToCart(
            widget: FITAWebWidget,
            productId: String,
            size: String,
            details: JSONObject
        ) {
            logger.log { debug("Add to cart: $productId $size $details") }
            dispatchCloseResult(size, productId) { ref, sizeLabel ->
                Recommendation.TakeAction.AddToCart(ref, sizeLabel)
            }
        }

        override fun onWebWidgetRecommend(
            widget: FITAWebWidget,
            productId: String,
            size: String?,
            details: JSONObject
        ) {
            logger.log { debug("Recommendation: $productId $size $details") }
            recommendationContinuation?.let { continuation ->
                val mappedSize = when {
                    // As in dispatchCloseResult, the text "null" counts as no size.
                    size == null || size == "null" ->
                        Recommendation.RecommendationError(details.optString("msg").ifEmpty { "Failed to get recommendation" })

                    // "new user" is a status value, not a size label.
                    size == "new user" -> Recommendation.NewUser
                    size == "error" -> Recommendation.RecommendationError(
                        details.optString("msg").ifEmpty { "Unknown error getting recommendation" },
                    )

                    else -> Recommendation.TakeAction.SelectSize(
                        productId.stripFitPrefix(),
                        size,
                    )
                }
                continuation.resume(mappedSize)
            }
            // Cleared even when no continuation was waiting, so each recommend result resumes at
            // most once.
            recommendationContinuation = null
        }
    }

    companion object {

        /**
         * Transformation from Options to WidgetOptions
         */
        private fun Options.toWidgetOptions() : WidgetOptions = WidgetOptions().apply {
            setCartEnabled(cartEnable)

            // Language and shop country are only set as a pair. If either is null, neither is
            // passed.
            if (countryIso != null && languageIso != null) {
                setLanguage(languageIso)
                setShopCountry(countryIso)
            }

            if (manufacturedSizes.isNotEmpty()) {
                setManufacturedSizes(manufacturedSizes)
            }

            // A blank userId is treated as no user.
            if(!userId.isNullOrBlank()) {
                setUserId(userId)
            }
        }

        /**
         * Transforms this [ClothingRef] into a FIT Analytics product id
         */
        private fun ClothingRef.toFitRef(): String = "mango-${reference}_$colorId"

        /**
         * Strips the "mango-" prefix from this product id.
         */
        private fun String.stripFitPrefix() = replace("mango-", "")
    }
}
