package com.fenlalin.coinsinger.fragment;

import androidx.fragment.app.Fragment;

import com.fenlalin.coinsinger.dialog.LoadingDialog;

/**
 * Base of fragments that show a loading dialog while a request runs, as BaseActivity does for
 * activities.
 */
public class BaseFragment extends Fragment {
    private LoadingDialog loadingDialog;

    public void startLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    public void stopLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog must not outlive the fragment's window.
        stopLoading();
    }
}
