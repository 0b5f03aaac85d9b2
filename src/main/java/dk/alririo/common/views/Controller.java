/*
 * Contract a screen implements so that its fragments, dialogs and views can ask it to act. Each
 * acceptOperation overload takes an int operation code with a different kind of payload. Parts
 * register and unregister themselves as BIActionTaker delegates, and isInBackground lets a caller
 * check the screen's state before asking.
 */
package dk.alririo.common.views;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import dk.alririo.bmp.bicore.BIActionTaker;

import java.util.ArrayList;

/**
 * A screen that accepts operations (by their int code) from its fragments, dialogs and views.
 */
public interface Controller {
    void acceptOperation(int operationFlag);

    void acceptOperation(int operationFlag, int stringId);

    /**
     * A call with a single int argument resolves to the (int, int) overload rather than this
     * varargs one, because Java picks a fixed-arity match first.
     */
    void acceptOperation(int operationFlag, int... args);

    void acceptOperation(int operationFlag, Parcelable parcelable);

    void acceptOperation(int operationFlag, String... args);

    void acceptOperation(int operationFlag, Parcelable parcelable, boolean update);

    void acceptOperation(int operationFlag, ArrayList<Parcelable> itemList);

    void acceptOperation(int operationFlag, ArrayList<Parcelable> itemList, String selectedItemId);

    void acceptOperation(int operationFlag, Parcelable selectedParcelable, String selectedItemId);

    void acceptOperation(int operationFlag, Fragment fragment);

    void acceptOperation(int operationFlag, long... args);

    void acceptOperation(int operationFlag, Parcelable... args);

    void acceptOperation(int operationFlag, Bundle bundle);

    void acceptOperationWithLongParams(int operationFlag, long... ids);

    void registerActionTaker(BIActionTaker delegate);

    void unregisterActionTaker(BIActionTaker delegate);

    boolean isInBackground();
}
