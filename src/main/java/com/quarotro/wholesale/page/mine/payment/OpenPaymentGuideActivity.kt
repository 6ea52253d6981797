/*
 * Hosts the guide for opening payment in a container layout. It reads a boolean "data" extra,
 * which is false when absent, and hands it to the guide fragment, where it decides how backing out
 * ends.
 */
package com.quarotro.wholesale.page.mine.payment

import android.os.Bundle
import com.quarotro.wholesale.R
import com.quarotro.wholesale.base.BaseActivity
import com.quarotro.wholesale.databinding.ActivityContainerFragmentBinding

class OpenPaymentGuideActivity : BaseActivity() {

    private val viewBinding by lazy { ActivityContainerFragmentBinding.inflate(layoutInflater) }

    private val forceOpen by lazy { intent?.getBooleanExtra("data", false) ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        setContentView(viewBinding.root)
        initAll()
    }

    override fun initView() {
        super.initView()
        // Adds the fragment only when none exists, so a recreated activity keeps its restored copy
        // instead of stacking a second one.
        if (findFragment(OpenPaymentGuideFragment::class.java) == null) {
            loadRootFragment(R.id.flContainer, OpenPaymentGuideFragment.newInstance(forceOpen))
        }


    }
}
