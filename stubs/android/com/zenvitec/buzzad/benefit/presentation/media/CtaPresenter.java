// Stand-in for the BuzzAd benefit SDK's CtaPresenter: shows an ad's reward state on its CtaView.
package com.zenvitec.buzzad.benefit.presentation.media;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

public class CtaPresenter {
    private final CtaView view;

    public CtaPresenter(CtaView view) {
        this.view = view;
    }

    public void bind(NativeAd ad) {
        view.show(ad.isParticipated(), ad.getAvailableReward());
    }
}
