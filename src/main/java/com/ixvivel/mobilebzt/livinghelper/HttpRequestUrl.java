/*
 * Holds the HTTP endpoint addresses the app calls, as public static strings built once when the
 * class is initialized. Three roots feed them: url for the live service, base_url for the main API
 * and base_url_book for the book mall. Standalone addresses for the package download and for
 * sharing sit beside these roots. Each derived field is one root followed by a fixed path, and
 * many live endpoints also append token, a query suffix built from Constants.U_TOKEN. There are no
 * methods: callers read the fields directly. Derived values are computed in declaration order
 * during class initialization, so reassigning a non-final root afterwards does not change
 * endpoints already built from it.
 */
package com.ixvivel.mobilebzt.livinghelper;

import com.ixvivel.mobilebzt.util.Constants;

/**
 * A static holder that is never meant to be instantiated for its data. It mixes two kinds of
 * field: non-final roots that any class can reassign at runtime, and final endpoints derived from
 * them. Fields built only from url and literals are compile-time constants. Those built from
 * base_url or base_url_book are ordinary finals, set once when this class is first loaded.
 */
public class HttpRequestUrl {
	
	/**
	 * Absolute address of the installable package, built from no root, so changing base_url or url
	 * never moves it. It is public, static and not final, so any class may reassign it at runtime.
	 * No other field here reads it, so such a change reaches only code that reads this field
	 * afterwards.
	 */
	public static String apk_download_url="http://203.0.113.18/DownLoad/Version/MobileBZT.apk";

	/**
	 * Root of the main API. It ends in a slash, which is why every path appended to it starts
	 * without one; adding a leading slash to a suffix would produce a double slash. It is not
	 * final, so the fields built from it are not compile-time constants. They are evaluated once
	 * during class initialization, and a later assignment to base_url leaves all of them on the
	 * old root. It must stay declared above every field that uses it, because initializers run top
	 * to bottom and a forward reference by simple name does not compile.
	 */
	public static String base_url="http://www.buildcode.example/api/";
	/**
	 * Root of the book mall, on its own host with an explicit port, and ending in a slash like
	 * base_url. The paths appended to it begin with "common/" or "user/" and end in ".do". None of
	 * them receives the token suffix in this class. It is non-final, so its derived fields capture
	 * its value at class initialization, and a later reassignment does not reach them.
	 */
	public static String base_url_book="http://pay.buildcode.example:8085/mall/wap/mall/";
	
	/**
	 * Standalone address with no trailing slash, unlike base_url and base_url_book. No field in
	 * this class is built from it, so code that appends a path to it must supply the separating
	 * slash itself. It is non-final and can be reassigned at runtime.
	 */
	public static String share_url="http://www.buildcode.example";
	
	
	/**
	 * Root of the live service. It is final and set from a literal, so it is a constant variable.
	 * It has no trailing slash, which is why every suffix joined to it begins with "/". Each field
	 * built only from url and literals, such as DO_UPLOAD_PIC or GET_LIVE_LIST_BANNER, is itself a
	 * compile-time constant. Such constants are copied into calling classes when those classes
	 * compile, so editing url means recompiling the callers. Whether the token-suffixed fields are
	 * constants as well depends on whether Constants.U_TOKEN is one.
	 */
	public final static String url = "http://live.buildcode.example:8081/live";
	
	/**上传图片*/
	public static final String DO_UPLOAD_PIC = url + "/wap/live/common/file/doUpload.do";
	/**获取直播列表(不带token)*/
	public static final String GET_LIVE_LIST = url + "/wap/live/user/record/liveList1.do";
	/**获取预告直播状态*/
	public static final String GET_PRELIVE_STATUS = url + "/wap/live/user/subscriber/getPreliveStatus.do";
	/**分享结果*/
	public static final String SHATE_RESULT = url + "/wap/live/user/record/share.do";
	/**校验邀请码*/
	public static final String VERIFY_INVATE_CODE = url + "/wap/live/user/record/verifyInvateCode.do";
	
	/**建议性标准--保存意见*/
	public static String BJDB_CREATE_OPINION=base_url+"bzt/bjdb/uploadStandarNewsFeedback";
	/**
	 * 传token值后缀
	 */
	public static final String token = "?" + "token=" + Constants.U_TOKEN;
	/**
	 * 获取个人直播间id url
	 */
	public static final String GET_MYROOMID = url + "/wap/live/user/room/getRoomId.do" + token;
	/**
	 * 获取创建直播间id url
	 */
	public static final String NEW_ROOM_INFO = url + "/wap/live/user/record/start.do" + token;
	/**
	 * 停止直播间(直播结束)
	 */
	public static final String STOP_ROOM = url + "/wap/live/user/record/end.do" + token;
	
