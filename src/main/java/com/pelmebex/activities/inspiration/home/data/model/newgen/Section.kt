/*
 * Holds one entry of a group tile together with its analytics event.
 */
package com.pelmebex.activities.inspiration.home.data.model.newgen

import com.pelmebex.activities.domain.model.GaEvent

class Section(val img: String?, val title: String, val uuid: String, val gaEvent: GaEvent)
