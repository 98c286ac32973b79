/*
 * Enumerates the three title kinds: inspirational, mango sans and image.
 */
package com.pelmebex.activities.newhome.domain.entity

enum class TitleType {
    INSPIRATIONAL,
    MANGO_SANS,
    IMAGE
}
