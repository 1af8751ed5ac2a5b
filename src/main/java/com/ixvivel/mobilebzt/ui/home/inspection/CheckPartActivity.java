/*
 * Edits a check part in a text field, prefilled from the "part" extra, and lists up to ten
 * previously used parts read from MMKV. Confirming the text or tapping a history entry goes
 * through finishWith, which moves that part to the front of the stored history before returning
 * it. A word picked in ChooseDictActivity is inserted into the field at the cursor.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.databinding.ActivityCheckPartNewBinding;
import com.ixvivel.mobilebzt.databinding.LayoutGvPartItemBinding;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 检查部位：手动输入、从词典选词，或从用过的部位中选择。结果以RESULT_OK带回"part"和"position"。
 */
public class CheckPartActivity extends AppCompatActivity {
    /**
     * 用过的部位，以换行分隔保存，最新的在前
     */
    private static final String KEY_PART_HISTORY = "check_part_history";
    /**
     * When saving, longer histories are trimmed from the oldest end.
     */
    private static final int MAX_HISTORY = 10;
    private ActivityCheckPartNewBinding binding;
    /**
     * Loaded once in onCreate and not changed by saveHistory, which reloads from MMKV, so a
     * returned position refers to the list as shown.
     */
    private List<String> parts;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckPartNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String part = getIntent().getStringExtra("part");
        if (!TextUtils.isEmpty(part)) {
            binding.tvCheckPart.setText(part);
        }
        parts = loadHistory();
        // Resource id 0 is never inflated, because getView is overridden and builds each row from
        // its binding.
        binding.lvPartSelect.setAdapter(new ArrayAdapter<String>(this, 0, parts) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LayoutGvPartItemBinding item = LayoutGvPartItemBinding.inflate(getLayoutInflater(), parent, false);
                item.btPart.setText(getItem(position));
                // Returns the tapped entry with its index in the shown list.
                item.btPart.setOnClickListener(v -> finishWith(getItem(position), position));
                return item.getRoot();
            }
        });

        binding.titleBack.setOnClickListener(v -> finish());
        binding.tvCancle.setOnClickListener(v -> finish());
        binding.tvEnterWords.setOnClickListener(v -> ChooseDictActivity.actionStartForResult(this));
        binding.tvConfirm.setOnClickListener(v -> {
            String text = binding.tvCheckPart.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show("请填写检查部位");
                return;
            }
            // indexOf gives -1 when the typed text is not in the history, so position -1 marks a
            // new part.
            finishWith(text, parts.indexOf(text));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the dictionary request that carries data is used.
        if (requestCode == ChooseDictActivity.REQ_CODE && resultCode == RESULT_OK && data != null) {
            String word = data.getStringExtra("word");
            if (!TextUtils.isEmpty(word)) {
                // 词条追加到光标处
                int start = Math.max(binding.tvCheckPart.getSelectionStart(), 0);
                binding.tvCheckPart.getText().insert(start, word);
            }
        }
    }

    private void finishWith(String part, int position) {
        saveHistory(part);
        Intent intent = new Intent();
        intent.putExtra("part", part);
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    private List<String> loadHistory() {
        String saved = MMKV.defaultMMKV().decodeString(KEY_PART_HISTORY);
        List<String> list = new ArrayList<>();
        // A missing or empty value gives an empty list.
        if (!TextUtils.isEmpty(saved)) {
            list.addAll(Arrays.asList(saved.split("\n")));
        }
        return list;
    }

    private void saveHistory(String part) {
        List<String> list = loadHistory();
        // Removing and then inserting at 0 keeps each part once and moves a reused one to the
        // front: saving A into [B, A, C] gives [A, B, C].
        list.remove(part);
        list.add(0, part);
        // Drops entries from the end until ten remain.
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        // Stored as one newline-joined string, the format loadHistory splits.
        MMKV.defaultMMKV().encode(KEY_PART_HISTORY, TextUtils.join("\n", list));
    }
}