	/**
	 * 获取直播列表
	 */
	public static final String GET_LIVELIST = url + "/wap/live/user/record/liveList.do" + token;
	/*获取首页轮播图*/
	public static final String GET_LIVE_LIST_BANNER = url + "/wap/live/user/record/getBanner.do";
	/**
	 * 获取回放列表
	 */
	public static final String GET_REPLAY_LIVELIST = url + "/wap/live/user/video/playIndex.do" + token;
	/**
	 * 获取本地回放视频或语音详情(老接口)
	 */
	public static final String GET_LOCAL_LIVE_DETAIL = url + "/wap/live/user/video/getVideoInfo.do" + token;
	/**
	 * 获取本地回放视频或语音详情(新接口)
	 */
	public static final String GET_LOCAL_LIVE_DETAIL_2 = url + "/wap/live/user/video/getVideoInfo2.do" + token;
	/**
	 * 更新播放列表(老接口)
	 */
	public static final String GET_LOCAL_VIDEO_LIST = url + "/wap/live/user/video/getPlayList.do" + token;
	/**
	 * 更新播放列表(新接口)
	 */
	public static final String GET_LOCAL_VIDEO_LIST_2 = url + "/wap/live/user/video/getPlayList2.do" + token;
	/**
	 * 更新专题播放列表
	 */
	public static final String GET_LOCAL_VIDEO_LIST_3 = url + "/wap/live/user/video/getPlayList3.do" + token;
	/**
	 * 获取个人观看历史列表
	 */
	public static final String GET_VIEW_HISTORY_LIST = url + "/wap/live/user/liverecord/list.do" + token;
	/**
	 * 发送心跳
	 */
	public static final String SEND_HEARTBEAT = url + "/wap/live/user/record/check.do" + token;
	/**
	 * 获取cos签名
	 */
	public static final String GET_COS_SIG = url + "/wap/live/user/cos/getSign.do" + token;
	/**
	 * 直播结束并删除录制的音视频
	 */
	public static final String STOP_DELETE_LIVE_VIDEO = url + "/wap/live/user/record/del.do" + token;
	/**
	 * 删除回看历史视频
	 */
	public static final String DELETE_VIEW_HISTORY_VIDEO = url + "/wap/live/user/liverecord/del.do" + token;
	
	/**
	 * Live-service endpoint under the record path, with the token suffix appended. Because token
	 * already opens the query string with "?", any extra parameter a caller adds to this address,
	 * or to any other token-suffixed field, must be joined with "&". A second "?" would put the
	 * rest into the token value.
	 */
	public static final String SAVE_RECORD_LIVE_VIDEO = url + "/wap/live/user/record/saveFileIds.do" + token;
	/**
	 * 更新右侧banner数据
	 */
	public static final String GET_REPLAY_LIVE_BANNER = url + "/wap/live/user/video/getSuggestVideoList.do" + token;
	/**
	 * 给服务器发送某个客户端正在操作的心跳包
	 */
	public static final String SEND_CLIENT_BEAT = url + "/wap/live/user/client/beat.do" + token;
	/**
	 * 创建{老的试播视频功能请用这个接口}
	 */
	public static final String CREATE_TRAILER_URL = url + "/wap/live/user/prelive/createTrailer.do"+token;
	/**
	 * 根据直播id获取试播视频{老的试播视频功能请用这个接口}
	 */
	public static final String GET_TRAILER_URL = url + "/wap/live/user/prelive/getTrailer.do"+token;
	/**
	 * 获取试播视频详情
	 */
	public static final String GET_TRAILER_DETAIL_URL = url + "/wap/live/user/prelive/getTrailerDetail.do"+token;
	/**
	 * 预约或者取消预约
	 */
	public static final String IS_OR_NOT_RESERVATION_URL = url + "/wap/live/user/subscriber/update.do"+token;
	/**
	 * 关注或者取消关注
	 */
	public static final String CONCERN_OR_NOTCONCERN_URL = url + "/wap/live/user/relationship/uploadConcern.do"+token;
	/**
	 * 获取关注或者粉丝列表
	 */
	public static final String GET_CONCERN_OR_FANS_URL = url + "/wap/live/user/relationship/getConcernOrFansData.do"+token;
	/**
	 * 获取用户的详细信息
	 */
	public static final String GET_USER_OTHER_INFO_URL = url + "/wap/live/user/relationship/getUserOtherInfo.do"+token;
	/**
	 *开始直播--请求直播地址
	 */
	public static final String START_LIVE_BY_PRE_URL = url + "/wap/live/user/record/startByPre.do"+token;
	/**
	 *停止直播后重新创建新的直播间
	 */
	public static final String START_LIVE_BY_LIVE_URL = url + "/wap/live/user/record/startByLive.do"+token;
	/**
	 *获取直播的详细信息
	 */
	public static final String GET_LIVE_DETAIL_URL = url + "/wap/live/user/record/findLiveDetail.do"+token;
	/**
	 *获取用户个人信息和关注列表
	 */
	public static final String GET_MEMBER_INFO_DETAIL_URL = url + "/wap/live/user/user/getUserAndConcernInfo.do"+token;
	/**
	 *预约人员进入直播间的权限，或者开始直播时，判断直播状态
	 */
	public static final String IF_CAN_JOIN_URL = url + "/wap/live/user/client/canJoin.do"+token;
	/**
	 *赞功能
	 */
	public static final String ADMIRE_COURSE = url + "/wap/live/user/video/like.do"+token;
	
