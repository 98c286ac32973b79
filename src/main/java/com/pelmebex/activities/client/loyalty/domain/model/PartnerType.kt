/*
 * Maps partner kinds to strings but, unlike AppType, offers no lookup helpers.
 */
package com.pelmebex.activities.client.loyalty.domain.model

enum class PartnerType(internal val partnerType: String) {
    PARTNER("partner"),
    ONG("ong"),
    TRANSFERLIKES("transferlikes"),
    CORPORATIVE("corporativo")
}
