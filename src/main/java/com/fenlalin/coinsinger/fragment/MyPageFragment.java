/*
 * Shows the user's page: it binds a view model for profile data, then fills an expanded grid with
 * two action tiles followed by the full product list, and routes tile clicks to the product detail
 * screen or to a free-points source. The free-points path copies the user's id, gender and birth
 * year into the chosen ad SDK before opening it, and a shared loading dialog is shown and hidden
 * around the asynchronous feed preload. A picked profile image is rotated by its EXIF orientation,
 * saved as a small JPEG and uploaded, and the returned path updates both the user singleton and
 * the view model. A static handler lets other classes ask this fragment to refresh its user data
 * and the coin balance the grid uses; it is set in onActivityCreated and cleared in onDestroy. On
 * resume it refreshes a logged-in user or blocks a logged-out one with a login prompt.
 */
package com.fenlalin.coinsinger.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.vellezo.offerwall.Vellezo;
import co.vellezo.offerwall.VellezoConfig;
import co.vellezo.offerwall.Gender;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.models.AutoplayType;
import com.zenvitec.buzzad.benefit.core.models.UserPreferences;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.ProductDetailActivity;
import com.fenlalin.coinsinger.adapter.ZenvitecAdsAdapter;
import com.fenlalin.coinsinger.adapter.ZenvitecFeedHeaderViewAdapter;
import com.fenlalin.coinsinger.databinding.FragmentMypageBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.ProductCategoryDialog;
import com.fenlalin.coinsinger.dialog.TwoButtonDialog;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.view.CustomZenvitecToolbarHolder;
import com.fenlalin.coinsinger.viewmodel.MypageViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPageFragment extends Fragment  {

    public ProductCategoryDialog dialog;
    public static FragmentManager fm;
    /**
     * Grid adapter, null until onActivityCreated builds it, which is why the refresh handler
     * checks it before use.
     */
    private ProductAdapter adapter;

    /**
     * Created lazily by startLoading and reused afterwards, so every show and dismiss acts on one
     * dialog instance.
     */
    LoadingDialog loadingDialog;

    /**
     * Static so other classes can post to it without holding this fragment; its callback captures
     * this fragment, and it is reset to null in onDestroy, so a sender running after that finds
     * null.
     */
    public static Handler userRefreshHandler;

    MypageViewModel mypageVm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets onActivityCreated fetch it again with getBinding(getView()).
        FragmentMypageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypage, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentMypageBinding binding = DataBindingUtil.getBinding(getView());

        // The handler, onResume and the upload callback all reach the view model through this
        // field.
        mypageVm = new MypageViewModel(getContext());
        binding.setVm(mypageVm);

        binding.gridView.setExpanded(true);

        binding.productMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single-button notice is the only thing the more-products button does.
                AlertDialog dialog =new AlertDialog.Builder(getContext())
                        .setTitle("안내")
                        .setMessage("상품 더 보기 페이지는 현재 준비 중입니다.")
                        .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                // The button colour is set in the show listener because getButton returns the
                // button only once the dialog has been shown.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dg) {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                    }
                });
                dialog.show();
            }
        });

        // Any message, whatever its what value, re-reads user info into the view model and pushes
        // the current reward balance into the adapter so each product's affordability is
        // recomputed. Returning false leaves the message unmarked as handled.
        userRefreshHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if(mypageVm != null) {
                    mypageVm.setUserInfo();
                }
                if(adapter != null) {
                    adapter.setUserCoin(User.getInstance(getContext()).getReward());
                }
                return false;
            }
        });

        // The adapter starts with the balance read now; later changes reach it only through
        // setUserCoin from the refresh handler.
        adapter = new ProductAdapter(getContext(), R.layout.view_product_list_item, User.getInstance(getContext()).getReward(), new productOnClickListener() {
            @Override
            public void productPurchase(int productId) {
                // The detail screen receives only the product id, under the extra key product.
                Intent i = new Intent(getContext(), ProductDetailActivity.class);
                i.putExtra("product", productId);
                startActivity(i);
            }

            @Override
            public void getFreeCoins() {
                // "dual" offers both offerwalls in a dialog, "NBT" opens the Vellezo offerwall
                // directly, and any other value opens the feed. Loading is shown before
                // startZenvitec because its preload is asynchronous and the preload listener hides
                // it.
                if(Constants.isFreeCoinSelect.equalsIgnoreCase(Constants.FREE_COIN_SELECT_DUAL)) {
                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getContext(), "무료포인트충전소 1", "무료포인트충전소 2", new TwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialog) {
                            startNBT();
                            dialog.dismiss();
                        }
                    }, new TwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialog) {
                            startLoading();
                            startZenvitec();
                            dialog.dismiss();
                        }
                    });
                    twoButtonDialog.show();
                } else if(Constants.isFreeCoinSelect.equalsIgnoreCase(Constants.FREE_COIN_SELECT_NBT)) {
                    startNBT();
                } else {
                    startLoading();
                    startZenvitec();
                }
            }
        });

        // setDataSets inserts two null placeholders at the front of this list, so the grid shows
        // the two action tiles first and the products from position 2 on.
        adapter.setDataSets(Util.getTotalProductList());

        binding.gridView.setAdapter(adapter);
    }

    /**
     * Passes the user id, birth year and gender to Vellezo before showing the offerwall.
     */
    public void startNBT() {
        // The config is set before showOfferwall so the title and visible bars apply to this
        // opening.
        VellezoConfig config = new VellezoConfig();
        config.setPrepareViewHidden(false);
        config.setInfoBarHidden(false);
        config.setOfferwallListTitle("Vellezo 무료 충전소");
        Vellezo.setConfig(config);

        User userInfo = User.getInstance(getContext());
        Vellezo.setUid(userInfo.getIdx());
        // The birthday is read as a dash-separated string with the year first: for 1990-05-01 the
        // first token is 1990, which parseInt turns into the birth year. A birthday without a
        // leading number makes parseInt throw NumberFormatException.
        StringTokenizer st = new StringTokenizer(userInfo.getBirthday(), "-");

        Vellezo.setBirthYear(Integer.parseInt(st.nextToken()));

        // Any gender string other than exactly MALE maps to female.
        Vellezo.setGender(userInfo.getGender().equals("MALE") ? Gender.MALE : Gender.FEMALE);

        Vellezo.showOfferwall();
    }

    /**
     * Builds on the feed SDK's existing profile and preferences so their other fields keep their
     * values, disables autoplay, then preloads the feed and opens it only when content arrived.
     * Callers show the loading dialog first, and every branch of the preload listener dismisses
     * it.
     */
    public void startZenvitec() {
        User userInfo = User.getInstance(getContext());
        StringTokenizer st = new StringTokenizer(userInfo.getBirthday(), "-");
        BuzzAdBenefit.setUserProfile(new UserProfile.Builder(BuzzAdBenefit.getUserProfile())
                .userId(userInfo.getIdx())
                .gender(userInfo.getGender().equals("MALE") ? UserProfile.Gender.MALE : UserProfile.Gender.FEMALE)
                .birthYear(Integer.parseInt(st.nextToken()))
                .build());

        BuzzAdBenefit.setUserPreferences(new UserPreferences.Builder(BuzzAdBenefit.getUserPreferences())
                .autoplayType(AutoplayType.DISABLED)
                .build());
        // The feed key comes from a string resource; the toolbar, header and ad list use this
        // app's own holder and adapter classes.
        FeedConfig feedConfig = new FeedConfig.Builder(getContext(), getResources().getString(R.string.zenvitec_feed_key))
                .autoLoadingEnabled(true)
                .imageTypeEnabled(true) // imageAd Enabled
                .feedToolbarHolderClass(CustomZenvitecToolbarHolder.class) // set customToolbar
                .feedHeaderViewAdapterClass(ZenvitecFeedHeaderViewAdapter.class) // set Header
                .adsAdapterClass(ZenvitecAdsAdapter.class)
                .build();

        final FeedHandler feedHandler = new FeedHandler(feedConfig);

        feedHandler.preload(new FeedHandler.FeedPreloadListener() {

            @Override
            public void onPreloaded() {

                // A feed of one or zero entries is treated like a failure: loading is hidden and a
                // retry toast is shown instead of opening the feed. With two or more entries, the
                // feed screen is started before the loading dialog is dismissed.
                if (feedHandler.getSize() <= 1) {
                    stopLoading();
                    Toast.makeText(getContext(), "다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                } else {
                    feedHandler.startFeedActivity(getContext());
                    stopLoading();
                }
            }

            @Override
            public void onError(AdError error) {
                stopLoading();
                Toast.makeText(getContext(), "다시 시도해주세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps the extension of a URL or path to a MIME type through the platform table, so photo.jpg
     * gives image/jpeg; the result is null when the table has no entry for the extension.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the profile-image pick; other codes, including the 21 used for login
        // in onResume, get no handling here.
        if(requestCode==2) {
            if (resultCode == Activity.RESULT_OK) {

                Uri selectedImage = data.getData();
                File temp;
                try {
                    // The picked content URI is read through the content resolver and decoded in
                    // full to a bitmap.
                    InputStream in = ((Activity) getContext()).getContentResolver().openInputStream(selectedImage);
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // EXIF reading needs a file path; if opening it fails, orientation falls back
                    // to normal and the image is saved unrotated.
                    ExifInterface ei = null;
                    try {
                        ei = new ExifInterface(Util.getRealPathFromURI(getContext(), selectedImage));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    int orientation = ei != null ? ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL) : ExifInterface.ORIENTATION_NORMAL;
                    // The orientation constant is turned into degrees and the bitmap rotated so
                    // the uploaded image stands upright.
                    Bitmap rotatedBitmap = Util.rotate(bitmap, Util.exifOrientationToDegrees(orientation));

                    // Each pick overwrites the same temp file in the record directory.
                    temp = new File(Util.getRecordDirPath(getContext()), "/temp_profile.jpeg");

                    FileOutputStream out = new FileOutputStream(temp);
                    // Quality 10 out of 100 keeps the upload small at the cost of heavy
                    // compression.
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
                    out.close();


                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while reading, rotating or writing ends here before the loading
                    // dialog is shown, so nothing needs dismissing.
                    return;
                }

                startLoading();

                // The file is sent as a multipart part named image with its file name, together
                // with the auth header and the user index.
                RequestBody reqFile = RequestBody.create(MediaType.parse("image/jpeg"), temp);
                MultipartBody.Part fileUpload = MultipartBody.Part.createFormData("image", temp.getName(), reqFile);

                RetrofitClient.getNewApiService(getContext()).modifyProfileImage(User.getHeader(), fileUpload, User.getInstance(getContext()).getIdx()).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Loading is dismissed first, before any status-code branch.
                        stopLoading();
                        if(response.code()==200) {
                            // On 200 the new path from the profile_image field is stored in the
                            // user singleton and shown through the view model.
                            String image_path = response.body().get("profile_image").getAsString();

                            User.getInstance(getContext()).setProfile_image(image_path);
                            mypageVm.setProfile(image_path);
                        } else if(response.code()==500) {

                            // A 500 response only logs the server's message field, if it can be
                            // parsed, and shows a generic network toast; parse failures are
                            // swallowed.
                            try {
                                String result = response.errorBody().string();
                                JSONObject resultObj  = new JSONObject(result);
                                LogUtil.Logi("에러 메시지 : " + resultObj.getString("message"));
                            } catch (Exception e) {

                            }

                            Toast.makeText(getContext(), "네트워크 환경이 불안정합니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            // Other status codes show the server's message field as the toast; if
                            // the error body is not JSON with that field, nothing is shown.
                            try {
                                String result = response.errorBody().string();
                                JSONObject resultObj  = new JSONObject(result);
                                String message = resultObj.getString("message");
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport failures dismiss loading and show a retry toast.
                        stopLoading();
                        t.printStackTrace();
                        Toast.makeText(getContext(), "네트워크 환경이 불안정합니다. 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }

    private int sendCnt = 0;

    /**
     * Creates the dialog with the current context on first use and shows the same instance on
     * later calls.
     */
    public void startLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    public void stopLoading() {
        // Returns quietly when startLoading has never run, so error paths can call it
        // unconditionally.
        if (loadingDialog == null)
            return;
        loadingDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Posts message 0 to the main activity's static handler each time this page resumes.
            MainActivity.bookingListVisibleHandler.sendEmptyMessage(0);
            if(User.isUserLogin(getContext())) {
                User.getInstance(getContext()).refreshUesr();
            } else {
                // A logged-out user gets a placeholder nickname and a dialog that back and outside
                // touches cannot dismiss, so they either log in through request code 21 or leave
                // the page through the activity's back handling.
                mypageVm.setNickname("로그인이 필요합니다");
                androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getContext())
                        .setTitle("로그인 필요")
                        .setMessage("로그인이 필요한 서비스입니다.")
                        .setPositiveButton("3초 로그인", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                startActivityForResult(new Intent(getContext(), FirstLoginActivity.class), 21);
                            }
                        })
                        .setNegativeButton("다음에 하기", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getActivity().onBackPressed();
                            }
                        }).create();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dg) {
                        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            }
        } catch(ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the static handler drops its reference to this fragment once the fragment is
        // destroyed.
        userRefreshHandler = null;
    }

    /**
     * Callbacks the adapter invokes from its tiles: productPurchase from a product's buy button
     * when the balance covers the price, getFreeCoins from the first action tile.
     */
    public interface productOnClickListener {
        public void productPurchase(int productId);
        public void getFreeCoins();
    }
}
