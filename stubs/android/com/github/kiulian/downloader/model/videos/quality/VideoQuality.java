// Stand-in for java-youtube-downloader's VideoQuality, lowest to highest.
package com.github.kiulian.downloader.model.videos.quality;

public enum VideoQuality {
    tiny, small, medium, large, hd720, hd1080
}
