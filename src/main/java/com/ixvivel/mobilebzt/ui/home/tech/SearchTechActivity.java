/*
 * Lets the user pick a technology-achievement search keyword by typing, voice dictation or tapping
 * a server-supplied hot word, and hands it to TechSearchResultActivity. initView wires the return,
 * voice and keyboard-search actions. initData requests the hot words, and when a non-empty
 * comma-separated string arrives, initHotWordViews turns each entry into a clickable chip. Every
 * search path ends in doSearch, which sends the keyword as the "keyword" extra and then hides the
 * soft keyboard.
 */
package com.ixvivel.mobilebzt.ui.home.tech;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityTechSearchBinding;
import com.ixvivel.mobilebzt.entity.response.TechHotWordResponse;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.VoiceDictationUtil;
import com.ixvivel.mobilebzt.viewmodel.TechAchievementViewModel;

/**
 * 技术成果搜索界面
 */
public class SearchTechActivity extends BaseActivity<ActivityTechSearchBinding, TechAchievementViewModel> {
    /**
     * Filled by splitting the hot-word string on commas; it stays null until a non-empty response
     * arrives, and initHotWordViews runs only after it is set.
     */
    private String[] hotWords;

    @Override
    public void initView() {
        binding.ivReturn.setOnClickListener(v -> finish());
        // The dictation helper is bound to etSearch, so recognized speech lands in the same field
        // the search action reads.
        VoiceDictationUtil voiceDictationUtil = new VoiceDictationUtil(this, binding.etSearch);
        binding.ivVoice.setOnClickListener(v -> voiceDictationUtil.click(this));
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search key starts a search; returning true consumes it, and
            // other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(binding.etSearch.getText().toString());
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        viewModel.getHotWord();

        viewModel.hotWordLiveData.observe(this, new Observer<TechHotWordResponse>() {
            @Override
            public void onChanged(TechHotWordResponse techHotWordResponse) {
                // A null or empty hot-word string leaves the chip area untouched; "a,b" yields two
                // chips.
                if (!TextUtils.isEmpty(techHotWordResponse.getHotWord())) {
                    hotWords = techHotWordResponse.getHotWord().split(",");
                    initHotWordViews();
                }
            }
        });
    }

    private void initHotWordViews() {
        // One params object is shared by every chip, and these margins are raw pixel values, not
        // dp.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 20;
        layoutParams.topMargin = 8;
        layoutParams.bottomMargin = 8;
        for (int i = 0; i < hotWords.length; i++) {
            // Copied into a per-iteration local so each click listener searches its own word
            // rather than reading the loop index later.
            String hotWord = hotWords[i];
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setText(hotWords[i]);
            textView.setTextColor(Color.WHITE);
            textView.setBackground(getResources().getDrawable(R.drawable.hot_word_shape_pressed));
            binding.xcfHotWords.addView(textView, layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSearch(hotWord);
                }
            });
        }
    }

    /**
     * The keyword is passed as typed, untrimmed; the result screen reads it from the "keyword"
     * extra.
     */
    private void doSearch(String keyword) {
        Intent intent = new Intent(this, TechSearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
        KeyBoardUtil.hideSoftInput(this);
    }
}
