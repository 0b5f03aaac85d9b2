/*
 * Selection list item whose id is a Locale, with typed getLocale and setLocale accessors and
 * Parcelable support that writes the locale after the base fields.
 */
package dk.alririo.biappstandard.ui.settings.localization;

import android.os.Parcelable;

import dk.alririo.common.views.selectionList.adapter.viewholder.SelectionListItemModel;

import java.util.Locale;

public class LocalizationItemModel extends SelectionListItemModel<Locale> {

    public LocalizationItemModel(Locale locale, String name, int resId) {
        super(locale, name, resId);
    }

    public Locale getLocale() {
        return id;
    }

    public void setLocale(Locale locale) {
        this.id = locale;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Locale is Serializable, so writeValue stores it in serialized form; it comes after the
        // base fields, and the parcel constructor must read in the same order.
        dest.writeValue(this.id);
    }

    protected LocalizationItemModel(android.os.Parcel in) {
        super(in);
        // Sets id from the value writeToParcel wrote last, after the base constructor has read its
        // own fields.
        this.id = (Locale) in.readValue(Locale.class.getClassLoader());
    }

    public static final Parcelable.Creator<LocalizationItemModel> CREATOR = new Parcelable.Creator<LocalizationItemModel>() {
        @Override
        public LocalizationItemModel createFromParcel(android.os.Parcel source) {
            return new LocalizationItemModel(source);
        }

        @Override
        public LocalizationItemModel[] newArray(int size) {
            return new LocalizationItemModel[size];
        }
    };
}
