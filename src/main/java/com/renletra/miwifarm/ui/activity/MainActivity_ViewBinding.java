/*
 * Connects MainActivity's layout to its fields. The constructor looks up the container, farm tab
 * and guide views by ID under the given root and routes farm-tab clicks to MainActivity.onClick,
 * and unbind reverses this. It must be built after the activity's content view is set, and unbind
 * can succeed only once.
 */
package com.renletra.miwifarm.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.utils.GuideView;

public class MainActivity_ViewBinding implements Unbinder {
	public MainActivity target;

	public View textFarmView;

	@UiThread
	public MainActivity_ViewBinding(MainActivity target) {
		// Uses the activity's decor view as the root for all ID lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MainActivity_ViewBinding(final MainActivity target, View source) {
		this.target = target;

		View view;
		// The findRequired* helpers throw when an ID is missing from the root or the view has the
		// wrong type, so binding fails at once instead of leaving a null field.
		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.text_farm, "field 'mTextFarm' and method 'onClick'");
		target.mTextFarm = Utils.castView(view, R.id.text_farm, "field 'mTextFarm'", TextView.class);
		// Kept so unbind can remove the click listener.
		textFarmView = view;
		// The debouncing listener drops clicks that come too close together, so one tap calls
		// onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.guideView = Utils.findRequiredViewAsType(source, R.id.guideview, "field 'guideView'", GuideView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MainActivity target = this.target;
		// A second unbind throws, because target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.container = null;
		target.mTextFarm = null;
		target.guideView = null;

		textFarmView.setOnClickListener(null);
		textFarmView = null;
	}
}
