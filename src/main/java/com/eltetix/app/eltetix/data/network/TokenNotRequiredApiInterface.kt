/*
 * Declares the Retrofit endpoints for sign-up, login, password reset and Google sign-in. It also
 * declares the public lookups for banners, live streams, categories, tags, show lists, playlists,
 * sponsorships and languages. Each method is a suspend function whose path is resolved against the
 * base URL of the Retrofit instance that builds this interface. Each returns the raw Response, so
 * callers check the HTTP status and error body instead of catching an exception for non-2xx
 * replies. No method declares a header parameter, so any headers must come from the client
 * configuration. List endpoints page either by offset and per_page or by a single page number,
 * depending on the method.
 */
package com.eltetix.app.eltetix.data.network

import com.eltetix.app.eltetix.data.models.AllCategoriesResponse
import com.eltetix.app.eltetix.data.models.AllLanguageResponse
import com.eltetix.app.eltetix.data.models.BannerResponse
import com.eltetix.app.eltetix.data.models.CategoriesShowsListResponse
import com.eltetix.app.eltetix.data.models.ForgotPasswordPostBody
import com.eltetix.app.eltetix.data.models.ForgotPasswordResponse
import com.eltetix.app.eltetix.data.models.GoogleSignInPostBody
import com.eltetix.app.eltetix.data.models.HostReadSponsorshipsResponse
import com.eltetix.app.eltetix.data.models.LiveBroadcastResponse
import com.eltetix.app.eltetix.data.models.LiveMetaDataResponse
import com.eltetix.app.eltetix.data.models.LocationDataRequest
import com.eltetix.app.eltetix.data.models.LocationDataResponse
import com.eltetix.app.eltetix.data.models.MonetizationBrandDetailResponse
import com.eltetix.app.eltetix.data.models.MonetizationBrandsResponse
import com.eltetix.app.eltetix.data.models.MultipleCategoriesShowsListResponse
import com.eltetix.app.eltetix.data.models.NativeSponsorshipsResponse
import com.eltetix.app.eltetix.data.models.NewReleasedListResponse
import com.eltetix.app.eltetix.data.models.PlaylistAllShowsModel
import com.eltetix.app.eltetix.data.models.PopularCategoriesListResponse
import com.eltetix.app.eltetix.data.models.PopularShowsListResponse
import com.eltetix.app.eltetix.data.models.RecommendedHostShowsListResponse
import com.eltetix.app.eltetix.data.models.ReportingPostBody
import com.eltetix.app.eltetix.data.models.ReportingResponse
import com.eltetix.app.eltetix.data.models.SignInPostBody
import com.eltetix.app.eltetix.data.models.SignInResponse
import com.eltetix.app.eltetix.data.models.SignUpPostBody
import com.eltetix.app.eltetix.data.models.SignUpResponse
import com.eltetix.app.eltetix.data.models.EltetixAllShowsListResponse
import com.eltetix.app.eltetix.data.models.EltetixOriginalsListResponse
import com.eltetix.app.eltetix.data.models.EltetixPlaylistResponse
import com.eltetix.app.eltetix.data.models.EltetixRecommendationsListResponse
import com.eltetix.app.eltetix.data.models.SochgramMainCategoriesResponse
import com.eltetix.app.eltetix.data.models.TagListResponse
import com.eltetix.app.eltetix.data.models.TopChartsListResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime, and every method returns Response. Changing a
 * return type to the bare body type would make non-2xx replies throw HttpException instead.
 */
interface TokenNotRequiredApiInterface {

    @POST("v1/signup/")
    suspend fun signUp(@Body signupPostBody: SignUpPostBody): Response<SignUpResponse>

    /**
     * The parameter is named signupPostBody but is a SignInPostBody, and only its type decides
     * what the body converter serializes.
     */
    @POST("v1/login/")
    suspend fun signIn(@Body signupPostBody: SignInPostBody): Response<SignInResponse>

    @POST("v1/password-reset/")
    suspend fun forgotPassword(@Body forgotPasswordPostBody: ForgotPasswordPostBody): Response<ForgotPasswordResponse>

    /**
     * Returns the same SignInResponse type as signIn, so password and Google logins can share one
     * result-handling path.
     */
    @POST("v1/google/auth/")
    suspend fun googleSignIn(@Body googleSignInPostBody: GoogleSignInPostBody): Response<SignInResponse>

    @GET("v1/management/dynamic-banners-list")
    suspend fun getBannerDetails(): Response<BannerResponse>

    /**
     * This path has no v1/ prefix and no leading slash, so Retrofit appends it directly to the
     * base URL's path, unlike the versioned endpoints.
     */
    @POST("reporting")
    suspend fun reporting(@Body reportingPostBody: ReportingPostBody): Response<ReportingResponse>

    @GET("v1/management/live-stream")
    suspend fun getLiveStream(): Response<LiveBroadcastResponse>

