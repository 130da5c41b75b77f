/*
 * Declares the backend REST calls as Retrofit methods; each returns an unexecuted Call that the
 * caller must execute or enqueue, with the body converted to a Gson JsonObject, JsonArray or
 * JsonPrimitive. Paths are relative, so the host comes from the Retrofit instance that creates
 * this interface. Annotations map arguments onto the request: @Path fills a placeholder in the
 * path, @Query appends a query parameter, @HeaderMap adds each map entry as a header, @Body sends
 * a RequestBody as is, and @Multipart methods send each argument as a form part.
 */
package com.fenlalin.coinsinger.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitInterface {

    /**
     * The agent=android query is fixed in the path string, so this call takes no arguments.
     */
    @GET("app/version?agent=android")
    Call<JsonObject> versionCheck();

    @GET("v1/highlights/{user_idx}/random")
    Call<JsonObject> downloadHighlight(@Path("user_idx") String user_idx);

    @GET("v1/highlights/{user_idx}")
    Call<JsonObject> getMyHighlight(@Path("user_idx")String user_idx);

    @DELETE("v1/highlights/{idx}")
    Call<JsonObject> deleteMyHighlight(@Path("idx")String idx);

    @Multipart
    @POST("v1/highlights")
    Call<JsonObject> updateHighlights(@Part MultipartBody.Part highlight, @Part("user_idx")RequestBody user_idx, @Part("song_idx")RequestBody song_idx, @Part("count")RequestBody count);

    @GET("v1/songs")
    Call<JsonObject> searchSong(@HeaderMap Map<String, String> headers, @Query("title") String title, @Query("singer") String singer,
                                @Query("category_idx") String category_idx, @Query("page") String page, @Query("page_size") int page_size);

    @GET("v1/songs/{idx}")
    Call<JsonObject> getSongInfo(@HeaderMap Map<String, String> headers, @Path("idx") String idx);

    @GET("v1/routers/{app}")
    Call<JsonObject> getDomain( @Path("app") String app, @Query("version") String version, @Query("agent") String agent);

    //Chatting
    @GET("v1/chats/{roomName}")
    Call<JsonArray> getChatting(@Path("roomName") String roomName);

    @GET("v1/chatrooms/{userIdx}")
    Call<JsonArray> getChattingList(@Path("userIdx") String userIdx);

    @PATCH("v1/chatrooms/{room}/exit")
    Call<JsonArray> deleteChatroom(@Path("room") String room, @Body RequestBody body);

    @GET("v1/notices")
    Call<JsonArray> getBoardList(@Query("type") String type);

    @POST("v1/users/{user_idx}/products/{product_id}")
    Call<JsonObject> productPurchase(@HeaderMap Map<String, String> headers, @Path("user_idx") String user_idx,
                                     @Path("product_id") String product_id, @Body RequestBody body);

    @POST("v1/users/{idx}/points")
    Call<JsonObject> addUserPoint(@HeaderMap Map<String, String> headers, @Path("idx") String idx, @Body RequestBody body);

    @POST("v1/users/{userIdx}/attendance")
    Call<JsonObject> setAttendanceCheck(@HeaderMap Map<String, String> headers, @Path("userIdx") String userIdx);

    @GET("v1/categories")
    Call<JsonObject> getCategories(@HeaderMap Map<String, String> headers, @Query("provider_idx") int provider_idx,
                                   @Query("page") int page, @Query("page_size") int page_size);

    @GET("v1/categories/{idx}")
    Call<JsonObject> getCategory(@HeaderMap Map<String, String> headers, @Path("idx") String idx);
    

    /**
     * Two plusSearchSong overloads differ only by argument list: this one calls v1 and sends page,
     * the next calls v2 with no page parameter, and Java picks between them by argument count.
     */
    @GET("v1/songs/search")
    Call<JsonObject> plusSearchSong(@HeaderMap Map<String, String> headers, @Query("query") String query, @Query("page") String page, @Query("page_size") int page_size);

    // v2
    @GET("v2/songs/search")
    Call<JsonObject> plusSearchSong(@HeaderMap Map<String, String> headers, @Query("query") String query, @Query("page_size") int page_size);

    /**
     * Posts to the same v1/highlights path as updateHighlights, but with host and type parts
     * instead of user, song and count.
     */
    @Multipart
    @POST("v1/highlights")
    Call<JsonObject> updateHighlight(@Part MultipartBody.Part highlight, @Part("host") RequestBody host, @Part("type")RequestBody type);

    @Multipart
    @POST("v1/highlights/feedback")
    Call<JsonObject> sendHighlightFeedback(@Part MultipartBody.Part highlightFile, @Part("content")RequestBody content, @Part("user_idx")RequestBody user_idx,
                                     @Part("targetHighlight")RequestBody targetHighlight, @Part("highlight")RequestBody highlight, @Part("score")RequestBody score);

    @POST("v1/tokens/{type}")
    Call<JsonObject> getPointToken(@HeaderMap Map<String, String> headers, @Path("type") String type);

    @Multipart
    @PATCH("v1/users/{userIdx}/profile")
    Call<JsonObject> modifyProfileImage(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part body, @Path("userIdx") String userIdx);

    @GET("v1/users")
    Call<JsonObject> nicknameCheck(@Query("nickname") String nickname);

    /**
     * Shares its name with the PATCH below; the two are told apart by parameters only, this one
     * taking headers and returning a JsonObject, the other taking a body and returning a
     * JsonArray.
     */
    @GET("v1/users/{idx}")
    Call<JsonObject> setUserInfo(@HeaderMap Map<String, String> headers, @Path("idx") String idx);

    @PATCH("v1/users/{idx}")
    Call<JsonArray> setUserInfo(@Path("idx") String idx, @Body RequestBody body);

    /**
     * JsonPrimitive means the response body is read as a bare JSON value rather than an object or
     * array.
     */
    @DELETE("v1/users/{idx}")
    Call<JsonPrimitive> deleteUser(@HeaderMap Map<String, String> headers, @Path("idx") String idx);

    @POST("v2/songs/{song_idx}/reviews")
    Call<JsonObject> addComment(@Path("song_idx") String song_idx, @Body RequestBody body);

    @DELETE("v1/songs/{idx}/reviews")
    Call<JsonPrimitive> deleteComment(@Path("idx") String idx);

    @POST("v1/likes")
    Call<JsonPrimitive> sendCommentLike(@Body RequestBody body);

    /**
     * This and getYoutubeSongComment call the same path but name the user query differently,
     * user_idx here and userIdx there, and only the second sends a token and returns a JsonObject.
     */
    @GET("v2/songs/{songIdx}/reviews")
    Call<JsonArray> getAppSongComment(@Path("songIdx") String songIdx,
                                      @Query("user_idx") String user_idx,
                                      @Query("type") String type,
                                      @Query("pageSize") int pageSize);

    @GET("v2/songs/{songIdx}/reviews")
    Call<JsonObject> getYoutubeSongComment(@Path("songIdx") String songIdx,
                                      @Query("userIdx") String user_idx,
                                      @Query("type") String type,
                                      @Query("token") String token,
                                      @Query("pageSize") int pageSize);

    @POST("v1/auth/signin/google")
    Call<JsonObject> userLogin(@Body RequestBody body);
}
