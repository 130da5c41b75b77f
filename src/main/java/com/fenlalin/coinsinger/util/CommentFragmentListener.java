package com.fenlalin.coinsinger.util;

/**
 * Implemented by the sing screens that host the comment fragments.
 */
public interface CommentFragmentListener {
    void onCommentBack();

    void onCommentExit(boolean isRoot);

    void onCommentItemRemove(String idx);

    void onCommentItemAdd(int commentCount);
}
