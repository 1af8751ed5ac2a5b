/*
 * Shows a screen of five permission entries, each set up with a title and a short summary by
 * processLogic, which initView calls once. Tapping an entry opens a plain dialog, built by
 * showDialog, that lists the scenarios and purposes for that permission. onResume hands four of
 * the entries their Android permission names each time the screen returns to the front, so their
 * state is applied again after every resume. The network entry gets only its text and click
 * handler and is never given a permission name.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityProtectionSettingsBinding;
import com.ixvivel.mobilebzt.viewmodel.SettingViewModel;

public class ProtectionSettingsActivity extends BaseActivity<ActivityProtectionSettingsBinding, SettingViewModel> {


    protected void processLogic() {
        // Unlike the other four entries, this one is not mentioned in onResume and never receives
        // a permission name through setPermissionInfo.
        binding.item1.initInfo(this, "使用网络权限", "使用设备网络权限播放视频、展示标准详情 ").setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("使用网络权限", "业务场景：视频播放、内容浏览\n使用目的：在播放视频和浏览内容时候，从服务端获取视频资源\n");
            }
        });
        binding.item2.initInfo(this, "读取外部存储权限", "读取保存在外置存储设备的图片 标准文件").setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each scenario and purpose pair ends in a blank line, so several pairs read as
                // separate paragraphs in one dialog message.
                showDialog("读取外部存储权限", "业务场景:读取相册\n" +
                        "使用目的:在提交反馈业务场景中读取相册" + "\n\n" +
                        "业务场景:读取本地相册文件\n" +
                        "使用目的:读取本地缓存标准" + "\n\n" +
                        "业务场景:读取缓存\n" +
                        "使用目的:您在离线阅读标准场景中读取缓存文件进行展示" + "\n\n"
                );
            }
        });
        binding.item3.initInfo(this, "写入外部存储权限", "保存标准到外置存储设备").setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("写入外部存储权限",
                        "业务场景:下载标准\n" +
                                "使用目的:在下载缓存业务场景中写入本地缓存文件" + "\n");
            }
        });
        binding.item4.initInfo(this, "使用麦克风权限", "通过语音的形式输入文字").setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("使用麦克风权限", "业务场景:语音输入\n" +
                        "使用目的:可以使用语音输入方式输入文字" + "\n\n");
            }
        });
        binding.item5.initInfo(this, "使用摄像头权限", "扫码登录网站 拍照反馈").setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("使用摄像头权限", "业务场景:扫码登录网站\n" +
                        "使用目的:手机APP 可以通过扫描二维码登录web网站" + "\n\n\n" +
                        "业务场景:拍摄照片反馈问题\n" +
                        "使用目的:你可以在使用中 通过拍照上传图片方式反馈问题" + "\n\n");
            }
        });
    }

    @Override
    public void initView() {
        processLogic();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume rather than once in initView, so the entries are updated again
        // when the user comes back from elsewhere. Entries map as camera to item5, read storage to
        // item2, write storage to item3 and microphone to item4.
        binding.item5.setPermissionInfo(this, Manifest.permission.CAMERA);
        binding.item2.setPermissionInfo(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        binding.item3.setPermissionInfo(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding.item4.setPermissionInfo(this, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The dialog has one button with a null listener, and AlertDialog closes itself when that
     * button is pressed, so no dismiss call is needed here.
     */
    private void showDialog(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("确认", null)
                .create();
        alertDialog.show();
    }
}
