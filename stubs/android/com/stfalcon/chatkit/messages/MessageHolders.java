// Stand-in for ChatKit's MessageHolders: which layout and holder class show incoming and outgoing text messages.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.text.SimpleDateFormat;

@SuppressWarnings("rawtypes")
public class MessageHolders {
    Class<? extends BaseMessageViewHolder> incomingTextHolder = IncomingTextMessageViewHolder.class;
    Class<? extends BaseMessageViewHolder> outcomingTextHolder = OutcomingTextMessageViewHolder.class;
    /**
     * Both layouts start at 0, while ChatKit defaults to its own item layouts, so each must be set
     * before a row is inflated.
     */
    int incomingTextLayout, outcomingTextLayout;

    public MessageHolders setIncomingTextLayout(int layout) {
        incomingTextLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        outcomingTextHolder = holder;
        outcomingTextLayout = layout;
        return this;
    }

    /** ChatKit shows image layouts only for messages that implement its MessageContentType.Image; none here do. */
    public MessageHolders setIncomingImageLayout(int layout) {
        return this;
    }

    public MessageHolders setOutcomingImageLayout(int layout) {
        return this;
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Binds the row views messageText, messageTime and, for incoming messages, messageUserAvatar. */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text, time;
        protected ImageView userAvatar;

        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
            bubble = find("bubble");
            text = find("messageText");
            time = find("messageTime");
            userAvatar = find("messageUserAvatar");
        }

        @Override
        public void onBind(MESSAGE message) {
            text.setText(message.getText());
            time.setText(new SimpleDateFormat("HH:mm").format(message.getCreatedAt()));
            // Unlike ChatKit, which hides the avatar and skips loading when the user has no avatar
            // URL, this stub passes even a null or empty URL to the loader.
            if (userAvatar != null && imageLoader != null) imageLoader.loadImage(userAvatar, message.getUser().getAvatar(), null);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text, time;

        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
            bubble = find("bubble");
            text = find("messageText");
            time = find("messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            text.setText(message.getText());
            time.setText(new SimpleDateFormat("HH:mm").format(message.getCreatedAt()));
        }
    }
}
