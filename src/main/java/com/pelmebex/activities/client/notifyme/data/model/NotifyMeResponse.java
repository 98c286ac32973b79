/*
 * Maps an XML response through Simple XML: it adds an optional customerId element and makes the
 * inherited message element optional.
 */
package com.pelmebex.activities.client.notifyme.data.model;

import com.pelmebex.activities.data.remote.responses.BaseAsElementResponse;

import org.simpleframework.xml.Element;

public class NotifyMeResponse extends BaseAsElementResponse {

    /**
     * With required set to false, a response without customerId still parses and the field stays
     * null.
     */
    @Element(name = "customerId", required = false)
    private String customerId;

    /**
     * The getter and setter are overridden only to re-annotate message as an optional element, so
     * a missing message element does not fail parsing.
     */
    @Override
    @Element(required = false)
    public String getMessage() {
        return super.getMessage();
    }

    @Override
    @Element(required = false)
    public void setMessage(String message) {
        super.setMessage(message);
    }

    public String getCustomerId() {
        return customerId;
    }
}
