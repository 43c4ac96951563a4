/*
 * Lets the user pick up to three tags from each of three fixed tag groups and returns them as one
 * comma-separated string. initView fills three FlowTagLayout views through TagAddAdapter instances
 * that all get the comma-split "opx" intent extra. It then seeds the tags_a/b/c fields from each
 * adapter's getData() and installs a select listener per group that rewrites that group's field.
 * The right title button joins the three fields and finishes with result code 4. It returns either
 * the joined string or, when no selection event was accepted, the incoming "opx" value unchanged.
 */
package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.adapter.TagAddAdapter;
import com.zenmetor.apublic.widget.FlowTagLayout;
import com.zenmetor.base.base.DexBaseActivity;

import java.util.ArrayList;

public class MeAddTagActivity extends DexBaseActivity {

    @BindView(R2.id.include_right_btn)
    TextView include_right_btn;
    @BindView(R2.id.include_title)
    TextView include_title;

    /**
     * One adapter per tag group; all three are built with the same parsed opx array.
     */
    private TagAddAdapter mTagAdapter_a;
    private TagAddAdapter mTagAdapter_b;
    private TagAddAdapter mTagAdapter_c;

    @BindView(R2.id.add_tag_a)
    FlowTagLayout add_tag_a;
    @BindView(R2.id.add_tag_b)
    FlowTagLayout add_tag_b;
    @BindView(R2.id.add_tag_c)
    FlowTagLayout add_tag_c;

    /**
     * Each field holds one group's chosen tags as "tag," pieces with a trailing comma; tags_a and
     * tags_b start null while tags_c starts empty, which matters for the string building below.
     */
    private String tags_a;
    private String tags_b;
    private String tags_c="";

    /**
     * Set by any accepted selection event in any group, and never reset; include_right_btn uses it
     * to choose between the built string and the original opx.
     */
    private boolean flag = false;//用户是否修改过标签

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_add_tag;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("期望遇到的人");
        include_right_btn.setText("完成");

