/*
 * Supplies the feed header view. It inflates bz_view_feed_header and, on each bind, either hides
 * the reward row or shows it with formatted reward text.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.fenlalin.coinsinger.R;

public class ZenvitecFeedHeaderViewAdapter implements FeedHeaderViewAdapter {

	@Override
	public View onCreateView(Context context, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		return layoutInflater.inflate(R.layout.bz_view_feed_header, parent, false);
	}

	@Override
	public void onBindView(View view, int reward) {
		View rewardLayout = view.findViewById(R.id.rewardLayout);

		// Zero uses GONE, so the row takes no space. Any other value, including a negative one,
		// shows it.
		if (0 == reward) {
			rewardLayout.setVisibility(View.GONE);
		} else {
			rewardLayout.setVisibility(View.VISIBLE);

			TextView rewardText = (TextView) view.findViewById(R.id.rewardText);
			// The reward fills the string resource's format argument. For example, 300 is inserted
			// into bz_feed_header_view_reward_text.
			rewardText.setText(view.getContext().getString(R.string.bz_feed_header_view_reward_text, reward));
		}
	}
}
