/*
 * Lets the user enter a promotion code and submits it to the server together with the current
 * user's index, then reports the outcome through toasts. The save button runs sendCode, which
 * checks the input, shows a shared loading dialog, builds a JSON body and enqueues the request.
 * Both callbacks hide the loading dialog first and then pick a message from the HTTP status. The
 * dialog stays open after every outcome; only the cancel button dismisses it.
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

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogPromotionCodeBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionCodeDialog extends Dialog {

    /**
     * Created in onCreate, so the views can only be reached after the dialog has been shown once.
     */
    DialogPromotionCodeBinding binding;
    /**
     * Created lazily by startLoading and reused for every later submission.
     */
    LoadingDialog loadingDialog;

    public PromotionCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PromotionCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPromotionCodeBinding.inflate(LayoutInflater.from(getContext()));
        // requestWindowFeature must run before setContentView, or the framework throws; it removes
        // the title bar above the custom layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // The window is stretched to the screen width while its height follows the content; the
        // transparent background set above lets the layout's own shape show.
        WindowManager.LayoutParams lpWin = getWindow().getAttributes();
        lpWin.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWin.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWin);

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void sendCode()
    {
        // Only an exactly empty string is rejected; input made only of spaces passes and is sent
        // as typed.
        if(binding.inputText.getText().toString().equals(""))
        {
            Toast.makeText(getContext(),getContext().getResources().getString(R.string.please_input_promotion_code),Toast.LENGTH_SHORT).show();
            return;
        }

        // The loading dialog is shown before the body is built so that it covers the whole network
        // wait; each callback below hides it.
        startLoading();

        JSONObject postdata = new JSONObject();
        // put declares a checked JSONException; a failure is ignored and the request is still sent
        // with whichever fields were added.
        try {
            postdata.put("code",binding.inputText.getText().toString());
            postdata.put("user_idx", User.getInstance(getContext()).getIdx());
        } catch (Exception e) {
        }

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), postdata.toString());
        RetrofitClient.getNewApiService(getContext())
                .sendPromotionCode(
                        User.getHeader(),requestBody
                )
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        stopLoading();
                        // The status picks the message: 200 shows the success text, 500 the
                        // generic network error, and any other code the server's own text.
                        if (response.code()==200) {
                            Toast.makeText(getContext(),getContext().getResources().getString(R.string.promotion_code_complete),Toast.LENGTH_SHORT).show();
                        }
                        else if (response.code() == 500) {
                            Toast.makeText(
                                    getContext(),
                                    getContext().getResources().getString(R.string.network_communication_error),
                                    Toast.LENGTH_SHORT).show();
                        }
                        else {
                            // For other codes the error body is parsed as JSON and its "message"
                            // field is shown; if the body is missing, is not JSON or has no
                            // "message", the exception is swallowed and no toast appears.
                            String errorBody = null;
                            try {
                                errorBody = response.errorBody().string();

                                JSONObject jo = new JSONObject(errorBody);
                                String message = jo.getString("message");

                                Toast.makeText(
                                        getContext(),
                                        message,
                                        Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Failure means no HTTP response arrived at all, so the loading dialog is
                        // hidden and the generic network error is shown.
                        stopLoading();
                        Toast.makeText(
                                getContext(),
                                getContext().getResources().getString(R.string.network_communication_error),
                                Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
    }


    public void startLoading()
    {
        // The same LoadingDialog instance is shown again on each submission.
        if(loadingDialog == null)
        {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    public void stopLoading()
    {
        // The isShowing check makes a second call, or a call before any loading, do nothing.
        if(loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }
}
