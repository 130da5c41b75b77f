/*
 * Shows one highlight through a data-bound layout whose variable is a HighlightViewModel, and lets
 * the user block or report the feedback for it. The report button opens a two-button action sheet,
 * and each button sends the view model's current highlight idx to the server through Retrofit,
 * then toasts a message built from the response status. Lifecycle callbacks pass pause, resume and
 * destroy on to the view model. The view model is created only in onActivityCreated, so these
 * callbacks check it for null first.
 */
package com.fenlalin.coinsinger.fragment.myrecordSubFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.databinding.FragmentMyrecordsubHighlightBinding;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.viewmodel.HighlightViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRecordSubHighlightFragment extends Fragment {

    FragmentMyrecordsubHighlightBinding binding;
    private HighlightViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached. onActivityCreated gets the binding back
        // from this root view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_myrecordsub_highlight, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getBinding finds a binding only because onCreateView inflated the view through
        // DataBindingUtil.
        binding = DataBindingUtil.getBinding(getView());
        // A new view model is built each time the activity is created. The layout reads it through
        // the vm variable.
        viewModel = new HighlightViewModel(getContext(), getChildFragmentManager());
        binding.setVm(viewModel);

        binding.reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBlockReportDialog();
            }
        });
    }

    public void showBlockReportDialog() {
        // The title for the first button is the block string and the second is the report string.
        // Neither handler uses the posting argument; both read the highlight idx from the view
        // model when tapped, not when the dialog opens.
        new TwoBtnActionSheetDialog(getContext(), getContext().getResources().getString(R.string.block), getContext().getResources().getString(R.string.report), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
            @Override
            public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                blockFeedback(viewModel.getHighlightIdx());
                dialog.dismiss();
            }

            @Override
            public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                reportFeedback(viewModel.getHighlightIdx());
                dialog.dismiss();
            }
        }).show();
    }
    public void blockFeedback(String feedback) {
        Call<JsonObject> result = RetrofitClient.getNewApiService(getContext()).blockFeedbacks(User.getHeader(), feedback);
        result.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The response can arrive after the fragment has left its activity. getContext is
                // then null and building a toast would fail, so the response is dropped.
                if (getContext() == null)
                    return;
                // A 204 reply means success. Only the block path then calls onClickPass on the
                // view model; reportFeedback leaves the view model alone.
                if (response.code() == 204) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.block_feedback_complete), Toast.LENGTH_SHORT).show();
                    viewModel.onClickPass();
                } else if (response.code() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // For any other status, the error body is expected to be JSON with a "message"
                    // key. If the body is missing, is not JSON or lacks that key, the exception is
                    // swallowed and no toast appears.
                    try {
                        JSONObject errorBody = new JSONObject(response.errorBody().string());
                        String message = errorBody.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The stack trace is printed before the context check, so a failure is still
                // logged after the fragment has detached.
                t.printStackTrace();
                if (getContext() == null)
                    return;
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Works the same way as blockFeedback. Its only differences are the endpoint and the success
     * text.
     */
    public void reportFeedback(String feedback) {
        Call<JsonObject> result = RetrofitClient.getNewApiService(getContext()).reportFeedbacks(User.getHeader(), feedback);
        result.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (getContext() == null)
                    return;
                if (response.code() == 204) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.report_feedback_complete), Toast.LENGTH_SHORT).show();
                } else if (response.code() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject errorBody = new JSONObject(response.errorBody().string());
                        String message = errorBody.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                if (getContext() == null)
                    return;
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null)
            viewModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sends what-value 5 to a static handler on MainActivity. That handler decides
        // what 5 means.
        MainActivity.bookingListVisibleHandler.sendEmptyMessage(5);

        // If the view model is still empty, a first load is started. Otherwise the already loaded
        // highlight only resumes, so returning to the screen does not fetch it again.
        if (viewModel != null && viewModel.getIsEmpty().get()) {
            viewModel.getHighlight();
        } else if (viewModel != null && !viewModel.getIsEmpty().get()) {
            viewModel.onResume();
        }

    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            // The view model's player is released before super.onDestroy runs.
            viewModel.releasePlayer();
        }
        super.onDestroy();
    }
}
