/*
 * Tags each return method name and price with a display kind: Basic, Link or Barcode.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodPrice

/**
 * The three subclasses are plain classes, so equality is by reference, not by name and price.
 */
sealed class UiReturnMethod(val name: ReturnMethodName, val price: ReturnMethodPrice) {
    class Basic(name: ReturnMethodName, price: ReturnMethodPrice) : UiReturnMethod(name, price)
    class Link(name: ReturnMethodName, price: ReturnMethodPrice) : UiReturnMethod(name, price)
    class Barcode(name: ReturnMethodName, price: ReturnMethodPrice) : UiReturnMethod(name, price)
}
