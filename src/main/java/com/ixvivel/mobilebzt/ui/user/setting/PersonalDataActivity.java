/*
 * Edits the signed-in user's profile: avatar, name, signature, area, sex and job position, plus
 * read-only account type, company, expiry, points and balance. initData creates one
 * UpdateUserInfoRequest and fills it from the user info the view model returns. Most edits then
 * change one field of that shared request, and updateInfo sends the whole request again. Name,
 * signature and position are edited in other activities whose results come back through one
 * launcher, told apart by result code. A new avatar goes to the view model first, and the image
 * string it emits through imgLiveData is what enters the request.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityPersonalDataEditBinding;
import com.ixvivel.mobilebzt.entity.AreaBean;
import com.ixvivel.mobilebzt.entity.AreaInfo;
import com.ixvivel.mobilebzt.entity.request.UpdateUserInfoRequest;
import com.ixvivel.mobilebzt.entity.response.UserInfoDetailResponse;
import com.ixvivel.mobilebzt.presenter.CameraListener;
import com.ixvivel.mobilebzt.utils.DensityUtil;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.JsonUtils;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.viewmodel.PersonalDataViewModel;
import com.ixvivel.mobilebzt.widget.SelectSexDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PersonalDataActivity extends BaseActivity<ActivityPersonalDataEditBinding, PersonalDataViewModel> {
    private SelectSexDialog mSecectSexDialog;
    /**
     * -1 means no area is known yet; otherwise it holds the numeric id of the chosen district,
     * which is also passed to the area dialog as the current selection.
     */
    private int mAreaId = -1;
    /**
     * District list read once by JsonUtils.getAreas; setUserInfo and the area dialog both search
     * it.
     */
    private List<AreaBean> areaBeans;
    private Dialog areaDialog;
    private String company;
    /**
     * Created in initData and reused for every update, so fields the current edit doesn't touch
     * keep the values loaded by setUserInfo or set by earlier edits.
     */
    private UpdateUserInfoRequest request;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * unitName and userPosition come from setUserInfo or from ProfessionalTypeActivity, and are
     * passed back to that activity as its starting values.
     */
    private String unitName;
    private String userPosition;

    @Override
    public void initView() {
        areaBeans = JsonUtils.getAreas("local_area_data.json", this);
        // One launcher serves three target activities; the result code tells which field came
        // back, and codes that match no case are ignored.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int mode = result.getResultCode();
            switch (mode) {
                // getData() is read without a null check, so these codes must come back with an
                // intent that carries updateStr.
                case UpdateUserInfoActivity.INTENT_FLAG_NAME:
                    //修改姓名
                    String nickName = result.getData().getStringExtra("updateStr");
                    request.setName(nickName);
                    binding.etNickName.setText(nickName);
                    updateInfo();
                    break;
                case UpdateUserInfoActivity.INTENT_FLAG_SIGN:
                    //修改签名
                    String introduction = result.getData().getStringExtra("updateStr");
                    request.setSigninfo(introduction);
                    binding.etIntroduction.setText(introduction);
                    updateInfo();
                    break;
                // Only stores the new values and label; unlike the other branches it does not call
                // updateInfo, so no update request is made here.
                case ProfessionalTypeActivity.INTENT_FLAG_PRO_TYPE:
                    unitName = result.getData().getStringExtra("unitName");
                    userPosition = result.getData().getStringExtra("userType");
                    binding.tvProfessionalType.setText(userPosition);
                    break;
            }
        });
        setEvent();
    }

    private void setEvent() {
        binding.ivHeadPotrait.setOnClickListener(v ->
                PermissionUtil.requestPermission(this, isGranted -> {
                    if (isGranted) {
                        // Asks for a single picture; the first entry's real path is used both to
                        // show the image at once and to produce the upload value.
                        DialogHelper.cameraDialog(this, 1, new CameraListener() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                String realPath = result.get(0).getRealPath();
                                RequestOptions mRequestOptions = new RequestOptions()
                                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(29)))
                                        .error(R.mipmap.icon_user_default_portrial);
                                // Shown locally at once with the same 29dp rounded crop as
                                // setUserInfo; the request changes only later, when imgLiveData
                                // emits.
                                Glide.with(PersonalDataActivity.this).load(realPath)
                                        .apply(mRequestOptions).into(binding.ivHeadPotrait);
                                //更新头像
                                viewModel.getImgStr(realPath);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                }, PermissionUtil.PHOTO)
        );
        binding.llNickName.setOnClickListener(v -> {
            Intent intent = new Intent(this, UpdateUserInfoActivity.class);
            intent.putExtra("flag", UpdateUserInfoActivity.INTENT_FLAG_NAME);
            intent.putExtra("info", request.getName());
            intent.putExtra("title", "姓名");
            resultLauncher.launch(intent);
        });
        binding.llIntroduction.setOnClickListener(v -> {
            Intent intent = new Intent(this, UpdateUserInfoActivity.class);
            intent.putExtra("flag", UpdateUserInfoActivity.INTENT_FLAG_SIGN);
            intent.putExtra("info", request.getSigninfo());
            intent.putExtra("title", "个性签名");
            resultLauncher.launch(intent);
        });
        // The dialog is kept in areaDialog so the selection callback can close it.
        binding.llAreaContainer.setOnClickListener(v ->
                areaDialog = DialogHelper.showSelectAreaDialog(this, areaBeans, mAreaId,
                        (position, info) -> {
                            areaDialog.dismiss();
                            // Area ids are strings in the JSON but ints in the request, so the id
                            // is parsed: a chosen id of "15" becomes 15, which is both remembered
                            // and sent.
                            mAreaId = Integer.parseInt(info.get_id());
                            binding.tvArea.setText(info.getName());
                            request.setArea(mAreaId);
                            updateInfo();
                        })
        );
        // Built once and reused: cancel only closes the dialog, female stores sex 2 and male
        // stores sex 1 before sending the update.
        mSecectSexDialog = new SelectSexDialog(this, view -> {
            switch (view.getId()) {
                case R.id.select_sex_cancle:
                    mSecectSexDialog.dismiss();
                    break;
                case R.id.select_sex_female:
                    //女
                    request.setSex(2);
                    binding.sexTv.setText("女");
                    mSecectSexDialog.dismiss();
                    updateInfo();
                    break;
                case R.id.select_sex_male:
                    //男
                    request.setSex(1);
                    binding.sexTv.setText("男");
                    mSecectSexDialog.dismiss();
                    updateInfo();
                    break;
            }
        });
        binding.llUserSex.setOnClickListener(v -> mSecectSexDialog.show());
        binding.llProfessionalType.setOnClickListener(v -> {
            Intent intent = new Intent(this, ProfessionalTypeActivity.class);
            intent.putExtra("unitName", unitName);
            intent.putExtra("userType", userPosition);
            resultLauncher.launch(intent);
        });
    }

    @Override
    public void initData() {
        // Must exist before setUserInfo or any edit handler uses it.
        request = new UpdateUserInfoRequest();
        company = Constants.COMPANY_NAME;
        // Each emission refills the request and the screen from the returned user.
        viewModel.getUserInfo().observe(this, res -> {
            setUserInfo(res.getUser());
        });
        viewModel.imgLiveData.observe(this, imgStr -> {
            request.setImg(imgStr);
            updateInfo();
        });
    }

    /**
     * Copies the editable fields into request, then fills every row; the area and sex labels are
     * derived from codes, not stored as text.
     */
    private void setUserInfo(UserInfoDetailResponse.UserBean bean) {
        mAreaId = bean.getAreaId();
        request.setArea(mAreaId);
        request.setName(bean.getDisplayname());
        request.setSex(bean.getSex());
        request.setSigninfo(bean.getSigninfo());
        // The fallback avatar follows Constants.USER_SEX, not bean.getSex(): 1 gives the male
        // icon, and any other value gives the female one.
        int resId = Constants.USER_SEX == 1 ? R.mipmap.icon_avatar_male_normal : R.mipmap.icon_avatar_female_normal;
        RequestOptions mRequestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(29)))
                .error(resId);
        Glide.with(this).load(bean.getImgurl()).apply(mRequestOptions).into(binding.ivHeadPotrait);
        binding.etNickName.setText(bean.getDisplayname());
        // Looks for the district whose id, parsed as an int, equals mAreaId; if none matches,
        // tvArea keeps its previous text.
        for (AreaBean areaBean : areaBeans) {
            for (AreaInfo info : areaBean.area) {
                if (mAreaId == Integer.valueOf(info.get_id())) {
                    String districtName = info.getName();
                    binding.tvArea.setText(districtName);
                    break;
                }
            }
        }
        // Any value other than 1, including 0, shows as female.
        if (bean.getSex() == 1) {
            binding.sexTv.setText("男");
        } else {
            binding.sexTv.setText("女");
        }
        if (!TextUtils.isEmpty(bean.getSigninfo())) {
            binding.etIntroduction.setText(bean.getSigninfo());
        } else {
            binding.etIntroduction.setText("");
        }
        unitName = bean.getUnitName();
        userPosition = bean.getUserPosition();
        binding.tvProfessionalType.setText(userPosition);
        binding.userVipLl.setVisibility(View.VISIBLE);
        // Type 2 shows "个人" only when Constants.U_ISVIP is 1 and otherwise hides the membership
        // row; 3 is expert, 10 and 6 are supervision, and every other type is enterprise.
        int userType = bean.getUserType();
        if (userType == 2) {
            if (Constants.U_ISVIP == 1) {
                binding.categoryTv.setText("个人");
            } else {
                binding.userVipLl.setVisibility(View.GONE);
            }
        } else if (userType == 3) {
            binding.categoryTv.setText("专家");
        } else if (userType == 10 || userType == 6) {
            binding.categoryTv.setText("监管");
        } else {
            binding.categoryTv.setText("企业");
        }
        String vipEndDate = MMKV.defaultMMKV().decodeString("U_VIP_END_DATE");
        String expireDate = MMKV.defaultMMKV().decodeString("U_EXPIRE_DATE");
        // Hides the company row only for types 2, 3 and 10, so type 6 shares the supervision label
        // but keeps its company row; for example, type 3 with U_VIP_END_DATE set shows that date.
        if (userType == 2 || userType == 3 ||
                userType == 10) {
            binding.llCompanyName.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(vipEndDate)) {
                binding.maturityTv.setText(vipEndDate);
            }
        }
        if (!TextUtils.isEmpty(company)) {
            binding.companyNameTv.setText(company);
        }
        // Runs after the VIP-date branch, so a non-empty U_EXPIRE_DATE replaces maturityTv for
        // every type.
        if (!TextUtils.isEmpty(expireDate)) {
            binding.maturityTv.setText(expireDate);
        }

        binding.integralTv.setText(Constants.U_INTEGRAL + "分");
        // A zero or negative balance leaves Constants.U_BALANCE unchanged, so the label then shows
        // the last stored value.
        if (bean.getBalance() > 0) {
            Constants.U_BALANCE = bean.getBalance();
        }
        // Always two decimals: 12.5 shows as "12.50元" and 0 as "0.00元".
        DecimalFormat df = new DecimalFormat("0.00");
        binding.balanceTv.setText(df.format(Constants.U_BALANCE) + "元");

    }

    /**
     * Sends the whole accumulated request and sets the result to OK so the launching screen can
     * tell that the profile changed.
     */
    private void updateInfo() {
        viewModel.updateUserInfo(request);
        setResult(RESULT_OK);
    }
}