	/**注册用户短信*/
	public static final String REGISTERUSER_NEW=base_url+"bzt/registeredUser";
	/**注册用户短信*/
	public static final String REGISTERUSER=base_url+"bzt/v2/registeredUser";
	
	/**注册用户短信*/
	public static final String REGISTERUSER_2=base_url+"bzt/v3/registeredUser";
	
	/**验证码是否正确，邀请企业员工并发送短信*/
	public static final String INVITEAPPLY=base_url+"bzt/inviteapply/v1/add";
	
	/**获取新闻列表*/
	public static final String GETPHOTONEWS=base_url+"getPhotoNews";
	/**获取新闻详情*/
	public static final String GETNEWS=base_url+"bzt/v2/getArticleNews";
	/**获取用户消息列表*/
	public static final String GETUSERMSG=base_url+"bzt/v1/getUserMsg";
	/**获取用户消息数*/
	public static final String GETMSGCOUNT=base_url+"bzt/v1/getMsgCount";
	/**已读消息*/
	public static final String READMSG=base_url+"bzt/v1/readMsg";
	//广告横幅
	public static final String GETKJTGPHOTO=base_url+"bzt/getBanner";
	//广告列表
	public static final String GETKJTGDATA=base_url+"bzt/getTyPromotion";
	/**登录*/
	public static final String LOGIN=base_url+"bzt/v3/userLogin";
	/**短信登录*/
	public static final String LOGINSMS=base_url+"bzt/v3/userLoginByVerifyCode";
	/**设置密码*/
	public static final String SETPASSWORD=base_url+"setPassword";
	/**获取标准信息*/
	public static final String GETSTANDARDINFO=base_url+"bzt/v2/getstandInfo";
	
	/**
	 * Same path as GETSTANDARDINFO, with the version segment raised from "v2" to "v3". Both fields
	 * stay defined, so each caller selects the server version by the field it references. For
	 * example, base_url plus "bzt/v3/getstandInfo" here versus base_url plus "bzt/v2/getstandInfo"
	 * there. Changing one does not affect the other.
	 */
	public static final String GETSTANDARDINFO_NEW=base_url+"bzt/v3/getstandInfo";
	/**搜索公司名称*/
	public static final String SEARCHCOMPANY=base_url+"bzt/inviteapply/v1/searchcompany";
	/**申请加入公司*/
	public static final String JOINCOMPANY=base_url+"bzt/inviteapply/v1/joincompany";
	
