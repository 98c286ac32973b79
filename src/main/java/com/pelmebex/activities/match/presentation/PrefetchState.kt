/*
 * Three plain states, idle, loading and error, with no data attached.
 */
package com.pelmebex.activities.match.presentation

enum class PrefetchState {
    IDLE,
    LOADING,
    ERROR
}
