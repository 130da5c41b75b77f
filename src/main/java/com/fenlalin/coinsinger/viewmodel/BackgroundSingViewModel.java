/*
 * Holds the context, song and stop listener needed to prepare a background pitch player view. The
 * constructor writes context and song into static fields and puts the init flag and stop listener
 * in observable fields. The static initPitchPlayer reads those static fields, so it uses whatever
 * the most recently constructed instance stored.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.service.AwindowService;
import com.fenlalin.coinsinger.view.BackgroundPitchPlayerView;

public class BackgroundSingViewModel {
    static Context context;
    static Song song;

    private ObservableField<Boolean> isPlayerInit = new ObservableField<>();
    private ObservableField<AwindowService.OnStopListener> stopListener = new ObservableField<>();

    public BackgroundSingViewModel(Context context, Song song, AwindowService.OnStopListener stopListener){
        this.context = context;
        this.song = song;

        isPlayerInit.set(true);

        this.stopListener.set(stopListener);
    }

    public ObservableField<AwindowService.OnStopListener> getStopListener() {
        return stopListener;
    }

    public ObservableField<Boolean> getIsPlayerInit() {
        return isPlayerInit;
    }

    /**
     * Prepares the view only when the flag holds true and a listener is present; a null field, a
     * null value or a false flag returns without touching the view.
     */
    public static void initPitchPlayer(BackgroundPitchPlayerView view, ObservableField<Boolean> isPlayerInti, ObservableField<AwindowService.OnStopListener> stopListener){
        if(isPlayerInti==null || isPlayerInti.get()== null || !isPlayerInti.get()) return;

        if(stopListener==null || stopListener.get()==null) return;

        view.prepare(context, song, stopListener.get());
    }
}
