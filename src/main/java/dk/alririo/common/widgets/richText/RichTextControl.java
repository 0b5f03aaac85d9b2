package dk.alririo.common.widgets.richText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicommon.R;
import dk.alririo.common.service.TaggingManager;
import dk.alririo.common.service.model.UserTagDTO;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.richText.mentions.MentionsAdapter;
import dk.alririo.common.widgets.richText.mentions.UserTagListAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class RichTextControl extends AppCompatAutoCompleteTextView {

    /**
     * Tag editing stops once this many characters have been typed with no matching users. The
     * count is net characters added (count - before), so deletions lower it.
     */
    private static final int MAX_UNSUCCESSFUL_ATTEMPTS = 6;
    protected MentionsAdapter mentionsAdapter;
    protected UserTagListAdapter userTagListAdapter;
    private boolean tagJustDeleted = false;
    protected boolean taggingEnabled = true;
    protected volatile int unsuccessfulChars = 0;
    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();
    private int minTagCharacters = 0;
    private volatile boolean tagEditing;
    protected boolean formattingEnabled = true;
    protected final CompositeDisposable taggingSubscriber = new CompositeDisposable();
    @Nullable
    private ValueChangedListener valueChangedListener;
    @Nullable
    protected volatile Point searchPosition = null;
    @Nullable
    protected RecyclerView userTaggingList;
    @NonNull
    protected final TextWatcher textWatcher = new TextWatcher() {
        // Holds the text as it was before the current edit. onTaggingTextUpdated reads the removed
        // range from it, so it must be captured before onTextChanged runs.
        private String previousValue = "";

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            previousValue = s.toString();
        }

        @Override
        public void onTextChanged(@NonNull final CharSequence content, final int start, final int before, final int count) {
            if (content.toString().isEmpty() && userTagListAdapter != null) {
                userTagListAdapter.setData(new ArrayList<>());
            }

            // The tagging flag follows the presence of '@' on every change, so the styled
            // attribute and setTaggingEnabled only hold until the next edit.
            if (content.toString().contains("@")) {
                setTaggingEnabled(true);
            } else {
                setTaggingEnabled(false);
            }
            // When tagging is on, the listener is notified later from the tagging job with the
            // HTML value; otherwise it gets the plain text here.
            if (taggingEnabled) {
                onTaggingTextUpdated(previousValue, content, start, before, count);
            } else if (valueChangedListener != null) {
                valueChangedListener.onValueChanged(content.toString());
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            previousValue = s.toString();
        }
    };

    /**
     * Provider of users.
     */
    @NonNull
    private TaggingDataProvider taggingDataProvider = new TaggingDataProvider() {
        @Override
        public ArrayList<UserTagDTO> getUsersTagged(CharSequence searchQuery) {
            return TaggingManager.getUsersTagged(getContext(), searchQuery.toString());
        }
    };

    public RichTextControl(final Context context) {
        this(context, null);
    }

    public RichTextControl(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextControl(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setFocusableInTouchMode(true);
        valueChangedListener = null;

        // Only the built-in drop-down calls this; its items are the UserTagDTO objects held by
        // MentionsAdapter.
        setOnItemClickListener((parent, view, position, id) -> {
            final UserTagDTO userTagBean = (UserTagDTO) parent.getItemAtPosition(position);
            doOnClickItem(userTagBean);
        });

        this.addTextChangedListener(textWatcher);

        // This value is overwritten by the text watcher on the first edit.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RichTextControl, 0, 0);
        setTaggingEnabled(ta.getBoolean(R.styleable.RichTextControl_taggingEnabled, true));
        ta.recycle();

        init();
        // This gives a threshold of -1; AutoCompleteTextView treats any threshold of 0 or below as
        // 1.
        setMinTagCharacters(0);

        // Received text content of any text type is routed through CustomReceiveContentListener.
        ViewCompat.setOnReceiveContentListener(this, new String[]{"text/*"}, new CustomReceiveContentListener());
    }

    /**
     * Handle the clicking of a user tag list item.
     *
     * @param userTagBean - the user tag that was clicked on.
     */
    private void doOnClickItem(final UserTagDTO userTagBean) {
        exitTagEditing();
        // Stops when no search range was recorded by the tagging pass, or the user has no id. The
        // "no user found" placeholder only has a name set.
        if (searchPosition == null || userTagBean.getId() == null) {
            return;
        }
        final Editable text = getText();
        // Example: with text "hi @jo", searchPosition is (3, 6). "@jo" becomes "@John", a space
        // goes in at 8, and the tag span covers 3..8.
        final String userTagText = "@" + userTagBean.getName();
        final int tagLength = userTagText.length();
        final UserTagSpan userTagSpan = new UserTagSpan(userTagBean.getId(), userTagBean.isNotificationSent(), userTagText, true, "");

        //Temporarily span the tag being replaced.
        text.setSpan(userTagSpan, searchPosition.x, searchPosition.y, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.replace(searchPosition.x, searchPosition.y, userTagText);
        //Insert space after tag.
        text.insert(searchPosition.x + tagLength, " ");
        //Span what is now the tag.
        text.setSpan(userTagSpan, searchPosition.x, searchPosition.x + tagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Set span to bold
        text.setSpan(new StyleSpan(Typeface.BOLD), searchPosition.x, searchPosition.x + tagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Iterate over spans backwards to avoid index displacements in the string
        StringBuffer spannedText = new StringBuffer(text.toString());
        // Each replacement lengthens the buffer. Offsets read from text stay valid only for spans
        // that lie before every span already replaced.
        final Object[] spans = text.getSpans(0, text.length(), UserTagSpan.class);
        for (int i = spans.length - 1; i >= 0; i--) {
            final UserTagSpan span = (UserTagSpan) spans[i];
            span.applyToHtml(spannedText, text);
        }
        final String htmlText = spannedText.toString();

        // The listener gets the anchor-tag HTML built by applyToHtml here, not getCurrentValue().
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(htmlText);
        }
        // Cleared so a later click cannot replace the same range again.
        searchPosition = null;
        if (userTaggingList != null) {
            if (userTagListAdapter != null) {
                userTagListAdapter.setData(new ArrayList<>());
            }
        } else {
            mentionsAdapter.clear();
            setAdapter(null);
            dismissDropDown();
        }
    }

    private void init() {
        applyTheme();
    }

    public void applyTheme() {
        isInEditMode();
    }

    /**
     * Set the minimum number of tag characters.
     *
     * @param minTagCharacters Minimum number of characters to display the dropdown menu.
     */
    public void setMinTagCharacters(int minTagCharacters) {
        this.minTagCharacters = minTagCharacters;
        // Threshold is one below the tag minimum; results of 0 or below act as 1.
        setThreshold(minTagCharacters - 1);
    }

    /**
     * After dispose, jobs added by later text changes are disposed at once, so tagging stops for
     * good.
     */
    public void dispose() {
        taggingSubscriber.dispose();
    }

    @Override
    public boolean enoughToFilter() {
        // Built-in filtering runs only while tagging is on.
        return taggingEnabled && super.enoughToFilter();
    }

    /**
     * Handle the text being edited for the tagging feature.
     *
     * @param previousValue The state the text was in before this event occurs.
     * @param searchValue   CharSequence of text being edited.
     * @param start         The start of the modification.
     * @param before        The length of the old text that has changed.
     * @param count         The length of the new sequence of characters that has replaced the old text.
     */
    protected void onTaggingTextUpdated(final String previousValue, @NonNull final CharSequence searchValue, final int start, final int before, final int count) {

        // Carries the suggestion list from the background action to the main-thread completion;
        // null means clear the list.
        AtomicReference<ArrayList<UserTagDTO>> result = new AtomicReference<>();
        // Text as it is at this change; the background job reads this copy, not the live Editable.
        final String snapshot = searchValue.toString();

        // Every text change queues its own job on a single background thread, so jobs run in
        // order. The jobs share tagEditing, searchPosition and unsuccessfulChars with the main thread.
        taggingSubscriber.add(Completable.fromAction(() -> {

                    if (snapshot.length() == 0) {
                        //Only set tagging to off if there are tag(s) to be edited, i.e. minTagCharacters > 0 otherwise tagging won't be able to be enabled.
                        if (minTagCharacters > 0) {
                            tagEditing = false;
                        }
                        result.set(null);
                    } else {
                        // Relies on the text being a SpannableStringBuilder, as produced by the
                        // default Editable factory.
                        final SpannableStringBuilder editable = (SpannableStringBuilder) searchValue;
                        if (count < before) {
                            // character(s) removed
                            //See if this is just after a tag removal:
                            if (previousValue.subSequence(start, (start + before)).equals("@")) {
                                tagEditing = false;
                            }
                            //Switch to main UI thread to avoid issues modifying Editable
                            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
                                // The delete below fires this watcher again as a removal. The flag
                                // makes that next removal pass skip tag lookup once.
                                if (tagJustDeleted) {
                                    tagJustDeleted = false;
                                } else {

                                    // Any span touching the edit position is found, so backspacing
                                    // into any part of a tag removes the whole tag.
                                    UserTagSpan[] spans = editable.getSpans(start, start, UserTagSpan.class);
                                    if (spans != null) {
                                        for (UserTagSpan span : spans) {

                                            int spanStart = editable.getSpanStart(span);
                                            int spanEnd = editable.getSpanEnd(span);

                                            if (spanEnd >= start && start >= spanStart) {//Check which span was edited
                                                getText().delete(spanStart, spanEnd).removeSpan(span);
                                                // The argument is an Editable, so this calls
                                                // TextView.setText(CharSequence), not the HTML
                                                // overload.
                                                setText(getText());
                                                setSelection(spanStart);
                                                tagEditing = false;
                                                tagJustDeleted = true;
                                                searchPosition = null;
                                                return;
                                            }
                                        }
                                    }

                                    if (!tagEditing) {
                                        if (userTaggingList != null) {
                                            if (userTagListAdapter != null) {
                                                userTagListAdapter.setData(new ArrayList<>());
                                            }
                                        } else {
                                            dismissDropDown();
                                        }
                                    }
                                }
                            });
                        }
                        if (start <= snapshot.length()) {
                            // Index of the last inserted character. For a pure deletion this is
                            // the character before the deletion point. Example: typing 'o' at 5
                            // gives 5.
                            final int cursorLocation = start + count - 1;
                            if (cursorLocation < 0) {
                                return;
                            }
                            char currentChar = snapshot.charAt(cursorLocation);
                            if (currentChar == '@') {
                                tagEditing = true;
                                // With a minimum set, a lone '@' does not search yet.
                                if (minTagCharacters > 0) {
                                    return;
                                }
                            }
                            final String[] tokens = snapshot.split(" ");
                            final String lastToken = tokens[tokens.length - 1];

                            //Start tag editing after '@' symbol is typed (or when no. of min tag characters condition satisfied)
                            if (lastToken.length() <= minTagCharacters && lastToken.charAt(0) == '@') {
                                tagEditing = true;
                                unsuccessfulChars = 0;
                            }
                            //Keep editing only if the character typed was a letter, digit or space (or '@' when no min tag characters are required)
                            tagEditing = tagEditing && (currentChar == '@' && minTagCharacters == 0 || currentChar == ' ' || Character.isLetterOrDigit(currentChar));
                            if (tagEditing) {
                                //Start search from cursor location:
                                int prev = indexOfPreviousNonLetterDigit(snapshot, cursorLocation);
                                // Tag length after '@' is cursorLocation - prev; shorter tags do
                                // not search.
                                if (cursorLocation + 1 - (prev + 1) < minTagCharacters) {
                                    return;
                                }
                                CharSequence currentTag = snapshot.subSequence(prev + 1, cursorLocation + 1);
                                searchPosition = new Point(prev, cursorLocation + 1);

                                // Runs on the background thread. The default provider queries
                                // TaggingManager.
                                result.set(taggingDataProvider.getUsersTagged(currentTag));
                                if (result.get().size() > 0) {
                                    unsuccessfulChars = 0;
                                } else {
                                    // A placeholder row is shown, and the miss counts toward
                                    // MAX_UNSUCCESSFUL_ATTEMPTS.
                                    result.set(getEmptyUserTags(getContext()));
                                    unsuccessfulChars += count - before;
                                    Log.d(this.getClass().getName(), "Unsuccessful attempts: " + unsuccessfulChars);
                                }
                            }
                            if (unsuccessfulChars >= MAX_UNSUCCESSFUL_ATTEMPTS) {
                                exitTagEditing();
                            }
                        }
                    }

                }
        ).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(this.getClass().getName(), "Tagging failed: ", e))
                .doOnComplete(() -> {

                    // Runs on the main thread after every tagging job, so the listener gets the
                    // HTML value even when no tag is being edited.
                    String value = getCurrentValue();
                    if (valueChangedListener != null) {
                        valueChangedListener.onValueChanged(value);
                    }

                    if (!tagEditing) {
                        return;
                    }

                    final ArrayList<UserTagDTO> userTagDTOS = result.get();
                    if (userTagDTOS != null) {
                        if (userTaggingList != null) {
                            // Decide if should animate - animate when need to change from showing no items (empty recycler view) to showing items. Don't animate in all other cases.
                            boolean shouldAnimate = userTagListAdapter == null || userTagListAdapter.getItemCount() == 0;

                            // A new adapter is built for each result, and clicks map to the list
                            // captured here.
                            userTagListAdapter = new UserTagListAdapter(new SimpleListItemClick() {

                                @Override
                                public void onItemClick(final int position, final View view) {
                                    doOnClickItem(userTagDTOS.get(position));
                                }

                                @Override
                                public void onItemLongClick(final int position, final View view) {
                                    //Nothing to do here.
                                }
                            }, userTagDTOS);
                            UserTagListAdapter adapter = userTagListAdapter;
                            userTaggingList.setAdapter(adapter);
                            userTaggingList.setLayoutManager(new LinearLayoutManager(getContext()));
                            if (shouldAnimate) {
                                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top_150ms);
                                userTaggingList.startAnimation(anim);
                            }
                        } else {
                            mentionsAdapter = new MentionsAdapter(getContext(), dk.alririo.bicommon.R.layout.rich_text_control_suggestion_item, userTagDTOS);
                            setAdapter(mentionsAdapter);
                            RichTextControl.this.setDropDownWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                            showDropDown();
                            mentionsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (userTaggingList != null) {
                            if (userTagListAdapter != null) {
                                userTagListAdapter.setData(new ArrayList<>());
                            }
                        } else {
                            if (mentionsAdapter != null) {
                                mentionsAdapter.clear();
                            }
                        }
                    }
                })
                .subscribe());
    }

    /**
     * Exit tag editing mode.
     */
    private void exitTagEditing() {
        Log.d(this.getClass().getName(), "Tagging edit exited with unsuccessful attempts: " + unsuccessfulChars);
        tagEditing = false;
        unsuccessfulChars = 0;
        //Switch to main UI thread to avoid issues modifying Editable
        new Handler(Looper.getMainLooper()).post(this::dismissDropDown);
    }

    /**
     * Parses the HTML into spans when formatting is on; otherwise shows the string as is. Either
     * way the text watcher fires.
     */
    public void setText(final String html) {
        if (formattingEnabled) {
            setText(customHtmlHandler.getFromHtmlTextFormatted(html, FontUtils.getFontTypeface(BIFont.Body_Bold), null));
        } else {
            super.setText(html);
        }
    }

    /**
     * Get the current HTML formatted value of the text.
     *
     * @return - a String of the HTML equivalent of the control's text including any user tags applied.
     */
    public String getCurrentValue() {
        if (formattingEnabled) {
            // Serializes the current spans back to HTML.
            return customHtmlHandler.toHtmlText(getText());
        } else {
            return getText().toString();
        }
    }

    /**
     * Find the index of the next non-letter-digit from a start point of the given index in the character sequence.
     *
     * @param search the string being searched.
     * @param from   the starting position.
     * @return the index of the next non-letter-digit from a start point, or if none found then the length of the string.
     */
    private static int indexOfNextNonLetterDigit(CharSequence search, int from) {
        for (int i = from + 1; i < search.length(); i++)
            if (!Character.isLetterOrDigit(search.charAt(i))) return i;
        return search.length();
    }

    /**
     * Find the index of the previous non-letter-digit also ignoring spaces from a start point of the given index in the character sequence.
     *
     * @param search the string being searched.
     * @param from   the starting position.
     * @return the index of the previous non-letter-digit from a start point, or if none found then 0.
     */
    private static int indexOfPreviousNonLetterDigit(CharSequence search, int from) {
        // Index 0 is never examined, so 0 is returned both for a leading '@' and when no match
        // exists. Example: "@jo" at cursor 2 gives 0 and tag "jo".
        for (int i = from; i > 0; i--)
            if (!(search.charAt(i) == ' ') && !Character.isLetterOrDigit(search.charAt(i)))
                return i;
        return 0;
    }

    /**
     * Get an ArrayList containing a single UserTagDTO that indicates that a specific user could not be found.
     *
     * @param context - Context of the activity.
     * @return an ArrayList containing a single UserTagDTO that indicates that a specific user could not be found.
     */
    private static ArrayList<UserTagDTO> getEmptyUserTags(Context context) {
        UserTagDTO emptyTag = new UserTagDTO();
        // Only the name is set, so doOnClickItem ignores this row.
        emptyTag.setName(context.getResources().getString(R.string.userMentionNoUserFound));
        ArrayList<UserTagDTO> userTagDTOS = new ArrayList<>();
        userTagDTOS.add(emptyTag);
        return userTagDTOS;
    }

    /**
     * Disable autocompletion.
     *
     * @param autoCompleteText String for autocompletion.
     */
    @Override
    protected void replaceText(CharSequence autoCompleteText) {
        //Do nothing to disable autocompletion
    }

    /**
     * @param formattingEnabled If formatting is enabled.
     */
    public void setFormattingEnabled(boolean formattingEnabled) {
        this.formattingEnabled = formattingEnabled;
    }

    /**
     * @param userTaggingList Optional RecyclerView to display user tag potentials.
     */
    public void setRecyclerView(@Nullable RecyclerView userTaggingList) {
        this.userTaggingList = userTaggingList;
    }

    /**
     * @param dataProvider Provider of users.
     */
    public void setTaggingDataProvider(@NonNull TaggingDataProvider dataProvider) {
        this.taggingDataProvider = dataProvider;
    }

    /**
     * @param taggingEnabled If tagging is enabled.
     */
    public void setTaggingEnabled(boolean taggingEnabled) {
        this.taggingEnabled = taggingEnabled;
    }

    /**
     * Set the listener for when the value changed.
     *
     * @param valueChangedListener - the listener implementation recipient class.
     */
    public void setValueChangedListener(final ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    /**
     * The listener interface for receiving on value changed events.
     * The class that is interested in processing a value changed event
     * implements this interface, and the object created
     * with that class is registered with a component using the
     * component's {@link RichTextControl#setValueChangedListener(ValueChangedListener)} method.
     * When the value changed event occurs, that object's appropriate
     * method is invoked.
     */
    public interface ValueChangedListener {

        /**
         * On value changed.
         *
         * @param value the value
         */
        void onValueChanged(final String value);
    }

    /**
     * Interface for {@link RichTextControl} to get data from.
     */
    public interface TaggingDataProvider {
        ArrayList<UserTagDTO> getUsersTagged(CharSequence value);
    }
}
