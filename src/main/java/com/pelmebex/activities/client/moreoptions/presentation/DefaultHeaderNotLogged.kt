/*
 * Stateless singleton subtype of the sealed Header, carrying no data.
 */
package com.pelmebex.activities.client.moreoptions.presentation

internal object DefaultHeaderNotLogged : Header()
