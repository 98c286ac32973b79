/*
 * DSL marker stopping inner builder blocks from implicitly calling outer receivers.
 */
package com.pelmebex.activities.sheetselector.domain.model

@DslMarker
annotation class SelectorDsl
