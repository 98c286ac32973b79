/*
 * Empty sealed base that the singleton objects NoSelectedCountryError and UnknownInitError extend.
 */
package com.pelmebex.activities.checkout.bag.domain.entities

sealed class BagScreenInitError
