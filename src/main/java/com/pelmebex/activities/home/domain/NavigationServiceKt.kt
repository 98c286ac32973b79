@file:JvmName("NavigationServiceKt")

package com.pelmebex.activities.home.domain

import com.pelmebex.activities.home.data.model.NavigationResponse
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * Bridges the suspend call to RxJava: a successful Result becomes the success value, and a failed
 * Result becomes an error emission carrying its exception.
 */
fun NavigationService.rxGetHighlightedNavigationTree(fakeCountryIso: String, mangoLanguage: String): Single<NavigationResponse> =
    rxSingle {
        getNavigationTree(fakeCountryIso, mangoLanguage).getOrElse { error ->
            //We are generating a custom error handler in order to prevent app crashing when there is an error
            RxJavaPlugins.setErrorHandler { e: Throwable ->
                Timber.e(
                    "Something wrong has happened with rxSingle on NavigationService: %s",
                    e.message
                )
            }
            // Thrown inside rxSingle, so it reaches subscribers through onError rather than
            // escaping to the caller.
            throw error
        }
    }
