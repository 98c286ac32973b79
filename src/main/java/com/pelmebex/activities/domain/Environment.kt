package com.pelmebex.activities.domain

/**
 * URLs and headers for one backend; alias() names it, for example "pro".
 */
interface Environment {
    fun alias(): String
    val cloudtestHeader: String?
    val serverSideDebugHeader: String?

    fun getSecureEndpoint(relativeUrl: String): String

    val shopBaseUrl: String
    val apiShopBaseUrl: String
    val orchestratorBaseUrl: String
    val appGatewayBaseUrl: String
    val genesisBaseUrl: String
    val chatBotUrl: String
    val graphQLUrl: String
    val gtmServerSideBaseUrl: String

    fun getContentStackUrl(bucket: String): String
}
