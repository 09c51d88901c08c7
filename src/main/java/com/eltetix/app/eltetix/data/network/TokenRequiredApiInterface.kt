/*
 * Declares the HTTP calls the app makes for shows, episodes, channels, hosts, playlists, profiles,
 * notifications, monetization and sochgram posts, plus listener actions such as liking, saving and
 * subscribing. Retrofit builds the implementation from the annotations. Each suspend method turns
 * its path, query, body or multipart arguments into one request and resumes with a Response
 * wrapper. Because the return type is Response rather than the bare model, a non-2xx status does
 * not throw: callers must check isSuccessful and read body() or errorBody() themselves. Network
 * failures and body-conversion failures still surface as exceptions. The methods share no state
 * and impose no call order on each other.
 */
package com.eltetix.app.eltetix.data.network

import com.eltetix.app.eltetix.data.models.AddEpisodeToPlaylistPostBody
import com.eltetix.app.eltetix.data.models.AddEpisodeToPlaylistResponse
import com.eltetix.app.eltetix.data.models.AllMyPlaylistResponse
import com.eltetix.app.eltetix.data.models.AllSochgramListResponse
import com.eltetix.app.eltetix.data.models.ChannelDetailResponse
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import com.eltetix.app.eltetix.data.models.CreateChannelPostBody
import com.eltetix.app.eltetix.data.models.CreateChannelResponse
import com.eltetix.app.eltetix.data.models.CreateEpisodeResponse
import com.eltetix.app.eltetix.data.models.CreateHostResponse
import com.eltetix.app.eltetix.data.models.CreateMonetizationResponse
import com.eltetix.app.eltetix.data.models.CreatePlaylistResponse
import com.eltetix.app.eltetix.data.models.CreateProfileResponse
import com.eltetix.app.eltetix.data.models.CreateShowResponse
import com.eltetix.app.eltetix.data.models.CreateSochgramResponse
import com.eltetix.app.eltetix.data.models.DashboardResponse
import com.eltetix.app.eltetix.data.models.DeleteAccountResponse
import com.eltetix.app.eltetix.data.models.DeleteChannelResponse
import com.eltetix.app.eltetix.data.models.DeleteEpisodeResponse
import com.eltetix.app.eltetix.data.models.DeleteHostResponse
import com.eltetix.app.eltetix.data.models.DeletePlaylistResponse
import com.eltetix.app.eltetix.data.models.DeleteShowMonetizationResponse
import com.eltetix.app.eltetix.data.models.DeleteShowResponse
import com.eltetix.app.eltetix.data.models.DeleteSochgramResponse
import com.eltetix.app.eltetix.data.models.DraftUserSochgramResponse
import com.eltetix.app.eltetix.data.models.EditChannelPostBody
import com.eltetix.app.eltetix.data.models.EditChannelResponse
import com.eltetix.app.eltetix.data.models.EditEpisodeResponse
import com.eltetix.app.eltetix.data.models.EditHostResponse
import com.eltetix.app.eltetix.data.models.EditProfileResponse
import com.eltetix.app.eltetix.data.models.EditShowResponse
import com.eltetix.app.eltetix.data.models.EditSochgramResponse
import com.eltetix.app.eltetix.data.models.EpisodeDetailResponse
import com.eltetix.app.eltetix.data.models.EpisodeDetailsMetricsResponse
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import com.eltetix.app.eltetix.data.models.FirebaseTokenRequest
import com.eltetix.app.eltetix.data.models.FirebaseTokenResponse
import com.eltetix.app.eltetix.data.models.HostDetailResponse
import com.eltetix.app.eltetix.data.models.HostListResponse
import com.eltetix.app.eltetix.data.models.IngestedRssOtpPostBody
import com.eltetix.app.eltetix.data.models.IngestedRssOtpResponse
import com.eltetix.app.eltetix.data.models.IngestedRssPostBody
import com.eltetix.app.eltetix.data.models.IngestedRssResponse
import com.eltetix.app.eltetix.data.models.LikeDisLikeBroadCastResponse
import com.eltetix.app.eltetix.data.models.LikeEpisodePostBody
import com.eltetix.app.eltetix.data.models.LikeEpisodeResponse
import com.eltetix.app.eltetix.data.models.LikeLiveRequestPostBody
import com.eltetix.app.eltetix.data.models.ListenerLikedEpisodesListResponse
import com.eltetix.app.eltetix.data.models.ListenerMyPlaylistEpisodesListResponse
import com.eltetix.app.eltetix.data.models.ListenerPlaylistResponse
import com.eltetix.app.eltetix.data.models.ListenerSavedEpisodesListResponse
import com.eltetix.app.eltetix.data.models.LiveLikeDisLikeStatusResponse
import com.eltetix.app.eltetix.data.models.MonetizationListResponse
import com.eltetix.app.eltetix.data.models.NotificationCountResponse
import com.eltetix.app.eltetix.data.models.NotificationListResponse
import com.eltetix.app.eltetix.data.models.ProfileResponse
import com.eltetix.app.eltetix.data.models.RemoveFromPlaylistResponse
import com.eltetix.app.eltetix.data.models.RemoveSavedEpisodeResponse
import com.eltetix.app.eltetix.data.models.SavedEpisodePostBody
import com.eltetix.app.eltetix.data.models.SavedEpisodeResponse
import com.eltetix.app.eltetix.data.models.SavedSochgramListResponse
import com.eltetix.app.eltetix.data.models.SearchShowsHostsEpisodesListResponse
import com.eltetix.app.eltetix.data.models.ShowAllEpisodeListResponse
import com.eltetix.app.eltetix.data.models.ShowDetailResponse
import com.eltetix.app.eltetix.data.models.ShowDetailsMetricsResponse
import com.eltetix.app.eltetix.data.models.ShowEpisodeListResponse
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.data.models.EltetixRecommendationsListResponse
import com.eltetix.app.eltetix.data.models.SochgramIdRequest
import com.eltetix.app.eltetix.data.models.SochgramToastMessageResponse
import com.eltetix.app.eltetix.data.models.SubscribeShowReq
import com.eltetix.app.eltetix.data.models.SubscribeShowResponse
import com.eltetix.app.eltetix.data.models.TopEpisodesListResponse
import com.eltetix.app.eltetix.data.models.UnLikeEpisodeResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path is relative, with no leading slash, so Retrofit resolves it against the base URL's
 * own path. A leading slash would drop any path segments of the base URL. Trailing slashes are
 * sent exactly as written, so "v1/showallepisodes" and "v1/shows/" stay distinct forms.
 */
