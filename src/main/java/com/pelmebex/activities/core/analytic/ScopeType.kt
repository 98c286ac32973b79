/*
 * Kinds of analytic scope; IdBasedScope instances are equal when their scopeId matches.
 */
package com.pelmebex.activities.core.analytic

sealed class ScopeType {
    object Session : ScopeType()
    object User : ScopeType()
    object Hit : ScopeType()
    object Product : ScopeType()
    data class IdBasedScope(val scopeId: String): ScopeType()
}
