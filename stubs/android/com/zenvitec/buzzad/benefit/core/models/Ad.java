// Stand-in for the BuzzAd benefit SDK's Ad: one reward ad's content.
package com.zenvitec.buzzad.benefit.core.models;

public class Ad {
    private final String title;
    private final String description;
    private final String iconUrl;
    private final int reward;
    private final Creative creative;

    public Ad(String title, String description, String iconUrl, int reward, Creative creative) {
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.reward = reward;
        this.creative = creative;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getReward() {
        return reward;
    }

    public Creative getCreative() {
        return creative;
    }

    public static class Creative {
        public enum Type { IMAGE, VIDEO }

        private final Type type;

        public Creative(Type type) {
            this.type = type;
        }

        public Type getType() {
            return type;
        }
    }
}
