/*
 * Lists the two genesis variants, DEFAULT and EDITORIAL.
 */
package com.pelmebex.activities.deeplink.domain.model

enum class GenesisVariant {
    DEFAULT, EDITORIAL
}
