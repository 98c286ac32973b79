/*
 * Whether the update check runs once or on every activity start.
 */
package com.pelmebex.activities.updateapp.domain

enum class RunMode {
    Continuous,
    SingleShot
}
