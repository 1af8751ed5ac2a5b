/*
 * Builds one spot-check record, either new or edited, against a standard chapter or a special
 * construction plan, and saves it with its photos to the local user database. init reads the
 * launch mode and intent extras, loads the standard, chapter, parent inspection record and
 * responsible people, then calls findView, setListener and setText in that order, since the later
 * two use the views bound by the first. The confirm button turns the form into a SpotCheckRecord,
 * links the photos, adjusts the parent record's counters and notifies observers. Photos arrive
 * through onActivityResult and mHandler. The nested ResponsibleAdapter filters the responsible
 * list by name prefix and keeps the shared responsibles list in step with the rows it shows.
 */
package com.ixvivel.mobilebzt.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.LocalGridViewAdapter;
import com.ixvivel.mobilebzt.bean.B_T_Chapter;
import com.ixvivel.mobilebzt.bean.Bean_T_Standard;
import com.ixvivel.mobilebzt.bean.Photo;
import com.ixvivel.mobilebzt.bean.Project;
import com.ixvivel.mobilebzt.bean.Responsible;
import com.ixvivel.mobilebzt.bean.SpotCheckRecord;
import com.ixvivel.mobilebzt.bean.StandardInspectionRecord;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.ChaptersDetails;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.CreateBmpFactory;
import com.ixvivel.mobilebzt.util.DateTimePickDialogUtil;
import com.ixvivel.mobilebzt.util.FileUtils;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.OpenFiles;
import com.ixvivel.mobilebzt.util.TimeUtil;
import com.ixvivel.mobilebzt.util.Utils;
import com.ixvivel.mobilebzt.util.VoiceDictationUtil;
import com.ixvivel.mobilebzt.view.ChapterDetailDialog;
import com.ixvivel.mobilebzt.view.MyGridView;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Extends BaseActivity, which supplies loadingDialog, setTranslucentStatus and showShortToast used
 * below, since none of them is declared here.
 */
public class NewCheckActivity extends BaseActivity{
    private Context context;
    private BZTSystenDBOperation bztdb;
    private UserDBOperation udb;
    private HttpUtils_2 httpUtils;
    // 标准法规库
    private String standardId;
    /**
     * Chapter id in modes 1 and 2; the chapter-content request and the feedback screen also
     * receive it.
     */
    private String chapterId;
    // 专项检查
    private String conPlanId, conPlanName, conPlanUrl;
    // 修改检查记录需要的信息
    private Long checkTime;
    /**
     * Result the record had when opened for editing (0, 1 or 2); the confirm handler compares it
     * with the new result to decide which parent counters to move.
     */
    private int checkResult_in;
    private String responsibleId;
    private String description, checkPoint, checkBasis;
    // staRecordid：检查所对应的大单体
    private String staRecordId, scRecordId, monomerId;
    /**
     * Looked up only in modes 1 and 2 and may be null; setText writes no check basis from it when
     * it is null.
     */
    private Bean_T_Standard t_Standard;
    /**
     * In modes 1 and 2 this is never null after init, because init falls back to an intent extra
     * and then to a stub that holds only the ids.
     */
    private B_T_Chapter t_chapter;
    /**
     * Parent inspection record whose upload flag and counters are rewritten on each save; init
     * dereferences it, so staRecordId must name an existing record.
     */
    private StandardInspectionRecord staInRecord;
    /**
     * Shared with ResponsibleAdapter: publishResults replaces it with the filtered list, so
     * item-click positions index the same list the dropdown shows.
     */
    private List<Responsible> responsibles;
    private CreateBmpFactory mCreateBmpFactory;
    /**
     * Photos attached to this check; mHandler appends new ones, and the edit modes replace the
     * whole list with the stored photos in setText.
     */
    private List<Photo> photos;
    /**
     * docPath is fixed in init; docName is the last URL segment of conPlanUrl and is set when the
     * plan document is opened.
     */
    private String docName, docPath;

