/*
 * Maps the common shape of XML replies: an optional integer code attribute and an optional
 * "mensaje" element, both bound through getter and setter pairs that subclasses override to rename
 * or relocate the code. With strict set to false, unknown elements and attributes in a reply are
 * skipped rather than rejected.
 */
package com.pelmebex.activities.data.remote.responses;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "response", strict = false)
public class BaseXMLResponse {

  /**
   * Stays 0 when a reply has no code attribute, because the attribute is optional.
   */
  private int code;
  protected String message;

  @Attribute(required = false)
  public int getCode() {
    return code;
  }

  @Attribute(required = false)
  public void setCode(int code) {
    this.code = code;
  }

  @Element(name = "mensaje", required = false)
  public String getMessage() {
    return message;
  }

  @Element(name = "mensaje", required = false)
  public void setMessage(String message) {
    this.message = message;
  }
}
