/*
 * Builds twenty sample chat entries from random users, names, avatars and messages supplied by the
 * inherited FixturesData helpers. getDialogs picks a time for each entry and hands it to
 * getDialog, which builds the entry from getUsers, getUser and getMessage.
 */
package com.fenlalin.coinsinger.util;

import com.fenlalin.coinsinger.model.Message;
import com.fenlalin.coinsinger.model.MessageListItem;
import com.fenlalin.coinsinger.model.MessageUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class DialogsFixtures extends FixturesData {

    /**
     * Throwing here stops any instance from being created, even through reflection.
     */
    private DialogsFixtures() {
        throw new AssertionError();
    }

    public static ArrayList<MessageListItem> getDialogs() {
        ArrayList<MessageListItem> chats = new ArrayList<>();

        for (int i = 0; i < 20; i++) {
            Calendar calendar = Calendar.getInstance();
            // Entry i is moved back i*i days and i*i minutes. For example, i=3 gives 9 days and 9
            // minutes earlier, so later entries are older and the gaps between them grow.
            calendar.add(Calendar.DATE, -(i * i));
            calendar.add(Calendar.MINUTE, -(i * i));

            chats.add(getDialog(i, calendar.getTime()));
        }

        return chats;
    }

    private static MessageListItem getDialog(int i, Date lastMessageCreatedAt) {
        ArrayList<MessageUser> users = getUsers();

        // With two to four users, index size-2 selects group title and image 0 to 2. A single user
        // supplies the title by name. The last argument is 3, 2, 1 for the first three entries and
        // 0 afterwards.
        return new MessageListItem(
                getRandomId(),
                users.size() > 1 ? groupChatTitles.get(users.size() - 2) : users.get(0).getName(),
                users.size() > 1 ? groupChatImages.get(users.size() - 2) : getRandomAvatar(),
                users,
                getMessage(lastMessageCreatedAt),
                (i < 3) ? (3 - i) : 0);
    }

    private static ArrayList<MessageUser> getUsers() {
        ArrayList<MessageUser> users = new ArrayList<>();
        // nextInt(4) yields 0 to 3, so each entry gets one to four users.
        int usersCount = 1 + rnd.nextInt(4);
        for (int i = 0; i < usersCount; i++) {
            users.add(getUser());
        }
        return users;
    }

    private static MessageUser getUser() {
        return new MessageUser(getRandomId(), "", getRandomName(),
                getRandomAvatar());
    }

    private static Message getMessage(final Date date) {
        // The sender is a newly made user, not one of the entry's members.
        return new Message(getRandomId(), getUser(), getRandomMessage(), date);
    }
}
