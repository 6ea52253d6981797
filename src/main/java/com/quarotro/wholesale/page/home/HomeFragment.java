/*
 * Drives the store app's home screen. It shows a paged grid of menu entries, today's sales
 * figures, up to three common questions and a popup for the first activity returned, and it caches
 * store details in shared preferences. initData reads the cached login info to set the role text
 * and fill the permission flags, then requests the menu, store details, workbench figures and
 * question list. Every answer returns through onPresenterResult, keyed by a numeric code. jumpPage
 * and onClicks check the permission flags before opening a page, while EventBus events and
 * swipe-to-refresh send the requests again.
 */
package com.quarotro.wholesale.page.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorretec.pagemenulayoutandroidx.IndicatorView;
import com.lorretec.pagemenulayoutandroidx.PageMenuLayout;
import com.lorretec.pagemenulayoutandroidx.ScreenUtil;
import com.lorretec.pagemenulayoutandroidx.holder.AbstractHolder;
import com.lorretec.pagemenulayoutandroidx.holder.PageMenuViewHolderCreator;
import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.MoreQuestionsAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.Activity2Bean;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.MoreQuestionsBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.bean.WorkBenchBean;
import com.quarotro.wholesale.config.SystemConfig;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IHomeMenu;
import com.quarotro.wholesale.iview.IStoreManage;
import com.quarotro.wholesale.page.adviser.AdviserActivity;
import com.quarotro.wholesale.page.check.CheckStockActivity;
import com.quarotro.wholesale.page.collection.CollectionActivity;
import com.quarotro.wholesale.page.guide.GuideActivity;
import com.quarotro.wholesale.page.home.questions.MoreQuestionsActivity;
import com.quarotro.wholesale.page.home.questions.SearchQuestionsActivity;
import com.quarotro.wholesale.page.label.PrintLabelActivity;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.main.OnDataPassListener;
import com.quarotro.wholesale.page.main.SharedViewModel;
import com.quarotro.wholesale.page.member.MemberChangerActivity;
import com.quarotro.wholesale.page.member.MemberManagementActivity;
import com.quarotro.wholesale.page.message.SmsManagementActivity;
import com.quarotro.wholesale.page.mine.MyAccountActivity;
import com.quarotro.wholesale.page.mine.payment.OpenPaymentActivity;
import com.quarotro.wholesale.page.product.AddProductActivity;
import com.quarotro.wholesale.page.product.ProductActivity;
import com.quarotro.wholesale.page.purchase.PurchaseActivity;
import com.quarotro.wholesale.page.purchasebatch.PurchaseBatchActivity;
import com.quarotro.wholesale.page.returns.ReturnGoodsActivity;
import com.quarotro.wholesale.page.returns.ReturnGoodsProductActivity;
import com.quarotro.wholesale.page.sale.SaleActivity;
import com.quarotro.wholesale.page.shop.StoreManagementActivity;
import com.quarotro.wholesale.page.staff.StaffManagementActivity;
import com.quarotro.wholesale.page.stock.EarlyWarningActivity;
import com.quarotro.wholesale.page.stock.InventoryDetailsActivity;
import com.quarotro.wholesale.page.supply.SupplierActivity;
import com.quarotro.wholesale.page.transfer.TransMainActivity;
import com.quarotro.wholesale.presenter.HomeMenuPresenterImpl;
import com.quarotro.wholesale.presenter.StoreManagerPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.widget.CommonNoticeCallDialog;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both the home-menu presenter and the store presenter, so answers from
 * both arrive in the one onPresenterResult switch. It is also its own swipe-refresh listener.
 */
public class HomeFragment extends BaseFragment implements IHomeMenu.View, SwipeRefreshLayout.OnRefreshListener, IStoreManage.View {
	public static final int HOME_ENTRANCE_PAGE_SIZE = 9;
	/**
	 * Used both for the QR scanner launch and for the add-product launch in jumpPage.
	 * onActivityResult therefore handles results from either page in the same branch, which reads
	 * the "result" extra.
	 */
	public static final int REQUEST_CODE_SCAN = 0x02;

	/**
	 * Filled by initMenu with listData, which turns the flat list into swipeable pages.
	 */
	@BindView(R.id.pagemenu)
	PageMenuLayout<HomeMenuBean> mPageMenuLayout;
	@BindView(R.id.main_home_entrance_indicator)
	IndicatorView mainHomeEntranceIndicator;
	@BindView(R.id.iv_my_account)
	ImageView ivMyAccount;
	@BindView(R.id.iv_scan_code)
	ImageView ivScanCode;
	@BindView(R.id.tv_home_storeName)
	TextView tvHomeStoreName;
	@BindView(R.id.tv_home_info)
	TextView tvHomeInfo;
	@BindView(R.id.lin_title)
	LinearLayout linTitle;
	@BindView(R.id.lin_home_center)
	LinearLayout linHomeCenter;
	@BindView(R.id.lin_purchase_data)
	LinearLayout linPurchaseData;
	@BindView(R.id.tv_pay_tips)
	TextView tvPayTips;
	@BindView(R.id.lin_home_top)
	LinearLayout linHomeTop;
	@BindView(R.id.cb_show_hide)
	CheckBox cbShowHide;
	@BindView(R.id.tv_profit_lable)
	TextView tvProfitLable;
	@BindView(R.id.tv_profit_margin)
	TextView tvProfitMargin;
	@BindView(R.id.tv_actual_count)
	TextView tvActualCount;
	@BindView(R.id.tv_actual_price)
	TextView tvActualPrice;
	@BindView(R.id.recyclerView_question)
	RecyclerView recyclerViewQuestion;
	@BindView(R.id.tv_more)
	TextView tvMore;
	@BindView(R.id.swiperefresh)
	SwipeRefreshLayout swiperefresh;
	@BindView(R.id.ll_store_management)
	LinearLayout llStoreManagement;
	/**
	 * Both presenters are created in onCreateView and report back through onPresenterResult with a
	 * what code and a success arg.
	 */
	private IHomeMenu.Presenter mPresenter;
	private IStoreManage.Presenter mPresenterStore;
	/**
	 * Replaced on every menu response (code 195). initMenu runs only when the new list is
	 * non-empty, so an empty response leaves the existing grid in place.
	 */
	private List<HomeMenuBean> listData;

