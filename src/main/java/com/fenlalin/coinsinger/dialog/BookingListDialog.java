/*
 * Lists booked songs (Realm SongDAO rows of type 3, oldest first) and lets the user play one,
 * switch on driving mode or start the queue. onCreate styles the window, sets the switch and date,
 * wires clicks and loads the rows through refreshBookingItem, which keeps its Realm open in
 * bookingRealm. onStop closes that Realm and releases the static refresh handler, and onStart
 * reloads if the dialog is shown again. Start plays the top row through a loading screen or, in
 * driving mode, keeps only JW bookings and starts AwindowService. Turning the switch on checks
 * login, overlay permission and purchase.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.adapter.VerticalBookingListAdapter;
import com.fenlalin.coinsinger.databinding.DialogBookingListBinding;
import com.fenlalin.coinsinger.model.GuideItem;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.service.AwindowService;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingListDialog extends Dialog {

    DialogBookingListBinding binding;
    Context context;
    BookingOnPlayClickListener playClickListener;
    BookingOnDeleteClickListener deleteClickListener;
    BookingOnClickListener listener;
    /**
     * When true, onCreate locks the driving switch on and disables it.
     */
    private boolean isCheckable = false;
    /**
     * Detached copies taken in the constructor; the visible list is built from bookingRealm
     * instead.
     */
    ArrayList<SongDAO> items = new ArrayList<>();
    /**
     * If set, a driving-mode start plays this song instead of the oldest remaining booking.
     */
    public Song startSong = null;
    VerticalBookingListAdapter adapter;
    /**
     * Static so other code can post a message to reload the list. Each onCreate or re-show points
     * it at a handler bound to the newest shown dialog; onStop swaps in one that ignores messages.
     */
    public static Handler mBookingRefreshHandler;
    /**
     * Compared with the static handler to tell whether onStop or a newer dialog has taken it over.
     */
    private Handler refreshHandler;
    /**
     * Stays open because the row view models hold its managed SongDAO objects, which can no longer
     * be read once their Realm is closed.
     */
    private Realm bookingRealm;
    private ArrayList<BookingListItemViewModel> bookingListitems = new ArrayList<>();

    public BookingListDialog(Context context, BookingOnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // copyFromRealm returns detached objects, so this Realm can be closed at once without
        // invalidating items.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SongDAO> results = realm.where(SongDAO.class)
                .equalTo("type", 3)
                .findAll()
                .sort("date", Sort.ASCENDING);
        items.addAll(realm.copyFromRealm(results));
        realm.close();
    }

    public void setStartSong(Song song){this.startSong = song;}

    public void setCheckable(boolean isCheckable){
        this.isCheckable = isCheckable;
    }
    public void setPlayClickListener(BookingOnPlayClickListener listener){ this.playClickListener = listener;}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBookingListBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        // Runs before the isCheckable branch, which may then override the switch state set here.
        setDrivingModeDate();

        // The switch is set before clickEvent attaches its listener, so this forced state skips
        // the login, permission and purchase checks.
        if(isCheckable){
            binding.drivingSwitch.setChecked(true);
            binding.drivingSwitch.setEnabled(false);
            binding.drivingModeWrapper.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            binding.drivingSwitch.setChecked(false);
            binding.drivingSwitch.setEnabled(true);
            binding.drivingModeWrapper.setBackgroundColor(context.getResources().getColor(R.color.gray80));
        }
        clickEvent();
        refreshBookingItem();

        // Without a Looper argument the handler uses the current thread's looper, the main thread
        // here, so posted refreshes run on the UI thread. Returning false hands the message on to
        // Handler's default handleMessage, which does nothing.
        refreshHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                refreshBookingItem();
                return false;
            }
        });
        // The newest dialog takes over the static handler, so an older dialog that is still open
        // stops getting refreshes.
        mBookingRefreshHandler = refreshHandler;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first show onCreate has already loaded the list and set the handler, so this
        // check fails and nothing runs twice. It passes only after onStop or another dialog has
        // taken the handler away.
        if(refreshHandler != null && mBookingRefreshHandler != refreshHandler){
            mBookingRefreshHandler = refreshHandler;
            refreshBookingItem();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(refreshHandler != null){
            // Drops any refresh still queued, so none runs after the Realm below is closed.
            refreshHandler.removeCallbacksAndMessages(null);
            if(mBookingRefreshHandler == refreshHandler){
                // Replaced only if this dialog still owns it, so a newer dialog's handler is left
                // alone. The replacement has no callback, so messages sent to it do nothing and
                // callers need not check for null.
                mBookingRefreshHandler = new Handler(Looper.getMainLooper());
            }
        }
        // onStart reads the list again, from a new instance, if the dialog is shown again.
        if(bookingRealm != null){
            bookingRealm.close();
            bookingRealm = null;
        }
    }

    /**
     * Hour and minute are zero-padded but month and day are not: hour 9 and minute 5 show as
     * 09:05, while month 3 stays 3. Also runs when the purchase dialog closes, so the date appears
     * after a purchase, or the switch drops back off if driving mode is still not enabled.
     */
    public void setDrivingModeDate(){
        if(User.isDrivingModeEnable()){
            LocalDateTime date = User.getInstance(context).getDrivingModeTime();
            if(date != null){
                String dateFormat = date.getYear() + "/" + date.getMonthValue() + "/" + date.getDayOfMonth()
                        + " " + (date.getHour()<10? "0"+date.getHour() : date.getHour()) + ":" + (date.getMinute()<10? "0"+date.getMinute() : date.getMinute());
                binding.drivingModeDate.setText(context.getResources().getString(R.string.driving_mode_date, dateFormat));
                binding.drivingModeDate.setVisibility(View.VISIBLE);
            }else{
                binding.drivingModeDate.setVisibility(View.INVISIBLE);
            }
        }else{
            // Once clickEvent has attached its listener, unchecking here fires that listener with
            // false, which turns the wrapper gray.
            binding.drivingSwitch.setChecked(false);
            binding.drivingModeDate.setVisibility(View.INVISIBLE);
        }
    }

    public void refreshBookingItem(){
        Realm realm = Realm.getDefaultInstance();
        // On one thread both calls share a reference-counted Realm, so opening the new one before
        // closing the old one keeps the Realm from fully closing in between.
        if(bookingRealm != null){
            bookingRealm.close();
        }
        bookingRealm = realm;
        RealmResults<SongDAO> itemDAOs = realm.where(SongDAO.class)
                .equalTo("type", 3)
                .findAll()
                .sort("date", Sort.ASCENDING);

        bookingListitems.clear();
        for(int i=0; i< itemDAOs.size(); i++){
            // Positions are 1-based for display: the oldest booking is number 1.
            BookingListItemViewModel viewModel = new BookingListItemViewModel(itemDAOs.get(i), i+1);
            viewModel.setListener(new BookingOnPlayClickListener() {
                @Override
                public void onClickPlay(SongDAO songDAO) {
                    // Without an external play listener the dialog starts the song itself: NHS and
                    // song types go to OldLoadingActivity, every other type to LoadingActivity.
                    // The context must be an Activity for the cast and the result request.
                    if(playClickListener == null){
                        Intent intent = null;
                        if(songDAO.getSongType().equalsIgnoreCase("NHS") || songDAO.getSongType().equalsIgnoreCase("song")){
                            intent = new Intent(context, OldLoadingActivity.class);
                        }else{
                            intent = new Intent(context, LoadingActivity.class);
                        }
                        intent.putExtra("song_info", songDAO.getSong());
                        intent.putExtra("activity", "singActivity");
                        // NO_HISTORY keeps the loading screen out of the back stack once the user
                        // leaves it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        ((Activity)context).startActivityForResult(intent, 1113);
                        dismiss();
                    }else{
                        playClickListener.onClickPlay(songDAO);
                    }
                }
            });
            bookingListitems.add(viewModel);
        }
        // A new adapter is created on every refresh instead of reusing the old one, and it gets
        // its delete listener afresh.
        adapter = new VerticalBookingListAdapter();
        binding.bookingRecyclerview.setAdapter(adapter);
        adapter.updateItems(bookingListitems);
        adapter.setDeleteClickListener(new BookingOnDeleteClickListener() {
            @Override
            public void onClickDelete() {
                // Closes the dialog once the last booking has been removed from the list.
                if(adapter.getItemCount() == 0){
                    dismiss();
                }
            }
        });
    }

    /**
     * Keeps the service intent in the shared MainActivity field and starts AwindowService, as a
     * foreground service from Android O on. It then sends the user to the launcher with a HOME
     * intent, which needs NEW_TASK because it opens another app's task.
     */
    void startService(Song song){

        MainActivity.backgroundIntent =new Intent(context, AwindowService.class);
        MainActivity.backgroundIntent.putExtra("song_info", song);
        MainActivity.backgroundIntent.setAction("Service:Start");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(MainActivity.backgroundIntent);
        }
        else
        {
            context.startService(MainActivity.backgroundIntent);
        }

        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Activity)context).startActivityForResult(homeIntent, 1113);
    }

    public void clickEvent(){
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit does not dismiss by itself; the caller's callback receives the dialog and
                // decides.
                listener.onClickOk(BookingListDialog.this);
            }
        });

        // Kept so the alert's button handler can name the booking dialog explicitly.
        BookingListDialog myDialog = this;
        binding.drivingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each setChecked(false) below fires this listener again with false, which only
                // turns the wrapper gray, so turning the switch back off also restores its color.
                if(isChecked){
                    binding.drivingModeWrapper.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    if(!User.isUserLogin(context)){
                        // 비로그인
                        binding.drivingSwitch.setChecked(false);
                        final AlertDialog dialog = new AlertDialog.Builder(context)
                                .setTitle(context.getResources().getString(R.string.need_login_title))
                                .setMessage(context.getResources().getString(R.string.need_login_content))
                                .setPositiveButton(context.getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((AppCompatActivity)context).startActivityForResult(new Intent(context, FirstLoginActivity.class), 21);
                                        // The unqualified dismiss() resolves to the enclosing
                                        // BookingListDialog, because
                                        // DialogInterface.OnClickListener has no such method. The
                                        // alert closes itself when any of its buttons is tapped.
                                        dismiss();
                                        myDialog.dismiss();
                                    }
                                }).setNegativeButton(context.getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // This also closes the booking list; the switch was
                                        // already turned off before the alert was shown.
                                        dismiss();
                                    }
                                }).create();

                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                // The buttons exist only once the alert is shown, so they are
                                // styled in the show listener; getButton returns null before then.
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                    }else{
                        // 로그인
                        if(!Settings.canDrawOverlays(context)){
                            // 다른앱 위에 그리기 허용 필요
                            final AlertDialog permissionDialog = new AlertDialog.Builder(context)
                                    .setTitle(context.getResources().getString(R.string.required_permission_title))
                                    .setMessage(context.getResources().getString(R.string.song_driving_mode_permission_content))
                                    .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                                            ((Activity)context).startActivityForResult(intent, Constants.REQUEST_CODE_BACKGROUND_SERVICE_PERMISSION);
                                            // The switch goes off whichever button is chosen;
                                            // driving mode stays on only when the user toggles
                                            // again with the permission granted.
                                            binding.drivingSwitch.setChecked(false);
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            binding.drivingSwitch.setChecked(false);
                                            dialog.dismiss();
                                        }
                                    }).create();

                            permissionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialogInterface) {
                                    permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                    permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                                    permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                                    permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                                }
                            });

                            permissionDialog.setCancelable(false);
                            permissionDialog.show();

                        }else{
                            // With overlay permission and driving mode already enabled there is
                            // nothing to check, so the switch stays on.
                            if(!User.isDrivingModeEnable()){
                                // 구매가 필요한 경우
                                GuideItem guideItem = new GuideItem("드라이빙 모드",
                                        "", context.getResources().getDrawable(R.drawable.icon_driving_purchase_image),
                                        context.getResources().getString(R.string.driving_mode_first_content),
                                        context.getResources().getString(R.string.driving_mode_second_content),
                                        -1, -1, -1, -1
                                );
                                // The first button buys with pay type 1002, whose gem balance is
                                // checked first, and the second with 1000. Both go through
                                // purchaseDrivingProduct, which dismisses this dialog on every
                                // outcome.
                                GuideThreeBtnDialog buyDialog = new GuideThreeBtnDialog(context, guideItem, new GuideThreeBtnDialog.OnClickFirstOkBtnListener() {
                                    @Override
                                    public void onClickFirstOk(GuideThreeBtnDialog dialog) {
                                        purchaseDrivingProduct(1002, dialog);
                                    }
                                }, new GuideThreeBtnDialog.OnClickSecondOkBtnListener() {
                                    @Override
                                    public void onClickSecondOk(GuideThreeBtnDialog dialog) {
                                        purchaseDrivingProduct(1000, dialog);
                                    }
                                });
                                buyDialog.setCancelBtnListener(new GuideThreeBtnDialog.OnClickCancelBtnListener() {
                                    @Override
                                    public void onClickCancel(GuideThreeBtnDialog dialog) {
                                        binding.drivingSwitch.setChecked(false);
                                        dialog.dismiss();
                                    }
                                });

                                // Runs on every way this purchase dialog closes, so the date and
                                // switch always match the driving-mode state afterwards.
                                buyDialog.setOnDismissListener(new OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        setDrivingModeDate();
                                    }
                                });

                                buyDialog.show();
                            }
                        }
                    }
                }else{
                    binding.drivingModeWrapper.setBackgroundColor(context.getResources().getColor(R.color.gray80));
                }
            }
        });

        binding.startSongBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.drivingSwitch.isChecked()){
                    // The switch can be on without the earlier permission check, for example when
                    // isCheckable forced it, so the permission is checked again. Without it only
                    // the settings screen opens, and the dialog still closes below.
                    if (!Settings.canDrawOverlays(context)) {
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                        ((Activity)context).startActivityForResult(intent, Constants.REQUEST_CODE_BACKGROUND_SERVICE_PERMISSION);
                    } else {
                        // Uses its own Realm rather than bookingRealm and closes it at the end of
                        // this branch.
                        Realm realm = Realm.getDefaultInstance();
                        RealmResults<SongDAO> results = realm.where(SongDAO.class)
                                .equalTo("type", 3)
                                .findAll()
                                .sort("date", Sort.ASCENDING);

                        // JW 이외의 예약곡은 삭제
                        for(int i=results.size()-1; i >=0; i--){
                            // Walking from the end keeps the indices still to be visited valid as
                            // rows are deleted; each delete is committed in its own transaction.
                            if(!results.get(i).getSongType().equalsIgnoreCase("JW")){
                                realm.beginTransaction();
                                results.get(i).deleteFromRealm();
                                realm.commitTransaction();
                            }
                        }


                        // A start song from the caller takes priority; otherwise the bookings are
                        // read again after the deletions.
                        if(startSong != null){
                            startService(startSong);
                        }else{
                            results = realm.where(SongDAO.class)
                                    .equalTo("type", 3)
                                    .findAll()
                                    .sort("date", Sort.ASCENDING);
                            // Every booking was a non-JW song, so nothing is left to play.
                            if(results.size() == 0){
                                Toast.makeText(context, context.getResources().getString(R.string.not_youtube_book_song_not_exist), Toast.LENGTH_SHORT).show();
                                dismiss();
                            }else{
                                // The first row is the oldest because of the ascending date sort.
                                startService(results.first().getSong());
                            }
                        }
                        realm.close();
                    }

                }else{
                    // 드라이빙 모드가 아니면 맨 위에 있는 곡을 실행시켜준다.
                    BookingListItemViewModel item = adapter.getListItemViewModels().get(0);
                    SongDAO songDAO = item.getSongDAO();
                    // Same routing as a row's play button; errors while building or starting the
                    // intent are only logged.
                    try{
                        Intent intent = null;
                        if(songDAO.getSongType().equalsIgnoreCase("NHS") || songDAO.getSongType().equalsIgnoreCase("song")){
                            intent = new Intent(context, OldLoadingActivity.class);
                        }else{
                            intent = new Intent(context, LoadingActivity.class);
                        }
                        intent.putExtra("song_info", songDAO.getSong());
                        intent.putExtra("activity", "singActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        ((Activity)context).startActivityForResult(intent, 1113);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Reached on every path, so pressing start always closes the dialog, including
                // when only the permission screen was opened.
                dismiss();
            }
        });
        // Back presses and outside taps cannot close the dialog; dismiss must come from code such
        // as the exit callback, start, a play tap or deleting the last row.
        setCancelable(false);
    }

    /**
     * Buys driving mode, sending the type as pay_type. Only type 1002 is checked against the gem
     * balance: with 2 gems it stops here with a shortage toast, and with 3 or more it goes on.
     * Every outcome dismisses the purchase dialog, whose dismiss listener then updates the driving
     * date.
     */
    public void purchaseDrivingProduct(int type, GuideThreeBtnDialog dialog){
        if(type == 1002){
            int userPrice = User.getInstance(context).getGem();
            if(userPrice < 3){
                Toast.makeText(context, context.getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_SHORT).show();
                binding.drivingSwitch.setChecked(false);
                dialog.dismiss();
                return;
            }
        }

        JSONObject obj = new JSONObject();
        try{
            obj.put("pay_type", type);
        }catch (Exception e){
        }

        // The body is JSON text such as {"pay_type":1000}, sent with the application/json media
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        RetrofitClient.getNewApiService(context)
                .productPurchase(User.getHeader(), User.getInstance(context).getIdx(), String.valueOf(2002), body)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // On 200 the returned JSON is mapped onto User and passed to
                        // setUserSetting, and the switch is left on.
                        if(response.code() == 200){
                            Gson gson = new Gson();
                            User.getInstance(context).setUserSetting(gson.fromJson(response.body().getAsJsonObject(), User.class));
                            Toast.makeText(context, context.getResources().getString(R.string.product_purchase_complete), Toast.LENGTH_SHORT).show();

                        }else if(response.code() == 500){
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            binding.drivingSwitch.setChecked(false);
                        }else{
                            // For other codes the error body is parsed as JSON and its message
                            // field is shown. If reading or parsing fails, no toast appears, but
                            // the switch still turns off.
                            try{
                                String errorBodyString = response.errorBody().string();
                                JSONObject obj = new JSONObject(errorBodyString);
                                String message = obj.getString("message");
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }catch (Exception e){ }
                            binding.drivingSwitch.setChecked(false);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        dialog.dismiss();
                        binding.drivingSwitch.setChecked(false);
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public interface BookingOnClickListener {
        public void onClickOk(BookingListDialog dialog);
    }
    /**
     * Per-row play callback; setting one through setPlayClickListener replaces the built-in start
     * through a loading screen.
     */
    public interface BookingOnPlayClickListener {
        public void onClickPlay(SongDAO item);
    }
    /**
     * Fired by the adapter after a row is deleted; this dialog closes itself when no rows are
     * left.
     */
    public interface BookingOnDeleteClickListener {
        public void onClickDelete();
    }
}
