/*
 * Uploads one special check's unsent local data to the server and reports how it went through
 * application observers. upload() checks the network and the item's uploaded flag. An AsyncTask
 * then reads records, details and photos from the local database off the main thread. Back on the
 * main thread it builds a JSON array, one object per detail, and posts it. Once the server accepts
 * that, each photo goes in its own request. requestCount and resultCount track the outstanding
 * calls, and the final result is posted when they match.
 */
package com.ixvivel.mobilebzt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixvivel.mobilebzt.activity.MyApplication;
import com.ixvivel.mobilebzt.bean.Photo;
import com.ixvivel.mobilebzt.bean.SpecialCheckDetailInfo.SpecialCheckDetail;
import com.ixvivel.mobilebzt.bean.SpecialCheckNet;
import com.ixvivel.mobilebzt.bean.SpotCheckRecord;
import com.ixvivel.mobilebzt.bean.UploadSpecialCheckObj;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UploadSpecialCheckRecord_New {
	private Context context;
	private SpecialCheckNet.SpecialCheck scItem;
	/**
	 * requestCount counts requests sent: one for the record upload plus one per photo actually
	 * sent. resultCount counts responses received, and comparing the two detects the end of the
	 * batch.
	 */
	private int requestCount = 0;
	private int resultCount = 0;
	private RequestParams photoParams;
	private UserDBOperation udb = UserDBOperation.getInstance(context);
	private List<SpotCheckRecord> checkRecords;
	private List<Photo> checkPictureList;
	private List<SpecialCheckDetail> specialCheckDetailList;
	private Gson gson = null;

	private Toast toast;

	/**
	 * Keyed by each detail's id. Every check record's standardInspectionRecordsId must match one
	 * of these keys, because createUploadJsonData writes into that entry.
	 */
	private Map<String, UploadSpecialCheckObj> uploadObjs;
	private String uploadJsonData = "";

	public UploadSpecialCheckRecord_New(Context context,
			SpecialCheckNet.SpecialCheck scItem) {
		this.context = context;
		this.scItem = scItem;
	}

	public void upload() {
		if (!Utils.checkNetInfo(context)) {
			showShortToast("请检查网络连接！");
			return;
		}

		// Compared as a string; "1" marks the check as already sent, so nothing is posted again.
		if (scItem.uploaded.equals("1")) {
			showShortToast("您好，今天数据已经上传过。");
			return;
		}

		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				// Database reads run on the background thread; onPostExecute reads the filled
				// lists only after this returns.
				getUploadDate();
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				if (uploadObjs == null) {
					uploadObjs = new HashMap<String, UploadSpecialCheckObj>();
				} else {
					uploadObjs.clear();
				}

				gson = new Gson();
				createUploadJsonData();
				Log.i("zhaoming", "上传专项检查记录");


				// 1.上传专项检查数据
				requestCount = 1;
				resultCount = 0;
				MobileEduService.getInstance().uploadSpecialCheckRecords_new(
						"uploadSpecialCheckRecords", uploadJsonData,
						checkResultCallBack);
			}

		}.execute();

	}

	// 2.上传隐患照片
	private void uploadPhoto() {
		// A photo whose file is gone counts as done and its row is deleted. If that brings
		// photoCount to the list size, success is reported here, since no callback will come for
		// it. For example, with three photos all missing, the third skip reaches 3 and reports 0.
		photoCount = 0;
		photoFailed = false;
		if (checkPictureList.size() > 0) {
			for (Photo photo : checkPictureList) {
				String path = photo.getPath();
				File photoFile = new File(path);
				if (!photoFile.exists()) {
					photoCount++;
					udb.deletePhoto(photo.getId());
					if(photoCount>=checkPictureList.size()){
						uploadSuccess();
						notityResult(0);
					}
					continue;
				}
				photoParams = new RequestParams();
				// The photo id travels as the request flag so the callback can mark that photo
				// uploaded.
				photoParams.setRequestFlag(photo.getId());
				photoParams.addBodyParameter("id", photo.getId());
				photoParams.addBodyParameter("spotCheckRecordsId",
						photo.getSpotCheckRecordsId());
				photoParams.addBodyParameter("reviewRecordsId",
						photo.getReviewRecordsId());
				photoParams.addBodyParameter("standardFeedbackId",
						photo.getStandardFeedbackId());
				BitmapFactory.Options option = new BitmapFactory.Options();
				// Decodes at half width and height, so 4000x3000 becomes 2000x1500. It is then
				// re-encoded as JPEG quality 100 and sent Base64 in the form body.
				option.inSampleSize = 2;

				Log.e("zhaoming", "photo path  =  " + path);
				Bitmap bm = BitmapFactory.decodeFile(path, option);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				byte[] byteArray = baos.toByteArray();
				String fileStream = Base64.encodeToString(byteArray,
						Base64.DEFAULT);
				bm.recycle();

				photoParams.addBodyParameter("fileStream", fileStream);
				photoParams.addBodyParameter("extension", "jpg");

				// Only photos actually sent are counted, so skipped files never leave the batch
				// waiting for a response.
				requestCount++;
				MobileEduService.getInstance().uploadPhoto(photoParams,
						uploadPhotoCallBack);
			}
		}
	}
	
	/**
	 * Handles the record upload response. errorCode is an inherited field read after
	 * super.onSuccess. "1" moves on to photos, or finishes at once when there are none; "2" or a
	 * transport failure reports 1.
	 */
	private RequestCallBack<String> checkResultCallBack = new RequestCallBackModel<String>() {
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			resultCount++;

			String from = responseInfo.getRequestFlag();

			if ("uploadSpecialCheckRecords".equals(from)) {
				if ("1".equals(errorCode)) {
					Log.i("zhaoming", "上传检查记录成功");
					if (checkPictureList != null && checkPictureList.size() > 0) {
						Log.i("zhaoming", "开始上传照片");
						uploadPhoto();
					} else {
						uploadSuccess();
						notityResult(0);
					}
				} else if ("2".equals(errorCode)) {
					notityResult(1);
				}
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			notityResult(1);
		}

		@Override
		public void re_request(String msg) {
		}

	};

	/**
	 * photoCount counts photos finished, whether sent or skipped as missing. photoFailed keeps the
	 * overall result at 1 even if later photos succeed.
	 */
	private int photoCount = 0;
	private boolean photoFailed = false;

	private RequestCallBack<String> uploadPhotoCallBack = new RequestCallBackModel<String>() {

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			resultCount++;

			String from = responseInfo.getRequestFlag();
			if ("1".equals(errorCode)) {
				Log.i("zhaoming", "照片上传成功");
				photoCount++;
				udb.updatePhotoUploaded(from);
				// Local upload flags are set only once every photo, skipped ones included, has
				// been counted.
				if (photoCount == checkPictureList.size())
					uploadSuccess();
				Log.i("zhaoming", "requestCount is: " + requestCount
						+ "   resultCount is: " + resultCount);
				// Example: the record plus three photos gives requestCount 4. The fourth response
				// makes resultCount 4, and the result is 0 unless a photo failed earlier.
				if (resultCount == requestCount) {
					Log.i("zhaoming", "requestCount : " + requestCount
							+ " ==  resultCount: " + resultCount);
					notityResult(photoFailed ? 1 : 0);
				}
			} else if ("2".equals(errorCode)) {
				Log.i("zhaoming", "部分照片未上传成功");
				photoFailed = true;
				if (resultCount == requestCount) {
					notityResult(1);
				}
			}
		}

		@Override
		public void re_request(String msg) {
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			super.onFailure(error, msg);
			resultCount++;
			photoFailed = true;
			if (resultCount == requestCount) {
				notityResult(1);
			}
		}
	};

	/**
	 * Marks the check, its details, its records and every collected photo as uploaded for the
	 * current user, then raises observer event 8014.
	 */
	private void uploadSuccess() {
		udb.updateSpecialCheckUploaded(scItem.id, scItem.projectId,
				Constants.U_USER_ID, 1);
		udb.updateSpecialCheckDetailUploaded(specialCheckDetailList, 1);
		udb.updateCheckResultUploaded(checkRecords, 1);
		for (int i = 0; i < checkPictureList.size(); i++) {
			udb.updatePhotoUploaded(checkPictureList.get(i).getId());
		}

		showShortToast("上传成功");
		MyApplication.getInstance().notifyObserver(8014, null, null);
	}

	public String getGuidString() {
		return UUID.randomUUID().toString();
	}

	// 获取上传数据
	private void getUploadDate() {
		// The lists are reused between runs, so they are emptied first.
		if (checkRecords == null) {
			checkRecords = new ArrayList<SpotCheckRecord>();
		} else {
			checkRecords.clear();
		}

		if (specialCheckDetailList == null) {
			specialCheckDetailList = new ArrayList<SpecialCheckDetail>();
		} else {
			specialCheckDetailList.clear();
		}
		if (checkPictureList == null) {
			checkPictureList = new ArrayList<Photo>();
		} else {
			checkPictureList.clear();
		}

		specialCheckDetailList = udb.getSpecialCheckDetailBySpId(
				Constants.U_USER_ID, scItem.id,Constants.projectID);
		
		// Details with no local spot-check record are dropped, and i-- re-checks the entry shifted
		// into that index. Afterwards checkRecords and specialCheckDetailList line up index for
		// index, one record per detail.
		for (int i = 0; i < specialCheckDetailList.size(); i++) {
			SpotCheckRecord record = udb
					.getSpotCkRecord(specialCheckDetailList.get(i).id);
			if (!TextUtils.isEmpty(record.getId())) {
				checkRecords.add(record);
			} else {
				// 判断是否本机已有记录，没有记录则删除数据
				specialCheckDetailList.remove(i);
				i--;
			}
		}
		List<String> recordsIds = new ArrayList<String>();
		for (int i = 0; i < checkRecords.size(); i++) {
			String reId = checkRecords.get(i).getId();
			if (checkRecords.get(i).getUploaded() == 0) {
				recordsIds.add(reId);//尚未上传的检查项的id
			}
		}

		// Only photos of records not yet uploaded are collected.
		for (int j = 0; j < recordsIds.size(); j++) {
			checkPictureList.addAll(udb
					.getPhotosByRCRecordIdOrReviewRecordId(recordsIds.get(j)));//尚未上传的检查项对应的照片的集合
		}
		
		// Relies on that alignment to drop an already-sent record and its detail at the same
		// index; i-- compensates for the shift.
		for (int i = 0; i < checkRecords.size(); i++) {
			//删除掉已经上传的专项检查项
			if(checkRecords.get(i).getUploaded()==1){
				checkRecords.remove(i);
				specialCheckDetailList.remove(i);
				i--;
			}
			
		}
		//在这之后：
		//checkRecords:只是没上传过的检查记录
		//specialCheckDetailList：只是没上传过的检查表
		//checkPictureList：未上传的检查记录中的照片集合
	}

	private void createUploadJsonData() {
		for (SpecialCheckDetail item : specialCheckDetailList) {
			UploadSpecialCheckObj usco = new UploadSpecialCheckObj();
			//专项检查表相关：
			usco.specialCheckDetailId = item.specialCheckDetailId;
			usco.score = item.score;
			usco.projectId = item.projectId;//这个是项目id
			
			usco.userId = item.userId;
			usco.specialCheckId = item.specialCheckId;
			uploadObjs.put(item.id, usco);
		}

		for (SpotCheckRecord item : checkRecords) {
			//检查记录相关：
			String key = item.getStandardInspectionRecordsId();
			
			uploadObjs.get(key).checkRecordId = item.getId();
			uploadObjs.get(key).checkPart = item.getCheckPoint();
			uploadObjs.get(key).checkResult = item.getInspectionFindings();
			uploadObjs.get(key).description = item.getDescription();
			uploadObjs.get(key).checkTime = TimeUtil.longToDate(item.getCheckTime());
			// The literal string "null" or an empty responsible id is sent as an empty string.
			uploadObjs.get(key).responsibleId = "null".equals(item
					.getResponsibleId())
					|| TextUtils.isEmpty(item.getResponsibleId()) ? "" : item
					.getResponsibleId();//整改负责人
			
			uploadObjs.get(key).monomerId = item.getProjectId();//单体id
			
		}

		// Only the map's values are serialised, so the JSON is an array without the detail-id
		// keys, in HashMap order.
		uploadJsonData = gson.toJson(uploadObjs.values());
	}
	
	/**
	 * Code 0 means success and 1 failure; listeners read it under "code" in observer event 8020.
	 */
	private void notityResult(int code) {
		Bundle bundle = new Bundle();
		bundle.putInt("code", code);
		MyApplication.getInstance().notifyObserver(8020, bundle, null);
	}
	
	/**
	 * Any toast still showing is cancelled, so a new message replaces it instead of queuing; empty
	 * messages are ignored.
	 */
	public void showShortToast(String msg) {
		if (TextUtils.isEmpty(msg))
			return;
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.show();
	}
	
}
