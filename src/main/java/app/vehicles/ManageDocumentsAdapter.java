/*
 * Binds each document into a data binding row and passes taps to the open consumer as the row's
 * position. What opening means is left to the adapter's creator.
 */
package app.vehicles;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.IntConsumer;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;
import ui.binding.DocumentItemBindingImpl;

/** A list of documents, each row with its name and status; a tap on a row opens its document. */
public class ManageDocumentsAdapter extends RecyclerView.Adapter<BindingViewHolder<DocumentItemBindingImpl>> {
    private final List<DocumentsModel> documents;
    /** Opens the document at the position given. */
    private final IntConsumer open;

    public ManageDocumentsAdapter(List<DocumentsModel> documents, IntConsumer open) {
        this.documents = documents;
        this.open = open;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public BindingViewHolder<DocumentItemBindingImpl> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.inflate(R.layout.manage_documents_layout, parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<DocumentItemBindingImpl> holder, int position) {
        DocumentItemBindingImpl binding = holder.binding;
        binding.document = documents.get(position);
        // Raising the first dirty bit makes executePendingBindings apply the document set on the
        // field just above right away, before the row is shown.
        binding.mDirtyFlags |= 1L;
        binding.executePendingBindings();
        // The position is read at tap time, not bind time, so it stays right after items move. For
        // a row being removed it is NO_POSITION, -1, and open receives that value.
        binding.documentLayout.setOnClickListener(v -> open.accept(holder.getAdapterPosition()));
    }
}
