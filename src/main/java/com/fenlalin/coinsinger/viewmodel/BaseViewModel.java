package com.fenlalin.coinsinger.viewmodel;

import android.content.Context;

import com.fenlalin.coinsinger.dialog.LoadingDialog;

/**
 * Base of view models that show a loading dialog while a request runs.
 */
public class BaseViewModel {
    private LoadingDialog loadingDialog;

    /**
     * One dialog per view model, created on first use with the given context.
     */
    public void startLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    public void stopLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