interface TokenRequiredApiInterface {
    /***Shows****/
    @GET("v1/shows/")
    suspend fun getShowList(
        @Query("offset") offset: Int,
        @Query("per_page") perPage: Int
    ): Response<ShowListResponse>

    /**
     * The body object is serialized by whatever converter factory the Retrofit instance was built
     * with. Its field names on the wire therefore come from that converter's mapping of
     * CreateChannelPostBody.
     */
    @POST("v1/channels/create/")
    suspend fun createChannel(
        @Body postBody: CreateChannelPostBody
    ): Response<CreateChannelResponse>

    @PATCH("v1/channels/{channel_id}/edit/")
    suspend fun editChannel(
        @Path("channel_id") channelId: String?,
        @Body postBody: EditChannelPostBody
    ): Response<EditChannelResponse>

    @PATCH("v1/channels/{channel_id}/delete/")
    suspend fun deleteChannel(
        @Path("channel_id") channelId: String?,
    ): Response<DeleteChannelResponse>

    /**
     * Both paging values are non-null Ints, so they are always sent. For example, offset = 20 and
     * perPage = 10 produce v1/channels/?offset=20&per_page=10.
     */
    @GET("v1/channels/")
    suspend fun getChannelList(
        @Query("offset") offset: Int,
        @Query("per_page") perPage: Int
    ): Response<ChannelListResponse>

    @GET("v1/channels/{channel_id}/")
    suspend fun getChannelDetail(
        @Path("channel_id") channelId: String?
    ): Response<ChannelDetailResponse>

    /**
     * Uses the same offset/per_page pair as the show and channel lists, so the caller advances
     * offset by perPage to move through the results.
     */
    @GET("v1/host/")
    suspend fun getHostList(
        @Query("offset") offset: Int,
        @Query("per_page") perPage: Int
    ): Response<HostListResponse>

    /**
     * Same endpoint as getAllEpisodeListByShows but without a show_id filter; both map to
     * EpisodeListResponse.
     */
    @GET("v1/showallepisodes")
    suspend fun getAllEpisodeList(
        @Query("offset") offset: Int,
        @Query("per_page") perPage: Int
    ): Response<EpisodeListResponse>

