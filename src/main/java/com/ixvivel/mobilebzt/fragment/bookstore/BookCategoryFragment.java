/*
 * Shows book categories as one flat list, each top-level category followed by its sub-categories,
 * and opens a book search for the tapped row. onCreateView wires the click handler and, when a
 * network is available, requests the categories. callBack parses the reply, rebuilds mRows and the
 * display strings in the same order, then sets a new adapter. Rows and strings are added in step,
 * so the clicked position indexes mRows directly.
 */
package com.ixvivel.mobilebzt.fragment.bookstore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.bookstore.BookSearchResultActivity;
import com.ixvivel.mobilebzt.bean.SelectionInfoJson;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 图书分类：一级分类及其下级分类依次列出，点一项按该分类搜索图书
 */
public class BookCategoryFragment extends BaseFragment {
    private ListView mListView;
    /**
     * Matches the adapter's strings index for index; e.g. group A with subs a1 and a2, then group
     * B, gives rows A, a1, a2, B at positions 0 to 3.
     */
    private final List<SelectionInfoJson.SelectionInfo> mRows = new ArrayList<SelectionInfoJson.SelectionInfo>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_category, container, false);
        mListView = (ListView) view.findViewById(R.id.lv_list);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Before the first reply the list has no adapter and no rows, so a click can only
                // come after mRows is filled.
                SelectionInfoJson.SelectionInfo info = mRows.get(position);
                Intent intent = new Intent(getActivity(), BookSearchResultActivity.class);
                // Top-level and sub-level rows alike pass their own categoryId and name.
                intent.putExtra("typeId", info.categoryId);
                intent.putExtra("typeName", info.name);
                startActivity(intent);
            }
        });
        // Offline, nothing is requested and the list stays empty; no retry happens here.
        if (Utils.checkNetInfo(getActivity())) {
            MobileEduService.getInstance().getSelectionInfo("getSelectionInfo", callBack);
        }
        return view;
    }

    private final RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            SelectionInfoJson json = JsonParse.toObject(responseInfo.result, SelectionInfoJson.class);
            // Returns early on any errorCode other than "1", an unparsable body, missing data, or
            // a fragment no longer attached (getActivity() null), leaving the previous list
            // untouched.
            if (!"1".equals(errorCode) || json == null || json.data == null || getActivity() == null) {
                return;
            }
            // Cleared before refilling so a second reply does not append duplicate rows.
            mRows.clear();
            List<String> names = new ArrayList<String>();
            for (SelectionInfoJson.SelectionInfo group : json.data) {
                mRows.add(group);
                names.add(group.name);
                if (group.items != null) {
                    for (SelectionInfoJson.SelectionInfo item : group.items) {
                        mRows.add(item);
                        // Sub-items are indented with two full-width spaces and get a count suffix
                        // only when bookCount is above 0; e.g. a sub-item named Law with bookCount
                        // 12 shows as Law  (12) after the indent, and with 0 as plain Law.
                        names.add("　　" + item.name + (item.bookCount > 0 ? "  (" + item.bookCount + ")" : ""));
                    }
                }
            }
            // A new ArrayAdapter is built from names on each reply, so the shown strings always
            // match the rebuilt mRows.
            mListView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
        }

        // Empty override with no super call, so none of RequestCallBackModel's start behavior runs
        // for this request.
        @Override
        public void onStart() {
        }
    };
}
