/*
 * A read-only labeled row that shows the value text, or the hint text in its place when the value
 * is empty, with an optional divider below. XML attributes set the name, hint, value and divider
 * at construction. setValue decides which of the two texts is visible.
 */
package com.quarotro.wholesale.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarotro.wholesale.R
import com.quarotro.wholesale.databinding.ViewComOptionBinding
import com.quarotro.wholesale.util.StringUtils

class ComOption @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    private val viewBinding by lazy {
        // attachToParent is true, so the inflated views become this layout's children on first
        // access, which happens in init.
        ViewComOptionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.ComOption)
        val hint = typedArray.getString(R.styleable.ComOption_hint)
        val nameStr = typedArray.getString(R.styleable.ComOption_co_name_text)
        val value = typedArray.getString(R.styleable.ComOption_value)
        // The divider stays visible when co_line is absent.
        val line = typedArray.getBoolean(R.styleable.ComOption_co_line, true)
        // Recycled only after every attribute is read; the array must not be touched afterwards.
        typedArray.recycle()
        viewBinding.tvName.text = StringUtils.getNotNullValueWithEmpty(nameStr)
        setHint(StringUtils.getNotNullValueWithEmpty(hint))
        setValue(StringUtils.getNotNullValueWithEmpty(value))
        viewBinding.line.visibility = if (line) View.VISIBLE else View.GONE
    }

    fun setHint(hint: String) {
        viewBinding.tvHint.hint = hint
    }

    fun setValue(value: String) {
        // Only null or "" counts as empty here, so a blank " " value hides the hint and shows as
        // text.
        viewBinding.tvValue.visibility = if (StringUtils.isNullOrEmpty(value)) View.GONE else View.VISIBLE
        viewBinding.tvHint.visibility = if (StringUtils.isNullOrEmpty(value)) View.VISIBLE else View.GONE
        viewBinding.tvValue.text = value

    }
}
