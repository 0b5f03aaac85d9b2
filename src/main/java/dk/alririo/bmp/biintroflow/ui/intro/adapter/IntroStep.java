/*
 * Describes one onboarding page as a fixed set of six ints: an id plus resource ids for the title,
 * subtitle, left and right button labels and image. Steps are handed to fragments and stored
 * through Parcelable. getFragmentInstance picks the screen, and subclasses override it.
 * writeToParcel and the Parcel constructor must keep the same six-int order.
 */
package dk.alririo.bmp.biintroflow.ui.intro.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowFragment;

public class IntroStep implements Parcelable, Serializable {

    /**
     * The fields are final ints, so a step cannot change after construction.
     */
    public final int id;
    public final int title;
    public final int subtitle;
    public final int leftButton;
    public final int rightButton;
    public final int image;

    public IntroStep(int idString, @StringRes int titleString, @StringRes int subtitleString, @StringRes int leftButtonString, @StringRes int rightButtonString, @DrawableRes int imageDrawable) {
        this.id = idString;
        this.title = titleString;
        this.subtitle = subtitleString;
        this.leftButton = leftButtonString;
        this.rightButton = rightButtonString;
        this.image = imageDrawable;
    }

    public Fragment getFragmentInstance() {
        return IntroFlowFragment.newInstance(this);
    }

    /**
     * Writes the six ints in declaration order; IntroStep(Parcel) reads them back in exactly that
     * order, so reordering either side scrambles the fields.
     */
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(id);
        p.writeInt(title);
        p.writeInt(subtitle);
        p.writeInt(leftButton);
        p.writeInt(rightButton);
        p.writeInt(image);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IntroStep> CREATOR = new Parcelable.Creator<IntroStep>() {
        public IntroStep createFromParcel(Parcel p) {
            return new IntroStep(p);
        }

        public IntroStep[] newArray(int size) {
            return new IntroStep[size];
        }
    };

    protected IntroStep(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readInt();
        this.subtitle = parcel.readInt();
        this.leftButton = parcel.readInt();
        this.rightButton = parcel.readInt();
        this.image = parcel.readInt();
    }

}
