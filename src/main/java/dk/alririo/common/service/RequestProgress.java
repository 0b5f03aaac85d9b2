/*
 * Parcelable value describing a request's progress: a progress number, the current segment and the
 * segment total, plus an optional title and description. The constructor sets only the numbers;
 * title and description come through setters. writeToParcel and the Parcel constructor must use
 * the same field order: title, description, progress, totalSegments, currentSegment.
 */
package dk.alririo.common.service;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestProgress implements Parcelable {
    private String title;
    private String description;

    private Integer progress;
    private Integer totalSegments;
    private Integer currentSegment;

    /**
     * Any of the Integers may be null; title and description start as null.
     */
    public RequestProgress(Integer progress, Integer totalSegments, Integer currentSegment) {
        this.progress = progress;
        this.totalSegments = totalSegments;
        this.currentSegment = currentSegment;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a change to one must be made in the
     * other.
     */
    public RequestProgress(Parcel parcel){
        title = parcel.readString();
        description = parcel.readString();
        // readValue returns null where writeValue wrote null, so null segments survive the round
        // trip.
        progress = (Integer) parcel.readValue(Integer.class.getClassLoader());
        totalSegments = (Integer) parcel.readValue(Integer.class.getClassLoader());
        currentSegment = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(description);
        out.writeValue(progress);
        out.writeValue(totalSegments);
        out.writeValue(currentSegment);
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RequestProgress> CREATOR
            = new Parcelable.Creator<RequestProgress>() {
        @Override
        public RequestProgress createFromParcel(Parcel in) {
            return new RequestProgress(in);
        }

        @Override
        public RequestProgress[] newArray(int size) {
            return new RequestProgress[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents.
        return 0;
    }

    public Integer getCurrentSegment() {
        return currentSegment;
    }

    public String getDescription() {
        return description;
    }

    public Integer getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalSegments() {
        return totalSegments;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
