/*
 * Shows a settings screen with one switch for user-mention notifications, backed by
 * TaggingPreferences. onCreateView binds the views, picks the switch icon from the stored flag and
 * loads the current brand's logo. A tap flips the stored flag, updates the icon, shows a short
 * confirmation text and then runs SaveTaggingNotificationsTask. If the save fails, its subscriber
 * flips the flag and icon back and shows an error dialog. The confirmation text is hidden after
 * one second by a Runnable posted to a Handler.
 */
package dk.alririo.common.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.tasks.SaveTaggingNotificationsTask;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.BrandImageView;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.InfoDialog;

public class UserMentionNotificationsSettingsFragment extends BaseFragment implements View.OnClickListener
{
	/**
	 * Handler() binds to the Looper of the thread that constructs the fragment. It only schedules
	 * hiding the confirmation text.
	 */
	protected Handler delayedVisibilityHandler = new Handler();

	public CusFontTextView title;
	public BrandImageView notificationsSwitch;

	protected CusFontTextView settingsUpdatedInfoText;

	protected ImageView titleImageView;
	protected ImageButton leftButton;

	/**
	 * Created on the first save and reused for every later one.
	 */
	protected SaveTaggingNotificationsTask saveNotificationsTask;




	/**
	 * Create a new instance of the user mention notifications settings fragment.
	 */
	public static UserMentionNotificationsSettingsFragment newInstance()
	{
		UserMentionNotificationsSettingsFragment f = new UserMentionNotificationsSettingsFragment();
		Bundle b = new Bundle();
		f.setArguments(b);
		// Retained across configuration changes, so fields such as the task survive while the
		// views are rebound in each onCreateView.
		f.setRetainInstance(true);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.user_mention_notifications_settings_layout, container, false);

		title = (CusFontTextView) v.findViewById(R.id.textView);
		notificationsSwitch = (BrandImageView) v.findViewById(R.id.notificationsSwitch);
		leftButton = (ImageButton) v.findViewById(R.id.leftButton);
		titleImageView = (ImageView) v.findViewById(R.id.titleImageView);
		settingsUpdatedInfoText = (CusFontTextView) v.findViewById(R.id.settingsUpdatedInfoText);

		// Read each time the view is created, so the icon matches the stored flag after
		// recreation.
		boolean on = TaggingPreferences.getInstance().getNotificationsEnabled();

		notificationsSwitch.setImageResource((on ? R.drawable.ic_notification_subscribed : R.drawable.ic_notification_unsubscribed));

		final BrandDTO brand = BaseApplicationController.getInstance().getCurrentBrand();
		// With no current brand, the title image keeps whatever the layout gives it.
		if (brand != null)
		{
			// Set title image
			ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
		}

		leftButton.setImageResource(R.drawable.ic_close);
		leftButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				getActivity().onBackPressed();
			}
		});

		// The fragment itself is the listener, and onClick acts only on the switch's id.
		notificationsSwitch.setOnClickListener(this);

		return v;
	}

	@Override
	public void onClick(View view)
	{
		// The preference is flipped and the success message is shown before the save runs. A
		// failed save flips the preference and icon back and adds an error dialog afterwards.
		if (view.getId() == R.id.notificationsSwitch)
		{
			boolean on = TaggingPreferences.getInstance().switchNotificationsEnabled();
			notificationsSwitch.setImageResource((on ? R.drawable.ic_notification_subscribed : R.drawable.ic_notification_unsubscribed));

			// Uses the new value, so turning on shows the "added" text and turning off shows the
			// "removed" text.
			onSaveNotificationsSuccessful(on);

			saveNotifications();
		}
	}

	public void saveNotifications()
	{
		if (saveNotificationsTask == null)
		{
			saveNotificationsTask = new SaveTaggingNotificationsTask();
		}
		// Each call passes a fresh subscriber to the same task object.
		saveNotificationsTask.execute(new SaveNotificationsSubscriber());
	}

	protected void onSaveNotificationsSuccessful(Boolean on)
	{
		String msg = null;
		if (on)
		{
			msg = getString(R.string.settings_tagging_notification_added, getString(R.string.settings_user_mention_label));
		}
		else
		{
			msg = getString(R.string.settings_tagging_notification_removed, getString(R.string.settings_user_mention_label));
		}
		displayModificationMessage(msg);
	}

	protected void onSaveNotificationsError(Throwable e)
	{
		// Title and button come from resources, but the message is fixed English text.
		InfoDialog dialog = InfoDialog.newInstance(getString(R.string.general_error), "Could not save your changes", getString(R.string.btn_title_ok));
		showDialog(dialog);
	}

	protected void displayModificationMessage(String message)
	{
		// Removing the pending hide restarts the one-second timer. Example: taps at 0 ms and 600
		// ms hide the text at 1600 ms, not at 1000 ms.
		delayedVisibilityHandler.removeCallbacks(hideInfoToastRunnable);
		settingsUpdatedInfoText.setText(message);
		settingsUpdatedInfoText.setVisibility(View.VISIBLE);
		delayedVisibilityHandler.postDelayed(hideInfoToastRunnable, 1000);
	}

	/**
	 * A field initializer, so it is set at construction, before any call to
	 * displayModificationMessage.
	 */
	protected Runnable hideInfoToastRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			settingsUpdatedInfoText.setVisibility(View.GONE);
			settingsUpdatedInfoText.setText("");
		}
	};

	/**
	 * Inner, non-static class, so it reaches the fragment's views and preferences. onSuccess does
	 * nothing because the flag and message were already applied on tap.
	 */
	protected final class SaveNotificationsSubscriber extends DefaultSingleSubscriber<Boolean>
	{
		@Override
		public void onSuccess(Boolean value) {}

		@Override
		public void onError(Throwable e)
		{
			super.onError(e);
			// A second flip undoes the one done on tap. Example: off→on tap, save fails, flag
			// returns to off and the icon shows unsubscribed.
			boolean on = TaggingPreferences.getInstance().switchNotificationsEnabled();
			notificationsSwitch.setImageResource((on ? R.drawable.ic_notification_subscribed : R.drawable.ic_notification_unsubscribed));
			onSaveNotificationsError(e);
		}
	}

}
