/*
 * Holds at most one ContentCreatorError for a building block and tracks its visibility through
 * that error's cleared flag. showError stores the object, clearError marks it cleared without
 * dropping it, and isErrorVisible is true only while an error is stored and not cleared.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;

public class BaseContentCreatorBuildingBlock extends BaseBuildingBlock {

	protected ContentCreatorError contentCreatorError;

	public BaseContentCreatorBuildingBlock(Context context) {
		super(context);
	}

	public BaseContentCreatorBuildingBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseContentCreatorBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public BaseContentCreatorBuildingBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Null goes to clearError, so passing null hides the current error without replacing it.
	 */
	private void setError(ContentCreatorError error) {
		if (error == null) {
			clearError();
		} else {
			showError(error);
		}
	}

	public void clearError() {
		if (this.contentCreatorError != null) {
			this.contentCreatorError.setCleared(true);
		}
	}

	public boolean isErrorVisible() {
		return (this.contentCreatorError != null) && (!this.contentCreatorError.isCleared());
	}

	public void showError(ContentCreatorError contentCreatorError) {
		// The stored error keeps its own cleared flag, so showing one cleared earlier leaves
		// isErrorVisible false.
		this.contentCreatorError = contentCreatorError;
	}
}
