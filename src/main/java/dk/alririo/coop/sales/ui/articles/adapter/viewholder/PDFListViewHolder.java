/*
 * Shows one PDF title per row and sends row clicks to the holder's listener.
 */
package dk.alririo.coop.sales.ui.articles.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.uiModel.PdfUIObject;

public class PDFListViewHolder extends BaseViewHolder<PdfUIObject> {

    public CusFontTextView title;

    public PDFListViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.pdfTitleView);
        initClickListener();
    }

    protected void initClickListener() {
        itemView.setOnClickListener(this);
    }


    @Override
    public void bindView(PdfUIObject object) {

        // Even positions get the toolbar colour and odd ones a cleared background, which gives
        // stripes. NO_POSITION (-1) gives -1 % 2 == -1, so that row is cleared.
        if (getAdapterPosition() % 2 == 0) {
            itemView.setBackgroundColor(ApplicationController.getInstance().getResources().getColor(R.color.tool_bar_color));
        } else {
            itemView.setBackground(null);
        }

        // An empty or null name leaves the title text as it was.
        if (!TextUtils.isEmpty(object.pdfName)) {
            this.title.setText(object.pdfName);
        }
    }
}
