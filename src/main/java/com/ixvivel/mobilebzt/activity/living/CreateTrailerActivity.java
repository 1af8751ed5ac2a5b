/*
 * Screen for creating a live-broadcast trailer: the user sets a cover image, title, speaker,
 * content, place and start time, then submits them to the server. A cover comes either from the
 * upload dialog's gallery or camera intent, which goes through a system crop activity whose
 * returned bitmap lands in mBitmap, or from the path delivered to mHandler. The date and time
 * pickers keep selectDate and selectTime current and mirror them into mTvDate. On create, the
 * cover is JPEG-encoded to Base64 and the fields are checked in a fixed order before
 * MobileEduService.createTrailer is called with callBack, which closes the screen on success.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.dialog.UploadUserPhotoDialog;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.CreateBmpFactory;
import com.ixvivel.mobilebzt.util.FileUtils;
import com.ixvivel.mobilebzt.util.Preferences;
import com.ixvivel.mobilebzt.utils.TimeUtil;
import com.ixvivel.mobilebzt.view.customDatePicker.DatePicker;
import com.ixvivel.mobilebzt.view.customDatePicker.TimePicker;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks for return, cover, upload and create; the dialog buttons go through the
 * separate mOnClickListener.
 */
public class CreateTrailerActivity extends BaseActivity implements View.OnClickListener {

    private View mReturn;
    private TextView mTitle;
    private View mCoverContainer;
    private ImageView mCoverImg;
    private View mUpload;
    private EditText mEtName;
    private EditText mEtSpeaker;
    private EditText mEtMainContent;
    private EditText mEtPlace;
    private DatePicker mDpDate;
    private TimePicker mTpTime;
    private TextView mTvDate;
    private View mCreate;

    /**
     * Selected start time, seeded from the current clock in init and updated only by the two
     * picker listeners.
     */
    private Calendar calendar;
    private String selectDate;
    private String selectTime;
    private int selectYear;
    private int selectMonth;
    private int selectDay;
    private int selectHour;
    private int selectMinute;


    /**
     * Clock values captured once in init; nothing else in this class changes them.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int currentHour;
    private int currentMinute;


    /**
     * Cover bitmap waiting to be encoded; cleared after encoding so the next create reuses
     * photoString.
     */
    private Bitmap mBitmap;
    private String imgPath;
    /**
     * Base64 JPEG of the cover; it stays set after the first create attempt, so later attempts
     * skip re-encoding unless a new bitmap arrives.
     */
    private String photoString;
    String liveName;
    String speaker;
    String content;
    String place;

    /**
     * Request codes used to route results in onActivityResult: gallery pick, camera capture, then
     * crop result.
     */
    private static final int REQUEST_CODE_IMAGE = 0;
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_RESULT = 2;
    private static final String IMAGE_FILE_NAME = "live_pic.jpg";
    /**
     * Resolved once when the class loads, from the external storage root at that moment.
     */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "bzt";
    public static final String CACHE_IMAGE_DIR = CACHE_DIR + File.separator + "image";

    private File mTempLogoPic;
    private Uri cropUri;
    private Dialog mPicChsDialog;
    private CreateBmpFactory mCreateBmpFactory;

    /**
     * Used both as the crop aspect ratio and the output size, so the crop is square at 320 by 320
     * pixels.
     */
    private static final int HEAD_PORTRAIT_HEIGHT = 320;
    private static final int HEAD_PORTRAIT_WIDTH = 320;

