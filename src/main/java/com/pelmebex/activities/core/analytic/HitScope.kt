package com.pelmebex.activities.core.analytic

/**
 * In Google Analytic terminology, a <em>hit</em> refers to an interaction with
 * your application or website that is recorded by the Google Analytics reporting servers; for example, a
 * pageview or screenview is sent to Google Analytics when a new screen loads for the user.
 */
sealed interface HitScope<T : HitScope<T>>