	/**获取标准列表*/
	public static final String GETSTANDARDS=base_url+"getStandards";
	/**获取区域列表*/
	public static final String GETAREA=base_url+"getArea";
	/**根据经纬度获取区域*/
	public static final String GET_AREA_BY_LOCATION=base_url+"bzt/getareabylocation";
	/**获取条目信息*/
	public static final String GETITEMS=base_url+"getItems";
	/**全量初始化*/
	public static final String INITALL=base_url+"initAll";
	/**增量初始化*/
	public static final String INITORUPDATE=base_url+"initOrUpdate";
	/**获取内容详情*/
	public static final String GETCHAPTERCONTENT=base_url+"bzt/getChapterContent";
	/**获取分类类型*/
	public static final String GETSTANDARDITEM=base_url+"getStandardItem";
	/**获取内容和类型关系*/
	public static final String GETITEMCHAPTER=base_url+"getItemChapter";
	/**获取服务类型*/
	public static final String GETSERVICEOBJECT=base_url+"getServiceObject";
	/**获取高级搜索分类*/
	public static final String GETADVANCEDSEARCHCATEGORY=base_url+"getAdvancedSearchCategory";
	/**获取标准检索结果*/
	public static final String GETCHAPTERS=base_url+"bzt/getChapters";
	/**获取标准检索结果*/
	public static final String GETCHAPTERSBYSTAID=base_url+"bzt/getChaptersByStaId";
	/**获取标准意见反馈列表--分页显示*/
	public static final String GETFEEDBACKS=base_url+"getFeedBack";
	/**意见反馈部分功能*/
	public static final String UPLOADSTANDARDEVALUATION=base_url+"uploadStandardEvaluation";
	/**标准评价列表*/
	public static final String GETEVALUATIONRECORD=base_url+"getEvaluationRecord";
	/**获取施工单位列表*/
	public static final String GETCONSTRUCTIONUNITS=base_url+"getConstructionUnits";
	/**查询购买标准数量*/
	public static final String GETBUYRECORD=base_url+"getBuyRecord";
	/**获取订单列表*/
	public static final String GETORDERLIST=base_url+"bzt/v1/getorderlist";
	/**获取订单详情*/
	public static final String GETORDERDETAIL=base_url+"bzt/v1/getorderdetail";
	/**购买服务*/
	public static final String BUYSERVICE=base_url+"buyService";
	/**重置密码*/
	public static final String ALTERPASSWORD=base_url+"resetpwd";
	/**上传项目数据*/
	public static final String UPLOADPROJECT=base_url+"uploadProject";
	/**获取项目信息*/
	public static final String GETPROJECT=base_url+"getProject";
	/**过程检查记录列表*/
	public static final String GETSTANDARDCHECKRECORD=base_url+"getStandardCheckRecord";
	/**检查条目数据*/
	public static final String GETCHECKITEM=base_url+"getCheckItem";
	/**获取条目设备列表*/
	public static final String GETSTANDARDEQUIP=base_url+"getStandardEquip";
	/**获取过程抽查检查记录*/
	public static final String GETSPOTCHECKRECORDS=base_url+"getSpotCheckRecords";
	/**获取过程抽查检查记录详情*/
	public static final String GETSPOTCHECKRECORDDETAIL=base_url+"getSpotCheckRecordDetail";
	/**上传过程检查数据*/
	public static final String UPLOADSTANDARDCHECKRECORD=base_url+"uploadStandardCheckRecord";
	/**上传检查项目数据*/
	public static final String UPLOADCHECKITEM=base_url+"uploadCheckItem";
	/**上传安全检查情况数据*/
	public static final String UPLOADSTANDARDEQUIP=base_url+"uploadStandardEquip";
	/**上传抽查记录数据*/
	public static final String UPLOADSPOTCHECKRECORDS=base_url+"uploadSpotCheckRecords";
	/**上传专项检查数据*/
	public static final String UPLOADSPECIALCHECKRECORDS=base_url+"bzt/uploadSpecialCheckRecords";
	/**上传专项检查数据*/
	public static final String UPLOADSPECIALCHECKRECORDS_NEW=base_url+"bzt/V1/uploadSpecialCheckDetail";
	/**上传复查数据*/
	public static final String UPLOADREVIEWRECORD=base_url+"uploadReviewRecord";
	/**上传专项检查复查数据*/
	public static final String UPLOADSPECIALCHECKREVIEWRECORD=base_url+"bzt/uploadSpecialCheckReviewRecord";
	/**查询用户购买数据*/
	public static final String GETBUYDATA=base_url+"getBuyData";
	/**按照省查询用户数据*/
	public static final String GETBUYDATABYAREA=base_url+"getBuyDataByArea";
	/**获取评价详细*/
	public static final String GETEVALUATIONRECORDDETAIL=base_url+"getEvaluationRecordDetail";
	/**上传评价数据*/
	public static final String UPLOADEVALUATIONRECORD=base_url+"uploadEvaluationRecord";
	/**上传图片*/
	public static final String UPLOADPHOTO=base_url+"uploadPhoto";
	/**修改用户信息*/
	public static final String UPDATEUSERINFO=base_url+"bzt/user/resetuserinfo";
	/**修改企业信息*/
	public static final String UPDATEUSERINFOV1=base_url+"bzt/user/v1/resetuserinfo";
	/**修改个人信息*/
	public static final String UPDATEUSERINFOV2=base_url+"bzt/user/v2/resetuserinfo";
	/**获取条目评论*/
	public static final String GETCOMMENTS=base_url+"getComments";
	/**获取反馈问答*/
	public static final String GETFEEDBACKANSWER=base_url+"getFeedBackAnswer";
	/**获取反馈问答 新版*/
	public static final String GETFEEDBACKANSWER_NEW=base_url+"bzt/getFeedBackAnswer";
	/**获取评分*/
	public static final String GETSCORES=base_url+"getScores";
	/**反馈上传图片*/
	public static final String GETPHOTOS=base_url+"getPhotos";
	/**获取短信验证码*/
	public static final String GETVERIFYCODE = base_url+"bzt/sendVerifyCode";
	/**获取vip服务类型*/
	public static final String GETVIPTYPES = base_url+"bzt/getMenberLevelDetails";
	/**获取应用列表*/
	public static final String GETAPPLICATIONS = base_url+"bzt/getSoftwares";
	
