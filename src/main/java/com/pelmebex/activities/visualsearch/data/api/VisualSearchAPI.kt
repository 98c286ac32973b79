/*
 * Declares a Retrofit interface for two multipart image-search uploads that both return a
 * VisualSearchResponse, plus the field names and field-query pairs sent as request parts. Callers
 * build the image as a MultipartBody.Part and execute or enqueue the returned Call themselves.
 */
package com.pelmebex.activities.visualsearch.data.api

import com.pelmebex.activities.visualsearch.data.model.VisualSearchResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface VisualSearchAPI {

    @Multipart
    @POST("/discoversearch")
    fun fullImageSearch(
        @Part("access_key") accessKey: String,
        @Part("page") page: Int,
        @Part("result_limit") limit: Int,
        @Part("score") withScores: Boolean,
        @Part("fl") fields: List<VSField>,
        @Part imageBody: MultipartBody.Part,
        @Part("fq") queries: List<FieldQuery> = emptyList()
    ): Call<VisualSearchResponse>

    /**
     * Takes the same parts as fullImageSearch, except that the page-size part is named limit
     * instead of result_limit.
     */
    @Multipart
    @POST("/uploadsearch")
    fun searchSimilarGarments(
        @Part("access_key") accessKey: String,
        @Part("page") page: Int,
        @Part("limit") limit: Int,
        @Part("score") withScores: Boolean,
        @Part("fl") fields: List<VSField>,
        @Part imageBody: MultipartBody.Part,
        @Part("fq") queries: List<FieldQuery> = emptyList()
    ): Call<VisualSearchResponse>

    /**
     * Each constant carries the name sent over the wire for it.
     */
    enum class VSField(val fieldName: String) {
        ImageUrl("im_url"),
        Title("title"),
        Description("description"),
        Category("category"),
        Color("color"),
        Size("size"),
        Pattern("pattern"),
        Brand("brand"),
        Gender("gender"),
    }

    data class FieldQuery(val field: VSField, val value: String)

}
