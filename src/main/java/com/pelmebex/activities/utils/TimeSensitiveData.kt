/*
 * Contract for checking whether data is newer than another, possibly null, value.
 */
package com.pelmebex.activities.utils

interface TimeSensitiveData {
    fun isMoreRecent(other: TimeSensitiveData?): Boolean
}
