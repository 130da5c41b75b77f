/*
 * View model for one row of a recordings list, exposing observable fields that the row layout
 * binds to: coin, total and current playback time, score visibility and download state. Static
 * binding helpers apply those values to seek bars, the share icon, the thumbnail and a circular
 * score bar. Click handlers cover share, paid download, delete, edit and rename. Sharing needs the
 * record to be marked downloaded; otherwise the user picks point or gem payment, the server call
 * runs, and on success the share chooser opens. Delete and rename change the file on disk, then
 * signal RecordListViewModel's static handlers with this row's list index.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.VerticalRecordListAdapter;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.fragment.RecordEditFragment;
import com.fenlalin.coinsinger.fragment.myrecordSubFragment.MyRecordSubRecordFragment;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.MoreMimeType;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.view.CircleProgressBar;

import io.realm.Realm;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordListItemViewModel {
    /**
     * Index of this row in the list, sent to the list handlers after delete or rename; it is
     * unrelated to the playback position set by setPosition.
     */
    private int position;
    private Context context;

    /**
     * Raw total duration used as the seek bar maximum; totalDuration holds the same value
     * formatted for display.
     */
    private ObservableField<Integer> IntegerTotalDuration = new ObservableField<>();
    private ObservableField<RecordDAO> recordDao = new ObservableField<>();
    private ObservableField<Boolean> isProgressWrapperVisible = new ObservableField<>();
    private ObservableField<String> totalDuration = new ObservableField<>();
    private ObservableField<String> coin = new ObservableField<>();
    private ObservableField<String> currentPosition = new ObservableField<>();
    private ObservableField<Boolean> isScoreVisible = new ObservableField<>();
    private ObservableField<Boolean> isDownloadFile = new ObservableField<>();
    /**
     * Raw playback position used as the seek bar progress; it is set together with its formatted
     * counterpart currentPosition.
     */
    private ObservableField<Integer> IntegerCurrentPosition = new ObservableField<>();
    /**
     * Static, so one FragmentManager is shared by every item; the four-argument constructor
     * overwrites it, and onClickEdit uses whatever value was stored last.
     */
    public static FragmentManager fm;
    public static RecordEditFragment fragment;
    /**
     * Null until startLoading runs.
     */
    private LoadingDialog loadingDialog;

    /**
     * Fills every observable the layout reads, so the seek bar adapters can unbox their values
     * without meeting null.
     */
    public RecordListItemViewModel(Context context, RecordDAO recordDAO, int position) {
        this.position = position;
        this.context = context;

        recordDao.set(recordDAO);

        coin.set(String.valueOf(recordDao.get().getCoin()));
        isProgressWrapperVisible.set(false);
        int duration = recordDAO.getDuration();
        totalDuration.set(Util.duration2String(duration));

        // A score of -1 hides the score view; any other value, including 0, shows it.
        if (recordDAO.getScore() == -1) {
            isScoreVisible.set(false);
        } else {
            isScoreVisible.set(true);
        }

        isDownloadFile.set(recordDAO.getDownload());

        IntegerTotalDuration.set(duration);

        // Resets the displayed playback position to 0; this does not change the list index stored
        // above.
        setPosition(0);
    }

    public RecordListItemViewModel(Context context, RecordDAO recordDAO, int position, FragmentManager fm) {
        this(context, recordDAO, position);
        this.fm = fm;
    }

    public ObservableField<Boolean> getIsDownloadFile() {
        return this.isDownloadFile;
    }

    /**
     * Binding helper that unboxes the field, so the field must hold a value; the constructor
     * ensures this by setting the position to 0.
     */
    public static void setCurrentPositionSeekBar(SeekBar seekBar, ObservableField<Integer> integerCurrentPosition) {
        seekBar.setProgress(integerCurrentPosition.get());
    }

    /**
     * Binding helper that sets the seek bar range from the raw duration, which the constructor
     * always sets.
     */
    public static void setDurationSeekBar(SeekBar seekBar, ObservableField<Integer> integerTotalDuration) {
        seekBar.setMax(integerTotalDuration.get());
    }

    /**
     * Shows the main-colored share icon for downloaded records and the black one otherwise; a null
     * field or value leaves the current image unchanged.
     */
    public static void setShareIcon(ImageView imageView, ObservableField<Boolean> isDownloadFile) {
        if (isDownloadFile != null && isDownloadFile.get() != null) {
            if (isDownloadFile.get()) {
                imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.icon_share_main));
            } else {
                imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.icon_share_black));
            }
        }
    }

    public ObservableField<Integer> getIntegerTotalDuration() {
        return IntegerTotalDuration;
    }

    public ObservableField<Integer> getIntegerCurrentPosition() { return IntegerCurrentPosition; }

    /**
     * Updates both the formatted text and the raw value, so the time label and the seek bar stay
     * in step.
     */
    public void setPosition(int position) {
        setCurrentPosition(position);
        IntegerCurrentPosition.set(position);
    }

    /**
     * Updates only the text label; callers that also need to move the seek bar should use
     * setPosition.
     */
    public void setCurrentPosition(int position) {
        String mCurrentDuration = Util.duration2String(position);
        currentPosition.set(mCurrentDuration);
    }

    public int getPosition() {
        return this.position;
    }

    public ObservableField<String> getCurrentPosition() { return currentPosition; }

    public ObservableField<String> getTotalDuration() { return totalDuration; }

    public ObservableField<Boolean> getIsProgressWrapperVisible() {
        return isProgressWrapperVisible;
    }

    public ObservableField<Boolean> getIsScoreVisible() {
        return isScoreVisible;
    }

    public ObservableField<RecordDAO> getRecordDao() {
        return recordDao;
    }

    public void setRecordDao(RecordDAO dao) { this.recordDao.set(dao); }

    public ObservableField<String> getCoin() {
        return coin;
    }

    public void setIsProgressWrapperVisible(boolean enable) {
        isProgressWrapperVisible.set(enable);
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * A downloaded record is shared right away. Otherwise a dialog offers two paid downloads:
     * points on the positive button and gems on the negative one, both of which go through
     * downloadFile.
     */
    public void onClickShare() {
        if(recordDao.get().getDownload()) {
            String ext = Util.getExt(recordDao.get().getName());
            String mimeType = MoreMimeType.INSTANCE.getMimeTypeFromExtension(ext);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws. Casting context to Activity means this item must be created
            // with an Activity context.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.fenlalin.coinsinger.provider", new File(recordDao.get().getPath())));
            shareIntent.setType(mimeType);

            ((Activity)context).startActivityForResult(Intent.createChooser(shareIntent, context.getResources().getString(R.string.record_file_record_saving)), 1113);
        } else {
            // The label is the purchase string formatted with 1 (gems). The image span replaces
            // its first character with the 50x50 cash icon.
            SpannableStringBuilder geum = new SpannableStringBuilder(context.getResources().getString(R.string.money_purchase_use, 1));
            Drawable d = context.getResources().getDrawable(R.drawable.icon_cash);
            d.setBounds(0, 0, 50, 50);

            geum.setSpan(new ImageSpan(d), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Same layout for the point option, formatted with 200 and shown with the point icon.
            SpannableStringBuilder point = new SpannableStringBuilder(context.getResources().getString(R.string.money_purchase_use, 200));
            d = context.getResources().getDrawable(R.drawable.icon_point);
            d.setBounds(0, 0, 50, 50);

            point.setSpan(new ImageSpan(d), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            final AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(context.getResources().getString(R.string.record_file_share))
                    .setMessage(context.getResources().getString(R.string.record_file_purchase_content))
                    .setPositiveButton(point, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadFile("POINT");
                        }
                    })
                    .setNegativeButton(geum, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadFile("GEM");
                        }
                    })
                    .setNeutralButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                        // The neutral button only dismisses the dialog.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();

            // Button views exist only once the dialog is shown, so their colors and backgrounds
            // are set in the show listener rather than before show().
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getResources().getColor(R.color.black));

                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                }
            });
            dialog.show();
        }
    }

    /**
     * Only the gem type is checked against the local balance: with fewer than 1 gem it shows a
     * shortage toast and makes no request. Point payments are always sent to the server to decide.
     */
    public void downloadFile(String type) {
        if(type.equalsIgnoreCase("GEM") && User.getInstance(context).getGem() < 1) {
            Toast.makeText(this.context, context.getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // A put failure is swallowed, so the request is still sent with whatever fields were
            // added.
            jsonObject.put("song_idx", recordDao.get().getSongIdx());
            jsonObject.put("pay_type", type);
        } catch (Exception e) {

        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Sends the song index and pay type as JSON, with the user header and user index. The
        // callback runs later, after the dialog that triggered it has closed.
        Call<JsonObject> call = RetrofitClient.getNewApiService(context).downloadRecordfile(User.getHeader(), User.getInstance(context).getIdx(), body);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On 200 the record is marked downloaded and isDownloadFile is updated, which
                // switches the share icon through setShareIcon. The share chooser then opens just
                // as in onClickShare.
                if (response.code() == 200) {
                    recordDao.get().setDownload(true);
                    isDownloadFile.set(recordDao.get().getDownload());

                    String ext = Util.getExt(recordDao.get().getName());
                    String mimeType = MoreMimeType.INSTANCE.getMimeTypeFromExtension(ext);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.fenlalin.coinsinger.provider", new File(recordDao.get().getPath())));
                    shareIntent.setType(mimeType);

                    ((Activity)context).startActivityForResult(Intent.createChooser(shareIntent, context.getResources().getString(R.string.record_file_share)), 1113);
                } else if(response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String result = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(result);
                        String msg = jsonObject.getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call creates a new dialog and replaces the reference, so call stopLoading once per
     * startLoading.
     */
    public void startLoading() {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
    }

    /**
     * Must follow startLoading, because loadingDialog is null before then.
     */
    public void stopLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Asks for confirmation, titled with the file name, before removing the recording.
     */
    public void onClickDelete() {
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(recordDao.get().getName())
                .setMessage(context.getResources().getString(R.string.record_file_delete_title))
                .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The file is deleted first. The record is deleted and the list notified
                        // only if that succeeds, so a file that is already gone leaves the record
                        // in place and shows the failure toast.
                        File file = new File(recordDao.get().getPath());
                        if(file.delete()) {
                            Toast.makeText(context, context.getResources().getString(R.string.record_file_delete_success), Toast.LENGTH_SHORT).show();

                            recordDao.get().delete(recordDao.get());

                            // Tells the list which row to drop, using this item's list index.
                            RecordListViewModel.mDeleteHandler.sendEmptyMessage(position);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.record_file_delete_fail), Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));

                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
            }
        });
        dialog.show();
    }

    /**
     * Sends a stop message to the adapter's handler first, if one is registered, so playback stops
     * before the editor opens.
     */
    public void onClickEdit() {
        if(VerticalRecordListAdapter.mRecordStopHandler != null)
            VerticalRecordListAdapter.mRecordStopHandler.sendEmptyMessage(0);

        // With no stored FragmentManager but an available sub-fragment handler, it shows a
        // hard-coded retry toast and signals that handler instead of opening the editor.
        if(fm == null && MyRecordSubRecordFragment.handler != null) {
            Toast.makeText(context, "다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
            MyRecordSubRecordFragment.handler.sendEmptyMessage(0);
        } else
            RecordEditFragment.newInstance(context, recordDao.get().getPath(), recordDao.get().getSongIdx()).show(fm, "recordEditFragment");
    }

    /**
     * The hint is the current name up to its first dot; for example "take.v2.mp3" gives "take".
     */
    public void onClickRename() {
        final EditText et = new EditText(context);
        et.setHint(recordDao.get().getName().split("\\.")[0]);

        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(context.getResources().getString(R.string.record_file_edit_name))
                .setMessage(context.getResources().getString(R.string.record_file_edit_name_input))
                .setView(et)
                .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rebuilds the folder from every path segment except the last, each
                        // followed by "/". For example, "/sdcard/rec/a.mp3" splits into "",
                        // "sdcard", "rec", "a.mp3" and gives "/sdcard/rec/".
                        String [] path = recordDao.get().getPath().split("/");

                        String folderPath = "";

                        for(int i = 0; i < path.length - 1; i++) {
                            folderPath += path[i] + "/";
                        }

                        String filename = et.getText().toString();

                        // Empty input is rejected with a toast, and no rename happens.
                        if(filename.equals("")) {
                            Toast.makeText(context, context.getResources().getString(R.string.empty_filename_empty), Toast.LENGTH_SHORT).show();
                        } else {
                            // Checks Realm for any record that already has the new name, which
                            // always gets ".mp3" added. A match stops the rename before the disk
                            // is touched. The instance is closed right after the query, and the
                            // result is only tested for null.
                            Realm realm = Realm.getDefaultInstance();
                            RecordDAO record = realm.where(RecordDAO.class).equalTo("name", filename + ".mp3").findFirst();
                            realm.close();
                            if(record != null) {
                                Toast.makeText(context, context.getResources().getString(R.string.record_file_name_exist), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            File from = new File(folderPath, recordDao.get().getName());
                            File to = new File(folderPath, filename + ".mp3");

                            // The record's name and path are updated only after the file rename
                            // succeeds, so the record and the disk stay consistent when renameTo
                            // fails.
                            if(from.renameTo(to)) {
                                Toast.makeText(context, context.getResources().getString(R.string.record_file_edit_name_success), Toast.LENGTH_SHORT).show();

                                recordDao.get().setName(filename + ".mp3");
                                recordDao.get().setPath(folderPath + filename + ".mp3");

                                // Asks the list to refresh the row at this item's index so the new
                                // name is shown.
                                RecordListViewModel.mRefreshHandler.sendEmptyMessage(position);
                            } else {
                                Toast.makeText(context, context.getResources().getString(R.string.record_file_edit_name_fail), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));

                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));

            }
        });
        dialog.show();
    }

    /**
     * Binding helper that loads the thumbnail as a bitmap at 75x75, using the default thumbnail
     * drawable if loading fails.
     */
    public static void bindImage(ImageView imageView, String url) {
        RequestOptions options = RequestOptions.errorOf(imageView.getContext().getResources().getDrawable(R.drawable.icon_default_thumbnail));
        options.override(75, 75);

        Glide.with(imageView.getContext())
                .asBitmap()
                .apply(options)
                .load(url)
                .into(imageView);
    }

    /**
     * Sets the score as progress. The formatter shows it as a percentage of max, cut to an int;
     * for example, progress 45 with max 200 gives 22.5, shown as 22.
     */
    public static void setScore(CircleProgressBar view, int score) {
        view.setProgress(score);
        view.setProgressFormatter((progress, max) -> {
            return view.getContext().getResources().getString(R.string.show_score, (int) (((float) progress / max) * 100));
        });
    }

    /**
     * Shows the score bar only for scores of 30 or more; lower scores, including -1, hide it.
     */
    public static void setVisibleScore(CircleProgressBar view, int score) {
        if(score >= 30)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }
}