	/**购买服务支付宝订单生成*/
	public static final String BUYVIPSERVICE = base_url+"bzt/buyService";
	/**购买服务微信订单生成*/
	public static final String BUYVIPSERVICEWX = base_url+"bzt/buyVipServiceWX";
	/**标准库--标准微信订单生成*/
	public static final String ORDERCHECK = base_url+"bzt/v2/orderCheck";
	/**标准库--标准支付宝订单生成*/
	public static final String BUYSTANDARDFORZFB = base_url+"bzt/v2/buyService";
	/**标准库--标准微信订单生成*/
	public static final String BUYSTANDARDFORWX = base_url+"bzt/v2/buyVipServiceWX";
	/**忘记密码*/
	public static final String FORGETPASSWORD = base_url+"bzt/changePassword";
	/**获取上传藤云的token*/
	public static final String GETTOKEN = base_url+"bzt/v1/GetToken";
	/**发送问题反馈*/
	public static final String UPLOADFEEDBACK = base_url+"bzt/uploadFeedback";
	/**发送分享结果*/
	public static final String GETSHARERESULT = base_url+"bzt/getShareResult";
	/**获取套餐和服务信息*/
	public static final String GETMENBERBUYDETAILS = base_url+"bzt/getMenberBuyDetails";
	/**获取应用详情*/
	public static final String GETAPPDETAILS = base_url+"bzt/getAppDetails";
	/**获取专项检查列表*/
	public static final String GETSPECIALCHECKS = base_url+"bzt/getSpecialCheck";
	/**获取专项检查列表--非法师*/
	public static final String GETSPECIALCHECKSNEW = base_url+"bzt/v2/getSpecialCheck";
	/**获取专项检查详情*/
	public static final String GETSPECIALCHECKDETAILS = base_url+"bzt/getSpecialCheckDetails";
	/**获取专项检查详情--非法师*/
	public static final String GETSPECIALCHECKDETAILSNEW = base_url+"bzt/v2/getSpecialCheckDetails";
	/**上传专项检查各项检查数据*/
	public static final String UPLOADSPECIALCHECKDETAILS = base_url+"bzt/uploadSpecialCheckDetail";
	/**获取目录信息*/
	public static final String GETCATALOG = base_url+"bzt/getCatalog";
	/**根据目录id获取内容详情*/
	public static final String GETCHAPTERSBYCATALOGID = base_url+"bzt/getChaptersByCatalogId";
	/**获取热点词汇*/
	public static final String GETHOTWORD = base_url+"bzt/getHotWord";
	/**获取内容评论*/
	public static final String GETPULLCHAPTERS = base_url+"bzt/GetPullChapters";
	/**
	 * Versioned twin of GETPULLCHAPTERS. The field names differ only by the underscore, and the
	 * paths differ only by the inserted "v1/" segment, so check which name a caller uses before
	 * editing either. The mixed-case segment "GetPullChapters" is kept exactly as written, since
	 * the concatenation copies it unchanged.
	 */
	public static final String GET_PULLCHAPTERS = base_url+"bzt/v1/GetPullChapters";
	/**获取专家反馈列表*/
	public static final String GETEXPERTFBRECORDS = base_url+"bzt/getFbRecords";
	/**获取公共问答列表*/
	public static final String GETQUESTIONANDANSWERS = base_url+"bzt/getQuestionAndAnswers";
	/**上传专家答复*/
	public static final String UPLOADEXPERTANSWER = base_url+"bzt/uploadExpertAnswer";
	/**根据条目id获取内容*/
	public static final String GETCHAPTERSBYITEMIDS = base_url+"bzt/getChaptersByItemIds";
	/**获取发起百建点播入口配置*/
	public static final String GETDEVELOPINFO = base_url+"bzt/getDevelopInfo";
	/**获取用户发起记录*/
	public static final String GETUSERRECORDS = base_url+"bzt/getUserRecords";
	/**
	 * Versioned twin of GETUSERRECORDS. The "_NEW" suffix on the name corresponds to a "v1/"
	 * segment inserted after "bzt/", and the final path segment is unchanged. Both fields remain
	 * in use as separate constants resolved against the same base_url value.
	 */
	public static final String GETUSERRECORDS_NEW = base_url+"bzt/v1/getUserRecords";
	/**获取建议性标准，标准库信息（用电部分）*/
	public static final String GETFEEDBACKFORSTANDARD = base_url+"bzt/getFeedBackForStandard";
	/**
	 * Versioned twin of GETFEEDBACKFORSTANDARD, following the same pattern: "_NEW" in the name,
	 * "v1/" inserted after "bzt/" in the path. The final segment is identical, so the two differ
	 * only in the server version they address.
	 */
	public static final String GETFEEDBACKFORSTANDARD_NEW = base_url+"bzt/v1/getFeedBackForStandard";
	/**获取内容评论的回复*/
	public static final String GETALLCONTENTS = base_url+"bzt/getAllContents";
	/**
	 * Versioned twin of GETALLCONTENTS: "_NEW" in the name, "v1/" inserted after "bzt/" in the
	 * path. The last segment "getAllContents" is the same in both.
	 */
	public static final String GETALLCONTENTS_NEW = base_url+"bzt/v1/getAllContents";
	/**解决和未解决*/
	public static final String RESOLVEORNOTRESOLVE = base_url+"bzt/resolveOrNotResolve";
	/**标准库上传缺失内容*/
	public static final String UPLOADUSERADDCONTENT = base_url+"bzt/uploadUserAddContent";
	/**获取标准库搜索结果*/
	public static final String GETSEARCHSTANDARDCONTENT = base_url+"bzt/stand/search";
	/**检查是否可以发送更多问题*/
	public static final String CHECKFKSTATES = base_url+"bzt/CheckFkStates";
	/**获取法律法规列表*/
	public static final String GETLAWLIST = base_url+"bzt/v1/getlawlist";
	/**广告推广列表*/
	public static final String GETTYPROMOTIONLIST = base_url+"bzt/v1/getTyPromotionList";
	/**企业接受或则拒绝员工邀请*/
	public static final String RECIVECOMPANYTREAT = base_url+"bzt/inviteapply/v1/treat";
	
