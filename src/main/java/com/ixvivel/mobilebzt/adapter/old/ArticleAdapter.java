/*
 * Lists standard news in the platform two-line row: the title on top, and below it the publish
 * time followed by a state label from STATES. Rows are recycled through convertView, and a null
 * list gives no rows.
 */
package com.ixvivel.mobilebzt.adapter.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivel.mobilebzt.net.info.NewsInfos;

import java.util.List;

/**
 * 旧版本标准动态列表（fragment.StandardFragment，ListView）：每行标题，下面是发布时间与标准状态。
 * 与当前版本的 adapter.ArticleAdapter（RecyclerView）同名不同物，故放在 adapter.old 包中。
 */
public class ArticleAdapter extends BaseAdapter {
    /**
     * Index 0 is empty so a state number maps straight to its label; for example, state 3 gives
     * "发布".
     */
    private static final String[] STATES = {"", "立项", "征求意见", "发布", "实施", "修订", "废止"};

    private final Context context;
    private final List<NewsInfos.NewsInfo> news;

    public ArticleAdapter(Context context, List<NewsInfos.NewsInfo> news, int flag) {
        this.context = context;
        this.news = news;
    }

    @Override
    public int getCount() {
        return news == null ? 0 : news.size();
    }

    @Override
    public NewsInfos.NewsInfo getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        NewsInfos.NewsInfo info = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(info.title);
        // Only states 1 to 6 add a label. For example, state 4 shows "  实施" after the time, while
        // state 0 or 9 shows the time alone.
        String state = info.state > 0 && info.state < STATES.length ? "  " + STATES[info.state] : "";
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(info.publishTime + state);
        return convertView;
    }
}
