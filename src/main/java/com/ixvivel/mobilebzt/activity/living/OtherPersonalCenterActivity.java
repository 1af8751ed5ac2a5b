/*
 * Shows a user's profile and follow state. The profile is fetched on every resume, and callBack
 * fills the views and stores the follow status. Tapping follow sends the opposite action based on
 * status. concernCallBack then shows a toast and fetches the profile again, which updates status
 * and the button text. The count views open ConcernOrFansActivity with flag 1 for concerns or 2
 * for fans.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 他人（主播）的个人中心：头像、昵称、签名、关注数与粉丝数（点开列表），以及关注/取消关注。
 * intent 带 "hostUid"。
 */
public class OtherPersonalCenterActivity extends BaseActivity implements View.OnClickListener {

    private String hostUid;
    private ImageView mIvHead;
    private TextView mTvName;
    private TextView mTvSignature;
    private TextView mTvConcernCount;
    private TextView mTvFansCount;
    private TextView mTvFollow;
    /** 1：已关注，2：未关注 */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_other_personal_center);
        hostUid = getIntent().getStringExtra("hostUid");
        findViewById(R.id.iv_return).setOnClickListener(this);
        mIvHead = (ImageView) findViewById(R.id.iv_head_potrait);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvSignature = (TextView) findViewById(R.id.tv_signature);
        mTvConcernCount = (TextView) findViewById(R.id.tv_concern_count);
        mTvFansCount = (TextView) findViewById(R.id.tv_fans_count);
        mTvFollow = (TextView) findViewById(R.id.tv_follow);
        mTvConcernCount.setOnClickListener(this);
        mTvFansCount.setOnClickListener(this);
        mTvFollow.setOnClickListener(this);
        // 自己的主页不显示关注按钮
        mTvFollow.setVisibility(hostUid != null && hostUid.equals(Constants.U_USER_ID) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从关注/粉丝列表回来时数字可能已变
        MobileEduService.getInstance().getMemberDetailInfo("getMemberInfo", hostUid, callBack);
    }

    /**
     * The profile response counts as successful only when errorCode is "0", unlike
     * concernCallBack, which expects "1".
     */
    RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            if (!"0".equals(errorCode)) {
                return;
            }
            try {
                // A missing data object or count throws JSONException, which is only printed;
                // views set before the failing field keep their new values, and the rest stay
                // unchanged.
                JSONObject data = new JSONObject(responseInfo.result).getJSONObject("data");
                PicassoUtil.displayImage(context, data.optString("avatar"), R.drawable.gaoceng, mIvHead);
                String name = data.optString("username");
                // An empty username falls back to showing hostUid.
                mTvName.setText(TextUtils.isEmpty(name) ? hostUid : name);
                String signature = data.optString("signature");
                mTvSignature.setText(TextUtils.isEmpty(signature) ? "太忙了，忘了自我介绍了" : signature);
                mTvConcernCount.setText("关注：" + data.getInt("concernCount"));
                mTvFansCount.setText("粉丝：" + data.getInt("fansCount"));
                // status stays 0 until a profile loads; while it is 0, tapping follow matches
                // neither branch and sends nothing.
                status = data.getInt("status");
                mTvFollow.setText(status == 1 ? "取消关注" : "关注");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);
        }
    };

    RequestCallBack<String> concernCallBack = new RequestCallBackModel<String>(this) {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            if ("1".equals(errorCode)) {
                // status still holds the value from before the tap, so 1 here means the request
                // just sent was an unfollow.
                showShortToast(status == 1 ? "取消关注成功" : "关注成功");
                // Fetching again refreshes status, the counts and the button text.
                MobileEduService.getInstance().getMemberDetailInfo("getMemberInfo", hostUid, callBack);
            } else {
                showShortToast(status == 1 ? "取消关注失败" : "关注失败");
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_concern_count:
            case R.id.tv_fans_count:
                Intent intent = new Intent(context, ConcernOrFansActivity.class);
                intent.putExtra("hostUid", hostUid);
                // Tells ConcernOrFansActivity which list to show: 1 for concerns, 2 for fans.
                intent.putExtra("flag", v.getId() == R.id.tv_concern_count ? 1 : 2);
                startActivity(intent);
                break;
            case R.id.tv_follow:
                // 1 已关注 → 发 "2" 取消；2 未关注 → 发 "1" 关注（与 ConcernOrFansActivity 相同）
                if (status == 1) {
                    MobileEduService.getInstance().uploadConcern(Constants.U_USER_ID, hostUid, "2", concernCallBack);
                } else if (status == 2) {
                    MobileEduService.getInstance().uploadConcern(Constants.U_USER_ID, hostUid, "1", concernCallBack);
                }
                break;
            default:
                break;
        }
    }
}