    @GET("v1/all-categories/")
    suspend fun getAllCategories(): Response<AllCategoriesResponse>

    /**
     * Paging is by position, not page number: the call (20, 10) sends ?offset=20&per_page=10,
     * whereas the page-based methods below take a single page index.
     */
    @GET("v1/channels/all-tags/")
    suspend fun getTagList(
        @Query("offset") offset: Int,
        @Query("per_page") per_page: Int,
    ): Response<TagListResponse>

    @GET("v1/listener/categories")
    suspend fun getPopularCategoriesList(
        @Query("offset") offset: Int,
        @Query("per_page") per_page: Int,
    ): Response<PopularCategoriesListResponse>

    /**
     * cat_id replaces {cat_id} in the path, so getCategoriesShowsList(5, 2) requests
     * v1/listener/categories/5?page=2.
     */
    @GET("v1/listener/categories/{cat_id}")
    suspend fun getCategoriesShowsList(
        @Path("cat_id") cat_id: Int,
        @Query("page") page: Int
    ): Response<CategoriesShowsListResponse>

    /**
     * Retrofit repeats the query key once per list element, so listOf("3","7") sends
     * ?cat_id=3&cat_id=7, while an empty list sends no cat_id at all.
     */
    @GET("v1/listener/shows/categories")
    suspend fun getMultipleCategoriesShowsList(
        @Query("cat_id") cat_id: List<String>
    ): Response<MultipleCategoriesShowsListResponse>

    /**
     * The host id is a String that Retrofit URL-encodes before placing it in the path.
     */
    @GET("v1/listener/hosts/{host_id}")
    suspend fun getRecommendedHostShowsList(
        @Path("host_id") host_id: String
    ): Response<RecommendedHostShowsListResponse>

    /**
     * The page-numbered list methods from here through getEltetixRecommendationsList share one
     * shape: a single page query parameter and a response type of their own.
     */
    @GET("v1/listener/top-charts")
    suspend fun getTopChartsList(
        @Query("page") page: Int
    ): Response<TopChartsListResponse>

    @GET("v1/listener/new-released")
    suspend fun getNewReleasedList(
        @Query("page") page: Int
    ): Response<NewReleasedListResponse>

    @GET("v1/listener/eltetix-originals")
    suspend fun getEltetixOriginalsList(
        @Query("page") page: Int
    ): Response<EltetixOriginalsListResponse>

    @GET("v1/listener/popular-shows")
    suspend fun getPopularShowsList(
        @Query("page") page: Int
    ): Response<PopularShowsListResponse>

    @GET("v1/listener/shows")
    suspend fun getEltetixAllShowsList(
        @Query("page") page: Int
    ): Response<EltetixAllShowsListResponse>

    @GET("v1/listener/eltetix-recommendations")
    suspend fun getEltetixRecommendationsList(
        @Query("page") page: Int
    ): Response<EltetixRecommendationsListResponse>

    @POST("v1/management/location-log")
    suspend fun locationData(@Body locationDataRequest: LocationDataRequest): Response<LocationDataResponse>

    @GET("v1/management/eltetix-playlist")
    suspend fun getEltetixPlaylistLabelList(): Response<EltetixPlaylistResponse>

    @GET("v1/management/eltetix-playlist/{playlist_id}")
    suspend fun getEltetixPlaylistAllShowList(
        @Path("playlist_id") playlist_id: String
    ): Response<PlaylistAllShowsModel>

    /**
     * Both arguments go out as plain query strings, so the date's format is whatever text the
     * caller builds; this method passes it through untouched.
     */
    @GET("v1/management/stream-meta-data")
    suspend fun getLiveMetaData(
        @Query("date") date: String,
        @Query("stream_id") streamId: String
    ): Response<LiveMetaDataResponse>

    @GET("v1/monetization/brands")
    suspend fun getMonetizationBrands(): Response<MonetizationBrandsResponse>

    /**
     * Unlike the brands list path, this one ends with a slash after the id, and Retrofit sends it
     * exactly as written.
     */
    @GET("v1/monetization/brands/{brand_id}/")
    suspend fun getMonetizationBrandDetail(
        @Path("brand_id") brand_id: String
    ): Response<MonetizationBrandDetailResponse>

    @GET("v1/monetization/host-read-sponsorships")
    suspend fun getHostReadSponsorships(): Response<HostReadSponsorshipsResponse>

    @GET("v1/monetization/native-sponsorships")
    suspend fun getNativeSponsorships(): Response<NativeSponsorshipsResponse>

    @GET("v1/sochgram/listener/categories")
    suspend fun getSochgramMainCategoriesList(): Response<SochgramMainCategoriesResponse>

    @GET("v1/all-languages/")
    suspend fun getAllLanguages(): Response<AllLanguageResponse>
}
