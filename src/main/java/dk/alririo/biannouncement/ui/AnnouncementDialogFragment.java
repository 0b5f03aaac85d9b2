/*
 * Dialog that shows one stored announcement and marks it as seen. newInstance packs the
 * AnnouncementModel into the arguments, and onCreateView reads it back and fills in the headline,
 * content and optional image. onCreateView then, in a background Realm transaction, sets
 * alreadyRead on the stored row and cancels every system notification recorded for that
 * announcement. That flag is what AnnouncementNotificationHandler checks to ignore later pushes
 * for the same announcement, and dismissal is forwarded to an optional DialogListener.
 */
package dk.alririo.biannouncement.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import dk.alririo.biannouncement.R;
import dk.alririo.biannouncement.model.AnnouncementModel;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseDialogFragment;

import io.realm.Realm;
import io.realm.RealmResults;

public class AnnouncementDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Arguments key under which the whole announcement is stored, not only an image.
     */
    private static final String IMAGE_RESOURCE_KEY = "image_resource";

    private DialogListener dialogListener;


    public static AnnouncementDialogFragment newInstance(AnnouncementModel announcement) {
        AnnouncementDialogFragment fragment = new AnnouncementDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(IMAGE_RESOURCE_KEY, announcement);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View lyt_notif_window = inflater.inflate(R.layout.announcement_layout, container, false);

        TextView title = lyt_notif_window.findViewById(R.id.splashTitle);
        TextView body = lyt_notif_window.findViewById(R.id.splashBody);
        final ImageView image = lyt_notif_window.findViewById(R.id.imageView);

        AnnouncementModel announcement = getArguments().getParcelable(IMAGE_RESOURCE_KEY);

        if (announcement != null) {
            title.setText(announcement.getHeadline());
            body.setText(announcement.getContent());
            // With no media the image view is hidden; otherwise it is made visible before the load
            // starts.
            if (announcement.getMedia() != null) {
                image.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageToImageViewHideImageIfError(image, announcement.getMedia().getDownloadURL(),
                        R.drawable.ic_content_place_holder, new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning true tells Glide the failure is handled, so the
                                // target's own error handling is skipped and the view is simply
                                // removed; for any other target type, false lets Glide proceed as
                                // usual.
                                if (target instanceof DrawableImageViewTarget) {
                                    ImageView view = ((DrawableImageViewTarget) target).getView();
                                    view.setVisibility(View.GONE);
                                    return true;
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {

                                // False lets Glide put the drawable into the view itself.
                                return false;
                            }

                        });
            } else {
                image.setVisibility(View.GONE);
            }
        }

        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // The async transaction runs on a Realm background thread, so the read flag and the
            // cancellations may complete after this method returns.
            realm.executeTransactionAsync(realm1 -> {
                AnnouncementModel storedAnnouncement = realm1.where(AnnouncementModel.class)
                        .equalTo("serverId", announcement.getServerId()).findFirst();
                if (storedAnnouncement != null) {
                    storedAnnouncement.setAlreadyRead(true);
                }

                // These rows were written by AnnouncementNotificationHandler with the notification
                // id as key, so casting the id to int recovers the notificationId passed to the
                // handler; every match is cancelled, which covers repeated pushes.
                RealmResults<BINotification> notifications = realm1.where(BINotification.class)
                        .equalTo("type", "NewAnnouncement")
                        .equalTo("field1", announcement.getServerId()).findAll();

                if (notifications != null && notifications.size() > 0) {
                    for (BINotification notification : notifications) {
                        notificationManager.cancel((int) notification.getId());
                    }
                }
            });
        }

        return lyt_notif_window;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is called only after the base dismissal runs, and only when one was set.
        super.onDismiss(dialog);
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Callback that lets the host react once the dialog is gone.
     */
    public interface DialogListener {
        void onDismiss();
    }
}
