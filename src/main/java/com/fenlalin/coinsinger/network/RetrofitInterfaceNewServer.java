/*
 * Declares the app's REST calls as a Retrofit service: Retrofit builds the implementation at
 * runtime, resolves each relative path against the base URL it was built with, and fills path
 * segments, query strings, headers and bodies from the annotated parameters. Almost every call
 * takes a header map supplied fresh by the caller, and the few without one (sign-in, version,
 * router, banners, nickname check, the main2.jsp lookup) send none. Each method only returns an
 * unstarted Call, so nothing reaches the network until the caller executes or enqueues it.
 * Responses arrive as Gson JsonObject trees, with one endpoint returning a List.
 */
package com.fenlalin.coinsinger.network;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitInterfaceNewServer {

    

    //회원가입 OR 로그인
    @POST("v1/auth/sign-in/GOOGLE")
    Call<JsonObject> userLogin(@Body RequestBody params);

    //접속시 최신버전 및 사용중지 체크
    @GET("app/version")
    Call<JsonObject> getVersion(@Query("agent") String agent);

    //라우터 도메인
    @GET("v1/routers/{app}")
    Call<JsonObject> getDomain(@Path("app") String app, @Query("version") String version, @Query("agent") String agent);

    /**
     * The id is placed into the path as the last segment. The header map is sent as request
     * headers on this GET. An id such as "5" produces v1/prefixs/5.
     */
    @GET("v1/prefixs/{id}")
    Call<JsonObject> getPrefix(@HeaderMap Map<String, String> header, @Path("id") String id);

    //유저 정보
    @GET("v2/users/{user_idx}/profile")
    Call<JsonObject> getUserInfoDetail(
            @HeaderMap Map<String, String> header,
            @Path("user_idx") String user_idx,
            @Query("my_idx") String my_idx);

    //지정된 노래만 가져오는 정보
    @GET("v1/songs/{song_idx}")
    Call<JsonObject> getSongInfo(@HeaderMap Map<String, String> header, @Path("song_idx") String song_idx);

    //특정 노래 싱크 등록
    @POST("v1/songs/{song_idx}/sync")
    Call<JsonObject> setSongSync(@HeaderMap Map<String, String> header, @Path("song_idx") String song_idx, @Body RequestBody params);

    //메인 배너 목록
    @GET("banners")
    Call<JsonObject> getMainBanners();

    //종합검색
    @GET("v1/songs/search")
    Call<JsonObject> searchSong(@HeaderMap Map<String, String> header,
                                @Query("query") String query,
                                @Query("option") String option,
                                @Query("page") String page,
                                @Query("page_size") int page_size,
                                @Query("type") String type,
                                @Query("type") String type1);

    // 게시물 리스트
    @GET("v1/posts")
    Call<JsonObject> getPostingList(@HeaderMap Map<String, String> header, @Query("my_idx") String my_idx,
                                    @Query("page") String page, @Query("size") int size,
                                    @Query("family_idx") String family_idx);

    //팬포스트 베스트
    @GET("v1/posts/best")
    Call<JsonObject> getBestPostingLists(@HeaderMap Map<String, String> header,
                                         @Query("page") String page, @Query("size") int size,
                                         @Query("my_idx") String my_idx);

    // 유저 게시물 리스트
    @GET("v1/users/{user_idx}/posts")
    Call<JsonObject> getUserPostings(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx,
                                     @Query("page") String page, @Query("size") int size,
                                     @Query("my_idx") String my_idx);


    /**
     * Unlike its neighbours, this call is typed Call<List>, so the response body must be a
     * top-level JSON array rather than an object. Because the List is raw, the element type isn't
     * declared here, and callers must cast or inspect each element themselves.
     */
    @GET("v1/posts/basic-images/theme")
    Call<List> getPostingThemes(@HeaderMap Map<String, String> header, @Query("page") String page,
                                @Query("size") int size);

    /**
     * Paged list of stock post images filtered by the theme query value. It pairs with the theme
     * list above, whose entries supply that value. Passing a null theme drops the parameter, which
     * sends page and size alone.
     */
    @GET("v1/posts/basic-images")
    Call<JsonObject> getPostingBasicImages(@HeaderMap Map<String, String> header, @Query("page") String page,
                                           @Query("size") int size, @Query("theme") String theme);

    @Multipart
    @POST("voices")
    Call<JsonObject> uploadVoice(@HeaderMap Map<String, String> header, @Part MultipartBody.Part upload);


    //게시물 등록
    @Multipart
    @POST("v1/users/{user_idx}/posts")
    Call<JsonObject> uploadPosting(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx,
                                   @Part MultipartBody.Part upload, @Part("basic_image") RequestBody basic_image,
                                   @Part("highlight_idx") RequestBody highlight_idx,
                                   @Part("content") RequestBody content,
                                   @Part("tag_users") ArrayList<RequestBody> tag_users);

    //게시물 수정
    @Multipart
    @PATCH("v1/posts/{posts_idx}")
    Call<JsonObject> modifyPosting(@HeaderMap Map<String, String> header, @Path("posts_idx") String posts_idx,
                                   @Part MultipartBody.Part upload, @Part("basic_image") RequestBody basic_image,
                                   @Part("user_idx") RequestBody user_idx, @Part("content") RequestBody content,
                                   @Part("tag_users") ArrayList<RequestBody> tag_users);

    //게시물 삭제
    @HTTP(method = "DELETE", path = "v1/posts/{post_idx}", hasBody = true)
    Call<JsonObject> deletePosting(@HeaderMap Map<String, String> header, @Path("post_idx") String post_idx,
                                   @Body RequestBody params);

    //게스글 정보
    @GET("v1/posts/{post_idx}")
    Call<JsonObject> getPosting(@HeaderMap Map<String, String> header, @Path("post_idx") String post_idx,
                                @Query("my_idx") String my_idx);

    /**
     * Multipart upload where the file part carries its own field name and song_idx is a named text
     * part. The caller must wrap song_idx as a RequestBody, usually a plain-text one, or the
     * server receives it with whatever media type the body was created with.
     */
    @Multipart
    @POST("v1/users/{user_idx}/highlights")
    Call<JsonObject> uploadHighlight(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx,
                                     @Part MultipartBody.Part upload, @Part("song_idx") RequestBody song_idx);

    /**
     * Paging uses a String page together with an int page_size. For example, page "1" and
     * page_size 20 give v1/users/{user_idx}/highlights?page=1&page_size=20.
     */
    @GET("v1/users/{user_idx}/highlights")
    Call<JsonObject> getMyHighlights(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx,
                                     @Query("page") String page, @Query("page_size") int page_size);

    @DELETE("v1/highlights/{idx}")
    Call<JsonObject> deleteMyHighlight(@HeaderMap Map<String, String> header, @Path("idx") String idx);

    //하이라이트에 피드백 등록
    @POST("v1/highlights/{highlight_idx}/feedbacks")
    Call<JsonObject> uploadFeedbackHighlight(@HeaderMap Map<String, String> header, @Path("highlight_idx") String highlight_idx,
                                             @Body RequestBody params);

    /**
     * Paged fetch of search keywords. It sends no identifying query of its own, so only the
     * headers distinguish the requesting user.
     */
    @GET("v1/search-keywords")
    Call<JsonObject> getSearchKeywords(@HeaderMap Map<String, String> header, @Query("page") String page, @Query("size") int size);

    /**
     * The viewer id is sent under the key myIdx, while the other post reads here send my_idx, so
     * the two spellings are not interchangeable when editing these calls. Null type or myIdx
     * values are omitted from the URL.
     */
    @GET("v1/posts/search")
    Call<JsonObject> getSearchPostings(@HeaderMap Map<String, String> headers,
                                       @Query("query") String query, @Query("myIdx") String myIdx,
                                       @Query("page") String page, @Query("size") int size,
                                       @Query("type") String type);

    /**
     * Paged comment list for a post. my_idx is sent alongside page and size and can be null to
     * leave it out of the query.
     */
    @GET("v1/posts/{post_idx}/comments")
    Call<JsonObject> getPostReviews(@HeaderMap Map<String, String> header, @Path("post_idx") String post_idx,
                                    @Query("page") String page,
                                    @Query("size") int size,
                                    @Query("my_idx") String my_idx);


    /**
     * Creates a comment on the post. The comment's content goes entirely in the RequestBody, so
     * its media type and fields are whatever the caller serialises.
     */
    @POST("v1/posts/{post_idx}/comments")
    Call<JsonObject> sendPostReviews(@HeaderMap Map<String, String> headers, @Path("post_idx") String post_idx, @Body RequestBody params);

    //게시물 리뷰 삭제
    @HTTP(method = "DELETE", path = "v1/posts/{post_idx}/comments/{comment_idx}", hasBody = true)
    Call<JsonObject> deletePostReviews(@HeaderMap Map<String, String> header, @Path("post_idx") String post_idx,
                                       @Path("comment_idx") String comment_idx, @Body RequestBody params);

    // 게시물 좋아요
    @POST("v1/posts/{post_idx}/likes")
    Call<JsonObject> sendPostingLike(@HeaderMap Map<String, String> header, @Path("post_idx") String post_idx, @Body RequestBody params);

    // 팔로잉 유저 게시물 리스트
    @GET("v1/{user_idx}/following/posts")
    Call<JsonObject> getFlowingPostingLists(@HeaderMap Map<String, String> headers,
                                            @Path("user_idx") String user_idx,
                                            @Query("page") String page,
                                            @Query("size") int size);

    //특정 곡의 리뷰 목록
    @GET("v1/reviews")
    Call<JsonObject> getSongComment(@HeaderMap Map<String, String> header, @Query("song_idx") String song_idx, @Query("parent_review_idx") String parent_review_idx, @Query("page") String page, @Query("pageSize") int page_size);

    //특정 곡의 리뷰 좋아요
    @POST("v1/reviews/{review_idx}/likes")
    Call<JsonObject> sendCommentLike(@HeaderMap Map<String, String> header, @Path("review_idx") String review_idx);

    //특정 곡에 대해 리뷰 입력
    @POST("v1/reviews")
    Call<JsonObject> uploadReviews(@HeaderMap Map<String, String> header, @Body RequestBody params);

    //특정 곡에 대해 리뷰 신고
    @POST("v1/reviews/{review_idx}/reports")
    Call<JsonObject> reportReviews(@HeaderMap Map<String, String> header, @Path("review_idx") String review_idx);

    //특정 곡에 대해 리뷰 삭제
    @HTTP(method = "DELETE", path = "v1/reviews/{idx}")
    Call<JsonObject> deleteReviews(@HeaderMap Map<String, String> headers, @Path("idx") String idx);

    //특정곡에 대한 스코어 순위
    @GET("v1/songs/{song_idx}/rankings")
    Call<JsonObject> getRankings(@HeaderMap Map<String, String> header, @Path("song_idx") String song_idx, @Query("page") String page, @Query("page_size") int pageSize, @Query("sort") String sort);

    //특정곡에 대해 스코어 등록
    @POST("v1/rankings")
    Call<JsonObject> registRankings(@HeaderMap Map<String, String> header, @Body RequestBody params);

    //특정곡에 대해 스코어에 등록된 댓글 입력
    @POST("v1/rankings/{ranking_idx}/reviews")
    Call<JsonObject> sendRankingReviews(@HeaderMap Map<String, String> header, @Path("ranking_idx") String ranking_idx, @Body RequestBody params);

    //특정곡에 대해 스코어에 등록된 댓글 정보
    @GET("v1/rankings/{ranking_idx}/reviews")
    Call<JsonObject> getRankingComments(@HeaderMap Map<String, String> header, @Path("ranking_idx") String ranking_idx,
                                        @Query("page") String page, @Query("page_size") int page_size);

    //특정곡에 등록된 스코어에 대해 좋아요
    @POST("v1/rankings/{ranking_idx}/likes")
    Call<JsonObject> sendRankingLike(@HeaderMap Map<String, String> header, @Path("ranking_idx") String ranking_idx);

    //특정곡에 등록된 스코어에 대해 신고
    @POST("v1/rankings/{ranking_idx}/reports")
    Call<JsonObject> reportRankings(@HeaderMap Map<String, String> header, @Path("ranking_idx") String ranking_idx);

    //스코어에 등록된 댓글 신고
    @POST("v1/ranking-reviews/{review_idx}/reports")
    Call<JsonObject> reportRankingReviews(@HeaderMap Map<String, String> header, @Path("review_idx") String review_idx);

    //스코어에 등록된 댓글 삭제
    @DELETE("v1/ranking-reviews/{review_idx}")
    Call<JsonObject> deleteRankingReviews(@HeaderMap Map<String, String> headers, @Path("review_idx") String review_idx);

    //랜덤 피드백
    @GET("v1/users/{user_idx}/feedbacks/random")
    Call<JsonObject> getRandomFeedback(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx);

    // 피드백 답글 등록
    @POST("v2/feedbacks/{feedback_idx}/reply")
    Call<JsonObject> sendFeedback(@HeaderMap Map<String, String> header, @Path("feedback_idx") String feedback_idx, @Body RequestBody params);

    //피드백 신고
    @POST("v1/feedbacks/{feedback_idx}/reports")
    Call<JsonObject> reportFeedbacks(@HeaderMap Map<String, String> header, @Path("feedback_idx") String feedback_idx);

    /**
     * Blocking a feedback sends no body, only the feedback id in the path and the caller's
     * headers. The matching report call above has the same shape.
     */
    @POST("v1/feedbacks/{feedback_idx}/blocked")
    Call<JsonObject> blockFeedbacks(@HeaderMap Map<String, String> header, @Path("feedback_idx") String feedback_idx);

    //점수 등록
    @POST("v1/users/{user_idx}/scores")
    Call<JsonObject> uploadScore(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx, @Body RequestBody params);

    //특정 피드백에 대해 댓글 리스트
    @GET("v1/feedbacks/{feedback_idx}/replies")
    Call<JsonObject> getMyFeedbackComment(@HeaderMap Map<String, String> header, @Path("feedback_idx") String feedback_idx, @Query("page") String page, @Query("page_size") int page_size);

    //특정 피드백에 댓글에 대해 신고
    @POST("v1/feedbacks/{feedback_idx}/replies/{reply_idx}/reports")
    Call<JsonObject> reportFeedbackReplies(@HeaderMap Map<String, String> header, @Path("feedback_idx") String feedback_idx, @Path("reply_idx") String reply_idx);

    //특정 피드백에 댓글에 대해 차단
    @POST("v1/feedbacks/{feedback_idx}/replies/{reply_idx}/blocked")
    Call<JsonObject> blockFeedbackReplies(@HeaderMap Map<String, String> header, @Path("feedback_idx") String feedback_idx, @Path("reply_idx") String reply_idx);

    //유저 닉네임 중복 처리
    @GET("v1/users/check")
    Call<JsonObject> nicknameCheck(@Query("nickname") String nickname);

    //유저 정보 입력
    @PATCH("v1/users/{idx}")
    Call<JsonObject> setUserInfo(@HeaderMap Map<String, String> header, @Path("idx") String idx, @Body RequestBody params);

    //유저 삭제
    @DELETE("v1/users/{idx}")
    Call<JsonObject> deleteUser(@HeaderMap Map<String, String> header, @Path("idx") String idx);

    //출석체크
    @POST("v1/users/{user_idx}/checkout")
    Call<JsonObject> setAttendanceCheck(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx);

    //유저 팔로잉
    @POST("v1/users/{user_idx}/following")
    Call<JsonObject> userFollow(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx, @Body RequestBody params);

    //유저 팔로잉해제
    @HTTP(method = "DELETE", path = "v1/users/{user_idx}/following", hasBody = true)
    Call<JsonObject> userUnFollow(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx, @Body RequestBody params);

    /**
     * Same path as getUserFollowerListAll, but this variant pages with page and size. The two Java
     * methods differ only in which query parameters they attach.
     */
    @GET("v1/users/{user_idx}/follower")
    Call<JsonObject> getUserFollowerList(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx, @Query("page") String page, @Query("size") int size);

    /**
     * Paged following list, mirroring the follower call above with the same page and size
     * parameters.
     */
    @GET("v1/users/{user_idx}/following")
    Call<JsonObject> getUserFollowingList(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx, @Query("page") String page, @Query("size") int size);

    /**
     * Hits the same follower path as the paged call but sends type instead of page and size. For a
     * type "all" the URL becomes v1/users/{user_idx}/follower?type=all with no paging keys.
     */
    @GET("v1/users/{user_idx}/follower")
    Call<JsonObject> getUserFollowerListAll(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx, @Query("type") String type);

    /**
     * Unpaged counterpart of the following list, selected by the type query value just like the
     * follower variant.
     */
    @GET("v1/users/{user_idx}/following")
    Call<JsonObject> getUserFollowingListAll(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx, @Query("type") String type);

    // 게시물 조회수 업데이트
    @POST("v1/posts/{post_idx}/view-count")
    Call<JsonObject> upViewCount(@HeaderMap Map<String, String> header, @Path("post_idx") String post_idx);

    //유저 프로필 이미지 변경
    @Multipart
    @PUT("v1/users/{user_idx}/profile")
    Call<JsonObject> modifyProfileImage(@HeaderMap Map<String, String> header, @Part MultipartBody.Part upfile, @Path("user_idx") String user_idx);


    /**
     * Overloads getSongInfo by parameter list: this version calls main2.jsp with a single pro
     * query value and no headers. It is a different endpoint from the v1/songs/{song_idx}
     * overload, so which one runs depends solely on the argument types passed.
     */
    @GET("main2.jsp")
    Call<JsonObject> getSongInfo(@Query("pro") String strMsg);

    //포인트 충전 토큰
    @POST("v1/users/{user_idx}/point-token")
    Call<JsonObject> getPointTokens(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx);

    //포인트 내역 저장
    @POST("v1/users/{idx}/points")
    Call<JsonObject> addUserPoint(@HeaderMap Map<String, String> header, @Path("idx") String user_idx, @Body RequestBody params);

    //앱 리뷰 남기기
    @POST("app/reviews")
    Call<JsonObject> appReviews(@HeaderMap Map<String, String> header, @Body RequestBody params);

    //앱 초대
    @POST("v1/invitation-reward")
    Call<JsonObject> postInvite(@HeaderMap Map<String, String> header, @Body RequestBody params);
    
    //초대 링크
    @GET("v1/users/{idx}/invite-link")
    Call<JsonObject> getInviteLink(@HeaderMap Map<String, String> header, @Path("idx") String idx);


    
    //꾸미기 아이템 목록
    @GET("v1/decorations")
    Call<JsonObject> getDecorations(@HeaderMap Map<String, String> headers,
                                    @Query("page") String page,
                                    @Query("page_size") int size,
                                    @Query("type") String filter);

    //하나의 방만 정보를 보여
    @GET("v1/live-rooms/{live_room_idx}")
    Call<JsonObject> getLiveRoomInfo(@HeaderMap Map<String, String> headers,
                                     @Path("live_room_idx") String liveRoomIdx);

    //꾸미기 아이템 구매
    @POST("v1/decorations/{decoration_idx}/buy")
    Call<JsonObject> purchaseDecoration(@HeaderMap Map<String, String> headers,
                                        @Path("decoration_idx") String decoration_idx);

    //선물 카테고리 내 브랜드 목록
    @GET("v1/gifts/categories/{brand_idx}/brands")
    Call<JsonObject> getGiftBrandsInCateogry(@HeaderMap Map<String, String> headers,
                                             @Path("brand_idx") String brand_idx,
                                             @Query("page") String page,
                                             @Query("page_size") int size);

    //꾸미기 아이템 선택
    @POST("v1/decorations/{decoration_idx}/select")
    Call<JsonObject> selectDecoration(@HeaderMap Map<String, String> headers,
                                      @Path("decoration_idx") String decoration_idx);


    //브랜드 내 상품 목록
    @GET("v1/gifts/brands/{brand_idx}/goods")
    Call<JsonObject> getProductsInBrand(@HeaderMap Map<String, String> headers,
                                        @Path("brand_idx") String lfBrandIdx,
                                        @Query("page") String page,
                                        @Query("page_size") int size);

    //후원 아이템 목록
    @GET("v1/donation-items")
    Call<JsonObject> getDonationItems(@HeaderMap Map<String, String> headers,
                                      @Query("page") String page, @Query("page_size") int size);

    /**
     * Songs in a category, paged with page and page_size and narrowed by type. A null type is
     * dropped from the query.
     */
    @GET("v1/categories/{idx}/songs")
    Call<JsonObject> getCategoryInSongs(@HeaderMap Map<String, String> headers,
                                        @Path("idx") String idx, @Query("page") String page,
                                        @Query("page_size") int size, @Query("type") String type);

    //선물 구매하기
    @POST("v1/users/{user_idx}/products/{product_idx}")
    Call<JsonObject> productPurchase(@HeaderMap Map<String, String> header,
                                     @Path("user_idx") String user_idx,
                                     @Path("product_idx") String product_idx, @Body RequestBody body);

    //선물 구매하기
    @POST("v1/users/{user_idx}/gifts/send")
    Call<JsonObject> productPurchase(@HeaderMap Map<String, String> header,
                                     @Path("user_idx") String user_idx, @Body RequestBody body);

    //선물 카테고리 리스트
    @GET("v1/gifts/categories")
    Call<JsonObject> getGiftCategories(@HeaderMap Map<String, String> header, @Query("page") String page, @Query("page_size") int size);

    //선물 강조 상품
    @GET("v1/gifts/popular")
    Call<JsonObject> getPopularProducts(@HeaderMap Map<String, String> header);

    //멤버쉽 가입
    @POST("v1/families/{idx}/join")
    Call<JsonObject> joinFamily(@HeaderMap Map<String, String> headers,
                               @Path("idx") String idx);

    //멤버쉽 신청 취소
    @POST("v1/families/{idx}/cancel")
    Call<JsonObject> cancelFamily(@HeaderMap Map<String, String> headers,
                                @Path("idx") String idx);

    //멤버쉽 멤버 리스트
    @GET("v1/family-members")
    Call<JsonObject> getFamilyMembers(@HeaderMap Map<String, String> headers,
                                     @Query("family_idx") String family_idx,
                                     @Query("page") String page,
                                     @Query("page_size") int size);

    //라이브 룸 목록
    @GET("v1/live-rooms")
    Call<JsonObject> getLiveRoomList(@HeaderMap Map<String, String> headers,
                                     @Query("user") String userId,
                                     @Query("song") String songIdx,
                                     @Query("page") String page,
                                     @Query("page_size") int size,
                                     @Query("reserved") boolean reserved,
                                     @Query("family_idx") String family_idx);

    //멤버쉽 리스트
    @GET("v1/families")
    Call<JsonObject> getFamilyList(@HeaderMap Map<String, String> headers,
                                   @Query("page") String page,
                                   @Query("page_size") int size);

    //멤버쉽, 멤버 공지사항
    @GET("v1/families/{idx}/notices")
    Call<JsonObject> getFamilyNotices(@HeaderMap Map<String, String> headers,
                                     @Path("idx") String idx,
                                     @Query("page") String page,
                                     @Query("page_size") int size);

    //멤버쉽 공지사항 작성
    @POST("v1/families/{idx}/notices")
    Call<JsonObject> writeFamilyNotice(@HeaderMap Map<String, String> headers,
                                       @Path("idx") String idx,
                                       @Body RequestBody params);

    /**
     * Joining a live room POSTs a caller-built body. The path carries the room id.
     */
    @POST("v1/live-rooms/{live_room_idx}/join")
    Call<JsonObject> joinLiveRoom(@HeaderMap Map<String, String> headers,
                                  @Path("live_room_idx") String live_room_idx,
                                  @Body RequestBody params);

    /**
     * Reservation is a POST to the room's reservation path. The DELETE on the same path below
     * undoes it, so the two calls share the URL and differ only in method and body.
     */
    @POST("v1/live-rooms/{live_room_idx}/reservation")
    Call<JsonObject> joinReservationLiveRoom(@HeaderMap Map<String, String> headers,
                                             @Path("live_room_idx") String live_room_idx,
                                             @Body RequestBody params);

    @DELETE("v1/live-rooms/{live_room_idx}/reservation")
    Call<JsonObject> cancelReservationLiveRoom(@HeaderMap Map<String, String> headers,
                                             @Path("live_room_idx") String live_room_idx);


    @Multipart
    @POST("v1/live-rooms")
    Call<JsonObject> reserveLiveRoom(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part file,
                                     @Part("title") RequestBody title,
                                     @Part("notice") RequestBody notice,
                                     @Part("greeting") RequestBody greeting,
                                     @Part("access_age") List<RequestBody> access_age,
                                     @Part("fee_ratio") RequestBody fee_ratio,
                                     @Query("type") String type,
                                     @Part("reserved_at") RequestBody reserved_at,
                                     @Part("available_time") RequestBody available_time);

    //멤버쉽 개설
    @Multipart
    @POST("v1/families")
    Call<JsonObject> createFamily(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part file,
                                  @Part("name") RequestBody name,
                                  @Part("greeting") RequestBody greeting,
                                  @Part("description") RequestBody description);


    /**
     * The immediate-creation form of the v1/live-rooms POST: it includes a password part and
     * leaves out reserved_at and available_time. As in the reservation call, type travels in the
     * query string and each access_age element becomes its own part.
     */
    @Multipart
    @POST("v1/live-rooms")
    Call<JsonObject> createLiveRoom(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part file,
                              @Part("title") RequestBody title,
                              @Part("notice") RequestBody notice,
                              @Part("greeting") RequestBody greeting,
                              @Part("password") RequestBody password,
                              @Part("access_age") List<RequestBody> access_age,
                              @Part("fee_ratio") RequestBody fee_ratio,
                              @Query("type") String type);

    //라이브룸 남은 시간
    @GET("v1/live-rooms/{live_room_idx}/timer")
    Call<JsonObject> getLiveroomRemainTime(@HeaderMap Map<String, String> headers,
                                   @Path("live_room_idx") String liveRoomIdx);

    //유저 라이브룸 시간
    @GET("v1/users/{user_idx}/timer")
    Call<JsonObject> getUserLiveRoomTime(@HeaderMap Map<String, String> headers,
                                           @Path("user_idx") String user_idx);

    //기본 참여 예약곡 목록
    @GET("v1/live-rooms/{live_room_idx}/reservations")
    Call<JsonObject> getLiveroomSongList(@HeaderMap Map<String, String> headers,
                                            @Path("live_room_idx") String live_room_idx,
                                            @Query("user_idx") String user_idx);

    //라이브룸 방 퇴장
    @POST("v1/live-rooms/{live_room_idx}/exit")
    Call<JsonObject> exitLiveRoom(@HeaderMap Map<String, String> headers,
                                            @Path("live_room_idx") String liveRoomIdx);

    //유저 신고
    @POST("v1/users/{user_idx}/reports")
    Call<JsonObject> reportUser(@HeaderMap Map<String, String> headers,
                                  @Path("user_idx") String user_idx);

    //게시글 신고등록
    @POST("v1/posts/{post_idx}/reports")
    Call<JsonObject> reportPosting(@HeaderMap Map<String, String> headers,
                                   @Path("post_idx") int post_idx,
                                   @Body RequestBody params);

    //라이브룸 유저 신고
    @POST("v1/live-rooms/{live_room_idx}/reports")
    Call<JsonObject> sendReportsUser(@HeaderMap Map<String, String> header, @Path("live_room_idx") String liveRoomIdx, @Body RequestBody params);

    //게시글 코멘트 신고
    @POST("v1/posts/{post_idx}/comments/{comment_idx}/reports")
    Call<JsonObject> reportPostingComment(@HeaderMap Map<String, String> headers,
                                   @Path("post_idx") int post_idx,
                                   @Path("comment_idx") String comment_idx,
                                   @Body RequestBody params);

    //게시글 차단
    @POST("v1/posts/{post_idx}/blocked")
    Call<JsonObject> blockPosting(@HeaderMap Map<String, String> headers,
                                   @Path("post_idx") int post_idx,
                                   @Body RequestBody params);

    //게시글 코멘트 차단
    @POST("v1/posts/{post_idx}/comments/{comment_idx}/blocked")
    Call<JsonObject> blockPostingComment(@HeaderMap Map<String, String> headers,
                                   @Path("post_idx") int post_idx,
                                   @Path("comment_idx") String comment_idx,
                                   @Body RequestBody params);

    /**
     * Blocks a ranking entry with no request body. This is the block counterpart of reportRankings
     * and uses the same path shape.
     */
    @POST("v1/rankings/{ranking_idx}/blocked")
    Call<JsonObject> blockRankings(@HeaderMap Map<String, String> headers,
                                   @Path("ranking_idx") String ranking_idx);

    /**
     * Blocks a ranking review by its id, with no body and only the headers and path.
     */
    @POST("v1/ranking-reviews/{review_idx}/blocked")
    Call<JsonObject> blockRankingReviews(@HeaderMap Map<String, String> headers,
                                  @Path("review_idx") String review_idx);

    /**
     * Blocks a song review by its id, following the same bodiless pattern as the other block
     * calls.
     */
    @POST("v1/reviews/{review_idx}/blocked")
    Call<JsonObject> blockReviews(@HeaderMap Map<String, String> headers,
                                  @Path("review_idx") String review_idx);

    /**
     * Blocks a user with no body. It mirrors reportUser on the same user path prefix.
     */
    @POST("v1/users/{user_idx}/blocked")
    Call<JsonObject> blockUser(@HeaderMap Map<String, String> headers,
                                  @Path("user_idx") String user_idx);

    //start - room setting
    //라이브룸 차단 유저 목록
    @GET("v1/live-rooms/{live_room_idx}/blocked-users")
    Call<JsonObject> getBlockUserLiveRoom(@HeaderMap Map<String, String> headers,
                                     @Path("live_room_idx") String liveRoomIdx);

    //라이브룸 유저 차단
    @POST("v1/live-rooms/{live_room_idx}/blocked-users")
    Call<JsonObject> blockUserLiveRoom(@HeaderMap Map<String, String> headers,
                                          @Path("live_room_idx") String liveRoomIdx,
                                          @Body RequestBody body);

    //라이브룸 유저 차단 해제
    @DELETE("v1/live-rooms/{live_room_idx}/blocked-users/{user_idx}")
    Call<JsonObject> blockCancelUserLiveRoom(@HeaderMap Map<String, String> headers,
                                       @Path("live_room_idx") String liveRoomIdx,
                                       @Path("user_idx") String user_idx);

    //라이브룸 시간 추가
    @POST("v1/live-rooms/{live_room_idx}/timer")
    Call<JsonObject> addTimeLiveRoom(@HeaderMap Map<String, String> headers,
                                             @Path("live_room_idx") String liveRoomIdx,
                                             @Body RequestBody body);


    /**
     * Fetches only the latest notice, sending no paging or filter parameters.
     */
    @GET("v1/notices/latest")
    Call<JsonObject> getBoardLatest(@HeaderMap Map<String, String> headers);

    /**
     * Unlike most list calls here, page is an int rather than a String. Callers therefore pass a
     * number directly, for example page 1 with pageSize 10 gives ?page=1&page_size=10.
     */
    @GET("v1/notices")
    Call<JsonObject> getBoardList(@HeaderMap Map<String, String> headers, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Sends a donation to a live room. Item and amount details are entirely in the caller-built
     * body.
     */
    @POST("v1/live-rooms/{live_room_idx}/donations")
    Call<JsonObject> donation(@HeaderMap Map<String, String> header, @Path("live_room_idx") String roomId, @Body RequestBody params);

    /**
     * Paged list of donations made in a room. The path segment and the donation POST above share
     * the same URL.
     */
    @GET("v1/live-rooms/{live_room_idx}/donations")
    Call<JsonObject> getDonations(@HeaderMap Map<String, String> header, @Path("live_room_idx") String liveRoomId, @Query("page") String page, @Query("page_size") int page_size);

    /**
     * POSTs the body to the user's shared-histories collection. Whatever the method name suggests,
     * the response is parsed as a JSON object, not file bytes.
     */
    @POST("v1/users/{user_idx}/shared-histories")
    Call<JsonObject> downloadRecordfile(@HeaderMap Map<String, String> header, @Path("user_idx") String user_idx, @Body RequestBody params);


    /**
     * Both donee_idx and donator_idx are optional filters because Retrofit drops null query
     * values. Passing only donee_idx lists donations received by that user, and passing both
     * narrows to one giver.
     */
    @GET("v1/donations")
    Call<JsonObject> getDonators(@HeaderMap Map<String, String> headers,
                                  @Query("donee_idx") String doneeIdx,
                                  @Query("donator_idx") String donatorIdx,
                                  @Query("page") String page,
                                  @Query("page_size") int pageSize);

    /**
     * Opening a chat room is a POST to the collection with the details in the body. The response
     * JSON is left for the caller to read.
     */
    @POST("v1/chatrooms")
    Call<JsonObject> sendMessageRequest(@HeaderMap Map<String, String> headers, @Body RequestBody params);

    /**
     * Paged chat room list for the user given in user_idx.
     */
    @GET("v1/chatrooms")
    Call<JsonObject> getChatRooms(@HeaderMap Map<String, String> header, @Query("user_idx") String user_idx,
                                @Query("page") String page,
                                @Query("page_size") int page_size);

    /**
     * Same endpoint and signature as getChatting below. Both return a room's messages, so changing
     * the path in one leaves the other unchanged.
     */
    @GET("v1/chatrooms/{chatroom_idx}/msgs")
    Call<JsonObject> getChats(@HeaderMap Map<String, String> header, @Path("chatroom_idx") String chatroom_idx);
    /**
     * Fetches a single chat room by id. The id is placed under the generic idx path placeholder.
     */
    @GET("v1/chatrooms/{idx}")
    Call<JsonObject> getChatRoom(@HeaderMap Map<String, String> header, @Path("idx") String idx);


    @HTTP(method = "DELETE", path = "v1/chatrooms/{idx}", hasBody = false)
    Call<JsonObject> deleteChatRoom(@HeaderMap Map<String, String> header, @Path("idx") String idx);

    /**
     * Duplicate of getChats with the same path and parameters. Either name yields the same
     * request.
     */
    @GET("v1/chatrooms/{chatroom_idx}/msgs")
    Call<JsonObject> getChatting(@HeaderMap Map<String, String> header, @Path("chatroom_idx") String chatroom_idx);

    /**
     * Accepts a chat room invitation with no body. It pairs with the reject call that follows.
     */
    @POST("v1/chatrooms/{chatroom_idx}/join")
    Call<JsonObject> joinChatRoom(@HeaderMap Map<String, String> header, @Path("chatroom_idx") String chatroom_idx);

    /**
     * Rejects a chat room invitation, using the same bodiless shape as join.
     */
    @POST("v1/chatrooms/{chatroom_idx}/reject")
    Call<JsonObject> rejectChatRoom(@HeaderMap Map<String, String> header, @Path("chatroom_idx") String chatroom_idx);

    /**
     * Reports a chat room; the request carries only the path id and headers.
     */
    @POST("v1/chatrooms/{chatroom_idx}/reports")
    Call<JsonObject> reportChatRoom(@HeaderMap Map<String, String> header, @Path("chatroom_idx") String chatroom_idx);

    /**
     * Paged notification list for a user. An overload below fetches one notification by id.
     */
    @GET("v1/notifications")
    Call<JsonObject> getNoti(@HeaderMap Map<String, String> header,
                             @Query("user_idx") String user_idx,
                             @Query("page") String page,
                             @Query("page_size") int page_size);


    /**
     * Overloads getNoti: supplying only the header map and an id selects this single-notification
     * GET instead of the paged list.
     */
    @GET("v1/notifications/{idx}")
    Call<JsonObject> getNoti(@HeaderMap Map<String, String> header, @Path("idx") String idx);

    /**
     * The type array expands into repeated query keys. For example, user_idx "3" with types
     * {"a","b"} becomes ?user_idx=3&type=a&type=b. An empty array adds no type keys at all.
     */
    @GET("v1/notifications/counts")
    Call<JsonObject> getNotiCnt(@HeaderMap Map<String, String> header,
                                @Query("user_idx") String user_idx,
                                @Query("type") String[] type);

    /**
     * Redeems a promotion code. The code itself and any other fields travel in the body, and the
     * header map is named headparams here.
     */
    @POST("v1/promotion-codes/use")
    Call<JsonObject> sendPromotionCode(@HeaderMap Map<String, String> headparams, @Body RequestBody params);
}
