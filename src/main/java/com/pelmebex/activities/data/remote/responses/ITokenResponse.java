package com.pelmebex.activities.data.remote.responses;

/**
 * Common view over responses that carry a token. Callers should expect null when the server sent
 * none.
 */
public interface ITokenResponse {

    /**
     * Returns the token received from the server.
     *
     * @return the received token.
     */
    String getToken();

}