    /**
     * Accepts only what 546; its obj must be a file path, which is decoded into the cover and
     * hides the upload prompt.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 546:
                    imgPath = (String) msg.obj;
                    mBitmap = BitmapFactory.decodeFile(imgPath);
                    mCoverImg.setImageBitmap(mBitmap);
                    mUpload.setVisibility(View.GONE);
                    break;
            }
        }
    };


    /**
     * Server reply handler; errorCode is inherited from RequestCallBackModel and read after
     * super.onSuccess runs.
     */
    RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            try {
                // The parsed object is discarded; a non-JSON body throws JSONException here, so
                // neither branch runs and only a stack trace is printed.
                new JSONObject(responseInfo.result);
                if (errorCode.equals("1")) {
                    showShortToast("创建预告成功");
                    // Notifies observers with code 8031 before finish, so listening screens get
                    // the event while this one closes.
                    BaseApplication.getApplication().notifyObserver(8031, null, null);
                    finish();
                } else if (errorCode.equals("2")) {
                    showShortToast("创建预告失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_create_trailer);
        init();
    }

    /**
     * Order matters: the photo dialog must exist before the upload button can show it, and the
     * views must be found before listeners and initial text are set.
     */
    private void init() {
        mCreateBmpFactory = new CreateBmpFactory(this);
        initPhotoDialog();


        mReturn = findViewById(R.id.iv_return);
        mTitle = (TextView) findViewById(R.id.title);
        mCoverContainer = findViewById(R.id.ll_cover_container);
        mCoverImg = (ImageView) findViewById(R.id.iv_cover);
        mUpload = findViewById(R.id.tv_upload);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtSpeaker = (EditText) findViewById(R.id.et_speaker);
        mEtMainContent = (EditText) findViewById(R.id.et_main_content);
        mEtPlace = (EditText) findViewById(R.id.et_place);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mCreate = findViewById(R.id.tv_create);


        mReturn.setOnClickListener(this);
        mCoverContainer.setOnClickListener(this);
        mUpload.setOnClickListener(this);
        mCreate.setOnClickListener(this);

        mDpDate = (DatePicker) findViewById(R.id.dp_date);
        mTpTime = (TimePicker) findViewById(R.id.tp_time);

        calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1 for the shown month.
        selectDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);

        selectYear = currentYear = calendar.get(Calendar.YEAR);
        selectMonth = currentMonth = calendar.get(Calendar.MONTH);
        selectDay = currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectHour = currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectMinute = currentMinute = calendar.get(Calendar.MINUTE);

        // Minutes are zero-padded but hours are not, so 9 hours and 5 minutes gives "9:05".
        selectTime = currentHour + ":" + (currentMinute < 10 ? "0" + currentMinute : currentMinute);
        mTvDate.setText(selectDate + " " + selectTime);
        mDpDate.setOnChangeListener(dp_onchanghelistener);
        mTpTime.setOnChangeListener(tp_onchanghelistener);
    }

    /**
     * The cover container opens the CreateBmpFactory chooser, while the upload text opens the
     * dialog whose results come back through onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_cover_container:
                takePhoto();
                break;
            case R.id.tv_upload:
                mPicChsDialog.show();
                break;
            case R.id.tv_create:
                // Encodes at JPEG quality 100 to Base64 with default flags, which insert line
                // breaks in the output.
                if (mBitmap != null) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    byte[] head = bos.toByteArray();
                    photoString = Base64.encodeToString(head, Base64.DEFAULT);
                    mBitmap = null;
                }
                // Checks run in this order and stop at the first failure: cover, title, speaker,
                // time not empty, time not in the past.
                if (TextUtils.isEmpty(photoString)) {
                    showShortToast("请设置封面");
                    return;
                }


                liveName = mEtName.getText().toString().trim();
                if (TextUtils.isEmpty(liveName)) {
                    showShortToast("直播标题不能为空");
                    return;
                }

                speaker = mEtSpeaker.getText().toString().trim();
                if (TextUtils.isEmpty(speaker)) {
                    showShortToast("主讲人不能为空");
                    return;
                }
                // Content and place are trimmed but may be empty; they are sent as is.
                content = mEtMainContent.getText().toString().trim();

                place = mEtPlace.getText().toString().trim();

                String date = mTvDate.getText().toString().trim();


                if (TextUtils.isEmpty(date)) {
                    showShortToast("直播时间不能为空");
                    return;
                }
                // TimeUtil.dateToLong1 parses the displayed "year-month-day hour:minute" text into
                // epoch milliseconds for the comparison below.
                long seledTime = TimeUtil.dateToLong1(date);
                long nowTime = System.currentTimeMillis();

                // A start time earlier than now is rejected; equal to now passes.
                if (seledTime < nowTime) {
                    showShortToast("不能选择过去的时间\n请重新选择");
                    return;
                }

                // Rebuilt from the picker fields, which is the same text the pickers last wrote
                // into mTvDate.
                date = selectDate + " " + selectTime;

                // The image type is always sent as "jpg", matching the JPEG compression above.
                MobileEduService.getInstance().createTrailer("createTrailer", liveName, date, "jpg", content, speaker, place, photoString, callBack);

                break;
            default:
                break;
        }

    }

    /**
     * Built once in init and reused; its buttons are handled by mOnClickListener.
     */
    private void initPhotoDialog() {
        mPicChsDialog = new UploadUserPhotoDialog(context, mOnClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or crop returns RESULT_CANCELED and is ignored here, so the cover
        // stays as it was.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_IMAGE:
                    // The crop is started immediately and its output is read later under
                    // REQUEST_CODE_RESULT; the path of the returned file object is only stored in
                    // Preferences.
                    mTempLogoPic = startPhotoZoom(data.getData());
                    Preferences.getInstance(context).putString("key_prelive_image", mTempLogoPic.getAbsolutePath());
                    break;
                case REQUEST_CODE_CAMERA:
                    // Reads the capture from the same external-storage file name that the camera
                    // intent was told to write to.
                    mTempLogoPic = startPhotoZoom(Uri
                            .fromFile(new File(Environment.getExternalStorageDirectory() + "/"
                                    + IMAGE_FILE_NAME)));
                    Preferences.getInstance(context).putString("key_prelive_image", mTempLogoPic.getAbsolutePath());
                    break;
                // Final step of both the gallery and camera flows: the cropped bitmap becomes the
                // cover.
                case REQUEST_CODE_RESULT:
                    if (data != null) {
                        setPicToView(data);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing when the crop result carries no extras, leaving the previous cover in place.
     */
    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            // Because the crop intent asks for return-data, the bitmap itself comes back under the
            // "data" extra.
            mBitmap = extras.getParcelable("data");
            mCoverImg.setImageBitmap(mBitmap);
            mUpload.setVisibility(View.GONE);
        }
    }

    /**
     * Launches the system crop activity for the given image and returns a new, uniquely named file
     * object in CACHE_IMAGE_DIR built from the current milliseconds; the result arrives in
     * onActivityResult under REQUEST_CODE_RESULT.
     */
    public File startPhotoZoom(Uri uri) {

        // 照片的命名，目标文件
        File temploPic = new File(CACHE_IMAGE_DIR, "/tmp_pic_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", HEAD_PORTRAIT_WIDTH);
        intent.putExtra("aspectY", HEAD_PORTRAIT_HEIGHT);
        intent.putExtra("outputX", HEAD_PORTRAIT_WIDTH);
        intent.putExtra("outputY", HEAD_PORTRAIT_HEIGHT);
        intent.putExtra("output", cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Together with the output size this makes the crop activity return the bitmap in the
        // result intent, which setPicToView reads.
        intent.putExtra("return-data", true);

        startActivityForResult(intent, REQUEST_CODE_RESULT);

        // Returned before the crop finishes, so the file object does not yet reflect the crop
        // result.
        return temploPic;

    }

    /**
     * Shows a two-item chooser, camera at index 0 and gallery otherwise, delegating both to
     * CreateBmpFactory.
     */
    private void takePhoto() {
        // The chooser is shown only when FileUtils reports room for 25000000; otherwise a toast is
        // shown instead.
        if (FileUtils.isAvaiableSpace(25000000)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setItems(new String[]{"拍照", "从图库中选择"},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                // 拍照
                                mCreateBmpFactory.OpenCamera();
                            } else {
                                mCreateBmpFactory.OpenGallery();
                            }
                        }
                    });
            builder.create().show();
        } else {
            showShortToast("内存空间不足");
        }
    }

