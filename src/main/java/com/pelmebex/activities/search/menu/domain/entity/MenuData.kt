/*
 * The title, analytics id, GaEvent and id that menu entries expose.
 */
package com.pelmebex.activities.search.menu.domain.entity

import com.pelmebex.activities.domain.model.GaEvent

interface MenuData {
    val title: String
    val analyticId: String
    val gaEvent: GaEvent
    val id: String
}
