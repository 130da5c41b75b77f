/*
 * Lists chat rooms through chatkit's DialogsListAdapter and adds two things at bind time: a
 * callback when the last row is bound, and a date label made by Util.getDateToStringCommentFormat.
 * Every other override between onCreateViewHolder and getDialogPosition forwards straight to the
 * superclass. Each item must be a MessageListItem with a non-null last message, because binding
 * casts to it and reads the last message's creation time.
 */
package com.fenlalin.coinsinger.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.MessageListItem;
import com.fenlalin.coinsinger.util.Util;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class ChatRoomListAdapter<DIALOG extends IDialog> extends DialogsListAdapter {

    /*
        '내 채팅방' 페이지의 경우, 새로운 채팅방 그룹을 불러와야하는지
     */
    setOnLastRoomsListenr lastRoomsListenr;


    /**
     * onLast takes no arguments and fires every time the final position is bound, so scrolling
     * back to that row fires it again.
     */
    public interface setOnLastRoomsListenr{
        void onLast();
    }

    /**
     * Passing null turns off the end-of-list callback.
     */
    public void setLastRoomsListenr(setOnLastRoomsListenr lastRoomsListenr){
        this.lastRoomsListenr = lastRoomsListenr;
    }

    public ChatRoomListAdapter(ImageLoader imageLoader) {
        super(imageLoader);
    }



    /**
     * holderType and holderClass go unchanged to the superclass, which chooses the row layout and
     * holder with them.
     */
    public ChatRoomListAdapter(int holderType, ImageLoader imageLoader) {
        super(holderType, imageLoader);
    }

    public ChatRoomListAdapter(int holderType, Class holderClass, ImageLoader imageLoader) {
        super(holderType, holderClass, imageLoader);
    }


    @Override
    public void onBindViewHolder(final BaseDialogViewHolder holder, final int position) {
        // The superclass binds first, so the date text set below is the last write to dialogDate.
        super.onBindViewHolder(holder,position);
        // With 20 rooms, binding position 19 triggers onLast; binding an empty list never does.
        if(lastRoomsListenr != null && getItemCount() - 1  == position){
            lastRoomsListenr.onLast();
        }

        TextView dialogDate = (TextView) holder.itemView.findViewById(R.id.dialogDate);

        // Reads the superclass's items list directly, so any item that is not a MessageListItem
        // throws ClassCastException here.
        Date oDate = ((MessageListItem)this.items.get(position)).getLastMessage().getCreatedAt();
        // The "+09:00" in both patterns is literal text. The Date is formatted in the device's
        // default time zone and parsed back into a LocalDateTime, so its wall-clock fields carry
        // over without any offset conversion.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");

        SimpleDateFormat formatString = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss+09:00");
        LocalDateTime ldt = LocalDateTime.parse(formatString.format(oDate),format);


        // The row's own context goes to the formatter so its text can use app resources.
        dialogDate.setText(Util.getDateToStringCommentFormat(holder.itemView.getContext(),ldt));
    }

    @Override
    public BaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent,viewType);
    }


    /**
     * onBindViewHolder depends on this count to detect the last row, so both use the superclass's
     * list.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }



    public void getItem(int pos){

    }



    /**
     * Like every override below, this only forwards to DialogsListAdapter, so adding, removing,
     * sorting and listener handling behave exactly as in the superclass.
     */
    @Override
    public void deleteById(String id) {
        super.deleteById(id);
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty();
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
    }

    @Override
    public void addItems(List items) {
        super.addItems(items);
    }

    @Override
    public void addItem(IDialog item) {
        super.addItem(item);
    }

    @Override
    public void addItem(int position, IDialog item) {
        super.addItem(position, item);
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        super.moveItem(fromPosition, toPosition);
    }

    @Override
    public void updateItem(int position, IDialog item) {
        super.updateItem(position, item);
    }

    @Override
    public void updateItemById(IDialog item) {
        super.updateItemById(item);
    }

    @Override
    public void upsertItem(IDialog item) {
        super.upsertItem(item);
    }

    @Override
    public IDialog getItemById(String id) {
        return super.getItemById(id);
    }

    @Override
    public boolean updateDialogWithMessage(String dialogId, IMessage message) {
        return super.updateDialogWithMessage(dialogId, message);
    }

    @Override
    public void sortByLastMessageDate() {
        super.sortByLastMessageDate();
    }

    @Override
    public void sort(Comparator comparator) {
        super.sort(comparator);
    }

    @Override
    public ImageLoader getImageLoader() {
        return super.getImageLoader();
    }

    @Override
    public void setImageLoader(ImageLoader imageLoader) {
        super.setImageLoader(imageLoader);
    }

    @Override
    public OnDialogClickListener getOnDialogClickListener() {
        return super.getOnDialogClickListener();
    }

    @Override
    public void setOnDialogClickListener(OnDialogClickListener dialogListener) {
        super.setOnDialogClickListener(dialogListener);
    }

    @Override
    public OnDialogViewClickListener getOnDialogViewClickListener() {
        return super.getOnDialogViewClickListener();
    }

    @Override
    public void setOnDialogViewClickListener(OnDialogViewClickListener dialogViewListener) {
        super.setOnDialogViewClickListener(dialogViewListener);
    }

    @Override
    public OnDialogLongClickListener getOnLongItemClickListener() {
        return super.getOnLongItemClickListener();
    }

    @Override
    public void setOnDialogLongClickListener(OnDialogLongClickListener dialogListener) {
        super.setOnDialogLongClickListener(dialogListener);
    }

    @Override
    public OnDialogViewLongClickListener getOnDialogViewLongClickListener() {
        return super.getOnDialogViewLongClickListener();
    }

    @Override
    public void setOnDialogViewLongClickListener(OnDialogViewLongClickListener dialogViewLongListener) {
        super.setOnDialogViewLongClickListener(dialogViewLongListener);
    }

    /**
     * Whatever a formatter writes, onBindViewHolder rewrites the dialogDate label after the
     * superclass binds, so that label keeps the Util format.
     */
    @Override
    public void setDatesFormatter(DateFormatter.Formatter formatter) {
        super.setDatesFormatter(formatter);
    }

    @Override
    public int getDialogPosition(IDialog dialog) {
        return super.getDialogPosition(dialog);
    }


}
