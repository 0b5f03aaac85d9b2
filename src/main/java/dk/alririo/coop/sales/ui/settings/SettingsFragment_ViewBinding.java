/*
 * Connects SettingsFragment's view fields to the views of the inflated layout and sends clicks on
 * nine of them to the fragment's onClick. The constructor looks up each required view by id, casts
 * it into the matching fragment field, keeps it in a private field and installs a debouncing click
 * listener. titleField is bound but gets no listener. unbind reverses this: it clears the
 * fragment's fields and the stored views and removes the listeners, and a second call throws.
 */
package dk.alririo.coop.sales.ui.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.alririo.coop.sales.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * target set to null marks the bindings as cleared, which is the state unbind checks for.
   */
  private SettingsFragment target;

  /**
   * Each view field keeps a clickable view so unbind can remove its listener after the fragment's
   * own fields have been set to null.
   */
  private View view7f0a0249;

  private View view7f0a0404;

  private View view7f0a0407;

  private View view7f0a0405;

  private View view7f0a0403;

  private View view7f0a0409;

  private View view7f0a0408;

  private View view7f0a040a;

  private View view7f0a0406;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing from the
    // layout.
    target.titleField = Utils.findRequiredViewAsType(source, R.id.titleField, "field 'titleField'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
    // Casting checks that the view is of the expected type; the description is used in the error
    // if it isn't.
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageButton.class);
    view7f0a0249 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSettingsFavouriteBrand, "field 'textViewSettingsFavouriteBrand' and method 'onClick'");
    target.textViewSettingsFavouriteBrand = Utils.castView(view, R.id.textViewSettingsFavouriteBrand, "field 'textViewSettingsFavouriteBrand'", TextView.class);
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSettingsNews, "field 'textViewSettingsNews' and method 'onClick'");
    target.textViewSettingsNews = Utils.castView(view, R.id.textViewSettingsNews, "field 'textViewSettingsNews'", TextView.class);
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSettingsGroups, "field 'textViewSettingsGroups' and method 'onClick'");
    target.textViewSettingsGroups = Utils.castView(view, R.id.textViewSettingsGroups, "field 'textViewSettingsGroups'", TextView.class);
    view7f0a0405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The textViewSettingsAlarms view goes into the fragment's textViewSettingsRecalls field, so
    // both names refer to the same view.
    view = Utils.findRequiredView(source, R.id.textViewSettingsAlarms, "field 'textViewSettingsRecalls' and method 'onClick'");
    target.textViewSettingsRecalls = Utils.castView(view, R.id.textViewSettingsAlarms, "field 'textViewSettingsRecalls'", TextView.class);
    view7f0a0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSettingsSuccessFactors, "field 'textViewSettingsSuccessFactors' and method 'onClick'");
    target.textViewSettingsSuccessFactors = Utils.castView(view, R.id.textViewSettingsSuccessFactors, "field 'textViewSettingsSuccessFactors'", TextView.class);
    view7f0a0409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSettingsRap, "field 'textViewSettingsRap' and method 'onClick'");
    target.textViewSettingsRap = Utils.castView(view, R.id.textViewSettingsRap, "field 'textViewSettingsRap'", TextView.class);
    view7f0a0408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSettingsTerms, "field 'textViewSettingsTerms' and method 'onClick'");
    target.textViewSettingsTerms = Utils.castView(view, R.id.textViewSettingsTerms, "field 'textViewSettingsTerms'", TextView.class);
    view7f0a040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSettingsLogout, "field 'textViewSettingsLogout' and method 'onClick'");
    target.textViewSettingsLogout = Utils.castView(view, R.id.textViewSettingsLogout, "field 'textViewSettingsLogout'", TextView.class);
    view7f0a0406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // unbind can run only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means it no longer holds any of the bound views.
    target.titleField = null;
    target.leftButton = null;
    target.textViewSettingsFavouriteBrand = null;
    target.textViewSettingsNews = null;
    target.textViewSettingsGroups = null;
    target.textViewSettingsRecalls = null;
    target.textViewSettingsSuccessFactors = null;
    target.textViewSettingsRap = null;
    target.textViewSettingsTerms = null;
    target.textViewSettingsLogout = null;

    // Each listener is removed through the stored view, and then that reference is dropped as
    // well.
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    view7f0a0405.setOnClickListener(null);
    view7f0a0405 = null;
    view7f0a0403.setOnClickListener(null);
    view7f0a0403 = null;
    view7f0a0409.setOnClickListener(null);
    view7f0a0409 = null;
    view7f0a0408.setOnClickListener(null);
    view7f0a0408 = null;
    view7f0a040a.setOnClickListener(null);
    view7f0a040a = null;
    view7f0a0406.setOnClickListener(null);
    view7f0a0406 = null;
  }
}
