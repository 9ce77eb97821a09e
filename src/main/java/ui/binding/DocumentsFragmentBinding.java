/*
 * Inflates the manage-documents layout and wraps its root RelativeLayout, the document
 * RecyclerView and the empty-state text view in one object. It fails fast when either child is
 * absent, and getRoot() hands back the inflated root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the manage documents fragment: document list and empty-state text.
 */
public final class DocumentsFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    
    public final RecyclerView documentsList;
    
    public final FontTextView emptyText;
    
    public final int layoutVariant;

    public DocumentsFragmentBinding(RelativeLayout root,
                                    RecyclerView documentsList,
                                    FontTextView emptyText,
                                    int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.documentsList = documentsList;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        // Both branches return root, so layoutVariant never changes which view comes back;
        // inflate() always passes 0.
        switch (layoutVariant) {
            case 0: return root;
            default: return root;
        }
    }

    public static DocumentsFragmentBinding inflate(LayoutInflater inflater, 
                                                   ViewGroup parent) {
        // With attachToRoot false the view is not added to parent, which only supplies layout
        // params; the caller adds it.
        View view = inflater.inflate(R.layout.manage_documents_fragment, parent, false);
        // id always holds the id of the last lookup tried. When a check fails, the exception below
        // therefore names the missing view, for example tv_no_document when only the list was
        // found.
        int id = R.id.rv_docs;
        RecyclerView documentsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (documentsList != null) {
            id = R.id.tv_no_document;
            FontTextView emptyText = (FontTextView) ViewBindings.findChildViewById(view, id);
            if (emptyText != null) {
                // The cast requires the layout's root to be a RelativeLayout; any other root type
                // throws ClassCastException here.
                return new DocumentsFragmentBinding((RelativeLayout) view, 
                                                   documentsList, emptyText, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
