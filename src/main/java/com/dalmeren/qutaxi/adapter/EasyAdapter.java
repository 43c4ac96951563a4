package com.dalmeren.qutaxi.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter that handles row taps itself. In SINGLE_SELECT mode a tap makes that row
 * the one selected row, redraws the old and the new row and reports the tap; subclasses bind rows
 * in whenBindViewHolder and read the selection through getSingleSelectedPosition.
 */
public abstract class EasyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public enum SelectMode {
        /**
         * Taps select nothing.
         */
        CLICK,
        SINGLE_SELECT
    }

    private SelectMode selectMode = SelectMode.CLICK;

    /**
     * -1 while no row is selected.
     */
    private int singleSelectedPosition = -1;

    private OnItemSingleSelectListener onItemSingleSelectListener;

    public abstract void whenBindViewHolder(VH holder, int position);

    @Override
    public final void onBindViewHolder(@NonNull final VH holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION || selectMode != SelectMode.SINGLE_SELECT) {
                    return;
                }
                setSelected(clicked);
                if (onItemSingleSelectListener != null) {
                    onItemSingleSelectListener.onSelected(clicked, true);
                }
            }
        });
        whenBindViewHolder(holder, position);
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Makes position the selected row and redraws the previous and the new one; it does not call
     * the listener.
     */
    public void setSelected(int position) {
        int old = singleSelectedPosition;
        singleSelectedPosition = position;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    public boolean isSelected(int position) {
        return position == singleSelectedPosition;
    }

    public int getSingleSelectedPosition() {
        return singleSelectedPosition;
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public interface OnItemSingleSelectListener {
        /**
         * position is the tapped row; selected is true, as a tap always leaves it selected.
         */
        void onSelected(int position, boolean selected);
    }
}
