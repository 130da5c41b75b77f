/*
 * Runs the upload chain for a saved recording behind a waiting dialog that cannot be cancelled.
 * The mp3 is posted as multipart; then, following the flags from newInstance, the returned
 * highlight is registered for ranking and/or handed to UploadPostingActivity. Control goes
 * uploadHighlight → registRanking (only when ranking) → openPosting. The chain ends in finishStep,
 * which dismisses and calls the optional listener, or, once posting has been launched without a
 * listener, in a plain dismiss. The upload starts in onCreateView, so each new view sends a new
 * request.
 */
package com.fenlalin.coinsinger.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.UploadPostingActivity;
import com.fenlalin.coinsinger.databinding.DialogLoadingwithtextBinding;
import com.fenlalin.coinsinger.databinding.FragmentRecordEditorRankingNPostingBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads a saved recording as a highlight, then registers it for ranking and/or opens the posting
 * screen for it, as chosen. It shows a waiting text meanwhile and ends with the next step.
 * The posting screen is started from the host activity with code 3, which the sing screens pass
 * back here; without a next step there is nothing to wait for and the dialog closes at once.
 */
public class RecordEditRankingNPostingFragment extends DialogFragment {

    /**
     * Not stored in the arguments bundle; only an instance built by newInstance has these values.
     */
    private Context context;
    private String mp3Path;
    private String songIdx;
    private boolean isRanking;
    private boolean isPosting;
    /**
     * Optional. When set, the dialog stays open while the posting screen runs and calls the
     * listener after it returns.
     */
    private setOnNextStep nextStep;

    /**
     * Called by finishStep, right after the dismiss.
     */
    public interface setOnNextStep {
        void onNextStep();
    }

    /**
     * Like the other dialog fragments, the values are kept in plain fields, set only here.
     */
    public static RecordEditRankingNPostingFragment newInstance(Context context, String mp3Path, String songIdx, boolean ranking, boolean posting) {
        RecordEditRankingNPostingFragment fragment = new RecordEditRankingNPostingFragment();
        fragment.context = context;
        fragment.mp3Path = mp3Path;
        fragment.songIdx = songIdx;
        fragment.isRanking = ranking;
        fragment.isPosting = posting;
        return fragment;
    }

    public void setNextStep(setOnNextStep nextStep) {
        this.nextStep = nextStep;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Back presses and outside touches cannot close the dialog while requests are running.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRecordEditorRankingNPostingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_editor_ranking_n_posting, container, false);
        // The waiting-text layout is attached inside the fragment's root, so the dialog shows only
        // that text and its indicator.
        DialogLoadingwithtextBinding loading = DialogLoadingwithtextBinding.inflate(inflater, (ViewGroup) binding.getRoot(), true);
        loading.loadingText.setText(getResources().getString(R.string.loading_dialog_waiting_text));

        // The request starts as soon as the view exists; from then on the callbacks drive every
        // step.
        uploadHighlight();
        return binding.getRoot();
    }

    private void uploadHighlight() {
        File file = new File(mp3Path);
        // The file goes in the form field "file" under its own name as audio/mpeg, and the song
        // index goes as a plain-text part.
        MultipartBody.Part upload = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("audio/mpeg"), file));
        RequestBody songBody = RequestBody.create(MediaType.parse("text/plain"), songIdx);

        RetrofitClient.getNewApiService(context).uploadHighlight(User.getHeader(), User.getInstance(context).getIdx(), upload, songBody).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only 200 counts as success; the body's "highlight" object supplies idx, uri,
                // song and an optional duration to the later steps.
                if (response.code() == 200) {
                    JsonObject highlight = response.body().getAsJsonObject("highlight");
                    // When ranking is chosen it runs first; registRanking then calls openPosting
                    // itself, and openPosting ends the chain when posting is off.
                    if (isRanking) {
                        registRanking(highlight);
                    } else {
                        openPosting(highlight);
                    }
                } else {
                    // After a failed upload neither ranking nor posting runs.
                    showError(response);
                    finishStep();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                finishStep();
            }
        });
    }

    /**
     * Same request as ranking a highlight from the list. Posting follows whatever the outcome.
     */
    private void registRanking(JsonObject highlight) {
        JSONObject json = new JSONObject();
        try {
            // For example, an idx of 42 gives the body {"highlight_idx":"42"}.
            json.put("highlight_idx", highlight.get("idx").getAsString());
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        RetrofitClient.getNewApiService(context).registRankings(User.getHeader(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    Toast.makeText(context, context.getResources().getString(R.string.ranking_dialog_success), Toast.LENGTH_SHORT).show();
                } else {
                    showError(response);
                }
                // Posting follows after a ranking error too, just as it does after a network
                // failure below.
                openPosting(highlight);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                openPosting(highlight);
            }
        });
    }

    /**
     * Opens the posting screen with the extras the highlight list gives it, or ends here when
     * posting was not chosen.
     */
    private void openPosting(JsonObject highlight) {
        // With ranking only, the chain ends here once ranking has finished, whatever its result.
        if (!isPosting) {
            finishStep();
            return;
        }
        JsonObject song = highlight.getAsJsonObject("song");
        Intent intent = new Intent(context, UploadPostingActivity.class);
        intent.putExtra("title", song.get("title").getAsString());
        // The singer may be missing or JSON null and then becomes an empty string; title, uri and
        // idx are read without such a check.
        intent.putExtra("singer", song.has("singer") && !song.get("singer").isJsonNull() ? song.get("singer").getAsString() : "");
        intent.putExtra("uri", highlight.get("uri").getAsString());
        intent.putExtra("highlight_idx", highlight.get("idx").getAsString());
        // Duration is 0 when the highlight has none; the host activity launches the screen, so its
        // result reaches the activity first and must be forwarded here under code 3.
        intent.putExtra("duration", highlight.has("duration") ? highlight.get("duration").getAsInt() : 0);
        ((Activity) context).startActivityForResult(intent, 3);

        // With a listener the dialog waits for that forwarded result; without one it closes right
        // after the launch.
        if (nextStep == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result for request 3, cancel included, ends the step; the result code and data are
        // not read.
        if (requestCode == 3) {
            finishStep();
        }
    }

    private void finishStep() {
        // dismissAllowingStateLoss is used because network callbacks can arrive after the state
        // has been saved, when a plain dismiss would throw.
        dismissAllowingStateLoss();
        if (nextStep != null) {
            // The listener runs only after the dismiss has been requested.
            nextStep.onNextStep();
        }
    }

    private void showError(Response<JsonObject> response) {
        // A 500 shows a generic network message; any other code shows the "message" field of the
        // JSON error body, and if that cannot be read nothing is shown.
        if (response.code() == 500) {
            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
        } else {
            try {
                String message = new JSONObject(response.errorBody().string()).getString("message");
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }
}
