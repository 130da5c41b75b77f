/*
 * Shows a paged grid of families loaded from the API and lets the user send or cancel a join
 * request, open a family's detail screen, or start creating a family. The view binding is set up
 * once in onActivityCreated. onResume and pull-to-refresh reset `page` to "1" and call
 * getFamilyList. That call clears the adapter for a first page, appends the parsed families, saves
 * the server's next_page, and arms the adapter's last-item listener to fetch the next page. Join
 * and cancel show a loading overlay and reload the list on a 204 reply, while `listCall` lets list
 * callbacks drop responses from requests that a newer one replaced.
 */
package com.fenlalin.coinsinger.fragment.playground;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.CreateFamilyActivity;
import com.fenlalin.coinsinger.activity.FamilyDetailActivity;
import com.fenlalin.coinsinger.databinding.FragmentFamilyListBinding;
import com.fenlalin.coinsinger.model.Family;
import com.fenlalin.coinsinger.model.FamilyMember;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamilyListFragment extends Fragment {

    /**
     * Assigned in onActivityCreated from the root view, so no method that touches views may run
     * before that point.
     */
    FragmentFamilyListBinding binding;
    FamilyListAdapter adapter;
    /**
     * Page token sent to the server. "1" marks a first-page load that replaces the adapter's
     * items, and after each successful load it holds the server's next_page value.
     */
    String page = "1";
    /**
     * The most recently enqueued list request. Callbacks compare their own call with it and ignore
     * replies from calls that a later refresh or page load replaced.
     */
    Call<JsonObject> listCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept by the inflated view and fetched again with getBinding in
        // onActivityCreated.
        FragmentFamilyListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.getBinding(getView());
        adapter = new FamilyListAdapter(getContext(), R.layout.view_family_reservation_item, new familyOnClickListener() {
            @Override
            public void joinFamily(Family family) {
                // Only a case-insensitive "STRANGER" status sends a join request. Every other
                // status is treated as a pending request and cancelled.
                if (family.getStatus().equalsIgnoreCase("STRANGER")) {
                    // 가입요청중이 아닌 사용자는 해당 가족 실드에 가입요청을 함
                    joinFamilies(family);
                } else {
                    // 가입요청을 한 사람은 가입요청을 해제함
                    exitFamily(family);
                }
            }

            @Override
            public void onClickFamilyDetail(Family family) {
                Intent intent = new Intent(getContext(), FamilyDetailActivity.class);
                intent.putExtra("family", family);
                startActivity(intent);
            }
        });
        // Paging stays off until a list response supplies a next_page.
        adapter.setLastItemReachedListener(null);
        binding.gridView.setAdapter(adapter);
        binding.createRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CreateFamilyActivity.class);
                // Request code 1113. When the user returns, onResume reloads the list from page 1.
                startActivityForResult(intent, 1113);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hiding the empty view and resetting the page makes the coming response replace
                // the grid rather than append to it.
                binding.emptyView.setVisibility(View.GONE);
                page = "1";
                getFamilyList();
            }
        });
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Sends a join request for the family's idx with the user header. A 204 reply shows a toast
     * and reloads the list, and a 500 reply shows the generic network error. Any other code shows
     * the "message" field from the JSON error body, and parsing failures are swallowed without
     * feedback.
     */
    public void joinFamilies(Family dto) {
        startLoading();
        Call<JsonObject> call = RetrofitClient.getNewApiService(getContext()).joinFamily(User.getHeader(), dto.getIdx());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();
                if (response.code() == 204) {
                    Toast.makeText(getContext(), "가입 신청이 완료되었습니다", Toast.LENGTH_SHORT).show();
                    reloadFamilyList();
                } else {
                    stopLoading();
                    if (response.code() == 500) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorBody);
                            String message = jObjError.getString("message");
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors joinFamilies, except that it cancels a pending join request. The reply codes are
     * handled the same way.
     */
    public void exitFamily(Family dto) {
        startLoading();
        Call<JsonObject> call = RetrofitClient.getNewApiService(getContext()).cancelFamily(User.getHeader(), dto.getIdx());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();
                if (response.code() == 204) {
                    Toast.makeText(getContext(), "가입 취소가 완료되었습니다", Toast.LENGTH_SHORT).show();
                    reloadFamilyList();
                } else if (response.code() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorBody);
                        String message = jObjError.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception r) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts the spinner before fetching so the refresh indicator shows even when no swipe gesture
     * started it.
     */
    public void reloadFamilyList() {
        binding.emptyView.setVisibility(View.GONE);
        page = "1";
        binding.refreshLayout.setRefreshing(true);
        getFamilyList();
    }

    /**
     * Requests one page of up to 20 families for the current `page` token. The same method serves
     * both full reloads and scroll-triggered appends.
     */
    public void getFamilyList() {
        binding.refreshLayout.setRefreshing(true);
        Call<JsonObject> call = RetrofitClient.getNewApiService(getContext()).getFamilyList(User.getHeader(), page, 20);
        // Recorded before enqueueing so that both callbacks can tell whether this is still the
        // newest request.
        listCall = call;
        call.enqueue(new Callback<JsonObject>() {


            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Drops a reply from a superseded request or one that arrives after the fragment
                // has lost its context. Otherwise the Toast and resource calls would need a
                // context that is no longer there.
                if (call != listCall || getContext() == null) {
                    return;
                }
                if (response.code() == 200) {
                    ArrayList<Family> data = new ArrayList<>();
                    JsonArray jdata = response.body().get("families").getAsJsonArray();
                    for (int i = 0; i < jdata.size(); ++i) {
                        JsonObject o = jdata.get(i).getAsJsonObject();

                        String idx = o.get("idx").getAsString();
                        String name = o.get("name").getAsString();
                        String thumbnail = o.get("thumbnail").getAsString();
                        // The description is optional. If it is missing or JSON null, getAsString
                        // throws and the empty string stays.
                        String bio = "";
                        try {
                            bio = o.get("description").getAsString();
                        } catch (Exception r) {
                        }
                        String status = o.get("status").getAsString();
                        int member = o.get("count").getAsInt();
                        JsonObject jowner = o.get("owner").getAsJsonObject();
                        String ownerIdx = jowner.get("idx").getAsString();
                        String ownerNickname = jowner.get("nickname").getAsString();
                        // A missing owner profile image is logged and left as an empty string. The
                        // decoration image below falls back the same way, but silently.
                        String ownerThumbnail = "";
                        try {
                            ownerThumbnail = jowner.get("profile_image").getAsString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String ownerDecorationThumbnail = "";
                        try {
                            ownerDecorationThumbnail = jowner.get("decoration_profile_image").getAsString();
                        } catch (Exception r) {
                        }
                        FamilyMember owner = new FamilyMember(ownerIdx, ownerNickname, ownerThumbnail, ownerDecorationThumbnail);

                        // Each family starts with an empty string list, and its member count comes
                        // from "count".
                        Family f = new Family(idx, name, thumbnail, bio, owner, member, status, new ArrayList<String>());
                        data.add(f);
                    }

                    // A first-page reply replaces the old items, and any later page is appended
                    // after them.
                    if (page != null) {
                        if (page.equals("1")) {
                            // 최초 상태일때에는 리스트 초기화
                            adapter.clearItems();
                        }
                    }
                    adapter.addItem(data);
                    try {
                        // For example, after page "1" the server returns next_page "2". Reaching
                        // the last item then calls getFamilyList with "2", and that reply is
                        // appended. If next_page is absent or null, the exception branch removes
                        // the listener and paging stops.
                        page = response.body().get("next_page").getAsString();
                        adapter.setLastItemReachedListener(new FamilyListAdapter.LastItemReachedListener() {
                            @Override
                            public void onLast() {
                                getFamilyList();
                            }
                        });
                    } catch (Exception r) {
                        r.printStackTrace();
                        adapter.setLastItemReachedListener(null);
                    }
                } else if (response.code() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorBody);
                        String message = jObjError.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception r) {
                    }
                }

                // Runs after every non-stale reply, errors included, so the empty view reflects
                // the adapter's total items rather than this page alone.
                if (adapter.getCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // The stack trace is printed even for stale calls, but the spinner and toast are
                // left to the current request.
                if (call != listCall || getContext() == null) {
                    return;
                }
                binding.refreshLayout.setRefreshing(false);
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Implemented in onActivityCreated and handed to the adapter, which calls it for item button
     * and detail clicks.
     */
    public interface familyOnClickListener {
        public void joinFamily(Family dto);

        public void onClickFamilyDetail(Family dto);
    }

    /**
     * Full-screen loading animation shown while a join or cancel request is in flight.
     */
    public void startLoading() {
        binding.loadingView.playAnimation();
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        binding.loadingView.cancelAnimation();
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any overlay left over from an interrupted join or cancel, then reloads from page 1
        // so changes made on other screens appear.
        stopLoading();
        reloadFamilyList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
