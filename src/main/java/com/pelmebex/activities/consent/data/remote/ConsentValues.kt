/*
 * Category consent strings; necessary defaults to NO_CHOICE, the others are required.
 */
package com.pelmebex.activities.consent.data.remote

class ConsentValues (
    val necessary: String = "NO_CHOICE",
    val functional: String,
    val performance: String,
    val social: String,
    val targeting: String
)
