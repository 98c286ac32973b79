/*
 * A sealed wrapper that tags an analytics payload with the integration it belongs to, so a tracker
 * can tell from the subclass where the event should go. Each subclass fixes its payload type.
 * Because the type parameter is covariant, any subclass can be passed where a MangoEvent<*> is
 * expected.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.analytic.cj.CJEvent
import com.pelmebex.core.analytic.criteo.CriteoEvent
import com.pelmebex.core.analytic.impl.GAPayload
import com.pelmebex.core.analytic.rakuten.RakutenPayload
import com.pelmebex.core.analytic.saak.SAAKPayload
import com.pelmebex.core.analytic.serverside.GTMNakedBaseModel
import com.pelmebex.core.analytic.smartly.SmartlyPayload

/**
 * The payload is set once at construction and can only be read after that.
 */
sealed class MangoEvent<out PayloadType : Any>(val payload: PayloadType) {

    class TagManagerEvent(payload: EventAnalytics) : MangoEvent<EventAnalytics>(payload)
    class GoogleAnalyticsEvent(payload: GAPayload) : MangoEvent<GAPayload>(payload)
    class ABAnalyticEvent(payload: Experiment) : MangoEvent<Experiment>(payload)
    class SalesForceMarketingEvent(payload: SalesForcePayLoad) : MangoEvent<SalesForcePayLoad>(payload)
    class CriteoAnalyticEvent(payload: CriteoEvent) : MangoEvent<CriteoEvent>(payload)
    class CJAnalyticEvent(payload: CJEvent) : MangoEvent<CJEvent>(payload)
    /**
     * The star-projected type argument lets any AdmitadPayload variant be wrapped.
     */
    class AdmitadAnalyticEvent(payload: AdmitadPayload<*>) : MangoEvent<AdmitadPayload<*>>(payload)
    class FacebookAnalyticEvent(payload: FacebookEvent) : MangoEvent<FacebookEvent>(payload)
    class RakutenAnalyticEvent(payload: RakutenPayload) : MangoEvent<RakutenPayload>(payload)
    class GTMServerSideAnalyticsEvent(payload: GTMNakedBaseModel) : MangoEvent<GTMNakedBaseModel>(payload)
    class SnapAppsAdsKitAnalyticEvent(payload: SAAKPayload) : MangoEvent<SAAKPayload>(payload)
    class SmartlyAnalyticEvent(payload: SmartlyPayload) : MangoEvent<SmartlyPayload>(payload)
}
