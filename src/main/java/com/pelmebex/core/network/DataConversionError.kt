/*
 * Conversion failure that always needs a cause; recordFailure logs it with the full call
 * description.
 */
package com.pelmebex.core.network

public class DataConversionError(msg: String, cause: Throwable) : Error(msg, cause)
