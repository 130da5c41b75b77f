/*
 * Inflates each row as a NativeAdView and fills it from its ad: media creative, title, icon loaded
 * through ImageLoader, description, and a CTA tinted with the primary color and a coin icon. Each
 * bind creates a CtaPresenter and stores it as a tag on the row. The event listener is attached
 * only on a row's first bind and reads that tag, so recycled rows refresh the presenter of the ad
 * they currently show. Reward results raise a toast naming the reward amount.
 */
package com.fenlalin.coinsinger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter;
import com.zenvitec.buzzad.benefit.presentation.media.CtaView;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus;
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener;
import com.fenlalin.coinsinger.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Binds each Zenvitec native ad into a bz_view_feed_ad row: media, title, icon, description and
 * CTA.
 */
public class ZenvitecAdsAdapter extends AdsAdapter<AdsAdapter.NativeAdViewHolder> {

	@Override
	public NativeAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// The cast requires the root of bz_view_feed_ad to be a NativeAdView.
		NativeAdView adView = (NativeAdView) layoutInflater.inflate(R.layout.bz_view_feed_ad, parent, false);
		return new NativeAdViewHolder(adView);
	}

	@Override
	public void onBindViewHolder(NativeAdViewHolder viewHolder, final NativeAd nativeAd) {
		NativeAdView nativeAdView = (NativeAdView) viewHolder.itemView;

		final Ad ad = nativeAd.getAd();

		if (ad.getCreative() != null) {
			ad.getCreative().getType();
		}

		MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.mediaView);
		LinearLayout titleLayout = (LinearLayout) nativeAdView.findViewById(R.id.titleLayout);
		TextView titleView = (TextView) nativeAdView.findViewById(R.id.textTitle);
		ImageView iconView = (ImageView) nativeAdView.findViewById(R.id.imageIcon);
		TextView descriptionView = (TextView) nativeAdView.findViewById(R.id.textDescription);

		CtaView ctaView = (CtaView) nativeAdView.findViewById(R.id.ctaView);
		ctaView.setRewardImageDrawable(nativeAdView.getContext().getResources().getDrawable(R.drawable.icon_coin_white), null);
		ctaView.setBackgroundColor(nativeAdView.getResources().getColor(R.color.colorPrimary));

		// Kept as a view tag so the participation callback below can rebind the current presenter
		// to refresh the button.
		final CtaPresenter ctaPresenter = new CtaPresenter(ctaView);
		ctaPresenter.bind(nativeAd);
		// The old tag is read before it is overwritten, so null here means this row view has never
		// been bound.
		final Object previousPresenter = nativeAdView.getTag(R.id.ctaView);
		nativeAdView.setTag(R.id.ctaView, ctaPresenter);

		if (mediaView != null) {
			mediaView.setCreative(ad.getCreative());
			mediaView.setVideoEventListener(new VideoEventListener() {
				@Override
				public void onVideoStarted() {

				}

				@Override
				public void onVideoEnded() {

				}

				@Override
				public void onPause() {

				}

				@Override
				public void onResume() {

				}

				@Override
				public void onReplay() {

				}

				@Override
				public void onLanding() {

				}

				@Override
				public void onError(VideoErrorStatus videoErrorStatus, String s) {

				}
			});
		}

		if (titleView != null) {
			titleView.setText(ad.getTitle());
		}

		if (iconView != null) {
			ImageLoader.getInstance().displayImage(ad.getIconUrl(), iconView);
		}

		if (descriptionView != null) {
			descriptionView.setText(ad.getDescription());
		}

		// Views that respond to clicks on the ad
		Collection<View> clickableViews = new ArrayList<>();
		// These four views forward taps to the ad. The icon is not among them.
		clickableViews.add(ctaView);
		clickableViews.add(mediaView);
		clickableViews.add(titleLayout);
		clickableViews.add(descriptionView);

		nativeAdView.setMediaView(mediaView);
		nativeAdView.setClickableViews(clickableViews);

		// Bind NativeAd instance
		nativeAdView.setNativeAd(nativeAd);

		// The listener is added once per row view. Adding it on every rebind would stack listeners
		// and show one toast per listener for a single reward.
		if (previousPresenter == null) {
		nativeAdView.addOnNativeAdEventListener(new NativeAdView.OnNativeAdEventListener() {
			@Override
			public void onImpressed(NativeAdView view, NativeAd ad) {
			}

			@Override
			public void onClicked(NativeAdView view, NativeAd ad) {
			}

			@Override
			public void onParticipated(NativeAdView view, NativeAd ad) {
				// Refresh the CTA view after participation
				((CtaPresenter) view.getTag(R.id.ctaView)).bind(ad);
			}

			@Override
			public void onRewardRequested(NativeAdView view, NativeAd ad) {
			}

			@Override
			public void onRewarded(NativeAdView view, NativeAd ad, RewardResult rewardResult) {
				// Only SUCCESS shows the completion message. Any other result shows the failure
				// text. For example, a reward of 50 yields "50" followed by the success wording.
				if (RewardResult.SUCCESS.equals(rewardResult)) {
					Toast.makeText(view.getContext(), ad.getAvailableReward() + "포인트 지급 완료 되었습니다.", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(view.getContext(), ad.getAvailableReward() + "포인트 지급 실패", Toast.LENGTH_SHORT).show();
				}
			}
		});
		}

	}
}
