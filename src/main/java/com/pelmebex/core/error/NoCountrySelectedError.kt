/*
 * Singleton MangoError with no fields, so every use shares one instance.
 */
package com.pelmebex.core.error

object NoCountrySelectedError : MangoError()
