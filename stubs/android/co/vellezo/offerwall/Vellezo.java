// Stand-in for the Vellezo offerwall SDK's entry point: keeps what the app sets; the offerwall can't be had here, so showOfferwall opens nothing.
package co.vellezo.offerwall;

import android.content.Context;
import android.util.Log;

public final class Vellezo {
    private static String appKey;
    private static Server server;
    private static VellezoConfig config;
    private static String uid;
    private static int birthYear;
    private static Gender gender;

    private Vellezo() {
    }

    public static void initialize(Context context, String key) {
        appKey = key;
    }

    public static void setServer(Server value) {
        server = value;
    }

    public static void setConfig(VellezoConfig value) {
        config = value;
    }

    public static void setUid(String value) {
        uid = value;
    }

    public static void setBirthYear(int value) {
        birthYear = value;
    }

    public static void setGender(Gender value) {
        gender = value;
    }

    public static void showOfferwall() {
        Log.i("Vellezo", "showOfferwall: no offerwall here (" + server + ", uid " + uid + ", " + birthYear + ", " + gender + ")");
    }
}
