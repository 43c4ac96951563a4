/*
 * Shows the user's blacklist as a list sorted by index letter, with a side letter bar that jumps
 * to the first user under the touched letter. Each onStart fetches the list through PublicService.
 * The callback gives each user an index letter, sorts the users, and installs a new adapter. It
 * then reads the adapter's letter-to-position map, which the letter bar listener consults. A
 * placeholder view replaces both lists whenever there is no adapter or it has no rows.
 */
package com.zenmetor.apublic.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.adapter.ItemBlacklistUserAdapter;
import com.zenmetor.apublic.entity.BlackListEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.widget.LetterListView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;

@Route(path = "/public/activity/blackList")
public class BlacklistActivity extends DexBaseActivity {

    @BindView(R.id.blacklist_datalist)
    ListView lv_data;

    @BindView(R.id.blacklist_noData)
    View v_noData;

    @BindView(R.id.blacklist_letter)
    LetterListView lv_letter;

    private ItemBlacklistUserAdapter mAdapter;
    /**
     * Maps a letter to a list position; null until the first successful fetch has set an adapter
     * and the posted read has run.
     */
    private Map<String, Integer> positions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("黑名单");
        lv_data.setDividerHeight(0);
        lv_letter.setOnTouchingLetterChangedListener(new LetterListView.OnLetterChangedListener() {

            @Override
            public void onLetterChanged(String s) {
                // Touches before the map exists, or on letters with no users, leave the list where
                // it is.
                if(positions!=null&&positions.get(s)!=null)
                    lv_data.setSelection(positions.get(s));
            }

            @Override
            public void onTouch(boolean statue) {

            }
        });
    }

    @Override
    public void getData(Bundle savedInstanceState) {

    }


    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so returning to the screen refetches and rebuilds the
        // adapter; a null entity or list keeps the previous adapter, and showContentView still
        // picks the empty or list state.
        new PublicService().initBlacklist((BlackListEntity entity, boolean success)-> {
            if (entity != null && entity.getBlackListEntities() != null) {
                mAdapter = new ItemBlacklistUserAdapter(BlacklistActivity.this,
                        formatData(entity.getBlackListEntities()));
                lv_data.setAdapter(mAdapter);
                // The read is deferred to a later main-thread pass; until it runs, positions keeps
                // the previous map or null.
                lv_data.post(() -> positions = mAdapter.getLettersPosition());

            }
            showContentView();
        });

    }

    /**
     * Returns the upper-case initial for names starting with an ASCII letter, so "anna" gives "A".
     * An empty name, a digit or any other symbol gives "#". For a character isChinese accepts, the
     * method recurses on its first pinyin reading, so a reading starting with "z" yields "Z"; with
     * no reading the result is "#".
     */
    private String getFirstLetter(String name) {
        String letter = "#";
        if (TextUtils.isEmpty(name)) {
            return letter;
        }
        String ss = name.substring(0, 1);
        if (ss.matches("^[0-9]$")) {
           return letter;
        } else if (ss.matches("^[a-z]$")) {
            letter = ss.toUpperCase();
        } else if (ss.matches("^[A-Z]$")) {
            letter = ss;
        } else if (isChinese(ss.charAt(0))) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(ss.charAt(0));
            if (pinyin != null && pinyin.length > 0) {
                return getFirstLetter(pinyin[0]);
            }
        } else {
            return letter;
        }
        return letter;
    }

    /**
     * Accepts the CJK ideograph blocks and also the half/full-width forms, general punctuation and
     * CJK punctuation blocks; for characters that have no pinyin reading, getFirstLetter falls
     * back to "#".
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) {
            return true;
        }
        return false;
    }

    /**
     * Sets every user's letter before sorting, because the comparator reads the letters; a missing
     * nickname is tagged "#". The given list is sorted in place, and that same list is returned.
     */
    private List<BlackListEntity.BlackListUserEntity> formatData(List<BlackListEntity.BlackListUserEntity> userEntities) {
        for (int i=0;i<userEntities.size();i++){
            BlackListEntity.BlackListUserEntity userEntity=userEntities.get(i);
            userEntity.setLetter(getFirstLetter(TextUtils.isEmpty(userEntity.getNickName())?"#":userEntity.getNickName()));
        }
        Collections.sort(userEntities,new ComparatorUser());
        for (BlackListEntity.BlackListUserEntity userEntity : userEntities) {
            Log.i("ddddd","paixu  name="+userEntity.getNickName()+"  letter="+userEntity.getLetter());
        }
        return userEntities;
    }

    /**
     * Orders by letter, then by nickname. "#" sorts before "A" because its char code is lower. A
     * null nickname sorts as an empty one.
     */
    public class ComparatorUser implements Comparator {
        @Override
        public int compare(Object obj, Object t1) {
            int result=-1;
            // Both arguments must be blacklist users whose letter is already set, or the cast or
            // compareTo throws.
            BlackListEntity.BlackListUserEntity user1=(BlackListEntity.BlackListUserEntity)obj;
            BlackListEntity.BlackListUserEntity user2=(BlackListEntity.BlackListUserEntity)t1;
            result=user1.getLetter().compareTo(user2.getLetter());
            if (result==0){
                result=(user1.getNickName()==null?"":user1.getNickName()).compareTo(user2.getNickName()==null?"":user2.getNickName());
            }
            return result;
        }
    }
    private void showContentView() {
        // A null adapter means no fetch has succeeded yet, and a zero count means an empty
        // blacklist; both show the placeholder.
        if (mAdapter == null || mAdapter.getCount() < 1) {
            v_noData.setVisibility(View.VISIBLE);
            lv_data.setVisibility(View.GONE);
            lv_letter.setVisibility(View.GONE);
        } else {
            v_noData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            lv_letter.setVisibility(View.VISIBLE);
        }
    }
}
