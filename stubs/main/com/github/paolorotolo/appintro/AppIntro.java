/*
 * Stand-in for the AppIntro library's base activity (com.github.paolorotolo:appintro): the registry serves it only
 * built on the old support library, which androidx code cannot extend. Written from its caller in this app: the added
 * slides in a ViewPager, a Skip button, a Next button that turns into Done on the last slide, and a "1 / 2" progress
 * indicator, all built in code with no resources of its own.
 */
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the added slides in a ViewPager above a bar of Skip, a "1 / 2" text indicator and Next,
 * all built in onCreate, so addSlide works only after it; on the last page Next reads Done and
 * calls onDonePressed.
 */
public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private TextView indicator;
    private Button skip, next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        skip = new Button(this);
        skip.setText("Skip");
        skip.setOnClickListener(v -> onSkipPressed(slides.get(pager.getCurrentItem())));
        next = new Button(this);
        next.setOnClickListener(v -> {
            if (pager.getCurrentItem() == slides.size() - 1) {
                onDonePressed(slides.get(pager.getCurrentItem()));
            } else {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });
        indicator = new TextView(this);
        indicator.setGravity(Gravity.CENTER);
        indicator.setVisibility(View.INVISIBLE);

        LinearLayout bar = new LinearLayout(this);
        bar.addView(skip);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(next);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        update();
    }

    public void setProgressIndicator() {
        indicator.setVisibility(View.VISIBLE);
    }

    /**
     * Also colors Next, since one button serves as both here, unlike the library, whose Done is a
     * separate button.
     */
    public void setColorDoneText(int color) {
        next.setTextColor(color);
    }

    public void setColorSkipButton(int color) {
        skip.setTextColor(color);
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    private void update() {
        int position = pager.getCurrentItem();
        indicator.setText((position + 1) + " / " + slides.size());
        next.setText(position == slides.size() - 1 ? "Done" : "Next");
    }
}
