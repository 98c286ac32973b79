/*
 * Lets a parameter type give the position a shop search starts from.
 */
package com.pelmebex.activities.shoplocator.domain.usecase

interface PositionAlikeParams{
    val position: RequestPosition
}
