/*
 * Plain holder for an id, a version, a minimum version and a type string, with a getter and a
 * setter for each field.
 */
package com.fenlalin.coinsinger.model;

public class AppVersions {

    public long getIdx() {
        return idx;
    }

    public String getVersion() {
        return version;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getType() {
        return type;
    }

    /**
     * Fields are package-private, so code in this package can also read and write them directly.
     */
    long idx;
    String version;
    String minVersion;
    String type;

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setType(String type) {
        this.type = type;
    }


}
