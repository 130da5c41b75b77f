/*
 * Wraps a Play billing processor for one Activity context. initBillingProcessor must be called
 * before purchases are made. The listener hears of each completed purchase that carries an order
 * id, after which the product is consumed. Billing errors show a retry toast and are logged.
 */
package com.fenlalin.coinsinger.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.fenlalin.coinsinger.R;

public class BillingModule implements BillingProcessor.IBillingHandler {

    private Context context;
    private BillingProcessor mBillingProcessor;
    private onPurchasedListener listener;

    public BillingModule(Context context, onPurchasedListener listener) {
        this.context = context;
        this.listener = listener;
    }


    public void initBillingProcessor() {
        mBillingProcessor = new BillingProcessor(context, "YOUR_LICENSE_KEY", this);
    }

    public void purchaseProduct(String productId) {
        // Requires initBillingProcessor to have run, and the context must be an Activity.
        mBillingProcessor.purchase((Activity) context, productId);
    }


    public void subscribe(String productId) {
        // A subscription is started only once the processor is initialized and not already
        // subscribed to productId.
        if (mBillingProcessor != null && mBillingProcessor.isInitialized() && !mBillingProcessor.isSubscribed(productId)) {
            mBillingProcessor.subscribe((Activity) context, "2");
        }

    }


    public void releaseBillingProcessor() {
        if(mBillingProcessor != null)
        mBillingProcessor.release();
    }


    public BillingProcessor getBillingProcessor(){
        return mBillingProcessor;
    }

    @Override
    public void onProductPurchased(@NonNull String productId, PurchaseInfo details) {

        String orderId = details.purchaseData.orderId;

        // An empty order id counts as a failure: the user sees a retry toast, the listener is not
        // called, and nothing is consumed.
        if(orderId.equals("")) {
            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
            return;
        }

        listener.purchased(orderId, productId);
        // Consuming after notifying the listener lets the same product be bought again; no
        // completion callback is passed.
        mBillingProcessor.consumePurchaseAsync(productId, null);

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
        // The log shows null for the message when no Throwable comes with the error code.
        LogUtil.Logi("onBillingError : " + (error != null ? error.getMessage() : null) + ", Error Code : " + errorCode);
    }

    @Override
    public void onBillingInitialized() {

    }

    /**
     * The first argument carries the order id taken from the purchase data.
     */
    public interface onPurchasedListener {
        void purchased(String purchaseData, String productId);
    }

}
