/*
 * Holds a private device ID plus optional action and session tokens, both defaulting to null.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

data class TSRiskActionEventResponse(

    private val deviceId: String,

    val actionToken: String? = null,

    val sessionToken: String? = null,

)
