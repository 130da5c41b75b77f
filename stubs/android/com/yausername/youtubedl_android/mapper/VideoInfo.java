// Stand-in for youtubedl-android's VideoInfo: the formats youtube-dl lists for a video.
package com.yausername.youtubedl_android.mapper;

import java.util.ArrayList;
import java.util.List;

public class VideoInfo {
    private final List<VideoFormat> formats = new ArrayList<>();

    public List<VideoFormat> getFormats() {
        return formats;
    }
}