    /**
     * Each picker button starts its activity and then dismisses the dialog; cancel only dismisses.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.update_photo_picture_btn:
                    // Gallery result returns under REQUEST_CODE_IMAGE with the picked image in
                    // data.getData().
                    Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
                    // 如果限制上传到服务器的图片类型时可以直接写如：image/.jpeg
                    // 、image/.png等的类型 所有类型则写 image/*
                    intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intentFromGallery, REQUEST_CODE_IMAGE);
                    mPicChsDialog.dismiss();
                    break;
                case R.id.update_photo_carma_btn:
                    // The camera writes the full image to a fixed file in the external storage
                    // root, overwriting any earlier capture with the same name.
                    Intent intentFromCarma = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intentFromCarma.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                                    IMAGE_FILE_NAME)));
                    startActivityForResult(intentFromCarma, REQUEST_CODE_CAMERA);
                    mPicChsDialog.dismiss();
                    break;

                case R.id.update_photo_cancle_btn:
                    mPicChsDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Updates the selected date and rewrites the combined text, keeping the current selectTime.
     */
    DatePicker.OnChangeListener dp_onchanghelistener = new DatePicker.OnChangeListener() {

        @Override
        public void onChange(int year, int month, int day) {
            selectYear = mDpDate.getYear();
            selectMonth = month;
            selectDay = day;
            selectDate = year + "-" + month + "-" + day;
            mTvDate.setText(selectDate + " " + selectTime);
        }
    };

    /**
     * Stores the new hour and minute and rewrites the combined text, with the same zero-padding as
     * init.
     */
    TimePicker.OnChangeListener tp_onchanghelistener = new TimePicker.OnChangeListener() {
        @Override
        public void onChange(int hour, int minute) {
            selectTime = hour + ":" + (minute < 10 ? "0" + minute : minute);
            selectHour = hour;
            selectMinute = minute;
            mTvDate.setText(selectDate + " " + selectTime);
        }
    };
}
