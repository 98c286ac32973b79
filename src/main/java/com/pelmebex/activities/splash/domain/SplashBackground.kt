/*
 * Holds the fixed address of the splash screen's logo image.
 */
package com.pelmebex.activities.splash.domain

object SplashBackground {
    const val URL_IMAGE_MANGO = "https://static.shop.example/apps/splash/images/logo.png"
}
