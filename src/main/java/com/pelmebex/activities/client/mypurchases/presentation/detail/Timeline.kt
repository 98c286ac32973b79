/*
 * Declaration order fixes each ordinal and the compareTo result.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

enum class Timeline {
    PAST, PRESENT, FUTURE,
}
