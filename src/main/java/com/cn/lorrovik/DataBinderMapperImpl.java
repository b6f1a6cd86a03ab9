/*
 * Turns layout resource ids and root-view tags into ViewDataBinding objects for this app's 154
 * data-bound layouts, and lists the other mappers to consult. A lookup starts from a layout id.
 * INTERNAL_LAYOUT_ID_LOOKUP reduces that id to a local number from 1 to 154. getDataBinder
 * switches on that number, checks that the root view's tag equals the string expected for that
 * layout, and builds the matching BindingImpl class. InnerLayoutIdLookup runs the other way, from
 * a tag string back to the R.layout id, and InnerBrLookup maps binding-variable ids to names.
 * Adding a layout means keeping a constant, a lookup entry, a switch case and a tag entry in step.
 */
package com.cn.lorrovik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.databinding.ActivityAccountBindingImpl;
import com.cn.lorrovik.databinding.ActivityAddAccountBindingImpl;
import com.cn.lorrovik.databinding.ActivityAddAskBindingImpl;
import com.cn.lorrovik.databinding.ActivityAddAskNextBindingImpl;
import com.cn.lorrovik.databinding.ActivityAddCertBindingImpl;
import com.cn.lorrovik.databinding.ActivityAddContactBindingImpl;
import com.cn.lorrovik.databinding.ActivityAllAskBindingImpl;
import com.cn.lorrovik.databinding.ActivityAllConsultBindingImpl;
import com.cn.lorrovik.databinding.ActivityAnswerBindingImpl;
import com.cn.lorrovik.databinding.ActivityAnswerListBindingImpl;
import com.cn.lorrovik.databinding.ActivityApplicationAdviserBindingImpl;
import com.cn.lorrovik.databinding.ActivityApplicationAdviserListBindingImpl;
import com.cn.lorrovik.databinding.ActivityApplyRefundBindingImpl;
import com.cn.lorrovik.databinding.ActivityArticleDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityArticleListBindingImpl;
import com.cn.lorrovik.databinding.ActivityArticleVideoDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityAskDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityAuthLicenseBindingImpl;
import com.cn.lorrovik.databinding.ActivityBeautifulLawyerBindingImpl;
import com.cn.lorrovik.databinding.ActivityBeautifulLawyerDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityBeautyDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityBeautyInfoUploadBindingImpl;
import com.cn.lorrovik.databinding.ActivityCalcBindingImpl;
import com.cn.lorrovik.databinding.ActivityChatBindingImpl;
import com.cn.lorrovik.databinding.ActivityChatSetBindingImpl;
import com.cn.lorrovik.databinding.ActivityChooseIdentityBindingImpl;
import com.cn.lorrovik.databinding.ActivityCommonPhrasesAddBindingImpl;
import com.cn.lorrovik.databinding.ActivityCommonPhrasesBindingImpl;
import com.cn.lorrovik.databinding.ActivityCompanyAuthBindingImpl;
import com.cn.lorrovik.databinding.ActivityComplainBindingImpl;
import com.cn.lorrovik.databinding.ActivityComplainSubmitBindingImpl;
import com.cn.lorrovik.databinding.ActivityConceptBindingImpl;
import com.cn.lorrovik.databinding.ActivityConfirmOpenVipBindingImpl;
import com.cn.lorrovik.databinding.ActivityConfirmPayAskBindingImpl;
import com.cn.lorrovik.databinding.ActivityConfirmPayBindingImpl;
import com.cn.lorrovik.databinding.ActivityConsultDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityConsultLawyerBindingImpl;
import com.cn.lorrovik.databinding.ActivityCourseDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityCourseEvaluateBindingImpl;
import com.cn.lorrovik.databinding.ActivityCourseListBindingImpl;
import com.cn.lorrovik.databinding.ActivityDirectorDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityDirectorInfoUploadBindingImpl;
import com.cn.lorrovik.databinding.ActivityDirectoryDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityDocBindingImpl;
import com.cn.lorrovik.databinding.ActivityEditAccountBindingImpl;
import com.cn.lorrovik.databinding.ActivityEducationHistoryBindingImpl;
import com.cn.lorrovik.databinding.ActivityEliteDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityEliteInfoUploadBindingImpl;
import com.cn.lorrovik.databinding.ActivityEvaluateDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityFeedbackBindingImpl;
import com.cn.lorrovik.databinding.ActivityFindAdviserBindingImpl;
import com.cn.lorrovik.databinding.ActivityFindAdviserListBindingImpl;
import com.cn.lorrovik.databinding.ActivityFreeConsultBindingImpl;
import com.cn.lorrovik.databinding.ActivityGonggaodetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityGuideBindingImpl;
import com.cn.lorrovik.databinding.ActivityInfoUploadBindingImpl;
import com.cn.lorrovik.databinding.ActivityInviteBindingImpl;
import com.cn.lorrovik.databinding.ActivityInviteListBindingImpl;
import com.cn.lorrovik.databinding.ActivityJoinBeautifulBindingImpl;
import com.cn.lorrovik.databinding.ActivityJubaoBindingImpl;
import com.cn.lorrovik.databinding.ActivityJubaoresultBindingImpl;
import com.cn.lorrovik.databinding.ActivityLawHotBindingImpl;
import com.cn.lorrovik.databinding.ActivityLawyerAuthBindingImpl;
import com.cn.lorrovik.databinding.ActivityLawyerCommentBindingImpl;
import com.cn.lorrovik.databinding.ActivityLawyerDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityLawyerFileBindingImpl;
import com.cn.lorrovik.databinding.ActivityLawyerPopularizeBindingImpl;
import com.cn.lorrovik.databinding.ActivityLawyerSpreadBindingImpl;
import com.cn.lorrovik.databinding.ActivityLawyerSupplyAuthBindingImpl;
import com.cn.lorrovik.databinding.ActivityLearnLawDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityLearnListBindingImpl;
import com.cn.lorrovik.databinding.ActivityList1BindingImpl;
import com.cn.lorrovik.databinding.ActivityList2BindingImpl;
import com.cn.lorrovik.databinding.ActivityListBindingImpl;
import com.cn.lorrovik.databinding.ActivityListWhiteBindingImpl;
import com.cn.lorrovik.databinding.ActivityLocalBossBindingImpl;
import com.cn.lorrovik.databinding.ActivityLocalLawyerBindingImpl;
import com.cn.lorrovik.databinding.ActivityLoginBindingImpl;
import com.cn.lorrovik.databinding.ActivityMainBindingImpl;
import com.cn.lorrovik.databinding.ActivityMsgSetBindingImpl;
import com.cn.lorrovik.databinding.ActivityMsgnoticeresultBindingImpl;
import com.cn.lorrovik.databinding.ActivityMultiSelectHobbyBindingImpl;
import com.cn.lorrovik.databinding.ActivityMyAccountBindingImpl;
import com.cn.lorrovik.databinding.ActivityMyAnswerBindingImpl;
import com.cn.lorrovik.databinding.ActivityMyCollectionBindingImpl;
import com.cn.lorrovik.databinding.ActivityMyConsultBindingImpl;
import com.cn.lorrovik.databinding.ActivityMyDownloadBindingImpl;
import com.cn.lorrovik.databinding.ActivityMyFollowBindingImpl;
import com.cn.lorrovik.databinding.ActivityMyIncomeBindingImpl;
import com.cn.lorrovik.databinding.ActivityMyOrderBindingImpl;
import com.cn.lorrovik.databinding.ActivityMyUpBindingImpl;
import com.cn.lorrovik.databinding.ActivityNewAllAskBindingImpl;
import com.cn.lorrovik.databinding.ActivityNewChooseIdentityBindingImpl;
import com.cn.lorrovik.databinding.ActivityNewFeedbackBindingImpl;
import com.cn.lorrovik.databinding.ActivityNewInviteBindingImpl;
import com.cn.lorrovik.databinding.ActivityNewLawyerAuthBindingImpl;
import com.cn.lorrovik.databinding.ActivityOfficeBindingImpl;
import com.cn.lorrovik.databinding.ActivityOnlineConsultBindingImpl;
import com.cn.lorrovik.databinding.ActivityOpenVipBindingImpl;
import com.cn.lorrovik.databinding.ActivityOrderCommentBindingImpl;
import com.cn.lorrovik.databinding.ActivityOrderDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityOrderResultBindingImpl;
import com.cn.lorrovik.databinding.ActivityPayDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityPlugLawyerListBindingImpl;
import com.cn.lorrovik.databinding.ActivityPointRecordBindingImpl;
import com.cn.lorrovik.databinding.ActivityPointRuleBindingImpl;
import com.cn.lorrovik.databinding.ActivityPopularizeApplyBindingImpl;
import com.cn.lorrovik.databinding.ActivityPopularizeInviteBindingImpl;
import com.cn.lorrovik.databinding.ActivityRefundDetailBindingImpl;
import com.cn.lorrovik.databinding.ActivityReleaseFeedbackBindingImpl;
import com.cn.lorrovik.databinding.ActivityReleaseLearnBindingImpl;
import com.cn.lorrovik.databinding.ActivityScanBindingImpl;
import com.cn.lorrovik.databinding.ActivitySearchBindingImpl;
import com.cn.lorrovik.databinding.ActivitySearchMsgBindingImpl;
import com.cn.lorrovik.databinding.ActivitySeeLicenseAuthBindingImpl;
import com.cn.lorrovik.databinding.ActivitySelectAddressBindingImpl;
import com.cn.lorrovik.databinding.ActivitySelectCompanyBindingImpl;
import com.cn.lorrovik.databinding.ActivitySelectTagBindingImpl;
import com.cn.lorrovik.databinding.ActivitySendAddressBindingImpl;
import com.cn.lorrovik.databinding.ActivitySetAddressBindingImpl;
import com.cn.lorrovik.databinding.ActivitySetBindingImpl;
import com.cn.lorrovik.databinding.ActivityShowConceptBindingImpl;
import com.cn.lorrovik.databinding.ActivityShowImageBindingImpl;
import com.cn.lorrovik.databinding.ActivityShowLawyerFileBindingImpl;
import com.cn.lorrovik.databinding.ActivityShowTypeBindingImpl;
import com.cn.lorrovik.databinding.ActivitySocialNumBindingImpl;
import com.cn.lorrovik.databinding.ActivitySplashBindingImpl;
import com.cn.lorrovik.databinding.ActivityTextInfoBindingImpl;
import com.cn.lorrovik.databinding.ActivityTextWebBindingImpl;
import com.cn.lorrovik.databinding.ActivityTitleDescBindingImpl;
import com.cn.lorrovik.databinding.ActivityTopBarBindingImpl;
import com.cn.lorrovik.databinding.ActivityUserBaseInfoBindingImpl;
import com.cn.lorrovik.databinding.ActivityUserSpaceBindingImpl;
import com.cn.lorrovik.databinding.ActivityWithdrawBindingImpl;
import com.cn.lorrovik.databinding.ActivityWorkHistoryBindingImpl;
import com.cn.lorrovik.databinding.ActivityWorkLessonBindingImpl;
import com.cn.lorrovik.databinding.FragmentBeautifulLawyerBindingImpl;
import com.cn.lorrovik.databinding.FragmentCourseCommentBindingImpl;
import com.cn.lorrovik.databinding.FragmentCourseDirectoryBindingImpl;
import com.cn.lorrovik.databinding.FragmentCourseProfileBindingImpl;
import com.cn.lorrovik.databinding.FragmentCourseRecommendBindingImpl;
import com.cn.lorrovik.databinding.FragmentGuideBindingImpl;
import com.cn.lorrovik.databinding.FragmentHomeBindingImpl;
import com.cn.lorrovik.databinding.FragmentLearnBindingImpl;
import com.cn.lorrovik.databinding.FragmentListBindingImpl;
import com.cn.lorrovik.databinding.FragmentMineBindingImpl;
import com.cn.lorrovik.databinding.FragmentMsgBindingImpl;
import com.cn.lorrovik.databinding.FragmentMyAccountBindingImpl;
import com.cn.lorrovik.databinding.FragmentMyOrderBindingImpl;
import com.cn.lorrovik.databinding.FragmentTypeDetailBindingImpl;
import com.cn.lorrovik.databinding.FragmentTypeVideoBindingImpl;
import com.cn.lorrovik.databinding.FragmentUserConceptBindingImpl;
import com.cn.lorrovik.databinding.FragmentUserInfoBindingImpl;
import com.cn.lorrovik.databinding.FragmentVideoDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract with three static tables filled in class initializers,
 * so every instance shares the same data and holds no state of its own. The tables agree entry by
 * entry: each R.layout id in INTERNAL_LAYOUT_ID_LOOKUP has a case in the single-view getDataBinder
 * and a tag string in InnerLayoutIdLookup, and that tag string is the literal the case compares
 * against. Layout ids this mapper does not know are answered with null or 0 rather than an
 * exception. A known layout whose root tag is missing or different throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 154 with no gaps, and 0 is never assigned. SparseIntArray.get
   * returns 0 for a key it lacks, and getDataBinder treats any result above 0 as a known layout,
   * so a layout numbered 0 could never be bound. Every value must also be unique, because two
   * equal constants would become duplicate case labels in the switch, which Java rejects at
   * compile time.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYADDASK = 3;

  private static final int LAYOUT_ACTIVITYADDASKNEXT = 4;

  /**
   * The numbers rise with the layout names in character order, so "activity_add_ask_next" (4)
   * comes before "activity_add_cert" (5): after the shared "activity_add_", 'a' sorts before 'c'.
   * The switch depends only on the values being distinct, not on this ordering.
   */
  private static final int LAYOUT_ACTIVITYADDCERT = 5;

  private static final int LAYOUT_ACTIVITYADDCONTACT = 6;

  private static final int LAYOUT_ACTIVITYALLASK = 7;

  private static final int LAYOUT_ACTIVITYALLCONSULT = 8;

  private static final int LAYOUT_ACTIVITYANSWER = 9;

  private static final int LAYOUT_ACTIVITYANSWERLIST = 10;

  private static final int LAYOUT_ACTIVITYAPPLICATIONADVISER = 11;

  private static final int LAYOUT_ACTIVITYAPPLICATIONADVISERLIST = 12;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 13;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 15;

  private static final int LAYOUT_ACTIVITYARTICLEVIDEODETAIL = 16;

  private static final int LAYOUT_ACTIVITYASKDETAIL = 17;

  private static final int LAYOUT_ACTIVITYAUTHLICENSE = 18;

  private static final int LAYOUT_ACTIVITYBEAUTIFULLAWYER = 19;

  private static final int LAYOUT_ACTIVITYBEAUTIFULLAWYERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYBEAUTYDETAIL = 21;

  private static final int LAYOUT_ACTIVITYBEAUTYINFOUPLOAD = 22;

  private static final int LAYOUT_ACTIVITYCALC = 23;

  private static final int LAYOUT_ACTIVITYCHAT = 24;

  private static final int LAYOUT_ACTIVITYCHATSET = 25;

  private static final int LAYOUT_ACTIVITYCHOOSEIDENTITY = 26;

  /**
   * "activity_common_phrases" takes 27 and "activity_common_phrases_add" takes 28, because a name
   * sorts before any longer name it is a prefix of. The same rule puts chat before chat_set and
   * answer before answer_list.
   */
  private static final int LAYOUT_ACTIVITYCOMMONPHRASES = 27;

  private static final int LAYOUT_ACTIVITYCOMMONPHRASESADD = 28;

  private static final int LAYOUT_ACTIVITYCOMPANYAUTH = 29;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 30;

  private static final int LAYOUT_ACTIVITYCOMPLAINSUBMIT = 31;

  private static final int LAYOUT_ACTIVITYCONCEPT = 32;

  private static final int LAYOUT_ACTIVITYCONFIRMOPENVIP = 33;

  /**
   * Confirm-pay (34) and confirm-pay-ask (35) are separate layouts with separate tags, even though
   * one name contains the other. A case matches only on the full tag string, so the two can never
   * be confused at bind time.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMPAY = 34;

  private static final int LAYOUT_ACTIVITYCONFIRMPAYASK = 35;

  private static final int LAYOUT_ACTIVITYCONSULTDETAIL = 36;

  private static final int LAYOUT_ACTIVITYCONSULTLAWYER = 37;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 38;

  private static final int LAYOUT_ACTIVITYCOURSEEVALUATE = 39;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 40;

  /**
   * The director_detail layout (41) and the directory_detail layout (43) differ by one letter.
   * They get different numbers, different cases and different tags, and director_info_upload (42)
   * sorts between them because '_' comes before 'y' in character order.
   */
  private static final int LAYOUT_ACTIVITYDIRECTORDETAIL = 41;

  private static final int LAYOUT_ACTIVITYDIRECTORINFOUPLOAD = 42;

  private static final int LAYOUT_ACTIVITYDIRECTORYDETAIL = 43;

  private static final int LAYOUT_ACTIVITYDOC = 44;

  private static final int LAYOUT_ACTIVITYEDITACCOUNT = 45;

  private static final int LAYOUT_ACTIVITYEDUCATIONHISTORY = 46;

  private static final int LAYOUT_ACTIVITYELITEDETAIL = 47;

  private static final int LAYOUT_ACTIVITYELITEINFOUPLOAD = 48;

  private static final int LAYOUT_ACTIVITYEVALUATEDETAIL = 49;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 50;

  private static final int LAYOUT_ACTIVITYFINDADVISER = 51;

  private static final int LAYOUT_ACTIVITYFINDADVISERLIST = 52;

  private static final int LAYOUT_ACTIVITYFREECONSULT = 53;

  private static final int LAYOUT_ACTIVITYGONGGAODETAIL = 54;

  private static final int LAYOUT_ACTIVITYGUIDE = 55;

  private static final int LAYOUT_ACTIVITYINFOUPLOAD = 56;

  private static final int LAYOUT_ACTIVITYINVITE = 57;

  private static final int LAYOUT_ACTIVITYINVITELIST = 58;

  private static final int LAYOUT_ACTIVITYJOINBEAUTIFUL = 59;

  private static final int LAYOUT_ACTIVITYJUBAO = 60;

  private static final int LAYOUT_ACTIVITYJUBAORESULT = 61;

  private static final int LAYOUT_ACTIVITYLAWHOT = 62;

  private static final int LAYOUT_ACTIVITYLAWYERAUTH = 63;

  private static final int LAYOUT_ACTIVITYLAWYERCOMMENT = 64;

  private static final int LAYOUT_ACTIVITYLAWYERDETAIL = 65;

  private static final int LAYOUT_ACTIVITYLAWYERFILE = 66;

  private static final int LAYOUT_ACTIVITYLAWYERPOPULARIZE = 67;

  private static final int LAYOUT_ACTIVITYLAWYERSPREAD = 68;

  private static final int LAYOUT_ACTIVITYLAWYERSUPPLYAUTH = 69;

  private static final int LAYOUT_ACTIVITYLEARNLAWDETAIL = 70;

  private static final int LAYOUT_ACTIVITYLEARNLIST = 71;

  /**
   * The four list layouts take 72 to 75 in the order activity_list, activity_list1,
   * activity_list2, activity_list_white. Digits ('1' is 0x31) sort before the underscore (0x5F),
   * which puts the numbered variants ahead of the _white one.
   */
  private static final int LAYOUT_ACTIVITYLIST = 72;

  private static final int LAYOUT_ACTIVITYLIST1 = 73;

  private static final int LAYOUT_ACTIVITYLIST2 = 74;

  private static final int LAYOUT_ACTIVITYLISTWHITE = 75;

  private static final int LAYOUT_ACTIVITYLOCALBOSS = 76;

  private static final int LAYOUT_ACTIVITYLOCALLAWYER = 77;

  private static final int LAYOUT_ACTIVITYLOGIN = 78;

  private static final int LAYOUT_ACTIVITYMAIN = 79;

  /**
   * This constant holds 81 but is declared above the one holding 80. The numbers follow the layout
   * names, where "activity_msg_set" sorts before "activity_msgnoticeresult" because '_' (0x5F)
   * precedes 'n' (0x6E). The declarations follow the constant names, where 'N' precedes 'S'.
   * Neither order affects lookup, since only uniqueness matters.
   */
  private static final int LAYOUT_ACTIVITYMSGNOTICERESULT = 81;

  private static final int LAYOUT_ACTIVITYMSGSET = 80;

  private static final int LAYOUT_ACTIVITYMULTISELECTHOBBY = 82;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 83;

  private static final int LAYOUT_ACTIVITYMYANSWER = 84;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 85;

  private static final int LAYOUT_ACTIVITYMYCONSULT = 86;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 87;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 88;

  private static final int LAYOUT_ACTIVITYMYINCOME = 89;

  private static final int LAYOUT_ACTIVITYMYORDER = 90;

  private static final int LAYOUT_ACTIVITYMYUP = 91;

  private static final int LAYOUT_ACTIVITYNEWALLASK = 92;

  private static final int LAYOUT_ACTIVITYNEWCHOOSEIDENTITY = 93;

  private static final int LAYOUT_ACTIVITYNEWFEEDBACK = 94;

  private static final int LAYOUT_ACTIVITYNEWINVITE = 95;

  private static final int LAYOUT_ACTIVITYNEWLAWYERAUTH = 96;

  private static final int LAYOUT_ACTIVITYOFFICE = 97;

  private static final int LAYOUT_ACTIVITYONLINECONSULT = 98;

  private static final int LAYOUT_ACTIVITYOPENVIP = 99;

  private static final int LAYOUT_ACTIVITYORDERCOMMENT = 100;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 101;

  private static final int LAYOUT_ACTIVITYORDERRESULT = 102;

  private static final int LAYOUT_ACTIVITYPAYDETAIL = 103;

  private static final int LAYOUT_ACTIVITYPLUGLAWYERLIST = 104;

  private static final int LAYOUT_ACTIVITYPOINTRECORD = 105;

  private static final int LAYOUT_ACTIVITYPOINTRULE = 106;

  private static final int LAYOUT_ACTIVITYPOPULARIZEAPPLY = 107;

  private static final int LAYOUT_ACTIVITYPOPULARIZEINVITE = 108;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 109;

  private static final int LAYOUT_ACTIVITYRELEASEFEEDBACK = 110;

  private static final int LAYOUT_ACTIVITYRELEASELEARN = 111;

  private static final int LAYOUT_ACTIVITYSCAN = 112;

  private static final int LAYOUT_ACTIVITYSEARCH = 113;

  private static final int LAYOUT_ACTIVITYSEARCHMSG = 114;

  private static final int LAYOUT_ACTIVITYSEELICENSEAUTH = 115;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 116;

  private static final int LAYOUT_ACTIVITYSELECTCOMPANY = 117;

  private static final int LAYOUT_ACTIVITYSELECTTAG = 118;

  private static final int LAYOUT_ACTIVITYSENDADDRESS = 119;

  private static final int LAYOUT_ACTIVITYSET = 120;

  private static final int LAYOUT_ACTIVITYSETADDRESS = 121;

  private static final int LAYOUT_ACTIVITYSHOWCONCEPT = 122;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 123;

  private static final int LAYOUT_ACTIVITYSHOWLAWYERFILE = 124;

  private static final int LAYOUT_ACTIVITYSHOWTYPE = 125;

  private static final int LAYOUT_ACTIVITYSOCIALNUM = 126;

  private static final int LAYOUT_ACTIVITYSPLASH = 127;

  private static final int LAYOUT_ACTIVITYTEXTINFO = 128;

  private static final int LAYOUT_ACTIVITYTEXTWEB = 129;

  private static final int LAYOUT_ACTIVITYTITLEDESC = 130;

  private static final int LAYOUT_ACTIVITYTOPBAR = 131;

  private static final int LAYOUT_ACTIVITYUSERBASEINFO = 132;

  private static final int LAYOUT_ACTIVITYUSERSPACE = 133;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 134;

  private static final int LAYOUT_ACTIVITYWORKHISTORY = 135;

  /**
   * 136 is the last activity_ number; every fragment_ layout name sorts after every activity_ name
   * ('f' after 'a'), so the fragment constants continue from 137.
   */
  private static final int LAYOUT_ACTIVITYWORKLESSON = 136;

  private static final int LAYOUT_FRAGMENTBEAUTIFULLAWYER = 137;

  private static final int LAYOUT_FRAGMENTCOURSECOMMENT = 138;

  private static final int LAYOUT_FRAGMENTCOURSEDIRECTORY = 139;

  private static final int LAYOUT_FRAGMENTCOURSEPROFILE = 140;

  private static final int LAYOUT_FRAGMENTCOURSERECOMMEND = 141;

  private static final int LAYOUT_FRAGMENTGUIDE = 142;

  private static final int LAYOUT_FRAGMENTHOME = 143;

  private static final int LAYOUT_FRAGMENTLEARN = 144;

  private static final int LAYOUT_FRAGMENTLIST = 145;

  private static final int LAYOUT_FRAGMENTMINE = 146;

  private static final int LAYOUT_FRAGMENTMSG = 147;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 148;

  private static final int LAYOUT_FRAGMENTMYORDER = 149;

  private static final int LAYOUT_FRAGMENTTYPEDETAIL = 150;

  private static final int LAYOUT_FRAGMENTTYPEVIDEO = 151;

  private static final int LAYOUT_FRAGMENTUSERCONCEPT = 152;

  private static final int LAYOUT_FRAGMENTUSERINFO = 153;

  /**
   * 154 is both the highest local number and the count of layouts, so it matches the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. A new layout
   * pushes this to 155 and those capacities should follow, although the containers would still
   * grow on their own.
   */
  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 154;

  /**
   * Maps an R.layout resource id, a large and scattered int, to the small local number used as a
   * switch label. An id with no entry reads back as 0, which is how getDataBinder recognises
   * layouts that belong to another mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted itself, so the order of these puts does not matter. A
    // second put with the same R.layout id would replace the earlier value rather than add an
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_add_ask, LAYOUT_ACTIVITYADDASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_add_ask_next, LAYOUT_ACTIVITYADDASKNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_add_cert, LAYOUT_ACTIVITYADDCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_all_ask, LAYOUT_ACTIVITYALLASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_all_consult, LAYOUT_ACTIVITYALLCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_answer_list, LAYOUT_ACTIVITYANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_application_adviser, LAYOUT_ACTIVITYAPPLICATIONADVISER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_application_adviser_list, LAYOUT_ACTIVITYAPPLICATIONADVISERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_article_video_detail, LAYOUT_ACTIVITYARTICLEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_ask_detail, LAYOUT_ACTIVITYASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_auth_license, LAYOUT_ACTIVITYAUTHLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_beautiful_lawyer, LAYOUT_ACTIVITYBEAUTIFULLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_beautiful_lawyer_detail, LAYOUT_ACTIVITYBEAUTIFULLAWYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_beauty_detail, LAYOUT_ACTIVITYBEAUTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_beauty_info_upload, LAYOUT_ACTIVITYBEAUTYINFOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_calc, LAYOUT_ACTIVITYCALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_chat_set, LAYOUT_ACTIVITYCHATSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_choose_identity, LAYOUT_ACTIVITYCHOOSEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_common_phrases, LAYOUT_ACTIVITYCOMMONPHRASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_common_phrases_add, LAYOUT_ACTIVITYCOMMONPHRASESADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_company_auth, LAYOUT_ACTIVITYCOMPANYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_complain_submit, LAYOUT_ACTIVITYCOMPLAINSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_concept, LAYOUT_ACTIVITYCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_confirm_open_vip, LAYOUT_ACTIVITYCONFIRMOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_confirm_pay, LAYOUT_ACTIVITYCONFIRMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_confirm_pay_ask, LAYOUT_ACTIVITYCONFIRMPAYASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_consult_detail, LAYOUT_ACTIVITYCONSULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_consult_lawyer, LAYOUT_ACTIVITYCONSULTLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_course_evaluate, LAYOUT_ACTIVITYCOURSEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_director_detail, LAYOUT_ACTIVITYDIRECTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_director_info_upload, LAYOUT_ACTIVITYDIRECTORINFOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_directory_detail, LAYOUT_ACTIVITYDIRECTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_doc, LAYOUT_ACTIVITYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_education_history, LAYOUT_ACTIVITYEDUCATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_elite_detail, LAYOUT_ACTIVITYELITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_elite_info_upload, LAYOUT_ACTIVITYELITEINFOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_evaluate_detail, LAYOUT_ACTIVITYEVALUATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_find_adviser, LAYOUT_ACTIVITYFINDADVISER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_find_adviser_list, LAYOUT_ACTIVITYFINDADVISERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_free_consult, LAYOUT_ACTIVITYFREECONSULT);
    // The layout name is used as it stands here, in the constant, the lookup key, the case label
    // and the tag string; renaming the resource means changing all four together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_gonggaodetail, LAYOUT_ACTIVITYGONGGAODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_info_upload, LAYOUT_ACTIVITYINFOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_invite_list, LAYOUT_ACTIVITYINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_join_beautiful, LAYOUT_ACTIVITYJOINBEAUTIFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_jubao, LAYOUT_ACTIVITYJUBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_jubaoresult, LAYOUT_ACTIVITYJUBAORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_law_hot, LAYOUT_ACTIVITYLAWHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_lawyer_auth, LAYOUT_ACTIVITYLAWYERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_lawyer_comment, LAYOUT_ACTIVITYLAWYERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_lawyer_detail, LAYOUT_ACTIVITYLAWYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_lawyer_file, LAYOUT_ACTIVITYLAWYERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_lawyer_popularize, LAYOUT_ACTIVITYLAWYERPOPULARIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_lawyer_spread, LAYOUT_ACTIVITYLAWYERSPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_lawyer_supply_auth, LAYOUT_ACTIVITYLAWYERSUPPLYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_learn_law_detail, LAYOUT_ACTIVITYLEARNLAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_learn_list, LAYOUT_ACTIVITYLEARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_list1, LAYOUT_ACTIVITYLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_list2, LAYOUT_ACTIVITYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_list_white, LAYOUT_ACTIVITYLISTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_local_boss, LAYOUT_ACTIVITYLOCALBOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_local_lawyer, LAYOUT_ACTIVITYLOCALLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_msg_set maps to 80 and the next line maps activity_msgnoticeresult to 81, matching
    // the constants even though those constants are declared in the opposite order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_msg_set, LAYOUT_ACTIVITYMSGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_msgnoticeresult, LAYOUT_ACTIVITYMSGNOTICERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_multi_select_hobby, LAYOUT_ACTIVITYMULTISELECTHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_my_answer, LAYOUT_ACTIVITYMYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_my_consult, LAYOUT_ACTIVITYMYCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_my_income, LAYOUT_ACTIVITYMYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_my_up, LAYOUT_ACTIVITYMYUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_new_all_ask, LAYOUT_ACTIVITYNEWALLASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_new_choose_identity, LAYOUT_ACTIVITYNEWCHOOSEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_new_feedback, LAYOUT_ACTIVITYNEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_new_invite, LAYOUT_ACTIVITYNEWINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_new_lawyer_auth, LAYOUT_ACTIVITYNEWLAWYERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_office, LAYOUT_ACTIVITYOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_online_consult, LAYOUT_ACTIVITYONLINECONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_order_comment, LAYOUT_ACTIVITYORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_order_result, LAYOUT_ACTIVITYORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_pay_detail, LAYOUT_ACTIVITYPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_plug_lawyer_list, LAYOUT_ACTIVITYPLUGLAWYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_point_record, LAYOUT_ACTIVITYPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_point_rule, LAYOUT_ACTIVITYPOINTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_popularize_apply, LAYOUT_ACTIVITYPOPULARIZEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_popularize_invite, LAYOUT_ACTIVITYPOPULARIZEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_release_feedback, LAYOUT_ACTIVITYRELEASEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_release_learn, LAYOUT_ACTIVITYRELEASELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_search_msg, LAYOUT_ACTIVITYSEARCHMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_see_license_auth, LAYOUT_ACTIVITYSEELICENSEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_select_company, LAYOUT_ACTIVITYSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_select_tag, LAYOUT_ACTIVITYSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_send_address, LAYOUT_ACTIVITYSENDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_set_address, LAYOUT_ACTIVITYSETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_show_concept, LAYOUT_ACTIVITYSHOWCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_show_lawyer_file, LAYOUT_ACTIVITYSHOWLAWYERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_show_type, LAYOUT_ACTIVITYSHOWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_social_num, LAYOUT_ACTIVITYSOCIALNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_text_info, LAYOUT_ACTIVITYTEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_text_web, LAYOUT_ACTIVITYTEXTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_title_desc, LAYOUT_ACTIVITYTITLEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_top_bar, LAYOUT_ACTIVITYTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_user_base_info, LAYOUT_ACTIVITYUSERBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_user_space, LAYOUT_ACTIVITYUSERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_work_history, LAYOUT_ACTIVITYWORKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.activity_work_lesson, LAYOUT_ACTIVITYWORKLESSON);
    // From here the entries cover fragment layouts (local numbers 137 to 154). They go through the
    // same switch and tag check as activity layouts; nothing in this mapper treats them
    // differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_beautiful_lawyer, LAYOUT_FRAGMENTBEAUTIFULLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_course_comment, LAYOUT_FRAGMENTCOURSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_course_directory, LAYOUT_FRAGMENTCOURSEDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_course_profile, LAYOUT_FRAGMENTCOURSEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_course_recommend, LAYOUT_FRAGMENTCOURSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_type_detail, LAYOUT_FRAGMENTTYPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_type_video, LAYOUT_FRAGMENTTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_user_concept, LAYOUT_FRAGMENTUSERCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    // This is the 154th and last put, so the table holds exactly as many entries as its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cn.lorrovik.R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when the layout id is not
   * one of this app's 154 layouts. It throws when the id is known but the view carries no tag, or
   * a tag other than the one that layout expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_login yields 78 and selects the activity_login case
    // below. Any id not put in the static block, such as a layout from a library module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number means the layout belongs to this mapper. With 0 the method
    // skips the tag check entirely and returns null, so a view with no tag does not throw for an
    // unknown layout.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the cases below compare it to a fixed
      // string, so a view inflated from a different layout is rejected instead of being bound with
      // the wrong class.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails here with a
      // RuntimeException before any case runs. Every case below can therefore rely on tag being
      // non-null when it builds the error text.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. A local number with no case would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // Example trace: layoutId R.layout.activity_account becomes 1, lands here, and the tag
          // must equal exactly "layout/activity_account_0". Calling equals on the string literal
          // lets a tag of any type be compared without a cast; a tag that is not a String is never
          // equal and goes to the throw.
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found; the tag is turned into text
          // by string concatenation, which is safe here because the null case was already rejected
          // above.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          if ("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDASK: {
          if ("layout/activity_add_ask_0".equals(tag)) {
            return new ActivityAddAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_ask is invalid. Received: " + tag);
        }
        // Matching is exact, not by prefix. A view tagged "layout/activity_add_ask_0" but passed
        // with the id of activity_add_ask_next fails here, even though one name begins with the
        // other.
        case  LAYOUT_ACTIVITYADDASKNEXT: {
          if ("layout/activity_add_ask_next_0".equals(tag)) {
            return new ActivityAddAskNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_ask_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCERT: {
          if ("layout/activity_add_cert_0".equals(tag)) {
            return new ActivityAddCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_cert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCONTACT: {
          if ("layout/activity_add_contact_0".equals(tag)) {
            return new ActivityAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLASK: {
          if ("layout/activity_all_ask_0".equals(tag)) {
            return new ActivityAllAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCONSULT: {
          if ("layout/activity_all_consult_0".equals(tag)) {
            return new ActivityAllConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        // The answer_list layout has its own tag; the answer case above does not accept it, and
        // this case does not accept "layout/activity_answer_0".
        case  LAYOUT_ACTIVITYANSWERLIST: {
          if ("layout/activity_answer_list_0".equals(tag)) {
            return new ActivityAnswerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLICATIONADVISER: {
          if ("layout/activity_application_adviser_0".equals(tag)) {
            return new ActivityApplicationAdviserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_adviser is invalid. Received: " + tag);
        }
        // As with answer_list, the _list variant of the adviser layout is a separate entry. A tag
        // mix-up between the two raises IllegalArgumentException instead of binding the wrong
        // class.
        case  LAYOUT_ACTIVITYAPPLICATIONADVISERLIST: {
          if ("layout/activity_application_adviser_list_0".equals(tag)) {
            return new ActivityApplicationAdviserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_adviser_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREFUND: {
          if ("layout/activity_apply_refund_0".equals(tag)) {
            return new ActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if ("layout/activity_article_list_0".equals(tag)) {
            return new ActivityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
        }
        // The article_video_detail layout is distinct from article_detail and from
        // fragment_video_detail further down. Each has its own tag literal, and only the exact one
        // for this layout returns ActivityArticleVideoDetailBindingImpl.
        case  LAYOUT_ACTIVITYARTICLEVIDEODETAIL: {
          if ("layout/activity_article_video_detail_0".equals(tag)) {
            return new ActivityArticleVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKDETAIL: {
          if ("layout/activity_ask_detail_0".equals(tag)) {
            return new ActivityAskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHLICENSE: {
          if ("layout/activity_auth_license_0".equals(tag)) {
            return new ActivityAuthLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_license is invalid. Received: " + tag);
        }
        // An activity layout and a fragment layout share the stem beautiful_lawyer. They are told
        // apart by the "activity_" or "fragment_" part of the tag; the fragment one is handled by
        // the case with local number 137.
        case  LAYOUT_ACTIVITYBEAUTIFULLAWYER: {
          if ("layout/activity_beautiful_lawyer_0".equals(tag)) {
            return new ActivityBeautifulLawyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beautiful_lawyer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTIFULLAWYERDETAIL: {
          if ("layout/activity_beautiful_lawyer_detail_0".equals(tag)) {
            return new ActivityBeautifulLawyerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beautiful_lawyer_detail is invalid. Received: " + tag);
        }
        // beauty_detail (21) and beautiful_lawyer_detail (20) are unrelated entries. "beauti"
        // sorts before "beauty" because 'i' comes before 'y', which fixes their numbers.
        case  LAYOUT_ACTIVITYBEAUTYDETAIL: {
          if ("layout/activity_beauty_detail_0".equals(tag)) {
            return new ActivityBeautyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTYINFOUPLOAD: {
          if ("layout/activity_beauty_info_upload_0".equals(tag)) {
            return new ActivityBeautyInfoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty_info_upload is invalid. Received: " + tag);
        }
        // Every case follows the same two-step shape, an equality test then a throw. Adding a
        // layout means copying this shape with the new constant, tag literal and BindingImpl
        // class, plus the lookup entry and the tag entry in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYCALC: {
          if ("layout/activity_calc_0".equals(tag)) {
            return new ActivityCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        // chat_set is checked separately from chat. Passing the chat_set id with a view tagged
        // "layout/activity_chat_0" throws, which surfaces a layout and id mismatch at inflation
        // time rather than later.
        case  LAYOUT_ACTIVITYCHATSET: {
          if ("layout/activity_chat_set_0".equals(tag)) {
            return new ActivityChatSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEIDENTITY: {
          if ("layout/activity_choose_identity_0".equals(tag)) {
            return new ActivityChooseIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPHRASES: {
          if ("layout/activity_common_phrases_0".equals(tag)) {
            return new ActivityCommonPhrasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_phrases is invalid. Received: " + tag);
        }
        // Number 28, the _add variant of the common_phrases layout. The tag must end in
        // "common_phrases_add_0"; the shorter "common_phrases_0" belongs to case 27.
        case  LAYOUT_ACTIVITYCOMMONPHRASESADD: {
          if ("layout/activity_common_phrases_add_0".equals(tag)) {
            return new ActivityCommonPhrasesAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_phrases_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYAUTH: {
          if ("layout/activity_company_auth_0".equals(tag)) {
            return new ActivityCompanyAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAIN: {
          if ("layout/activity_complain_0".equals(tag)) {
            return new ActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
        }
        // complain_submit (31) is matched apart from complain (30). Both literals end in "_0", the
        // same suffix every tag string in this mapper uses.
        case  LAYOUT_ACTIVITYCOMPLAINSUBMIT: {
          if ("layout/activity_complain_submit_0".equals(tag)) {
            return new ActivityComplainSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONCEPT: {
          if ("layout/activity_concept_0".equals(tag)) {
            return new ActivityConceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMOPENVIP: {
          if ("layout/activity_confirm_open_vip_0".equals(tag)) {
            return new ActivityConfirmOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMPAY: {
          if ("layout/activity_confirm_pay_0".equals(tag)) {
            return new ActivityConfirmPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_pay is invalid. Received: " + tag);
        }
        // Reached with local number 35. ActivityConfirmPayAskBindingImpl is returned only for the
        // exact "layout/activity_confirm_pay_ask_0" tag; the confirm_pay tag alone is rejected
        // here.
        case  LAYOUT_ACTIVITYCONFIRMPAYASK: {
          if ("layout/activity_confirm_pay_ask_0".equals(tag)) {
            return new ActivityConfirmPayAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_pay_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTDETAIL: {
          if ("layout/activity_consult_detail_0".equals(tag)) {
            return new ActivityConsultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTLAWYER: {
          if ("layout/activity_consult_lawyer_0".equals(tag)) {
            return new ActivityConsultLawyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_lawyer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEEVALUATE: {
          if ("layout/activity_course_evaluate_0".equals(tag)) {
            return new ActivityCourseEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIST: {
          if ("layout/activity_course_list_0".equals(tag)) {
            return new ActivityCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTORDETAIL: {
          if ("layout/activity_director_detail_0".equals(tag)) {
            return new ActivityDirectorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_director_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTORINFOUPLOAD: {
          if ("layout/activity_director_info_upload_0".equals(tag)) {
            return new ActivityDirectorInfoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_director_info_upload is invalid. Received: " + tag);
        }
        // Local number 43. The tag differs from the director_detail case only by the letter 'y',
        // so a typo in either literal would make that layout throw on every inflation.
        case  LAYOUT_ACTIVITYDIRECTORYDETAIL: {
          if ("layout/activity_directory_detail_0".equals(tag)) {
            return new ActivityDirectoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_directory_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOC: {
          if ("layout/activity_doc_0".equals(tag)) {
            return new ActivityDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITACCOUNT: {
          if ("layout/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCATIONHISTORY: {
          if ("layout/activity_education_history_0".equals(tag)) {
            return new ActivityEducationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_education_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELITEDETAIL: {
          if ("layout/activity_elite_detail_0".equals(tag)) {
            return new ActivityEliteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELITEINFOUPLOAD: {
          if ("layout/activity_elite_info_upload_0".equals(tag)) {
            return new ActivityEliteInfoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elite_info_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATEDETAIL: {
          if ("layout/activity_evaluate_detail_0".equals(tag)) {
            return new ActivityEvaluateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDADVISER: {
          if ("layout/activity_find_adviser_0".equals(tag)) {
            return new ActivityFindAdviserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_adviser is invalid. Received: " + tag);
        }
        // The _list variant of find_adviser, local number 52. Its tag string must stay identical
        // to the key for the same layout in InnerLayoutIdLookup, or a tag resolved through
        // getLayoutId would fail this check.
        case  LAYOUT_ACTIVITYFINDADVISERLIST: {
          if ("layout/activity_find_adviser_list_0".equals(tag)) {
            return new ActivityFindAdviserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_adviser_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREECONSULT: {
          if ("layout/activity_free_consult_0".equals(tag)) {
            return new ActivityFreeConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGGAODETAIL: {
          if ("layout/activity_gonggaodetail_0".equals(tag)) {
            return new ActivityGonggaodetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gonggaodetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOUPLOAD: {
          if ("layout/activity_info_upload_0".equals(tag)) {
            return new ActivityInfoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        // invite_list is one of several invite layouts; new_invite and popularize_invite are
        // handled by their own cases further down. Only the exact tag literal decides which one
        // applies.
        case  LAYOUT_ACTIVITYINVITELIST: {
          if ("layout/activity_invite_list_0".equals(tag)) {
            return new ActivityInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINBEAUTIFUL: {
          if ("layout/activity_join_beautiful_0".equals(tag)) {
            return new ActivityJoinBeautifulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_beautiful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJUBAO: {
          if ("layout/activity_jubao_0".equals(tag)) {
            return new ActivityJubaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jubao is invalid. Received: " + tag);
        }
        // The layout name is used exactly as declared in the resources. The tag must be
        // "layout/activity_jubaoresult_0", with no underscore between the two words.
        case  LAYOUT_ACTIVITYJUBAORESULT: {
          if ("layout/activity_jubaoresult_0".equals(tag)) {
            return new ActivityJubaoresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jubaoresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWHOT: {
          if ("layout/activity_law_hot_0".equals(tag)) {
            return new ActivityLawHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_law_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERAUTH: {
          if ("layout/activity_lawyer_auth_0".equals(tag)) {
            return new ActivityLawyerAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERCOMMENT: {
          if ("layout/activity_lawyer_comment_0".equals(tag)) {
            return new ActivityLawyerCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERDETAIL: {
          if ("layout/activity_lawyer_detail_0".equals(tag)) {
            return new ActivityLawyerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERFILE: {
          if ("layout/activity_lawyer_file_0".equals(tag)) {
            return new ActivityLawyerFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERPOPULARIZE: {
          if ("layout/activity_lawyer_popularize_0".equals(tag)) {
            return new ActivityLawyerPopularizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_popularize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERSPREAD: {
          if ("layout/activity_lawyer_spread_0".equals(tag)) {
            return new ActivityLawyerSpreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_spread is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERSUPPLYAUTH: {
          if ("layout/activity_lawyer_supply_auth_0".equals(tag)) {
            return new ActivityLawyerSupplyAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_supply_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNLAWDETAIL: {
          if ("layout/activity_learn_law_detail_0".equals(tag)) {
            return new ActivityLearnLawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_law_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNLIST: {
          if ("layout/activity_learn_list_0".equals(tag)) {
            return new ActivityLearnListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_list is invalid. Received: " + tag);
        }
        // activity_list, local number 72, has a plain-named sibling fragment_list at 145. Both
        // bind only when the tag's prefix matches, so passing the fragment view with this id
        // throws.
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        // Numbered variants get their own cases: list1 here, list2 next. Because matching is
        // exact, "layout/activity_list_0" does not satisfy this case even though the layout names
        // overlap.
        case  LAYOUT_ACTIVITYLIST1: {
          if ("layout/activity_list1_0".equals(tag)) {
            return new ActivityList1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST2: {
          if ("layout/activity_list2_0".equals(tag)) {
            return new ActivityList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list2 is invalid. Received: " + tag);
        }
        // list_white takes 75, after list1 and list2, because digits sort before '_'. The case
        // order here follows the numbers but could be rearranged without any effect.
        case  LAYOUT_ACTIVITYLISTWHITE: {
          if ("layout/activity_list_white_0".equals(tag)) {
            return new ActivityListWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALBOSS: {
          if ("layout/activity_local_boss_0".equals(tag)) {
            return new ActivityLocalBossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_boss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALLAWYER: {
          if ("layout/activity_local_lawyer_0".equals(tag)) {
            return new ActivityLocalLawyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_lawyer is invalid. Received: " + tag);
        }
        // Example trace: R.layout.activity_login gives 78 from the lookup; a root tagged
        // "layout/activity_login_0" returns a new ActivityLoginBindingImpl, and a root tagged for
        // any other layout ends in IllegalArgumentException.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The msg_set case (80) appears before msgnoticeresult (81), following the numbers even
        // though their constants are declared the other way round. In a switch, case order does
        // not change which case is chosen.
        case  LAYOUT_ACTIVITYMSGSET: {
          if ("layout/activity_msg_set_0".equals(tag)) {
            return new ActivityMsgSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGNOTICERESULT: {
          if ("layout/activity_msgnoticeresult_0".equals(tag)) {
            return new ActivityMsgnoticeresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msgnoticeresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTISELECTHOBBY: {
          if ("layout/activity_multi_select_hobby_0".equals(tag)) {
            return new ActivityMultiSelectHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_select_hobby is invalid. Received: " + tag);
        }
        // activity_my_account has a fragment twin, fragment_my_account, at 148. It is also
        // distinct from activity_account (1), activity_add_account (2) and activity_edit_account
        // (45), each with its own exact tag.
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYANSWER: {
          if ("layout/activity_my_answer_0".equals(tag)) {
            return new ActivityMyAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONSULT: {
          if ("layout/activity_my_consult_0".equals(tag)) {
            return new ActivityMyConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOAD: {
          if ("layout/activity_my_download_0".equals(tag)) {
            return new ActivityMyDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLLOW: {
          if ("layout/activity_my_follow_0".equals(tag)) {
            return new ActivityMyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINCOME: {
          if ("layout/activity_my_income_0".equals(tag)) {
            return new ActivityMyIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_income is invalid. Received: " + tag);
        }
        // activity_my_order (90) and fragment_my_order (149) bind to different classes. Only the
        // full tag, including its "activity_" or "fragment_" part, selects between them.
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYUP: {
          if ("layout/activity_my_up_0".equals(tag)) {
            return new ActivityMyUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWALLASK: {
          if ("layout/activity_new_all_ask_0".equals(tag)) {
            return new ActivityNewAllAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_all_ask is invalid. Received: " + tag);
        }
        // The new_choose_identity layout is separate from choose_identity (26). Both cases exist
        // side by side, so either layout can be inflated with its own binding class.
        case  LAYOUT_ACTIVITYNEWCHOOSEIDENTITY: {
          if ("layout/activity_new_choose_identity_0".equals(tag)) {
            return new ActivityNewChooseIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_choose_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWFEEDBACK: {
          if ("layout/activity_new_feedback_0".equals(tag)) {
            return new ActivityNewFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWINVITE: {
          if ("layout/activity_new_invite_0".equals(tag)) {
            return new ActivityNewInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_invite is invalid. Received: " + tag);
        }
        // The new_lawyer_auth layout (96) is checked apart from lawyer_auth (63); the tag literals
        // differ only in the "new_" segment.
        case  LAYOUT_ACTIVITYNEWLAWYERAUTH: {
          if ("layout/activity_new_lawyer_auth_0".equals(tag)) {
            return new ActivityNewLawyerAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_lawyer_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICE: {
          if ("layout/activity_office_0".equals(tag)) {
            return new ActivityOfficeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_office is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINECONSULT: {
          if ("layout/activity_online_consult_0".equals(tag)) {
            return new ActivityOnlineConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENVIP: {
          if ("layout/activity_open_vip_0".equals(tag)) {
            return new ActivityOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCOMMENT: {
          if ("layout/activity_order_comment_0".equals(tag)) {
            return new ActivityOrderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        // Local number 102. Like every case, it constructs a fresh binding object on each call;
        // this mapper keeps no cache of bindings.
        case  LAYOUT_ACTIVITYORDERRESULT: {
          if ("layout/activity_order_result_0".equals(tag)) {
            return new ActivityOrderResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYDETAIL: {
          if ("layout/activity_pay_detail_0".equals(tag)) {
            return new ActivityPayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLUGLAWYERLIST: {
          if ("layout/activity_plug_lawyer_list_0".equals(tag)) {
            return new ActivityPlugLawyerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plug_lawyer_list is invalid. Received: " + tag);
        }
        // point_record (105) and point_rule (106) share the prefix "point_r". The equality test on
        // the whole literal keeps them apart, where a prefix check would not.
        case  LAYOUT_ACTIVITYPOINTRECORD: {
          if ("layout/activity_point_record_0".equals(tag)) {
            return new ActivityPointRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTRULE: {
          if ("layout/activity_point_rule_0".equals(tag)) {
            return new ActivityPointRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARIZEAPPLY: {
          if ("layout/activity_popularize_apply_0".equals(tag)) {
            return new ActivityPopularizeApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popularize_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARIZEINVITE: {
          if ("layout/activity_popularize_invite_0".equals(tag)) {
            return new ActivityPopularizeInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popularize_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAIL: {
          if ("layout/activity_refund_detail_0".equals(tag)) {
            return new ActivityRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEFEEDBACK: {
          if ("layout/activity_release_feedback_0".equals(tag)) {
            return new ActivityReleaseFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASELEARN: {
          if ("layout/activity_release_learn_0".equals(tag)) {
            return new ActivityReleaseLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // search_msg (114) has its own case; a root tagged "layout/activity_search_0" reaching
        // here with this id is rejected with the received tag in the message.
        case  LAYOUT_ACTIVITYSEARCHMSG: {
          if ("layout/activity_search_msg_0".equals(tag)) {
            return new ActivitySearchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEELICENSEAUTH: {
          if ("layout/activity_see_license_auth_0".equals(tag)) {
            return new ActivitySeeLicenseAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_license_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESS: {
          if ("layout/activity_select_address_0".equals(tag)) {
            return new ActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOMPANY: {
          if ("layout/activity_select_company_0".equals(tag)) {
            return new ActivitySelectCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTAG: {
          if ("layout/activity_select_tag_0".equals(tag)) {
            return new ActivitySelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDADDRESS: {
          if ("layout/activity_send_address_0".equals(tag)) {
            return new ActivitySendAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_address is invalid. Received: " + tag);
        }
        // activity_set (120) is a prefix of activity_set_address (121). The exact comparison makes
        // sure "layout/activity_set_address_0" never binds as ActivitySetBindingImpl.
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETADDRESS: {
          if ("layout/activity_set_address_0".equals(tag)) {
            return new ActivitySetAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWCONCEPT: {
          if ("layout/activity_show_concept_0".equals(tag)) {
            return new ActivityShowConceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_concept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWIMAGE: {
          if ("layout/activity_show_image_0".equals(tag)) {
            return new ActivityShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
        }
        // show_lawyer_file (124) and lawyer_file (66) are distinct layouts with distinct binding
        // classes; the tag decides, and a mismatch throws rather than returning a partially
        // matching binding.
        case  LAYOUT_ACTIVITYSHOWLAWYERFILE: {
          if ("layout/activity_show_lawyer_file_0".equals(tag)) {
            return new ActivityShowLawyerFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_lawyer_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWTYPE: {
          if ("layout/activity_show_type_0".equals(tag)) {
            return new ActivityShowTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNUM: {
          if ("layout/activity_social_num_0".equals(tag)) {
            return new ActivitySocialNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_num is invalid. Received: " + tag);
        }
        // Local number 127. The error message reports the received tag, which identifies the
        // layout actually inflated when the id and the view disagree.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTINFO: {
          if ("layout/activity_text_info_0".equals(tag)) {
            return new ActivityTextInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTWEB: {
          if ("layout/activity_text_web_0".equals(tag)) {
            return new ActivityTextWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLEDESC: {
          if ("layout/activity_title_desc_0".equals(tag)) {
            return new ActivityTitleDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPBAR: {
          if ("layout/activity_top_bar_0".equals(tag)) {
            return new ActivityTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERBASEINFO: {
          if ("layout/activity_user_base_info_0".equals(tag)) {
            return new ActivityUserBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSPACE: {
          if ("layout/activity_user_space_0".equals(tag)) {
            return new ActivityUserSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKHISTORY: {
          if ("layout/activity_work_history_0".equals(tag)) {
            return new ActivityWorkHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_history is invalid. Received: " + tag);
        }
        // Last activity case, number 136; the fragment cases that follow use the same tag format,
        // "layout/" + name + "_0".
        case  LAYOUT_ACTIVITYWORKLESSON: {
          if ("layout/activity_work_lesson_0".equals(tag)) {
            return new ActivityWorkLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_lesson is invalid. Received: " + tag);
        }
        // First fragment case, number 137. Its stem matches the activity_beautiful_lawyer layout,
        // so the "fragment_" part of the tag is the only thing separating the two.
        case  LAYOUT_FRAGMENTBEAUTIFULLAWYER: {
          if ("layout/fragment_beautiful_lawyer_0".equals(tag)) {
            return new FragmentBeautifulLawyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beautiful_lawyer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECOMMENT: {
          if ("layout/fragment_course_comment_0".equals(tag)) {
            return new FragmentCourseCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDIRECTORY: {
          if ("layout/fragment_course_directory_0".equals(tag)) {
            return new FragmentCourseDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPROFILE: {
          if ("layout/fragment_course_profile_0".equals(tag)) {
            return new FragmentCourseProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSERECOMMEND: {
          if ("layout/fragment_course_recommend_0".equals(tag)) {
            return new FragmentCourseRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_recommend is invalid. Received: " + tag);
        }
        // fragment_guide and activity_guide (55) have the same stem. A guide root passed with the
        // wrong id fails this test and throws, naming fragment_guide in the message.
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new FragmentLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        // fragment_list (145) is separate from activity_list (72) and its numbered variants; only
        // the exact "layout/fragment_list_0" tag builds FragmentListBindingImpl.
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEDETAIL: {
          if ("layout/fragment_type_detail_0".equals(tag)) {
            return new FragmentTypeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_detail is invalid. Received: " + tag);
        }
        // type_video (151) follows type_detail (150); the two tags differ after "fragment_type_",
        // and each case accepts only its own.
        case  LAYOUT_FRAGMENTTYPEVIDEO: {
          if ("layout/fragment_type_video_0".equals(tag)) {
            return new FragmentTypeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCONCEPT: {
          if ("layout/fragment_user_concept_0".equals(tag)) {
            return new FragmentUserConceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_concept is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // Last case, number 154, the highest local number. A new layout sorted after this name
        // would take 155 and need its own case here.
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if ("layout/fragment_video_detail_0".equals(tag)) {
            return new FragmentVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, that is, when the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every known number either returns a binding or throws inside the
    // switch.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It looks up the layout the
   * same way and reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, which also keeps views[0]
    // below from being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; an id this mapper does not know gives 0 and skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws
      // RuntimeException before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case labels, so control always leaves it and reaches the return below.
      // For a known layout, the only outcomes are the exception above or null.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Converts a root-view tag string back into the R.layout id it was written for, the inverse of
   * the tag checks in getDataBinder. A null tag or a tag not in InnerLayoutIdLookup yields 0,
   * never an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_0" returns the boxed value of R.layout.activity_login;
    // "layout/activity_login_1" or any other unlisted string returns null from HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; converting a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. Only id 0 is registered, giving "_all"; for any
   * other id SparseArray.get returns null, which is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding three mapper instances: the androidx.databinding
   * base-adapter mapper and the mappers of two other modules. Each call creates fresh mapper
   * objects, and the initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This entry and the two after it are constructed here with no arguments; their contents live
    // in their own packages and are not read by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lanvibex.mvvm.baselibs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding-variable id to name, read by convertBrIdToString. The private
   * constructor keeps it a holder of static data only.
   */
  public static class InnerBrLookup {
    /**
     * Sized for one entry, matching the single put below; it is public and mutable, so any code
     * can add ids, and convertBrIdToString would then return those names too.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id with a name. Any other id reaching convertBrIdToString gets null.
      sKeys.put(0, "_all");
    }

    /**
     * No instances are ever needed, since the only member is static.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static table from root-view tag string to R.layout id, read by getLayoutId. Its keys are the
   * same literals the switch cases in getDataBinder compare against, so a tag resolved here passes
   * the matching case there.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for 154 entries, one per layout. It is public, static and mutable; a put made
     * elsewhere would change what getLayoutId returns, but not the switch in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // Each key is "layout/" + layout name + "_0", and each value is that layout's R.layout id.
      // Keys are unique, so a repeated put would replace the earlier value instead of adding a
      // second entry.
      sKeys.put("layout/activity_account_0", com.cn.lorrovik.R.layout.activity_account);
      sKeys.put("layout/activity_add_account_0", com.cn.lorrovik.R.layout.activity_add_account);
      sKeys.put("layout/activity_add_ask_0", com.cn.lorrovik.R.layout.activity_add_ask);
      sKeys.put("layout/activity_add_ask_next_0", com.cn.lorrovik.R.layout.activity_add_ask_next);
      sKeys.put("layout/activity_add_cert_0", com.cn.lorrovik.R.layout.activity_add_cert);
      sKeys.put("layout/activity_add_contact_0", com.cn.lorrovik.R.layout.activity_add_contact);
      sKeys.put("layout/activity_all_ask_0", com.cn.lorrovik.R.layout.activity_all_ask);
      sKeys.put("layout/activity_all_consult_0", com.cn.lorrovik.R.layout.activity_all_consult);
      sKeys.put("layout/activity_answer_0", com.cn.lorrovik.R.layout.activity_answer);
      sKeys.put("layout/activity_answer_list_0", com.cn.lorrovik.R.layout.activity_answer_list);
      sKeys.put("layout/activity_application_adviser_0", com.cn.lorrovik.R.layout.activity_application_adviser);
      sKeys.put("layout/activity_application_adviser_list_0", com.cn.lorrovik.R.layout.activity_application_adviser_list);
      sKeys.put("layout/activity_apply_refund_0", com.cn.lorrovik.R.layout.activity_apply_refund);
      sKeys.put("layout/activity_article_detail_0", com.cn.lorrovik.R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_list_0", com.cn.lorrovik.R.layout.activity_article_list);
      sKeys.put("layout/activity_article_video_detail_0", com.cn.lorrovik.R.layout.activity_article_video_detail);
      sKeys.put("layout/activity_ask_detail_0", com.cn.lorrovik.R.layout.activity_ask_detail);
      sKeys.put("layout/activity_auth_license_0", com.cn.lorrovik.R.layout.activity_auth_license);
      sKeys.put("layout/activity_beautiful_lawyer_0", com.cn.lorrovik.R.layout.activity_beautiful_lawyer);
      sKeys.put("layout/activity_beautiful_lawyer_detail_0", com.cn.lorrovik.R.layout.activity_beautiful_lawyer_detail);
      sKeys.put("layout/activity_beauty_detail_0", com.cn.lorrovik.R.layout.activity_beauty_detail);
      sKeys.put("layout/activity_beauty_info_upload_0", com.cn.lorrovik.R.layout.activity_beauty_info_upload);
      sKeys.put("layout/activity_calc_0", com.cn.lorrovik.R.layout.activity_calc);
      sKeys.put("layout/activity_chat_0", com.cn.lorrovik.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_set_0", com.cn.lorrovik.R.layout.activity_chat_set);
      sKeys.put("layout/activity_choose_identity_0", com.cn.lorrovik.R.layout.activity_choose_identity);
      sKeys.put("layout/activity_common_phrases_0", com.cn.lorrovik.R.layout.activity_common_phrases);
      sKeys.put("layout/activity_common_phrases_add_0", com.cn.lorrovik.R.layout.activity_common_phrases_add);
      sKeys.put("layout/activity_company_auth_0", com.cn.lorrovik.R.layout.activity_company_auth);
      sKeys.put("layout/activity_complain_0", com.cn.lorrovik.R.layout.activity_complain);
      sKeys.put("layout/activity_complain_submit_0", com.cn.lorrovik.R.layout.activity_complain_submit);
      sKeys.put("layout/activity_concept_0", com.cn.lorrovik.R.layout.activity_concept);
      sKeys.put("layout/activity_confirm_open_vip_0", com.cn.lorrovik.R.layout.activity_confirm_open_vip);
      sKeys.put("layout/activity_confirm_pay_0", com.cn.lorrovik.R.layout.activity_confirm_pay);
      sKeys.put("layout/activity_confirm_pay_ask_0", com.cn.lorrovik.R.layout.activity_confirm_pay_ask);
      sKeys.put("layout/activity_consult_detail_0", com.cn.lorrovik.R.layout.activity_consult_detail);
      sKeys.put("layout/activity_consult_lawyer_0", com.cn.lorrovik.R.layout.activity_consult_lawyer);
      sKeys.put("layout/activity_course_detail_0", com.cn.lorrovik.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_evaluate_0", com.cn.lorrovik.R.layout.activity_course_evaluate);
      sKeys.put("layout/activity_course_list_0", com.cn.lorrovik.R.layout.activity_course_list);
      sKeys.put("layout/activity_director_detail_0", com.cn.lorrovik.R.layout.activity_director_detail);
      sKeys.put("layout/activity_director_info_upload_0", com.cn.lorrovik.R.layout.activity_director_info_upload);
      sKeys.put("layout/activity_directory_detail_0", com.cn.lorrovik.R.layout.activity_directory_detail);
      sKeys.put("layout/activity_doc_0", com.cn.lorrovik.R.layout.activity_doc);
      sKeys.put("layout/activity_edit_account_0", com.cn.lorrovik.R.layout.activity_edit_account);
      sKeys.put("layout/activity_education_history_0", com.cn.lorrovik.R.layout.activity_education_history);
      sKeys.put("layout/activity_elite_detail_0", com.cn.lorrovik.R.layout.activity_elite_detail);
      sKeys.put("layout/activity_elite_info_upload_0", com.cn.lorrovik.R.layout.activity_elite_info_upload);
      sKeys.put("layout/activity_evaluate_detail_0", com.cn.lorrovik.R.layout.activity_evaluate_detail);
      sKeys.put("layout/activity_feedback_0", com.cn.lorrovik.R.layout.activity_feedback);
      sKeys.put("layout/activity_find_adviser_0", com.cn.lorrovik.R.layout.activity_find_adviser);
      sKeys.put("layout/activity_find_adviser_list_0", com.cn.lorrovik.R.layout.activity_find_adviser_list);
      sKeys.put("layout/activity_free_consult_0", com.cn.lorrovik.R.layout.activity_free_consult);
      // The key keeps the layout name unchanged, with no added underscores, exactly as in the
      // matching case literal.
      sKeys.put("layout/activity_gonggaodetail_0", com.cn.lorrovik.R.layout.activity_gonggaodetail);
      sKeys.put("layout/activity_guide_0", com.cn.lorrovik.R.layout.activity_guide);
      sKeys.put("layout/activity_info_upload_0", com.cn.lorrovik.R.layout.activity_info_upload);
      sKeys.put("layout/activity_invite_0", com.cn.lorrovik.R.layout.activity_invite);
      sKeys.put("layout/activity_invite_list_0", com.cn.lorrovik.R.layout.activity_invite_list);
      sKeys.put("layout/activity_join_beautiful_0", com.cn.lorrovik.R.layout.activity_join_beautiful);
      sKeys.put("layout/activity_jubao_0", com.cn.lorrovik.R.layout.activity_jubao);
      sKeys.put("layout/activity_jubaoresult_0", com.cn.lorrovik.R.layout.activity_jubaoresult);
      sKeys.put("layout/activity_law_hot_0", com.cn.lorrovik.R.layout.activity_law_hot);
      sKeys.put("layout/activity_lawyer_auth_0", com.cn.lorrovik.R.layout.activity_lawyer_auth);
      sKeys.put("layout/activity_lawyer_comment_0", com.cn.lorrovik.R.layout.activity_lawyer_comment);
      sKeys.put("layout/activity_lawyer_detail_0", com.cn.lorrovik.R.layout.activity_lawyer_detail);
      sKeys.put("layout/activity_lawyer_file_0", com.cn.lorrovik.R.layout.activity_lawyer_file);
      sKeys.put("layout/activity_lawyer_popularize_0", com.cn.lorrovik.R.layout.activity_lawyer_popularize);
      sKeys.put("layout/activity_lawyer_spread_0", com.cn.lorrovik.R.layout.activity_lawyer_spread);
      sKeys.put("layout/activity_lawyer_supply_auth_0", com.cn.lorrovik.R.layout.activity_lawyer_supply_auth);
      sKeys.put("layout/activity_learn_law_detail_0", com.cn.lorrovik.R.layout.activity_learn_law_detail);
      sKeys.put("layout/activity_learn_list_0", com.cn.lorrovik.R.layout.activity_learn_list);
      sKeys.put("layout/activity_list_0", com.cn.lorrovik.R.layout.activity_list);
      // The list1 and list2 keys sit between activity_list and activity_list_white, as in the
      // local numbering; HashMap does not depend on this order.
      sKeys.put("layout/activity_list1_0", com.cn.lorrovik.R.layout.activity_list1);
      sKeys.put("layout/activity_list2_0", com.cn.lorrovik.R.layout.activity_list2);
      sKeys.put("layout/activity_list_white_0", com.cn.lorrovik.R.layout.activity_list_white);
      sKeys.put("layout/activity_local_boss_0", com.cn.lorrovik.R.layout.activity_local_boss);
      sKeys.put("layout/activity_local_lawyer_0", com.cn.lorrovik.R.layout.activity_local_lawyer);
      sKeys.put("layout/activity_login_0", com.cn.lorrovik.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.cn.lorrovik.R.layout.activity_main);
      // activity_msg_set is put before activity_msgnoticeresult here, the same order as their
      // local numbers 80 and 81.
      sKeys.put("layout/activity_msg_set_0", com.cn.lorrovik.R.layout.activity_msg_set);
      sKeys.put("layout/activity_msgnoticeresult_0", com.cn.lorrovik.R.layout.activity_msgnoticeresult);
      sKeys.put("layout/activity_multi_select_hobby_0", com.cn.lorrovik.R.layout.activity_multi_select_hobby);
      sKeys.put("layout/activity_my_account_0", com.cn.lorrovik.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_answer_0", com.cn.lorrovik.R.layout.activity_my_answer);
      sKeys.put("layout/activity_my_collection_0", com.cn.lorrovik.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_consult_0", com.cn.lorrovik.R.layout.activity_my_consult);
      sKeys.put("layout/activity_my_download_0", com.cn.lorrovik.R.layout.activity_my_download);
      sKeys.put("layout/activity_my_follow_0", com.cn.lorrovik.R.layout.activity_my_follow);
      sKeys.put("layout/activity_my_income_0", com.cn.lorrovik.R.layout.activity_my_income);
      sKeys.put("layout/activity_my_order_0", com.cn.lorrovik.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_up_0", com.cn.lorrovik.R.layout.activity_my_up);
      sKeys.put("layout/activity_new_all_ask_0", com.cn.lorrovik.R.layout.activity_new_all_ask);
      sKeys.put("layout/activity_new_choose_identity_0", com.cn.lorrovik.R.layout.activity_new_choose_identity);
      sKeys.put("layout/activity_new_feedback_0", com.cn.lorrovik.R.layout.activity_new_feedback);
      sKeys.put("layout/activity_new_invite_0", com.cn.lorrovik.R.layout.activity_new_invite);
      sKeys.put("layout/activity_new_lawyer_auth_0", com.cn.lorrovik.R.layout.activity_new_lawyer_auth);
      sKeys.put("layout/activity_office_0", com.cn.lorrovik.R.layout.activity_office);
      sKeys.put("layout/activity_online_consult_0", com.cn.lorrovik.R.layout.activity_online_consult);
      sKeys.put("layout/activity_open_vip_0", com.cn.lorrovik.R.layout.activity_open_vip);
      sKeys.put("layout/activity_order_comment_0", com.cn.lorrovik.R.layout.activity_order_comment);
      sKeys.put("layout/activity_order_detail_0", com.cn.lorrovik.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_result_0", com.cn.lorrovik.R.layout.activity_order_result);
      sKeys.put("layout/activity_pay_detail_0", com.cn.lorrovik.R.layout.activity_pay_detail);
      sKeys.put("layout/activity_plug_lawyer_list_0", com.cn.lorrovik.R.layout.activity_plug_lawyer_list);
      sKeys.put("layout/activity_point_record_0", com.cn.lorrovik.R.layout.activity_point_record);
      sKeys.put("layout/activity_point_rule_0", com.cn.lorrovik.R.layout.activity_point_rule);
      sKeys.put("layout/activity_popularize_apply_0", com.cn.lorrovik.R.layout.activity_popularize_apply);
      sKeys.put("layout/activity_popularize_invite_0", com.cn.lorrovik.R.layout.activity_popularize_invite);
      sKeys.put("layout/activity_refund_detail_0", com.cn.lorrovik.R.layout.activity_refund_detail);
      sKeys.put("layout/activity_release_feedback_0", com.cn.lorrovik.R.layout.activity_release_feedback);
      sKeys.put("layout/activity_release_learn_0", com.cn.lorrovik.R.layout.activity_release_learn);
      sKeys.put("layout/activity_scan_0", com.cn.lorrovik.R.layout.activity_scan);
      sKeys.put("layout/activity_search_0", com.cn.lorrovik.R.layout.activity_search);
      sKeys.put("layout/activity_search_msg_0", com.cn.lorrovik.R.layout.activity_search_msg);
      sKeys.put("layout/activity_see_license_auth_0", com.cn.lorrovik.R.layout.activity_see_license_auth);
      sKeys.put("layout/activity_select_address_0", com.cn.lorrovik.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_company_0", com.cn.lorrovik.R.layout.activity_select_company);
      sKeys.put("layout/activity_select_tag_0", com.cn.lorrovik.R.layout.activity_select_tag);
      sKeys.put("layout/activity_send_address_0", com.cn.lorrovik.R.layout.activity_send_address);
      // "layout/activity_set_0" and "layout/activity_set_address_0" are separate keys; a HashMap
      // lookup compares whole strings, so neither shadows the other.
      sKeys.put("layout/activity_set_0", com.cn.lorrovik.R.layout.activity_set);
      sKeys.put("layout/activity_set_address_0", com.cn.lorrovik.R.layout.activity_set_address);
      sKeys.put("layout/activity_show_concept_0", com.cn.lorrovik.R.layout.activity_show_concept);
      sKeys.put("layout/activity_show_image_0", com.cn.lorrovik.R.layout.activity_show_image);
      sKeys.put("layout/activity_show_lawyer_file_0", com.cn.lorrovik.R.layout.activity_show_lawyer_file);
      sKeys.put("layout/activity_show_type_0", com.cn.lorrovik.R.layout.activity_show_type);
      sKeys.put("layout/activity_social_num_0", com.cn.lorrovik.R.layout.activity_social_num);
      sKeys.put("layout/activity_splash_0", com.cn.lorrovik.R.layout.activity_splash);
      sKeys.put("layout/activity_text_info_0", com.cn.lorrovik.R.layout.activity_text_info);
      sKeys.put("layout/activity_text_web_0", com.cn.lorrovik.R.layout.activity_text_web);
      sKeys.put("layout/activity_title_desc_0", com.cn.lorrovik.R.layout.activity_title_desc);
      sKeys.put("layout/activity_top_bar_0", com.cn.lorrovik.R.layout.activity_top_bar);
      sKeys.put("layout/activity_user_base_info_0", com.cn.lorrovik.R.layout.activity_user_base_info);
      sKeys.put("layout/activity_user_space_0", com.cn.lorrovik.R.layout.activity_user_space);
      sKeys.put("layout/activity_withdraw_0", com.cn.lorrovik.R.layout.activity_withdraw);
      sKeys.put("layout/activity_work_history_0", com.cn.lorrovik.R.layout.activity_work_history);
      sKeys.put("layout/activity_work_lesson_0", com.cn.lorrovik.R.layout.activity_work_lesson);
      // Fragment tags start here. They resolve to fragment R.layout ids just as activity tags do;
      // getLayoutId makes no distinction between the two kinds.
      sKeys.put("layout/fragment_beautiful_lawyer_0", com.cn.lorrovik.R.layout.fragment_beautiful_lawyer);
      sKeys.put("layout/fragment_course_comment_0", com.cn.lorrovik.R.layout.fragment_course_comment);
      sKeys.put("layout/fragment_course_directory_0", com.cn.lorrovik.R.layout.fragment_course_directory);
      sKeys.put("layout/fragment_course_profile_0", com.cn.lorrovik.R.layout.fragment_course_profile);
      sKeys.put("layout/fragment_course_recommend_0", com.cn.lorrovik.R.layout.fragment_course_recommend);
      sKeys.put("layout/fragment_guide_0", com.cn.lorrovik.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.cn.lorrovik.R.layout.fragment_home);
      sKeys.put("layout/fragment_learn_0", com.cn.lorrovik.R.layout.fragment_learn);
      sKeys.put("layout/fragment_list_0", com.cn.lorrovik.R.layout.fragment_list);
      sKeys.put("layout/fragment_mine_0", com.cn.lorrovik.R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_0", com.cn.lorrovik.R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_account_0", com.cn.lorrovik.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_order_0", com.cn.lorrovik.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_type_detail_0", com.cn.lorrovik.R.layout.fragment_type_detail);
      sKeys.put("layout/fragment_type_video_0", com.cn.lorrovik.R.layout.fragment_type_video);
      sKeys.put("layout/fragment_user_concept_0", com.cn.lorrovik.R.layout.fragment_user_concept);
      sKeys.put("layout/fragment_user_info_0", com.cn.lorrovik.R.layout.fragment_user_info);
      // Last of the 154 keys. A new layout needs a key here whose string equals its case literal
      // in getDataBinder, or getLayoutId and the tag check would disagree.
      sKeys.put("layout/fragment_video_detail_0", com.cn.lorrovik.R.layout.fragment_video_detail);
    }

    /**
     * No instances are ever needed, since the only member is the static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