    /**
     * Takes no parameters, so every call produces the same request URL.
     */
    @GET("v1/shows/dashboard")
    suspend fun getDashboardDetails(): Response<DashboardResponse>

    @GET("v1/showallepisodes")
    suspend fun getAllEpisodeListByShows(
        @Query("show_id") showId: String?,
        @Query("offset") offset: Int,
        @Query("per_page") perPage: Int
    ): Response<EpisodeListResponse>

    /**
     * Listener endpoints page with a single page number instead of offset/per_page, so the page
     * size is decided by the server.
     */
    @GET("v1/listener/top-episodes")
    suspend fun getTopEpisodesList(
        @Query("page") page: Int
    ): Response<TopEpisodesListResponse>

    /**
     * Returns EltetixRecommendationsListResponse, so the subscribed-show list is parsed with the
     * recommendations model. The call takes no paging parameters.
     */
    @GET("v1/listener/subscribed-show/list")
    suspend fun getSubscribeShowList(): Response<EltetixRecommendationsListResponse>

    /**
     * showId is a non-null String, so Kotlin rejects null at compile time here, unlike the
     * nullable-id methods. page is always appended as a query value.
     */
    @GET("v1/listener/show/{show_id}")
    suspend fun getShowAllEpisodeList(
        @Path("show_id") showId: String,
        @Query("page") page: Int
    ): Response<ShowAllEpisodeListResponse>

    /**
     * Reads a show through the v1/shows/ path rather than the v1/listener/show/ path used by
     * getShowAllEpisodeList. The two return different models.
     */
    @GET("v1/shows/{show_id}/")
    suspend fun getShowDetail(
        @Path("show_id") showId: String
    ): Response<ShowDetailResponse>

    /**
     * Returns the episodes of a show in one unpaged call; a null showId throws in Retrofit before
     * sending.
     */
    @GET("v1/shows/{show_id}/episodes/")
    suspend fun getShowEpisodeList(
        @Path("show_id") showId: String?
    ): Response<ShowEpisodeListResponse>

    /**
     * A null query leaves q out entirely instead of sending an empty value.
     */
    @GET("v1/listener/search")
    suspend fun getSearchShowsHostsEpisodesList(
        @Query("q") query: String?,
    ): Response<SearchShowsHostsEpisodesListResponse>

    /**
     * Like and dislike share the same request body type and response model and differ only in the
     * final path segment.
     */
    @POST("v1/management/eltetix-live/like")
    suspend fun likebroadcast(
        @Body request: LikeLiveRequestPostBody
    ): Response<LikeDisLikeBroadCastResponse>

    /**
     * Counterpart of likebroadcast. Which of the two runs decides the reaction recorded for the
     * same LikeLiveRequestPostBody.
     */
    @POST("v1/management/eltetix-live/dislike")
    suspend fun dislikebroadcast(
        @Body request: LikeLiveRequestPostBody
    ): Response<LikeDisLikeBroadCastResponse>

    /**
     * Read-only status check keyed by the liked_slug query value; a null slug sends the request
     * with no filter at all.
     */
    @GET("v1/management/eltetix-live/check-like-dislike")
    suspend fun likebroadcastStatus(
        @Query("liked_slug") likedSlug: String?,
    ): Response<LiveLikeDisLikeStatusResponse>

    /**
     * Page-based listing of liked episodes; the like itself is created by likeEpisode on the same
     * path.
     */
    @GET("v1/listener/liked-episodes/")
    suspend fun getListenerLikedEpisodesList(
        @Query("page") page: Int
    ): Response<ListenerLikedEpisodesListResponse>

    /**
     * POST to the same path that getListenerLikedEpisodesList reads with GET, so the two methods
     * differ only by HTTP method and body.
     */
    @POST("v1/listener/liked-episodes/")
    suspend fun likeEpisode(
        @Body request: LikeEpisodePostBody
    ): Response<LikeEpisodeResponse>

    /**
     * Targets v1/listener/episode/{id}, a different path from unLikeEpisodeFromLikedList. The two
     * are separate server endpoints even though both return UnLikeEpisodeResponse.
     */
    @DELETE("v1/listener/episode/{episode_id}")
    suspend fun unLikeEpisode(
        @Path("episode_id") episodeId: String
    ): Response<UnLikeEpisodeResponse>

