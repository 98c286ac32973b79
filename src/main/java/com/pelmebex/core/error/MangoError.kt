/*
 * This is the sealed root of the error types, so a when over MangoError can cover every subtype.
 */
package com.pelmebex.core.error

sealed class MangoError
