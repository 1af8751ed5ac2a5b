/*
 * Lists technology items with an image, title, subtitle and date, reusing recycled rows through a
 * ViewHolder. When a search keyword is given, its first occurrence in each title is shown in red
 * through Html.fromHtml. Images load through PicassoUtil with a default drawable, and tapping a
 * row opens the item's url in WebActivity.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.WebActivity;
import com.ixvivel.mobilebzt.net.info.TechnologyInfos;
import com.ixvivel.mobilebzt.util.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

public class TechnologyAdapter extends BaseAdapter {
	private List<TechnologyInfos.TechnologyInfo> mTechNologyList = new ArrayList<>();
	private Context mContext;
	private String mKeyWord;
	private int mType;

	public TechnologyAdapter(Context context, List<TechnologyInfos.TechnologyInfo> technologyList, String keyWord) {
		mTechNologyList = technologyList;
		mContext = context;
		mKeyWord = keyWord;
	}

	@Override
	public int getCount() {
		if (mTechNologyList != null) {
			return mTechNologyList.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return mTechNologyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_technology, parent, false);
			holder.techIv = (ImageView) convertView.findViewById(R.id.iv_news_icon);
			holder.techTitleTv = (TextView) convertView.findViewById(R.id.tv_news_title);
			holder.techSubTitleTv = (TextView) convertView.findViewById(R.id.tv_sub_title);
			holder.techDateTv = (TextView) convertView.findViewById(R.id.tv_published_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final TechnologyInfos.TechnologyInfo techinfo = mTechNologyList.get(position);

		String title = techinfo.title;
		// A null or empty keyword shows the title unchanged.
		if (TextUtils.isEmpty(mKeyWord)) {
			holder.techTitleTv.setText(title);
		} else {
			if (title != null && title.contains(mKeyWord)) {
				// Only the first occurrence is highlighted. Example: title "新型混凝土技术" with keyword
				// "混凝土" gives start 2 and end 5, splitting it into "新型", "混凝土" and "技术", which
				// become "新型<font color=#FF0000>混凝土</font>技术".
				int start = title.indexOf(mKeyWord);
				int kLen = mKeyWord.length();
				int end = start + kLen;

				String startTitle = title.substring(0, start);
				String cStr = title.substring(start, end);
				String lastTitle = title.substring(end, title.length());

				String str = startTitle + "<font color=#FF0000>" + cStr + "</font>" + lastTitle;
				Spanned spanned = Html.fromHtml(str);
				holder.techTitleTv.setText(spanned);
			} else {
				holder.techTitleTv.setText(title);
			}
		}

		// An empty subtitle falls back to the title, so the second line is always filled when the
		// title is present.
		if (!TextUtils.isEmpty(techinfo.subTitle)) {
			holder.techSubTitleTv.setText(techinfo.subTitle);
		} else {
			holder.techSubTitleTv.setText(techinfo.title);
		}

		holder.techDateTv.setText(techinfo.date);

		// The default drawable stands in for the image while it loads or when imgurl gives no
		// image.
		PicassoUtil.displayImage(mContext, techinfo.imgurl, R.drawable.default_kjcg, holder.techIv);

		// The listener is replaced on every bind so that a recycled row opens the url of the item
		// it now shows; tag 5 is passed to WebActivity with the url.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(mContext, WebActivity.class);
				intent.putExtra("url", techinfo.url);
				intent.putExtra("tag", 5);
				mContext.startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {
		ImageView techIv;
		TextView techTitleTv;
		TextView techSubTitleTv;
		TextView techDateTv;
	}
}
