/*
 * Shows one evaluation record as a table of thirteen criterion rows, several of them split into
 * two or three options, and lets the user score each row through a stepper dialog. At creation the
 * activity reads a record id and a flag from its intent and binds every row's views. setText then
 * fills the rows from the local database: criterion text and maximum go into the score-column
 * views, and stored details go into the result views. For a logged-in user with flag 1, a server
 * request replaces the local details and redraws the table through the same setText. View tags
 * carry the shared state: each score-column view holds a criterion id, and each result view holds
 * its EvaluationRecordsDetail.
 */
package com.ixvivel.mobilebzt.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.EvaluationCriteria;
import com.ixvivel.mobilebzt.bean.EvaluationRecords;
import com.ixvivel.mobilebzt.bean.EvaluationRecordsDetail;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.EvaRecordDetails;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Both exit paths, the return button and back, set result code 200 before finishing.
 * setTranslucentStatus comes from BaseActivity.
 */
public class EpQuaTableActivity extends BaseActivity {
    /**
     * Set to the activity itself at the start of init. It is used to inflate both dialogs and for
     * the analytics call in onResume, which runs after onCreate, so the field is already assigned
     * there.
     */
    private Context context;
    private RelativeLayout rl_title;
    private ImageView bt_return;
    private TextView tv_title;
    private ImageView bt_appraise_standard;
    /**
     * Holds the most recent score dialog. Each ShowScoreDialog call replaces it, and that dialog's
     * confirm and cancel buttons dismiss whatever this field holds when they are clicked. The
     * criteria list dialog is never stored here.
     */
    private Dialog dialog;
    /**
     * Shows the record total. setText writes it after a full redraw, and the confirm handler
     * writes it after every confirmed score.
     */
    private TextView composite_score;
    /**
     * Four rating labels appended in init. The criteria dialog's adapter takes its row count from
     * this list and reads scores at the same index, so the two lists must stay in step.
     */
    private List<String> levels = new ArrayList<String>();
    /**
     * Score band labels, one for each entry of levels and in the same order, shown beside the
     * rating label on the same row of the criteria dialog.
     */
    private List<String> scores = new ArrayList<>();
    /**
     * Created on the first click of the criteria button and reused for every later dialog, since
     * the lists it reads never change after init.
     */
    private EvaCriAdapter eCriAdapter;
    /**
     * Replaced with the top-level criteria each time setText runs. setText iterates over it to
     * place each criterion by its sort value.
     */
    private List<EvaluationCriteria> evaCriterias = new ArrayList<EvaluationCriteria>();
    /**
     * Replaced with the stored details of evaRecordId each time setText runs. The confirm handler
     * does not read this list; it works from the result views' tags instead.
     */
    private List<EvaluationRecordsDetail> evaDetails = new ArrayList<>();
    /**
     * Database helper obtained while the activity instance is constructed. Every read and write of
     * criteria, records and details in this class goes through it, including the writes made from
     * the network callback.
     */
    private UserDBOperation uRDbHelp = UserDBOperation.getInstance(this);
    /**
     * Copied from the intent extra of the same name, with -1 when the extra is missing. Only the
     * value 1 starts the server fetch in init, and only for a logged-in user.
     */
    private int flag = -1;
    /**
     * Id of the record being shown, taken from the intent; getStringExtra returns null when that
     * extra is absent, replacing this default. It keys the record lookup, the detail reads and
     * deletes, and every new detail row.
     */
    private String evaRecordId = "";
    /**
     * Loaded once in init and changed in place afterwards. setText and the confirm handler both
     * set its score and counts and write it back through updateEvaRecord.
     */
    private EvaluationRecords evaRecord;
    /**
     * Each scorable row uses three views. evaluation_criteria_* shows the criterion text,
     * tv_score_* shows the maximum and carries the criterion id as its tag, and real_score_* shows
     * the chosen score and carries the matching EvaluationRecordsDetail as its tag.
     */
    private TextView evaluation_criteria_one;
    private TextView tv_score_one;
    private TextView real_score_one;
    private TextView evaluation_criteria_two;
    private TextView tv_score_two;
    private TextView real_score_two;
    private TextView evaluation_criteria_three;
    private TextView tv_score_three;
    private TextView real_score_three;
    private TextView evaluation_criteria_four;
    private TextView tv_score_four;
    private TextView real_score_four;
    /**
     * Heading of group five, which has no score views of its own. The three *_five_* triples below
     * hold its options, and the confirm handler keeps only one of them filled.
     */
    private TextView evaluation_criteria_five;
    private TextView evaluation_criteria_five_one;
    private TextView tv_score_five_one;
    private TextView real_score_five_one;
    private TextView evaluation_criteria_five_two;
    private TextView tv_score_five_two;
    private TextView real_score_five_two;
    private TextView evaluation_criteria_five_three;
    private TextView tv_score_five_three;
    private TextView real_score_five_three;
    /**
     * Heading of group six, with two option triples below; choosing one option empties the other.
     */
    private TextView evaluation_criteria_six;
    private TextView evaluation_criteria_six_one;
    private TextView tv_score_six_one;
    private TextView real_score_six_one;
    private TextView evaluation_criteria_six_two;
    private TextView tv_score_six_two;
    private TextView real_score_six_two;
    private TextView evaluation_criteria_seven;
    private TextView tv_score_seven;
    private TextView real_score_seven;
    private TextView evaluation_criteria_eight;
    private TextView tv_score_eight;
    private TextView real_score_eight;
    /**
     * Heading of group nine, with three option triples below, handled like group five.
     */
    private TextView evaluation_criteria_nine;
    private TextView evaluation_criteria_nine_one;
    private TextView tv_score_nine_one;
    private TextView real_score_nine_one;
    private TextView evaluation_criteria_nine_two;
    private TextView tv_score_nine_two;
    private TextView real_score_nine_two;
    private TextView evaluation_criteria_nine_three;
    private TextView tv_score_nine_three;
    private TextView real_score_nine_three;
    /**
     * Groups ten, eleven and twelve each have two option triples, handled like group six.
     */
    private TextView evaluation_criteria_ten;
    private TextView evaluation_criteria_ten_one;
    private TextView tv_score_ten_one;
    private TextView real_score_ten_one;
    private TextView evaluation_criteria_ten_two;
    private TextView tv_score_ten_two;
    private TextView real_score_ten_two;
    private TextView evaluation_criteria_eleven;
    private TextView evaluation_criteria_eleven_one;
    private TextView tv_score_eleven_one;
    private TextView real_score_eleven_one;
    private TextView evaluation_criteria_eleven_two;
    private TextView tv_score_eleven_two;
    private TextView real_score_eleven_two;
    private TextView evaluation_criteria_twelve;
    private TextView evaluation_criteria_twelve_one;
    private TextView tv_score_twelve_one;
    private TextView real_score_twelve_one;
    private TextView evaluation_criteria_twelve_two;
    private TextView tv_score_twelve_two;
    private TextView real_score_twelve_two;
    /**
     * Group thirteen has a single option triple, so choosing it never clears anything else.
     */
    private TextView evaluation_criteria_thirteen;
    private TextView evaluation_criteria_thirteen_one;
    private TextView tv_score_thirteen_one;
    private TextView real_score_thirteen_one;

