/*
 * Holds the optional error string of a JSON reply; any non-null error marks a failed reply.
 */
package com.pelmebex.activities.data.remote.responses;

/**
 * JSON Base response
 */
public class BaseJSONResponse {

  private String error;

  public boolean hasError() {
    return error != null;
  }

  public String getErrorMessage() {
    return error;
  }
}
