/*
 * Builds the logged-in user's recording list for a RecyclerView from Realm, deleting records whose
 * audio file is gone, and exposes flags for focus and for whether any downloaded record exists.
 * Other components drive it through three static Handlers: one rebuilds a single item, one prunes
 * items whose Realm objects were deleted, and one toggles the focus flag, which the recordIsFocus
 * binding turns into stopping playback. The handlers and the static FragmentManager used by the
 * recordItems binding always belong to the most recently constructed instance.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.adapter.VerticalRecordListAdapter;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.RecordDAO;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordListViewModel {

    /**
     * Static so the static recordItems binding adapter can reach it; each new instance overwrites
     * it.
     */
    private static FragmentManager fm;
    private String emptyTitle;
    private ObservableArrayList<RecordListItemViewModel> listItemViewModels;
    private ObservableField<Boolean> isFocus = new ObservableField<>();
    private ObservableField<Boolean> isDirectoryVisible = new ObservableField<>();

    private Context context;
    /**
     * Assigned in the constructor, so each new instance replaces them, and each Handler is bound
     * to the Looper of the thread that built the instance.
     */
    public static Handler mRefreshHandler;
    public static Handler mDeleteHandler;
    public static Handler stopReocrdPlayer;

    public RecordListViewModel(final Context context, String emptyTitle, FragmentManager fm) {
        this.context = context;
        this.emptyTitle = emptyTitle;
        this.listItemViewModels = new ObservableArrayList<>();
        isFocus.set(true);
        this.fm = fm;


        Realm realm = Realm.getDefaultInstance();
        String idx = User.getInstance(context).getIdx();
        isDirectoryVisible.set(false);
        if(idx != null) {
            // Newest first; copying the live results into an ArrayList keeps the indexes fixed
            // while fileExistCheck deletes rows.
            List<RecordDAO> records = new ArrayList<>(realm.where(RecordDAO.class).equalTo("userIdx", idx).findAll().sort("date", Sort.DESCENDING));
            for (int i = 0; i < records.size(); i++) {
                if(fileExistCheck(records.get(i))) {
                    this.listItemViewModels.add(new RecordListItemViewModel(context, records.get(i), i, fm));
                }
                // A record just removed by fileExistCheck is no longer valid, so reading it throws
                // and the catch leaves it out of the directory flag.
                try {
                    if (records.get(i).getDownload()) {
                        isDirectoryVisible.set(true);
                    }
                } catch (Exception e) {
                }
            }
        }

        mRefreshHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // msg.what carries the list position to rebuild; afterwards the adapter is told to
                // stop its player.
                refreshData(msg.what);
                if(VerticalRecordListAdapter.mRecordStopHandler != null)
                    VerticalRecordListAdapter.mRecordStopHandler.sendEmptyMessage(0);

                return false;
            }
        });

        mDeleteHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                deleteData(msg.what);
                if(VerticalRecordListAdapter.mRecordStopHandler != null)
                    VerticalRecordListAdapter.mRecordStopHandler.sendEmptyMessage(0);

                return false;
            }
        });

        stopReocrdPlayer = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Passing the current value through setIsFocus negates it, so each message flips
                // the flag and fires the recordIsFocus binding.
                setIsFocus(isFocus.get());

                return false;
            }
        });

    }

    public ObservableField<Boolean> getIsDirectoryVisible() {
        return isDirectoryVisible;
    }

    public void deleteData(int index) {
        // Scans the whole list and drops each item whose Realm object is no longer valid; valid
        // items keep their order.
        for(int i = 0; i < listItemViewModels.size(); i++) {
            if(!listItemViewModels.get(i).getRecordDao().get().isValid()) {
                listItemViewModels.remove(i);
                // stay on this position, the next item has moved into it
                i--;
            }
        }
    }

    public void refreshData() {
        // Reset first, so it ends true only if some stored record is a download; with no records
        // the early return leaves it false.
        isDirectoryVisible.set(false);

        if(User.isUserLogin(context)) {
            Realm realm = Realm.getDefaultInstance();
            String idx = User.getInstance(context).getIdx();
            // Ascending order with insertion at position 0 puts the newest unseen record on top:
            // unseen records dated 1 and 2 give [1], then [2, 1].
            RealmResults<RecordDAO> records = realm.where(RecordDAO.class).equalTo("userIdx", idx).findAll().sort("date", Sort.ASCENDING);
            if(records.size() == 0)
                return;

            for (int i = 0; i < records.size(); i++) {

                // 기존 데이터와 대조해서 일치하지 않으면 ViewModel 추가
                int index = -1;
                for (int j = 0; j < listItemViewModels.size(); j++) {
                    try {
                        if(listItemViewModels.get(j).getRecordDao().get().getId() == records.get(i).getId()){
                            index = j;
                            break;
                        }
                    } catch (IllegalStateException e) {
                        // an invalidated item cannot match, go on with the next one
                        continue;
                    }
                }
                if(index == -1) {
                    // The position argument is the list size before this insert.
                    RecordListItemViewModel recordListItemViewModel = new RecordListItemViewModel(context, records.get(i), listItemViewModels.size());
                    listItemViewModels.add(0, recordListItemViewModel);
                }

                if (records.get(i).getDownload())
                    isDirectoryVisible.set(true);
            }
        }
    }

    public void refreshData(int index) {
        Realm realm = Realm.getDefaultInstance();
        // Rebuilds the item at index from its own Realm object; set() replaces it so the
        // observable list reports a change at that position. index must be within the list.
        RecordDAO dao = listItemViewModels.get(index).getRecordDao().get();
        RecordListItemViewModel recordListItemViewModel = new RecordListItemViewModel(context, dao, index);
        listItemViewModels.set(index, recordListItemViewModel);
        realm.close();
    }

    public void setIsFocus(boolean isFocus) {
        this.isFocus.set(!isFocus);
    }

    public String getEmptyTitle() {
        return emptyTitle;
    }

    public ObservableArrayList<RecordListItemViewModel> getListItemViewModels() {
        return listItemViewModels;
    }

    public ObservableField<Boolean> getIsFocus() {
        return isFocus;
    }


    @BindingAdapter("recordItems")
    public static void setItems(RecyclerView recyclerView, ObservableArrayList<RecordListItemViewModel> items) {
        // Runs each time the bound list is set, creating a new adapter that replaces the previous
        // one.
        VerticalRecordListAdapter recordListAdapter = new VerticalRecordListAdapter(recyclerView.getContext(), fm);
        recyclerView.setAdapter(recordListAdapter);
        recordListAdapter.updateItems(items);
    }

    @BindingAdapter("recordIsFocus")
    public static void setFocus(RecyclerView recyclerView, final ObservableField<Boolean> isFocus) {
        // Only the change matters, not the flag's value: any update stops playback in the current
        // adapter, and nothing happens before an adapter is set.
        if(recyclerView.getAdapter() != null) {
            VerticalRecordListAdapter recordListAdapter = (VerticalRecordListAdapter) recyclerView.getAdapter();
            recordListAdapter.stopRecordingPlayer();
        }
    }

    public boolean fileExistCheck(final RecordDAO dao) {
        // Returns whether the record's file exists; when it does not, the record is deleted from
        // Realm in a transaction, so the caller's object becomes invalid.
        File file = new File(dao.getPath());
        if (!file.exists()) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    dao.deleteFromRealm();
                }
            });
            realm.close();
            return false;
        }
        return true;
    }
}
