/*
 * Base for dialogs built from a view binding. onCreate makes the binding and keeps its root,
 * onCreateView returns that root, and onViewCreated then runs initView, initEven and initData in
 * that order. Subclasses supply the binding and initWindow, and may override hooks for style,
 * outside touches and the back key.
 */
package com.quarotro.wholesale.base

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.quarotro.wholesale.R

abstract class BaseViewBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected lateinit var mContext: Context
    protected lateinit var viewBinding: VB
    protected var rootView: View? = null

    companion object {
        const val DATA = "data"
        const val DATA_1 = "data1"
        const val DATA_2 = "data2"
        const val DATA_3 = "data3"
        const val DATA_4 = "data4"
        const val RESULT_DATA = "resultData"
        const val RESULT_DATA_1 = "resultData1"
        const val RESULT_DATA_2 = "resultData2"
    }

    abstract fun initViewBinding(): VB

    open fun getDialogStyle(): Int {
        return R.style.BaseDialogV1
    }

    open fun setCancelOutSide(): Boolean {
        return false
    }

    open fun onDecorViewTouchListener() {
    }

    abstract fun initWindow()

    /**
     * initWindow runs on every resume, not once, so any window setup in it repeats each time the
     * dialog comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        initWindow()
    }

    open fun setCancelBackAction(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is already set by onCreate, so the view returned here is the same bound root
        // each time.
        return if (rootView != null) {
            rootView
        } else viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEven()
        initData()
    }

    open fun initView() {

    }

    open fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getDialogStyle())
        mContext = activity as Context
        viewBinding = initViewBinding()
        rootView = viewBinding.root
        // The dialog doesn't exist yet: the fragment's flag is handed to it when it is made.
        isCancelable = false
    }

    /**
     * setCancelOutSide is read only once, here, after the dialog exists, so a later change in its
     * result has no effect.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(setCancelOutSide())
    }

    /**
     * The listener returns true for back key events, both down and up, so they are consumed and
     * never dismiss the dialog. A subclass that overrides initEven without calling super loses
     * this.
     */
    open fun initEven() {
        if (setCancelBackAction()) {
            dialog?.setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    /**
     * Subclasses call this to hide the keyboard when the dialog window is touched; nothing is set
     * if the dialog or its window is null.
     */
    protected fun initSoftInputListener() {
        dialog?.window?.decorView?.setOnTouchListener { v, event ->
            handlerDecorView(event)
        }
    }


    /**
     * The keyboard is hidden only on ACTION_DOWN while a focused view with a window token exists.
     * Returning false leaves the touch unconsumed.
     */
    protected fun handlerDecorView(event: MotionEvent?): Boolean {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (dialog?.currentFocus != null) {
                if (dialog?.currentFocus?.windowToken != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        dialog
                            ?.currentFocus
                            ?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    onDecorViewTouchListener()
                }
            }
        }
        return false
    }

    /**
     * If either private field is not found or the commit throws, the stack trace is printed and
     * the dialog is not shown.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            //通过反射设置DialogFragment内部的显示状态,再以允许状态丢失的方式提交
            val mDismiss = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismiss.isAccessible = true
            mDismiss[this] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true

            val ft = manager.beginTransaction()
            ft.add(this, tag)
            //提交更改
            ft.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
