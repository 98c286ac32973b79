package com.pelmebex.core.analytic

/*
 Set through initializeAnalyticEnvironment and read by FacebookTagProvider.
 */
internal var analyticEnvironment: AnalyticEnvironment? = null

/**
 * Until this is called, FacebookTagProvider sends product ids with no country suffix.
 */
fun initializeAnalyticEnvironment(environment: AnalyticEnvironment) {
    analyticEnvironment = environment
}
