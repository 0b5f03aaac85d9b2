/*
 * Shows a list of PDF entries as rows inflated from pdf_list_row, each bound by a
 * PDFListViewHolder that shares one click listener. The adapter keeps the list it is given, not a
 * copy. So setData and any outside change to that list act on the same rows.
 */
package dk.alririo.coop.sales.ui.articles.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.adapter.viewholder.PDFListViewHolder;
import dk.alririo.coop.sales.ui.articles.uiModel.PdfUIObject;

import java.util.List;

public class PdfListAdapter extends RecyclerView.Adapter<PDFListViewHolder> {

    private List<PdfUIObject> pdfUIObjectList ;
    private SimpleListItemClick listItemClick;

    public PdfListAdapter(List<PdfUIObject> pdfUIObjectList, SimpleListItemClick listItemClick) {
        this.pdfUIObjectList = pdfUIObjectList;
        this.listItemClick = listItemClick;
    }

    @Override
    public PDFListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_list_row, parent, false);
        return new PDFListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PDFListViewHolder holder, int position) {
        PdfUIObject pdfUIObject = pdfUIObjectList.get(position);
        // Sets the listener on every bind because holders are reused for other positions.
        holder.setItemClickListener(listItemClick);
        holder.bindView(pdfUIObject);

    }

    @Override
    public int getItemCount() {
        return pdfUIObjectList.size();
    }

    public void setData(List<PdfUIObject> pdfUIObjectList) {
        // Clears and refills the constructor's list in place, so that list must be mutable. The
        // full refresh then redraws every row.
        this.pdfUIObjectList.clear();
        this.pdfUIObjectList.addAll(pdfUIObjectList);
        notifyDataSetChanged();
    }

    public PdfUIObject getItem(int position){
        return pdfUIObjectList.get(position);
    }
}
