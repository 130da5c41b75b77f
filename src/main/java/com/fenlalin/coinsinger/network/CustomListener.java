/*
 * Callbacks that BaseRequest delivers to: subclasses must handle success, a non-"0000" server code
 * shows a non-cancelable dialog with the server's message, and errors show a short toast.
 */
package com.fenlalin.coinsinger.network;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.fenlalin.coinsinger.R;

public abstract class CustomListener<T> {

    public abstract void onSuccessResponse(T response);

    public void onOtherResponse(Context context, String message) {
        new AlertDialog.Builder(context).setCancelable(false).setMessage(message)
                .setPositiveButton(R.string.ok_button, null)
                .show();
    }

    public void onError(Context context, Exception e) {
        Toast.makeText(context, context.getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
    }
}
