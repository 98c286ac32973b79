/*
 * Maps a bag operation reply, whose message falls back from the inherited one to the optional
 * response element, then to a placeholder.
 */
package com.pelmebex.activities.checkout.bag.data.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
class BagOperationResponse: BaseBagResponse() {
    @field:Element(name = "response", required = false)
    private var _response: String? = null

    override fun getMessage(): String? = super.message ?: _response ?: "- message not defined from server -"
}
