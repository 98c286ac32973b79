package com.pelmebex.activities.data.remote.responses;

/**
 * Generic base response: a success flag plus the server's message (read by
 * BaseTypesErrorInterceptionConverterFactory, which raises an ApiError when success is false).
 */
public class BaseResponse {

  private boolean success;
  private String message;

  public boolean isSuccess() {
    return success;
  }

  public String getMessage() {
    return message;
  }
}