	/**获取个人用户信息*/
	public static final String GETUSERINFO = base_url+"bzt/v1/getUserInfo";
	/**获取直播新的用户信息 版权信息*/
	public static final String GETLIVEUSERINFO = base_url+"bzt/v1/getLiveUserInfo";
	/**添加意见反馈*/
	public static final String ADDOPINION = base_url+"bzt/addOpinion";
	/**创建评论*/
	public static final String CREATECOMMENT = base_url+"bzt/CreateChaptersContent";
	/**获取技术交流评论*/
	public static final String GETCOMMENT = base_url+"bzt/GetPullChaptersContent";
	/**回复某个评论的内容*/
	public static final String GETFBBYCHAPTERID = base_url+"bzt/v1/GetPullChaptersReplay";
	/**获取扫码结果*/
	public static final String GETSCANCODERESULT = base_url+"bzt/scancode";
	/**根据标准id获取数据*/
	public static final String GETDATABYSTANDARDID = base_url+"bzt/stand/v1/getdatabyid";
	/**设备初始化*/
	public static final String SENDDEVICEINFO = base_url+"bzt/v1/deviceinit";
	/** 搜搜工程*/
	public static final String SEARCH_PROJECT_RESULT = base_url+"bzt/v1/searchprjresult";
	/**
	 * Unlike the versioned twins elsewhere, this differs from SEARCH_PROJECT_RESULT in the final
	 * path segment, not the version. Both already sit under "bzt/v1/", so the "NEW" in the name
	 * marks a different endpoint name rather than a higher version.
	 */
	public static final String SEARCH_NEW_PROJECT_RESULT = base_url+"bzt/v1/newsearchprjresult";
	/** 获取建设计划*/
	public static final String GET_CONSTRUCTION_PLAN = base_url+"bzt/getConstructionPlan";
	/** 获取当前项目地理位置*/
	public static final String GETPROJECTSPOSITION = base_url+"bzt/getProjectsPosition";
	
