package com.pelmebex.activities.client.mypurchases.data.model

/**
 * Enum with return methods
 *
 * @property methodName string value to identify method from BE
 */
enum class ReturnMethod(val methodName: String) {
    /**
     * Each methodName must match the backend code exactly, because the match is case-sensitive.
     */
    HOME_PICK_UP("homePickUp"),
    DROP_POINT("dropPoint"),
    RETURN_BY_MAIL("returnByMail"),
    RETURN_IN_STORE("returnInStore"),
    PICK_UP_POINT_WITHOUT_REQUEST("pickUpPointWithoutRequest"),
    PREPAID_RETURN_LABEL("prepaidReturnLabel"),
    UNDEFINED("undefined")
}
