/*
 * Maps Android layout resource ids to the ViewDataBinding classes that bind them, for the AndroidX
 * data binding library. A static SparseIntArray turns each R.layout id into a dense internal id
 * from 1 to 199. getDataBinder splits that range into blocks of 50 and passes the view to one of
 * four switch methods. Each of those methods compares the view's tag with the strings its layout
 * accepts and constructs the matching binding class. Layouts with landscape, portrait, sw600dp or
 * v26 copies share one internal id and choose their class by tag alone. Two nested tables, built
 * on first use, answer the reverse questions of tag to layout id and binding-variable index to
 * name.
 */
package com.fenlalin.coinsinger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.databinding.ActivityAlramBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityBoardBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityBoardListBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityCashshopBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityCommunicationRoomBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityCoverSingBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityCreateFamilyBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityCreateLiveRoomBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityDecorationBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityDonationListBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityFamilyDetailBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityFeedbackCommentlistBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityFirstLoginBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityFirstloadingBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityFollowingListBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityGetHighlightBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityHistoryListBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityLoadingBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityLoadingBindingLandImpl;
import com.fenlalin.coinsinger.databinding.ActivityLoadingLiveroomBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityMainBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityMessageBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityMessageListBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityModifyProfileBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityMusicListBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityNewProductDetailBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityPermissionBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityPlaygroundSearchBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityPostingDetailBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityProductDetailBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityProductListBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivitySamePostingSearchBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityScoreBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityScoreBindingLandImpl;
import com.fenlalin.coinsinger.databinding.ActivityScoreBindingPortImpl;
import com.fenlalin.coinsinger.databinding.ActivityScorePlusSearchBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivitySearchBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivitySearchReservationNumberBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivitySelectBackgroundBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivitySettingBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityShopBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivitySingBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivitySingBindingLandImpl;
import com.fenlalin.coinsinger.databinding.ActivitySingBindingSw600dpImpl;
import com.fenlalin.coinsinger.databinding.ActivitySingYoutubeBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivitySingplusYoutuberBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityTermsBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityTermslistBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityTutorialListBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityUploadPostingBasicPhotoBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityUploadPostingBindingImpl;
import com.fenlalin.coinsinger.databinding.ActivityUserInfoBindingImpl;
import com.fenlalin.coinsinger.databinding.DeleteWaitDialogBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogAttandanceCheckBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogAttendanceEventBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogBanner68BindingImpl;
import com.fenlalin.coinsinger.databinding.DialogBannerBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogBannerUrlBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogBoardingBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogBookingListBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogCreateLiveRoomBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogCustomprogressBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogDatePickerBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogDecorationBackgroundBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogDecorationProfileBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogDeleteRoomBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogDonationBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogExitAdBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogFeedbackFilterBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogFreecoinBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogFullScreenLoadingBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogGuideBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogGuideThreeBtnBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogGuideTwoBtnBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogHomeGuidePopupBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogImageBannerBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogInputFamilyNoticeBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogInputPasswordBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogInputTextboxBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomAddTimeBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomBlacklistBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomBookingCancelBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomBookingListBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomDonationListBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomKickBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomPeopleBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomSongStartBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomTimeCostRouletteBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomTimeRouletteBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiveroomVolumeCheckBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLiverromQuizRewardBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLoadingBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogLoadingwithtextBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogMyRankingBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogOneBtnActionsheetBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogOneToOneRequestMessageBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogPointBoxBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogPostingGifOpenBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogPostingRankingSaveBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogProductCategoryBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogProductCategoryBrandListBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogPromotionCodeBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogPurchaseBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogPushcheckBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogRatingbarBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSelectfeedbackTwoBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSelectfeedbackmodeBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSendSyncBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSignBonusBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSignupcheckBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSimpleOneBtnBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSimpleTextBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSimpleTwoBtnBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSingRecordBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSongEtcSettingBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogSubscribeBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogThreeBtnActionsheetBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogThreeTogleBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogTimePickerBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogTwoBtnActionsheetBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogTwoImageBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogUserProfileBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogVoiceRecordingBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogWarningBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogWebBannerBindingImpl;
import com.fenlalin.coinsinger.databinding.DialogYesOrNoBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentCommentBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentDecorationTabBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentDonationListBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentEventBottomSheetBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentFamilyListBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentFavoriteMiniBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentFollowListBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentHistoryBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentHistorysubBookBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentHistorysubFavoriteBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentHistorysubHistoryBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentHomeBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentLiveBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomControllerBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomGiftBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomListBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomSearchBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomTotalListBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMainBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMoreBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMoresubListBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMoresubMusicplusBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMoresubRecommandBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMyrecordBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMyrecordsubChattinglistBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMyrecordsubHighlightBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMyrecordsubMyhighlightBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentMyrecordsubRecordBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentPlaygroundBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentPlaygroundSubBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentPostingListBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentRankingCommentBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentRecordEditorBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentRecordEditorRankingNPostingBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentShopBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentSongViewRankingListBindingImpl;
import com.fenlalin.coinsinger.databinding.FragmentUserPageBindingImpl;
import com.fenlalin.coinsinger.databinding.HorizontalMusicListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ItemViewPagerRecyclerBindingImpl;
import com.fenlalin.coinsinger.databinding.LayoutHighlightDetailListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.LayoutHighlightListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.MainHorizontalMusicListBindingImpl;
import com.fenlalin.coinsinger.databinding.MainVerticalHistoryListBindingImpl;
import com.fenlalin.coinsinger.databinding.MainVerticalMusicListBindingImpl;
import com.fenlalin.coinsinger.databinding.MainVerticalPopularSearchListBindingImpl;
import com.fenlalin.coinsinger.databinding.OldActivityLoadingBindingImpl;
import com.fenlalin.coinsinger.databinding.OldActivityLoadingBindingLandImpl;
import com.fenlalin.coinsinger.databinding.OldActivitySingBindingImpl;
import com.fenlalin.coinsinger.databinding.OldActivitySingBindingLandImpl;
import com.fenlalin.coinsinger.databinding.OldActivitySingBindingSw600dpImpl;
import com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBindingImpl;
import com.fenlalin.coinsinger.databinding.VerticalMusicListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.VerticalMusicListItemSmallBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewBoardListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewBookingListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewChatroomListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewCommentItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewDecorationBackgroundItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewDecorationProfileItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewFamilyNoticeBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewFeedbackCommentItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewInSeviceBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewMainCardFavoriteBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewMainCardLiveroomBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewMainCardRecentBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewMainMusicListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewMainVedioFragmentBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewMainbannerFragmentPageBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewMidiProcessorBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewMidiProcessorBindingLandImpl;
import com.fenlalin.coinsinger.databinding.ViewPostingCommentItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewPostingListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewProductListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewRankingCommentItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewRankingListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewRecordListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewSamePostingListTopBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewSearchPlaygroundListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewSearchhistoryListItemBindingImpl;
import com.fenlalin.coinsinger.databinding.ViewVerticalMusicListNoneStrokeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper's state is three static tables: INTERNAL_LAYOUT_ID_LOOKUP, filled when this class is
 * initialized, and the two nested lookups, filled when first touched. Nothing in this class writes
 * to them after their static initializers run. A layout only works end to end when four things
 * agree: its constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its case in the block that (id - 1) /
 * 50 selects, and its tag key in InnerLayoutIdLookup. Dropping any one of them makes one of the
 * entry points return null, return 0 or throw for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "no layout of this module", so no real layout may be given 0.
   * Ids follow the alphabetical order of the layout file names, so activity_alram comes first.
   */
  private static final int LAYOUT_ACTIVITYALRAM = 1;

  /**
   * Ids rise by one with no gaps, and getDataBinder depends on that when it picks a block with (id
   * - 1) / 50. For this id the sum is (2 - 1) / 50 = 0, so its case has to sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBOARD = 2;

  private static final int LAYOUT_ACTIVITYBOARDLIST = 3;

  private static final int LAYOUT_ACTIVITYCASHSHOP = 4;

  private static final int LAYOUT_ACTIVITYCOMMUNICATIONROOM = 5;

  private static final int LAYOUT_ACTIVITYCOVERSING = 6;

  private static final int LAYOUT_ACTIVITYCREATEFAMILY = 7;

  private static final int LAYOUT_ACTIVITYCREATELIVEROOM = 8;

  private static final int LAYOUT_ACTIVITYDECORATION = 9;

  private static final int LAYOUT_ACTIVITYDONATIONLIST = 10;

  private static final int LAYOUT_ACTIVITYFAMILYDETAIL = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACKCOMMENTLIST = 12;

  private static final int LAYOUT_ACTIVITYFIRSTLOGIN = 13;

  private static final int LAYOUT_ACTIVITYFIRSTLOADING = 14;

  private static final int LAYOUT_ACTIVITYFOLLOWINGLIST = 15;

  private static final int LAYOUT_ACTIVITYGETHIGHLIGHT = 16;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 17;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 18;

  /**
   * Id 19 covers two copies of one layout, the default folder and the landscape folder. Both
   * copies share a single R.layout id, so only the view's tag can tell them apart.
   * internalGetViewDataBinding0 therefore maps this one number to two different binding classes.
   */
  private static final int LAYOUT_ACTIVITYLOADING = 19;

  private static final int LAYOUT_ACTIVITYLOADINGLIVEROOM = 20;

  /**
   * Id 21 gives (21 - 1) / 50 = 0 under integer division, with the remainder 20 dropped, so it
   * belongs to block 0 like every id up to 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGE = 22;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 23;

  private static final int LAYOUT_ACTIVITYMODIFYPROFILE = 24;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 25;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTDETAIL = 26;

  private static final int LAYOUT_ACTIVITYPERMISSION = 27;

  private static final int LAYOUT_ACTIVITYPLAYGROUNDSEARCH = 28;

  private static final int LAYOUT_ACTIVITYPOSTINGDETAIL = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 31;

  private static final int LAYOUT_ACTIVITYSAMEPOSTINGSEARCH = 32;

  /**
   * Id 33 is shared by three copies of one layout resource: portrait, default and landscape. (33 -
   * 1) / 50 = 0 sends all three to block 0. There the tag decides between
   * ActivityScoreBindingPortImpl, ActivityScoreBindingImpl and ActivityScoreBindingLandImpl.
   */
  private static final int LAYOUT_ACTIVITYSCORE = 33;

  private static final int LAYOUT_ACTIVITYSCOREPLUSSEARCH = 34;

  private static final int LAYOUT_ACTIVITYSEARCH = 35;

  private static final int LAYOUT_ACTIVITYSEARCHRESERVATIONNUMBER = 36;

  private static final int LAYOUT_ACTIVITYSELECTBACKGROUND = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSHOP = 39;

  /**
   * Id 40 serves the default, sw600dp and landscape copies of the same layout. The view's tag
   * alone selects which of the three sing binding classes is built. The internal id cannot do it,
   * because it is the same for all three.
   */
  private static final int LAYOUT_ACTIVITYSING = 40;

  private static final int LAYOUT_ACTIVITYSINGYOUTUBE = 41;

  private static final int LAYOUT_ACTIVITYSINGPLUSYOUTUBER = 42;

  private static final int LAYOUT_ACTIVITYTERMS = 43;

  private static final int LAYOUT_ACTIVITYTERMSLIST = 44;

  private static final int LAYOUT_ACTIVITYTUTORIALLIST = 45;

  private static final int LAYOUT_ACTIVITYUPLOADPOSTING = 46;

  private static final int LAYOUT_ACTIVITYUPLOADPOSTINGBASICPHOTO = 47;

  private static final int LAYOUT_ACTIVITYUSERINFO = 48;

  /**
   * Id 49 falls between the last activity layout (48) and the first dialog layout (50) only
   * because delete_wait_dialog sorts there alphabetically. The ids say nothing about what kind of
   * screen a layout belongs to.
   */
  private static final int LAYOUT_DELETEWAITDIALOG = 49;

  /**
   * Id 50 is the last id of block 0, since (50 - 1) / 50 = 0. If this value became 51 while its
   * case stayed in internalGetViewDataBinding0, getDataBinder would route it to
   * internalGetViewDataBinding1. That method has no such case, so the view would get null.
   */
  private static final int LAYOUT_DIALOGATTANDANCECHECK = 50;

  /**
   * Id 51 opens block 1: (51 - 1) / 50 = 1. Its case therefore sits in internalGetViewDataBinding1
   * rather than block 0, even though its name sorts right after the block 0 dialog layout.
   */
  private static final int LAYOUT_DIALOGATTENDANCEEVENT = 51;

  /**
   * dialog_banner takes 52 and dialog_banner_6_8 takes 53, because an underscore sorts before
   * letters. The two layouts have separate binding classes and tags, so they never share a case.
   */
  private static final int LAYOUT_DIALOGBANNER = 52;

  private static final int LAYOUT_DIALOGBANNER68 = 53;

  private static final int LAYOUT_DIALOGBANNERURL = 54;

  private static final int LAYOUT_DIALOGBOARDING = 55;

  private static final int LAYOUT_DIALOGBOOKINGLIST = 56;

  private static final int LAYOUT_DIALOGCREATELIVEROOM = 57;

  private static final int LAYOUT_DIALOGCUSTOMPROGRESS = 58;

  private static final int LAYOUT_DIALOGDATEPICKER = 59;

  private static final int LAYOUT_DIALOGDECORATIONBACKGROUND = 60;

  private static final int LAYOUT_DIALOGDECORATIONPROFILE = 61;

  private static final int LAYOUT_DIALOGDELETEROOM = 62;

  private static final int LAYOUT_DIALOGDONATION = 63;

  private static final int LAYOUT_DIALOGEXITAD = 64;

  private static final int LAYOUT_DIALOGFEEDBACKFILTER = 65;

  private static final int LAYOUT_DIALOGFREECOIN = 66;

  private static final int LAYOUT_DIALOGFULLSCREENLOADING = 67;

  private static final int LAYOUT_DIALOGGUIDE = 68;

  private static final int LAYOUT_DIALOGGUIDETHREEBTN = 69;

  private static final int LAYOUT_DIALOGGUIDETWOBTN = 70;

  private static final int LAYOUT_DIALOGHOMEGUIDEPOPUP = 71;

  private static final int LAYOUT_DIALOGIMAGEBANNER = 72;

  private static final int LAYOUT_DIALOGINPUTFAMILYNOTICE = 73;

  private static final int LAYOUT_DIALOGINPUTPASSWORD = 74;

  private static final int LAYOUT_DIALOGINPUTTEXTBOX = 75;

  private static final int LAYOUT_DIALOGLIVEROOMADDTIME = 76;

  private static final int LAYOUT_DIALOGLIVEROOMBLACKLIST = 77;

  private static final int LAYOUT_DIALOGLIVEROOMBOOKINGCANCEL = 78;

  private static final int LAYOUT_DIALOGLIVEROOMBOOKINGLIST = 79;

  private static final int LAYOUT_DIALOGLIVEROOMDONATIONLIST = 80;

  private static final int LAYOUT_DIALOGLIVEROOMKICK = 81;

  private static final int LAYOUT_DIALOGLIVEROOMPEOPLE = 82;

  private static final int LAYOUT_DIALOGLIVEROOMSONGSTART = 83;

  private static final int LAYOUT_DIALOGLIVEROOMTIMECOSTROULETTE = 84;

  private static final int LAYOUT_DIALOGLIVEROOMTIMEROULETTE = 85;

  private static final int LAYOUT_DIALOGLIVEROOMVOLUMECHECK = 86;

  /**
   * The spelling liverrom is used as it stands in the constant, the R.layout name, the tag, the
   * class name and the message. All of these must stay identical for the tag test at id 87 to
   * pass.
   */
  private static final int LAYOUT_DIALOGLIVERROMQUIZREWARD = 87;

  /**
   * Id 88 gives (88 - 1) / 50 = 1, because integer division drops the remainder 37, so it is
   * handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGLOADING = 88;

  private static final int LAYOUT_DIALOGLOADINGWITHTEXT = 89;

  private static final int LAYOUT_DIALOGMYRANKING = 90;

  private static final int LAYOUT_DIALOGONEBTNACTIONSHEET = 91;

  private static final int LAYOUT_DIALOGONETOONEREQUESTMESSAGE = 92;

  private static final int LAYOUT_DIALOGPOINTBOX = 93;

  private static final int LAYOUT_DIALOGPOSTINGGIFOPEN = 94;

  private static final int LAYOUT_DIALOGPOSTINGRANKINGSAVE = 95;

  private static final int LAYOUT_DIALOGPRODUCTCATEGORY = 96;

  private static final int LAYOUT_DIALOGPRODUCTCATEGORYBRANDLIST = 97;

  private static final int LAYOUT_DIALOGPROMOTIONCODE = 98;

  private static final int LAYOUT_DIALOGPURCHASE = 99;

  /**
   * Id 100 is the top of block 1, since (100 - 1) / 50 = 1. Across the class the blocks hold ids
   * 1-50, 51-100, 101-150 and 151-199.
   */
  private static final int LAYOUT_DIALOGPUSHCHECK = 100;

  /**
   * Id 101 starts block 2: (101 - 1) / 50 = 2. Its case is the first one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGRATINGBAR = 101;

  private static final int LAYOUT_DIALOGSELECTFEEDBACKTWO = 102;

  private static final int LAYOUT_DIALOGSELECTFEEDBACKMODE = 103;

  private static final int LAYOUT_DIALOGSENDSYNC = 104;

  private static final int LAYOUT_DIALOGSIGNBONUS = 105;

  private static final int LAYOUT_DIALOGSIGNUPCHECK = 106;

  private static final int LAYOUT_DIALOGSIMPLEONEBTN = 107;

  private static final int LAYOUT_DIALOGSIMPLETEXT = 108;

  private static final int LAYOUT_DIALOGSIMPLETWOBTN = 109;

  private static final int LAYOUT_DIALOGSINGRECORD = 110;

  private static final int LAYOUT_DIALOGSONGETCSETTING = 111;

  private static final int LAYOUT_DIALOGSUBSCRIBE = 112;

  private static final int LAYOUT_DIALOGTHREEBTNACTIONSHEET = 113;

  private static final int LAYOUT_DIALOGTHREETOGLE = 114;

  private static final int LAYOUT_DIALOGTIMEPICKER = 115;

  private static final int LAYOUT_DIALOGTWOBTNACTIONSHEET = 116;

  private static final int LAYOUT_DIALOGTWOIMAGE = 117;

  private static final int LAYOUT_DIALOGUSERPROFILE = 118;

  private static final int LAYOUT_DIALOGVOICERECORDING = 119;

  private static final int LAYOUT_DIALOGWARNING = 120;

  private static final int LAYOUT_DIALOGWEBBANNER = 121;

  private static final int LAYOUT_DIALOGYESORNO = 122;

  /**
   * Id 123 gives (123 - 1) / 50 = 2, so the first fragment layout is handled in
   * internalGetViewDataBinding2, right after the last dialog layouts in the same method.
   */
  private static final int LAYOUT_FRAGMENTCOMMENT = 123;

  private static final int LAYOUT_FRAGMENTDECORATIONTAB = 124;

  private static final int LAYOUT_FRAGMENTDONATIONLIST = 125;

  private static final int LAYOUT_FRAGMENTEVENTBOTTOMSHEET = 126;

  private static final int LAYOUT_FRAGMENTFAMILYLIST = 127;

  private static final int LAYOUT_FRAGMENTFAVORITEMINI = 128;

  private static final int LAYOUT_FRAGMENTFOLLOWLIST = 129;

  private static final int LAYOUT_FRAGMENTHISTORY = 130;

  private static final int LAYOUT_FRAGMENTHISTORYSUBBOOK = 131;

  private static final int LAYOUT_FRAGMENTHISTORYSUBFAVORITE = 132;

  private static final int LAYOUT_FRAGMENTHISTORYSUBHISTORY = 133;

  private static final int LAYOUT_FRAGMENTHOME = 134;

  private static final int LAYOUT_FRAGMENTLIVE = 135;

  private static final int LAYOUT_FRAGMENTLIVEROOMCONTROLLER = 136;

  private static final int LAYOUT_FRAGMENTLIVEROOMGIFT = 137;

  private static final int LAYOUT_FRAGMENTLIVEROOMLIST = 138;

  private static final int LAYOUT_FRAGMENTLIVEROOMSEARCH = 139;

  private static final int LAYOUT_FRAGMENTLIVEROOMTOTALLIST = 140;

  private static final int LAYOUT_FRAGMENTMAIN = 141;

  private static final int LAYOUT_FRAGMENTMORE = 142;

  private static final int LAYOUT_FRAGMENTMORESUBLIST = 143;

  private static final int LAYOUT_FRAGMENTMORESUBMUSICPLUS = 144;

  private static final int LAYOUT_FRAGMENTMORESUBRECOMMAND = 145;

  private static final int LAYOUT_FRAGMENTMYRECORD = 146;

  private static final int LAYOUT_FRAGMENTMYRECORDSUBCHATTINGLIST = 147;

  private static final int LAYOUT_FRAGMENTMYRECORDSUBHIGHLIGHT = 148;

  private static final int LAYOUT_FRAGMENTMYRECORDSUBMYHIGHLIGHT = 149;

  /**
   * Id 150 closes block 2. (150 - 1) / 50 is 149 / 50, which truncates to 2, so the boundary id
   * stays in the lower block.
   */
  private static final int LAYOUT_FRAGMENTMYRECORDSUBRECORD = 150;

  /**
   * Id 151 begins block 3, the last block: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTPLAYGROUND = 151;

  private static final int LAYOUT_FRAGMENTPLAYGROUNDSUB = 152;

  private static final int LAYOUT_FRAGMENTPOSTINGLIST = 153;

  private static final int LAYOUT_FRAGMENTRANKINGCOMMENT = 154;

  private static final int LAYOUT_FRAGMENTRECORDEDITOR = 155;

  /**
   * Id 156 belongs to a layout whose only accepted tag carries the layout-v26 folder. Block 3
   * matches no plain layout/ tag for it.
   */
  private static final int LAYOUT_FRAGMENTRECORDEDITORRANKINGNPOSTING = 156;

  private static final int LAYOUT_FRAGMENTSHOP = 157;

  private static final int LAYOUT_FRAGMENTSONGVIEWRANKINGLIST = 158;

  private static final int LAYOUT_FRAGMENTUSERPAGE = 159;

  /**
   * Id 160 gives (160 - 1) / 50 = 3, which puts the list-item layouts into block 3 together with
   * the remaining fragment and view layouts.
   */
  private static final int LAYOUT_HORIZONTALMUSICLISTITEM = 160;

  private static final int LAYOUT_ITEMVIEWPAGERRECYCLER = 161;

  private static final int LAYOUT_LAYOUTHIGHLIGHTDETAILLISTITEM = 162;

  private static final int LAYOUT_LAYOUTHIGHLIGHTLISTITEM = 163;

  private static final int LAYOUT_MAINHORIZONTALMUSICLIST = 164;

  private static final int LAYOUT_MAINVERTICALHISTORYLIST = 165;

  private static final int LAYOUT_MAINVERTICALMUSICLIST = 166;

  private static final int LAYOUT_MAINVERTICALPOPULARSEARCHLIST = 167;

  /**
   * Id 168 is shared by the default and landscape copies of old_activity_loading, which block 3
   * separates by tag.
   */
  private static final int LAYOUT_OLDACTIVITYLOADING = 168;

  /**
   * Id 169 covers three copies of one layout (landscape, default and sw600dp), again separated
   * only by tag in block 3.
   */
  private static final int LAYOUT_OLDACTIVITYSING = 169;

  private static final int LAYOUT_TOOLBARTOPACTIONBARVIEW = 170;

  private static final int LAYOUT_VERTICALMUSICLISTITEM = 171;

  private static final int LAYOUT_VERTICALMUSICLISTITEMSMALL = 172;

  private static final int LAYOUT_VIEWBOARDLISTITEM = 173;

  private static final int LAYOUT_VIEWBOOKINGLISTITEM = 174;

  private static final int LAYOUT_VIEWCHATROOMLISTITEM = 175;

  private static final int LAYOUT_VIEWCOMMENTITEM = 176;

  private static final int LAYOUT_VIEWDECORATIONBACKGROUNDITEM = 177;

  private static final int LAYOUT_VIEWDECORATIONPROFILEITEM = 178;

  private static final int LAYOUT_VIEWFAMILYNOTICE = 179;

  private static final int LAYOUT_VIEWFEEDBACKCOMMENTITEM = 180;

  /**
   * The spelling sevice is kept as it stands in every place that names this layout. A tag spelled
   * any other way would not equal the literal in block 3 and would throw.
   */
  private static final int LAYOUT_VIEWINSEVICE = 181;

  private static final int LAYOUT_VIEWMAINCARDFAVORITE = 182;

  private static final int LAYOUT_VIEWMAINCARDLIVEROOM = 183;

  private static final int LAYOUT_VIEWMAINCARDRECENT = 184;

  private static final int LAYOUT_VIEWMAINMUSICLISTITEM = 185;

  private static final int LAYOUT_VIEWMAINSONGLISTLAYOUT = 186;

  private static final int LAYOUT_VIEWMAINVEDIOFRAGMENT = 187;

  private static final int LAYOUT_VIEWMAINBANNERFRAGMENTPAGE = 188;

  /**
   * Id 189 is shared by the landscape and default copies of view_midi_processor.
   */
  private static final int LAYOUT_VIEWMIDIPROCESSOR = 189;

  private static final int LAYOUT_VIEWPOSTINGCOMMENTITEM = 190;

  private static final int LAYOUT_VIEWPOSTINGLISTITEM = 191;

  private static final int LAYOUT_VIEWPRODUCTLISTITEM = 192;

  private static final int LAYOUT_VIEWRANKINGCOMMENTITEM = 193;

  private static final int LAYOUT_VIEWRANKINGLISTITEM = 194;

  private static final int LAYOUT_VIEWRECORDLISTITEM = 195;

  private static final int LAYOUT_VIEWSAMEPOSTINGLISTTOP = 196;

  private static final int LAYOUT_VIEWSEARCHPLAYGROUNDLISTITEM = 197;

  private static final int LAYOUT_VIEWSEARCHHISTORYLISTITEM = 198;

  /**
   * 199 is the highest id and also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   * getDataBinder's switch has cases 0 to 3, so ids up to 200 could still be routed. Id 201 would
   * give (201 - 1) / 50 = 4, which matches no case and yields null.
   */
  private static final int LAYOUT_VIEWVERTICALMUSICLISTNONESTROKE = 199;

  /**
   * Keyed by R.layout resource id and holding the dense id. SparseIntArray stores primitive ints,
   * so a lookup returns 0 instead of null when the key is absent.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(199);

  static {
    // Runs once when DataBinderMapperImpl is initialized. The keys are the app's R.layout ids,
    // which are scattered resource integers. The values are the dense 1-199 ids above, so that the
    // resource space folds into a range a switch can use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alram, LAYOUT_ACTIVITYALRAM);
    // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted internally. Only the key-value pairing matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_board, LAYOUT_ACTIVITYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_board_list, LAYOUT_ACTIVITYBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashshop, LAYOUT_ACTIVITYCASHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_room, LAYOUT_ACTIVITYCOMMUNICATIONROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cover_sing, LAYOUT_ACTIVITYCOVERSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_family, LAYOUT_ACTIVITYCREATEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_live_room, LAYOUT_ACTIVITYCREATELIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration, LAYOUT_ACTIVITYDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_list, LAYOUT_ACTIVITYDONATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_detail, LAYOUT_ACTIVITYFAMILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_commentlist, LAYOUT_ACTIVITYFEEDBACKCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_login, LAYOUT_ACTIVITYFIRSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firstloading, LAYOUT_ACTIVITYFIRSTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following_list, LAYOUT_ACTIVITYFOLLOWINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_highlight, LAYOUT_ACTIVITYGETHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    // There is one entry for activity_loading even though two folders provide it. The R.layout id
    // is the same for every copy, so the folder can only be recovered later from the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading_liveroom, LAYOUT_ACTIVITYLOADINGLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_profile, LAYOUT_ACTIVITYMODIFYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product_detail, LAYOUT_ACTIVITYNEWPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playground_search, LAYOUT_ACTIVITYPLAYGROUNDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posting_detail, LAYOUT_ACTIVITYPOSTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_posting_search, LAYOUT_ACTIVITYSAMEPOSTINGSEARCH);
    // activity_score has three folder copies but a single R.layout id, so this one put covers all
    // three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_plus_search, LAYOUT_ACTIVITYSCOREPLUSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_reservation_number, LAYOUT_ACTIVITYSEARCHRESERVATIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_background, LAYOUT_ACTIVITYSELECTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    // A second put with this same key would replace the value rather than add one, because
    // SparseIntArray keeps one value per key. That is why all copies of activity_sing must share
    // id 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sing, LAYOUT_ACTIVITYSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sing_youtube, LAYOUT_ACTIVITYSINGYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singplus_youtuber, LAYOUT_ACTIVITYSINGPLUSYOUTUBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_termslist, LAYOUT_ACTIVITYTERMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_list, LAYOUT_ACTIVITYTUTORIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_posting, LAYOUT_ACTIVITYUPLOADPOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_posting_basic_photo, LAYOUT_ACTIVITYUPLOADPOSTINGBASICPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    // A single lookup reads one pair, so delete_wait_dialog resolves to 49 no matter which entries
    // come before or after it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_wait_dialog, LAYOUT_DELETEWAITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attandance_check, LAYOUT_DIALOGATTANDANCECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attendance_event, LAYOUT_DIALOGATTENDANCEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner, LAYOUT_DIALOGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner_6_8, LAYOUT_DIALOGBANNER68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner_url, LAYOUT_DIALOGBANNERURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_boarding, LAYOUT_DIALOGBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_list, LAYOUT_DIALOGBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_live_room, LAYOUT_DIALOGCREATELIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customprogress, LAYOUT_DIALOGCUSTOMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_decoration_background, LAYOUT_DIALOGDECORATIONBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_decoration_profile, LAYOUT_DIALOGDECORATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_room, LAYOUT_DIALOGDELETEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_donation, LAYOUT_DIALOGDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_ad, LAYOUT_DIALOGEXITAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_filter, LAYOUT_DIALOGFEEDBACKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_freecoin, LAYOUT_DIALOGFREECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen_loading, LAYOUT_DIALOGFULLSCREENLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_three_btn, LAYOUT_DIALOGGUIDETHREEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_two_btn, LAYOUT_DIALOGGUIDETWOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_guide_popup, LAYOUT_DIALOGHOMEGUIDEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_banner, LAYOUT_DIALOGIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_family_notice, LAYOUT_DIALOGINPUTFAMILYNOTICE);
    // For a layout that no put here lists, get returns 0 and getDataBinder returns null. A layout
    // missing from this table can therefore never reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_password, LAYOUT_DIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_textbox, LAYOUT_DIALOGINPUTTEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_add_time, LAYOUT_DIALOGLIVEROOMADDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_blacklist, LAYOUT_DIALOGLIVEROOMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_booking_cancel, LAYOUT_DIALOGLIVEROOMBOOKINGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_booking_list, LAYOUT_DIALOGLIVEROOMBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_donation_list, LAYOUT_DIALOGLIVEROOMDONATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_kick, LAYOUT_DIALOGLIVEROOMKICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_people, LAYOUT_DIALOGLIVEROOMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_song_start, LAYOUT_DIALOGLIVEROOMSONGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_time_cost_roulette, LAYOUT_DIALOGLIVEROOMTIMECOSTROULETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_time_roulette, LAYOUT_DIALOGLIVEROOMTIMEROULETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_volume_check, LAYOUT_DIALOGLIVEROOMVOLUMECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liverrom_quiz_reward, LAYOUT_DIALOGLIVERROMQUIZREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loadingwithtext, LAYOUT_DIALOGLOADINGWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_ranking, LAYOUT_DIALOGMYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_btn_actionsheet, LAYOUT_DIALOGONEBTNACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_to_one_request_message, LAYOUT_DIALOGONETOONEREQUESTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_point_box, LAYOUT_DIALOGPOINTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_posting_gif_open, LAYOUT_DIALOGPOSTINGGIFOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_posting_ranking_save, LAYOUT_DIALOGPOSTINGRANKINGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_category, LAYOUT_DIALOGPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_category_brand_list, LAYOUT_DIALOGPRODUCTCATEGORYBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion_code, LAYOUT_DIALOGPROMOTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pushcheck, LAYOUT_DIALOGPUSHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ratingbar, LAYOUT_DIALOGRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectfeedback_two, LAYOUT_DIALOGSELECTFEEDBACKTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectfeedbackmode, LAYOUT_DIALOGSELECTFEEDBACKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_sync, LAYOUT_DIALOGSENDSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_bonus, LAYOUT_DIALOGSIGNBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signupcheck, LAYOUT_DIALOGSIGNUPCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_one_btn, LAYOUT_DIALOGSIMPLEONEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_text, LAYOUT_DIALOGSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_two_btn, LAYOUT_DIALOGSIMPLETWOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sing_record, LAYOUT_DIALOGSINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_song_etc_setting, LAYOUT_DIALOGSONGETCSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe, LAYOUT_DIALOGSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_three_btn_actionsheet, LAYOUT_DIALOGTHREEBTNACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_three_togle, LAYOUT_DIALOGTHREETOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_btn_actionsheet, LAYOUT_DIALOGTWOBTNACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_image, LAYOUT_DIALOGTWOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_profile, LAYOUT_DIALOGUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_recording, LAYOUT_DIALOGVOICERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_banner, LAYOUT_DIALOGWEBBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yes_or_no, LAYOUT_DIALOGYESORNO);
    // The fragment entries start here with value 123, the first value that lands in block 2 by way
    // of (123 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decoration_tab, LAYOUT_FRAGMENTDECORATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_list, LAYOUT_FRAGMENTDONATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_bottom_sheet, LAYOUT_FRAGMENTEVENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_list, LAYOUT_FRAGMENTFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_mini, LAYOUT_FRAGMENTFAVORITEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_list, LAYOUT_FRAGMENTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historysub_book, LAYOUT_FRAGMENTHISTORYSUBBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historysub_favorite, LAYOUT_FRAGMENTHISTORYSUBFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historysub_history, LAYOUT_FRAGMENTHISTORYSUBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liveroom_controller, LAYOUT_FRAGMENTLIVEROOMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liveroom_gift, LAYOUT_FRAGMENTLIVEROOMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liveroom_list, LAYOUT_FRAGMENTLIVEROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liveroom_search, LAYOUT_FRAGMENTLIVEROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liveroom_total_list, LAYOUT_FRAGMENTLIVEROOMTOTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moresub_list, LAYOUT_FRAGMENTMORESUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moresub_musicplus, LAYOUT_FRAGMENTMORESUBMUSICPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moresub_recommand, LAYOUT_FRAGMENTMORESUBRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myrecord, LAYOUT_FRAGMENTMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myrecordsub_chattinglist, LAYOUT_FRAGMENTMYRECORDSUBCHATTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myrecordsub_highlight, LAYOUT_FRAGMENTMYRECORDSUBHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myrecordsub_myhighlight, LAYOUT_FRAGMENTMYRECORDSUBMYHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myrecordsub_record, LAYOUT_FRAGMENTMYRECORDSUBRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playground, LAYOUT_FRAGMENTPLAYGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playground_sub, LAYOUT_FRAGMENTPLAYGROUNDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posting_list, LAYOUT_FRAGMENTPOSTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_comment, LAYOUT_FRAGMENTRANKINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_editor, LAYOUT_FRAGMENTRECORDEDITOR);
    // The v26-only layout still has an ordinary R.layout key. The folder restriction shows up only
    // in the tag check in block 3, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_editor_ranking_n_posting, LAYOUT_FRAGMENTRECORDEDITORRANKINGNPOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_view_ranking_list, LAYOUT_FRAGMENTSONGVIEWRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_page, LAYOUT_FRAGMENTUSERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_music_list_item, LAYOUT_HORIZONTALMUSICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_recycler, LAYOUT_ITEMVIEWPAGERRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_highlight_detail_list_item, LAYOUT_LAYOUTHIGHLIGHTDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_highlight_list_item, LAYOUT_LAYOUTHIGHLIGHTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_horizontal_music_list, LAYOUT_MAINHORIZONTALMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_vertical_history_list, LAYOUT_MAINVERTICALHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_vertical_music_list, LAYOUT_MAINVERTICALMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_vertical_popular_search_list, LAYOUT_MAINVERTICALPOPULARSEARCHLIST);
    // old_activity_loading and old_activity_sing each need only one entry here. Block 3 separates
    // their landscape and sw600dp copies by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_activity_loading, LAYOUT_OLDACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_activity_sing, LAYOUT_OLDACTIVITYSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_top_action_bar_view, LAYOUT_TOOLBARTOPACTIONBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_music_list_item, LAYOUT_VERTICALMUSICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_music_list_item_small, LAYOUT_VERTICALMUSICLISTITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_board_list_item, LAYOUT_VIEWBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_booking_list_item, LAYOUT_VIEWBOOKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chatroom_list_item, LAYOUT_VIEWCHATROOMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_item, LAYOUT_VIEWCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_decoration_background_item, LAYOUT_VIEWDECORATIONBACKGROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_decoration_profile_item, LAYOUT_VIEWDECORATIONPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_family_notice, LAYOUT_VIEWFAMILYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_comment_item, LAYOUT_VIEWFEEDBACKCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_sevice, LAYOUT_VIEWINSEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_card_favorite, LAYOUT_VIEWMAINCARDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_card_liveroom, LAYOUT_VIEWMAINCARDLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_card_recent, LAYOUT_VIEWMAINCARDRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_music_list_item, LAYOUT_VIEWMAINMUSICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_song_list_layout, LAYOUT_VIEWMAINSONGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_vedio_fragment, LAYOUT_VIEWMAINVEDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mainbanner_fragment_page, LAYOUT_VIEWMAINBANNERFRAGMENTPAGE);
    // view_midi_processor gets a single entry for two folder copies, by the same rule as the other
    // multi-folder layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_midi_processor, LAYOUT_VIEWMIDIPROCESSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_posting_comment_item, LAYOUT_VIEWPOSTINGCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_posting_list_item, LAYOUT_VIEWPOSTINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_list_item, LAYOUT_VIEWPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ranking_comment_item, LAYOUT_VIEWRANKINGCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ranking_list_item, LAYOUT_VIEWRANKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_list_item, LAYOUT_VIEWRECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_same_posting_list_top, LAYOUT_VIEWSAMEPOSTINGLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_playground_list_item, LAYOUT_VIEWSEARCHPLAYGROUNDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_searchhistory_list_item, LAYOUT_VIEWSEARCHHISTORYLISTITEM);
    // This is the 199th put, which matches the capacity passed to the array, so the array does not
    // need to grow while it is filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vertical_music_list_none_stroke, LAYOUT_VIEWVERTICALMUSICLISTNONESTROKE);
  }

  /**
   * Handles internal ids 1 to 50. In the matching case it compares the tag with each accepted
   * string and constructs that binding from component and view. A known id with a tag it does not
   * accept throws IllegalArgumentException naming the tag received. getDataBinder has already
   * rejected a null tag, and the literal.equals(tag) form would return false on null anyway.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switching on the dense id means each case holds only its own tag strings. This method has no
    // cases for ids above 50.
    switch(internalId) {
      // For id 1 the tag must equal the folder, a slash, the layout name and the suffix _0,
      // exactly and with the same case. A tag for any other layout reaches the throw, even if it
      // is valid elsewhere.
      case  LAYOUT_ACTIVITYALRAM: {
        if ("layout/activity_alram_0".equals(tag)) {
          return new ActivityAlramBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, makes a view whose tag disagrees with the
        // requested layout id fail at once. The received tag goes into the message through string
        // concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_alram is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARD: {
        if ("layout/activity_board_0".equals(tag)) {
          return new ActivityBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board is invalid. Received: " + tag);
      }
      // Id 3 resolves here because (3 - 1) / 50 = 0. String.equals returns false for a tag object
      // that is not a String, so a non-String tag falls through to the exception.
      case  LAYOUT_ACTIVITYBOARDLIST: {
        if ("layout/activity_board_list_0".equals(tag)) {
          return new ActivityBoardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHSHOP: {
        if ("layout/activity_cashshop_0".equals(tag)) {
          return new ActivityCashshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashshop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNICATIONROOM: {
        if ("layout/activity_communication_room_0".equals(tag)) {
          return new ActivityCommunicationRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_communication_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOVERSING: {
        if ("layout/activity_cover_sing_0".equals(tag)) {
          return new ActivityCoverSingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cover_sing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEFAMILY: {
        if ("layout/activity_create_family_0".equals(tag)) {
          return new ActivityCreateFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_family is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATELIVEROOM: {
        if ("layout/activity_create_live_room_0".equals(tag)) {
          return new ActivityCreateLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATION: {
        if ("layout/activity_decoration_0".equals(tag)) {
          return new ActivityDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration is invalid. Received: " + tag);
      }
      // Each call builds a new binding object. Nothing is cached, so two calls with the same view
      // produce two separate instances.
      case  LAYOUT_ACTIVITYDONATIONLIST: {
        if ("layout/activity_donation_list_0".equals(tag)) {
          return new ActivityDonationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYDETAIL: {
        if ("layout/activity_family_detail_0".equals(tag)) {
          return new ActivityFamilyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKCOMMENTLIST: {
        if ("layout/activity_feedback_commentlist_0".equals(tag)) {
          return new ActivityFeedbackCommentlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_commentlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTLOGIN: {
        if ("layout/activity_first_login_0".equals(tag)) {
          return new ActivityFirstLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTLOADING: {
        if ("layout/activity_firstloading_0".equals(tag)) {
          return new ActivityFirstloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firstloading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWINGLIST: {
        if ("layout/activity_following_list_0".equals(tag)) {
          return new ActivityFollowingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETHIGHLIGHT: {
        if ("layout/activity_get_highlight_0".equals(tag)) {
          return new ActivityGetHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYLIST: {
        if ("layout/activity_history_list_0".equals(tag)) {
          return new ActivityHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEROOM: {
        if ("layout/activity_live_room_0".equals(tag)) {
          return new ActivityLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
      }
      // Two copies share id 19. The landscape tag is tested first, but the two strings differ, so
      // at most one test can match and the order does not change the result.
      case  LAYOUT_ACTIVITYLOADING: {
        // This matches the tag for the layout-land copy of activity_loading and returns its
        // landscape-specific binding class.
        if ("layout-land/activity_loading_0".equals(tag)) {
          return new ActivityLoadingBindingLandImpl(component, view);
        }
        if ("layout/activity_loading_0".equals(tag)) {
          return new ActivityLoadingBindingImpl(component, view);
        }
        // A tag from any third folder, for example a portrait copy, is not accepted for id 19 and
        // ends here.
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADINGLIVEROOM: {
        if ("layout/activity_loading_liveroom_0".equals(tag)) {
          return new ActivityLoadingLiveroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading_liveroom is invalid. Received: " + tag);
      }
      // Id 21 is reached through block 0. Its single accepted tag is the default-folder string, so
      // a landscape tag for this layout would throw.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPROFILE: {
        if ("layout/activity_modify_profile_0".equals(tag)) {
          return new ActivityModifyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICLIST: {
        if ("layout/activity_music_list_0".equals(tag)) {
          return new ActivityMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPRODUCTDETAIL: {
        if ("layout/activity_new_product_detail_0".equals(tag)) {
          return new ActivityNewProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYGROUNDSEARCH: {
        if ("layout/activity_playground_search_0".equals(tag)) {
          return new ActivityPlaygroundSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playground_search is invalid. Received: " + tag);
      }
      // Id 29 gives (29 - 1) / 50 = 0. The component argument goes to the constructor as received,
      // and this method does not inspect it.
      case  LAYOUT_ACTIVITYPOSTINGDETAIL: {
        if ("layout/activity_posting_detail_0".equals(tag)) {
          return new ActivityPostingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posting_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMEPOSTINGSEARCH: {
        if ("layout/activity_same_posting_search_0".equals(tag)) {
          return new ActivitySamePostingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_same_posting_search is invalid. Received: " + tag);
      }
      // Three copies share id 33. Exactly one of the strings can equal a given tag, so the three
      // tests act as a lookup by folder.
      case  LAYOUT_ACTIVITYSCORE: {
        // The portrait-folder tag selects ActivityScoreBindingPortImpl.
        if ("layout-port/activity_score_0".equals(tag)) {
          return new ActivityScoreBindingPortImpl(component, view);
        }
        // The default-folder tag selects ActivityScoreBindingImpl.
        if ("layout/activity_score_0".equals(tag)) {
          return new ActivityScoreBindingImpl(component, view);
        }
        // The landscape-folder tag selects ActivityScoreBindingLandImpl. The tag
        // "layout-land/activity_score_0" fails the first two tests and passes this one.
        if ("layout-land/activity_score_0".equals(tag)) {
          return new ActivityScoreBindingLandImpl(component, view);
        }
        // A tag that names activity_score in a folder other than these three, or names another
        // layout, is rejected here.
        throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREPLUSSEARCH: {
        if ("layout/activity_score_plus_search_0".equals(tag)) {
          return new ActivityScorePlusSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_plus_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESERVATIONNUMBER: {
        if ("layout/activity_search_reservation_number_0".equals(tag)) {
          return new ActivitySearchReservationNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_reservation_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBACKGROUND: {
        if ("layout/activity_select_background_0".equals(tag)) {
          return new ActivitySelectBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_background is invalid. Received: " + tag);
      }
      // Id 38 shows the usual shape: one accepted tag, one class, otherwise the exception. Only
      // ids 19, 33 and 40 in this block accept more than one tag.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      // Id 40 accepts three folders: default, sw600dp and landscape. For example, the tag
      // "layout-sw600dp/activity_sing_0" fails the first test and passes the second, which returns
      // ActivitySingBindingSw600dpImpl.
      case  LAYOUT_ACTIVITYSING: {
        if ("layout/activity_sing_0".equals(tag)) {
          return new ActivitySingBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_sing_0".equals(tag)) {
          return new ActivitySingBindingSw600dpImpl(component, view);
        }
        // The landscape copy is tested last here, while for id 19 the landscape copy is tested
        // first. Because the strings are distinct, the order of the tests does not change which
        // class is chosen.
        if ("layout-land/activity_sing_0".equals(tag)) {
          return new ActivitySingBindingLandImpl(component, view);
        }
        // This is reached only when the tag matches none of the three activity_sing folders.
        throw new IllegalArgumentException("The tag for activity_sing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGYOUTUBE: {
        if ("layout/activity_sing_youtube_0".equals(tag)) {
          return new ActivitySingYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sing_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGPLUSYOUTUBER: {
        if ("layout/activity_singplus_youtuber_0".equals(tag)) {
          return new ActivitySingplusYoutuberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singplus_youtuber is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSLIST: {
        if ("layout/activity_termslist_0".equals(tag)) {
          return new ActivityTermslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_termslist is invalid. Received: " + tag);
      }
      // Id 45 gives (45 - 1) / 50 = 0. The case body returns or throws, so control never falls
      // through into the next case.
      case  LAYOUT_ACTIVITYTUTORIALLIST: {
        if ("layout/activity_tutorial_list_0".equals(tag)) {
          return new ActivityTutorialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPOSTING: {
        if ("layout/activity_upload_posting_0".equals(tag)) {
          return new ActivityUploadPostingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_posting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPOSTINGBASICPHOTO: {
        if ("layout/activity_upload_posting_basic_photo_0".equals(tag)) {
          return new ActivityUploadPostingBasicPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_posting_basic_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // Id 49 belongs to delete_wait_dialog, whose tag follows the same folder/name_0 pattern as
      // the activity layouts.
      case  LAYOUT_DELETEWAITDIALOG: {
        if ("layout/delete_wait_dialog_0".equals(tag)) {
          return new DeleteWaitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_wait_dialog is invalid. Received: " + tag);
      }
      // Id 50 is the last case in block 0. The dialog layout after it, with id 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGATTANDANCECHECK: {
        if ("layout/dialog_attandance_check_0".equals(tag)) {
          return new DialogAttandanceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attandance_check is invalid. Received: " + tag);
      }
    }
    // getDataBinder never takes this path, because its (id - 1) / 50 choice sends only ids 1-50
    // here and each of them has a case above. The statement is still needed so that the method
    // returns a value on every path.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 by the same rule as block 0: one or more exact tag strings per
   * id, a new binding on a match, and IllegalArgumentException on a mismatch. getDataBinder calls
   * it only when (id - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case here, routed to this method by (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGATTENDANCEEVENT: {
        if ("layout/dialog_attendance_event_0".equals(tag)) {
          return new DialogAttendanceEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attendance_event is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANNER: {
        if ("layout/dialog_banner_0".equals(tag)) {
          return new DialogBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner is invalid. Received: " + tag);
      }
      // The tag keeps the file name's own underscores ahead of the _0 suffix:
      // "layout/dialog_banner_6_8_0". The tag "layout/dialog_banner_0" belongs to id 52, so it is
      // rejected when it arrives with id 53.
      case  LAYOUT_DIALOGBANNER68: {
        if ("layout/dialog_banner_6_8_0".equals(tag)) {
          return new DialogBanner68BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner_6_8 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANNERURL: {
        if ("layout/dialog_banner_url_0".equals(tag)) {
          return new DialogBannerUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOARDING: {
        if ("layout/dialog_boarding_0".equals(tag)) {
          return new DialogBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_boarding is invalid. Received: " + tag);
      }
      // Id 56 uses the dialog_booking_list tag. A separate layout, dialog_liveroom_booking_list,
      // has id 79 and its own tag, so the two cannot be confused.
      case  LAYOUT_DIALOGBOOKINGLIST: {
        if ("layout/dialog_booking_list_0".equals(tag)) {
          return new DialogBookingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATELIVEROOM: {
        if ("layout/dialog_create_live_room_0".equals(tag)) {
          return new DialogCreateLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMPROGRESS: {
        if ("layout/dialog_customprogress_0".equals(tag)) {
          return new DialogCustomprogressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customprogress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDECORATIONBACKGROUND: {
        if ("layout/dialog_decoration_background_0".equals(tag)) {
          return new DialogDecorationBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_decoration_background is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDECORATIONPROFILE: {
        if ("layout/dialog_decoration_profile_0".equals(tag)) {
          return new DialogDecorationProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_decoration_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEROOM: {
        if ("layout/dialog_delete_room_0".equals(tag)) {
          return new DialogDeleteRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_room is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDONATION: {
        if ("layout/dialog_donation_0".equals(tag)) {
          return new DialogDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITAD: {
        if ("layout/dialog_exit_ad_0".equals(tag)) {
          return new DialogExitAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKFILTER: {
        if ("layout/dialog_feedback_filter_0".equals(tag)) {
          return new DialogFeedbackFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_filter is invalid. Received: " + tag);
      }
      // Id 66 gives (66 - 1) / 50 = 1. A tag check is case-sensitive, so
      // "layout/Dialog_freecoin_0" would throw.
      case  LAYOUT_DIALOGFREECOIN: {
        if ("layout/dialog_freecoin_0".equals(tag)) {
          return new DialogFreecoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_freecoin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREENLOADING: {
        if ("layout/dialog_full_screen_loading_0".equals(tag)) {
          return new DialogFullScreenLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIDE: {
        if ("layout/dialog_guide_0".equals(tag)) {
          return new DialogGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIDETHREEBTN: {
        if ("layout/dialog_guide_three_btn_0".equals(tag)) {
          return new DialogGuideThreeBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_three_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIDETWOBTN: {
        if ("layout/dialog_guide_two_btn_0".equals(tag)) {
          return new DialogGuideTwoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_two_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEGUIDEPOPUP: {
        if ("layout/dialog_home_guide_popup_0".equals(tag)) {
          return new DialogHomeGuidePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_guide_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGEBANNER: {
        if ("layout/dialog_image_banner_0".equals(tag)) {
          return new DialogImageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTFAMILYNOTICE: {
        if ("layout/dialog_input_family_notice_0".equals(tag)) {
          return new DialogInputFamilyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_family_notice is invalid. Received: " + tag);
      }
      // Id 74: a matching tag returns DialogInputPasswordBindingImpl, and any other tag throws
      // with the received value in the message.
      case  LAYOUT_DIALOGINPUTPASSWORD: {
        if ("layout/dialog_input_password_0".equals(tag)) {
          return new DialogInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTTEXTBOX: {
        if ("layout/dialog_input_textbox_0".equals(tag)) {
          return new DialogInputTextboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_textbox is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMADDTIME: {
        if ("layout/dialog_liveroom_add_time_0".equals(tag)) {
          return new DialogLiveroomAddTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_add_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMBLACKLIST: {
        if ("layout/dialog_liveroom_blacklist_0".equals(tag)) {
          return new DialogLiveroomBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMBOOKINGCANCEL: {
        if ("layout/dialog_liveroom_booking_cancel_0".equals(tag)) {
          return new DialogLiveroomBookingCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_booking_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMBOOKINGLIST: {
        if ("layout/dialog_liveroom_booking_list_0".equals(tag)) {
          return new DialogLiveroomBookingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_booking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMDONATIONLIST: {
        if ("layout/dialog_liveroom_donation_list_0".equals(tag)) {
          return new DialogLiveroomDonationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_donation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMKICK: {
        if ("layout/dialog_liveroom_kick_0".equals(tag)) {
          return new DialogLiveroomKickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_kick is invalid. Received: " + tag);
      }
      // Id 82 follows the one-tag pattern. None of the ids in this block has more than one
      // accepted tag.
      case  LAYOUT_DIALOGLIVEROOMPEOPLE: {
        if ("layout/dialog_liveroom_people_0".equals(tag)) {
          return new DialogLiveroomPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_people is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMSONGSTART: {
        if ("layout/dialog_liveroom_song_start_0".equals(tag)) {
          return new DialogLiveroomSongStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_song_start is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMTIMECOSTROULETTE: {
        if ("layout/dialog_liveroom_time_cost_roulette_0".equals(tag)) {
          return new DialogLiveroomTimeCostRouletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_time_cost_roulette is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMTIMEROULETTE: {
        if ("layout/dialog_liveroom_time_roulette_0".equals(tag)) {
          return new DialogLiveroomTimeRouletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_time_roulette is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMVOLUMECHECK: {
        if ("layout/dialog_liveroom_volume_check_0".equals(tag)) {
          return new DialogLiveroomVolumeCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liveroom_volume_check is invalid. Received: " + tag);
      }
      // Constant, tag, class and message all use the spelling liverrom. Changing only one of them
      // would make the tag test fail and throw.
      case  LAYOUT_DIALOGLIVERROMQUIZREWARD: {
        if ("layout/dialog_liverrom_quiz_reward_0".equals(tag)) {
          return new DialogLiverromQuizRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_liverrom_quiz_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGWITHTEXT: {
        if ("layout/dialog_loadingwithtext_0".equals(tag)) {
          return new DialogLoadingwithtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loadingwithtext is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYRANKING: {
        if ("layout/dialog_my_ranking_0".equals(tag)) {
          return new DialogMyRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONEBTNACTIONSHEET: {
        if ("layout/dialog_one_btn_actionsheet_0".equals(tag)) {
          return new DialogOneBtnActionsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_btn_actionsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONETOONEREQUESTMESSAGE: {
        if ("layout/dialog_one_to_one_request_message_0".equals(tag)) {
          return new DialogOneToOneRequestMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_to_one_request_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINTBOX: {
        if ("layout/dialog_point_box_0".equals(tag)) {
          return new DialogPointBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_point_box is invalid. Received: " + tag);
      }
      // Id 94 gives (94 - 1) / 50 = 1. The exception message is built only on the failure path, so
      // a matching tag costs one equals call.
      case  LAYOUT_DIALOGPOSTINGGIFOPEN: {
        if ("layout/dialog_posting_gif_open_0".equals(tag)) {
          return new DialogPostingGifOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_posting_gif_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOSTINGRANKINGSAVE: {
        if ("layout/dialog_posting_ranking_save_0".equals(tag)) {
          return new DialogPostingRankingSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_posting_ranking_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTCATEGORY: {
        if ("layout/dialog_product_category_0".equals(tag)) {
          return new DialogProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTCATEGORYBRANDLIST: {
        if ("layout/dialog_product_category_brand_list_0".equals(tag)) {
          return new DialogProductCategoryBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_category_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOTIONCODE: {
        if ("layout/dialog_promotion_code_0".equals(tag)) {
          return new DialogPromotionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPURCHASE: {
        if ("layout/dialog_purchase_0".equals(tag)) {
          return new DialogPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
      }
      // Id 100 is the last case in block 1, and id 101 starts internalGetViewDataBinding2.
      case  LAYOUT_DIALOGPUSHCHECK: {
        if ("layout/dialog_pushcheck_0".equals(tag)) {
          return new DialogPushcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pushcheck is invalid. Received: " + tag);
      }
    }
    // getDataBinder never takes this path, because only ids 51-100 arrive here and every one of
    // them has a case above. The statement exists so that the method returns a value on every
    // path.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, covering the remaining dialogs and the first run of fragment
   * layouts. getDataBinder calls it when (id - 1) / 50 equals 2, and it follows the same
   * tag-or-throw rule as the other blocks.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the first case here: (101 - 1) / 50 = 2.
      case  LAYOUT_DIALOGRATINGBAR: {
        if ("layout/dialog_ratingbar_0".equals(tag)) {
          return new DialogRatingbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ratingbar is invalid. Received: " + tag);
      }
      // dialog_selectfeedback_two and dialog_selectfeedbackmode (id 103) differ only by the
      // underscore and suffix. equals compares whole strings, so each accepts only its own exact
      // name.
      case  LAYOUT_DIALOGSELECTFEEDBACKTWO: {
        if ("layout/dialog_selectfeedback_two_0".equals(tag)) {
          return new DialogSelectfeedbackTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selectfeedback_two is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTFEEDBACKMODE: {
        if ("layout/dialog_selectfeedbackmode_0".equals(tag)) {
          return new DialogSelectfeedbackmodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selectfeedbackmode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDSYNC: {
        if ("layout/dialog_send_sync_0".equals(tag)) {
          return new DialogSendSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNBONUS: {
        if ("layout/dialog_sign_bonus_0".equals(tag)) {
          return new DialogSignBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNUPCHECK: {
        if ("layout/dialog_signupcheck_0".equals(tag)) {
          return new DialogSignupcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signupcheck is invalid. Received: " + tag);
      }
      // Id 107 gives (107 - 1) / 50 = 2. A null return here is impossible: this case either
      // constructs a binding or throws.
      case  LAYOUT_DIALOGSIMPLEONEBTN: {
        if ("layout/dialog_simple_one_btn_0".equals(tag)) {
          return new DialogSimpleOneBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_one_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLETEXT: {
        if ("layout/dialog_simple_text_0".equals(tag)) {
          return new DialogSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLETWOBTN: {
        if ("layout/dialog_simple_two_btn_0".equals(tag)) {
          return new DialogSimpleTwoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_two_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGRECORD: {
        if ("layout/dialog_sing_record_0".equals(tag)) {
          return new DialogSingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sing_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSONGETCSETTING: {
        if ("layout/dialog_song_etc_setting_0".equals(tag)) {
          return new DialogSongEtcSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_song_etc_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIBE: {
        if ("layout/dialog_subscribe_0".equals(tag)) {
          return new DialogSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHREEBTNACTIONSHEET: {
        if ("layout/dialog_three_btn_actionsheet_0".equals(tag)) {
          return new DialogThreeBtnActionsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_three_btn_actionsheet is invalid. Received: " + tag);
      }
      // The spelling togle is used as it stands throughout, so only the tag
      // "layout/dialog_three_togle_0" is accepted for id 114.
      case  LAYOUT_DIALOGTHREETOGLE: {
        if ("layout/dialog_three_togle_0".equals(tag)) {
          return new DialogThreeTogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_three_togle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBTNACTIONSHEET: {
        if ("layout/dialog_two_btn_actionsheet_0".equals(tag)) {
          return new DialogTwoBtnActionsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_btn_actionsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOIMAGE: {
        if ("layout/dialog_two_image_0".equals(tag)) {
          return new DialogTwoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERPROFILE: {
        if ("layout/dialog_user_profile_0".equals(tag)) {
          return new DialogUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICERECORDING: {
        if ("layout/dialog_voice_recording_0".equals(tag)) {
          return new DialogVoiceRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNING: {
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBBANNER: {
        if ("layout/dialog_web_banner_0".equals(tag)) {
          return new DialogWebBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_banner is invalid. Received: " + tag);
      }
      // Id 122 is the last dialog layout. The next case, id 123, starts the fragment layouts
      // inside this same block.
      case  LAYOUT_DIALOGYESORNO: {
        if ("layout/dialog_yes_or_no_0".equals(tag)) {
          return new DialogYesOrNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yes_or_no is invalid. Received: " + tag);
      }
      // Id 123, the first fragment layout, is still in block 2 because (123 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECORATIONTAB: {
        if ("layout/fragment_decoration_tab_0".equals(tag)) {
          return new FragmentDecorationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decoration_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONLIST: {
        if ("layout/fragment_donation_list_0".equals(tag)) {
          return new FragmentDonationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTBOTTOMSHEET: {
        if ("layout/fragment_event_bottom_sheet_0".equals(tag)) {
          return new FragmentEventBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYLIST: {
        if ("layout/fragment_family_list_0".equals(tag)) {
          return new FragmentFamilyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEMINI: {
        if ("layout/fragment_favorite_mini_0".equals(tag)) {
          return new FragmentFavoriteMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWLIST: {
        if ("layout/fragment_follow_list_0".equals(tag)) {
          return new FragmentFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_list is invalid. Received: " + tag);
      }
      // fragment_history (130) and its three historysub layouts (131-133) each have their own case
      // and tag. A parent layout's tag is not accepted for a child's id.
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYSUBBOOK: {
        if ("layout/fragment_historysub_book_0".equals(tag)) {
          return new FragmentHistorysubBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_historysub_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYSUBFAVORITE: {
        if ("layout/fragment_historysub_favorite_0".equals(tag)) {
          return new FragmentHistorysubFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_historysub_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYSUBHISTORY: {
        if ("layout/fragment_historysub_history_0".equals(tag)) {
          return new FragmentHistorysubHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_historysub_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMCONTROLLER: {
        if ("layout/fragment_liveroom_controller_0".equals(tag)) {
          return new FragmentLiveroomControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liveroom_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMGIFT: {
        if ("layout/fragment_liveroom_gift_0".equals(tag)) {
          return new FragmentLiveroomGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liveroom_gift is invalid. Received: " + tag);
      }
      // Id 138 gives (138 - 1) / 50 = 2, and the matching tag returns
      // FragmentLiveroomListBindingImpl.
      case  LAYOUT_FRAGMENTLIVEROOMLIST: {
        if ("layout/fragment_liveroom_list_0".equals(tag)) {
          return new FragmentLiveroomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liveroom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMSEARCH: {
        if ("layout/fragment_liveroom_search_0".equals(tag)) {
          return new FragmentLiveroomSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liveroom_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMTOTALLIST: {
        if ("layout/fragment_liveroom_total_list_0".equals(tag)) {
          return new FragmentLiveroomTotalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liveroom_total_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORESUBLIST: {
        if ("layout/fragment_moresub_list_0".equals(tag)) {
          return new FragmentMoresubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moresub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORESUBMUSICPLUS: {
        if ("layout/fragment_moresub_musicplus_0".equals(tag)) {
          return new FragmentMoresubMusicplusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moresub_musicplus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORESUBRECOMMAND: {
        if ("layout/fragment_moresub_recommand_0".equals(tag)) {
          return new FragmentMoresubRecommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moresub_recommand is invalid. Received: " + tag);
      }
      // fragment_myrecord (146) and the four myrecordsub layouts that follow share a prefix but
      // not a tag. Each id compares against its full name.
      case  LAYOUT_FRAGMENTMYRECORD: {
        if ("layout/fragment_myrecord_0".equals(tag)) {
          return new FragmentMyrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRECORDSUBCHATTINGLIST: {
        if ("layout/fragment_myrecordsub_chattinglist_0".equals(tag)) {
          return new FragmentMyrecordsubChattinglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myrecordsub_chattinglist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRECORDSUBHIGHLIGHT: {
        if ("layout/fragment_myrecordsub_highlight_0".equals(tag)) {
          return new FragmentMyrecordsubHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myrecordsub_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRECORDSUBMYHIGHLIGHT: {
        if ("layout/fragment_myrecordsub_myhighlight_0".equals(tag)) {
          return new FragmentMyrecordsubMyhighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myrecordsub_myhighlight is invalid. Received: " + tag);
      }
      // Id 150 is the last case in block 2, and the next id, 151, is handled by
      // internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTMYRECORDSUBRECORD: {
        if ("layout/fragment_myrecordsub_record_0".equals(tag)) {
          return new FragmentMyrecordsubRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myrecordsub_record is invalid. Received: " + tag);
      }
    }
    // getDataBinder never takes this path, because ids 101-150 each have a case above. The
    // statement exists so that the method returns a value on every path.
    return null;
  }

  /**
   * Handles internal ids 151 to 199: the last fragments, the list and item layouts, and the view_
   * layouts. It holds three of the multi-folder layouts and the one layout that accepts only a
   * layout-v26 tag.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 is the first case here: (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTPLAYGROUND: {
        if ("layout/fragment_playground_0".equals(tag)) {
          return new FragmentPlaygroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playground is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYGROUNDSUB: {
        if ("layout/fragment_playground_sub_0".equals(tag)) {
          return new FragmentPlaygroundSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playground_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTINGLIST: {
        if ("layout/fragment_posting_list_0".equals(tag)) {
          return new FragmentPostingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGCOMMENT: {
        if ("layout/fragment_ranking_comment_0".equals(tag)) {
          return new FragmentRankingCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDEDITOR: {
        if ("layout/fragment_record_editor_0".equals(tag)) {
          return new FragmentRecordEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_editor is invalid. Received: " + tag);
      }
      // For id 156 only the layout-v26 tag is accepted. A view tagged
      // "layout/fragment_record_editor_ranking_n_posting_0" would reach the throw.
      case  LAYOUT_FRAGMENTRECORDEDITORRANKINGNPOSTING: {
        if ("layout-v26/fragment_record_editor_ranking_n_posting_0".equals(tag)) {
          return new FragmentRecordEditorRankingNPostingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_editor_ranking_n_posting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONGVIEWRANKINGLIST: {
        if ("layout/fragment_song_view_ranking_list_0".equals(tag)) {
          return new FragmentSongViewRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_view_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPAGE: {
        if ("layout/fragment_user_page_0".equals(tag)) {
          return new FragmentUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_page is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALMUSICLISTITEM: {
        if ("layout/horizontal_music_list_item_0".equals(tag)) {
          return new HorizontalMusicListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_music_list_item is invalid. Received: " + tag);
      }
      // Id 161 gives (161 - 1) / 50 = 3, and only the default-folder tag for
      // item_view_pager_recycler is accepted.
      case  LAYOUT_ITEMVIEWPAGERRECYCLER: {
        if ("layout/item_view_pager_recycler_0".equals(tag)) {
          return new ItemViewPagerRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHIGHLIGHTDETAILLISTITEM: {
        if ("layout/layout_highlight_detail_list_item_0".equals(tag)) {
          return new LayoutHighlightDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_highlight_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHIGHLIGHTLISTITEM: {
        if ("layout/layout_highlight_list_item_0".equals(tag)) {
          return new LayoutHighlightListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_highlight_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHORIZONTALMUSICLIST: {
        if ("layout/main_horizontal_music_list_0".equals(tag)) {
          return new MainHorizontalMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_horizontal_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINVERTICALHISTORYLIST: {
        if ("layout/main_vertical_history_list_0".equals(tag)) {
          return new MainVerticalHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_vertical_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINVERTICALMUSICLIST: {
        if ("layout/main_vertical_music_list_0".equals(tag)) {
          return new MainVerticalMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_vertical_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINVERTICALPOPULARSEARCHLIST: {
        if ("layout/main_vertical_popular_search_list_0".equals(tag)) {
          return new MainVerticalPopularSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_vertical_popular_search_list is invalid. Received: " + tag);
      }
      // old_activity_loading checks the default tag before the landscape one, the reverse of
      // activity_loading in block 0. With distinct strings the order has no effect on the result.
      case  LAYOUT_OLDACTIVITYLOADING: {
        if ("layout/old_activity_loading_0".equals(tag)) {
          return new OldActivityLoadingBindingImpl(component, view);
        }
        if ("layout-land/old_activity_loading_0".equals(tag)) {
          return new OldActivityLoadingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for old_activity_loading is invalid. Received: " + tag);
      }
      // Three copies share id 169. Landscape is tested first, then default, then sw600dp, and the
      // first exact match decides the class.
      case  LAYOUT_OLDACTIVITYSING: {
        if ("layout-land/old_activity_sing_0".equals(tag)) {
          return new OldActivitySingBindingLandImpl(component, view);
        }
        if ("layout/old_activity_sing_0".equals(tag)) {
          return new OldActivitySingBindingImpl(component, view);
        }
        if ("layout-sw600dp/old_activity_sing_0".equals(tag)) {
          return new OldActivitySingBindingSw600dpImpl(component, view);
        }
        // This is reached when the tag names none of the three old_activity_sing folders.
        throw new IllegalArgumentException("The tag for old_activity_sing is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTOPACTIONBARVIEW: {
        if ("layout/toolbar_top_action_bar_view_0".equals(tag)) {
          return new ToolbarTopActionBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_top_action_bar_view is invalid. Received: " + tag);
      }
      // Id 171 belongs to vertical_music_list_item, and id 172 belongs to its _small variant. The
      // tags differ by "_small", so each case accepts only its own.
      case  LAYOUT_VERTICALMUSICLISTITEM: {
        if ("layout/vertical_music_list_item_0".equals(tag)) {
          return new VerticalMusicListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_music_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VERTICALMUSICLISTITEMSMALL: {
        if ("layout/vertical_music_list_item_small_0".equals(tag)) {
          return new VerticalMusicListItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_music_list_item_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOARDLISTITEM: {
        if ("layout/view_board_list_item_0".equals(tag)) {
          return new ViewBoardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_board_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKINGLISTITEM: {
        if ("layout/view_booking_list_item_0".equals(tag)) {
          return new ViewBookingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_booking_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATROOMLISTITEM: {
        if ("layout/view_chatroom_list_item_0".equals(tag)) {
          return new ViewChatroomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chatroom_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENTITEM: {
        if ("layout/view_comment_item_0".equals(tag)) {
          return new ViewCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDECORATIONBACKGROUNDITEM: {
        if ("layout/view_decoration_background_item_0".equals(tag)) {
          return new ViewDecorationBackgroundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_decoration_background_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDECORATIONPROFILEITEM: {
        if ("layout/view_decoration_profile_item_0".equals(tag)) {
          return new ViewDecorationProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_decoration_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFAMILYNOTICE: {
        if ("layout/view_family_notice_0".equals(tag)) {
          return new ViewFamilyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_family_notice is invalid. Received: " + tag);
      }
      // Id 180 gives (180 - 1) / 50 = 3. Successful calls return objects as the common
      // ViewDataBinding type declared by this method.
      case  LAYOUT_VIEWFEEDBACKCOMMENTITEM: {
        if ("layout/view_feedback_comment_item_0".equals(tag)) {
          return new ViewFeedbackCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINSEVICE: {
        if ("layout/view_in_sevice_0".equals(tag)) {
          return new ViewInSeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_in_sevice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINCARDFAVORITE: {
        if ("layout/view_main_card_favorite_0".equals(tag)) {
          return new ViewMainCardFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_card_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINCARDLIVEROOM: {
        if ("layout/view_main_card_liveroom_0".equals(tag)) {
          return new ViewMainCardLiveroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_card_liveroom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINCARDRECENT: {
        if ("layout/view_main_card_recent_0".equals(tag)) {
          return new ViewMainCardRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_card_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINMUSICLISTITEM: {
        if ("layout/view_main_music_list_item_0".equals(tag)) {
          return new ViewMainMusicListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_music_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINSONGLISTLAYOUT: {
        if ("layout/view_main_song_list_layout_0".equals(tag)) {
          return new ViewMainSongListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_song_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINVEDIOFRAGMENT: {
        if ("layout/view_main_vedio_fragment_0".equals(tag)) {
          return new ViewMainVedioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_vedio_fragment is invalid. Received: " + tag);
      }
      // The spelling vedio is used as it stands, so the accepted tag for id 187 is
      // "layout/view_main_vedio_fragment_0".
      case  LAYOUT_VIEWMAINBANNERFRAGMENTPAGE: {
        if ("layout/view_mainbanner_fragment_page_0".equals(tag)) {
          return new ViewMainbannerFragmentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mainbanner_fragment_page is invalid. Received: " + tag);
      }
      // Id 189 accepts a landscape tag and a default tag. For example, the tag
      // "layout/view_midi_processor_0" fails the first test and returns
      // ViewMidiProcessorBindingImpl.
      case  LAYOUT_VIEWMIDIPROCESSOR: {
        if ("layout-land/view_midi_processor_0".equals(tag)) {
          return new ViewMidiProcessorBindingLandImpl(component, view);
        }
        if ("layout/view_midi_processor_0".equals(tag)) {
          return new ViewMidiProcessorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_midi_processor is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTINGCOMMENTITEM: {
        if ("layout/view_posting_comment_item_0".equals(tag)) {
          return new ViewPostingCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_posting_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTINGLISTITEM: {
        if ("layout/view_posting_list_item_0".equals(tag)) {
          return new ViewPostingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_posting_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTLISTITEM: {
        if ("layout/view_product_list_item_0".equals(tag)) {
          return new ViewProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKINGCOMMENTITEM: {
        if ("layout/view_ranking_comment_item_0".equals(tag)) {
          return new ViewRankingCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ranking_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKINGLISTITEM: {
        if ("layout/view_ranking_list_item_0".equals(tag)) {
          return new ViewRankingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ranking_list_item is invalid. Received: " + tag);
      }
      // Id 195 gives (195 - 1) / 50 = 3, and the case follows the usual one-tag pattern.
      case  LAYOUT_VIEWRECORDLISTITEM: {
        if ("layout/view_record_list_item_0".equals(tag)) {
          return new ViewRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAMEPOSTINGLISTTOP: {
        if ("layout/view_same_posting_list_top_0".equals(tag)) {
          return new ViewSamePostingListTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_same_posting_list_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHPLAYGROUNDLISTITEM: {
        if ("layout/view_search_playground_list_item_0".equals(tag)) {
          return new ViewSearchPlaygroundListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_playground_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHISTORYLISTITEM: {
        if ("layout/view_searchhistory_list_item_0".equals(tag)) {
          return new ViewSearchhistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_searchhistory_list_item is invalid. Received: " + tag);
      }
      // Id 199 is the last case and the highest id in the class. A new layout with id 200 would
      // still route here, and 201 would not.
      case  LAYOUT_VIEWVERTICALMUSICLISTNONESTROKE: {
        if ("layout/view_vertical_music_list_none_stroke_0".equals(tag)) {
          return new ViewVerticalMusicListNoneStrokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vertical_music_list_none_stroke is invalid. Received: " + tag);
      }
    }
    // getDataBinder never takes this path, because ids 151-199 each have a case above. The
    // statement exists so that the method returns a value on every path.
    return null;
  }

  /**
   * This entry point is for layouts with a single root view. It translates the resource layoutId
   * into the dense id, requires a tag on the view, and dispatches by block. A null result tells
   * the caller that this mapper has no binding for that layout id. A known id with a bad or
   * missing tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 from SparseIntArray.get. A layout id from another module, or from a
    // layout without a binding, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids continue. A result of 0 skips to the final return null without ever
    // reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block method compares against the same object
      // that was null-checked here.
      final Object tag = view.getTag();
      // The null check comes before the switch, so a tagless view of a known layout fails with
      // RuntimeException here and never reaches a block method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids in fifties: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51
      // gives 1 and id 199 gives 198 / 50 = 3. The work is thus spread over four methods of at
      // most 50 cases each.
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers ids 1-50, which are the activity layouts plus delete_wait_dialog and the
        // first dialog.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51-100, which are all dialog layouts.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101-150, the rest of the dialogs followed by the first fragments.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151-199. No case exists for a quotient of 4 or more, which would drop
        // through to return null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any block number outside 0-3.
    return null;
  }

  /**
   * This variant takes several root views for one layout. It checks the tag on the first view only
   * and uses the same INTERNAL_LAYOUT_ID_LOOKUP table as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which ensures that views[0] exists when
    // it is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view method: 0 means the layout is not in this module's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is tested for a tag. The remaining views in the array are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for every layout id of this module the method returns null
      // after the tag check. Each layout here gets its binding through the single-view
      // getDataBinder instead.
      switch(localizedLayoutId) {
      }
    }
    // Reached after the empty switch for known ids, and directly for unknown ids.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. All folder copies of a layout give the
   * same id: for example, "layout-land/activity_sing_0" and "layout-sw600dp/activity_sing_0" both
   * return R.layout.activity_sing.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag, so a caller cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer, so its 208 entries
    // are built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer. The null test avoids the NullPointerException that unboxing a missing
    // value would throw and turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name using InnerBrLookup. Indexes 0 to 7 are known.
   * SparseArray.get returns null for any other index, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup. Later calls read the already-filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Here that is a single mapper from the AndroidX data
   * binding base adapters package. Each call creates a new list and a new instance of that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the index-to-name table. As a nested static class it is initialized only when
   * sKeys is first used, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 8 for indexes 0 through 7, which is exactly the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Index 0 is "_all", the data binding library's name for the entry that stands for every
      // property at once, so real variable names start at index 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "popularTabVm");
      // The returned name is this exact string, including the lower-case "vm" in rankingTabvm,
      // which differs from the "Vm" casing of its neighbours.
      sKeys.put(2, "rankingTabvm");
      sKeys.put(3, "recentVm");
      sKeys.put(4, "scoreVm");
      sKeys.put(5, "singVm");
      sKeys.put(6, "songListVm");
      // Index 7 is the highest. convertBrIdToString(8) or any larger index returns null.
      sKeys.put(7, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is built on
   * first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 208 entries: the 199 layouts plus 9 extra folder tags. That is one extra each for
     * activity_loading, old_activity_loading and view_midi_processor, and two extra each for
     * activity_score, activity_sing and old_activity_sing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(208);

    static {
      // The keys are the same exact tag strings that the switch blocks accept. A tag present in
      // one place but not the other would make getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/activity_alram_0", com.fenlalin.coinsinger.R.layout.activity_alram);
      sKeys.put("layout/activity_board_0", com.fenlalin.coinsinger.R.layout.activity_board);
      sKeys.put("layout/activity_board_list_0", com.fenlalin.coinsinger.R.layout.activity_board_list);
      sKeys.put("layout/activity_cashshop_0", com.fenlalin.coinsinger.R.layout.activity_cashshop);
      sKeys.put("layout/activity_communication_room_0", com.fenlalin.coinsinger.R.layout.activity_communication_room);
      sKeys.put("layout/activity_cover_sing_0", com.fenlalin.coinsinger.R.layout.activity_cover_sing);
      sKeys.put("layout/activity_create_family_0", com.fenlalin.coinsinger.R.layout.activity_create_family);
      sKeys.put("layout/activity_create_live_room_0", com.fenlalin.coinsinger.R.layout.activity_create_live_room);
      sKeys.put("layout/activity_decoration_0", com.fenlalin.coinsinger.R.layout.activity_decoration);
      sKeys.put("layout/activity_donation_list_0", com.fenlalin.coinsinger.R.layout.activity_donation_list);
      sKeys.put("layout/activity_family_detail_0", com.fenlalin.coinsinger.R.layout.activity_family_detail);
      sKeys.put("layout/activity_feedback_commentlist_0", com.fenlalin.coinsinger.R.layout.activity_feedback_commentlist);
      sKeys.put("layout/activity_first_login_0", com.fenlalin.coinsinger.R.layout.activity_first_login);
      sKeys.put("layout/activity_firstloading_0", com.fenlalin.coinsinger.R.layout.activity_firstloading);
      sKeys.put("layout/activity_following_list_0", com.fenlalin.coinsinger.R.layout.activity_following_list);
      sKeys.put("layout/activity_get_highlight_0", com.fenlalin.coinsinger.R.layout.activity_get_highlight);
      sKeys.put("layout/activity_history_list_0", com.fenlalin.coinsinger.R.layout.activity_history_list);
      sKeys.put("layout/activity_live_room_0", com.fenlalin.coinsinger.R.layout.activity_live_room);
      // Both activity_loading tags map to one R.layout id. HashMap keeps them as two entries
      // because the key strings differ.
      sKeys.put("layout-land/activity_loading_0", com.fenlalin.coinsinger.R.layout.activity_loading);
      sKeys.put("layout/activity_loading_0", com.fenlalin.coinsinger.R.layout.activity_loading);
      sKeys.put("layout/activity_loading_liveroom_0", com.fenlalin.coinsinger.R.layout.activity_loading_liveroom);
      sKeys.put("layout/activity_main_0", com.fenlalin.coinsinger.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.fenlalin.coinsinger.R.layout.activity_message);
      sKeys.put("layout/activity_message_list_0", com.fenlalin.coinsinger.R.layout.activity_message_list);
      sKeys.put("layout/activity_modify_profile_0", com.fenlalin.coinsinger.R.layout.activity_modify_profile);
      sKeys.put("layout/activity_music_list_0", com.fenlalin.coinsinger.R.layout.activity_music_list);
      sKeys.put("layout/activity_new_product_detail_0", com.fenlalin.coinsinger.R.layout.activity_new_product_detail);
      sKeys.put("layout/activity_permission_0", com.fenlalin.coinsinger.R.layout.activity_permission);
      sKeys.put("layout/activity_playground_search_0", com.fenlalin.coinsinger.R.layout.activity_playground_search);
      sKeys.put("layout/activity_posting_detail_0", com.fenlalin.coinsinger.R.layout.activity_posting_detail);
      sKeys.put("layout/activity_product_detail_0", com.fenlalin.coinsinger.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_list_0", com.fenlalin.coinsinger.R.layout.activity_product_list);
      sKeys.put("layout/activity_same_posting_search_0", com.fenlalin.coinsinger.R.layout.activity_same_posting_search);
      // The three activity_score tags are the portrait, default and landscape keys, all of which
      // give back R.layout.activity_score.
      sKeys.put("layout-port/activity_score_0", com.fenlalin.coinsinger.R.layout.activity_score);
      sKeys.put("layout/activity_score_0", com.fenlalin.coinsinger.R.layout.activity_score);
      sKeys.put("layout-land/activity_score_0", com.fenlalin.coinsinger.R.layout.activity_score);
      sKeys.put("layout/activity_score_plus_search_0", com.fenlalin.coinsinger.R.layout.activity_score_plus_search);
      sKeys.put("layout/activity_search_0", com.fenlalin.coinsinger.R.layout.activity_search);
      sKeys.put("layout/activity_search_reservation_number_0", com.fenlalin.coinsinger.R.layout.activity_search_reservation_number);
      sKeys.put("layout/activity_select_background_0", com.fenlalin.coinsinger.R.layout.activity_select_background);
      sKeys.put("layout/activity_setting_0", com.fenlalin.coinsinger.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_0", com.fenlalin.coinsinger.R.layout.activity_shop);
      // The default, sw600dp and landscape tags for activity_sing all resolve to the same id,
      // matching the three tests in block 0.
      sKeys.put("layout/activity_sing_0", com.fenlalin.coinsinger.R.layout.activity_sing);
      sKeys.put("layout-sw600dp/activity_sing_0", com.fenlalin.coinsinger.R.layout.activity_sing);
      sKeys.put("layout-land/activity_sing_0", com.fenlalin.coinsinger.R.layout.activity_sing);
      sKeys.put("layout/activity_sing_youtube_0", com.fenlalin.coinsinger.R.layout.activity_sing_youtube);
      sKeys.put("layout/activity_singplus_youtuber_0", com.fenlalin.coinsinger.R.layout.activity_singplus_youtuber);
      sKeys.put("layout/activity_terms_0", com.fenlalin.coinsinger.R.layout.activity_terms);
      sKeys.put("layout/activity_termslist_0", com.fenlalin.coinsinger.R.layout.activity_termslist);
      sKeys.put("layout/activity_tutorial_list_0", com.fenlalin.coinsinger.R.layout.activity_tutorial_list);
      sKeys.put("layout/activity_upload_posting_0", com.fenlalin.coinsinger.R.layout.activity_upload_posting);
      sKeys.put("layout/activity_upload_posting_basic_photo_0", com.fenlalin.coinsinger.R.layout.activity_upload_posting_basic_photo);
      sKeys.put("layout/activity_user_info_0", com.fenlalin.coinsinger.R.layout.activity_user_info);
      // From delete_wait_dialog onward, every layout has exactly one tag until
      // old_activity_loading, so each key maps one-to-one to its R.layout id.
      sKeys.put("layout/delete_wait_dialog_0", com.fenlalin.coinsinger.R.layout.delete_wait_dialog);
      sKeys.put("layout/dialog_attandance_check_0", com.fenlalin.coinsinger.R.layout.dialog_attandance_check);
      sKeys.put("layout/dialog_attendance_event_0", com.fenlalin.coinsinger.R.layout.dialog_attendance_event);
      sKeys.put("layout/dialog_banner_0", com.fenlalin.coinsinger.R.layout.dialog_banner);
      sKeys.put("layout/dialog_banner_6_8_0", com.fenlalin.coinsinger.R.layout.dialog_banner_6_8);
      sKeys.put("layout/dialog_banner_url_0", com.fenlalin.coinsinger.R.layout.dialog_banner_url);
      sKeys.put("layout/dialog_boarding_0", com.fenlalin.coinsinger.R.layout.dialog_boarding);
      sKeys.put("layout/dialog_booking_list_0", com.fenlalin.coinsinger.R.layout.dialog_booking_list);
      sKeys.put("layout/dialog_create_live_room_0", com.fenlalin.coinsinger.R.layout.dialog_create_live_room);
      sKeys.put("layout/dialog_customprogress_0", com.fenlalin.coinsinger.R.layout.dialog_customprogress);
      sKeys.put("layout/dialog_date_picker_0", com.fenlalin.coinsinger.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_decoration_background_0", com.fenlalin.coinsinger.R.layout.dialog_decoration_background);
      sKeys.put("layout/dialog_decoration_profile_0", com.fenlalin.coinsinger.R.layout.dialog_decoration_profile);
      sKeys.put("layout/dialog_delete_room_0", com.fenlalin.coinsinger.R.layout.dialog_delete_room);
      sKeys.put("layout/dialog_donation_0", com.fenlalin.coinsinger.R.layout.dialog_donation);
      sKeys.put("layout/dialog_exit_ad_0", com.fenlalin.coinsinger.R.layout.dialog_exit_ad);
      sKeys.put("layout/dialog_feedback_filter_0", com.fenlalin.coinsinger.R.layout.dialog_feedback_filter);
      sKeys.put("layout/dialog_freecoin_0", com.fenlalin.coinsinger.R.layout.dialog_freecoin);
      sKeys.put("layout/dialog_full_screen_loading_0", com.fenlalin.coinsinger.R.layout.dialog_full_screen_loading);
      sKeys.put("layout/dialog_guide_0", com.fenlalin.coinsinger.R.layout.dialog_guide);
      sKeys.put("layout/dialog_guide_three_btn_0", com.fenlalin.coinsinger.R.layout.dialog_guide_three_btn);
      sKeys.put("layout/dialog_guide_two_btn_0", com.fenlalin.coinsinger.R.layout.dialog_guide_two_btn);
      sKeys.put("layout/dialog_home_guide_popup_0", com.fenlalin.coinsinger.R.layout.dialog_home_guide_popup);
      sKeys.put("layout/dialog_image_banner_0", com.fenlalin.coinsinger.R.layout.dialog_image_banner);
      sKeys.put("layout/dialog_input_family_notice_0", com.fenlalin.coinsinger.R.layout.dialog_input_family_notice);
      sKeys.put("layout/dialog_input_password_0", com.fenlalin.coinsinger.R.layout.dialog_input_password);
      sKeys.put("layout/dialog_input_textbox_0", com.fenlalin.coinsinger.R.layout.dialog_input_textbox);
      sKeys.put("layout/dialog_liveroom_add_time_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_add_time);
      sKeys.put("layout/dialog_liveroom_blacklist_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_blacklist);
      sKeys.put("layout/dialog_liveroom_booking_cancel_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_booking_cancel);
      sKeys.put("layout/dialog_liveroom_booking_list_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_booking_list);
      sKeys.put("layout/dialog_liveroom_donation_list_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_donation_list);
      sKeys.put("layout/dialog_liveroom_kick_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_kick);
      sKeys.put("layout/dialog_liveroom_people_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_people);
      sKeys.put("layout/dialog_liveroom_song_start_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_song_start);
      sKeys.put("layout/dialog_liveroom_time_cost_roulette_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_time_cost_roulette);
      sKeys.put("layout/dialog_liveroom_time_roulette_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_time_roulette);
      sKeys.put("layout/dialog_liveroom_volume_check_0", com.fenlalin.coinsinger.R.layout.dialog_liveroom_volume_check);
      sKeys.put("layout/dialog_liverrom_quiz_reward_0", com.fenlalin.coinsinger.R.layout.dialog_liverrom_quiz_reward);
      sKeys.put("layout/dialog_loading_0", com.fenlalin.coinsinger.R.layout.dialog_loading);
      sKeys.put("layout/dialog_loadingwithtext_0", com.fenlalin.coinsinger.R.layout.dialog_loadingwithtext);
      sKeys.put("layout/dialog_my_ranking_0", com.fenlalin.coinsinger.R.layout.dialog_my_ranking);
      sKeys.put("layout/dialog_one_btn_actionsheet_0", com.fenlalin.coinsinger.R.layout.dialog_one_btn_actionsheet);
      sKeys.put("layout/dialog_one_to_one_request_message_0", com.fenlalin.coinsinger.R.layout.dialog_one_to_one_request_message);
      sKeys.put("layout/dialog_point_box_0", com.fenlalin.coinsinger.R.layout.dialog_point_box);
      sKeys.put("layout/dialog_posting_gif_open_0", com.fenlalin.coinsinger.R.layout.dialog_posting_gif_open);
      sKeys.put("layout/dialog_posting_ranking_save_0", com.fenlalin.coinsinger.R.layout.dialog_posting_ranking_save);
      sKeys.put("layout/dialog_product_category_0", com.fenlalin.coinsinger.R.layout.dialog_product_category);
      sKeys.put("layout/dialog_product_category_brand_list_0", com.fenlalin.coinsinger.R.layout.dialog_product_category_brand_list);
      sKeys.put("layout/dialog_promotion_code_0", com.fenlalin.coinsinger.R.layout.dialog_promotion_code);
      sKeys.put("layout/dialog_purchase_0", com.fenlalin.coinsinger.R.layout.dialog_purchase);
      sKeys.put("layout/dialog_pushcheck_0", com.fenlalin.coinsinger.R.layout.dialog_pushcheck);
      sKeys.put("layout/dialog_ratingbar_0", com.fenlalin.coinsinger.R.layout.dialog_ratingbar);
      sKeys.put("layout/dialog_selectfeedback_two_0", com.fenlalin.coinsinger.R.layout.dialog_selectfeedback_two);
      sKeys.put("layout/dialog_selectfeedbackmode_0", com.fenlalin.coinsinger.R.layout.dialog_selectfeedbackmode);
      sKeys.put("layout/dialog_send_sync_0", com.fenlalin.coinsinger.R.layout.dialog_send_sync);
      sKeys.put("layout/dialog_sign_bonus_0", com.fenlalin.coinsinger.R.layout.dialog_sign_bonus);
      sKeys.put("layout/dialog_signupcheck_0", com.fenlalin.coinsinger.R.layout.dialog_signupcheck);
      sKeys.put("layout/dialog_simple_one_btn_0", com.fenlalin.coinsinger.R.layout.dialog_simple_one_btn);
      sKeys.put("layout/dialog_simple_text_0", com.fenlalin.coinsinger.R.layout.dialog_simple_text);
      sKeys.put("layout/dialog_simple_two_btn_0", com.fenlalin.coinsinger.R.layout.dialog_simple_two_btn);
      sKeys.put("layout/dialog_sing_record_0", com.fenlalin.coinsinger.R.layout.dialog_sing_record);
      sKeys.put("layout/dialog_song_etc_setting_0", com.fenlalin.coinsinger.R.layout.dialog_song_etc_setting);
      sKeys.put("layout/dialog_subscribe_0", com.fenlalin.coinsinger.R.layout.dialog_subscribe);
      sKeys.put("layout/dialog_three_btn_actionsheet_0", com.fenlalin.coinsinger.R.layout.dialog_three_btn_actionsheet);
      sKeys.put("layout/dialog_three_togle_0", com.fenlalin.coinsinger.R.layout.dialog_three_togle);
      sKeys.put("layout/dialog_time_picker_0", com.fenlalin.coinsinger.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_two_btn_actionsheet_0", com.fenlalin.coinsinger.R.layout.dialog_two_btn_actionsheet);
      sKeys.put("layout/dialog_two_image_0", com.fenlalin.coinsinger.R.layout.dialog_two_image);
      sKeys.put("layout/dialog_user_profile_0", com.fenlalin.coinsinger.R.layout.dialog_user_profile);
      sKeys.put("layout/dialog_voice_recording_0", com.fenlalin.coinsinger.R.layout.dialog_voice_recording);
      sKeys.put("layout/dialog_warning_0", com.fenlalin.coinsinger.R.layout.dialog_warning);
      sKeys.put("layout/dialog_web_banner_0", com.fenlalin.coinsinger.R.layout.dialog_web_banner);
      // The last dialog key. The fragment keys that follow carry on the same alphabetical order as
      // the internal ids.
      sKeys.put("layout/dialog_yes_or_no_0", com.fenlalin.coinsinger.R.layout.dialog_yes_or_no);
      sKeys.put("layout/fragment_comment_0", com.fenlalin.coinsinger.R.layout.fragment_comment);
      sKeys.put("layout/fragment_decoration_tab_0", com.fenlalin.coinsinger.R.layout.fragment_decoration_tab);
      sKeys.put("layout/fragment_donation_list_0", com.fenlalin.coinsinger.R.layout.fragment_donation_list);
      sKeys.put("layout/fragment_event_bottom_sheet_0", com.fenlalin.coinsinger.R.layout.fragment_event_bottom_sheet);
      sKeys.put("layout/fragment_family_list_0", com.fenlalin.coinsinger.R.layout.fragment_family_list);
      sKeys.put("layout/fragment_favorite_mini_0", com.fenlalin.coinsinger.R.layout.fragment_favorite_mini);
      sKeys.put("layout/fragment_follow_list_0", com.fenlalin.coinsinger.R.layout.fragment_follow_list);
      sKeys.put("layout/fragment_history_0", com.fenlalin.coinsinger.R.layout.fragment_history);
      sKeys.put("layout/fragment_historysub_book_0", com.fenlalin.coinsinger.R.layout.fragment_historysub_book);
      sKeys.put("layout/fragment_historysub_favorite_0", com.fenlalin.coinsinger.R.layout.fragment_historysub_favorite);
      sKeys.put("layout/fragment_historysub_history_0", com.fenlalin.coinsinger.R.layout.fragment_historysub_history);
      sKeys.put("layout/fragment_home_0", com.fenlalin.coinsinger.R.layout.fragment_home);
      sKeys.put("layout/fragment_live_0", com.fenlalin.coinsinger.R.layout.fragment_live);
      sKeys.put("layout/fragment_liveroom_controller_0", com.fenlalin.coinsinger.R.layout.fragment_liveroom_controller);
      sKeys.put("layout/fragment_liveroom_gift_0", com.fenlalin.coinsinger.R.layout.fragment_liveroom_gift);
      sKeys.put("layout/fragment_liveroom_list_0", com.fenlalin.coinsinger.R.layout.fragment_liveroom_list);
      sKeys.put("layout/fragment_liveroom_search_0", com.fenlalin.coinsinger.R.layout.fragment_liveroom_search);
      sKeys.put("layout/fragment_liveroom_total_list_0", com.fenlalin.coinsinger.R.layout.fragment_liveroom_total_list);
      sKeys.put("layout/fragment_main_0", com.fenlalin.coinsinger.R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", com.fenlalin.coinsinger.R.layout.fragment_more);
      sKeys.put("layout/fragment_moresub_list_0", com.fenlalin.coinsinger.R.layout.fragment_moresub_list);
      sKeys.put("layout/fragment_moresub_musicplus_0", com.fenlalin.coinsinger.R.layout.fragment_moresub_musicplus);
      sKeys.put("layout/fragment_moresub_recommand_0", com.fenlalin.coinsinger.R.layout.fragment_moresub_recommand);
      sKeys.put("layout/fragment_myrecord_0", com.fenlalin.coinsinger.R.layout.fragment_myrecord);
      sKeys.put("layout/fragment_myrecordsub_chattinglist_0", com.fenlalin.coinsinger.R.layout.fragment_myrecordsub_chattinglist);
      sKeys.put("layout/fragment_myrecordsub_highlight_0", com.fenlalin.coinsinger.R.layout.fragment_myrecordsub_highlight);
      sKeys.put("layout/fragment_myrecordsub_myhighlight_0", com.fenlalin.coinsinger.R.layout.fragment_myrecordsub_myhighlight);
      sKeys.put("layout/fragment_myrecordsub_record_0", com.fenlalin.coinsinger.R.layout.fragment_myrecordsub_record);
      sKeys.put("layout/fragment_playground_0", com.fenlalin.coinsinger.R.layout.fragment_playground);
      sKeys.put("layout/fragment_playground_sub_0", com.fenlalin.coinsinger.R.layout.fragment_playground_sub);
      sKeys.put("layout/fragment_posting_list_0", com.fenlalin.coinsinger.R.layout.fragment_posting_list);
      sKeys.put("layout/fragment_ranking_comment_0", com.fenlalin.coinsinger.R.layout.fragment_ranking_comment);
      sKeys.put("layout/fragment_record_editor_0", com.fenlalin.coinsinger.R.layout.fragment_record_editor);
      // Only the layout-v26 key exists for this layout, so
      // getLayoutId("layout/fragment_record_editor_ranking_n_posting_0") returns 0.
      sKeys.put("layout-v26/fragment_record_editor_ranking_n_posting_0", com.fenlalin.coinsinger.R.layout.fragment_record_editor_ranking_n_posting);
      sKeys.put("layout/fragment_shop_0", com.fenlalin.coinsinger.R.layout.fragment_shop);
      sKeys.put("layout/fragment_song_view_ranking_list_0", com.fenlalin.coinsinger.R.layout.fragment_song_view_ranking_list);
      sKeys.put("layout/fragment_user_page_0", com.fenlalin.coinsinger.R.layout.fragment_user_page);
      sKeys.put("layout/horizontal_music_list_item_0", com.fenlalin.coinsinger.R.layout.horizontal_music_list_item);
      sKeys.put("layout/item_view_pager_recycler_0", com.fenlalin.coinsinger.R.layout.item_view_pager_recycler);
      sKeys.put("layout/layout_highlight_detail_list_item_0", com.fenlalin.coinsinger.R.layout.layout_highlight_detail_list_item);
      sKeys.put("layout/layout_highlight_list_item_0", com.fenlalin.coinsinger.R.layout.layout_highlight_list_item);
      sKeys.put("layout/main_horizontal_music_list_0", com.fenlalin.coinsinger.R.layout.main_horizontal_music_list);
      sKeys.put("layout/main_vertical_history_list_0", com.fenlalin.coinsinger.R.layout.main_vertical_history_list);
      sKeys.put("layout/main_vertical_music_list_0", com.fenlalin.coinsinger.R.layout.main_vertical_music_list);
      sKeys.put("layout/main_vertical_popular_search_list_0", com.fenlalin.coinsinger.R.layout.main_vertical_popular_search_list);
      // old_activity_loading gets two keys here, default and landscape, in the same order as its
      // tests in block 3.
      sKeys.put("layout/old_activity_loading_0", com.fenlalin.coinsinger.R.layout.old_activity_loading);
      sKeys.put("layout-land/old_activity_loading_0", com.fenlalin.coinsinger.R.layout.old_activity_loading);
      // The three old_activity_sing keys follow the order of block 3's tests: landscape, default,
      // sw600dp.
      sKeys.put("layout-land/old_activity_sing_0", com.fenlalin.coinsinger.R.layout.old_activity_sing);
      sKeys.put("layout/old_activity_sing_0", com.fenlalin.coinsinger.R.layout.old_activity_sing);
      sKeys.put("layout-sw600dp/old_activity_sing_0", com.fenlalin.coinsinger.R.layout.old_activity_sing);
      sKeys.put("layout/toolbar_top_action_bar_view_0", com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view);
      sKeys.put("layout/vertical_music_list_item_0", com.fenlalin.coinsinger.R.layout.vertical_music_list_item);
      sKeys.put("layout/vertical_music_list_item_small_0", com.fenlalin.coinsinger.R.layout.vertical_music_list_item_small);
      sKeys.put("layout/view_board_list_item_0", com.fenlalin.coinsinger.R.layout.view_board_list_item);
      sKeys.put("layout/view_booking_list_item_0", com.fenlalin.coinsinger.R.layout.view_booking_list_item);
      sKeys.put("layout/view_chatroom_list_item_0", com.fenlalin.coinsinger.R.layout.view_chatroom_list_item);
      sKeys.put("layout/view_comment_item_0", com.fenlalin.coinsinger.R.layout.view_comment_item);
      sKeys.put("layout/view_decoration_background_item_0", com.fenlalin.coinsinger.R.layout.view_decoration_background_item);
      sKeys.put("layout/view_decoration_profile_item_0", com.fenlalin.coinsinger.R.layout.view_decoration_profile_item);
      sKeys.put("layout/view_family_notice_0", com.fenlalin.coinsinger.R.layout.view_family_notice);
      sKeys.put("layout/view_feedback_comment_item_0", com.fenlalin.coinsinger.R.layout.view_feedback_comment_item);
      sKeys.put("layout/view_in_sevice_0", com.fenlalin.coinsinger.R.layout.view_in_sevice);
      sKeys.put("layout/view_main_card_favorite_0", com.fenlalin.coinsinger.R.layout.view_main_card_favorite);
      sKeys.put("layout/view_main_card_liveroom_0", com.fenlalin.coinsinger.R.layout.view_main_card_liveroom);
      sKeys.put("layout/view_main_card_recent_0", com.fenlalin.coinsinger.R.layout.view_main_card_recent);
      sKeys.put("layout/view_main_music_list_item_0", com.fenlalin.coinsinger.R.layout.view_main_music_list_item);
      sKeys.put("layout/view_main_song_list_layout_0", com.fenlalin.coinsinger.R.layout.view_main_song_list_layout);
      sKeys.put("layout/view_main_vedio_fragment_0", com.fenlalin.coinsinger.R.layout.view_main_vedio_fragment);
      sKeys.put("layout/view_mainbanner_fragment_page_0", com.fenlalin.coinsinger.R.layout.view_mainbanner_fragment_page);
      // view_midi_processor's landscape and default keys both resolve to
      // R.layout.view_midi_processor.
      sKeys.put("layout-land/view_midi_processor_0", com.fenlalin.coinsinger.R.layout.view_midi_processor);
      sKeys.put("layout/view_midi_processor_0", com.fenlalin.coinsinger.R.layout.view_midi_processor);
      sKeys.put("layout/view_posting_comment_item_0", com.fenlalin.coinsinger.R.layout.view_posting_comment_item);
      sKeys.put("layout/view_posting_list_item_0", com.fenlalin.coinsinger.R.layout.view_posting_list_item);
      sKeys.put("layout/view_product_list_item_0", com.fenlalin.coinsinger.R.layout.view_product_list_item);
      sKeys.put("layout/view_ranking_comment_item_0", com.fenlalin.coinsinger.R.layout.view_ranking_comment_item);
      sKeys.put("layout/view_ranking_list_item_0", com.fenlalin.coinsinger.R.layout.view_ranking_list_item);
      sKeys.put("layout/view_record_list_item_0", com.fenlalin.coinsinger.R.layout.view_record_list_item);
      sKeys.put("layout/view_same_posting_list_top_0", com.fenlalin.coinsinger.R.layout.view_same_posting_list_top);
      sKeys.put("layout/view_search_playground_list_item_0", com.fenlalin.coinsinger.R.layout.view_search_playground_list_item);
      sKeys.put("layout/view_searchhistory_list_item_0", com.fenlalin.coinsinger.R.layout.view_searchhistory_list_item);
      // This is the 208th put, which matches the capacity passed to the HashMap.
      sKeys.put("layout/view_vertical_music_list_none_stroke_0", com.fenlalin.coinsinger.R.layout.view_vertical_music_list_none_stroke);
    }
  }
}
