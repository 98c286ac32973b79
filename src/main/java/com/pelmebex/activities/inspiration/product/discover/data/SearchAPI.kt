/*
 * Retrofit interface for the keyword search endpoint. searchItems maps each argument to a query
 * parameter and adds every extraParams entry as another query pair. It returns an unexecuted Call
 * that the caller must run.
 */
package com.pelmebex.activities.inspiration.product.discover.data

import com.pelmebex.activities.data.remote.model.ModelListClothing
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchAPI {

    /**
     * Search by keywords. Used to search only by idItem or shop [shop]
     */
    @GET("secureIphone.faces")
    fun searchItems(
        @Query("accion") action: String,
        @Query("texto") query: String,
        @Query("tienda") shop: String,
        @Query("ppc") ppc: Boolean,
        @QueryMap extraParams: MutableMap<String, Any>,
        @Query("idioma") isoLang: String,
        @Query("pais") country: String,
        @Query("dispositivo") device: String = "ipad",
        @Query("v") version: String = "3"
    ): Call<ModelListClothing>

    companion object {
        // DiscoverServiceImpl passes this as the accion query value when it searches.
        const val ACTION_SEARCH = "busqueda"
    }
}
