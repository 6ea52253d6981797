/*
 * Fills each row of a plain list with the name of one DensityBean, using the given mutable list as
 * the adapter's backing data.
 */
package com.quarotro.wholesale.page.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarotro.wholesale.R
import com.quarotro.wholesale.bean.DensityBean

class DensityAdapter(data: MutableList<DensityBean>) :
    BaseQuickAdapter<DensityBean, BaseViewHolder>(
        R.layout.layout_type_product_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: DensityBean) {
        holder.setText(
            R.id.tv_poup_item,
            item.name
        )
    }
}
