/*
 * Shows the shop grid of popular products together with the user's reward balance, and offers
 * search, a category dialog, product detail and a free-coin offerwall. onCreateView only inflates
 * the layout; onActivityCreated reads back that binding and wires the listeners and the adapter.
 * The static userRefreshHandler lets other code make the adapter reload the balance from User.
 * Each onResume checks login: a logged-in user gets a user refresh, and anyone else gets a
 * non-cancelable dialog that either opens login or backs out of the screen. onDestroy clears the
 * static handler and the login dialog.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.vellezo.offerwall.Vellezo;
import co.vellezo.offerwall.VellezoConfig;
import co.vellezo.offerwall.Gender;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.NewProductDetailActivity;
import com.fenlalin.coinsinger.activity.SearchActivity;
import com.fenlalin.coinsinger.databinding.FragmentShopBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.OneBtnActionSheetDialog;
import com.fenlalin.coinsinger.dialog.ProductCategoryDialog;
import com.fenlalin.coinsinger.model.NewProduct;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;

import java.util.StringTokenizer;

public class ShopFragment extends Fragment {
    /**
     * Created on the first startLoading call and reused afterwards. stopLoading dismisses it but
     * keeps it.
     */
    LoadingDialog loadingDialog;

    private ShopProductAdapter adapter;

    /**
     * Adapter callbacks: productPurchase opens the detail screen, and getFreeCoins offers the
     * offerwall through an action sheet.
     */
    public interface productOnClickListener {
        void productPurchase(NewProduct product);

        void getFreeCoins();
    }

    public static FragmentManager fm;
    /**
     * Any message, whatever its what value, makes the adapter re-read the reward from the User
     * singleton. It is null before onActivityCreated and after onDestroy, so senders must check
     * it.
     */
    public static Handler userRefreshHandler;
    public ProductCategoryDialog dialog;
    /**
     * The one login prompt currently shown. onResume dismisses the old one before creating a new
     * one, so prompts never stack.
     */
    private AlertDialog loginDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentShopBinding fragmentShopBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
        return fragmentShopBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns the binding created in onCreateView, because that view root came from
        // DataBindingUtil.inflate.
        final FragmentShopBinding fragmentShopBinding = DataBindingUtil.getBinding(getView());
        LogUtil.Logi("샵프래그먼트 완료");

        fragmentShopBinding.productMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown through the child fragment manager, so the dialog belongs to this fragment
                // rather than to the activity.
                ProductCategoryDialog.newInstance(getContext(), "category").show(getChildFragmentManager(), "ProductCategoryDialog");
            }
        });

        userRefreshHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The adapter is only assigned a few lines below, so the check covers a message
                // handled before that assignment.
                if (adapter != null) {
                    adapter.setUserCoin(User.getInstance(getContext()).getReward());
                }
                return false;
            }
        });


        // The adapter starts with the reward read from User at creation time. Later changes arrive
        // through userRefreshHandler.
        adapter = new ShopProductAdapter(getContext(), R.layout.view_product_list_item, User.getInstance(getContext()).getReward(), new productOnClickListener() {
            @Override
            public void productPurchase(NewProduct product) {

                Intent intent = new Intent(getContext(), NewProductDetailActivity.class);
                // The whole NewProduct is passed as an Intent extra, so it must be Parcelable or
                // Serializable.
                intent.putExtra("product", product);
                startActivity(intent);


            }

            @Override
            public void getFreeCoins() {
                OneBtnActionSheetDialog sheetDialog = new OneBtnActionSheetDialog(getContext(), getContext().getResources().getString(R.string.shop_dialog_free_charge_1), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                    @Override
                    public void onClickFirst(OneBtnActionSheetDialog oneBtnActionSheetDialog) {
                        // The offerwall is launched first and the action sheet is dismissed
                        // afterwards.
                        startNBT();
                        oneBtnActionSheetDialog.dismiss();
                    }
                });
                sheetDialog.show();

            }
        });

        // The grid shows the shared static Constants.popularProducts list.
        adapter.setDataSets(Constants.popularProducts);
        fragmentShopBinding.gridView.setAdapter(adapter);
        fragmentShopBinding.actionBarMainSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search result comes back to this fragment with request code 1113.
                startActivityForResult(new Intent(getContext(), SearchActivity.class), 1113);
            }
        });


    }


    /**
     * Sets the offerwall SDK's global config and user data, then opens it. The birth year is the
     * first "-" token of the birthday, so "1995-04-12" gives 1995. A null birthday or a
     * non-numeric first token throws. Any gender other than exactly "MALE", including "male", is
     * sent as FEMALE.
     */
    public void startNBT() {
        VellezoConfig config = new VellezoConfig();
        config.setPrepareViewHidden(false);
        config.setOfferwallListTitle(getContext().getResources().getString(R.string.vellezo_free_charger_title));
        Vellezo.setConfig(config);
        Vellezo.setUid(User.getInstance(getContext()).getIdx());
        Vellezo.setBirthYear(Integer.parseInt((new StringTokenizer(User.getInstance(getContext()).getBirthday(), "-")).nextToken()));
        if (User.getInstance(getContext()).getGender().equals("MALE")) {
            Vellezo.setGender(Gender.MALE);
        } else {
            Vellezo.setGender(Gender.FEMALE);
        }
        Vellezo.showOfferwall();
    }

    /**
     * For example, "a/b/clip.mp3" gives the extension "mp3", which is looked up in the platform
     * table. The method returns null when no MIME type is known for the extension.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public void startLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if startLoading was never called.
     */
    public void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The message is sent before the login check. Only ClassCastException is caught: it is
            // logged and the rest of this method is skipped.
            MainActivity.bookingListVisibleHandler.sendEmptyMessage(3);

            if (User.isUserLogin(getContext())) {
                User.getInstance(getContext()).refreshUesr();
            } else {
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle(getContext().getResources().getString(R.string.need_login_title))
                        .setMessage(getContext().getResources().getString(R.string.need_login_content))
                        .setPositiveButton(getContext().getResources().getString((R.string.need_login_yes)), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Login returns to this fragment with request code 21.
                                startActivityForResult(new Intent(getContext(), FirstLoginActivity.class), 21);
                            }
                        })
                        .setNegativeButton(getContext().getResources().getString((R.string.need_login_no)), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining hands control to the activity's back handling, which
                                // leaves the shop.
                                getActivity().onBackPressed();
                            }
                        })
                        .create();
                // The buttons are styled in onShow because AlertDialog returns its buttons from
                // getButton only once the dialog has been created and shown.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(getResources().getColor(R.color.colorPrimary));
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                .setTextColor(getResources().getColor(R.color.black));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                    }
                });

                // Not cancelable, so the dialog closes only through one of its two buttons.
                dialog.setCancelable(false);
                loginDialog = dialog;
                dialog.show();
            }


        } catch (ClassCastException classCastException) {
            classCastException.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared unconditionally, so messages sent after this point have no handler to receive
        // them.
        userRefreshHandler = null;
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }

    private int sendCnt = 0;
}
