/*
 * Sealed root shared by the server-side payload models below.
 */
package com.pelmebex.core.analytic.serverside

sealed class GTMNakedBaseModel
