/*
 * Describes one content-creator validation error, made of a validator type, optional serializable
 * data and a cleared flag, and carries all three across a Parcel so the error can be restored on
 * the other side.
 */
package dk.alririo.common.widgets.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ContentCreatorError implements Parcelable {
	private ContentCreatorValidatorEnum errorType;
	private Serializable data;
	private boolean cleared;

	public ContentCreatorError(ContentCreatorValidatorEnum errorType) {
		this.errorType = errorType;
	}

	public ContentCreatorError(ContentCreatorValidatorEnum errorType, Serializable data) {
		this.errorType = errorType;
		this.data = data;
	}

	protected ContentCreatorError(Parcel in) {
		// Fields are read in the same order writeToParcel writes them: type, data, then cleared as
		// one byte. Changing only one side's order breaks the restored object.
		errorType = (ContentCreatorValidatorEnum) in.readSerializable();
		data = in.readSerializable();
		cleared = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(errorType);
		dest.writeSerializable(data);
		// The boolean travels as byte 1 or 0, and any nonzero byte reads back as true.
		dest.writeByte((byte) (cleared ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public Serializable getData() {
		return data;
	}

	public ContentCreatorValidatorEnum getErrorType() {
		return errorType;
	}

	public boolean isCleared() {
		return cleared;
	}

	public void setCleared(boolean cleared) {
		this.cleared = cleared;
	}

	public void setData(Serializable data) {
		this.data = data;
	}

	public void setErrorType(ContentCreatorValidatorEnum errorType) {
		this.errorType = errorType;
	}

	/**
	 * The Parcelable contract looks up this static CREATOR field to rebuild instances through the
	 * Parcel constructor.
	 */
	public static final Creator<ContentCreatorError> CREATOR = new Creator<ContentCreatorError>() {
		@Override
		public ContentCreatorError createFromParcel(Parcel in) {
			return new ContentCreatorError(in);
		}

		@Override
		public ContentCreatorError[] newArray(int size) {
			return new ContentCreatorError[size];
		}
	};
}
