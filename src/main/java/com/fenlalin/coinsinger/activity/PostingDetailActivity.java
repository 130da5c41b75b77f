/*
 * Shows one posting in full and lets the viewer act on it: the media area, a tap-to-play song
 * highlight with a countdown, likes, views, threaded comments with @-tagging, and owner or
 * non-owner menu actions. The posting arrives as a Parcelable extra or is fetched by the "idx"
 * extra. Either way, settingPostingDetail binds the views, and onResume re-fetches through a
 * refreshPost overload to pick up changes. Like and follow change the shared posting object first
 * and undo the change if the server rejects it, while comments join the list only after the server
 * returns them. Tag markup in stored text becomes clickable spans for display, and typed
 * @nicknames become that markup when a comment is sent. onPause tears down the player, its delayed
 * start and the countdown task, and onClickPlay rebuilds them.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.AutoCompleteUserTagAdapter;
import com.fenlalin.coinsinger.adapter.PostingCommentAdapter;
import com.fenlalin.coinsinger.databinding.ActivityPostingDetailBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.ThreeBtnActionSheetDialog;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.Follower;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostingDetailActivity extends BaseActivity {
    ActivityPostingDetailBinding binding;
    PostingCommentAdapter adapter;

    /**
     * Highlight song player, created lazily in onClickPlay and set back to null each time it is
     * released, so null means the next play builds a new one.
     */
    SimpleExoPlayer player;
    /**
     * Pending delayed first play posted at STATE_READY; kept with its Runnable so onPause and
     * onDestroy can remove it, and both are nulled together.
     */
    public Handler playHandler;
    public Runnable playRunnable;

    public static final int RESULT_CHANGE_POSTING = 124;
    /**
     * Result codes handed to the caller through setResult; RESULT_DELETE_POSTING is used after a
     * block as well as a delete, always with a "post_idx" extra.
     */
    public static final int RESULT_DELETE_POSTING = 213;

    Posting posting;

    /**
     * Page that getCommentsList asks for next; "1" makes it clear the adapter before adding, and
     * it becomes null once a response lacks next_page.
     */
    private String nextPage = "1";

    LoadingDialog loadingDialog;

    /**
     * Chooses, at STATE_READY, between the 500 ms delayed start (false) and an immediate play
     * (true).
     */
    public boolean isLoaded = false;

    public String changedText = "";
    public ArrayList<Integer> startTagIndexArray = new ArrayList<>();
    /**
     * Offset in chatEt just after the '@' that opened the tag being typed, or -1 when none is; the
     * text from here to the cursor is the nickname filter.
     */
    public int tempStarTagIndex = -1;
    public String encodingChat = "";

    /**
     * Comment the next send replies to; set by the adapter's reply callback and cleared by
     * replyEnd or after a reply succeeds.
     */
    public Comment replyComment = null;

    public AutoCompleteUserTagAdapter autoCompleteTagAdapter;
    /**
     * Users picked from the tag list, without duplicates; sendComment drops any whose nickname is
     * gone from the text and sends the rest as tag_users.
     */
    public ArrayList<Follower> tagUsers = new ArrayList<>();

    /**
     * True between onPause and onResume; while set, the STATE_READY handler only resets the
     * countdown and does not call play.
     */
    private boolean isPause = false;
    private AsyncTask musicProgressAsync;

    /**
     * Start offset in milliseconds for each newly built player, read once from the
     * "current_position" extra and reused on every rebuild.
     */
    private long initPlayerPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_posting_detail);

        // Without a Parcelable posting the views stay unbound and only the loading dialog shows;
        // onResume then fetches by the "idx" extra, and refreshPost(String) binds the screen and
        // dismisses the dialog.
        posting = getIntent().getParcelableExtra("posting");
        initPlayerPosition = getIntent().getLongExtra("current_position", 0);
        if (posting != null) {
            settingPostingDetail();
        } else {
            startLoading();
        }
    }

    /**
     * Binds every view to the current posting and wires all listeners. It creates a fresh comment
     * adapter but builds the tag adapter only if none exists yet, then starts the first comment
     * page load and the view-count request.
     */
    public void settingPostingDetail() {
        adapter = new PostingCommentAdapter(PostingDetailActivity.this, posting.getIdx());

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(point);

        // Height is set to the full screen width from getRealSize, so the media area is square in
        // the current orientation, e.g. 1080 wide gives 1080 by 1080.
        binding.postingIv.getLayoutParams().height = point.x;
        binding.postingIv.requestLayout();


        binding.postingIv.setUrl(posting.getImageUrl(), posting.getFileFormat(), true);



        binding.commentList.setAdapter(adapter);

        adapter.setReplyListener(new PostingCommentAdapter.setOnReplyListener() {
            @Override
            public void onReply(Comment comment, int position) {
                // Shows the reply banner with the target's nickname and scrolls that comment to
                // the top of the list.
                binding.replyWrapper.setVisibility(View.VISIBLE);
                binding.replyTitle.setText(String.format(getResources().getString(R.string.posting_comment_hint), comment.getNickname()));
                replyComment = comment;

                LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.commentList.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(position, 0);


                // Focus is requested first and the keyboard is asked for 30 ms later;
                // showSoftInput acts on a focused view, so the delay lets the focus change settle.
                binding.chatEt.requestFocus();
                binding.chatEt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(binding.chatEt, 0);
                    }
                }, 30);

            }
        });

        binding.replyEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the reply makes the next send a top-level comment.
                replyComment = null;
                binding.replyWrapper.setVisibility(View.GONE);
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
        });

        adapter.setCommentDeleteListener(new PostingCommentAdapter.setOnCommentDeleteListener() {
            @Override
            public void deleteComment() {
                // Keeps the title count in step with a deletion the adapter reports; refreshPost
                // compares it with the server count again on the next resume.
                posting.setCommentsCnt(posting.getCommentsCnt() - 1);
                binding.commentTv.setText(String.format(getResources().getString(R.string.posting_comment_title), posting.getCommentsCnt()));
            }
        });

        binding.userProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PostingDetailActivity.this, UserInfoActivity.class);
                intent.putExtra("user_idx", posting.getUserIdx());
                // Request code 44 is shared by every UserInfoActivity launch here, tag spans
                // included; onActivityResult handles its blocked-user and deleted-posting results.
                startActivityForResult(intent, 44);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        binding.userNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PostingDetailActivity.this, UserInfoActivity.class);
                intent.putExtra("user_idx", posting.getUserIdx());
                startActivityForResult(intent, 44);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        binding.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPlay(posting.getHighlightUri());
            }
        });

        // Like icon loaded through Glide; any exception is swallowed so a failed load leaves the
        // icon as it was instead of stopping the binding.
        boolean isLike = posting.isLike();
        try {
            if (isLike) {
                Glide.with(PostingDetailActivity.this).load(getResources().getDrawable(R.drawable.ic_posting_like_enable)).into(binding.likeIv);
            } else {
                Glide.with(PostingDetailActivity.this).load(getResources().getDrawable(R.drawable.ic_posting_like_disable)).into(binding.likeIv);
            }
        } catch (Exception ignored) {

        }

        binding.likeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLike();
            }
        });

        binding.viewTv.setText(String.valueOf(posting.getViewCnt()));
        binding.likeTv.setText(String.valueOf(posting.getLikes()));
        binding.commentTv.setText(getResources().getString(R.string.posting_comment_title, posting.getCommentsCnt()));
        binding.userNickname.setText(posting.getNickname());
        RequestBuilder<Drawable> requestBuilder = null;
        try {
            // The placeholder shows while the profile image loads or if it fails; an exception
            // here is only printed.
            requestBuilder = Glide.with(PostingDetailActivity.this).load(posting.getProfileUrl()).placeholder(getResources().getDrawable(R.drawable.icon_unknown_profile));
            requestBuilder.into(binding.userProfile);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // With no decoration URL the frame is cleared. refreshPost(String) stores an empty string,
        // not null, when the field is absent, so that path takes the setImageUrl branch.
        if(posting.getProfileDecoUrl() == null) {
            binding.profileStrokeImg.setImageDrawable(null);
        } else {
            binding.profileStrokeImg.setImageUrl(posting.getProfileDecoUrl());
        }


        // Stored content carries tag markup and is converted to display text with blue clickable
        // @nickname spans; LinkMovementMethod is what routes touches to those ClickableSpans.
        binding.description.setText(changeFromTagToString(posting.getContent()));
        binding.description.setClickable(true);
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());
        binding.songSinger.setText(posting.getSongSinger());
        binding.songTitle.setText(posting.getSongTitle());
        binding.songTime.setText(Util.duration2String(posting.getHighlightDuration()));

        // Owner check against the signed-in user's idx. The owner gets modify and delete, anyone
        // else gets follow or unfollow, block and report; followBtn is hidden in both branches, so
        // the menu is the entry point for these actions.
        if (posting.getUserIdx().equals(User.getInstance(PostingDetailActivity.this).getIdx())) {

            binding.followBtn.setVisibility(View.GONE);
            binding.menuBtn.setVisibility(View.VISIBLE);
            binding.menuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new TwoBtnActionSheetDialog(PostingDetailActivity.this,
                            getResources().getString(R.string.modify),
                            getResources().getString(R.string.delete),
                            posting, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                        @Override
                        public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                            Intent intent = new Intent(PostingDetailActivity.this, UploadPostingActivity.class);
                            intent.putExtra("posting", posting);
                            // Request code 33 returns the edited posting as "modify_posting",
                            // handled in onActivityResult.
                            startActivityForResult(intent, 33);
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                            deletePosting();
                            dialog.dismiss();
                        }
                    }).show();
                }
            });
        } else {
            binding.menuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Label chosen when the sheet opens, from posting.isFollowing at that moment,
                    // so it reflects any optimistic change from an earlier tap.
                    String followText = posting.isFollowing() ? getResources().getString(R.string.userpage_following_cancel) : getResources().getString(R.string.userpage_following);
                    new ThreeBtnActionSheetDialog(PostingDetailActivity.this,
                            followText,
                            getResources().getString(R.string.posting_block),
                            getResources().getString(R.string.posting_report),
                            posting, new ThreeBtnActionSheetDialog.onClickThreeBtnActionSheet() {
                        @Override
                        public void onClickFirst(Posting posting, ThreeBtnActionSheetDialog dialog) {

                            // userFollow and userUnFollow flip isFollowing before their request,
                            // so a second tap while one is in flight takes the opposite branch.
                            if (posting.isFollowing()) {
                                userUnFollow();
                            } else {
                                userFollow();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickSecond(Posting posting, ThreeBtnActionSheetDialog dialog) {
                            blockPosting();
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickThird(Posting posting, ThreeBtnActionSheetDialog dialog) {
                            reportPosting();
                            dialog.dismiss();
                        }
                    }).show();
                }
            });
            binding.followBtn.setVisibility(View.GONE);
            binding.menuBtn.setVisibility(View.VISIBLE);
        }

        // The response handler adds authors to autoCompleteTagAdapter, which
        // setAutoCompleteTagAdapter assigns at the end of this method; Retrofit delivers the
        // response on the main thread, after this method has returned.
        getCommentsList();

        upViewCount();

        // Keeps the display awake while this window is visible, for media and song playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });

        binding.chatEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                // Returning false lets the editor's default handling run after the comment is
                // sent.
                return false;
            }
        });
        binding.chatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tracks tag entry: the first check drops the tag when the cursor moved to or
                // before its start, the next block arms it when the last character or the one
                // before the cursor is '@', and the last block filters the tag list.
                String text = s.toString();
                if (tempStarTagIndex != -1) {           //만약 텍스트 삭제로 '@'가 삭제되서 태그가 없어지면
                    // Also fires when the cursor sits exactly at the stored offset, e.g. after
                    // deleting back to "hi @"; the '@' check below then re-arms the tag at the
                    // same offset.
                    if (tempStarTagIndex >= binding.chatEt.getSelectionStart()) {
                        tempStarTagIndex = -1;
                        binding.tagWrapper.setVisibility(View.GONE);
                    }
                }

                CharSequence lastInput = s;
                if (text.length() >= 1) {
                    // Last character of the whole text; for empty text lastInput stays the empty
                    // sequence and matches nothing.
                    lastInput = text.substring(text.length() - 1, text.length());
                }
                if (lastInput.toString().equals("@")) {
                    // The offset after '@': typing "hi @" gives 4, and then "hi @am" filters on
                    // "am", the text from 4 to the cursor at 6.
                    tempStarTagIndex = text.length();
                    binding.tagWrapper.setVisibility(View.VISIBLE);
                } else if (text.length() != 0 && binding.chatEt.getSelectionStart() != 0) {     //텍스트 수정하다가 '@' 입력 되었을 때
                    // Character just before the cursor, for an '@' typed in the middle of existing
                    // text; the condition above guarantees the cursor is past 0.
                    lastInput = text.substring(binding.chatEt.getSelectionStart() - 1, binding.chatEt.getSelectionStart());
                    if (lastInput.toString().equals("@")) {
                        tempStarTagIndex = binding.chatEt.getSelectionStart();
                        binding.tagWrapper.setVisibility(View.VISIBLE);
                    }
                }

                if (tempStarTagIndex != -1) {                       //'@'가 입력되면 닉네임 필터링
                    // A cursor before the stored offset ends the tag; otherwise subSequence from
                    // the offset to the cursor is the partial nickname, empty right after the '@'.
                    if (binding.chatEt.getSelectionStart() < tempStarTagIndex) {
                        tempStarTagIndex = -1;
                        binding.tagWrapper.setVisibility(View.GONE);
                    } else {
                        lastInput = text.subSequence(tempStarTagIndex, binding.chatEt.getSelectionStart());
                        autoCompleteTagAdapter.getFilter().filter(lastInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setAutoCompleteTagAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a queued delayed start so its Runnable cannot run after the activity is gone.
        if (playHandler != null) {
            playHandler.removeCallbacks(playRunnable);
            playHandler = null;
            playRunnable = null;
        }
    }

    /**
     * Builds the tag candidates once: the user's tag list, then the posting author, then each
     * author in the comment adapter, skipping any Follower the list already contains by equals.
     * Later candidates come through addItem in getCommentsList, and the click handler swaps the
     * typed partial name for the chosen nickname.
     */
    public void setAutoCompleteTagAdapter() {
        if (autoCompleteTagAdapter == null) {
            ArrayList<Follower> followers = new ArrayList<>();
            followers.addAll(User.getInstance(this).getTagList());
            Follower poster = new Follower(posting.getUserIdx(), posting.getNickname(), posting.getProfileUrl(), false, posting.getProfileDecoUrl());
            if (!followers.contains(poster)) {
                followers.add(poster);
            }

            for (int i = 0; i < adapter.getItemCount(); i++) {
                Follower writer = new Follower(adapter.getItems().get(i).getIdx(), adapter.getItems().get(i).getNickname(), adapter.getItems().get(i).getProfileUrl(), false, adapter.getItems().get(i).getProfileDecoUrl());
                if (!followers.contains(writer)) {
                    followers.add(writer);
                }
            }

            autoCompleteTagAdapter = new AutoCompleteUserTagAdapter(this, followers);
            autoCompleteTagAdapter.setItemClickListener(new AutoCompleteUserTagAdapter.itemClickListener() {
                @Override
                public void onItemClick(Follower item) {
                    if(!tagUsers.contains(item))
                        tagUsers.add(item);
                    // Replaces from the offset after '@' to the selection end, keeping the '@':
                    // with "hi @am", offset 4 and cursor 6, picking amy gives "hi @amy ".
                    // sendComment later looks for "@amy" to encode it.
                    binding.chatEt.getText().replace(tempStarTagIndex, binding.chatEt.getSelectionEnd(), item.getNickname() + " ");
                    // The hide and reset run after the replace, so they take effect after whatever
                    // the text watcher did during that replace.
                    binding.tagWrapper.setVisibility(View.GONE);
                    tempStarTagIndex = -1;
                }
            });

            binding.tagList.setAdapter(autoCompleteTagAdapter);
        }
    }

    public Spannable changeFromTagToString(String content) {
        // The regex matches the literal open marker; every piece after the first starts with
        // idx,nickname, then the close marker, then plain text.
        String contents[] = content.split("\\\\02xa\\\\");

        ArrayList<Integer> start = new ArrayList<>();
        ArrayList<Integer> end = new ArrayList<>();
        ArrayList<String> userIdx = new ArrayList<>();
        ArrayList<String> nickname = new ArrayList<>();
        String cont = "";
        for (int i = 0; i < contents.length; i++) {
            String subContent = contents[i];
            String tagSymbol = "";
            // The first piece comes before any open marker, so it is plain text unless it contains
            // a close marker; when empty, as when content starts with a tag, it is skipped.
            if(i == 0 && !subContent.contains("\\\\03xa\\\\")){
                if(subContent.equals("")){
                    continue;
                }
            }else{
                tagSymbol = "@";
            }


            // Example: "hi \02xa\7,amy\03xa\ bye" splits into "hi " and "7,amy\03xa\ bye"; the
            // second gives "7,amy" and " bye", so the output is "hi @amy bye" with the span from 3
            // to 7.
            String subContents[] = subContent.split("\\\\03xa\\\\");
            for (int j = 0; j < subContents.length; j++) {
                String text = subContents[j];
                if (j == 0 && !tagSymbol.isEmpty()) {
                    try {

                        // A tag piece without a comma makes split(",")[1] throw, and the catch
                        // appends the raw piece with no span.
                        String tagUserIdx = text.split(",")[0];
                        String tagUserName = text.split(",")[1];

                        String tagNicknameWithSymbol = tagSymbol + tagUserName;


                        userIdx.add(tagUserIdx);
                        nickname.add(tagUserName);

                        start.add(cont.length());
                        end.add(cont.length() + tagNicknameWithSymbol.length());

                        cont = cont + tagNicknameWithSymbol;
                    } catch (Exception ignored) {
                        cont = cont + text;
                    }
                } else {
                    cont = cont + text;
                }
            }

        }

        Spannable span = Spannable.Factory.getInstance().newSpannable(cont);
        for (int i = 0; i < start.size(); i++) {
            // Copies i into an effectively final local for the anonymous class, so each span opens
            // its own user index.
            int idx = i;
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(PostingDetailActivity.this, UserInfoActivity.class);
                    intent.putExtra("user_idx", userIdx.get(idx));
                    startActivityForResult(intent, 44);
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Drops the default link underline, leaving the color span as the only
                    // marking.
                    ds.setUnderlineText(false);
                }
            }, start.get(i), end.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tagBlue)), start.get(i), end.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return span;
    }

    public String changeFromNicknameToTag(String idx, String taggingNickname) {
        return "\\02xa\\" + idx + taggingNickname.replaceFirst("@", ",") + "\\03xa\\";
    }

    @Override
    public void startLoading() {
        // The dialog is created on first use and reused for later shows.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void stopLoading() {
        // A dismiss before any show is a no-op.
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Replaces the held posting with the edited copy, but only the description and media are
        // redrawn here; onResume, which follows, runs refreshPost against the new object.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            posting = data.getParcelableExtra("modify_posting");


            binding.description.setText(changeFromTagToString(posting.getContent()));
            binding.postingIv.setUrl(posting.getImageUrl(), posting.getFileFormat(), true);


        } else if (requestCode == 44 && resultCode == UserInfoActivity.RESULT_BLOCKED_USER) {
            // A blocked author means this posting goes too, so the result is passed back and the
            // screen closes; blocking anyone else reloads comments from page 1.
            String idx = data.getStringExtra("user_idx");
            if (posting.getUserIdx().equals(idx)) {
                Intent intent = new Intent();
                intent.putExtra("user_idx", idx);
                setResult(UserInfoActivity.RESULT_BLOCKED_USER, intent);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            } else {
                nextPage = "1";
                getCommentsList();
            }
        } else if (requestCode == 44 && resultCode == RESULT_DELETE_POSTING) {
            // UserInfoActivity can report a posting deletion; it is forwarded only when it
            // concerns this posting.
            String idx = data.getStringExtra("post_idx");
            if (posting.getIdx().equals(idx)) {
                Intent intent = new Intent();
                intent.putExtra("post_idx", idx);
                setResult(RESULT_DELETE_POSTING, intent);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
        }
    }

    /**
     * Deletes the posting as the current user. On 204 it returns RESULT_DELETE_POSTING with
     * "post_idx" and closes, 500 shows the generic network error, and other codes show the
     * server's "message" if the error body parses. The loading dialog is dismissed on each of
     * these paths and on failure.
     */
    public void deletePosting() {
        startLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("user_idx", User.getInstance(PostingDetailActivity.this).getIdx());
        } catch (Exception ignored) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitClient.getNewApiService(PostingDetailActivity.this).deletePosting(User.getHeader(), posting.getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.posting_delete_complete), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("post_idx", posting.getIdx());
                    setResult(RESULT_DELETE_POSTING, intent);
                    finish();
                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                } else if (response.code() == 500) {
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String result = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(result);
                        String message = errorObj.getString("message");
                        Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {

                    }


                }
                stopLoading();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as deletePosting, but the endpoint takes the idx as an int, so posting.getIdx()
     * must parse as one or Integer.parseInt throws before the request is queued. Success hands
     * back the same result code and extra as a deletion.
     */
    public void blockPosting() {
        startLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("my_idx", User.getInstance(PostingDetailActivity.this).getIdx());
        } catch (Exception ignored) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitClient.getNewApiService(PostingDetailActivity.this).blockPosting(User.getHeader(), Integer.parseInt(posting.getIdx()), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.posting_block_complete), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("post_idx", posting.getIdx());
                    setResult(RESULT_DELETE_POSTING, intent);
                    finish();
                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                } else if (response.code() == 500) {
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String result = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(result);
                        String message = errorObj.getString("message");
                        Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {

                    }


                }
                stopLoading();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports the posting; success only shows a toast and the screen stays open. As in
     * blockPosting, the idx is parsed as an int before the call.
     */
    public void reportPosting() {
        startLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("my_idx", User.getInstance(PostingDetailActivity.this).getIdx());
        } catch (Exception ignored) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitClient.getNewApiService(PostingDetailActivity.this).reportPosting(User.getHeader(), Integer.parseInt(posting.getIdx()), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.posting_report_complete), Toast.LENGTH_SHORT).show();
                } else if (response.code() == 500) {
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String result = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(result);
                        String message = errorObj.getString("message");
                        Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {

                    }


                }
                stopLoading();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Optimistic unfollow: the flag is cleared before the request, so the menu label flips at
     * once. A 204 confirms it, while any other code or a transport failure restores isFollowing to
     * true and the button's following style.
     */
    public void userUnFollow() {
        posting.setFollowing(false);
        JSONObject object = new JSONObject();
        try {
            object.put("following_user_idx", posting.getUserIdx());
        } catch (Exception ignored) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitClient.getNewApiService(PostingDetailActivity.this).userUnFollow(User.getHeader(), User.getInstance(PostingDetailActivity.this).getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    if (posting.isFollowing()) {
                        posting.setFollowing(false);
                    }
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.userpage_following_cancel_complete), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String result = response.errorBody().string();
                            JSONObject errorObj = new JSONObject(result);
                            String message = errorObj.getString("message");
                            Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {

                        }
                    }
                    posting.setFollowing(true);
                    binding.followBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                    binding.followBtn.setText(getResources().getString(R.string.userpage_following_cancel));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                posting.setFollowing(true);
                binding.followBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                binding.followBtn.setText(getResources().getString(R.string.userpage_following_cancel));
                t.printStackTrace();
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirror of userUnFollow with success signalled by 200 rather than 204; on error or failure
     * the flag returns to false and the button takes the unfollowed style.
     */
    public void userFollow() {
        posting.setFollowing(true);
        JSONObject object = new JSONObject();
        try {
            object.put("following_user_idx", posting.getUserIdx());
        } catch (Exception ignored) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitClient.getNewApiService(PostingDetailActivity.this).userFollow(User.getHeader(), User.getInstance(PostingDetailActivity.this).getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    if (!posting.isFollowing()) {
                        posting.setFollowing(true);
                    }
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.userpage_following_complete), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String result = response.errorBody().string();
                            JSONObject errorObj = new JSONObject(result);
                            String message = errorObj.getString("message");
                            Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {

                        }
                    }
                    posting.setFollowing(false);
                    binding.followBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                    binding.followBtn.setText(getResources().getString(R.string.userpage_following));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                posting.setFollowing(false);
                binding.followBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                binding.followBtn.setText(getResources().getString(R.string.userpage_following));
                t.printStackTrace();
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Redraws the like count and icon. The count is read from posting rather than likeCnt, so
     * callers set posting's likes first; the icon follows the isLike argument.
     */
    public void notificationLike(int likeCnt, boolean isLike) {

        binding.likeTv.setText(String.valueOf(posting.getLikes()));
        try {
            if (isLike) {
                Glide.with(PostingDetailActivity.this).load(getResources().getDrawable(R.drawable.ic_posting_like_enable)).into(binding.likeIv);
            } else {
                Glide.with(PostingDetailActivity.this).load(getResources().getDrawable(R.drawable.ic_posting_like_disable)).into(binding.likeIv);
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Toggles the like at once, e.g. 10 likes and not liked becomes 11 and liked, then sends a
     * request that carries only user_idx and no desired state.
     */
    public void sendLike() {
        if (posting.isLike()) {
            posting.setLike(false);
            posting.setLikes(posting.getLikes() - 1);
        } else {
            posting.setLike(true);
            posting.setLikes(posting.getLikes() + 1);
        }
        notificationLike(posting.getLikes(), posting.isLike());

        JSONObject object = new JSONObject();
        try {
            object.put("user_idx", User.getInstance(PostingDetailActivity.this).getIdx());
        } catch (Exception ignored) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitClient.getNewApiService(PostingDetailActivity.this).sendPostingLike(User.getHeader(), posting.getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On 200 the server's is_like and post_like_cnt replace the local values only when
                // is_like differs from the optimistic state; when they agree the local count is
                // kept.
                if (response.code() == 200) {
                    boolean isLike = response.body().get("is_like").getAsBoolean();
                    int likes = response.body().get("post_like_cnt").getAsInt();
                    if (posting.isLike() != isLike) {
                        posting.setLike(isLike);
                        posting.setLikes(likes);
                        notificationLike(likes, posting.isLike());
                    }

                } else {
                    if (response.code() == 500) {
                        Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String result = response.errorBody().string();
                            JSONObject errorObj = new JSONObject(result);
                            String message = errorObj.getString("message");
                            Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {

                        }
                    }
                    // The error path undoes the optimistic toggle: 11 and liked goes back to 10
                    // and not liked.
                    if (posting.isLike()) {
                        posting.setLike(false);
                        posting.setLikes(posting.getLikes() - 1);
                    } else {
                        posting.setLike(true);
                        posting.setLikes(posting.getLikes() + 1);
                    }
                    notificationLike(posting.getLikes(), posting.isLike());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure undoes the toggle the same way.
                if (posting.isLike()) {
                    posting.setLike(false);
                    posting.setLikes(posting.getLikes() - 1);
                } else {
                    posting.setLike(true);
                    posting.setLikes(posting.getLikes() + 1);
                }
                notificationLike(posting.getLikes(), posting.isLike());
                t.printStackTrace();
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs after onCreate and on each return to the screen. With a posting in hand it re-fetches
     * and applies only the changes; otherwise it fetches by the "idx" extra, which builds the
     * posting and binds the views.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        if (posting != null) {
            refreshPost();
        } else {
            String idx = getIntent().getStringExtra("idx");
            refreshPost(idx);
        }
    }

    /**
     * First load by idx: reads the "post" object into a new Posting, binds the whole screen and
     * dismisses the loading dialog from onCreate. Fields read outside try blocks are required;
     * file_type falls back to "image", singer and profile images to "", and view_count to 0.
     */
    public void refreshPost(String idx) {
        RetrofitClient.getNewApiService(PostingDetailActivity.this).getPosting(User.getHeader(), idx, User.getInstance(PostingDetailActivity.this).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject obj = response.body().get("post").getAsJsonObject();
                    String postIdx = obj.get("idx").getAsString();
                    String content = obj.get("content").getAsString();
                    String imageUrl = obj.get("image_url").getAsString();
                    int likes = obj.get("likes").getAsInt();
                    int commentCount = obj.get("comments_cnt").getAsInt();
                    String createdAt = obj.get("created_at").getAsString();
                    JsonObject songObj = obj.get("song").getAsJsonObject();
                    JsonObject highlightObj = obj.get("highlight").getAsJsonObject();
                    String songTitle = songObj.get("title").getAsString();
                    String fileType = "image";
                    try {
                        fileType = obj.get("file_type").getAsString();
                    } catch (Exception ignored) {

                    }
                    String songSinger = "";
                    try {
                        songSinger = songObj.get("singer").getAsString();
                    } catch (Exception e) {

                    }
                    String songIdx = songObj.get("idx").getAsString();
                    String highlightIdx = highlightObj.get("idx").getAsString();
                    String highlightUri = highlightObj.get("uri").getAsString();
                    // Duration arrives in seconds and is kept in milliseconds, truncated: 30.5
                    // becomes 30500, the value the countdown subtracts the player position from.
                    int highlightDuration = (int) (highlightObj.get("duration").getAsDouble() * 1000);
                    String userIdx = obj.get("author_idx").getAsString();
                    String nickname = obj.get("nickname").getAsString();
                    String profileUrl = "";
                    try {
                        profileUrl = obj.get("profile_image").getAsString();
                    } catch (Exception e) {

                    }
                    String profileDecoUrl = "";
                    try {
                        profileDecoUrl = obj.get("decoration_profile_image").getAsString();
                    } catch (Exception e) {

                    }
                    boolean isFollowing = obj.get("is_following").getAsBoolean();
                    boolean isLike = obj.get("is_like").getAsBoolean();
                    int viewCnt = 0;
                    try {
                        viewCnt = obj.get("view_count").getAsInt();
                    } catch (Exception e) {

                    }

                    posting = new Posting(postIdx, content, imageUrl, createdAt, likes, commentCount, viewCnt, highlightIdx, highlightUri, highlightDuration, songIdx, songTitle, songSinger, userIdx, nickname, profileUrl, isLike, isFollowing, fileType, profileDecoUrl);
                    settingPostingDetail();
                    stopLoading();
                } else if (response.code() == 500) {
                    stopLoading();
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    stopLoading();
                    // A 404 means the posting is gone: the screen closes after a notice, and the
                    // error-body message below is still shown if it parses.
                    if(response.code() == 404) {
                        Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.deleted_posting), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                    }
                    try {
                        String result = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(result);
                        String message = errorObj.getString("message");
                        Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                stopLoading();
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Re-fetch for a posting already on screen. Each field is compared with the held posting, and
     * only those that differ are written back and redrawn; media reloads only when image_url
     * changed, taking file_type with it.
     */
    public void refreshPost() {
        RetrofitClient.getNewApiService(PostingDetailActivity.this).getPosting(User.getHeader(), posting.getIdx(), User.getInstance(PostingDetailActivity.this).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject obj = response.body().get("post").getAsJsonObject();
                    boolean isLike = obj.get("is_like").getAsBoolean();
                    boolean isFollowing = obj.get("is_following").getAsBoolean();
                    int likes = obj.get("likes").getAsInt();
                    int commentCnt = obj.get("comments_cnt").getAsInt();
                    int viewCnt = 0;
                    try {
                        viewCnt = obj.get("view_count").getAsInt();
                    } catch (Exception e) {

                    }
                    String imageUrl = obj.get("image_url").getAsString();
                    String content = obj.get("content").getAsString();
                    String fileType = "image";
                    try {
                        fileType = obj.get("file_type").getAsString();
                    } catch (Exception e) {

                    }

                    if (isLike != posting.isLike()) {
                        posting.setLike(isLike);
                        if (posting.isLike()) {
                            try {
                                Glide.with(PostingDetailActivity.this).load(getResources().getDrawable(R.drawable.ic_posting_like_enable)).into(binding.likeIv);
                            } catch (Exception ignored) {

                            }
                        } else {
                            try {
                                Glide.with(PostingDetailActivity.this).load(getResources().getDrawable(R.drawable.ic_posting_like_disable)).into(binding.likeIv);
                            } catch (Exception ignored) {

                            }
                        }
                    }

                    if (isFollowing != posting.isFollowing()) {
                        posting.setFollowing(isFollowing);
                        if (posting.isFollowing()) {
                            binding.followBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                            binding.followBtn.setText(getResources().getString(R.string.userpage_following_cancel));
                        } else {
                            binding.followBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                            binding.followBtn.setText(getResources().getString(R.string.userpage_following));
                        }
                    }

                    if (likes != posting.getLikes()) {
                        posting.setLikes(likes);
                        binding.likeTv.setText(String.valueOf(likes));
                    }

                    if (commentCnt != posting.getCommentsCnt()) {
                        posting.setCommentsCnt(commentCnt);
                        binding.commentTv.setText(getResources().getString(R.string.posting_comment_title, commentCnt));
                        // Resetting to "1" makes getCommentsList clear the adapter before adding
                        // the fresh first page.
                        nextPage = "1";
                        getCommentsList();
                    }

                    if(viewCnt != posting.getViewCnt()){
                        posting.setViewCnt(viewCnt);
                        binding.viewTv.setText(String.valueOf(viewCnt));
                    }

                    if (!imageUrl.equals(posting.getImageUrl())) {
                        posting.setImageUrl(imageUrl);
                        posting.setFileType(fileType);
                        binding.postingIv.setUrl(imageUrl, fileType, true);
                    }
                    if (!content.equals(posting.getContent())) {
                        posting.setContent(content);
                        binding.description.setText(changeFromTagToString(content));
                    }

                    // With the "is_auto_play" extra each successful refresh calls onClickPlay;
                    // onPause releases the player, so after a return it is normally null and
                    // onClickPlay builds one that starts at initPlayerPosition.
                    if (getIntent().getBooleanExtra("is_auto_play", false)) {
                        onClickPlay(posting.getHighlightUri());
                    }
                } else if (response.code() == 500) {
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.code() == 404) {
                        Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.deleted_posting), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                    }
                    try {
                        String result = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(result);
                        String message = errorObj.getString("message");
                        Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server to count this view; a 204 bumps only the local count, not the label, and
     * failures are ignored.
     */
    public void upViewCount(){
        RetrofitClient.getNewApiService(PostingDetailActivity.this).upViewCount(User.getHeader(), posting.getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 204){
                    LogUtil.Logi("포스트 뷰카운트 증가");
                    posting.setViewCnt(posting.getViewCnt() + 1);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Adds the same right-slide exit animation the other close paths use.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    /**
     * Encodes tagged nicknames and posts the comment, as a reply when replyComment is set. The
     * input is cleared and the keyboard hidden as soon as the request is queued, and the comment
     * joins the list only on a 200.
     */
    public void sendComment() {
        if (binding.chatEt.getText().toString().equals("")) {
            Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.posting_input_comment_hint), Toast.LENGTH_SHORT).show();
            return;
        }

        String comment = binding.chatEt.getText().toString();



        // Drops picked users whose nickname no longer appears and encodes the rest: with amy (idx
        // 7) picked, "hey @amy" becomes "hey \02xa\7,amy\03xa\". The i-- keeps the loop on the
        // element that shifted into the removed slot.
        for (int i = 0; i < tagUsers.size(); i++) {
            if (!comment.contains(tagUsers.get(i).getNickname())) {
                tagUsers.remove(i);
                i--;
            } else {
                comment = comment.replace("@" + tagUsers.get(i).getNickname(), "\\02xa\\" + tagUsers.get(i).getIdx() + "," + tagUsers.get(i).getNickname() + "\\03xa\\");
            }
        }

        JSONObject object = new JSONObject();
        // This local JSONArray shadows the field; this.tagUsers, already filtered above, supplies
        // the idx values.
        JSONArray tagUsers = new JSONArray();
        try {
            object.put("user_idx", User.getInstance(PostingDetailActivity.this).getIdx());
            object.put("comment", comment);
            for (int i = 0; i < this.tagUsers.size(); i++) {
                tagUsers.put(this.tagUsers.get(i).getIdx());
            }
            object.put("tag_users", tagUsers);
            if (replyComment != null) {
                object.put("parent_comment_idx", replyComment.getIdx());
            }
        } catch (Exception e) {

        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        final Comment sentReplyComment = replyComment;
        RetrofitClient.getNewApiService(this).sendPostReviews(User.getHeader(), posting.getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject obj = response.body();
                    String idx = obj.get("idx").getAsString();
                    String chat = obj.get("comment").getAsString();
                    String createdAt = obj.get("created_at").getAsString();
                    String parentIdx = "0";
                    try {
                        // The reply target is the one captured when the request was sent.
                        // replyComment is cleared below only if it still holds that target.
                        if (sentReplyComment != null) {
                            parentIdx = sentReplyComment.getIdx();
                        } else {
                            parentIdx = obj.get("parent_idx").getAsString();
                        }
                    } catch (Exception e) {

                    }
                    // The new row is built from the signed-in user's cached profile; only idx,
                    // comment and created_at come from the response.
                    String authorIdx = User.getInstance(PostingDetailActivity.this).getIdx();
                    String profileUrl = User.getInstance(PostingDetailActivity.this).getProfile_image();
                    String nickname = User.getInstance(PostingDetailActivity.this).getNickname();
                    String profiledecoUrl = User.getInstance(PostingDetailActivity.this).getDecoration_profile_image();

                    Comment comment = new Comment(PostingDetailActivity.this, idx, chat, authorIdx, nickname, profileUrl, createdAt, parentIdx, profiledecoUrl);
                    // position stays 0 for a top-level comment, so the list scrolls to the top;
                    // for a reply it is the index updateItemReply returns.
                    int position = 0;
                    if (sentReplyComment == null) {
                        adapter.updateItemFirst(comment);
                    } else {
                        position = adapter.updateItemReply(comment, sentReplyComment);
                    }
                    if (replyComment == sentReplyComment) {
                        replyComment = null;
                        binding.replyWrapper.setVisibility(View.GONE);
                    }
                    posting.setCommentsCnt(posting.getCommentsCnt() + 1);
                    binding.commentTv.setText(String.format(getResources().getString(R.string.posting_comment_title), posting.getCommentsCnt()));
                    binding.commentList.scrollToPosition(position);
                } else if (response.code() == 500) {
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String result = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(result);
                        String message = errorObj.getString("message");
                        Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
        binding.chatEt.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.chatEt.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        // Teardown is guarded by posting != null because releaseMusicProgress reads the posting's
        // highlight duration.
        isPause = true;
        if (posting != null) {
            if (playHandler != null) {
                // Cancels a delayed start still queued from STATE_READY.
                playHandler.removeCallbacks(playRunnable);
                playRunnable = null;
                playHandler = null;
            }
            binding.postingIv.releasePlayer();

            // Stops and releases the player and resets the play icon; with player null the next
            // onClickPlay builds a fresh one seeked to initPlayerPosition, so the highlight
            // restarts rather than resuming.
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                player = null;
                binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_play_circle));
            }
            releaseMusicProgress();
        }


        super.onPause();
    }

    /**
     * Loads one page of 20 comments for nextPage. Each top-level comment is followed by its
     * replies, and every author is offered to the tag adapter; page "1" clears the adapter first,
     * and a next_page value arms the adapter's last-reached listener to load the following page.
     */
    public void getCommentsList() {
        RetrofitClient.getNewApiService(this).getPostReviews(User.getHeader(), posting.getIdx(), nextPage, 20, User.getInstance(this).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonArray arr = response.body().get("comments").getAsJsonArray();
                    ArrayList<Comment> list = new ArrayList<>();
                    for (int i = 0; i < arr.size(); i++) {
                        JsonObject obj = arr.get(i).getAsJsonObject();
                        String idx = obj.get("idx").getAsString();
                        String comment = obj.get("comment").getAsString();
                        String authorIdx = obj.get("author_idx").getAsString();
                        String nickname = obj.get("nickname").getAsString();
                        String profileUrl = "";
                        try {
                            profileUrl = obj.get("profile_image").getAsString();
                        } catch (Exception e) {

                        }
                        String profileDecoUrl = "";
                        try {
                            profileDecoUrl = obj.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {

                        }
                        String createdAt = obj.get("created_at").getAsString();
                        String parentIdx = obj.get("parent_idx").getAsString();

                        Comment parentComment = new Comment(PostingDetailActivity.this, idx, comment, authorIdx, nickname, profileUrl, createdAt, parentIdx, profileDecoUrl);
                        JsonArray childcommentsArr = obj.get("comments").getAsJsonArray();
                        ArrayList<Comment> childComments = new ArrayList<>();
                        for (int j = 0; j < childcommentsArr.size(); j++) {
                            JsonObject childObj = childcommentsArr.get(j).getAsJsonObject();
                            String childIdx = childObj.get("idx").getAsString();
                            String childComment = childObj.get("comment").getAsString();
                            String childAuthorIdx = childObj.get("author_idx").getAsString();
                            String childNickname = childObj.get("nickname").getAsString();
                            String childParentIdx = childObj.get("parent_idx").getAsString();
                            String childProfileUrl = "";
                            try {
                                childProfileUrl = childObj.get("profile_image").getAsString();
                            } catch (Exception e) {

                            }
                            String childProfileDecoUrl = "";
                            try {
                                childProfileDecoUrl = childObj.get("decoration_profile_image").getAsString();
                            } catch (Exception e) {

                            }
                            String childCreatedAt = childObj.get("created_at").getAsString();

                            childComments.add(new Comment(PostingDetailActivity.this, childIdx, childComment, childAuthorIdx, childNickname, childProfileUrl, childCreatedAt, childParentIdx, childProfileDecoUrl));
                            Follower item = new Follower(childAuthorIdx, childNickname, childProfileUrl, false, childProfileDecoUrl);
                            autoCompleteTagAdapter.addItem(item);
                        }
                        Follower item = new Follower(authorIdx, nickname, profileUrl, false, profileDecoUrl);
                        autoCompleteTagAdapter.addItem(item);
                        parentComment.setChildComments(childComments);
                        list.add(parentComment);
                        // Replies are attached to their parent and also appended right after it,
                        // so the flat list reads parent, its replies, then the next parent.
                        list.addAll(childComments);
                    }

                    try {
                        if (nextPage.equals("1")) {
                            adapter.clearItems();
                        }
                    } catch (Exception e) {

                    }
                    adapter.updateItems(list);

                    try {
                        // A missing or JSON-null next_page makes getAsString throw, and the catch
                        // sets nextPage to null and removes the listener, ending pagination;
                        // next_page "2" instead lets the last-reached callback load page 2 and
                        // append it.
                        nextPage = response.body().get("next_page").getAsString();
                        adapter.setLastReachedListener(new PostingCommentAdapter.setOnlastReachedListener() {
                            @Override
                            public void onLastReached() {
                                getCommentsList();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        nextPage = null;
                        adapter.setLastReachedListener(null);
                    }
                } else if (response.code() == 500) {
                    Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String result = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(result);
                        String message = errorObj.getString("message");
                        Toast.makeText(PostingDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(PostingDetailActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Cancels the countdown task and resets the time label to the full highlight length.
     */
    public void releaseMusicProgress() {
        if (musicProgressAsync != null) {
            musicProgressAsync.cancel(true);
            musicProgressAsync = null;
        }

        binding.songTime.setText(Util.duration2String(posting.getHighlightDuration()));
    }

    /**
     * Picks one of three cases by player state: a playing player pauses and stops the countdown,
     * an existing paused player resumes, and with no player a new one is built, prepared and
     * seeked. A new player does not start on its own; the STATE_READY listener calls play.
     */
    public void onClickPlay(String mUrl) {
        if (player != null && player.isPlaying()) {
            try {
                binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_play_circle));
                player.pause();
                binding.postingIv.playerStop();
                releaseMusicProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (player != null && !player.isPlaying()) {
            player.play();
            binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_pause_circle));
            binding.postingIv.playerStart();
            startMusicProgress();
        } else {
            player = new SimpleExoPlayer.Builder(this).build();

            try {
                // Index seeking lets the MP3 extractor seek by building an index as it reads, used
                // here for the seekTo to the start offset.
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory().setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
                DataSource.Factory dataSourceFactory =
                        new DefaultDataSourceFactory(this, com.google.android.exoplayer2.util.Util.getUserAgent(this, "com.fenlalin.coinsinger"), bandwidthMeter);
                MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
                MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(mUrl));
                RenderersFactory renderersFactory = new DefaultRenderersFactory(this);
                // The player built above is released and replaced by one using the renderers
                // factory and this media source factory; only the second is prepared and listened
                // to.
                player.release();
                player = new SimpleExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(mediaSourceFactory).build();
                player.setMediaSource(mediaSource);
                player.prepare();
                player.seekTo(initPlayerPosition);
                binding.postingIv.playerLoading();
                player.addListener(new Player.EventListener() {

                    @Override
                    public void onPositionDiscontinuity(int reason) {
                        // An automatic transition is handled like STATE_ENDED: the player is
                        // released and nulled, and the icon and countdown are reset.
                        if(reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION){
                            if (player != null) {
                                player.stop();
                                player.release();
                                player = null;
                                binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_play_circle));
                                binding.postingIv.playerStop();
                            }
                            releaseMusicProgress();
                        }
                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        switch (playbackState) {
                            case Player.STATE_IDLE:
                                break;
                            case Player.STATE_BUFFERING:
                                break;
                            case Player.STATE_READY:
                                // While paused, READY only resets the countdown and leaves
                                // playback off.
                                if (isPause) {
                                    releaseMusicProgress();
                                    break;
                                }
                                // When isLoaded is false, playHandler delays play by 500 ms; the
                                // Runnable is stored in fields so onPause and onDestroy can remove
                                // it.
                                if (!isLoaded) {
                                    playHandler = new Handler();
                                    playRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            player.play();

                                            binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_pause_circle));
                                            startMusicProgress();
                                            binding.postingIv.playerStart();
                                        }
                                    };
                                    playHandler.postDelayed(playRunnable, 500);

                                } else {
                                    player.play();
                                    binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_pause_circle));
                                    startMusicProgress();
                                    binding.postingIv.playerStart();
                                }
                                break;
                            case Player.STATE_ENDED:
                                // Releasing at the end sets player to null, so the next tap
                                // rebuilds and seeks to initPlayerPosition instead of reusing a
                                // finished player.
                                if (player != null) {
                                    binding.playBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_play_circle));
                                    player.stop();
                                    player.release();
                                    player = null;
                                }

                                releaseMusicProgress();
                                binding.postingIv.playerStop();
                                break;
                        }
                    }
                });
                // Keeps prepare from starting playback, so play comes only from STATE_READY.
                player.setPlayWhenReady(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs a background loop that wakes every 500 ms and publishes progress. onProgressUpdate runs
     * on the UI thread and shows remaining time as highlight duration minus player position, e.g.
     * 30000 - 12500 gives 17500 ms. Any previous task is cancelled first so one task drives the
     * label.
     */
    public void startMusicProgress() {
        if (musicProgressAsync != null) {
            musicProgressAsync.cancel(true);
        }
        musicProgressAsync = new AsyncTask<Object, Integer, Object>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Object... objects) {
                // cancel(true) interrupts the sleep; the InterruptedException is caught and the
                // loop ends at the next isCancelled check.
                while (!isCancelled()) {
                    try {
                        Thread.sleep(500);
                        publishProgress();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                // The null check covers a tick that lands after the player was released, leaving
                // the label as is.
                if (player != null) {
                    binding.songTime.setText(Util.duration2String(posting.getHighlightDuration() - (int) player.getCurrentPosition()));
                }
            }

            @Override
            protected void onCancelled(Object o) {
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
