/*
 * Stock state values used by RefreshRecap, which defaults its stockState to DONE.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

enum class StockState {
    DONE,
    PARTIAL,
    NONE
}
