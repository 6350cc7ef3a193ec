package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;

import com.belrivel.peizhenapp.aui.adapter.AddressAdapter;

/**
 * My mailing addresses, reached from the Mine tab: the list of AddressSelectActivity with its add,
 * edit and delete, where a row tap chooses nothing.
 */
public class AddressActivity extends AddressSelectActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Only managing here: no row is handed on to an order form.
        ((AddressAdapter) binding.rvContent.getAdapter()).setOnItemClickListener(null);
    }
}
