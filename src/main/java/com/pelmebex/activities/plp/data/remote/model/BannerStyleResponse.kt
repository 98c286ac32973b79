/*
 * Holds the banner style as a single type string, which may be null.
 */
package com.pelmebex.activities.plp.data.remote.model

class BannerStyleResponse(val type: String?)