    private ImageButton ib_back;
    /**
     * 1-新建规范检查
     * 2-编辑修改检查记录
     * 3-新建专项检查
     * 4-编辑专项检查
     */
    private int flag = 1;
    /**
     * Result chosen on the form: 0 for rb_eligibility, 1 for rb_not_need_recheck, 2 for
     * rb_need_recheck. The radio listener and the confirm handler both set it.
     */
    private int checkResult = 0;
    private TextView tv_datail_title;
    private Button button_comfirm;
    /**
     * Holds the check time as text; the confirm handler parses this text back to milliseconds.
     */
    private EditText tv_check_time;
    private RadioGroup rg_result_select;
    /**
     * Three mutually exclusive result choices inside rg_result_select; on save, the checked button
     * decides the stored result.
     */
    private RadioButton rb_eligibility, rb_not_need_recheck, rb_need_recheck;
    private LinearLayout ll_recheck_time_container, ll_resp_person_container;
    private EditText set_recheck_time;
    private AutoCompleteTextView et_responsible_person;
    private Spinner sp_responsible_person;
    private EditText et_check_des;
    private MyGridView gv_scene_photo;
    private ImageView bt_takephoto, iv_voice;
    /**
     * Text of the checked part; in the edit modes its tag also holds a project id, which the save
     * prefers.
     */
    private EditText set_check_part;
    private TextView tv_check_basis, standard_feedback;
    /**
     * Review time in milliseconds from the intent in the edit modes; 0 means none and is shown as
     * an empty field.
     */
    private Long reviewTime = 0L;
    private LocalGridViewAdapter gvAdapter;
    private ResponsibleAdapter rAdapter;
    /**
     * True when bztdb reports the standard's chapters as downloaded; chapter text is then shown
     * from stored URLs instead of a network request.
     */
    private boolean isLocal;
    /**
     * Created in findView and bound to et_check_des; onDestroy releases it.
     */
    private VoiceDictationUtil voiceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_new_check);
        // init also runs findView, setListener and setText, so every view field is set before
        // onCreate returns.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to the analytics agent; onPause makes the matching call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // voiceUtil is created in findView during onCreate, so it already exists when the activity
        // is destroyed.
        voiceUtil.destroy();
    }

    /**
     * 初始化数据的方法
     */
    private void init() {
        context = this;
        photos = new ArrayList<Photo>();
        responsibles = new ArrayList<Responsible>();
        udb = UserDBOperation.getInstance(this);
        bztdb = BZTSystenDBOperation.getInstance(this);
        mCreateBmpFactory = new CreateBmpFactory(this);
        // Downloads of special-plan documents go through this client, which is built with 10000 as
        // its constructor argument.
        httpUtils = new HttpUtils_2(10000);
        // Plan documents are cached under this folder; the basis click creates the folder if it is
        // absent and reuses any file already there.
        docPath = Constants.SDPATH + ".jky/" + getPackageName() + "/documents/";
        // loadingDialog comes from BaseActivity and is hidden only if it exists.
        if (loadingDialog != null) {
            loadingDialog.hide();
        }

        // 获取传过来的标准和章节信息
        flag = getIntent().getIntExtra("flag", 1);
        if (flag == 1) {
            standardId = getIntent().getStringExtra("standardId");
            chapterId = getIntent().getStringExtra("chapterId");
        } else if (flag == 2) {
            // Edit mode 2 prefills the form from the record fields passed in the intent; the
            // projectId extra lands in monomerId.
            checkTime = getIntent().getLongExtra("checkTime", 0L);
            checkResult_in = getIntent().getIntExtra("checkResult", 0);
            reviewTime = getIntent().getLongExtra("reviewTime", 0L);
            responsibleId = getIntent().getStringExtra("responsibleId");
            description = getIntent().getStringExtra("description");
            checkPoint = getIntent().getStringExtra("checkPoint");
            scRecordId = getIntent().getStringExtra("scRecordId");
            monomerId = getIntent().getStringExtra("projectId");
            checkBasis = getIntent().getStringExtra("checkBasis");
            standardId = getIntent().getStringExtra("standardId");
            chapterId = getIntent().getStringExtra("chapterId");
        } else if (flag == 3) {
            conPlanId = getIntent().getStringExtra("conPlanId");
            conPlanName = getIntent().getStringExtra("conPlanName");
            conPlanUrl = getIntent().getStringExtra("conPlanUrl");
        } else if (flag == 4) {
            // Mode 4 reads the same edit extras, except that the plan id comes from the chapterId
            // extra into conPlanId.
            checkTime = getIntent().getLongExtra("checkTime", 0L);
            checkResult_in = getIntent().getIntExtra("checkResult", 0);
            reviewTime = getIntent().getLongExtra("reviewTime", 0L);
            responsibleId = getIntent().getStringExtra("responsibleId");
            description = getIntent().getStringExtra("description");
            checkPoint = getIntent().getStringExtra("checkPoint");
            scRecordId = getIntent().getStringExtra("scRecordId");
            monomerId = getIntent().getStringExtra("projectId");
            checkBasis = getIntent().getStringExtra("checkBasis");
            standardId = getIntent().getStringExtra("standardId");
            conPlanId = getIntent().getStringExtra("chapterId");
            conPlanName = getIntent().getStringExtra("conPlanName");
            conPlanUrl = getIntent().getStringExtra("conPlanUrl");
        }

        // 获取当前标准检查记录Id
        staRecordId = getIntent().getStringExtra("staRecordId");
        // Stores the standard id in the shared Constants so other screens can read it; in mode 3
        // nothing assigns standardId, so it stays null.
        Constants.standardId = standardId;
        staInRecord = udb.getStaInRecordById(staRecordId);

        // Standard and chapter lookups apply only to standard checks; the special-plan modes leave
        // t_Standard and t_chapter null.
        if (flag == 1 || flag == 2) {
            // 是否下载了离线包
            isLocal = bztdb.isChaptersDownloaded(standardId);
            t_Standard = bztdb.getStandardById(standardId);
            t_chapter = bztdb.getChapterById(chapterId);
            // Chapter fallback order: the database, then a serialized B_T_Chapter extra, then a
            // stub with only the chapter id and standard id, so later getters still have an object
            // to call.
            if (t_chapter == null) {
                t_chapter = (B_T_Chapter) getIntent().getSerializableExtra("B_T_Chapter");
            }
            if (t_chapter == null) {
                t_chapter = new B_T_Chapter();
                t_chapter.setId(chapterId);
                t_chapter.setStandardId(standardId);
            }

            // The standard's category is also kept in the shared Constants.
            Constants.category = bztdb.getStandardCategory(standardId);
        }

        // 加载 责任人
        if (TextUtils.isEmpty(Constants.U_PHONE_NUMBER)) {
            responsibles = udb.getResponsibles("",
                    staInRecord.getProjectId());
        } else {
            responsibles = udb.getResponsibles(Constants.U_PHONE_NUMBER,
                    staInRecord.getProjectId());
            if (responsibles == null || responsibles.size() <= 0) {
                Responsible responsible = new Responsible();
                responsible.setId(Constants.U_USER_ID);
                responsible.setName(Constants.U_PHONE_NUMBER);
                responsible.setUserName(Constants.U_PHONE_NUMBER);
                udb.insertResponsible(responsible);
                responsibles.add(responsible);
            }
        }

        // Order matters: setListener and setText use the views that findView binds, and setText
        // may call refresh, which needs the gvAdapter that findView creates.
        findView();
        setListener();
        setText();
    }

    /**
     * 绑定并获取控件的方法
     */
    private void findView() {
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        tv_datail_title = (TextView) findViewById(R.id.tv_datail_title);
        button_comfirm = (Button) findViewById(R.id.button_comfirm);
        tv_check_time = (EditText) findViewById(R.id.tv_check_time);
        rg_result_select = (RadioGroup) findViewById(R.id.rg_result_select);
        rb_eligibility = (RadioButton) findViewById(R.id.rb_eligibility);
        rb_not_need_recheck = (RadioButton) findViewById(R.id.rb_not_need_recheck);
        rb_need_recheck = (RadioButton) findViewById(R.id.rb_need_recheck);
        ll_recheck_time_container = (LinearLayout) findViewById(R.id.ll_recheck_time_container);
        // Both optional sections start hidden; setText or the radio listener shows them according
        // to the result.
        ll_recheck_time_container.setVisibility(View.GONE);
        set_recheck_time = (EditText) findViewById(R.id.set_recheck_time);
        ll_resp_person_container = (LinearLayout) findViewById(R.id.ll_resp_person_container);
        ll_resp_person_container.setVisibility(View.GONE);
        et_responsible_person = (AutoCompleteTextView) findViewById(R.id.et_responsible_person);
        sp_responsible_person = (Spinner) findViewById(R.id.sp_responsible_person);
        et_check_des = (EditText) findViewById(R.id.et_check_des);
        gv_scene_photo = (MyGridView) findViewById(R.id.gv_scene_photo);
        bt_takephoto = (ImageView) findViewById(R.id.bt_takephoto);
        set_check_part = (EditText) findViewById(R.id.set_check_part);
        tv_check_basis = (TextView) findViewById(R.id.tv_check_basis);
        standard_feedback = (TextView) findViewById(R.id.standard_feedback);
        iv_voice = (ImageView) findViewById(R.id.iv_voice);
        // Dictated text is written into the check description field.
        voiceUtil = new VoiceDictationUtil(context, et_check_des);

        // Both user-type branches build the same adapter on the auto-complete field with a
        // threshold of 1, so suggestions appear after one typed character; the spinner stays
        // hidden either way.
        if (Constants.U_USER_TYPE == 1) {
            rAdapter = new ResponsibleAdapter(responsibles);
            et_responsible_person.setVisibility(View.VISIBLE);
            sp_responsible_person.setVisibility(View.GONE);
            et_responsible_person.setAdapter(rAdapter);
            et_responsible_person.setThreshold(1);
        } else {
            rAdapter = new ResponsibleAdapter(responsibles);
            et_responsible_person.setVisibility(View.VISIBLE);
            sp_responsible_person.setVisibility(View.GONE);
            et_responsible_person.setAdapter(rAdapter);
            et_responsible_person.setThreshold(1);
        }

        // The adapter starts with the photos list; refresh passes it the current list again,
        // because setText may replace photos with a different list.
        gvAdapter = new LocalGridViewAdapter(context, photos, false);
        gv_scene_photo.setAdapter(gvAdapter);
        // When the adapter reports a change, refresh re-evaluates the visibility of the grid and
        // the camera button.
        gvAdapter.setRefreshListener(new LocalGridViewAdapter.RefreshListener() {

            @Override
            public void refreshView() {
                refresh();
            }
        });

        // The feedback link is shown only in mode 1 and hidden in the other three modes.
        if (flag == 1) {
            standard_feedback.setVisibility(View.VISIBLE);
        } else if (flag == 2 || flag == 3 || flag == 4) {
            standard_feedback.setVisibility(View.GONE);
        }
    }

    /**
     * setText方法
     */
    private void setText() {
        // 检查时间
        if (flag == 1 || flag == 3) {
            // New checks default to the current time, in the same text format that the confirm
            // handler later parses with dateToLong1.
            tv_datail_title.setText("新建检查");
            tv_check_time.setText(TimeUtil.longToDate1(System.currentTimeMillis()));
        } else if (flag == 2 || flag == 4) {
            tv_datail_title.setText("修改记录");
            // Edits show the stored check time. The stored result then restores the radio choice:
            // 0 hides both sections, 1 shows only the responsible person, and 2 shows both the
            // responsible person and the review time.
            tv_check_time.setText(TimeUtil.longToDate1(checkTime));
            // 是否合格
            if (checkResult_in == 0) {
                ll_recheck_time_container.setVisibility(View.GONE);
                ll_resp_person_container.setVisibility(View.GONE);
                set_recheck_time.setText("");
                et_responsible_person.setText("");
                // setListener has already run, so these setChecked calls also fire the radio
                // listener, which sets checkResult and the section visibility as well.
                rb_eligibility.setChecked(true);
                rb_not_need_recheck.setChecked(false);
                rb_need_recheck.setChecked(false);
            } else if (checkResult_in == 1) {
                rb_eligibility.setChecked(false);
                rb_not_need_recheck.setChecked(true);
                rb_need_recheck.setChecked(false);
                ll_recheck_time_container.setVisibility(View.GONE);
                ll_resp_person_container.setVisibility(View.VISIBLE);
                // The responsible is restored from the stored id and kept as the field's tag, so
                // saving without editing the name reuses that record instead of inserting a new
                // one. Here it is used only when its id is not empty.
                Responsible responsible = udb.getResponsibleById(responsibleId);
                if (responsible != null) {
                    if (!TextUtils.isEmpty(responsible.getId())) {
                        et_responsible_person.setTag(responsible);
                        et_responsible_person.setText(responsible.getName());
                        et_responsible_person.setSelection(responsible.getName().length());
                    }
                }

            } else if (checkResult_in == 2) {
                rb_eligibility.setChecked(false);
                rb_not_need_recheck.setChecked(false);
                rb_need_recheck.setChecked(true);
                ll_recheck_time_container.setVisibility(View.VISIBLE);
                ll_resp_person_container.setVisibility(View.VISIBLE);
                Responsible responsible = udb.getResponsibleById(responsibleId);
                if (responsible != null) {
                    et_responsible_person.setTag(responsible);
                    et_responsible_person.setText(responsible.getName());
                    et_responsible_person.setSelection(responsible.getName().length());
                }
                // 处理时间
                if (reviewTime == 0l) {
                    set_recheck_time.setText("");
                } else {
                    set_recheck_time.setText(TimeUtil.longToDate1(reviewTime));
                }

            }

            // 检查照片
            photos = udb.getPhotosBySCRecordId(scRecordId);
            // Edits load the stored photos for the record; refresh then sets the visibility and
            // hands the adapter the new list, because photos now points to a different list.
            refresh();

            // 检查描述
            et_check_des.setText(description);

            // 检查部位
            set_check_part.setText(checkPoint);
            // The tag carries the project id from the intent; the confirm handler prefers it over
            // the other sources.
            set_check_part.setTag(monomerId);
        }

        // 检查依据
        if (flag == 1 || flag == 2) {
            // Basis text is the standard serial, name and chapter serial joined by two spaces when
            // the chapter has a serial number. Otherwise it is the passed checkBasis, or else the
            // standard serial and name. Nothing is written when the standard was not found.
            if (t_Standard != null) {
                if (!TextUtils.isEmpty(t_chapter.getSerialnumber())) {
                    tv_check_basis.setText(t_Standard.getSerialnumber() +
                            "  " + t_Standard.getName() + "  " + t_chapter.getSerialnumber());
                } else {
                    if (!TextUtils.isEmpty(checkBasis)) {
                        tv_check_basis.setText(checkBasis);
                    } else {
                        tv_check_basis.setText(t_Standard.getSerialnumber() +
                                "  " + t_Standard.getName());
                    }
                }
            }
        } else if (flag == 3 || flag == 4) {
            // The special-plan modes show the plan name as the basis; tapping it opens the plan
            // document.
            tv_check_basis.setText(conPlanName);
        }
    }

    /**
     * setListener方法
     */
    private void setListener() {
        ib_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The check time can be changed through the date-time picker for every user type except 2.
        if (Constants.U_USER_TYPE != 2) {
            tv_check_time.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(
                            NewCheckActivity.this, "");
                    dateTimePickDialog.dateTimePicKDialog(tv_check_time);
                }
            });
        }

        button_comfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This local checkTime shadows the field: it is the displayed text, parsed back to
                // milliseconds below.
                String checkTime = tv_check_time.getText().toString().trim();
                // The result comes from whichever radio button is checked; if none is checked,
                // checkResult keeps its last value.
                if (rb_eligibility.isChecked()) {
                    checkResult = 0;
                } else if (rb_not_need_recheck.isChecked()) {
                    checkResult = 1;
                } else if (rb_need_recheck.isChecked()) {
                    checkResult = 2;
                }
                // 整改时间
                String reviewTime_str = "";
                String responsibleId = "";
                // Result 0 saves no responsible. Results 1 and 2 require a non-empty responsible
                // name and stop with a toast when it is missing.
                if (checkResult == 0) {
                    responsibleId = "";
                } else if (checkResult == 1) {
                    String respName = et_responsible_person.getText().toString().trim();
                    if (TextUtils.isEmpty(respName)) {
                        showShortToast("请输入责任人");
                        return;
                    }
                    // The tag holds the responsible picked from the dropdown or restored from the
                    // record. It is reused only if its name still equals the typed text; otherwise
                    // a new responsible with a random UUID and the typed name is inserted. For
                    // example, picking a name and then appending characters creates a new
                    // responsible row.
                    Responsible t_Resp = (Responsible) et_responsible_person.getTag();
                    if (t_Resp == null) {
                        t_Resp = new Responsible();
                        t_Resp.setId(UUID.randomUUID().toString());
                        t_Resp.setName(respName);
                        t_Resp.setUserName(Constants.U_PHONE_NUMBER);
                        udb.insertResponsible(t_Resp);
                    } else {
                        if (!t_Resp.getName().equals(respName)) {
                            t_Resp = new Responsible();
                            t_Resp.setId(UUID.randomUUID().toString());
                            t_Resp.setName(respName);
                            t_Resp.setUserName(Constants.U_PHONE_NUMBER);
                            udb.insertResponsible(t_Resp);
                        }
                    }
                    // The record stores the id of the reused or newly inserted responsible.
                    responsibleId = t_Resp.getId();
                } else if (checkResult == 2) {
                    // Result 2 also reads the review time text. It may be empty, in which case no
                    // review time is set below; the responsible is resolved the same way as for
                    // result 1.
                    reviewTime_str = set_recheck_time.getText().toString().trim();
                    String respName = et_responsible_person.getText().toString().trim();
                    if (TextUtils.isEmpty(respName)) {
                        showShortToast("请输入责任人");
                        return;
                    }
                    Responsible t_Resp = (Responsible) et_responsible_person.getTag();
                    if (t_Resp == null) {
                        t_Resp = new Responsible();
                        t_Resp.setId(UUID.randomUUID().toString());
                        t_Resp.setName(respName);
                        t_Resp.setUserName(Constants.U_PHONE_NUMBER);
                        udb.insertResponsible(t_Resp);
                    } else {
                        if (!t_Resp.getName().equals(respName)) {
                            t_Resp = new Responsible();
                            t_Resp.setId(UUID.randomUUID().toString());
                            t_Resp.setName(respName);
                            t_Resp.setUserName(Constants.U_PHONE_NUMBER);
                            udb.insertResponsible(t_Resp);
                        }
                    }
                    responsibleId = t_Resp.getId();
                }
                // 检查描述
                String checkDes = et_check_des.getText().toString().trim();
                // 检查部位
                String checkPart = set_check_part.getText().toString().trim();
                // 检查依据
                String checkBasis = tv_check_basis.getText().toString().trim();

                // Modes 1 and 3 create a record with a new UUID; modes 2 and 4 load the stored
                // record by scRecordId and overwrite its fields.
                SpotCheckRecord scRecord = null;
                if (flag == 1 || flag == 3) {
                    scRecord = new SpotCheckRecord();
                    scRecord.setId(UUID.randomUUID().toString());
                    // Mode 1 stores type 0 and mode 3 stores type 1.
                    if (flag == 1) {
                        scRecord.setType(0);
                    } else {
                        scRecord.setType(1);
                    }
                } else if (flag == 2 || flag == 4) {
                    scRecord = udb.getSCRecordById(scRecordId);
                }
                // Parses the displayed time, so the text must keep the format that longToDate1 or
                // the picker wrote.
                scRecord.setCheckTime(TimeUtil.dateToLong1(checkTime));
                scRecord.setStandardInspectionRecordsId(staRecordId);
                // Standard checks store the standard and chapter ids; special-plan checks store
                // the plan id in the chapter id field.
                if (flag == 1 || flag == 2) {
                    scRecord.setStandardId(standardId);
                    scRecord.setChapterId(chapterId);
                } else if (flag == 3 || flag == 4) {
                    scRecord.setChapterId(conPlanId);
                }
                scRecord.setCheckBasis(checkBasis);
                scRecord.setInspectionFindings(checkResult);
                // An empty review time leaves the record's review time unchanged, so a loaded
                // record keeps its earlier value.
                if (!TextUtils.isEmpty(reviewTime_str)) {
                    Long reviewTime = TimeUtil.dateToLong1(reviewTime_str);
                    scRecord.setReviewTime(reviewTime);
                }
                scRecord.setResponsibleId(responsibleId);
                scRecord.setDescription(checkDes);

                // Project id order: the check-part tag (set only in the edit modes), then the
                // projectId extra, then the first project returned for Constants.projectID. The
                // last step requires at least one project in that list.
                String modulerId = (String) set_check_part.getTag();
                if (!TextUtils.isEmpty(modulerId)) {
                    scRecord.setProjectId(modulerId);
                } else {
                    monomerId = getIntent().getStringExtra("projectId");
                    if (!TextUtils.isEmpty(monomerId)) {
                        scRecord.setProjectId(monomerId);
                    } else {
                        scRecord.setProjectId(((Project) udb.getProjects(Constants.projectID).get(0))
                                .getId());
                    }
                }
                scRecord.setCheckPoint(checkPart);
                // Each save marks the record as not uploaded (0); the parent record gets the same
                // mark further below.
                scRecord.setUploaded(0);

                // For user type 2, a new check is saved only if the user has projects, and
                // deleteCheck runs on those project ids first. Without projects the handler stops
                // with a toast before it touches the parent record or the photos.
                if (flag == 1 || flag == 3) {
                    if (Constants.U_USER_TYPE == 2) {
                        List<String> ids = udb
                                .getProjectIdByUserName(Constants.U_PHONE_NUMBER);
                        if (ids != null && ids.size() > 0) {
                            udb.deleteCheck(ids);
                            udb.insertSpotCheckRecord(scRecord);
                        } else {
                            showShortToast("没有工程，请选择工程");
                            return;
                        }
                    } else {
                        udb.insertSpotCheckRecord(scRecord);
                    }
                } else if (flag == 2 || flag == 4) {
                    // Edits update the loaded record in place.
                    udb.updateSpotCheckRecord(scRecord);
                }

                // 标记检查记录 未上传
                staInRecord.setUploaded(0);
                // Every save that reaches this point flags the parent record as not uploaded.
                udb.updateStaInRecord(staInRecord);

                // 插入照片
                for (Photo photo : photos) {
                    // Each photo is linked to the parent record and to this record. Only photos
                    // whose id is not yet stored are inserted, so photos loaded for an edit are
                    // not duplicated.
                    photo.setStandardInspectionRecordsId(staRecordId);
                    photo.setSpotCheckRecordsId(scRecord.getId());
                    if (!udb.isPhoto(photo.getId())) {
                        udb.insertPhoto(photo);
                    }
                }

                // New checks set spotCheckCount to the stored count plus one. Result 1 also sets
                // belowStandardCount to its stored count plus one, and result 2 does the same for
                // reviewCount. Each count is queried by the parent id and the parent's project id.
                if (flag == 1 || flag == 3) {
                    int spotCheckCount = udb
                            .getStandardInspectionRecordsCount(staInRecord.getId(),
                                    staInRecord.getProjectId());
                    staInRecord.setSpotCheckCount(spotCheckCount + 1);
                    if (checkResult != 0) {
                        if (checkResult == 1) {
                            int belowStandardCount = udb
                                    .getStandardInspectionRecordsCount1(staInRecord.getId(), staInRecord.getProjectId());
                            staInRecord.setBelowStandardCount(belowStandardCount + 1);
                        } else if (checkResult == 2) {
                            int reviewCount = udb.getStandardInspectionRecordsCount2(staInRecord.getId(), staInRecord.getProjectId());
                            staInRecord.setReviewCount(reviewCount + 1);
                        }
                    }
                    udb.updateStaInRecord(staInRecord);
                } else if ((flag == 2 || flag == 4)) {
                    // 如果修改了检查结果，则更新大单体信息,不合格和限期整改的需要更新此工程信息
                    if (checkResult != checkResult_in) {
                        // An edit that changes the result moves the counters: the old category
                        // drops by one and the new one rises by one, each from a fresh count
                        // queried by parent id and the check-part tag. For example, 1→2 sets
                        // belowStandardCount to its count minus 1 and reviewCount to its count
                        // plus 1, while 2→0 only lowers reviewCount. Nothing changes when the
                        // result is the same.
                        if (checkResult_in == 0) {
                            if (checkResult == 1) {
                                int belowStandardCount = udb
                                        .getStandardInspectionRecordsCount1(staRecordId, modulerId);
                                staInRecord.setBelowStandardCount(belowStandardCount + 1);
                            } else if (checkResult == 2) {
                                int reviewCount = udb
                                        .getStandardInspectionRecordsCount2(staRecordId, modulerId);
                                staInRecord.setReviewCount(reviewCount + 1);
                            }
                        } else if (checkResult_in == 1) {
                            int belowStandardCount = udb
                                    .getStandardInspectionRecordsCount1(staRecordId, modulerId);
                            staInRecord.setBelowStandardCount(belowStandardCount - 1);
                            if (checkResult == 2) {
                                int reviewCount = udb
                                        .getStandardInspectionRecordsCount2(staRecordId, modulerId);
                                staInRecord.setReviewCount(reviewCount + 1);
                            }
                        } else if (checkResult_in == 2) {
                            int reviewCount = udb
                                    .getStandardInspectionRecordsCount2(staRecordId, modulerId);
                            staInRecord.setReviewCount(reviewCount - 1);
                            if (checkResult == 1) {
                                int belowStandardCount = udb
                                        .getStandardInspectionRecordsCount1(staRecordId, modulerId);
                                staInRecord.setBelowStandardCount(belowStandardCount + 1);
                            }
                        }
                        udb.updateStaInRecord(staInRecord);
                    }
                }

                // 通知更新UI
                MyApplication.getInstance().notifyObserver(8000, null, null);
                MyApplication.getInstance().notifyObserver(8001, null, null);
                MyApplication.getInstance().notifyObserver(8003, null, null);
                MyApplication.getInstance().notifyObserver(8009, null, null);
                MyApplication.getInstance().notifyObserver(8014, null, null);

                // Only mode 2 returns result code 10002 to the caller; the other modes just
                // finish.
                if (flag == 2) {
                    setResult(10002);
                }
                finish();

            }
        });

        // Keeps the sections and checkResult in step with the radio choice. Choosing
        // rb_eligibility clears the review time and responsible text but leaves the tag, which is
        // reused later only if the same name is typed again.
        rg_result_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_eligibility:
                        ll_recheck_time_container.setVisibility(View.GONE);
                        ll_resp_person_container.setVisibility(View.GONE);
                        set_recheck_time.setText("");
                        et_responsible_person.setText("");
                        checkResult = 0;
                        break;
                    case R.id.rb_not_need_recheck:
                        ll_recheck_time_container.setVisibility(View.GONE);
                        ll_resp_person_container.setVisibility(View.VISIBLE);
                        checkResult = 1;
                        break;
                    case R.id.rb_need_recheck:
                        ll_recheck_time_container.setVisibility(View.VISIBLE);
                        ll_resp_person_container.setVisibility(View.VISIBLE);
                        checkResult = 2;
                        // In mode 2, switching to rb_need_recheck restores the responsible (when
                        // found) and the review time from the intent values, replacing whatever
                        // was typed.
                        if (flag == 2) {
                            Responsible responsible = udb
                                    .getResponsibleById(responsibleId);
                            if (responsible != null) {
                                et_responsible_person.setTag(responsible);
                                et_responsible_person.setText(responsible
                                        .getName());
                                et_responsible_person.setSelection(responsible
                                        .getName().length());
                            }
                            if (reviewTime == 0l) {
                                set_recheck_time.setText("");
                            } else {
                                set_recheck_time.setText(TimeUtil
                                        .longToDate1(reviewTime));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // The review time is chosen through the date-time picker, which writes into this field.
        set_recheck_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(
                        NewCheckActivity.this, "");
                dateTimePickDialog.dateTimePicKDialog(set_recheck_time);
            }
        });

        // 责任人
        et_responsible_person
                .setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        // Focusing or tapping the field opens the dropdown without any typing.
                        if (hasFocus) {
                            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) view;
                            autoCompleteTextView.showDropDown();
                        }
                    }
                });

        et_responsible_person.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) v;
                autoCompleteTextView.showDropDown();
            }
        });

        et_responsible_person
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // After publishResults, responsibles points to the adapter's current
                        // filtered list, so position selects the entry the dropdown shows. That
                        // entry becomes the tag the confirm handler reuses.
                        Responsible t_Res = responsibles.get(position);
                        et_responsible_person.setText(rAdapter.mObjects
                                .get(position).getName());
                        et_responsible_person.setSelection(rAdapter.mObjects
                                .get(position).getName().length());
                        et_responsible_person.setTag(t_Res);
                    }
                });

        set_check_part.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewCheckActivity.this,
                        CheckPartActivity.class);
                // Passes the last chosen position and part back to CheckPartActivity; its reply
                // arrives in onActivityResult under request 210.
                intent.putExtra("position", position);
                intent.putExtra("part", part);
                startActivityForResult(intent, 210);
            }
        });

        tv_check_basis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Standard checks show chapter content from stored URLs when the chapters are
                // downloaded; otherwise they send a getChapterContent request that callBack
                // answers.
                if (flag == 1 || flag == 2) {
                    // 标准库
                    if (isLocal) {
                        // 已经下载，直接进入本地本章节
                        showChapterDetailDialog(t_chapter.getContentUrl(), t_chapter.getCaptionUrl());
                    } else {
                        MobileEduService.getInstance().getChapterContent(
                                "getChapterContent", chapterId, callBack);
                    }
                } else if (flag == 3 || flag == 4) {
                    // 专项检查
                    if (Utils.checkNetInfo(context)) {
                        // The file name is the text after the last slash of conPlanUrl, so a URL
                        // ending in /plans/a.pdf gives a.pdf. A network connection is checked
                        // before this, even when the file is already cached.
                        docName = conPlanUrl.substring(conPlanUrl.lastIndexOf("/") + 1);
                        // Creates the cache folder on first use.
                        if (!new File(docPath).exists()) {
                            new File(docPath).mkdirs();
                        }
                        final OpenFiles openFiles = new OpenFiles(context);
                        final File docFile = new File(docPath + docName);
                        // A missing file is downloaded to the cache path and opened on success,
                        // while a failure is logged and shown as a toast. A file that is already
                        // cached is opened directly.
                        if (!docFile.exists()) {
                            httpUtils.download(conPlanUrl, docPath + docName,
                                    new RequestCallBack<File>() {
                                        @Override
                                        public void onFailure(HttpException error, String msg) {
                                            Log.e("wbing", "error: " + error.getMessage() + "  -- msg:   " + msg);
                                            showShortToast("获取施工方案失败");
                                        }

                                        @Override
                                        public void onLoading(long total, long current,
                                                              boolean isUploading) {
                                        }

                                        @Override
                                        public void onSuccess(ResponseInfo<File> resultInfo) {
                                            // docFile is the same path the download writes to, so
                                            // opening it after success reads the new file.
                                            openFiles.openFile(docFile);
                                        }
                                    });
                        } else {
                            openFiles.openFile(docFile);
                        }
                    } else {
                        showShortToast("无法查看施工方案，请检查网络连接");
                    }
                }
            }
        });

        bt_takephoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker dialog appears only when FileUtils reports space for 25000000. Item 0
                // opens the camera and item 1 the gallery, and the chosen image returns through
                // onActivityResult.
                if (FileUtils.isAvaiableSpace(25000000)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            context);
                    builder.setItems(new String[] { "拍照", "从图库中选择" },
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    if (which == 0) {
                                        mCreateBmpFactory.OpenCamera();
                                    } else {
                                        mCreateBmpFactory.OpenGallery();
                                    }
                                }
                            });
                    builder.create().show();
                } else {
                    showShortToast("内存空间不足");
                }

            }
        });

        standard_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback requires login; otherwise the login dialog is shown. The screen
                // receives standard and chapter fields read from t_Standard and t_chapter.
                if (!LoginUtils.isLogin()) {
                    LoginUtils.ifLoginDialog(NewCheckActivity.this);
                    return;
                }
                Intent intent = new Intent(context,
                        StandardFeedBackActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra("standard_id", standardId);
                intent.putExtra("chapter_id", chapterId);
                intent.putExtra("serial_number", t_Standard.getSerialnumber());
                intent.putExtra("standard_name", t_Standard.getName());
                intent.putExtra("chapter_name", t_chapter.getName());
                intent.putExtra("chapter_serial_number", t_chapter.getSerialnumber());
                startActivity(intent);
            }
        });

        iv_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dictation needs a network connection; without one a toast is shown and voiceUtil
                // is not started.
                if (!Utils.checkNetInfo(context)) {
                    showShortToast("网络连接不可用，无法进行听写");
                    return;
                }
                voiceUtil.click();
            }
        });
    }

    /**
     * Handles getChapterContent replies. super.onSuccess runs first, then only a reply with that
     * request flag and an inherited errorCode of "1" is parsed into ChaptersDetails and shown.
     */
    RequestCallBack<String> callBack = new RequestCallBackModel<String>(NewCheckActivity.this) {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            if ("getChapterContent".equals(responseInfo.getRequestFlag())) {
                if ("1".equals(errorCode)) {
                    ChaptersDetails chaptersDetails = JsonParse.toObject(responseInfo.result, ChaptersDetails.class);
                    showChapterDetailDialog(chaptersDetails.ContentUrl, chaptersDetails.CaptionUrl);
                }
            }
        }
    };

    /**
     * Shows the chapter content in a dialog sized to 80% of the display width and 60% of its
     * height, for example 864 by 1152 pixels on a 1080 by 1920 display. The size is applied to the
     * window after show.
     */
    private void showChapterDetailDialog(String contentUrl, String captionUrl) {
        ChapterDetailDialog cDetailDialog = new ChapterDetailDialog(NewCheckActivity.this,
                contentUrl, captionUrl);
        cDetailDialog.show();
        WindowManager.LayoutParams lp = cDetailDialog.getWindow()
                .getAttributes();
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8); // 设置宽度
        lp.height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.6); // 设置高度
        cDetailDialog.getWindow().setAttributes(lp);
    }

    /**
     * Created while the activity is built on the main thread, so messages are handled there.
     * Message 546 carries an image path, which is wrapped as an unuploaded Photo with a random id
     * and appended before refresh.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 546:
                    String mFilePath = (String) msg.obj;
                    Photo photo = new Photo();
                    photo.setId(UUID.randomUUID().toString());
                    photo.setPath(mFilePath);
                    photo.setUploaded(0);
                    photos.add(photo);
                    refresh();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to mCreateBmpFactory; a non-empty image path is posted to
        // mHandler as message 546 rather than added here.
        mCreateBmpFactory.getBitmapFilePath(requestCode, resultCode, data,
                new CreateBmpFactory.OnFilishedListener() {
                    @Override
                    public void onFilish(String mImagePath) {
                        if (!TextUtils.isEmpty(mImagePath)) {
                            Message levelMessage = new Message();
                            levelMessage.obj = mImagePath;
                            levelMessage.what = 546;
                            mHandler.sendMessage(levelMessage);
                        }
                    }
                });
        // Request 210 with result 211 is the CheckPartActivity reply. A non-empty part replaces
        // the check-part text, and monomerId and position are stored; position goes back on the
        // next launch.
        if (requestCode == 210 && resultCode == 211) {
            part = data.getStringExtra("part");
            if (!TextUtils.isEmpty(part)) {
                set_check_part.setText(part);
            }
            monomerId = data.getStringExtra("projectId");
            position = data.getIntExtra("position", 0);
        }
    }

    /**
     * Last values from CheckPartActivity, sent back to it on the next tap; they start as 0 and an
     * empty string.
     */
    private int position = 0;
    private String part = "";

    /**
     * 半角转全角
     */
    public static String ToSBC(String input) {
        // 半角转全角：
        char[] c = input.toCharArray();
        // A space becomes 12288, the full-width space. Every other char below 127 is shifted by
        // 65248 into the full-width block, so 'A' (65) becomes 65313. Chars 127 and above are
        // kept.
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = 12288;
            } else if (c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 展示照片的方法
     */
    private void refresh() {
        // Exactly three photos hide the camera button but keep its space (INVISIBLE); no photos
        // hide the grid; any other count shows both. The adapter is then given the current list,
        // since photos may have been replaced.
        if (photos.size() == 3) {
            gv_scene_photo.setVisibility(View.VISIBLE);
            bt_takephoto
                    .setVisibility(View.INVISIBLE);
        } else if (photos.size() == 0) {
            gv_scene_photo.setVisibility(View.GONE);
            bt_takephoto.setVisibility(View.VISIBLE);
        } else {
            gv_scene_photo.setVisibility(View.VISIBLE);
            bt_takephoto.setVisibility(View.VISIBLE);
        }
        gvAdapter.setPhotos(photos, false);
    }

    /**
     * Dropdown adapter for the responsible field. mObjects starts as the same list as
     * responsibles, and filtering swaps it for a filtered copy.
     */
    class ResponsibleAdapter extends BaseAdapter implements Filterable {
        private List<Responsible> mObjects;
        /**
         * Guards the list copies, because Filter runs performFiltering on a worker thread.
         */
        private final Object mLock = new Object();
        /**
         * Snapshot of the full list, taken once on the first filter pass; every later filter
         * starts from it.
         */
        private ArrayList<Responsible> mOriginalValues;
        private ArrayFilter mFilter;

        public ResponsibleAdapter(List<Responsible> objects) {
            mObjects = objects;
        }

        @Override
        public int getCount() {
            return mObjects.size();
        }

        @Override
        public Object getItem(int position) {
            return mObjects.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so it changes whenever the filtered list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // Rows are recycled: a new row is inflated only when convertView is null, and its
            // ViewHolder is kept as the row tag.
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(
                        R.layout.standard_clause_item_layout, parent, false);
                holder.tv_standard_clause = (TextView) view
                        .findViewById(R.id.tv_standard_clause);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            // 赋值
            holder.tv_standard_clause.setText(mObjects.get(position).getName());
            return view;
        }

        class ViewHolder {
            TextView tv_standard_clause;
        }

        @Override
        public Filter getFilter() {
            // A single filter instance is created lazily and reused.
            if (mFilter == null) {
                mFilter = new ArrayFilter();
            }
            return mFilter;
        }

        private class ArrayFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                FilterResults results = new FilterResults();

                // The snapshot copies mObjects before any result replaces it, so clearing the old
                // list in publishResults does not affect it.
                if (mOriginalValues == null) {
                    synchronized (mLock) {
                        mOriginalValues = new ArrayList<Responsible>(mObjects);
                    }
                }

                // A null or empty prefix returns a copy of the full snapshot.
                if (prefix == null || prefix.length() == 0) {
                    ArrayList<Responsible> list;
                    synchronized (mLock) {
                        list = new ArrayList<Responsible>(mOriginalValues);
                    }
                    results.values = list;
                    results.count = list.size();
                } else {
                    // Matching is case-insensitive on the lower-cased name. A name matches if it
                    // starts with the prefix or if any space-separated word does; for example,
                    // prefix "cd" matches "ab cd" through its second word. Each name is added at
                    // most once.
                    String prefixString = prefix.toString().toLowerCase();

                    ArrayList<Responsible> values;
                    synchronized (mLock) {
                        values = new ArrayList<Responsible>(mOriginalValues);
                    }

                    final int count = values.size();
                    final ArrayList<Responsible> newValues = new ArrayList<Responsible>();

                    for (int i = 0; i < count; i++) {
                        final Responsible value = values.get(i);
                        final String valueText = value.getName().toLowerCase();

                        // First match against the whole, non-splitted value
                        if (valueText.startsWith(prefixString)) {
                            newValues.add(value);
                        } else {
                            final String[] words = valueText.split(" ");
                            final int wordCount = words.length;

                            // Start at index 0, in case valueText starts with
                            // space(s)
                            for (int k = 0; k < wordCount; k++) {
                                if (words[k].startsWith(prefixString)) {
                                    newValues.add(value);
                                    break;
                                }
                            }
                        }
                    }
                    results.values = newValues;
                    results.count = newValues.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Runs on the UI thread. The result becomes mObjects, the previous responsibles
                // list is emptied, and responsibles is pointed at the result so item clicks stay
                // aligned with the shown rows. An empty result invalidates the data set; any other
                // result notifies a change.
                mObjects = (List<Responsible>) results.values;
                responsibles.clear();
                responsibles = mObjects;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }

    }

}
