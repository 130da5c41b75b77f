// Stand-in for youtubedl-android's VideoFormat: one stream youtube-dl lists for a video.
package com.yausername.youtubedl_android.mapper;

public class VideoFormat {
    private String format, formatId, ext, vcodec, acodec, url;

    public String getFormat() {
        return format;
    }

    public String getFormatId() {
        return formatId;
    }

    public String getExt() {
        return ext;
    }

    public String getVcodec() {
        return vcodec;
    }

    public String getAcodec() {
        return acodec;
    }

    public String getUrl() {
        return url;
    }
}
