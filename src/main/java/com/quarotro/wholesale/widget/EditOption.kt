/*
 * An editable labeled row: a name label and an EditText whose hint, initial text, enabled state
 * and numeric mode come from XML attributes, with an optional divider. One SimpleTextWatcher
 * reference is kept. addTextChangedListener stores it and attaches it, and
 * removeTextChangedListener detaches whichever watcher was stored last.
 */
package com.quarotro.wholesale.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarotro.wholesale.R
import com.quarotro.wholesale.databinding.ViewEditOptionBinding
import com.quarotro.wholesale.util.StringUtils

/**
 * 输入框控件
 */
class EditOption @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    private val viewBinding by lazy {
        ViewEditOptionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only the latest watcher is tracked; a second add overwrites this reference while the first
     * stays attached to etValue.
     */
    private var textWatcher: SimpleTextWatcher? = null

    init {
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.EditOption)
        val hint = typedArray.getString(R.styleable.EditOption_eo_hint)
        val nameStr = typedArray.getString(R.styleable.EditOption_eo_name_text)
        val value = typedArray.getString(R.styleable.EditOption_eo_value)
        val line = typedArray.getBoolean(R.styleable.EditOption_eo_line, true)
        val enable = typedArray.getBoolean(R.styleable.EditOption_enable, true)
        // The value defaults to NONE (-1). Only NUMBER (1) changes the EditText; TEXT (0) and NONE
        // keep the input type from the layout.
        val inputType = typedArray.getInt(R.styleable.EditOption_inputType, NONE)
        typedArray.recycle()
        viewBinding.etValue.isEnabled = enable
        if (inputType == NUMBER) {
            viewBinding.etValue.inputType = InputType.TYPE_CLASS_NUMBER
        }
        viewBinding.tvName.text = StringUtils.getNotNullValueWithEmpty(nameStr)
        setHint(StringUtils.getNotNullValueWithEmpty(hint))
        // This runs before any watcher can be added, so setting the initial text notifies none.
        setValue(StringUtils.getNotNullValueWithEmpty(value))
        viewBinding.line.visibility = if (line) View.VISIBLE else View.GONE
    }

    fun setHint(hint: String) {
        viewBinding.etValue.hint = hint
    }

    fun setValue(value: String) {
        viewBinding.etValue.setText(value)
    }

    fun addTextChangedListener(listener: SimpleTextWatcher) {
        textWatcher = listener
        viewBinding.etValue.addTextChangedListener(this@EditOption.textWatcher)
    }

    fun removeTextChangedListener() {
        // The reference is not cleared, so calling this again targets the same watcher.
        viewBinding.etValue.removeTextChangedListener(textWatcher)
    }

    private companion object {
        const val NONE = -1

        const val TEXT = 0

        const val NUMBER = 1
    }
}
