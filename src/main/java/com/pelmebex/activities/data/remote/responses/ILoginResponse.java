/*
 * Shared name, surname and token access for the XML login replies.
 */
package com.pelmebex.activities.data.remote.responses;

public interface ILoginResponse {

    String getName();

    String getSurname();

    String getToken();

}
