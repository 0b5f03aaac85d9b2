/*
 * Reports backspace presses on a numeric-keyboard text field to a registered handler instead of
 * letting them edit the text. onCreateInputConnection wraps the keyboard's connection in
 * CustomInputConnection, whose sendKeyEvent catches delete key-down events and calls the handler
 * stored by setActionKeyHandler. Single-character deleteSurroundingText calls are routed through
 * that same path. The view is measured with its width spec for both dimensions.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * The extended text view to enable backspace usage with number keyboard
 */
public class PinCodeEditText
        extends CustomFontEditTextView {

    /**
     * Callback for delete presses; the view itself does not change the text for them.
     */
    public interface ActionKeyHandler {
        void backspace();
    }

    /**
     * May stay null, in which case delete key-down events are dropped without any callback.
     */
    private ActionKeyHandler actionKeyHandler;

    public PinCodeEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PinCodeEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PinCodeEditText(final Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
        // Wrapped as mutable, so the wrapper's target connection may be replaced later.
        return new CustomInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The width spec is passed for the height too, so the height is constrained the same way
        // as the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setActionKeyHandler(final ActionKeyHandler actionKeyHandler) {
        this.actionKeyHandler = actionKeyHandler;
    }

    private class CustomInputConnection
            extends InputConnectionWrapper {

        public CustomInputConnection(final InputConnection target, final boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(final KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    if (actionKeyHandler != null) {
                        actionKeyHandler.backspace();
                    }
                    // Returning false without calling super keeps the delete from reaching the
                    // text; the matching key-up still passes to super below.
                    return false;
                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
            // A single-character delete is turned into backspace key events
            if ((beforeLength == 1) && (afterLength == 0)) {
                // The key-down call returns false, so the && stops there: the handler runs once,
                // no key-up is sent and false is returned.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
