/*
 * Parent activity for the screens. It installs the splash screen and the base layout, manages one
 * loading dialog through startLoading and stopLoading, and recolors the base layout on every
 * resume. It also handles the result of permission request code 1000. For denied permissions that
 * the system will not ask about again, it opens the app's settings page. If any permission was
 * denied, it shows one dialog that either asks for the denied permissions again or ends the
 * process.
 */
package com.fenlalin.coinsinger.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.splashscreen.SplashScreen;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.LoadingDialog;

import java.util.ArrayList;

public class BaseActivity extends AppCompatActivity {

    /**
     * Looked up from activity_base. The reference stays set after a subclass replaces the content
     * view, and onResume still colors it.
     */
    ConstraintLayout baseLayout;
    LoadingDialog loadingDialog;
    /**
     * Keeps the permission dialog from stacking. It is cleared when the dialog is built and set
     * back to true only after the positive button requests again, so a negative choice or an old
     * SDK leaves it false.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen has to be installed before super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        baseLayout = (ConstraintLayout) findViewById(R.id.baseLayout);
    }


    public void startLoading() {
        // The dialog is created on first use and reused afterwards; calling stopLoading before any
        // startLoading does nothing.
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void stopLoading() {
        if(loadingDialog!= null)
            loadingDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();

        baseLayout.setBackgroundColor(getResources().getColor(R.color.basic_bg));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any loading dialog still showing is dismissed along with the activity.
        stopLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        boolean result = true;

        /**
         * requestCode 로 권한 획득 여부를 판가름 한다.
         **/

        if (requestCode == 1000) {
            // Collects the permissions whose entry in grantResults is DENIED; the two arrays are
            // matched by index.
            ArrayList<String> pers = new ArrayList<>();

            /** 권한 허락 결과 값 이 담긴 grantResults 를 반복문으로 다시 돌려서 인지 식을 돌려야 하므로 반복문 실행 **/
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    /** 거부했음 **/
                    result = false;
                    pers.add(permissions[i]);
                }
            }

            String[] permissions2 = new String[pers.size()];
            for (int i = 0 ; i < pers.size(); i++) {
                permissions2[i] = pers.get(i);
                // For each denied permission the system gives no rationale for, the app details
                // settings screen is opened. With two such permissions, that screen is started
                // twice.
                if(!shouldShowRequestPermissionRationale(permissions2[i])) {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                }
            }

            /** result 값이 false라면 즉, 거부 한 권한이 존재한다면 다시 다이얼로그 대화창을 띄운다. **/
            if (!result) {
                if(isFirst) {
                    isFirst = false;
                    final AlertDialog dialog = new AlertDialog.Builder(BaseActivity.this)
                            .setTitle(getResources().getString(R.string.required_permission_title))
                            .setMessage(getResources().getString(R.string.required_permission_content))
                            .setPositiveButton(getResources().getString(R.string.required_permission_permit), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                // requestPermissions exists only from API 23. Below that, the
                                // button does nothing, and isFirst stays false.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(permissions2, requestCode);
                                isFirst = true;
                                }
                                }
                                })
                                .setNegativeButton(getResources().getString(R.string.required_permission_denied), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        /** -- 앱 종료 -- **/
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                    }
                                })
                                .create();
                        // The button styling is applied in onShow because getButton returns the
                        // buttons only once the dialog is showing.
                        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface arg0) {
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                            }
                        });


                        dialog.show();
                    }
            }
        }
    }
}
