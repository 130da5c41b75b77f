/*
 * Holds the profile-edit screen's state: whether birthday and gender are public, and the birthday
 * text. All three start from the User singleton when the view model is built. Each visibility
 * toggle updates its observable and the User singleton, then sends a one-key JSON update to
 * setUserInfo for the current user's idx. Choosing a birthday only updates the observable; nothing
 * in these files sends it to the server.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.DatePickerDialog;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.network.RetrofitInterfaceNewServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyProfileViewModel {

    private ObservableField<Boolean> isPublicBirth;
    private ObservableField<Boolean> isPublicGender;
    private ObservableField<String> birthDay;
    /**
     * Package-private; every User lookup and toast here goes through this context.
     */
    Context context;

    public ModifyProfileViewModel(Context context) {
        this.isPublicBirth = new ObservableField<>();
        this.isPublicGender = new ObservableField<>();
        this.birthDay = new ObservableField<>();
        this.context = context;

        // A snapshot taken at construction; later changes to User are not picked up by these
        // fields.
        this.isPublicBirth.set(User.getInstance(context).isIs_public_birth());
        this.isPublicGender.set(User.getInstance(context).isIs_public_gender());
        this.birthDay.set(User.getInstance(context).getBirthday());
    }

    public void onCheckedChangedPublicBirth(boolean isCheck) {
        isPublicBirth.set(isCheck);
        // User is updated before the JSON is built because the sent value is read back from User;
        // for example, isCheck true sends {"is_public_birth":true}.
        User.getInstance(context).setIs_public_birth(isCheck);
        JSONObject data = new JSONObject();
        try{
            data.put("is_public_birth",User.getInstance(context).isIs_public_birth());
        }catch (Exception e){ }
        savePublicData(data);
    }

    public void onCheckedChangedPublicGender(boolean isCheck) {
        isPublicGender.set(isCheck);
        // Same pattern as the birth toggle, sending {"is_public_gender":isCheck} from the value
        // just stored in User.
        User.getInstance(context).setIs_public_gender(isCheck);
        JSONObject data = new JSONObject();
        try{
            data.put("is_public_gender",User.getInstance(context).isIs_public_gender());
        }catch (Exception e){ }
        savePublicData(data);

    }

    /**
     * Sends the given partial JSON asynchronously; a 200 reply is ignored, and on failure the
     * already-changed observable and User values are not rolled back.
     */
    public void savePublicData(JSONObject obj){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        RetrofitInterfaceNewServer service = RetrofitClient.getNewApiService(context);
        Call<JsonObject> call = service.setUserInfo(User.getInstance(context).getHeader(),User.getInstance(context).getIdx(),requestBody);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() != 200){
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            JSONObject obj = new JSONObject(response.errorBody().string());
                            String message = obj.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e2) {
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onClickBirthday() {
        try {
            LocalDateTime localDateTime;
            // Unlike the login screen, there is no placeholder check, so only null or empty text
            // opens the picker on today.
            if (birthDay.get() == null || birthDay.get().equals("")) {
                localDateTime = LocalDateTime.now();
            } else {
                // SimpleDateFormat.parse reads only as much as it needs, so a stored value like
                // "1995-04-02" followed by a time part still parses as that date.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(birthDay.get());
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                // Formats the date with a fixed "+09:00" literal and parses it back with the same
                // pattern, which gives midnight; for example, "1995-04-02" becomes
                // 1995-04-02T00:00.
                localDateTime = LocalDateTime.parse(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00").format(date), formatter);
            }
            new DatePickerDialog(context, localDateTime, new DatePickerDialog.onClickDateListener() {
                @Override
                public void onClickDate(DatePickerDialog dialog, LocalDateTime dateTime) {
                    // Stores the picked date as zero-padded "yyyy-MM-dd" in the observable only;
                    // User and the server are not updated here.
                    birthDay.set(dateTime.getYear() + "-" + (dateTime.getMonthValue() < 10 ? "0" + dateTime.getMonthValue() : dateTime.getMonthValue()) + "-" + (dateTime.getDayOfMonth() < 10 ? "0" + dateTime.getDayOfMonth() : dateTime.getDayOfMonth()));

                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ObservableField<String> getBirthDay(){
        return birthDay;
    }

    public ObservableField<Boolean> getIsPublicBirth(){
        return this.isPublicBirth;
    }

    public ObservableField<Boolean> getIsPublicGender(){
        return this.isPublicGender;
    }


}
