/*
 * Shows a standard's document either as a paged image preview or, when the server reports it as
 * bought, as an encrypted PDF kept on local storage and overlaid with a tiled watermark. init
 * reads the intent extras, records a reading-history row, raises a local counter and reports the
 * read. onResume, the 8039 observer and re_request each ask for getPdfInfo through mCallBack.
 * mCallBack picks the mode from the isbuy flag: for an unbought standard it fills imageUrls for
 * MyPageAdapter; for a bought one it opens a cached file whose size equals filelen, or downloads
 * it through downloadCallBack. currentPageNum and pageCount are shared by both page listeners and
 * the page label.
 */
package com.ixvivel.mobilebzt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.Bean_T_Standard;
import com.ixvivel.mobilebzt.bean.HistoryRecordEntity;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.download.Download;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.PicassoUtil;
import com.ixvivel.mobilebzt.util.TimeUtil;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PDFViewActivity extends BaseActivity implements View.OnClickListener, OnPageChangeListener, OnDrawListener {

	public static final String JAVA = "Java_VIII.pdf";
	private String sdPath = Constants.SDPATH;
	private String pdfName = JAVA;
	/**
	 * Holds a 1-based page number and is also passed as defaultPage whenever the PDF loads, so a
	 * page reached earlier carries over to the next load.
	 */
	private int currentPageNum = 1;
	private String filePath = sdPath + JAVA;
	/**
	 * Set from the server's pagecount and used only in the page labels.
	 */
	private int pageCount = 0;
	/**
	 * Expected byte size from filelen; a cached file is treated as complete only when its
	 * available() count equals this value.
	 */
	private int fileLength = 0;

	private String mTag;
	private int currentPosition;
	private String savePath;

	private TextView mTvStandardName;
	private View mReturn;
	private View mBuy;
	private PDFView mPDFView;
	private View mPageNumContainer;
	private View mLeftPage, mRightPage;
	private TextView mPageNum;
	/**
	 * The same list instance is handed to MyPageAdapter, so clearing and refilling it also changes
	 * the adapter's count.
	 */
	private List<String> imageUrls;

	private boolean mIsHaveFavorite; // 是否已收藏
	private View mProgressContainer;
	private ProgressBar mProgress;
	private Paint paint;
	private BZTSystenDBOperation bztdb;
	private UserDBOperation udb;
	private Bean_T_Standard standard;

	private String standardId, standardName, serialnumber;
	/**
	 * Chooses which viewer the page arrows drive: the ViewPager when false, the PDFView when true.
	 */
	private boolean isBuy;
	/**
	 * Filled only from preview-mode responses and forwarded to BuyStandardActivity.
	 */
	private int price;

	HttpUtils_2 httpUtils;
	private ViewPager mViewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_pdf_view);
		init();
	}

	private void init() {
		udb = UserDBOperation.getInstance(context);
		bztdb = BZTSystenDBOperation.getInstance(context);
		standardId = getIntent().getStringExtra("standard_id");
		standardName = getIntent().getStringExtra("standard_name");
		serialnumber = getIntent().getStringExtra("serial_number");
		mTag = getIntent().getStringExtra("tag");

		paint = new Paint();
		imageUrls = new ArrayList<String>();
		httpUtils = new HttpUtils_2(10000);
		// Directory under sdPath where downloaded PDFs are stored; it is created here if absent,
		// so later downloads have a target folder.
		savePath = sdPath + ".jky/" + getPackageName() + "/pdf";
		File file = new File(savePath);
		Log.w("wbing", savePath);
		if (!file.exists()) {
			file.mkdirs();
		}
		// 控件初始化
		mReturn = findViewById(R.id.iv_return);
		mTvStandardName = (TextView) findViewById(R.id.tv_standard_name);
		mBuy = findViewById(R.id.tv_buy);
		mPDFView = (PDFView) findViewById(R.id.pdfView);
		mViewPager = (ViewPager) findViewById(R.id.vp_preview);
		mPageNumContainer = findViewById(R.id.rl_pageNum_container);
		mLeftPage = findViewById(R.id.iv_left_page);
		mRightPage = findViewById(R.id.iv_right_page);
		mPageNum = (TextView) findViewById(R.id.pageNum);

		// The page label, buy button and progress bar stay hidden until mCallBack has decided
		// which mode to show.
		mPageNumContainer.setVisibility(View.GONE);
		mBuy.setVisibility(View.GONE);
		mProgressContainer = findViewById(R.id.ll_progress_container);
		mProgress = (ProgressBar) findViewById(R.id.progress);
		mProgressContainer.setVisibility(View.GONE);

		// The local standard is dereferenced right away, so the id from the intent must exist in
		// the local standards table.
		standard = bztdb.getStandardById(standardId);
		mTvStandardName.setText(standard.getName());

		// A history row is written only for a logged-in user; an existing row is reused, so
		// insertOrUpdate overwrites its fields and stamps the current date.
		if (LoginUtils.isLogin()) {
			HistoryRecordEntity result = udb.getHistoryRecordEntity(Constants.U_PHONE_NUMBER, standardId);
			if (result == null) {
				result = new HistoryRecordEntity();
			}
			result.user_name = Constants.U_PHONE_NUMBER;
			result.standard_id = standardId;
			result.name = standardName;
			result.serialnumber = serialnumber;
			result.dataMode = "2";
			result.date = TimeUtil.getStringDate();
			udb.insertOrUpdateHistoryRecord(result);
			MyApplication.getInstance().notifyObserver(8044, null, null);
		}

		mReturn.setOnClickListener(this);
		mBuy.setOnClickListener(this);
		mLeftPage.setOnClickListener(this);
		mRightPage.setOnClickListener(this);
		// When observer 8039 is notified, the PDF info is fetched again so the view can switch
		// modes without reopening the activity.
		MyApplication.getInstance().registerObserver(8039, new ObserverModeListener() {
			@Override
			public void toUpate(Bundle info, Object obj) {
				MobileEduService.getInstance().getDataByStandardId("getPdfInfo", Constants.U_TOKEN, standardId, mCallBack);
			}
		});
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// ViewPager positions are 0-based but the label is 1-based, so position 2 shows
				// "3页/" followed by pageCount. The buy button appears on the last preview image
				// only when no tag extra was given.
				currentPageNum = position + 1;
				mPageNum.setText(String.valueOf(currentPageNum) + "页" + "/" + pageCount + "页");
				if (currentPageNum == imageUrls.size()) {
					if (mTag == null) {
						showShortToast("已经是最后一页了，如需继续查看请购买");
						mBuy.setVisibility(View.VISIBLE);
					} else {
						mBuy.setVisibility(View.GONE);
					}
				} else {
					mBuy.setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Three counters come back for this standard; only the first is raised by one and the
		// other two are written back unchanged.
		int[] standardFlex = bztdb.getSysStandardCount(standardId);
		bztdb.updateStandard(standardId, standardFlex[0] + 1, standardFlex[1], standardFlex[2]);

		MyApplication.getInstance().notifyObserver(8053, null, null);
		MobileEduService.getInstance().sendStandardRead("stdRead", Constants.U_TOKEN, standardId, callBack);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mBuy.setVisibility(View.GONE);
		// Fetching needs a token, otherwise a login prompt is shown. Coming back from
		// BuyStandardActivity resumes this activity, so the fetch runs again and picks up the new
		// isbuy value.
		if (!TextUtils.isEmpty(Constants.U_TOKEN)) {
			MobileEduService.getInstance().getDataByStandardId("getPdfInfo", Constants.U_TOKEN, standardId, mCallBack);
		} else {
			LoginUtils.ifLoginDialog(context);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.iv_return:
			finish();
			break;

		case R.id.tv_buy:
			Intent intent = new Intent(context, BuyStandardActivity.class);
			intent.putExtra("standardId", standardId);
			intent.putExtra("standardName", standard.getName());
			intent.putExtra("price", price);
			startActivity(intent);
			break;
		case R.id.iv_left_page:
			// In preview mode the arrows step the ViewPager by one item and clamp at the first
			// item.
			if (!isBuy) {
				currentPosition = mViewPager.getCurrentItem();
				if (currentPosition >= 1) {
					mViewPager.setCurrentItem(currentPosition - 1);
				} else {
					mViewPager.setCurrentItem(0);
				}
			} else {
				mPDFView.jumpTo(mPDFView.getCurrentPage());
			}
			break;
		case R.id.iv_right_page:
			if (!isBuy) {
				currentPosition = mViewPager.getCurrentItem();
				Log.e("wbing", "currentPosition = " + currentPosition);
				// The last valid index is imageUrls.size() - 1; at that item the toast is shown
				// and the pager stays on the final image.
				if (currentPosition < imageUrls.size() - 1) {
					mViewPager.setCurrentItem(currentPosition + 1);
				} else {
					showShortToast("已经是最后一页了，如需继续查看请购买");
					mViewPager.setCurrentItem(imageUrls.size() - 1);
				}
			} else {
				mPDFView.jumpTo(mPDFView.getCurrentPage() + 2);
			}
			break;
		}
	}

	/**
	 * Handles the getPdfInfo reply: parses pagecount, isbuy and data, then either fills the
	 * preview or locates and opens the PDF.
	 */
	RequestCallBack<String> mCallBack = new RequestCallBackModel<String>() {
		@Override
		public void re_request(String tag) {
			super.re_request(tag);
			// A retry repeats the same query with this same callback.
			MobileEduService.getInstance().getDataByStandardId("getPdfInfo", Constants.U_TOKEN, standardId, mCallBack);
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String result = responseInfo.result;
			Log.e("wbing", result);
			if (TextUtils.isEmpty(result)) {
				showShortToast("加载标准失败");
			} else {
				// errorCode is read after super.onSuccess has run; "1" is handled, "2" shows a
				// failure toast, and any other value leaves the screen as it is.
				if (errorCode.equals("1")) {
					try {
						JSONObject object = new JSONObject(result);
						pageCount = object.getInt("pagecount");
						int buy_flag = object.getInt("isbuy");
						// Only an isbuy value of exactly 1 counts as bought; every other value
						// gives the preview.
						if (buy_flag == 1) {
							isBuy = true;
						} else {
							isBuy = false;
						}
						JSONArray array = object.getJSONArray("data");
						if (!isBuy) {
							mPDFView.setVisibility(View.GONE);
							mViewPager.setVisibility(View.VISIBLE);
							mPageNumContainer.setVisibility(View.VISIBLE);
							mPageNum.setText("1页" + "/" + pageCount + "页");
							// price is read only in this branch, so a bought response does not
							// need to carry it.
							price = object.getInt("price");
							// The list is cleared before refilling so repeated fetches do not
							// duplicate pages, and a fresh adapter is set each time.
							imageUrls.clear();
							for (int i = 0; i < array.length(); i++) {
								imageUrls.add(array.getString(i));
							}
							mViewPager.setAdapter(new MyPageAdapter(context, imageUrls));
						} else {
							mPDFView.setVisibility(View.VISIBLE);
							mViewPager.setVisibility(View.GONE);
							mPageNumContainer.setVisibility(View.GONE);
							mProgressContainer.setVisibility(View.GONE);
							fileLength = object.getInt("filelen");
							Log.e("wbing", "fileLength =  " + fileLength);
							// The first data entry is the PDF URL. The local name keeps the slash,
							// so ".../a/b.pdf" gives "/b.pdf".
							if (array.length() > 0) {
								fileUrl = array.getString(0);

							}

							Log.e("wbing", "fileUrl =  " + fileUrl);
							String path = fileUrl.substring(fileUrl.lastIndexOf("/"));
							try {
								File file = new File(savePath, path);
								// A cached file is reused only when its size matches filelen; a
								// shorter, partial file is downloaded again.
								if (file.exists()) {
									FileInputStream fis = new FileInputStream(file);
									int available;
									try {
										available = fis.available();
									} finally {
										fis.close();
									}
									if (available == fileLength) {
										// The encrypted file is opened with this activity as the
										// watermark drawer and the page listener.
										mPDFView.fromEncryptionFile(file).defaultPage(currentPageNum).onDraw(PDFViewActivity.this).onPageChange(PDFViewActivity.this).load();
										mPageNumContainer.setVisibility(View.VISIBLE);
									} else {
										mProgressContainer.setVisibility(View.VISIBLE);
										// 发给服务器，注明下载
										MobileEduService.getInstance().sendStandardDownload("sendStandardDownload", Constants.U_TOKEN, standardId, callBack);
										httpUtils.download(fileUrl, savePath + "/" + path, downloadCallBack);
									}
								} else {
									mProgressContainer.setVisibility(View.VISIBLE);
									// 发给服务器，注明下载
									MobileEduService.getInstance().sendStandardDownload("sendStandardDownload", Constants.U_TOKEN, standardId, callBack);
									httpUtils.download(fileUrl, savePath + "/" + path, downloadCallBack);
								}
							} catch (Exception e) {
								try {
									e.printStackTrace();
									mProgressContainer.setVisibility(View.VISIBLE);
									httpUtils.download(fileUrl, savePath + "/" + path, downloadCallBack);
								} catch (Exception e2) {
									e2.printStackTrace();
								}
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (errorCode.equals("2")) {
					showShortToast("加载标准失败");
				}
			}
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			showShortToast("加载标准失败");
		}
	};
	/**
	 * On success, records the file as a finished download, then opens it exactly as a cached copy
	 * would be opened.
	 */
	RequestCallBack<File> downloadCallBack = new RequestCallBack<File>() {
		@Override
		public void onSuccess(ResponseInfo<File> responseInfo) {
			File file = responseInfo.result;
			Log.e("wbing", "下载成功 ,  " + file.getAbsolutePath());
			mPageNumContainer.setVisibility(View.VISIBLE);
			mProgressContainer.setVisibility(View.GONE);
			Download download = new Download();
			// pid -1, zero start, end and completed sizes, and finish 1 record a complete file
			// rather than a resumable partial one.
			download.setPid(-1);
			download.setName(standard.getName());
			download.setUserName(Constants.U_PHONE_NUMBER);
			download.setStandardId(standardId);
			download.setStandardSerialnumber(standard.getSerialnumber());
			download.setUrl(fileUrl);
			download.setPath(file.getAbsolutePath());
			download.setStartPos(0);
			download.setEndPos(0);
			download.setCompletedSize(0);
			download.setSize(fileLength);
			download.setFinish(1);
			udb.addPdfDownload(download);
			mPDFView.fromEncryptionFile(file).defaultPage(currentPageNum).onDraw(PDFViewActivity.this).onPageChange(PDFViewActivity.this).load();
			// The label is reset to the "1页/N页" form until onPageChanged replaces it.
			mPageNum.setText("1页" + "/" + pageCount + "页");
		}

		@Override
		public void onLoading(long total, long current, boolean isUploading) {
			super.onLoading(total, current, isUploading);
			Log.w("wbing", "total =  " + total + "    current =   " + current);
			// Converts bytes to a percentage, for example 512 of 2048 bytes gives 25.
			mProgress.setProgress((int) (current * 100 / total));
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			Log.e("wbing", "下载失败 :" + msg);
			showShortToast("获取标准失败");
			mProgressContainer.setVisibility(View.GONE);

		}
	};
	private String fileUrl;

	@Override
	public void onPageChanged(int page, int pageCount) {
		currentPageNum = page;
		mPageNum.setText(page + "/" + pageCount);

	}

	@Override
	public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
		paint.setTextSize(35);
		paint.setTypeface(Typeface.create("System", Typeface.BOLD));
		paint.setARGB(37, 0, 0, 0);
		final int SPACING_V = 160;// 垂直间距
		final int SPACING_H = 160;// 水平间距
		String text = getEntryteString(Constants.U_PHONE_NUMBER);
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		// Each cell is the text size plus a 160 gap. With a 1000 wide page and text 200 wide, col
		// = (1000 - 160) / 360 = 2.
		int col = ((int) pageWidth - SPACING_H) / (bounds.width() + SPACING_H);
		int row = ((int) pageHeight - SPACING_V) / (bounds.height() + SPACING_V);
		// Pages too small for a full cell still get one row and one column.
		if (row <= 0) {
			row = 1;
		}
		if (col <= 0) {
			col = 1;
		}
		// 第一个坐标位置
		int currentX = ((int) pageWidth + SPACING_H - (bounds.width() + SPACING_H) * col) / 2;
		int currentY = ((int) pageHeight + SPACING_V - (bounds.height() + SPACING_V) * row) / 2;
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// After rotating, the canvas is shifted by a fraction of the screen size: pages taller
		// than half the screen move right and up, others move left and down.
		canvas.rotate(-30);
		if (pageHeight > (size.y / 2)) {
			canvas.translate((size.x / 8), (-size.x / 8));
		} else {
			canvas.translate((-size.x / 6), (size.y / 6));
		}

		// Copies are laid out row by row, with i % col giving the column and i / col giving the
		// row.
		for (int i = 0; i < row * col; i++) {
			canvas.drawText(text, (i % col) * (bounds.width() + SPACING_H) + currentX, (i / col) * (bounds.height() + SPACING_V) + currentY, paint);
		}
	}

	/**
	 * Builds the watermark text from a phone string that needs at least 11 digit characters, since
	 * shorter or non-numeric input makes substring or parsing throw. The result joins three parts
	 * derived from characters 0-2, 7-10 and 3-6.
	 */
	private String getEntryteString(String phone) {
		String prefix = phone.substring(0, 3);
		char[] chars = prefix.toCharArray();
		StringBuffer sb = new StringBuffer();
		for (int i = chars.length - 1; i >= 0; i--) {
			sb.append(chars[i]);
		}
		// The first three digits are reversed and transformed, for example "138" becomes 831, and
		// (831 - 1) / 5 + 123 = 289.
		int i_prefix = (Integer.valueOf(sb.toString()) - 1) / 5 + 123;
		String suffix1 = phone.substring(7, 11);
		chars = suffix1.toCharArray();
		StringBuffer codeSuffix1 = new StringBuffer();
		for (int i = 0; i < chars.length; i++) {
			int j = Integer.valueOf(String.valueOf(chars[i]));
			System.out.println("j == " + j);
			// Each of the last four digits is lowered by 2 and wraps around, so 5 becomes 3, 0
			// becomes 8 and 1 becomes 9.
			if (j < 2) {
				j += 10;
			}
			codeSuffix1.append(j - 2);
		}
		// The middle four digits are turned into hex and left-padded to four characters, for
		// example 255 gives "ff" and then "00ff". The largest value, 9999, is "270f", so no hex
		// string is ever longer than four characters.
		String hex = Integer.toHexString(Integer.valueOf(phone.substring(3, 7)));
		int j = hex.length();
		String codeSuffix2 = hex;
		switch (j) {
		case 1:
			codeSuffix2 = "000" + hex;
			break;
		case 2:
			codeSuffix2 = "00" + hex;
			break;
		case 3:
			codeSuffix2 = "0" + hex;
			break;

		}
		return String.valueOf(i_prefix) + codeSuffix1.toString() + codeSuffix2;
	}

	/**
	 * Shared reply handler for the stdRead, sendStandardDownload and favorite requests; it tells
	 * them apart by the request flag and only logs the results.
	 */
	RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);

			String flag = responseInfo.getRequestFlag();
			String result = responseInfo.result;
			if ("favorite".equals(flag)) {
				Log.e("wbing", "add or delete favorite result is  :" + result);
				if ("1".equals(errorCode)) {
				} else if ("2".equals(errorCode)) {
				}
			} else if ("stdRead".equals(flag)) {
				Log.e("wbing", "stdRead result is  :" + responseInfo.result);
			}else if ("sendStandardDownload".equals(flag)) {
				Log.e("wbing", "sendStandardDownload result is  :" + responseInfo.result);
			}
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			super.onFailure(error, msg);
		}

		@Override
		public void re_request(String tag) {
			super.re_request(tag);
		}
	};

	/**
	 * Each preview page inflates item_index_photo and loads its URL through PicassoUtil, with
	 * banner_default as placeholder. instantiateItem returns the view itself, which is why
	 * isViewFromObject compares by identity and destroyItem removes that object.
	 */
	class MyPageAdapter extends PagerAdapter {
		private Context mContext;
		private List<String> imageUrls;

		public MyPageAdapter(Context context, List<String> imageUrls) {
			mContext = context;
			this.imageUrls = imageUrls;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Log.w("wbing", "position = " + position);
			String url = imageUrls.get(position);
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_photo, null);
			ImageView iv = (ImageView) view.findViewById(R.id.imageview);
			PicassoUtil.displayImage(mContext, url, R.drawable.banner_default, iv);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
