/*
 * FeatureError always created with the same message about a missing size id.
 */
package com.pelmebex.core.error

class SizeIdNullError : FeatureError("Size Id can not be null")
