/*
 * Maps an XML reply carrying an optional customerId, and annotates the inherited message getter
 * and setter so Simple XML binds that element too.
 */
package com.pelmebex.activities.client.availability.data.model;

import com.pelmebex.activities.data.remote.responses.BaseAsElementResponse;

import org.simpleframework.xml.Element;

public class NotifyMeResponse extends BaseAsElementResponse {
    /**
     * If the element is absent, this stays null instead of failing the parse.
     */
    @Element(name = "customerId", required = false)
    private String customerId;

    @Element(required = false)
    @Override
    public String getMessage() {
        return super.getMessage();
    }

    @Element(required = false)
    @Override
    public void setMessage(String message) {
        super.setMessage(message);
    }

    public String getCustomerId() {
        return customerId;
    }
}
