/*
 * Lets the user pick a recurrence of none, daily, weekly, monthly or yearly, with an interval of 1
 * to 10 from a popup and, for weekly or monthly, the days in a grid. The edited RecurrenceDTO is
 * then handed to the activity controller. The working choice lives in recurrenceType and
 * everyValue, which are copied from the model only once, guarded by modelLoaded.
 * onRepeatTypeUpdated redraws the checkmarks, the interval row and the grid from those fields. The
 * selected days are read back from the grid only in saveAndClose, which both the toolbar arrow and
 * onBack call, so leaving either way saves the choice.
 */
package dk.alririo.bitaskmanagement.ui.editTaskList.recurrence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.services.model.RecurrenceDTO;
import dk.alririo.bitaskmanagement.services.model.RecurrenceType;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;
import dk.alririo.bitaskmanagement.ui.widgets.GridSelectorComponent;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.blocks.ListRowBlock;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Serves as the click listener for the five type rows and the interval row.
 */
public class SelectRecurrenceFragment extends BaseFragment implements View.OnClickListener {

    private ListRowBlock noneButton;
    private ListRowBlock dailyButton;
    private ListRowBlock weeklyButton;
    private ListRowBlock monthlyButton;
    private ListRowBlock yearlyButton;

    private View everyButton;
    private TextViewComponent everyQuantityTextView;

    private View gridSelectorView;
    private TextViewComponent gridSelectorLabel;
    private GridSelectorComponent<Integer> gridSelectorComponent;

    /**
     * Model taken from the arguments, or a new one; saveAndClose writes the choices into this same
     * object before passing it on.
     */
    private RecurrenceDTO recurrenceModel;
    /**
     * Row that currently shows the selected checkmark; null until setSelectedRepeatTypeButton is
     * first called.
     */
    private ListRowBlock selectedRepeatTypeButton;

    /**
     * Working recurrence type; null stands for no recurrence.
     */
    private RecurrenceType recurrenceType = null;
    /**
     * Working interval; only values 1 to 10 are set after loading, through a type tap or the
     * popup.
     */
    private int everyValue;
    /**
     * Becomes true once the model's type and interval have been copied, so a retained instance
     * that runs initUI again keeps the user's edits instead of reloading the model.
     */
    private boolean modelLoaded = false;

    /**
     * featureId picks the TaskManagementApplicationHandler whose navigation title initUI shows.
     * Retaining the instance keeps fields such as recurrenceType across configuration changes.
     */
    public static SelectRecurrenceFragment newInstance(RecurrenceDTO data, long featureId) {
        SelectRecurrenceFragment fragment = new SelectRecurrenceFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putLong("featureId", featureId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tm_select_recurrence_layout, container, false);

        toolbarComponent = view.findViewById(R.id.toolbar);

        noneButton = view.findViewById(R.id.noneButton);
        dailyButton = view.findViewById(R.id.dailyButton);
        weeklyButton = view.findViewById(R.id.weeklyButton);
        monthlyButton = view.findViewById(R.id.monthlyButton);
        yearlyButton = view.findViewById(R.id.yearlyButton);

        everyButton = view.findViewById(R.id.everyButton);
        everyQuantityTextView = view.findViewById(R.id.everyQuantityTextView);
        gridSelectorView = view.findViewById(R.id.gridSelectorView);
        gridSelectorLabel = view.findViewById(R.id.gridSelectorLabel);
        gridSelectorComponent = view.findViewById(R.id.gridSelector);

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);

        // Draws the retained state on the new views. On a fresh instance recurrenceType is still
        // null, so only the none branch runs, and that branch never touches recurrenceModel, which
        // is not set until initData.
        onRepeatTypeUpdated();

