/*
 * Runs as a foreground service that floats the background singing pitch player over other apps in
 * a draggable overlay window. onCreate posts the foreground notification on Android O and later,
 * adds the overlay at the top-left, and registers a rotation-vector listener that refreshes the
 * screen size used to clamp dragging. An ACTION_START command then binds a BackgroundSingViewModel
 * for the song extra to that view and wires the touch and resize callbacks; the view model can end
 * the service through OnStopListener. onDestroy undoes the foreground state, the sensor listener
 * and the overlay.
 */
package com.fenlalin.coinsinger.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ViewInSeviceBinding;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.view.BackgroundPitchPlayerView;
import com.fenlalin.coinsinger.viewmodel.BackgroundSingViewModel;

public class AwindowService extends Service implements View.OnTouchListener {

    public static final String ACTION_START = "Service:Start";
    public static final String ACTION_STOP = "Service:Stop";

    /**
     * onDestroy clears wm and mView, and both the sensor callback and onTouch return early once wm
     * is null.
     */
    WindowManager wm;
    View mView;
    WindowManager.LayoutParams params;
    ViewInSeviceBinding binding;

    /**
     * Offset from the finger's raw position to the window origin, taken at ACTION_DOWN so the
     * window keeps the same grip point while dragging.
     */
    float moveX = 0;
    float moveY = 0;

    /**
     * Drag limits; onCreate sets the full display size, and the sensor callback later lowers the
     * height by the status bar height.
     */
    int screenHieght;
    int screenWidth;

    Notification notification;


    Song song;
    BackgroundSingViewModel singVm;

    SensorManager sensorManager;
    SensorEventListener sensorListener;

    /**
     * Handed to the view model, whose call to onStopService stops this service.
     */
    public interface OnStopListener{
        void onStopService();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //오레오 부터는 채널 만들어주고 노티피케이션 띄워야 한다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "our karaoke";  // 꼭 String 이여야 한다.
            String channel = getString(R.string.app_name);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = manager.getNotificationChannel(channelId);
            // The channel is created only when it is not registered yet; later starts reuse it.
            if(notificationChannel == null){
                NotificationChannel notification_channel = new NotificationChannel(channelId, channel, NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(notification_channel);
            }
            notification = new NotificationCompat.Builder(this, channelId)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.fcm_noti_driving_mode_content))
                    .build();
            // From Android Q the foreground service type, media playback, is passed too; both
            // branches use notification id 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(1, notification);
            }
        }

        LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O and TYPE_PHONE before it.
        // FLAG_NOT_FOCUSABLE keeps key input with the app underneath, and FLAG_NOT_TOUCH_MODAL
        // lets touches outside the overlay pass through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
        } else{
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
        }

        // Inflated through DataBindingUtil so that onStartCommand can fetch the same binding back
        // from mView with getBinding.
        mView = DataBindingUtil.inflate(inflate, R.layout.view_in_sevice, null, false).getRoot();

        Display mdisp = wm.getDefaultDisplay();
        Point mdispSize = new Point();
        mdisp.getSize(mdispSize);
        screenHieght = mdispSize.y;
        screenWidth = mdispSize.x;

        // Top-left gravity makes params.x and params.y offsets from the screen's top-left corner,
        // which is what onTouch clamps against.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        wm.addView(mView, params);

        final SensorEventListener listener = new SensorEventListener() {
            public void onAccuracyChanged(Sensor sensor, int accuracy) {}
            @Override
            public void onSensorChanged(SensorEvent event) {
                if(wm == null) return;

                Display disp = wm.getDefaultDisplay();
                Point size = new Point();
                disp.getSize(size);

                // Looks up the platform status bar height resource, so the height used for
                // clamping excludes the status bar.
                int statusBarResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                screenHieght = size.y - getResources().getDimensionPixelSize(statusBarResourceId);
                screenWidth = size.x;

                try {
                    // binding is null before the first ACTION_START, so this call can throw then;
                    // the catch absorbs it.
                    binding.singPitchPlayerView.setDisplaySize(screenWidth, screenHieght);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // 센서 체인지 리스너 : 디바이스 방향 변화를 체크합니다
        final SensorManager sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Each rotation vector event at the normal rate recomputes the size, so turning the device
        // changes the drag limits.
        sm.registerListener(listener, sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager = sm;
        sensorListener = listener;

        LogUtil.Logi("어느게 먼저1");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always returns false, so the event is not consumed and the play view's own touch
        // handling still runs.
        if(wm == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveX = params.x - event.getRawX();
                moveY = params.y - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: at ACTION_DOWN with params.x 100 and raw X 250, moveX is -150; moving
                // the finger to raw X 300 puts params.x at 150.
                params.x = (int) (moveX + event.getRawX());
                params.y = (int) (moveY + event.getRawY());

                // Keeps the window on screen: x within 0 to screenWidth minus the view width, y
                // within 0 to screenHieght minus the view height. With screenWidth 1080 and a
                // 300-wide view, x 900 becomes 780.
                if ((params.x + binding.singPitchPlayerView.getWidth()) > screenWidth) {
                    params.x = screenWidth - binding.singPitchPlayerView.getWidth();
                }
                if (params.x < 0) {
                    params.x = 0;
                }
                if (params.y < 0) {
                    params.y = 0;
                }

                if ((params.y + binding.singPitchPlayerView.getHeight()) > screenHieght) {
                    params.y = screenHieght - binding.singPitchPlayerView.getHeight();
                }
                wm.updateViewLayout(mView, params);
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent binds nothing and returns START_NOT_STICKY.
        if(intent==null){
            return START_NOT_STICKY;
        }else{
            String action = intent.getAction();
            if (action.equals(ACTION_START)) {
                this.song = intent.getParcelableExtra("song_info");

                singVm = new BackgroundSingViewModel(this, song, new OnStopListener() {
                    @Override
                    public void onStopService() {
                        stopSelf();
                    }
                });
                // mView was inflated through DataBindingUtil in onCreate, which runs before
                // onStartCommand, so its binding exists here.
                binding = DataBindingUtil.getBinding(mView);
                binding.setSingVm(singVm);
                binding.singPitchPlayerView.getmPlayView().setOnTouchListener(this);
                binding.singPitchPlayerView.setDisplaySize(screenWidth, screenHieght);
                // When the player view reports a new size, the window layout params take that size
                // so the overlay window matches the view.
                binding.singPitchPlayerView.setOnViewChangeListener(new BackgroundPitchPlayerView.setOnViewChangeListener() {
                    @Override
                    public void onChange(int width, int height) {
                        params.width = width;
                        params.height = height;
                        wm.updateViewLayout(mView, params);
                    }
                });
                binding.singPitchPlayerView.setLayoutChange();
                LogUtil.Logi("어느게 먼저2");
            }else {
                // Any other action drops the song and view model references without touching the
                // binding.
                this.song = null;
                this.singVm = null;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification posted in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }

        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
        }

        // Removing the view takes the overlay off screen; nulling wm makes any late sensor or
        // touch callback return early.
        if (wm != null) {
            if (mView != null) {
                wm.removeView(mView);
                mView = null;
            }
            wm = null;
        }
    }
}
