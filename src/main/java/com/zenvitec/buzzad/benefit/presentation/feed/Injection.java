/*
 * Lazily creates one FeedObjectsHolder for the process, shared by every FeedViewModel built with
 * the config-only constructor.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

public class Injection {
    private FeedObjectsHolder objectsHolder;

    private static Injection instance;

    static FeedObjectsHolder getObjectsHolder() {
        Injection injection = getInstance();
        if (injection.objectsHolder == null) {
            injection.objectsHolder = new FeedObjectsHolder();
        }
        return injection.objectsHolder;
    }

    private static Injection getInstance() {
        // The class lock makes concurrent first calls get the same Injection.
        synchronized (Injection.class) {
            if (instance == null) {
                instance = new Injection();
            }
        }
        return instance;
    }
}
