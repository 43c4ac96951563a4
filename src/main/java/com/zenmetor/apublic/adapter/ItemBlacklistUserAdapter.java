/*
 * Lists blacklisted users grouped under letter headers. A row shows its letter header only when
 * its letter differs from the previous row's, and it also shows the user's avatar and nickname;
 * tapping the info area opens MeShareActivity with that user's phone. getLettersPosition applies
 * the same letter comparison to map each letter to the index of the row that starts its group.
 * Both rely on the list being ordered so that equal letters sit next to each other.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.activity.MeShareActivity;
import com.zenmetor.apublic.entity.BlackListEntity;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemBlacklistUserAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<BlackListEntity.BlackListUserEntity> datas;
    private Map<String, Integer> positions;

    public ItemBlacklistUserAdapter(Context context, List<BlackListEntity.BlackListUserEntity> datas) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * Built on the first call and cached, so later changes to the list do not rebuild it. Example:
     * the letters A, A, B, C, C give {A=0, B=2, C=3}. If a letter appears again after a different
     * letter, the later start index replaces the earlier one.
     */
    public Map<String, Integer> getLettersPosition() {
        if (positions == null) {
            positions = new HashMap<String, Integer>();
            for (int i = 0; i < this.datas.size(); i++) {
                String currentStr = datas.get(i).getLetter();
                // The first row is compared against a single space, so it gets an entry unless its
                // own letter is a space.
                String previewStr = (i - 1) >= 0 ? getItem(i - 1).getLetter() : " ";
                if (!currentStr.equals(previewStr)) {
                    positions.put(datas.get(i).getLetter(), i);
                }
            }
        }
        return positions;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public BlackListEntity.BlackListUserEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_blacklist_user, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 当前字符
        String currentStr = getItem(position).getLetter();
        // 前一个字符
        String previewStr = (position - 1) >= 0 ? getItem(position - 1).getLetter() : " ";
        // Hides the header for rows that continue the previous row's letter. The visible branch is
        // needed as well, because a recycled row may arrive with its header hidden.
        if (currentStr.equals(previewStr)) {
            holder.tv_letter.setVisibility(View.GONE);
        } else {
            holder.tv_letter.setVisibility(View.VISIBLE);
            holder.tv_letter.setText(getItem(position).getLetter());
        }
        // The listener is set again on every bind, so a recycled row opens the user at its current
        // position rather than the one it was first made for.
        holder.v_info.setOnClickListener(v -> {
            Intent intent = new Intent(context, MeShareActivity.class);
            intent.putExtra("phone", String.valueOf(getItem(position).getBlacker_phone()));
            context.startActivity(intent);
        });

        //设置默认图片
        Picasso.with(context).load(getItem(position).getHeadurl()).error(
                R.mipmap.img_me).placeholder(R.mipmap.img_me).into(holder.iv_icon);
        holder.tv_name.setText(getItem(position).getNickName());
        return convertView;
    }

    protected class ViewHolder {
        private TextView tv_letter;
        private TextView tv_name;
        private ImageView iv_icon;
        private View v_info;

        public ViewHolder(View view) {
            tv_letter = (TextView) view.findViewById(R.id.item_blacklist_user_letter);
            tv_name = (TextView) view.findViewById(R.id.item_blacklist_user_name);
            iv_icon = (ImageView) view.findViewById(R.id.item_blacklist_user_icon);
            v_info = view.findViewById(R.id.item_blacklist_user_info_view);
        }
    }
}
