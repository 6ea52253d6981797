/*
 * Shows one member's details and opens that member's recharge, edit, history, balance, points and
 * point-change screens. The member id arrives in the launching Intent. initData copies the
 * signed-in user's cached permission flags and then asks MemberManagerPresenterImpl for the
 * detail. The reply comes back through onPresenterResult, where it is kept in memberDetailBean and
 * shown in the text views. Click handlers check the permission flags and whether the bean has
 * loaded, then pass bean values as extras. When a launched screen returns RESULT_OK, the detail is
 * reloaded and RESULT_OK is set for this screen's own caller.
 */
package com.quarotro.wholesale.page.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.MemberDetailBean;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

/**
 * 会员详情
 */

public class MemberDetailsActivity extends BaseActivity implements IMemberManage.View {
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_historical_consumption)
    TextView tvHistoricalConsumption;
    @BindView(R.id.ll_historical_consumption)
    LinearLayout llHistoricalConsumption;
    @BindView(R.id.tv_balance_details)
    TextView tvBalanceDetails;
    @BindView(R.id.ll_balance_details)
    LinearLayout llBalanceDetails;
    @BindView(R.id.tv_points_details)
    TextView tvPointsDetails;
    @BindView(R.id.ll_points_details)
    LinearLayout llPointsDetails;
    /**
     * Member id from the launching Intent's "memberId" extra. It is sent to the presenter and
     * forwarded to every child screen, and stays null if the extra is absent.
     */
    private String memberId;
    private MemberManagerPresenterImpl mPresenter;
    /**
     * Last loaded detail. It stays null until the first successful reply, and most click cases
     * return early while it is null.
     */
    private MemberDetailBean memberDetailBean;
    /**
     * Permission flags copied from the cached menu entry. A value of 1 makes the matching click
     * show a refusal toast. Any other value allows the action, including the default 0 left when
     * no cache or matching entry is found.
     */
    private int modifyPoints;
    private int catalogMemberUpdate;
    private int catalogMemberRecharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_details);
        ButterKnife.bind(this);
        setStatusBar();
        // mPresenter must be set before memberDetail first runs, since memberDetail calls it
        // without a null check.
        mPresenter = new MemberManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("会员详情");
        Intent intent = getIntent();
        // memberId must be set before memberDetail runs, or the request carries null.
        memberId = intent.getStringExtra("memberId");
    }

    @Override
    public void initData() {
        super.initData();
        // Login info is read from CacheManager under a per-user key. If nothing is cached, the
        // permission flags keep their default 0.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            //遍历菜单列表
            for (LoginMenuBean loginMenuBean : loginInfoBean.getMenuList()) {
                // Only the first menu entry with id 7 supplies the flags and the loop stops there.
                // If no entry matches, the flags stay 0.
                if (loginMenuBean.getMenuId() == 7) {
                    LoginMenuBean.Perms perms = loginMenuBean.getPerms();
                    catalogMemberRecharge = perms.getCatalogMemberRecharge();
                    catalogMemberUpdate = perms.getCatalogMemberUpdate();
                    modifyPoints = perms.getModifyPoints();
                    break;
                }
            }
        }
        // The detail is requested whether or not login info was found.
        memberDetail();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_recharge, R.id.tv_information, R.id.ll_historical_consumption,
            R.id.ll_balance_details, R.id.ll_points_details, R.id.tv_change_point})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_recharge://会员充值
                // A flag of 1 shows the toast and leaves the switch without opening the screen.
                if (catalogMemberRecharge == 1) {
                    showCustomToast("您没有会员充值权限，请联系店长添加");
                    break;
                }
                // Before the first detail reply the bean is null, so the click does nothing.
                if (memberDetailBean == null) {
                    return;
                }
                pagerStatistics("btn_user_deposit");
                Intent intent = new Intent(this, MemberRechargeActivity.class);
                intent.putExtra("memberId", memberId);
                intent.putExtra("mobile", memberDetailBean.getMobile());
                intent.putExtra("memberName", memberDetailBean.getMemberName());
                // The same total amount is sent under both "balance" and "totalAmount".
                intent.putExtra("balance", memberDetailBean.getTotalAmount());
                intent.putExtra("point", memberDetailBean.getTotalPoints());
                intent.putExtra("totalAmount", memberDetailBean.getTotalAmount());
                // With request code 1, onActivityResult reloads the detail when the recharge
                // screen returns RESULT_OK.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_information://会员信息
                if (catalogMemberUpdate == 1) {
                    showCustomToast("您没有编辑会员权限，请联系店长添加");
                    break;
                }
                if (memberDetailBean == null) {
                    return;
                }
                Intent intent2 = new Intent(this, MemberInformationActivity.class);
                // The whole bean is passed as the Serializable it was read as in
                // onPresenterResult.
                intent2.putExtra("memberDetailBean", memberDetailBean);
                startActivityForResult(intent2, 1);
                break;
            case R.id.ll_historical_consumption://历史消费,跳转到历史消费界面
                // Only memberId is needed here, so this case works before the detail has loaded.
                Intent intent3 = new Intent(this, HistoricalConsumptionActivity.class);
                intent3.putExtra("memberId", memberId);
                startActivityForResult(intent3, 1);
                break;
            case R.id.ll_balance_details://余额明细,跳转到余额明细界面
                if (memberDetailBean == null) {
                    return;
                }
                Intent intent4 = new Intent(this, BalanceDetailsActivity.class);
                intent4.putExtra("memberId", memberId);
                intent4.putExtra("balance", memberDetailBean.getTotalAmount());
                startActivityForResult(intent4, 1);
                break;
            case R.id.ll_points_details://积分明细,跳转到积分明细界面
                if (memberDetailBean == null) {
                    return;
                }
                Intent intent5 = new Intent(this, PointsDetailsActivity.class);
                intent5.putExtra("memberId", memberId);
                intent5.putExtra("points", memberDetailBean.getTotalPoints());
                startActivityForResult(intent5, 1);
                break;
            case R.id.tv_change_point:
                if (modifyPoints == 1) {
                    showCustomToast("您没有修改会员积分权限，请联系店长添加");
                    break;
                }
                if (memberDetailBean == null) {
                    return;
                }
                Intent intent6 = new Intent(this, MemberChangePointActivity.class);
                intent6.putExtra("memberId", memberId);
                // Points are sent as a String (for example 120 becomes "120"), unlike the numeric
                // "points" extra in the points-details case.
                intent6.putExtra("memberPoint", "" + memberDetailBean.getTotalPoints());
                // Request code 2 is handled the same way as 1 in onActivityResult.
                startActivityForResult(intent6, 2);
                break;
        }

    }

    /**
     * 会员详情
     */
    private void memberDetail() {
        // Each call requests the detail again. It is used on first load and after a child screen
        // returns RESULT_OK.
        mPresenter.memberDetail(mContext, memberId);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle result) {
        super.onPresenterResult(requestCode, resultCode, result);
        // resultCode 0 is treated as success. Any other code shows the "msg" string from the
        // result, if one is present.
        if (resultCode == 0) {
            switch (requestCode) {
                // Request code 213 carries the member detail under
                // MemberManagerPresenterImpl.KEY_DISPOSABLE; other request codes are ignored.
                case 213:
                    if (result != null) {
                        memberDetailBean = (MemberDetailBean) result.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (memberDetailBean != null) {
                            tvName.setText(memberDetailBean.getMemberName());
                            tvLevel.setText(memberDetailBean.getLevelName());
                            // Amounts are appended to "" to make strings before formatting, for
                            // example 1250 becomes "1250".
                            tvHistoricalConsumption.setText(StringUtil.formatAmountFen2Yuan(memberDetailBean.getAddupConsumeAmount() + ""));
                            tvBalanceDetails.setText(StringUtil.formatAmountFen2Yuan(memberDetailBean.getTotalAmount() + ""));
                            // Points are shown as the raw number with no formatting.
                            tvPointsDetails.setText(memberDetailBean.getTotalPoints() + "");
                        }
                    }
                    break;
            }
        } else {
            if (result != null && result.containsKey("msg")) {
                showCustomToast(result.getString("msg"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Marks this screen's own result RESULT_OK and reloads the detail, so the shown
            // amounts and points reflect what the child screen changed.
            setResult(RESULT_OK);
            memberDetail();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            memberDetail();
        }
    }
}