    /**
     * Nullable id with a trailing slash under liked-episodes/. A null value throws in Retrofit
     * before the request is built.
     */
    @DELETE("v1/listener/liked-episodes/{episode_id}/")
    suspend fun unLikeEpisodeFromLikedList(
        @Path("episode_id") episodeId: String?
    ): Response<UnLikeEpisodeResponse>

    /**
     * Saved episodes are listed with GET and created with POST on the same path, mirroring the
     * liked-episodes pair.
     */
    @GET("v1/listener/saved-episodes/")
    suspend fun getListenerSavedEpisodesList(
        @Query("page") page: Int
    ): Response<ListenerSavedEpisodesListResponse>

    /**
     * The body is serialized by the configured converter. The server's reply model differs from
     * the one used by removeSavedEpisode.
     */
    @POST("v1/listener/saved-episodes/")
    suspend fun savedEpisode(
        @Body request: SavedEpisodePostBody
    ): Response<SavedEpisodeResponse>

    /**
     * The id fills the saved_episode_id segment, and a null value throws before sending.
     */
    @DELETE("v1/listener/saved-episodes/{saved_episode_id}/")
    suspend fun removeSavedEpisode(
        @Path("saved_episode_id") savedEpisodeId: String?
    ): Response<RemoveSavedEpisodeResponse>

    /**
     * Takes no parameters, so the same URL is requested each time.
     */
    @GET("v1/profile/")
    suspend fun getProfile(): Response<ProfileResponse>

    @PATCH("v1/profile/edit/")
    @Multipart
    suspend fun editProfile(
        @Part coverImage: MultipartBody.Part?,
        @Part("age") age: RequestBody?,
        @Part documents: List<MultipartBody.Part>?,
        @Part("gender") gender: RequestBody?,
        @Part("phone_number") phoneNumber: RequestBody?,
        @Part("preferred_languages") preferredLanguages: RequestBody?,
        @Part("user.first_name") firstName: RequestBody?,
        @Part("user.last_name") lastName: RequestBody?,
        @Part("user_type") userType: RequestBody?
    ): Response<EditProfileResponse>

    /**
     * Uses POST on v1/create/profile/ with the same part layout as editProfile, minus the name and
     * user_type fields. Null arguments are omitted in the same way.
     */
    @POST("v1/create/profile/")
    @Multipart
    suspend fun createProfile(
        @Part coverImage: MultipartBody.Part?,
        @Part("age") age: RequestBody?,
        @Part documents: List<MultipartBody.Part>?,
        @Part("gender") gender: RequestBody?,
        @Part("phone_number") phoneNumber: RequestBody?,
        @Part("preferred_languages") preferredLanguages: RequestBody?
    ): Response<CreateProfileResponse>

    /**
     * Same GET path as getAllMyPlaylist but parsed into ListenerPlaylistResponse. The same server
     * reply is decoded with whichever model the caller's method names.
     */
    @GET("v1/listener/playlists/")
    suspend fun getListenerPlaylist(): Response<ListenerPlaylistResponse>

    /**
     * Subscribe and unsubscribe share SubscribeShowResponse. The subscribe call identifies the
     * show in the body, while unsubscribeShow puts it in the path.
     */
    @POST("v1/listener/subscribed-show/subscribe")
    suspend fun subscribeShow(
        @Body request: SubscribeShowReq
    ): Response<SubscribeShowResponse>

    /**
     * Uses a non-null show id, so the path can always be built.
     */
    @DELETE("v1/listener/subscribed-show/{show_id}/unsubscribe")
    suspend fun unsubscribeShow(
        @Path("show_id") showId: String
    ): Response<SubscribeShowResponse>

    /**
     * Clearing is done with a GET and no parameters, so repeating the call sends the identical
     * request.
     */
    @GET("v1/eltetix-notifications/list/clear-notifications")
    suspend fun clearNotification(): Response<SubscribeShowResponse>

    @POST("v1/eltetix-notifications/list/{notificationId}/mark-notification-seen")
    suspend fun seenNotification(
        @Path("notificationId") notificationId: String
    ): Response<SubscribeShowResponse>

    /**
     * Fetches the list with no paging or filter parameters.
     */
    @GET("v1/eltetix-notifications/list")
    suspend fun notificationList(): Response<NotificationListResponse>

    /**
     * The is_seen=False filter is part of the relative URL, which Retrofit allows for static query
     * values. It is always sent and no argument can change it.
     */
    @GET("v1/eltetix-notifications/list/notification-count?is_seen=False")
    suspend fun notificationCount(): Response<NotificationCountResponse>

