/*
 * Marker type for payloads a CJ tracker accepts; Purchase implements it.
 */
package com.pelmebex.activities.core.analytic.cj

interface CJEvent
