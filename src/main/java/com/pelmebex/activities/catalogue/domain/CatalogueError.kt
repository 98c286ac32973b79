/*
 * Sealed base type for the catalogue feature's domain failures.
 */
package com.pelmebex.activities.catalogue.domain

sealed class CatalogueError
