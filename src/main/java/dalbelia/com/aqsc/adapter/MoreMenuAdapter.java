/*
 * A RecyclerView adapter for the More tab's menu grid. It inflates item_more_menu per holder,
 * fills the icon resource and title from each MenuEntity, and reports taps by position to an
 * optional listener. The holder caches the two child views, so binding does no lookups.
 */
package dalbelia.com.aqsc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.entity.MenuEntity;

/**
 * The More tab's menu grid: an icon and a title per entry.
 */
public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MenuHolder> {

    public interface MenuItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * The caller's list is stored as given, so later changes to it show only after the caller
     * notifies the adapter.
     */
    private List<MenuEntity> menus;
    /**
     * Optional; taps are ignored while it is null.
     */
    private MenuItemClickListener menuItemClickListener;

    public MoreMenuAdapter(Context context, List<MenuEntity> menus) {
        this.context = context;
        this.menus = menus;
    }

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.item_more_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, int position) {
        holder.ivIcon.setImageResource(menus.get(position).getIcon());
        holder.tvTitle.setText(menus.get(position).getTitle());
        // The position is read when the tap happens through getAdapterPosition, not captured at
        // bind time, so it stays right after items move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The grid has one cell per menu entry.
        return menus.size();
    }

    /**
     * Looks up the icon and title views once per inflated cell; onBindViewHolder then only sets
     * their content.
     */
    static class MenuHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;

        MenuHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_menu_icon);
            tvTitle = view.findViewById(R.id.tv_menu_title);
        }
    }
}
