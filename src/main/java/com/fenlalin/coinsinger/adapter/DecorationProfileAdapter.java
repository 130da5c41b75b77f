/*
 * Shows a list of decoration items with their buy and select state, and drives buying and choosing
 * them through server calls. The adapter's type picks one of two layouts and one of two dialogs.
 * onBindViewHolder draws each row from its status string ("NOT_BUY", "SELECTED", or any other
 * value for a bought item). A tap on the image goes to selectItem, and a tap on the bottom label
 * goes to openPurchaseDialog. When the dialog is confirmed, the call goes on to purchaseItem or
 * selectDecoration, whose successful responses change the shared items list in place, refresh the
 * affected rows and report through selectItemListener. Binding the last row calls
 * onLastRecheadListener so the caller can append a page with addItems.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.DecorationBackgroundDialog;
import com.fenlalin.coinsinger.dialog.DecorationProfileDialog;
import com.fenlalin.coinsinger.dialog.WarningDialog;
import com.fenlalin.coinsinger.model.Decoration;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DecorationProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns one of these two for every position, chosen only by type, so one
     * adapter never mixes the two layouts.
     */
    public final static int VIEW_TYPE_PROFILE = 11;
    public final static int VIEW_TYPE_BACKGROUND = 22;

    Context context;

    /**
     * Position last tapped through selectItem, or -1 when none. It is kept apart from the
     * server-side "SELECTED" status and holds an index, not an item.
     */
    int selectedItem = -1;
    ArrayList<Decoration> items;
    /**
     * 1 selects the profile layout and DecorationProfileDialog, and any other value selects the
     * background ones. The value is also passed back in every onSelect call.
     */
    int type;
    onSelectItemListener selectItemListener;

    public DecorationProfileAdapter(Context context, ArrayList<Decoration> items, int type, onSelectItemListener selectItemListener) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.selectItemListener = selectItemListener;
    }

    OnLastRecheadListener onLastRecheadListener;
    public void setOnLastRecheadListener(OnLastRecheadListener onLastRecheadListener) {
        this.onLastRecheadListener = onLastRecheadListener;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show in the adapter.
     */
    public ArrayList<Decoration> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        if(type == 1){
            return VIEW_TYPE_PROFILE;
        }else{
            return VIEW_TYPE_BACKGROUND;
        }
    }

    /**
     * Appends to the list passed to the constructor and announces the new range starting at the
     * old size. For example, with 10 rows and 5 new ones the size becomes 15 and the insert is
     * reported at 10 with count 5.
     */
    public void addItems(ArrayList<Decoration> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_PROFILE){
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_decoration_profile_item, parent, false));
        }else{
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_decoration_background_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        Decoration item = items.get(position);
        // Unbought item: no border, no selected label, and a price line with an icon.
        if(items.get(position).getDecoration_status().equals("NOT_BUY")){
            viewHolder.strokeWrapper.setBackground(null);
            viewHolder.selectTv.setVisibility(View.GONE);

            // The spans below depend on the formatted text's positions: character 0 is replaced by
            // the icon, the price digits start at index 2, and the last 4 characters are grayed.
            // For a price of 300 the digit string has length 3, so the primary color covers
            // indices 2 to 5.
            String expire_tv = context.getResources().getString(R.string.decoraion_expire_tv, items.get(position).getGem_price());
            SpannableStringBuilder ssb = new SpannableStringBuilder(expire_tv);
            Drawable icon = context.getResources().getDrawable(R.drawable.icon_cash);
            // ImageSpan draws the drawable at its bounds, so without this 45 by 45 pixel box the
            // icon would have zero size.
            icon.setBounds(0, 0, 45, 45);

            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary))
                    , 2, String.valueOf(items.get(position).getGem_price()).length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray87))
                    , expire_tv.length() - 4, expire_tv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            viewHolder.bottomTv.setText(ssb);
            viewHolder.bottomTv.setBackground(context.getResources().getDrawable(R.drawable.box_decoration_bttom_gray));
        }
        else{
            // Row 0 of a bought item shows a fixed text, so only the other rows parse
            // item_expire_date.
            if(position == 0){
                viewHolder.bottomTv.setText(context.getResources().getString(R.string.decoraion_buyed_tv));
            }
            else {
                // Parses a timestamp with milliseconds and an offset and keeps only its local date
                // part. Text in any other shape throws here.
                LocalDate itemDate = LocalDate.parse(items.get(position).getItem_expire_date(),
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
                LocalDate nowDate = LocalDate.now();
                // The whole number of days until expiry is shown, and an expiry already past
                // gives a negative number.
                long days = ChronoUnit.DAYS.between(nowDate, itemDate);
                viewHolder.bottomTv.setText(context.getResources().getString(R.string.decoraion_buyed_expire_tv, days));
            }
            viewHolder.bottomTv.setBackground(context.getResources().getDrawable(R.drawable.box_decoration_bottom_colorprimary));

            // A bought item gets one of two borders: the accept border with the visible label when
            // it is the server's current choice, and the plain bought border otherwise.
            if(items.get(position).getDecoration_status().equals("SELECTED")){
                viewHolder.strokeWrapper.setBackground(context.getResources().getDrawable(R.drawable.box_deco_accept_bg));
                viewHolder.selectTv.setVisibility(View.VISIBLE);
            }else{
                viewHolder.strokeWrapper.setBackground(context.getResources().getDrawable(R.drawable.box_deco_buy_bg));
                viewHolder.selectTv.setVisibility(View.GONE);
            }
        }

        // The rectangle runs 48 pixels below the view with a corner radius of 48. The bottom
        // corners therefore fall outside the view, and the clip rounds only the top corners.
        viewHolder.itemIv.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (24 * 2), 24 * 2);
            }
        });
        viewHolder.itemIv.setClipToOutline(true);
        viewHolder.itemIv.setImageUrl(item.getImage_uri());

        viewHolder.itemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when the row was bound, and it is what every
                // handler below passes on.
                selectItem(position);
            }
        });
        // An item that is already the current choice only shows a warning. Every other status
        // opens the dialog.
        viewHolder.bottomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getDecoration_status().equals("SELECTED")){
                    new WarningDialog(context, context.getResources().getString(R.string.decoration_already_image)).show();
                } else {
                    openPurchaseDialog(position);
                }
            }
        });

        // Runs on every bind of the last row, not only the first one, so scrolling back to the end
        // can fire it again.
        if (position == getItemCount() - 1 && onLastRecheadListener!=null) {
            onLastRecheadListener.onLast();
        }
    }

    /**
     * Toggles the local selection. Tapping row 3 sets selectedItem to 3 and reports that item;
     * tapping row 3 again resets it to -1 and reports null.
     */
    public void selectItem(int position){
        // 이미 선택된 것이면
        if(selectedItem == position) {
            selectedItem = -1;
            selectItemListener.onSelect(null, type);
        }
        else{
            selectedItem = position;
            selectItemListener.onSelect(items.get(position), type);
        }
    }

    /**
     * The dialog text is chosen by status and the dialog class by type. purchaseItem reopens this
     * dialog after a purchase, and the item's status then makes it offer selection.
     */
    public void openPurchaseDialog(int position) {
        String purchase_tv = "";
        if(items.get(position).getDecoration_status().equals("NOT_BUY")){
            // 아이템 구매하기
            purchase_tv = context.getResources().getString(R.string.decoration_purchase_item);
        }
        else {
            purchase_tv = context.getResources().getString(R.string.decoration_select_item);
        }

        if (type == 1) {
            new DecorationProfileDialog(context, items.get(position), purchase_tv, new DecorationProfileDialog.onClickItemListener() {
                @Override
                public void onClickYes(DecorationProfileDialog dialog, Decoration item) {
                    // The status is read when the confirm button is pressed, not when the dialog
                    // was opened.
                    if(items.get(position).getDecoration_status().equals("NOT_BUY")){
                        // 아이템 구매
                        purchaseItem(position);
                    }else{
                        // 아이템 선택 서버 명령
                        selectDecoration(position);
                    }
                }
            }).show();
        } else {
            new DecorationBackgroundDialog(context, items.get(position), purchase_tv, new DecorationBackgroundDialog.onClickItemListener() {
                @Override
                public void onClickYes(DecorationBackgroundDialog dialog, Decoration item) {
                    if(items.get(position).getDecoration_status().equals("NOT_BUY")){
                        // 아이템 구매
                        purchaseItem(position);
                    }else{
                        // 아이템 선택 서버 명령
                        selectDecoration(position);
                    }
                }
            }).show();
        }
    }

    /**
     * Asks the server to make this item the current choice, identified by its idx.
     */
    public void selectDecoration(int position) {
        RetrofitClient.getNewApiService(context).selectDecoration(User.getHeader(), items.get(position).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // 204 means success with no body. The old choice is searched before the new one is
                // marked, so the loop finds the old one. If several items are marked, the last
                // match wins. The old item then goes back to "BUY".
                if(response.code() == 204) {
                    int previous_selected_pos = -1;
                    for(int i=0; i<items.size(); i++){
                        if(items.get(i).getDecoration_status().equals("SELECTED")){
                            previous_selected_pos = i;
                        }
                    }

                    items.get(position).setDecoration_status("SELECTED");
                    notifyItemChanged(position);

                    if(previous_selected_pos != -1){
                        items.get(previous_selected_pos).setDecoration_status("BUY");
                        notifyItemChanged(previous_selected_pos);
                    }

                    selectItemListener.onSelect(items.get(position), type);
                    Toast.makeText(context, context.getResources().getString(R.string.decoration_set_item), Toast.LENGTH_SHORT).show();
                }
                else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Other codes show the "message" field of the JSON error body. If reading
                        // or parsing fails, nothing is shown.
                        String error = response.errorBody().string();
                        JSONObject json = new JSONObject(error);
                        String s = json.getString("message");
                        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                    } catch (Exception e1) { }
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Buys the item on the server and, on 200, puts the server's copy in its place.
     */
    public void purchaseItem(int position) {
        RetrofitClient.getNewApiService(context).purchaseDecoration(User.getHeader(), items.get(position).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200) {
                    JsonObject result = response.body();
                    // The body must hold a "decoration_item" object. It is mapped to Decoration
                    // with Gson and replaces the old entry, so the row redraws with the server's
                    // status.
                    JsonObject decoration_item = result.get("decoration_item").getAsJsonObject();
                    Decoration item = new Gson().fromJson(decoration_item, Decoration.class);

                    items.set(position, item);
                    notifyItemChanged(position);
                    // Reopens the dialog, now in bought state, so the user can choose the item
                    // right away.
                    openPurchaseDialog(position);

                    selectItemListener.onSelect(items.get(position), type);

                    Toast.makeText(context, context.getResources().getString(R.string.product_purchase_complete), Toast.LENGTH_SHORT).show();
                }
                else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String error = response.errorBody().string();
                        JSONObject json = new JSONObject(error);
                        String s = json.getString("message");
                        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                    } catch (Exception e1) {
                        // Unlike selectDecoration, an unreadable error body here still shows the
                        // generic message.
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Serves both layouts, so both must define these four ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView bottomTv;
        SmartImageView itemIv;
        TextView selectTv;
        View strokeWrapper;

        ViewHolder(View itemView) {
            super(itemView);
            bottomTv = itemView.findViewById(R.id.bottom_tv);
            itemIv = itemView.findViewById(R.id.item_iv);
            selectTv = itemView.findViewById(R.id.select_tv);
            strokeWrapper = itemView.findViewById(R.id.stroke_wrapper);
        }
    }

    public interface OnLastRecheadListener{
        void onLast();
    }

    /**
     * item is null when selectItem clears the selection. type echoes the adapter's type.
     */
    public interface onSelectItemListener{
        void onSelect(Decoration item, int type);
    }
}
