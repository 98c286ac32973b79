package com.pelmebex.activities.data.remote.responses;

import org.simpleframework.xml.Element;

/**
 * Variation of [BaseXMLResponse] used where the "code" is part of a
 * {@link org.simpleframework.xml.Element} instead of an
 * {@link org.simpleframework.xml.Attribute}
 */
public class BaseAsElementResponse extends BaseXMLResponse {

    /**
     * Re-annotates the inherited accessors so "code" is read as an optional child element instead
     * of an attribute; if it is absent, it stays 0.
     */
    @Element(required = false)
    @Override
    public int getCode() {
        return super.getCode();
    }

    @Element(required = false)
    @Override
    public void setCode(int code) {
        super.setCode(code);
    }

}