        return view;
    }

    /**
     * Returns seven entries in DayOfWeek order, Monday first.
     */
    private static List<GridSelectorComponent.Entry<Integer>> getWeekDayEntries() {
        List<GridSelectorComponent.Entry<Integer>> entries = new ArrayList<>();

        for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
            // Tags are ISO values, 1 for Monday through 7 for Sunday. Labels are the first two
            // characters of the short locale name, e.g. "Mon" becomes "Mo". A shorter name is used
            // whole.
            String shortName = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault());
            String displayName = shortName.substring(0, Math.min(2, shortName.length()));
            GridSelectorComponent.Entry<Integer> entry = new GridSelectorComponent.Entry<>(displayName, dayOfWeek.getValue());
            entries.add(entry);
        }

        return entries;
    }

    /**
     * Returns 31 entries for every month, each tagged with its day number; e.g. the entry "15" has
     * tag 15, which saveAndClose stores as dayOfMonth.
     */
    private static List<GridSelectorComponent.Entry<Integer>> getMonthDayEntries() {
        List<GridSelectorComponent.Entry<Integer>> entries = new ArrayList<>();

        for (int day = 1; day <= 31; day++) {
            GridSelectorComponent.Entry<Integer> entry = new GridSelectorComponent.Entry<>(String.valueOf(day), day);
            entries.add(entry);
        }

        return entries;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData must run before initUI, because initUI reads recurrenceModel.
        initData();
        initUI();
        initListeners();
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        int contentBackground = BIColor.contentBackground();
        int secondaryText = AppUtils.addOpacity(BIColor.colorSystem(), 0xA0);

        // Each row starts with the unselected image; setSelectedRepeatTypeButton then swaps it on
        // the chosen row.
        applyThemeOnListRowBlock(noneButton);
        applyThemeOnListRowBlock(dailyButton);
        applyThemeOnListRowBlock(weeklyButton);
        applyThemeOnListRowBlock(monthlyButton);
        applyThemeOnListRowBlock(yearlyButton);

        everyButton.setBackgroundColor(contentBackground);
        gridSelectorLabel.setTextColor(secondaryText);
        FontUtils.applyNewFont(gridSelectorLabel, BIFont.Body_Regular);

        gridSelectorView.setBackgroundColor(contentBackground);
    }

    private void applyThemeOnListRowBlock(ListRowBlock listRowBlock) {
        listRowBlock.setLeftImage(R.drawable.checkmark_unselected_24);
    }

    protected void initData() {
        // Runs on every view creation, so a retained instance reads recurrenceModel from the
        // arguments again, while recurrenceType and everyValue keep their edits.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("data")) {
            recurrenceModel = (RecurrenceDTO) arguments.getSerializable("data");
        }

        // Covers missing arguments and a null "data" value, so later code can dereference
        // recurrenceModel.
        if (recurrenceModel == null) {
            recurrenceModel = new RecurrenceDTO();
        }
    }

    protected void initUI() {
        Bundle arguments = getArguments();
        // Falls back to featureId 0 when there are no arguments.
        long featureId = arguments != null ? arguments.getLong("featureId", 0) : 0;

        setNavigationTitle(TaskManagementApplicationHandler.getInstance(featureId).getUiProperties().getNavigationBarTitle());

        if (!modelLoaded) {
            recurrenceType = recurrenceModel.getRecurrenceType();
            everyValue = recurrenceModel.getRepeatInterval();
            modelLoaded = true;
        }

        onRepeatTypeUpdated();
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                saveAndClose();
            }

            @Override
            public void firstRightButtonAction() {
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

        noneButton.setOnClickListener(this);
        dailyButton.setOnClickListener(this);
        weeklyButton.setOnClickListener(this);
        monthlyButton.setOnClickListener(this);
        yearlyButton.setOnClickListener(this);

        everyButton.setOnClickListener(this);
    }

    /**
     * WEEKLY stores the tags of all selected cells as ISO weekday numbers and clears dayOfMonth.
     * MONTHLY clears daysOfWeek and stores the first selected tag, or 0 when nothing is selected.
     * Any other type, null included, clears both fields.
     */
    private void saveAndClose() {
        recurrenceModel.setRecurrenceType(recurrenceType);

        if (recurrenceType != null && recurrenceType == RecurrenceType.WEEKLY) {
            recurrenceModel.setDaysOfWeek(
                    gridSelectorComponent.getSelectedItems().stream()
                            .map(GridSelectorComponent.Entry::getUniqueTag)
                            .collect(Collectors.toList()));
            recurrenceModel.setDayOfMonth(0);
        } else if (recurrenceType != null && recurrenceType == RecurrenceType.MONTHLY) {
            recurrenceModel.setDaysOfWeek(null);

            // The monthly grid is single-select, so the first entry is the only one.
            List<GridSelectorComponent.Entry<Integer>> selectedItems = gridSelectorComponent.getSelectedItems();
            int day = 0;
            if (!selectedItems.isEmpty()) {
                day = selectedItems.get(0).uniqueTag;
            }

            recurrenceModel.setDayOfMonth(day);
        } else {
            recurrenceModel.setDaysOfWeek(null);
            recurrenceModel.setDayOfMonth(0);
        }

        // The interval is stored for every type; picking none resets it to 1 first.
        recurrenceModel.setRepeatInterval(everyValue);

        // Hands over the same recurrenceModel object that was passed in the arguments or created
        // in initData.
        getActivityController().acceptOperation(EditTaskListActivity.RECURRENCE_SELECTED, recurrenceModel);
    }

    @Override
    public boolean onBack() {
        saveAndClose();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.noneButton) {
            recurrenceType = null;
            everyValue = 1;
            onRepeatTypeUpdated();
        } else if (v.getId() == R.id.dailyButton) {
            recurrenceType = RecurrenceType.DAILY;
            everyValue = 1;
            onRepeatTypeUpdated();
        } else if (v.getId() == R.id.weeklyButton) {
            recurrenceType = RecurrenceType.WEEKLY;
            everyValue = 1;
            onRepeatTypeUpdated();
        } else if (v.getId() == R.id.monthlyButton) {
            recurrenceType = RecurrenceType.MONTHLY;
            everyValue = 1;
            onRepeatTypeUpdated();
        } else if (v.getId() == R.id.yearlyButton) {
            recurrenceType = RecurrenceType.YEARLY;
            everyValue = 1;
            onRepeatTypeUpdated();
        } else if (v.getId() == R.id.everyButton) {
            selectEveryValue(everyQuantityTextView);
        }
    }

    private void selectEveryValue(View anchorView) {
        // The popup is anchored to the quantity text, and its labels use the type that is current
        // when it opens.
        PopupMenu popup = new PopupMenu(requireContext(), anchorView);
        String singularEveryTitle = getEveryTitle(1);
        String pluralEveryTitle = getEveryTitle(2);

        // Menu item ids equal the interval, so the listener can read everyValue straight from
        // getItemId; e.g. choosing "3 weeks" sets everyValue to 3.
        popup.getMenu().add(Menu.NONE, 1, 1, "1 " + singularEveryTitle);

        for (int i = 2; i <=10; i++) {
            popup.getMenu().add(Menu.NONE, i, i, i + " " + pluralEveryTitle);
        }

        popup.setOnMenuItemClickListener(item -> {
            everyValue = item.getItemId();
            onEveryValueUpdated();
            return false;
        });

        popup.show();
    }

    private void onRepeatTypeUpdated() {
        // The interval text is refreshed first, so its unit follows the new type.
        onEveryValueUpdated();

        // With no type, the interval row and the grid are both hidden.
        if (recurrenceType == null) {
            setSelectedRepeatTypeButton(noneButton);
            everyButton.setVisibility(View.GONE);
            gridSelectorView.setVisibility(View.GONE);
            return;
        }

        switch (recurrenceType) {
            case DAILY:
                setSelectedRepeatTypeButton(dailyButton);
                everyButton.setVisibility(View.VISIBLE);
                gridSelectorView.setVisibility(View.GONE);
                break;
            case WEEKLY:
                setSelectedRepeatTypeButton(weeklyButton);
                everyButton.setVisibility(View.VISIBLE);
                gridSelectorView.setVisibility(View.VISIBLE);

                gridSelectorLabel.setText(R.string.taskManagementRecurrenceTypeWeeklySelectorLabel);

                // Weekly allows several days but needs at least one selected.
                gridSelectorComponent.setSupportMultiSelection(true);
                gridSelectorComponent.setAllowNoneSelected(false);

                List<GridSelectorComponent.Entry<Integer>> weekDayEntries = getWeekDayEntries();
                // Uses one column per weekday, so the week fits in a single row.
                gridSelectorComponent.setSpanCount((weekDayEntries.size()));
                gridSelectorComponent.setItems(weekDayEntries);

                List<Integer> selectedWeekDays = recurrenceModel.getDaysOfWeek();
                // The selection comes from the model and not from the grid, so switching weekly,
                // monthly and back before saving shows the model's days again. With no saved days,
                // today is preselected, e.g. a Wednesday gives tag 3.
                if (selectedWeekDays == null || selectedWeekDays.isEmpty()) {
                    selectedWeekDays = new ArrayList<>();
                    selectedWeekDays.add(LocalDate.now().getDayOfWeek().getValue());
                }

                gridSelectorComponent.setSelectedTags(selectedWeekDays);

                break;
            case MONTHLY:
                setSelectedRepeatTypeButton(monthlyButton);
                everyButton.setVisibility(View.VISIBLE);
                gridSelectorView.setVisibility(View.VISIBLE);

                gridSelectorLabel.setText(R.string.taskManagementRecurrenceTypeMonthlySelectorLabel);

                gridSelectorComponent.setSupportMultiSelection(false);

                List<GridSelectorComponent.Entry<Integer>> monthDayEntries = getMonthDayEntries();
                // Seven columns lay the 31 days out in five rows, the last one holding 29 to 31.
                gridSelectorComponent.setSpanCount((7));
                gridSelectorComponent.setItems(monthDayEntries);

                // dayOfMonth 0 means unset, and today's day is selected instead; e.g. on the 31st,
                // cell 31 is selected.
                int selectedDayOfMonth = recurrenceModel.getDayOfMonth() == 0 ? LocalDate.now().getDayOfMonth() : recurrenceModel.getDayOfMonth();
                gridSelectorComponent.setSelectedTag(selectedDayOfMonth);

                break;
            case YEARLY:
                setSelectedRepeatTypeButton(yearlyButton);
                everyButton.setVisibility(View.VISIBLE);
                gridSelectorView.setVisibility(View.GONE);
                break;
        }
    }

    private void onEveryValueUpdated() {
        // The text is built even with no type, where the title is null, but the interval row is
        // hidden in that case.
        String everyText = String.format("%d %s", everyValue, getEveryTitle(everyValue));
        everyQuantityTextView.setText(everyText);
    }

    /**
     * Gives the singular unit only for exactly 1, e.g. 1 gives the Week string and 2 gives Weeks,
     * or null when no type is set.
     */
    private String getEveryTitle(int everyValue) {
        if (recurrenceType == null) {
            return null;
        }

        switch (recurrenceType) {
            case DAILY:     return getString(everyValue == 1 ? R.string.taskManagementRecurrenceDay : R.string.taskManagementRecurrenceDays);
            case WEEKLY:    return getString(everyValue == 1 ? R.string.taskManagementRecurrenceWeek : R.string.taskManagementRecurrenceWeeks);
            case MONTHLY:   return getString(everyValue == 1 ? R.string.taskManagementRecurrenceMonth : R.string.taskManagementRecurrenceMonths);
            case YEARLY:    return getString(everyValue == 1 ? R.string.taskManagementRecurrenceYear : R.string.taskManagementRecurrenceYears);
        }

        return null;
    }

    private void setSelectedRepeatTypeButton(ListRowBlock button) {
        // Unchecks the previous row before checking the new one, so after the first call only one
        // row shows the selected checkmark.
        if (selectedRepeatTypeButton != null) {
            selectedRepeatTypeButton.setLeftImage(R.drawable.checkmark_unselected_24);
        }

        selectedRepeatTypeButton = button;
        selectedRepeatTypeButton.setLeftImage(R.drawable.checkmark_selected_24);
    }
}
