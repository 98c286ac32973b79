package com.pelmebex.activities.deeplink.data.remote

/**
 * The target url goes to the translation service. The fallback url is opened when that call fails,
 * and the two may differ.
 */
interface UrlProvider {

    /**
     * Get the url to be remotely translated into an application link.
     *
     * @return The url sent to the translation service
     */
    fun provideTargetUrl(): String

    /**
     * Get the url to fall back to for a safe worst case scenario.
     */
    fun provideFallbackUrl(): String

    /**
     * Both methods return the given url unchanged.
     */
    companion object {
        /**
         * Convenient method to create a basic url provider to make the api call or fallback to the same url as provided.
         */
        fun basic(url: String) = object : UrlProvider {

            override fun provideTargetUrl() = url

            override fun provideFallbackUrl() = url

        }
    }

}
