/*
 * Confirms a product purchase by showing the product's name and image and collecting a phone
 * number. One constructor takes the title and image URL from a product; the other takes a title
 * and a drawable resource id. onCreate loads the URL through Glide when one is set and otherwise
 * shows the resource. The purchase button passes the typed number to the listener and leaves
 * dismissal to it, while cancel dismisses the dialog.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogPurchaseBinding;
import com.fenlalin.coinsinger.model.NewProduct;

public class ProductPurchaseDialog extends Dialog {
    DialogPurchaseBinding  binding;
    PurchaseListener purchaseListener;
    int imageSrc;
    String title;
    /**
     * Stays null with the resource-id constructor, and that null is how onCreate chooses between
     * the two image sources.
     */
    String imageUrl = null;

    public ProductPurchaseDialog(Context context, NewProduct product, PurchaseListener purchaseListener) {
        super(context);

        this.title = product.getGoods_name();
        this.imageUrl = product.getImg();
        this.purchaseListener = purchaseListener;
    }

    public ProductPurchaseDialog(Context context, String title, int imageSrc, PurchaseListener purchaseListener) {
        super(context);

        this.title = title;
        this.imageSrc = imageSrc;
        this.purchaseListener = purchaseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogPurchaseBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        binding.title.setText(title);
        if(imageUrl != null) {
            // If the remote image fails to load, a sample product drawable is shown instead.
            RequestOptions options = RequestOptions.errorOf(getContext().getResources().getDrawable(R.drawable.product_img_sample));
            Glide.with(getContext()).load(imageUrl).apply(options).into(binding.productImage);
        } else {
            // A product whose image URL is null also reaches this branch, with imageSrc left at 0.
            binding.productImage.setImageResource(imageSrc);
        }

        clickEvent();
    }

    public interface PurchaseListener {
        /**
         * phoneNumber is the raw field text and may be empty. The dialog is passed so the listener
         * can close it.
         */
        void onClick(Dialog dialog, String phoneNumber);
    }

    public void clickEvent() {
        binding.cancelBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

        binding.purchaseBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        purchaseListener.onClick(ProductPurchaseDialog.this, binding.phoneNumberEdit.getText().toString());
                    }
                });

        // Back presses and outside taps do not close the dialog, so closing goes through the
        // cancel button or the listener.
        setCancelable(false);
    }
}
