/*
 * Serializable singleton with no fields, so it works as a fixed key.
 */
package com.pelmebex.activities.genesiswebviews.presentation

import kotlinx.serialization.Serializable

@Serializable
internal data object WebviewGraphRoute
