/*
 * Adds hit-level custom dimensions to analytics event builders. Each with...HitScope extension
 * creates a fresh BasicScope of type Hit, lets a typed scope fill it, copies it onto the builder
 * with appendDimensionTo, and returns the same builder for chaining. Filter dimensions come from a
 * FiltersApplied object, and null or empty values are skipped. HitScope is sealed, so each scope
 * type extending it must be declared in this package and module.
 */
package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.analytic.EventAnalytics.BaseBuilder
import com.pelmebex.activities.core.analytic.EventAnalytics.EventBuilder
import com.pelmebex.activities.core.analytic.impl.BasicScope
import com.pelmebex.activities.core.analytic.impl.appendDimensionTo

/**
 * In Google Analytic terminology, a <em>hit</em> refers to an interaction with
 * your application or website that is recorded by the Google Analytics reporting servers; for example, a
 * pageview or screenview is sent to Google Analytics when a new screen loads for the user.
 */
sealed interface HitScope<T : HitScope<T>>

private const val DIMENSION_ORDER_ID = "order_id"

private const val DIMENSION_NUM_STORE_ITEMS = "num_store_orders"

private const val DIMENSION_NUM_ONLINE_ITEMS = "num_online_orders"

private const val DIMENSION_PURCHSE_ID = "purchase_id"

private const val DIMENSION_ORDER_STATUS = "order_status"

private const val DIMENSION_SEARCH_TERM = "search_term"

private const val DIMENSION_SEARCH_TERM_NORM = "search_term_norm"

private const val DIMENSION_SEARCH_TERM_NUM_RESULTS = "search_num_results"

private const val DIMENSION_USER_TYPE_SEARCH = "user_type_search"

private const val DIMENSION_USER_SEARCH_POSITION = "user_search_position"

private const val DIMENSION_USER_SEARCH = "user_search"

private const val DIMENSION_FILTERS_SUBFAMILY = "page_subfamily"

/**
 * Internal rather than private, so other files in this module can use the key.
 */
internal const val DIMENSION_PAGE_LOCATION = "page_location"

private const val DIMENSION_FILTERS_SIZE = "page_size"

private const val DIMENSION_FILTERS_COLOR = "page_color"

private const val DIMENSION_FILTERS_MIN_PRICE = "page_filter_preciomin"

private const val DIMENSION_FILTERS_MAX_PRICE = "page_filter_preciomax"

private const val DIMENSION_FILTERS_ORDER_BY = "page_filter_order"

private const val DIMENSION_FILTERS_NUM_APPLIED = "page_filter_numapplied"

private const val DIMENSION_LOCATION_FORM = "location_form"

private const val METRIC_NEWSLETTER_SUBSCRIPTION = "metric16"

private const val METRIC_ACCOUNT_CREATED = "metric17"

private const val METRIC_NEWSLETTER_FORM = "metric35"

private const val METRIC_REGISTRY_FORM = "metric36"

/**
 * configure runs in full before appendDimensionTo, so every dimension it sets is already on the
 * scope when the scope is appended.
 */
fun EventBuilder.withPurchaseHitScope(configure: PurchasesHitScope.() -> Unit): EventBuilder {
    val scope = BasicScope(ScopeType.Hit)
    PurchasesHitScopeImpl(scope).configure()
    appendDimensionTo(scope, this)
    return this
}

fun EventBuilder.withFiltersHitScope(filters: FiltersApplied): EventBuilder {
    // Inside with, this is the BasicScope, so the builder has to be reached through
    // this@withFiltersHitScope.
    with(BasicScope(ScopeType.Hit)) {
        val scope = FiltersHitScopeImpl(this)
        appendFiltersDataToScope(scope, filters)
        appendDimensionTo(this, this@withFiltersHitScope)
    }
    return this
}

/**
 * Calls each setter only for a non-null, non-empty value, e.g. colors null or "" leaves page_color
 * unset while sizes "M" sets page_size; it returns the scope it was given.
 */
fun appendFiltersDataToScope(analyticScope: FiltersHitScope, applied: FiltersApplied): HitScope<FiltersHitScope> {
    val stringValidator = { str: String? -> !str.isNullOrEmpty() }

    // validator defaults to stringValidator, and the extra null check lets value be passed on as a
    // non-null String.
    fun doIfValid(validator: (value: String?) -> Boolean = stringValidator, value: String?, doWhatever: (value: String) -> Unit) {
        if (validator(value) && value != null) doWhatever(value)
    }

    return analyticScope.apply {
        doIfValid(value = applied.subFamily) { setSubFamily(it) }
        doIfValid(value = applied.sizes) { setFilterSize(it) }
        doIfValid(value = applied.colors) { setFilterColor(it) }
        doIfValid(value = applied.minPrice) { setFilterMinPrice(it) }
        doIfValid(value = applied.maxPrice) { setFilterMaxPrice(it) }
        doIfValid(value = applied.order) { setOrder(it) }
        doIfValid(value = applied.numApplied) { setNumFiltersApplied(it) }
    }
}

/**
 * Unlike the two EventBuilder versions above, this takes any BaseBuilder and returns it as
 * BaseBuilder<*>, so chained calls lose the concrete builder type.
 */
fun BaseBuilder<*>.withSearchHitScope(configure: SearchHitScope.() -> Unit): BaseBuilder<*> {
    val scope = BasicScope(ScopeType.Hit)
    SearchHitScopeImpl(scope).configure()
    appendDimensionTo(scope, this)
    return this
}

/**
 * Same fresh-scope, configure, append order as the search scope, using LoginHitScopeImpl.
 */
fun BaseBuilder<*>.withLoginHitScope(configure: LoginHitScope.() -> Unit): BaseBuilder<*> {
    val scope = BasicScope(ScopeType.Hit)
    LoginHitScopeImpl(scope).configure()
    appendDimensionTo(scope, this)
    return this
}


/**
 * Same fresh-scope, configure, append order, using RegistryHitScopeImpl.
 */
fun BaseBuilder<*>.withRegistryHitScope(configure: RegistryHitScope.() -> Unit): BaseBuilder<*> {
    val scope = BasicScope(ScopeType.Hit)
    RegistryHitScopeImpl(scope).configure()
    appendDimensionTo(scope, this)
    return this
}
