/*
 * Connects HtmlTextFragment's view fields to its inflated layout and sends clicks on the back
 * button and the two support buttons to the fragment's onClick. The constructor requires the left
 * button, title and text views, and accepts a missing icon or missing support buttons. It keeps
 * each view that got a listener so that unbind can remove it later. unbind nulls every field and
 * listener, and a second call throws.
 */
package dk.alririo.coop.sales.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.alririo.coop.sales.R;

public class HtmlTextFragment_ViewBinding implements Unbinder {
  private HtmlTextFragment target;

  private View view7f0a0249;

  private View view7f0a03ce;

  private View view7f0a03cf;

  public HtmlTextFragment_ViewBinding(final HtmlTextFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageButton.class);
    view7f0a0249 = view;
    // The debouncing wrapper filters rapid repeated clicks before handing one click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleField = Utils.findRequiredViewAsType(source, R.id.titleField, "field 'titleField'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The support buttons are looked up without a requirement, so the listener and the stored view
    // are set only when the layout has them.
    view = source.findViewById(R.id.support_email);
    target.supportEmailButton = Utils.castView(view, R.id.support_email, "field 'supportEmailButton'", Button.class);
    if (view != null) {
      view7f0a03ce = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.support_phone);
    target.supportPhoneButton = Utils.castView(view, R.id.support_phone, "field 'supportPhoneButton'", Button.class);
    if (view != null) {
      view7f0a03cf = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    HtmlTextFragment target = this.target;
    // target is cleared on the first call, so unbinding twice fails here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.titleField = null;
    target.textView = null;
    target.icon = null;
    target.supportEmailButton = null;
    target.supportPhoneButton = null;

    // The left button is required, so its stored view is set whenever binding succeeded; the other
    // two are checked because they are stored only when found.
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
    if (view7f0a03ce != null) {
      view7f0a03ce.setOnClickListener(null);
      view7f0a03ce = null;
    }
    if (view7f0a03cf != null) {
      view7f0a03cf.setOnClickListener(null);
      view7f0a03cf = null;
    }
  }
}
