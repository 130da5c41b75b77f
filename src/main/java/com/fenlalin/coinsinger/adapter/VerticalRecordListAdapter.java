/*
 * Shows a vertical list of recordings, each row bound to a RecordListItemViewModel, and plays one
 * recording at a time through the single mCurrentPlayer field. Tapping a row's body selects it:
 * any previous player is released, a new one is prepared from the record's file path, the row's
 * progress area is shown, and a 100 ms polling runnable copies the playback position into the view
 * model. The row's play button then starts or pauses that prepared player. It refuses to play when
 * the file on disk is well short of the stored duration. updateItems swaps the list contents via
 * DiffUtil, and stopRecordingPlayer tears the player down, including when a message reaches the
 * static mRecordStopHandler.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ViewRecordListItemBinding;
import com.fenlalin.coinsinger.fragment.RecordEditFragment;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.util.BindingViewHolder;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.RecordListItemDiffCallback;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.ArrayList;

public class VerticalRecordListAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewRecordListItemBinding>> {
    /**
     * Backing list for the rows; adapter positions and clickedPosition both index into it.
     */
    private ArrayList<RecordListItemViewModel> listItemViewModels = new ArrayList<>();
    /**
     * Player for the selected row, or null when no row is selected, after a failed prepare, or
     * after stopRecordingPlayer; only the row-body click creates one, and the play button only
     * starts or pauses it.
     */
    private MediaPlayer mCurrentPlayer;
    public Context context;

    public RecordEditFragment fragment;
    /**
     * Replaced each time a view holder is created; any message sent to it stops and releases the
     * current player. Being static, it can be reached without a reference to the adapter.
     */
    public static Handler mRecordStopHandler;
    private FragmentManager fm;

    /**
     * Adapter position of the row whose player is prepared and whose progress area is shown; -1
     * means no row is selected.
     */
    private int clickedPosition = -1;
    /**
     * Polling task and the handler it runs on; both are replaced on every new selection, after the
     * old task's callbacks are removed.
     */
    Runnable seekbarThread;
    Handler handler;
    int currentPosition;


    public VerticalRecordListAdapter(Context context, FragmentManager fm){
        this.context = context;
        this.fm = fm;
    }

    /**
     * calculateDiff runs synchronously, so it compares against the old contents before the same
     * list object is cleared and refilled; dispatchUpdatesTo then sends only the resulting insert,
     * remove, move and change notifications.
     */
    public void updateItems(ArrayList<RecordListItemViewModel> items) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RecordListItemDiffCallback(listItemViewModels, items));

        context = context;
        listItemViewModels.clear();
        listItemViewModels.addAll(items);

        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewRecordListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The callback returns false after stopping, so the message is not marked as handled.
        mRecordStopHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                stopRecordingPlayer();
                return false;
            }
        });

        return new BindingViewHolder<>(
                inflater.inflate(R.layout.view_record_list_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewRecordListItemBinding> holder, int position) {
        // The click listeners below look up the record and position when clicked, since rows can
        // move without being rebound.
        RecordDAO file =  listItemViewModels.get(position).getRecordDao().get();
        // The layout reads this row's state from the view model, so the setters called on it below
        // are what change the row's progress area and position.
        holder.binding().setVm(listItemViewModels.get(position));

        holder.binding().recordPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                RecordDAO file = listItemViewModels.get(position).getRecordDao().get();
                // With no prepared player, no row is selected, so the press only hides this row's
                // progress area.
                if(mCurrentPlayer == null) {
                    listItemViewModels.get(position).setIsProgressWrapperVisible(false);
                    return;
                }

                if(!mCurrentPlayer.isPlaying()) {
                    LogUtil.Logi("저장 시간 : " + file.getDuration());
                    LogUtil.Logi("실제 저장 시간 : " + Util.getAudioFileDuration(file.getPath()));
                    // The file on disk is still noticeably shorter than the stored duration
                    if((file.getDuration() - 5000) > Util.getAudioFileDuration(file.getPath())) {
                        // Example: a stored duration of 60000 and an on-disk duration of 54000
                        // gives 55000 > 54000, so playback is refused and the selection is
                        // cleared; with 56000 on disk the file plays.
                        Toast.makeText(context, context.getResources().getString(R.string.record_file_save_not_yet), Toast.LENGTH_SHORT).show();
                        clickedPosition = -1;
                        listItemViewModels.get(position).setIsProgressWrapperVisible(false);
                        holder.binding().recordPlay.setImageResource(R.drawable.icon_music_start);
                        holder.binding().playCurrentTime.setText("00:00");
                        holder.binding().progressHorizontal.setProgress(0);

                        // The player is released here, so the row body must be tapped again to
                        // prepare a new one.
                        stopRecordingPlayer();
                    } else {
                        // The view model position is reset to 0, but start() resumes from wherever
                        // the player was paused or sought to; a running poller overwrites the view
                        // model value on its next tick.
                        listItemViewModels.get(position).setCurrentPosition(0);
                        mCurrentPlayer.start();
                        holder.binding().recordPlay.setImageResource(R.drawable.icon_puase);
                    }
                } else {
                    // Pausing keeps the player prepared, so the next press resumes from the same
                    // position.
                    mCurrentPlayer.pause();
                    holder.binding().recordPlay.setImageResource(R.drawable.icon_music_start);
                }


            }
        });

        holder.binding().totalViewWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                RecordDAO file = listItemViewModels.get(position).getRecordDao().get();
                // The previously selected row's progress area is hidden first; when that row is
                // this one, the branch below hides it again and deselects.
                if(clickedPosition != -1) {
                    listItemViewModels.get(clickedPosition).setIsProgressWrapperVisible(false);
                }

                // Tapping the selected row again deselects it: controls go back to their start
                // state and the player is released.
                if ( clickedPosition == position ) {
                    clickedPosition = -1;
                    listItemViewModels.get(position).setIsProgressWrapperVisible(false);
                    holder.binding().recordPlay.setImageResource(R.drawable.icon_music_start);
                    holder.binding().playCurrentTime.setText("00:00");
                    holder.binding().progressHorizontal.setProgress(0);

                    stopRecordingPlayer();

                } else  {
                    // The old player is released before the field is overwritten; otherwise it
                    // would keep playing with no reference left to stop it.
                    stopRecordingPlayer();
                    clickedPosition = position;
                    listItemViewModels.get(position).setIsProgressWrapperVisible(true);

                    try {

                        // setDataSource takes the open file descriptor, and the stream may be
                        // closed as soon as that call returns. prepare() then blocks the calling
                        // thread until the file is ready.
                        mCurrentPlayer = new MediaPlayer();
                        try (FileInputStream fs = new FileInputStream(file.getPath())) {
                            FileDescriptor fd = fs.getFD();

                            mCurrentPlayer.setDataSource(fd);
                        }
                        mCurrentPlayer.prepare();
                        mCurrentPlayer.seekTo(0);

                        // The listener captures the position from selection time, and it rewinds
                        // the player so the next play press starts from the beginning.
                        mCurrentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                holder.binding().recordPlay.setImageResource(R.drawable.icon_music_start);
                                mCurrentPlayer.seekTo(0);
                                listItemViewModels.get(position).setCurrentPosition(0);
                            }
                        });

                        // The previous poller is cancelled on its old handler first; otherwise it
                        // would keep reading the new player and writing into the previously
                        // selected row.
                        if (handler != null && seekbarThread != null) {
                            handler.removeCallbacks(seekbarThread);
                        }
                        handler = new Handler();
                        seekbarThread = new Runnable(){
                            @Override
                            public void run() {
                                // Each tick copies the player position into the row's view model
                                // and re-posts itself only while the position is below the
                                // duration. The loop therefore ends at the end of playback, when
                                // the field is null, or after any exception from the player.
                                if (mCurrentPlayer != null) {
                                    try {
                                        if(mCurrentPlayer.getCurrentPosition() < mCurrentPlayer.getDuration()) {
                                            listItemViewModels.get(position).setPosition(mCurrentPlayer.getCurrentPosition());
                                            handler.postDelayed(this, 100);
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        };

                        // A seek is applied only when the user releases the thumb, and the bar's
                        // progress is used directly as the player position, so the bar's range
                        // must be in the same units as the player.
                        holder.binding().progressHorizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                if (mCurrentPlayer != null) {
                                    mCurrentPlayer.seekTo(seekBar.getProgress());
                                }
                            }
                        });
                        // Removing before posting leaves exactly one pending tick. Polling starts
                        // at selection, before play is pressed, and reports the paused position
                        // until then.
                        handler.removeCallbacks(seekbarThread);
                        handler.postDelayed(seekbarThread, 100);

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mCurrentPlayer != null) {
                            mCurrentPlayer.release();
                            mCurrentPlayer = null;
                        }
                        clickedPosition = -1;
                        listItemViewModels.get(position).setIsProgressWrapperVisible(false);
                    }
                }
            }
        });
    }

    /**
     * Only the player is torn down; clickedPosition and the row controls are left to callers, and
     * the poller stops once it sees the null field.
     */
    public void stopRecordingPlayer() {
        if(mCurrentPlayer != null) {
            mCurrentPlayer.stop();
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
    }

    @Override
    public int getItemCount() {
        return listItemViewModels.size();
    }

}
