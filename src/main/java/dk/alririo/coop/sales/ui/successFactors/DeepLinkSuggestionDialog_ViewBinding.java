/*
 * Connects the dialog's three button views to its fields and its onClick method, and later removes
 * that connection. The constructor finds each view by id in the inflated layout and casts it to
 * TextView. It stores the view on the target and also in a private field, so unbind can clear its
 * listener later. Each listener is debounced, so rapid repeated taps are collapsed before they
 * reach onClick. unbind can be called only once.
 */
package dk.alririo.coop.sales.ui.successFactors;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.alririo.coop.sales.R;

public class DeepLinkSuggestionDialog_ViewBinding implements Unbinder {
  private DeepLinkSuggestionDialog target;

  private View view7f0a00da;

  private View view7f0a0231;

  private View view7f0a02f8;

  public DeepLinkSuggestionDialog_ViewBinding(final DeepLinkSuggestionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks this id, so a
    // missing or renamed id fails at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onClick'");
    target.closeButton = Utils.castView(view, R.id.closeButton, "field 'closeButton'", TextView.class);
    view7f0a00da = view;
    // The listener forwards to the single onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.installFromPlayStoreButton, "field 'installFromPlayStoreButton' and method 'onClick'");
    target.installFromPlayStoreButton = Utils.castView(view, R.id.installFromPlayStoreButton, "field 'installFromPlayStoreButton'", TextView.class);
    view7f0a0231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openWebButton, "field 'openWebButton' and method 'onClick'");
    target.openWebButton = Utils.castView(view, R.id.openWebButton, "field 'openWebButton'", TextView.class);
    view7f0a02f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeepLinkSuggestionDialog target = this.target;
    // A second call finds target already null and throws, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.installFromPlayStoreButton = null;
    target.openWebButton = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the dialog.
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
    view7f0a02f8.setOnClickListener(null);
    view7f0a02f8 = null;
  }
}
