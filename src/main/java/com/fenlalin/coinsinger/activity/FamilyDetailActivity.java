/*
 * Shows one family's screen from a Family parcel passed in the intent: its name and member count,
 * a member list, a paged banner of notices, and two tabbed lists of the family's live rooms and
 * postings. onCreate wires the views and starts four independent Retrofit requests for members,
 * notices, live rooms and postings. Each callback parses the JSON by hand and fills an adapter or
 * the Family's own lists. Errors show a toast: a generic network string for 500, and the server's
 * "message" field for other codes. Live rooms and postings page through a server-supplied
 * next_page cursor: the first page ("1") clears the adapter, and each later page is requested when
 * the adapter reports its last item reached. Joining a room and writing a notice are separate POST
 * flows started from list and button clicks.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.FamilyMemberAdapter;
import com.fenlalin.coinsinger.adapter.FamilyNoticeAdapter;
import com.fenlalin.coinsinger.databinding.ActivityFamilyDetailBinding;
import com.fenlalin.coinsinger.dialog.InputFamilyNoticeDialog;
import com.fenlalin.coinsinger.dialog.InputPasswordDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.Family;
import com.fenlalin.coinsinger.model.FamilyMember;
import com.fenlalin.coinsinger.model.FamilyNotice;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.view.ScrollDisableLinearLayoutManager;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity holds all state for the screen; the adapters are created in onCreate before their
 * first fetch, and the Retrofit callbacks run on the main thread on Android, where they read or
 * replace these fields.
 */
public class FamilyDetailActivity extends BaseActivity{
    ActivityFamilyDetailBinding binding;
    Family family;
    FamilyLiveRoomListAdapter adapter;
    FamilyDetailPostingAdapter postingAdapter;
    /**
     * Static so other code can post to this screen; its callback only records message.what in
     * showDialogFlag. A later instance overwrites it, so onDestroy clears it only when it still
     * holds the handler that dialogHandler remembers for this instance.
     */
    public static Handler showDialogHandler;
    private Handler dialogHandler;

    FamilyNoticeAdapter noticeAdapter;
    /**
     * Live-room page cursor sent as a string; "1" makes the next response replace the list, and
     * otherwise it holds the server's last next_page value.
     */
    String page = "1";
    int showDialogFlag = 0;
    /**
     * Posting page cursor, kept apart from page so both lists page independently; it becomes null
     * once posting paging has ended or failed.
     */
    private String postingNextPage = "1";

