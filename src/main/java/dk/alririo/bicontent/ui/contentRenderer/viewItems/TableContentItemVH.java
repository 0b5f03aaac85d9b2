/*
 * Renders a table content item. The item's value is parsed as JSON into a ContentItemTableDTO and
 * handed to a TableBuildingBlock. The row background takes the theme's content background colour
 * once, at construction.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.data.api.ContentItemTableDTO;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.TableBuildingBlock;

public class TableContentItemVH extends BaseContentItemVH {
    final TableBuildingBlock tableBuildingBlock;

    public static TableContentItemVH newInstance(ViewGroup parent, SimpleListItemClick itemClickListener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_item_table, parent, false);
        TableContentItemVH vh = new TableContentItemVH(v);
        vh.setItemClickListener(itemClickListener);
        return vh;
    }

    private TableContentItemVH(@NonNull View itemView) {
        super(itemView);
        tableBuildingBlock = itemView.findViewById(R.id.tableBuildingBlock);
        initUI();
    }

    protected void initUI(){
        itemView.setBackgroundColor(BIColor.contentBackground());
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long total) {
        super.bindView(contentItemModel, total);
        ContentItemTableDTO contentItemTableDTO = null;

        try {
            // A parse failure is logged instead of thrown and leaves the DTO null. Malformed JSON
            // therefore reaches setData as null rather than breaking the bind.
            contentItemTableDTO = GsonUtils.getGson().fromJson(contentItemModel.getValue(), ContentItemTableDTO.class);
        } catch (Exception e){
            LogsHandler.logException(e);
        }

        // setData is called on every bind, null included, so the block always receives this item's
        // data and not a previous item's.
        tableBuildingBlock.setData(contentItemTableDTO);
    }
}
