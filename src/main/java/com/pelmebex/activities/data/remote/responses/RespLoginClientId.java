/*
 * Maps a login XML reply that also carries an email element; the non-strict root skips unmapped
 * elements, and every element is optional, so a missing one leaves its field null.
 */
package com.pelmebex.activities.data.remote.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RespLoginClientId extends BaseXMLResponse implements ILoginResponse {

    @Element(name = "nombre", required = false)
    private String name;

    @Element(name = "apellidos", required = false)
    private String surname;

    @Element(name = "email", required = false)
    private String email;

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

    public String getEmail() {
        return email;
    }

    public String getExternalId() {
        return externalId;
    }

    /**
     * As in RespLogin, the customer id is the inherited message field rather than an element of
     * its own.
     */
    public String getCustomerId() {
        return message;
    }

}
