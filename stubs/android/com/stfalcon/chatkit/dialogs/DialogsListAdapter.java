// Stand-in for ChatKit's DialogsListAdapter: the dialogs, each bound into a row of the given layout by a holder class.
package com.stfalcon.chatkit.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Carries no DialogListStyle, unlike ChatKit's adapter, so no styling set on the list reaches its
 * rows.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.BaseDialogViewHolder> {
    protected List<DIALOG> items = new ArrayList<>();
    private final int itemLayoutId;
    private final Class<? extends BaseDialogViewHolder> holderClass;
    private ImageLoader imageLoader;
    private OnDialogClickListener<DIALOG> onDialogClickListener;
    private OnDialogViewClickListener<DIALOG> onDialogViewClickListener;
    private OnDialogLongClickListener<DIALOG> onLongItemClickListener;
    private OnDialogViewLongClickListener<DIALOG> onDialogViewLongClickListener;
    private DateFormatter.Formatter datesFormatter;

    /** Rows use ChatKit's own layout, item_dialog, which must then be among the app's resources. */
    public DialogsListAdapter(ImageLoader imageLoader) {
        // This stub passes 0 and resolves item_dialog by name in onCreateViewHolder, where ChatKit
        // passes its own R.layout.item_dialog.
        this(0, DialogViewHolder.class, imageLoader);
    }

    public DialogsListAdapter(int itemLayoutId, ImageLoader imageLoader) {
        this(itemLayoutId, DialogViewHolder.class, imageLoader);
    }

    public DialogsListAdapter(int itemLayoutId, Class<? extends BaseDialogViewHolder> holderClass, ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        holder.imageLoader = imageLoader;
        holder.onDialogClickListener = onDialogClickListener;
        holder.onDialogViewClickListener = onDialogViewClickListener;
        holder.onLongItemClickListener = onLongItemClickListener;
        holder.onDialogViewLongClickListener = onDialogViewLongClickListener;
        holder.datesFormatter = datesFormatter;
        holder.onBind(items.get(position));
    }

    @Override
    public BaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = itemLayoutId != 0 ? itemLayoutId
                : parent.getResources().getIdentifier("item_dialog", "layout", parent.getContext().getPackageName());
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            java.lang.reflect.Constructor<? extends BaseDialogViewHolder> c = holderClass.getDeclaredConstructor(View.class);
            c.setAccessible(true);
            return c.newInstance(v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + holderClass, e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void deleteById(String id) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).getId().equals(id)) {
                items.remove(i);
                notifyItemRemoved(i);
            }
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<DIALOG> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<DIALOG> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addItem(DIALOG dialog) {
        items.add(dialog);
        notifyItemInserted(items.size() - 1);
    }

    public void addItem(int position, DIALOG dialog) {
        items.add(position, dialog);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    public void updateItem(int position, DIALOG item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void updateItemById(DIALOG item) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).getId().equals(item.getId())) updateItem(i, item);
    }

    public void upsertItem(DIALOG item) {
        if (getItemById(item.getId()) == null) addItem(item);
        else updateItemById(item);
    }

    public DIALOG getItemById(String id) {
        for (DIALOG d : items) if (d.getId().equals(id)) return d;
        return null;
    }

    /** Makes message the dialog's last message; false when no dialog has that id. */
    public boolean updateDialogWithMessage(String dialogId, IMessage message) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).getId().equals(dialogId)) {
                items.get(i).setLastMessage(message);
                notifyItemChanged(i);
                return true;
            }
        return false;
    }

    /** Newest last message first. */
    public void sortByLastMessageDate() {
        sort((a, b) -> b.getLastMessage().getCreatedAt().compareTo(a.getLastMessage().getCreatedAt()));
    }

    public void sort(Comparator<DIALOG> comparator) {
        Collections.sort(items, comparator);
        notifyDataSetChanged();
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public OnDialogClickListener getOnDialogClickListener() {
        return onDialogClickListener;
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public OnDialogViewClickListener getOnDialogViewClickListener() {
        return onDialogViewClickListener;
    }

    public void setOnDialogViewClickListener(OnDialogViewClickListener<DIALOG> onDialogViewClickListener) {
        this.onDialogViewClickListener = onDialogViewClickListener;
    }

    public OnDialogLongClickListener getOnLongItemClickListener() {
        return onLongItemClickListener;
    }

    public void setOnDialogLongClickListener(OnDialogLongClickListener<DIALOG> onLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener;
    }

    public OnDialogViewLongClickListener getOnDialogViewLongClickListener() {
        return onDialogViewLongClickListener;
    }

    public void setOnDialogViewLongClickListener(OnDialogViewLongClickListener<DIALOG> onDialogViewLongClickListener) {
        this.onDialogViewLongClickListener = onDialogViewLongClickListener;
    }

    public void setDatesFormatter(DateFormatter.Formatter datesFormatter) {
        this.datesFormatter = datesFormatter;
    }

    public int getDialogPosition(DIALOG dialog) {
        return items.indexOf(dialog);
    }

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    public interface OnDialogViewClickListener<DIALOG extends IDialog> {
        void onDialogViewClick(View view, DIALOG dialog);
    }

    public interface OnDialogLongClickListener<DIALOG extends IDialog> {
        void onDialogLongClick(DIALOG dialog);
    }

    public interface OnDialogViewLongClickListener<DIALOG extends IDialog> {
        void onDialogViewLongClick(View view, DIALOG dialog);
    }

    public abstract static class BaseDialogViewHolder<DIALOG extends IDialog> extends ViewHolder<DIALOG> {
        protected ImageLoader imageLoader;
        protected OnDialogClickListener<DIALOG> onDialogClickListener;
        protected OnDialogViewClickListener<DIALOG> onDialogViewClickListener;
        protected OnDialogLongClickListener<DIALOG> onLongItemClickListener;
        protected OnDialogViewLongClickListener<DIALOG> onDialogViewLongClickListener;
        protected DateFormatter.Formatter datesFormatter;

        public BaseDialogViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Binds ChatKit's row views: dialogAvatar, dialogName, dialogDate, dialogLastMessage and dialogUnreadBubble. */
    public static class DialogViewHolder<DIALOG extends IDialog> extends BaseDialogViewHolder<DIALOG> {
        protected ImageView ivAvatar;
        protected TextView tvName, tvDate, tvLastMessage, tvBubble;

        public DialogViewHolder(View itemView) {
            super(itemView);
            ivAvatar = find("dialogAvatar");
            tvName = find("dialogName");
            tvDate = find("dialogDate");
            tvLastMessage = find("dialogLastMessage");
            tvBubble = find("dialogUnreadBubble");
        }

        /**
         * Unlike ChatKit's holder, this stub shows no avatar for the last message's author and
         * changes no text style for unread dialogs.
         */
        @Override
        public void onBind(DIALOG dialog) {
            tvName.setText(dialog.getDialogName());
            Date date = dialog.getLastMessage().getCreatedAt();
            String formatted = datesFormatter == null ? null : datesFormatter.format(date);
            tvDate.setText(formatted != null ? formatted : new SimpleDateFormat("HH:mm").format(date));
            if (imageLoader != null) imageLoader.loadImage(ivAvatar, dialog.getDialogPhoto(), null);
            tvLastMessage.setText(dialog.getLastMessage().getText());
            tvBubble.setText(String.valueOf(dialog.getUnreadCount()));
            tvBubble.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(v -> {
                if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
                if (onDialogViewClickListener != null) onDialogViewClickListener.onDialogViewClick(v, dialog);
            });
            itemView.setOnLongClickListener(v -> {
                if (onLongItemClickListener != null) onLongItemClickListener.onDialogLongClick(dialog);
                if (onDialogViewLongClickListener != null) onDialogViewLongClickListener.onDialogViewLongClick(v, dialog);
                return onLongItemClickListener != null || onDialogViewLongClickListener != null;
            });
        }
    }
}
