/*
 * Reads the same code and message as the base XML reply, but from a root element named "Response"
 * whose code attribute is spelled "Code" with a capital C.
 */
package com.pelmebex.activities.data.remote.responses;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class BaseRenamedXMLResponse extends BaseXMLResponse {

  @Attribute(name = "Code", required = false)
  @Override
  public int getCode() {
    return super.getCode();
  }

  @Attribute(name = "Code", required = false)
  @Override
  public void setCode(int code) {
    super.setCode(code);
  }

}
