/*
 * Creates or edits a delivery address; the intent extra "flag" picks the mode, 1 for edit and 2
 * for create. In edit mode the form is filled from intent extras, and the area list is rebuilt
 * from two parallel comma-separated strings. The area field opens a BottomDialog whose selection
 * listener rewrites areaIds, areas and the shown area text. Before the dialog is built, static
 * Constants fields tell it whether to start at the first level or from saved ids. Save, edit and
 * delete each send a request through one shared callback, which branches on the request flag and
 * on success notifies observers and finishes.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.bean.bookstore.AddressInfo;
import com.ixvivel.mobilebzt.bean.bookstore.Area;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.view.area.AreaSelectorNew;
import com.ixvivel.mobilebzt.view.area.BottomDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户收获地址编辑
 * 1.编辑
 * 2.新建
 */
public class DeliveryAddressEditOrNewActivity extends BaseActivity implements View.OnClickListener {

	private View mReturn;
	private TextView mTitleText;
	private View mDelete;
	private EditText mEtName;
	private EditText mEtPhone;
	private EditText mEtArea;
	private EditText mEtDetailAddress;
	private CheckBox mSetDefaultAddress;
	private View mSaveAndUse;
	private BottomDialog dialog;
	private List<Area> areas; // 地区数组
	private String provinceId; // 省ID
	private String cityId; // 城市ID
	private String countyId; // 区县ID
	private String streetId; // 街道ID
	/**
	 * Stays -1 when the "flag" extra is absent, and then neither mode branch in init runs.
	 */
	private int flag; // 标志位
	// 传递过来的数据
	private String address;
	private String addressId;
	private int isDefault;
	private String name;
	private String phone;
	private String areaIds;
	private String areaNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_deliveryaddress_edit);
		init();
	}

	private void init() {
		// Any value other than 1 or 2 leaves all the passed-in fields null and the delete view's
		// visibility untouched.
		flag = getIntent().getIntExtra("flag", -1);
		areas = new ArrayList<Area>();

		mReturn = findViewById(R.id.iv_return);
		mTitleText = (TextView) findViewById(R.id.tv_title_text);
		mDelete = findViewById(R.id.tv_delete);
		mEtName = (EditText) findViewById(R.id.et_name);
		mEtPhone = (EditText) findViewById(R.id.et_phone);
		mEtArea = (EditText) findViewById(R.id.et_area);
		mEtDetailAddress = (EditText) findViewById(R.id.et_detail_address);
		mSetDefaultAddress = (CheckBox) findViewById(R.id.cb_set_default_address);
		mSaveAndUse = findViewById(R.id.tv_save_and_use);
		
		if (flag == 1) {
			mTitleText.setText("编辑收货地址");
			address = getIntent().getStringExtra("address");
			addressId = getIntent().getStringExtra("addressId");
			isDefault = getIntent().getIntExtra("isDefault", -1);
			name = getIntent().getStringExtra("name");
			phone = getIntent().getStringExtra("phone");
			areaIds = getIntent().getStringExtra("areaIds");
			areaNames = getIntent().getStringExtra("areaNames");

			mDelete.setVisibility(View.VISIBLE);
			
			// Each ids[i] is paired with names[i], so "11,1101" with "A,B" gives two Area entries;
			// edit mode expects both extras to be non-null and names to have at least as many
			// entries as ids.
			String[] ids = areaIds.split(",");
			String[] names = areaNames.split(",");
			for (int i = 0; i < ids.length; i++) {
				Area area = new Area();
				area.areaId = ids[i];
				area.name = names[i];
				areas.add(area);
			}

		} else if (flag == 2) {
			mTitleText.setText("新建收货地址");
			mDelete.setVisibility(View.GONE);
		}

		// In create mode these fields are still null, so the fields show empty text.
		mEtName.setText(name);
		mEtDetailAddress.setText(address);
		mEtPhone.setText(phone);
		if (!TextUtils.isEmpty(areaNames)) {
			// Names are joined with no separator, so "A,B,C" shows as "ABC", the same form
			// onAddressSelected writes.
			String[] names = areaNames.split(",");
			StringBuffer sb = new StringBuffer();
			for (String a : names) {
				sb.append(a);
			}
			mEtArea.setText(sb.toString());
		}
		
		// Only 1 checks the box: edit mode with no extra gives -1, and create mode keeps the
		// field's default of 0.
		if (isDefault == 1) {
			mSetDefaultAddress.setChecked(true);
		} else {
			mSetDefaultAddress.setChecked(false);
		}

		mReturn.setOnClickListener(this);
		mDelete.setOnClickListener(this);
		mEtArea.setOnClickListener(this);
		mSaveAndUse.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:
			// 返回按钮
			KeyBoardUtil.hideSoftInput(this);
			finish();
			break;
			
		case R.id.tv_delete:
			// 删除当前地址
			if (Utils.checkNetInfo(context)) {
				MobileEduService.getInstance().DeleteAddress("deleteAddress", Constants.U_USER_ID, addressId, callBack);
			} else {
				showShortToast("请检查网络连接");
			}
			break;
			
		case R.id.et_area:
			// 选择地区
			if (dialog != null) {
				// An existing dialog is reused only when the static flag reports the first area
				// list was loaded; otherwise a new one is built so it loads again.
				if (Constants.isGetFirstAreaSuccess) {
					// 显示地区选择
					dialog.show();
				} else {
					if (flag == 1) {
						// 编辑
						Constants.isGetFirstAreaList = false;
						Constants.areaIds = areaIds;
						if(TextUtils.isEmpty(Constants.areaIds)) {
							Constants.isGetFirstAreaList = true;
						}
						
					} else if (flag == 2) {
						// 创建
						Constants.isGetFirstAreaList = true;
					}
					// Both listeners must be set before show so selection and close come back to
					// this activity.
					dialog = new BottomDialog(context);
					dialog.setOnAddressSelectedListener(mAreaSelectListener);
					dialog.setDialogDismisListener(closeListener);
					dialog.setTextSize(14);
					dialog.setIndicatorBackgroundColor(R.color.red); // 显示地址选择下划线的颜色
					dialog.setTextSelectedColor(R.color.black); // 显示选中地址的颜色
					dialog.setTextUnSelectedColor(R.color.black); // 显示未选中地址的颜色
					dialog.show();
				}
				
			} else {
				// 选择地区，判断是编辑还是创建
				if (flag == 1) {
					// 编辑
					Constants.isGetFirstAreaList = false;
					Constants.areaIds = areaIds;
					if(TextUtils.isEmpty(Constants.areaIds)) {
						Constants.isGetFirstAreaList = true;
					}
					
				} else if (flag == 2) {
					// 创建
					Constants.isGetFirstAreaList = true;
				}
				
				dialog = new BottomDialog(context);
				dialog.setOnAddressSelectedListener(mAreaSelectListener);
				dialog.setDialogDismisListener(closeListener);
				dialog.setTextSize(14);
				dialog.setIndicatorBackgroundColor(R.color.red); // 显示地址选择下划线的颜色
				dialog.setTextSelectedColor(R.color.black); // 显示选中地址的颜色
				dialog.setTextUnSelectedColor(R.color.black); // 显示未选中地址的颜色
				dialog.show();
			}
			break;
			
		case R.id.tv_save_and_use:
			// 点击保存并使用
			if (!Utils.isClickAllowed()) {
				return;
			}
			
			// Trimmed values are written back to the fields, and checking stops at the first empty
			// one with its own toast.
			name = mEtName.getText().toString().trim();
			if (TextUtils.isEmpty(name)) {
				showShortToast("请填写收货人姓名");
				return;
			}
			
			phone = mEtPhone.getText().toString().trim();
			if (TextUtils.isEmpty(phone)) {
				showShortToast("请填写收货人手机号");
				return;
			}
			
			String area = mEtArea.getText().toString().trim();
			if (TextUtils.isEmpty(area)) {
				showShortToast("请选择收货人所在地区");
				return;
			}
			
			address = mEtDetailAddress.getText().toString().trim();
			if (TextUtils.isEmpty(address)) {
				showShortToast("请填写所在街道");
				return;
			}
			
			if (TextUtils.isEmpty(phone)) {
				showShortToast("请填写收货人详细地址");
				return;
			}
			
			// The format check runs only after every emptiness check has passed.
			if (!Utils.isMobileNO(phone)) {
				showShortToast("手机号码格式错误");
				return;
			}
			
			if (mSetDefaultAddress.isChecked()) {
				isDefault = 1;
			} else {
				isDefault = 0;
			}
			
			// 转换成json,传给服务端
			Gson gson = new Gson();
			// The server receives areas as a JSON array of Area objects, not the comma string; if
			// nothing was reselected in edit mode, it holds the entries built in init.
			String areaIdsStr = gson.toJson(areas);
			
			if (flag == 1) {
				// 编辑
				MobileEduService.getInstance().editAddress("editAddress", Constants.U_USER_ID, name, phone, areaIdsStr, address, addressId, isDefault, callBack);
			} else if (flag == 2) {
				// 创建
				AddressInfo addressInfo = new AddressInfo();
				addressInfo.userName = name;
				addressInfo.phone = phone;
				addressInfo.areaIds = areas;
				addressInfo.address = area + address;
				addressInfo.addressId = addressId;
				addressInfo.isDefault = isDefault;
				MobileEduService.getInstance().AddAddress("addAddress", Constants.U_USER_ID, name, phone, areaIdsStr, address, isDefault, callBack);
			}
			break;
			
		default:
			break;
		}
	}

	/**
	 * Any level may be null, and a null level adds "" to both the ids and the shown name.
	 */
	private AreaSelectorNew.OnAddressSelectedListener mAreaSelectListener = new AreaSelectorNew.OnAddressSelectedListener() {

		@Override
		public void onAddressSelected(Area province, Area city, Area county, Area street) {
			provinceId = (province == null) ? "" : province.areaId;
			cityId = (city == null) ? "" : city.areaId;
			countyId = (county == null) ? "" : county.areaId;
			streetId = (street == null) ? "" : street.areaId;
			Log.e("tester", "省份id=" + provinceId);
			Log.w("tester", "城市id=" + cityId);
			Log.e("tester", "乡镇id=" + countyId);
			Log.w("tester", "街道id=" + streetId);
			
			String addressStr = ((province == null) ? "" : province.name)
					+ ((city == null) ? "" : city.name)
					+ ((county == null) ? "" : county.name) + ((street == null) ? "" : street.name);
			
			mEtArea.setText(addressStr);
			// With ids P, C and D and no street this gives "P,C,D"; with street S it gives
			// "P,C,D,S"; a null county still leaves three slots, as in "P,C,".
			areaIds = provinceId + "," + cityId + "," + countyId;
			if (!TextUtils.isEmpty(streetId)) {
				// 传四级
				areaIds = provinceId + "," + cityId + "," + countyId + "," + streetId;
			}
			
			// 重新选择时替换之前的地区
			areas.clear();
			if (province != null) areas.add(province);
			if (city != null) areas.add(city);
			if (county != null) areas.add(county);
			if (street != null) areas.add(street);
			if (dialog != null) dialog.dismiss();
		}
	};
	
	private AreaSelectorNew.OnDialogCloseListener closeListener = new AreaSelectorNew.OnDialogCloseListener() {
		@Override
		public void dialogclose() {
			if (dialog != null) dialog.dismiss();
		}
	};
	
	/**
	 * Shared by the edit, delete and add requests; the first argument of each service call comes
	 * back as the request flag that picks the branch here.
	 */
	RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {

		@Override
		public void onStart() {
		}

		@Override
		public void onSuccess(ResponseInfo<String> arg0) {
			super.onSuccess(arg0);
			String requestFlag = arg0.getRequestFlag();
			// The inherited errorCode is read only after super.onSuccess has run.
			if ("editAddress".equals(requestFlag)) {
				// 修改地址信息返回
				if ("1".equals(errorCode)) {
					showShortToast("修改地址成功");
					// All three success paths post the same code; only delete passes the removed
					// addressId as the third argument.
					BaseApplication.getApplication().notifyObserver(8054, null, null);
					finish();
				}
				
			} else if ("deleteAddress".equals(requestFlag)) {
				// 删除当前地址
				if ("1".equals(errorCode)) {
					// 通知改变
					BaseApplication.getApplication().notifyObserver(8054, null, addressId);
					// A successful delete finishes without a toast.
					finish();
				}
				
			} else if ("addAddress".equals(requestFlag)) {
				// 添加地址
				if ("1".equals(errorCode)) {
					showShortToast("添加地址成功");
					BaseApplication.getApplication().notifyObserver(8054, null, null);
					finish();
				} else if ("2".equals(errorCode)) {
				}
			} 
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			// Any failure, whichever request it was, shows the same toast and keeps the screen
			// open.
			showShortToast("请求失败，请检查网络连接");
		}

		@Override
		public void re_request(String flag) {
			super.re_request(flag);
		}
	};
}