    /**
     * Starts the RSS ingestion exchange with a POST body; ingestedRssOtp then PATCHes a specific
     * ingestion resource addressed by its rss_id.
     */
    @POST("v1/ingested-rss")
    suspend fun ingestedRss(
        @Body ingestedRssPostBody: IngestedRssPostBody
    ): Response<IngestedRssResponse>

    /**
     * Sends the OTP body as a PATCH to v1/ingested-rss/{rss_id}; a null rssId throws in Retrofit
     * before sending.
     */
    @PATCH("v1/ingested-rss/{rss_id}")
    suspend fun ingestedRssOtp(
        @Path("rss_id") rssId: String?,
        @Body ingestedOtpPostBody: IngestedRssOtpPostBody
    ): Response<IngestedRssOtpResponse>

    /**
     * time_delta is a non-null Int and always sent. A null show id drops show_id from the query;
     * e.g. query = null, timeDelta = 7 yields v1/management/show-analytics?time_delta=7.
     */
    @GET("v1/management/show-analytics")
    suspend fun getShowDetailsMetrics(@Query("show_id") query: String?,
                                      @Query("time_delta") timeDelta: Int
    ): Response<ShowDetailsMetricsResponse>

    /**
     * Same pattern as getShowDetailsMetrics, with episode_id as the filter and
     * EpisodeDetailsMetricsResponse as the model.
     */
    @GET("v1/management/episode-analytics")
    suspend fun getEpisodeDetailsMetrics(@Query("episode_id") query: String?,
                                      @Query("time_delta") timeDelta: Int
    ): Response<EpisodeDetailsMetricsResponse>

    /**
     * Non-null host id, so the path is always complete.
     */
    @GET("v1/host/{host_id}/")
    suspend fun getHostDetail(
        @Path("host_id") hostId: String
    ): Response<HostDetailResponse>

    @Multipart
    @POST("v1/host/create/")
    suspend fun createHost(
        @Part image: MultipartBody.Part?,
        @Part("first_name") firstName: RequestBody?,
        @Part("last_name") lastName: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part attachments: List<MultipartBody.Part>?,
        @Part("is_unlisted") isUnlisted: RequestBody?,
    ): Response<CreateHostResponse>

    /**
     * Mirrors createHost as a PATCH on a specific host but has no email part, so email cannot be
     * changed through this call.
     */
    @Multipart
    @PATCH("v1/host/{host_id}/edit/")
    suspend fun editHost(
        @Path("host_id") hostId: String?,
        @Part image: MultipartBody.Part?,
        @Part("first_name") firstName: RequestBody?,
        @Part("last_name") lastName: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part attachments: List<MultipartBody.Part>?,
        @Part("is_unlisted") isUnlisted: RequestBody?,
    ): Response<EditHostResponse>

    /**
     * Deletion is a PATCH to a /delete/ path, like deleteChannel, with an empty request body.
     */
    @PATCH("v1/host/{host_id}/delete/")
    suspend fun deleteHost(
        @Path("host_id") hostId: String?,
    ): Response<DeleteHostResponse>



    /**
     * The five single-file parameters are unnamed parts, so each must be built with its form field
     * name. The hosts, categories, sponsors and tags lists add one part per element, which lets a
     * field repeat once per value. Every argument is nullable, and null ones are left out of the
     * request.
     */
    @Multipart
    @POST("v1/shows/")
    suspend fun createShow(
        @Part coverImage: MultipartBody.Part?,
        @Part showImage: MultipartBody.Part?,
        @Part bannerImage: MultipartBody.Part?,
        @Part trailer: MultipartBody.Part?,
        @Part thumbnail: MultipartBody.Part?,
        @Part("name") name: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part hosts: List<MultipartBody.Part>?,
        @Part("language") language: RequestBody?,
        @Part categories: List<MultipartBody.Part>?,
        @Part sponsors: List<MultipartBody.Part>?,
        @Part tags: List<MultipartBody.Part>?,
        @Part("rating") rating: RequestBody?,
        @Part("abusive_content") abusiveContent: RequestBody?,
        @Part("explicit_content") explicitContent: RequestBody?,
        @Part("is_unlisted") isUnlisted: RequestBody?,
        @Part("is_published") isPublished: RequestBody?,
    ): Response<CreateShowResponse>

