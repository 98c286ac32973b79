/*
 * Maps a login XML reply onto fields; the non-strict root skips unmapped elements, and each
 * element is optional, so a missing one leaves its field null.
 */
package com.pelmebex.activities.data.remote.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RespLogin extends BaseXMLResponse implements ILoginResponse {

    @Element(name = "nombre", required = false)
    private String name;

    @Element(name = "apellidos", required = false)
    private String surname;

    @Element(name = "token", required = false)
    private String token;

    @Element(name = "subscriberKey", required = false)
    private String externalId;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getSurname() {
        return surname;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
    }

    /**
     * The customer id comes from the inherited message field, not from an element of its own.
     */
    public String getCustomerId() {
        return message;
    }
}
