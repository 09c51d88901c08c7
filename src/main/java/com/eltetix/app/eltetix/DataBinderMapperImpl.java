/*
 * Turns Android layout resource ids into data binding objects. A static SparseIntArray maps each
 * R.layout id to a dense local number from 1 to 98. getDataBinder looks up that number, checks
 * that the root view's tag is the literal "layout/<name>_0" for that layout, and constructs the
 * matching *BindingImpl with the caller's component and view. getLayoutId goes the other way, from
 * a tag to an R.layout id by reflection, and convertBrIdToString names the BR variable ids. The
 * table is filled once during class initialisation and only read afterwards. Layouts missing from
 * it give null or 0 rather than an exception.
 */
package com.eltetix.app.eltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.databinding.AboutBottomSheetBindingImpl;
import com.eltetix.app.eltetix.databinding.ActivityCreatorDashboardBindingImpl;
import com.eltetix.app.eltetix.databinding.ActivityListenerDashboardBindingImpl;
import com.eltetix.app.eltetix.databinding.AddSelectTagBottomSheetBindingImpl;
import com.eltetix.app.eltetix.databinding.AppBarMainBindingImpl;
import com.eltetix.app.eltetix.databinding.AppUpdateAlertDialogBindingImpl;
import com.eltetix.app.eltetix.databinding.AudioPickerBottomSheetBindingImpl;
import com.eltetix.app.eltetix.databinding.CreatePlaylistBottomSheetBindingImpl;
import com.eltetix.app.eltetix.databinding.CreatorMoreActionsBottomSheetBindingImpl;
import com.eltetix.app.eltetix.databinding.CustomAlertDialogBindingImpl;
import com.eltetix.app.eltetix.databinding.EditAudioNameBottomSheetBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentAboutEpisodeBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentAddSochgramBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentAnalyticsBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentAudioPlayerBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentChannelBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentChannelDetailBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentCommunitiesBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentCreateChannelBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentCreateEpisodeBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentCreateHostBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentCreateShowBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentCreateSochgramBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentCreatorProfileBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentCreatorSettingsBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentDialogDropdownMenuBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentDistributionBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentEditProfileBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentEditSochgramBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentEpisodeDetailBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentEpisodesBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentExploreBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentForgetPasswordBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentHomeBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentHostDetailBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentHostsBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentImportShowBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentLikedEpisodesBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentListenerProfileBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentListenerSettingsBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentLiveBroadcastListenerBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentLogoutBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentMonetisationBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentMonetisationDetailBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentMyPlaylistBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentMyPlaylistEpisodesBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentMySochBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentNotificationBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentOfflinePlaylistBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentOnboardingFinishBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentOnboardingHostBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentOnboardingScreenBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentPopularCategoriesBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSavedEpisodesBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSavedSochgramListBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSearchBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSelectCategoryBottomSheetBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSendProposalToSponsorBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentShowAllEpisodeListBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentShowDetailBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentShowListBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentShowsBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSigninBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSignupBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSochgramsBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSplashBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentSponsorDetailBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentTrimAudioBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentUpgradePlanBindingImpl;
import com.eltetix.app.eltetix.databinding.FragmentUpgradeToProBindingImpl;
import com.eltetix.app.eltetix.databinding.ImagePickerBottomSheetBindingImpl;
import com.eltetix.app.eltetix.databinding.ImportShowOtpAlertDialogBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemCommunityCardBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemDialogMenuMultiSelectionBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemDisplayNameWithSrnoBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemDropdownDialogMenuBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemEpisodeBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemHostReadSponsorshipsBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemNativeSponsorshipsBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemNotificationBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemOfflinePlaylistBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemPlayCardBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemPlaylistBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemSelectedTagBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemShowEpisodeBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemEltetixLabelBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemEltetixSponsorBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemSochgramBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemSochgramCommunityBindingImpl;
import com.eltetix.app.eltetix.databinding.ItemTagBindingImpl;
import com.eltetix.app.eltetix.databinding.LayoutEmptyListBindingImpl;
import com.eltetix.app.eltetix.databinding.LayoutGetStartedProBindingImpl;
import com.eltetix.app.eltetix.databinding.LayoutListenerDashboardToolbarBindingImpl;
import com.eltetix.app.eltetix.databinding.LayoutSignupFooterBindingImpl;
import com.eltetix.app.eltetix.databinding.ListItemLazyLoadingBindingImpl;
import com.eltetix.app.eltetix.databinding.ListenerMoreActionsBottomSheetBindingImpl;
import com.eltetix.app.eltetix.databinding.PlayAudioBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper for this module's layouts, built on the androidx DataBinderMapper base class. It
 * holds no instance state: every method reads only the static table, its arguments, R.layout and
 * BR. Adding a layout takes four coordinated edits: an import, a LAYOUT_ constant, a put in the
 * static block and a case in getDataBinder. A layout with only a put and no case is found in the
 * table but reaches no case, so getDataBinder returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers are the values stored in INTERNAL_LAYOUT_ID_LOOKUP and the labels of the
   * getDataBinder switch. They must be distinct and strictly positive, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats anything not above 0 as "not mine". They
   * run contiguously from 1 to 98 here. Their order has no effect on behaviour, so a new constant
   * can take any unused positive value.
   */
  private static final int LAYOUT_ABOUTBOTTOMSHEET = 1;

  private static final int LAYOUT_ACTIVITYCREATORDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYLISTENERDASHBOARD = 3;

  private static final int LAYOUT_ADDSELECTTAGBOTTOMSHEET = 4;

  private static final int LAYOUT_APPBARMAIN = 5;

  private static final int LAYOUT_APPUPDATEALERTDIALOG = 6;

  private static final int LAYOUT_AUDIOPICKERBOTTOMSHEET = 7;

  private static final int LAYOUT_CREATEPLAYLISTBOTTOMSHEET = 8;

  private static final int LAYOUT_CREATORMOREACTIONSBOTTOMSHEET = 9;

  private static final int LAYOUT_CUSTOMALERTDIALOG = 10;

  private static final int LAYOUT_EDITAUDIONAMEBOTTOMSHEET = 11;

  /**
   * Numbers 12 through 71 go to layouts whose names start with fragment_. Each one is still just a
   * switch label, and nothing in this class depends on that grouping.
   */
  private static final int LAYOUT_FRAGMENTABOUTEPISODE = 12;

  private static final int LAYOUT_FRAGMENTADDSOCHGRAM = 13;

  private static final int LAYOUT_FRAGMENTANALYTICS = 14;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYER = 15;

  private static final int LAYOUT_FRAGMENTCHANNEL = 16;

  private static final int LAYOUT_FRAGMENTCHANNELDETAIL = 17;

  private static final int LAYOUT_FRAGMENTCOMMUNITIES = 18;

  private static final int LAYOUT_FRAGMENTCREATECHANNEL = 19;

  private static final int LAYOUT_FRAGMENTCREATEEPISODE = 20;

  private static final int LAYOUT_FRAGMENTCREATEHOST = 21;

  private static final int LAYOUT_FRAGMENTCREATENEWSHOW = 22;

  private static final int LAYOUT_FRAGMENTCREATESHOW = 23;

  private static final int LAYOUT_FRAGMENTCREATESOCHGRAM = 24;

  private static final int LAYOUT_FRAGMENTCREATORPROFILE = 25;

  private static final int LAYOUT_FRAGMENTCREATORSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTDIALOGDROPDOWNMENU = 27;

  private static final int LAYOUT_FRAGMENTDISTRIBUTION = 28;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 29;

  private static final int LAYOUT_FRAGMENTEDITSOCHGRAM = 30;

  private static final int LAYOUT_FRAGMENTEPISODEDETAIL = 31;

  private static final int LAYOUT_FRAGMENTEPISODES = 32;

  private static final int LAYOUT_FRAGMENTEXPLORE = 33;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 34;

  /**
   * Worked example used further down: R.layout.fragment_home is stored under 35. getDataBinder
   * turns that into a FragmentHomeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTHOSTDETAIL = 36;

  private static final int LAYOUT_FRAGMENTHOSTS = 37;

  private static final int LAYOUT_FRAGMENTIMPORTSHOW = 38;

  private static final int LAYOUT_FRAGMENTLIKEDEPISODES = 39;

  private static final int LAYOUT_FRAGMENTLISTENERPROFILE = 40;

  private static final int LAYOUT_FRAGMENTLISTENERSETTINGS = 41;

  private static final int LAYOUT_FRAGMENTLIVEBROADCASTLISTENER = 42;

  private static final int LAYOUT_FRAGMENTLOGOUT = 43;

  private static final int LAYOUT_FRAGMENTMONETISATION = 44;

  private static final int LAYOUT_FRAGMENTMONETISATIONDETAIL = 45;

  private static final int LAYOUT_FRAGMENTMYPLAYLIST = 46;

  private static final int LAYOUT_FRAGMENTMYPLAYLISTEPISODES = 47;

  private static final int LAYOUT_FRAGMENTMYSOCH = 48;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 49;

  private static final int LAYOUT_FRAGMENTOFFLINEPLAYLIST = 50;

  private static final int LAYOUT_FRAGMENTONBOARDINGFINISH = 51;

  private static final int LAYOUT_FRAGMENTONBOARDINGHOST = 52;

  private static final int LAYOUT_FRAGMENTONBOARDINGSCREEN = 53;

  private static final int LAYOUT_FRAGMENTPOPULARCATEGORIES = 54;

  private static final int LAYOUT_FRAGMENTSAVEDEPISODES = 55;

  private static final int LAYOUT_FRAGMENTSAVEDSOCHGRAMLIST = 56;

  private static final int LAYOUT_FRAGMENTSEARCH = 57;

  private static final int LAYOUT_FRAGMENTSELECTCATEGORYBOTTOMSHEET = 58;

  private static final int LAYOUT_FRAGMENTSENDPROPOSALTOSPONSOR = 59;

  private static final int LAYOUT_FRAGMENTSHOWALLEPISODELIST = 60;

  private static final int LAYOUT_FRAGMENTSHOWDETAIL = 61;

  private static final int LAYOUT_FRAGMENTSHOWLIST = 62;

  private static final int LAYOUT_FRAGMENTSHOWS = 63;

  private static final int LAYOUT_FRAGMENTSIGNIN = 64;

  private static final int LAYOUT_FRAGMENTSIGNUP = 65;

  private static final int LAYOUT_FRAGMENTSOCHGRAMS = 66;

  private static final int LAYOUT_FRAGMENTSPLASH = 67;

  private static final int LAYOUT_FRAGMENTSPONSORDETAIL = 68;

  private static final int LAYOUT_FRAGMENTTRIMAUDIO = 69;

  private static final int LAYOUT_FRAGMENTUPGRADEPLAN = 70;

  private static final int LAYOUT_FRAGMENTUPGRADETOPRO = 71;

  /**
   * Numbers 72 and 73 cover the image picker sheet and the import OTP dialog. Numbers 74 to 91
   * cover the item_ row layouts.
   */
  private static final int LAYOUT_IMAGEPICKERBOTTOMSHEET = 72;

  private static final int LAYOUT_IMPORTSHOWOTPALERTDIALOG = 73;

  private static final int LAYOUT_ITEMCOMMUNITYCARD = 74;

  private static final int LAYOUT_ITEMDIALOGMENUMULTISELECTION = 75;

  private static final int LAYOUT_ITEMDISPLAYNAMEWITHSRNO = 76;

  private static final int LAYOUT_ITEMDROPDOWNDIALOGMENU = 77;

  private static final int LAYOUT_ITEMEPISODE = 78;

  private static final int LAYOUT_ITEMHOSTREADSPONSORSHIPS = 79;

  private static final int LAYOUT_ITEMNATIVESPONSORSHIPS = 80;

  private static final int LAYOUT_ITEMNOTIFICATION = 81;

  private static final int LAYOUT_ITEMOFFLINEPLAYLIST = 82;

  private static final int LAYOUT_ITEMPLAYCARD = 83;

  private static final int LAYOUT_ITEMPLAYLIST = 84;

  private static final int LAYOUT_ITEMSELECTEDTAG = 85;

  private static final int LAYOUT_ITEMSHOWEPISODE = 86;

  /**
   * Despite the SOCHCAST in its name, this constant is paired with R.layout.item_eltetix_label in
   * the static block and with ItemEltetixLabelBindingImpl in the switch. Code that searches by
   * layout name will not find it under that name.
   */
  private static final int LAYOUT_ITEMSOCHCASTLABEL = 87;

  /**
   * Likewise paired with R.layout.item_eltetix_sponsor and ItemEltetixSponsorBindingImpl, not with
   * a layout spelled like the constant.
   */
  private static final int LAYOUT_ITEMSOCHCASTSPONSOR = 88;

  private static final int LAYOUT_ITEMSOCHGRAM = 89;

  private static final int LAYOUT_ITEMSOCHGRAMCOMMUNITY = 90;

  private static final int LAYOUT_ITEMTAG = 91;

  private static final int LAYOUT_LAYOUTEMPTYLIST = 92;

  private static final int LAYOUT_LAYOUTGETSTARTEDPRO = 93;

  private static final int LAYOUT_LAYOUTLISTENERDASHBOARDTOOLBAR = 94;

  private static final int LAYOUT_LAYOUTSIGNUPFOOTER = 95;

  private static final int LAYOUT_LISTITEMLAZYLOADING = 96;

  private static final int LAYOUT_LISTENERMOREACTIONSBOTTOMSHEET = 97;

  /**
   * The highest local number, 98. It equals the count of layouts put into the table and the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_PLAYAUDIOBOTTOMSHEET = 98;

  /**
   * Maps an R.layout id (the key) to its local LAYOUT_ number (the value). It is sized for the 98
   * puts below, but a SparseIntArray grows past its initial capacity, so the figure only avoids
   * resizing. The static block is the only writer in this class. Both getDataBinder overloads read
   * it with get, which yields 0 for any id not put here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Each put pairs one R.layout id with its LAYOUT_ constant. If two puts used the same R.layout
    // key, the later one would overwrite the earlier and the first constant's case would become
    // unreachable. If two puts used the same value, two layouts would share one case and the tag
    // check would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_bottom_sheet, LAYOUT_ABOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creator_dashboard, LAYOUT_ACTIVITYCREATORDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listener_dashboard, LAYOUT_ACTIVITYLISTENERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_select_tag_bottom_sheet, LAYOUT_ADDSELECTTAGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_update_alert_dialog, LAYOUT_APPUPDATEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_picker_bottom_sheet, LAYOUT_AUDIOPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_playlist_bottom_sheet, LAYOUT_CREATEPLAYLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creator_more_actions_bottom_sheet, LAYOUT_CREATORMOREACTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_audio_name_bottom_sheet, LAYOUT_EDITAUDIONAMEBOTTOMSHEET);
    // From here to the line for fragment_upgrade_to_pro, the keys are the fragment_ layouts, given
    // values 12 through 71 in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_episode, LAYOUT_FRAGMENTABOUTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_sochgram, LAYOUT_FRAGMENTADDSOCHGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analytics, LAYOUT_FRAGMENTANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player, LAYOUT_FRAGMENTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_detail, LAYOUT_FRAGMENTCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communities, LAYOUT_FRAGMENTCOMMUNITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_channel, LAYOUT_FRAGMENTCREATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_episode, LAYOUT_FRAGMENTCREATEEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_host, LAYOUT_FRAGMENTCREATEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_show, LAYOUT_FRAGMENTCREATENEWSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_show, LAYOUT_FRAGMENTCREATESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_sochgram, LAYOUT_FRAGMENTCREATESOCHGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_profile, LAYOUT_FRAGMENTCREATORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_settings, LAYOUT_FRAGMENTCREATORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_dropdown_menu, LAYOUT_FRAGMENTDIALOGDROPDOWNMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distribution, LAYOUT_FRAGMENTDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_sochgram, LAYOUT_FRAGMENTEDITSOCHGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episode_detail, LAYOUT_FRAGMENTEPISODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    // The fragment_home example: get(R.layout.fragment_home) returns 35, which selects the
    // LAYOUT_FRAGMENTHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host_detail, LAYOUT_FRAGMENTHOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hosts, LAYOUT_FRAGMENTHOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_show, LAYOUT_FRAGMENTIMPORTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liked_episodes, LAYOUT_FRAGMENTLIKEDEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listener_profile, LAYOUT_FRAGMENTLISTENERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listener_settings, LAYOUT_FRAGMENTLISTENERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_broadcast_listener, LAYOUT_FRAGMENTLIVEBROADCASTLISTENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monetisation, LAYOUT_FRAGMENTMONETISATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monetisation_detail, LAYOUT_FRAGMENTMONETISATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_playlist, LAYOUT_FRAGMENTMYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_playlist_episodes, LAYOUT_FRAGMENTMYPLAYLISTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_soch, LAYOUT_FRAGMENTMYSOCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_playlist, LAYOUT_FRAGMENTOFFLINEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_finish, LAYOUT_FRAGMENTONBOARDINGFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_host, LAYOUT_FRAGMENTONBOARDINGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_screen, LAYOUT_FRAGMENTONBOARDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular_categories, LAYOUT_FRAGMENTPOPULARCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_episodes, LAYOUT_FRAGMENTSAVEDEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_sochgram_list, LAYOUT_FRAGMENTSAVEDSOCHGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_category_bottom_sheet, LAYOUT_FRAGMENTSELECTCATEGORYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_proposal_to_sponsor, LAYOUT_FRAGMENTSENDPROPOSALTOSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_all_episode_list, LAYOUT_FRAGMENTSHOWALLEPISODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_detail, LAYOUT_FRAGMENTSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_list, LAYOUT_FRAGMENTSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shows, LAYOUT_FRAGMENTSHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sochgrams, LAYOUT_FRAGMENTSOCHGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sponsor_detail, LAYOUT_FRAGMENTSPONSORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trim_audio, LAYOUT_FRAGMENTTRIMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_plan, LAYOUT_FRAGMENTUPGRADEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_to_pro, LAYOUT_FRAGMENTUPGRADETOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_picker_bottom_sheet, LAYOUT_IMAGEPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.import_show_otp_alert_dialog, LAYOUT_IMPORTSHOWOTPALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_card, LAYOUT_ITEMCOMMUNITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_menu_multi_selection, LAYOUT_ITEMDIALOGMENUMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_name_with_srno, LAYOUT_ITEMDISPLAYNAMEWITHSRNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_dialog_menu, LAYOUT_ITEMDROPDOWNDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_host_read_sponsorships, LAYOUT_ITEMHOSTREADSPONSORSHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_sponsorships, LAYOUT_ITEMNATIVESPONSORSHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_playlist, LAYOUT_ITEMOFFLINEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_card, LAYOUT_ITEMPLAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_tag, LAYOUT_ITEMSELECTEDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_episode, LAYOUT_ITEMSHOWEPISODE);
    // The key is R.layout.item_eltetix_label and the value is 87. The getDataBinder case for 87
    // expects the tag "layout/item_eltetix_label_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eltetix_label, LAYOUT_ITEMSOCHCASTLABEL);
    // The key is R.layout.item_eltetix_sponsor and the value is 88, matching the case that builds
    // ItemEltetixSponsorBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eltetix_sponsor, LAYOUT_ITEMSOCHCASTSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sochgram, LAYOUT_ITEMSOCHGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sochgram_community, LAYOUT_ITEMSOCHGRAMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list, LAYOUT_LAYOUTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_started_pro, LAYOUT_LAYOUTGETSTARTEDPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_listener_dashboard_toolbar, LAYOUT_LAYOUTLISTENERDASHBOARDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_footer, LAYOUT_LAYOUTSIGNUPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lazy_loading, LAYOUT_LISTITEMLAZYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listener_more_actions_bottom_sheet, LAYOUT_LISTENERMOREACTIONSBOTTOMSHEET);
    // The last put, value 98. After this block the table holds 98 entries, and no further puts
    // happen in this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_audio_bottom_sheet, LAYOUT_PLAYAUDIOBOTTOMSHEET);
  }

  /**
   * Lists the other mappers this one depends on. It builds a new ArrayList on each call, so a
   * caller that changes the returned list does not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the base adapters mapper from the androidx data binding library, created
    // on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Path: R.layout id, then the local number from the
   * table, then a non-null tag check, then an exact tag match in the case, then the constructor.
   * It returns null only when layoutId is not in the table. For a known layout it either returns a
   * new binding or throws: RuntimeException when the tag is null, IllegalArgumentException when
   * the tag is any other value. The component is passed through to the constructor unchanged.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. For example, a layout id that was never
    // put in the static block gives 0, and R.layout.fragment_home gives 35.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means this mapper does not know the layout. In that case the method skips the
    // tag check entirely and returns null at the end, so an untagged view of an unknown layout
    // does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, and each case compares
      // it as an Object through String.equals.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException, so every case
      // below can assume a non-null tag when it builds its error message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each table value from 1 to 98 has a case here. Every case either returns or throws, so
      // none falls through into the next. There is no default: a positive value without a case
      // would leave the switch and reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTBOTTOMSHEET: {
          // The literal is on the left, so a tag that is not a String, such as an Integer, simply
          // fails the match instead of throwing ClassCastException. Only the "_0" form of the tag
          // is accepted.
          if ("layout/about_bottom_sheet_0".equals(tag)) {
            // Each call constructs a new binding object. Nothing is cached per view or per layout
            // in this class.
            return new AboutBottomSheetBindingImpl(component, view);
          }
          // The message names the layout and includes the tag received, via string concatenation.
          // A tag of "layout/about_bottom_sheet_1" would produce "The tag for about_bottom_sheet
          // is invalid. Received: layout/about_bottom_sheet_1".
          throw new IllegalArgumentException("The tag for about_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATORDASHBOARD: {
          if ("layout/activity_creator_dashboard_0".equals(tag)) {
            return new ActivityCreatorDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creator_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTENERDASHBOARD: {
          if ("layout/activity_listener_dashboard_0".equals(tag)) {
            return new ActivityListenerDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listener_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSELECTTAGBOTTOMSHEET: {
          if ("layout/add_select_tag_bottom_sheet_0".equals(tag)) {
            return new AddSelectTagBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_select_tag_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUPDATEALERTDIALOG: {
          if ("layout/app_update_alert_dialog_0".equals(tag)) {
            return new AppUpdateAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_update_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOPICKERBOTTOMSHEET: {
          if ("layout/audio_picker_bottom_sheet_0".equals(tag)) {
            return new AudioPickerBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_picker_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEPLAYLISTBOTTOMSHEET: {
          if ("layout/create_playlist_bottom_sheet_0".equals(tag)) {
            return new CreatePlaylistBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_playlist_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATORMOREACTIONSBOTTOMSHEET: {
          if ("layout/creator_more_actions_bottom_sheet_0".equals(tag)) {
            return new CreatorMoreActionsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for creator_more_actions_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTDIALOG: {
          if ("layout/custom_alert_dialog_0".equals(tag)) {
            return new CustomAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITAUDIONAMEBOTTOMSHEET: {
          if ("layout/edit_audio_name_bottom_sheet_0".equals(tag)) {
            return new EditAudioNameBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_audio_name_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTEPISODE: {
          if ("layout/fragment_about_episode_0".equals(tag)) {
            return new FragmentAboutEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSOCHGRAM: {
          if ("layout/fragment_add_sochgram_0".equals(tag)) {
            return new FragmentAddSochgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_sochgram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYTICS: {
          if ("layout/fragment_analytics_0".equals(tag)) {
            return new FragmentAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYER: {
          if ("layout/fragment_audio_player_0".equals(tag)) {
            return new FragmentAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player is invalid. Received: " + tag);
        }
        // The match is exact, not a prefix test. "layout/fragment_channel_detail_0" therefore
        // fails here with IllegalArgumentException, even though it begins with
        // "layout/fragment_channel". It is only accepted when layoutId is
        // R.layout.fragment_channel_detail, which selects the next case.
        case  LAYOUT_FRAGMENTCHANNEL: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new FragmentChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELDETAIL: {
          if ("layout/fragment_channel_detail_0".equals(tag)) {
            return new FragmentChannelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITIES: {
          if ("layout/fragment_communities_0".equals(tag)) {
            return new FragmentCommunitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECHANNEL: {
          if ("layout/fragment_create_channel_0".equals(tag)) {
            return new FragmentCreateChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEEPISODE: {
          if ("layout/fragment_create_episode_0".equals(tag)) {
            return new FragmentCreateEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_episode is invalid. Received: " + tag);
        }
        // Three similar names are kept apart by exact equality: fragment_create_host,
        // fragment_create_new_show and fragment_create_show. Each has its own R.layout key and its
        // own tag literal.
        case  LAYOUT_FRAGMENTCREATEHOST: {
          if ("layout/fragment_create_host_0".equals(tag)) {
            return new FragmentCreateHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATENEWSHOW: {
          if ("layout/fragment_create_new_show_0".equals(tag)) {
            return new FragmentCreateNewShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_new_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESHOW: {
          if ("layout/fragment_create_show_0".equals(tag)) {
            return new FragmentCreateShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESOCHGRAM: {
          if ("layout/fragment_create_sochgram_0".equals(tag)) {
            return new FragmentCreateSochgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_sochgram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORPROFILE: {
          if ("layout/fragment_creator_profile_0".equals(tag)) {
            return new FragmentCreatorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORSETTINGS: {
          if ("layout/fragment_creator_settings_0".equals(tag)) {
            return new FragmentCreatorSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDROPDOWNMENU: {
          if ("layout/fragment_dialog_dropdown_menu_0".equals(tag)) {
            return new FragmentDialogDropdownMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_dropdown_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTION: {
          if ("layout/fragment_distribution_0".equals(tag)) {
            return new FragmentDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSOCHGRAM: {
          if ("layout/fragment_edit_sochgram_0".equals(tag)) {
            return new FragmentEditSochgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_sochgram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODEDETAIL: {
          if ("layout/fragment_episode_detail_0".equals(tag)) {
            return new FragmentEpisodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episode_detail is invalid. Received: " + tag);
        }
        // "layout/fragment_episodes_0" is accepted here and "layout/fragment_episode_detail_0" is
        // accepted only at LAYOUT_FRAGMENTEPISODEDETAIL. A mismatch between layoutId and tag is
        // reported as invalid, not redirected to the other case.
        case  LAYOUT_FRAGMENTEPISODES: {
          if ("layout/fragment_episodes_0".equals(tag)) {
            return new FragmentEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, view, R.layout.fragment_home). The table gives
        // 35, so this case runs. A tag of "layout/fragment_home_0" returns a new
        // FragmentHomeBindingImpl. A tag of "layout/fragment_home_1" throws
        // IllegalArgumentException naming fragment_home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTDETAIL: {
          if ("layout/fragment_host_detail_0".equals(tag)) {
            return new FragmentHostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTS: {
          if ("layout/fragment_hosts_0".equals(tag)) {
            return new FragmentHostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hosts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTSHOW: {
          if ("layout/fragment_import_show_0".equals(tag)) {
            return new FragmentImportShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKEDEPISODES: {
          if ("layout/fragment_liked_episodes_0".equals(tag)) {
            return new FragmentLikedEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liked_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTENERPROFILE: {
          if ("layout/fragment_listener_profile_0".equals(tag)) {
            return new FragmentListenerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listener_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTENERSETTINGS: {
          if ("layout/fragment_listener_settings_0".equals(tag)) {
            return new FragmentListenerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listener_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEBROADCASTLISTENER: {
          if ("layout/fragment_live_broadcast_listener_0".equals(tag)) {
            return new FragmentLiveBroadcastListenerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_broadcast_listener is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONETISATION: {
          if ("layout/fragment_monetisation_0".equals(tag)) {
            return new FragmentMonetisationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monetisation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONETISATIONDETAIL: {
          if ("layout/fragment_monetisation_detail_0".equals(tag)) {
            return new FragmentMonetisationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monetisation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPLAYLIST: {
          if ("layout/fragment_my_playlist_0".equals(tag)) {
            return new FragmentMyPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_playlist is invalid. Received: " + tag);
        }
        // fragment_my_playlist and fragment_my_playlist_episodes share a prefix, but the two
        // literals differ. A view tagged for one cannot be bound through the other's layout id.
        case  LAYOUT_FRAGMENTMYPLAYLISTEPISODES: {
          if ("layout/fragment_my_playlist_episodes_0".equals(tag)) {
            return new FragmentMyPlaylistEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_playlist_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSOCH: {
          if ("layout/fragment_my_soch_0".equals(tag)) {
            return new FragmentMySochBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_soch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINEPLAYLIST: {
          if ("layout/fragment_offline_playlist_0".equals(tag)) {
            return new FragmentOfflinePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGFINISH: {
          if ("layout/fragment_onboarding_finish_0".equals(tag)) {
            return new FragmentOnboardingFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGHOST: {
          if ("layout/fragment_onboarding_host_0".equals(tag)) {
            return new FragmentOnboardingHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSCREEN: {
          if ("layout/fragment_onboarding_screen_0".equals(tag)) {
            return new FragmentOnboardingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPULARCATEGORIES: {
          if ("layout/fragment_popular_categories_0".equals(tag)) {
            return new FragmentPopularCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDEPISODES: {
          if ("layout/fragment_saved_episodes_0".equals(tag)) {
            return new FragmentSavedEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDSOCHGRAMLIST: {
          if ("layout/fragment_saved_sochgram_list_0".equals(tag)) {
            return new FragmentSavedSochgramListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_sochgram_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCATEGORYBOTTOMSHEET: {
          if ("layout/fragment_select_category_bottom_sheet_0".equals(tag)) {
            return new FragmentSelectCategoryBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_category_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDPROPOSALTOSPONSOR: {
          if ("layout/fragment_send_proposal_to_sponsor_0".equals(tag)) {
            return new FragmentSendProposalToSponsorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_proposal_to_sponsor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWALLEPISODELIST: {
          if ("layout/fragment_show_all_episode_list_0".equals(tag)) {
            return new FragmentShowAllEpisodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_all_episode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWDETAIL: {
          if ("layout/fragment_show_detail_0".equals(tag)) {
            return new FragmentShowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_detail is invalid. Received: " + tag);
        }
        // fragment_show_list, fragment_shows and fragment_show_detail each use their own case and
        // literal, so the check rejects a tag from one passed with another's layout id.
        case  LAYOUT_FRAGMENTSHOWLIST: {
          if ("layout/fragment_show_list_0".equals(tag)) {
            return new FragmentShowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWS: {
          if ("layout/fragment_shows_0".equals(tag)) {
            return new FragmentShowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shows is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new FragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCHGRAMS: {
          if ("layout/fragment_sochgrams_0".equals(tag)) {
            return new FragmentSochgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sochgrams is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPONSORDETAIL: {
          if ("layout/fragment_sponsor_detail_0".equals(tag)) {
            return new FragmentSponsorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sponsor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIMAUDIO: {
          if ("layout/fragment_trim_audio_0".equals(tag)) {
            return new FragmentTrimAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trim_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEPLAN: {
          if ("layout/fragment_upgrade_plan_0".equals(tag)) {
            return new FragmentUpgradePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADETOPRO: {
          if ("layout/fragment_upgrade_to_pro_0".equals(tag)) {
            return new FragmentUpgradeToProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_to_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPICKERBOTTOMSHEET: {
          if ("layout/image_picker_bottom_sheet_0".equals(tag)) {
            return new ImagePickerBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_picker_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPORTSHOWOTPALERTDIALOG: {
          if ("layout/import_show_otp_alert_dialog_0".equals(tag)) {
            return new ImportShowOtpAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for import_show_otp_alert_dialog is invalid. Received: " + tag);
        }
        // The item_ cases, numbers 74 to 91, follow the same pattern as the screens. Each builds
        // one row binding per call, so a caller that binds many rows gets a separate object for
        // each row.
        case  LAYOUT_ITEMCOMMUNITYCARD: {
          if ("layout/item_community_card_0".equals(tag)) {
            return new ItemCommunityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGMENUMULTISELECTION: {
          if ("layout/item_dialog_menu_multi_selection_0".equals(tag)) {
            return new ItemDialogMenuMultiSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_menu_multi_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPLAYNAMEWITHSRNO: {
          if ("layout/item_display_name_with_srno_0".equals(tag)) {
            return new ItemDisplayNameWithSrnoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_name_with_srno is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWNDIALOGMENU: {
          if ("layout/item_dropdown_dialog_menu_0".equals(tag)) {
            return new ItemDropdownDialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODE: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSTREADSPONSORSHIPS: {
          if ("layout/item_host_read_sponsorships_0".equals(tag)) {
            return new ItemHostReadSponsorshipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_host_read_sponsorships is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVESPONSORSHIPS: {
          if ("layout/item_native_sponsorships_0".equals(tag)) {
            return new ItemNativeSponsorshipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_sponsorships is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEPLAYLIST: {
          if ("layout/item_offline_playlist_0".equals(tag)) {
            return new ItemOfflinePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYCARD: {
          if ("layout/item_play_card_0".equals(tag)) {
            return new ItemPlayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDTAG: {
          if ("layout/item_selected_tag_0".equals(tag)) {
            return new ItemSelectedTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWEPISODE: {
          if ("layout/item_show_episode_0".equals(tag)) {
            return new ItemShowEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_episode is invalid. Received: " + tag);
        }
        // Case 87 checks the tag against "layout/item_eltetix_label_0" and builds
        // ItemEltetixLabelBindingImpl. The constant's name does not match the layout name, but the
        // tag, the error text and the binding class all follow the layout name.
        case  LAYOUT_ITEMSOCHCASTLABEL: {
          if ("layout/item_eltetix_label_0".equals(tag)) {
            return new ItemEltetixLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eltetix_label is invalid. Received: " + tag);
        }
        // Case 88 follows the same pairing, with the item_eltetix_sponsor tag and
        // ItemEltetixSponsorBindingImpl.
        case  LAYOUT_ITEMSOCHCASTSPONSOR: {
          if ("layout/item_eltetix_sponsor_0".equals(tag)) {
            return new ItemEltetixSponsorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eltetix_sponsor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCHGRAM: {
          if ("layout/item_sochgram_0".equals(tag)) {
            return new ItemSochgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sochgram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCHGRAMCOMMUNITY: {
          if ("layout/item_sochgram_community_0".equals(tag)) {
            return new ItemSochgramCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sochgram_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYLIST: {
          if ("layout/layout_empty_list_0".equals(tag)) {
            return new LayoutEmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGETSTARTEDPRO: {
          if ("layout/layout_get_started_pro_0".equals(tag)) {
            return new LayoutGetStartedProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_get_started_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTENERDASHBOARDTOOLBAR: {
          if ("layout/layout_listener_dashboard_toolbar_0".equals(tag)) {
            return new LayoutListenerDashboardToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_listener_dashboard_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNUPFOOTER: {
          if ("layout/layout_signup_footer_0".equals(tag)) {
            return new LayoutSignupFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_signup_footer is invalid. Received: " + tag);
        }
        // list_item_lazy_loading has its own local number, 96, and tag literal, like every other
        // row layout here.
        case  LAYOUT_LISTITEMLAZYLOADING: {
          if ("layout/list_item_lazy_loading_0".equals(tag)) {
            return new ListItemLazyLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_lazy_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENERMOREACTIONSBOTTOMSHEET: {
          if ("layout/listener_more_actions_bottom_sheet_0".equals(tag)) {
            return new ListenerMoreActionsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listener_more_actions_bottom_sheet is invalid. Received: " + tag);
        }
        // The last case, 98. Its tag literal and exception text name play_audio_bottom_sheet,
        // matching the final put in the static block.
        case  LAYOUT_PLAYAUDIOBOTTOMSHEET: {
          if ("layout/play_audio_bottom_sheet_0".equals(tag)) {
            return new PlayAudioBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_audio_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the table has no entry for layoutId, given that every stored
    // value has a case that returns or throws.
    return null;
  }

  /**
   * The overload for a layout whose root is several views. An empty array gives null. A known
   * layout whose first view has a null tag throws RuntimeException. Every other input, including a
   * known layout with a tagged first view, also gives null, and no binding is constructed.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array never throws
    // ArrayIndexOutOfBoundsException. A null array, by contrast, throws NullPointerException at
    // this line.
    if(views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload: 0 for an unknown layout id, 1 to 98
    // otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on a known layout throws before any result
      // is returned.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts with a non-null first tag alike. Callers
    // cannot tell these two cases apart from the return value.
    return null;
  }

  /** The layout id for a root view's tag, "layout/<name>_0", read from R.layout; 0 when unknown. */
  @Override
  public int getLayoutId(String tag) {
    // The tag must have the exact shape "layout/<name>_0". A null tag, another prefix, or another
    // suffix such as "_1" returns 0 without any reflection.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Reflection is used here instead of INTERNAL_LAYOUT_ID_LOOKUP, so the result is not checked
    // against the table. Any public field of R.layout with the right name is returned.
    try {
      // substring(7, length - 2) strips the 7-character "layout/" prefix and the 2-character "_0"
      // suffix. For "layout/item_tag_0" (length 17) this is substring(7, 15), which is "item_tag".
      // getInt(null) then reads that static field. Passing the result to getDataBinder lands on
      // LAYOUT_ITEMTAG, case 91.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The name of a binding variable id from BR, or null when BR has no such id. */
  @Override
  public String convertBrIdToString(int localId) {
    // A switch can use BR ids as case labels only because they are compile-time int constants. The
    // four names returned are exactly those constants' names.
    switch (localId) {
      // BR._all is the id that stands for all bindable properties. Its name is returned with the
      // leading underscore.
      case BR._all: return "_all";
      case BR.dropDownTitle: return "dropDownTitle";
      case BR.multiSelectionProp: return "multiSelectionProp";
      case BR.viewmodel: return "viewmodel";
      // Any id not among the four constants above, including 0 or a negative number, gives null
      // rather than an exception.
      default: return null;
    }
  }
}
