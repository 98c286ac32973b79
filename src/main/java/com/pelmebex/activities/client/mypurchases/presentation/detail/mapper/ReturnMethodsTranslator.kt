/*
 * Maps each ReturnMethodName to Android string resource ids for a return option's title, body text
 * and button label. Each mapping is a separate extension function built on an exhaustive `when`
 * with no else branch, so any new ReturnMethodName value must get a branch in all three before the
 * code compiles. Several methods share strings, so a change to one resource can show up under more
 * than one return method.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.mapper

import androidx.annotation.StringRes
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName

@StringRes
fun ReturnMethodName.stringResourceForTitle(): Int = when (this) {
    ReturnMethodName.RETURN_IN_STORE -> R.string.myPurchases_online_details_returns_store_title
    // Three methods use the drop-point title: PREPAID_RETURN_LABEL and DROP_POINT here, plus
    // PICK_UP_POINT_WITHOUT_REQUEST below.
    ReturnMethodName.PREPAID_RETURN_LABEL, ReturnMethodName.DROP_POINT ->
        R.string.myPurchases_online_details_returns_dropPoint_title

    // Both home pick-up variants get the same "with cost" title; only their descriptions and
    // buttons differ.
    ReturnMethodName.HOME_PICK_UP_WITHOUT_REQUEST, ReturnMethodName.HOME_PICK_UP ->
        R.string.myPurchases_online_details_returns_homePickup_withCost_title

    ReturnMethodName.RETURN_BY_MAIL -> R.string.myPurchases_online_details_returns_byPost_title
    ReturnMethodName.PICK_UP_POINT_WITHOUT_REQUEST -> R.string.myPurchases_online_details_returns_dropPoint_title
}

@StringRes
fun ReturnMethodName.stringResourceForDescription(): Int = when (this) {
    ReturnMethodName.RETURN_IN_STORE -> R.string.myPurchases_online_details_returns_store_bodycopy
    // Descriptions split drop-point methods by whether a request is needed; prepaid label and
    // pick-up point share the no-request text.
    ReturnMethodName.PREPAID_RETURN_LABEL, ReturnMethodName.PICK_UP_POINT_WITHOUT_REQUEST ->
        R.string.myPurchases_online_details_returns_dropPoint_noRequest_bodycopy

    ReturnMethodName.DROP_POINT -> R.string.myPurchases_online_details_returns_dropPoint_withRequest_bodycopy
    ReturnMethodName.HOME_PICK_UP -> R.string.myPurchases_online_details_returns_homePickup_withRequest_bodycopy
    ReturnMethodName.HOME_PICK_UP_WITHOUT_REQUEST ->
        R.string.myPurchases_online_details_returns_homePickup_noRequest_bodycopy

    ReturnMethodName.RETURN_BY_MAIL -> R.string.myPurchases_online_details_returns_byPost_bodycopy
}

@StringRes
fun ReturnMethodName.stringResourceForButton(): Int = when (this) {
    ReturnMethodName.RETURN_IN_STORE -> R.string.myPurchases_online_details_returns_findStore_button
    ReturnMethodName.PREPAID_RETURN_LABEL, ReturnMethodName.PICK_UP_POINT_WITHOUT_REQUEST ->
        R.string.myPurchases_online_details_returns_seeInstructions_button

    ReturnMethodName.DROP_POINT -> R.string.myPurchases_online_details_returns_requestReturn_button
    ReturnMethodName.HOME_PICK_UP -> R.string.myPurchases_online_details_returns_requestPickup_button
    // This reuses the home pick-up title string as the button label.
    ReturnMethodName.HOME_PICK_UP_WITHOUT_REQUEST -> R.string.myPurchases_online_details_returns_homePickup_withCost_title
    // -1 is not a resource id, so a caller must check for it before resolving it as a string.
    ReturnMethodName.RETURN_BY_MAIL -> -1
}
