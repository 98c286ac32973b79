/*
 * Read-only description of a language by its codes and display name.
 */
package com.pelmebex.core.domain

interface LanguageDescriptor {
    val code: String
    val isoCode: String
    val name: String
}