	/**
	 * Both are set to today's date in year-month-day form by initData.
	 */
	String startTime = "";
	String endTime = "";
	/**
	 * Only gates the notice for the LOGIN_NAME mobile, so that one shows once per fragment
	 * instance. The LOGIN_NAME_STOREER mobile shows the notice every time initData runs.
	 */
	boolean showDialog = true;         //多次登录提醒

	/**
	 * Stays null until the first workbench answer (code 229), and initEpitomizeData returns early
	 * while it is null.
	 */
	private WorkBenchBean workBenchBean;

	/**
	 * Every section flag starts true and is set from isDelete == 0 in initData. A section whose
	 * menu id is missing from the login menu list stays allowed.
	 */
	private boolean isBilling = true;//销售权限
	private boolean isProd = true;//商品权限
	private boolean isPurchase = true;//进货权限
	private boolean isStock = true;//库存权限
	private boolean isReturn = true;//退货权限
	private boolean isMember = true;//会员权限
	private boolean isSupplier = true;//供应商权限
	private boolean isSetting = true;//设置权限
	private boolean isStatistics = true;//统计权限(营业利润)

	CommonNoticeCallDialog commonNoticeDialog;
	private OnDataPassListener onDataPassListener;

	/**
	 * 0 shows the value and any other value masks it with asterisks in initEpitomizeData. Both
	 * must be 0 to open the profit statistics page.
	 */
	private int statisticsViewOperatingProfit = 0;//统计 查看营业利润（0可见1不可见，主波）,只可见刷新利润率
	private int actualSalesAmount = 0;//统计  查看实际营业额（0可见1不可见）,只可见销售额

	/**
	 * In each of these fine-grained permission codes, 0 grants and any other value denies. They
	 * default to 0, so a section absent from the login menu list grants its actions.
	 */
	private int saveDispatch = 0;  //调拨 保存调拨单 0是有此权限
	private int productPrintLabel = 0; // 产品打印标签0 有权限  可打印
	private int productNewProducts = 0; // 产品新增商品 0 有权限  可新增
	private int stockMerchandiseInventory = 0; // 库存的商品库存明细 0 有权限
	private int stockNewInventory = 0; // 新增盘点 0 有权限
	private int purchaseOfGoods = 0; // 进货  0 有权限
	private int systemSettingEmpManageView = 0; // 设置员工管理  0 有权限
	private int systemSettingStoreManageView = 0; // 店铺管理 0 有权限
	private int systemSettingGlobalView = 0; // 个人中心全局设置  0 有权限


	/**
	 * Given to the adapter when it is built. The item click handler reads the tapped entry by
	 * position from this list.
	 */
	private List<MoreQuestionsBean> moreQuestionsList = new ArrayList<>();
	private MoreQuestionsAdapter moreQuestionsAdapter;

	/**
	 * Stays -1 until store details arrive (code 132). A value of 1 triggers three requests for
	 * points settings.
	 */
	private int merchantType = -1; //商户类型：1-零售 2-批发

	/**
	 * Scoped to the host activity, so sibling fragments read and write the same boolean. Here it
	 * decides whether the activity popup may appear.
	 */
	private SharedViewModel sharedViewModel;
	/**
	 * Holds the popup most recently built by showActivityDialog, so the ViewModel observer can
	 * dismiss it later.
	 */
	private Dialog dialog;
	/**
	 * -1：审核中、1：已经审核，2：已经拒绝
	 * */
	private int auditStatus = 3;

