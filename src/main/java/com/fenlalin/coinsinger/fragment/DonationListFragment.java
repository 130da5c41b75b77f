/*
 * Shows one user's donation history as a list that loads page by page from the server. newInstance
 * stores a mode and a user index. onActivityCreated reads them back, builds the adapter around an
 * empty list and requests the first page. getDonation sends the page held in nextPage and turns
 * each returned donation into a Donation with two ChatMembers and an optional Gift. It then
 * appends the batch to the adapter, whose end-of-list listener calls getDonation again until a
 * response carries no next_page. The cash mode makes no request and only shows the empty view.
 */
package com.fenlalin.coinsinger.fragment;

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
import com.fenlalin.coinsinger.adapter.DonateListAdapter;
import com.fenlalin.coinsinger.databinding.FragmentDonationListBinding;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.Donation;
import com.fenlalin.coinsinger.model.Gift;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DonationListFragment extends Fragment {

    //0: 후원한 내역, 1: 후원 받은 내역, 2: 금액 충전 내역
    public final static int FRAGMENT_DONATOR = 0, FRAGMENT_DONEE = 1, FRAGMENT_CASH = 2;

    private FragmentDonationListBinding binding;
    private int mode;
    private ArrayList<Donation> donations;
    private DonateListAdapter adapter;

    /**
     * This is the page to ask for next, as the server reported it. It starts at "1" and becomes
     * null once a response lacks next_page or the request is rejected.
     */
    private String nextPage = "1";
    private String userIdx; //후원 데이터를 조회할 유저

    public DonationListFragment() {
    }

    /**
     * Putting mode and userIdx in the arguments Bundle means they come back when the system
     * recreates the fragment, which is why onActivityCreated reads them from there.
     */
    public static DonationListFragment newInstance(int mode, String userIdx) {
        DonationListFragment f = new DonationListFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putString("userIdx", userIdx);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_donation_list, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.getBinding(getView());

        mode = getArguments().getInt("mode");
        userIdx = getArguments().getString("userIdx");

        donations = new ArrayList<>();
        // The adapter is given the list just created. Pages are added through adapter.addItems,
        // never to this list directly here.
        adapter = new DonateListAdapter(getContext(), donations, mode, null);

        getDonation();
        binding.list.setAdapter(adapter);

    }


    public void getDonation() {

        Call<JsonObject> list = null;

        // FRAGMENT_DONATOR passes userIdx in the argument after the null and FRAGMENT_DONEE passes
        // it in the one before, so one endpoint serves both directions, 50 rows per page.
        if (mode == FRAGMENT_DONATOR) {
            list = RetrofitClient.getNewApiService(getContext()).getDonators(User.getHeader(), null, userIdx, nextPage, 50);
        } else if (mode == FRAGMENT_DONEE) {
            list = RetrofitClient.getNewApiService(getContext()).getDonators(User.getHeader(), userIdx, null, nextPage, 50);
        } else {
            // The cash mode calls no endpoint. It shows the empty view at once with the no-history
            // text, and the adapter stays empty.
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.setText(getContext().getResources().getString(R.string.donation_list_no_history));
            return;
        }

        list.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The callback can arrive after the fragment has left its activity, when
                // getContext() returns null. Returning here skips all UI work in that case.
                if (!isAdded()) return;
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    JsonObject body = response.body();
                    JsonArray donationsJson = body.get("donations").getAsJsonArray();

                    ArrayList<Donation> list = new ArrayList<>();

                    for (int i = 0; i < donationsJson.size(); i++) {
                        JsonObject item = donationsJson.get(i).getAsJsonObject();
                        JsonObject donatorJson = item.get("donator").getAsJsonObject();
                        JsonObject doneeJson = item.get("donee").getAsJsonObject();
                        JsonObject itemJson = null;

                        String createTime = item.get("created_at").getAsString();

                        // gift stays null when the item object is missing or its idx, title or
                        // price cannot be read, because every such exception is swallowed. The
                        // donation is still listed in that case, and a missing thumbnail alone
                        // falls back to "".
                        Gift gift = null;
                        try {
                            itemJson = item.get("item").getAsJsonObject();

                            String fgiftId = itemJson.get("idx").getAsString();
                            String fgiftTitle = itemJson.get("title").getAsString();
                            String fgiftImgUrl = "";
                            try {
                                fgiftImgUrl = itemJson.get("thumbnail").getAsString();
                            } catch (Exception e) {

                            }
                            int fgiftAmount = itemJson.get("price").getAsInt();

                            gift = new Gift(fgiftId, fgiftTitle, fgiftAmount, fgiftImgUrl);

                        } catch (Exception e) {

                        }

                        // value, and the idx and nickname of donator and donee, have no fallback.
                        // The image fields default to "" when they are absent.
                        int cashCount = item.get("value").getAsInt();

                        String fdonatorId = donatorJson.get("idx").getAsString();
                        String fdonatorNickname = donatorJson.get("nickname").getAsString();
                        String fdonatorImgUrl = "";
                        try {
                            fdonatorImgUrl = donatorJson.get("profile_image").getAsString();
                        } catch (Exception e) {

                        }

                        String fdonatorDecorationUrl = "";
                        try {
                            fdonatorDecorationUrl = donatorJson.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {

                        }

                        String fdoneeId = doneeJson.get("idx").getAsString();
                        String fdoneeNickname = doneeJson.get("nickname").getAsString();
                        String fdoneeImgUrl = "";
                        try {
                            fdoneeImgUrl = doneeJson.get("profile_image").getAsString();
                        } catch (Exception e) {

                        }

                        String fdoneeDecorationUrl = "";
                        try {
                            fdoneeDecorationUrl = doneeJson.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {

                        }

                        ChatMember donator = new ChatMember(fdonatorId, fdonatorNickname, fdonatorImgUrl, fdonatorDecorationUrl);
                        ChatMember donee = new ChatMember(fdoneeId, fdoneeNickname, fdoneeImgUrl, fdoneeDecorationUrl);

                        list.add(new Donation(donator, donee, gift, cashCount, createTime));

                    }

                    adapter.addItems(list);

                    // A missing or JSON-null next_page makes this throw, and the catch ends paging
                    // by setting nextPage to null and removing the listener. Otherwise the
                    // listener is set again on each page. Example: next_page "3" makes the next
                    // end-of-list call request page 3.
                    try {
                        nextPage = body.get("next_page").getAsString();
                        adapter.setOnLastRecheadListener(new DonateListAdapter.OnLastRecheadListener() {
                            @Override
                            public void onLast() {
                                getDonation();
                            }
                        });
                    } catch (Exception e) {
                        nextPage = null;
                        adapter.setOnLastRecheadListener(null);
                    }

                } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    // A 500 response only shows a toast and leaves nextPage and the listener
                    // unchanged.
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

                } else {
                    try {

                        // Any other status shows the message field of the JSON error body. A
                        // missing or unparsable body is ignored, and paging stops either way.
                        String responseBody = response.errorBody().string();
                        JSONObject responseObj = new JSONObject(responseBody);
                        String message = responseObj.getString("message");

                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {

                    }


                    nextPage = null;
                    adapter.setOnLastRecheadListener(null);
                }

                // The empty view follows the adapter's total count, not just this page, so an
                // empty later page does not bring it back.
                if (adapter.getItemCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                // A failed request leaves nextPage and the listener as they were. It only shows a
                // toast, and only while the fragment is attached.
                t.printStackTrace();
                if (!isAdded()) return;
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