        // 状态设置为多选
        add_tag_a.setTagCheckedMode(2);
        // 添加监听器
        add_tag_a.setOnTagSelectListener((parent, positions) -> {
            if (positions == null) return;

            System.out.println("--");
            // Reaching three selections disables further picking, so three is the normal cap; a
            // list of more than three is ignored without touching tags_a or flag.
            if (positions.size() >= 3)
                add_tag_a.setEnabledSelected(false);
            else
                add_tag_a.setEnabledSelected(true);
            if (positions.size() > 3) return;
            flag = true;
            // Rebuilds tags_a from scratch by looking each position up in the adapter, e.g.
            // positions [0, 2] give the first and third labels as "x,y,"; an empty list clears it
            // to an empty string.
            if (positions.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i : positions) {
                    sb.append(parent.getAdapter().getItem(i)).append(",");
                }
                tags_a = sb.toString();
            } else {
                tags_a = "";
            }
        });


        // 状态设置为多选
        add_tag_b.setTagCheckedMode(2);
        // 添加监听器
        add_tag_b.setOnTagSelectListener((parent, positions) -> {
            if (positions == null) return;

            System.out.println("--");
            if (positions.size() >= 3)
                add_tag_b.setEnabledSelected(false);
            else
                add_tag_b.setEnabledSelected(true);
            if (positions.size() > 3) return;
            flag = true;
            if (positions.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i : positions) {
                    sb.append(parent.getAdapter().getItem(i)).append(",");
                }
                tags_b = sb.toString();
            } else {
                tags_b = "";
            }
        });



        // 状态设置为多选
        add_tag_c.setTagCheckedMode(2);
        // 添加监听器
        add_tag_c.setOnTagSelectListener((parent, positions) -> {
            if (positions == null) return;

            System.out.println("--");
            if (positions.size() >= 3)
                add_tag_c.setEnabledSelected(false);
            else
                add_tag_c.setEnabledSelected(true);
            if (positions.size() > 3) return;
            flag = true;
            if (positions.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i : positions) {
                    sb.append(parent.getAdapter().getItem(i)).append(",");
                }
                tags_c = sb.toString();
            } else {
                tags_c = "";
            }
        });


        // The "opx" extra holds the previously chosen tags as a comma-separated string; when it is
        // absent or null the adapters get an empty array instead of split pieces.
        String opx=null;
        if (getIntent().hasExtra("opx") && getIntent().getStringExtra("opx") != null) {
            opx=getIntent().getStringExtra("opx");
        }
        String[] opx_t = opx == null ? new String[0] : opx.split(",");
        System.out.println(opx);
        // The three fixed label sets in display order; the listeners look selected positions up
        // through the adapters built from these lists.
        ArrayList<String> tagList_a = new ArrayList<>();
        tagList_a.add("男士");
        tagList_a.add("女士");
        tagList_a.add("已婚");
        tagList_a.add("未婚");
        tagList_a.add("白领");
        tagList_a.add("学生");
        tagList_a.add("创业者");
        tagList_a.add("自由职业");
        tagList_a.add("男神");
        tagList_a.add("正太");
        tagList_a.add("萝莉");
        tagList_a.add("女神");
        tagList_a.add("犯二青年");
        tagList_a.add("有为青年");
        tagList_a.add("愤青");
        tagList_a.add("吃瓜群众");


        ArrayList<String> tagList_b = new ArrayList<>();
        tagList_b.add("k歌王");
        tagList_b.add("购物狂");
        tagList_b.add("电影谜");
        tagList_b.add("摄影谜");
        tagList_b.add("爱旅游");
        tagList_b.add("吃货");
        tagList_b.add("爱读书");
        tagList_b.add("动漫谜");
        tagList_b.add("运动达人");
        tagList_b.add("车控");
        tagList_b.add("爱动物");
        tagList_b.add("爱地球");

        ArrayList<String> tagList_c = new ArrayList<>();
        tagList_c.add("成熟");
        tagList_c.add("幽默");
        tagList_c.add("热情开朗");
        tagList_c.add("健谈");
        tagList_c.add("认真");
        tagList_c.add("守时");
        tagList_c.add("不拘小节");
        tagList_c.add("直爽豪放");
        tagList_c.add("温柔");
        tagList_c.add("善良");
        tagList_c.add("追求完美");
        tagList_c.add("低调");

        mTagAdapter_a = new TagAddAdapter(this, tagList_a,opx_t);
        add_tag_a.setAdapter(mTagAdapter_a);
        mTagAdapter_a.notifyDataSetChanged();


        mTagAdapter_b = new TagAddAdapter(this, tagList_b,opx_t);
        add_tag_b.setAdapter(mTagAdapter_b);
        mTagAdapter_b.notifyDataSetChanged();

        mTagAdapter_c = new TagAddAdapter(this, tagList_c,opx_t);
        add_tag_c.setAdapter(mTagAdapter_c);
        mTagAdapter_c.notifyDataSetChanged();

        add_tag_a.setAllEnabledSelected();
        add_tag_b.setAllEnabledSelected();
        add_tag_c.setAllEnabledSelected();
        System.out.println(mTagAdapter_a.getData());
        System.out.println(mTagAdapter_b.getData());
        System.out.println(mTagAdapter_c.getData());
        // Appends each entry of getData() to its field with a trailing comma. Because tags_a and
        // tags_b start null, string concatenation turns the first append into literal "null" text,
        // e.g. null + "x," gives "nullx,"; include_right_btn removes that text later.
        ArrayList<String> patterns_a=mTagAdapter_a.getData();
        ArrayList<String> patterns_b=mTagAdapter_b.getData();
        ArrayList<String> patterns_c=mTagAdapter_c.getData();
        for (String pattern:patterns_a){
            tags_a+=pattern+",";
        }

        for (String pattern:patterns_b){
            tags_b+=pattern+",";
        }

        for (String pattern:patterns_c){
            tags_c+=pattern+",";
        }

    }

    @OnClick(R2.id.include_right_btn)
    void include_right_btn() {
        System.out.println(tags_a+"--"+tags_b+"--"+tags_c);
        // Joins the three fields and drops one trailing comma, e.g. "a,b," + "" + "c," becomes
        // "a,b,c". A field still null here contributes the text "null", which the replace call
        // below removes.
        String zx=tags_a+tags_b+tags_c;
        if (zx.endsWith(",")) zx=zx.substring(0,zx.length()-1);
        System.out.println(zx);
        zx=zx.replace("null","");
        // Result code 4 with extra "val" carries the built string only after an accepted
        // selection. Otherwise the incoming opx is sent back if present, and with no opx no result
        // is set before finish.
        if(flag){
            Intent intent=new Intent().putExtra("val",zx);
            setResult(4,intent);
        }else{
            if (getIntent().hasExtra("opx") && getIntent().getStringExtra("opx") != null) {
                Intent intent=new Intent().putExtra("val",getIntent().getStringExtra("opx"));
                setResult(4,intent);
            }

        }
        finish();
    }

    @Override
    public void getData(Bundle savedInstanceState) {

    }
}
