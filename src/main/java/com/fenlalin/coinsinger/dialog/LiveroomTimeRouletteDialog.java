/*
 * Offers a single spin of a time roulette for a live room through tryBtn. The button sends a
 * COST_ROULETTE request to the server, with no pay type, and stays disabled while the request is
 * in flight. On success, the returned added seconds are stored in addTime, a GIF plays, and after
 * a delay a still image matching the amount replaces it before the listener is told the result. On
 * any error the button is re-enabled so the user can try again.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.fenlalin.coinsinger.databinding.DialogLiveroomTimeRouletteBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveroomTimeRouletteDialog extends Dialog {

    DialogLiveroomTimeRouletteBinding binding;
    Context context;

    String liveroomIdx;
    OnRouletteResultListener onRouletteResultListener;

    /**
     * Seconds granted by the successful reply, read by the delayed runnable both to pick the stop
     * image and to report to the listener.
     */
    int addTime = 0;

    public LiveroomTimeRouletteDialog(Context context, String liveroomIdx, OnRouletteResultListener onRouletteResultListener) {
        super(context);
        this.context = context;
        this.liveroomIdx = liveroomIdx;
        this.onRouletteResultListener = onRouletteResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiveroomTimeRouletteBinding.inflate(LayoutInflater.from(getContext()));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        // Neither the back button nor a touch outside closes the dialog, so a spin in progress
        // cannot be dismissed that way; only cancelBtn or the listener can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.tryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Greying and disabling the button before sending blocks a second request while
                // the first is pending. On success the button is never re-enabled, so each dialog
                // instance grants at most one spin.
                binding.tryBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_5));
                binding.tryBtn.setTextColor(context.getResources().getColor(R.color.gray8));
                binding.tryBtn.setEnabled(false);

                JSONObject sendJson = new JSONObject();
                try {
                    // Unlike the paid variant, no pay_type is sent here.
                    sendJson.put("type", "COST_ROULETTE");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), sendJson.toString());

                RetrofitClient.getNewApiService(context).addTimeLiveRoom(User.getHeader(), liveroomIdx, body).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Only status 200 starts the spin. The body must hold an integer
                        // added_time, and the memory cache is cleared just before so the GIF is
                        // loaded again.
                        if(response.code() == 200) {
                            Glide.get(context).clearMemory();

                            addTime = response.body().get("added_time").getAsInt();

                            Glide.with(context).asGif().load(R.drawable.time_roullete_gif).listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The GIF replays twelve times, but the still image replaces
                                    // it 3000 ms after the GIF is ready, not when the animation
                                    // ends. Returning false lets Glide still display the GIF
                                    // meanwhile.
                                    resource.setLoopCount(12);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 300 shows stop_9 and 1200 shows stop_10. Any other
                                            // amount shows a random stop image.
                                            if(addTime == 300) {
                                                Glide.with(context).load(context.getResources().getDrawable(R.drawable.time_roullete_stop_9)).into(binding.roulleteImg);
                                            } else {
                                                if(addTime == 1200) {
                                                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.time_roullete_stop_10)).into(binding.roulleteImg);
                                                } else {
                                                    Random random = new Random();

                                                    // nextInt(8) yields 0 to 7, so rd is 1 to 8. For
                                                    // example, 0 gives rd 1 and the drawable named
                                                    // time_roullete_stop_1. If no drawable has the
                                                    // looked-up name, getIdentifier returns 0 and stop_9
                                                    // is shown.
                                                    int rd = random.nextInt(8) + 1;
                                                    int imageResId = context.getResources().getIdentifier("time_roullete_stop_" + rd, "drawable",  context.getPackageName());
                                                    if (imageResId == 0) {
                                                        Glide.with(context).load(context.getResources().getDrawable(R.drawable.time_roullete_stop_9)).into(binding.roulleteImg);
                                                    } else {
                                                        Glide.with(context).load(imageResId).into(binding.roulleteImg);
                                                    }
                                                }
                                            }

                                            // Reached only when the GIF loaded; a failed GIF load
                                            // posts nothing, so the listener is not called.
                                            onRouletteResultListener.onResultRoulette(LiveroomTimeRouletteDialog.this, addTime);
                                        }
                                    }, 3000);
                                    return false;
                                }
                            }).into(binding.roulleteImg);
                        } else {
                            // A 500 gets a generic toast. Other codes show the message field of
                            // the JSON error body, and unreadable or unparsable bodies are dropped
                            // silently.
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

                            // Restores the enabled look so the user can try again after any
                            // non-200 reply.
                            binding.tryBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                            binding.tryBtn.setTextColor(context.getResources().getColor(R.color.white));
                            binding.tryBtn.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport failures also restore the button and show the generic network
                        // error toast.
                        binding.tryBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                        binding.tryBtn.setTextColor(context.getResources().getColor(R.color.white));
                        binding.tryBtn.setEnabled(true);

                        t.printStackTrace();
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveroomTimeRouletteDialog.this.dismiss();
            }
        });
    }

    /**
     * Receives the dialog and the seconds added once the final image has been set.
     */
    public interface OnRouletteResultListener {
        public void onResultRoulette(LiveroomTimeRouletteDialog dialog, int resultTime);
    }
}
