/*
 * Lets the user fill in a live room form and either create the room at once or reserve it for a
 * later time, depending on the "create_mode" extra read in onCreate. onCreate shows the view
 * groups for the chosen mode and wires every listener, which read and write the shared age,
 * auto-create, date and thumbnail fields. The create button checks the form, builds multipart
 * parts from it and hands them to createLiveRoom or reserveLiveRoom, which send them through
 * RetrofitClient. The thumbnail has to be picked first: onActivityResult writes the picked image
 * to a temporary JPEG and stores it in thumbnailFile, and that file is deleted after a successful
 * create or when the activity is destroyed.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityCreateLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.DatePickerDialog;
import com.fenlalin.coinsinger.dialog.InputPasswordDialog;
import com.fenlalin.coinsinger.dialog.TimePickerDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AppOpenManager;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateLiveRoomActivity extends BaseActivity {

    /**
     * Mode values for the "create_mode" extra. They are compared with equalsIgnoreCase, so any
     * value other than CREATE_RESERVATION, in any letter case, gives the create-now screen.
     */
    public static final String CREATE_NOW = "create_now";
    public static final String CREATE_RESERVATION = "create_reservation";

    ActivityCreateLiveRoomBinding binding;
    private TopActionBarViewModel actionBarViewModel;
    /**
     * Temporary JPEG written by onActivityResult. It stays null until an image is picked and
     * written, so the create button treats null as "no thumbnail chosen".
     */
    File thumbnailFile;
    /**
     * Reservation date and time. It is set only in reservation mode, where setDateTime and
     * reserveLiveRoom read it, and it stays null in create-now mode.
     */
    LocalDateTime mDate = null;
    String createMode = CREATE_NOW;

    /**
     * Auto-create choice for reservations. Exactly one of the four flags is true: each button sets
     * its own flag and clears the other three, and reserveLiveRoom turns the first true flag into
     * the value it sends.
     */
    boolean autoCreateAclock = true;
    boolean autoCreateFive = false;
    boolean autoCreateTen = false;
    boolean autoCreateFifteen = false;

    /**
     * Age filter state. ageAll is not toggled directly; buttonStyleChange recomputes it on every
     * call and sets it true only when all five age flags are false.
     */
    boolean ageAll = true;
    boolean age10 = false;
    boolean age20 = false;
    boolean age30 = false;
    boolean age40 = false;
    boolean age50 = false;

    /**
     * Builds the screen for the chosen mode and registers all listeners. The final
     * buttonStyleChange calls leave every age button unselected and the "no filter" button
     * highlighted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CreateLiveRoomActivity.this, R.layout.activity_create_live_room);

        // Only createMode is ever compared, so the extra must be present; there is no default
        // branch for a missing value.
        createMode = getIntent().getStringExtra("create_mode");

        // In reservation mode the password controls are hidden and the date, time and auto-create
        // controls are shown, and the other branch does the reverse. The password is only sent by
        // createLiveRoom.
        if (createMode.equalsIgnoreCase(CREATE_RESERVATION)) {

            binding.passwordGroup.setVisibility(View.GONE);
            binding.liveroomPasswordTv.setVisibility(View.GONE);
            binding.liveroomPasswordTvSecond.setVisibility(View.GONE);
            binding.liveroomPasswordSubTv.setVisibility(View.GONE);
            binding.passwordInitBtn.setVisibility(View.GONE);

            binding.liveroomReservationTv.setVisibility(View.VISIBLE);
            binding.liveroomReservationSubTv.setVisibility(View.VISIBLE);
            binding.reservationDateTitle.setVisibility(View.VISIBLE);
            binding.reservationDate.setVisibility(View.VISIBLE);
            binding.reservationTimeTitle.setVisibility(View.VISIBLE);
            binding.reservationTime.setVisibility(View.VISIBLE);

            binding.liveroomAutoCreateTv.setVisibility(View.VISIBLE);
            binding.liveroomAutoCreateSubTv.setVisibility(View.VISIBLE);
            binding.autoCreateAclock.setVisibility(View.VISIBLE);
            binding.autoCreateFive.setVisibility(View.VISIBLE);
            binding.autoCreateTen.setVisibility(View.VISIBLE);
            binding.autoCreateFifteen.setVisibility(View.VISIBLE);

            // Starts the picker at the current moment. reserveLiveRoom rejects any time earlier
            // than 16 minutes from now, so the user has to move the date or time before
            // submitting.
            mDate = LocalDateTime.now();
            setDateTime();

            // Both pickers open at the current mDate and write the picked value back to it, then
            // setDateTime refreshes the two labels.
            binding.reservationDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog dialog = new DatePickerDialog(CreateLiveRoomActivity.this,
                            mDate, new DatePickerDialog.onClickDateListener() {
                        @Override
                        public void onClickDate(DatePickerDialog dialog, LocalDateTime date) {
                            mDate = date;
                            setDateTime();
                        }
                    });

                    dialog.show();
                }
            });

            binding.reservationTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TimePickerDialog dialog = new TimePickerDialog(CreateLiveRoomActivity.this,
                            mDate, new TimePickerDialog.onClickTimeListener() {
                        @Override
                        public void onClickTime(TimePickerDialog dialog, LocalDateTime date) {
                            mDate = date;
                            setDateTime();
                        }
                    });

                    dialog.show();
                }
            });

            // Marks the on-time option as the default to match autoCreateAclock. Because
            // buttonStyleChange also recomputes ageAll and restyles the "no filter" button, this
            // call touches the age filter state too.
            buttonStyleChange(binding.autoCreateAclock, true);
            // The four auto-create handlers act as a radio group. Each one sets one flag, clears
            // the rest and restyles all four buttons from the flags.
            binding.autoCreateAclock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoCreateAclock = true;
                    autoCreateFive = false;
                    autoCreateTen = false;
                    autoCreateFifteen = false;
                    buttonStyleChange(binding.autoCreateAclock, autoCreateAclock);
                    buttonStyleChange(binding.autoCreateFive, autoCreateFive);
                    buttonStyleChange(binding.autoCreateTen, autoCreateTen);
                    buttonStyleChange(binding.autoCreateFifteen, autoCreateFifteen);
                }
            });

            binding.autoCreateFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoCreateAclock = false;
                    autoCreateFive = true;
                    autoCreateTen = false;
                    autoCreateFifteen = false;
                    buttonStyleChange(binding.autoCreateAclock, autoCreateAclock);
                    buttonStyleChange(binding.autoCreateFive, autoCreateFive);
                    buttonStyleChange(binding.autoCreateTen, autoCreateTen);
                    buttonStyleChange(binding.autoCreateFifteen, autoCreateFifteen);
                }
            });

            binding.autoCreateTen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoCreateAclock = false;
                    autoCreateFive = false;
                    autoCreateTen = true;
                    autoCreateFifteen = false;
                    buttonStyleChange(binding.autoCreateAclock, autoCreateAclock);
                    buttonStyleChange(binding.autoCreateFive, autoCreateFive);
                    buttonStyleChange(binding.autoCreateTen, autoCreateTen);
                    buttonStyleChange(binding.autoCreateFifteen, autoCreateFifteen);
                }
            });

            binding.autoCreateFifteen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoCreateAclock = false;
                    autoCreateFive = false;
                    autoCreateTen = false;
                    autoCreateFifteen = true;
                    buttonStyleChange(binding.autoCreateAclock, autoCreateAclock);
                    buttonStyleChange(binding.autoCreateFive, autoCreateFive);
                    buttonStyleChange(binding.autoCreateTen, autoCreateTen);
                    buttonStyleChange(binding.autoCreateFifteen, autoCreateFifteen);
                }
            });

        } else {
            binding.passwordGroup.setVisibility(View.VISIBLE);
            binding.liveroomPasswordTv.setVisibility(View.VISIBLE);
            binding.liveroomPasswordTvSecond.setVisibility(View.VISIBLE);
            binding.liveroomPasswordSubTv.setVisibility(View.VISIBLE);

            binding.liveroomReservationTv.setVisibility(View.GONE);
            binding.liveroomReservationSubTv.setVisibility(View.GONE);
            binding.reservationDateTitle.setVisibility(View.GONE);
            binding.reservationDate.setVisibility(View.GONE);
            binding.reservationTimeTitle.setVisibility(View.GONE);
            binding.reservationTime.setVisibility(View.GONE);

            binding.liveroomAutoCreateTv.setVisibility(View.GONE);
            binding.liveroomAutoCreateSubTv.setVisibility(View.GONE);
            binding.autoCreateAclock.setVisibility(View.GONE);
            binding.autoCreateFive.setVisibility(View.GONE);
            binding.autoCreateTen.setVisibility(View.GONE);
            binding.autoCreateFifteen.setVisibility(View.GONE);

            // Tapping the password area opens InputPasswordDialog, which hands back four separate
            // strings. They go into four views that createLiveRoom later joins in order to build
            // the password.
            binding.passwordGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputPasswordDialog dialog = new InputPasswordDialog(CreateLiveRoomActivity.this, new InputPasswordDialog.OnClickInputPassword() {
                        @Override
                        public void onClick(String one, String two, String three, String four) {
                            binding.firstPassword.setText(one);
                            binding.secondPassword.setText(two);
                            binding.thirdPassword.setText(three);
                            binding.fourthPassword.setText(four);
                        }
                    });

                    dialog.show();
                }
            });

            // Clears the four password views. createLiveRoom then sends an empty password and
            // skips its balance check.
            binding.passwordInitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.firstPassword.setText("");
                    binding.secondPassword.setText("");
                    binding.thirdPassword.setText("");
                    binding.fourthPassword.setText("");
                }
            });

            // Replaces the character at index 1 of the label text with the cash icon, drawn at 45
            // by 45 pixels. The label text must be at least two characters long for setSpan to
            // accept the range 1 to 2.
            SpannableStringBuilder totalStr = new SpannableStringBuilder(binding.liveroomPasswordTvSecond.getText().toString());
            Drawable dr = getResources().getDrawable(R.drawable.icon_cash);
            dr.setBounds(0, 0, 45, 45);
            ImageSpan span2 = new ImageSpan(dr);
            totalStr.setSpan(span2, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.liveroomPasswordTvSecond.setText(totalStr);
        }

        // Sets up the shared top action bar with the create title and binds it to the layout.
        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit(getResources().getString(R.string.create_liveroom_title), true, false, false);
        binding.actionBar.setVm(actionBarViewModel);

        // The edit button and the thumbnail image both open the image picker with request code 2,
        // and onActivityResult only handles that code.
        binding.liveroomThumbnailEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 앨범을 뛰운다
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                startActivityForResult(Intent.createChooser(galleryIntent, "Get Album"), 2);
            }
        });

        binding.liveroomThumbnailIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 앨범을 뛰운다
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                startActivityForResult(Intent.createChooser(galleryIntent, "Get Album"), 2);
            }
        });

        // Hides the soft keyboard when the IME Done action fires. Returning false leaves the event
        // to the default handling as well. The greeting and notice fields below do the same.
        binding.liveroomNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.liveroomNameEt.getWindowToken(),
                            0);
                }

                return false;
            }
        });

        binding.liveroomGreetingEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.liveroomGreetingEt.getWindowToken(),
                            0);
                }

                return false;
            }
        });

        binding.liveroomNoticeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.liveroomNoticeEt.getWindowToken(),
                            0);
                }

                return false;
            }
        });

        // The three fee-ratio views act as a radio group through manual setChecked calls, with the
        // zero ratio checked at start. The create button reads their checked state to choose 0.0,
        // 0.1 or 0.2.
        binding.ratioZero.setChecked(true);
        binding.ratioZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ratioZero.setChecked(true);
                binding.ratioOne.setChecked(false);
                binding.ratioTwo.setChecked(false);
            }
        });

        binding.ratioOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ratioZero.setChecked(false);
                binding.ratioOne.setChecked(true);
                binding.ratioTwo.setChecked(false);
            }
        });

        binding.ratioTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ratioZero.setChecked(false);
                binding.ratioOne.setChecked(false);
                binding.ratioTwo.setChecked(true);
            }
        });

        // Updates the greeting length counter as the user types, for example "7/20" after seven
        // characters. These watchers only show the count and do not limit the input. The notice
        // counter uses 50 and the name counter uses 20.
        binding.liveroomGreetingEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.liveroomGreetingLimitTv.setText(binding.liveroomGreetingEt.getText().toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.liveroomNoticeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.liveroomNoticeLimitTv.setText(binding.liveroomNoticeEt.getText().toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.liveroomNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.liveroomNameLimitTv.setText(binding.liveroomNameEt.getText().toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checks the form, builds the multipart parts and sends them through the mode-specific
        // method. Nothing is sent if the name is empty or no thumbnail file exists.
        binding.liveroomCreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.liveroomNameEt.getText().toString().equals("")) {
                    Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.create_liveroom_room_name_check), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (thumbnailFile == null) {
                    Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.create_liveroom_room_thumbnil_check), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Defaults to 0.0 when neither ratioOne nor ratioTwo is checked, which covers the
                // ratioZero case.
                Double ratio = 0.0;

                if (binding.ratioOne.isChecked()) {
                    ratio = 0.1;
                } else if (binding.ratioTwo.isChecked()) {
                    ratio = 0.2;
                }

                RequestBody reqFile = RequestBody.create(MediaType.parse("image/jpeg"), thumbnailFile);
                RequestBody title = RequestBody.create(MediaType.parse("multipart/form-data"), binding.liveroomNameEt.getText().toString());
                RequestBody notice = RequestBody.create(MediaType.parse("multipart/form-data"), binding.liveroomNoticeEt.getText().toString());
                RequestBody greeting = RequestBody.create(MediaType.parse("multipart/form-data"), binding.liveroomGreetingEt.getText().toString());
                // Formats the ratio with two decimals under Locale.US so the decimal separator is
                // always a period. For example, 0.1 is sent as "0.10" and 0.0 as "0.00".
                RequestBody feeRatio = RequestBody.create(MediaType.parse("multipart/form-data"), String.format(Locale.US, "%.2f", ratio));
                // Wraps the temporary JPEG as the "thumbnail" form field, using the file's own
                // name as the upload filename.
                MultipartBody.Part thumbnail = MultipartBody.Part.createFormData("thumbnail", thumbnailFile.getName(), reqFile);

                // Builds one part per selected age value. When ageAll is true only "ALL" is sent.
                // Otherwise each set flag adds its label, so choosing age20 and age40 sends "20A"
                // and "40A" in that order.
                ArrayList<RequestBody> ageRatios = new ArrayList<>();

                if (ageAll) {
                    ageRatios.add(RequestBody.create(MediaType.parse("multipart/form-data"), "ALL"));
                } else {
                    if (age10) {
                        ageRatios.add(RequestBody.create(MediaType.parse("multipart/form-data"), "10A"));
                    }
                    if (age20) {
                        ageRatios.add(RequestBody.create(MediaType.parse("multipart/form-data"), "20A"));
                    }
                    if (age30) {
                        ageRatios.add(RequestBody.create(MediaType.parse("multipart/form-data"), "30A"));
                    }
                    if (age40) {
                        ageRatios.add(RequestBody.create(MediaType.parse("multipart/form-data"), "40A"));
                    }
                    if (age50) {
                        ageRatios.add(RequestBody.create(MediaType.parse("multipart/form-data"), "50A+"));
                    }
                }

                if (createMode.equalsIgnoreCase(CREATE_RESERVATION)) {
                    reserveLiveRoom(thumbnail, title, notice, greeting, ageRatios, feeRatio);
                } else {
                    createLiveRoom(thumbnail, title, notice, greeting, ageRatios, feeRatio);
                }
            }
        });

        // Each age button toggles its own flag. Selecting one clears the "no filter" highlight,
        // and through buttonStyleChange every toggle also recomputes ageAll from the five flags.
        binding.filterAge10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age10 = !age10;

                if (age10) {
                    buttonStyleChange(binding.filterAge10, true);
                    buttonStyleChange(binding.filterNo, false);
                } else {
                    buttonStyleChange(binding.filterAge10, false);
                }
            }
        });

        binding.filterAge20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age20 = !age20;

                if (age20) {
                    buttonStyleChange(binding.filterAge20, true);
                    buttonStyleChange(binding.filterNo, false);
                } else {
                    buttonStyleChange(binding.filterAge20, false);
                }
            }
        });

        binding.filterAge30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age30 = !age30;

                if (age30) {
                    buttonStyleChange(binding.filterAge30, true);
                    buttonStyleChange(binding.filterNo, false);
                } else {
                    buttonStyleChange(binding.filterAge30, false);
                }
            }
        });

        binding.filterAge40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age40 = !age40;

                if (age40) {
                    buttonStyleChange(binding.filterAge40, true);
                    buttonStyleChange(binding.filterNo, false);
                } else {
                    buttonStyleChange(binding.filterAge40, false);
                }
            }
        });

        binding.filterAge50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age50 = !age50;

                if (age50) {
                    buttonStyleChange(binding.filterAge50, true);
                    buttonStyleChange(binding.filterNo, false);
                } else {
                    buttonStyleChange(binding.filterAge50, false);
                }
            }
        });

        // "No filter" clears all five age flags and restyles their buttons. The last
        // buttonStyleChange call then finds every flag false, sets ageAll to true and highlights
        // this button.
        binding.filterNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age10 = false;
                age20 = false;
                age30 = false;
                age40 = false;
                age50 = false;

                buttonStyleChange(binding.filterAge10, age10);
                buttonStyleChange(binding.filterAge20, age20);
                buttonStyleChange(binding.filterAge30, age30);
                buttonStyleChange(binding.filterAge40, age40);
                buttonStyleChange(binding.filterAge50, age50);
            }
        });

        // Draws the initial unselected state. These calls also run the ageAll check, so the "no
        // filter" button starts highlighted and ageAll stays true.
        buttonStyleChange(binding.filterAge10, false);
        buttonStyleChange(binding.filterAge20, false);
        buttonStyleChange(binding.filterAge30, false);
        buttonStyleChange(binding.filterAge40, false);
        buttonStyleChange(binding.filterAge50, false);
    }

    /**
     * Sends an immediate create request. On success it opens LoadingLiveroomActivity with a
     * LiveRoom built from the response. The thumbnailFile parameter is the multipart part and
     * hides the field of the same name, so the callback uses
     * CreateLiveRoomActivity.this.thumbnailFile to reach the field.
     */
    public void createLiveRoom(MultipartBody.Part thumbnailFile, RequestBody title, RequestBody notice, RequestBody greeting, ArrayList<RequestBody> bodyList, RequestBody feeRatio) {
        //방 비밀번호를 가져온다.
        String selectedPassword = binding.firstPassword.getText().toString() + binding.secondPassword.getText().toString() + binding.thirdPassword.getText().toString() + binding.fourthPassword.getText().toString();

        //현재 캐시가 10 미만이고 비밀번호가 비어있지 않으면 캐시부족을 알린다.
        if (User.getInstance(CreateLiveRoomActivity.this).getGem() < 10 && !selectedPassword.isEmpty()) {
            // The gem balance is only checked when a password was entered. A user with fewer than
            // 10 gems can still create a room without a password.
            Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_SHORT).show();
            return;
        }

        // Every path after this point runs stopLoading in onResponse or onFailure, so the loading
        // state always ends.
        startLoading();

        //비밀번호를 정하지 않았으면 빈 값이 전달된다.
        RequestBody password = RequestBody.create(MediaType.parse("multipart/form-data"), selectedPassword);

        // The room type is always sent as "KARAOKE". The response is read as a raw JsonObject, and
        // its fields are pulled out by hand below.
        RetrofitClient.getNewApiService(CreateLiveRoomActivity.this).createLiveRoom(User.getHeader(), thumbnailFile, title, notice, greeting, password, bodyList, feeRatio, "KARAOKE").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();

                // Only status 200 counts as success. Status 500 shows a generic error, and any
                // other status shows the server's "message" field if the error body parses.
                if (response.code() == 200) {
                    // The upload has finished, so the temporary JPEG is deleted and the field is
                    // cleared. This also keeps onDestroy from deleting it a second time.
                    if (CreateLiveRoomActivity.this.thumbnailFile != null) {
                        CreateLiveRoomActivity.this.thumbnailFile.delete();
                        CreateLiveRoomActivity.this.thumbnailFile = null;
                    }

                    // Fields read without a try block are treated as required. A missing key makes
                    // get return null, and the following getAs call then throws.
                    JsonObject jsonObject = response.body();
                    JsonObject liveroom = jsonObject.get("live_room").getAsJsonObject();
                    String idx = liveroom.get("idx").getAsString();
                    String titleResponse = liveroom.get("title").getAsString();
                    String thumbnailResponse = liveroom.get("thumbnail").getAsString();
                    String noticeResponse = liveroom.get("notice").getAsString();
                    String greetingResponse = liveroom.get("greeting").getAsString();
                    String typeResponse = liveroom.get("type").getAsString();
                    double feeRatio = liveroom.get("fee_ratio").getAsDouble();
                    boolean isPassword = liveroom.get("is_password").getAsBoolean();
                    int currentUserCnt = liveroom.get("current_user_cnt").getAsInt();

                    // Copies the access_age array into a list of strings, keeping the server's
                    // order.
                    JsonArray accessAgeJA = liveroom.get("access_age").getAsJsonArray();
                    ArrayList<String> accessAge = new ArrayList<>();
                    for (int i = 0; i < accessAgeJA.size(); i++) {
                        accessAge.add(accessAgeJA.get(i).getAsString());
                    }

                    boolean usedRoulette = liveroom.get("used_roulette").getAsBoolean();
                    Song song = null;

                    // Song, background, profile image and decoration are optional. A parse failure
                    // or missing value leaves them at their defaults: null for song and empty
                    // strings for the others.
                    Gson gson = new Gson();
                    try {
                        song = gson.fromJson(liveroom.get("song"), Song.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String background = "";

                    try {
                        background = liveroom.get("background").getAsString();
                    } catch (Exception e) {
                    }

                    // The room owner is read from the nested "user" object and becomes the
                    // ChatMember stored inside the LiveRoom.
                    JsonObject user = liveroom.get("user").getAsJsonObject();
                    String userIdx = user.get("idx").getAsString();
                    String userNickname = user.get("nickname").getAsString();
                    String profileImageUrl = "";
                    String profileDecorationUrl = "";

                    try {
                        profileImageUrl = user.get("profile_image").getAsString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        profileDecorationUrl = user.get("decoration_profile_image").getAsString();
                    } catch (Exception e) {
                    }

                    String createdAt = liveroom.get("created_at").getAsString();

                    ChatMember member = new ChatMember(userIdx, userNickname, profileImageUrl, profileDecorationUrl);
                    Intent intent = new Intent(CreateLiveRoomActivity.this, LoadingLiveroomActivity.class);
                    LiveRoom liveRoom = new LiveRoom(idx, titleResponse, thumbnailResponse, member, song, currentUserCnt, noticeResponse, greetingResponse, isPassword, accessAge, usedRoulette, feeRatio, createdAt, typeResponse, background);
                    intent.putExtra("live_room", liveRoom);
                    // FLAG_ACTIVITY_NO_HISTORY keeps the loading screen out of the back stack once
                    // the user leaves it. finish() then removes this form as well, so going back
                    // does not return to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    startActivity(intent);
                    finish();
                } else if (response.code() == 500) {
                    try {
                        String errorString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorString);
                        String message = jsonObject.getString("message");
                    } catch (Exception e) {

                    }

                    Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // Shows the server's "message" text. If the error body is missing or is not
                    // JSON with that key, the exception is swallowed and nothing is shown.
                    try {
                        String errorString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorString);
                        String message = jsonObject.getString("message");
                        Toast.makeText(CreateLiveRoomActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            // Transport failures, as opposed to HTTP error statuses, end loading and show the
            // retry message.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a reservation request. It needs mDate to be set, so it is only valid in reservation
     * mode. No password is sent, and on success it only shows a toast and closes the screen.
     */
    public void reserveLiveRoom(MultipartBody.Part thumbnailFile, RequestBody title, RequestBody notice, RequestBody greeting, ArrayList<RequestBody> bodyList, RequestBody feeRatio) {

        // The reservation must be at least 16 minutes ahead. For example, at 10:00 a time of 10:15
        // is rejected because 10:16 is after it, while 10:16 and 10:17 are accepted.
        if (LocalDateTime.now().plusMinutes(16).isAfter(mDate)) {
            Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.reservation_liveroom_error_desc), Toast.LENGTH_SHORT).show();
            return;
        }

        // Takes the first true flag in the order on-time, five, ten, fifteen. Because the handlers
        // keep exactly one flag true, the final "15AGO" branch is reached only when
        // autoCreateFifteen is set.
        String autoCreateValue = autoCreateAclock ? "ON_TIME" : autoCreateFive ? "5AGO" : autoCreateTen ? "10AGO" : "15AGO";
        // Sends the date and time as plain numbers with seconds fixed at 00. The values are not
        // zero-padded, so hour 9 and minute 7 become "9:7:00" in the time part.
        RequestBody date = RequestBody.create(MediaType.parse("multipart/form-data"), String.format("%d-%d-%d %d:%d:00",
                mDate.getYear(), mDate.getMonthValue(), mDate.getDayOfMonth(), mDate.getHour(), mDate.getMinute()));
        RequestBody audoCreateProcess = RequestBody.create(MediaType.parse("multipart/form-data"), autoCreateValue);
        // Loading starts only after the time check passes, so a rejected time leaves no loading
        // state to clear.
        startLoading();

        // Uses the same "KARAOKE" type and shared parts as createLiveRoom, plus the date and
        // auto-create parts. The temporary thumbnail is not deleted here and is removed by
        // onDestroy after finish().
        RetrofitClient.getNewApiService(CreateLiveRoomActivity.this).reserveLiveRoom(User.getHeader(), thumbnailFile, title, notice, greeting, bodyList, feeRatio, "KARAOKE",
                date, audoCreateProcess).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();

                if (response.code() == 200) {
                    Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.reservation_liveroom_complete), Toast.LENGTH_SHORT).show();
                    finish();
                } else if (response.code() == 500) {
                    // For status 500 the server message only goes to the log, and the user sees
                    // the generic network error.
                    try {
                        String errorString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorString);
                        String message = jsonObject.getString("message");
                        LogUtil.Logi("에러 로그 : " + message);
                    } catch (Exception e) {

                    }

                    Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorString);
                        String message = jsonObject.getString("message");
                        Toast.makeText(CreateLiveRoomActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            // Same failure handling as in createLiveRoom: stop loading and ask the user to retry.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes mDate to the two labels. The date uses a zero-padded month and day, and the time is
     * shown in 12-hour form with an AM or PM prefix.
     */
    public void setDateTime() {
        binding.reservationDate.setText(mDate.getYear() + "-" + (mDate.getMonthValue() < 10 ? "0" + mDate.getMonthValue() : mDate.getMonthValue()) + "-" + (mDate.getDayOfMonth() < 10 ? "0" + mDate.getDayOfMonth() : mDate.getDayOfMonth()));
        // Hours below 10 are padded as-is, hours above 12 have 12 subtracted and are padded, and
        // 10 to 12 are shown unchanged. So 0 becomes AM "00", 9 becomes AM "09", 12 becomes PM
        // "12" and 15 becomes PM "03". Minutes are always padded to two digits.
        binding.reservationTime.setText((mDate.getHour() < 12 ? getResources().getString(R.string.time_am) : getResources().getString(R.string.time_pm)) + " " + (mDate.getHour() < 10 ? "0" + mDate.getHour() : (mDate.getHour() > 12 ? mDate.getHour() - 12 < 10 ? "0" + (mDate.getHour() - 12) : (mDate.getHour() - 12) : mDate.getHour())) + ":" + (mDate.getMinute() < 10 ? "0" + mDate.getMinute() : mDate.getMinute()));
    }

    /**
     * Styles the given button as selected or unselected, then always recomputes ageAll from the
     * five age flags and restyles the "no filter" button. This happens even when the button passed
     * in is an auto-create button.
     */
    public void buttonStyleChange(TextView tv, boolean isSelected) {
        if (isSelected) {
            tv.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tv.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv.setBackground(getResources().getDrawable(R.drawable.box_graya_stroke_round_5));
            tv.setTextColor(getResources().getColor(R.color.graya));
        }

        // ageAll is only set here. It becomes true when no age flag is set, which is why the
        // create button sends "ALL" in that case.
        if (!age10 && !age20 && !age30 && !age40 && !age50) {
            ageAll = true;
            binding.filterNo.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            binding.filterNo.setTextColor(getResources().getColor(R.color.white));
        } else {
            ageAll = false;
            binding.filterNo.setBackground(getResources().getDrawable(R.drawable.box_graya_stroke_round_5));
            binding.filterNo.setTextColor(getResources().getColor(R.color.graya));
        }
    }

    /**
     * Applies the same two styles as buttonStyleChange but leaves the age filter state and the "no
     * filter" button alone.
     */
    public void buttonStyleChangeAutoCreate(TextView tv, boolean isSelected) {
        if (isSelected) {
            tv.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tv.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv.setBackground(getResources().getDrawable(R.drawable.box_graya_stroke_round_5));
            tv.setTextColor(getResources().getColor(R.color.graya));
        }
    }

    /**
     * Deletes any temporary thumbnail that is still there when the screen goes away, for example
     * after a reservation, a failed create or a cancelled form.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (thumbnailFile != null) {
            try {
                thumbnailFile.delete();
                thumbnailFile = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the image picker result. The picked image is decoded, rotated using its EXIF
     * orientation, compressed to a temporary JPEG and shown as the preview.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // AppOpenManager.setIsNotShow(true) runs for every result of request code 2, including a
        // cancelled pick.
        if (requestCode == 2) {
            AppOpenManager.setIsNotShow(true);
        }

        // Only a successful pick is processed. A cancel keeps whatever thumbnail was chosen
        // before.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Uri currImageURI = data.getData();

            try {
                // The input stream is closed in a finally block, so it is closed even if decoding
                // throws.
                InputStream inputStream = getContentResolver().openInputStream(currImageURI);
                Bitmap bmp;
                try {
                    bmp = BitmapFactory.decodeStream(inputStream);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }

                // If the real path cannot be resolved or ExifInterface fails, exif stays null and
                // the orientation falls back to normal.
                ExifInterface exif = null;

                try {
                    exif = new ExifInterface(Util.getRealPathFromURI(CreateLiveRoomActivity.this, currImageURI));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Turns the EXIF orientation tag into degrees with Util.exifOrientationToDegrees.
                // The result of Util.rotate then replaces the decoded bitmap.
                int exifOrientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) : ExifInterface.ORIENTATION_NORMAL;
                int exifDegree = Util.exifOrientationToDegrees(exifOrientation);

                bmp = Util.rotate(bmp, exifDegree);

                // Always writes to the same "temp_thumbnail.jpeg" in the record directory, so each
                // new pick overwrites the previous file.
                File thumbnail = new File(Util.getRecordDirPath(CreateLiveRoomActivity.this) + "/" + "temp_thumbnail.jpeg");
                FileOutputStream fos = new FileOutputStream(thumbnail);
                try {
                    // Compresses at JPEG quality 10 of 100. The output stream is closed in
                    // finally, even if compress throws.
                    bmp.compress(Bitmap.CompressFormat.JPEG,10,fos);
                } finally {
                    fos.close();
                }

                // The preview is loaded by Glide from the original URI, not from the compressed
                // file that will be uploaded.
                Glide.with(CreateLiveRoomActivity.this).load(currImageURI).centerCrop().into(binding.liveroomThumbnailIv);
                // The field is assigned only after the file has been written, so an exception
                // earlier in this block leaves the previous selection in place.
                thumbnailFile = thumbnail;
            } catch (Exception e) {
                // Any failure while reading, rotating or writing the image is reported with the
                // file-read failure toast.
                e.printStackTrace();
                Toast.makeText(CreateLiveRoomActivity.this, getResources().getString(R.string.record_file_get_fail), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
