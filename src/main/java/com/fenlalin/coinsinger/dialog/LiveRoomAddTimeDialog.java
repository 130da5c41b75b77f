/*
 * A dialog that buys extra time for one live room with gems. Picking 30, 60 or 90 minutes
 * highlights that button, and addTimeReloadUi prices the choice against the user's gem balance. It
 * then rewires the OK button: with too few gems, OK opens the cash shop; otherwise OK posts the
 * chosen seconds for liveroomIdx. A loading dialog covers the request. On success the listener
 * receives this dialog; on error a toast shows and OK is enabled again. Before any duration is
 * picked, this code attaches no handler to OK.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.CashShopActivity;
import com.fenlalin.coinsinger.databinding.DialogLiveroomAddTimeBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomAddTimeDialog extends Dialog {

    /**
     * Used for drawables, colors, strings, toasts, the user lookup, the API client and starting
     * the cash shop.
     */
    Context context;
    DialogLiveroomAddTimeBinding binding;
    /**
     * Path parameter of the add-time request.
     */
    String liveroomIdx;
    OnAddTimeListener listener;

    public LiveRoomAddTimeDialog(Context context,String liveroomIdx,OnAddTimeListener listener) {
        super(context);
        this.context = context;
        this.liveroomIdx = liveroomIdx;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiveroomAddTimeBinding.inflate(LayoutInflater.from(getContext()));
        // Window features must be requested before the content view is set, so this call stays
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;


        setCancelable(true);
        setClick();
    }

    public void setClick(){


        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Each duration button marks itself purple with white text and resets the other two to
        // gray. It then reprices using its own seconds: 1800, 3600 or 5400.
        binding.addThirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.addThirty.setBackground(context.getDrawable(R.drawable.box_purple_round_5));
                binding.addThirty.setTextColor(context.getColor(R.color.white));
                binding.addSixty.setBackground(context.getDrawable(R.drawable.box_graya_round_5));
                binding.addSixty.setTextColor(context.getColor(R.color.gray8));
                binding.addNinety.setBackground(context.getDrawable(R.drawable.box_graya_round_5));
                binding.addNinety.setTextColor(context.getColor(R.color.gray8));
                addTimeReloadUi(1800);
            }
        });
        binding.addSixty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.addThirty.setBackground(context.getDrawable(R.drawable.box_graya_round_5));
                binding.addThirty.setTextColor(context.getColor(R.color.gray8));
                binding.addSixty.setBackground(context.getDrawable(R.drawable.box_purple_round_5));
                binding.addSixty.setTextColor(context.getColor(R.color.white));
                binding.addNinety.setBackground(context.getDrawable(R.drawable.box_graya_round_5));
                binding.addNinety.setTextColor(context.getColor(R.color.gray8));
                addTimeReloadUi(3600);
            }
        });
        binding.addNinety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.addThirty.setBackground(context.getDrawable(R.drawable.box_graya_round_5));
                binding.addThirty.setTextColor(context.getColor(R.color.gray8));
                binding.addSixty.setBackground(context.getDrawable(R.drawable.box_graya_round_5));
                binding.addSixty.setTextColor(context.getColor(R.color.gray8));
                binding.addNinety.setBackground(context.getDrawable(R.drawable.box_purple_round_5));
                binding.addNinety.setTextColor(context.getColor(R.color.white));
                addTimeReloadUi(5400);
            }
        });


    }
    /**
     * Created lazily on the first charge tap and reused for later requests.
     */
    LoadingDialog loadingDialog;
    public void addTimeReloadUi(int seconds){
        // one gem per 150 seconds of added time
        int requestGemCount = seconds / 150;
        // Positive means the user lacks gems. For example, 30 minutes costs 12 gems. With 20 gems
        // this is -8 and the time-charge path runs, and so it does with exactly 12 gems (0).
        int responseGemCount = requestGemCount - User.getInstance(context).getGem();

        // For example, 90 minutes is 5400/150 = 36 gems.
        binding.requestGemCount.setText(String.valueOf(requestGemCount));
        // The gem shortfall is shown, and OK sends the user to buy gems instead of charging time.
        if(responseGemCount>0){
            binding.responseGemCount.setText(String.valueOf(responseGemCount));
            binding.okBtn.setTextColor(context.getResources().getColor(R.color.white));
            binding.okBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.okBtn.setText(context.getResources().getString(R.string.go_to_gem_charge));
            // Each pricing call replaces OK's handler, so only the most recently picked duration's
            // seconds can be submitted.
            binding.okBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // No time is charged on this path; the dialog just closes after opening the
                    // shop.
                    context.startActivity(new Intent(context, CashShopActivity.class));
                    dismiss();
                }
            });
        }else{
            // Enough gems, so the shortfall shows as 0 and OK performs the charge.
            binding.responseGemCount.setText("0");
            binding.okBtn.setTextColor(context.getResources().getColor(R.color.white));
            binding.okBtn.setBackground(context.getResources().getDrawable(R.drawable.box_purple_round_5));
            binding.okBtn.setText(context.getResources().getString(R.string.go_to_time_charge));
            binding.okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String type = "NORMAL";
                    // Disabled while the request runs so repeated taps cannot send duplicate
                    // charges. Error paths enable it again; success leaves it disabled.
                    binding.okBtn.setEnabled(false);
                    if(loadingDialog == null){
                        loadingDialog = new LoadingDialog(context);
                    }
                    loadingDialog.show();
                    JSONObject json = new JSONObject();
                    // If a put fails, the stack trace is printed and the body is sent with
                    // whatever fields were set.
                    try {
                        json.put("type", type);
                        json.put("time", seconds);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
                    RetrofitClient.getNewApiService(context).addTimeLiveRoom(User.getHeader(), liveroomIdx, requestBody).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            loadingDialog.dismiss();
                            if(response.code() == 200){
                                // added_time is read as seconds and integer-divided into minutes.
                                // For example, 1800 gives 30, and 1830 would also give 30.
                                int resultMinutes = response.body().get("added_time").getAsInt()/60;
                                Toast.makeText(context, context.getResources().getString(R.string.complete_time_charge,resultMinutes), Toast.LENGTH_LONG).show();
                                // The dialog is passed along so the caller decides whether to
                                // dismiss it and refresh the room.
                                listener.onAddTime(LiveRoomAddTimeDialog.this);
                            }else{
                                binding.okBtn.setEnabled(true);
                                // A 500 response gets a generic network message. Other codes show
                                // the "message" field of the error JSON, and if that cannot be
                                // read, no toast appears.
                                if(response.code() == 500){
                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }else{
                                    try {
                                        String errorBody = response.errorBody().string();
                                        JSONObject jsonObject = new JSONObject(errorBody);
                                        String error = jsonObject.getString("message");
                                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // Transport failures restore OK and close the loading dialog so the
                            // user can retry.
                            binding.okBtn.setEnabled(true);
                            loadingDialog.dismiss();
                            t.printStackTrace();
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
        // Every duration pick leaves OK enabled, whichever path was chosen.
        binding.okBtn.setEnabled(true);
    }
    /**
     * Called only after a 200 response to the add-time request.
     */
    public interface OnAddTimeListener{
        void onAddTime(LiveRoomAddTimeDialog dialog);
    }
}
