/*
 * Shows a two-column grid of decoration items loaded page by page from the network, for either
 * profile or live-room decorations. getInstance stores the type in the arguments, and
 * onViewCreated reads it back before it builds the adapter and starts the first getDecorations
 * call. Each successful response appends its items, saves the server's next_page value and
 * registers a last-item listener that calls getDecorations again. A response without next_page
 * ends the paging. Item selections are passed on to the listener given through
 * setSelectItemListener.
 */
package com.fenlalin.coinsinger.fragment.decoration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.DecorationProfileAdapter;
import com.fenlalin.coinsinger.databinding.FragmentDecorationTabBinding;
import com.fenlalin.coinsinger.model.Decoration;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that lists one kind of decoration and reports the user's pick to an outside listener.
 */
public class DecorationTabFragement extends Fragment {

    public  static  final int TYPE_PROFILE = 1;
    public  static  final int TYPE_BACKGROUND = 2;
    public Context context;
    public int type = TYPE_PROFILE;
    FragmentDecorationTabBinding binding;
    public DecorationProfileAdapter adapter;

    DecorationProfileAdapter.onSelectItemListener  selectItemListener;
    /**
     * Creates the fragment and copies the type into the arguments bundle, so onViewCreated gets
     * the same type back after the system recreates the fragment.
     */
    public static DecorationTabFragement  getInstance(Context context , int type){
        DecorationTabFragement instance = new DecorationTabFragement();
        instance.context = context;
        instance.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        instance.setArguments(args);
        return  instance;
    }


    /**
     * Must be called before the user taps an item, because the adapter callback in onViewCreated
     * calls this listener directly.
     */
    public void setSelectItemListener(DecorationProfileAdapter.onSelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through DataBindingUtil attaches the binding to the root view, so
        // onViewCreated can recover it with getBinding.
        return  DataBindingUtil.inflate(inflater, R.layout.fragment_decoration_tab,container,false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to TYPE_PROFILE when the arguments have no type.
        if (getArguments() != null)
            type = getArguments().getInt("type", TYPE_PROFILE);

        binding = DataBindingUtil.getBinding(getView());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter =  new DecorationProfileAdapter(getContext(), new ArrayList<>(),type,
                new DecorationProfileAdapter.onSelectItemListener() {
                    @Override
                    public void onSelect(Decoration item,int position) {
                        // Passes the selected decoration and its adapter position on to the
                        // listener set by setSelectItemListener.
                        selectItemListener.onSelect(item,position);
                    }
                });

        binding.recyclerView.setAdapter(adapter);
        getDecorations();
    }

    /**
     * Page token sent with the next request; it starts at "1" and is replaced by the server's
     * next_page value after each page.
     */
    String nextPage = "1";
    public void getDecorations(){
        String  decorate_type = "PROFILE";
        // Any type other than TYPE_PROFILE, including TYPE_BACKGROUND (2), requests LIVEROOM
        // decorations.
        if (this.type == TYPE_PROFILE)
            decorate_type = "PROFILE";
        else
            decorate_type = "LIVEROOM";

        // Asks for 20 items per page, using the user's headers and the current nextPage token.
        RetrofitClient.getNewApiService(getContext()).getDecorations(User.getHeader(),nextPage
        ,20,decorate_type).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200){
                    Gson gson = new Gson();
                    JsonArray decoation_items = response.body().get("decoration_items").getAsJsonArray();
                    ArrayList<Decoration> decorations = new ArrayList<>();
                    for (int i = 0 ; i < decoation_items.size(); i ++){
                        Decoration item = gson.fromJson(decoation_items.get(i).getAsJsonObject() ,Decoration.class);
                        decorations.add(item);
                    }

                    // Items are appended to what the adapter already holds, so the pages build up
                    // in order.
                    adapter.addItems(decorations);

                    try {
                        // If next_page is missing, get returns null and getAsString throws, so the
                        // catch below stops the paging.
                        nextPage = response.body().get("next_page").getAsString();
                        // Each page replaces the listener; reaching the last item loads the page
                        // named by the nextPage just stored.
                        adapter.setOnLastRecheadListener(new DecorationProfileAdapter.OnLastRecheadListener() {
                            @Override
                            public void onLast() {
                                getDecorations();
                            }
                        });
                    }catch (Exception e){

                        nextPage = null;
                        // Removing the listener stops further requests once the last page has
                        // arrived.
                        adapter.setOnLastRecheadListener(null);
                    }

                }else if(response.code() == 500){
                    Context ctx = getContext();
                    // The context is checked because the response can arrive after the fragment
                    // has been detached.
                    if (ctx != null)
                        Toast.makeText(ctx,ctx.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                }else {
                    try {
                        // For other status codes, the error body is read as JSON and its "message"
                        // field is shown; any parse failure is ignored.
                        String response_string = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(response_string);
                        String message = jsonObject.getString("message");
                        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failures are only logged, and the grid keeps the items it already has.
                t.printStackTrace();
            }
        });
    }
}
