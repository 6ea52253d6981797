/*
 * Edits the barcode of each SKU in a list that arrives in the launching intent. The user taps a
 * row's scan icon, a QR capture screen opens, and the text it returns is written into that row.
 * The complete button sends the edited list back as the activity result, under the same keys it
 * came in with. The list and the row being scanned are saved across recreation, so a result that
 * arrives after recreation still lands on the right row.
 */
package com.quarotro.wholesale.page.product;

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
import com.quarotro.wholesale.adapter.product.SkuBarcodeAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.SkuBarcodeBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;

public class SkuBarcodeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_complete)
    TextView ivTitleComplete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SkuBarcodeAdapter skuBarcodeAdapter;
    private ArrayList<SkuBarcodeBean> skuBarcodeBeans;
    /**
     * Index of the row whose scan is in flight. onActivityResult has no row information of its
     * own, so it relies on this value.
     */
    private int scanPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sku_barcode);
        ButterKnife.bind(this);

        // Restored before initAll() so that initView() sees the saved list rather than reloading
        // it from the intent.
        if (savedInstanceState != null) {
            scanPosition = savedInstanceState.getInt("scanPosition");
            skuBarcodeBeans = savedInstanceState.getParcelableArrayList("skuBarcodeBeans");
        }
        initAll();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("scanPosition", scanPosition);
        outState.putParcelableArrayList("skuBarcodeBeans", skuBarcodeBeans);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("单品条码");
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        // A list restored in onCreate takes precedence over the intent extra, so scanned barcodes
        // survive recreation.
        skuBarcodeBeans = skuBarcodeBeans != null ? skuBarcodeBeans : bundleExtra.getParcelableArrayList("skuBarcodeBeans");
        skuBarcodeAdapter = new SkuBarcodeAdapter(R.layout.item_sku_barcode, skuBarcodeBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(skuBarcodeAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Registers iv_scan as a child click target; without this the child-click listener below
        // is never called for it.
        skuBarcodeAdapter.addChildClickViewIds(R.id.iv_scan);
        skuBarcodeAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                 // Example: tapping scan on row 2 sets scanPosition to 2, and the later scan
                 // result is written into entry 2.
                 scanPosition = position;
                 startScan();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_title_complete})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_title_complete:
                Bundle bundle = new Bundle();
                // Uses the same "bundle" extra and "skuBarcodeBeans" key as the incoming intent,
                // so the caller can read the result the same way it built the request.
                bundle.putParcelableArrayList("skuBarcodeBeans", skuBarcodeBeans);
                Intent mIntent = new Intent();
                mIntent.putExtra("bundle", bundle);
                setResult(RESULT_OK, mIntent);
                finish();
                break;
        }
    }

    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, another request code or a missing intent leaves the list untouched.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            String result = data.getStringExtra("result");
            skuBarcodeBeans.get(scanPosition).setBarcode(result);
            // Only the scanned row is redrawn.
            skuBarcodeAdapter.notifyItemChanged(scanPosition);
        }
    }
}
