/*
 * Builds a 25-cell attendance grid from the number of days the user has already checked in, and
 * marks each cell as checked, today or future. Each cell shows its 1-based day number and a coin
 * reward worked out from that number. Only today's cell is tappable. Tapping it first calls the
 * dialog's item listener, then posts a check-in request through the Retrofit API service; a 204
 * reply stops the coin, clears the user's can-check flag and shows the reward. Because getView
 * recycles views, it resets every cell before applying that cell's state.
 */
package com.fenlalin.coinsinger.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AttendanceAdapter extends BaseAdapter {
    Context context;
    int layout;
    LayoutInflater inf;
    AttendanceCheckDialog.AttendanceOnItemClickListener itemClickListener;
    /**
     * Per-day state, one entry per grid cell: 1 already checked, 0 today, -1 not yet reachable.
     */
    ArrayList<Integer> items;
    public AttendanceAdapter(Context context, int layout, int attendanceDay, AttendanceCheckDialog.AttendanceOnItemClickListener itemClickListener){
        this.context = context;
        this.layout = layout;
        this.itemClickListener = itemClickListener;
        items = new ArrayList<>();
        // With attendanceDay 3 this yields 1,1,1,0 and then twenty-one -1 entries. An
        // attendanceDay of 25 or more marks every cell 1 and leaves no tappable cell; a negative
        // value marks every cell -1.
        for(int i = 0; i < 25; i++){
            if(i < attendanceDay){
                items.add(1);
            }else if(i == attendanceDay){
                items.add(0);
            }else{
                //attendance -1
                items.add(-1);
            }
        }
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Always 25, because the constructor fills exactly that many entries.
        return items.size();
    }

    @Override
    public Integer getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled view is reused as is; only a new one is inflated, with no parent.
        if(view == null){
            view = inf.inflate(layout, null);
        }
        TextView date = view.findViewById(R.id.date);
        ImageView coinImg = view.findViewById(R.id.coin_img);
        TextView coinText = view.findViewById(R.id.coin_text);

        date.setText((position+1)+"일");
        // With n = position+1, every fifth day pays 2*(n/5+1) and other days pay 2+n/5 (integer
        // division). Day 4 gives 2, day 5 gives 4, day 7 gives 3, day 10 gives 6 and day 25 gives
        // 12.
        int pointResult = ((position+1) / 5);

        // Final so the click callback below can capture it for the success toast.
        final int point;
        if((position+1) % 5 == 0){
            point = 2*(pointResult+1);

            coinText.setText(context.getResources().getString(R.string.day,2*(pointResult+1)));
        }else{
            point = 2 + pointResult;

            coinText.setText(context.getResources().getString(R.string.day, 2+pointResult));
        }

        //초기화
        coinImg.clearAnimation();
        // Together with clearAnimation above, these resets are needed because a recycled view may
        // still carry the pulse, listener and enabled state of a today cell; without them another
        // day could become tappable.
        coinImg.setOnClickListener(null);
        coinImg.setEnabled(false);
        view.setEnabled(false);

        // The Integer from the list is unboxed before each comparison with the int literals.
        if(items.get(position) == 1){
            //이미 출석한날
            coinImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_attendance_check_coin));
        }else if(items.get(position) == 0){
            //오늘 출석할 날
            coinImg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_icon_moving_little_scale));
            // Only this state wires a click handler, so at most one cell per grid can send a
            // check-in.
            coinImg.setEnabled(true);
            coinImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the request is sent. In AttendanceCheckDialog it
                    // enables the OK button, and the dialog stays open until OK is pressed.
                    itemClickListener.onClick();
                    // The request carries the shared header and the user's idx; the callback runs
                    // later, so it keeps using the captured coinImg, position and point.
                    RetrofitClient.getNewApiService(context).setAttendanceCheck(User.getHeader(),User.getInstance(context).getIdx()).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // Only 204 counts as success. For 500 the server message is only
                            // logged, and any other code shows it to the user. Failures while
                            // reading or parsing the body are only dropped for 500.
                            if(response.code() == 204){

                                // Disabling the coin prevents a second request from this cell once
                                // the server has accepted the check-in.
                                coinImg.setEnabled(false);
                                coinImg.clearAnimation();
                                User.getInstance(context).setCanCheckOut(false);
                                // The formatted message gets the 1-based day and its reward, for
                                // example 5 and 4 for the fifth cell.
                                Toast.makeText(context, context.getResources().getString(R.string.attendance_dialog_get_point, position+1, point), Toast.LENGTH_SHORT).show();
                            }else if(response.code() == 500){
                                try {
                                    String responseText = response.errorBody().string();
                                    JSONObject responseObj = new JSONObject(responseText);
                                    String message = responseObj.getString("message");
                                    LogUtil.Logi("에러 메시지 : " + message);
                                }catch(Exception e){

                                }
                            }else{
                                try {
                                    String responseText = response.errorBody().string();
                                    JSONObject responseObj = new JSONObject(responseText);
                                    String message = responseObj.getString("message");
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }catch(Exception e){
                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // A network failure is printed and the user is told the check-in failed.
                            t.printStackTrace();
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }else{
            coinImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_attendacne_uncheck_coin));
        }

        return view;
    }
}
