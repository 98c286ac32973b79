/*
 * Holds one size as an integer key paired with a string value.
 */
package com.pelmebex.activities.shoplocator.data.model

class AvailableSize (val key: Int, val value: String)
