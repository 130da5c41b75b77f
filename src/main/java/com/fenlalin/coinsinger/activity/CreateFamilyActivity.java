/*
 * Lets the user build a new family from a name, a greeting and a picked picture, and submit it to
 * the server as a multipart upload. Both thumbnail views start the same gallery pick under request
 * code 2. onActivityResult turns the chosen image into a rotated, compressed JPEG and stores it in
 * thumbnailFile. The create button checks that a name and that file exist, wraps them into request
 * bodies and hands them to createFamily, which shows a loading state, posts them and reacts to the
 * status code. thumbnailFile is the state shared by these steps and is deleted after a successful
 * upload or when the activity is destroyed.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityCreateFamilyBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AppOpenManager;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateFamilyActivity extends BaseActivity {


    ActivityCreateFamilyBinding binding;
    private TopActionBarViewModel actionBarViewModel;
    /**
     * Holds the compressed JPEG written by onActivityResult; null means no usable picture has been
     * picked yet, and the create button then refuses to submit.
     */
    File thumbnailFile;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_create_family);
        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit(getResources().getString(R.string.create_family_title),true,false,false);
        binding.actionBar.setVm(actionBarViewModel);


        binding.familyThumbnailEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 2 must match the check in onActivityResult, or the picked image is
                // ignored.
                startActivityForResult(Intent.createChooser(intent, "Get Album"), 2);
            }
        });

        binding.familyThumbnailIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pick as the edit button, so tapping the preview image itself also changes
                // the picture.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(Intent.createChooser(intent, "Get Album"), 2);
            }
        });



        binding.familyNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the Done action hides the keyboard; returning false lets the text view
                // still apply its own default handling for the action.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.familyNameEt.getWindowToken(), 0);
                }

                return false;
            }
        });

        binding.familyGreetingEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE){
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.familyGreetingEt.getWindowToken(), 0);
                }

                return false;
            }
        });




        binding.familyGreetingEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter shows the full current length over 20, for example "hello" gives
                // "5/20"; nothing here stops input beyond 20 characters.
                binding.familyGreetingLimitTv.setText(binding.familyGreetingEt.getText().toString().length()+"/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.familyNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.familyNameLimitTv.setText(binding.familyNameEt.getText().toString().length()+"/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.familyCreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only an exactly empty name is rejected, so a name of only spaces passes. The
                // greeting is not checked and may be empty.
                if (binding.familyNameEt.getText().toString().equals("")){
                    Toast.makeText(CreateFamilyActivity.this, getResources().getString(R.string.create_liveroom_room_name_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The picture is required; thumbnailFile stays null until a pick has been fully
                // written to disk.
                if(thumbnailFile==null){
                    Toast.makeText(CreateFamilyActivity.this, getResources().getString(R.string.create_liveroom_room_thumbnil_check), Toast.LENGTH_SHORT).show();
                    return;
                }

                RequestBody file = RequestBody.create(MediaType.parse("image/jpeg"),
                        thumbnailFile);

                RequestBody title = RequestBody.create(MediaType.parse("multipart/form-data"),
                        binding.familyNameEt.getText().toString());

                RequestBody cap = RequestBody.create(MediaType.parse("multipart/form-data"),
                        binding.familyGreetingEt.getText().toString());

                RequestBody need_level = RequestBody.create(MediaType.parse("multipart/form-data"),
                        binding.familyGreetingEt.getText().toString());



                // The file goes in the form field "thumbnail" under the file's own name,
                // temp_thumbnail.jpeg.
                MultipartBody.Part thumbnail = MultipartBody.Part.createFormData("thumbnail", thumbnailFile.getName(), file);
                createFamily(thumbnail,title,cap,need_level);






            }
        });




    }


    /**
     * Sends the prepared parts with the user's header through the API service and closes the
     * screen on success. stopLoading is called on every response and on failure, so the loading
     * state started here is always ended.
     */
    public void createFamily(MultipartBody.Part thumbnail,RequestBody name,RequestBody cap,RequestBody needLevel){


        startLoading();
        RetrofitClient.getNewApiService(this).createFamily(User.getHeader(),thumbnail,name,needLevel,cap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();
                // Only 200 counts as success; the temporary file is then removed and the field
                // cleared before the activity finishes, so onDestroy has nothing left to delete.
                if (response.code() == 200){
                    if(thumbnailFile!=null){
                        thumbnailFile.delete();
                        thumbnailFile = null;
                    }


                    Toast.makeText(CreateFamilyActivity.this, "\ud328\ubc00\ub9ac\uac00 \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4", Toast.LENGTH_SHORT).show();


                    finish();
                }else if (response.code() == 500){

                    // For 500 the body is read but its message is not shown; the user always sees
                    // the generic network error toast.
                    try{

                        String body = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(body);

                        jsonObject.getString("message");
                    }catch (Exception e){

                    }

                    Toast.makeText(CreateFamilyActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    // Any other status shows the server's "message" field as is. If the error body
                    // is missing, is not JSON or has no such field, the exception is swallowed and
                    // no toast appears.
                    try{

                        String body = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(body);

                        String msg = jsonObject.getString("message");

                        Toast.makeText(CreateFamilyActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // onFailure covers errors where no HTTP response arrived at all, and shows a
                // message asking to try again.
                stopLoading();
                t.printStackTrace();
                Toast.makeText(CreateFamilyActivity.this, getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the temporary picture if the activity closes without a successful upload, so it
        // is not left in the record folder.
        if(thumbnailFile!=null){
            try{
                thumbnailFile.delete();
                thumbnailFile = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // This runs for any result of request 2, including a cancelled pick.
        if(requestCode==2){
            AppOpenManager.setIsNotShow(true);
        }

        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                Uri filePath = data.getData();


                try {

                    // The stream is closed in finally so it is released even if decoding throws.
                    InputStream in = getContentResolver().openInputStream(filePath);

                    Bitmap img;
                    try {
                        img = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    // If the real path can't be read as EXIF data, the orientation falls back to
                    // ORIENTATION_NORMAL instead of failing the pick.
                    ExifInterface ei = null;
                    try {
                        ei = new ExifInterface(Util.getRealPathFromURI(this,data.getData()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    int orientation = ei == null ? ExifInterface.ORIENTATION_NORMAL
                            : ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                    // The EXIF tag is turned into degrees and the bitmap is rotated by that
                    // amount, so the saved file follows the orientation recorded in the picture's
                    // EXIF data.
                    int angle = Util.exifOrientationToDegrees(orientation);


                    Bitmap myBitmap = Util.rotate(img,angle);
                    // Every pick writes to the same fixed name in the record folder, overwriting
                    // the previous picture.
                    File f = new File(Util.getRecordDirPath(this),"/temp_thumbnail"+".jpeg");

                    FileOutputStream fos = new FileOutputStream(f);
                    try {
                        // Quality 10 on the 0 to 100 JPEG scale keeps the upload small at a
                        // visible cost in detail.
                        myBitmap.compress(Bitmap.CompressFormat.JPEG,10,fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // The preview loads the original Uri, not the rotated file, and is
                    // center-cropped into the view.
                    Glide.with(this)
                            .load(filePath)
                            .centerCrop()
                            .into(binding.familyThumbnailIv);

                    // Assigned only after the file is fully written, so a failure earlier in this
                    // block leaves the field as it was.
                    thumbnailFile = f;



                } catch (Exception e) {
                    // Decoding, rotating or writing errors land here; the user sees a failure
                    // toast and thumbnailFile is left unchanged.
                    e.printStackTrace();
                    Toast.makeText(this, getResources().getString(R.string.record_file_get_fail), Toast.LENGTH_SHORT).show();
                }



            }
        }
    }
}
