/*
 * Defines the closed set of analytic events a tracker accepts, each subclass wrapping one payload
 * type that is exposed as the typed `payload` property. Because the base constructor is private,
 * only these nested classes can extend it, so a `when` over a `MangoEvent` can list every case.
 * Callers build one subclass per payload and pass it to `MangoTracker.sendEvent`.
 */
package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.abtesting.Experiment
import com.pelmebex.activities.core.abtesting.RichExperiment
import com.pelmebex.activities.core.analytic.cj.CJEvent
import com.pelmebex.activities.core.analytic.criteo.CriteoEvent
import com.pelmebex.activities.core.analytic.impl.GAPayload
import com.pelmebex.activities.core.analytic.rakuten.RakutenPayload

sealed class MangoEvent<PayloadType> private constructor(val payload: PayloadType) {
    class TagManagerEvent(payload: EventAnalytics) : MangoEvent<EventAnalytics>(payload)
    class GoogleAnalyticsEvent(payload: GAPayload) : MangoEvent<GAPayload>(payload)
    class ABAnalyticEvent(payload: Experiment) : MangoEvent<Experiment>(payload)
    class RichABAnalyticEvent(payload: RichExperiment) : MangoEvent<RichExperiment>(payload)
    class SalesForceMarketingEvent(payload: SalesForcePayLoad) : MangoEvent<SalesForcePayLoad>(payload)
    class CriteoAnalyticEvent(payload: CriteoEvent): MangoEvent<CriteoEvent>(payload)
    class CJAnalyticEvent(payload: CJEvent): MangoEvent<CJEvent>(payload)
    /**
     * The star projection lets one event class carry an `AdmitadPayload` of any type argument.
     */
    class AdmitadAnalyticEvent(payload: AdmitadPayload<*>): MangoEvent<AdmitadPayload<*>>(payload)
    class FacebookAnalyticEvent(payload: FacebookEvent): MangoEvent<FacebookEvent>(payload)
    class RakutenAnalyticEvent(payload: RakutenPayload): MangoEvent<RakutenPayload>(payload)
}
