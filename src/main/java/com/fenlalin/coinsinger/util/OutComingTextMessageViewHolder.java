package com.fenlalin.coinsinger.util;

import android.view.View;

import com.fenlalin.coinsinger.model.Message;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Holder of the user's own text messages in the 1:1 chat, on the item_message_outcoming_text
 * layout; chatkit binds the text and time.
 */
public class OutComingTextMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Message> {

    public OutComingTextMessageViewHolder(View itemView) {
        super(itemView);
    }
}
