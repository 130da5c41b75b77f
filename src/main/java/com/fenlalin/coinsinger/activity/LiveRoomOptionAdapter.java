/*
 * Backs a fixed four-row option list for a live room: row 0 sends a gift, and rows 1 to 3 switch
 * the room between karaoke and another mode. getView picks each row's icon, label and click action
 * from its position, the shared LiveRoom's type and whether the current user is the master. A
 * confirmed mode change posts a message to LiveRoomActivity.changeTypeHandler. Each completed
 * action then calls dismissListener so the host can close the option list. The gift row casts
 * context to LiveRoomActivity, so the adapter must be created with that activity as its context.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog.onClickDialogItemLister;
import com.fenlalin.coinsinger.fragment.LiveRoomGiftFragment;
import com.fenlalin.coinsinger.fragment.LiveRoomGiftFragment.setOnGiftListener;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.Gift;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Constants;

import java.util.ArrayList;

class LiveRoomOptionAdapter extends BaseAdapter {

	LiveRoom liveRoom;
	ChatMember master;
	Context context;
	int layout;
	LayoutInflater inf;
	/**
	 * Owned by the adapter and refilled only through setMembers; it holds the members who can
	 * receive a gift and is passed as-is to the gift fragment.
	 */
	ArrayList<ChatMember> members = new ArrayList<ChatMember>();
	/**
	 * Host callback run after a gift is sent, after the no-member toast, or after a confirmed mode
	 * change.
	 */
	dismissListener dismissListener;
	
	public LiveRoomOptionAdapter(Context context, LiveRoom liveRoom, ArrayList<ChatMember> members, ChatMember master, dismissListener dismissListener, int layout) {
		this.context = context;
		this.layout = layout;
		this.liveRoom = liveRoom;
		this.master = master;
		// setMembers reads User.getInstance(context), so context has to be assigned first, as it
		// is above.
		setMembers(members);
		this.dismissListener = dismissListener;
		inf = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ); 
	}
	
	/**
	 * Changes the LiveRoom object that this adapter and any gift fragment share; rows only show
	 * the new type after the next getView pass, such as the one triggered by notifyDataSetChanged.
	 */
	public void setLiveRoomType(String type){
		liveRoom.setType(type);
	}
	
	// Keeps every member except the current user as a possible gift recipient.
	public void setMembers(ArrayList<ChatMember> roomMembers){
		// Clearing first makes each call replace the previous list instead of appending; for
		// example, room members [A, me, B] leave members as [A, B].
		members.clear();
		for(int i = 0 ; i < roomMembers.size() ; i++){
			// Compares idx with equals, so each room member's getIdx() must be non-null.
			if(!roomMembers.get(i).getIdx().equals(User.getInstance(context).getIdx())){
				members.add(roomMembers.get(i));
			}
		}
	}
	
	@Override
	public Integer getItem(int pos) {
		return pos;
	}
	
	// Position 0 is the gift option; positions 1-3 switch the room mode (message 0 returns to karaoke).
	@Override
	public View getView(int pos, View view, ViewGroup parent) {
	    // Recycled views are reused, so every branch below sets the icon, the text and a new click
	    // listener; a recycled row therefore keeps no listener from its previous position.
	    if (view == null)
	    	view = inf.inflate( layout, null ); 
	
        ImageView iv = (ImageView)view.findViewById(R.id.option_iv);
        TextView tv = (TextView)view.findViewById(R.id.option_tv);
        
		if(pos == 0){
			iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_liveroom_gift));
			tv.setText(context.getResources().getString(R.string.liveroom_donation));
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new fragment is built on each click, and it gets the current liveRoom
					// reference.
					final LiveRoomGiftFragment giftFragment = LiveRoomGiftFragment.newInstance(context);
					giftFragment.setLiveRoom(liveRoom);
					giftFragment.setGiftListener(new setOnGiftListener() {
						@Override
						public void sendGift(ChatMember fromMember, ChatMember toMember, Gift gift) {
							giftFragment.dismiss();
							dismissListener.onDismissOption();
						}
					});
					// With no other members, the fragment is never shown, and the option list
					// closes after the toast.
					if(members.size() == 0){
						Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.liveroom_donation_no_member), Toast.LENGTH_SHORT).show();
						dismissListener.onDismissOption();
					}
					else{
						// setChatMembers runs after show has been requested, handing over this
						// adapter's filtered list.
						giftFragment.show(((LiveRoomActivity)context).getSupportFragmentManager(), "liveroomgiftfragment");
						giftFragment.setChatMembers(members);
					}						
				}
			});
		}
		else if(pos == 1) {
			// The label names the target mode: in a CHAT room the row offers karaoke, and in any
			// other type it offers chat.
			if(liveRoom.getType().equalsIgnoreCase("CHAT")){
	    		iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_liveroom_type_karaoke));
	    		tv.setText(context.getResources().getString(R.string.liveroom_mode_song));
	    	}
			else{
				iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_liveroom_type_chat));
	    		tv.setText(context.getResources().getString(R.string.liveroom_mode_talk));
			}
			// Only the master whose idx equals the current user's gets the confirmation dialog;
			// everyone else gets an error toast on click.
			if(master.getIdx().equals(User.getInstance(context).getIdx())){
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						String changeMode = null;
						if(liveRoom.getType().equals("CHAT"))
							changeMode = context.getResources().getString(R.string.liveroom_mode_change_song);
						else
							changeMode = context.getResources().getString(R.string.liveroom_mode_change_talk);
							
						String message = String.format(context.getResources().getString(R.string.liveroom_mode_change_content), changeMode);
						
						new SimpleTwoButtonDialog(context, context.getResources().getString(R.string.liveroom_mode_change_title), message, new onClickDialogItemLister() {
							@Override
							public void onClick(Dialog dialog) {
								// The type is read again at confirm time, so the message matches
								// the room's type when the user confirms; it is 0 when leaving
								// CHAT and 1 otherwise.
								if(liveRoom.getType().equalsIgnoreCase("CHAT"))
									LiveRoomActivity.changeTypeHandler.sendEmptyMessage(0);
								else
									LiveRoomActivity.changeTypeHandler.sendEmptyMessage(1);
								// This redraws the rows, but the labels only flip once liveRoom's
								// type has been updated.
								notifyDataSetChanged();
								dialog.dismiss();
								dismissListener.onDismissOption();
							}
						}).show();
					}
				});
			}
			else{
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Toast.makeText(context, context.getResources().getString(R.string.liveroom_mode_change_only_master_error), Toast.LENGTH_LONG).show();
					}
				});
			}
		}
		else if(pos == 2) {
			// Same pattern for the quiz toggle: a QUIZ room offers karaoke, and any other type
			// offers quiz.
			if(liveRoom.getType().equalsIgnoreCase("QUIZ")){
				iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_liveroom_type_karaoke));
				tv.setText(context.getResources().getString(R.string.liveroom_mode_song));
			}
			else{
				iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_liveroom_type_quiz));
				tv.setText(context.getResources().getString(R.string.liveroom_mode_quiz));
			}
			if(master.getIdx().equals(User.getInstance(context).getIdx())){
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						
						String quizMode = null;
						if(liveRoom.getType().equals("QUIZ"))
							quizMode = "노래방";
						else
							quizMode = "퀴즈";

						String message = quizMode+" 모드로 변경하시겠습니까?";
						
						new SimpleTwoButtonDialog(context, "모드 변경", message, new onClickDialogItemLister() {
							@Override
							public void onClick(Dialog dialog) {
								// Sends 0 from QUIZ and 2 otherwise.
								if(liveRoom.getType().equalsIgnoreCase("QUIZ"))
									LiveRoomActivity.changeTypeHandler.sendEmptyMessage(0);
								else
									LiveRoomActivity.changeTypeHandler.sendEmptyMessage(2);
								notifyDataSetChanged();
								dialog.dismiss();
								dismissListener.onDismissOption();
							}
						}).show();
					}
				});
			}
			else{
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Toast.makeText(context, context.getResources().getString(R.string.liveroom_mode_change_only_master_error), Toast.LENGTH_LONG).show();
					}
				});
			}
		}
		else if(pos == 3){
			// This flag decides whether row 3 is the pitch-battle toggle or the placeholder row.
			if(Constants.isUsePitchBattle){
				if(liveRoom.getType().equalsIgnoreCase("PITCH_BATTLE")){
					iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_liveroom_type_karaoke));
					tv.setText(context.getResources().getString(R.string.liveroom_mode_song));
				}
				else{
					iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitch_battle));
					tv.setText("고음 배틀");
				}
				if(master.getIdx().equals(User.getInstance(context).getIdx())){
					view.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							
							String quizMode = null;
							if(liveRoom.getType().equals("PITCH_BATTLE"))
								quizMode = "노래방";
							else
								quizMode = "고음 배틀";

							String message = quizMode+" 모드로 변경하시겠습니까?";
							
							new SimpleTwoButtonDialog(context, "모드 변경", message, new onClickDialogItemLister() {
								@Override
								public void onClick(Dialog dialog) {
									// Sends 0 from PITCH_BATTLE and 3 otherwise.
									if(liveRoom.getType().equalsIgnoreCase("PITCH_BATTLE"))
										LiveRoomActivity.changeTypeHandler.sendEmptyMessage(0);
									else
										LiveRoomActivity.changeTypeHandler.sendEmptyMessage(3);
									notifyDataSetChanged();
									dialog.dismiss();
									dismissListener.onDismissOption();
								}
							}).show();
						}
					});
				}
				else{
					view.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Toast.makeText(context, context.getResources().getString(R.string.liveroom_mode_change_only_master_error), Toast.LENGTH_LONG).show();
						}
					});
				}
			}
			else{
				// Placeholder row: whatever the user's role, a click only shows a short toast and
				// changes nothing.
				iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_liveroom_developing));
				tv.setText(context.getResources().getString(R.string.liveroom_mode_change_develop_title));
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Toast.makeText(context, context.getResources().getString(R.string.liveroom_mode_change_develop_content), Toast.LENGTH_SHORT).show();
					}
				});
			}
		}
		else{
			// Fallback for any position other than 0 to 3, using the same placeholder behaviour.
			iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_liveroom_developing));
			tv.setText(context.getResources().getString(R.string.liveroom_mode_change_develop_title));
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Toast.makeText(context, context.getResources().getString(R.string.liveroom_mode_change_develop_content), Toast.LENGTH_SHORT).show();
				}
			});
		}
		
		return view;
	}
	
	public interface dismissListener{
		public void onDismissOption();
	}

	@Override
	public int getCount() {
		// The row count is fixed at four, independent of members or room type.
		return 4;
	}

	@Override
	public long getItemId(int pos) {
		// The id is the position, matching getItem.
		return pos;
	}

}
