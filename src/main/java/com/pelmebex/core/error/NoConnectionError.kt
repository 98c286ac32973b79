/*
 * A stateless singleton error, so checks can match it by identity.
 */
package com.pelmebex.core.error

object NoConnectionError : MangoError()
