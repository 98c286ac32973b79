/*
 * Error subclass that keeps a message together with its underlying cause.
 */
package com.pelmebex.activities.data.di

class DataConversionError(msg: String, cause: Throwable) : Error(msg, cause)
