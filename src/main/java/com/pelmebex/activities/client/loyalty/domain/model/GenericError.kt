/*
 * Stateless CheckInError singleton, so every use shares one instance.
 */
package com.pelmebex.activities.client.loyalty.domain.model

object GenericError : CheckInError()
