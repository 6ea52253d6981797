/*
 * Hosts three child settings pages in one container and shows one at a time, picked by a radio
 * group. On first creation all three are added in a single transaction, with only the ticket
 * template left visible. Each radio change shows one child and hides the other two, and records a
 * code in settingType: "0" for the ticket template, "1" for label imposition, "2" for the changer
 * template. The title bar's right button posts that code as a "setting_type" event, and its left
 * button closes the host activity. Views are bound in onCreateView, which runs before
 * onActivityCreated uses rgBill.
 */
package com.quarotro.wholesale.page.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class BillSettingFragment extends BaseFragment {

    @BindView(R.id.rb_ticket_template)
    RadioButton rbTicketTemplate;
    @BindView(R.id.rb_label_imposition)
    RadioButton rbLabelImposition;
    @BindView(R.id.rg_bill)
    RadioGroup rgBill;
    /**
     * All three children sit stacked in this container; only show and hide decide which one is
     * seen.
     */
    @BindView(R.id.fragmentContainerView)
    FragmentContainerView fragmentContainerView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * The child fragment manager, set in onActivityCreated and read later by the radio listener.
     */
    private FragmentManager fragmentManager;
    /**
     * Starts at "0" to match the ticket template, which is the only child left visible after the
     * first add.
     */
    String settingType = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_bill_setting, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Arguments are an empty bundle; nothing is read from it in this class.
     */
    public static BillSettingFragment newInstance() {
        Bundle args = new Bundle();
        BillSettingFragment fragment = new BillSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initAll();

        fragmentManager = getChildFragmentManager();
        // After recreation the child manager restores its children, so an existing tag skips the
        // add and prevents duplicates. All three children are added in one transaction, so
        // checking one tag stands for all.
        if (fragmentManager.findFragmentByTag("TicketTemplateFragment") == null) {
            ChangerImpositionSelfFragment changerFragment = new ChangerImpositionSelfFragment();
            LabelImpositionSelfFragment labelFragment = new LabelImpositionSelfFragment();
            // The ticket template is added by class with null arguments, so the manager
            // instantiates it itself. The two hide calls then leave it as the only visible page.
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragmentContainerView, changerFragment, "ChangerImpositionSelfFragment")
                    .add(R.id.fragmentContainerView, labelFragment, "LabelImpositionFragment")
                    .add(R.id.fragmentContainerView, BillPrintSettingFragment.class, null, "TicketTemplateFragment")
                    .hide(changerFragment)
                    .hide(labelFragment)
                    .commit();
        }

        rgBill.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Children are looked up by tag on each change rather than kept in fields, so
                // restored instances are found after recreation too.
                ChangerImpositionSelfFragment changerImpositionSelfFragment = (ChangerImpositionSelfFragment) fragmentManager.findFragmentByTag("ChangerImpositionSelfFragment");
                LabelImpositionSelfFragment labelImpositionFragment = (LabelImpositionSelfFragment) fragmentManager.findFragmentByTag("LabelImpositionFragment");
                BillPrintSettingFragment ticketTemplateFragment = (BillPrintSettingFragment) fragmentManager.findFragmentByTag("TicketTemplateFragment");
                // commit runs asynchronously, so a change that arrives before the add executes
                // finds nulls and does nothing. In that case settingType is left unchanged as
                // well.
                if (labelImpositionFragment != null && ticketTemplateFragment != null && changerImpositionSelfFragment != null) {
                    // Ids not listed here leave both the visibility and settingType untouched.
                    switch (checkedId) {
                        case R.id.rb_ticket_template:
                            settingType = "0";
                            fragmentManager.beginTransaction()
                                    .setReorderingAllowed(true)
                                    .show(ticketTemplateFragment)
                                    .hide(labelImpositionFragment)
                                    .hide(changerImpositionSelfFragment)
                                    .commit();
                            break;
                        case R.id.rb_label_imposition:
                            // Example: checking rb_label_imposition sets "1", shows the label page
                            // and hides the other two, so a later right-button tap posts "1".
                            settingType = "1";
                            fragmentManager.beginTransaction()
                                    .setReorderingAllowed(true)
                                    .show(labelImpositionFragment)
                                    .hide(ticketTemplateFragment)
                                    .hide(changerImpositionSelfFragment)
                                    .commit();
                            break;
                        // This button is not bound as a field, but it belongs to rgBill, so its id
                        // still reaches this listener.
                        case R.id.rb_changer_template:
                            settingType = "2";
                            fragmentManager.beginTransaction()
                                    .setReorderingAllowed(true)
                                    .show(changerImpositionSelfFragment)
                                    .hide(ticketTemplateFragment)
                                    .hide(labelImpositionFragment)
                                    .commit();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The action string tags the event and the data carries the visible page's code,
                // for example "2" after the changer template was chosen.
                EventBase baseEvent = new EventBase();
                baseEvent.setAction("setting_type");
                baseEvent.setData(settingType);
                EventBusUtil.post(baseEvent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }
}
