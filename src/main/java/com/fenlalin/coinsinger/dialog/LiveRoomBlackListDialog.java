/*
 * Shows the users blocked from one live room, fetched from the server when the dialog is created.
 * onCreate inflates the layout and sizes the window to full width, then starts the loading
 * animation and enqueues the blocked-user request for roomIdx. The Retrofit callback stops the
 * animation and then either fills members and hands them to a new list adapter, or shows the empty
 * view with a toast. startLoading and stopLoading both use the loading view in binding, so they
 * must not run before onCreate has set it.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.LiveRoomBlackListAdapter;
import com.fenlalin.coinsinger.databinding.DialogLiveroomBlacklistBinding;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomBlackListDialog extends Dialog {

    /**
     * View binding, assigned in onCreate and null until then.
     */
    DialogLiveroomBlacklistBinding binding;

    /**
     * Starts empty in the constructor and gets one entry per blocked user when the request
     * succeeds.
     */
    ArrayList<ChatMember> members;
    LiveRoomBlackListAdapter adapter;

    /**
     * Room identifier sent with the blocked-user request and passed on to the adapter.
     */
    String roomIdx;

    public LiveRoomBlackListDialog(@NonNull Context context, String roomIdx) {
        super(context);

        this.roomIdx = roomIdx;
        this.members = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, so the binding is inflated first
        // and its root becomes the content afterwards.
        binding = DialogLiveroomBlacklistBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        // Width MATCH_PARENT makes the dialog span the screen, and height wraps its content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        setCancelable(true);

        // The loading indicator is shown before the request and hidden first thing in both
        // callback paths.
        startLoading();
        RetrofitClient.getNewApiService(getContext())
                .getBlockUserLiveRoom(User.getHeader(), roomIdx)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        stopLoading();

                        // Only HTTP 200 counts as success, so any other code, including other 2xx
                        // codes, goes to the error branch.
                        if(response.code() == 200) {
                            // The success body must hold a top-level "blocked_users" array.
                            JsonArray body = response.body().get("blocked_users").getAsJsonArray();

                            for(int i = 0; i < body.size(); i++) {
                                JsonObject object = body.get(i).getAsJsonObject();

                                // Each entry must carry idx and nickname, and only the two image
                                // fields are optional.
                                String idx = object.get("idx").getAsString();
                                String nickname = object.get("nickname").getAsString();

                                // The image fields default to an empty string, and the try blocks
                                // keep that default when a key is absent or not readable as a
                                // string.
                                String profile = "";
                                String profile_deco = "";

                                try { profile = object.get("profile_image").getAsString(); } catch (Exception ignored) { }
                                try { profile_deco = object.get("decoration_profile_image").getAsString(); } catch (Exception ignored) { }

                                ChatMember member = new ChatMember(idx, nickname, profile, profile_deco);
                                members.add(member);
                            }

                            // The adapter is built once per successful response, after the loop,
                            // with the filled list and the room id.
                            adapter = new LiveRoomBlackListAdapter(getContext(), roomIdx, members);
                            binding.peopleRecyclerview.setAdapter(adapter);

                            // An empty array, e.g. "blocked_users": [], gives a count of 0 and
                            // shows the empty view.
                            if(adapter.getItemCount() == 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                            }
                        } else {
                            // A 500 gets the generic network error text, and other codes try to
                            // show the "message" field of the JSON error body.
                            if(response.code() == 500) {
                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            } else {
                                // If the error body can't be read or parsed, or has no "message",
                                // no toast appears and only the empty view is shown.
                                try {
                                    String errorMessage = response.errorBody().string();
                                    JSONObject object = new JSONObject(errorMessage);
                                    String message = object.getString("message");

                                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                } catch (Exception ignored) { }
                            }

                            // Any non-200 response leaves the list empty behind the empty view.
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Network-level failures land here with the same empty view and generic
                        // error toast as a 500.
                        stopLoading();
                        binding.emptyView.setVisibility(View.VISIBLE);

                        t.printStackTrace();
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                });

        binding.title.setText(getContext().getResources().getString(R.string.liveroom_block_list_title));

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Plays the loading animation and makes the view visible, and stopLoading undoes both.
     */
    public void startLoading(){
        binding.loading.playAnimation();
        binding.loading.setVisibility(View.VISIBLE);
    }

    public void stopLoading(){
        binding.loading.cancelAnimation();
        binding.loading.setVisibility(View.GONE);
    }
}
