package com.pelmebex.activities.recommendations.data.remote

import com.pelmebex.core.network.interceptors.MockerInterceptor

/**
 * Singleton MockerInterceptor for recommendations networking; it declares no members itself.
 */
object RecommendationsMockerInterceptor : MockerInterceptor
