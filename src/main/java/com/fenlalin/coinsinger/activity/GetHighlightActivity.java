/*
 * Lets the user pick one of their own highlights from a paged server list and hands that
 * highlight's URL back to the launching activity. onCreate sets up the action bar and adapter,
 * requests the first page and wires the OK button. Each successful response appends rows, updates
 * the empty view and stores the server's next-page token. Further pages load through the adapter's
 * last-reached listener, which calls getMyHighlightList again until a response has no next page.
 * onPause stops the adapter's player.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.HighlightSelectListAdapter;
import com.fenlalin.coinsinger.databinding.ActivityGetHighlightBinding;
import com.fenlalin.coinsinger.model.Highlight;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetHighlightActivity extends BaseActivity
{
    private TopActionBarViewModel actionBarViewModel;
    private ActivityGetHighlightBinding binding;

    /**
     * Page token sent with every request: it starts at "1", is replaced by the server's
     * "next_page" value after each successful load, and is set to null when that field is missing.
     */
    private String nextPage = "1";

    private HighlightSelectListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_highlight);

        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit(getResources().getString(R.string.get_highlight), true, false, false);
        binding.actionBar.setVm(actionBarViewModel);

        adapter = new HighlightSelectListAdapter();
        binding.highlights.setAdapter(adapter);

        getMyHighlightList();

        binding.okBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The adapter reports -1 when no row is checked; then a toast asks for a choice
                // and the activity stays open.
                int pos = adapter.getCheckedPosition();
                if(adapter != null && pos != -1){
                    Highlight highlight = adapter.getItem(adapter.getCheckedPosition());
                    Intent interpark = new Intent();
                    // The caller reads the chosen highlight's URL from the "fileUrl" extra,
                    // returned with RESULT_OK.
                    interpark.putExtra("fileUrl", highlight.getUrl());
                    setResult(RESULT_OK, interpark);
                    finish();
                }else if(pos == -1){
                    Toast.makeText(GetHighlightActivity.this, getResources().getString(R.string.select_a_highlgiht), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getMyHighlightList()
    {
        // Asks for 30 highlights per page for the signed-in user's idx, starting at the page held
        // in nextPage.
        RetrofitClient.getNewApiService(this).getMyHighlights(User.getHeader(), User.getInstance(this).getIdx(), nextPage, 30).enqueue(new Callback<JsonObject>()
        {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
            {
                if(response.code() == 200){
                    JsonArray array = response.body().get("highlights").getAsJsonArray();
                    ArrayList<Highlight> highlights = new ArrayList<>();
                    for(int i = 0 ; i < array.size(); i++){
                        // Each element is parsed in its own try block, so a malformed highlight is
                        // logged and skipped without losing the rest of the page.
                        try
                        {
                            JsonObject object = array.get(i).getAsJsonObject();
                            String idx = object.get("idx").getAsString();
                            JsonObject songObj = object.get("song").getAsJsonObject();
                            String thumb = songObj.get("thumbnail").getAsString();
                            String title = songObj.get("title").getAsString();
                            String singer = "";
                            // Singer is optional: if it is missing or unreadable, the empty string
                            // stays.
                            try{
                                singer = songObj.get("singer").getAsString();
                            }catch (Exception e){}
                            String fileUri = object.get("uri").getAsString();

                            Highlight highlight = new Highlight(idx, thumb, fileUri, title, singer);
                            highlights.add(highlight);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    // Items are appended, so pages build up in the order they arrive.
                    adapter.addItems(highlights);
                    adapter.notifyDataSetChanged();

                    if(adapter.getItemCount() == 0)
                        binding.emptyView.setVisibility(View.VISIBLE);
                    else
                        binding.emptyView.setVisibility(View.GONE);

                    // Without a next page the listener is removed, which ends paging
                    try{
                        // The listener is set again after every page, so reaching the last row
                        // sends one more request with the token just stored.
                        nextPage = response.body().get("next_page").getAsString();
                        adapter.setLastReachedListener(new HighlightSelectListAdapter.onLastReachedListener() {
                            @Override
                            public void onLast()
                            {
                                getMyHighlightList();
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                        nextPage = null;
                        adapter.setLastReachedListener(null);
                    }
                }else if(response.code() == 500){
                    // On a 500 response the loaded rows stay as they are; the empty view appears
                    // only if nothing has loaded yet.
                    if(adapter.getItemCount() == 0)
                        binding.emptyView.setVisibility(View.VISIBLE);
                    Toast.makeText(GetHighlightActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
                else{
                    if(adapter.getItemCount() == 0)
                        binding.emptyView.setVisibility(View.VISIBLE);
                    try{
                        // For other codes the server's JSON "message" is shown; if the body can't
                        // be read or parsed, no toast appears.
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");
                        Toast.makeText(GetHighlightActivity.this, message, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){

                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t)
            {
                // A network failure is only logged; the empty view and the paging listener keep
                // their current state.
                t.printStackTrace();
            }
        });
    }

    @Override
    protected void onPause()
    {
        // Stops the adapter's player each time the activity leaves the foreground.
        super.onPause();
        if(adapter != null)
            adapter.stopPlayer();
    }
}
