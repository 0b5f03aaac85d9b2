/*
 * Parses a content item's JSON value into a SelfControlDTO and shows it as a three-level
 * drill-down table: stores with a status icon, then one store's departments, then one department's
 * sections with dated status rows. bindView parses once and starts at level 1. createData builds
 * the rows for the current level and passes them to tableBuildingBlock with a callback that calls
 * createData again for another level, and the back row calls it for the level above. The fields
 * level and prevSearchFor carry state between these calls; prevSearchFor keeps the store name that
 * level 3 needs.
 */
package dk.alririo.coop.sales.selfcontrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.BaseContentItemVH;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.coop.sales.selfcontrol.datamodels.DepartmentDTO;
import dk.alririo.coop.sales.selfcontrol.datamodels.SectionDTO;
import dk.alririo.coop.sales.selfcontrol.datamodels.SectionInfoDTO;
import dk.alririo.coop.sales.selfcontrol.datamodels.SelfControlDTO;
import dk.alririo.coop.sales.selfcontrol.datamodels.StoreDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelfControlContentItemVH extends BaseContentItemVH {

    /**
     * Child view that receives each level's rows, together with the callback used to move to
     * another level.
     */
    final SelfControlTableBuildingBlock tableBuildingBlock;

    protected BaseCard baseCard;
    protected TextViewComponent backText;
    protected TextViewComponent nameText;
    protected TextViewComponent tapText;
    protected ConstraintLayout backLayout;

    /**
     * Current drill-down depth: 1 for stores, 2 for departments, 3 for sections. createData sets
     * it, and the back row lowers it by one before rebuilding.
     */
    protected int level = 1;
    /**
     * Name searched for on the level above the current one. At level 3 it holds the store name
     * that the department search runs inside, and the back row passes it on so level 2 can find
     * that store again.
     */
    protected String prevSearchFor;

    /**
     * Inflates the item layout using parent only for layout parameters, leaving attachment to the
     * caller, and sets the click listener before returning.
     */
    public static SelfControlContentItemVH newInstance(final ViewGroup parent
            , SimpleListItemClick listItemClick) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.self_control_item_table, parent, false);
        SelfControlContentItemVH h = new SelfControlContentItemVH(view);
        h.setItemClickListener(listItemClick);
        return h;
    }

    /**
     * Every child view is looked up before initUI runs, because initUI styles those views.
     */
    private SelfControlContentItemVH(View ui) {
        super(ui);
        tableBuildingBlock = ui.findViewById(R.id.tableBuildingBlock);
        baseCard = ui.findViewById(R.id.rootLayout);
        backText = ui.findViewById(R.id.backText);
        nameText = ui.findViewById(R.id.nameText);
        tapText = ui.findViewById(R.id.tapText);
        backLayout = ui.findViewById(R.id.backLayout);

        initUI();
    }

    /**
     * Applies theme colours and fonts once per holder. createData later changes the texts and
     * visibilities but not this styling.
     */
    protected void initUI() {
        baseCard.setBorderWithShadow(false);
        baseCard.setBorder(0);
        baseCard.setBackgroundColor(BIColor.generalBackground());

        backText.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(backText, BIFont.Caption1_Regular);

        nameText.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(nameText, BIFont.Body_Bold);

        tapText.setTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(tapText, BIFont.Caption3_Regular);
    }

    /**
     * A value that fails to parse is logged and leaves dto null, so level 1 shows only its header
     * row. prevSearchFor is reset so a rebound holder keeps no name from an earlier item. Passing
     * equal levels 1 and 1 skips the slide animation.
     */
    @Override
    public void bindView(ContentItemModel model, long rowCount) {
        super.bindView(model, rowCount);
        SelfControlDTO dto = null;
        try {
            dto = GsonUtils.getGson().fromJson(model.getValue(), SelfControlDTO.class);
        } catch (Exception e) {
            LogsHandler.logException(e);
        }

        prevSearchFor = "";
        createData(dto, 1, 1, prevSearchFor);
    }

    /**
     * Builds the rows for nextLevel and hands them to tableBuildingBlock. prevLevel only picks the
     * animation direction. searchFor is matched against store names at level 2 and department
     * names at level 3. Each call passes a new table and sets a new back listener.
     */
    protected void createData(SelfControlDTO dto, int prevLevel, int nextLevel, String searchFor) {
        // add name of header row and it's content. The header row and header content gets set as
        // the name text field content depending on the level.
        // The content will just be a list below the header
        // start with level 1

        level = nextLevel;

        // Only showBorders is set among the table flags. The header lists stay unset, and every
        // row, including the header row, goes into data.
        SelfControlContentItemTableDTO table = new SelfControlContentItemTableDTO();
        table.showBorders = true;
        List<List<SelfControlContentItemTableCellDTO>> rows = new ArrayList<>();
        // The row and cell are created up front so levels 1 and 2 can fill the header row
        // directly; each later cell and row gets a fresh object.
        List<SelfControlContentItemTableCellDTO> row = new ArrayList<>();
        SelfControlContentItemTableCellDTO selfControlContentItemTableCellDTO
                = new SelfControlContentItemTableCellDTO();

        // Level 1 lists the stores. The header weights 70 + 30 and the store-row weights 70 + 10 +
        // 10 + 10 both total 100, so the name cell takes the same 70 share as its header.
        if (level == 1) {
            nameText.setText(BaseApplicationController.getInstance().
                    getApplicationContext().
                    getResources().
                    getString(R.string.selfControlOverviewLabel));
            // The back row is hidden because there is no level above.
            tapText.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.GONE);

            selfControlContentItemTableCellDTO.rowspan = 0;
            selfControlContentItemTableCellDTO.columnspan = 0;
            selfControlContentItemTableCellDTO.value = BaseApplicationController.getInstance().
                    getApplicationContext().
                    getResources().
                    getString(R.string.selfControlKardexColumnHeader);
            selfControlContentItemTableCellDTO.backgroundColorRes = BIColor.generalStroke();
            selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Bold;
            selfControlContentItemTableCellDTO.widthWeight = 70;
            row.add(selfControlContentItemTableCellDTO);

            selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
            selfControlContentItemTableCellDTO.rowspan = 0;
            selfControlContentItemTableCellDTO.columnspan = 0;
            selfControlContentItemTableCellDTO.value = BaseApplicationController.getInstance().
                    getApplicationContext().
                    getResources().
                    getString(R.string.selfControlStatusColumnHeader);
            selfControlContentItemTableCellDTO.backgroundColorRes = BIColor.generalStroke();
            selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Bold;
            selfControlContentItemTableCellDTO.widthWeight = 30;
            row.add(selfControlContentItemTableCellDTO);
            rows.add(row);

            // A null dto or store list leaves only the header row, so a failed parse still shows a
            // table.
            if (dto != null && dto.getStores() != null) {
                for(int i = 0; i < dto.getStores().size(); i++) {
                    // store name
                    row = new ArrayList<>();
                    selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                    selfControlContentItemTableCellDTO.rowspan = 0;
                    selfControlContentItemTableCellDTO.columnspan = 0;
                    selfControlContentItemTableCellDTO.value = dto.getStores().get(i).getName();
                    selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Bold;
                    selfControlContentItemTableCellDTO.widthWeight = 70;
                    row.add(selfControlContentItemTableCellDTO);

                    // empty cell
                    selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                    selfControlContentItemTableCellDTO.rowspan = 0;
                    selfControlContentItemTableCellDTO.columnspan = 0;
                    selfControlContentItemTableCellDTO.widthWeight = 10;
                    row.add(selfControlContentItemTableCellDTO);

                    // status
                    selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                    selfControlContentItemTableCellDTO.rowspan = 0;
                    selfControlContentItemTableCellDTO.columnspan = 0;
                    // Status code 1 maps to green and 2 to yellow; any other value, such as 0 or
                    // 3, falls to red.
                    switch (dto.getStores().get(i).getStatusCode()) {
                        case 1 : selfControlContentItemTableCellDTO.imageRes = R.drawable.ic_self_green; break;
                        case 2 : selfControlContentItemTableCellDTO.imageRes = R.drawable.ic_self_yellow; break;
                        default: selfControlContentItemTableCellDTO.imageRes = R.drawable.ic_self_red;
                    }
                    selfControlContentItemTableCellDTO.widthWeight = 10;
                    // The icon cell and the trailing spacer skip the border, unlike the name cell
                    // and the first spacer.
                    selfControlContentItemTableCellDTO.ignoreBorder = true;
                    row.add(selfControlContentItemTableCellDTO);

                    // empty cell
                    selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                    selfControlContentItemTableCellDTO.rowspan = 0;
                    selfControlContentItemTableCellDTO.columnspan = 0;
                    selfControlContentItemTableCellDTO.widthWeight = 10;
                    selfControlContentItemTableCellDTO.ignoreBorder = true;
                    row.add(selfControlContentItemTableCellDTO);

                    rows.add(row);
                }
            }
        }

        // Level 2 takes the first store whose name equals searchFor, so if two stores share a
        // name, only the first is ever shown.
        if (level == 2) {
            // get store
            StoreDTO store = null;

            // find the store that was selected
            for (int i = 0; i < dto.getStores().size(); i++) {
                if (dto.getStores().get(i).getName().equals(searchFor)) {
                    store = dto.getStores().get(i);
                    break;
                }
            }

            // When no name matches, nothing is added and the texts keep their earlier state, so an
            // empty table is passed on.
            if (store != null) {
                nameText.setText(store.getName());
                tapText.setVisibility(View.VISIBLE);
                // Both tapText and the back row are shown, since this level has a level above and
                // a level below.
                backLayout.setVisibility(View.VISIBLE);

                // The header reuses the cell created before the level checks. No widthWeight is
                // set on level 2 cells, so all keep the constructor's 0.
                selfControlContentItemTableCellDTO.rowspan = 0;
                selfControlContentItemTableCellDTO.columnspan = 0;
                selfControlContentItemTableCellDTO.value = BaseApplicationController.getInstance().
                        getApplicationContext().
                        getResources().
                        getString(R.string.selfControlDepartmentColumHeader);
                selfControlContentItemTableCellDTO.backgroundColorRes = BIColor.generalStroke();
                selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Bold;
                row.add(selfControlContentItemTableCellDTO);

                selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                selfControlContentItemTableCellDTO.rowspan = 0;
                selfControlContentItemTableCellDTO.columnspan = 0;
                selfControlContentItemTableCellDTO.value = BaseApplicationController.getInstance().
                        getApplicationContext().
                        getResources().
                        getString(R.string.selfControlStatusColumnHeader);
                selfControlContentItemTableCellDTO.backgroundColorRes = BIColor.generalStroke();
                selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Bold;
                row.add(selfControlContentItemTableCellDTO);
                rows.add(row);

                if (store.getDepartments() != null) {
                    for (int i = 0; i < store.getDepartments().size(); i++) {
                        row = new ArrayList<>();

                        selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                        selfControlContentItemTableCellDTO.rowspan = 0;
                        selfControlContentItemTableCellDTO.columnspan = 0;
                        selfControlContentItemTableCellDTO.value = store.getDepartments().get(i).getName();
                        selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Bold;
                        row.add(selfControlContentItemTableCellDTO);

                        selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                        selfControlContentItemTableCellDTO.rowspan = 0;
                        selfControlContentItemTableCellDTO.columnspan = 0;
                        // Uses the same code-to-icon mapping as the store rows.
                        switch (store.getDepartments().get(i).getStatusCode()) {
                            case 1 : selfControlContentItemTableCellDTO.imageRes = R.drawable.ic_self_green; break;
                            case 2 : selfControlContentItemTableCellDTO.imageRes = R.drawable.ic_self_yellow; break;
                            default: selfControlContentItemTableCellDTO.imageRes = R.drawable.ic_self_red;
                        }
                        row.add(selfControlContentItemTableCellDTO);

                        rows.add(row);
                    }
                }
            }
        }

        // Level 3 finds the store by prevSearchFor, then the department inside it by searchFor.
        if (level == 3) {
            // get store
            StoreDTO store = null;
            // find the store selected on the previous level
            for (int i = 0; i < dto.getStores().size(); i++) {
                if (dto.getStores().get(i).getName().equals(prevSearchFor)) {
                    store = dto.getStores().get(i);
                    break;
                }
            }

            // get department
            DepartmentDTO department = null;
            // If no store matched, department stays null and the whole table block below is
            // skipped.
            if (store != null) {
                for (int i = 0; i < store.getDepartments().size(); i++) {
                    if (store.getDepartments().get(i).getName().equals(searchFor)) {
                        department = store.getDepartments().get(i);
                        break;
                    }
                }
            }

            if (department != null) {
                nameText.setText(String.format("%s - %s", store.getName(), department.getName()));
                // INVISIBLE hides tapText but keeps its space in the layout; there is no deeper
                // level to open.
                tapText.setVisibility(View.INVISIBLE);
                backLayout.setVisibility(View.VISIBLE);

                // Level 3 builds from a fresh list. It starts with a title row of columnspan 4
                // that repeats the "store - department" text.
                rows = new ArrayList<>();
                row = new ArrayList<>();
                selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                selfControlContentItemTableCellDTO.rowspan = 0;
                selfControlContentItemTableCellDTO.columnspan = 4;
                selfControlContentItemTableCellDTO.value =
                        String.format("%s - %s", store.getName(), department.getName());
                selfControlContentItemTableCellDTO.backgroundColorRes = BIColor.generalStroke();
                selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Bold;
                row.add(selfControlContentItemTableCellDTO);
                rows.add(row);

                List<SectionDTO> sections = department.getSections();
                // Each section adds a name row with columnspan 4, followed by one row per info
                // entry.
                for (int i = 0; i < sections.size(); i++) {
                    row = new ArrayList<>();
                    selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                    selfControlContentItemTableCellDTO.rowspan = 0;
                    selfControlContentItemTableCellDTO.columnspan = 4;
                    selfControlContentItemTableCellDTO.value = sections.get(i).getName();
                    selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Bold;
                    row.add(selfControlContentItemTableCellDTO);
                    rows.add(row);

                    List<SectionInfoDTO> sectionInfo = sections.get(i).getInfo();

                    for (int j = 0; j < sectionInfo.size(); j++) {
                        // The deadline shows two-digit day, month and year, then 24-hour hours and
                        // minutes, in the device locale. A new formatter is made for each row.
                        String strDate = new SimpleDateFormat("dd/MM/yy HH:mm",
                                Locale.getDefault()).format(sectionInfo.get(j).getDeadline());

                        row = new ArrayList<>();
                        selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                        selfControlContentItemTableCellDTO.rowspan = 0;
                        selfControlContentItemTableCellDTO.columnspan = 0;
                        selfControlContentItemTableCellDTO.value = strDate;
                        // The weights 35 + 55 + 10 total 100 across the date, the status text and
                        // the icon.
                        selfControlContentItemTableCellDTO.widthWeight = 35;
                        selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Regular;
                        row.add(selfControlContentItemTableCellDTO);

                        selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                        selfControlContentItemTableCellDTO.rowspan = 0;
                        selfControlContentItemTableCellDTO.columnspan = 0;
                        selfControlContentItemTableCellDTO.value = sectionInfo.get(j).getStatus();
                        selfControlContentItemTableCellDTO.widthWeight = 55;
                        selfControlContentItemTableCellDTO.fontInfo = BIFont.Caption2_Regular;
                        row.add(selfControlContentItemTableCellDTO);

                        // check on status
                        selfControlContentItemTableCellDTO = new SelfControlContentItemTableCellDTO();
                        selfControlContentItemTableCellDTO.rowspan = 0;
                        selfControlContentItemTableCellDTO.columnspan = 0;

                        switch (sectionInfo.get(j).getStatusCode()) {
                            case 1 : selfControlContentItemTableCellDTO.imageRes = R.drawable.ic_self_green; break;
                            case 2 : selfControlContentItemTableCellDTO.imageRes = R.drawable.ic_self_yellow; break;
                            default: selfControlContentItemTableCellDTO.imageRes = R.drawable.ic_self_red;
                        }
                        selfControlContentItemTableCellDTO.widthWeight = 10;
                        row.add(selfControlContentItemTableCellDTO);

                        rows.add(row);
                    }
                }
            }
        }

        table.data = rows;
        // The callback captures this call's searchFor, so moving to another level first stores the
        // current name in prevSearchFor. For example, at level 2 with store "A", a callback to
        // level 3 with department "B" sets prevSearchFor to "A". Level 3 then finds store "A" and
        // department "B" inside it.
        tableBuildingBlock.setData(table, level, (int prevLevel2, int nextLevel2, String searchFor2) -> {
            prevSearchFor = searchFor;
            createData(dto, prevLevel2, nextLevel2, searchFor2);
        });

        // animate
        if (nextLevel > prevLevel) {
            // Going deeper plays slide_in_left and going back plays slide_in_right. Equal levels,
            // as in bindView, do not animate.
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.slide_in_left);
            tableBuildingBlock.startAnimation(animation);
        }
        if (nextLevel < prevLevel) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.slide_in_right);
            tableBuildingBlock.startAnimation(animation);
        }

        // The back listener is set again on each rebuild and reads level at click time. From level
        // 3 it lowers level to 2 and rebuilds with prevSearchFor, the store name, so level 2 shows
        // that store again. From level 2 it goes to level 1, which ignores the name.
        backLayout.setOnClickListener(v -> {
            int currentLevel = level;
            level--;
            createData(dto, currentLevel, level, prevSearchFor);
        });
    }
}
