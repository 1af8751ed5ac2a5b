/*
 * Shows the logged-in user's cart with its total and hands the whole cart to order settlement.
 * load runs on every resume and whenever observer 8056 fires. For a guest it clears the list;
 * otherwise it requests the cart. callBack replaces mBooks and calls showList, which recomputes
 * the total and refreshes the adapter and the empty view. mBooks feeds the adapter, the total and
 * settle, so all three follow the last reply. The observer is registered in onCreateView and
 * removed in onDestroyView.
 */
package com.ixvivel.mobilebzt.fragment.bookstore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.bookstore.BookDetailActivity;
import com.ixvivel.mobilebzt.activity.bookstore.BookOrderSettlementActivity;
import com.ixvivel.mobilebzt.adapter.AbstractListViewAdapter;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.bean.bookstore.ShoppingCartBookInfo;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：列出购物车中的图书及合计，"去结算" 把全部图书交给订单结算（flag 0）。
 * 加入购物车、下单后（观察者 8056）重新获取。
 */
public class BookStoreShoppingCartFragment extends BaseFragment {
    private View mNoData;
    private TextView mTvNoData;
    private TextView mTvTotalPrice;
    private ListView mListView;
    /**
     * Final and only cleared or refilled, never replaced, since CartAdapter was constructed with
     * this same reference.
     */
    private final List<ShoppingCartBookInfo> mBooks = new ArrayList<ShoppingCartBookInfo>();
    private CartAdapter mAdapter;

    /**
     * Holds only the data list that the cart reply is parsed into; being static, it can be created
     * without a fragment instance.
     */
    static class CartJson {
        List<ShoppingCartBookInfo> data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookstore_shopping_cart, container, false);
        mNoData = view.findViewById(R.id.no_data_view);
        mTvNoData = (TextView) mNoData.findViewById(R.id.no_data_tv);
        mTvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
        mListView = (ListView) view.findViewById(R.id.lv_list);
        mAdapter = new CartAdapter();
        mListView.setAdapter(mAdapter);
        view.findViewById(R.id.tv_settle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settle();
            }
        });
        // Paired with the removal in onDestroyView, so the listener is active only while this view
        // exists.
        BaseApplication.getApplication().registerObserver(8056, cartChanged);
        return view;
    }

    @Override
    public void onDestroyView() {
        // cartChanged is a final field, so the instance removed here is the one registered in
        // onCreateView.
        BaseApplication.getApplication().unRegisterObserver(8056, cartChanged);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so changes such as logging in on another screen show up when
        // the user returns.
        load();
    }

    private final ObserverModeListener cartChanged = new ObserverModeListener() {
        @Override
        public void toUpate(Bundle bundle, Object o) {
            // Can run while the fragment is not resumed; the getView() check in callBack guards
            // the reply.
            load();
        }
    };

    /**
     * Guest: clears the list and shows the login tip with a total of 0, making no request. Logged
     * in and online: requests the cart for Constants.U_USER_ID. Logged in but offline: does
     * nothing, so the previous list stays.
     */
    private void load() {
        if (!LoginUtils.isLogin()) {
            mBooks.clear();
            showList("登录后查看购物车");
        } else if (Utils.checkNetInfo(getActivity())) {
            MobileEduService.getInstance().getShoppingCartList("getShoppingCartList", Constants.U_USER_ID, callBack);
        }
    }

    private void showList(String emptyTip) {
        // Sums price times count; e.g. 2 copies at 25.5 plus 1 copy at 10 gives 61.0, which
        // Utils.formatData then formats.
        float total = 0;
        for (ShoppingCartBookInfo info : mBooks) {
            total += info.price * info.count;
        }
        mTvTotalPrice.setText("¥" + Utils.formatData(total));
        mAdapter.resetList(mBooks);
        // The tip text is set even when the list is not empty; it is hidden in that case.
        mNoData.setVisibility(mBooks.isEmpty() ? View.VISIBLE : View.GONE);
        mTvNoData.setText(emptyTip);
    }

    /**
     * Requires login and a non-empty cart; otherwise it shows the login dialog or a toast and
     * returns.
     */
    private void settle() {
        if (!LoginUtils.isLogin()) {
            LoginUtils.ifLoginDialog(getActivity());
            return;
        }
        if (mBooks.isEmpty()) {
            showShortToast("购物车是空的");
            return;
        }
        StringBuilder productIds = new StringBuilder();
        float total = 0;
        for (ShoppingCartBookInfo info : mBooks) {
            // Adds a comma only after the first id, so ids 7, 9 and 12 become "7,9,12".
            productIds.append(productIds.length() > 0 ? "," : "").append(info.productId);
            // Computed the same way as in showList, so the total sent matches the one displayed.
            total += info.price * info.count;
        }
        Intent intent = new Intent(getActivity(), BookOrderSettlementActivity.class);
        intent.putExtra("flag", 0);
        // A new ArrayList is passed, so a later reload that clears mBooks does not empty the list
        // put in the intent.
        intent.putExtra("buyBookInfos", new ArrayList<ShoppingCartBookInfo>(mBooks));
        intent.putExtra("productIds", productIds.toString());
        intent.putExtra("totalPrice", total);
        startActivity(intent);
    }

    private final RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            // Ignores failed replies and replies that arrive after the view is gone (getView()
            // null), so no widget is touched after onDestroyView.
            if ("1".equals(errorCode) && getView() != null) {
                CartJson json = JsonParse.toObject(responseInfo.result, CartJson.class);
                // Cleared even when parsing fails, so a bad body shows an empty cart rather than
                // stale items.
                mBooks.clear();
                if (json != null && json.data != null) {
                    mBooks.addAll(json.data);
                }
                showList("购物车是空的");
            }
        }

        // Empty override with no super call, so none of the base start behavior runs.
        @Override
        public void onStart() {
        }
    };

    /**
     * Binds rows from the inherited lists and context fields, which come from the constructor call
     * with getActivity() and mBooks.
     */
    class CartAdapter extends AbstractListViewAdapter<ShoppingCartBookInfo> {
        CartAdapter() {
            // Built in onCreateView, where getActivity() already returns the host activity.
            super(getActivity(), mBooks);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows; every view is set on each call, so a reused row keeps nothing
            // from its previous item.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_book_info_layout, parent, false);
            }
            final ShoppingCartBookInfo info = lists.get(position);
            ((TextView) convertView.findViewById(R.id.tv_book_name)).setText(info.name);
            ((TextView) convertView.findViewById(R.id.tv_publish_info)).setText(info.publishInfo);
            ((TextView) convertView.findViewById(R.id.tv_book_current_price)).setText("¥" + Utils.formatData(info.price));
            ((TextView) convertView.findViewById(R.id.tv_count)).setText("x" + info.count);
            PicassoUtil.displayImg(context, info.imageUrl, R.drawable.book_default_icon,
                    (ImageView) convertView.findViewById(R.id.iv_book_cover));
            // A new listener is set on each bind and captures this row's info, so a recycled row
            // opens the book it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BookDetailActivity.class);
                    // Passes the product id, cover image and publishing info of this row to the
                    // detail screen.
                    intent.putExtra("productId", info.productId);
                    intent.putExtra("imgUrl", info.imageUrl);
                    intent.putExtra("publishInfo", info.publishInfo);
                    context.startActivity(intent);
                }
            });
            return convertView;
        }
    }
}
