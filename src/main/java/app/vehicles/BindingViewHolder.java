package app.vehicles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** One row of a vehicle list, made from a data binding layout, with its binding. */
public final class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** A row of the given data binding layout for the list parent. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> BindingViewHolder<B> inflate(int layoutId, ViewGroup parent) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }
}
