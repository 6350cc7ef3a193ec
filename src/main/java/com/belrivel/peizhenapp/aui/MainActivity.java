package com.belrivel.peizhenapp.aui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.fragment.TabHomeFragment;
import com.belrivel.peizhenapp.aui.fragment.TabMineFragment;
import com.belrivel.peizhenapp.aui.fragment.TabOrderFragment;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActMainBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.utils.Y;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the Home, Orders and Mine tabs. Only the tab that shows is resumed, so each
 * tab's onVisible runs when it is chosen.
 */
public class MainActivity extends BaseVBActivity<ActMainBinding> {

    /**
     * Starts a new task, so the screens before it close and the tabs read the login state afresh.
     * The guide, every login, every logout and the expired-login screen come back through here.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        fragments.add(new TabHomeFragment());
        fragments.add(new TabOrderFragment());
        fragments.add(new TabMineFragment());
        binding.vpgContent.setOffscreenPageLimit(2);
        binding.vpgContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        binding.btnTabHome.setOnClickListener(v -> selectTab(0));
        binding.btnTabOrder.setOnClickListener(v -> selectTab(1));
        binding.btnTabMine.setOnClickListener(v -> selectTab(2));

        // The back buttons of the Orders and Mine tabs post here.
        EventMainModel.getInstance().backToHome.observe(this, s -> selectTab(0));
        selectTab(0);
    }

    private void selectTab(int index) {
        binding.vpgContent.setCurrentItem(index, false);
        binding.ivTabHome.setImageResource(index == 0 ? R.mipmap.main_tab_home_sel : R.mipmap.main_tab_home_nor);
        binding.ivTabOrder.setImageResource(index == 1 ? R.mipmap.main_tab_order_sel : R.mipmap.main_tab_order_nor);
        binding.ivTabMine.setImageResource(index == 2 ? R.mipmap.main_tab_mine_sel : R.mipmap.main_tab_mine_nor);
        binding.tvTabHome.setTextColor(Y.getColor(index == 0 ? R.color.main_sel : R.color.main_nor));
        binding.tvTabOrder.setTextColor(Y.getColor(index == 1 ? R.color.main_sel : R.color.main_nor));
        binding.tvTabMine.setTextColor(Y.getColor(index == 2 ? R.color.main_sel : R.color.main_nor));
    }
}
