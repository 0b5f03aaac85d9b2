/*
 * A conversation screen toolbar that uses an author view, with no logo, to show the title, an
 * avatar image and a description. Setting any of these makes the author view visible. applyTheme
 * colours its title and subtitle with the navigation icon colour. A listener of the nested
 * ToolbarListener type also receives taps on the whole container.
 */
package dk.alririo.bichat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dk.alririo.bichat.R;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.widgets.blocks.EAuthorView;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class ConversationToolbarComponent extends ToolbarComponent {
	protected EAuthorView authorView;

	public ConversationToolbarComponent(Context context) {
		super(context);
	}

	public ConversationToolbarComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConversationToolbarComponent(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void initUI() {
		super.initUI();
		authorView = findViewById(R.id.toolbarAuthorComponent);
		// The logo is turned off so that the author view stands in its place.
		setLogoType(LogoType.NONE);
	}

	@Override
	public void applyTheme() {
		if (isInEditMode())
			return;

		super.applyTheme();

		int navigationIconsColor = BIColor.navigationIcons();
		authorView.setMaxLines(1);
		authorView.setTitleTextColor(navigationIconsColor);
		authorView.setSubtitleTextColor(navigationIconsColor);
	}

	@Override
	public void setTitle(CharSequence title) {
		// These overrides do not call the base versions, so the title and image go only to the
		// author view.
		authorView.setVisibility(VISIBLE);
		authorView.setTitle(title);
	}

	@Override
	public void setTitleImage(Object titleImage) {
		authorView.setVisibility(VISIBLE);
		authorView.setAuthorIcon(titleImage);
	}

	public void setDescription(CharSequence description){
		authorView.setVisibility(VISIBLE);
		authorView.setSubtitle(description);
	}

	public void setToolbarListener(ToolbarListener listener) {
		super.setToolbarListener(listener);
		// With a null listener, the container's existing click listener is left as it was.
		if (listener != null) {
			container.setOnClickListener(listener::containerAction);
		}
	}


	public EAuthorView getAuthorComponent() {
		return authorView;
	}

	/**
	 * Adds a callback for taps on the toolbar container to the base listener.
	 */
	public interface ToolbarListener extends ToolbarComponent.ToolbarListener {
		void containerAction(View view);
	}
}
