/*
 * Lets the user fill in a live broadcast's title and details, pick a cover picture and publish it.
 * Tapping the cover opens a dialog with camera, gallery and cancel choices. The picked or captured
 * image goes through a crop activity, and the cropped bitmap comes back in the result's "data"
 * extra to be shown on the cover. Publishing JPEG-encodes that bitmap, Base64-encodes it and sends
 * it through uploadLivePic. A successful reply stores the returned image URL in CurLiveInfo.
 * mBitmap is the state shared between showing the cover and uploading it.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.dialog.UploadUserPhotoDialog;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.Preferences;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishLiveActivity extends BaseActivity implements View.OnClickListener {

	
	/* 用来标识请求相册选图的activity */
	private static final int REQUEST_CODE_IMAGE = 0;
	/* 用来标识请求照相功能的activity */
	private static final int REQUEST_CODE_CAMERA = 1;
	/* 用来标识请求裁剪图片后的activity */
	private static final int REQUEST_CODE_RESULT = 2;

	/* 照相后的照片名称 */
	private static final String IMAGE_FILE_NAME = "live_pic.jpg";

	/**
	 * Width and height are both 320, so the crop is square (aspect 320:320, i.e. 1:1) and the
	 * output is 320x320 pixels.
	 */
	private static final int HEAD_PORTRAIT_WIDTH = 320;
	private static final int HEAD_PORTRAIT_HEIGHT = 320;

	private Uri cropUri;

	/** the external cache directory **/
	public static final String CACHE_DIR = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ File.separator + "bzt";

	/**
	 * Resolves to the external storage root plus /bzt/image; startPhotoZoom names its temp files
	 * inside this directory.
	 */
	public static final String CACHE_IMAGE_DIR = CACHE_DIR + File.separator
			+ "image";
	/**
	 * 编辑数据的EditText
	 */
	private EditText mTitleEt;

	/**
	 * Read when publishing; the second field starts out filled with the user's nickname when one
	 * is set.
	 */
	private EditText mZjrEt;
	private EditText mZynrEt;
	private EditText mSkddEt;

	/**
	 * 发表
	 */
	private TextView BtnPublish;
	private static final String TAG = PublishLiveActivity.class.getSimpleName();
	/** 创建照片选择器 **/
	private Dialog mPicChsDialog;
	/**
	 * Holds the File returned by startPhotoZoom; its absolute path is saved in preferences under
	 * key_register_user_image.
	 */
	private File mTempLogoPic;
	/**
	 * 照片选择对话框的点击监听
	 */

	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The dialog closes after each choice, and after launching the camera or gallery.
			switch (v.getId()) {
			case R.id.update_photo_carma_btn:
				// The camera writes its picture to a fixed file in the external storage root;
				// onActivityResult rebuilds the same path for REQUEST_CODE_CAMERA, so the two
				// paths must stay identical.
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(
						MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(Environment
								.getExternalStorageDirectory(),
								IMAGE_FILE_NAME)));
				startActivityForResult(intent, REQUEST_CODE_CAMERA);
				mPicChsDialog.dismiss();
				break;
			case R.id.update_photo_picture_btn:
				Intent intentPick = new Intent(Intent.ACTION_PICK, null);
				intentPick.setDataAndType(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						"image/*");
				startActivityForResult(intentPick, REQUEST_CODE_IMAGE);
				mPicChsDialog.dismiss();
				break;
			case R.id.update_photo_cancle_btn:
				mPicChsDialog.dismiss();
				break;
			}
		}
	};
	/**
	 * Set by setPicToView and used up by uploadPhoto, which recycles it and sets it back to null;
	 * null means no cover has been chosen.
	 */
	private Bitmap mBitmap;
	private ImageView cover;
	private TextView tvPicTip;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_publish);
		// findView runs first, but the dialog must also exist before the cover can be tapped,
		// because the cover's click handler calls mPicChsDialog.show().
		findView();
		initPhotoDialog();
	}

	private void findView() {
		mTitleEt = (EditText) findViewById(R.id.title_et);
		mZjrEt = (EditText) findViewById(R.id.zjr_et);
		mZynrEt = (EditText) findViewById(R.id.zynr_et);
		mSkddEt = (EditText) findViewById(R.id.skdd_et);
		// Prefills only when a nickname exists, so the hint stays visible otherwise.
		if (!TextUtils.isEmpty(Constants.U_NICK_NAME)) {
			mZjrEt.setText(Constants.U_NICK_NAME);
		}
		tvPicTip = (TextView) findViewById(R.id.tv_pic_tip);
		BtnPublish = (TextView) findViewById(R.id.btn_publish);
		cover = (ImageView) findViewById(R.id.cover);
		findViewById(R.id.iv_return).setOnClickListener(this);
		cover.setOnClickListener(this);
		BtnPublish.setOnClickListener(this);
	}

	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.iv_return:
			finish();
			break;
	// 选择图片
		case R.id.cover:
			mPicChsDialog.show();
			break;
		// 发布直播
		case R.id.btn_publish:
			// The cover upload starts only after the title has been checked.
			String zjr = mZjrEt.getText()
					.toString();
			String zynr = mZynrEt.getText().toString();
			String title = mTitleEt.getText().toString();
			String skdd = mSkddEt.getText().toString();
			// Only an empty title stops publishing; empty values in the other three fields fall
			// through to the upload.
			if (TextUtils.isEmpty(title)) {
				Toast.makeText(this, "请填写直播标题", Toast.LENGTH_SHORT).show();
				return;
			} else if (TextUtils.isEmpty(zjr)) {
			} else if (TextUtils.isEmpty(zynr)) {
			} else if (TextUtils.isEmpty(skdd)) {

			}
			// The upload is sent before the activity finishes; the upload callback can also call
			// finish.
			uploadPhoto();
			finish();
			break;

		default:
			break;
		}

	}

	private void initPhotoDialog() {
		mPicChsDialog = new UploadUserPhotoDialog(this, mOnClickListener);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 点击取消按钮时不处理结果
		if (resultCode != RESULT_CANCELED) {
			// A gallery pick or a camera shot starts the crop activity, which reports back with
			// REQUEST_CODE_RESULT, so a cover takes two results to arrive.
			switch (requestCode) {
			case REQUEST_CODE_IMAGE:
				Uri uri = data.getData();
				mTempLogoPic = startPhotoZoom(uri);
				// The stored path is the temp name built in startPhotoZoom, for example <external
				// storage>/bzt/image/tmp_pic_<millis>.jpg.
				String picturePath = mTempLogoPic.getAbsolutePath();
				Preferences.getInstance(this).putString(
						"key_register_user_image", picturePath);
				break;
			case REQUEST_CODE_CAMERA:
				Uri uriCamera = Uri.fromFile(new File(Environment
						.getExternalStorageDirectory().toString()
						+ "/"
						+ IMAGE_FILE_NAME));
				mTempLogoPic = startPhotoZoom(uriCamera);
				String picturePathCamera = mTempLogoPic.getAbsolutePath();
				Preferences.getInstance(this).putString(
						"key_register_user_image", picturePathCamera);
				break;
			case REQUEST_CODE_RESULT:
				if (data != null)
					setPicToView(data);
				break;
			}
		}

		// Runs for every request code, including cancelled results.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 显示裁剪后的图片
	 * 
	 * @param picdata
	 */
	private void setPicToView(Intent picdata) {
		Bundle bundle = picdata.getExtras();
		if (bundle != null) {
			// The bitmap sits under "data" because the crop intent asks for return-data; once a
			// cover is shown, the hint text is hidden.
			mBitmap = (Bitmap) bundle.getParcelable("data");
			cover.setImageBitmap(mBitmap);
			tvPicTip.setVisibility(View.GONE);
	}
	}

	/**
	 * 选中图片剪裁
	 * 
	 * @param uri
	 */
	public File startPhotoZoom(Uri uri) {
		// The name is unique by the current millisecond; new File only builds the path object and
		// creates nothing on disk.
		String tmpFilePath = CACHE_IMAGE_DIR + "/tmp_pic_"
				+ System.currentTimeMillis() + ".jpg";
		File tmpPicFile = new File(tmpFilePath);
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", HEAD_PORTRAIT_WIDTH);
		intent.putExtra("aspectY", HEAD_PORTRAIT_HEIGHT);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", HEAD_PORTRAIT_WIDTH);
		intent.putExtra("outputY", HEAD_PORTRAIT_HEIGHT);
		intent.putExtra("output", cropUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		// Makes the crop activity return the bitmap inside the result intent, where setPicToView
		// reads it.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUEST_CODE_RESULT);
		// The caller records this file's path in preferences.
		return tmpPicFile;
	}
	public void uploadPhoto() {
		String image = "";
		// With no cover chosen, image stays "" and the upload request is still sent.
		if (mBitmap != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 质量压缩方法，把压缩后的数据存放到baos中
			byte[] imagebyte = baos.toByteArray();

			// Base64.DEFAULT wraps the output with line breaks, so the server receives multi-line
			// text.
			image = Base64.encodeToString(imagebyte, Base64.DEFAULT);
			// The view lets go of the bitmap before recycle, so it never tries to draw a recycled
			// bitmap.
			cover.setImageBitmap(null);
			mBitmap.recycle();
			mBitmap = null;
		}
		MobileEduService.getInstance().uploadLivePic(image,
				uploadPhotoCallBack);
	}
	/**
	 * errorCode is compared as a string after super.onSuccess has run.
	 */
	private RequestCallBack<String> uploadPhotoCallBack = new RequestCallBackModel<String>() {

		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			if ("1".equals(errorCode)) {
				try {
					closeConnectionProgress();
					JSONObject json = new JSONObject(responseInfo.result);
					// The cover URL is stored only when imgurl is present and not JSON null; if
					// parsing throws, the progress is already closed but finish is skipped.
					if (!json.isNull("imgurl")) {
						CurLiveInfo.setCoverurl(json
								.getString("imgurl"));
					}
					finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else if ("2".equals(errorCode)) {
				// For "2" and any other code, only the progress indicator closes and the activity
				// stays open.
				closeConnectionProgress();
			} else {
				closeConnectionProgress();
			}
		}

		// On network failure the progress closes, the error is printed and the activity finishes.
		public void onFailure(HttpException e, String s) {
			super.onFailure(e, s);
			closeConnectionProgress();
			System.out.println("zlw===uploadPhotoCallBack====onFailure==="
					+ e + "========" + s);
			finish();
		}

		public void re_request(String flag) {
		}

	};

}
