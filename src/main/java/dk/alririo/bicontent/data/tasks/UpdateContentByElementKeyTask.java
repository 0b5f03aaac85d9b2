/*
 * Refreshes stored content for one element key and feature id from the server in the background.
 * It returns false when no internet connection is reported. Otherwise it opens a Realm, passes it
 * to SyncWithDBContentManager and returns true. The setters let one task be re-pointed before it
 * runs.
 */
package dk.alririo.bicontent.data.tasks;

import dk.alririo.bicontent.services.utils.SyncWithDBContentManager;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;

public class UpdateContentByElementKeyTask extends SingleUseCase<Boolean>
{
	private String elementKey;

	private long featureId;

	public UpdateContentByElementKeyTask(final String elementKey, final long featureId)
	{
		this.elementKey = elementKey;
		this.featureId = featureId;
	}

	@Override
	protected Boolean executeTask() throws Exception
	{
		if(!Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance().getApplicationContext()))
			return false;

		// Try-with-resources closes the Realm even when the sync throws.
		try(Realm r = BaseApplicationController.getInstance().getRealm()) {
			SyncWithDBContentManager.syncContentByElementKey(BaseApplicationController.getInstance(), r, this.featureId, this.elementKey);
		}

		return true;
	}

	public void setElementKey(String elementKey)
	{
		this.elementKey = elementKey;
	}

	public void setFeatureId(long featureId)
	{
		this.featureId = featureId;
	}
}
