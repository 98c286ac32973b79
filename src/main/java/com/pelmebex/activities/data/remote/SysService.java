/*
 * Retrofit interface with one call that fetches a list of domain strings from a fixed GET
 * endpoint.
 */
package com.pelmebex.activities.data.remote;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SysService {

    @GET("api/getDevInstances.php?onlydomains=true")
    Call<List<String>> getDomains();
}