    /**
     * 0 for live rooms, 1 for postings; each tab listener sets it just before choosing which list
     * to show.
     */
    int tabIdx = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_detail);

        // Every later step reads this Family, so the "family" extra is required for the screen to
        // build.
        family = getIntent().getParcelableExtra("family");

        binding.familyName.setText(family.getName());
        ScrollDisableLinearLayoutManager layoutManager = new ScrollDisableLinearLayoutManager(this);
        binding.familyUserRecyclerview.setLayoutManager(layoutManager);
        // Shows the count carried in the parcel against a fixed cap of 50, e.g. 12 gives "12/50";
        // it is not updated from the fetched member list.
        binding.familyUserListCntTitle.setText(family.getCount() + "/50");
        binding.addNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                writeNotice();
            }
        });
        binding.actionBarMainBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tabLiveroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting this tab shows the live-room list, hides the posting list, swaps the
                // highlighted tab style and points the shared emptyText at the live-room count.
                tabIdx = 0;

                if(tabIdx==0) {
                    binding.familyLiveroomList.setVisibility(View.VISIBLE);
                    binding.familyPostingList.setVisibility(View.GONE);

                    binding.tabLiveroom.setTextColor(getResources().getColor(R.color.white));
                    binding.tabLiveroom.setBackground(getResources().getDrawable(R.drawable.background_colorprimary_family));

                    binding.tabPosting.setTextColor(getResources().getColor(R.color.black));
                    binding.tabPosting.setBackground(null);

                    // adapter is assigned later in onCreate, but clicks are delivered only after
                    // onCreate returns, so it is set by the time this runs.
                    if (adapter.getCount() == 0) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                        binding.emptyText.setText("라이브룸이 없습니다");
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                    }
                } else {
                    binding.familyLiveroomList.setVisibility(View.GONE);
                    binding.familyPostingList.setVisibility(View.VISIBLE);

                    binding.tabPosting.setTextColor(getResources().getColor(R.color.white));
                    binding.tabPosting.setBackground(getResources().getDrawable(R.drawable.background_colorprimary_family));

                    binding.tabLiveroom.setTextColor(getResources().getColor(R.color.black));
                    binding.tabLiveroom.setBackground(null);
                }
            }            
        });

        binding.tabPosting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the live-room tab: the posting list becomes visible and the shared
                // emptyText reflects postingAdapter's count instead.
                tabIdx = 1;
                if(tabIdx==0) {
                    binding.familyLiveroomList.setVisibility(View.VISIBLE);
                    binding.familyPostingList.setVisibility(View.GONE);

                    binding.tabLiveroom.setTextColor(getResources().getColor(R.color.white));
                    binding.tabLiveroom.setBackground(getResources().getDrawable(R.drawable.background_colorprimary_family));

                    binding.tabPosting.setTextColor(getResources().getColor(R.color.black));
                    binding.tabLiveroom.setBackground(null);
                } else {
                    binding.familyLiveroomList.setVisibility(View.GONE);
                    binding.familyPostingList.setVisibility(View.VISIBLE);

                    binding.tabPosting.setTextColor(getResources().getColor(R.color.white));
                    binding.tabPosting.setBackground(getResources().getDrawable(R.drawable.background_colorprimary_family));

                    binding.tabLiveroom.setTextColor(getResources().getColor(R.color.black));
                    binding.tabLiveroom.setBackground(null);

                    if (postingAdapter.getCount() == 0) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                        binding.emptyText.setText("포스팅이 없습니다");
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Members and notices do not touch the list adapters, so they can be requested before
        // those adapters exist.
        getMembers();
        getNotices();
        // Rooms with a password first prompt for four digits; other rooms join at once with an
        // empty password.
        adapter = new FamilyLiveRoomListAdapter(this, R.layout.view_live_room_item, new liveRoomOnClickListener() {
            @Override
            public void joinLiveRoom(LiveRoom room) {
                if(room.isPassword()) {
                    InputPasswordDialog dialog = new InputPasswordDialog(FamilyDetailActivity.this, new InputPasswordDialog.OnClickInputPassword() {
                        @Override
                        public void onClick(String digit1, String digit2, String digit3, String digit4) {
                            // Joins the four entries in order, so 1, 2, 3, 4 sends "1234".
                            String input = digit1 + digit2 + digit3 + digit4;
                            joinRoom(room, input);
                        }
                    });
                    dialog.show();
                } else {
                    joinRoom(room, "");
                }
            }
        });
        // No paging listener until the first page arrives; getLiveRoomList installs one only when
        // the response carries next_page.
        adapter.setLastItemReachedListener(null);
        binding.familyLiveroomList.setExpanded(true);
        binding.familyLiveroomList.setAdapter(adapter);

        // Bound to the main thread's looper; returning false lets Handler.handleMessage run as
        // well after the flag is stored.
        showDialogHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                showDialogFlag = message.what;
                return false;
            }
        });
        dialogHandler = showDialogHandler;
        // Requested only after adapter exists, because the response callback clears and fills it.
        getLiveRoomList();

        // The listener given here is replaced after every posting page, or removed when paging
        // ends.
        postingAdapter = new FamilyDetailPostingAdapter(this, R.layout.view_posting_grid_list_item,
                new postingOnClickListener() {
                    @Override
                    public void onClick(Posting posting) {
                        Intent intent = new Intent(FamilyDetailActivity.this, PostingDetailActivity.class);
                        intent.putExtra("posting", posting);
                        // Request code 1113 tags returns from the posting detail screen.
                        startActivityForResult(intent, 1113);
                        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                    }
                },
                new FamilyDetailPostingAdapter.LastItemReachedListener() {
                    @Override
                    public void onLast() {
                        getPostingList();
                    }
                });

        binding.familyPostingList.setExpanded(true);
        binding.familyPostingList.setAdapter(postingAdapter);

        // The first request goes out with postingNextPage "1", so its callback clears the adapter
        // before adding.
        getPostingList();

    }

    /**
     * Requests 20 postings of this family for the current user at postingNextPage and appends
     * them. On a 200 with a string next_page, that value becomes the cursor and the last-item
     * listener is re-armed. If next_page is missing or a JSON null, or the response is not 200, or
     * the call fails, the cursor becomes null and the listener is removed, so no further pages are
     * requested.
     */
    public void getPostingList() {
        RetrofitClient.getNewApiService(this).getPostingList(User.getHeader(), User.getInstance(this).getIdx(), postingNextPage, 20, family.getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200) {
                    // A 200 body without a "posts" array throws here, outside the per-item try.
                    JsonArray array = response.body().get("posts").getAsJsonArray();
                    ArrayList<Posting> list = new ArrayList<>();
                    for(int i = 0;i < array.size();i++) {
                        // A posting that lacks any required field, or whose song or highlight is
                        // not an object, is skipped with a stack trace; the rest of the page still
                        // loads.
                        try {
                            JsonObject posting = array.get(i).getAsJsonObject();
                            String idx = posting.get("idx").getAsString();
                            String content = posting.get("content").getAsString();
                            String imageUrl = posting.get("image_url").getAsString();
                            int likeCount = posting.get("likes").getAsInt();
                            int commentCount = posting.get("comments_cnt").getAsInt();
                            String createdAt = posting.get("created_at").getAsString();

                            JsonObject song = posting.get("song").getAsJsonObject();
                            JsonObject highlight = posting.get("highlight").getAsJsonObject();

                            String title = song.get("title").getAsString();
                            String fileType;
                            // Optional fields fall back when absent or null: file_type to "image",
                            // singer and both profile images to "", and view_count to 0.
                            try {
                                fileType = posting.get("file_type").getAsString();
                            } catch (Exception e) {
                                fileType = "image";
                            }
                            String singer;
                            try {
                                singer = song.get("singer").getAsString();
                            } catch (Exception e) {
                                singer = "";
                            }
                            String songIdx = song.get("idx").getAsString();

                            String highlightIdx = highlight.get("idx").getAsString();
                            String uri = highlight.get("uri").getAsString();
                            // Duration arrives as decimal seconds; multiplying by 1000 and
                            // truncating to int gives milliseconds, e.g. 12.3456 becomes 12345.
                            int duration = (int) (highlight.get("duration").getAsDouble()*1000);

                            String userIdx = posting.get("author_idx").getAsString();
                            String nickname = posting.get("nickname").getAsString();
                            int viewCount;
                            try {
                                viewCount = posting.get("view_count").getAsInt();
                            } catch (Exception e) {
                                viewCount = 0;
                            }
                            String profileImage;
                            try {
                                profileImage = posting.get("profile_image").getAsString();
                            } catch (Exception e) {
                                profileImage = "";
                            }
                            String profileImageDec;
                            try {
                                profileImageDec = posting.get("decoration_profile_image").getAsString();
                            } catch (Exception e) {
                                profileImageDec = "";
                            }
                            boolean isFollowing = posting.get("is_following").getAsBoolean();
                            boolean isLike = posting.get("is_like").getAsBoolean();

                            list.add(new Posting(idx, content, imageUrl, createdAt, likeCount, commentCount,
                                    viewCount, highlightIdx, uri, duration, songIdx, title, singer,
                                    userIdx, nickname, profileImage, isLike,
                                    isFollowing, fileType, profileImageDec));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The cursor still holds the value this request was sent with, because it is
                    // overwritten only below, so only the first page clears old items.
                    if(postingNextPage != null && postingNextPage.equals("1")) {
                        postingAdapter.clearItems();
                    }
                    postingAdapter.addItems(list);
                    try {
                        // A string next_page becomes the cursor, and the listener is re-armed so
                        // that reaching the end requests that page. A missing or JSON-null
                        // next_page throws here and lands in the catch.
                        postingNextPage = response.body().get("next_page").getAsString();
                        postingAdapter.setLastItemReachedListener(new FamilyDetailPostingAdapter.LastItemReachedListener() {
                            @Override
                            public void onLast() {
                                getPostingList();
                            }
                        });
                    } catch (Exception e) {
                        postingNextPage = null;
                        postingAdapter.setLastItemReachedListener(null);
                    }
                } else if(response.code() == 500) {
                    postingNextPage = null;
                    postingAdapter.setLastItemReachedListener(null);
                    Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // Any other code shows the server's message field; an unreadable error body
                    // shows nothing, but paging still stops.
                    try {
                        String json = response.errorBody().string();
                        JSONObject object = new JSONObject(json);
                        String message = object.getString("message");
                        Toast.makeText(FamilyDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                    postingNextPage = null;
                    postingAdapter.setLastItemReachedListener(null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The cursor is cleared and the adapter's listener removed, so paging stops here.
                postingNextPage = null;
                postingAdapter.setLastItemReachedListener(null);
                Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }
    /**
     * Click callback the posting adapter calls with the tapped Posting; onCreate implements it by
     * opening PostingDetailActivity.
     */
    public interface postingOnClickListener {
        void onClick(Posting posting);
    }
    /**
     * Opens the notice dialog without its text length limit and posts the entered text as content
     * with an empty title. A 201 response shows a toast and reloads the notices, which rebuilds
     * the banner from page 0. Other codes only close the dialog, while a network failure also
     * closes this activity.
     */
    public void writeNotice() {
        InputFamilyNoticeDialog dialog = new InputFamilyNoticeDialog(this);
        dialog.isTextSizeLimit(false);
        dialog.setOnclickListener(new InputFamilyNoticeDialog.onClickSendTextListener() {
            @Override
            public void onClick(String text) {
                JSONObject json = new JSONObject();
                try {
                    json.put("title", "");
                    json.put("content", text);
                } catch (Exception e) {

                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());

                RetrofitClient.getNewApiService(FamilyDetailActivity.this).writeFamilyNotice(User.getHeader(), family.getIdx(), body).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // The dialog closes on every response; only 201 is treated as success.
                        dialog.dismiss();
                        if(response.code() == 201) {
                            Toast.makeText(FamilyDetailActivity.this, "공지사항이 등록되었습니다", Toast.LENGTH_SHORT).show();
                            getNotices();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        dialog.dismiss();
                        finish();
                    }
                });
            }

            // The dialog's other button just closes it without sending anything.
            @Override
            public void onClickOnlyScore() {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Fetches up to 100 members from page "1" only, keeps those whose status is neither WAITING
     * nor STRANGER, and installs a new FamilyMemberAdapter over family.getUsers().
     */
    public void getMembers() {
        RetrofitClient.getNewApiService(this).getFamilyMembers(User.getHeader(), family.getIdx(), "1", 100).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200) {
                    JsonArray array = response.body().get("members").getAsJsonArray();
                    family.getUsers().clear();
                    for(int i = 0;i < array.size();i++) {
                        JsonObject object = array.get(i).getAsJsonObject();
                        // Status is compared case-insensitively, so "waiting" is excluded too; the
                        // shown list can therefore be shorter than the response.
                        if(!object.get("status").getAsString().equalsIgnoreCase("WAITING") && !object.get("status").getAsString().equalsIgnoreCase("STRANGER")) {
                            String idx = object.get("idx").getAsString();
                            String nickname = object.get("nickname").getAsString();
                            String profileImage;
                            try {
                                profileImage = object.get("profile_image").getAsString();
                            } catch (Exception e) {
                                profileImage = "";
                            }
                            String profileImageDec;
                            try {
                                profileImageDec = object.get("decoration_profile_image").getAsString();
                            } catch (Exception e) {
                                profileImageDec = "";
                            }

                            FamilyMember member = new FamilyMember(idx, nickname, profileImage, profileImageDec);
                            // Appends to the list carried in the intent's Family, which is
                            // cleared before the loop. This method runs only from onCreate.
                            family.getUsers().add(member);
                        }
                    }
                    // A fresh adapter is set on each success rather than notifying an old one, so
                    // the list always reflects the rebuilt users list.
                    FamilyMemberAdapter adapter = new FamilyMemberAdapter(FamilyDetailActivity.this, family.getUsers());
                    binding.familyUserRecyclerview.setAdapter(adapter);
                } else if(response.code() == 500) {
                    Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String json = response.errorBody().string();
                        JSONObject object = new JSONObject(json);
                        String message = object.getString("message");
                        Toast.makeText(FamilyDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces family.getNotice() with up to 100 notices from page "1" and rebuilds the banner
     * ViewPager, its adapter, indicator and page listener from scratch; writeNotice calls it again
     * after a successful post.
     */
    public void getNotices() {

        RetrofitClient.getNewApiService(this).getFamilyNotices(User.getHeader(), family.getIdx(), "1", 100).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200) {
                    JsonArray array = response.body().get("notices").getAsJsonArray();
                    // Cleared in place before refilling, so a reload after writing a notice does
                    // not duplicate entries.
                    family.getNotice().clear();
                    for(int i = 0;i < array.size();i++) {
                        JsonObject object = array.get(i).getAsJsonObject();
                        // A notice lacking idx, title or content makes this throw, and none of the
                        // banner setup below runs.
                        String idx = object.get("idx").getAsString();
                        String title = object.get("title").getAsString();
                        String content = object.get("content").getAsString();

                        FamilyNotice notice = new FamilyNotice(idx, title, content);
                        family.getNotice().add(notice);
                    }

                    // INVISIBLE rather than GONE keeps the empty label's space in the layout when
                    // notices exist.
                    if(family.getNotice().isEmpty()) {
                        binding.noticeEmptyTitle.setVisibility(View.VISIBLE);
                    } else {
                        binding.noticeEmptyTitle.setVisibility(View.INVISIBLE);
                    }

                    noticeAdapter = new FamilyNoticeAdapter(FamilyDetailActivity.this, family.getNotice(), new FamilyNoticeAdapter.setOnNoticeArrowListener() {
                        @Override
                        public void onClickArrow(int pos) {
                            // The adapter's arrow reports a target position, which becomes the
                            // current page.
                            binding.viewPager.setCurrentItem(pos);
                        }
                    });
                    // ViewPager raises any limit below 1 to 1, so the neighbouring page is still
                    // kept.
                    binding.viewPager.setOffscreenPageLimit(0);
                    binding.viewPager.setAdapter(noticeAdapter);
                    binding.viewPager.setCurrentItem(0);
                    // Creates one dot per notice with the first selected, matching
                    // setCurrentItem(0).
                    binding.imageBannerIndicator.createIndicators(family.getNotice().size(), 0);
                    binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            // Only a completed page selection moves the indicator; scroll progress
                            // and state changes are ignored.
                            binding.imageBannerIndicator.animatePageSelected(i);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                } else if(response.code() == 500) {
                    Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String json = response.errorBody().string();
                        JSONObject object = new JSONObject(json);
                        String message = object.getString("message");
                        Toast.makeText(FamilyDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the password, empty for open rooms, to the join endpoint while the loading view shows,
     * and stops loading on every outcome. Only 204 counts as success and opens
     * LoadingLiveroomActivity with the room; NO_HISTORY keeps that screen off the back stack once
     * the user leaves it.
     */
    public void joinRoom(LiveRoom room, String password) {
        startLoading();

        JSONObject params = new JSONObject();
        try {
            params.put("password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        RetrofitClient.getNewApiService(this).joinLiveRoom(User.getHeader(), room.getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();
                if (response.code() == 204) {
                    Intent intent = new Intent(FamilyDetailActivity.this, LoadingLiveroomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.putExtra("live_room", room);
                    // Request code 26 tags results from the live-room loading screen.
                    startActivityForResult(intent, 26);
                } else if (response.code() == 500) {
                    Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String json = response.errorBody().string();
                        JSONObject object = new JSONObject(json);
                        String message = object.getString("message");
                        Toast.makeText(FamilyDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Resets the cursor to "1" so the following response clears the room list before adding,
     * instead of appending.
     */
    public void reloadLiveroomList() {
        page = "1";
        getLiveRoomList();
    }

    /**
     * Requests 20 rooms of this family at page and appends them; the first page clears the
     * adapter, and emptyText shows the no-room text when the adapter ends up empty. A next_page
     * value re-arms the last-item listener. If next_page is missing or null, the listener is
     * removed, but page keeps its last value. Error responses and failures leave the listener as
     * it was.
     */
    public void getLiveRoomList() {
        RetrofitClient.getNewApiService(this).getLiveRoomList(User.getHeader(), null, null, page, 20, false, family.getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200) {
                    ArrayList<LiveRoom> rooms = new ArrayList<>();
                    JsonArray liveRoomsArray = response.body().get("live_rooms").getAsJsonArray();
                    // Required fields are read without a per-room try, so a room missing one stops
                    // the loop, and nothing from this page is added.
                    for(int i = 0;i < liveRoomsArray.size();i++) {
                        JsonObject obj = liveRoomsArray.get(i).getAsJsonObject();
                        String liveRoomIdx = obj.get("idx").getAsString();
                        String title = obj.get("title").getAsString();
                        String thumbnail = obj.get("thumbnail").getAsString();
                        String notice = obj.get("notice").getAsString();
                        String greeting = obj.get("greeting").getAsString();
                        String type = obj.get("type").getAsString();
                        Double feeRatio = obj.get("fee_ratio").getAsDouble();
                        boolean isPassword = obj.get("is_password").getAsBoolean();
                        int viewUserCount = obj.get("current_user_cnt").getAsInt();
                        JsonArray ageRangeArray = obj.get("access_age").getAsJsonArray();
                        ArrayList<String> ageRange = new ArrayList<>();
                        // access_age values are copied as strings in server order.
                        for(int j = 0;j < ageRangeArray.size();j++) {
                            ageRange.add(ageRangeArray.get(j).getAsString());
                        }
                        String background;
                        try {
                            background = obj.get("background").getAsString();
                        } catch (Exception e) {
                            background = "";
                        }

                        Gson gson = new Gson();
                        Song song;
                        try {
                            // Gson maps the song object onto Song's fields; a parse error leaves
                            // song null, and the room is still listed.
                            song = gson.fromJson(obj.get("song"), Song.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            song = null;
                        }
                        JsonObject userObj = obj.get("user").getAsJsonObject();
                        String userIdx = userObj.get("idx").getAsString();
                        String nickname = userObj.get("nickname").getAsString();

                        String profileImageMain;
                        try {
                            profileImageMain = userObj.get("profile_image").getAsString();
                        } catch (Exception e) {
                            e.printStackTrace();
                            profileImageMain = "";
                        }

                        String profileImageDec;
                        try {
                            profileImageDec = userObj.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {
                            profileImageDec = "";
                        }

                        String createdAt = obj.get("created_at").getAsString();

                        ChatMember user = new ChatMember(userIdx, nickname, profileImageMain, profileImageDec);
                        LiveRoom r = new LiveRoom(liveRoomIdx, title, thumbnail, user, song, viewUserCount,
                                notice, greeting, isPassword, ageRange, true, feeRatio, createdAt, type, background);
                        rooms.add(r);
                    }
                    if(page != null && page.equals("1")) {
                        adapter.clearItems();
                    }
                    adapter.addItem(rooms);
                    if(adapter.getCount() == 0) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                        binding.emptyText.setText("라이브룸이 없습니다");
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                    }
                    // As with postings, the cursor is taken from next_page and the listener
                    // re-armed, so reaching the end fetches the page after this one.
                    try {
                        page = response.body().get("next_page").getAsString();
                        adapter.setLastItemReachedListener(new FamilyLiveRoomListAdapter.LastItemReachedListener() {
                            @Override
                            public void onLast() {
                                getLiveRoomList();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.setLastItemReachedListener(null);
                    }
                } else if(response.code() == 500) {
                    Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String json = response.errorBody().string();
                        JSONObject object = new JSONObject(json);
                        String message = object.getString("message");
                        Toast.makeText(FamilyDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(FamilyDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message for this handler, so none is
     * handled after destruction; the static field is cleared only if no newer instance has
     * replaced it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogHandler != null) {
            dialogHandler.removeCallbacksAndMessages(null);
        }
        if (showDialogHandler == dialogHandler) {
            showDialogHandler = null;
        }
    }

    /**
     * Callback the live-room adapter calls with the tapped room; onCreate implements it with the
     * password prompt and joinRoom.
     */
    public interface liveRoomOnClickListener {
        void joinLiveRoom(LiveRoom room);
    }
}
