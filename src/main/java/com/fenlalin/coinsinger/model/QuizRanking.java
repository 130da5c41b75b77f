/*
 * Pairs a chat member with their quiz standing: a rank stored as text, a reward and an answer
 * count. The no-argument constructor leaves every field null or zero.
 */
package com.fenlalin.coinsinger.model;

public class QuizRanking {
    ChatMember user;
    String rank;
    int reward;
    int answers;

    public QuizRanking() {
    }

    public QuizRanking(ChatMember user, String rank, int reward, int answers) {
        this.user = user;
        this.rank = rank;
        this.reward = reward;
        this.answers = answers;
    }

    public ChatMember getUser() {
        return user;
    }

    public String getRank() {
        return rank;
    }

    public int getReward() {
        return reward;
    }

    public int getAnswers() {
        return answers;
    }
}