	/**
	 * Returns a fragment with an empty arguments bundle; no values are passed in.
	 */
	public static HomeFragment newInstance() {
		Bundle bundle = new Bundle();
		HomeFragment fragment = new HomeFragment();
		fragment.setArguments(bundle);
		return fragment;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The presenters are built before inflation so they exist for any event delivered right
		// after registration.
		mPresenter = new HomeMenuPresenterImpl(this);
		mPresenterStore = new StoreManagerPresenterImpl(this);
		// Registered per view and paired with the unregister in onDestroyView, so each view
		// creation needs a matching destroy.
		EventBusUtil.register(this);
		// Must run before initMenu, whose item holders size themselves from
		// ScreenUtil.getScreenWidth.
		ScreenUtil.init(getActivity());
		View view = inflater.inflate(R.layout.fragment_home2, container, false);
		ButterKnife.bind(this,view);
		// Keyed to requireActivity rather than this fragment, so the boolean is shared with other
		// fragments of the same activity.
		sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initAll();
		// The activity list answer comes back as code 291 and may open the popup.
		mPresenter.activityListV2(mContext);
		// Tied to the view lifecycle owner, so the observer stops with the view. Only a false
		// value acts, by dismissing a popup that is still showing.
		sharedViewModel.getData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				if (!value){
					if (dialog !=null && dialog.isShowing()){
						dialog.dismiss();
					}
				}
			}
		});

		// The parent fragment must implement OnDataPassListener, because the popup's stock_page
		// target is handed to the parent rather than opened here. Any other parent throws at view
		// creation.
		if (getParentFragment() instanceof OnDataPassListener) {
			onDataPassListener = (OnDataPassListener) getParentFragment();
		} else {
			throw new IllegalStateException("Parent Fragment must implement OnDataPassListener");
		}


	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		hideSoftInput();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	/**
	 * Ignores null events and empty actions. "refresh_menu" reloads the menu (answer 195),
	 * "checkout_successful" reloads the workbench figures (answer 229), and other actions do
	 * nothing.
	 */
	@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
	public void onBaseEvent(EventBase event) {
		if (event == null || TextUtils.isEmpty(event.getAction())) {
			return;
		}
		if (event.getAction().equals("refresh_menu")) {
			//刷新菜单
			mPresenter.homeMenuList(mContext);
		} else if (event.getAction().equals("checkout_successful")) {
			//收银成功后回到主界面刷新首页
			mPresenter.workbench(mContext);
		}
	}

	@Override
	public void initView() {
		super.initView();
		// Every colour slot gets the same theme colour, so the spinner does not cycle colours.
		swiperefresh.setColorSchemeResources(R.color.them_color,//刷新图标样式
				R.color.them_color,
				R.color.them_color,
				R.color.them_color);
		swiperefresh.setOnRefreshListener(this);

		initQuestionAdpter();
		// Widens the scan icon's tap area by 20 through the base helper, since the icon itself is
		// small.
		expandTouchArea(ivScanCode, 20);
	}

	/**
	 * Binds the question list to a vertical RecyclerView. A tapped row opens the search page with
	 * that question's id and type description.
	 */
	private void initQuestionAdpter() {
		moreQuestionsAdapter = new MoreQuestionsAdapter(R.layout.item_more_questions, moreQuestionsList);
		recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerViewQuestion.setAdapter(moreQuestionsAdapter);
		moreQuestionsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				MoreQuestionsBean impDetailsBean = moreQuestionsList.get(position);
				Intent intent = new Intent(getActivity(), SearchQuestionsActivity.class);
				intent.putExtra("id", impDetailsBean.getId());
				intent.putExtra("typeDesc", impDetailsBean.getTypeDesc());
				startActivity(intent);
			}
		});
	}

	@Override
	public void initEvent() {
		super.initEvent();
		// The eye toggle is persisted under USER_OPEN_EYE and defaults to true when no value is
		// saved, so a first launch shows the figures.
		boolean isOpen = SharedPreferencesUtil.getBoolean(mContext, "USER_OPEN_EYE", true);
		cbShowHide.setChecked(isOpen);
		cbShowHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				SharedPreferencesUtil.putBoolean(mContext, "USER_OPEN_EYE", isChecked);
				if (isChecked) {
					// Re-renders through initEpitomizeData rather than writing the values
					// directly, so the permission masks still apply when the eye is turned on.
					initEpitomizeData();
				} else {
					tvActualCount.setText("******");
					tvActualPrice.setText("******");
					tvProfitMargin.setText("******");
				}
			}
		});

	}

	@Override
	public void initData() {
		super.initData();
		// The login info cache key is built per user. If nothing is cached, the role text and
		// flags keep their defaults and the requests below still go out.
		LoginInfoBean info = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
		if (info != null) {
			String empName = info.getEmpName();
			String storeName = info.getStoreName();
			int userType = info.getUserType();//	int	用户类型 1：老板  2：店长  3：营业员 4：收银员
			List<LoginMenuBean> menuList = info.getMenuList();
			// Unknown userType values fall back to the same role label as userType 1.
			String merchantRoleName = "老板";
			if (userType == 1) {
				merchantRoleName = "老板";
				// auditStatus is only read for userType 1. For other roles the scan icon and pay
				// tip keep whatever visibility the layout gives them.
				auditStatus = info.getAuditStatus();
				if (auditStatus == 1){//审核已经通过
					ivScanCode.setVisibility(View.GONE);
					tvPayTips.setVisibility(View.GONE);
				} else {
					ivScanCode.setVisibility(View.VISIBLE);
					tvPayTips.setVisibility(View.VISIBLE);
				}

			} else if (userType == 2) {
				merchantRoleName = "店长";
			} else if (userType == 3) {
				merchantRoleName = "营业员";
			} else if (userType == 4) {
				merchantRoleName = "收银员";
			} else {
				merchantRoleName = "老板";
			}
			tvHomeInfo.setText(empName + "(" + merchantRoleName + ")");
			tvHomeStoreName.setText(storeName);
			String mobile = info.getMobile();
			// Compares the login mobile with two configured names. A match shows the notice
			// dialog, and showDialog is cleared in both branches.
			if ( !TextUtils.isEmpty(mobile)){
				if (mobile.equals(SystemConfig.LOGIN_NAME_STOREER)){
					showNoticeDialog();
					showDialog = false;
				} else if (mobile.equals(SystemConfig.LOGIN_NAME) && showDialog){
					showNoticeDialog();
					showDialog = false;
				}
			}

			// Maps each menu id to its flag and permission codes. For example, menuId 4 with
			// isDelete 1 sets isStock false, so stock-detail, stock-warning and stocktake entries
			// only show a toast. Ids other than 1–4 and 6–11 are skipped.
			for (LoginMenuBean bean : menuList) {
				//不可见 isDelete 0:正常 1:已删除
				if (bean.getMenuId() == 1) {//销售
					isBilling = bean.getIsDelete() == 0;
				} else if (bean.getMenuId() == 2) {//商品
					isProd = bean.getIsDelete() == 0;
					LoginMenuBean.Perms perms = bean.getPerms();
					productPrintLabel = perms.getProductPrintLabel();
					productNewProducts = perms.getProductNewProducts();
				} else if (bean.getMenuId() == 3) {//进货
					isPurchase = bean.getIsDelete() == 0;
					LoginMenuBean.Perms perms = bean.getPerms();
					purchaseOfGoods = perms.getPurchaseOfGoods();
				} else if (bean.getMenuId() == 4) {//库存
					isStock = bean.getIsDelete() == 0;
					LoginMenuBean.Perms perms = bean.getPerms();
					stockMerchandiseInventory = perms.getStockMerchandiseInventory();
					stockNewInventory = perms.getStockNewInventory();
				} else if (bean.getMenuId() == 6) {//退货
					isReturn =  bean.getIsDelete() == 0;
				} else if (bean.getMenuId() == 7) {//会员
					isMember = bean.getIsDelete() == 0;
				} else if (bean.getMenuId() == 8) {//供应商
					isSupplier = bean.getIsDelete() == 0;
				} else if (bean.getMenuId() == 9) {//统计
					isStatistics = bean.getIsDelete() == 0;
					LoginMenuBean.Perms perms = bean.getPerms();
					statisticsViewOperatingProfit = perms.getStatisticsViewOperatingProfit();
					actualSalesAmount = perms.getActualSalesAmount();
				}
				else if (bean.getMenuId() == 10) {//设置
					isSetting = bean.getIsDelete() == 0;
					LoginMenuBean.Perms perms = bean.getPerms();
					systemSettingEmpManageView = perms.getSystemSettingEmpManageView();
					systemSettingStoreManageView = perms.getSystemSettingStoreManageView();
					systemSettingGlobalView = perms.getSystemSettingGlobalView();
				} else if (bean.getMenuId() == 11) {//支持分仓调拨
					// Menu 11 carries only the dispatch permission. It has no visibility flag, so
					// transfer and distribution are gated by saveDispatch alone.
					LoginMenuBean.Perms perms = bean.getPerms();
					saveDispatch = perms.getSaveDispatch();
				}
			}
		}
		// Uses the device locale for formatting. The pattern is all digits, so the result is
		// year-month-day either way.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Date currentDate1 = new Date(System.currentTimeMillis());
		String dateString = dateFormat.format(currentDate1);
		startTime = dateString;
		endTime = dateString;
		// Four requests go out together, and their answers arrive in any order as codes 195, 132,
		// 229 and 256.
		mPresenter.homeMenuList(mContext);
		mPresenterStore.storeDetial(mContext);
		mPresenter.workbench(mContext);
		mPresenter.questionTypeList(mContext, "");

	}

	/**
	 * Builds and shows a new popup only while the shared boolean is true, replacing the dialog
	 * field each time. Tapping the backdrop just closes it, while tapping the image records the
	 * activity code and may navigate.
	 */
	public void showActivityDialog(Activity2Bean data) {
		if (sharedViewModel.getData().getValue()){
			dialog = new Dialog(mContext, R.style.edit_AlertDialog_style);
			dialog.setContentView(R.layout.activity_start_dialog);
			RelativeLayout dialogLayout = (RelativeLayout) dialog.findViewById(R.id.start_dialog);
			dialogLayout.setOnClickListener(v -> {
				dialog.dismiss();
			});
			ImageView imgView = (ImageView) dialog.findViewById(R.id.start_img);
			Glide.with(mContext).load(data.getCoverUrl()).into(imgView);
			imgView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					pagerStatistics(data.getActivityCode());
					// Only dstViewType 0 navigates, by matching the Android URI against fixed
					// strings. Those strings differ, so at most one branch runs, and any other
					// type only dismisses and records.
					if (data.getDstViewType() == 0){//跳转页面（原生代码内定义跳转如下）
						if (data.getAndroidDstViewUri().equals("open_payment")){
							//开通收款码
							OpenPaymentActivity.start(getActivity());
						}

						if (data.getAndroidDstViewUri().equals("micro_store")){
							//小微旗舰店
							startActivity(new Intent(getActivity(), MicroActivity.class));
						}

						if (data.getAndroidDstViewUri().equals("batch_import_stock")){
							//批量导入商品
							startActivity(new Intent(getActivity(), PurchaseBatchActivity.class));
						}

						if (data.getAndroidDstViewUri().equals("member_sms_recharge")){
							//充值短信
							startActivity(new Intent(getActivity(), SmsManagementActivity.class));
						}

						// The stock page is not opened from here. It is passed to the parent
						// fragment, which decides how to switch to it.
						if (data.getAndroidDstViewUri().equals("stock_page")){
							//库存明细
							if (onDataPassListener != null) {
								onDataPassListener.onDataPass("stock_page");
							}
						}
					}
				}
			});
			// The window attributes are read after show() and pushed back with x 0 and y 40 to
			// offset the popup.
			dialog.show();
			dialog.setCanceledOnTouchOutside(true);
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.x = 0;
			lp.y = 40;
			dialog.onWindowAttributesChanged(lp);
		}

	}


	@Override
	public void onPresenterResult(int what, int arg, Bundle bundle) {
		super.onPresenterResult(what, arg, bundle);
		// The refresh spinner stops for every answer, failed ones included, so a failed reload
		// does not leave it spinning.
		swiperefresh.setRefreshing(false);
		// arg 0 marks success, and every other arg value is ignored beyond stopping the spinner.
		if (arg == 0) {
			switch (what) {
				case 195://首页菜单
					// The menu grid is rebuilt only when the response bundle carries data and the
					// list is non-empty.
					if (bundle != null && bundle.containsKey(HomeMenuPresenterImpl.KEY_DISPOSABLE)) {
						CommonRespBean shopCartBeanList = (CommonRespBean) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
						listData = (List<HomeMenuBean>) shopCartBeanList.getData();
						if (listData!= null && listData.size() > 0){
							initMenu();
						}
					}
					break;
				case 256://常见问题，最多显示三条
					if (bundle != null) {
						CommonRespBean shopCartBeanList = (CommonRespBean) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
						if (shopCartBeanList != null){
							List<MoreQuestionsBean> questionsBeanList = (List<MoreQuestionsBean>) shopCartBeanList.getData();
							List<MoreQuestionsBean> questionsBeanList1;
							// Trims to three rows. For example, five questions become subList(0,
							// 3), the first three, while two questions or a null list pass through
							// unchanged.
							if (questionsBeanList != null && questionsBeanList.size() >= 3){
								questionsBeanList1 = questionsBeanList.subList(0, 3);
							} else {
								questionsBeanList1 = questionsBeanList;
							}
							moreQuestionsAdapter.replaceData(questionsBeanList1);
						}

					}
					break;
				case 229://工作台数据
					if (bundle != null) {
						// Stores the figures and renders them at once, applying the eye toggle and
						// permission masks.
						workBenchBean = (WorkBenchBean) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
						initEpitomizeData();
					}
					break;
				case 132://获取门店信息
					if (bundle != null && bundle.containsKey(StoreManagerPresenterImpl.KEY_DISPOSABLE)) {
						StoreDetialEntity data = (StoreDetialEntity) bundle.getSerializable(StoreManagerPresenterImpl.KEY_DISPOSABLE);
						if (data != null) {
							if (mContext != null){
								try {
									String address = data.getAddress();
									// merchant_type is saved as a string, so type 2 is stored as
									// "2". points_switchs is reset to an empty string on every
									// store-details answer.
									merchantType = data.getMerchantType();//商户类型
									SharedPreferencesUtil.putString(mContext, "merchant_type", merchantType + "");
									SharedPreferencesUtil.putString(mContext, "points_switchs", "");
									//零售商户获取积分开关、抵扣方式和抵扣上限
									if (merchantType == 1){
										mPresenter.getOrgMerchantSettings(mContext, "points_switch");
										mPresenter.getOrgMerchantSettings(mContext, "deduction");
										mPresenter.getOrgMerchantSettings(mContext, "deduction_limit");
									}
									// An empty or null address is stored as an empty string, so a
									// value from an earlier store is overwritten rather than left
									// behind.
									if (!TextUtils.isEmpty(address)) {
										SharedPreferencesUtil.putString(mContext, "store_address" , address);
									} else {
										SharedPreferencesUtil.putString(mContext, "store_address", "");
									}

									String contactPhone = data.getContactPhone();
									if (!TextUtils.isEmpty(contactPhone)) {
										SharedPreferencesUtil.putString(mContext, "store_mobile" , contactPhone);
									} else {
										SharedPreferencesUtil.putString(mContext, "store_mobile", "");
									}


									String storeName = data.getStoreName();
									SharedPreferencesUtil.putString(mContext, "store_name" , storeName);
									tvHomeStoreName.setText(storeName);

									//门店提示信息
									String warnDesc = data.getWarnDesc();
									SharedPreferencesUtil.putString(mContext, "store_tips" , warnDesc);
									//公众号二维码
									SharedPreferencesUtil.putString(mContext, "wx_qr_code" , data.getWxQrCode());
								} catch (Exception e){
									e.printStackTrace();
								}
							}

						}

					}
					break;

				case 276://门店配置
					if (bundle != null) {
						// The setting code picks which preference key receives the value. An empty
						// value leaves the previously stored value untouched.
						CommonRespBean singleObject = (CommonRespBean) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
						if (singleObject.getData() != null) {
							SettingEntity.PrinterSettingBean.LableLayoutAttributeBean settingBean = (SettingEntity.PrinterSettingBean.LableLayoutAttributeBean) singleObject.getData();
							if (settingBean.getCode().equals("points_switch")){
								//门店配置（0开1关）
								if ( !TextUtils.isEmpty(settingBean.getValue())){
									SharedPreferencesUtil.putString(mContext, "points_switch", settingBean.getValue());
								}
							} else if (settingBean.getCode().equals("deduction")) {
								//门店配置（1抵值 2抵金额 ）
								if ( !TextUtils.isEmpty(settingBean.getValue())){
									SharedPreferencesUtil.putString(mContext, "deduction", settingBean.getValue());
								}
							} else if (settingBean.getCode().equals("deduction_limit")) {
								//limit
								if ( !TextUtils.isEmpty(settingBean.getValue())){
									SharedPreferencesUtil.putString(mContext, "deduction_limit", settingBean.getValue());
								}
							}

						}
					}
					break;

				// Only the first activity in the list becomes a popup; any later ones are not
				// shown.
				case 291://活动弹窗，只显示第一个
					if (bundle != null && bundle.containsKey(HomeMenuPresenterImpl.KEY_DISPOSABLE)) {
						CommonRespBean activityResp = (CommonRespBean) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
						List<Activity2Bean> activityList = (List<Activity2Bean>) activityResp.getData();
						if (activityList != null && activityList.size() > 0){
							showActivityDialog(activityList.get(0));
						}
					}
					break;
			}
		}
	}

	/**
	 * The eye toggle is applied first, then the permission masks overwrite individual fields. With
	 * the toggle on and statisticsViewOperatingProfit 1, the count and amount show but the margin
	 * reads "******".
	 */
	private void initEpitomizeData() {
		if (workBenchBean == null) return;
		if (cbShowHide.isChecked()) {
			tvActualCount.setText(workBenchBean.getSalePiece() + "");
			tvActualPrice.setText(StringUtil.formatAmountFen2Yuan(workBenchBean.getSaleAmount() + ""));//实际营业额
			tvProfitMargin.setText(StringUtil.formatAmountFen2Yuan(workBenchBean.getProfitMargin() + "" ));//利润率
		} else {
			tvActualCount.setText("******");
			tvActualPrice.setText("******");//实际营业额
			tvProfitMargin.setText("******");//利润率
		}

		//查看营业利润（0可见1不可见，主波）,只可见刷新利润率
		if (statisticsViewOperatingProfit != 0) {
			tvProfitMargin.setText("******");
		}
		//查看实际营业额（0可见1不可见）,只可见销售额
		if (actualSalesAmount != 0) {
			tvActualPrice.setText("******");
		}
	}

	/**
	 * Hands listData to the page layout with a holder factory, then resets the indicator to page
	 * 0. The indicator count comes from the layout's page count, which the layout works out after
	 * setPageDatas.
	 */
	private void initMenu() {
		mPageMenuLayout.setPageDatas(listData, new PageMenuViewHolderCreator() {

			@Override
			public AbstractHolder createHolder(View itemView) {
				return new AbstractHolder<HomeMenuBean>(itemView) {
					private ImageView entranceIconImageView;
					private TextView entranceNameTextView;

					@Override
					protected void initView(View itemView) {
						entranceIconImageView = itemView.findViewById(R.id.entrance_image);
						entranceNameTextView = itemView.findViewById(R.id.entrance_name);
						// Each entry is as tall as a quarter of the screen width, so entries stay
						// square-ish when four fit across.
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth() / 4f));
						itemView.setLayoutParams(params);
					}

					@Override
					public void bindView(RecyclerView.ViewHolder holder, final HomeMenuBean data, int pos) {
						// The entry whose name matches the jumpPage case that opens
						// SelectMenuActivity gets an empty label, so it shows only an icon.
						if (!data.getMenuName().equals("编辑菜单")){
							entranceNameTextView.setText(data.getMenuName());
						} else {
							entranceNameTextView.setText("");
						}
						String icon = data.getIcon();

						// A click listener is attached only when an icon URL is present. An entry
						// with no icon shows the fallback drawable as its background and gets no
						// listener in this bind.
						if (!TextUtils.isEmpty(icon)){
							Picasso
									.with(mContext)
									.load(PictureParameterStyleUtils.getThumbnailUrl(icon, 0))
									.resize(TransformDpiUtils.dip2px(mContext, mContext.getResources().getDimension(R.dimen.dp55)),
											TransformDpiUtils.dip2px(mContext,mContext.getResources().getDimension(R.dimen.dp55)))
									.error(ContextCompat.getDrawable(mContext, R.mipmap.ic_edit_menu))
									.into(entranceIconImageView);

							holder.itemView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (isFastClick()) return;
									//跳转到其他页面
									jumpPage(data);
								}
							});
						} else {
							entranceIconImageView.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_edit_menu));
						}


					}
				};
			}

			@Override
			public int getLayoutId() {
				return R.layout.item_home_entrance;
			}
		});
		mainHomeEntranceIndicator.setCurrentIndicator(0);
		mainHomeEntranceIndicator.setIndicatorCount(mPageMenuLayout.getPageCount());
		// Keeps the dot indicator in step with the page the user swipes to.
		mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				mainHomeEntranceIndicator.setCurrentIndicator(position);
			}
		});
	}

	/**
	 * Routes a menu entry by its menuCode, and unknown codes do nothing. Most cases check the
	 * section flag first and then a finer permission code, showing a toast naming the missing
	 * right.
	 */
	private void jumpPage(HomeMenuBean data) {
		String menuCode = data.getMenuCode();
		switch (menuCode){
			case "sales_billing":

				//销售开单
				pagerStatistics("btn_sell_page");
				if (isBilling){
					SaleActivity.start(getActivity());
				} else {
					showCustomToast("您没有销售开单权限，请联系店长添加");
				}
				break;
			case "upload_product":
				//商品
				pagerStatistics("btn_goods_page");
				if (isProd){
					startActivity(new Intent(getActivity(), ProductActivity.class));
				} else {
					showCustomToast("您没有商品权限，请联系店长添加");
				}
				break;

			case "member_management":
				//会员
				pagerStatistics("btn_user_page");
				if (isMember){
					startActivity(new Intent(getActivity(), MemberManagementActivity.class));
				} else {
					showCustomToast("您没有会员权限，请联系店长添加");
				}
				break;

			case "micro_store":
				//小微旗舰店
				startActivity(new Intent(getActivity(), MicroActivity.class));
				break;

			case "member_sms_recharge":
				//充值短信
				startActivity(new Intent(getActivity(), SmsManagementActivity.class));
				break;

			case "purchase_and_purchase":
				//采购入库
				//进货
				pagerStatistics("btn_goods_purchase_page");
				// Needs both checks to pass. With isPurchase true but purchaseOfGoods 1, the user
				// sees the stock-in toast instead of the purchase page.
				if (isPurchase){
					if (purchaseOfGoods == 0){
						PurchaseActivity.start(getActivity());
					} else {
						showCustomToast("您没有商品入库权限，请联系店长添加");
					}
				} else {
					showCustomToast("您没有入库权限，请联系店长添加");
				}
				break;
			case "return_goods":
				//退货
				pagerStatistics("btn_retreat_money");
				if (isReturn){
					startActivity(new Intent(getActivity(), ReturnGoodsActivity.class));
				} else {
					showCustomToast("您没有退货权限，请联系店长添加");
				}
				break;
			case "qr_code_collection":
				//二维码收款
				startActivity(new Intent(getActivity(), CollectionActivity.class));
				break;
			case "novice_course":
				//新手教学
				startActivity(new Intent(getActivity(), GuideActivity.class));
				break;
			case "print_label":
				//打印标签
				pagerStatistics("btn_goodscode_page");
				if (productPrintLabel == 0){
					startActivity(new Intent(getActivity(), PrintLabelActivity.class));
				} else {
					showCustomToast("您没有打印标签权限，请联系店长添加");
				}
				break;
			case "member_changer_list":
				//会员变动明细
				startActivity(new Intent(getActivity(), MemberChangerActivity.class));
				break;

			case "supplier":
				//供应商
				pagerStatistics("btn_supplier_page");
				if (isSupplier){
					startActivity(new Intent(getActivity(), SupplierActivity.class));
				} else {
					showCustomToast("您没有供货商权限，请联系店长添加");
				}
				break;
			case "staff_management":
				//员工管理
				pagerStatistics("btn_staff_list");
				if (isSetting){
					if (systemSettingEmpManageView == 0){
						startActivity(new Intent(getActivity(), StaffManagementActivity.class));
					} else {
						showCustomToast("您没有员工管理权限，请联系店长添加");
					}
				} else {
					showCustomToast("您没有设置权限，请联系店长添加");
				}
				break;
			case "inventory_sheet":
				//盘点
				pagerStatistics("bth_check_page");
				if (isStock){
					if (stockNewInventory == 0){
						startActivity(new Intent(getActivity(), CheckStockActivity.class));
					} else {
						showCustomToast("您没有新增盘点权限，请联系店长添加");
					}
				} else {
					showCustomToast("您没有库存权限，请联系店长添加");
				}
				break;

			// These three cases match on menu codes written in Chinese rather than English
			// identifiers. Stock detail and stock warning share the stockMerchandiseInventory
			// check.
			case "库存明细":
				if (isStock){
					if (stockMerchandiseInventory == 0){
						startActivity(new Intent(getActivity(), InventoryDetailsActivity.class));
					} else {
						showCustomToast("您没有商品库存权限，请联系店长添加");
					}
				} else {
					showCustomToast("您没有库存权限，请联系店长添加");
				}
				break;

			case "库存预警":
				if (isStock){
					if (stockMerchandiseInventory == 0){
						startActivity(new Intent(getActivity(), EarlyWarningActivity.class));
					} else {
						showCustomToast("您没有商品库存权限，请联系店长添加");
					}
				} else {
					showCustomToast("您没有库存权限，请联系店长添加");
				}
				break;

			case "新增商品":
				if (productNewProducts == 0){//0 有权限  可新增
					// Launched for a result with REQUEST_CODE_SCAN, so its result goes through the
					// scan branch of onActivityResult.
					startActivityForResult(new Intent(mContext, AddProductActivity.class),REQUEST_CODE_SCAN);
				} else {
					showCustomToast("您没有新增商品权限，请联系店长添加");
				}
				break;

			case "编辑菜单":

				SelectMenuActivity.start(getActivity());
				break;

			case "营销顾问":
				startActivity(new Intent(getActivity(), AdviserActivity.class));
				break;

			case "batch_import_stock":
				//批量导入商品
				startActivity(new Intent(getActivity(), PurchaseBatchActivity.class));
				break;

			case "full_reduce":
				//满减
				startActivity(new Intent(getActivity(), FullReduceActivity.class));
				break;

			case "transfer_goods":
				//调货
				if (saveDispatch == 0){
					Bundle bundle = new Bundle();
					//调货
					bundle.putInt("dispatchType", 2);
					TransMainActivity.start(getActivity(), bundle);
				} else {
					showCustomToast("您没有调货权限，请联系店长添加");
				}
				break;

			case "distribution_goods":
				//配货
				if (saveDispatch == 0){
					Bundle bundle1 = new Bundle();
					//配货
					bundle1.putInt("dispatchType", 1);
					TransMainActivity.start(getActivity(), bundle1);
				} else {
					showCustomToast("您没有配货权限，请联系店长添加");
				}
				break;

			case "product_return":
				//商品退货
				pagerStatistics("btn_retreat_money");
				if (isReturn){
					startActivity(new Intent(getActivity(), ReturnGoodsProductActivity.class));
				} else {
					showCustomToast("您没有退货权限，请联系店长添加");
				}
				break;
		}


	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the register in onCreateView so a destroyed view no longer receives events.
		EventBusUtil.unregister(this);
	}

	private void startScan() {
		// The scanner's result comes back to onActivityResult under REQUEST_CODE_SCAN.
		startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
	}

	/**
	 * Handles the fixed header and shortcut views, with a fast-click guard against double
	 * launches. The sale, purchase and product shortcuts here open their pages without the flag
	 * checks that the matching menu entries apply.
	 */
	@OnClick({R.id.tv_pay_tips, R.id.lin_video_learn, R.id.lin_up_prod, R.id.lin_purchase, R.id.lin_sale, R.id.tv_more, R.id.lin_sale_leader, R.id.iv_tutorials, R.id.lin_purchase_data, R.id.lin_data_top, R.id.iv_scan_code, R.id.iv_my_account, R.id.ll_store_management, R.id.iv_shop})
	public void onClicks(View v) {
		if (isFastClick()) return;
		switch (v.getId()) {
			case R.id.ll_store_management:
				//店铺管理
				if (isSetting){
					if (systemSettingStoreManageView == 0){
						// Started with request code 1, so onActivityResult can pick up a changed
						// store name from the result.
						startActivityForResult(new Intent(getActivity(), StoreManagementActivity.class), 1);
					} else {
						showCustomToast("您没有店铺管理权限，请联系店长添加");
					}
				} else {
					showCustomToast("您没有设置权限，请联系店长添加");
				}
				break;
			case R.id.iv_my_account:
				//个人中心
				if (isSetting){
					if (systemSettingGlobalView == 0){
						startActivity(new Intent(getActivity(), MyAccountActivity.class));
					} else {
						showCustomToast("您没有全局设置权限，请联系店长添加");
					}
				} else {
					showCustomToast("您没有设置权限，请联系店长添加");
				}
				break;
			case R.id.iv_scan_code:
				//扫一扫
				startScan();
				break;
			case R.id.iv_shop:
				//微信小程序
				startMiniProg();
				break;
			// Both data views fall through to one handler. The profit page opens only when
			// statistics is allowed and both view codes are 0.
			case R.id.lin_purchase_data:
				//数据
			case R.id.lin_data_top:
				//数据
				if (isStatistics){
					if (statisticsViewOperatingProfit == 0 && actualSalesAmount == 0 ){
						SaleProfitActivity.start(getActivity());
					} else {
						showCustomToast("您没有营业利润权限，请联系店长添加");
					}
				} else {
					showCustomToast("您没有统计权限，请联系店长添加");
				}
				break;
			case R.id.lin_sale:
				//开单
				SaleActivity.start(getActivity());
				break;
			case R.id.lin_purchase:
				//进货
				PurchaseActivity.start(getActivity());
				break;
			case R.id.lin_up_prod:
				//商品
				startActivity(new Intent(getActivity(), ProductActivity.class));
				break;

			case R.id.lin_sale_leader:
				//营销员
			case R.id.iv_tutorials:
				//营销员
				startActivity(new Intent(getActivity(), AdviserActivity.class));
				break;

			case R.id.tv_more:
				//更多问题
				startActivity(new Intent(getActivity(), MoreQuestionsActivity.class));
				break;
			case R.id.lin_video_learn:
				//新手教学
				startActivity(new Intent(getActivity(), GuideActivity.class));
				break;
			case R.id.tv_pay_tips:
				//开通收款码
				OpenPaymentActivity.start(getActivity());
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A request 1 result with RESULT_OK and data updates the store name shown in the header.
		if(requestCode == 1 ){
			if (resultCode == Activity.RESULT_OK){
				if (data !=null){
					String storeName = data.getStringExtra("storeName");
					tvHomeStoreName.setText(storeName);
				}
			}
		} else if(requestCode == REQUEST_CODE_SCAN){
			if (resultCode == Activity.RESULT_OK){
				if (data!=null){
					String result = data.getStringExtra("result");
					// A scan or add-product result whose text contains "open_pay" opens the
					// payment setup page, with "open_pay" passed as the data extra.
					if (result.contains("open_pay")){ //扫码跳转进入开通收款码界面
						Intent intent2 = new Intent(getActivity(), OpenPaymentActivity.class);
						intent2.putExtra("data", "open_pay");
						startActivity(intent2);
					}
				}
			}

		}
	}

	/**
	 * Builds a three-button notice. The left button reopens login with isTry set, the right button
	 * only closes it, and the call button closes it and opens the dialer.
	 */
	private void showNoticeDialog() {

		commonNoticeDialog = new CommonNoticeCallDialog(mContext, new CommonNoticeCallDialog.OnClickListener() {
			@Override
			public void onLeftClick() {
				commonNoticeDialog.dismiss();
				Bundle bundle = new Bundle();
				bundle.putBoolean("isTry", true);
				LoginActivity.start(getActivity(), bundle);
			}

			@Override
			public void onRightClick() {
				commonNoticeDialog.dismiss();
			}

			@Override
			public void onCall() {
				commonNoticeDialog.dismiss();
				callPhone("010000000000");
			}
		});
		commonNoticeDialog.showDialog(R.layout.dialog_login_notice);
	}

	public void callPhone(String mobile) {
		// ACTION_DIAL only opens the dialer with the number filled in. The user still places the
		// call, so no call permission is needed.
		Intent intent = new Intent(Intent.ACTION_DIAL); //意图 ：action + data
		intent.setData(Uri.parse("tel:" + mobile));
		startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Clears merchant_type so it stays empty until the store details answer stores it again.
	 * Questions and the activity popup are not requested again.
	 */
	@Override
	public void onRefresh() {
		SharedPreferencesUtil.putString(mContext, "merchant_type", "");
		mPresenter.homeMenuList(mContext);
		mPresenterStore.storeDetial(mContext);
		mPresenter.workbench(mContext);
	}

	@Override
	public boolean onBackPressedSupport() {
		// Returning false leaves back-press handling to the default behaviour.
		return false;
	}

	//=============================调用微信小程序====================================================
	private void startMiniProg() {
		//微信 appid
		IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
		// Targets the release build of the mini program identified by userName. sendReq hands the
		// request to the WeChat app through its SDK.
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		// 原始Id
		req.userName = "YOUR_MINI_PROGRAM_ID";
		// 拉起正式版
		req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
		api.sendReq(req);
	}
}
