/*
 * Lists the seven kinds of return method a purchase can offer.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

enum class ReturnMethodName {
    RETURN_IN_STORE,
    DROP_POINT,
    PREPAID_RETURN_LABEL,
    PICK_UP_POINT_WITHOUT_REQUEST,
    HOME_PICK_UP,
    HOME_PICK_UP_WITHOUT_REQUEST,
    RETURN_BY_MAIL,
}