	/** 获取工程详细信息*/
	public static final String GET_PROJECT_INFO = base_url+"bzt/getProjectInfo";
	/**上传过程抽查*/
	public static final String NEW_UPLOAD_SCRECORD = base_url+"bzt/newuploadSpotCheckRecords";
	/**获取建议性标准详情*/
	public static final String GET_DRAFT_DETAIL = base_url+"bzt/getChapterForStandardNews";
	/**建议性标准--提交反馈意见*/
	public static final String UPLOAD_DRAFT_FEEDBACK = base_url+"bzt/uploadStandarNewsFeedback";
	
	/**获取投票列表*/
	public static final String GET_VOTE_LIST = base_url+"bzt/getVoteList";
	/**获取投票标准*/
	public static final String GET_VOTE_STANDARD_LIST = base_url+"bzt/getVoteStandardList";
	/**
	 * Versioned twin of GET_VOTE_STANDARD_LIST: "_NEW" in the name, "v1/" inserted after "bzt/" in
	 * the path, same final segment. Both are derived from base_url at class initialization.
	 */
	public static final String GET_VOTE_STANDARD_LIST_NEW = base_url+"bzt/v1/getVoteStandardList";
	/**获取投票表单*/
	public static final String GET_VOTEBOX = base_url+"bzt/getVoteBox";
	/**上传投票表单*/
	public static final String UPLOADVOTEBOX = base_url+"bzt/uploadVoteBox";
	/**投票页面广告列表*/
	public static final String GET_BANNER_NEW = base_url+"bzt/v1/getBanner";
	/** 获取投票状态*/
	public static final String GET_VOTE_STATE = base_url+"bzt/getVoteState";
	/** 根据第三方授权信息获取登录信息*/
	public static final String LOGIN_BY_PLATFORM = base_url+"bzt/loginByPlatform";
	/** 根据第三方授权信息连接已有账号*/
	public static final String CONNECT_BY_PLATFORM = base_url+"bzt/connectByPlatform";
	
	/**获取余额宝产品*/
	public static final String GET_BALANCE_PRODUCTS = base_url+"bzt/getBalanceProducts";
	/**余额宝购买*/
	public static final String BUY_BALANCE_PRODUCT = base_url+"bzt/buyBalanceProduct";

