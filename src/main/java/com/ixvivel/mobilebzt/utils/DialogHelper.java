/*
 * Builds and shows the app's modal dialogs: a permission explanation that then requests
 * permissions through RxPermissions, an area picker backed by SelectLocalityAdapter, a
 * camera-or-gallery chooser, confirm and confirm-cancel prompts, and a version update prompt. Most
 * custom dialogs follow the same steps: inflate a layout, create a Dialog with the filletDialog
 * style and no title bar, size its window to a fraction of the screen width, then show it. Confirm
 * buttons dismiss first and then call the listener. The update prompt keeps its state in the
 * default MMKV store, so reminders survive restarts.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.SelectLocalityAdapter;
import com.ixvivel.mobilebzt.databinding.LayoutUpdateDialogNewBinding;
import com.ixvivel.mobilebzt.entity.AreaBean;
import com.ixvivel.mobilebzt.entity.AreaInfo;
import com.ixvivel.mobilebzt.presenter.CameraListener;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 弹出框工具类
 *
 */
public class DialogHelper {

    /**
     * 显示权限Dialog
     * @param context
     * @param onConsumer
     * @param permiss
     */
    public static void showPermissionDialog(AppCompatActivity context, Consumer<Boolean> onConsumer, String... permiss){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        String content;
        // Arrays.equals matches only when the requested permissions are exactly one PermissionUtil
        // group, with the same elements in the same order. Any other set, including a combination
        // of groups, falls through to the generic message.
        if(Arrays.equals(PermissionUtil.CAMERA,permiss)){
            content = context.getString(R.string.get_permissins_str3);
        }else if(Arrays.equals(PermissionUtil.AUDIO,permiss)){
            content = context.getString(R.string.get_permissins_str4);
        }else if(Arrays.equals(PermissionUtil.PHOTO,permiss)){
            content = context.getString(R.string.get_permissins_photo);
        } else if(Arrays.equals(PermissionUtil.LOCATION,permiss)){
            content = context.getString(R.string.get_permissins_str2);
        }
        else {
            content = context.getString(R.string.get_permissins_str1);
        }

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_permission, null);

        TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);

        final Dialog dialog = new Dialog(context, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Point screenPoint = new Point();
        d.getSize(screenPoint);
        Window dialogWindow = dialog.getWindow();
        // Width is four fifths of the screen, dividing before multiplying: a 1080-pixel screen
        // gives 216 * 4 = 864, and 1081 also gives 864. Height wraps the content.
        dialogWindow.setLayout((screenPoint.x / 5) * 4, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvContent.setText(content);

        tvConfirm.setOnClickListener(view -> {
            // The dialog closes before the permission request starts, and the request runs only
            // after the user confirms here.
            dialog.dismiss();
            try {
                //通过RxPermissions，更方便进行权限请求的回调
                RxPermissions rxPermissions = new RxPermissions(context);
                // RxPermissions delivers the grant result to onConsumer. Exceptions thrown while
                // creating the helper or subscribing are caught below and turned into a toast.
                rxPermissions.request(permiss)
                        .subscribe(onConsumer);
            }catch (Exception e){
                ToastUtils.show("获取权限失败。");
            }
        });

        // Cancel only closes the dialog and never calls onConsumer, so the caller gets no denial
        // signal.
        tvCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * 显示地区选择框
     * @param context 上下文
     * @param areaList 地区数据
     * @param seletArea 选中项
     * @param onItemContentClickListener 选择事件回调
     */
    public static Dialog showSelectAreaDialog(AppCompatActivity context, List<AreaBean> areaList, int seletArea, OnItemContentClickListener<AreaInfo> onItemContentClickListener){
        View areaDialogView = LayoutInflater.from(context).inflate(R.layout.area_dialog_layout, null);
        //找到地区列表控件
        ListView lvArea = areaDialogView.findViewById(R.id.lv_area);
        // seletArea is passed to the adapter as the selected item, and item clicks go straight to
        // the caller's listener. This method never dismisses the dialog on a pick, which is why it
        // returns the Dialog for the caller to close.
        SelectLocalityAdapter cityDialogAdapter =  new SelectLocalityAdapter(context, areaList,seletArea);
        lvArea.setAdapter(cityDialogAdapter);
        //条目点击事件监听
        cityDialogAdapter.setOnItemContentClickListener(onItemContentClickListener);
        //创建地区选择Dialog
        final Dialog dialog = new Dialog(context, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(areaDialogView);

        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Point screenPoint = new Point();
        d.getSize(screenPoint);
        Window dialogWindow = dialog.getWindow();
        // Uses the same four-fifths width rule as the permission dialog.
        dialogWindow.setLayout((screenPoint.x / 5) * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return  dialog;
    }

    /**
     * 拍照和选择相册简单对话框
     * @param activity
     * @param selectNum
     * @param cameraListener
     */
    public static void cameraDialog(Activity activity, int selectNum, CameraListener cameraListener){
        AlertDialog.Builder cameraBuilder = new AlertDialog.Builder(activity);
        CharSequence[] items = {"拍照","从相册中选择"};
        // which is the tapped item index: 0 opens the camera, and any other index opens the
        // gallery.
        cameraBuilder.setItems(items, (dialog, which) -> {
            // The CAMERA permission group is requested for both choices, including the gallery. A
            // denial shows a toast and opens neither picker.
            PermissionUtil.requestPermission(activity, granted -> {
                if(granted){
                    if(which == 0){
                        // Both pickers forward results and cancellation to cameraListener, and
                        // drop them silently when it is null.
                        CameraUtils.openCamera(activity,new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if(cameraListener != null){
                                    cameraListener.onResult(result);
                                }
                            }

                            @Override
                            public void onCancel() {
                                if (cameraListener != null){
                                    cameraListener.onCancel();
                                }
                            }
                        });
                    }else {
                        CameraUtils.openGallery(activity, selectNum,new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if(cameraListener != null){
                                    cameraListener.onResult(result);
                                }
                            }

                            @Override
                            public void onCancel() {
                                if (cameraListener != null){
                                    cameraListener.onCancel();
                                }
                            }
                        });
                    }
                }else {
                    ToastUtils.show("获取权限失败");
                }
            },PermissionUtil.CAMERA);

        });

        cameraBuilder.create().show();
    }

    /**
     * 显示确定弹窗
     * @param context
     * @param title
     * @param content
     * @param onConfirmListener
     */
    public static void showConfirmDialog(Context context, String title, String content, View.OnClickListener onConfirmListener){
        View dialogView = LayoutInflater.from(context).inflate(R.layout.buy_service_tip_layout, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView tvTipMsg = (TextView) dialogView.findViewById(R.id.tv_tip_msg);
        TextView tvBuy = (TextView) dialogView.findViewById(R.id.tv_buy);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancle);
        tvTitle.setText(title);
        tvTipMsg.setText(content);
        tvTipMsg.setGravity(Gravity.CENTER);
        // Only the action button is relabelled as a plain confirm; the cancel view keeps the
        // layout's own text.
        tvBuy.setText("确定");

        final Dialog dialog = new Dialog(context, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        Point screenPoint = new Point();
        d.getSize(screenPoint);
        Window dialogWindow = dialog.getWindow();
        // Two thirds of the screen width, e.g. 1080 / 3 * 2 = 720 pixels.
        dialogWindow.setLayout((screenPoint.x / 3) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // The dialog is dismissed before onConfirmListener runs. A null listener just closes the
        // dialog.
        tvBuy.setOnClickListener(v -> {
            dialog.dismiss();
            if(onConfirmListener != null){
                onConfirmListener.onClick(v);
            }
        });

        // Cancel has no callback and only closes the dialog.
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    /**
     * 显示确认取消对话框
     * @param context
     * @param title
     * @param content
     * @param onConfirmListener
     * @param onCancelListener
     */

    public static void showConfirmCancelDialog(Context context, String title, String content, View.OnClickListener onConfirmListener, View.OnClickListener onCancelListener){
        View dialogView = LayoutInflater.from(context).inflate(R.layout.buy_service_tip_layout, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView tvTipMsg = (TextView) dialogView.findViewById(R.id.tv_tip_msg);
        TextView tvBuy = (TextView) dialogView.findViewById(R.id.tv_buy);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancle);
        tvTitle.setText(title);
        tvTipMsg.setText(content);
        tvTipMsg.setGravity(Gravity.CENTER);
        // Both buttons are relabelled here, whereas showConfirmDialog relabels only the confirm
        // button of the same layout.
        tvCancel.setText("稍后再说");
        tvBuy.setText("去设置");

        final Dialog dialog = new Dialog(context, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        Point screenPoint = new Point();
        d.getSize(screenPoint);
        Window dialogWindow = dialog.getWindow();
        // Three quarters of the screen width, e.g. 1080 / 4 * 3 = 810 pixels.
        dialogWindow.setLayout((screenPoint.x / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        tvBuy.setOnClickListener(v -> {
            dialog.dismiss();
            if(onConfirmListener != null){
                onConfirmListener.onClick(v);
            }
        });

        tvCancel.setOnClickListener(v -> {
            // Unlike confirm, cancel calls its listener before dismissing.
            if(onCancelListener != null){
                onCancelListener.onClick(v);
            }
            dialog.dismiss();
        });

    }

    /**
     * 显示版本更新对话框
     * @param context
     * @param whetherForceUpdate 是否强制
     * @param newVersionCode 最新版本code
     * @param title 标题
     * @param content 内容
     * @param onRightClickListener 确定
     */
    public static void showUpdateDialog(Context context, int whetherForceUpdate, String newVersionCode, String title, String content, View.OnClickListener onRightClickListener) {
        // Returns before parsing when TextUtils.isNullOrEmpty reports the code as empty. Any other
        // non-numeric text makes Integer.parseInt throw NumberFormatException out of this method.
        if(TextUtils.isNullOrEmpty(newVersionCode)){
            return;
        }
        int newVersionCodeInt = Integer.parseInt(newVersionCode);
        if (newVersionCodeInt <= 127) {//不高于当前版本时不提醒
            return;
        }
        // UPDATE_REMIND_VERSION holds the highest code already seen, defaulting to 100, and
        // UPDATE_REMIND_TIMES counts cancels for that code. Trace: a first call with 130 sees 130
        // > 100, stores 130 and resets the count to 0; later calls with 130 skip the reset.
        int remindVersion = MMKV.defaultMMKV().getInt("UPDATE_REMIND_VERSION", 100);
        //重置提示更新次数
        if(newVersionCodeInt > remindVersion){
            MMKV.defaultMMKV().encode("UPDATE_REMIND_VERSION", newVersionCodeInt);
            MMKV.defaultMMKV().encode("UPDATE_REMIND_TIMES", 0);
        }
        int remindTimes = MMKV.defaultMMKV().getInt("UPDATE_REMIND_TIMES", 0);
        // Each non-forced cancel adds one. After three cancels the count is 3, and the prompt
        // stays hidden until a higher code arrives and resets the count.
        if(remindTimes > 2){//最多提醒3次
            return;
        }
        LayoutUpdateDialogNewBinding layoutUpdateDialogBinding = LayoutUpdateDialogNewBinding.inflate(LayoutInflater.from(context));
        LinearLayout root = layoutUpdateDialogBinding.getRoot();
        layoutUpdateDialogBinding.tvUpdateTitle.setText(title);
        layoutUpdateDialogBinding.tvUpdateContent.setText(content);

        final Dialog dialog = new Dialog(context, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Back press and outside touches cannot close it, so the two buttons are the only way out.
        dialog.setCancelable(false);
        dialog.show();

        layoutUpdateDialogBinding.btnUpdateSure.setOnClickListener(view -> {
            dialog.dismiss();
            if(onRightClickListener != null){
                onRightClickListener.onClick(view);
            }
        });

        layoutUpdateDialogBinding.btnUpdateCancel.setOnClickListener(view -> {
            if(whetherForceUpdate == 1) {
                // When whetherForceUpdate is 1, cancelling ends the whole process instead of
                // closing the dialog, and the reminder count is left unchanged.
                System.exit(0);
            }else {
                // remindTimes is the value read before the dialog was shown, so the stored count
                // becomes that value plus one.
                MMKV.defaultMMKV().encode("UPDATE_REMIND_TIMES", remindTimes + 1);
                dialog.dismiss();
            }
        });
    }


}
