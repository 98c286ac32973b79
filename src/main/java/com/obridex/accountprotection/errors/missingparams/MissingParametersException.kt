/*
 * Exception that holds the names of missing parameters and reports them only through its toString
 * text.
 */
package com.obridex.accountprotection.errors.missingparams

internal class MissingParametersException(private val missingParameters: List<String>) : Exception() {
    override fun toString(): String = "The following parameters are missing: $missingParameters"
}
