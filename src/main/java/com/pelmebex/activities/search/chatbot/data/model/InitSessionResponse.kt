/*
 * Response body of initSession; each Gson SerializedName key equals its property name.
 */
package com.pelmebex.activities.search.chatbot.data.model

import com.google.gson.annotations.SerializedName

data class InitSessionResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("iceBreakers")
    val iceBreakers: List<String>,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("warningMessage")
    val warningMessage: String
)
