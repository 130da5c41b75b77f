/*
 * A bottom sheet that lets the user pick a live room chat member as recipient, pick a gift and,
 * after a confirm dialog, post a donation for the room. `setLiveRoom` must be called before the
 * sheet's activity is created, because `onActivityCreated` reads the room's ratio.
 * `setChatMembers` and `setGiftListener` are also read there and in the reply. `onActivityCreated`
 * wires a snapping member list whose snapped item becomes the selection, a gift list that loads
 * pages of 20 on demand, and the donation request. A 201 reply is turned into donator, donee and
 * gift objects and handed to the gift listener.
 */
package com.fenlalin.coinsinger.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.LiveRoomGiftAdapter;
import com.fenlalin.coinsinger.adapter.LiveRoomGiftUserAdapter;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomGiftBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.Gift;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sheet has no arguments bundle, so the room, members and listener live only in fields set by
 * the caller after construction.
 */
public class LiveRoomGiftFragment extends BottomSheetDialogFragment {

    /**
     * Static, so shared by every instance. `newInstance` sets it, `onActivityCreated` overwrites
     * it with this fragment's context, and `onDestroy` nulls it. The network calls read it to
     * build their API service.
     */
    public static Context mContext;
    FragmentLiveroomGiftBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * The page requested by the next `getDonationItems` call: "1" at first, then the server's
     * `next_page`, or null once a reply has no usable `next_page`.
     */
    private String nextPage = "1";

    private LiveRoom liveRoom;
    LiveRoomGiftUserAdapter userAdapter;

    private LiveRoomGiftAdapter giftAdapter;
    ArrayList<Gift> giftItems = new ArrayList<>();
    /**
     * Starts empty. `setChatMembers` replaces it with the caller's own list object rather than
     * copying its items.
     */
    ArrayList<ChatMember> chatMembers = new ArrayList<>();

    public LiveRoomGiftFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the context in the static field before building the fragment; the constructor itself
     * does nothing.
     */
    public static LiveRoomGiftFragment newInstance(Context context) {
        mContext = context;
        return new LiveRoomGiftFragment();
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    private setOnGiftListener giftListener;

    public void setGiftListener(setOnGiftListener giftListener) {
        this.giftListener = giftListener;
    }

    public void setChatMembers(ArrayList<ChatMember> chatMembers) {
        // Must be called before `onActivityCreated` for the member adapter to receive this list,
        // since the adapter is given the field's value there.
        this.chatMembers = chatMembers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = DataBindingUtil.inflate(inflater, R.layout.fragment_liveroom_gift, container, false).getRoot();
        // With cancel turned off, back presses and outside taps do not close the sheet. In this
        // code, `dismiss()` is called only from the exit button.
        setCancelable(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getContext();
        // The binding is looked up from the root view created in `onCreateView`. The `binding`
        // field stays null until this line runs.
        this.binding = (FragmentLiveroomGiftBinding) DataBindingUtil.getBinding(getView());
        // The cast assumes the layout assigns a `LinearLayoutManager` to the member list. It is
        // captured for both the click and the scroll listener below.
        LinearLayoutManager tabsLayoutManager = (LinearLayoutManager) binding.userRecyclerview.getLayoutManager();


        // A tap only scrolls the list to that member. The selection itself is set by the scroll
        // listener once the list moves.
        userAdapter = new LiveRoomGiftUserAdapter(mContext, "1", new LiveRoomGiftUserAdapter.itemClickListener() {
            @Override
            public void onClick(int position) {
                tabsLayoutManager.smoothScrollToPosition(binding.userRecyclerview, null, position);
            }
        });

        userAdapter.setMembers(chatMembers);
        binding.userRecyclerview.setAdapter(userAdapter);

        // The snap helper makes the list settle on a single item. The snapped view is what
        // `onScrolled` treats as the selected member.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.userRecyclerview);
        // The room ratio is scaled by 100 for display, e.g. a ratio of 0.3 gives 30.0 to the
        // format string.
        binding.ratioTitle.setText(getContext().getResources().getString(R.string.donation_master_fee, (liveRoom.getRatio() * 100.0)));


        binding.userRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On every scroll step, the item the snap helper would settle on is marked
                // selected. The selection therefore follows the list while it moves, not only when
                // it stops.
                View snapView = snapHelper.findSnapView(tabsLayoutManager);
                int position = tabsLayoutManager.getPosition(snapView);
                userAdapter.setSelectedPosition(position);

            }
        });


