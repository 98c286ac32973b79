/*
 * Names a two-way choice between synchronous and asynchronous work.
 */
package com.pelmebex.activities.core.presentation

enum class WorkMode {
    Sync, Async
}
