package com.pelmebex.activities.domain

import android.app.Activity
import android.content.Intent
import io.reactivex.Completable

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

    /**
     * Whether the backend has to be chosen before the app starts (ActivitySplash). The environment of this
     * build is fixed, so by default there is nothing to set up.
     */
    fun requiresSetup(): Boolean = false

    /**
     * The date at which the older tile home asks the server to show its homes (a test setting); null,
     * the plain case, asks for the home of now.
     */
    fun fashionHomeFuture(): org.threeten.bp.Instant? = null

    /**
     * Starts the set-up from [activity]; it ends in an activity result that [onActivityResult] claims. Only
     * called when [requiresSetup]; a fixed environment has nothing to start.
     */
    fun startConfiguration(activity: Activity) {}

    /**
     * True when the result belongs to the set-up started by [startConfiguration]; a fixed environment starts
     * none, so it claims no result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    /**
     * Completes once the app has taken over a newly set-up environment; a fixed environment never changes.
     */
    fun onEnvironmentChanged(): Completable = Completable.complete()
}