        giftAdapter = new LiveRoomGiftAdapter(getContext(), new LiveRoomGiftAdapter.OnClickGiftListener() {
            @Override
            public void onClickGift(Gift gift) {
                // The selected adapter position is taken as two more than the member's index in
                // the list, e.g. a selected position of 2 names member 0. The same offset is used
                // below, so the name shown matches the recipient sent.
                new SimpleTwoButtonDialog(getContext(), getContext().getResources().getString(R.string.liveroom_donation),
                        getContext().getResources().getString(R.string.liveroom_donation_content, userAdapter.getMembers().get(userAdapter.getSelectedPosition() - 2).getNickname(), gift.getPrice())
                        , new SimpleTwoButtonDialog.onClickDialogItemLister() {
                    @Override
                    public void onClick(Dialog dialog) {

                        // The recipient is read again when the user confirms, using the same
                        // minus-two offset as the dialog text.
                        String donee_idx = userAdapter.getMembers().get(userAdapter.getSelectedPosition() - 2).getIdx();
                        String donator_idx = User.getInstance(getContext()).getIdx();
                        String item_idx = gift.getIdx();

                        // Any exception while filling the body is only printed, so the request is
                        // still sent with whatever fields were set.
                        JSONObject jsonParam = new JSONObject();
                        try {
                            jsonParam.put("donator_idx", donator_idx);
                            jsonParam.put("donee_idx", donee_idx);
                            jsonParam.put("item_idx", item_idx);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The JSON text is sent as an application/json body together with the user
                        // header and the current room's idx.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam.toString());
                        RetrofitClient.getNewApiService(mContext).donation(User.getHeader(), liveRoom.getIdx(), body)
                                .enqueue(new Callback<JsonObject>() {
                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        // Only 201 counts as a completed donation. A 500 shows the
                                        // generic network error. Any other code shows the server's
                                        // "message" from the error body, or the generic network
                                        // error if that body is not JSON with a message.
                                        if (response.code() == 201) {
                                            JsonObject json = response.body();
                                            // `donation` and its `donator`, `donee` and `item`
                                            // objects, with their idx, nickname, title and price
                                            // fields, are read without a guard. A reply lacking
                                            // any of them throws inside this callback.
                                            JsonObject donationJson = json.get("donation").getAsJsonObject();
                                            JsonObject donatorJson = donationJson.get("donator").getAsJsonObject();
                                            JsonObject doneeJson = donationJson.get("donee").getAsJsonObject();
                                            JsonObject itemJson = donationJson.get("item").getAsJsonObject();

                                            String donatorIdx = donatorJson.get("idx").getAsString();
                                            String donatorNickname = donatorJson.get("nickname").getAsString();
                                            String donatorProfileImage = "";
                                            String donatorDecorationImage = "";

                                            // Optional image fields fall back to "" when absent,
                                            // because `get` then returns null and the call throws.
                                            // They also fall back when the field is JSON null,
                                            // because `getAsString` throws on it.
                                            try {
                                                donatorProfileImage = donatorJson.get("profile_image").getAsString();
                                            } catch (Exception e) {
                                            }
                                            try {
                                                donatorDecorationImage = donatorJson.get("decoration_profile_image").getAsString();
                                            } catch (Exception e) {
                                            }

                                            String doneeIdx = doneeJson.get("idx").getAsString();
                                            String doneeNickname = doneeJson.get("nickname").getAsString();
                                            String doneeProfileImage = "";
                                            String doneeDecorationImage = "";

                                            try {
                                                doneeProfileImage = doneeJson.get("profile_image").getAsString();
                                            } catch (Exception e) {
                                            }
                                            try {
                                                doneeDecorationImage = doneeJson.get("decoration_profile_image").getAsString();
                                            } catch (Exception e) {
                                            }

                                            String itemIdx = itemJson.get("idx").getAsString();
                                            String itemTitle = itemJson.get("title").getAsString();
                                            String itemThumbnil = "";
                                            try {
                                                itemThumbnil = itemJson.get("thumbnail").getAsString();
                                            } catch (Exception e) {
                                            }
                                            int itemPrice = itemJson.get("price").getAsInt();

                                            // The listener gets the donation as the server
                                            // describes it, not the locally selected member and
                                            // gift.
                                            ChatMember donatorMember = new ChatMember(donatorIdx, donatorNickname, donatorProfileImage, donatorDecorationImage);
                                            ChatMember doneeMember = new ChatMember(doneeIdx, doneeNickname, doneeProfileImage, doneeDecorationImage);
                                            Gift giftItem = new Gift(itemIdx, itemTitle, itemPrice, itemThumbnil);
                                            giftListener.sendGift(donatorMember, doneeMember, giftItem);


                                        } else if (response.code() == 500) {
                                            // The callback can run after the sheet is detached, in
                                            // which case no toast is shown.
                                            if (getContext() != null) {
                                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // The server's `message` from the error body is shown.
                                            // If the body cannot be read or parsed, the catch
                                            // falls back to the generic network error.
                                            try {
                                                String error = response.errorBody().string();
                                                JSONObject jsonObject = new JSONObject(error);
                                                String message = jsonObject.getString("message");
                                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                            } catch (Exception e) {
                                                if (getContext() != null) {
                                                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable t) {
                                        t.printStackTrace();
                                        if (getContext() == null) {
                                            return;
                                        }
                                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    }
                                });

                        // The confirm dialog closes as soon as the request is queued, without
                        // waiting for the reply.
                        dialog.dismiss();
                    }
                }).show();
            }
        });


        binding.giftGridView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.giftGridView.setAdapter(giftAdapter);

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        getDonationItems();


    }


    /**
     * Loads one page of gifts and, if the reply names a next page, arranges for the adapter's
     * end-of-list callback to load it.
     */
    public void getDonationItems() {
        // Requests page `nextPage` with 20 items per page.
        RetrofitClient.getNewApiService(mContext).getDonationItems(User.getHeader(), nextPage, 20).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only 200 is treated as success for the gift list, unlike the 201 expected for a
                // donation.
                if (response.code() == 200) {
                    final JsonArray items = response.body().getAsJsonArray("items");

                    ArrayList<Gift> list = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        JsonObject json = items.get(i).getAsJsonObject();
                        String idx = json.get("idx").getAsString();
                        String title = json.get("title").getAsString();
                        String thumbnail = "";
                        // A missing or null thumbnail leaves it as "" for that gift.
                        try {
                            thumbnail = json.get("thumbnail").getAsString();
                        } catch (Exception e) {
                        }
                        int price = json.get("price").getAsInt();
                        list.add(new Gift(idx, title, price, thumbnail));
                    }
                    // Each page's gifts are appended to giftItems, and the adapter receives this page.
                    giftItems.addAll(list);
                    giftAdapter.addItems(list);
                    try {
                        // If `next_page` is present, it becomes the page to request and the
                        // adapter's end-of-list callback loads it. For example, page "1" returns
                        // `next_page` "2", and reaching the end requests "2". If it is missing or
                        // null, the exception path sets `nextPage` to null and clears the
                        // callback, so no further pages load.
                        nextPage = response.body().get("next_page").getAsString();
                        giftAdapter.setLastListener(new LiveRoomGiftAdapter.OnLastListener() {
                            @Override
                            public void onLastRechead() {
                                getDonationItems();
                            }
                        });
                    } catch (Exception e) {
                        nextPage = null;
                        giftAdapter.setLastListener(null);
                    }
                } else if (response.code() == 500) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For other codes, the server's `message` is shown. Unlike the donation path,
                    // a body that cannot be parsed shows nothing.
                    try {
                        String error = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error);
                        String message = jsonObject.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // Skips the toast when the sheet is no longer attached to a context.
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static context, which affects every instance, since the field is
        // static.
        mContext = null;
    }


    /**
     * Receives each completed donation as parsed from the server's 201 reply.
     */
    public interface setOnGiftListener {
        public void sendGift(ChatMember donatorMember, ChatMember doneeMember, Gift gift);
    }
}
