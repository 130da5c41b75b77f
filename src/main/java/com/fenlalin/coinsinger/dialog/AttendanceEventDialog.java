/*
 * A seven-day attendance event dialog. The title names the current month and the description names
 * the next. drawView styles the day rows from the stored check-in count: it dims future days,
 * marks completed days and wires only today's row. A tap on that row shows the loading dialog and
 * posts the same check-in request that AttendanceAdapter uses. On success the row is marked
 * complete and a day-specific toast appears. The exit button closes the dialog. The detail arrow
 * and label toggle the description together through one shared flag.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogAttendanceEventBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;

import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceEventDialog extends Dialog {
    DialogAttendanceEventBinding binding;

    /**
     * Days already checked in. The switches in drawView handle 0 through 6; other values match
     * none of their cases.
     */
    int attendance;
    /**
     * Created with the dialog and set to null after the first HTTP response, so later taps in this
     * dialog show no spinner.
     */
    LoadingDialog loadingDialog;

    Context context;
    /**
     * Flipped by descriptionToggle on every call; it records whether the description is currently
     * shown.
     */
    boolean isDescriptionVisible = false;

    public AttendanceEventDialog(Context context, int attendance) {
        super(context);
        this.context = context;
        this.attendance = attendance;
        this.loadingDialog = new LoadingDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAttendanceEventBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Back presses and outside taps do not close the dialog; the exit button does.
        setCancelable(false);

        //SetContentText
        binding.title.setText(context.getResources().getString(R.string.attendance_event_title, LocalDateTime.now().getMonthValue()));
        // plusMonths(1) rolls December over to January, so in December the description names month
        // 1.
        binding.eventDescriptionTv.setText(context.getResources().getString(R.string.attendance_event_content, LocalDateTime.now().plusMonths(1).getMonthValue()));

        //Draw View
        drawView();

        clickEvent();
    }

    public void drawView(){
        //SETTING SPAN
        SpannableString ss1 = new SpannableString(binding.firstDayTitle.getText().toString());
        // Enlarges the first character of each day title by 1.5x. Each title text must have at
        // least one character, or setSpan throws for the range 0 to 1.
        ss1.setSpan(new RelativeSizeSpan(1.5f),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.firstDayTitle.setText(ss1);
        SpannableString ss2 = new SpannableString(binding.secondDayTitle.getText().toString());
        ss2.setSpan(new RelativeSizeSpan(1.5f),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.secondDayTitle.setText(ss2);
        SpannableString ss3 = new SpannableString(binding.thirdDayTitle.getText().toString());
        ss3.setSpan(new RelativeSizeSpan(1.5f),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.thirdDayTitle.setText(ss3);
        SpannableString ss4 = new SpannableString(binding.fourthDayTitle.getText().toString());
        ss4.setSpan(new RelativeSizeSpan(1.5f),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.fourthDayTitle.setText(ss4);
        SpannableString ss5 = new SpannableString(binding.fifthDayTitle.getText().toString());
        ss5.setSpan(new RelativeSizeSpan(1.5f),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.fifthDayTitle.setText(ss5);
        SpannableString ss6 = new SpannableString(binding.sixthDayTitle.getText().toString());
        ss6.setSpan(new RelativeSizeSpan(1.5f),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.sixthDayTitle.setText(ss6);
        SpannableString ss7 = new SpannableString(binding.seventhDayTitle.getText().toString());
        ss7.setSpan(new RelativeSizeSpan(1.5f),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.seventhDayTitle.setText(ss7);

        SpannableString ss11 = new SpannableString(binding.fourthDayReceive.getText().toString());
        // Colors the first five characters of the fourth and sixth day reward labels, so those
        // texts need at least five characters.
        ss11.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),0,5,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.fourthDayReceive.setText(ss11);
        SpannableString ss22 = new SpannableString(binding.sixthDayReceive.getText().toString());
        ss22.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),0,5,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.sixthDayReceive.setText(ss22);

        // The cases fall through on purpose. The matched case dims the day after today and every
        // later day. For attendance 2, case 3 dims days four to seven. For attendance 0, days two
        // to seven are dimmed. For attendance 6 no case matches, so day seven, which is today,
        // stays bright.
        switch(attendance+1){
            case 1:
                binding.secondDayWrapper.setAlpha(0.4f);
            case 2:
                binding.thirdDayWrapper.setAlpha(0.4f);
            case 3:
                binding.fourthDayWrapper.setAlpha(0.4f);
            case 4:
                binding.fifthDayWrapper.setAlpha(0.4f);
            case 5:
                binding.sixthDayWrapper.setAlpha(0.4f);
            case 6:
                binding.seventhDayWrapper.setAlpha(0.4f);
        }

        // This switch falls through downward, so attendance n marks days 1 to n complete. For
        // attendance 3, days three, two and one are marked. For attendance 0 nothing is marked,
        // and day seven is never marked here.
        switch(attendance) {
            case 6:
                binding.sixthDayCheckIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_attendance_checked));
                binding.sixthDayCheckTv.setText(context.getResources().getString(R.string.complete));
            case 5:
                binding.fifthDayCheckIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_attendance_checked));
                binding.fifthDayCheckTv.setText(context.getResources().getString(R.string.complete));
            case 4:
                binding.fourthDayCheckIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_attendance_checked));
                binding.fourthDayCheckTv.setText(context.getResources().getString(R.string.complete));
            case 3:
                binding.thirdDayCheckIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_attendance_checked));
                binding.thirdDayCheckTv.setText(context.getResources().getString(R.string.complete));
            case 2:
                binding.secondDayCheckIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_attendance_checked));
                binding.secondDayCheckTv.setText(context.getResources().getString(R.string.complete));
            case 1:
                binding.firstDayCheckIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_attendance_checked));
                binding.firstDayCheckTv.setText(context.getResources().getString(R.string.complete));
        }

        // Each case ends with break, so exactly one row is wired: the one at index attendance. It
        // is passed as the 0-based day used for the result toast.
        switch(attendance) {
            case 0:
                checkAttendance(binding.firstDayRightWrapper, binding.firstDayCheckIv, binding.firstDayCheckTv,0);
                break;
            case 1:
                checkAttendance(binding.secondDayRightWrapper, binding.secondDayCheckIv, binding.secondDayCheckTv,1);
                break;
            case 2:
                checkAttendance(binding.thirdDayRightWrapper, binding.thirdDayCheckIv, binding.thirdDayCheckTv,2);
                break;
            case 3:
                checkAttendance(binding.fourthDayRightWrapper, binding.fourthDayCheckIv, binding.fourthDayCheckTv,3);
                break;
            case 4:
                checkAttendance(binding.fifthDayRightWrapper, binding.fifthDayCheckIv, binding.fifthDayCheckTv,4);
                break;
            case 5:
                checkAttendance(binding.sixthDayRightWrapper, binding.sixthDayCheckIv, binding.sixthDayCheckTv,5);
                break;
            case 6:
                checkAttendance(binding.seventhDayRightWrapper, binding.seventhDayCheckIv, binding.seventhDayCheckTv,6);
                break;
        }
    }

    /**
     * The listener is set on the row's right-hand wrapper. Each tap shows the spinner if it still
     * exists and then sends a request.
     */
    public void checkAttendance(View rightRL, ImageView iv, TextView tv, int day){
        rightRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(loadingDialog != null) {
                    loadingDialog.show();
                }

                sendAttendance(iv,tv,day);
            }
        });
    }

    /**
     * day is 0-based and picks one of seven result strings; any other value shows no toast.
     */
    public void attendanceToastMessage(int day){
        switch(day){
            case 0:
                Toast.makeText(context, context.getResources().getString(R.string.attendance_event_result_1), Toast.LENGTH_LONG).show();
            break;
            case 1:
                Toast.makeText(context, context.getResources().getString(R.string.attendance_event_result_2), Toast.LENGTH_LONG).show();
            break;
            case 2:
                Toast.makeText(context, context.getResources().getString(R.string.attendance_event_result_3), Toast.LENGTH_LONG).show();
            break;
            case 3:
                Toast.makeText(context, context.getResources().getString(R.string.attendance_event_result_4), Toast.LENGTH_LONG).show();
            break;
            case 4:
                Toast.makeText(context, context.getResources().getString(R.string.attendance_event_result_5), Toast.LENGTH_LONG).show();
            break;
            case 5:
                Toast.makeText(context, context.getResources().getString(R.string.attendance_event_result_6), Toast.LENGTH_LONG).show();
            break;
            case 6:
                Toast.makeText(context, context.getResources().getString(R.string.attendance_event_result_7), Toast.LENGTH_LONG).show();
            break;
        }
    }

    public void sendAttendance(ImageView iv, TextView tv, int day){
        RetrofitClient.getNewApiService(context).setAttendanceCheck(User.getHeader(),User.getInstance(context).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Dismissing and nulling on any HTTP reply means a second tap on the row sends a
                // request without a spinner.
                if(loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                if(response.code() == 204){
                    // On success the check icon and label are updated, and the day-specific reward
                    // toast is shown.
                    User.getInstance(context).setCanCheckOut(false);
                    iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_attendance_checked));
                    tv.setText(context.getResources().getString(R.string.complete));
                    iv.setOnClickListener(null);

                    attendanceToastMessage(day);
                }else if(response.code() == 500){
                    //ERROR
                    try {
                        // For 500 the server message is only logged, but the generic error toast
                        // below shows whether or not the body could be read.
                        String responseText = response.errorBody().string();
                        JSONObject responseObj = new JSONObject(responseText);
                        String message = responseObj.getString("message");
                        LogUtil.Logi("에러 메시지 : " + message);
                    }catch(Exception e){

                    }

                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    // Other codes show the server's message field, and fall back to the generic
                    // error when the body is missing, unreadable or has no message.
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
                // After a transport failure the spinner is only dismissed, not nulled, so a retry
                // tap can show it again.
                if(loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void clickEvent(){
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.eventDetailIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                descriptionToggle();
            }
        });
        binding.eventDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                descriptionToggle();
            }
        });
    }

    public void descriptionToggle(){
        // The flag tells which way to switch: when true, the description is hidden and the down
        // arrow is loaded.
        if(isDescriptionVisible){
            //CLOSE DETAIL
            try {
                // A failed image load is ignored, so the description still hides and the flag
                // still flips.
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_under_arrow_gray_8)).into(binding.eventDetailIv);
            }catch(Exception e) {

            }
            binding.eventDescriptionTv.setVisibility(View.GONE);
        }else{
            //OPEN DETAIL
            try {
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_over_arrow_gray_8)).into(binding.eventDetailIv);
            }catch(Exception e) {

            }
            binding.eventDescriptionTv.setVisibility(View.VISIBLE);
        }

        // The flip comes after both branches, so the next call takes the opposite branch.
        isDescriptionVisible = !isDescriptionVisible;
    }
}
