/*
 * Resolves a file extension to a MIME type through a single enum instance. The Android platform
 * MimeTypeMap is asked first. A small fixed table of office-document types, built once in the
 * constructor, answers only when the platform returns null.
 */
package com.fenlalin.coinsinger.util;

import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

/**
 * A single-constant enum, so the table is filled once when INSTANCE is first used and is only read
 * afterwards.
 */
public enum  MoreMimeType {
    INSTANCE;
    /**
     * Keys are lowercase extensions without a leading dot, such as "docx", so callers must strip
     * the dot before looking up.
     */
    private Map<String, String> mMimeMap;

    MoreMimeType() {
        mMimeMap = new HashMap<>();
        mMimeMap.put("hwp", "application/hwp");
        mMimeMap.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mMimeMap.put("xltx", "application/vnd.openxmlformats-officedocument.spreadsheetml.template");
        mMimeMap.put("potx", "application/vnd.openxmlformats-officedocument.presentationml.template");
        mMimeMap.put("ppsx", "application/vnd.openxmlformats-officedocument.presentationml.slideshow");
        mMimeMap.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        mMimeMap.put("sldx", "application/vnd.openxmlformats-officedocument.presentationml.slide");
        mMimeMap.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        mMimeMap.put("dotx", "application/vnd.openxmlformats-officedocument.wordprocessingml.template");
        mMimeMap.put("xlam", "application/vnd.ms-excel.addin.macroEnabled.12");
        mMimeMap.put("xlsb", "application/vnd.ms-excel.sheet.binary.macroEnabled.12");
    }

    /**
     * The extension must not be null, because toLowerCase is called on it before either lookup.
     */
    public String getMimeTypeFromExtension(String extension) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Both the platform lookup and the fallback table are read with the lowercased extension,
        // so input such as "DOCX" matches the lowercase keys. Returns
        // null when neither source knows the extension.
        String mimeType = mime.getMimeTypeFromExtension(extension.toLowerCase());
        if(mimeType == null) {
            return mMimeMap.get(extension.toLowerCase());
        } else {
            return mimeType;
        }
    }
}