    /**
     * Shared callback for the detail request. It acts only on responses whose request flag is the
     * string that init passes as the first argument when it starts getEvaluationRecordDetail.
     */
    RequestCallBack<String> callBack = new RequestCallBackModel<String>(EpQuaTableActivity.this) {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            // errorCode is a field inherited from RequestCallBackModel. It is read only after
            // super.onSuccess has run.
            super.onSuccess(responseInfo);
            String reqFlag = responseInfo.getRequestFlag();
            if ("getEvaluationRecordDetail".equals(reqFlag)) {
                // Only an errorCode of "1" is acted on. Any other value leaves the stored details,
                // the record and the table exactly as they were.
                if ("1".equals(errorCode)) {
                    String json = responseInfo.result;
                    // All local details of the record are deleted before the response is parsed,
                    // so afterwards the table shows only what the server returned. If parsing
                    // yields null or no details, the record is left with no details, and setText
                    // computes a total of 0 with both counts 0.
                    uRDbHelp.deleteERDByERId(evaRecordId);
                    // The result views must be cleared here because setText writes only the views
                    // that have a matching stored detail. Otherwise a row missing from the server
                    // copy would keep its old text, and a tag pointing at a row that was just
                    // deleted.
                    clearRealScores();
                    // A null parse result skips the copy loop but not the redraw below.
                    EvaRecordDetails evaRecordDetails = JsonParse.toObject(json, EvaRecordDetails.class);
                    if (evaRecordDetails != null) {
                        if (evaRecordDetails.details != null && evaRecordDetails.details.size() > 0) {
                            for (int i = 0; i < evaRecordDetails.details.size(); i++) {
                                // Each server detail becomes a local row with the server's detail
                                // id and this record's id. Uploaded is set to 1 here, whereas rows
                                // created or edited from the score dialog get 0.
                                EvaluationRecordsDetail evaRDetail = new EvaluationRecordsDetail();
                                evaRDetail.setId(evaRecordDetails.details.get(i).detailId);
                                evaRDetail.setEvaluationRecordsId(evaRecordId);
                                evaRDetail.setEvaluationCriteriaId(evaRecordDetails.details.get(i).evaluationCriteriaId);
                                evaRDetail.setScore(evaRecordDetails.details.get(i).score);
                                evaRDetail.setUploaded(1);
                                // Whether to insert or update is decided by a lookup on the detail
                                // id. A detail id that is already stored therefore ends up updated
                                // rather than inserted a second time.
                                if (!uRDbHelp.evaDetailExist(evaRDetail.getId())) {
                                    uRDbHelp.insertEvaRecordDetails(evaRDetail);
                                } else {
                                    uRDbHelp.updateEvaRecordDetails(evaRDetail);
                                }
                            }
                        }
                    }
                    // Runs whenever errorCode is "1", even if nothing was parsed. It re-reads the
                    // details just stored, refills the views and rewrites the record's totals.
                    setText();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        // The layout must be in place before init, because findView, called from init, looks up
        // every row view in it.
        setContentView(R.layout.activity_ep_qua_table);
        init();
    }

    /**
     * Analytics session tracking is paired between onResume and onPause. onResume passes the
     * context field, which init has already set during onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // umeng统计
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        super.onPause();

        // umeng统计
        MobclickAgent.onPause(this);
    }

    /**
     * Order matters here. The intent values and the record come first. findView must bind the
     * views before setText writes to them. The listeners read the min and max fields filled by
     * setText only when a row is clicked. The server fetch starts last, so the local table is
     * drawn first and then redrawn by callBack.
     */
    private void init() {
        context = this;
        flag = getIntent().getIntExtra("flag", -1);
        evaRecordId = getIntent().getStringExtra("evaRecordId");
        // Fetched before any other step, because setText, which runs a few lines later, calls
        // setters on this object.
        evaRecord = uRDbHelp.getEvaRecordsById(evaRecordId);
        // init runs once per onCreate, so each list ends with exactly four entries, paired by
        // index: the first label with the first band, and so on.
        levels.add("优秀");
        levels.add("良好");
        levels.add("合格");
        levels.add("不合格");
        scores.add("95分及以上");
        scores.add("85分及以上");
        scores.add("75分及以上");
        scores.add("75分以下");
        findView();
        setText();
        setListener();

        // The server copy is requested only for a logged-in user when flag is 1. In every other
        // case the table keeps what setText drew from local data. The response arrives in
        // callBack, which redraws through setText.
        if (LoginUtils.isLogin() && flag == 1) {
            MobileEduService.getInstance().getEvaluationRecordDetail(
                    "getEvaluationRecordDetail", evaRecordId, callBack);
        }
    }

    /**
     * Binds the title bar views and the three-view triples behind the 21 result views. It must run
     * before setText, clearRealScores or setListener, all of which use these fields directly.
     */
    private void findView() {
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        bt_return = (ImageView) findViewById(R.id.iv_return);
        tv_title = (TextView) findViewById(R.id.tv_advanced_search);
        composite_score = (TextView) findViewById(R.id.composite_score);
        // The title bar's confirm view is reused as the button that opens the criteria dialog. Its
        // image is removed and a selector background is drawn instead.
        bt_appraise_standard = (ImageView) findViewById(R.id.confirm);
        bt_appraise_standard.setBackgroundResource(R.drawable.selector_qygb_pj);
        bt_appraise_standard.setImageDrawable(null);
        rl_title.setVisibility(View.VISIBLE);
        bt_return.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("企业贯标评价表");
        bt_appraise_standard.setVisibility(View.VISIBLE);

        // Resource ids follow the field names, except for group thirteen's score and result views,
        // which bind to score_thirteen and real_score_thirteen.
        evaluation_criteria_one = (TextView) findViewById(R.id.evaluation_criteria_one);
        tv_score_one = (TextView) findViewById(R.id.score_one);
        real_score_one = (TextView) findViewById(R.id.real_score_one);

        evaluation_criteria_two = (TextView) findViewById(R.id.evaluation_criteria_two);
        tv_score_two = (TextView) findViewById(R.id.score_two);
        real_score_two = (TextView) findViewById(R.id.real_score_two);

        evaluation_criteria_three = (TextView) findViewById(R.id.evaluation_criteria_three);
        tv_score_three = (TextView) findViewById(R.id.score_three);
        real_score_three = (TextView) findViewById(R.id.real_score_three);

        evaluation_criteria_four = (TextView) findViewById(R.id.evaluation_criteria_four);
        tv_score_four = (TextView) findViewById(R.id.score_four);
        real_score_four = (TextView) findViewById(R.id.real_score_four);

        evaluation_criteria_five = (TextView) findViewById(R.id.evaluation_criteria_five);
        evaluation_criteria_five_one = (TextView) findViewById(R.id.evaluation_criteria_five_one);
        evaluation_criteria_five_two = (TextView) findViewById(R.id.evaluation_criteria_five_two);
        evaluation_criteria_five_three = (TextView) findViewById(R.id.evaluation_criteria_five_three);
        tv_score_five_one = (TextView) findViewById(R.id.score_five_one);
        tv_score_five_two = (TextView) findViewById(R.id.score_five_two);
        tv_score_five_three = (TextView) findViewById(R.id.score_five_three);
        real_score_five_one = (TextView) findViewById(R.id.real_score_five_one);
        real_score_five_two = (TextView) findViewById(R.id.real_score_five_two);
        real_score_five_three = (TextView) findViewById(R.id.real_score_five_three);

        evaluation_criteria_six = (TextView) findViewById(R.id.evaluation_criteria_six);
        evaluation_criteria_six_one = (TextView) findViewById(R.id.evaluation_criteria_six_one);
        evaluation_criteria_six_two = (TextView) findViewById(R.id.evaluation_criteria_six_two);
        tv_score_six_one = (TextView) findViewById(R.id.score_six_one);
        tv_score_six_two = (TextView) findViewById(R.id.score_six_two);
        real_score_six_one = (TextView) findViewById(R.id.real_score_six_one);
        real_score_six_two = (TextView) findViewById(R.id.real_score_six_two);

        evaluation_criteria_seven = (TextView) findViewById(R.id.evaluation_criteria_seven);
        tv_score_seven = (TextView) findViewById(R.id.score_seven);
        real_score_seven = (TextView) findViewById(R.id.real_score_seven);

        evaluation_criteria_eight = (TextView) findViewById(R.id.evaluation_criteria_eight);
        tv_score_eight = (TextView) findViewById(R.id.score_eight);
        real_score_eight = (TextView) findViewById(R.id.real_score_eight);

        evaluation_criteria_nine = (TextView) findViewById(R.id.evaluation_criteria_nine);
        evaluation_criteria_nine_one = (TextView) findViewById(R.id.evaluation_criteria_nine_one);
        evaluation_criteria_nine_two = (TextView) findViewById(R.id.evaluation_criteria_nine_two);
        evaluation_criteria_nine_three = (TextView) findViewById(R.id.evaluation_criteria_nine_three);
        tv_score_nine_one = (TextView) findViewById(R.id.score_nine_one);
        tv_score_nine_two = (TextView) findViewById(R.id.score_nine_two);
        tv_score_nine_three = (TextView) findViewById(R.id.score_nine_three);
        real_score_nine_one = (TextView) findViewById(R.id.real_score_nine_one);
        real_score_nine_two = (TextView) findViewById(R.id.real_score_nine_two);
        real_score_nine_three = (TextView) findViewById(R.id.real_score_nine_three);

        evaluation_criteria_ten = (TextView) findViewById(R.id.evaluation_criteria_ten);
        evaluation_criteria_ten_one = (TextView) findViewById(R.id.evaluation_criteria_ten_one);
        evaluation_criteria_ten_two = (TextView) findViewById(R.id.evaluation_criteria_ten_two);
        tv_score_ten_one = (TextView) findViewById(R.id.score_ten_one);
        tv_score_ten_two = (TextView) findViewById(R.id.score_ten_two);
        real_score_ten_one = (TextView) findViewById(R.id.real_score_ten_one);
        real_score_ten_two = (TextView) findViewById(R.id.real_score_ten_two);

        evaluation_criteria_eleven = (TextView) findViewById(R.id.evaluation_criteria_eleven);
        evaluation_criteria_eleven_one = (TextView) findViewById(R.id.evaluation_criteria_eleven_one);
        evaluation_criteria_eleven_two = (TextView) findViewById(R.id.evaluation_criteria_eleven_two);
        tv_score_eleven_one = (TextView) findViewById(R.id.score_eleven_one);
        tv_score_eleven_two = (TextView) findViewById(R.id.score_eleven_two);
        real_score_eleven_one = (TextView) findViewById(R.id.real_score_eleven_one);
        real_score_eleven_two = (TextView) findViewById(R.id.real_score_eleven_two);

        evaluation_criteria_twelve = (TextView) findViewById(R.id.evaluation_criteria_twelve);
        evaluation_criteria_twelve_one = (TextView) findViewById(R.id.evaluation_criteria_twelve_one);
        evaluation_criteria_twelve_two = (TextView) findViewById(R.id.evaluation_criteria_twelve_two);
        tv_score_twelve_one = (TextView) findViewById(R.id.score_twelve_one);
        tv_score_twelve_two = (TextView) findViewById(R.id.score_twelve_two);
        real_score_twelve_one = (TextView) findViewById(R.id.real_score_twelve_one);
        real_score_twelve_two = (TextView) findViewById(R.id.real_score_twelve_two);

        evaluation_criteria_thirteen = (TextView) findViewById(R.id.evaluation_criteria_thirteen);
        evaluation_criteria_thirteen_one = (TextView) findViewById(R.id.evaluation_criteria_thirteen_one);
        tv_score_thirteen_one = (TextView) findViewById(R.id.score_thirteen);
        real_score_thirteen_one = (TextView) findViewById(R.id.real_score_thirteen);

    }

    /**
     * Redraws the table from the database in two passes. The first pass places each top-level
     * criterion by its sort value from 1 to 13, loading sub-criteria for the grouped rows. It
     * stores the criterion id as the score view's tag and the bounds in the min and max fields.
     * The second pass matches each stored detail to a result view by that tag, shows its score,
     * and tallies the total and the counts that are then written to the record.
     */
    private void setText() {
        // The argument "0" selects the top-level criteria. The grouped cases below pass a
        // criterion's own id to get its sub-criteria.
        evaCriterias = uRDbHelp.getEvaCriterias("0");
        for (EvaluationCriteria evaC : evaCriterias) {
            String id = evaC.getId();
            String criteriaContent = evaC.getCriteriaContent();
            int max_score = evaC.getMax_score();
            int min_score = evaC.getMin_score();
            // A sort value outside 1 to 13 matches no case and is skipped. Its views stay
            // untouched and its bounds keep their previous values, which start at 0.
            switch (evaC.getSort()) {
                case 1:
                    evaluation_criteria_one.setText(criteriaContent);
                    tv_score_one.setText(String.valueOf(max_score));
                    tv_score_one.setTag(id);
                    // These bounds are what the row's click listener passes to the score dialog.
                    // They also decide whether a score counts as full or as a deduction, here and
                    // in the confirm handler.
                    max_score_one = max_score;
                    min_score_one = min_score;
                    break;
                case 2:
                    evaluation_criteria_two.setText(criteriaContent);
                    tv_score_two.setText(String.valueOf(max_score));
                    tv_score_two.setTag(id);
                    max_score_two = max_score;
                    min_score_two = min_score;
                    break;
                case 3:
                    evaluation_criteria_three.setText(criteriaContent);
                    tv_score_three.setText(String.valueOf(max_score));
                    tv_score_three.setTag(id);
                    max_score_three = max_score;
                    min_score_three = min_score;
                    break;
                case 4:
                    evaluation_criteria_four.setText(criteriaContent);
                    tv_score_four.setText(String.valueOf(max_score));
                    tv_score_four.setTag(id);
                    max_score_four = max_score;
                    min_score_four = min_score;
                    break;
                case 5:
                    evaluation_criteria_five.setText(criteriaContent);
                    // Sub-criteria are placed by list position. The first three fill the five_one
                    // to five_three views, and any further entries are ignored. With fewer
                    // entries, the remaining views and bounds keep whatever they held before.
                    List<EvaluationCriteria> evaC5 = uRDbHelp.getEvaCriterias(id);
                    for (int i = 0; i < evaC5.size(); i++) {
                        if (i == 0) {
                            EvaluationCriteria evaCl = evaC5.get(0);
                            evaluation_criteria_five_one.setText(evaCl.getCriteriaContent());
                            tv_score_five_one.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_five_one.setTag(evaCl.getId());
                            max_score_five_one = evaCl.getMax_score();
                            min_score_five_one = evaCl.getMin_score();
                        } else if (i == 1) {
                            EvaluationCriteria evaCl = evaC5.get(1);
                            evaluation_criteria_five_two.setText(evaCl.getCriteriaContent());
                            tv_score_five_two.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_five_two.setTag(evaCl.getId());
                            max_score_five_two = evaCl.getMax_score();
                            min_score_five_two = evaCl.getMin_score();
                        } else if (i == 2) {
                            EvaluationCriteria evaCl = evaC5.get(2);
                            evaluation_criteria_five_three.setText(evaCl.getCriteriaContent());
                            tv_score_five_three.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_five_three.setTag(evaCl.getId());
                            max_score_five_three = evaCl.getMax_score();
                            min_score_five_three = evaCl.getMin_score();
                        }
                    }
                    break;
                case 6:
                    evaluation_criteria_six.setText(criteriaContent);
                    // Same placement as group five, but with only two option views, so a third
                    // sub-criterion is not shown.
                    List<EvaluationCriteria> evaC6 = uRDbHelp.getEvaCriterias(id);
                    for (int i = 0; i < evaC6.size(); i++) {
                        if (i == 0) {
                            EvaluationCriteria evaCl = evaC6.get(0);
                            evaluation_criteria_six_one.setText(evaCl.getCriteriaContent());
                            tv_score_six_one.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_six_one.setTag(evaCl.getId());
                            max_score_six_one = evaCl.getMax_score();
                            min_score_six_one = evaCl.getMin_score();
                        } else if (i == 1) {
                            EvaluationCriteria evaCl = evaC6.get(1);
                            evaluation_criteria_six_two.setText(evaCl.getCriteriaContent());
                            tv_score_six_two.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_six_two.setTag(evaCl.getId());
                            max_score_six_two = evaCl.getMax_score();
                            min_score_six_two = evaCl.getMin_score();
                        }
                    }
                    break;
                case 7:
                    evaluation_criteria_seven.setText(criteriaContent);
                    tv_score_seven.setText(String.valueOf(max_score));
                    tv_score_seven.setTag(id);
                    max_score_seven = max_score;
                    min_score_seven = min_score;
                    break;
                case 8:
                    evaluation_criteria_eight.setText(criteriaContent);
                    tv_score_eight.setText(String.valueOf(max_score));
                    tv_score_eight.setTag(id);
                    max_score_eight = max_score;
                    min_score_eight = min_score;
                    break;
                case 9:
                    evaluation_criteria_nine.setText(criteriaContent);
                    // Group nine has three option views, filled in list order like group five.
                    List<EvaluationCriteria> evaC9 = uRDbHelp.getEvaCriterias(id);
                    for (int i = 0; i < evaC9.size(); i++) {
                        if (i == 0) {
                            EvaluationCriteria evaCl = evaC9.get(0);
                            evaluation_criteria_nine_one.setText(evaCl.getCriteriaContent());
                            tv_score_nine_one.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_nine_one.setTag(evaCl.getId());
                            max_score_nine_one = evaCl.getMax_score();
                            min_score_nine_one = evaCl.getMin_score();
                        } else if (i == 1) {
                            EvaluationCriteria evaCl = evaC9.get(1);
                            evaluation_criteria_nine_two.setText(evaCl.getCriteriaContent());
                            tv_score_nine_two.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_nine_two.setTag(evaCl.getId());
                            max_score_nine_two = evaCl.getMax_score();
                            min_score_nine_two = evaCl.getMin_score();
                        } else if (i == 2) {
                            EvaluationCriteria evaCl = evaC9.get(2);
                            evaluation_criteria_nine_three.setText(evaCl.getCriteriaContent());
                            tv_score_nine_three.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_nine_three.setTag(evaCl.getId());
                            max_score_nine_three = evaCl.getMax_score();
                            min_score_nine_three = evaCl.getMin_score();
                        }
                    }
                    break;
                case 10:
                    evaluation_criteria_ten.setText(criteriaContent);
                    // Groups ten, eleven and twelve each show at most their first two
                    // sub-criteria, in list order.
                    List<EvaluationCriteria> evaC10 = uRDbHelp.getEvaCriterias(id);
                    for (int i = 0; i < evaC10.size(); i++) {
                        if (i == 0) {
                            EvaluationCriteria evaCl = evaC10.get(0);
                            evaluation_criteria_ten_one.setText(evaCl.getCriteriaContent());
                            tv_score_ten_one.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_ten_one.setTag(evaCl.getId());
                            max_score_ten_one = evaCl.getMax_score();
                            min_score_ten_one = evaCl.getMin_score();
                        } else if (i == 1) {
                            EvaluationCriteria evaCl = evaC10.get(1);
                            evaluation_criteria_ten_two.setText(evaCl.getCriteriaContent());
                            tv_score_ten_two.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_ten_two.setTag(evaCl.getId());
                            max_score_ten_two = evaCl.getMax_score();
                            min_score_ten_two = evaCl.getMin_score();
                        }
                    }
                    break;
                case 11:
                    evaluation_criteria_eleven.setText(criteriaContent);
                    List<EvaluationCriteria> evaC11 = uRDbHelp.getEvaCriterias(id);
                    for (int i = 0; i < evaC11.size(); i++) {
                        if (i == 0) {
                            EvaluationCriteria evaCl = evaC11.get(0);
                            evaluation_criteria_eleven_one.setText(evaCl.getCriteriaContent());
                            tv_score_eleven_one.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_eleven_one.setTag(evaCl.getId());
                            max_score_eleven_one = evaCl.getMax_score();
                            min_score_eleven_one = evaCl.getMin_score();
                        } else if (i == 1) {
                            EvaluationCriteria evaCl = evaC11.get(1);
                            evaluation_criteria_eleven_two.setText(evaCl.getCriteriaContent());
                            tv_score_eleven_two.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_eleven_two.setTag(evaCl.getId());
                            max_score_eleven_two = evaCl.getMax_score();
                            min_score_eleven_two = evaCl.getMin_score();
                        }
                    }
                    break;
                case 12:
                    evaluation_criteria_twelve.setText(criteriaContent);
                    List<EvaluationCriteria> evaC12 = uRDbHelp.getEvaCriterias(id);
                    for (int i = 0; i < evaC12.size(); i++) {
                        if (i == 0) {
                            EvaluationCriteria evaCl = evaC12.get(0);
                            evaluation_criteria_twelve_one.setText(evaCl.getCriteriaContent());
                            tv_score_twelve_one.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_twelve_one.setTag(evaCl.getId());
                            max_score_twelve_one = evaCl.getMax_score();
                            min_score_twelve_one = evaCl.getMin_score();
                        } else if (i == 1) {
                            EvaluationCriteria evaCl = evaC12.get(1);
                            evaluation_criteria_twelve_two.setText(evaCl.getCriteriaContent());
                            tv_score_twelve_two.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_twelve_two.setTag(evaCl.getId());
                            max_score_twelve_two = evaCl.getMax_score();
                            min_score_twelve_two = evaCl.getMin_score();
                        }
                    }
                    break;
                case 13:
                    evaluation_criteria_thirteen.setText(criteriaContent);
                    // Group thirteen has a single option view, so only the first sub-criterion is
                    // shown and any later ones are ignored.
                    List<EvaluationCriteria> evaC13 = uRDbHelp.getEvaCriterias(id);
                    for (int i = 0; i < evaC13.size(); i++) {
                        if (i == 0) {
                            EvaluationCriteria evaCl = evaC13.get(0);
                            evaluation_criteria_thirteen_one.setText(evaCl.getCriteriaContent());
                            tv_score_thirteen_one.setText(String.valueOf(evaCl.getMax_score()));
                            tv_score_thirteen_one.setTag(evaCl.getId());
                            max_score_thirteen_one = evaCl.getMax_score();
                            min_score_thirteen_one = evaCl.getMin_score();
                        }
                    }
                    break;
            }
        }
        // Second pass. Details are read from the database rather than from the views, so views
        // emptied by clearRealScores are refilled only where a stored detail exists.
        evaDetails = uRDbHelp.getEvaRecordDetails(evaRecordId);
        // Reset because totalScore is a field and setText can run more than once, for example
        // again after the server response.
        totalScore = 0;
        int deTiems = 0;
        int fullItems = 0;
        for (EvaluationRecordsDetail d : evaDetails) {

            String critId = d.getEvaluationCriteriaId();
            int score = d.getScore();
            // The score is added before matching, so a detail whose criterion id matches no score
            // view still counts toward the total but toward neither count. Example: details of 10
            // (max 10) and 7 (max 10), plus an unmatched detail of 3, give a total of 20, one full
            // item and one deduction item.
            totalScore += score;
            String s_core = String.valueOf(score);
            // equals returns false when the tag is null, so a criterion that never loaded cannot
            // be matched. The comparisons run in row order, and the first match wins.
            if (critId.equals(tv_score_one.getTag())) {
                real_score_one.setText("" + s_core);
                real_score_one.setTag(d);
                // A score below the row's maximum counts as a deduction item; any other score
                // counts as full. With a maximum of 10, a score of 10 is full and 9 is a
                // deduction.
                if (score < max_score_one) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_two.getTag())) {
                real_score_two.setText(s_core);
                real_score_two.setTag(d);
                if (score < max_score_two) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_three.getTag())) {
                real_score_three.setText(s_core);
                real_score_three.setTag(d);
                if (score < max_score_three) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_four.getTag())) {
                real_score_four.setText(s_core);
                real_score_four.setTag(d);
                if (score < max_score_four) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_five_one.getTag())) {
                real_score_five_one.setText(s_core);
                real_score_five_one.setTag(d);
                if (score < max_score_five_one) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_five_two.getTag())) {
                real_score_five_two.setText(s_core);
                real_score_five_two.setTag(d);
                // The second and third options of a group count as deductions whatever their
                // score. Only a group's first option is compared with its maximum, and the confirm
                // handler counts the same way.
                deTiems++;
            } else if (critId.equals(tv_score_five_three.getTag())) {
                real_score_five_three.setText(s_core);
                real_score_five_three.setTag(d);
                deTiems++;
            } else if (critId.equals(tv_score_six_one.getTag())) {
                real_score_six_one.setText(s_core);
                real_score_six_one.setTag(d);
                if (score < max_score_six_one) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_six_two.getTag())) {
                real_score_six_two.setText(s_core);
                real_score_six_two.setTag(d);
                deTiems++;
            } else if (critId.equals(tv_score_seven.getTag())) {
                real_score_seven.setText(s_core);
                real_score_seven.setTag(d);
                if (score < max_score_seven) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_eight.getTag())) {
                real_score_eight.setText(s_core);
                real_score_eight.setTag(d);
                if (score < max_score_eight) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_nine_one.getTag())) {
                real_score_nine_one.setText(s_core);
                real_score_nine_one.setTag(d);
                if (score < max_score_nine_one) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_nine_two.getTag())) {
                real_score_nine_two.setText(s_core);
                real_score_nine_two.setTag(d);
                deTiems++;
            } else if (critId.equals(tv_score_nine_three.getTag())) {
                real_score_nine_three.setText(s_core);
                real_score_nine_three.setTag(d);
                deTiems++;
            } else if (critId.equals(tv_score_ten_one.getTag())) {
                real_score_ten_one.setText(s_core);
                real_score_ten_one.setTag(d);
                if (score < max_score_ten_one) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_ten_two.getTag())) {
                real_score_ten_two.setText(s_core);
                real_score_ten_two.setTag(d);
                deTiems++;
            } else if (critId.equals(tv_score_eleven_one.getTag())) {
                real_score_eleven_one.setText(s_core);
                real_score_eleven_one.setTag(d);
                if (score < max_score_eleven_one) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_eleven_two.getTag())) {
                real_score_eleven_two.setText(s_core);
                real_score_eleven_two.setTag(d);
                deTiems++;
            } else if (critId.equals(tv_score_twelve_one.getTag())) {
                real_score_twelve_one.setText(s_core);
                real_score_twelve_one.setTag(d);
                if (score < max_score_twelve_one) deTiems++;
                else fullItems++;
            } else if (critId.equals(tv_score_twelve_two.getTag())) {
                real_score_twelve_two.setText(s_core);
                real_score_twelve_two.setTag(d);
                deTiems++;
            } else if (critId.equals(tv_score_thirteen_one.getTag())) {
                real_score_thirteen_one.setText(s_core);
                real_score_thirteen_one.setTag(d);
                if (score < max_score_thirteen_one) deTiems++;
                else fullItems++;
            }
        }

        //更新考评记录表
        evaRecord.setFullMarkItem(fullItems);
        // The record's counts and total are rewritten on every setText, and the uploaded flag is
        // left unchanged. The confirm handler, by contrast, resets that flag to 0 whenever these
        // values change.
        evaRecord.setDeductionItem(deTiems);
        evaRecord.setScore(totalScore);
        uRDbHelp.updateEvaRecord(evaRecord);

        // Shows the same total that was just stored on the record.
        composite_score.setText(String.valueOf(totalScore));
    }

    /**
     * Empties every score view and drops the detail held in its tag, so setText fills only the
     * rows that are stored.
     */
    private void clearRealScores() {
        // Lists the same 21 result views that setText and the confirm handler fill. A new result
        // view must be added here as well, or it keeps stale text and a stale tag after a server
        // refresh.
        TextView[] views = {real_score_one, real_score_two, real_score_three, real_score_four,
                real_score_five_one, real_score_five_two, real_score_five_three,
                real_score_six_one, real_score_six_two, real_score_seven, real_score_eight,
                real_score_nine_one, real_score_nine_two, real_score_nine_three,
                real_score_ten_one, real_score_ten_two, real_score_eleven_one, real_score_eleven_two,
                real_score_twelve_one, real_score_twelve_two, real_score_thirteen_one};
        for (TextView v : views) {
            v.setText("");
            // Clearing the tag matters as much as clearing the text. The confirm handler treats a
            // non-null tag as an existing detail and updates it, which after a refresh would
            // target a row that has just been deleted.
            v.setTag(null);
        }
    }

    /**
     * Per-row score bounds, each 0 until setText places the matching criterion. The click
     * listeners read them at click time, so a dialog opened after a server refresh uses the
     * refreshed bounds. A row whose criterion never loads opens with the range 0 to 0, and a
     * stored 0 there counts as full, because 0 is not below 0.
     */
    private int max_score_one = 0;
    private int min_score_one = 0;
    private int max_score_two = 0;
    private int min_score_two = 0;
    private int max_score_three = 0;
    private int min_score_three = 0;
    private int max_score_four = 0;
    private int min_score_four = 0;
    private int max_score_five_one = 0;
    private int min_score_five_one = 0;
    /**
     * For second and third options the maximum only bounds the dialog's stepper and sets its
     * starting value. Counting treats those scores as deductions regardless.
     */
    private int max_score_five_two = 0;
    private int min_score_five_two = 0;
    private int max_score_five_three = 0;
    private int min_score_five_three = 0;
    private int max_score_six_one = 0;
    private int min_score_six_one = 0;
    private int max_score_six_two = 0;
    private int min_score_six_two = 0;
    private int max_score_seven = 0;
    private int min_score_seven = 0;
    private int max_score_eight = 0;
    private int min_score_eight = 0;
    private int max_score_nine_one = 0;
    private int min_score_nine_one = 0;
    private int max_score_nine_two = 0;
    private int min_score_nine_two = 0;
    private int max_score_nine_three = 0;
    private int min_score_nine_three = 0;
    private int max_score_ten_one = 0;
    private int min_score_ten_one = 0;
    private int max_score_ten_two = 0;
    private int min_score_ten_two = 0;
    private int max_score_eleven_one = 0;
    private int min_score_eleven_one = 0;
    private int max_score_eleven_two = 0;
    private int min_score_eleven_two = 0;
    private int max_score_twelve_one = 0;
    private int min_score_twelve_one = 0;
    private int max_score_twelve_two = 0;
    private int min_score_twelve_two = 0;
    private int max_score_thirteen_one = 0;
    private int min_score_thirteen_one = 0;

    /**
     * Running total for setText's second pass, reset at its start. The confirm handler keeps its
     * own sum field instead.
     */
    private int totalScore;

    /**
     * Wires the exit button, the criteria button, and one click listener for each of the 21 result
     * views. Each listener passes its own view along with that row's min and max fields, read when
     * the click happens rather than when the listener is created.
     */
    private void setListener() {
        bt_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 200 is set here and in onBackPressed alike, so the caller gets the
                // same code whichever way the user leaves.
                setResult(200);
                finish();
            }
        });

        bt_appraise_standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the read-only list of rating levels and score bands. It does not touch the
                // score dialog field.
                showListDialog();
            }
        });
        real_score_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view itself becomes the dialog's target. The confirm handler writes
                // the chosen score into it and compares it with each group's views to decide which
                // options to clear.
                TextView rsO = (TextView) view;
                ShowScoreDialog(rsO, min_score_one, max_score_one);
            }
        });
        real_score_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rsT = (TextView) view;
                ShowScoreDialog(rsT, min_score_two, max_score_two);
            }
        });
        real_score_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rsT = (TextView) view;
                ShowScoreDialog(rsT, min_score_three, max_score_three);
            }
        });
        real_score_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rsF = (TextView) view;
                ShowScoreDialog(rsF, min_score_four, max_score_four);
            }
        });
        real_score_five_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rsF1 = (TextView) view;
                ShowScoreDialog(rsF1, min_score_five_one, max_score_five_one);
            }
        });
        real_score_five_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs52 = (TextView) view;
                // The second and third options pass their own bounds too; those bounds limit the
                // stepper even though counting ignores them.
                ShowScoreDialog(rs52, min_score_five_two, max_score_five_two);
            }
        });
        real_score_five_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs53 = (TextView) view;
                ShowScoreDialog(rs53, min_score_five_three, max_score_five_three);
            }
        });
        real_score_six_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs61 = (TextView) view;
                ShowScoreDialog(rs61, min_score_six_one, max_score_six_one);
            }
        });
        real_score_six_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs64 = (TextView) view;
                ShowScoreDialog(rs64, min_score_six_two, max_score_six_two);
            }
        });
        real_score_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rsS = (TextView) view;
                ShowScoreDialog(rsS, min_score_seven, max_score_seven);
            }
        });
        real_score_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rsE = (TextView) view;
                ShowScoreDialog(rsE, min_score_eight, max_score_eight);
            }
        });
        real_score_nine_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rsn1 = (TextView) view;
                ShowScoreDialog(rsn1, min_score_nine_one, max_score_nine_one);
            }
        });
        real_score_nine_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rsn2 = (TextView) view;
                ShowScoreDialog(rsn2, min_score_nine_two, max_score_nine_two);
            }
        });
        real_score_nine_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rsn3 = (TextView) view;
                ShowScoreDialog(rsn3, min_score_nine_three, max_score_nine_three);
            }
        });
        real_score_ten_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs101 = (TextView) view;
                ShowScoreDialog(rs101, min_score_ten_one, max_score_ten_one);
            }
        });
        real_score_ten_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs102 = (TextView) view;
                ShowScoreDialog(rs102, min_score_ten_two, max_score_ten_two);
            }
        });
        real_score_eleven_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs111 = (TextView) view;
                ShowScoreDialog(rs111, min_score_eleven_one, max_score_eleven_one);
            }
        });
        real_score_eleven_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs112 = (TextView) view;
                ShowScoreDialog(rs112, min_score_eleven_two, max_score_eleven_two);
            }
        });
        real_score_twelve_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs121 = (TextView) view;
                ShowScoreDialog(rs121, min_score_twelve_one, max_score_twelve_one);
            }
        });
        real_score_twelve_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs122 = (TextView) view;
                ShowScoreDialog(rs122, min_score_twelve_two, max_score_twelve_two);
            }
        });
        real_score_thirteen_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView rs131 = (TextView) view;
                ShowScoreDialog(rs131, min_score_thirteen_one, max_score_thirteen_one);
            }
        });
    }

    /**
     * Stepper value shared by the minus and plus buttons of the open score dialog. ShowScoreDialog
     * sets it again from the dialog's starting text each time it opens a dialog.
     */
    private int score = 0;


    /**
     * Opens a dialog for one result view with minus, plus, confirm and cancel buttons. On confirm,
     * the chosen text goes into rsF and the whole table is rescanned. Every non-empty result view
     * is parsed, summed, counted and saved as a detail, so rows the user did not touch are also
     * written if their tagged detail differs from their text.
     */
    private void ShowScoreDialog(final TextView rsF, final int min_score, final int max_score) {
        View view = LayoutInflater.from(context).inflate(R.layout.score_dialog_layout, null, false);
        Button bt_reduce = (Button) view.findViewById(R.id.bt_score_reduce);
        final EditText et_score = (EditText) view.findViewById(R.id.et_score);
        // The value always starts at the row's maximum, not at the score already shown. Confirming
        // without pressing minus or plus therefore gives the row full marks.
        et_score.setText(String.valueOf(max_score));
        Button bt_increase = (Button) view.findViewById(R.id.bt_score_increase);
        Button bt_confirm = (Button) view.findViewById(R.id.cofirm);
        Button bt_cancel = (Button) view.findViewById(R.id.cancle);
        // The new dialog replaces the previous one in the dialog field, and the confirm and cancel
        // buttons dismiss through that field.
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
        // score is seeded from the prefilled text, so it starts equal to max_score.
        // Integer.valueOf throws NumberFormatException for text that is not an integer.
        score = Integer.valueOf(et_score.getText().toString().trim());
        bt_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus stops at min_score and plus stops at max_score. Example with the range 0
                // to 5: the value starts at 5, plus changes nothing, and two presses of minus give
                // 4 and then 3.
                if (score > min_score) {
                    score -= 1;
                    et_score.setText(String.valueOf(score));
                }
            }
        });
        bt_increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guarded by max_score, so plus only does something after minus has lowered the
                // value first.
                if (score < max_score) {
                    score += 1;
                    et_score.setText(String.valueOf(score));
                }
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm reads the EditText's text, not the score field, so text typed into the
                // box by hand is used as typed, without the stepper's range limits.
                String sc = et_score.getText().toString().trim();

                // The new text is set before the rescan, so the clicked row is read back and saved
                // like any other row.
                rsF.setText(sc);

                // The tallies are reset and rebuilt from every result view on each confirm, rather
                // than adjusted by the change in the clicked row.
                sum = 0;
                deItems = 0;
                fullItems = 0;

                String rsOne = real_score_one.getText().toString().trim();
                if (!TextUtils.isEmpty(rsOne)) {
                    int rs_one = Integer.valueOf(rsOne);
                    sum += rs_one;
                    if (rs_one < max_score_one) deItems++;
                    else fullItems++;

                    // The criterion id comes from the score view's tag set in setText. A new
                    // detail gets a random UUID and uploaded 0, and its tag is set so that a later
                    // confirm updates it instead of inserting a second row.
                    String criId1 = (String) tv_score_one.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_one.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId1, rs_one, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_one.setTag(det);
                    } else {
                        // An existing detail is written only when its score changed. Its uploaded
                        // flag then goes back to 0, the value new local rows get, while rows
                        // copied from the server carry 1.
                        int s1 = det.getScore();
                        if (s1 != rs_one) {
                            det.setScore(rs_one);
                            det.setUploaded(0);
                            uRDbHelp.updateEvaRecordDetails(det);
                            real_score_one.setTag(det);
                        }
                    }
                }
                String rsTwo = real_score_two.getText().toString().trim();
                if (!TextUtils.isEmpty(rsTwo)) {
                    int rs_two = Integer.valueOf(rsTwo);
                    sum += rs_two;
                    if (rs_two < max_score_two) deItems++;
                    else fullItems++;

                    String criId2 = (String) tv_score_two.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_two.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId2, rs_two, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_two.setTag(det);
                    } else {
                        int s2 = det.getScore();
                        if (s2 != rs_two) {
                            det.setScore(rs_two);
                            det.setUploaded(0);
                            uRDbHelp.updateEvaRecordDetails(det);
                            real_score_two.setTag(det);
                        }
                    }
                }
                String rsThree = real_score_three.getText().toString().trim();
                if (!TextUtils.isEmpty(rsThree)) {
                    int rs_three = Integer.valueOf(rsThree);
                    sum += rs_three;
                    if (rs_three < max_score_three) deItems++;
                    else fullItems++;

                    String criId3 = (String) tv_score_three.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_three.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId3, rs_three, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_three.setTag(det);
                    } else {
                        int s3 = det.getScore();
                        if (s3 != rs_three) {
                            det.setScore(rs_three);
                            det.setUploaded(0);
                            uRDbHelp.updateEvaRecordDetails(det);
                            real_score_three.setTag(det);
                        }
                    }
                }
                String rsFour = real_score_four.getText().toString().trim();
                if (!TextUtils.isEmpty(rsFour)) {
                    int rs_four = Integer.valueOf(rsFour);
                    sum += rs_four;
                    if (rs_four < max_score_four) deItems++;
                    else fullItems++;

                    String criId4 = (String) tv_score_four.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_four.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId4, rs_four, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_four.setTag(det);
                    } else {
                        int s4 = det.getScore();
                        if (s4 != rs_four) {
                            det.setScore(rs_four);
                            det.setUploaded(0);
                            uRDbHelp.updateEvaRecordDetails(det);
                            real_score_four.setTag(det);
                        }
                    }
                }

                // Before group five is scanned, choosing one option removes the others: their
                // stored details are deleted and their text is blanked, so the scan below sees at
                // most one filled option. Their tags are kept. When rsF belongs to another group,
                // this block does nothing.
                if (rsF.equals(real_score_five_one)) {
                    EvaluationRecordsDetail erd2 = (EvaluationRecordsDetail) real_score_five_two.getTag();
                    EvaluationRecordsDetail erd3 = (EvaluationRecordsDetail) real_score_five_three.getTag();
                    if (erd2 != null) uRDbHelp.deleteEvaRecordDetailById(erd2.getId());
                    if (erd3 != null) uRDbHelp.deleteEvaRecordDetailById(erd3.getId());
                    real_score_five_two.setText("");
                    real_score_five_three.setText("");
                } else if (rsF.equals(real_score_five_two)) {
                    EvaluationRecordsDetail erd1 = (EvaluationRecordsDetail) real_score_five_one.getTag();
                    EvaluationRecordsDetail erd3 = (EvaluationRecordsDetail) real_score_five_three.getTag();
                    if (erd1 != null) uRDbHelp.deleteEvaRecordDetailById(erd1.getId());
                    if (erd3 != null) uRDbHelp.deleteEvaRecordDetailById(erd3.getId());
                    real_score_five_one.setText("");
                    real_score_five_three.setText("");
                } else if (rsF.equals(real_score_five_three)) {
                    EvaluationRecordsDetail erd1 = (EvaluationRecordsDetail) real_score_five_one.getTag();
                    EvaluationRecordsDetail erd2 = (EvaluationRecordsDetail) real_score_five_two.getTag();
                    if (erd1 != null) uRDbHelp.deleteEvaRecordDetailById(erd1.getId());
                    if (erd2 != null) uRDbHelp.deleteEvaRecordDetailById(erd2.getId());
                    real_score_five_one.setText("");
                    real_score_five_two.setText("");
                }
                // The three group-five options are scanned in order after the clearing above, so
                // only the option just chosen, or the one already filled, adds to the sum.
                String rsFive1 = real_score_five_one.getText().toString().trim();
                if (!TextUtils.isEmpty(rsFive1)) {
                    int rs_five1 = Integer.valueOf(rsFive1);
                    sum += rs_five1;
                    if (rs_five1 < max_score_five_one) deItems++;
                    else fullItems++;
                    String criId5_1 = (String) tv_score_five_one.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_five_one.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId5_1, rs_five1, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_five_one.setTag(det);
                    } else {
                        // Group rows check whether the row still exists, because a sibling's tag
                        // can outlive its deleted row. Example: five_one stored 4, then confirming
                        // 3 on five_two deletes five_one's row. If five_one is later chosen with
                        // 6, its tag still holds the old detail, the row is missing, and that
                        // detail is inserted again under its old id with score 6 and uploaded 0.
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s5 = det.getScore();
                            if (s5 != rs_five1) {
                                det.setScore(rs_five1);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_five1);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_five_one.setTag(det);
                    }
                }
                String rsFive2 = real_score_five_two.getText().toString().trim();
                if (!TextUtils.isEmpty(rsFive2)) {
                    int rs_five2 = Integer.valueOf(rsFive2);
                    sum += rs_five2;
                    // Counted as a deduction whatever the score, matching the second pass in
                    // setText.
                    deItems++;
                    String criId5_2 = (String) tv_score_five_two.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_five_two.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId5_2, rs_five2, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_five_two.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s52 = det.getScore();
                            if (s52 != rs_five2) {
                                det.setScore(rs_five2);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_five2);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_five_two.setTag(det);
                    }
                }
                String rsFive3 = real_score_five_three.getText().toString().trim();
                if (!TextUtils.isEmpty(rsFive3)) {
                    int rs_five3 = Integer.valueOf(rsFive3);
                    sum += rs_five3;
                    deItems++;
                    String criId5_3 = (String) tv_score_five_three.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_five_three.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId5_3, rs_five3, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_five_three.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s53 = det.getScore();
                            if (s53 != rs_five3) {
                                det.setScore(rs_five3);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_five3);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_five_three.setTag(det);
                    }
                }

                // Group six follows the same rule with two options: choosing one deletes the
                // other's stored detail and blanks its text before the scan.
                if (rsF.equals(real_score_six_one)) {
                    EvaluationRecordsDetail erd2 = (EvaluationRecordsDetail) real_score_six_two.getTag();
                    if (erd2 != null)
                        uRDbHelp.deleteEvaRecordDetailById(erd2.getId());
                    real_score_six_two.setText("");
                } else if (rsF.equals(real_score_six_two)) {
                    EvaluationRecordsDetail erd1 = (EvaluationRecordsDetail) real_score_six_one.getTag();
                    if (erd1 != null)
                        uRDbHelp.deleteEvaRecordDetailById(erd1.getId());
                    real_score_six_one.setText("");
                }
                String rsSix1 = real_score_six_one.getText().toString().trim();
                if (!TextUtils.isEmpty(rsSix1)) {
                    int rs_six1 = Integer.valueOf(rsSix1);
                    sum += rs_six1;
                    if (rs_six1 < max_score_six_one) deItems++;
                    else fullItems++;
                    String criId6 = (String) tv_score_six_one.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_six_one.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId6, rs_six1, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_six_one.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s6 = det.getScore();
                            if (s6 != rs_six1) {
                                det.setScore(rs_six1);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_six1);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_six_one.setTag(det);
                    }
                }
                String rsSix2 = real_score_six_two.getText().toString().trim();
                if (!TextUtils.isEmpty(rsSix2)) {
                    int rs_six2 = Integer.valueOf(rsSix2);
                    sum += rs_six2;
                    deItems++;
                    String criId6 = (String) tv_score_six_two.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_six_two.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId6, rs_six2, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_six_two.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s62 = det.getScore();
                            if (s62 != rs_six2) {
                                det.setScore(rs_six2);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_six2);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_six_two.setTag(det);
                    }
                }
                String rsSeven = real_score_seven.getText().toString().trim();
                if (!TextUtils.isEmpty(rsSeven)) {
                    int rs_seven = Integer.valueOf(rsSeven);
                    sum += rs_seven;
                    if (rs_seven < max_score_seven) deItems++;
                    else fullItems++;
                    String criIdS = (String) tv_score_seven.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_seven.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criIdS, rs_seven, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_seven.setTag(det);
                    } else {
                        // Single rows skip the existence check. Their details are deleted only by
                        // a server refresh, which also clears their tags through clearRealScores.
                        int s5 = det.getScore();
                        if (s5 != rs_seven) {
                            det.setScore(rs_seven);
                            det.setUploaded(0);
                            uRDbHelp.updateEvaRecordDetails(det);
                            real_score_seven.setTag(det);
                        }
                    }
                }
                String rsEight = real_score_eight.getText().toString().trim();
                if (!TextUtils.isEmpty(rsEight)) {
                    int rs_eight = Integer.valueOf(rsEight);
                    sum += rs_eight;
                    if (rs_eight < max_score_eight) deItems++;
                    else fullItems++;
                    String criIdE = (String) tv_score_eight.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_eight.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criIdE, rs_eight, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_eight.setTag(det);
                    } else {
                        int s5 = det.getScore();
                        if (s5 != rs_eight) {
                            det.setScore(rs_eight);
                            det.setUploaded(0);
                            uRDbHelp.updateEvaRecordDetails(det);
                            real_score_eight.setTag(det);
                        }
                    }
                }


                // Group nine keeps at most one of its three options filled, cleared exactly as in
                // group five.
                if (rsF.equals(real_score_nine_one)) {
                    EvaluationRecordsDetail erd2 = (EvaluationRecordsDetail) real_score_nine_two.getTag();
                    EvaluationRecordsDetail erd3 = (EvaluationRecordsDetail) real_score_nine_three.getTag();
                    if (erd2 != null) uRDbHelp.deleteEvaRecordDetailById(erd2.getId());
                    if (erd3 != null) uRDbHelp.deleteEvaRecordDetailById(erd3.getId());
                    real_score_nine_two.setText("");
                    real_score_nine_three.setText("");
                } else if (rsF.equals(real_score_nine_two)) {
                    EvaluationRecordsDetail erd1 = (EvaluationRecordsDetail) real_score_nine_one.getTag();
                    EvaluationRecordsDetail erd3 = (EvaluationRecordsDetail) real_score_nine_three.getTag();
                    if (erd1 != null) uRDbHelp.deleteEvaRecordDetailById(erd1.getId());
                    if (erd3 != null) uRDbHelp.deleteEvaRecordDetailById(erd3.getId());
                    real_score_nine_one.setText("");
                    real_score_nine_three.setText("");
                } else if (rsF.equals(real_score_nine_three)) {
                    EvaluationRecordsDetail erd1 = (EvaluationRecordsDetail) real_score_nine_one.getTag();
                    EvaluationRecordsDetail erd2 = (EvaluationRecordsDetail) real_score_nine_two.getTag();
                    if (erd1 != null) uRDbHelp.deleteEvaRecordDetailById(erd1.getId());
                    if (erd2 != null) uRDbHelp.deleteEvaRecordDetailById(erd2.getId());
                    real_score_nine_one.setText("");
                    real_score_nine_two.setText("");
                }
                String rsNine1 = real_score_nine_one.getText().toString().trim();
                if (!TextUtils.isEmpty(rsNine1)) {
                    int rs_nine1 = Integer.valueOf(rsNine1);
                    sum += rs_nine1;
                    if (rs_nine1 < max_score_nine_one) deItems++;
                    else fullItems++;
                    String criId9_1 = (String) tv_score_nine_one.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_nine_one.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId9_1, rs_nine1, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_nine_one.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s9 = det.getScore();
                            if (s9 != rs_nine1) {
                                det.setScore(rs_nine1);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_nine1);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_nine_one.setTag(det);
                    }
                }
                String rsNine2 = real_score_nine_two.getText().toString().trim();
                if (!TextUtils.isEmpty(rsNine2)) {
                    int rs_nine2 = Integer.valueOf(rsNine2);
                    sum += rs_nine2;
                    // Like the other second and third options, this one adds to the deduction
                    // count whatever the score.
                    deItems++;
                    String criId9_2 = (String) tv_score_nine_two.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_nine_two.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId9_2, rs_nine2, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_nine_two.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s92 = det.getScore();
                            if (s92 != rs_nine2) {
                                det.setScore(rs_nine2);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_nine2);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_nine_two.setTag(det);
                    }
                }
                String rsNine3 = real_score_nine_three.getText().toString().trim();
                if (!TextUtils.isEmpty(rsNine3)) {
                    int rs_nine3 = Integer.valueOf(rsNine3);
                    sum += rs_nine3;
                    deItems++;
                    String criId9_3 = (String) tv_score_nine_three.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_nine_three.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId9_3, rs_nine3, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_nine_three.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s93 = det.getScore();
                            if (s93 != rs_nine3) {
                                det.setScore(rs_nine3);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_nine3);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_nine_three.setTag(det);
                    }
                }

                // Group ten has two options: choosing one deletes and blanks the other before the
                // scan.
                if (rsF.equals(real_score_ten_one)) {
                    EvaluationRecordsDetail erd2 = (EvaluationRecordsDetail) real_score_ten_two.getTag();
                    if (erd2 != null) uRDbHelp.deleteEvaRecordDetailById(erd2.getId());
                    real_score_ten_two.setText("");
                } else if (rsF.equals(real_score_ten_two)) {
                    EvaluationRecordsDetail erd1 = (EvaluationRecordsDetail) real_score_ten_one.getTag();
                    if (erd1 != null) uRDbHelp.deleteEvaRecordDetailById(erd1.getId());
                    real_score_ten_one.setText("");
                }

                String rsTen1 = real_score_ten_one.getText().toString().trim();
                if (!TextUtils.isEmpty(rsTen1)) {
                    int rs_ten1 = Integer.valueOf(rsTen1);
                    sum += rs_ten1;
                    if (rs_ten1 < max_score_ten_one) deItems++;
                    else fullItems++;
                    String criId10_1 = (String) tv_score_ten_one.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_ten_one.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId10_1, rs_ten1, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_ten_one.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s10 = det.getScore();
                            if (s10 != rs_ten1) {
                                det.setScore(rs_ten1);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_ten1);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_ten_one.setTag(det);
                    }
                }
                String rsTen2 = real_score_ten_two.getText().toString().trim();
                if (!TextUtils.isEmpty(rsTen2)) {
                    int rs_ten2 = Integer.valueOf(rsTen2);
                    sum += rs_ten2;
                    deItems++;
                    String criId10_2 = (String) tv_score_ten_two.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_ten_two.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId10_2, rs_ten2, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_ten_two.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s10 = det.getScore();
                            if (s10 != rs_ten2) {
                                det.setScore(rs_ten2);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_ten2);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_ten_two.setTag(det);
                    }
                }

                // Group eleven has two options, with the same clearing as group ten.
                if (rsF.equals(real_score_eleven_one)) {
                    EvaluationRecordsDetail erd2 = (EvaluationRecordsDetail) real_score_eleven_two.getTag();
                    if (erd2 != null) uRDbHelp.deleteEvaRecordDetailById(erd2.getId());
                    real_score_eleven_two.setText("");
                } else if (rsF.equals(real_score_eleven_two)) {
                    EvaluationRecordsDetail erd1 = (EvaluationRecordsDetail) real_score_eleven_one.getTag();
                    if (erd1 != null) uRDbHelp.deleteEvaRecordDetailById(erd1.getId());
                    real_score_eleven_one.setText("");
                }
                String rsEleven1 = real_score_eleven_one.getText().toString().trim();
                if (!TextUtils.isEmpty(rsEleven1)) {
                    int rs_eleven1 = Integer.valueOf(rsEleven1);
                    sum += rs_eleven1;
                    if (rs_eleven1 < max_score_eleven_one) deItems++;
                    else fullItems++;
                    String criId11_1 = (String) tv_score_eleven_one.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_eleven_one.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId11_1, rs_eleven1, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_eleven_one.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s11 = det.getScore();
                            if (s11 != rs_eleven1) {
                                det.setScore(rs_eleven1);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_eleven1);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_eleven_one.setTag(det);
                    }
                }
                String rsEleven2 = real_score_eleven_two.getText().toString().trim();
                if (!TextUtils.isEmpty(rsEleven2)) {
                    int rs_eleven2 = Integer.valueOf(rsEleven2);
                    sum += rs_eleven2;
                    deItems++;
                    String criId11_2 = (String) tv_score_eleven_two.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_eleven_two.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId11_2, rs_eleven2, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_eleven_two.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s11 = det.getScore();
                            if (s11 != rs_eleven2) {
                                det.setScore(rs_eleven2);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_eleven2);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_eleven_two.setTag(det);
                    }
                }

                // Group twelve has two options, with the same clearing as group ten.
                if (rsF.equals(real_score_twelve_one)) {
                    EvaluationRecordsDetail erd2 = (EvaluationRecordsDetail) real_score_twelve_two.getTag();
                    if (erd2 != null) uRDbHelp.deleteEvaRecordDetailById(erd2.getId());
                    real_score_twelve_two.setText("");
                } else if (rsF.equals(real_score_twelve_two)) {
                    EvaluationRecordsDetail erd1 = (EvaluationRecordsDetail) real_score_twelve_one.getTag();
                    if (erd1 != null) uRDbHelp.deleteEvaRecordDetailById(erd1.getId());
                    real_score_twelve_one.setText("");
                }

                String rsTwelve1 = real_score_twelve_one.getText().toString().trim();
                if (!TextUtils.isEmpty(rsTwelve1)) {
                    int rs_twelve1 = Integer.valueOf(rsTwelve1);
                    sum += rs_twelve1;
                    if (rs_twelve1 < max_score_twelve_one) {
                        deItems++;
                    } else {
                        fullItems++;
                    }
                    String criId12_1 = (String) tv_score_twelve_one.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_twelve_one.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId12_1, rs_twelve1, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_twelve_one.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s12 = det.getScore();
                            if (s12 != rs_twelve1) {
                                det.setScore(rs_twelve1);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_twelve1);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_twelve_one.setTag(det);
                    }
                }
                String rsTwelve2 = real_score_twelve_two.getText().toString().trim();
                if (!TextUtils.isEmpty(rsTwelve2)) {
                    int rs_twelve2 = Integer.valueOf(rsTwelve2);
                    sum += rs_twelve2;
                    deItems++;
                    String criId12_2 = (String) tv_score_twelve_two.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_twelve_two.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId12_2, rs_twelve2, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_twelve_two.setTag(det);
                    } else {
                        if (uRDbHelp.isHaveERDetail(det.getId())) {
                            int s12 = det.getScore();
                            if (s12 != rs_twelve2) {
                                det.setScore(rs_twelve2);
                                det.setUploaded(0);
                                uRDbHelp.updateEvaRecordDetails(det);
                            }
                        } else {
                            det.setScore(rs_twelve2);
                            det.setUploaded(0);
                            uRDbHelp.insertEvaRecordDetails(det);
                        }
                        real_score_twelve_two.setTag(det);
                    }
                }
                // Group thirteen has one option, so there is no sibling clearing, and it is saved
                // like a single row without the existence check.
                String rsThirteen1 = real_score_thirteen_one.getText().toString().trim();
                if (!TextUtils.isEmpty(rsThirteen1)) {
                    int rs_thirteen1 = Integer.valueOf(rsThirteen1);
                    sum += rs_thirteen1;
                    if (rs_thirteen1 < max_score_thirteen_one) deItems++;
                    else fullItems++;
                    String criId13_1 = (String) tv_score_thirteen_one.getTag();
                    EvaluationRecordsDetail det = (EvaluationRecordsDetail) real_score_thirteen_one.getTag();
                    if (det == null) {
                        det = new EvaluationRecordsDetail(UUID.randomUUID().toString(), evaRecordId, criId13_1, rs_thirteen1, 0);
                        uRDbHelp.insertEvaRecordDetails(det);
                        real_score_thirteen_one.setTag(det);
                    } else {
                        int s13 = det.getScore();
                        if (s13 != rs_thirteen1) {
                            det.setScore(rs_thirteen1);
                            det.setUploaded(0);
                            uRDbHelp.updateEvaRecordDetails(det);
                            real_score_thirteen_one.setTag(det);
                        }
                    }
                }

                // 更新考评记录表
                if (evaRecord.getScore() != sum || evaRecord.getDeductionItem() != deItems || evaRecord.getFullMarkItem() != fullItems) {
                    // The record is written only when the total or either count changed, and its
                    // uploaded flag is then reset to 0. Example: rows at 10 of 10 and 8 of 10 give
                    // a sum of 18, one deduction and one full item. Confirming 8 again on the
                    // second row changes nothing, so this write is skipped.
                    evaRecord.setScore(sum);
                    evaRecord.setDeductionItem(deItems);
                    evaRecord.setFullMarkItem(fullItems);
                    evaRecord.setUploaded(0);
                    uRDbHelp.updateEvaRecord(evaRecord);
                }
                // The displayed total is refreshed even when the record write above was skipped.
                composite_score.setText(String.valueOf(sum));
                // Dismisses through the shared field, which ShowScoreDialog set when it created
                // this dialog.
                dialog.dismiss();
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the result view, the stored details and the record untouched, and
                // discards the stepper value.
                dialog.dismiss();
            }
        });
    }

    /**
     * Total from the most recent confirm, reset to 0 at the start of each confirm before the
     * rescan.
     */
    private int sum = 0;
    private int deItems = 0;//扣分项数量
    private int fullItems = 0;//满分项数量

    /**
     * 评价标准dialog
     */
    private void showListDialog() {
        // The adapter is built once and reused. Each click still inflates a new list and shows a
        // new dialog, which is not kept in the dialog field.
        if (eCriAdapter == null) {
            eCriAdapter = new EvaCriAdapter();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.eva_cri_dialog_layout, null);
        ListView lv_eva_cri = (ListView) view.findViewById(R.id.lv_eva_cri);
        lv_eva_cri.setAdapter(eCriAdapter);
        new AlertDialog.Builder(context).setView(view).show();
    }

    /**
     * Read-only list that shows each rating level beside its score band, taking both from levels
     * and scores at the same position.
     */
    class EvaCriAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return levels.size();
        }

        @Override
        public Object getItem(int position) {
            return levels.get(position);
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row reports itself disabled, so the list displays the bands without reacting
            // to taps.
            return false;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, because the two lists have no other key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row carries its ViewHolder as its tag, so findViewById runs only when a
            // row is first inflated.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.eva_cri_dialog_item,
                        parent, false);
                holder.tv_eva_level = (TextView) convertView.findViewById(R.id.tv_eva_level);
                holder.tv_eva_score = (TextView) convertView.findViewById(R.id.tv_eva_score);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_eva_level.setText(levels.get(position));
            // scores is read at the same position as levels. getCount uses levels alone, so scores
            // must have at least as many entries.
            holder.tv_eva_score.setText(scores.get(position));
            return convertView;
        }

        /**
         * Keeps the two label views of one row so recycled rows can be refilled without looking
         * them up again.
         */
        class ViewHolder {
            TextView tv_eva_level;
            TextView tv_eva_score;
        }
    }

    /**
     * Overrides the default back handling so that back sets result 200 like the return button,
     * instead of leaving the result unset.
     */
    @Override
    public void onBackPressed() {
        setResult(200);
        finish();
    }
}
