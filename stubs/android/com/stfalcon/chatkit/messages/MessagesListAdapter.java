// Stand-in for ChatKit's MessagesListAdapter: messages newest first (the list is laid out bottom-up), with a
// date header after the oldest message of each day; messages whose user id is senderId are outgoing.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_DATE_HEADER = 0, VIEW_TYPE_INCOMING = 1, VIEW_TYPE_OUTCOMING = 2;
    private final List<Object> items = new ArrayList<>();
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private DateFormatter.Formatter dateHeadersFormatter;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;
    OnLoadMoreListener loadMoreListener;
    private LinearLayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        boolean newDay = items.isEmpty() || !sameDay(((MESSAGE) items.get(0)).getCreatedAt(), message.getCreatedAt());
        if (newDay) items.add(0, message.getCreatedAt());
        items.add(0, message);
        notifyItemRangeInserted(0, newDay ? 2 : 1);
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Adds older messages at the end, newest first (reverse turns an oldest-first list around). */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) return;
        if (reverse) Collections.reverse(messages);
        int last = items.size() - 1;
        if (last >= 0 && sameDay((Date) items.get(last), messages.get(0).getCreatedAt())) {
            items.remove(last);
            notifyItemRemoved(last);
        }
        int start = items.size();
        for (int i = 0; i < messages.size(); i++) {
            items.add(messages.get(i));
            if (i + 1 == messages.size() || !sameDay(messages.get(i).getCreatedAt(), messages.get(i + 1).getCreatedAt()))
                items.add(messages.get(i).getCreatedAt());
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    private static boolean sameDay(Date a, Date b) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        return day.format(a).equals(day.format(b));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Date) return VIEW_TYPE_DATE_HEADER;
        return ((MESSAGE) item).getUser().getId().equals(senderId) ? VIEW_TYPE_OUTCOMING : VIEW_TYPE_INCOMING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            // A bare TextView with 16-pixel padding stands in for ChatKit's inflated date header
            // layout, so no header styling from a layout applies.
            TextView header = new TextView(parent.getContext());
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, 16, 0, 16);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        boolean out = viewType == VIEW_TYPE_OUTCOMING;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(out ? holders.outcomingTextLayout : holders.incomingTextLayout, parent, false);
        Class<? extends MessageHolders.BaseMessageViewHolder> holderClass = out ? holders.outcomingTextHolder : holders.incomingTextHolder;
        try {
            MessageHolders.BaseMessageViewHolder holder;
            try {
                Constructor<? extends MessageHolders.BaseMessageViewHolder> c = holderClass.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                // The payload is always null here, while ChatKit passes the one registered with
                // the holder's config.
                holder = c.newInstance(v, null);
            } catch (NoSuchMethodException e) {
                Constructor<? extends MessageHolders.BaseMessageViewHolder> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                holder = c.newInstance(v);
            }
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + holderClass, e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            // Without a formatter, or when it returns null, the header falls back to the locale's
            // default date style, not ChatKit's fixed day, month and year template.
            String text = dateHeadersFormatter == null ? null : dateHeadersFormatter.format((Date) item);
            ((TextView) holder.itemView).setText(text != null ? text : DateFormat.getDateInstance().format((Date) item));
            return;
        }
        MESSAGE message = (MESSAGE) item;
        ((MessageHolders.BaseMessageViewHolder) holder).onBind(message);
        holder.itemView.setOnLongClickListener(v -> {
            // With no listener the long press is left unconsumed, whereas ChatKit returns true
            // either way and can also enter selection mode.
            if (onMessageLongClickListener == null) return false;
            onMessageLongClickListener.onMessageLongClick(message);
            return true;
        });
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> onMessageLongClickListener) {
        this.onMessageLongClickListener = onMessageLongClickListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    /** Called as the list nears its oldest message; page counts the calls since the list was last emptied. */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }
}
