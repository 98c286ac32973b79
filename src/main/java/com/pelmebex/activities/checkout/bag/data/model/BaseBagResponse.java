/*
 * Maps the IphoneBolsa XML root of bag replies to a required integer code and an optional mensaje
 * text. Unknown elements are ignored.
 */
package com.pelmebex.activities.checkout.bag.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "IphoneBolsa", strict = false)
public class BaseBagResponse {

    @Element
    protected int code;

    @Element(name = "mensaje", required = false)
    protected String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
