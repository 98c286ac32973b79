/*
 * Names the two carousel kinds, each paired with a lowercase string value.
 */
package com.pelmebex.activities.search.newmenu.domain.entity

enum class CarouselType(val type: String) {
    COLLECTION("collections"),
    FEATURED("featured")
}
