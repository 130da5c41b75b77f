/*
 * Lists either the users a given user follows or that user's followers, loading 20 at a time from
 * the server. newInstance stores the direction and the user index in arguments. onActivityCreated
 * restores them, sets the matching empty-view text and requests the first page. Both request
 * methods parse each entry into a Follower and append the batch to the adapter. The adapter's
 * end-of-list listener calls whichever method matches isFollow, using nextPage. Paging ends when a
 * response lacks next_page, the server rejects the request, or the request fails.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.FollowerAdapter;
import com.fenlalin.coinsinger.databinding.FragmentFollowListBinding;
import com.fenlalin.coinsinger.model.Follower;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowListFragment extends Fragment {

    private FragmentFollowListBinding binding;
    /**
     * true lists followed users and false lists followers. The value picks the request for the
     * first load and for every later page.
     */
    private boolean isFollow = true;
    private FollowerAdapter adapter;

    /**
     * The next page to ask for. It starts at "1", takes each response's next_page, and becomes
     * null when paging ends.
     */
    private String nextPage = "1";
    private String userIdx; //팔로우, 팔로워를 받아올 유저

    public FollowListFragment() {
    }

    /**
     * The arguments Bundle is restored when the system recreates the fragment, so
     * onActivityCreated reads isFollow and userIdx from it.
     */
    public static FollowListFragment newInstance(boolean isFollow, String userIdx) {
        FollowListFragment f = new FollowListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFollow", isFollow);
        args.putString("userIdx", userIdx);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_follow_list, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.getBinding(getView());

        isFollow = getArguments().getBoolean("isFollow");
        userIdx = getArguments().getString("userIdx");

        // The listener is created once and checks isFollow each time it is called. The code here
        // only ever removes it, and never sets a new one.
        adapter = new FollowerAdapter(getContext(), new FollowerAdapter.onLastReachedListener() {
            @Override
            public void onLast() {
                if (isFollow) {
                    getFollowList();
                } else {
                    getFollowerList();
                }
            }
        });

        binding.list.setAdapter(adapter);

        // The empty-view text is fixed here by direction, while its visibility is decided after
        // each response.
        if (isFollow) {
            binding.emptyView.setText(getContext().getResources().getString(R.string.following_list_empty));
            getFollowList();
        } else {
            binding.emptyView.setText(getContext().getResources().getString(R.string.follower_list_empty));
            getFollowerList();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 차단된 유저를 목록에서 제거
        if (requestCode == 44 && resultCode == 2352) {
            // This expects data to be non-null and to carry a user_idx extra for this request and
            // result pair. That user is then removed from the adapter.
            String userIdx = data.getStringExtra("user_idx");
            adapter.removeUserPostings(userIdx);
        }
    }

    public void getFollowList() {

        // Sends userIdx, nextPage and a page size of 20. The entries come back under
        // following_users.
        RetrofitClient.getNewApiService(getContext()).getUserFollowingList(User.getHeader(), userIdx, nextPage, 20).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.code() == HttpURLConnection.HTTP_OK) {

                    JsonObject body = response.body();
                    JsonArray followingsJson = body.get("following_users").getAsJsonArray();

                    ArrayList<Follower> list = new ArrayList<>();

                    for (int i = 0; i < followingsJson.size(); i++) {

                        JsonObject item = followingsJson.get(i).getAsJsonObject();

                        String userId = item.get("idx").getAsString();
                        String userNickname = item.get("nickname").getAsString();

                        // The profile and decoration images are optional and default to "". idx,
                        // nickname and is_following have no fallback.
                        String userProfileImg = "";
                        try {
                            userProfileImg = item.get("profile_image").getAsString();
                        } catch (Exception e) {

                        }

                        String userDecorationUrl = "";
                        try {
                            userDecorationUrl = item.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {

                        }

                        // This local isFollow holds the entry's is_following flag. It shadows the
                        // field and leaves it unchanged.
                        boolean isFollow = item.get("is_following").getAsBoolean();

                        Follower follower = new Follower(userId, userNickname, userProfileImg, isFollow, userDecorationUrl);

                        list.add(follower);

                    }

                    adapter.addItems(list);

                    // A missing or JSON-null next_page makes getAsString throw, and the catch ends
                    // paging by clearing nextPage and the listener. Example: next_page "2" after
                    // the first page makes the next end-of-list call request page 2.
                    try {
                        nextPage = body.get("next_page").getAsString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        nextPage = null;
                        adapter.setLastReachedListener(null);
                    }

                } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {

                    // A 500 response only shows a toast and leaves nextPage and the listener
                    // unchanged.
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

                } else {

                    try {

                        // Any other status shows the message field of the JSON error body and
                        // ignores parse errors. Paging ends in either case.
                        String responseBody = response.errorBody().string();
                        JSONObject responseObj = new JSONObject(responseBody);
                        String message = responseObj.getString("message");

                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {

                    }

                    nextPage = null;
                    adapter.setLastReachedListener(null);
                }

                // The check uses the adapter's total count, so an empty later page does not bring
                // the empty view back.
                if (adapter.getItemCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                // Here a network failure ends paging, unlike the 500 branch.
                nextPage = null;
                adapter.setLastReachedListener(null);

                // The toast is wrapped because the callback may run after the fragment is
                // detached. At that point getContext() is null and the call would throw.
                try {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }

                t.printStackTrace();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getFollowerList() {

        // This follows the same flow as getFollowList but calls the follower endpoint, and entries
        // come under follower_users.
        RetrofitClient.getNewApiService(getContext()).getUserFollowerList(User.getHeader(), userIdx, nextPage, 20).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.code() == HttpURLConnection.HTTP_OK) {

                    JsonObject body = response.body();
                    JsonArray followersJson = body.get("follower_users").getAsJsonArray();

                    ArrayList<Follower> list = new ArrayList<>();

                    for (int i = 0; i < followersJson.size(); i++) {

                        JsonObject item = followersJson.get(i).getAsJsonObject();

                        String userId = item.get("idx").getAsString();
                        String userNickname = item.get("nickname").getAsString();

                        String userProfileImg = "";
                        try {
                            userProfileImg = item.get("profile_image").getAsString();
                        } catch (Exception e) {

                        }

                        String userDecorationUrl = "";
                        try {
                            userDecorationUrl = item.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {

                        }

                        boolean isFollow = item.get("is_following").getAsBoolean();

                        Follower follower = new Follower(userId, userNickname, userProfileImg, isFollow, userDecorationUrl);

                        list.add(follower);

                    }

                    adapter.addItems(list);

                    try {
                        // Ending paging and handling errors work the same way as in getFollowList.
                        nextPage = body.get("next_page").getAsString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        nextPage = null;
                        adapter.setLastReachedListener(null);
                    }

                } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {

                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

                } else {

                    try {

                        String responseBody = response.errorBody().string();
                        JSONObject responseObj = new JSONObject(responseBody);
                        String message = responseObj.getString("message");

                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {

                    }

                    nextPage = null;
                    adapter.setLastReachedListener(null);

                }

                if (adapter.getItemCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                nextPage = null;
                adapter.setLastReachedListener(null);

                try {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }

                t.printStackTrace();
            }
        });

    }

}