    /**
     * Same part layout as createShow, sent as a PATCH to one show; omitting an argument by passing
     * null leaves that field out of the request body.
     */
    @Multipart
    @PATCH("v1/shows/{show_id}/")
    suspend fun editShow(
        @Path("show_id") showId: String?,
        @Part coverImage: MultipartBody.Part?,
        @Part showImage: MultipartBody.Part?,
        @Part bannerImage: MultipartBody.Part?,
        @Part trailer: MultipartBody.Part?,
        @Part thumbnail: MultipartBody.Part?,
        @Part("name") name: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part hosts: List<MultipartBody.Part>?,
        @Part("language") language: RequestBody?,
        @Part categories: List<MultipartBody.Part>?,
        @Part sponsors: List<MultipartBody.Part>?,
        @Part tags: List<MultipartBody.Part>?,
        @Part("rating") rating: RequestBody?,
        @Part("abusive_content") abusiveContent: RequestBody?,
        @Part("explicit_content") explicitContent: RequestBody?,
        @Part("is_unlisted") isUnlisted: RequestBody?,
        @Part("is_published") isPublished: RequestBody?,
    ): Response<EditShowResponse>

    /**
     * Unlike channel and host deletion, show deletion uses a real HTTP DELETE on the show's path.
     */
    @DELETE("v1/shows/{show_id}/")
    suspend fun deleteShow(
        @Path("show_id") showId: String?
    ): Response<DeleteShowResponse>

    /**
     * Takes no parameters, so the same URL is requested each time.
     */
    @GET("v1/monetization/")
    suspend fun getMonetizationList(): Response<MonetizationListResponse>

    /**
     * The logo, proposal and banner are unnamed file parts. native_sponsors and host_rolls are
     * each a single text part, not a list of parts.
     */
    @Multipart
    @POST("v1/monetization/")
    suspend fun createMonetization(
        @Part logo: MultipartBody.Part?,
        @Part proposal: MultipartBody.Part?,
        @Part banner: MultipartBody.Part?,
        @Part("monetized_show") monetizedShow: RequestBody?,
        @Part("chosen_sponsor") chosenSponsor: RequestBody?,
        @Part("monetization_pitch") monetizationPitch: RequestBody?,
        @Part("native_sponsors") nativeSponsors: RequestBody?,
        @Part("host_rolls") hostRolls: RequestBody?
    ): Response<CreateMonetizationResponse>

    /**
     * Both ids are non-null and fill two path segments, so the episode is always addressed within
     * its show.
     */
    @GET("v1/shows/{show_id}/episodes/{episode_id}/")
    suspend fun getEpisodeDetail(
        @Path("show_id") showId: String,
        @Path("episode_id") episodeId: String
    ): Response<EpisodeDetailResponse>

    /**
     * attachments is a single part here, while episodes and mediaFiles are lists of parts.
     * publish_date is sent as caller-formatted text.
     */
    @Multipart
    @POST("v1/shows/{show_id}/episodes/")
    suspend fun createEpisode(
        @Path("show_id") showId: String?,
        @Part attachments: MultipartBody.Part?,
        @Part image: MultipartBody.Part?,
        @Part("name") name: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part("episode_type") episodeType: RequestBody?,
        @Part("episode_number") episodeNumber: RequestBody?,
        @Part episodes: List<MultipartBody.Part>?,
        @Part mediaFiles: List<MultipartBody.Part>?,
        @Part("is_unlisted") isUnlisted: RequestBody?,
        @Part("is_published") isPublished: RequestBody?,
        @Part("publish_date") publishDate: RequestBody?,
    ): Response<CreateEpisodeResponse>

    /**
     * Same parts as createEpisode, sent as a PATCH to one episode; a null showId or episodeId
     * throws before the request is built.
     */
    @Multipart
    @PATCH("v1/shows/{show_id}/episodes/{episode_id}/")
    suspend fun editEpisode(
        @Path("show_id") showId: String?,
        @Path("episode_id") episodeId: String?,
        @Part attachments: MultipartBody.Part?,
        @Part image: MultipartBody.Part?,
        @Part("name") name: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part("episode_type") episodeType: RequestBody?,
        @Part("episode_number") episodeNumber: RequestBody?,
        @Part episodes: List<MultipartBody.Part>?,
        @Part mediaFiles: List<MultipartBody.Part>?,
        @Part("is_unlisted") isUnlisted: RequestBody?,
        @Part("is_published") isPublished: RequestBody?,
        @Part("publish_date") publishDate: RequestBody?,
    ): Response<EditEpisodeResponse>

