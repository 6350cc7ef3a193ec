/*
 * Builds a real RecyclerView with ArticleChildAdapter under Robolectric and gives it two items. It
 * forces a layout so that the rows get bound, then reads each row's tv_name text and colour. It
 * then calls setSelectPosition and lays out again, because rows only rebind during a layout pass.
 */
package com.belrivel.peizhenapp.aui.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.model.ArticleChildBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * List rows get their data binding: a real adapter shows its items and marks the selected one.
 */
@RunWith(RobolectricTestRunner.class)
public class RowsTest {

    /**
     * Only the title is set; every other field keeps its default, so the row binding is checked on
     * the title alone.
     */
    private static ArticleChildBean.DataBean item(String title) {
        ArticleChildBean.DataBean item = new ArticleChildBean.DataBean();
        item.title = title;
        return item;
    }

    /**
     * findViewHolderForAdapterPosition only finds holders that are laid out, so callers must run
     * layOut first.
     */
    private static TextView name(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name);
    }

    /**
     * Uses an exact 1080 by 1920 size, so the list itself is laid out and its layout manager
     * places the rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void rowsShowTheirItemsAndTheSelectedOne() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        ArticleChildAdapter adapter = new ArticleChildAdapter(R.layout.item_article_child);
        list.setAdapter(adapter);
        List<ArticleChildBean.DataBean> items = new ArrayList<>();
        items.add(item("陪诊"));
        items.add(item("代问诊"));
        adapter.setNewInstance(items);
        layOut(list);

        // Both short rows fit in the 1920-pixel height, so exactly two children exist.
        assertEquals(2, list.getChildCount());
        assertEquals("陪诊", name(list, 0).getText().toString());
        assertEquals("代问诊", name(list, 1).getText().toString());
        // The first item is selected until setSelectPosition says otherwise.
        assertEquals(Color.WHITE, name(list, 0).getCurrentTextColor());
        assertEquals(Color.parseColor("#5165FC"), name(list, 1).getCurrentTextColor());

        adapter.setSelectPosition(1);
        // Without this second pass the rows would keep the colours they were bound with at
        // position 0.
        layOut(list);
        assertEquals(Color.parseColor("#5165FC"), name(list, 0).getCurrentTextColor());
        assertEquals(Color.WHITE, name(list, 1).getCurrentTextColor());
    }
}