	/**YBZ--根据标准ID获取标准摘要及PDF路径*/
	public static final String GETSTANDDOWNLOADINFO = base_url+"bzt/getstandDownloadInfo";
	/**签到*/
	public static final String SIGN_IN = base_url+"bzt/signIn";
	/**
	 * Versioned twin of GETCHAPTERSBYSTAID, which has no version segment. Here "_NEW" pairs with
	 * "v2/". The suffix does not map to one fixed version across the class: GETSTANDARDINFO_NEW
	 * uses "v3/", several others use "v1/", and UPLOADSPECIALCHECKRECORDS_NEW uses an uppercase
	 * "V1/". Read the path itself rather than infer the version from the name.
	 */
	public static final String GETCHAPTERSBYSTAID_NEW = base_url+"bzt/v2/getChaptersByStaId";
	/**余额宝订单生成*/
	public static final String ORDERCHECK_RECHARGE = base_url+"bzt/v3/orderCheck";
	/**积分记录*/
	public static final String GET_INTEGRAL_LIST = base_url+"bzt/getScoreList";
	/**阅读记录*/
	public static final String GET_RE_RECORDS = base_url+"bzt/getRERecord";
	/**标准阅读*/
	public static final String SEND_STANDARDREAD = base_url+"bzt/standardRead";
	/**标准收藏*/
	public static final String SEND_STANDARDCOLLECT = base_url+"bzt/standardCollect";
	/**标准点赞、阅读数量统计信息获取*/
	public static final String GET_STANDARDCOUNTINFO = base_url+"bzt/standardCountInfo";
	/**标准详细内容获取*/
	public static final String GET_STANDARD_INFO = base_url+"bzt/standard";
	/**标准下载*/
	public static final String SEND_STANDARD_DOWNLOAD = base_url+"bzt/standardDownload";	
	/**标准列表*/
	public static final String GET_STANDARD_LIST = base_url+"bzt/getNewStandardList";
	/**获取标准购买状态*/
	public static final String GET_STANDARD_BUY_STATE = base_url+"bzt/getStandardBuystate";
	
	
	/**标准图书banner新闻*/
	public static final String GET_BOOK_BANNER_NEWS = base_url_book+"common/index/getBanner.do";
	/**更多页面--获取热门图书*/
	public static final String GET_HOT_BOOKS = base_url_book+"common/index/getList.do";
	/**搜索出来的图书*/
	public static final String GET_SEARCH_BOOKS = base_url_book+"common/search/getResult.do";
	/**获取精选板块的数据*/
	public static final String GET_SELECTION_INFO = base_url_book+"common/index/getByWhere.do";
	/**获取分类、排行类别*/
	public static final String GET_CATEGORY_LIST = base_url_book+"common/index/getCategoryList.do";
	/**获取图书详情*/
	public static final String GET_BOOK_DETAIL = base_url_book+"common/goods/getDetailByBZT.do";
	/**加入购物车*/
	public static final String ADD_TO_CART = base_url_book+"common/cart/addByBZT.do";
	/**获取默认地址*/
	public static final String GET_DEFAULT_ADDRESS = base_url_book+"user/addr/getDefaultByBZT.do";
	/**获取地区信息*/
	public static final String GET_AREA = base_url_book+"user/addr/getArea.do";
	/**添加收货信息--选择省份获取下一级的地址*/
	public static final String GET_SELECT_AREA_LIST = base_url_book+"user/addr/getAreaList.do";
	/**获取收货地址列表*/
	public static final String GET_ADDRESS_LIST = base_url_book+"user/addr/getList.do";
	/**更新收货地址*/
	public static final String EDIT_ADDRESS = base_url_book+"user/addr/getInsert/getUpdate.do";
	/**删除地址*/
	public static final String DELETE_ADDRESS = base_url_book+"user/addr/getInsert/getDel.do";
	/**添加新地址*/
	public static final String ADD_ADDRESS = base_url_book+"user/addr/getInsert.do";
	/**获取购物车图书数量*/
	public static final String GET_SHOPPING_CART_COUNT = base_url_book+"common/cart/getCountByBZT.do";
	/**获取购物车图书列表*/
	public static final String GET_SHOPPING_CART_BOOKS = base_url_book+"common/cart/getListByBZT.do";
	/**获取推荐的商品*/
	public static final String GET_RECOMMEND_BOOKS = base_url_book+"common/goods/recommendGood.do";
	/**修改购物车的图书数量*/
	public static final String EDIT_SHOPPING_CART_BOOK_COUNT = base_url_book+"common/cart/updateByBZT.do";
	/**删除购物车的图书*/
	public static final String DELETE_SHOPPING_CART_BOOK = base_url_book+"common/cart/delByBZT.do";
	/**获取图书订单准备信息*/
	public static final String GET_ORDER_PREPARATION_INFO = base_url_book+"common/cart/getConfirmByBZT.do";
	/**立即购买*/
	public static final String PLACE_ORDER = base_url_book+"user/confirm/addByBZT.do";
	/**
	 * Payment path on the book mall, resolved against base_url_book when the class initializes.
	 * Like every field built from base_url_book, it gets no token suffix in this class. It is not
	 * a compile-time constant, so it holds the value base_url_book had at that moment, even if the
	 * root is reassigned later.
	 */
	public static final String BUY_BOOK_ORDER_PAYMENT = base_url_book+"user/pay/payByBZT.do";
	/**获取订单列表*/
	public static final String GET_ORDER_LIST = base_url_book+"user/order/listForBZT.do";
	/**获取订单详情*/
	public static final String GET_ORDER_DETAIL = base_url_book+"user/order/orderDetail.do";
	/**更新订单状态*/
	public static final String ORDER_OPERATION = base_url_book+"user/order/orderOperation.do";
	/**搜索后的订单结果*/
	public static final String GET_SEARCH_ORDER_LIST = base_url_book+"user/order/searchOrder.do";
	/**搜索关键字记录*/
	public static final String GET_KEYWORD_RECRODS = base_url_book+"user/order/searchOrderKey.do";
	/**浏览记录*/
	public static final String GET_BROWSE_RECORDS = base_url_book+"common/goods/goodHistory.do";
	/**收藏商品*/
	public static final String COLLECT_BOOK = base_url_book+"common/goods/addCollet.do";
	/**获取商品收藏记录*/
	public static final String GET_COLLECTION_RECORDS = base_url_book+"common/goods/getCollets.do";
	/**删除记录*/
	public static final String DELETE_RECORDS = base_url_book+"common/goods/delNotes.do";
	/**获取物流信息*/
	public static final String GET_LOGISTICS_INFO = base_url_book+"user/order/expressInfo.do";
	/**获取各状态订单数量*/
	public static final String GET_COUNT_INFO = base_url_book+"user/order/orderCount.do";
	/**设置地址为省登设置的选择送货地址*/
	public static final String SET_DELIVERY_ADDRESS = base_url_book+"user/addr/setCarAddr.do";
	
	/**获取token给同步登录用*/
	public static final String SYN_USER=base_url_book+"common/login/synUser.do";
	
}
