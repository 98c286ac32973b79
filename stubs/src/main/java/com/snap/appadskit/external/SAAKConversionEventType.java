// Stand-in for Snap App Ads Kit's conversion event types (com.snap.appadskit:appadskit).
package com.snap.appadskit.external;

public enum SAAKConversionEventType {
    ADD_CART,
    START_CHECKOUT,
    PURCHASE,
    VIEW_CONTENT
}
