// Stand-in for ChatKit's MessagesList: a bottom-up RecyclerView of messages that asks its adapter's
// OnLoadMoreListener for older ones when scrolled within five rows of the oldest.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), VERTICAL, true);
        // ChatKit turns change animations off on this animator with
        // setSupportsChangeAnimations(false); this stub leaves them on.
        setItemAnimator(new DefaultItemAnimator());
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            private int page, previousTotal;
            private boolean loading = true;

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int total = layoutManager.getItemCount();
                if (total < previousTotal) {
                    page = 0;
                    previousTotal = total;
                    loading = total == 0;
                }
                if (loading && total > previousTotal) {
                    loading = false;
                    previousTotal = total;
                }
                if (!loading && adapter.loadMoreListener != null && layoutManager.findLastVisibleItemPosition() + 5 > total) {
                    loading = true;
                    adapter.loadMoreListener.onLoadMore(++page, total);
                }
            }
        });
        super.setAdapter(adapter);
    }
}
