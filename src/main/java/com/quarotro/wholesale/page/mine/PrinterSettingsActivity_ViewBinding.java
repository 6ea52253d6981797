/*
 * Attaches PrinterSettingsActivity's view fields and its onClicks handler to the layout, and
 * detaches them in unbind. Each id is looked up under the source view and cast to the field's
 * type, so a missing id or wrong widget type fails at bind time. Four views (the back icon and the
 * connection, density and type labels) forward debounced clicks to onClicks. They are also
 * remembered here so unbind can clear their listeners. unbind may run only once: it nulls every
 * bound field and then the listeners.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.EditTextWithDel;

public class PrinterSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to reject a second call.
   */
  private PrinterSettingsActivity target;

  /**
   * Held for unbind only, like the other three listener-bearing views below.
   */
  private View icTitleBackView;

  private View tvConnectionView;

  private View tvDensityView;

  private View tvTypeView;

  public PrinterSettingsActivity_ViewBinding(PrinterSettingsActivity target) {
    // Binding against the decor view lets ids anywhere in the window's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  public PrinterSettingsActivity_ViewBinding(final PrinterSettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // viewPrinter is bound as a plain View with no cast, so any widget type under this id is
    // accepted; tvPrintPoint below works the same way.
    target.viewPrinter = Utils.findRequiredView(source, R.id.view_printer, "field 'viewPrinter'");
    target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    target.tvPrinterName = Utils.findRequiredViewAsType(source, R.id.tv_printer_name, "field 'tvPrinterName'", TextView.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
    // rvPrint must be a RecyclerView in the layout, or the cast fails at bind time.
    target.rvPrint = Utils.findRequiredViewAsType(source, R.id.rv_print, "field 'rvPrint'", RecyclerView.class);
    target.tvPrintPoint = Utils.findRequiredView(source, R.id.tv_print_point, "field 'tvPrintPoint'");
    // The connection, density and type entries all send clicks to the same onClicks method, which
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_connection, "field 'tvConnection' and method 'onClicks'");
    target.tvConnection = Utils.castView(view, R.id.tv_connection, "field 'tvConnection'", TextView.class);
    tvConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.ivBlueTick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'ivBlueTick'", ImageView.class);
    // Both position inputs are the custom EditTextWithDel, so the layout must declare that class
    // under these ids.
    target.etLeftPosition = Utils.findRequiredViewAsType(source, R.id.et_left_position, "field 'etLeftPosition'", EditTextWithDel.class);
    target.etTopPosition = Utils.findRequiredViewAsType(source, R.id.et_top_position, "field 'etTopPosition'", EditTextWithDel.class);
    // The single-print checkbox gets no listener here, so its state must be read or watched by the
    // activity itself.
    target.cbSinglePrint = Utils.findRequiredViewAsType(source, R.id.cb_single_print, "field 'cbSinglePrint'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_density, "field 'tvDensity' and method 'onClicks'");
    target.tvDensity = Utils.castView(view, R.id.tv_density, "field 'tvDensity'", TextView.class);
    tvDensityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvDensityValue = Utils.findRequiredViewAsType(source, R.id.tv_density_value, "field 'tvDensityValue'", TextView.class);
    target.ivDensity = Utils.findRequiredViewAsType(source, R.id.iv_density, "field 'ivDensity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClicks'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrinterSettingsActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, display-only ones included, so the activity holds no view after
    // unbind.
    target.icTitleBack = null;
    target.tvTitleName = null;
    target.viewPrinter = null;
    target.ivPrinter = null;
    target.tvPrinterName = null;
    target.tvPrinter = null;
    target.rvPrint = null;
    target.tvPrintPoint = null;
    target.tvConnection = null;
    target.ivBlueTick = null;
    target.etLeftPosition = null;
    target.etTopPosition = null;
    target.cbSinglePrint = null;
    target.tvDensity = null;
    target.tvDensityValue = null;
    target.ivDensity = null;
    target.tvType = null;

    // Listeners are cleared after the fields, using the view references kept in this class rather
    // than the now-null target fields.
    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
    tvConnectionView.setOnClickListener(null);
    tvConnectionView = null;
    tvDensityView.setOnClickListener(null);
    tvDensityView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
