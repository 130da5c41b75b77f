/*
 * Shows the user's record list through data binding. The view inflates the layout, and once the
 * activity exists a RecordListViewModel is built and bound to it. The static handler lets other
 * code rebuild and rebind that view model by sending it any message; it is set in
 * onActivityCreated and cleared in onDestroyView. Each resume re-applies the focus value,
 * refreshes the data and sends a message to MainActivity's booking-list handler.
 */
package com.fenlalin.coinsinger.fragment.myrecordSubFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.databinding.FragmentMyrecordsubRecordBinding;
import com.fenlalin.coinsinger.viewmodel.RecordListViewModel;

public class MyRecordSubRecordFragment extends Fragment {
    private FragmentMyrecordsubRecordBinding binding;
    private RecordListViewModel recordListVm;
    /**
     * Shared by all instances; holds the handler of the most recent instance whose activity was
     * created, or null after that instance's view is destroyed.
     */
    public static Handler handler;
    /**
     * The handler this instance created, kept so that onDestroyView clears the static field only
     * when it still holds this one.
     */
    private Handler ownHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyrecordsubRecordBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_myrecordsub_record, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any message, whatever its what value, builds a new view model and rebinds it; the same
        // steps also run once directly below.
        handler = ownHandler =new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                recordListVm = new RecordListViewModel(getActivity(), getContext().getResources().getString(R.string.no_record_text),getChildFragmentManager());
                binding = DataBindingUtil.getBinding(getView());
                binding.setVm(recordListVm);
                return false;
            }
        });
        recordListVm = new RecordListViewModel(getActivity(), getContext().getResources().getString(R.string.no_record_text),getChildFragmentManager());
        binding = DataBindingUtil.getBinding(getView());
        binding.setVm(recordListVm);
    }

    @Override
    public void onDestroyView() {
        if (ownHandler != null) {
            // Drops pending messages so the callback never runs after the view it reads through
            // getView is gone.
            ownHandler.removeCallbacksAndMessages(null);
            // Another instance may have replaced the static handler since; clearing it only when
            // it is still ours keeps that newer handler reachable.
            if (handler == ownHandler)
                handler = null;
            ownHandler = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        recordListVm.setIsFocus(recordListVm.getIsFocus().get());
    }

    @Override
    public void onResume() {
        super.onResume();
        recordListVm.setIsFocus(recordListVm.getIsFocus().get());
        recordListVm.refreshData();
        MainActivity.bookingListVisibleHandler.sendEmptyMessage(1);
    }
}
