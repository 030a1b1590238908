/*
 * Shows a five-page swipeable walkthrough whose pages are inflated from the layouts array, with a
 * row of dot indicators below it. onCreate must fill layouts before addBottomDots and the adapter
 * read it. The page-change listener rebuilds the dots on each selection so that the dot at the
 * selected index is highlighted.
 */
package com.veldeno.desafioenade.app.ui.views.howworks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldeno.desafioenade.R;

import quabeza.base.ui.views.base.BaseActivity;

public class HowWorksActivity extends BaseActivity {

	private ViewPager viewPager;
	private ViewPagerAdapter viewPagerAdapter;
	private TextView[] dots;
	private LinearLayout dotsLayout;
	/**
	 * Page layout resources in display order; its length sets both the page count and the number
	 * of dots.
	 */
	private int[] layouts;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how_works);
		SetTitleAndToolbar("Como Funciona");
		EnableUpNavigation();
		
		viewPager = findViewById(R.id.view_pager);
		dotsLayout = findViewById(R.id.layout_dots);
		
		layouts = new int[] {
				R.layout.fragment_howworks1, 
				R.layout.fragment_howworks2, 
				R.layout.fragment_howworks3,
				R.layout.fragment_howworks4,
				R.layout.fragment_howworks5};
		
		// Must come after the layouts assignment, since addBottomDots sizes the dots from
		// layouts.length; page 0 is highlighted because the pager starts there.
		addBottomDots(0);
		
		viewPagerAdapter = new ViewPagerAdapter();
		viewPager.setAdapter(viewPagerAdapter);
		viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
	}
	
	/**
	 * Discards and recreates every dot on each call rather than recolouring the old ones. All dots
	 * get the inactive colour, then the one at currentPage gets the active colour. currentPage
	 * must be below layouts.length, so with five layouts it runs from 0 to 4.
	 */
	private void addBottomDots(int currentPage){
		dots = new TextView[layouts.length];
		
		dotsLayout.removeAllViews();
		for(int i = 0; i < dots.length; i++){
			dots[i] = new TextView(this);
			// Html.fromHtml turns the entity into its character, so the dot text is not shown as
			// raw markup.
			dots[i].setText(Html.fromHtml("&#8226;"));
			dots[i].setTextSize(35);
			dots[i].setTextColor(getResources().getColor(R.color.dot_inactive));
			dotsLayout.addView(dots[i]);
		}
		
		// Guards the highlight against an empty layouts array, where index currentPage would not
		// exist.
		if(dots.length > 0) {
			dots[currentPage].setTextColor(getResources().getColor(R.color.dot_active));
		}
	}
	
	ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener(){

		@Override
		public void onPageScrollStateChanged(int state) { }

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

		@Override
		public void onPageSelected(int position) {
			addBottomDots(position);
		}
		
	};
	public class ViewPagerAdapter extends PagerAdapter{
		private LayoutInflater layoutInflater;
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The page view is inflated with attachToRoot false and then added explicitly. It is
			// also returned as the page key, so isViewFromObject can match it by identity and
			// destroyItem can cast it back to a View.
			layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(layouts[position], container, false);
			container.addView(view);
			return view;
		}

		@Override
		public int getCount() {
			return layouts.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return view == obj;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			container.removeView(view);
		}
		
	}
}
