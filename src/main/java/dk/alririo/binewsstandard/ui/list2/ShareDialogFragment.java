/*
 * Shows a bottom-anchored dialog that lists share targets: an optional email entry, followed by
 * news sources loaded from Realm. The chosen target is reported to a ShareDialogItemClickListener.
 * newInstance stores the feature id in the arguments. onViewCreated then runs initData, initUi,
 * initRecyclerView and the slide-in animation in that order, because the list is built from the
 * state initData fills. Back presses and taps on the root view go through dismissWithAnimation,
 * which slides the content out before dismissing. The Realm instance is held from initData until
 * onDestroyView closes it.
 */
package dk.alririo.binewsstandard.ui.list2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.ui.list2.adapters.ShareDialogAdapter;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.fragments.BaseDialogFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogFragment extends BaseDialogFragment implements SimpleListItemClick {

    /**
     * Bundle key under which newInstance stores the feature id that initData reads back.
     */
    private static final String FEATURE_ID_KEY = "FEATURE_ID_KEY";

    protected RecyclerView recyclerView;
    protected ShareDialogAdapter listAdapter;
    protected TextViewComponent title;
    protected Realm realm;
    /**
     * Stays null when the UI properties turn off sharing to groups; initRecyclerView then lists
     * only the email entry, if that is enabled.
     */
    protected List<BINewsSource> newsSources;

    protected NewsUIProperties uiProperties;
    protected long featureId;
    protected View background;
    protected ConstraintLayout content;
    protected ConstraintLayout root;

    /**
     * Set only by the one-argument constructor. When it is null, item clicks still dismiss the
     * dialog but report nothing.
     */
    protected ShareDialogItemClickListener shareDialogItemClickListener;

    public ShareDialogFragment() {
    }

    public ShareDialogFragment(ShareDialogItemClickListener shareDialogItemClickListener) {
        this.shareDialogItemClickListener = shareDialogItemClickListener;
    }

    /**
     * Instance retention is turned on, so across a configuration change the framework keeps this
     * same object, including the listener field, instead of rebuilding it through the empty
     * constructor.
     */
    public static ShareDialogFragment newInstance(long featureId, ShareDialogItemClickListener shareDialogItemClickListener) {
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment(shareDialogItemClickListener);
        Bundle bundle = new Bundle();
        bundle.putLong(FEATURE_ID_KEY, featureId);
        shareDialogFragment.setArguments(bundle);
        shareDialogFragment.setRetainInstance(true);
        return shareDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.share_dialog_fragment_layout, container, false);
        title = v.findViewById(R.id.titleField);
        recyclerView = v.findViewById(R.id.groupsList);
        content = v.findViewById(R.id.content);
        root = v.findViewById(R.id.root);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData fills uiProperties and newsSources, which initRecyclerView
        // reads, and initUi relies on the views bound in onCreateView.
        initData();
        initUi();
        initRecyclerView();
        animateIn();
    }

    private void animateIn() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
        content.startAnimation(animation);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses are routed to the animated dismissal instead of the default immediate
        // cancel.
        final Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismissWithAnimation();
            }
        };
        // The window is anchored to the bottom and given a translucent background colour, and the
        // system dim is cleared so only that colour darkens what lies behind.
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.getWindow().setBackgroundDrawableResource(R.color.app_black_transparent_color80);

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.onBackPressed();
        return dialog;
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        requireView().setBackgroundColor(getContext().getColor(R.color.app_black_transparent_color80));
    }

    protected void initData() {
        // Falls back to 0 when the argument is missing.
        featureId = getArguments().getLong(FEATURE_ID_KEY, 0);
        // An already held Realm is reused. onDestroyView closes it and sets it to null, so the
        // next view creation fetches a fresh instance here.
        if (realm == null) {
            realm = BaseApplicationController.getInstance().getRealm();
        }
        RealmQuery<BINewsSource> newsSourceRealmQuery = realm.where(BINewsSource.class);
        // The feature's handler supplies the UI flags and picks which sources an article can be
        // added on, starting from an unfiltered query over all BINewsSource objects.
        NewsStandardsApplicationHandler applicationHandler = NewsStandardsApplicationHandler.getInstance(featureId);
        uiProperties = applicationHandler.getNewsArticleUIProperties(getContext());
        if (uiProperties.isShowShareToGroups()) {
            newsSources = applicationHandler.getSourcesAddArticleOn(newsSourceRealmQuery);
        }
    }

    protected void initRecyclerView() {
        // The rows mix types: the email entry is a String and the sources are BINewsSource
        // objects, and onItemClick tells them apart by type. For example, with email enabled and
        // two sources the list has three rows, with the string at position 0.
        List<Object> listItems = new ArrayList<>();
        if (uiProperties.isShowShareToEmail()) {
            listItems.add(getString(R.string.share_to_email));
        }
        if (newsSources != null) {
            listItems.addAll(newsSources);
        }
        listAdapter = new ShareDialogAdapter(listItems, this);
        recyclerView.setAdapter(listAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        // Row spacing comes from the horizontal and vertical dimension resources, and the gaps are
        // painted in the content background colour.
        final SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.share_to_list_horizontal_Margin), getResources().getDimensionPixelSize(R.dimen.share_to_list_vertical_Margin), true, true);
        spaceItemDecoration.setBackgroundColor(BIColor.contentBackground());
        recyclerView.addItemDecoration(spaceItemDecoration);
    }

    protected void initUi() {
        // The content background is tinted with the theme colour and then cast to
        // GradientDrawable, so the layout must give content a GradientDrawable background or the
        // cast throws ClassCastException.
        content.setBackgroundTintList(ColorStateList.valueOf(BIColor.contentBackground()));
        GradientDrawable contentDrawable = (GradientDrawable) content.getBackground();
        int radius = AppUtils.pxFromDp(getContext(), 17f);
        // Only the top corners are rounded
        float[] radii = {radius, radius, 0f, 0f};
        if (contentDrawable != null) {
            contentDrawable.setCornerRadii(new float[]{
                    radius, radii[0],
                    radii[1], radii[1],
                    radii[3], radii[3],
                    radii[2], radii[2]
            });
        }
        // setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Reading radii {r, r, 0, 0} at indexes 0, 1, 3, 2 yields r, r, 0, 0 for
        // those corners, so only the top two corners are rounded.
        contentDrawable.setCornerRadii(new float[]{
                radii[0], radii[0],
                radii[1], radii[1],
                radii[3], radii[3],
                radii[2], radii[2]
        });
        FontUtils.applyNewFont(title, BIFont.H2_Bold);
        title.setTextColor(BIColor.generalText());
        // A tap on the root view outside the list closes the dialog with the slide-out animation.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithAnimation();
            }
        });
    }

    /**
     * Does nothing while content is still null. Otherwise dismiss runs only from onAnimationEnd,
     * so the content visibly slides out before the dialog goes away.
     */
    protected void dismissWithAnimation() {
        if (content != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            content.startAnimation(animation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm obtained in initData and clears the field so a later initData fetches a
        // new one.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Cancellation takes no action here; the dialog closes through the back press, a tap on the
     * root view or an item click.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
    }

    @Override
    public void onItemClick(int position, View view) {
        // A source row passes its BINewsSource and the email string row passes null, so null means
        // email. Every click dismisses at once, without the animation, even when no listener is
        // set or the position yields no item.
        Object object = listAdapter.getItem(position);
        if (shareDialogItemClickListener != null && object instanceof BINewsSource) {
            shareDialogItemClickListener.onItemClick((BINewsSource) object);
        } else if (shareDialogItemClickListener != null && object instanceof String) {
            shareDialogItemClickListener.onItemClick(null);

        }
        dismiss();
    }

    @Override
    public void onItemLongClick(int position, View view) {

    }

    /**
     * Receives the chosen source, or null when the email entry was picked.
     */
    public interface ShareDialogItemClickListener {
        void onItemClick(BINewsSource newsSource);
    }
}
