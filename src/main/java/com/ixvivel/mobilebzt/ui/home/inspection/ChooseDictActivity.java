/*
 * Shows the dictionary words in a window-sized list with A–Z section headers, a floating section
 * title that is pushed up at section boundaries, and a touch-driven alphabet bar, and returns the
 * tapped word to the caller. LoadDataTask picks a dictionary file from the current standard's
 * category, parses it off the main thread and builds the adapter, IndexCursor and AlphabetIndexer.
 * onPostExecute then wires the list and alphabet bar, but only when words were loaded. The fields
 * words, adapter and indexer are shared by the task, the scroll listener, the touch listener and
 * WordsAdapter.getView, so the listeners depend on the task having finished first.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AlphabetIndexer;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.db.AppDataBase;
import com.ixvivel.mobilebzt.entity.Word;
import com.ixvivel.mobilebzt.utils.IndexCursor;
import com.ixvivel.mobilebzt.utils.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ChooseDictActivity extends Activity {
    /**
     * Section labels handed to AlphabetIndexer; a section number is used as an index into this
     * string to get its letter, so valid sections run 0 to 25.
     */
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private LinearLayout titleLayout;
    private RelativeLayout sectionToastLayout;
    private TextView title;
    private ListView contactsListView;
    private TextView sectionToastText;
    private ImageButton alphabetButton;

    private AlphabetIndexer indexer;
    private boolean shutDownFlag;
    private WordsAdapter adapter;
    /**
     * Starts at -1 so that the first onScroll call always differs from it and sets the header
     * title.
     */
    private int lastFirstVisibleItem = -1;
    private List<Word> words = new ArrayList<>();
    private IndexCursor cursor;
    /**
     * Request code used by actionStartForResult; the caller matches it when it receives the chosen
     * word.
     */
    public static final int REQ_CODE = 11;


    /**
     * The context is cast to Activity, so it must be an Activity for startActivityForResult to be
     * reachable.
     */
    public static void actionStartForResult(Context context) {
        Intent intent = new Intent(context, ChooseDictActivity.class);
        ((Activity) context).startActivityForResult(intent, REQ_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_choose_dict);
        // Sizes the window to 80% of the display width and 60% of its height, e.g. a 1080×1920
        // display gives an 864×1152 window.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp= getWindow().getAttributes();
        lp.height = (int) (display.getHeight() * 0.6);
        lp.width = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(lp);
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        sectionToastLayout = (RelativeLayout) findViewById(R.id.section_toast_layout);
        title = (TextView) findViewById(R.id.title);
        sectionToastText = (TextView) findViewById(R.id.section_toast_text);
        alphabetButton = (ImageButton) findViewById(R.id.alphabetButton);
        contactsListView = (ListView) findViewById(R.id.contacts_list_view);
        // Loading starts before the click listener is set; the listener reads words only when a
        // row is tapped, by which time the list is filled.
        new LoadDataTask().execute();
        contactsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //获取当前item对应的数组中的数值

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Reuses the launching intent as the result, adding the chosen word's description
                // under "word" before finishing with RESULT_OK.
                Intent intent=getIntent();
                intent.putExtra("word",words.get(position).getDesc());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    class LoadDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Empties the shared list before it is reloaded.
            if (words.size() > 0) {
                words.clear();
            }
            // File choice: with no standardId, dic_word.ini is read; otherwise category 0 reads
            // dic_wordZL.ini, 1 reads dic_wordAQ.ini and -1 reads dic_word.ini. Any other category
            // leaves words as the emptied list, so onPostExecute skips setup.
            if (!TextUtils.isEmpty(Constants.standardId)) {
                int category = AppDataBase.getInstance().getStandardDao().getCategory(Constants.standardId);
                if (category == 0) {
                    words = JsonParser.paserDicWord("dic_wordZL.ini",ChooseDictActivity.this);

                } else if (category == 1) {
                    words = JsonParser.paserDicWord("dic_wordAQ.ini",ChooseDictActivity.this);

                } else if (category == -1) {
                    words = JsonParser.paserDicWord("dic_word.ini",ChooseDictActivity.this);

                }
            } else {
                words = JsonParser.paserDicWord("dic_word.ini",ChooseDictActivity.this);

            }
            // Adapter, cursor and indexer are all built over the same list; the indexer reads
            // column 0 of IndexCursor and is handed to the adapter, which needs it in getView.
            adapter = new WordsAdapter(ChooseDictActivity.this, R.layout.words_item, words);
            cursor = new IndexCursor(words);
            indexer = new AlphabetIndexer(cursor, 0, alphabet);
            adapter.setIndexer(indexer);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread; an empty list leaves the list view without an adapter and
            // the alphabet bar without a listener.
            if (words.size() > 0) {
                setupContactsListView();
                setAlpabetListener();
            }
        }
    }


    private void setupContactsListView() {
        contactsListView.setAdapter(adapter);
        contactsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Finds the top row's section and the first row of the next section; these drive
                // both the header letter and the push-up effect.
                int section = indexer.getSectionForPosition(firstVisibleItem);
                int nextPos = indexer.getPositionForSection(section + 1);
                // The header margin is reset and its letter updated only when the top row changes,
                // not on every scroll callback.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                            titleLayout.getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    title.setText(String.valueOf(alphabet.charAt(section)));
                }
                // When the next section starts directly below the top row, the header is shifted
                // up by how far that row's bottom sits above the header height: e.g. a 60 px
                // header and a bottom at 20 px give topMargin -40, so the next section's header
                // appears to push it out.
                if (nextPos == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                                titleLayout.getLayoutParams();
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(params);
                        } else {
                            // Once the top row's bottom is clear of the header height, any earlier
                            // negative margin is cleared.
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                titleLayout.setLayoutParams(params);
                            }
                        }
                    }
                }
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
    }

    private void setAlpabetListener() {
        alphabetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                float height = alphabetButton.getHeight();
                // Maps the touch height to a section by dividing the touch ratio by 0.037037037,
                // e.g. y 100 on a 540 px bar gives about 5.0, so section 5, the letter F; the
                // result is clamped to 0–25.
                int sectionPosition = (int) (y / height / 0.037037037f);
                if (sectionPosition < 0) {
                    sectionPosition = 0;
                } else if (sectionPosition > 25) {
                    sectionPosition = 25;
                }
                String text = String.valueOf(alphabet.charAt(sectionPosition));
                int position = indexer.getPositionForSection(sectionPosition);
                // DOWN shows the pressed bar image and the letter toast and jumps the list; MOVE
                // keeps updating letter and position; any other action, such as UP or CANCEL,
                // restores the image and hides the toast.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 改变字母表图片
                        alphabetButton.setImageResource(R.mipmap.a_z_click_conew1);
                        sectionToastLayout.setVisibility(View.VISIBLE);
                        sectionToastText.setText(text);
                        contactsListView.setSelection(position);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        sectionToastText.setText(text);
                        contactsListView.setSelection(position);
                        break;

                    default:
                        alphabetButton.setImageResource(R.mipmap.a_z_conew1);
                        sectionToastLayout.setVisibility(View.GONE);
                }
                // Returning true consumes the DOWN event so the bar keeps receiving the following
                // MOVE and UP events.
                return true;
            }
        });
    }


    /**
     * Returns the first character upper-cased when it is an ASCII letter, otherwise "#"; an empty
     * string makes substring throw.
     */
    private String getSortKey(String sortKeyString) {
        float height = alphabetButton.getHeight();
        String key = sortKeyString.substring(0, 1).toUpperCase();
        if (key.matches("[A-Z]")) {
            return key;
        }
        return "#";
    }

    /**
     * Inflates word rows and shows a letter header above the first row of each section; setIndexer
     * must be called before rows are drawn because getView reads mIndexer.
     */
    class WordsAdapter extends ArrayAdapter<Word> {

        private int resource;
        private SectionIndexer mIndexer;

        public WordsAdapter(Context context, int resource, List<Word> objects) {
            super(context, resource, objects);
            this.resource = resource;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Word word = getItem(position);
            LinearLayout linearLayout;
            // Recycled rows are reused as they are, so every row must set both its text and its
            // header visibility here.
            if (convertView == null) {
                linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(resource, null);
            } else {
                linearLayout = (LinearLayout) convertView;
            }
            TextView name = (TextView) linearLayout.findViewById(R.id.name);
            LinearLayout sortKeyLayout = (LinearLayout) linearLayout.findViewById(R.id.sort_key_layout);
            TextView sortKey = (TextView) linearLayout.findViewById(R.id.sort_key);
            name.setText(word.getDesc());
            int section = mIndexer.getSectionForPosition(position);
            // Only the row at its section's start position shows the header, labelled with the
            // word's own letter upper-cased; all other rows hide it.
            if (position == mIndexer.getPositionForSection(section)) {
                sortKey.setText(word.getLetter().toUpperCase());
                sortKeyLayout.setVisibility(View.VISIBLE);
            } else {
                sortKeyLayout.setVisibility(View.GONE);
            }
            return linearLayout;
        }

        public void setIndexer(SectionIndexer indexer) {
            mIndexer = indexer;
        }
    }


}