    /**
     * Uses the same show-and-episode path as getEpisodeDetail, with DELETE.
     */
    @DELETE("v1/shows/{show_id}/episodes/{episode_id}/")
    suspend fun deleteEpisode(
        @Path("show_id") showId: String,
        @Path("episode_id") episodeId: String
    ): Response<DeleteEpisodeResponse>

    /**
     * The monetization entry is addressed by the show id in the path, not by a separate
     * monetization id.
     */
    @DELETE("v1/monetization/{show_id}/")
    suspend fun deleteShowMonetization(
        @Path("show_id") showId: String
    ): Response<DeleteShowMonetizationResponse>

    /**
     * Takes no parameters, so the account to delete is not named in the request URL or body.
     */
    @DELETE("v1/delete-user-account")
    suspend fun deleteAccount(): Response<DeleteAccountResponse>

    /**
     * Sends the push token in the body through the configured converter.
     */
    @POST("v1/eltetix-notifications/update-firebase-token")
    suspend fun firebaseToken(
        @Body firebaseTokenRequest: FirebaseTokenRequest
    ): Response<FirebaseTokenResponse>

    /**
     * The playlist is named in the path and the episode in the body; a null playlistId throws
     * before sending.
     */
    @POST("v1/listener/playlists/{playlist_id}/episodes/")
    suspend fun addEpisodeToPlaylist(
        @Path("playlist_id") playlistId: String?,
        @Body request: AddEpisodeToPlaylistPostBody
    ): Response<AddEpisodeToPlaylistResponse>

    /**
     * Editing returns CreatePlaylistResponse, the same model as createPlaylist. The attachment is
     * one optional file part.
     */
    @Multipart
    @PATCH("v1/listener/playlists/{playlist_id}/")
    suspend fun editPlaylist(
        @Path("playlist_id") playlistId: String?,
        @Part attachments: MultipartBody.Part?,
        @Part("playlist_description") playlistDescription: RequestBody?,
        @Part("playlist_name") playlistName: RequestBody?,
        @Part("playlist_privacy") playlistPrivacy: RequestBody?
    ): Response<CreatePlaylistResponse>

    /**
     * Same parts as editPlaylist but POSTed to the collection path with no id.
     */
    @Multipart
    @POST("v1/listener/playlists/")
    suspend fun createPlaylist(
        @Part attachments: MultipartBody.Part?,
        @Part("playlist_description") playlistDescription: RequestBody?,
        @Part("playlist_name") playlistName: RequestBody?,
        @Part("playlist_privacy") playlistPrivacy: RequestBody?
    ): Response<CreatePlaylistResponse>

    /**
     * A null playlistId throws in Retrofit before the request is built.
     */
    @DELETE("v1/listener/playlists/{playlist_id}/")
    suspend fun deletePlaylist(
        @Path("playlist_id") playlistId: String?
    ): Response<DeletePlaylistResponse>

    /**
     * The second argument fills the playlist_episode_id segment, so it must be the value the
     * server uses for the entry within the playlist, whatever the Kotlin name suggests.
     */
    @DELETE("v1/listener/playlists/{playlist_id}/episodes/{playlist_episode_id}/")
    suspend fun removeFromPlaylist(
        @Path("playlist_id") playlistId: String?,
        @Path("playlist_episode_id") episodeId: String?
    ): Response<RemoveFromPlaylistResponse>

    /**
     * Page-based listing of one playlist's entries; page is always appended.
     */
    @GET("v1/listener/playlists/{playlist_id}/episodes/")
    suspend fun getListenerMyPlaylistEpisodesList(
        @Path("playlist_id") playlistId: String?,
        @Query("page") page: Int
    ): Response<ListenerMyPlaylistEpisodesListResponse>

    /**
     * Same GET path as getListenerPlaylist but decoded into AllMyPlaylistResponse.
     */
    @GET("v1/listener/playlists/")
    suspend fun getAllMyPlaylist(): Response<AllMyPlaylistResponse>

