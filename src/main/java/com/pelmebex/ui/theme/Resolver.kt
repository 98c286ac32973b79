/*
 * One-way conversion of a token of type T into a value of type S.
 */
package com.pelmebex.ui.theme

interface Resolver<T, S> {
    fun convert(token: T): S
}
