/*
 * Sealed root whose subtypes in this package are data-free singleton objects.
 */
package com.pelmebex.activities.client.moreoptions.presentation

internal sealed class Header
