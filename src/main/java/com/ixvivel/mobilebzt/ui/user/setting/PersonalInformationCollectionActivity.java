/*
 * Lists the kinds of personal data the app collects and explains each one in a native alert
 * dialog. `initView` calls `processLogic`, which labels every row of the binding and attaches its
 * tap handler. Each handler builds its dialog text at tap time and passes it to `showDialog`. Only
 * the basic-information row changes with login state: when logged in it shows the stored phone
 * number. The search-history row also has a second action that opens `SearchActivity` for
 * logged-in users.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityPersonalInformationCollectionBinding;
import com.ixvivel.mobilebzt.ui.home.SearchActivity;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.viewmodel.SettingViewModel;
import com.tencent.mmkv.MMKV;

/**
 * 个人信息收集清单
 */
public class PersonalInformationCollectionActivity extends BaseActivity<ActivityPersonalInformationCollectionBinding, SettingViewModel> {
    @Override
    public void initView() {
        // The listeners are attached when the view is initialised, so every row is wired before
        // the user can tap it; `initData` has nothing to load.
        processLogic();
    }


    @Override
    public void initData() {

    }

    protected void processLogic() {
        binding.item1.initInfo(this, "用户基本信息");
        binding.item1.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is checked on each tap rather than once at setup, so the dialog
                // matches the current session even if the user logged in or out while this screen
                // was open.
                if (LoginUtils.isLogin()) {
                    // The logged-in text reports one collected item and reads the phone number
                    // from the default MMKV instance under "PHONE_NUMBER" at the moment of the
                    // tap.
                    showDialog("用户基本信息", "\n" + "\n" +
                            "信息名称:手机 " + "\n" +
                            "\n" + "使用目的:身份识别 " + "\n" +
                            "\n" + "使用场景:注册账号 " + "\n" +
                            "\n" + "收集情况:已收集1条 " + "\n" +
                            "\n" + "信息展示:" + MMKV.defaultMMKV().decodeString("PHONE_NUMBER"));
                } else {
                    // The logged-out text reports zero collected items and shows a fixed
                    // placeholder, so storage is not read at all.
                    showDialog("用户基本信息", "\n" + "\n" +
                            "信息名称:手机 " + "\n" +
                            "\n" + "使用目的:身份识别 " + "\n" +
                            "\n" + "使用场景:注册账号 " + "\n" +
                            "\n" + "收集情况:已收集0条 " + "\n" +
                            "\n" + "信息展示: 无");
                }
            }
        });
        //搜索历史
        binding.item2.initInfo(this, "搜索历史");
        // This lambda works like the anonymous listeners on the other rows; each tap builds a new
        // dialog with the same fixed text.
        binding.item2.setOnClick(view -> showDialog("搜索历史", "\n" + "\n" +
                "信息名称:搜索历史记录 " + "\n" +
                "\n" + "使用目的:保存搜索记录 " + "\n" +
                "\n" + "使用场景:搜索结果完毕后 保存历史记录 " + "\n" +
                "\n"));
        // The row's second action returns silently for logged-out users, so no navigation or
        // message follows.
        binding.item2.setGoSettingOnClick(view -> {
            if (!LoginUtils.isLogin()) {
                return;
            }
            // Inside a lambda, `this` is the activity itself, so it can be passed directly as the
            // Intent's context.
            startActivity(new Intent(this, SearchActivity.class));
        });
        //购买历史
        binding.item3.initInfo(this, "购买历史");
        binding.item3.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("购买历史", "\n" + "\n" +
                        "信息名称:购买历史记录 " + "\n" +
                        "\n" + "使用目的:展示用户在APP购买的标准 " + "\n" +
                        "\n" + "使用场景:用户在主站购买某些标准时，APP可以查看购买历史记录 " + "\n" +
                        "\n");
            }
        });
        binding.item3.setGoSettingOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!LoginUtils.isLogin()){}
            }
        });
        //我的下载
        binding.item4.initInfo(this, "我的下载");
        binding.item4.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("我的下载", "\n" + "\n" +
                        "信息名称:我的下载 " + "\n" +
                        "\n" + "使用目的:下载标准到手机存储空间 以便离线观看 " + "\n" +
                        "\n" + "使用场景:用户在观看标准时，可已选择要缓存的课程 " + "\n" +
                        "\n");
            }
        });
        //收藏
        binding.item5.initInfo(this, "收藏夹");
        binding.item5.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("收藏夹", "\n" + "\n" +
                        "信息名称:收藏夹 " + "\n" +
                        "\n" + "使用目的:保存您收藏的法律法规 标准 视频 " + "\n" +
                        "\n" + "使用场景:当用户点击标准 法律 视频的收藏按钮，收藏结果就会被保存 " + "\n" +
                        "\n");
            }
        });
        binding.item5.setGoSettingOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!LoginUtils.isLogin()){}
            }
        });
        //充值明细
        binding.item6.initInfo(this, "充值明细");
        binding.item6.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("充值明细", "\n" + "\n" +
                        "信息名称:充值明细 " + "\n" +
                        "\n" + "使用目的:保存您的充值明细\n" +
                        "\n" + "使用场景:当用户有充值消费操作就会被记录 " + "\n" +
                        "\n");
            }
        });
        binding.item6.setGoSettingOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!LoginUtils.isLogin()){}
            }
        });
        //浏览历史清单
        binding.item7.initInfo(this, "浏览历史");
        // The browsing-history row gets only a tap handler and no second action.
        binding.item7.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("浏览历史", "\n" + "\n" +
                        "信息名称:浏览历史 " + "\n" +
                        "\n" + "使用目的:保存您的浏览历史\n" +
                        "\n" + "使用场景:当用户查看标准时，查看操作就会被记录 " + "\n" +
                        "\n");
            }
        });

    }

    /**
     * Builds and shows a new dialog on every call, so repeated taps stack separate dialogs rather
     * than reusing one.
     */
    private void showDialog(String title, String content) {
        //1.创建一个android原生的构造者
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //2.给构造者设置标题,内容,图片,按钮等属性
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setIcon(R.mipmap.ic_launcher);

        //给对话框设置正面按钮,
        builder.setPositiveButton("确认", null);

        //3.创建了一个对话框
        AlertDialog dialog = builder.create();

        //4.显示对话框
        dialog.show();
    }


}
