package dk.alririo.bmp.bicore;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A part of a screen (usually a fragment) that a BIController asks to perform actions.
 */
public interface BIActionTaker {
	void performAction( int action );

	void performAction( int action, ArrayList<?> values );

	void performAction( int action, Parcelable value );

	void performAction( int action, Bundle value );
}
