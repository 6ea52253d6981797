/*
 * Shows a fixed sequence of eight guide fragments in a ViewPager and jumps between them when told
 * to over the event bus. onCreate sets the layout, binds the pager, registers for events and then
 * builds the pages through initAll. A "refresh_guide_page" event whose data names one of the
 * fragments moves the pager to that fragment's index, and onDestroy clears the page list and
 * unregisters. The offscreen limit equals the number of pages, so every page stays created while
 * the activity lives.
 */
package com.quarotro.wholesale.page.guide;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.guide.GuidePageAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.guide.fragment.GuidePageFragment1;
import com.quarotro.wholesale.page.guide.fragment.GuidePageFragment2;
import com.quarotro.wholesale.page.guide.fragment.GuidePageFragment3;
import com.quarotro.wholesale.page.guide.fragment.GuidePageFragment4;
import com.quarotro.wholesale.page.guide.fragment.GuidePageFragment5;
import com.quarotro.wholesale.page.guide.fragment.GuidePageFragment6;
import com.quarotro.wholesale.page.guide.fragment.GuidePageFragment7;
import com.quarotro.wholesale.page.guide.fragment.GuidePageFragment8;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 引导页
 */
public class GuidePageActivity extends BaseActivity {

    /**
     * Its pages are the fragments list, in the order the list is built.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Page order is fixed: GuidePageFragment1 at index 0 up to GuidePageFragment8 at index 7.
     */
    private List<Fragment> fragments;

    /**
     * Runs on the main thread, so the pager can be changed directly from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(EventBase<Object> event) {
        // Only events with the "refresh_guide_page" action are handled; any other action, or an
        // empty one, is ignored.
        if (null != event && !TextUtils.isEmpty(event.getAction()) && event.getAction().equals("refresh_guide_page")) {
            //刷新 当前引导页
            String flag = (String) event.getData();
            // The data string selects a page by fragment name, and each target index is one less
            // than the number in the name: "GuidePageFragment3", for example, moves to index 2. A
            // name that matches no case leaves the page unchanged.
            switch (flag) {
                // This case leaves the current page as it is.
                case "GuidePageFragment1": {

                }
                break;
                case "GuidePageFragment2": {
                    viewPager.setCurrentItem(1);
                }
                break;
                case "GuidePageFragment3": {
                    viewPager.setCurrentItem(2);
                }
                break;
                case "GuidePageFragment4": {
                    viewPager.setCurrentItem(3);
                }
                break;
                case "GuidePageFragment5": {
                    viewPager.setCurrentItem(4);
                }
                break;
                case "GuidePageFragment6": {
                    viewPager.setCurrentItem(5);
                }
                break;
                case "GuidePageFragment7": {
                    viewPager.setCurrentItem(6);
                }
                break;
                case "GuidePageFragment8": {
                    viewPager.setCurrentItem(7);
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        StatusBarUtil.setStatusBarColor(this);
        // Binding must follow setContentView so the viewPager id can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        // Registered before initAll builds the pages, so events sent while the pages are being
        // created can still reach this activity.
        EventBusUtil.register(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        GuidePageFragment1 fragment1 = GuidePageFragment1.getInstance();
        GuidePageFragment2 fragment2 = GuidePageFragment2.getInstance();
        GuidePageFragment3 fragment3 = GuidePageFragment3.getInstance();
        GuidePageFragment4 fragment4 = GuidePageFragment4.getInstance();
        GuidePageFragment5 fragment5 = GuidePageFragment5.getInstance();
        GuidePageFragment6 fragment6 = GuidePageFragment6.getInstance();
        GuidePageFragment7 fragment7 = GuidePageFragment7.getInstance();
        GuidePageFragment8 fragment8 = GuidePageFragment8.getInstance();

        fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        fragments.add(fragment6);
        fragments.add(fragment7);
        fragments.add(fragment8);

        GuidePageAdapter adapter = new GuidePageAdapter(getSupportFragmentManager(), 1, fragments);
        viewPager.setAdapter(adapter);
        // A limit of eight with eight pages keeps all of them alive rather than re-creating them
        // as the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the list is emptied only once the activity is already
        // being torn down.
        fragments.clear();
        EventBusUtil.unregister(this);

    }


}
