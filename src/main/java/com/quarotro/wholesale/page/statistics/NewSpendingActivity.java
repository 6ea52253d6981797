/*
 * Lets the user build one expense entry from several category rows and submit it with a date,
 * remark, running total and payment account; each row is added through a category dialog and given
 * an amount in its list row. The rows live in expenditureList, which the adapter displays and
 * which the total, the empty-state view and the submit step all read. The adapter's data callback
 * recomputes the total shown in tvTotal, and expendAdd later parses that text back into
 * hundredths. Submission goes through the presenter, and onPresenterResult closes the screen with
 * RESULT_OK when the reply reports success.
 */
package com.quarotro.wholesale.page.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.data.SelectAccountAdapter;
import com.quarotro.wholesale.adapter.statistics.NewSpendingAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.DataAddZcBean;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.NewExpenditureBean;
import com.quarotro.wholesale.iview.IDataStatistics;
import com.quarotro.wholesale.page.statistics.dialog.ExpenditureCategoryDialog;
import com.quarotro.wholesale.page.statistics.dialog.ModifyExpenditureCategoryDialog;
import com.quarotro.wholesale.presenter.DataStatisticsPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewSpendingActivity extends BaseActivity implements IDataStatistics.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_complete)
    TextView ivTitleComplete;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.et_remarks)
    ClearEditText etRemarks;
    @BindView(R.id.rv_expenditure)
    RecyclerView rvExpenditure;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.iv_new_expenditure)
    ImageView ivNewExpenditure;
    @BindView(R.id.location)
    View location;

    private NewSpendingAdapter newSpendingAdapter;
    /**
     * Handed to the adapter in initView. New rows start with amount -1, which every consumer here
     * treats as not yet entered, because they only count amounts above zero.
     */
    private List<NewExpenditureBean> expenditureList = new ArrayList<>();

    /**
     * Built lazily on the first account tap and reused afterwards, so its list and highlighted
     * entry persist between openings.
     */
    private PopupWindow popupWindow;

    /**
     * 支出类型 1现金  2刷卡 3汇款 4微信 5支付宝
     */
    private int expendType = 1;

    /**
     * Created in onCreate with this activity as its view; replies come back through
     * onPresenterResult.
     */
    private DataStatisticsPresenterImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_spending);
        // Views must be bound before any init step touches tvTitle, tvDate or rvExpenditure.
        ButterKnife.bind(this);
        mPresenter = new DataStatisticsPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("新增支出");

        //获取当前系统时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The yyyy-MM-dd text becomes the submitted expendTime and is passed back to the date
        // picker as its preselected date.
        String currentTime = sdf.format(new Date(System.currentTimeMillis()));
        tvDate.setText(currentTime);

        // initEvent registers listeners on this adapter, so it must exist before initEvent runs.
        newSpendingAdapter = new NewSpendingAdapter(R.layout.item_new_spending, expenditureList);
        rvExpenditure.setLayoutManager(new LinearLayoutManager(this));
        rvExpenditure.setAdapter(newSpendingAdapter);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Only the delete button and the category area of each row raise child clicks.
        newSpendingAdapter.addChildClickViewIds(R.id.tv_delete, R.id.rl_expenditure_category);
        newSpendingAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_expenditure_category:
                        // The row's position goes to the dialog through setData and comes back in
                        // onConfirm, which looks the row up again by that position.
                        NewExpenditureBean newExpenditureBean = expenditureList.get(position);

                        ModifyExpenditureCategoryDialog modifyExpenditureCategoryDialog =
                                ModifyExpenditureCategoryDialog.getInstance();
                        modifyExpenditureCategoryDialog.setOnCallback(new ModifyExpenditureCategoryDialog.OnCallback() {
                            @Override
                            public void onCustomToast(String msg) {
                                showCustomToast(msg);
                            }

                            @Override
                            public void onConfirm(ExpendTypeBean typeBean, int position) {
                                NewExpenditureBean newExpenditureBean = expenditureList.get(position);
                                newExpenditureBean.setExpendAttrId(typeBean.getExpendAttrId());
                                newExpenditureBean.setExpendAttrName(typeBean.getAttrName());

                                // Redraws all rows so the changed category name shows; the row
                                // count does not change here.
                                newSpendingAdapter.notifyDataSetChanged();
                                setNotAnyRecord();
                            }
                        });
                        modifyExpenditureCategoryDialog.setData(newExpenditureBean, position);
                        modifyExpenditureCategoryDialog.show(getSupportFragmentManager(),
                                "modifyExpenditureCategoryDialog");
                        break;
                    case R.id.tv_delete:
                        // setNotAnyRecord then re-checks expenditureList, so the placeholder shows
                        // once no rows remain.
                        newSpendingAdapter.removeItem(position);
                        setNotAnyRecord();
                        break;
                    default:
                        break;
                }
            }
        });

        newSpendingAdapter.setOnDataCallback(new NewSpendingAdapter.OnDataCallback() {
            @Override
            public void onDataCallback() {
                // Sums every amount above zero and skips the -1 placeholder of rows without input.
                // Each double goes through its String form so that BigDecimal keeps the printed
                // digits: 12.5 and 3.25 give "15.75", and 0.1 plus 0.2 gives "0.3" rather than a
                // long binary fraction. With no positive amounts the total reads "0".
                BigDecimal amount = new BigDecimal("0");
                for (NewExpenditureBean newExpenditureBean : expenditureList) {
                    double newAmount = newExpenditureBean.getAmount();
                    if (newAmount > 0) {
                        BigDecimal me = new BigDecimal(String.valueOf(newAmount));
                        amount = amount.add(me);
                    }
                }

                tvTotal.setText(amount.toString());
            }
        });
    }

    @OnClick({R.id.iv_new_expenditure,R.id.iv_back, R.id.iv_title_complete, R.id.tv_account, R.id.tv_date})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_new_expenditure:
                //防止快速重复点击
                if (isFastClick()) {
                    return;
                }

                ExpenditureCategoryDialog expenditureCategoryDialog =
                        ExpenditureCategoryDialog.getInstance();
                expenditureCategoryDialog.setOnCallback(new ExpenditureCategoryDialog.OnCallback() {
                    @Override
                    public void onCustomToast(String msg) {
                        showCustomToast(msg);
                    }

                    @Override
                    public void onConfirm(ExpendTypeBean typeBean) {
                        // A new row carries the chosen category, an amount of -1 meaning none
                        // entered yet, and an empty remark.
                        NewExpenditureBean newExpenditureBean = new NewExpenditureBean();
                        newExpenditureBean.setExpendAttrName(typeBean.getAttrName());
                        newExpenditureBean.setExpendAttrId(typeBean.getExpendAttrId());
                        newExpenditureBean.setAmount(-1);
                        newExpenditureBean.setRemark("");

                        newSpendingAdapter.addNewItem(newExpenditureBean);
                        setNotAnyRecord();
                    }
                });
                expenditureCategoryDialog.show(getSupportFragmentManager(),
                        "expenditureCategoryDialog");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_title_complete:
                expendAdd();
                break;
            case R.id.tv_account:
                showPopupWindow();
                break;
            case R.id.tv_date:
                // The picker opens on the date currently shown and writes the picked date text
                // back into tvDate.
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        tvDate.setText(dateDesc);
                    }
                })
                        .dateChose(tvDate.getText().toString())
                        .build()
                        .showPopWin(NewSpendingActivity.this);
                break;
            default:
                break;
        }
    }

    private void expendAdd() {
        String expendTime = tvDate.getText().toString().trim();
        String remark = etRemarks.getText().toString().trim();
        // Amounts are sent as whole hundredths: a total of "15.75" becomes 1575 and a row of 12.5
        // becomes 1250. Math.round absorbs double error, for example 0.29 * 100 =
        // 28.999999999999996, which rounds to 29.
        long totalAmount = Math.round(Double.parseDouble(tvTotal.getText().toString().trim()) * 100);

        List<DataAddZcBean> dataAddZcList = new ArrayList<>();
        for (NewExpenditureBean newExpenditureBean : expenditureList) {
            // Only rows with a category name and a positive amount are sent. The total counts
            // every positive amount, so it covers the same rows unless a row lacks a category
            // name.
            if (!TextUtils.isEmpty(newExpenditureBean.getExpendAttrName()) &&
                    newExpenditureBean.getAmount() > 0) {
                DataAddZcBean dataAddZcBean = new DataAddZcBean();
                dataAddZcBean.setAmount(Math.round(newExpenditureBean.getAmount() * 100));
                dataAddZcBean.setRemark(newExpenditureBean.getRemark());
                dataAddZcBean.setExpendAttrId(newExpenditureBean.getExpendAttrId());
                dataAddZcBean.setExpendAttrName(newExpenditureBean.getExpendAttrName());
                dataAddZcList.add(dataAddZcBean);
            }
        }

        // Nothing is submitted when no row qualifies; the user gets a prompt instead.
        if (dataAddZcList.size() <= 0) {
            showCustomToast("请先录入支出信息");
            return;
        }

        // expendType is the account chosen in the popup, from 1 to 5, and defaults to 1 (cash).
        // The qualifying rows go under expendDetailQueries.
        Map<String, Object> params = new HashMap<>();
        params.put("expendTime", expendTime);
        params.put("remark", remark);
        params.put("totalAmount", totalAmount);
        params.put("expendType", expendType);
        params.put("expendDetailQueries", dataAddZcList);
        mPresenter.expendAdd(mContext, params);
    }

    /**
     * 设置账目选择框
     */
    public void showPopupWindow() {
        // The window, its account list and the click handler are built once; later taps only show
        // it again.
        if (popupWindow == null) {
            View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.window_select_account, null, false);
            popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置点击弹窗外隐藏自身
            popupWindow.setOutsideTouchable(true);
            //设置窗口移除时的监听
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //弹窗消失让背景透明度恢复到1
                    backgroundAlpha(1f);
                }
            });

            // List order fixes the account codes: position 0 maps to expendType 1, so this order
            // must match the codes documented on expendType.
            final List<String> list = new ArrayList<>();
            list.add("现金");
            list.add("刷卡");
            list.add("汇款");
            list.add("微信");
            list.add("支付宝");

            RecyclerView selectRecyclerView = popupWindow_view.findViewById(R.id.rv_select);
            selectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            SelectAccountAdapter selectAccountAdapter = new SelectAccountAdapter(R.layout.item_select_account, list);
            selectRecyclerView.setAdapter(selectAccountAdapter);

            // Starts with the first entry highlighted, matching the default expendType of 1.
            selectAccountAdapter.setClickLocation(0);
            selectAccountAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectAccountAdapter.setClickLocation(position);
                    tvAccount.setText(list.get(position));
                    // For example, picking 微信 at position 3 sets expendType to 4.
                    expendType = position + 1;
                    popupWindow.dismiss();
                }
            });
        }

        // Shown below the location anchor view. The screen is dimmed now, and the dismiss listener
        // restores full opacity.
        popupWindow.showAsDropDown(location);
        //让背景透明度为0.5
        backgroundAlpha(0.5f);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 means success, and only request code 188 is acted on: it returns
        // RESULT_OK to the caller and closes the screen. On failure the message is shown only when
        // the bundle carries one under "msg".
        if (resultCode == 0) {
            switch (requestCode) {
                case 188:
                    setResult(RESULT_OK);
                    showCustomToast("数据同步成功");
                    finish();
                    break;
                default:
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, which is how the popup dims the screen
        // behind it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the empty placeholder when expenditureList has no rows and hides it otherwise; it is
     * called after every add, category change and delete.
     */
    private void setNotAnyRecord() {
        if (expenditureList.size() == 0) {
            notAnyRecord.setVisibility(View.VISIBLE);
        } else {
            notAnyRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
