/*
 * Lets the user pick a stock photo grouped by theme and returns its path to the calling activity.
 * onCreate loads the theme list; on success the themes fill one grid, the first theme is selected,
 * and its images are fetched page by page into a second grid. Tapping another theme clears the
 * images and reloads from page one, while tapping a photo finishes with RESULT_OK and the path in
 * the image_path extra. A generation counter shared by the callbacks discards image replies for a
 * theme that is no longer selected.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityUploadPostingBasicPhotoBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadPostingBasicPhotoActivity extends BaseActivity {

    /**
     * Implemented in getImageThemes and handed to ThemeAdapter, which reports taps on theme rows
     * through it.
     */
    public interface themeOnClickListener {
        void onThemeClick(int position, String theme);
    }

    /**
     * Implemented in getImageThemes and handed to BasicPhotoAdapter; the implementation ends the
     * activity with the chosen path.
     */
    public interface basicPhotoOnClickListener {
        void onClickPhoto(String imagePath);
    }

    ActivityUploadPostingBasicPhotoBinding binding;
    BasicPhotoAdapter imageAdapter;
    ThemeAdapter themeAdapter;
    /**
     * Page values are sent to the server as strings. imagePage takes the next_page value of each
     * image reply, goes back to 1 on a theme change, and becomes null when no next page can be
     * read.
     */
    String themePage = "1", imagePage = "1";
    /**
     * Index of the theme whose images are shown; a tap on this same index is ignored.
     */
    int clickedPosition;
    /**
     * Bumped on each theme change so image responses of an earlier theme are ignored.
     */
    private int imageGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_posting_basic_photo);

        binding.actionBarMainBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The spinner stays until the theme request ends, whether it succeeds or fails.
        binding.loading.setVisibility(View.VISIBLE);
        binding.themeGridView.setExpanded(true);
        binding.photoGridView.setExpanded(true);

        getImageThemes();
    }

    public void getImageThemes() {
        RetrofitClient.getNewApiService(this).getPostingThemes(User.getHeader(), themePage, 20).enqueue(new Callback<List>() {
            @Override
            public void onResponse(Call<List> call, Response<List> response) {
                binding.loading.setVisibility(View.GONE);
                if(response.code() == 200){
                    themeAdapter = new ThemeAdapter(UploadPostingBasicPhotoActivity.this, R.layout.view_posting_basic_photo_theme_list_item, new themeOnClickListener() {
                        @Override
                        public void onThemeClick(int position, String theme) {
                            // The page reset and clearItems come before the generation bump and
                            // the new request, so page one of the new theme lands in an empty
                            // adapter and any reply still pending for the old theme fails the
                            // generation check.
                            if(position != clickedPosition) {
                                imagePage = "1";
                                clickedPosition = position;
                                imageAdapter.clearItems();
                                themeAdapter.setClickedPosition(clickedPosition);
                                imageGeneration++;
                                getImages(theme);
                            }
                        }
                    });

                    // Starts with the first theme highlighted and marked current, matching the
                    // getImages call below, so tapping theme 0 at first does not reload it.
                    themeAdapter.clickPosition = 0;
                    clickedPosition = 0;

                    // Created before the theme grid gets its adapter, so imageAdapter exists
                    // before any theme tap or image reply can reach it.
                    imageAdapter = new BasicPhotoAdapter(UploadPostingBasicPhotoActivity.this, R.layout.view_posting_basic_photo_list_item, new basicPhotoOnClickListener() {
                        @Override
                        public void onClickPhoto(String imagePath) {
                            Intent intent = new Intent();
                            intent.putExtra("image_path", imagePath);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }, null);
                    binding.photoGridView.setAdapter(imageAdapter);

                    ArrayList<String> list = new ArrayList<>();
                    // Each entry of the untyped body is cast to String and used as a theme name.
                    for(int i=0;i<response.body().size();i++) {
                        list.add((String)response.body().get(i));
                    }
                    themeAdapter.addItems(list);
                    binding.themeGridView.setAdapter(themeAdapter);
                    binding.themeGridView.setExpanded(true);

                    // With no themes, no image request is made and the photo grid stays empty.
                    if(list.size() != 0)
                        getImages(list.get(0));
                } else if(response.code() == 500){
                    Toast.makeText(UploadPostingBasicPhotoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // For other codes the error body is parsed as JSON and its message field
                    // shown; any failure there, such as a missing body or field, falls back to the
                    // generic network error.
                    try {
                        String str = response.errorBody().string();
                        JSONObject json = new JSONObject(str);
                        String msg = json.getString("message");
                        Toast.makeText(UploadPostingBasicPhotoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(UploadPostingBasicPhotoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<List> call, Throwable t) {
                binding.loading.setVisibility(View.GONE);
                t.printStackTrace();
                Toast.makeText(UploadPostingBasicPhotoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                // A transport failure here closes the screen, while a failed image request below
                // only shows a toast.
                finish();
            }
        });
    }

    public void getImages(final String theme) {
        // Records the generation when the request is made. Example: theme A is requested at
        // generation 0, the user taps B and it becomes 1, and A's reply sees 0 != 1 and returns
        // without touching the adapter.
        final int generation = imageGeneration;
        RetrofitClient.getNewApiService(this).getPostingBasicImages(User.getHeader(), imagePage, 20, theme).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(generation != imageGeneration) {
                    return;
                }
                if(response.code() == 200){
                    JsonArray array = response.body().get("images").getAsJsonArray();
                    ArrayList<String> list = new ArrayList<>();
                    for(int i=0;i<array.size();i++) {
                        list.add(array.get(i).getAsJsonObject().get("image_path").getAsString());
                    }
                    imageAdapter.addItems(list);
                    // When the adapter calls onLast, the listener requests the same theme with the
                    // updated imagePage, checking the generation again in case the theme changed
                    // after it was registered. If next_page is absent or can't be read as a
                    // string, paging stops: imagePage becomes null and the listener is removed.
                    try {
                        imagePage = response.body().get("next_page").getAsString();
                        imageAdapter.setLastItemReachedListener(new BasicPhotoAdapter.LastItemReachedListener() {
                            @Override
                            public void onLast() {
                                if(generation == imageGeneration) {
                                    getImages(theme);
                                }
                            }
                        });
                    } catch (Exception e) {
                        imagePage = null;
                        imageAdapter.setLastItemReachedListener(null);
                    }
                } else if(response.code() == 500){
                    Toast.makeText(UploadPostingBasicPhotoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String str = response.errorBody().string();
                        JSONObject json = new JSONObject(str);
                        String msg = json.getString("message");
                        Toast.makeText(UploadPostingBasicPhotoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(UploadPostingBasicPhotoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(UploadPostingBasicPhotoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
