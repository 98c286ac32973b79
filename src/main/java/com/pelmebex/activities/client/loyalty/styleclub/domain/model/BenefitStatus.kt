/*
 * The lifecycle states a benefit can hold in Benefit.status.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain.model

enum class BenefitStatus {
    DRAFT,
    UPCOMING,
    AVAILABLE,
    CLOSED,
    ENROLLED
}
