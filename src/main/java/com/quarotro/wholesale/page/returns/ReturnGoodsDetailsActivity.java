/*
 * Shows one return order's lines, lets the user raise or lower the quantity to return on each
 * line, and hands the edited lines back to the screen that opened it. initView reads the lines and
 * three header texts from the launching intent and builds the list. initEvent then wires the plus
 * and minus buttons on each row, which change the line beans in place. Confirming returns the same
 * list with RESULT_OK, while going back finishes without setting a result.
 */
package com.quarotro.wholesale.page.returns;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.returns.ReturnOrderDetailsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.ReturnOrderDetailsBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;

public class ReturnGoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_white_hook)
    ImageView ivWhiteHook;

    private ReturnOrderDetailsAdapter returnOrderDetailsAdapter;
    /**
     * Holds the lines read from the intent; the plus/minus handler edits these beans and the
     * confirm button sends this list back, so both work on the same objects.
     */
    private ArrayList<ReturnOrderDetailsBean> orderDetailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods_details);
        ButterKnife.bind(this);

        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // Expects a Bundle extra under "bundle" holding the line list and the keys tvMember,
        // tvTime and tvTitle; without that extra, bundle is null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderDetailList = bundle.getParcelableArrayList("orderDetailList");
        String member = bundle.getString("tvMember");
        String time = bundle.getString("tvTime");
        String title = bundle.getString("tvTitle");
        tvMember.setText(member);
        tvTime.setText(time);
        tvTitle.setText(title);

        returnOrderDetailsAdapter = new ReturnOrderDetailsAdapter(R.layout.item_return_order_details, orderDetailList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(returnOrderDetailsAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Relies on the adapter built in initView; only taps on the plus and minus buttons reach
        // the listener below.
        returnOrderDetailsAdapter.addChildClickViewIds(R.id.iv_add, R.id.iv_reduce);
        returnOrderDetailsAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                ReturnOrderDetailsBean returnOrderDetailsBean = orderDetailList.get(position);
                // The ordered count is stored as text and parsed on each tap, so a non-numeric
                // value throws NumberFormatException.
                int count = Integer.parseInt(returnOrderDetailsBean.getToPendSkuAttrsBean().getCount());
                int returnAmount = returnOrderDetailsBean.getQuantityReturned();

                // The returned quantity stays between 0 and the ordered count
                switch (view.getId()) {
                    case R.id.iv_add:
                        // With count "2" and 2 already marked, a plus tap changes nothing; a minus
                        // tap sets 1 and redraws only that row.
                        if (returnAmount < count) {
                            returnAmount += 1;
                            returnOrderDetailsBean.setQuantityReturned(returnAmount);
                            returnOrderDetailsAdapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.iv_reduce:
                        if (returnAmount > 0) {
                            returnAmount -= 1;
                            returnOrderDetailsBean.setQuantityReturned(returnAmount);
                            returnOrderDetailsAdapter.notifyItemChanged(position);
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_white_hook})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_white_hook:
                // The list goes back under the same "bundle" and "orderDetailList" keys it arrived
                // under, so the caller reads the result the same way it wrote the input.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("orderDetailList", orderDetailList);
                Intent intent = new Intent();
                intent.putExtra("bundle", bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
