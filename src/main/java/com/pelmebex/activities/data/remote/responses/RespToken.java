/*
 * Adds an optional token element to the base XML reply and exposes it through ITokenResponse. A
 * reply without a token element leaves the token null.
 */
package com.pelmebex.activities.data.remote.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RespToken extends BaseXMLResponse implements ITokenResponse {
  @Element(name = "token", required = false)
  private String token;

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public String toString() {
    return "RespToken{" +
        "token='" + token + '\'' +
        '}';
  }
}
