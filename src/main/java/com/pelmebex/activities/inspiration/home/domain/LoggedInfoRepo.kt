/*
 * Exposes logged-in info as an RxJava Flowable of LoggedInfo or a subtype.
 */
package com.pelmebex.activities.inspiration.home.domain

import com.pelmebex.activities.inspiration.home.domain.model.LoggedInfo
import io.reactivex.Flowable

interface LoggedInfoRepo {
    fun getLoggedInfoStream(): Flowable<out LoggedInfo>
}