    /**
     * The Kotlin names differ from the form names: sochTitle is sent as title, showId as show and
     * episodeId as episode. The image and audio are unnamed file parts.
     */
    @Multipart
    @POST("v1/sochgram/creator/")
    suspend fun createSochgram(
        @Part("title") sochTitle: RequestBody?,
        @Part sochImage: MultipartBody.Part?,
        @Part documents: List<MultipartBody.Part>?,
        @Part("is_published") isPublished: RequestBody?,
        @Part("show") showId: RequestBody?,
        @Part("episode") episodeId: RequestBody?,
        @Part audio: MultipartBody.Part?,
    ): Response<CreateSochgramResponse>

    /**
     * Drafts and published posts share DraftUserSochgramResponse and differ only in the path.
     */
    @GET("v1/sochgram/creator/unpublished/")
    suspend fun getUserDraftSochgramList(): Response<DraftUserSochgramResponse>

    /**
     * Uses the same response model as getUserDraftSochgramList, so both lists are parsed
     * identically.
     */
    @GET("v1/sochgram/creator/published/")
    suspend fun getUserPublishSochgramList(): Response<DraftUserSochgramResponse>

    /**
     * Sochgram listing uses offset/per_page paging, unlike the page-based listener episode lists.
     */
    @GET("v1/sochgram/listener/")
    suspend fun getAllSochgramList(
        @Query("offset") offset: Int,
        @Query("per_page") perPage: Int
    ): Response<AllSochgramListResponse>

    /**
     * The category id is a non-null path segment; paging works as in getAllSochgramList.
     */
    @GET("v1/sochgram/listener/category/{cat_id}")
    suspend fun getSochgramByCategoryList(
        @Path("cat_id") catId: String,
        @Query("offset") offset: Int,
        @Query("per_page") perPage: Int
    ): Response<AllSochgramListResponse>

    /**
     * Like and save send the same SochgramIdRequest body to different collections and share the
     * toast-message response.
     */
    @POST("v1/sochgram/listener/liked-sochgrams/")
    suspend fun likeSochgram(
        @Body request: SochgramIdRequest
    ): Response<SochgramToastMessageResponse>

    /**
     * Same request shape as likeSochgram, posted to the saved-sochgrams collection.
     */
    @POST("v1/sochgram/listener/saved-sochgrams/")
    suspend fun saveSochgram(
        @Body request: SochgramIdRequest
    ): Response<SochgramToastMessageResponse>

    /**
     * Offset/per_page paging over the saved collection.
     */
    @GET("v1/sochgram/listener/saved-sochgrams/")
    suspend fun getSavedSochgramList(
        @Query("offset") offset: Int,
        @Query("per_page") perPage: Int
    ): Response<SavedSochgramListResponse>

    /**
     * Removal uses its own unsaved-sochgram path rather than DELETE on saved-sochgrams.
     */
    @DELETE("v1/sochgram/listener/unsaved-sochgram/{soch_id}")
    suspend fun unsavedSochgram(
        @Path("soch_id") sochId: String,
    ): Response<SochgramToastMessageResponse>

    @DELETE("v1/sochgram/listener/unlike-sochgram/{unlike-sochgram}")
    suspend fun unLikeSochgram(
        @Path("unlike-sochgram") sochId: String,
    ): Response<SochgramToastMessageResponse>


    /**
     * Shares its endpoint with editSochgramWithoutImage; passing a null image here also omits that
     * part.
     */
    @Multipart
    @PATCH("v1/sochgram/creator/{sochgram_id}/")
    suspend fun editSochgramWithImage(
        @Path("sochgram_id") sochId: String,
        @Part("title") title: RequestBody?,
        @Part image: MultipartBody.Part?,
        @Part documents: List<MultipartBody.Part>?,
        @Part("is_published") isPublished: RequestBody?
    ): Response<EditSochgramResponse>

    /**
     * Same PATCH as editSochgramWithImage but declares no image part at all, so an image is never
     * sent.
     */
    @Multipart
    @PATCH("v1/sochgram/creator/{sochgram_id}/")
    suspend fun editSochgramWithoutImage(
        @Path("sochgram_id") sochId: String,
        @Part("title") title: RequestBody?,
        @Part documents: List<MultipartBody.Part>?,
        @Part("is_published") isPublished: RequestBody?
    ): Response<EditSochgramResponse>

    /**
     * Deletes a creator's sochgram by id with HTTP DELETE; the id is non-null, so the path is
     * always complete.
     */
    @DELETE("v1/sochgram/creator/{soch_id}/")
    suspend fun deleteSochgram(
        @Path("soch_id") sochId: String
    ): Response<DeleteSochgramResponse>

}
