/*
 * Shops list target with no data, so one shared singleton serves.
 */
package com.pelmebex.activities.deeplink.domain.model

data object ShopsListTarget : DeepLinkTarget
