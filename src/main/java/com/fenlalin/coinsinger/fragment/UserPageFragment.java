/*
 * Shows the signed-in user's own page: profile fields bound through UserPageViewModel, a paged
 * grid of the user's postings, an unread-notification badge and a collapsible intro text.
 * onActivityCreated must run first. It gets the binding, creates the view model, wires the click
 * listeners and the PostingAdapter, and turns the swipe spinner on. onResume then resets paging to
 * page "1", reloads the postings and the badge, and either refreshes the user or shows a login
 * prompt. Postings load one page at a time: a successful response with a next page re-arms the
 * adapter's last-item listener, and a missing next page or an error removes it. An image returned
 * with request code 2 is rotated, recompressed and uploaded as the new profile image.
 */
package com.fenlalin.coinsinger.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.AlramActivity;
import com.fenlalin.coinsinger.activity.DecorationActivity;
import com.fenlalin.coinsinger.activity.DonationListActivity;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.FollowingListActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.MessageListActivity;
import com.fenlalin.coinsinger.activity.PostingDetailActivity;
import com.fenlalin.coinsinger.activity.SettingActivity;
import com.fenlalin.coinsinger.databinding.FragmentUserPageBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.ProductCategoryDialog;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AppOpenManager;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.UserPageViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPageFragment extends Fragment {

    /**
     * Null until onActivityCreated gets it back from the inflated view; every method that touches
     * views depends on that having run.
     */
    FragmentUserPageBinding binding;

    UserPageViewModel userpageVm;
    /**
     * Static so other screens can post to it; any message reloads the profile into the view model.
     * It is set in onActivityCreated and cleared to null in onDestroy.
     */
    public static Handler userRefreshHandler;
    private PostingAdapter adapter;

    /**
     * Toggle state for infoExtend: true means the next call shows the collapsed preview, false
     * means it shows the full text. It starts true, so the first call, made from
     * onActivityCreated, collapses the text.
     */
    private boolean isExtended = true;
    /**
     * Page number sent with the next postings request, kept as a string. A request for "1" makes
     * its response replace the grid. It is set to null whenever paging stops.
     */
    private String nextPage = "1";
    /**
     * Fixed intro text that infoExtend shortens or shows in full; nothing in this class loads it
     * from the server.
     */
    String userInfo = "안녕하세요. 모두의 노래방 입니다.\n다들 행복한 하루 보내고 계시나요?\n이제 날씨가 점점 풀리고 있는데, 다들 환절기에 감기 조심하고 건강하세요!";
    public static FragmentManager fm;
    public ProductCategoryDialog dialog;

    LoadingDialog loadingDialog;
    /**
     * Kept so onResume does not stack a second login prompt over one that is already showing, and
     * so onDestroy can dismiss it.
     */
    private AlertDialog loginDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is not stored here; onActivityCreated gets it back from the root view with
        // DataBindingUtil.getBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_page, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.getBinding(getView());
        LogUtil.Logi("유저페이지프래그먼트 완료");
        this.userpageVm = new UserPageViewModel(getContext());
        binding.setVm(userpageVm);
        binding.gridView.setExpanded(true);

        // Returning false leaves the message unhandled by this callback, so the Handler's own
        // handleMessage also runs. A null decoration image clears the stroke overlay instead of
        // leaving the previous image in place.
        userRefreshHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (userpageVm != null) {
                    userpageVm.setUserInfo();
                }
                if(User.getInstance(getContext()).getDecoration_profile_image() == null) {
                    binding.profileStrokeImg.setImageDrawable(null);
                } else {
                    binding.profileStrokeImg.setImageUrl(User.getInstance(getContext()).getDecoration_profile_image());
                }
                return false;
            }
        });

        binding.messageWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageListActivity.open(getContext());
            }
        });

        binding.decorationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DecorationActivity.class));
            }
        });


        binding.alram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AlramActivity.class);
                // Results for request code 1113 come back to onActivityResult below, which acts
                // only on code 2, so this screen ignores them.
                startActivityForResult(intent, 1113);
            }
        });

        binding.followTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FollowingListActivity.class);
                // The follow title and its count open the same list with type "follow"; the
                // follower pair below sends "follower" instead.
                intent.putExtra("user_idx", User.getInstance(getContext()).getIdx());
                intent.putExtra("type", "follow");
                startActivityForResult(intent, 1113);
                ((Activity) getContext()).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        binding.followCnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FollowingListActivity.class);
                intent.putExtra("user_idx", User.getInstance(getContext()).getIdx());
                intent.putExtra("type", "follow");
                startActivityForResult(intent, 1113);
                ((Activity) getContext()).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        binding.followerCnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FollowingListActivity.class);
                intent.putExtra("user_idx", User.getInstance(getContext()).getIdx());
                intent.putExtra("type", "follower");
                startActivityForResult(intent, 1113);
                ((Activity) getContext()).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        binding.followerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FollowingListActivity.class);
                intent.putExtra("user_idx", User.getInstance(getContext()).getIdx());
                intent.putExtra("type", "follower");
                startActivityForResult(intent, 1113);
                ((Activity) getContext()).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        binding.diaWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DonationListActivity.class);
                intent.putExtra("user_idx", User.getInstance(getContext()).getIdx());
                startActivityForResult(intent, 1113);
                ((Activity) getContext()).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        // The first lambda opens the detail screen for a tapped posting. The second listener asks
        // for the next page when the grid reaches its last item. getUserPostings later replaces or
        // removes this listener, depending on whether the server returns a next page.
        adapter = new PostingAdapter(getContext(), R.layout.view_posting_grid_list_item,
                posting -> {
                    Intent intent = new Intent(getContext(), PostingDetailActivity.class);
                    intent.putExtra("posting", posting);
                    startActivityForResult(intent, 1113);
                    ((Activity) getContext()).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                },
                new PostingAdapter.LastItemReachedListener() {
                    @Override
                    public void onLast() {
                        getUserPostings();
                    }
                });

        binding.gridView.setAdapter(adapter);
        // This first call collapses the intro text, because isExtended starts true.
        infoExtend();

        binding.userInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoExtend();
            }
        });

        // Started from MainActivity rather than from the fragment, so the 1241 result goes to the
        // activity; the cast fails if the host is any other activity.
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getContext()).startActivityForResult(new Intent(getContext(), SettingActivity.class), 1241);
            }
        });

        // A swipe resets paging to page "1", so the response clears the grid before it adds items.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.emptyView.setVisibility(View.GONE);
                nextPage = "1";
                getUserPostings();
            }
        });

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The spinner stays on until the first postings response or failure calls
        // setRefreshing(false).
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Resetting to "1" on every resume makes the fetch rebuild the grid, so returning from
            // a detail or list screen shows current data.
            this.nextPage = "1";
            getUserPostings();
            getNotiCnt();
            // Message 4 goes to a static handler on MainActivity; what happens with it is decided
            // there.
            MainActivity.bookingListVisibleHandler.sendEmptyMessage(4);
            // A logged-in user gets a user refresh. A logged-out user gets the login prompt,
            // unless one is already showing.
            if (User.isUserLogin(getContext())) {
                User.getInstance(getContext()).refreshUesr();
            } else if (loginDialog == null || !loginDialog.isShowing()) {
                AlertDialog dg = new AlertDialog.Builder(getContext())
                        .setTitle(getContext().getResources().getString(R.string.need_login_title))
                        .setMessage(getContext().getResources().getString(R.string.need_login_content))
                        .setPositiveButton(getContext().getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The login screen is started from the host activity with code 21,
                                // so its result goes to that activity and not to this fragment.
                                Intent intent = new Intent(getContext(), FirstLoginActivity.class);
                                ((Activity) getContext()).startActivityForResult(intent, 21);
                            }
                        })
                        .setNegativeButton(getContext().getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining leaves this screen through the activity's back
                                // handling.
                                getActivity().onBackPressed();
                            }
                        }).create();
                // Colors and backgrounds are applied in onShow because AlertDialog.getButton
                // returns the buttons only once the dialog has been shown.
                dg.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        dg.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                        dg.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                        dg.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        dg.getButton(DialogInterface.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                // Not cancelable, so the back key or a tap outside cannot close it; the user must
                // pick one of the two buttons.
                dg.setCancelable(false);
                loginDialog = dg;
                dg.show();
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    public void getUserPostings() {
        // Logged out: show the empty view and stop paging; no request is sent.
        if(!User.isUserLogin(getContext())) {
            binding.emptyView.setVisibility(View.VISIBLE);
            this.nextPage = null;
            return;
        }

        // Captured now because nextPage changes when responses arrive, and a swipe or resume may
        // reset it while this call is in flight. The page check below must use the page this
        // request actually asked for.
        final String requestedPage = this.nextPage;
        // Sends the auth header, the user's idx twice, the page and the fixed value 20.
        RetrofitClient.getNewApiService(getContext()).getUserPostings(User.getHeader(), User.getInstance(getContext()).getIdx(), this.nextPage, 20, User.getInstance(getContext()).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200) {
                    JsonArray posts_arr = response.body().get("posts").getAsJsonArray();
                    ArrayList<Posting> arr = new ArrayList<>();
                    for (int i = 0; i < posts_arr.size(); i++) {
                        // Each post is parsed in its own try, so a malformed entry is skipped and
                        // the rest still reach the grid.
                        try {
                            JsonObject post = posts_arr.get(i).getAsJsonObject();

                            String idx = post.get("idx").getAsString();
                            String content = post.get("content").getAsString();
                            String image_url = post.get("image_url").getAsString();
                            int likes = post.get("likes").getAsInt();
                            int comments_cnt = post.get("comments_cnt").getAsInt();
                            String created_at = post.get("created_at").getAsString();

                            JsonObject song = post.get("song").getAsJsonObject();
                            JsonObject highlight = post.get("highlight").getAsJsonObject();

                            String song_title = song.get("title").getAsString();

                            // Singer is optional; if the field is missing or null, it stays empty.
                            String song_singer = "";
                            try {
                                song_singer = song.get("singer").getAsString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String song_idx = song.get("idx").getAsString();

                            String highlight_idx = highlight.get("idx").getAsString();
                            String highlight_uri = highlight.get("uri").getAsString();
                            double highlight_duration = highlight.get("duration").getAsDouble();
                            // Seconds become whole milliseconds and the fraction is dropped:
                            // 12.3456 gives 12345.6, which is cast to 12345.
                            int highlight_duration_int = (int) (highlight_duration * 1000);

                            String author_idx = "";
                            String nickname = "";
                            String profile_image = "";
                            String decoration_profile_image = "";
                            // The three author fields are read together. If any one is missing,
                            // all three fall back to the logged-in user's values, even the ones
                            // already read.
                            try {
                                author_idx = post.get("author_idx").getAsString();
                                nickname = post.get("nickname").getAsString();
                                profile_image = post.get("profile_image").getAsString();
                            } catch (Exception e) {
                                author_idx = User.getInstance(getContext()).getIdx();
                                nickname = User.getInstance(getContext()).getNickname();
                                profile_image = User.getInstance(getContext()).getProfile_image();
                            }

                            // A missing decoration image also falls back to the current user's
                            // value.
                            try {
                                decoration_profile_image = post.get("decoration_profile_image").getAsString();
                            } catch (Exception e) {
                                decoration_profile_image = User.getInstance(getContext()).getDecoration_profile_image();
                            }

                            boolean is_following = post.get("is_following").getAsBoolean();
                            boolean is_like = post.get("is_like").getAsBoolean();
                            // View count defaults to 0 and file type to "image" when the server
                            // leaves them out.
                            int view_count = 0;
                            try {
                                view_count = post.get("view_count").getAsInt();
                            } catch (Exception e) {

                            }

                            String file_type = "image";
                            try {
                                file_type = post.get("file_type").getAsString();
                            } catch (Exception e) {

                            }

                            arr.add(new Posting(idx, content, image_url, created_at, likes, comments_cnt, view_count, highlight_idx, highlight_uri, highlight_duration_int, song_idx, song_title, song_singer, author_idx, nickname, profile_image, is_like, is_following, file_type, decoration_profile_image));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // This checks the page that this request asked for, as recorded when it was
                    // sent. A response to page "1" replaces the grid, so a swipe or
                    // resume starts fresh. Any later page is appended.
                    if ("1".equals(requestedPage)) {
                        adapter.clearItems();
                    }
                    adapter.addItems(arr);

                    // A next_page in the body is stored and re-arms the last-item listener, so
                    // reaching the end of the grid loads that page. If the field is absent or
                    // null, nextPage and the listener are both cleared and paging stops.
                    try {
                        nextPage = response.body().get("next_page").getAsString();
                        adapter.setLastItemReachedListener(new PostingAdapter.LastItemReachedListener() {
                            @Override
                            public void onLast() {
                                getUserPostings();
                            }
                        });
                    } catch (Exception e) {
                        nextPage = null;
                        adapter.setLastItemReachedListener(null);
                    }
                } else if (response.code() == 500) {
                    // A 500 stops paging and shows a generic network error. The toast is skipped
                    // if the fragment no longer has a context.
                    nextPage = null;
                    adapter.setLastItemReachedListener(null);
                    if (getContext() != null)
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // Any other code shows the server's message field when the error body is JSON
                    // that has one; otherwise nothing is shown. Paging stops either way.
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                    nextPage = null;
                    adapter.setLastItemReachedListener(null);
                }

                // The empty view follows the adapter's total count, so a failed later page does
                // not hide items that are already shown.
                if (adapter.getCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                else {
                    binding.emptyView.setVisibility(View.GONE);
                }

                // Ends the spinner that onActivityCreated or a swipe turned on.
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure stops paging. Only a swipe or a resume, both of which reset
                // nextPage to "1", will load again.
                nextPage = null;
                adapter.setLastItemReachedListener(null);
                if (getContext() != null)
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();

                binding.refreshLayout.setRefreshing(false);

                if (adapter.getCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                else {
                    binding.emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getNotiCnt() {
        // Logged out: hide the badge and send no request.
        if (!User.isUserLogin(getContext())) {
            binding.newAlram.setVisibility(View.GONE);
            return;
        }

        // Only notifications with status UNREAD are counted.
        String[] statuses = {"UNREAD"};
        RetrofitClient.getNewApiService(getContext()).getNotiCnt(User.getHeader(), User.getInstance(getContext()).getIdx(), statuses).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    // The count is read as a string and shown as is; the exact text "0" hides the
                    // badge.
                    String cnt = response.body().get("count").getAsString();
                    binding.newAlram.setText(cnt);
                    if (cnt.equalsIgnoreCase("0")) {
                        binding.newAlram.setVisibility(View.GONE);
                    } else {
                        binding.newAlram.setVisibility(View.VISIBLE);
                    }
                } else if (response.code() == 500) {
                    binding.newAlram.setVisibility(View.GONE);
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                    binding.newAlram.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Any failure hides the badge rather than leaving an old number on screen.
                t.printStackTrace();
                binding.newAlram.setVisibility(View.GONE);
            }
        });
    }

    // Toggles the intro text between a short preview and the full text
    public void infoExtend() {
        // Collapse: show at most the first two lines, followed by the more_view label in graya.
        if (isExtended) {
            if (userInfo.length() >= 20) {
                // Only the first 20 characters are split. Example: for text "abcde\nfghij..."
                // longer than 20, the cut gives "abcde" and a 14-character second piece, shown as
                // two lines plus the label. split drops trailing empty pieces, so a cut that ends
                // on a newline gives one line and no break.
                String[] userInfos = userInfo.substring(0, 20).split("\\n");
                String temp = "";
                // Appends piece 0, adds a newline only if another piece follows, appends piece 1
                // and stops; any later pieces are dropped.
                for (int i = 0; i < userInfos.length; i++) {
                    temp += userInfos[i];
                    if (i == 1) {
                        break;
                    }

                    if (i == 0) {
                        if (userInfos.length != 1) temp += "\n";
                    }
                }

                // The label starts at temp_len, so the color span covers only the appended label
                // and not the text.
                int temp_len = temp.length();
                temp = temp + getContext().getResources().getString(R.string.more_view);

                SpannableStringBuilder sb = new SpannableStringBuilder(temp);

                sb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.graya)), temp_len, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.userInfoTv.setText(sb);
            } else {
                // Short text gets a preview only when it has two or more lines; a single short
                // line is shown plain with no label.
                String[] userInfos = userInfo.split("\\n");
                if (userInfos.length >= 2) {
                    String temp = "";
                    for (int i = 0; i < userInfos.length; i++) {
                        temp += userInfos[i];
                        if (i == 1) {
                            break;
                        }

                        if (i == 0) {
                            if (userInfos.length != 1) temp += "\n";
                        }
                    }

                    int temp_len = temp.length();
                    temp = temp + getContext().getResources().getString(R.string.more_view);

                    SpannableStringBuilder sb = new SpannableStringBuilder(temp);

                    sb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.graya)), temp_len, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    binding.userInfoTv.setText(sb);
                } else {
                    binding.userInfoTv.setText(userInfo);
                }
            }
            // The next call will expand.
            isExtended = false;
        } else {
            // Expand: text of 20 or more characters, or with two or more lines, is shown in full
            // followed by the more_close_view label in graya. A short single line stays plain.
            if (userInfo.length() >= 20) {
                String temp = userInfo;
                int temp_len = temp.length();

                temp = temp + getContext().getResources().getString(R.string.more_close_view);

                SpannableStringBuilder sb = new SpannableStringBuilder(temp);

                sb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.graya)), temp_len, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.userInfoTv.setText(sb);
            } else {
                String[] userInfos = userInfo.split("\\n");
                if (userInfos.length >= 2) {
                    String temp = userInfo;
                    int temp_len = temp.length();

                    temp = temp + getContext().getResources().getString(R.string.more_close_view);

                    SpannableStringBuilder sb = new SpannableStringBuilder(temp);

                    sb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.graya)), temp_len, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    binding.userInfoTv.setText(sb);
                } else {
                    binding.userInfoTv.setText(userInfo);
                }
            }

            isExtended = true;
        }
    }

    /**
     * Looks up the MIME type from the URL's file extension and returns null when MimeTypeMap has
     * no type for it.
     */
    public static String getMimeType(String url) {

        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 sets the AppOpenManager flag whatever the result, including a cancelled pick.
        if (requestCode == 2) {
            AppOpenManager.setIsNotShow(true);
        }

        // Only a successful result with code 2 goes on to process and upload the image.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Uri selectedImageUri = data.getData();
            File file;

            try {
                InputStream in = ((Activity) getContext()).getContentResolver().openInputStream(selectedImageUri);
                // The whole image is decoded into memory before it is rotated.
                Bitmap img = BitmapFactory.decodeStream(in);
                in.close();

                ExifInterface exif = null;

                // EXIF data is read from the real file path. If that fails, orientation defaults
                // to normal and the image is not rotated.
                try {
                    exif = new ExifInterface(Util.getRealPathFromURI(getContext(), selectedImageUri));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int orientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) : ExifInterface.ORIENTATION_NORMAL;
                int rotationAngle = Util.exifOrientationToDegrees(orientation);

                Bitmap rotatedImage = Util.rotate(img, rotationAngle);

                // Written to a fixed file name in the record directory, so each upload overwrites
                // the previous temp file.
                file = new File(Util.getRecordDirPath(getContext()), "/temp_profile.jpeg");
                FileOutputStream out = new FileOutputStream(file);
                // JPEG quality 10 out of 100 keeps the upload small, at a visible cost in quality.
                rotatedImage.compress(Bitmap.CompressFormat.JPEG, 10, out);
                out.close();

            } catch (Exception e) {
                // Any failure while reading, rotating or writing stops here, before the loading
                // dialog opens, so no upload is sent.
                e.printStackTrace();
                return;
            }

            // Both the response callback and the failure callback dismiss this.
            startLoading();

            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            // Sent as the multipart form field "image", using the file's name.
            MultipartBody.Part photoBody = MultipartBody.Part.createFormData("image", file.getName(), photoRequestBody);

            RetrofitClient.getNewApiService(getContext()).modifyProfileImage(User.getHeader(), photoBody, User.getInstance(getContext()).getIdx()).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    stopLoading();

                    if (response.code() == 200) {
                        // The profile image URL returned by the server is stored on the User
                        // singleton and passed to the view model so the page updates.
                        String profile_image = response.body().get("profile_image").getAsString();
                        User.getInstance(getContext()).setProfile_image(profile_image);
                        userpageVm.setProfile(profile_image);

                    } else if (response.code() == 500) {
                        // For a 500, the server's message is only logged; the user sees the
                        // generic error.
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorBody);
                            String message = jsonObject.getString("message");
                            LogUtil.Logi("에러 메시지 : " + message);
                        } catch (Exception e) {

                        }
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorBody);
                            String message = jsonObject.getString("message");
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    stopLoading();
                    t.printStackTrace();
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Creates one LoadingDialog the first time and reuses it on later calls.
     */
    public void startLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(getContext());
        }

        loadingDialog.show();
    }

    /**
     * Does nothing if startLoading was never called.
     */
    public void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field so it no longer points at a handler that touches this fragment's
        // views.
        userRefreshHandler = null;
        // Dismisses the login prompt so it does not stay open after the fragment is gone.
        if (loginDialog != null && loginDialog.isShowing())
            loginDialog.dismiss();
    }

    /**
     * Callback type that carries the tapped Posting.
     */
    public interface postingOnClickListener {
        public void onClick(Posting posting);
    }
}
