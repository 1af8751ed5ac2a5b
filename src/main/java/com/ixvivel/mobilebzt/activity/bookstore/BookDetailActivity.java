/*
 * Shows one bookstore product. Each resume requests the book detail and the cart count, and
 * creation requests the recommended list once. Every response lands in the shared callBack, which
 * branches on the request flag string and either updates views directly or hands parsed data to
 * the UI-thread handler. The handler fills the text fields, builds an endlessly looping image
 * pager with dot indicators and autoplay, and binds the recommendation list. Clicks send cart,
 * favorite and address requests, open two bottom dialogs for quantity and address, or launch the
 * search, cart and settlement screens.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.adapter.DeliveryAddressAdapter;
import com.ixvivel.mobilebzt.adapter.bookstore.RecommendBookAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.AddressInfo;
import com.ixvivel.mobilebzt.bean.bookstore.Area;
import com.ixvivel.mobilebzt.bean.bookstore.Book;
import com.ixvivel.mobilebzt.bean.bookstore.BookDetailInfo;
import com.ixvivel.mobilebzt.bean.bookstore.BookDetailInfoNet;
import com.ixvivel.mobilebzt.bean.bookstore.Category;
import com.ixvivel.mobilebzt.bean.bookstore.DeliveryAddressNet;
import com.ixvivel.mobilebzt.bean.bookstore.RecommendBooksInfoNet;
import com.ixvivel.mobilebzt.bean.bookstore.ShoppingCartBookInfo;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.DialogUtil;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.view.MyScrollView;
import com.ixvivel.mobilebzt.view.NoScrollViewPager;
import com.ixvivel.mobilebzt.view.nestListView.NestFullListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookDetailActivity extends BaseActivity implements View.OnClickListener{
	private MyScrollView mSvContainer;
	private View mReturn;
	private RelativeLayout mRlPagerContainer;
	private NoScrollViewPager mViewPager;
	private LinearLayout mDotContainer;
	private View mLlContainer;
	private TextView mTvProductName;
	private TextView mTvBrief;
	private TextView mTvCurPrice;
	private TextView mTvAuthor;
	private TextView mTvPublishInfo;
	private View mLlCategoryContainer;
	private TextView mTvCategory;
	private View mLlCountContainer;
	private TextView mTvBuyCount;
	private View mLlAddressContainer;
	private TextView mTvAddress;
	private TextView mTvFreightDes;
	private View mRecommendDivider;
	private TextView mTvRecommendTitle;
	private NestFullListView mNflv;
	private View mFavoriteContainer;
	private View mCartCountContainer;
	private TextView mTvShoppingcartCount;
	private View mBuyNow;
	private View mAddCart;
	private String mProductId;
    /**
     * Recommended books shown under the detail. The recommendation response appends to this list,
     * and the recommendation item click indexes into it by position.
     */
    private List<Book> mBookInfos = new ArrayList<Book>();
    RecommendBookAdapter mRecommendBookAdapter;
    /**
     * Cover URL and publish text come from the launching intent rather than the detail response.
     * They are reused for the quantity dialog cover and the buy-now item.
     */
    private String imgUrl;
    private String publishInfo;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_book_detail);
		init();
	}
	private ImageView mIvCollection;
	private TextView mTvCollection;
	/**
	 * Kept in fields so onDestroy can unregister exactly the instances registered in init.
	 */
	private ObserverModeListener addressChangeListener, addressClearListener, cartChangeListener;
	private void init() {
		// The product id keys every detail, cart and favorite request, so this activity must be
		// started with a productId extra.
		mProductId = getIntent().getStringExtra("productId");
		imgUrl = getIntent().getStringExtra("imgUrl");
		publishInfo = getIntent().getStringExtra("publishInfo");
		mSvContainer = (MyScrollView)findViewById(R.id.sv_container);
		mReturn = findViewById(R.id.iv_return);
		mRlPagerContainer = (RelativeLayout)findViewById(R.id.rl_pager_container);
		mViewPager = (NoScrollViewPager)findViewById(R.id.viewPager);
		mDotContainer = (LinearLayout)findViewById(R.id.ll_dot_container);
		mLlContainer = findViewById(R.id.ll_container);
		mTvProductName = (TextView)findViewById(R.id.tv_name);
		mTvBrief = (TextView)findViewById(R.id.tv_brief);
		mTvCurPrice = (TextView)findViewById(R.id.tv_current_price);
		mTvAuthor = (TextView)findViewById(R.id.tv_author);
		mTvPublishInfo = (TextView)findViewById(R.id.tv_publish_info);
		mLlCategoryContainer = findViewById(R.id.ll_category_container);
		mTvCategory = (TextView)findViewById(R.id.tv_category);
		mLlCountContainer = findViewById(R.id.ll_count_container);
		mTvBuyCount = (TextView)findViewById(R.id.tv_count);
		mLlAddressContainer = findViewById(R.id.ll_address_container);
		mTvAddress = (TextView)findViewById(R.id.tv_address);
		mTvFreightDes = (TextView)findViewById(R.id.tv_freight_des);
		mRecommendDivider = findViewById(R.id.view_1);
		mTvRecommendTitle = (TextView)findViewById(R.id.tv_text);
		mNflv = (NestFullListView)findViewById(R.id.nflv_list);
		mFavoriteContainer = findViewById(R.id.ll_favorite_container);
		mCartCountContainer = findViewById(R.id.ll_cart_container);
		mTvShoppingcartCount = (TextView)findViewById(R.id.tv_shoppingcart_count);
		mBuyNow = findViewById(R.id.tv_buy_now);
		mAddCart = findViewById(R.id.tv_add_cart);
		mIvCollection = (ImageView)findViewById(R.id.iv_collection);
		mTvCollection = (TextView)findViewById(R.id.tv_collection);
		
		// The cart badge starts from the globally cached count and is shown only when it is
		// positive and the user is logged in. The getShoppingCartCount response later overwrites
		// it.
		if(Constants.shoppingCartCount > 0){
			if(LoginUtils.isLogin()){
				mTvShoppingcartCount.setVisibility(View.VISIBLE);
				mTvShoppingcartCount.setText(String.valueOf(Constants.shoppingCartCount));
			}else{
				mTvShoppingcartCount.setVisibility(View.GONE);
			}
		}else{
			mTvShoppingcartCount.setVisibility(View.GONE);
		}

		// Width and height are both set to point.x, which makes the image pager a square as wide
		// as the screen.
		LinearLayout.LayoutParams params =(LinearLayout.LayoutParams)mRlPagerContainer.getLayoutParams();
		Point point = Utils.getPoint(context);
		params.height = point.x;
		params.width = point.x;
		mRlPagerContainer.setLayoutParams(params);
		
		mReturn.setOnClickListener(this);
		mLlCategoryContainer.setOnClickListener(this);
		mLlCountContainer.setOnClickListener(this);
		mLlAddressContainer.setOnClickListener(this);
		mFavoriteContainer.setOnClickListener(this);
		mCartCountContainer.setOnClickListener(this);
		mBuyNow.setOnClickListener(this);
		mAddCart.setOnClickListener(this);
		
		// The recommended list is requested only here, once per activity instance, and the detail
		// itself is requested in onResume.
		if(Utils.checkNetInfo(context)){
			MobileEduService.getInstance().getRecommendBooks("getRecommendPageBooks",
					"", mProductId, 0, 1, 20, callBack);
		}
		
		mSvContainer.setOnScrollChangedListener(new MyScrollView.OnScrollChangedListener() {
			@Override
			public void onScrollChanged(int l, int t, int oldl, int oldt) {
				// Parallax effect: the pager moves at half the scroll distance. For example,
				// scrolling 200 px down shifts the images 100 px.
				mViewPager.setTranslationY(t/2);
			}
		});
		
		mNflv.setOnItemClickListener(new NestFullListView.OnItemClickListener() {
			@Override
			public void onItemClick(NestFullListView parent, View view, int position) {
				// Tapping a recommended book opens a new instance of this same activity, passing
				// the three extras that init reads.
				Intent intent = new Intent(context,BookDetailActivity.class);
				intent.putExtra("productId", mBookInfos.get(position).productId);
				intent.putExtra("imgUrl", mBookInfos.get(position).imageUrl);
				intent.putExtra("publishInfo", mBookInfos.get(position).publishInfo);
				context.startActivity(intent);
			}
		});
		
		BaseApplication.getApplication().registerObserver(8054, addressChangeListener = new ObserverModeListener() {
			@Override
			public void toUpate(Bundle arg, Object obj) {
				// Only marks the cached address list as stale. The next address click then
				// refetches instead of reshowing the old dialog.
				isAddressChange = true;
			}
		});
		
		BaseApplication.getApplication().registerObserver(8069, addressClearListener = new ObserverModeListener() {
			@Override
			public void toUpate(Bundle arg, Object obj) {
				// Clears both the remembered address id and its displayed text.
				addressId = "";
				mTvAddress.setText("");
			}
		});
		
		BaseApplication.getApplication().registerObserver(8055, cartChangeListener = new ObserverModeListener() {
			@Override
			public void toUpate(Bundle arg, Object obj) {
				Log.e("bookdetail","excute count change listener");
				// Resets flag to -1 so a failure of this count request shows the generic error
				// message.
				flag = -1;
				MobileEduService.getInstance().getShoppingCartCount("getShoppingCartCount", Constants.U_USER_ID, callBack);
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(Utils.checkNetInfo(context)){
			// Runs on every resume, so returning from the cart or settlement screens refreshes the
			// detail, the favorite state and the badge.
			loadingDialog.setMessage("正在获取详情信息，请稍候...");
			showConnectionProgress();
			flag = -1;
			MobileEduService.getInstance().getBookDetail("getBookDetail", mProductId, Constants.U_USER_ID, callBack);
			//商品详情绝显示角标
			MobileEduService.getInstance().getShoppingCartCount("getShoppingCartCount", Constants.U_USER_ID, callBack);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Drops pending handler messages, including the self-repeating autoplay message 273.
		// Otherwise they would keep arriving after the activity is gone.
		handler.removeCallbacksAndMessages(null);
		BaseApplication.getApplication().unRegisterObserver(8054, addressChangeListener);
		BaseApplication.getApplication().unRegisterObserver(8069, addressClearListener);
		BaseApplication.getApplication().unRegisterObserver(8055, cartChangeListener);
		super.onDestroy();
	}
	
	/**
	 * Only updates the icon and label. The caller is responsible for keeping isCollection in step.
	 */
	private void setFavoriteState(boolean isCollection) {
		if(isCollection){
			mIvCollection.setImageResource(R.drawable.bookstore_collection_icon);
			mTvCollection.setText("已收藏");
		}else{
			mIvCollection.setImageResource(R.drawable.bookstore_not_collection_icon);
			mTvCollection.setText("收藏");
		}
	}
	
	/**
	 * Banner image URLs. They start empty, so initPhotoView builds nothing until a detail with
	 * images arrives. A detail without images leaves the previous list in place.
	 */
	private List<String> imgUrls = new ArrayList<String>();
	/**
	 * Created as a field while the activity is constructed on the UI thread, so it delivers
	 * messages there. Network parsing posts to it instead of touching views.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// Message 10002 is sent by parseDetails: it fills the detail views and then rebuilds
			// the banner.
			if(msg.what == 10002){
				if(bookDetailInfo != null){
					mTvProductName.setText(bookDetailInfo.name);
					mTvBrief.setText(bookDetailInfo.brief);
					mTvCurPrice.setText("¥"+Utils.formatData(bookDetailInfo.price));
					mTvAuthor.setText(bookDetailInfo.author);
					mTvPublishInfo.setText(bookDetailInfo.publishInfo);
					List<Category> categories = bookDetailInfo.category;
					// Joins category names with ">" and then drops the trailing separator. For
					// example, names A and B become "A>B>" and then "A>B". With no categories, the
					// text view keeps whatever it showed before.
					StringBuffer buffer = new StringBuffer();
					for(Category category : categories){
						buffer.append(category.name);
						buffer.append(">");
					}
					if(buffer.length() > 0){
						String categoryTxt = buffer.toString().substring(0,buffer.length()-1);
						mTvCategory.setText(categoryTxt);
					}
					mTvAddress.setText(bookDetailInfo.addressDes);
					mTvFreightDes.setText(bookDetailInfo.freightDes);
					// The server marks a favorite with isCollect equal to 1. Any other value
					// counts as not collected.
					isCollection = (bookDetailInfo.isCollect == 1) ? true : false;
					// The server-side default address becomes the current selection used by the
					// address dialog.
					addressId = bookDetailInfo.addressId;
					setFavoriteState(isCollection);
				}
				initPhotoView();
			}else if(msg.what == 273){
				int currentItem = mViewPager.getCurrentItem();
				currentItem++;
				mViewPager.setCurrentItem(currentItem, true);
				handler.sendEmptyMessageDelayed(273, 2000);
			}else if(msg.what == 274){
				// Message 274 carries the real image index, already reduced modulo the image
				// count, and highlights the matching dot.
				int id = (Integer)msg.obj;
				swapTip(id);
			}else if(msg.what == 101) {
				if(recommendBooksInfoNet != null){
					if (mBookInfos.size() == 0) {
						mRecommendDivider.setVisibility(View.GONE);
						mTvRecommendTitle.setVisibility(View.GONE);
					}else{
						mRecommendDivider.setVisibility(View.VISIBLE);
						mTvRecommendTitle.setVisibility(View.VISIBLE);
					}
					if(recommendBooksInfoNet.data != null){
						mTvRecommendTitle.setText(recommendBooksInfoNet.data.title);
					}
					Log.e("bookdetail",""+(mBookInfos == null));
					if(mBookInfos!=null){
						Log.e("bookdetail","mBookInfos size is "+mBookInfos.size());
					}else{
						Log.e("bookdetail","mBookInfos is empty");
					}
					mRecommendBookAdapter = new RecommendBookAdapter(context,R.layout.item_book_info_layout,mBookInfos);
					mNflv.setAdapter(mRecommendBookAdapter);
				}
			}
		};
	};
	
	private void swapTip(int index) {
		// Exactly one dot, the one at index, gets the tap2 background. All others get tap1.
		for (int i = 0; i < mDotContainer.getChildCount(); i++) {
			if (index == i) {
				mDotContainer.getChildAt(i).setBackgroundResource(R.drawable.tap2);
			} else {
				mDotContainer.getChildAt(i).setBackgroundResource(R.drawable.tap1);
			}
		}
	}
	
	/**
	 * Records which user action started the latest request: 2 add to cart, 3 address list, 4
	 * collect, 5 remove favorite, -1 otherwise. onFailure reads it to choose its message.
	 */
	private int flag = -1;
	/**
	 * Set by observer 8054 and never reset here, so once set, every later address click refetches
	 * the list.
	 */
	private boolean isAddressChange;
	private boolean isCollection;
	BookDetailInfoNet bookDetailInfoNet;
	BookDetailInfo bookDetailInfo;
	/**
	 * One callback serves every request. The first argument of each service call is the tag that
	 * comes back as the request flag and picks the branch below.
	 */
	RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			// This local flag is the string tag and is distinct from the int field flag, which
			// onFailure reaches through BookDetailActivity.this.
			String flag = responseInfo.getRequestFlag();
			String result = responseInfo.result;
			if("getBookDetail".equals(flag)){
				// Each branch acts only on errorCode "1" as its success code, read after
				// super.onSuccess has run.
				if("1".equals(errorCode)){
					parseDetails(result);
				}
			}else if("getRecommendPageBooks".equals(flag)){
				if("1".equals(errorCode)){
					parseRecommendBooks(result);
				}
			}else if("addToCart".equals(flag)){
				if("1".equals(errorCode)){
					showShortToast("加入购物车成功");
					// The count is increased locally by one on success instead of being re-read
					// from the server. The badge is then forced visible.
					Constants.shoppingCartCount++;
					mTvShoppingcartCount.setVisibility(View.VISIBLE);
					mTvShoppingcartCount.setText(String.valueOf(Constants.shoppingCartCount));
					BaseApplication.getApplication().notifyObserver(8055, null, null);
					BaseApplication.getApplication().notifyObserver(8056, null, null);
				}else if("2".equals(errorCode)){
					showShortToast("加入购物车失败");
				}else if("3".equals(errorCode)){
					// Default stock-out text. It is replaced by the response's message field when
					// that is non-empty, and a parse failure keeps the default.
					String message = "库存不足";
					try {
						JSONObject obj = new JSONObject(result);
						String t = obj.getString("message");
						if(!TextUtils.isEmpty(t)){
							message = t;
						}
					} catch (Exception e) {
					}
					DialogUtil.getInstance().showSoldOutDialog(BookDetailActivity.this.context, message);
					DialogUtil.getInstance().setMyOnClickListener(new DialogUtil.MyOnClickListener() {
						@Override
						public void myOnClick(Dialog dialog) {
							dialog.dismiss();
						}
					});
				}
			}else if("getAddressList".equals(flag)){
				if("1".equals(errorCode)){
					DeliveryAddressNet addressNet = JsonParse.toObject(result, DeliveryAddressNet.class);
					// The server list replaces mAddresses. The entry whose id equals the current
					// addressId is marked selected before a new selection dialog is built over it.
					if(addressNet.data != null){
						if(mAddresses.size() > 0){
							mAddresses.clear();
						}
						mAddresses = addressNet.data;
						for(AddressInfo info : mAddresses){
							if(info.addressId.equals(addressId)){
								info.isSelected = true;
							}else{
								info.isSelected = false;
							}
						}
						showSelectAddressDialog();
					}
				}else if("2".equals(errorCode)){
					showShortToast("获取地址列表失败");
				}
			}else if("collectBook".equals(flag)){
				if("1".equals(errorCode)){
					// The favorite state flips only after the server confirms, so a failed request
					// leaves the icon unchanged.
					isCollection = !isCollection;
					setFavoriteState(isCollection);
					showShortToast("收藏成功");
				}
			}else if("deleteRecords".equals(flag)){
				if("1".equals(errorCode)){
					isCollection = !isCollection;
					setFavoriteState(isCollection);
					showShortToast("已取消收藏");
				}
			}else if("getShoppingCartCount".equals(flag)){
				if("1".equals(errorCode)){
					try {
						JSONObject jsonObject = new JSONObject(result);
						// The count field of the response becomes the new global cart count. Zero,
						// a non-success code or malformed JSON all hide the badge.
						int count = jsonObject.getInt("count");
						Constants.shoppingCartCount = count;
						if(count > 0){
							mTvShoppingcartCount.setVisibility(View.VISIBLE);
							mTvShoppingcartCount.setText(String.valueOf(Constants.shoppingCartCount));
						}else{
							mTvShoppingcartCount.setVisibility(View.GONE);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						mTvShoppingcartCount.setVisibility(View.GONE);
					}
				}else{
					mTvShoppingcartCount.setVisibility(View.GONE);
				}	
			}else if("setDeliveryAddress".equals(flag)){
				if("1".equals(errorCode)){
					// The field info was set by the address dialog's item click just before this
					// request, so it names the address the server just accepted.
					mAddressAdapter.resetList(mAddresses);
					mSelectAddressDialog.dismiss();
					addressId = info.addressId;
					setAddress(info);
				}
			}
		};
		
		@Override
		public void onStart() {
		}
		
		@Override
		public void onFailure(HttpException arg0, String arg1) {
			closeConnectionProgress();
			// Reads the outer int flag, not the local string, to choose the failure message. Any
			// value other than 2 to 5 gets the generic one.
			if(BookDetailActivity.this.flag == 2){
				showShortToast("加入购物车失败");
			}else if(BookDetailActivity.this.flag == 3){
				showShortToast("获取地址列表失败");
			}else if(BookDetailActivity.this.flag == 4){
				showShortToast("收藏失败");
			}else if(BookDetailActivity.this.flag == 5){
				showShortToast("删除收藏失败");
			}else{
				showShortToast("获取数据失败");
			}
		}
		
		@Override
		public void re_request(String tag) {
			super.re_request(tag);
		}
	};
	
	RecommendBooksInfoNet recommendBooksInfoNet;
	private void parseRecommendBooks(String result) {
		recommendBooksInfoNet = JsonParse.toObject(result, RecommendBooksInfoNet.class);
		if(recommendBooksInfoNet != null){
			if(recommendBooksInfoNet.data != null){
				// Products are appended, not replaced, and message 101 is sent even when parsing
				// yields nothing, so the list UI is always refreshed.
				mBookInfos.addAll(recommendBooksInfoNet.data.products);
			}
		}
		handler.sendEmptyMessage(101);
	}
	
	private void parseDetails(String result) {
		bookDetailInfoNet = JsonParse.toObject(result, BookDetailInfoNet.class);
		if(bookDetailInfoNet != null){
			bookDetailInfo = bookDetailInfoNet.productInfo;
			if(bookDetailInfo != null){
				// Image URLs, when present, replace the banner list. Message 10002 is sent either
				// way.
				if(bookDetailInfo.imagesUrl!=null && bookDetailInfo.imagesUrl.size()>0){
					imgUrls.clear();
					for(int i=0; i<bookDetailInfo.imagesUrl.size(); i++){
						String url = bookDetailInfo.imagesUrl.get(i);
						imgUrls.add(url);
					}
				}
				handler.sendEmptyMessage(10002);
			}
		}
	}
	
	private void initPhotoView() {
		if (imgUrls != null && imgUrls.size() > 0) {
			// Old dots are removed first, because the banner is rebuilt on every detail response,
			// which means every resume.
			mDotContainer.removeAllViews();
			for (int i = 0; i < imgUrls.size(); i++) {
				ImageView dot = new ImageView(context);
				if (i ==0) {
					dot.setBackgroundResource(R.drawable.tap2);
				}else{
					dot.setBackgroundResource(R.drawable.tap1);
				}
				mDotContainer.addView(dot);
				// 5 dp is converted to pixels for the current screen density and used as the
				// margin on all four sides of each dot.
				int px = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(px, px, px, px);
				dot.setLayoutParams(params);
			}
			
			BannerAdapter adapter = new BannerAdapter(imgUrls);
			mViewPager.setAdapter(adapter);
			// The adapter reports Integer.MAX_VALUE pages. Starting at size × 200 lets the user
			// swipe backward too. For example, with 3 images the pager starts at item 600, and 600
			// % 3 = 0 shows the first image; one swipe back gives 599 % 3 = 2, the last image.
			mViewPager.setCurrentItem(imgUrls.size() * 200);
			
			// Cancels any autoplay tick from an earlier build, so repeated rebuilds never stack
			// several timers.
			handler.removeMessages(273);
			// Autoplay, swiping and dots are enabled only with two or more images. A single image
			// is shown fixed, with dots hidden.
			if(imgUrls.size()>1){
				handler.sendEmptyMessageDelayed(273, 2000);
				mViewPager.setScrollble(true);
				mDotContainer.setVisibility(View.VISIBLE);
				mViewPager.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int act = event.getAction();
						// A touch pauses autoplay. Lifting the finger restarts it after a longer
						// 10-second wait. Returning false leaves the pager's own swipe handling
						// intact.
						if(act == MotionEvent.ACTION_DOWN){
							handler.removeMessages(273);
						}else if(act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL){
							handler.removeMessages(273);
							handler.sendEmptyMessageDelayed(273, 10000);
						}
						return false;
					}
				});
				mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					
					@Override
					public void onPageSelected(int position) {
						// Maps the virtual page back to an image index. For example, position 601
						// with 3 images gives index 1. The dot update is posted as message 274
						// rather than done inline.
						int id = position % imgUrls.size();
						Message msg = new Message();
						msg.obj = id;
						msg.what = 274;
						handler.sendMessage(msg);
					}
					
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
					
					@Override
					public void onPageScrollStateChanged(int state) {}
				});
			}else{
				mDotContainer.setVisibility(View.GONE);
				mViewPager.setScrollble(false);
			}
		}
	}
	
	class BannerAdapter extends PagerAdapter {
		private List<String> imgUrls;
		/**
		 * Pool of page views removed by destroyItem and reused by instantiateItem, so the endless
		 * pager does not inflate a new layout for every page.
		 */
		private LinkedList<View> views = new LinkedList<View>();

		public BannerAdapter(List<String> imgUrls) {
			this.imgUrls = imgUrls;
		}

		@Override
		public int getCount() {
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Every virtual position maps to an image by position modulo the list size. The list
			// must not be empty, which initPhotoView ensures before creating this adapter.
			String imgUrl = imgUrls.get(position % imgUrls.size());
			View view;
			ImageView iv;
			if(views.size()>0){
				// Reuses a pooled page when one exists. Otherwise a new banner item is inflated.
				// In both cases the image is reloaded for the new position.
				view = views.getFirst();
				views.removeFirst();
				iv = (ImageView)view.findViewById(R.id.imageview);
			}else{
				view = LayoutInflater.from(context).inflate(R.layout.layout_item_book_banner, null);
				iv = (ImageView)view.findViewById(R.id.imageview);
			}
			PicassoUtil.displayImg(context, imgUrl, R.drawable.banner_default, iv);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The removed page goes back into the pool for the next instantiateItem call.
			View view = (View) object;  
        	container.removeView(view);  
        	if (object != null) { 
        		views.addLast(view);
        	}  
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:// 返回
			finish();
			break;
		case R.id.ll_category_container:
			// Opens search results for the deepest category, the last entry in the list. Nothing
			// happens before the detail has loaded or when it has no categories.
			if(bookDetailInfo == null || bookDetailInfo.category == null || bookDetailInfo.category.isEmpty()){
				break;
			}
			List<Category> categorys = bookDetailInfo.category;
			Intent intent2 = new Intent(context,BookSearchResultActivity.class);
			intent2.putExtra("typeId",categorys.get(categorys.size()-1).categoryId );
			intent2.putExtra("typeName", categorys.get(categorys.size()-1).name);
			startActivity(intent2);
			break;
		case R.id.ll_count_container://购买数量
			// Copies the displayed quantity into the shared count field, which the quantity dialog
			// edits. A fresh dialog is built each time, so it shows this value.
			count = Integer.valueOf(mTvBuyCount.getText().toString().trim());
			if(mEditBuyCountDialog != null){
				mEditBuyCountDialog = null;
			}
			showEditBuyCountDialog();
			break;
		case R.id.ll_address_container://配送地址
			if(Utils.checkNetInfo(context)){
				if(LoginUtils.isLogin()){
					// Reuses the existing address dialog only when the list is not marked stale.
					// Otherwise the list is fetched, and the getAddressList response builds and
					// shows a new dialog.
					if(!isAddressChange){
						if(mSelectAddressDialog == null){
							flag = 3;
							MobileEduService.getInstance().getAddressList("getAddressList", Constants.U_USER_ID, callBack);
						}else{
							mSelectAddressDialog.show();
						}
					}else{
						flag = 3;
						MobileEduService.getInstance().getAddressList("getAddressList", Constants.U_USER_ID, callBack);
					}
				}else{
					LoginUtils.ifLoginDialog(context);
				}
			}else{
				showShortToast("请检查网络连接");
			}
			break;
		case R.id.ll_favorite_container://收藏
			if(Utils.checkNetInfo(context)){
				if(LoginUtils.isLogin()){
					// Chooses the request from the current favorite state. The response handler
					// then flips isCollection.
					if(!isCollection){//请求收藏接口
						flag = 4;
						MobileEduService.getInstance().collectBook("collectBook", Constants.U_USER_ID, mProductId, callBack);
					}else{//取消收藏接口
						flag = 5;
						MobileEduService.getInstance().deleteRecords("deleteRecords", Constants.U_USER_ID,3,mProductId, callBack);
					}
				}else{
					LoginUtils.ifLoginDialog(context);
				}
			}else{
				showShortToast("请检查网络连接");
			}
			break;
		case R.id.ll_cart_container://购物车
			Intent intent = new Intent(context, BookStoreShoppingCartActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_buy_now://立即购买
			if(Utils.checkNetInfo(context)){
				if(LoginUtils.isLogin()){
					if(bookDetailInfo == null){
						break;
					}
					// Buy now skips the cart. It packs this single book with the chosen quantity
					// into a one-item list for the settlement screen.
					Integer count = Integer.valueOf(mTvBuyCount.getText().toString().trim());
					List<ShoppingCartBookInfo> buyBookInfos = new ArrayList<ShoppingCartBookInfo>();
					ShoppingCartBookInfo info = BookDetailInfo.toShoppintCartBookInfo(bookDetailInfo);
					info.count = count;
					info.imageUrl = imgUrl;
					info.publishInfo = publishInfo;
					buyBookInfos.add(info);
					
					Intent intent1 = new Intent(context, BookOrderSettlementActivity.class);
					intent1.putExtra("flag", 1);
					intent1.putExtra("count", count);
					intent1.putExtra("buyBookInfos", (Serializable)buyBookInfos);
					intent1.putExtra("productIds", mProductId);
					// The price is cast to float and then multiplied by the quantity. For example,
					// a price of 25.5 and a count of 2 give 51.0.
					intent1.putExtra("totalPrice",(float)bookDetailInfo.price * count);
					startActivityForResult(intent1, 202);
				}else{
					LoginUtils.ifLoginDialog(context);
				}
			}else{
				showShortToast("请检查网络连接");
			}
			break;
		case R.id.tv_add_cart://加入购物车
			String count = mTvBuyCount.getText().toString().trim();
			if(Utils.checkNetInfo(context)){
				if(LoginUtils.isLogin()){
					flag = 2;
					// The quantity text must parse as an integer here. The cart badge is updated
					// only in the addToCart response.
					MobileEduService.getInstance().addToCart("addToCart", mProductId, Integer.valueOf(count), Constants.U_USER_ID, callBack);
				}else{
					LoginUtils.ifLoginDialog(context);
				}
			}else{
				showShortToast("请检查网络连接");
			}
			break;
		}
	}
	
	private int count;
	private Dialog mEditBuyCountDialog;
	private void showEditBuyCountDialog(){
		mEditBuyCountDialog =  new EditBuyCountDialog(context);
		mEditBuyCountDialog.show();
	}
	
	private List<AddressInfo> mAddresses = new ArrayList<AddressInfo>();
	private Dialog mSelectAddressDialog;
	private DeliveryAddressAdapter mAddressAdapter;
	private String addressId;
	private void showSelectAddressDialog(){
		mSelectAddressDialog = new SelectAddressDialog(context);
		mSelectAddressDialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the address picker (201) and settlement (202) can return an address, but only with
		// result code 200.
		if(requestCode == 201 || requestCode == 202){
			if(resultCode == 200){
				getActivityResult(data);
			}
		}
	}

	private void getActivityResult(Intent data) {
		AddressInfo info = (AddressInfo)data.getSerializableExtra("addressInfo");
		if(info != null){
			// Marks the returned address as the selected entry in the cached list, so a reshown
			// dialog highlights it.
			for(AddressInfo address: mAddresses){
				if(address.addressId.equals(info.addressId)){
					address.isSelected = true;
				}else{
					address.isSelected = false;
				}
			}
			addressId = info.addressId;
			setAddress(info);
		}else{
			// A 200 result without an addressInfo extra clears the current address.
			addressId = "";
			mTvAddress.setText("");
		}
	}
	
	private void setAddress(AddressInfo info){
		StringBuffer buffer = new StringBuffer();
		// Area names are joined with no separator, trimmed, and then the street address is
		// appended. For example, areas X and Y with address Z show "XYZ".
		for (Area area : info.areaIds) {
			buffer.append(area.name);
		}
		mTvAddress.setText(buffer.toString().trim()+info.address);
	}
	
	/**
	 * Bottom sheet half the screen height for choosing the quantity. It edits the outer count
	 * field and writes it to mTvBuyCount only on confirm.
	 */
	class EditBuyCountDialog extends Dialog implements View.OnClickListener{

		public EditBuyCountDialog(Context context) {
			super(context,R.style.bottom_dialog);
			init(context);
		}
		
		public EditBuyCountDialog(Context context, int themeResId) {
			super(context, themeResId);
			init(context);
		}
		
		private TextView tv_count;
		private void init(Context context){
			View v = LayoutInflater.from(context).inflate(R.layout.layout_edit_buy_count_dialog, null);
			this.setContentView(v);
			
			Window window = this.getWindow();      
            //获得window窗口的属性         
            android.view.WindowManager.LayoutParams lp = window.getAttributes();      
            
    		Display display = window.getWindowManager().getDefaultDisplay();
    		Point point = new Point();
    		display.getSize(point);
            
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width and half the display height, anchored to the bottom by the gravity set
            // below.
            lp.height = point.y/2;
            // 将属性设置给窗体    
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置   
            
            ImageView iv_close = (ImageView)v.findViewById(R.id.iv_close);
            ImageView iv_book_cover = (ImageView)v.findViewById(R.id.iv_book_cover);
            TextView tvBookName = (TextView)v.findViewById(R.id.tv_book_name);
            TextView tvCprice = (TextView)v.findViewById(R.id.tv_book_current_price);
            TextView tvReduce =  (TextView)v.findViewById(R.id.tv_reduce);
            tv_count = (TextView)v.findViewById(R.id.tv_count);
            TextView  tvIncrease = (TextView)v.findViewById(R.id.tv_increase);
            TextView tvConfirm = (TextView)v.findViewById(R.id.tv_confirm);
            tv_count.setText(String.valueOf(count));
            // Cover, name and price are filled only once the detail has loaded. Before that, the
            // dialog shows just the quantity.
            if(bookDetailInfo != null){
            	PicassoUtil.displayImage(context, imgUrl, R.drawable.book_default_icon, iv_book_cover);
            	tvBookName.setText(bookDetailInfo.name);
            	tvCprice.setText("¥"+Utils.formatData(bookDetailInfo.price));
            }
            
            iv_close.setOnClickListener(this);
            tvReduce.setOnClickListener(this);
            tvIncrease.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.tv_reduce:
				// The quantity never drops below 1. Pressing reduce at 1 keeps it at 1. There is
				// no upper bound on increase.
				if(count <= 1){
					count = 1;
				}else{
					count--;
				}
				tv_count.setText(String.valueOf(count));
				break;
			case R.id.tv_increase:
				count++;
				tv_count.setText(String.valueOf(count));
				break;
			case R.id.tv_confirm:
				mTvBuyCount.setText(String.valueOf(count));
				dismiss();
				break;
			}
		}
	}
	
	/**
	 * Bottom sheet listing mAddresses, as filled by the getAddressList response. Tapping an entry
	 * sets it as the delivery address on the server.
	 */
	class SelectAddressDialog extends Dialog implements View.OnClickListener {

		public SelectAddressDialog(Context context) {
			super(context,R.style.bottom_dialog);
			init(context);
		}
		
		public SelectAddressDialog(Context context, int themeResId) {
			super(context, themeResId);
			init(context);
		}
		
		private void init(Context context){
			View v = LayoutInflater.from(context).inflate(R.layout.layout_select_address_dialog, null);
			this.setContentView(v);
			
			Window window = this.getWindow();      
			//获得window窗口的属性         
			android.view.WindowManager.LayoutParams lp = window.getAttributes();      

			Display disPlay = window.getWindowManager().getDefaultDisplay();
			Point point = new Point();
			disPlay.getSize(point);

			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = point.y/2;
			// 将属性设置给窗体    
			window.setAttributes(lp);
			window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置   

			ImageView iv_close = (ImageView)v.findViewById(R.id.iv_close);
			ListView listView = (ListView)v.findViewById(R.id.lv_address);
			ProgressBar progressBar = (ProgressBar)v.findViewById(R.id.progressBar);
			// The list is already loaded before this dialog is built, so the progress bar stays
			// hidden.
			progressBar.setVisibility(View.GONE);
			TextView tvSelect = (TextView)v.findViewById(R.id.tv_select_other_address);

			// The adapter is stored in the outer field so the setDeliveryAddress response can
			// refresh it with the new selection.
			mAddressAdapter = new DeliveryAddressAdapter(context,mAddresses,1);
			listView.setAdapter(mAddressAdapter);

			iv_close.setOnClickListener(this);
			tvSelect.setOnClickListener(this);
			
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Stores the tapped address in the outer field info and marks it selected
					// locally before the request. The response then applies it to addressId and
					// the address text.
					info = mAddresses.get(position);
					for(AddressInfo address : mAddresses){
						if(address.addressId.equals(info.addressId)){
							address.isSelected = true;
						}else{
							address.isSelected = false;
						}
					}
					MobileEduService.getInstance().setDeliveryAddress("setDeliveryAddress", Constants.U_USER_ID, info.addressId, callBack);
				}
			});
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.tv_select_other_address:
				Intent intent = new Intent(context, DeliveryAddressActivity.class);
				intent.putExtra("flag", 2);
				// Passes the current address id so the address screen can mark it. The chosen
				// address returns through onActivityResult with request code 201.
				intent.putExtra("selectAddressId", addressId);
				startActivityForResult(intent, 201);
				mSelectAddressDialog.dismiss();
				break;
			}
		}
	}
	/**
	 * Address last tapped in the selection dialog. It is read when the setDeliveryAddress response
	 * succeeds.
	 */
	AddressInfo info;
}
