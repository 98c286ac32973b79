/*
 * A serializable singleton with no fields, so it carries no arguments; as a data object, its
 * equality and toString come from its name alone.
 */
package com.pelmebex.activities.plp.presentation

import kotlinx.serialization.Serializable

@Serializable
data object PlpRoute
