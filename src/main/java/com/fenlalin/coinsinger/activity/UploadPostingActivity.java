/*
 * Drives the screen for writing a new posting about a song highlight, or editing an existing one:
 * a "posting" extra puts it in edit mode, and without it the highlight details come from separate
 * extras. The user picks a gallery image (request 2) or a basic photo (request 258), which leaves
 * either a multipart fileBody or an imageUrl to send. The text box supports @-tagging through an
 * autocomplete list that shares tempStarTagIndex and tagUsers with the text watcher. The OK button
 * sends the encoded text and tagged user ids through Retrofit, then finishes with the resulting
 * Posting as a result extra. A preview button plays the highlight with ExoPlayer while a
 * background task counts the remaining time down once per second.
 */
package com.fenlalin.coinsinger.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.AutoCompleteUserTagAdapter;
import com.fenlalin.coinsinger.databinding.ActivityUploadPostingBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.PostingGifOpenDialog;
import com.fenlalin.coinsinger.model.Follower;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AppOpenManager;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.util.gifcompressor.GIFCompressor;
import com.fenlalin.coinsinger.util.gifcompressor.GIFListener;
import com.fenlalin.coinsinger.util.gifcompressor.strategy.DefaultStrategy;
import com.fenlalin.coinsinger.util.gifcompressor.strategy.size.ExactResizer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadPostingActivity extends BaseActivity {

    /**
     * Built anew on each play request in onClickPlay; onPause, playback end and automatic
     * transitions stop, release and null it.
     */
    SimpleExoPlayer player;
    /**
     * Non-null while the once-per-second countdown runs; releaseMusicProgress cancels and clears
     * it, and the STATE_READY handler starts a task only when it is null.
     */
    private AsyncTask musicProgressAsync;

    ActivityUploadPostingBinding binding;
    /**
     * After a pick, at most one of fileBody and imageUrl is non-null, because each pick clears the
     * other; in upload mode the OK button needs at least one of them.
     */
    MultipartBody.Part fileBody = null;
    LoadingDialog loadingDialog;

    /**
     * Filled from the intent extras in upload mode, or copied from the passed Posting in edit
     * mode.
     */
    String highlightIdx;
    String title;
    String singer;
    String uri;
    int duration;

    /**
     * Selects which request the OK button sends: uploadPosting when true, modifyPosting when
     * false.
     */
    boolean isUpload = true;
    Posting posting;

    /**
     * Path returned by the basic photo screen; it is reset to null whenever a gallery image is
     * processed successfully.
     */
    private String imageUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_posting);

        // Shown on every creation of the screen, before any intent data is read.
        new PostingGifOpenDialog(this).show();

        // The mode depends only on whether the "posting" extra is present.
        posting = getIntent().getParcelableExtra("posting");

        if (posting == null){
            highlightIdx = getIntent().getStringExtra("highlight_idx");
            title = getIntent().getStringExtra("title");
            singer = getIntent().getStringExtra("singer");
            uri = getIntent().getStringExtra("uri");
            // Defaults to 0 when the extra is missing; the value feeds both the static time label
            // and the countdown.
            duration = getIntent().getIntExtra("duration", 0);
            isUpload = true;
        } else {
            isUpload = false;
            // Util.getStringToTag turns the stored content back into editable text. This runs
            // before the TextWatcher is attached, so it doesn't open the tag list.
            binding.inputText.setText(Util.getStringToTag(this, posting.getContent()));

            // tagUsers is refilled from the stored content so that modifyPosting can encode those
            // users again.
            tagUsers.addAll(Util.getUsersToTag(this, posting.getContent()));

            title = posting.getSongTitle();
            singer = posting.getSongSinger();
            duration = posting.getHighlightDuration();
            uri = posting.getHighlightUri();
            highlightIdx = posting.getHighlightIdx();


            // When loading fails, Glide shows the purple gradient drawable, and exceptions here
            // are only printed.
            try {
                Glide.with(this).load(posting.getImageUrl())
                        .error(getResources().getDrawable(R.drawable.gradation_purple_background))
                        .into(binding.postingIv);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        binding.songTitle.setText(title);
        binding.songSinger.setText(singer);
        binding.songTime.setText(Util.duration2String(duration));


        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the current length over a fixed 1000, e.g. "12/1000"; nothing in this
                // watcher stops input beyond that.
                binding.inputTextSize.setText(binding.inputText.getText().toString().length()+"/1000");

                String content = s.toString();

                /*********** tag ***********/

                if(tempStarTagIndex != -1  && tempStarTagIndex >= binding.inputText.getSelectionStart()) {
                    tempStarTagIndex = -1;
                    binding.tagWrapper.setVisibility(View.GONE);
                }

                // Typing '@' as the last character starts tag mode at the offset just after it.
                // Example: "hi @" has length 4, so tempStarTagIndex becomes 4. The else branch
                // handles an '@' directly before a cursor placed inside the text.
                CharSequence lastText = (content.length() >= 1) ? content.substring(content.length()-1, content.length()) : s;
                if(lastText.toString().equals("@")){
                    tempStarTagIndex = content.length();
                    binding.tagWrapper.setVisibility(View.VISIBLE);
                }else if(content.length()!=0 && binding.inputText.getSelectionStart()!=0 && content.substring(binding.inputText.getSelectionStart()-1, binding.inputText.getSelectionStart()).equals("@")) {
                    tempStarTagIndex = binding.inputText.getSelectionStart();
                    binding.tagWrapper.setVisibility(View.VISIBLE);
                }

                // While a tag is open, the text from its start to the cursor filters the
                // suggestions. Example: "hi @ab" with the cursor at 6 and tempStarTagIndex 4
                // filters on "ab".
                if(tempStarTagIndex != -1) {
                    if (binding.inputText.getSelectionStart() < tempStarTagIndex) { //back space used when tag filter used
                        tempStarTagIndex = -1;
                        binding.tagWrapper.setVisibility(View.GONE);
                    } else {
                        CharSequence keyword = content.subSequence(tempStarTagIndex, binding.inputText.getSelectionStart());
                        autoCompleteTagAdapter.getFilter().filter(keyword);
                    }
                }
                /*********** tag ***********/
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPlay(uri);
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Upload needs an image (picked file or basic photo) plus non-empty text. Edit
                // only checks the text, so the current image stays unless a new one is picked.
                if (isUpload) {
                    if (fileBody == null && imageUrl == null) {
                        Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.upload_posting_select_photo), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (binding.inputText.getText().toString().equals("")) {
                        Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.upload_posting_input_content), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    uploadPosting();
                } else {
                    if (binding.inputText.getText().toString().equals("")) {
                        Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.upload_posting_input_content), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    modifyPosting();
                }
            }
        });

        binding.uploadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 2 is matched in onActivityResult to handle a gallery image.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(Intent.createChooser(intent, "Get Album"), 2);
            }
        });

        binding.basicIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 258 is matched in onActivityResult, which reads the chosen photo's
                // "image_path" extra.
                startActivityForResult(new Intent(UploadPostingActivity.this, UploadPostingBasicPhotoActivity.class), 258);
            }
        });

        // Runs after the listeners are attached, but before the user can type, so the watcher's
        // filter call finds a non-null adapter.
        setAutoCompleteTagAdapter();
    }

    public void setAutoCompleteTagAdapter() {
        if (autoCompleteTagAdapter == null) {
            ArrayList<Follower> sumList = new ArrayList<>();
            sumList.addAll(User.getInstance(this).getTagList());
            autoCompleteTagAdapter = new AutoCompleteUserTagAdapter(this, sumList);

            autoCompleteTagAdapter.setItemClickListener(new AutoCompleteUserTagAdapter.itemClickListener() {
                @Override
                public void onItemClick(Follower tagItem) {
                    if (!tagUsers.contains(tagItem)) tagUsers.add(tagItem);

                    binding.inputText.getText().replace(tempStarTagIndex, binding.inputText.getSelectionEnd(), tagItem.getNickname() + " ");
                    binding.tagWrapper.setVisibility(View.GONE);
                    tempStarTagIndex = -1;
                }
            });
            binding.tagList.setAdapter(autoCompleteTagAdapter);
        }
    }

    public AutoCompleteUserTagAdapter autoCompleteTagAdapter;
    public ArrayList<Follower> tagUsers = new ArrayList<>();
    public ArrayList<Integer> startTagIndexArray = new ArrayList<>();
    /**
     * -1 means no tag is being typed; otherwise it holds the text offset just after the '@' that
     * opened the current tag.
     */
    public int tempStarTagIndex = -1;
    public String encodingChat = "";

    /**
     * Creates the dialog lazily on first use and reuses the same instance afterwards.
     */
    @Override
    public void startLoading() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Reports RESULT_CANCELED so the caller receives no posting extra.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Does nothing when startLoading has never run.
     */
    @Override
    public void stopLoading() {
        if (loadingDialog == null) return;
        loadingDialog.dismiss();
    }

    public void modifyPosting() {

        // each "@nickname" of a tagged user becomes an encoded tag marker
        String content = binding.inputText.getText().toString();

        for (int i =0; i < tagUsers.size(); i++) {
            if (!content.contains(tagUsers.get(i).getNickname())) {
                tagUsers.remove(i); i--;
            } else {
                content = content.replace("@" + tagUsers.get(i).getNickname(), "\\02xa\\" + tagUsers.get(i).getIdx() + "," + tagUsers.get(i).getNickname() + "\\03xa\\");
            }
        }

        // The ids are collected after the filtering pass, so they match exactly the users kept in
        // tagUsers.
        String[] taggedUsersIdx = new String[tagUsers.size()];
        for (int i =0; i < tagUsers.size(); i++) taggedUsersIdx[i] = tagUsers.get(i).getIdx();

        startLoading();

        // Every text field is sent as a text/plain part, with one part per tagged user id.
        // imageUrlBody and fileBody are passed as null when no new image was chosen.
        RequestBody userIdxBody = RequestBody.create(okhttp3.MediaType.parse("text/plain"), User.getInstance(this).getIdx());
        RequestBody contentBody = RequestBody.create(okhttp3.MediaType.parse("text/plain"), content);
        ArrayList<RequestBody> taggedUsers = new ArrayList<>();
        for (String idx : taggedUsersIdx) taggedUsers.add(RequestBody.create(okhttp3.MediaType.parse("text/plain"), idx));
        RequestBody imageUrlBody = imageUrl != null ? RequestBody.create(okhttp3.MediaType.parse("text/plain"), imageUrl) : null;
        RetrofitClient.getNewApiService(this).modifyPosting(User.getHeader(), posting.getIdx(), fileBody, imageUrlBody, userIdxBody, contentBody, taggedUsers).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();

                // On 200, the content and image_url of the response's "post" object are written
                // onto the same Posting. It is returned under "modify_posting" with RESULT_OK.
                if (response.code() == 200) {
                    Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.posting_modi_complete), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    posting.setContent(response.body().get("post").getAsJsonObject().get("content").getAsString());
                    posting.setImageUrl(response.body().get("post").getAsJsonObject().get("image_url").getAsString());

                    intent.putExtra("modify_posting", posting);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.code() == 500) {
                    try {
                        String errorStream = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorStream);
                        String errorMessage = jsonObject.getString("message");
                        LogUtil.Logi("에러 메시지 : " + errorMessage);
                    } catch (Exception e) {
                    }
                    Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // For other codes, the server's "message" is shown directly, and the generic
                    // toast is shown when the error body can't be read as JSON with that key.
                    try {
                        String errorStream = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorStream);
                        String errorMessage = jsonObject.getString("message");

                        Toast.makeText(UploadPostingActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures dismiss the loading dialog and ask the user to try again; the
                // screen stays open.
                stopLoading();
                t.printStackTrace();
                Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void uploadPosting() {

        // each "@nickname" of a tagged user becomes an encoded tag marker
        String content = binding.inputText.getText().toString();

        for (int i =0; i < tagUsers.size(); i++) {
            if (!content.contains(tagUsers.get(i).getNickname())) {
                tagUsers.remove(i); i--;
            } else {
                content = content.replace("@" + tagUsers.get(i).getNickname(), "\\02xa\\" + tagUsers.get(i).getIdx() + "," + tagUsers.get(i).getNickname() + "\\03xa\\");
            }
        }

        String[] taggedUsersIdx = new String[tagUsers.size()];
        for (int i =0; i < tagUsers.size(); i++) taggedUsersIdx[i] = tagUsers.get(i).getIdx();

        startLoading();
        // highlightIdx comes from the intent extras; this path runs only in upload mode.
        RequestBody highlight_idx = RequestBody.create(okhttp3.MediaType.parse("text/plain"), highlightIdx);
        RequestBody contentBody = RequestBody.create(okhttp3.MediaType.parse("text/plain"), content);
        ArrayList<RequestBody> taggedUsers = new ArrayList<>();
        for (String idx : taggedUsersIdx) taggedUsers.add(RequestBody.create(okhttp3.MediaType.parse("text/plain"), idx));
        RequestBody imageUrlBody = imageUrl != null ? RequestBody.create(okhttp3.MediaType.parse("text/plain"), imageUrl) : null;
        RetrofitClient.getNewApiService(this).uploadPosting(User.getHeader(), User.getInstance(this).getIdx(), fileBody, imageUrlBody, highlight_idx, contentBody, taggedUsers).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();

                if (response.code() == 200) {
                    Intent intent = new Intent();

                    // Required fields are read directly from the "post" object. Singer,
                    // profile_image, decoration_profile_image, view_count and file_type are each
                    // read inside their own try block and fall back to "", "", "", 0 and "image".
                    JsonObject postObject = response.body().get("post").getAsJsonObject();

                    String postIdx = postObject.get("idx").getAsString();
                    // This local shadows the imageUrl field, so the field keeps its value here.
                    String imageUrl = postObject.get("image_url").getAsString();
                    int likeCount = postObject.get("likes").getAsInt();
                    int commentCount = postObject.get("comments_cnt").getAsInt();
                    String postContent = postObject.get("content").getAsString();
                    String createdAt = postObject.get("created_at").getAsString();

                    JsonObject songObject = postObject.get("song").getAsJsonObject();
                    JsonObject highlightObject = postObject.get("highlight").getAsJsonObject();

                    String songTitle = songObject.get("title").getAsString();
                    String songSinger = "";
                    try {
                        songSinger = songObject.get("singer").getAsString();
                    } catch (Exception e) {
                    }
                    String songIdx = songObject.get("idx").getAsString();

                    // This local shadows the highlightIdx field, just as imageUrl does above.
                    String highlightIdx = highlightObject.get("idx").getAsString();
                    String highlightUri = highlightObject.get("uri").getAsString();
                    // Converts the duration from seconds, as a double, to whole milliseconds; 12.5
                    // becomes 12500.
                    int highlightDurationMs = (int) (highlightObject.get("duration").getAsDouble() * 1000);

                    String authorIdx = postObject.get("author_idx").getAsString();
                    String nickname = postObject.get("nickname").getAsString();
                    String profileImage = "";
                    try { profileImage = postObject.get("profile_image").getAsString();} catch (Exception ex) {}

                    String decorationImage = "";
                    try { decorationImage = postObject.get("decoration_profile_image").getAsString();} catch (Exception ex) {}

                    boolean isFollowing = postObject.get("is_following").getAsBoolean();
                    boolean isLiked = postObject.get("is_like").getAsBoolean();
                    int viewCount = 0;
                    try {
                        viewCount = postObject.get("view_count").getAsInt();
                    } catch (Exception ex) {};

                    String fileType = "image";
                    try {
                        fileType = postObject.get("file_type").getAsString();
                    } catch (Exception ex) {}

                    Posting upload_posting = new Posting(
                            postIdx,
                            postContent,
                            imageUrl,
                            createdAt,
                            likeCount,
                            commentCount,
                            viewCount,
                            highlightIdx,
                            highlightUri,
                            highlightDurationMs,
                            songIdx, songTitle, songSinger,
                            authorIdx,
                            nickname, profileImage, isLiked, isFollowing, fileType, decorationImage);

                    // The caller receives the new posting under "upload_posting".
                    intent.putExtra("upload_posting", upload_posting);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.code() == 500) {
                    try {
                        String errorStream = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorStream);
                        String errorMessage = jsonObject.getString("message");
                        LogUtil.Logi("에러 메시지 : " + errorMessage);
                    } catch (Exception e) {
                    }
                    Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorStream = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorStream);
                        String errorMessage = jsonObject.getString("message");

                        Toast.makeText(UploadPostingActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed call leaves fileBody and the text in place, so the user can press OK
                // again.
                stopLoading();
                t.printStackTrace();
                Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Leaving the screen ends preview playback: the player is released and nulled, the button
     * shows play again, and the countdown is cancelled with the full duration restored.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (player != null) {
            player.stop();
            player.release();
            player = null;
            binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_play_circle));
        }
        releaseMusicProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of the gallery request, including a cancel, sets AppOpenManager's not-show
        // flag before the result is looked at.
        if (requestCode == 2) {
            AppOpenManager.setIsNotShow(true);
        }

        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                try {
                    Bitmap bitmap;
                    // The whole image is decoded from the content stream, which try-with-resources
                    // closes.
                    try (InputStream is = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(is);
                    }

                    // EXIF data is read from the file path that Util.getRealPathFromURI resolves.
                    // If that fails, orientation counts as normal, and
                    // Util.exifOrientationToDegrees and Util.rotate use the resulting angle.
                    ExifInterface exif = null;
                    try {
                        exif = new ExifInterface(Util.getRealPathFromURI(this, uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int exifOrientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) : ExifInterface.ORIENTATION_NORMAL;
                    int exifDegree = Util.exifOrientationToDegrees(exifOrientation);
                    bitmap = Util.rotate(bitmap, exifDegree);

                    // GIFs are compressed into an MP4 temp file; every other type is re-encoded as
                    // JPEG from the rotated bitmap.
                    String mime = getMimeType(uri);
                    if(mime.equalsIgnoreCase("image/gif")) {

                        // The GIF is read from its file path via the "_data" column, not through
                        // the content stream, and the rotated bitmap isn't used on this path.
                        String path = getPathFromUri(uri);
                        File src = new File(path);
                        File dst = Util.createPostingTempMP4File(this);

                        // Output frames are resized to exactly 250 by 250.
                        DefaultStrategy strategy = new DefaultStrategy.Builder().addResizer(new ExactResizer(250, 250)).build();

                        startLoading();

                        // Compression runs asynchronously, and the loading dialog stays up until
                        // the completed or failed callback dismisses it.
                        GIFCompressor.into(dst.getAbsolutePath())
                                .setStrategy(strategy)
                                .addDataSource(UploadPostingActivity.this, src.getAbsolutePath())
                                .setListener(new GIFListener() {
                                    @Override
                                    public void onGIFCompressionProgress(double progress) {

                                    }

                                    @Override
                                    public void onGIFCompressionCompleted() {
                                        // On completion, the MP4 is previewed and becomes the
                                        // "image_file" part with type video/mp4; imageUrl is
                                        // cleared so any basic photo choice is dropped.
                                        stopLoading();

                                        try {
                                            Glide.with(UploadPostingActivity.this).load(dst)
                                                    .error(getResources().getDrawable(R.drawable.gradation_purple_background))
                                                    .into(binding.postingIv);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        RequestBody requestFile = RequestBody.create(MediaType.parse("video/mp4"), dst);

                                        fileBody = MultipartBody.Part.createFormData("image_file", dst.getName(), requestFile);
                                        imageUrl = null;
                                    }

                                    @Override
                                    public void onGIFCompressionCanceled() {
                                    }

                                    @Override
                                    public void onGIFCompressionFailed(Throwable t) {
                                        // On failure, only a toast is shown; fileBody and imageUrl
                                        // keep whatever they held before.
                                        t.printStackTrace();
                                        stopLoading();
                                        Toast.makeText(UploadPostingActivity.this, getResources().getString(R.string.upload_posting_gif_compress_fail), Toast.LENGTH_SHORT).show();
                                    }
                                })
                                .compress();
                    } else {
                        // The preview loads the original URI, while the upload uses the rotated,
                        // re-encoded copy below.
                        try {
                            Glide.with(this).load(uri)
                                    .error(getResources().getDrawable(R.drawable.gradation_purple_background))
                                    .into(binding.postingIv);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // A fixed file name in the record directory is overwritten on each pick.
                        // JPEG quality 10 makes the file much smaller at a visible loss of detail.
                        File file = new File(Util.getRecordDirPath(this), "/temp_profile.jpeg");
                        try (FileOutputStream os = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, os);
                        }

                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);

                        fileBody = MultipartBody.Part.createFormData("image_file", file.getName(), requestFile);
                        imageUrl = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == 258 && resultCode == RESULT_OK) {
            // The basic photo screen returns a path in "image_path"; it is previewed and replaces
            // any picked file.
            imageUrl = data.getStringExtra("image_path");
            try {
                Glide.with(this).load(imageUrl)
                        .error(getResources().getDrawable(R.drawable.gradation_purple_background))
                        .into(binding.postingIv);
                fileBody = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the "_data" column of the first row returned for the URI, with the cursor closed in
     * finally. It needs the query to return a cursor with at least one row.
     */
    public String getPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        String path;
        try {
            cursor.moveToNext();
            path = cursor.getString(cursor.getColumnIndex("_data"));
        } finally {
            cursor.close();
        }

        return path;
    }

    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = this.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * cancel(true) interrupts the task's sleep, which ends its loop. The label is then reset to
     * the full duration, e.g. "0:30" for 30000 ms if that is how duration2String formats it.
     */
    public void releaseMusicProgress() {
        if (musicProgressAsync != null) {
            musicProgressAsync.cancel(true);
            musicProgressAsync = null;
        }
        binding.songTime.setText(Util.duration2String(duration));
    }

    /**
     * Toggles the preview: a playing player is stopped and released, and otherwise a new player is
     * set up for url. The player built first is released as soon as the configured one, with its
     * renderers and media source factory, replaces it.
     */
    public void onClickPlay(String url) {
        if (player != null && player.isPlaying()) {
            try {
                binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_play_circle));
                player.stop();
                player.release();
                releaseMusicProgress();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else  {
            player = new SimpleExoPlayer.Builder(this).build();

            try {
                String userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(this, "com.fenlalin.coinsinger");

                // Index seeking lets the MP3 extractor seek within files whose headers don't
                // support it.
                DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory().setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);

                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, bandwidthMeter);
                ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory, defaultExtractorsFactory);
                MediaSource audioSource = factory.createMediaSource(MediaItem.fromUri(Uri.parse(url)));

                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
                player.release();
                player = new SimpleExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(factory).build();
                player.setMediaSource(audioSource);
                player.prepare();

                // The listener is added after prepare, and play-when-ready is set false just
                // below, so playback actually starts in the STATE_READY branch.
                player.addListener(new Player.EventListener() {
                    @Override
                    public void onPositionDiscontinuity(int reason) {
                        // An automatic transition is handled like the end of playback: the player
                        // is released and the button reset.
                        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                            if (null != player) {
                                player.stop();
                                player.release();
                                player = null;
                                binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_play_circle));
                            }
                            releaseMusicProgress();
                        }
                    }

                    @Override
                    public void onPlaybackStateChanged(int state) {
                        switch (state) {
                            case Player.STATE_BUFFERING:
                                break;
                            case Player.STATE_ENDED:
                                if (null != player) {
                                    binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_play_circle));
                                    player.stop();
                                    player.release();
                                    player = null;
                                }
                                releaseMusicProgress();
                                break;
                            case Player.STATE_IDLE:
                                break;
                            // The first READY starts playback, switches the button to pause and
                            // starts the countdown; the null check keeps later READY events from
                            // starting a second task.
                            case Player.STATE_READY:
                                player.setPlayWhenReady(true);
                                binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_pause_circle));
                               if (musicProgressAsync == null) startMusicProgress();
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Keeps the player from starting on its own before the READY handler runs.
                player.setPlayWhenReady(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the countdown on the shared thread pool, so it isn't queued behind other AsyncTasks.
     * The background loop sleeps one second, then publishes with no values, until cancel
     * interrupts it.
     */
    public void startMusicProgress() {
        musicProgressAsync = new AsyncTask<Object, Integer, Object>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Object doInBackground(Object[] params) {

                while (true) {
                    try {
                        Thread.sleep(1000);
                        publishProgress();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // cancel(true) interrupts the task; stop the loop
                        return null;
                    }
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                // Runs on the UI thread and shows the time left; with duration 30000 and position
                // 12000, it formats 18000 ms.
                binding.songTime.setText(Util.duration2String(duration - (int) player.getCurrentPosition()));
            }

            @Override
            protected void onCancelled(Object o) {
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
