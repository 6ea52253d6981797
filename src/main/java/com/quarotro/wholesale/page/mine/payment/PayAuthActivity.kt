/*
 * Hosts PayAuthFragment in the shared container layout. It adds the fragment as root only when
 * none is found, so recreation reuses the restored fragment rather than adding another.
 */
package com.quarotro.wholesale.page.mine.payment

import android.os.Bundle
import com.quarotro.wholesale.R
import com.quarotro.wholesale.base.BaseActivity
import com.quarotro.wholesale.databinding.ActivityContainerFragmentBinding

class PayAuthActivity : BaseActivity() {

    private val viewBinding by lazy { ActivityContainerFragmentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        setContentView(viewBinding.root)
        initAll()
    }

    override fun initView() {
        super.initView()
        if (findFragment(PayAuthFragment::class.java) == null) {
            loadRootFragment(
                R.id.flContainer, PayAuthFragment.newInstance()
            )
        }
    }
}
