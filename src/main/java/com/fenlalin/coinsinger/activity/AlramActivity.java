/*
 * Shows the user's notifications split into two lists, those created within the last seven days
 * and older ones. onCreate sets up the action bar and one adapter per list, shows the loading
 * dialog, then asks for the first page. getNotiList requests 20 items for the page held in
 * nextPage and sorts each item into a list by its creation time. It then stores the server's
 * next_page and attaches a "last item reached" listener to whichever list is currently at the
 * bottom, so scrolling to it loads the following page. After each response or failure, the empty
 * text is shown only if both adapters hold nothing.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.AlramListAdapter;
import com.fenlalin.coinsinger.databinding.ActivityAlramBinding;
import com.fenlalin.coinsinger.model.ChatRoom;
import com.fenlalin.coinsinger.model.Notification;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.view.ScrollDisableLinearLayoutManager;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlramActivity extends BaseActivity {

    /**
     * Bound views from activity_alram; the callbacks below toggle the section headers and the
     * empty text through it.
     */
    ActivityAlramBinding binding;

    /**
     * recentAdapter gets items newer than the seven-day cutoff and oldAdapter gets the rest; both
     * only grow, because items are appended page after page.
     */
    AlramListAdapter recentAdapter, oldAdapter;
    /**
     * Page sent with the next request. It starts at "1", is replaced by the server's next_page
     * after each successful response, and is set to null once a response carries none.
     */
    String nextPage = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alram);

        TopActionBarViewModel topviewModel = new TopActionBarViewModel(this);
        topviewModel.setInit(getResources().getString(R.string.alaramactivity_title), true, false,false);
        binding.actionBar.setVm(topviewModel);

        recentAdapter = new AlramListAdapter(this);
        oldAdapter = new AlramListAdapter(this);

        // The layout managers are the app's scroll-disabled variant, so the two lists are laid out
        // as parts of the screen rather than scrolling on their own.
        binding.recentRecyclerview.setLayoutManager(new ScrollDisableLinearLayoutManager(this));
        binding.oldRecyclerview.setLayoutManager(new ScrollDisableLinearLayoutManager(this));

        binding.recentRecyclerview.setAdapter(recentAdapter);
        binding.oldRecyclerview.setAdapter(oldAdapter);

        // Loading starts before the request, and each callback path calls stopLoading, whatever
        // status comes back.
        startLoading();
        getNotiList();
    }

    public void getNotiList() {
        // The request sends the user header, the user's idx, the current nextPage and a page size
        // of 20; the callback runs on completion.
        RetrofitClient.getNewApiService(this).getNoti(User.getHeader(),User.getInstance(this).getIdx(),nextPage,20).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();

                if(response.code() == 200) {
                    LogUtil.Logi(response.body().toString());
                    JsonObject body = response.body();

                    JsonArray notifications = body.get("notifications").getAsJsonArray();
                    Gson gson = new Gson();

                    // notifications newer than 7 days go to the recent list
                    Calendar cal = Calendar.getInstance();
                    // The cutoff is computed once per response. For example, a response handled at
                    // noon on the 10th gets a cutoff of noon on the 3rd, and an item created at
                    // 12:01 on the 3rd goes to the recent list.
                    cal.add(Calendar.DAY_OF_MONTH, -7);
                    Date compare = cal.getTime();

                    for(int i =0; i<notifications.size(); i++) {
                        JsonObject alarmData = notifications.get(i).getAsJsonObject();
                        // Gson fills the common fields; the service-specific payload is taken from
                        // the item's "data" object below.
                        Notification noti = gson.fromJson(notifications.get(i).getAsJsonObject(),Notification.class);

                        try {
                            // COMMENT items take data.post_idx, POST items take data.idx, and CHAT
                            // items map the whole data object to a ChatRoom. Other services get no
                            // payload. A null service or a missing field ends in the empty catch,
                            // and the item is still sorted by date below.
                            switch (noti.getService()) {
                                case "COMMENT": noti.setPostingData(alarmData.get("data").getAsJsonObject().get("post_idx").getAsString()); break;
                                case "POST":noti.setPostingData(alarmData.get("data").getAsJsonObject().get("idx").getAsString()); break;
                                case "CHAT":
                                    ChatRoom chatRoom = gson.fromJson(alarmData.get("data").getAsJsonObject(), ChatRoom.class);
                                    LogUtil.Logi(i + " "+chatRoom.getStatus());
                                    noti.setChatRoom(chatRoom); break;
                            }
                        } catch (Exception e) {
                        }
                        
                        // created_at must match this pattern, including the literal +09:00 suffix.
                        // A value that fails to parse throws into the catch below, and that item
                        // goes into neither list.
                        SimpleDateFormat transFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00");

                        try {
                            Date to = transFormat.parse(noti.getCreated_at());

                            noti.setVisibleDate(AlramActivity.this,noti.getCreated_at());

                            // Only a time strictly after the cutoff counts as recent. The section
                            // headers are made visible by the first item that lands in each list
                            // and are not hidden again here.
                            if(compare.before(to)) {
                                binding.recentTitle.setVisibility(View.VISIBLE);
                                binding.recentSubTitle.setVisibility(View.VISIBLE);
                                recentAdapter.addItem(noti);
                            } else {
                                binding.oldTitle.setVisibility(View.VISIBLE);
                                oldAdapter.addItem(noti);
                            }


                        } catch (Exception e) {
                        }
                    }

                    try {
                        // A missing or null next_page makes this throw, and the catch then ends
                        // paging by clearing nextPage and both listeners.
                        nextPage = body.get("next_page").getAsString();
                        // The listener belongs to the list that is shown last. While the old list
                        // is empty, the end of the recent list triggers the next page. Once old
                        // items exist, the recent list's listener is removed so that only the end
                        // of the old list loads more.
                        if(oldAdapter.getItemCount() == 0)
                            recentAdapter.setLastListener(new AlramListAdapter.onLastReachedListener() {
                                @Override
                                public void onLast() {
                                    getNotiList();
                                }
                            });
                        else {
                            recentAdapter.setLastListener(null);
                            oldAdapter.setLastListener(new AlramListAdapter.onLastReachedListener() {
                                @Override
                                public void onLast() {
                                    getNotiList();
                                }
                            });
                        }
                    } catch (Exception e) {
                        nextPage = null;
                        recentAdapter.setLastListener(null);
                        oldAdapter.setLastListener(null);
                    }

                } else if(response.code() == 500) {
                    // A 500 gets the generic network message. Any other non-200 code shows the
                    // "message" field from the JSON error body, and nothing is shown if that body
                    // can't be read or parsed.
                    Toast.makeText(AlramActivity.this,getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String error = response.errorBody().string();
                        JSONObject jsonError = new JSONObject(error);
                        String msg = jsonError.getString("message");
                        Toast.makeText(AlramActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {};
                }


                // Checked after every response, including errors, so a failed first page still
                // shows the empty text.
                if(recentAdapter.getItemCount() == 0 && oldAdapter.getItemCount() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                else {
                    binding.emptyText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                stopLoading();

                if(recentAdapter.getItemCount() == 0 && oldAdapter.getItemCount() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                else {
                    binding.emptyText.setVisibility(View.GONE);
                }

                Toast.makeText(AlramActivity.this,getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
            }
        });
        
    }
}
