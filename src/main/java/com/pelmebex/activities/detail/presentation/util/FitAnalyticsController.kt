package com.pelmebex.activities.detail.presentation.util

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.pelmebex.activities.R
import com.pelmebex.core.domain.model.garment.ClothingRef

sealed interface FitAnalyticsController {

    /**
     * Should be used to create, configure and launch a fit analytics flow.
     * The Flow will start as soon as the web widget url is loaded and the user has prepared the
     * item in case that it is needed.
     * */
    suspend fun open(): Recommendation

    /**
     * It reinitializes the web widget to prepare a new flow with the new product.
     * */
    suspend fun reinitializeWidget(ref: ClothingRef, options: Options = Options()): Recommendation

    /**
     * It just loads the product so that it is ready for being used immediately
     * */
    suspend fun loadItem(ref: ClothingRef, options: Options = Options()): ProductState

    /**
     * If initialization in progress (await and returns true),
     * else if initialization already happened that returns true
     * else return false
     * */
    suspend fun awaitInitialized(): Boolean

    /**
     * This method returns true if fit analytics was already initialized for this activity
     * */
    val isInitialized: Boolean

    /**
     * Retrieves the recommendation for the current user and clothing item
     * */
    suspend fun getRecommendation(): Recommendation
}

internal fun <T> withRecommendationResults(
    block: RecommendationResultSerializer.() -> T,
): T {
    // Runs the block with a new serializer as receiver and returns its result.
    return RecommendationSerializerImpl().run(block)
}

/**
 * Each call returns a new processor instance.
 */
internal fun RecommendationResultProcessor(): (Int, Intent) -> Recommendation =
    RecommendationsResultProcessorImpl()

internal fun findFitAnalytics(
    view: View
): FitAnalyticsController {
    // Reads the controller stored in the container tag. Throws IllegalArgumentException when the
    // container or the controller is absent.
    return findFitAnalyticContainer(view)
        ?.getTag(R.id.fit_analytics_container) as? FitAnalyticsController
        ?: throw IllegalArgumentException("FitAnalytics not initialized, initialize it first")
}

/**
 * Walks up the view hierarchy until the fit analytics container is found
 * @return the container, or null if it is not in the hierarchy
 * */
internal fun findFitAnalyticContainer(view: View?): ViewGroup? {
    var group = view
    // The starting view counts if it carries the container id itself.
    while (group != null && group.id != R.id.fit_analytics_container) {
        var parent: ViewParent? = group.parent
        // Non-View parents are skipped so the walk continues through them.
        while (parent != null && parent !is View) {
            parent = parent.parent
        }
        // A parent chain with no View ends the walk with null.
        group = parent as? View
    }
    // A matching view that is not a ViewGroup yields null.
    return group as? ViewGroup
}
