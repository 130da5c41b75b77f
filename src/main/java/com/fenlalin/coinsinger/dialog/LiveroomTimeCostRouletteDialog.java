/*
 * Offers a paid spin of a time roulette for a live room, with one button that pays in points and
 * one that pays in gems. Each button first asks for confirmation in an AlertDialog. Confirming
 * calls addTime, which sends the pay type to the server and, on success, stores the returned
 * number of added seconds in the shared addTime field. addTime then calls startRoulette, which
 * plays a spinning GIF and swaps in a still image chosen from that field. Finally the listener
 * receives the dialog and the value, and closing this dialog is left to the listener or the cancel
 * button.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogLiveroomTimeCostRouletteBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveroomTimeCostRouletteDialog extends Dialog {

    /**
     * Created in onCreate, so startRoulette and addTime touch views only after the dialog has been
     * shown.
     */
    DialogLiveroomTimeCostRouletteBinding binding;
    Context context;

    String liveroomIdx;
    OnRouletteResultListener onRouletteResultListener;

    /**
     * Seconds granted by the last successful server reply. 0 until then. startRoulette reads it
     * both to choose the final image and as the value passed to the listener.
     */
    int addTime = 0;

    String payType = "";

    public LiveroomTimeCostRouletteDialog(Context context, String liveroomIdx, OnRouletteResultListener onRouletteResultListener) {
        super(context);
        this.context = context;
        this.liveroomIdx = liveroomIdx;
        this.onRouletteResultListener = onRouletteResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiveroomTimeCostRouletteBinding.inflate(LayoutInflater.from(getContext()));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        // Neither the back button nor a touch outside closes the dialog while a spin may be in
        // progress; only cancelBtn or the listener can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.costPointBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive button sends the paid request. AlertDialog closes itself after a
                // positive click, so only the negative handler needs an explicit dismiss.
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle(context.getResources().getString(R.string.liveroom_roulet_title))
                        .setMessage(context.getResources().getString(R.string.liveroom_roulet_content_point))
                        .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                addTime("POINT");
                            }
                        })
                        .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                // getButton returns usable buttons only once the AlertDialog has been shown, so
                // the restyling waits for onShow instead of running right after create.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                alertDialog.show();
            }
        });

        // Same confirmation flow as the point button, with the gem message and the GEM pay type.
        binding.costGemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle(context.getResources().getString(R.string.liveroom_roulet_title))
                        .setMessage(context.getResources().getString(R.string.liveroom_roulet_content_gem))
                        .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                addTime("GEM");
                            }
                        })
                        .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                alertDialog.show();
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveroomTimeCostRouletteDialog.this.dismiss();
            }
        });

    }

    /**
     * The GIF replays twelve times, but the image is replaced after a fixed 3000 ms delay that
     * starts when the GIF is ready. The listener is therefore called about three seconds after
     * loading, not when the animation ends. If the GIF fails to load, onLoadFailed posts nothing,
     * so no result reaches the listener.
     */
    public void startRoulette(){
        Glide.with(context).asGif().load(R.drawable.time_roullete_gif).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false from this callback lets Glide still put the GIF into
                // roulleteImg, so the animation shows during the delay.
                resource.setLoopCount(12);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Two amounts have fixed stop images: 300 shows stop_9 and 1200 shows
                        // stop_10. Any other amount shows a random stop image instead.
                        if(addTime == 300) {
                            Glide.with(context).load(context.getResources().getDrawable(R.drawable.time_roullete_stop_9)).into(binding.roulleteImg);
                        } else {
                            if(addTime == 1200) {
                                Glide.with(context).load(context.getResources().getDrawable(R.drawable.time_roullete_stop_10)).into(binding.roulleteImg);
                            } else {
                                Random random = new Random();

                                // nextInt(7) yields 0 to 6, so rd is 2 to 8. For example, 4 gives
                                // rd 6 and looks up the drawable named time_roullete_stop_6 by
                                // name.
                                int rd = random.nextInt(7) + 2;
                                int imageResId = context.getResources().getIdentifier("time_roullete_stop_" + rd, "drawable",  context.getPackageName());
                                // getIdentifier returns 0 when no drawable has that name, and in
                                // that case stop_1 is shown.
                                if (imageResId == 0) {
                                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.time_roullete_stop_1)).into(binding.roulleteImg);
                                } else {
                                    Glide.with(context).load(imageResId).into(binding.roulleteImg);
                                }
                            }
                        }

                        // Runs whichever image branch was taken, passing the server amount
                        // unchanged.
                        onRouletteResultListener.onResultRoulette(LiveroomTimeCostRouletteDialog.this, addTime);
                    }
                }, 3000);

                return false;
            }
        }).into(binding.roulleteImg);
    }

    /**
     * type is sent as pay_type beside the fixed COST_ROULETTE type. The point button sends POINT
     * and the gem button sends GEM.
     */
    public void addTime(String type){
        // Clears Glide's in-memory cache before each spin, so the GIF is loaded again rather than
        // taken from memory.
        Glide.get(context).clearMemory();

        JSONObject sendJson = new JSONObject();
        try {
            sendJson.put("type", "COST_ROULETTE");
            sendJson.put("pay_type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The JSON object is sent as the raw request body with an application/json media type. If
        // a put failed above, the body holds only the fields added before the failure.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), sendJson.toString());
        RetrofitClient.getNewApiService(context).addTimeLiveRoom(User.getHeader(),liveroomIdx, body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only status 200 counts as success. The reply body must contain an integer
                // added_time, which becomes the result of the spin.
                if(response.code() == 200) {
                    addTime = response.body().get("added_time").getAsInt();
                    startRoulette();
                } else {
                    // A 500 gets a generic network error toast. Any other error code shows the
                    // message field from the JSON error body. If that body cannot be read or
                    // parsed, the exception is dropped and nothing is shown.
                    if(response.code() == 500){
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String errorStr = response.errorBody().string();
                            JSONObject errorJson = new JSONObject(errorStr);
                            String message = errorJson.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception ee) {}
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures, such as no connection or a timeout, get the same generic
                // toast as a 500.
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Receives the dialog and the seconds added once the final image has been set.
     */
    public interface OnRouletteResultListener {
        public void onResultRoulette(LiveroomTimeCostRouletteDialog dialog, int resultTime);
    }
}
