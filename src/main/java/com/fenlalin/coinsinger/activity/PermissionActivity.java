/*
 * Sends the user to MainActivity once the runtime permissions needed for the device's API level
 * are granted, and otherwise asks for them. onCreate checks the current grants and skips straight
 * ahead if nothing is missing. If something is missing, it wires the next button to
 * Util.permissionCheck with request code 1000. onRequestPermissionsResult handles that code: it
 * ignores POST_NOTIFICATIONS denials, sends the user to app settings when a denied permission can
 * no longer be prompted, and otherwise offers one re-request guarded by isFirst. The overlay
 * helpers store a preference flag and open the overlay settings screen, and onActivityResult moves
 * on to MainActivity when that screen returns.
 */
package com.fenlalin.coinsinger.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityPermissionBinding;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.Util;

import java.util.ArrayList;

public class PermissionActivity extends BaseActivity {

    /**
     * Gates the re-request dialog in onRequestPermissionsResult. It is cleared when that dialog is
     * shown and set again only when the user picks re-request on API 23+. If the dialog is closed
     * any other way, it stays false, and the next result for code 1000 goes straight to
     * MainActivity.
     */
    boolean isFirst = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityPermissionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);

        //미디어, 저장소, 녹음, 블루투스 권한 확인.
        int imageCheck_33 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        // All grant states are read up front, but each branch below uses only its own subset. The
        // READ_MEDIA_* results are used only on API 33+, and the external-storage results only on
        // API 23 to 32.
        int videoCheck_33 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO);
        int audioCheck_33 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO);

        int readAudioCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeAudioCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int recordCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int bluetoothCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);

        // Branches run from the highest API level down, so each device matches exactly one.
        // TIRAMISU is API 33, where media access is split into READ_MEDIA_IMAGES, READ_MEDIA_VIDEO
        // and READ_MEDIA_AUDIO.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is not part of this skip check, although it is requested below. A
            // user who has granted the other five is forwarded even without notification
            // permission.
            if(imageCheck_33 == PackageManager.PERMISSION_GRANTED && videoCheck_33 == PackageManager.PERMISSION_GRANTED && audioCheck_33 == PackageManager.PERMISSION_GRANTED
                    && recordCheck == PackageManager.PERMISSION_GRANTED && bluetoothCheck == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(PermissionActivity.this, MainActivity.class);
                startActivity(i);
                // finish removes this screen from the back stack, so pressing back from
                // MainActivity does not return here.
                finish();
            }

            binding.nextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This list includes POST_NOTIFICATIONS, but onRequestPermissionsResult drops
                    // denials of it. Denying only notifications still counts as all granted.
                    String[] permission = new String[] {
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.POST_NOTIFICATIONS,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.BLUETOOTH_CONNECT
                    };
                    // Request code 1000 is the only code onRequestPermissionsResult handles. The
                    // cast holds because the button was inflated by this activity through
                    // setContentView.
                    Util.permissionCheck((Activity)v.getContext(), permission, 1000, getResources().getString(R.string.audio), getResources().getString(R.string.record));
                }
            });
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // S is API 31, the first level with BLUETOOTH_CONNECT, so it is checked here in
            // addition to storage and recording.
            if(readAudioCheck == PackageManager.PERMISSION_GRANTED && writeAudioCheck == PackageManager.PERMISSION_GRANTED
                    && recordCheck == PackageManager.PERMISSION_GRANTED && bluetoothCheck == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(PermissionActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }

            binding.nextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] permission = new String[] {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.BLUETOOTH_CONNECT
                    };
                    Util.permissionCheck((Activity)v.getContext(), permission, 1000, getResources().getString(R.string.audio), getResources().getString(R.string.record));
                }
            });
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // M is API 23, where runtime permissions begin. Below it, permissions are granted at
            // install time, so the else branch forwards without asking.
            if(readAudioCheck == PackageManager.PERMISSION_GRANTED && writeAudioCheck == PackageManager.PERMISSION_GRANTED
                    && recordCheck == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(PermissionActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }

            binding.nextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] permission = new String[] {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                    };
                    Util.permissionCheck((Activity)v.getContext(), permission, 1000, getResources().getString(R.string.audio), getResources().getString(R.string.record));
                }
            });
        }
        else {
            Intent i = new Intent(PermissionActivity.this, MainActivity.class);
            startActivity(i);
            finish();
        }
    }


    /**
     * Returns true if the overlay dialog has already been answered, because both of its buttons
     * set the flag, or if overlay permission is already held. Returns false only when neither is
     * true.
     */
    public boolean upperPermissionCheck() {
        boolean check_state = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("permission_upper_check", false);
        if(check_state || Settings.canDrawOverlays(this)) {
            return true;
        }
        else return false;
    }
    public void setUpperPermissionCheck() {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so upperPermissionCheck sees the flag immediately.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("permission_upper_check", true);
        editor.apply();
    }
    /**
     * Asks about overlay permission. Whichever button the user picks, the flag is stored, so
     * upperPermissionCheck returns true afterwards and the question is not repeated.
     */
    public void showUpperPermisionDialog() {
        final AlertDialog permissionDialog = new AlertDialog.Builder(this)
                .setTitle("권한 필요")
                .setMessage("다양한 기능 사용을 위해 다른 앱 위에 표시 권한을 허용 하시겠습니까?")
                .setPositiveButton(getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onClick(DialogInterface dialog, int id) {

                        setUpperPermissionCheck();

                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                        // The settings screen returns to onActivityResult with this request code,
                        // which continues to MainActivity whether or not the permission was
                        // granted.
                        startActivityForResult(intent, Constants.REQUEST_CODE_BACKGROUND_SERVICE_PERMISSION);

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setUpperPermissionCheck();

                        Intent i = new Intent(PermissionActivity.this, MainActivity.class);
                        startActivity(i);
                        finish();

                        dialog.dismiss();
                    }
                })
                .create();

        // Button styling happens in onShow because the dialog's buttons are only available once it
        // is shown.
        permissionDialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
            }
        });

        // With back and outside taps disabled, the user must choose one of the two buttons, so the
        // flag is always written before the dialog goes away.
        permissionDialog.setCancelable(false);

        permissionDialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1000 is handled here. Results with any other code are ignored, and
        // super is not called.
        switch (requestCode) {
            case 1000: {
                ArrayList<String> arraylist = new ArrayList<String>();
                boolean allPermissionsGranted = true;
                // Collects every denied permission except POST_NOTIFICATIONS. Example on API 33:
                // if notifications and RECORD_AUDIO are denied, arraylist ends up holding only
                // RECORD_AUDIO, and allPermissionsGranted becomes false.
                for(int i=0; i<grantResults.length; i++) {
                    if(grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if(!permissions[i].equalsIgnoreCase(Manifest.permission.POST_NOTIFICATIONS)) {
                            arraylist.add(permissions[i]);
                            allPermissionsGranted = false;
                        }
                    }
                }
                // permList is filled inside the loop below. If the loop returns early, permList is
                // left partly filled, but it is not used on that path.
                final String[] permList = new String[arraylist.size()];
                for(int i=0; i<arraylist.size(); i++) {
                    permList[i] = arraylist.get(i);
                    // After a denial, a false rationale means the system will not show the prompt
                    // for this permission again. For the first such permission, the settings
                    // dialog is shown and the method returns, skipping the re-request dialog.
                    if(!shouldShowRequestPermissionRationale(permList[i])) {

                        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                                .setTitle(getResources().getString(R.string.required_permission_title))
                                .setMessage(getResources().getString(R.string.required_permission_content))
                                .setPositiveButton(getResources().getString(R.string.required_permission_permit), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Opens this app's details page in system settings. The
                                        // activity stays open, and nothing here checks the outcome
                                        // when the user comes back.
                                        Intent appDetail = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                        startActivity(appDetail);
                                    }
                                })
                                .setNegativeButton(getResources().getString(R.string.required_permission_denied), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent(PermissionActivity.this, MainActivity.class);
                                        startActivity(i);
                                        finish();
                                    }
                                })
                                .create();

                        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface arg0) {
                                dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                                dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                            }
                        });

                        dialog.show();
                        return;
                    }
                }


                // Reached when every denied permission can still be prompted. The re-request
                // dialog appears only when at least one permission is denied and isFirst is set.
                // When everything is granted, or isFirst is already false, the else branch goes on
                // to MainActivity.
                if(allPermissionsGranted==false && isFirst) {
                    isFirst = false;
                    final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.required_permission_title))
                            .setMessage(getResources().getString(R.string.required_permission_content))
                            .setPositiveButton(getResources().getString(R.string.required_permission_permit), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // Asks again only for the permissions still denied,
                                        // reusing code 1000 so the answer comes back through this
                                        // same method. Resetting isFirst lets a fresh denial show
                                        // the dialog again.
                                        requestPermissions(permList, requestCode);
                                        isFirst = true;
                                    }
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.required_permission_denied), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent(PermissionActivity.this, MainActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            })
                            .create();

                    dialog.setOnShowListener( new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        }
                    });

                    dialog.show();
                }
                else {
                    Intent i = new Intent(PermissionActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }

                return;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from the overlay settings screen moves on, and resultCode is not examined.
        if(Constants.REQUEST_CODE_BACKGROUND_SERVICE_PERMISSION == requestCode) {
            Intent i = new Intent(PermissionActivity.this, MainActivity.class);
            startActivity(i);
            finish();
        }
    }


}
