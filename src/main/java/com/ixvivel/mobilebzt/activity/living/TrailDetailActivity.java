/*
 * Shows a trailer's cover, host, title, speaker, content and live date, and lets the viewer
 * register for it or cancel. When the viewer is the host, the same button starts the live
 * broadcast instead. The trailer id and cover URL come from the launching intent. One callback
 * handles both the detail request and the registration request, choosing its branch by the request
 * flag echoed back in the response. isCancle tracks whether the viewer is registered: the detail
 * response sets it from status, and each successful registration call flips it.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.bean.living.TrailerDetail;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预告详情
 * 
 */
public class TrailDetailActivity extends BaseActivity implements View.OnClickListener {

	private View mReturn;
	private ImageView mIvHeadPotrait;
	private TextView mTvNickName;
	private TextView mTvTitle;
	private TextView mTvMainSpeaker;
	private TextView mTvMainContent;
	private TextView mTvLiveDate;
	private TextView mTvLiveStartTime;
	private TextView mTvReservation;
	/**
	 * Taken from the intent; used for the detail and registration requests and passed on to
	 * LiveActivity.
	 */
	private String trailerId;
	private View mInfoContainer;
	// 封面
	private ImageView mIvCover;
	private String coverUrl;
	/**
	 * 预告人的uid
	 */
	private String hostUid;
	/**
	 * The translucent status bar is set before the layout is inflated.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_trailer_detail);
		init();
	}

	private void init() {
		trailerId = getIntent().getStringExtra("trailerId");
		coverUrl = getIntent().getStringExtra("coverUrl");
		mReturn = findViewById(R.id.iv_return);
		mIvCover = (ImageView) findViewById(R.id.iv_cover);
		mInfoContainer = findViewById(R.id.ll_info_container);
		mIvHeadPotrait = (ImageView) findViewById(R.id.iv_head_potrait);
		mTvNickName = (TextView) findViewById(R.id.tv_name);
		mTvTitle = (TextView) findViewById(R.id.tv_main_book);
		mTvMainSpeaker = (TextView) findViewById(R.id.tv_main_speaker);
		mTvMainContent = (TextView) findViewById(R.id.tv_main_content);
		mTvLiveDate = (TextView) findViewById(R.id.tv_live_date);
		mTvLiveStartTime = (TextView) findViewById(R.id.tv_live_start_time);
		mTvReservation = (TextView) findViewById(R.id.tv_reservation);
		mReturn.setOnClickListener(this);
		mTvReservation.setOnClickListener(this);
		mInfoContainer.setOnClickListener(this);
		mIvHeadPotrait.setOnClickListener(this);
		// The cover shows straight away from the intent URL, with a placeholder drawable, before
		// the detail response arrives.
		PicassoUtil.displayImage(context, coverUrl,
		R.drawable.kjcg,mIvCover);
		// The flag string is echoed back through getRequestFlag and selects the branch in the
		// callback.
		MobileEduService.getInstance().getTrailerDetail("getTrailerDetail",Constants.U_USER_ID,trailerId,callBack);
	}

	RequestCallBack<String> callBack = new RequestCallBack<String>(this) {

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			if (responseInfo.result instanceof String) {
				try {
					String flag = responseInfo.getRequestFlag();
					JSONObject json=new JSONObject(responseInfo.result);
					// errorCode is read before the flag is checked; a reply without it throws
					// JSONException, which is caught and leaves the screen unchanged.
					int code=json.getInt("errorCode");
					if (flag.equals("getTrailerDetail")) {
					if (code==1) {
							TrailerDetail detail =JsonParse.toObject(responseInfo.result, TrailerDetail.class);
							if (detail!=null) {
								PicassoUtil.displayImage(context, detail.headPotraitUrl,
										R.drawable.chaogaoceng,
										mIvHeadPotrait);
								hostUid=detail.userId;
								mTvNickName.setText(detail.nickName);
								mTvTitle.setText(detail.title);
								mTvMainSpeaker.setText(detail.speaker);
								mTvMainContent.setText(detail.mainContent);
								// liveDate holds a date and a time separated by a space; the first
								// part goes to the date view and the second to the start-time
								// view.
								String[] dates = detail.liveDate.split(" ");
								mTvLiveDate.setText(dates[0]);
								mTvLiveStartTime.setText(dates[1]);
								//是预告人自己，则不会出现报名按钮
								if (Constants.U_USER_ID.equals(hostUid)) {
									mTvReservation.setText("开始直播");
								}else {
									//1：未报名，2：已经报名
									mTvReservation.setVisibility(View.VISIBLE);
									// A status other than 1 or 2 leaves the button text and
									// isCancle unchanged.
									if (detail.status==1) {
										mTvReservation.setText("报名");
										isCancle=false;
									}else if (detail.status==2) {
										mTvReservation.setText("取消报名");
										isCancle=true;
									}
								}
							}
						} else if (code == 2) {
							showShortToast("获取预告详情失败");
						}
					}
					else if (flag.equals("revervation")) {
						// On success the button switches to the opposite action, isCancle flips to
						// match, and application observers are notified with code 8031.
						if (code == 1) {
							if (isCancle) {
								mTvReservation.setText("报名");
							}else {
								mTvReservation.setText("取消报名");
							}
							isCancle=!isCancle;
							BaseApplication.getApplication().notifyObserver(8031,null,null);
							
						} else if (code == 2) {
							// isCancle is not flipped on failure, so the message names the action
							// that was attempted.
							if (isCancle) {
								showShortToast("取消报名失败");
							}else {
								showShortToast("报名失败");
							}
						}						
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		// Failures are ignored, with no message to the user.
		@Override
		public void onFailure(HttpException error, String msg) {
		}
	};
	
	/**
	 * onClick sends type "2" when the viewer is registered and "1" otherwise.
	 */
	public void revervation(String type){
		MobileEduService.getInstance().revervation("revervation",Constants.U_USER_ID,trailerId,
				type,callBack);
	}
	
	/**
	 * True when the viewer is registered, meaning the button reads as cancel; set from status 2
	 * and flipped by each successful registration call.
	 */
	private boolean isCancle;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:
			finish();
			break;
		case R.id.ll_info_container:
		case R.id.iv_head_potrait:
			// Both the info block and the avatar open the host's personal center, using hostUid
			// filled in from the detail response.
			Intent mIntent = new Intent(context, OtherPersonalCenterActivity.class);//跳转到他的个人中心
			mIntent.putExtra("hostUid", hostUid);
			startActivity(mIntent);
			break;
		case R.id.tv_reservation:
			//如果是预告人自己，则是会出现开始直播按钮
			if (Constants.U_USER_ID.equals(hostUid)) {
				Intent intent = new Intent(context, LiveActivity.class);
				intent.putExtra("trailerId", trailerId);
				intent.putExtra("mLiveTag", "1");
				CurLiveInfo.setHostID(Constants.U_USER_ID);
	            context.startActivity(intent);
	            finish();
			}else if (isCancle) {
				revervation("2");
			}else {
				revervation("1");
			}
			break;
		default:
			break;
		}
	}

}
